/*
 * Keeps the app-side model of one security controller: its arm mode, zones, paired RF devices,
 * scenarios, relay and input states, and per-event notification settings. start() asks the
 * controller for devices, zones and inputs. Every reply later arrives through process(), which
 * dispatches on the topic string, updates the shared lists and fields, posts notifications through
 * the base class and forwards results to whichever listeners the screens have registered.
 * Notification settings are written by saveNotification() and read back in setContext() under the
 * same twelve keys. The nested Zone, Scenario, Condition and Execute types convert to and from the
 * controller's short JSON keys, packing days, inputs and relays into bit fields.
 */
package com.prinorix.asaneh.module_asapack;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsaPack extends Device implements Serializable {
    /**
     * Mode numbers that process() stores in status when a Status message names Arm, Disarm, SOS or
     * Home; a name outside these four gives -1 instead. Execute.status also starts at DISARM.
     */
    public static final int ARM = 0, DISARM = 1, SOS = 2, HOME = 3; //modes
    /**
     * Values of a Notification's on setting as process() reads them: DISABLE posts nothing, ON
     * posts when an item turns on or a mode is entered, OFF when it turns off or is left, and
     * TOGGLE in both cases, except that SOS posts only for ON.
     */
    private static final int DISABLE = 0, ON = 1, OFF = 2, TOGGLE = 3; //modes
    /**
     * In the mode, SOS, relay and climate branches, a setting whose alarm equals SILENT makes
     * process() pass true as the alarm flag of notify(); any other value passes false. The input
     * branch always passes true.
     */
    private static final int SILENT = 0;
    /**
     * Returned by getStaticIcon() and getIcon(), with the gray one by getStaticIconGray() and
     * getDisabledIcon(), so the same pair is shown with or without an instance.
     */
    private static final int icon = R.drawable.security;
    private static final int icon_gray = R.drawable.security_disable;
    /**
     * Output count reported by both getStaticCount() and getOutputCount().
     */
    private static final int count = 4;

    /**
     * Settings for leaving and entering each arm mode and for SOS. They start as defaults and are
     * replaced from stored JSON in setContext().
     */
    Notification nArm = new Notification();
    Notification nDisarm = new Notification();
    Notification nHome = new Notification();
    Notification nSOS = new Notification();

    /**
     * Settings for relay, input and climate notifications, read in the Relays.Status, Inputs.Get
     * and Temperature branches of process().
     */
    Notification nRelay1 = new Notification();
    Notification nRelay2 = new Notification();
    Notification nRelay3 = new Notification();
    Notification nRelay4 = new Notification();
    Notification nInput1 = new Notification();
    Notification nInput2 = new Notification();
    Notification nTemperature = new Notification();
    Notification nHumidity = new Notification();

    /**
     * Helpers that receive their own topic prefixes from process(). SMS and Reminder are given
     * sendCommand as their sender in start(), and Relays is given this controller when it is
     * built.
     */
    SMSObject SMS = new SMSObject();
    RelaysObject Relays = new RelaysObject(this);
    ReminderObject Reminder = new ReminderObject();

    /**
     * Set from any topic beginning with SIMuse.
     */
    boolean SIMuse = false;

    /**
     * Holds 256 until a GetInfo message supplies the controller's Volume.
     */
    private int volume = 256;
    int delaySOS = 0, delayArm = 0, delayHome = 0;
    /**
     * Last mode from a Status message, using the ARM..HOME numbers. It is -1 before the first such
     * message, so that message matches no leaving branch and cannot post a leaving notification.
     */
    int status = -1;
    boolean alarmOnArm = true, alarmOnHome = true, alarmOnDisarm = true;

    /**
     * Updated from GetInfo only when the message carries SMSmode; otherwise the previous value
     * stays.
     */
    boolean smsMode;

    /**
     * Live lists that process() rebuilds and edits. The getters return these same objects, so
     * callers see later changes, and anything a caller changes is what canDeleteZone(), the name
     * lookups and isConflicted() read next.
     */
    private final ArrayList<Zone> zones = new ArrayList<>();
    private final ArrayList<DeviceIn> devices = new ArrayList<>();
    private final ArrayList<Scenario> scenarios = new ArrayList<>();

    /**
     * Optional listeners. Each may be null, in which case process() still updates state but
     * reports nothing. Calling a setter replaces the previous listener.
     */
    private InterfaceAsaPack interfaceAsaPack;
    private InterfaceZone interfaceZone;
    private InterfaceDevice interfaceDevice;
    private InterfaceScenario interfaceScenario;
    private InterfaceRemote interfaceRemote;
    private InterfaceSystem interfaceSystem;
    private InterfaceInputs interfaceInputs;
    private InterfaceLock interfaceLock;

    public static int getStaticIcon() {
        return icon;
    }

    public static int getStaticIconGray() {
        return icon_gray;
    }

    @Override
    public String getName() {
        // A name still equal to the MAC counts as unnamed and is shown as the localized security
        // title instead.
        if (name.equals(mac))
            return context.getString(R.string.title_security);
        else
            return name;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public int getDisabledIcon() {
        return icon_gray;
    }

    @Override
    public Intent getIntent(Activity activity) {
        // Opens ActivityAsapack without extras, unlike getPendingIntent(), which adds the MAC.
        return new Intent(activity, ActivityAsapack.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityAsapack.class);
        intent.putExtra("MAC", getMac());
        // Extras do not take part in PendingIntent matching, so the request code is taken from
        // the MAC to give each device its own PendingIntent. FLAG_UPDATE_CURRENT keeps its MAC
        // extra current. Apps targeting Android 12 and later must state mutability, which
        // FLAG_MUTABLE does here.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public JSONObject saveNotification() {
        // The base class's JSON is extended with one entry per setting and then saved whole as a
        // string under the key Notification. If a put fails, the exception is printed and the
        // partly filled object is returned without being saved.
        JSONObject json = super.saveNotification();
        try {
            json.put("Arm", nArm.toJSON());
            json.put("Home", nHome.toJSON());
            json.put("Disarm", nDisarm.toJSON());
            json.put("SOS", nSOS.toJSON());
            json.put("Relay1", nRelay1.toJSON());
            json.put("Relay2", nRelay2.toJSON());
            json.put("Relay3", nRelay3.toJSON());
            json.put("Relay4", nRelay4.toJSON());
            json.put("Input1", nInput1.toJSON());
            json.put("Input2", nInput2.toJSON());
            json.put("Temperature", nTemperature.toJSON());
            json.put("Humidity", nHumidity.toJSON());
            putString("Notification", json.toString());
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public JSONObject setContext(Context context) {
        // When the base class returns null, every setting keeps the default built at field
        // initialisation.
        JSONObject json = super.setContext(context);
        if (json != null) {
            // Keys must match those written by saveNotification(). A missing key stops the chain
            // there: settings before it are replaced, and the rest keep their current values.
            try {
                nArm = new Notification(json.getJSONObject("Arm"));
                nHome = new Notification(json.getJSONObject("Home"));
                nDisarm = new Notification(json.getJSONObject("Disarm"));
                nSOS = new Notification(json.getJSONObject("SOS"));
                nRelay1 = new Notification(json.getJSONObject("Relay1"));
                nRelay2 = new Notification(json.getJSONObject("Relay2"));
                nRelay3 = new Notification(json.getJSONObject("Relay3"));
                nRelay4 = new Notification(json.getJSONObject("Relay4"));
                nInput1 = new Notification(json.getJSONObject("Input1"));
                nInput2 = new Notification(json.getJSONObject("Input2"));
                nTemperature = new Notification(json.getJSONObject("Temperature"));
                nHumidity = new Notification(json.getJSONObject("Humidity"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    @Override
    public void start() {
        super.start();
        // The send callbacks are set before any request goes out, so Reminder.Get() below runs
        // with its sender already in place.
        SMS.setInterfaceSend(this::sendCommand);
        Reminder.setInterfaceSend(this::sendCommand);
        // Each reply comes back through process() under the same topic name, where it refills
        // devices, zones or the input state.
        sendCommand("Device.Get");
        sendCommand("Zone.Get");
        sendCommand("Inputs.Get");
        Reminder.Get();
    }

    // Times are minutes of the day; only schedules sharing a weekday are compared.
    boolean isConflicted(Scenario scenario) {
        // Returns true when another SCHEDULE scenario shares a weekday with the candidate and
        // their time ranges overlap. A range whose start is greater than its end wraps past
        // midnight. Only the other scenarios' types are checked, not the candidate's.
        int start = scenario.condition.startTime;
        int end = scenario.condition.endTime;
        boolean conflict = false;
        // A start or end above 1440 cannot be a minute of the day, so the candidate is reported as
        // free of conflict.
        if (start > 1440 || end > 1440)
            return false;
        // conflict is reset for each scenario, and the loop stops at the first one that leaves it
        // true, so the result tells whether any scenario clashes.
        for (Scenario s: scenarios) {
            conflict = false;
            // A stored scenario with the candidate's name is never compared, so the candidate does
            // not clash with its own copy in the list.
            if (scenario.name.equals(s.name))
                continue;
            int onTime = s.condition.startTime;
            int offTime = s.condition.endTime;
            if (s.condition.type == Scenario.Condition.SCHEDULE) {
                if (onTime > 1440 || offTime > 1440)
                    continue;
                // The loop ends at the first shared weekday. The times are the same for every day,
                // so one shared day decides the answer for that scenario.
                for (int i = 0; i < 7 && !conflict; i++) {
                    if (s.condition.getDays(i) && scenario.condition.getDays(i)) {
                        conflict = true;
                        if (onTime < offTime) {
                            // Both ranges run forward. They overlap when either end of the
                            // existing range lies inside the new one, or when the existing range
                            // strictly holds the new one. For example, new 600..700 and existing
                            // 650..800 conflict because 650 lies in 600..700, while existing
                            // 720..800 does not.
                            if (start < end) {
                                if ((start <= onTime && onTime <= end) ||
                                        (start <= offTime && offTime <= end) ||
                                        (onTime < start && end < offTime))
                                    ;
                                else
                                    conflict = false;
                            } else {
                                if (start > end) { // new range wraps past midnight
                                    // The wrapped new range covers start..1440 and 0..end, so it
                                    // misses a forward range only when that range lies wholly
                                    // between end and start. For example, new 1380..60 and
                                    // existing 600..700 give 1380 > 700 and 60 < 600, so there is
                                    // no conflict.
                                    if (start > offTime && end < onTime)
                                        conflict = false;
                                } else {
                                    // A new range with equal start and end is a single minute. It
                                    // clashes when that minute falls inside the existing range,
                                    // ends included.
                                    if (onTime <= start && start <= offTime)
                                        ;
                                    else
                                        conflict = false;
                                }
                            }
                        } else {
                            if (onTime > offTime) { // existing range wraps past midnight
                                // A wrapping new range always clashes here, since both ranges
                                // cover midnight. A forward one is free only when it sits strictly
                                // between offTime and onTime. For example, existing 1380..60 and
                                // new 600..700 give 600 > 60 and 700 < 1380, so there is no
                                // conflict.
                                if (start <= end && onTime > start && start > offTime && onTime > end)
                                    conflict = false;
                            } else {
                                // An existing range with equal start and end is a single minute. It
                                // clashes when the new range covers that minute, ends included.
                                if (start <= end ? (onTime < start || onTime > end) : (onTime < start && onTime > end))
                                    conflict = false;
                            }
                        }
                    }
                }
            }
            if (conflict)
                break;
        }
        return conflict;
    }

    public int getVolume() {
        return volume;
    }

    public boolean getSmsMode() {
        return smsMode;
    }

    public ArrayList<Zone> getAllZones() {
        return zones;
    }

    public boolean canDeleteZone(Zone zone) {
        // Returns false while any scenario has a ZONE condition on this zone's index. A zone whose
        // index is not in the list is always reported deletable, because the scenario scan only
        // runs for a listed index.
        boolean conditions = false;
        for (int i = 0; i < zones.size(); i++) {
            if (zone.getIndex() == zones.get(i).getIndex()) {
                for (Scenario s : scenarios) {
                    if (s.condition.type == Scenario.Condition.ZONE && s.condition.zone == zone.getIndex()) {
                        conditions = true;
                        break;
                    }
                }
            }
            if (conditions) {
                break;
            }
        }
        return !conditions;
    }

    public boolean canDeleteDevice(DeviceIn input) {
        // Returns false while the device is used by a DEVICE_ON or DEVICE_OFF action through its
        // device field, or by a CIRCULATE_DEVICE action through device1 or device2. As with zones,
        // a device whose index is not in the list is reported deletable.
        boolean conditions = false;
        for (int i = 0; i < devices.size(); i++) {
            if (input.index == devices.get(i).index) {
                for (Scenario s : scenarios) {
                    // CIRCULATE_DEVICE actions name two devices and the other two types name one,
                    // so the index is compared with whichever fields that action type uses.
                    if ((s.execute.type == Scenario.Execute.DEVICE_ON || s.execute.type == Scenario.Execute.DEVICE_OFF || s.execute.type == Scenario.Execute.CIRCULATE_DEVICE) && (s.execute.type == Scenario.Execute.CIRCULATE_DEVICE ? s.execute.device1 == input.index || s.execute.device2 == input.index : s.execute.device == input.index)) {
                        conditions = true;
                        break;
                    }
                }
            }
            if (conditions) {
                break;
            }
        }
        return !conditions;
    }

    public String getScenarioName(int index) {
        // Each name lookup returns the first match by index and an empty string when nothing
        // matches.
        for (Scenario s: scenarios) {
            if (s.getIndex() == index) {
                return s.getName();
            }
        }
        return "";
    }

    public String getZoneName(int index) {
        for (Zone z: zones) {
            if (z.getIndex() == index) {
                return z.getName();
            }
        }
        return "";
    }
    public String getDeviceName(int index) {
        for (DeviceIn d: devices) {
            if (d.index == index) {
                return d.name;
            }
        }
        return "";
    }

    public ArrayList<DeviceIn> getAllDevices() {
        return devices;
    }

    public ArrayList<Scenario> getAllScenarios() {
        return scenarios;
    }

    @Override
    public void process(String topic, String payload) {
        // The base class sees every message first; then the topic picks one branch. Most topics
        // must match exactly, but Relays., SIMuse, SMS., Lock.Get, Lock.Set and Reminder. match as
        // prefixes. In each branch a JSONException is printed and the rest of that branch is
        // skipped, so changes already made stay and the listener is not called.
        super.process(topic, payload);
        JSONArray jsonArray;
        JSONObject jsonObject;
        if (topic.equals("GetInfo")) {
            try {
                // GetInfo must carry Volume and Status. Status goes to the listener as raw text
                // and does not change the status field; if it is missing, Volume and SMSmode have
                // already been applied.
                jsonObject = new JSONObject(payload);
                volume = jsonObject.getInt("Volume");
                if (jsonObject.has("SMSmode")) {
                    smsMode = jsonObject.getBoolean("SMSmode");
                }
                if (interfaceAsaPack != null) {
                    interfaceAsaPack.onStatus(jsonObject.getString("Status"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Status")) {
            try {
                jsonObject = new JSONObject(payload);
                boolean notify = false;
                // A name other than the four known modes leaves newStatus at -1. No entering
                // notification follows and status becomes -1, though a leaving notification for
                // the previous mode may still be posted.
                String mode = jsonObject.getString("Name");
                int newStatus = -1;
                switch (mode) {
                    case "Arm":
                        newStatus = 0;
                        break;
                    case "Disarm":
                        newStatus = 1;
                        break;
                    case "Home":
                        newStatus = 3;
                        break;
                    case "SOS":
                        newStatus = 2;
                        break;
                }
                int icon = R.drawable.home_disable;
                String text = "";
                // Starts from the Arm setting's flag. Each branch that can post overwrites it with
                // its own setting's flag.
                boolean alarm = nArm.alarm == SILENT;
                // notification for leaving the previous mode
                if (newStatus != status) {
                    if (status == 0) {
                        if (nArm.on > DISABLE) {
                            notify = nArm.on == OFF || nArm.on == TOGGLE;
                            if (nArm.on == OFF) {
                                icon = R.drawable.arm_green;
                            } else {
                                icon = R.drawable.arm_yellow;
                            }
                            alarm = nArm.alarm == SILENT;
                            text = context.getString(R.string.arm_is_turned) + " " + context.getString(R.string.off);
                        }
                    } else if (status == 1) {
                        if (nDisarm.on > DISABLE) {
                            notify = nDisarm.on == OFF || nDisarm.on == TOGGLE;
                            if (nDisarm.on == OFF) {
                                icon = R.drawable.disarm_on;
                            } else {
                                icon = R.drawable.disarm_yellow;
                            }
                            alarm = nDisarm.alarm == SILENT;
                            text = context.getString(R.string.disarm_is_turned) + " " + context.getString(R.string.off);
                        }
                    } else if (status == 3) {
                        if (nHome.on > DISABLE) {
                            notify = nHome.on == OFF || nHome.on == TOGGLE;
                            if (nHome.on == OFF) {
                                icon = R.drawable.home_red;
                            } else {
                                icon = R.drawable.home_yellow;
                            }
                            alarm = nHome.alarm == SILENT;
                            text = context.getString(R.string.home_is_turned) + " " + context.getString(R.string.off);
                        }
                    }
                }
                // Posted before the entering notification, so one message can give two
                // notifications, for example with both the Arm and Disarm settings at TOGGLE.
                if (notify) {
                    notify(text, icon, alarm,  getPendingIntent());
                }

                // notification for entering the new mode
                notify = false;
                // Entering notifications do not check for a change, so a Status message repeating
                // the current mode posts again when its setting is ON or TOGGLE. The flag was
                // reset just above so the leaving result cannot carry into this one.
                if (newStatus == 0) {
                    if (nArm.on > DISABLE) {
                        notify = nArm.on == ON || nArm.on == TOGGLE;
                        if (nArm.on == ON) {
                            icon = R.drawable.arm_red;
                        } else {
                            icon = R.drawable.arm_yellow;
                        }
                        alarm = nArm.alarm == SILENT;
                        text = context.getString(R.string.arm_is_turned) + " " + context.getString(R.string.on);
                    }
                } else if (newStatus == 1) {
                    if (nDisarm.on > DISABLE) {
                        notify = nDisarm.on == ON || nDisarm.on == TOGGLE;
                        if (nDisarm.on == ON) {
                            icon = R.drawable.disarm_red;
                        } else {
                            icon = R.drawable.disarm_yellow;
                        }
                        alarm = nDisarm.alarm == SILENT;
                        text = context.getString(R.string.disarm_is_turned) + " " + context.getString(R.string.on);
                    }
                } else if (newStatus == 3) {
                    if (nHome.on > DISABLE) {
                        notify = nHome.on == ON || nHome.on == TOGGLE;
                        if (nHome.on == ON) {
                            icon = R.drawable.home_red;
                        } else {
                            icon = R.drawable.home_yellow;
                        }
                        alarm = nHome.alarm == SILENT;
                        text = context.getString(R.string.home_is_turned) + " " + context.getString(R.string.on);
                    }
                } else if (newStatus == 2) {
                    // SOS posts only with its setting at ON. TOGGLE posts nothing for SOS, though
                    // it does for the other modes.
                    icon = R.drawable.sos_off;
                    text = context.getString(R.string.sos_is_activated);
                    alarm = nSOS.alarm == SILENT;
                    notify = nSOS.on > DISABLE && nSOS.on == ON;
                }
                if (notify) {
                    notify(text, icon, alarm, getPendingIntent());
                }
                // Updated only after both notifications, because the leaving branch needs the
                // previous value.
                status = newStatus;
                if (interfaceAsaPack != null) {
                    interfaceAsaPack.onStatus(mode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Get")) {
            try {
                // The list is cleared before parsing, so a bad entry leaves only the zones before
                // it and the listener is not told. This topic uses lowercase keys, unlike
                // Zone.Add.
                jsonArray = new JSONArray(payload);
                zones.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    Zone zone = new Zone();
                    zone.setName(jsonArray.getJSONObject(i).getString("name"));
                    zone.setCode(jsonArray.getJSONObject(i).getBoolean("code"));
                    zone.setStatus(jsonArray.getJSONObject(i).getInt("status"));
                    zone.setIndex(jsonArray.getJSONObject(i).getInt("index"));
                    zones.add(zone);
                }
                if (interfaceZone != null) {
                    interfaceZone.onAllZones(zones);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Add")) {
            try {
                jsonObject = new JSONObject(payload);
                // Error replies are passed to the listener as text and leave the zones list
                // unchanged.
                if (jsonObject.has("Error")) {
                    if (interfaceZone != null) {
                        interfaceZone.onError(jsonObject.getString("Error"));
                    }
                } else {
                    Zone zone = new Zone();
                    zone.setName(jsonObject.getString("Name"));
                    zone.setCode(jsonObject.getBoolean("Code"));
                    zone.setStatus(jsonObject.getInt("Status"));
                    zone.setIndex(jsonObject.getInt("Index"));
                    // Appended without checking for an existing entry with the same index.
                    zones.add(zone);
                    if (interfaceZone != null) {
                        interfaceZone.onAddZone(zone);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Status")) {
            try {
                jsonObject = new JSONObject(payload);
                // Every zone with the given Index takes the new status. The listener then receives
                // the whole list rather than the one zone.
                for (Zone z : zones) {
                    if (z.index == jsonObject.getInt("Index")) {
                        z.setStatus(jsonObject.getInt("Status"));
                    }
                }
                if (interfaceZone != null) {
                    interfaceZone.onAllZones(zones);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Delete")) {
            try {
                jsonObject = new JSONObject(payload);
                // The iterator's remove() is used because removing from the list inside a for-each
                // loop would throw ConcurrentModificationException. The listener gets the index
                // even when no zone matched.
                for (Iterator<Zone> iterator = zones.iterator(); iterator.hasNext();) {
                    Zone z = iterator.next();
                    if (z.index == jsonObject.getInt("Index")) {
                        iterator.remove();
                    }
                }
                if (interfaceZone != null) {
                    interfaceZone.onDeleteZone(jsonObject.getInt("Index"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Rename")) {
            try {
                jsonObject = new JSONObject(payload);
                for (Zone z : zones) {
                    if (z.index == jsonObject.getInt("Index")) {
                        z.setName(jsonObject.getString("Name"));
                    }
                }
                if (interfaceZone != null) {
                    interfaceZone.onAllZones(zones);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Pair")) {
            try {
                jsonObject = new JSONObject(payload);
                // A reply without Index uses -1, which matches no zone unless one has that index,
                // and the listener still gets the status with -1. A matching zone is selected only
                // when Status reads Successful, and is cleared otherwise.
                int index = jsonObject.has("Index") ? jsonObject.getInt("Index") : -1;
                for (Zone z : zones) {
                    if (z.index == index) {
                        z.setSelected(jsonObject.getString("Status").equals("Successful"));
                    }
                }
                if (interfaceZone != null) {
                    interfaceZone.onPairZone(jsonObject.getString("Status"), index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Remove")) {
            try {
                // The payload is an array of indexes. Every zone matching any of them is removed,
                // and the list is scanned once per index.
                jsonArray = new JSONArray(payload);
                for (int i = 0; i < jsonArray.length(); i++) {
                    for (Iterator<Zone> iterator = zones.iterator(); iterator.hasNext();) {
                        Zone z = iterator.next();
                        if (z.index == jsonArray.getInt(i)) {
                            iterator.remove();
                        }
                    }
                }
                if (interfaceZone != null) {
                    interfaceZone.onAllZones(zones);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Device.Get")) {
            try {
                // Same rebuild rule as Zone.Get: cleared first, then refilled in payload order,
                // with the message's ON and OFF copied into each device's on and off flags.
                jsonArray = new JSONArray(payload);
                devices.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    DeviceIn input = new DeviceIn();
                    input.name = jsonObject.getString("Name");
                    input.on = jsonObject.getBoolean("ON");
                    input.off = jsonObject.getBoolean("OFF");
                    input.index = jsonObject.getInt("Index");
                    devices.add(input);
                }
                if (interfaceDevice != null) {
                    interfaceDevice.onAllDevices(devices);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Device.Add")) {
            try {
                jsonObject = new JSONObject(payload);
                if (jsonObject.has("Error")) {
                    if (interfaceDevice != null) {
                        interfaceDevice.onError(jsonObject.getString("Error"));
                    }
                } else {
                    // The new device is built with both flags false and passed only to the
                    // listener; it is not put into devices here.
                    DeviceIn input = new DeviceIn();
                    input.name = jsonObject.getString("Name");
                    input.on = false;
                    input.off = false;
                    input.index = jsonObject.getInt("Index");
                    if (interfaceDevice != null) {
                        interfaceDevice.onAddDevice(input);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Device.Delete")) {
            try {
                jsonObject = new JSONObject(payload);
                // The listener gets the index even when no device had it.
                int i = jsonObject.getInt("Index");
                for (Iterator<DeviceIn> iterator = devices.iterator(); iterator.hasNext();) {
                    DeviceIn z = iterator.next();
                    if (z.index == i) {
                        iterator.remove();
                    }
                }
                if (interfaceDevice != null) {
                    interfaceDevice.onDeleteDevice(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Device.Rename")) {
            try {
                jsonObject = new JSONObject(payload);
                int index = jsonObject.getInt("Index");
                String name = jsonObject.getString("Name");
                for (DeviceIn d : devices) {
                    if (d.index == index) {
                        d.name = name;
                    }
                }
                if (interfaceDevice != null) {
                    interfaceDevice.onAllDevices(devices);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("PairDevice")) {
            try {
                jsonObject = new JSONObject(payload);
                // Mode and Index are both optional. Without Index no device has its flags touched,
                // and a Mode other than ON or OFF changes no flag. Flags are only ever set to true
                // here, whatever Status says.
                String mode = "";
                if (jsonObject.has("Mode")) {
                    mode = jsonObject.getString("Mode");
                }
                // This local String hides the int status field for the rest of the branch, so the
                // arm mode is not affected.
                String status = jsonObject.getString("Status");
                int index = -1;
                if (jsonObject.has("Index")) {
                    index = jsonObject.getInt("Index");
                }

                for (DeviceIn input : devices) {
                    if (input.index == index) {
                        if (mode.equals("ON")) {
                            input.on = true;
                        } else if (mode.equals("OFF")) {
                            input.off = true;
                        }
                    }
                }
                if (interfaceDevice != null) {
                    interfaceDevice.onPairDevice(status, mode, index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Device.Remove")) {
            try {
                jsonArray = new JSONArray(payload);
                for (int i = 0; i < jsonArray.length(); i++) {
                    for (Iterator<DeviceIn> iterator = devices.iterator(); iterator.hasNext();) {
                        DeviceIn z = iterator.next();
                        if (z.index == jsonArray.getInt(i)) {
                            iterator.remove();
                        }
                    }
                }
                if (interfaceDevice != null) {
                    interfaceDevice.onAllDevices(devices);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.startsWith("Relays.")) {
            // The Relays helper sees every Relays. topic first. Only Relays.Status also feeds
            // notifications here, and a parse failure below does not undo what the helper did.
            Relays.process(topic, payload);
            if (topic.equals("Relays.Status")) {
                try {
                    jsonArray = new JSONArray(payload);
                    boolean notify = false;
                    boolean alarm = false;
                    // The payload must hold at least four states; a shorter array throws before
                    // anything is posted. States of 2 or more are skipped for notification.
                    int relay1_int = jsonArray.getInt(0);
                    int relay2_int = jsonArray.getInt(1);
                    int relay3_int = jsonArray.getInt(2);
                    int relay4_int = jsonArray.getInt(3);
                    // Relay notifications always use this icon, whichever relay or state they
                    // report.
                    int icon = R.drawable.normally_icon;
                    String text = "";
                    // Later qualifying relays overwrite text and alarm, so at most one
                    // notification is posted. It reflects the highest-numbered relay whose state
                    // is below 2 and whose setting notifies on that state.
                    if (relay1_int < 2) {
                        // TOGGLE posts for either state. For example, relay 1 at 1 with its
                        // setting ON and relay 3 at 0 with its setting TOGGLE give one
                        // notification, about relay 3 turned off.
                        if ((relay1_int == 1 && nRelay1.on == ON) || (relay1_int == 0 && nRelay1.on == OFF) || nRelay1.on == TOGGLE) {
                            notify = true;
                            text = context.getString(R.string.relay1) + " " + context.getString(R.string.is_turned) + " " + (relay1_int == 1 ? context.getString(R.string.on) : context.getString(R.string.off));
                            alarm = nRelay1.alarm == SILENT;
                        }
                    }
                    if (relay2_int < 2) {
                        if ((relay2_int == 1 && nRelay2.on == ON) || (relay2_int == 0 && nRelay2.on == OFF) || nRelay2.on == TOGGLE) {
                            notify = true;
                            text = context.getString(R.string.relay2) + " " + context.getString(R.string.is_turned) + " " + (relay2_int == 1 ? context.getString(R.string.on) : context.getString(R.string.off));
                            alarm = nRelay2.alarm == SILENT;
                        }
                    }
                    if (relay3_int < 2) {
                        if ((relay3_int == 1 && nRelay3.on == ON) || (relay3_int == 0 && nRelay3.on == OFF) || nRelay3.on == TOGGLE) {
                            notify = true;
                            text = context.getString(R.string.relay3) + " " + context.getString(R.string.is_turned) + " " + (relay3_int == 1 ? context.getString(R.string.on) : context.getString(R.string.off));
                            alarm = nRelay3.alarm == SILENT;
                        }
                    }
                    if (relay4_int < 2) {
                        if ((relay4_int == 1 && nRelay4.on == ON) || (relay4_int == 0 && nRelay4.on == OFF) || nRelay4.on == TOGGLE) {
                            notify = true;
                            text = context.getString(R.string.relay4) + " " + context.getString(R.string.is_turned) + " " + (relay4_int == 1 ? context.getString(R.string.on) : context.getString(R.string.off));
                            alarm = nRelay4.alarm == SILENT;
                        }
                    }
                    // At most one relay notification is posted per message, with the text and
                    // alarm flag left by the last qualifying relay.
                    if (notify) {
                        notify(text, icon, alarm, getPendingIntent());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (topic.equals("GetRemotes")) {
            try {
                // The list is built fresh for the listener and is not kept on this object.
                ArrayList<Remote> remotes = new ArrayList<>();
                jsonArray = new JSONArray(payload);
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    remotes.add(new Remote(jsonObject.getString("Name"), jsonObject.getBoolean("Enabled")));
                }
                if (interfaceRemote != null) {
                    interfaceRemote.onGetRemotes(remotes);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("UpdateRemotes")) {
            if (interfaceRemote != null) {
                // The payload goes to the listener unparsed.
                interfaceRemote.onUpdateRemotes(payload);
            }
        } else if (topic.equals("Inputs.Get")) {
            try {
                jsonArray = new JSONArray(payload);
                boolean notify = false;
                // Both inputs are read before any notification, so a short array fails before
                // posting. The listener later gets the raw values, including states of 2 or more
                // that post nothing.
                int input1_int = jsonArray.getInt(0);
                int input2_int = jsonArray.getInt(1);
                int icon = R.drawable.input_icon;
                String text = "";
                if (nInput1.on > DISABLE) {
                    if (input1_int < 2) {
                        if ((nInput1.on == ON && input1_int == 1) || (nInput1.on == OFF && input1_int == 0) || nInput1.on == TOGGLE) {
                            notify = true;
                            text = context.getString(R.string.input1) + " " + context.getString(R.string.is_turned) + " " + (input1_int == 0 ? context.getString(R.string.off) : context.getString(R.string.on));
                            // The icon follows the state: input_on for 1, input_off for 0. When
                            // both inputs qualify, input 2 overwrites input 1's text and icon.
                            icon = input1_int == 1 ? R.drawable.input_on : R.drawable.input_off;
                        }
                    }
                }
                if (nInput2.on > DISABLE) {
                    if (input2_int < 2) {
                        if ((nInput2.on == ON && input2_int == 1) || (nInput2.on == OFF && input2_int == 0) || nInput2.on == TOGGLE) {
                            notify = true;
                            text = context.getString(R.string.input2) + " " + context.getString(R.string.is_turned) + " " + (input2_int == 0 ? context.getString(R.string.off) : context.getString(R.string.on));
                            icon = input2_int == 1 ? R.drawable.input_on : R.drawable.input_off;
                        }
                    }
                }
                if (notify) {
                    // Input notifications always pass true as the alarm flag instead of reading
                    // their settings' alarm value.
                    notify(text, icon, true, getPendingIntent());
                }
                if (interfaceInputs != null) {
                    interfaceInputs.onInfo(input1_int, input2_int);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("PairRemote")) {
            try {
                jsonObject = new JSONObject(payload);
                if (interfaceRemote != null) {
                    interfaceRemote.onPairRemote(jsonObject.getString("Status"), jsonObject.has("Index") ? jsonObject.getInt("Index") : -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("AbortRFLearning")) {
            // The abort is forwarded to each registered zone, remote and device listener.
            if (interfaceZone != null) {
                interfaceZone.onAbort();
            }
            if (interfaceRemote != null) {
                interfaceRemote.onAbort();
            }
            if (interfaceDevice != null) {
                interfaceDevice.onAbort();
            }
        } else if (topic.equals("GetTime")) {
            try {
                jsonObject = new JSONObject(payload);
                // All seven fields are required; if one is missing the listener gets nothing.
                DateTime dateTime = new DateTime();
                dateTime.hour = jsonObject.getInt("Hour");
                dateTime.minute = jsonObject.getInt("Minute");
                dateTime.second = jsonObject.getInt("Second");
                dateTime.dayOfWeek = jsonObject.getInt("DayOfWeek");
                dateTime.day = jsonObject.getInt("Day");
                dateTime.month = jsonObject.getInt("Month");
                dateTime.year = jsonObject.getInt("Year");
                if (interfaceSystem != null) {
                    interfaceSystem.onGetTime(dateTime);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("FreeHeap")) {
            try {
                jsonObject = new JSONObject(payload);
                if (interfaceSystem != null) {
                    // FreeHeap is read as text, so a numeric value reaches the listener in its
                    // string form.
                    interfaceSystem.onMemory(jsonObject.getString("FreeHeap"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Temperature")) {
            try {
                jsonObject = new JSONObject(payload);
                boolean notify = false;
                boolean alarm = false;
                // Both Temperature and Humidity must be present. Any enabled setting posts on
                // every message, not only on a change. When both are enabled, the humidity text
                // and icon replace the temperature ones. For example, Temperature 24 with only its
                // setting enabled posts the temperature_is text followed by 24 °C.
                int temperature = jsonObject.getInt("Temperature");
                int humidity = jsonObject.getInt("Humidity");
                int icon = R.drawable.temperature;
                String text = "";
                if (nTemperature.on > DISABLE) {
                    notify = true;
                    icon = R.drawable.temperature;
                    alarm = nTemperature.alarm == SILENT;
                    text = context.getString(R.string.temperature_is) + temperature + " °C";
                }
                if (nHumidity.on > DISABLE) {
                    notify = true;
                    icon = R.drawable.humidity;
                    alarm = nHumidity.alarm == SILENT;
                    text = context.getString(R.string.humidity) + " " + context.getString(R.string.is_turned) + " %" + humidity;
                }
                if (notify) {
                    notify(text, icon, alarm, getPendingIntent());
                }
                if (interfaceSystem != null) {
                    // Bias is read only after the notification, so a message without it still
                    // posts, but the listener is not called.
                    interfaceSystem.onTemperature(jsonObject.getInt("Bias"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Add")) {
            try {
                jsonObject = new JSONObject(payload);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null) {
                        interfaceScenario.onError(jsonObject.getString("Error"));
                    }
                } else {
                    // The Scenario constructor catches its own JSON errors, so a scenario is added
                    // even when some of its fields could not be read.
                    Scenario sc = new Scenario(payload);
                    scenarios.add(sc);
                    if (interfaceScenario != null) {
                        interfaceScenario.onAdd(sc);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Edit")) {
            try {
                jsonObject = new JSONObject(payload);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null) {
                        interfaceScenario.onError(jsonObject.getString("Error"));
                    }
                } else {
                    int index = jsonObject.getInt("I");
                    Scenario sc = new Scenario(payload);
                    for (int i = 0; i < scenarios.size(); i++) {
                        if (scenarios.get(i).getIndex() == index) {
                            scenarios.set(i, sc);
                            break;
                        }
                    }
                    if (interfaceScenario != null) {
                        interfaceScenario.onEdit(index, sc);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Delete")) {
            try {
                jsonObject = new JSONObject(payload);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null) {
                        interfaceScenario.onError(jsonObject.getString("Error"));
                    }
                } else {
                    int index = jsonObject.getInt("I");
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext();) {
                        Scenario s = iterator.next();
                        if (s.getIndex() == index) {
                            iterator.remove();
                        }
                    }
                    if (interfaceScenario != null) {
                        interfaceScenario.onRemove(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Get")) {
            try {
                jsonArray = new JSONArray(payload);
                // Cleared first. Each array entry is turned back into a string because the
                // Scenario constructor parses from text.
                scenarios.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    Scenario scenario = new Scenario(jsonArray.getJSONObject(i).toString());
                    scenarios.add(scenario);
                }
                if (interfaceScenario != null) {
                    interfaceScenario.onAllScenarios(scenarios);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.startsWith("SIMuse")) {
            try {
                jsonObject = new JSONObject(payload);
                // Any topic beginning with SIMuse reaches this branch, and each one must carry a
                // SIMuse boolean.
                SIMuse = jsonObject.getBoolean("SIMuse");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.startsWith("SMS.")) {
            SMS.process(topic, payload);
        } else if (topic.startsWith("Lock.Get")) {
            try {
                jsonObject = new JSONObject(payload);
                boolean auto = jsonObject.getBoolean("Automatic");
                // Unlock is a bit mask with one flag per bit. For example, Unlock 10 (binary 1010)
                // gives p8 and p2 true, p4 and p1 false.
                int lock = jsonObject.getInt("Unlock");
                boolean p8 = ((lock & 0x8) == 0x8);
                boolean p4 = ((lock & 0x4) == 0x4);
                boolean p2 = ((lock & 0x2) == 0x2);
                boolean p1 = ((lock & 0x1) == 0x1);

                if (interfaceLock != null) {
                    interfaceLock.onLock(auto, p8, p4, p2, p1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.startsWith("Lock.Set")) {
            try {
                jsonObject = new JSONObject(payload);
                // Same decoding as Lock.Get, except that Unlock is read before Automatic; if
                // either field is missing there is no callback.
                int lock = jsonObject.getInt("Unlock");
                boolean p8 = ((lock & 0x8) == 0x8);
                boolean p4 = ((lock & 0x4) == 0x4);
                boolean p2 = ((lock & 0x2) == 0x2);
                boolean p1 = ((lock & 0x1) == 0x1);
                boolean auto = jsonObject.getBoolean("Automatic");
                if (interfaceLock != null) {
                    interfaceLock.onLock(auto, p8, p4, p2, p1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.startsWith("Reminder.")) {
            // Reminder topics are handed on whole; no listener here is told.
            Reminder.process(topic, payload);
        }
    }

    public void setListener(InterfaceAsaPack listener) {
        interfaceAsaPack = listener;
    }

    public void setInterfaceZone(InterfaceZone listener) {
        interfaceZone = listener;
    }

    public void setInterfaceDevice(InterfaceDevice listener) {
        interfaceDevice = listener;
    }

    public void setInterfaceRemote(InterfaceRemote listener) {
        interfaceRemote = listener;
    }

    public void setInterfaceDateTime(InterfaceSystem listener) {
        interfaceSystem = listener;
    }

    public void setInterfaceScenario(InterfaceScenario listener) {
        interfaceScenario = listener;
    }

    public void setInterfaceInputs(InterfaceInputs listener) {
        interfaceInputs = listener;
    }

    public void setInterfaceLock(InterfaceLock listener){
        interfaceLock = listener;
    }

    /**
     * Static form of getOutputCount(), for use without an instance.
     */
    public static int getStaticCount() {
        return count;
    }

    @Override
    public int getOutputCount() {
        return count;
    }

    public interface InterfaceAsaPack {
        void onStatus(String mode);
    }

    /**
     * onAllZones receives the live zones list after Zone.Get, Zone.Status, Zone.Rename and
     * Zone.Remove; onDeleteZone receives only the deleted index.
     */
    public interface InterfaceZone {
        void onAllZones(ArrayList<Zone> zones);
        void onAddZone(Zone zone);
        void onError(String error);
        void onPairZone(String status, int index);
        void onAbort();
        void onDeleteZone(int index);
    }

    /**
     * onAllDevices receives the live devices list after Device.Get, Device.Rename and
     * Device.Remove; onAddDevice receives an object that is not in that list.
     */
    public interface InterfaceDevice {
        void onAllDevices(ArrayList<DeviceIn> devices);
        void onAddDevice(DeviceIn device);
        void onError(String error);
        void onPairDevice(String status, String mode, int index);
        void onAbort();
        void onDeleteDevice(int index);
    }

    /**
     * An RF device known to the controller. on and off come from Device.Get and are set to true by
     * PairDevice for the matching mode.
     */
    static class DeviceIn {
       String name;
       boolean on;
       boolean off;
       boolean selected;
       int index;
    }

    static class Remote {
        String name;
        boolean enabled;
        Remote(String name, boolean enabled) {
            this.name = name;
            this.enabled = enabled;
        }
    }

    /**
     * onUpdateRemotes gets the raw UpdateRemotes payload, and onPairRemote gets -1 when the reply
     * has no Index.
     */
    public interface InterfaceRemote {
        void onGetRemotes(ArrayList<Remote> list);
        void onUpdateRemotes(String payload);
        void onPairRemote(String status, int index);
        void onAbort();
    }

    public interface InterfaceInputs {
        /**
         * Receives the raw input states from Inputs.Get, including values of 2 or more.
         */
        void onInfo(int input1, int input2);
    }

    /**
     * Filled field by field from a GetTime message, with no range checks.
     */
    static class DateTime {
        int hour;
        int minute;
        int second;
        int dayOfWeek;
        int day;
        int month;
        int year;
    }

    /**
     * onMemory receives FreeHeap as text, and onTemperature the Bias value from a Temperature
     * message.
     */
    public interface InterfaceSystem {
        void onGetTime(DateTime dateTime);
        void onMemory(String heap);
        void onTemperature(int bias);
    }

    public interface InterfaceScenario {
        void onAllScenarios(ArrayList<Scenario> scenarios);
        void onAdd(Scenario scenario);
        void onError(String error);
        void onEdit(int index, Scenario scenario);
        void onRemove(int index);
    }

    public interface InterfaceLock {
        /**
         * The four booleans are the bits 8, 4, 2 and 1 of Unlock, in that order.
         */
        void onLock(boolean auto, boolean p8, boolean p4, boolean p2, boolean p1);
    }

    /**
     * The arm and home flags together form the 0..3 status number used by setStatus and getStatus;
     * selected is set from Zone.Pair replies.
     */
    static class Zone {
        private int index;
        private String name;
        private boolean code;
        private boolean arm, home;
        private boolean selected;

        /**
         * Builds a zone with index 0 and not selected.
         */
        Zone(String name, boolean code, boolean arm, boolean home) {
            this.name = name;
            this.code = code;
            this.arm = arm;
            this.home = home;
            this.selected = false;
            this.index = 0;
        }

        /**
         * Leaves index at the int default of 0.
         */
        Zone() {
            this.name = "";
            this.code = false;
            this.arm = false;
            this.home = false;
            this.selected = false;
        }

        void setName(String name) {
            this.name = name;
        }
        void setIndex(int index) {
            this.index = index;
        }
        int getIndex() {
            return index;
        }
        void setCode(boolean status) {
            this.code = status;
        }
        void setStatus(int status) {
            // Status is read as two bits: arm when above 1, home when odd. For example, 3 sets
            // both, 2 only arm, 1 only home. Java's remainder keeps the sign, so -1 sets neither,
            // and a value above 3 such as 5 still sets both.
            this.arm = status > 1;
            this.home = status % 2 == 1;
        }

        int getStatus() {
            // Inverse of setStatus for 0..3: arm counts 2 and home counts 1, so a zone read from
            // status 5 reports 3.
            return (arm ? 2 : 0) + (home ? 1 : 0);
        }

        void setArm(boolean status) {
            this.arm = status;
        }

        void setHome(boolean home) {
            this.home = home;
        }

        void setSelected(boolean status) {
            selected = status;
        }
        boolean getSelected() {
            return selected;
        }
        String getName() {
            return name;
        }
        boolean getCode() {
            return code;
        }
        boolean getArm() {
            return arm;
        }
        boolean getHome() {
            return home;
        }
    }

    static class Scenario implements Serializable {
        private int delay = 0;
        private int index = -1;
        private String name;
        private boolean enabled;
        public Condition condition;
        public Execute execute;

        /**
         * Fields are read in the order N, D, En, I, C, E. At the first missing or malformed one
         * the exception is printed and the later fields keep their defaults; name stays null if N
         * itself is missing. Errors inside C or E are caught by their own fromJson.
         */
        Scenario(String payload) {
            enabled = true;
            condition = new Condition();
            execute = new Execute();
            try {
                JSONObject jsonObject = new JSONObject(payload);
                name = jsonObject.getString("N");
                delay = jsonObject.getInt("D");
                enabled = jsonObject.getBoolean("En");
                index = jsonObject.getInt("I");
                condition.fromJson(jsonObject.getJSONObject("C"));
                execute.fromJson(jsonObject.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Empty name, enabled, delay 0 and index -1, with fresh default Condition and Execute
         * objects.
         */
        Scenario() {
            name = "";
            enabled = true;
            condition = new Condition();
            execute = new Execute();
        }

        void setIndex(int index_) {
            index = index_;
        }

        void setName(String name_) {
            name = name_;
        }

        void setDelay(int delay_) {
            delay = delay_;
        }

        void setEnabled(boolean enabled_) {
            enabled = enabled_;
        }

        int getIndex() {
            return index;
        }

        String getName() {
            return name;
        }

        int getDelay() {
            return delay;
        }

        boolean getEnabled() {
            return enabled;
        }

        public String toString(int i) {
            String payload = "";
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("N", name);
                jsonObject.put("I", i);
                jsonObject.put("D", delay);
                jsonObject.put("En", enabled);
                jsonObject.put("C", condition.toJson());
                jsonObject.put("E", execute.toJson());
                payload = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return payload;
        }

        @Override
        public String toString() {
            String payload = "";
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("N", name);
                jsonObject.put("En", enabled);
                jsonObject.put("D", delay);
                jsonObject.put("I", index);
                jsonObject.put("C", condition.toJson());
                jsonObject.put("E", execute.toJson());
                payload = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return payload;
        }

        /**
         * The trigger of a scenario. type selects which fields are used, and toJson and fromJson
         * move only those, so fields belonging to other types keep whatever they held.
         */
        static class Condition implements Serializable {
            public static final int ZONE = 1; public static final int TEMPERATURE = 2;
            public static final int SCHEDULE = 3; public static final int TIMER = 4;
            public static final int CIRCULATE = 5; public static final int INPUTS = 6;
             public static final int STATUS = 7;
            public static final int INTERNET = 9;
            public int type = ZONE;
            private boolean internet;
            public int zone = 0;
            public int temperature = 0;
            public int operand = 0;
            public int startTime = 0;
            public int endTime = 0;
            public int timer = 0;
            public int period1 = 0;
            public int period2 = 0;
            public int counter = 0;
            public int turn = 1;
            public int status = 0;
            /**
             * Seven day flags, where day 0 is the highest of seven bits in packed form, and two
             * 2-bit input values that both start at 2.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};
            private final int[] inputs = {2, 2};

            Condition() {}

            public void setInternet(boolean i) { internet = i;}
            /**
             * Copies exactly seven values; a shorter array makes arraycopy throw.
             */
            public void setDays(boolean[] days_) { System.arraycopy(days_, 0, days, 0, 7); }

            public void setDays(int d) {
                // Day i is carried by bit 6 - i, so day 0 is the most significant of seven bits.
                // For example, 65 (binary 1000001) sets days 0 and 6; bits above the seventh are
                // ignored.
                for (int i = 0; i < 7; i++) {
                    days[i] = ((d >> (6 - i)) & 1) == 1;
                }
            }
            /**
             * Valid for indexes 0..6; any other index throws.
             */
            public boolean getDays(int index) { return days[index]; }

            public int getDays() {
                // Inverse of setDays(int): with days 0 and 6 set it packs back to 64 + 1 = 65.
                int val = 0;
                for (int i = 0; i < 7; i++) {
                    val += (days[i] ? 1 : 0) << (6 - i);
                }
                return val;
            }
            public int getType() {
                return type;
            }
            public void setStatus(int s) {
                status = s;
            }
            public int getStatus() {
                return status;
            }

            public void setInputs(int input) {
                // Input 0 takes bits 2..3 and input 1 takes bits 0..1. For example, 9 (binary
                // 1001) gives inputs 2 and 1; bits above the fourth are ignored.
                for (int i = 0; i < 2; i++) {
                    inputs[i] = (input >> (2 - i * 2)) & 3;
                }
            }

            public void setInputs(int[] inputs_) {
                System.arraycopy(inputs_, 0, inputs, 0, 2);
            }

            public int getInput(int index) {
                return inputs[index];
            }

            public int getInputs() {
                // Packs with the same layout as setInputs(int); the default {2, 2} gives 8 + 2 =
                // 10.
                int val = 0;
                for (int i = 0; i < 2; i++) {
                    val += inputs[i] << (2 - i * 2);
                }
                return val;
            }

            String getStartTime() {
                // Splits minutes of the day into zero-padded hours and minutes, for example 605
                // into 10:05. Locale.ROOT keeps the digits ASCII whatever the device locale is.
                int h = startTime / 60;
                int m = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
            }
            String getEndTime() {
                int h = endTime / 60;
                int m = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
            }
            void setStartTime(int h, int m) {
                // Stores minutes of the day, for example 23:59 as 1439, without a range check.
                startTime = h * 60 + m;
            }
            void setEndTime(int h, int m) {
                endTime = h * 60 + m;
            }

            public boolean getInternet() {return internet;}

            public JSONObject toJson() {
                JSONObject payload = new JSONObject();
                try {
                    payload.put("Ty", type);
                    if (type == Condition.ZONE) {
                        payload.put("I", zone);
                    } else if (type == Condition.TEMPERATURE) {
                        payload.put("T", temperature);
                        payload.put("O", operand);
                    } else if (type == Condition.SCHEDULE) {
                        payload.put("ST", startTime);
                        payload.put("ET", endTime);
                        payload.put("D", getDays());
                    } else if (type == Condition.TIMER) {
                        payload.put("T", timer);
                        payload.put("C", counter);
                    } else if (type == Condition.CIRCULATE) {
                        payload.put("ST", startTime);
                        payload.put("ET", endTime);
                        payload.put("P1", period1);
                        payload.put("P2", period2);
                        payload.put("C", counter);
                        payload.put("T", turn);
                    } else if (type == Condition.INPUTS) {
                        payload.put("I", getInputs());
                    } else if (type == Condition.STATUS) {
                        payload.put("S", status);
                    } else if (type == Condition.INTERNET) {
                        payload.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return payload;
            }

            public void fromJson(JSONObject payload) {
                // Reads back the same keys toJson writes for each type. A missing key stops
                // reading at that point: type is already changed and earlier fields are set, while
                // the rest keep their old values.
                try {
                    type = payload.getInt("Ty");
                    if (type == Condition.ZONE) {
                        zone = payload.getInt("I");
                    } else if (type == Condition.TEMPERATURE) {
                        temperature = payload.getInt("T");
                        operand = payload.getInt("O");
                    } else if (type == Condition.SCHEDULE) {
                        startTime = payload.getInt("ST");
                        endTime = payload.getInt("ET");
                        setDays(payload.getInt("D"));
                    } else if (type == Condition.TIMER) {
                        timer = payload.getInt("T");
                        counter = payload.getInt("C");
                    } else if (type == Condition.CIRCULATE) {
                        startTime = payload.getInt("ST");
                        endTime = payload.getInt("ET");
                        period1 = payload.getInt("P1");
                        period2 = payload.getInt("P2");
                        counter = payload.getInt("C");
                        turn = payload.getInt("T");
                    } else if (type == Condition.INPUTS) {
                        setInputs(payload.getInt("I"));
                    } else if (type == Condition.STATUS) {
                        setStatus(payload.getInt("S"));
                    } else if (type == Condition.INTERNET) {
                        internet = payload.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The action of a scenario. As in Condition, type decides which fields travel in toJson
         * and fromJson, and the others keep their values.
         */
        static class Execute implements Serializable {
            public static final int STATUS = 1; public static final int RELAYS = 2;
            public static final int SCENARIO_ENABLED = 4; public static final int SCENARIO_EXECUTE = 5;
            public static final int DEVICE_ON = 6; public static final int DEVICE_OFF = 7;
            public static final int CIRCULATE_RELAY = 8;
            public static final int CIRCULATE_DEVICE = 9;
            public int type = STATUS;
            /**
             * Defaults to switching the controller to DISARM.
             */
            public int status = DISARM;
            public int scenario = 0;
            public int device = 0;
            public int device1 = 0;
            public int device2 = 0;
            public boolean status1 = true;
            public boolean status2 = true;
            /**
             * Each array holds four relay values of 0..3, packed two bits per relay; all start at
             * 2.
             */
            private final int[] relays = {2, 2, 2, 2};
            private final int[] relays1 = {2, 2, 2, 2};
            private final int[] relays2 = {2, 2, 2, 2};
            public boolean enabled;

            Execute() {
                enabled = true;
            }

            /**
             * Copies exactly four values, as do the other array setters; a shorter array makes
             * arraycopy throw.
             */
            public void setRelays(int[] relays_) {
                System.arraycopy(relays_, 0, relays, 0, 4);
            }

            public void setRelays(int r) {
                // Relay i takes bits 6 - 2i and 7 - 2i, so relay 0 is the top pair of an 8-bit
                // value. For example, 27 (binary 00011011) gives relays 0, 1, 2, 3. setRelays1 and
                // setRelays2 use the same layout.
                for (int i = 0; i < 4; i++) {
                    relays[i] = (r >> (6 - i * 2)) & 3;
                }
            }

            public void setRelays1(int[] relays1_) {
                System.arraycopy(relays1_, 0, relays1, 0, 4);
            }

            public void setRelays1(int r) {
                for (int i = 0; i < 4; i++) {
                    relays1[i] = (r >> (6 - i * 2)) & 3;
                }
            }

            public void setRelays2(int[] relays2_) {
                System.arraycopy(relays2_, 0, relays2, 0, 4);
            }

            public void setRelays2(int r) {
                for (int i = 0; i < 4; i++) {
                    relays2[i] = (r >> (6 - i * 2)) & 3;
                }
            }

            public int getRelays(int index) {
                return relays[index];
            }

            public int getRelays() {
                // Inverse of setRelays(int); the default {2, 2, 2, 2} packs to 128 + 32 + 8 + 2 =
                // 170.
                int val = 0;
                for (int i = 0; i < 4; i++) {
                    val += relays[i] << (6 - i * 2);
                }
                return val;
            }

            public int getRelays1(int index) {
                return relays1[index];
            }

            public int getRelays1() {
                int val = 0;
                for (int i = 0; i < 4; i++) {
                    val += relays1[i] << (6 - i * 2);
                }
                return val;
            }

            public int getRelays2(int index) {
                return relays2[index];
            }

            public int getRelays2() {
                int val = 0;
                for (int i = 0; i < 4; i++) {
                    val += relays2[i] << (6 - i * 2);
                }
                return val;
            }

            public JSONObject toJson() {
                JSONObject payload = new JSONObject();
                try {
                    payload.put("Ty", type);
                    if (type == Execute.STATUS) {
                        payload.put("S", status);
                    } else if (type == Execute.RELAYS) {
                        payload.put("R", getRelays());
                    } else if (type == Execute.SCENARIO_ENABLED) {
                        payload.put("I", scenario);
                        payload.put("E", enabled);
                    } else if (type == Execute.SCENARIO_EXECUTE) {
                        payload.put("I", scenario);
                    } else if (type == Execute.DEVICE_ON || type == Execute.DEVICE_OFF) {
                        payload.put("I", device);
                    } else if (type == Execute.CIRCULATE_RELAY) {
                        payload.put("R1", getRelays1());
                        payload.put("R2",getRelays2());
                    } else if (type == Execute.CIRCULATE_DEVICE) {
                        payload.put("D1", device1);
                        payload.put("S1", status1);
                        payload.put("D2", device2);
                        payload.put("S2", status2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return payload;
            }

            public void fromJson(JSONObject payload) {
                // Reads the keys toJson writes for the given Ty. On a missing key the exception is
                // printed and the later fields keep their previous values.
                try {
                    type = payload.getInt("Ty");
                    if (type == Execute.STATUS) {
                        status = payload.getInt("S");
                    } else if (type == Execute.RELAYS) {
                        setRelays(payload.getInt("R"));
                    } else if (type == Execute.SCENARIO_ENABLED) {
                        scenario = payload.getInt("I");
                        enabled = payload.getBoolean("E");
                    } else if (type == Execute.SCENARIO_EXECUTE) {
                        scenario = payload.getInt("I");
                    } else if (type == Execute.DEVICE_ON || type == Execute.DEVICE_OFF) {
                        device = payload.getInt("I");
                    } else if (type == Execute.CIRCULATE_RELAY) {
                        setRelays1(payload.getInt("R1"));
                        setRelays2(payload.getInt("R2"));
                    } else if (type == Execute.CIRCULATE_DEVICE) {
                        device1 = payload.getInt("D1");
                        status1 = payload.getBoolean("S1");
                        device2 = payload.getInt("D2");
                        status2 = payload.getBoolean("S2");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
