/*
 * Models one networked security panel as a Device. process() receives topic and message pairs,
 * parses their JSON, caches the result in fields (zones, scenarios, remotes, inputs, power,
 * volume, arm status) and passes it to whichever listener interface is registered, skipping any
 * that is null. Arm-state, input and relay messages can also post an Android notification, shaped
 * by the per-event Notification settings that saveNotification stores and setContext reads back
 * under matching keys. start() connects the SMS, RF button and reminder helpers to sendCommand
 * before asking for inputs, RF codes and reminders. Scenarios are exchanged as compact JSON whose
 * condition and execute parts pack days, inputs and relay states into small bit fields.
 */
package com.prinorix.asaneh.module_nss12;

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

/**
 * Notification settings are kept per event in the n-prefixed fields, and the int constants below
 * give the meaning of their on and alarm values as process() compares them.
 */
public class NSS12 extends Device implements Serializable {
    /**
     * Both getStaticCount and getOutputCount return this value, so the static and instance answers
     * cannot differ.
     */
    private static final int count = 4;
    private static final int icon = R.drawable.security;
    private static final int icon_gray = R.drawable.security_disable;
    /**
     * These are the values of Notification.on as process() reads them: ON notifies when a state
     * turns on, OFF when it turns off, and TOGGLE on both. A value not above 0 suppresses the
     * arm-state and input checks, which test on > 0 first.
     */
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int TOGGLE = 3;
    private static final int DISABLE = 0;
    /**
     * Compared with Notification.alarm: each notify call in process passes true as its third
     * argument exactly when the alarm of the setting that produced it equals this value, except
     * Inputs.Get, which always passes true.
     */
    private static final int SILENT = 0;
    /**
     * setContext replaces these objects wholesale rather than updating them, so code holding an
     * old Notification reference will not see restored settings.
     */
    Device.Notification nArm = new Device.Notification();
    Device.Notification nDisarm = new Device.Notification();
    Device.Notification nHome = new Device.Notification();
    Device.Notification nSOS = new Device.Notification();
    Device.Notification nRelay1 = new Device.Notification();
    Device.Notification nRelay2 = new Device.Notification();
    Device.Notification nRelay3 = new Device.Notification();
    Device.Notification nRelay4 = new Device.Notification();
    Device.Notification nInput1 = new Device.Notification();
    Device.Notification nInput2 = new Device.Notification();
    Device.Notification nPower = new Device.Notification();
    /**
     * Set only by the SIMuse topic, and nothing else in this class reads it.
     */
    boolean SIMuse = false;
    /**
     * Both the GetInfo and Power topics update this, and each update is forwarded to onPower.
     */
    boolean Power = false;
    /**
     * Status codes that a Status message's Name maps to; the status field holds one of these or
     * -1.
     */
    public static final int ARM = 0;
    public static final int DISARM = 1;
    public static final int SOS = 2;
    public static final int HOME = 3;
    /**
     * Each listener is null until its setter runs. process() checks for null before every
     * callback, so events that arrive with no listener only update cached fields.
     */
    private InterfaceNSS12 interfaceNSS12;
    private InterfaceZone interfaceZone;
    private InterfaceRemote interfaceRemote;
    private InterfaceSystem interfaceSystem;
    private InterfaceScenario interfaceScenario;
    private InterfaceInputs interfaceInputs;
    private InterfaceInputsStatus interfaceInputsStatus;
    private InterfaceLock interfaceLock;
    /**
     * 256 stays here until a GetInfo message supplies Volume.
     */
    private int volume = 256;
    /**
     * Zone.Get rebuilds this list and the other Zone topics edit it in place. getAllZones returns
     * this same list object, so a listener keeping it sees later edits.
     */
    private final ArrayList<NSS12.Zone> zones = new ArrayList<>();
    private final ArrayList<NSS12.Scenario> scenarios = new ArrayList<>();
    boolean smsMode;
    /**
     * Zone is reused here only for its arm and home flags, which Inputs.GetStatus and
     * Inputs.SetStatus fill.
     */
    final Zone Input1 = new Zone();
    final Zone Input2 = new Zone();
    /**
     * Starts at -1, so the first Status message finds no previous arm state and posts no leaving
     * notification.
     */
    int status = -1;
    /**
     * Ten slots. GetRemotes writes entries from index 0 up to the received array's length and
     * leaves the rest as they were.
     */
    boolean[] remotes = {false, false, false, false, false, false, false, false, false, false};
    /**
     * Secondary.Generate, Secondary.Pair and GetRemotes set this flag, and Secondary.Remove clears
     * it.
     */
    boolean secondary = false;
    /**
     * These helpers handle their own topic families: process() passes topics starting with SMS.,
     * Relays., RF. and Reminder. to them, and start() gives three of them sendCommand as their way
     * to send.
     */
    SMSObject SMS = new SMSObject();
    RelaysObject Relays = new RelaysObject(this);
    RFButtonObject RFButton = new RFButtonObject(this);
    ReminderObject Reminder = new ReminderObject();

    public NSS12() {
    }

    public static int getStaticIcon() {
        return icon;
    }

    public static int getStaticIconGray() {
        return icon_gray;
    }

    /**
     * Falls back to the localized security title when the stored name equals the MAC string, which
     * reads the context, so the context must be set first.
     */
    public String getName() {
        return this.name.equals(this.mac) ? this.context.getString(R.string.title_security) : this.name;
    }

    public int getIcon() {
        return icon;
    }

    public int getDisabledIcon() {
        return icon_gray;
    }

    /**
     * Carries no extras, unlike getPendingIntent, which adds the MAC.
     */
    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivityNSS12.class);
    }

    /**
     * A new fragment bound to this device is built on every call.
     */
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(this.context, ActivityNSS12.class);
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new extras.
        // FLAG_MUTABLE states the mutability that newer Android releases require every
        // PendingIntent to declare.
        intent.putExtra("MAC", this.getMac());
        // Android treats PendingIntents for the same activity and request code as equal, ignoring
        // extras, so the request code is taken from the MAC to give each device its own one.
        return PendingIntent.getActivity(this.context, this.getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Extends the base JSON with one object per event, stores the whole result under the key
     * Notification through putString, and returns it. If a JSONException occurs, keys added before
     * it stay in the returned object but putString is skipped, so nothing is stored. The keys here
     * must match the ones setContext reads.
     */
    public JSONObject saveNotification() {
        JSONObject json = super.saveNotification();
        try {
            json.put("Arm", this.nArm.toJSON());
            json.put("Home", this.nHome.toJSON());
            json.put("Disarm", this.nDisarm.toJSON());
            json.put("SOS", this.nSOS.toJSON());
            json.put("Relay1", this.nRelay1.toJSON());
            json.put("Relay2", this.nRelay2.toJSON());
            json.put("Relay3", this.nRelay3.toJSON());
            json.put("Relay4", this.nRelay4.toJSON());
            json.put("Input1", this.nInput1.toJSON());
            json.put("Input2", this.nInput2.toJSON());
            json.put("Power", this.nPower.toJSON());
            this.putString("Notification", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * A null result from the base class leaves every Notification at its default. Fields are read
     * in order and the first missing key throws, so earlier fields are already replaced while
     * later ones keep their values. With no SOS key, Arm, Home and Disarm are restored while SOS
     * through Power are not.
     */
    public JSONObject setContext(Context ctx) {
        JSONObject json = super.setContext(ctx);
        if (json != null) {
            try {
                this.nArm = new Device.Notification(json.getJSONObject("Arm"));
                this.nHome = new Device.Notification(json.getJSONObject("Home"));
                this.nDisarm = new Device.Notification(json.getJSONObject("Disarm"));
                this.nSOS = new Device.Notification(json.getJSONObject("SOS"));
                this.nRelay1 = new Device.Notification(json.getJSONObject("Relay1"));
                this.nRelay2 = new Device.Notification(json.getJSONObject("Relay2"));
                this.nRelay3 = new Device.Notification(json.getJSONObject("Relay3"));
                this.nRelay4 = new Device.Notification(json.getJSONObject("Relay4"));
                this.nInput1 = new Device.Notification(json.getJSONObject("Input1"));
                this.nInput2 = new Device.Notification(json.getJSONObject("Input2"));
                this.nPower = new Device.Notification(json.getJSONObject("Power"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return json;
    }

    /**
     * super.start() runs first. The three send callbacks are installed before RFButton.GetCodes
     * and Reminder.Get are called, so anything those calls send can reach sendCommand. The two
     * Inputs requests use topic names that process() also handles.
     */
    public void start() {
        super.start();
        this.SMS.setInterfaceSend(this::sendCommand);
        this.RFButton.setInterfaceSend(this::sendCommand);
        this.Reminder.setInterfaceSend(this::sendCommand);
        this.sendCommand("Inputs.Get");
        this.sendCommand("Inputs.GetStatus");
        this.RFButton.GetCodes();
        this.Reminder.Get();
    }

    // Checks whether a schedule overlaps another schedule on a shared day (times in minutes of the day)
    boolean isConflicted(NSS12.Scenario scenario) {
        // A candidate whose start or end exceeds 1440 minutes is never reported as conflicting,
        // and no other scenario is examined.
        int a_start = scenario.condition.startTime;
        int a_end = scenario.condition.endTime;
        if (a_start > 1440 || a_end > 1440) {
            return false;
        }
        boolean same = false;

        // Skipping equal names keeps a scenario being edited from clashing with its own stored
        // copy. Only other SCHEDULE (type 3) scenarios are compared, whatever the candidate's own
        // type.
        for (NSS12.Scenario it : this.scenarios) {
            if (scenario.name.equals(it.name)) {
                continue;
            }

            int b_start = it.condition.startTime;
            int b_end = it.condition.endTime;
            if (it.condition.type == 3) {
                if (b_start > 1440 || b_end > 1440) {
                    continue;
                }

                // same turns true on the first day both scenarios share, and then the time test
                // may clear it. Once cleared the loop goes on, but later shared days repeat the
                // same test on the same times and get the same answer.
                for (int i = 0; i < 7 && !same; ++i) {
                    if (it.condition.days[i] && scenario.condition.days[i]) {
                        same = true;
                        // The condition is true when the two windows do not overlap, with separate
                        // cases for windows that wrap past midnight (start after end) and for
                        // zero-length ones. For 60–90 against 100–200 every clause holds, so there
                        // is no conflict. For 60–120 against 100–200 the first clause fails
                        // (60>100 and 100>120 are both false), so same stays true. For 1380–60
                        // against 100–200, 1380>200 and 60<100 hold, so there is no conflict.
                        if (b_start < b_end
                                ? a_start < a_end
                                ? (a_start > b_start || b_start > a_end)
                                && (a_start > b_end || b_end > a_end)
                                && (b_start >= a_start || a_end >= b_end)
                                : a_start > a_end ? a_start > b_end && a_end < b_start
                                : b_start > a_start || a_start > b_end
                                : b_start > b_end
                                ? a_start <= a_end && b_start > a_start && a_start > b_end && b_start > a_end
                                : a_start <= a_end ? b_start < a_start || b_start > a_end : b_start < a_start && b_start > a_end) {
                            same = false;
                        }
                    }
                }
            }

            // Stops at the first scenario found in conflict.
            if (same) {
                break;
            }
        }

        return same;
    }

    /**
     * Returns true if any scenario triggers on this RF code (condition type 1) or sends it as an
     * RF action (execute type 6); circulating scenarios (condition type 5) are also checked
     * against rf1 and rf2. Every scenario is scanned without stopping early, and the answer
     * depends only on whether some match exists.
     */
    boolean isRFused(int rf) {
        boolean same = false;

        for (NSS12.Scenario it : this.scenarios) {
            if (it.condition.type == 1 && it.condition.rf == rf) {
                same = true;
            }

            if (it.execute.type == 6) {
                if (it.execute.rf == rf) {
                    same = true;
                }

                if (it.condition.type == 5 && (it.execute.rf1 == rf || it.execute.rf2 == rf)) {
                    same = true;
                }
            }
        }

        return same;
    }

    public int getVolume() {
        return this.volume;
    }

    public boolean getSmsMode() {
        return this.smsMode;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<NSS12.Zone> getAllZones() {
        return this.zones;
    }

    /**
     * Looks up by the scenario's stored index field, not by its list position. The first match
     * wins, and an empty string means no match.
     */
    public String getScenarioName(int index) {
        for (NSS12.Scenario it : this.scenarios) {
            if (it.getIndex() == index) {
                return it.getName();
            }
        }

        return "";
    }

    /**
     * Same lookup as getScenarioName, over the zones.
     */
    public String getZoneName(int index) {
        for (NSS12.Zone it : this.zones) {
            if (it.getIndex() == index) {
                return it.getName();
            }
        }

        return "";
    }

    public ArrayList<NSS12.Scenario> getAllScenarios() {
        return this.scenarios;
    }

    /**
     * The base class sees every topic first. Then at most one branch below runs, chosen by exact
     * topic or by prefix, and unknown topics stop there. Each branch catches JSONException and
     * prints it, so fields assigned before a missing key keep their new values.
     */
    public void process(String topic, String msg) {
        super.process(topic, msg);
        if (topic.equals("GetInfo")) {
            try {
                JSONObject json = new JSONObject(msg);
                // Values are read in order, so with Power missing, volume and smsMode are already
                // updated but no listener is called. This topic only reports the status string and
                // does not change the status field.
                this.volume = json.getInt("Volume");
                this.smsMode = json.getBoolean("SMSmode");
                this.Power = json.getBoolean("Power");
                if (this.interfaceNSS12 != null) {
                    this.interfaceNSS12.onStatus(json.getString("Status"));
                    this.interfaceNSS12.onPower(this.Power);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Status")) {
            // A status change can post two notifications: one for the state being left, chosen by
            // the old status, and one for the state entered.
            try {
                String name = new JSONObject(msg).getString("Name");
                int newStatus;
                // An unknown name becomes -1, which triggers no alert.
                switch (name) {
                    case "SOS":
                        newStatus = SOS;
                        break;
                    case "Disarm":
                        newStatus = DISARM;
                        break;
                    case "Arm":
                        newStatus = ARM;
                        break;
                    case "Home":
                        newStatus = HOME;
                        break;
                    default:
                        newStatus = -1;
                }

                // These defaults are used only where a branch below does not overwrite them.
                int drawable = R.drawable.home_disable;
                int siren = this.nArm.alarm == SILENT ? 1 : 0;
                int notify;
                String msg1 = "";
                // Notification for the status that is left
                if (newStatus != this.status) {
                    // Runs only when the state changes. Leaving SOS or the initial -1 falls to the
                    // default case and posts nothing.
                    switch (this.status) {
                        case ARM:
                            if (this.nArm.on > 0) {
                                // Leaving notifies only for OFF or TOGGLE settings, and the OFF
                                // setting gets its own icon while TOGGLE gets the yellow one.
                                // Leaving Arm with nArm.on = TOGGLE posts the arm-off message with
                                // arm_yellow.
                                notify = this.nArm.on == OFF || this.nArm.on == TOGGLE ? 1 : 0;
                                drawable = this.nArm.on == OFF ? R.drawable.arm_green : R.drawable.arm_yellow;
                                siren = this.nArm.alarm == SILENT ? 1 : 0;
                                msg1 = this.context.getString(R.string.arm_is_turned) + " " + this.context.getString(R.string.off);
                            } else {
                                notify = 0;
                            }
                            break;
                        case DISARM:
                            if (this.nDisarm.on > 0) {
                                notify = this.nDisarm.on == OFF || this.nDisarm.on == TOGGLE ? 1 : 0;
                                drawable = this.nDisarm.on == OFF ? R.drawable.disarm_on : R.drawable.disarm_yellow;
                                siren = this.nDisarm.alarm == SILENT ? 1 : 0;
                                msg1 = this.context.getString(R.string.disarm_is_turned) + " " + this.context.getString(R.string.off);
                            } else {
                                notify = 0;
                            }
                            break;
                        case HOME:
                            if (this.nHome.on > 0) {
                                notify = this.nHome.on == OFF || this.nHome.on == TOGGLE ? 1 : 0;
                                drawable = this.nHome.on == OFF ? R.drawable.home_red : R.drawable.home_yellow;
                                siren = this.nHome.alarm == SILENT ? 1 : 0;
                                msg1 = this.context.getString(R.string.home_is_turned) + " " + this.context.getString(R.string.off);
                            } else {
                                notify = 0;
                            }
                            break;
                        default:
                            notify = 0;
                            break;
                    }
                } else {
                    notify = 0;
                }

                if (notify != 0) {
                    this.notify(msg1, drawable, siren != 0, this.getPendingIntent());
                }

                // Notification for the new status
                notify = 0;
                // The entering notification is not tied to a change, so a repeated Status message
                // with the same Name notifies again whenever its setting allows. An unknown Name
                // matches no case and posts nothing.
                switch (newStatus) {
                    case ARM:
                        if (this.nArm.on > 0) {
                            // Entering notifies for ON or TOGGLE settings, and ON gets its own
                            // icon.
                            notify = this.nArm.on == ON || this.nArm.on == TOGGLE ? 1 : 0;
                            drawable = this.nArm.on == ON ? R.drawable.arm_red : R.drawable.arm_yellow;
                            siren = this.nArm.alarm == SILENT ? 1 : 0;
                            msg1 = this.context.getString(R.string.arm_is_turned) + " " + this.context.getString(R.string.on);
                        }
                        break;
                    case DISARM:
                        if (this.nDisarm.on > 0) {
                            // Moving from Arm to Disarm with nArm.on = TOGGLE and nDisarm.on = ON
                            // posts the arm-off message first and then the disarm-on message with
                            // disarm_red.
                            notify = this.nDisarm.on == ON || this.nDisarm.on == TOGGLE ? 1 : 0;
                            drawable = this.nDisarm.on == ON ? R.drawable.disarm_red : R.drawable.disarm_yellow;
                            siren = this.nDisarm.alarm == SILENT ? 1 : 0;
                            msg1 = this.context.getString(R.string.disarm_is_turned) + " " + this.context.getString(R.string.on);
                        }
                        break;
                    case HOME:
                        if (this.nHome.on > 0) {
                            notify = this.nHome.on == ON || this.nHome.on == TOGGLE ? 1 : 0;
                            drawable = this.nHome.on == ON ? R.drawable.home_red : R.drawable.home_yellow;
                            siren = this.nHome.alarm == SILENT ? 1 : 0;
                            msg1 = this.context.getString(R.string.home_is_turned) + " " + this.context.getString(R.string.on);
                        }
                        break;
                    case SOS:
                        // SOS notifies only when nSOS.on is exactly ON, so TOGGLE and OFF settings
                        // post nothing for SOS.
                        msg1 = this.context.getString(R.string.sos_is_activated);
                        siren = this.nSOS.alarm == SILENT ? 1 : 0;
                        if (this.nSOS.on > 0 && this.nSOS.on == ON) {
                            notify = 1;
                        }

                        drawable = R.drawable.sos_off;
                        break;
                }

                if (notify != 0) {
                    this.notify(msg1, drawable, siren != 0, this.getPendingIntent());
                }

                // The status is updated after both notifications so the leaving branch still sees
                // the old state. The listener gets the raw Name, unknown ones included.
                this.status = newStatus;
                if (this.interfaceNSS12 != null) {
                    this.interfaceNSS12.onStatus(name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Secondary.Generate") || topic.equals("Secondary.Pair")) {
            // Both topics set the flag without reading msg.
            this.secondary = true;
            if (this.interfaceRemote != null) {
                this.interfaceRemote.onSecondary(true);
            }
        } else if (topic.equals("Secondary.Remove")) {
            this.secondary = false;
            if (this.interfaceRemote != null) {
                this.interfaceRemote.onSecondary(false);
            }
        } else if (topic.equals("Zone.Get")) {
            try {
                JSONArray array = new JSONArray(msg);
                // The list is cleared only after the array parses, so a malformed message keeps
                // the old list, while a bad element midway leaves only the zones parsed before it.
                // Zone.Get uses lower-case keys, while Zone.Add uses capitalised ones.
                this.zones.clear();

                for (int i = 0; i < array.length(); ++i) {
                    NSS12.Zone zone = new NSS12.Zone();
                    zone.setName(array.getJSONObject(i).getString("name"));
                    zone.setCode(array.getJSONObject(i).getBoolean("code"));
                    // setStatus splits a two-bit value: 2 means arm, 1 means home, and 3 means
                    // both.
                    zone.setStatus(array.getJSONObject(i).getInt("status"));
                    zone.setIndex(array.getJSONObject(i).getInt("index"));
                    this.zones.add(zone);
                }

                if (this.interfaceZone != null) {
                    this.interfaceZone.onAllZones(this.zones);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Add")) {
            try {
                JSONObject json = new JSONObject(msg);
                // A reply carrying Error is reported and no zone is added.
                if (json.has("Error")) {
                    if (this.interfaceZone != null) {
                        this.interfaceZone.onError(json.getString("Error"));
                    }
                } else {
                    NSS12.Zone zone = new NSS12.Zone();
                    zone.setName(json.getString("Name"));
                    zone.setCode(json.getBoolean("Code"));
                    zone.setStatus(json.getInt("Status"));
                    zone.setIndex(json.getInt("Index"));
                    // The zone is appended without checking for an existing zone with the same
                    // index.
                    this.zones.add(zone);
                    if (this.interfaceZone != null) {
                        this.interfaceZone.onAddZone(zone);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Status")) {
            try {
                JSONObject json = new JSONObject(msg);
                // Index is read inside the loop, so with an empty list a message lacking it raises
                // nothing and the listener is still called. Every zone with a matching index is
                // updated.
                for (NSS12.Zone zone : this.zones) {
                    if (zone.index == json.getInt("Index")) {
                        zone.setStatus(json.getInt("Status"));
                    }
                }

                if (this.interfaceZone != null) {
                    this.interfaceZone.onAllZones(this.zones);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Delete")) {
            try {
                JSONObject json = new JSONObject(msg);
                // Removes every zone with that index, and the listener is told the index even when
                // nothing matched.
                Iterator<NSS12.Zone> iterator = this.zones.iterator();

                while (iterator.hasNext()) {
                    if (iterator.next().index == json.getInt("Index")) {
                        iterator.remove();
                    }
                }

                if (this.interfaceZone != null) {
                    this.interfaceZone.onDeleteZone(json.getInt("Index"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Rename")) {
            try {
                JSONObject json = new JSONObject(msg);
                for (NSS12.Zone zone : this.zones) {
                    if (zone.index == json.getInt("Index")) {
                        zone.setName(json.getString("Name"));
                    }
                }

                if (this.interfaceZone != null) {
                    this.interfaceZone.onAllZones(this.zones);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Pair")) {
            try {
                JSONObject json = new JSONObject(msg);
                for (NSS12.Zone zone : this.zones) {
                    if (zone.index == json.getInt("Index")) {
                        // selected becomes true only for the Status value Successful and false for
                        // any other status. Index must be present whenever a zone exists, since
                        // the loop reads it once per zone. The -1 fallback reaches the listener
                        // only when the list is empty.
                        zone.setSelected(json.getString("Status").equals("Successful"));
                    }
                }

                if (this.interfaceZone != null) {
                    this.interfaceZone.onPairZone(json.getString("Status"), json.has("Index") ? json.getInt("Index") : -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Zone.Remove")) {
            try {
                JSONArray array = new JSONArray(msg);

                // Each received index removes every zone carrying it, and indexes with no zone are
                // ignored. The listener gets the whole remaining list.
                for (int i = 0; i < array.length(); ++i) {
                    Iterator<NSS12.Zone> iterator = this.zones.iterator();

                    while (iterator.hasNext()) {
                        if (iterator.next().index == array.getInt(i)) {
                            iterator.remove();
                        }
                    }
                }

                if (this.interfaceZone != null) {
                    this.interfaceZone.onAllZones(this.zones);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Power")) {
            try {
                this.Power = new JSONObject(msg).getBoolean("Value");
                if (this.interfaceNSS12 != null) {
                    this.interfaceNSS12.onPower(this.Power);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("GetRemotes")) {
            try {
                JSONObject json = new JSONObject(msg);
                JSONArray array = json.getJSONArray("Remotes");

                for (int i = 0; i < array.length(); ++i) {
                    this.remotes[i] = array.getBoolean(i);
                }

                // Secondary is read after the remotes, so a message without it leaves the remotes
                // updated but calls no listener.
                this.secondary = json.getBoolean("Secondary");
                if (this.interfaceRemote != null) {
                    this.interfaceRemote.onGetRemotes(this.remotes, this.secondary);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RemoveRemote")) {
            try {
                // Only the listener is told here; the cached remotes array is not changed.
                JSONObject json = new JSONObject(msg);
                if (this.interfaceRemote != null) {
                    this.interfaceRemote.onRemoveRemote(json.getInt("Index"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Inputs.Get")) {
            try {
                JSONArray array = new JSONArray(msg);
                // The array holds input 1 and then input 2. 0 is off, 1 is on, and 2 or more never
                // notifies.
                int input1Status = array.getInt(0);
                int input2Status = array.getInt(1);
                int drawable = R.drawable.input_icon;
                boolean notify = false;
                String msg1 = "";
                // Both inputs can qualify, but only one notification is posted, and input 2's
                // message and icon replace input 1's. With nInput1.on = TOGGLE and input 1 at 1,
                // and nInput2.on = OFF and input 2 at 0, only the input 2 off message appears,
                // with input_off. No earlier value is kept, so any Inputs.Get message can notify,
                // not only a change.
                if (this.nInput1.on > 0 && input1Status < 2 && (this.nInput1.on == ON && input1Status == 1 || this.nInput1.on == OFF && input1Status == 0 || this.nInput1.on == TOGGLE)) {
                    msg1 = this.context.getString(R.string.input1) + " " + this.context.getString(R.string.is_turned) + " " + this.context.getString(input1Status == 0 ? R.string.off : R.string.on);
                    drawable = input1Status == 1 ? R.drawable.input_on : R.drawable.input_off;
                    notify = true;
                }

                if (this.nInput2.on > 0 && input2Status < 2 && (this.nInput2.on == ON && input2Status == 1 || this.nInput2.on == OFF && input2Status == 0 || this.nInput2.on == TOGGLE)) {
                    msg1 = this.context.getString(R.string.input2) + " " + this.context.getString(R.string.is_turned) + " " + this.context.getString(input2Status == 0 ? R.string.off : R.string.on);
                    drawable = input2Status == 1 ? R.drawable.input_on : R.drawable.input_off;
                    notify = true;
                }

                if (notify) {
                    // Unlike the arm and relay notifications, this one always passes true as the
                    // third argument.
                    this.notify(msg1, drawable, true, this.getPendingIntent());
                }

                if (this.interfaceInputs != null) {
                    this.interfaceInputs.onInfo(input1Status, input2Status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Inputs.GetStatus") || topic.equals("Inputs.SetStatus")) {
            // Both topics carry the same four flags and are handled alike.
            try {
                JSONObject json = new JSONObject(msg);
                this.Input1.arm = json.getBoolean("Arm1");
                this.Input1.home = json.getBoolean("Home1");
                this.Input2.arm = json.getBoolean("Arm2");
                this.Input2.home = json.getBoolean("Home2");
                if (this.interfaceInputsStatus != null) {
                    this.interfaceInputsStatus.onStatus(this.Input1.arm, this.Input1.home, this.Input2.arm, this.Input2.home);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("PairRemote")) {
            try {
                JSONObject json = new JSONObject(msg);
                if (this.interfaceRemote != null) {
                    this.interfaceRemote.onPairRemote(json.getString("Status"), json.has("Index") ? json.getInt("Index") : -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("AbortRFLearning")) {
            // Reported to both the zone and the remote listener, whichever are set.
            if (this.interfaceZone != null) {
                this.interfaceZone.onAbort();
            }

            if (this.interfaceRemote != null) {
                this.interfaceRemote.onAbort();
            }
        } else if (topic.equals("GetTime")) {
            try {
                JSONObject json = new JSONObject(msg);
                // Any missing key stops parsing before the listener is called, so a partial time
                // is never delivered.
                NSS12.DateTime result = new NSS12.DateTime();
                result.hour = json.getInt("Hour");
                result.minute = json.getInt("Minute");
                result.second = json.getInt("Second");
                result.dayOfWeek = json.getInt("DayOfWeek");
                result.day = json.getInt("Day");
                result.month = json.getInt("Month");
                result.year = json.getInt("Year");
                if (this.interfaceSystem != null) {
                    this.interfaceSystem.onGetTime(result);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("FreeHeap")) {
            try {
                JSONObject json = new JSONObject(msg);
                if (this.interfaceSystem != null) {
                    // The free heap value is passed on as a string, not parsed.
                    this.interfaceSystem.onMemory(json.getString("FreeHeap"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Add")) {
            try {
                JSONObject json = new JSONObject(msg);
                if (json.has("Error")) {
                    if (this.interfaceScenario != null) {
                        this.interfaceScenario.onError(json.getString("Error"));
                    }
                } else {
                    // The Scenario constructor reparses msg and swallows its own JSON errors, so a
                    // scenario with missing keys is still added, with defaults for the fields it
                    // could not read.
                    NSS12.Scenario scenario = new NSS12.Scenario(msg);
                    this.scenarios.add(scenario);
                    if (this.interfaceScenario != null) {
                        this.interfaceScenario.onAdd(scenario);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Edit")) {
            try {
                JSONObject json = new JSONObject(msg);
                if (json.has("Error")) {
                    if (this.interfaceScenario != null) {
                        this.interfaceScenario.onError(json.getString("Error"));
                    }
                } else {
                    // The first scenario with this index is replaced. If none matches, the list is
                    // unchanged, yet onEdit is still called.
                    int index = json.getInt("I");
                    NSS12.Scenario scenario = new NSS12.Scenario(msg);

                    for (int i = 0; i < this.scenarios.size(); ++i) {
                        if (this.scenarios.get(i).getIndex() == index) {
                            this.scenarios.set(i, scenario);
                            break;
                        }
                    }

                    if (this.interfaceScenario != null) {
                        this.interfaceScenario.onEdit(index, scenario);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Delete")) {
            try {
                JSONObject json = new JSONObject(msg);
                if (json.has("Error")) {
                    if (this.interfaceScenario != null) {
                        this.interfaceScenario.onError(json.getString("Error"));
                    }
                } else {
                    int index = json.getInt("I");
                    // Every scenario carrying the index is removed.
                    Iterator<NSS12.Scenario> iterator = this.scenarios.iterator();

                    while (iterator.hasNext()) {
                        if (iterator.next().getIndex() == index) {
                            iterator.remove();
                        }
                    }

                    if (this.interfaceScenario != null) {
                        this.interfaceScenario.onRemove(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Get")) {
            try {
                JSONArray array = new JSONArray(msg);
                // The list is cleared only after the array parses. Each element is turned back
                // into a string because the Scenario constructor takes one.
                this.scenarios.clear();

                for (int i = 0; i < array.length(); ++i) {
                    NSS12.Scenario scenario = new NSS12.Scenario(array.getJSONObject(i).toString());
                    this.scenarios.add(scenario);
                }

                if (this.interfaceScenario != null) {
                    this.interfaceScenario.onAllScenarios(this.scenarios);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("SIMuse")) {
            try {
                this.SIMuse = new JSONObject(msg).getBoolean("SIMuse");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.startsWith("SMS.")) {
            this.SMS.process(topic, msg);
        } else if (topic.startsWith("Lock.Get")) {
            try {
                JSONObject json = new JSONObject(msg);
                boolean autoLock = json.getBoolean("Automatic");
                int unlock = json.getInt("Unlock");
                // The matching prefix, tested with startsWith, also covers any topic that merely
                // begins with Lock.Get. Unlock is a bitmask with lock 1 at bit value 8 down to
                // lock 4 at 1, so Unlock 10 (8 + 2) sets the flags for locks 1 and 3.
                boolean lock1Status = (unlock & 8) == 8;
                boolean lock2Status = (unlock & 4) == 4;
                boolean lock3Status = (unlock & 2) == 2;
                boolean lock4Status = (unlock & 1) == 1;
                if (this.interfaceLock != null) {
                    this.interfaceLock.onLock(autoLock, lock1Status, lock2Status, lock3Status, lock4Status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.startsWith("Lock.Set")) {
            // Same decoding as Lock.Get. Reading Automatic last only changes which missing key
            // stops the callback.
            try {
                JSONObject json = new JSONObject(msg);
                int unlock = json.getInt("Unlock");
                boolean lock1Status = (unlock & 8) == 8;
                boolean lock2Status = (unlock & 4) == 4;
                boolean lock3Status = (unlock & 2) == 2;
                boolean lock4Status = (unlock & 1) == 1;
                boolean autoLock = json.getBoolean("Automatic");
                if (this.interfaceLock != null) {
                    this.interfaceLock.onLock(autoLock, lock1Status, lock2Status, lock3Status, lock4Status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.startsWith("Relays.")) {
            // The Relays helper processes every Relays. topic first, and Relays.Status is then
            // also parsed here for notifications.
            this.Relays.process(topic, msg);
            if (topic.equals("Relays.Status")) {
                try {
                    JSONArray array = new JSONArray(msg);
                    int relay1 = array.getInt(0);
                    int relay2 = array.getInt(1);
                    int relay3 = array.getInt(2);
                    int relay4 = array.getInt(3);
                    // Every relay notification uses this one icon. With relay 1 at 1 and
                    // nRelay1.on = ON, and relay 3 at 0 and nRelay3.on = TOGGLE, both qualify, so
                    // a single notification shows the relay 3 off message and nRelay3's siren
                    // choice. A relay setting of 0 matches none of ON, OFF or TOGGLE, so it never
                    // notifies.
                    int drawable = R.drawable.normally_icon;
                    String msg1 = "";
                    int siren;
                    int notify;
                    // Relay values follow the same 0/1 rule. notify, siren and msg1 end up
                    // reflecting the last relay, in order 1 to 4, whose value is below 2 and whose
                    // setting notifies on that value.
                    if (relay1 < 2 && (relay1 == 1 && this.nRelay1.on == ON || relay1 == 0 && this.nRelay1.on == OFF || this.nRelay1.on == TOGGLE)) {
                        notify = 1;
                        msg1 = this.context.getString(R.string.relay1) + " " + this.context.getString(R.string.is_turned) + " " + this.context.getString(relay1 == 1 ? R.string.on : R.string.off);
                        siren = this.nRelay1.alarm == SILENT ? 1 : 0;
                    } else {
                        notify = 0;
                        siren = 0;
                    }

                    if (relay2 < 2 && (relay2 == 1 && this.nRelay2.on == ON || relay2 == 0 && this.nRelay2.on == OFF || this.nRelay2.on == TOGGLE)) {
                        notify = 1;
                        msg1 = this.context.getString(R.string.relay2) + " " + this.context.getString(R.string.is_turned) + " " + this.context.getString(relay2 == 1 ? R.string.on : R.string.off);
                        siren = this.nRelay2.alarm == SILENT ? 1 : 0;
                    }

                    if (relay3 < 2 && (relay3 == 1 && this.nRelay3.on == ON || relay3 == 0 && this.nRelay3.on == OFF || this.nRelay3.on == TOGGLE)) {
                        notify = 1;
                        msg1 = this.context.getString(R.string.relay3) + " " + this.context.getString(R.string.is_turned) + " " + this.context.getString(relay3 == 1 ? R.string.on : R.string.off);
                        siren = this.nRelay3.alarm == SILENT ? 1 : 0;
                    }

                    if (relay4 < 2 && (relay4 == 1 && this.nRelay4.on == ON || relay4 == 0 && this.nRelay4.on == OFF || this.nRelay4.on == TOGGLE)) {
                        notify = 1;
                        msg1 = this.context.getString(R.string.relay4) + " " + this.context.getString(R.string.is_turned) + " " + this.context.getString(relay4 == 1 ? R.string.on : R.string.off);
                        siren = this.nRelay4.alarm == SILENT ? 1 : 0;
                    }

                    if (notify != 0) {
                        this.notify(msg1, drawable, siren != 0, this.getPendingIntent());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (topic.startsWith("RF.")) {
            this.RFButton.process(topic, msg);
        } else if (topic.startsWith("Reminder.")) {
            this.Reminder.process(topic, msg);
        }
    }

    /**
     * One listener is kept per kind. A new call replaces the old listener, and null detaches it.
     */
    public void setListener(NSS12.InterfaceNSS12 listener) {
        this.interfaceNSS12 = listener;
    }

    public void setInterfaceZone(NSS12.InterfaceZone listener) {
        this.interfaceZone = listener;
    }

    public void setInterfaceRemote(NSS12.InterfaceRemote listener) {
        this.interfaceRemote = listener;
    }

    /**
     * Sets the listener for both GetTime and FreeHeap results.
     */
    public void setInterfaceDateTime(NSS12.InterfaceSystem listener) {
        this.interfaceSystem = listener;
    }

    public void setInterfaceScenario(NSS12.InterfaceScenario listener) {
        this.interfaceScenario = listener;
    }

    public void setInterfaceInputs(NSS12.InterfaceInputs listener) {
        this.interfaceInputs = listener;
    }

    public void setInterfaceInputsStatus(NSS12.InterfaceInputsStatus listener) {
        this.interfaceInputsStatus = listener;
    }

    public void setInterfaceLock(NSS12.InterfaceLock listener) {
        this.interfaceLock = listener;
    }

    public static int getStaticCount() {
        return count;
    }

    public int getOutputCount() {
        return count;
    }

    /**
     * Receives the Automatic flag and the four lock flags decoded from the Unlock bitmask.
     */
    public interface InterfaceLock {
        void onLock(boolean automatic, boolean unlock1, boolean unlock2, boolean unlock3, boolean unlock4);
    }

    /**
     * Receives the arm and home flags of both inputs.
     */
    public interface InterfaceInputsStatus {
        void onStatus(boolean arm1, boolean home1, boolean arm2, boolean home2);
    }

    /**
     * Receives the raw values of both inputs, including values of 2 or more.
     */
    public interface InterfaceInputs {
        void onInfo(int input1, int input2);
    }

    /**
     * Keeps a zone's arm and home flags as booleans, while the device sends them as one two-bit
     * status.
     */
    public static class Zone {
        private String name;
        private boolean code;
        private boolean arm;
        private boolean home;
        private boolean selected;
        private int index;

        Zone(String name, boolean code, boolean arm, boolean home) {
            this.name = name;
            this.code = code;
            this.arm = arm;
            this.home = home;
            this.selected = false;
            this.index = 0;
        }

        /**
         * index is not set here, so it keeps the int default 0.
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
            return this.index;
        }

        void setCode(boolean code) {
            this.code = code;
        }

        /**
         * Out-of-range values still map. 5 gives arm (5 > 1) and home (5 % 2 == 1), so getStatus
         * returns 3. -1 gives neither flag, since -1 % 2 is -1 in Java.
         */
        void setStatus(int status) {
            this.arm = status > 1;
            this.home = status % 2 == 1;
        }

        /**
         * Inverse of setStatus for the values 0 to 3.
         */
        int getStatus() {
            return (this.arm ? 2 : 0) + (this.home ? 1 : 0);
        }

        void setArm(boolean arm) {
            this.arm = arm;
        }

        void setHome(boolean home) {
            this.home = home;
        }

        void setSelected(boolean select) {
            this.selected = select;
        }

        boolean getSelected() {
            return this.selected;
        }

        String getName() {
            return this.name;
        }

        boolean getCode() {
            return this.code;
        }

        boolean getArm() {
            return this.arm;
        }

        boolean getHome() {
            return this.home;
        }
    }

    public static class Scenario implements Serializable {
        private String name;
        private int delay;
        private boolean enabled;
        private int index;
        public NSS12.Scenario.Condition condition;
        public NSS12.Scenario.Execute execute;

        /**
         * condition is parsed first, and its type is copied to execute before execute is parsed,
         * because Execute picks the R or R1/R2 keys by that type. On a JSONException the fields
         * not yet read keep their defaults. name stays null if N is missing, unlike the no-arg
         * constructor, which sets an empty name.
         */
        Scenario(String msg) {
            this.delay = 0;
            this.index = -1;
            this.enabled = true;
            this.condition = new NSS12.Scenario.Condition();
            this.execute = new NSS12.Scenario.Execute();

            try {
                JSONObject json = new JSONObject(msg);
                this.name = json.getString("N");
                this.delay = json.getInt("D");
                this.enabled = json.getBoolean("En");
                this.index = json.getInt("I");
                this.condition.fromJson(json.getJSONObject("C"));
                this.execute.setConditionType(this.condition.type);
                this.execute.fromJson(json.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * index stays -1 until setIndex or parsing supplies one.
         */
        Scenario() {
            this.delay = 0;
            this.index = -1;
            this.name = "";
            this.enabled = true;
            this.condition = new NSS12.Scenario.Condition();
            this.execute = new NSS12.Scenario.Execute();
        }

        void setIndex(int index) {
            this.index = index;
        }

        void setName(String name) {
            this.name = name;
        }

        void setDelay(int delay) {
            this.delay = delay;
        }

        void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        int getIndex() {
            return this.index;
        }

        String getName() {
            return this.name;
        }

        int getDelay() {
            return this.delay;
        }

        boolean getEnabled() {
            return this.enabled;
        }

        /**
         * Keeps condition and execute in step. Writing condition.type directly would leave Execute
         * choosing its keys by the old type.
         */
        public void setConditionType(int type) {
            this.condition.type = type;
            this.execute.conditionType = type;
        }

        /**
         * Writes the given index in place of the stored one, and leaves the stored index
         * unchanged.
         */
        public String toString(int index) {
            String msg = "";

            try {
                JSONObject json = new JSONObject();
                json.put("N", this.name);
                json.put("I", index);
                json.put("D", this.delay);
                json.put("En", this.enabled);
                json.put("C", this.condition.toJson());
                json.put("E", this.execute.toJson());
                msg = json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return msg;
        }

        /**
         * Builds the same JSON with the stored index, and returns an empty string if serialization
         * fails.
         */
        public String toString() {
            String msg = "";

            try {
                JSONObject json = new JSONObject();
                json.put("N", this.name);
                json.put("En", this.enabled);
                json.put("D", this.delay);
                json.put("I", this.index);
                json.put("C", this.condition.toJson());
                json.put("E", this.execute.toJson());
                msg = json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return msg;
        }

        /**
         * Only the fields belonging to the current type are written or read, and the others keep
         * whatever value they had.
         */
        static class Condition implements Serializable {
            public static final int RF = 1;
            public static final int POWER = 2;
            public static final int SCHEDULE = 3;
            public static final int TIMER = 4;
            public static final int CIRCULATE = 5;
            public static final int INPUTS = 6;
            public static final int STATUS = 7;
            public static final int INTERNET = 9;
            public int type = 1;
            public int rf = 0;
            public int startTime = 0;
            public int endTime = 0;
            public int timer = 0;
            public int period1 = 0;
            public int period2 = 0;
            public int counter = 0;
            public int turn = 1;
            public int status = 0;
            /**
             * Seven day flags: index 0 is bit 6 of the packed value and index 6 is bit 0.
             */
            private final boolean[] days = new boolean[]{false, false, false, false, false, false, false};
            public boolean power = false;
            /**
             * Two input codes, each defaulting to 2, which getInputs packs as two-bit fields.
             */
            private final int[] inputs = new int[]{2, 2};
            public boolean internet;

            public Condition() {
            }

            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            /**
             * The array must hold at least seven entries.
             */
            public void setDays(boolean[] days) {
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public void setDays(int days) {
                for(int i = 0; i < 7; ++i) {
                    // Bits above 6 are ignored. 65 (binary 1000001) sets days[0] and days[6].
                    this.days[i] = (days >> 6 - i & 1) == 1;
                }

            }

            public boolean getDays(int day) {
                return this.days[day];
            }

            public int getDays() {
                int day = 0;

                for(int i = 0; i < 7; ++i) {
                    // Inverse of setDays(int): with days[0] and days[6] set, this gives 64 + 1 =
                    // 65.
                    day += (this.days[i] ? 1 : 0) << 6 - i;
                }

                return day;
            }

            public int getType() {
                return this.type;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStatus() {
                return this.status;
            }

            public void setInputs(int inputs) {
                for(int i = 0; i < 2; ++i) {
                    // inputs[0] takes bits 3 and 2, and inputs[1] takes bits 1 and 0. 9 (binary
                    // 1001) gives inputs[0] = 2 and inputs[1] = 1.
                    this.inputs[i] = inputs >> 2 - i * 2 & 3;
                }

            }

            public void setInputs(int[] inputs) {
                System.arraycopy(inputs, 0, this.inputs, 0, 2);
            }

            public int getInput(int index) {
                return this.inputs[index];
            }

            /**
             * Inverse of setInputs(int), so the defaults {2, 2} encode as 8 + 2 = 10. Values above
             * 3 are not masked, so they spill into the other field.
             */
            public int getInputs() {
                int in = 0;

                for(int i = 0; i < 2; ++i) {
                    in += this.inputs[i] << 2 - i * 2;
                }

                return in;
            }

            public boolean getInternet() {
                return this.internet;
            }

            /**
             * Formats minutes of the day as HH:MM, so 605 gives 10:05.
             */
            String getStartTime() {
                int hour = this.startTime / 60;
                int minute = this.startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", minute);
            }

            String getEndTime() {
                int hour = this.endTime / 60;
                int minute = this.endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", minute);
            }

            /**
             * There is no range check here. 24:00 gives 1440, which isConflicted still accepts,
             * while anything later makes it skip the check.
             */
            void setStartTime(int hour, int minute) {
                this.startTime = hour * 60 + minute;
            }

            void setEndTime(int hour, int minute) {
                this.endTime = hour * 60 + minute;
            }

            public JSONObject toJson() {
                JSONObject json = new JSONObject();

                try {
                    json.put("Ty", this.type);
                    if (this.type == RF) {
                        json.put("R", this.rf);
                    } else if (this.type == POWER) {
                        json.put("P", this.power);
                    } else if (this.type == SCHEDULE) {
                        json.put("ST", this.startTime);
                        json.put("ET", this.endTime);
                        json.put("D", this.getDays());
                    } else if (this.type == TIMER) {
                        json.put("T", this.timer);
                        json.put("C", this.counter);
                    } else if (this.type == CIRCULATE) {
                        json.put("ST", this.startTime);
                        json.put("ET", this.endTime);
                        json.put("P1", this.period1);
                        json.put("P2", this.period2);
                        json.put("C", this.counter);
                        json.put("T", this.turn);
                    } else if (this.type == INPUTS) {
                        json.put("I", this.getInputs());
                    } else if (this.type == STATUS) {
                        json.put("S", this.status);
                    } else if (this.type == INTERNET) {
                        json.put("I", this.internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return json;
            }

            /**
             * type is assigned before the per-type keys, so a missing key leaves the new type
             * paired with older values for its fields.
             */
            public void fromJson(JSONObject json) {
                try {
                    this.type = json.getInt("Ty");
                    if (this.type == RF) {
                        this.rf = json.getInt("R");
                    } else if (this.type == POWER) {
                        this.power = json.getBoolean("P");
                    } else if (this.type == SCHEDULE) {
                        this.startTime = json.getInt("ST");
                        this.endTime = json.getInt("ET");
                        this.setDays(json.getInt("D"));
                    } else if (this.type == TIMER) {
                        this.timer = json.getInt("T");
                        this.counter = json.getInt("C");
                    } else if (this.type == CIRCULATE) {
                        this.startTime = json.getInt("ST");
                        this.endTime = json.getInt("ET");
                        this.period1 = json.getInt("P1");
                        this.period2 = json.getInt("P2");
                        this.counter = json.getInt("C");
                        this.turn = json.getInt("T");
                    } else if (this.type == INPUTS) {
                        this.setInputs(json.getInt("I"));
                    } else if (this.type == STATUS) {
                        this.setStatus(json.getInt("S"));
                    } else if (this.type == INTERNET) {
                        this.internet = json.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        /**
         * Action types. RELAYS and RF use a single value, or a pair of values when the condition
         * is CIRCULATE.
         */
        static class Execute implements Serializable {
            public static final int STATUS = 1;
            public static final int RELAYS = 2;
            public static final int SMS = 3;
            public static final int SCENARIO_ENABLED = 4;
            public static final int SCENARIO_EXECUTE = 5;
            public static final int RF = 6;
            public int type = 1;
            public int status = 1;
            public int scenario = 0;
            public int rf = 0;
            public int rf1 = 0;
            public int rf2 = 0;
            /**
             * Four relay codes each. relays is used unless the condition is CIRCULATE, in which
             * case relays1 and relays2 are used.
             */
            private final int[] relays = new int[]{2, 2, 2, 2};
            private final int[] relays1 = new int[]{2, 2, 2, 2};
            private final int[] relays2 = new int[]{2, 2, 2, 2};
            public boolean enabled = true;
            public String number = "";
            public String message = "";
            /**
             * Must be set before toJson or fromJson, since it decides between the single and
             * paired keys. Scenario's constructor and setConditionType set it.
             */
            private int conditionType;

            public Execute() {
            }

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            public void setRelays(int[] relays) {
                System.arraycopy(relays, 0, this.relays, 0, 4);
            }

            public void setRelays(int relays) {
                for(int i = 0; i < 4; ++i) {
                    // Relay i takes bits 7-2i and 6-2i, so relay 0 holds the highest pair. 104
                    // (binary 01101000) gives {1, 2, 2, 0}.
                    this.relays[i] = relays >> 6 - i * 2 & 3;
                }

            }

            public void setRelays1(int[] relays) {
                System.arraycopy(relays, 0, this.relays1, 0, 4);
            }

            public void setRelays1(int relays) {
                for(int i = 0; i < 4; ++i) {
                    this.relays1[i] = relays >> 6 - i * 2 & 3;
                }

            }

            public void setRelays2(int[] relays) {
                System.arraycopy(relays, 0, this.relays2, 0, 4);
            }

            public void setRelays2(int relays) {
                for(int i = 0; i < 4; ++i) {
                    this.relays2[i] = relays >> 6 - i * 2 & 3;
                }

            }

            public int getRelays(int index) {
                return this.relays[index];
            }

            public int getRelays() {
                int relay = 0;

                for(int i = 0; i < 4; ++i) {
                    // Inverse of setRelays(int): {1, 2, 2, 0} gives 64 + 32 + 8 + 0 = 104, and the
                    // defaults {2, 2, 2, 2} give 170. Codes above 3 are not masked.
                    relay += this.relays[i] << 6 - i * 2;
                }

                return relay;
            }

            public int getRelays1(int index) {
                return this.relays1[index];
            }

            public int getRelays1() {
                int relay = 0;

                for(int i = 0; i < 4; ++i) {
                    // Same packing as getRelays, applied to the first set used by circulating
                    // scenarios.
                    relay += this.relays1[i] << 6 - i * 2;
                }

                return relay;
            }

            public int getRelays2(int index) {
                return this.relays2[index];
            }

            public int getRelays2() {
                int relay = 0;

                for(int i = 0; i < 4; ++i) {
                    // Same packing as getRelays, applied to the second set used by circulating
                    // scenarios.
                    relay += this.relays2[i] << 6 - i * 2;
                }

                return relay;
            }

            /**
             * For both relays and RF, this writes R1 and R2 for circulating conditions and R
             * otherwise. SMS writes the number and message text as given.
             */
            public JSONObject toJson() {
                JSONObject json = new JSONObject();

                try {
                    json.put("Ty", this.type);
                    if (this.type == STATUS) {
                        json.put("S", this.status);
                    } else if (this.type == RELAYS) {
                        if (this.conditionType == Condition.CIRCULATE) {
                            json.put("R1", this.getRelays1());
                            json.put("R2", this.getRelays2());
                        } else {
                            json.put("R", this.getRelays());
                        }
                    } else if (this.type == SMS) {
                        json.put("N", this.number);
                        json.put("M", this.message);
                    } else if (this.type == SCENARIO_ENABLED) {
                        json.put("I", this.scenario);
                        json.put("E", this.enabled);
                    } else if (this.type == SCENARIO_EXECUTE) {
                        json.put("I", this.scenario);
                    } else if (this.type == RF) {
                        if (this.conditionType == Condition.CIRCULATE) {
                            json.put("R1", this.rf1);
                            json.put("R2", this.rf2);
                        } else {
                            json.put("R", this.rf);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return json;
            }

            /**
             * Reads the same keys toJson writes. The first missing key stops parsing with the type
             * already set.
             */
            public void fromJson(JSONObject json) {
                try {
                    this.type = json.getInt("Ty");
                    if (this.type == STATUS) {
                        this.status = json.getInt("S");
                    } else if (this.type == RELAYS) {
                        if (this.conditionType == Condition.CIRCULATE) {
                            this.setRelays1(json.getInt("R1"));
                            this.setRelays2(json.getInt("R2"));
                        } else {
                            this.setRelays(json.getInt("R"));
                        }
                    } else if (this.type == SMS) {
                        this.number = json.getString("N");
                        this.message = json.getString("M");
                    } else if (this.type == SCENARIO_ENABLED) {
                        this.scenario = json.getInt("I");
                        this.enabled = json.getBoolean("E");
                    } else if (this.type == SCENARIO_EXECUTE) {
                        this.scenario = json.getInt("I");
                    } else if (this.type == RF) {
                        if (this.conditionType == Condition.CIRCULATE) {
                            this.rf1 = json.getInt("R1");
                            this.rf2 = json.getInt("R2");
                        } else {
                            this.rf = json.getInt("R");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Scenario results. onEdit and onRemove get the index from the reply, and onError gets the
     * device's Error text.
     */
    public interface InterfaceScenario {
        void onAdd(NSS12.Scenario scenario);

        void onEdit(int index, NSS12.Scenario scenario);

        void onRemove(int index);

        void onAllScenarios(ArrayList<NSS12.Scenario> scenarios);

        void onError(String error);
    }

    /**
     * Receives the GetTime and FreeHeap results.
     */
    public interface InterfaceSystem {
        void onGetTime(NSS12.DateTime time);

        void onMemory(String freeHeap);
    }

    /**
     * Filled field by field from a GetTime message. The fields are package-private, with no
     * accessors here.
     */
    public static class DateTime {
        int hour;
        int minute;
        int second;
        int dayOfWeek;
        int day;
        int month;
        int year;
    }

    /**
     * Remote pairing events. The index is -1 when a PairRemote reply has no Index.
     */
    public interface InterfaceRemote {
        void onGetRemotes(boolean[] remotes, boolean secondary);

        void onRemoveRemote(int index);

        void onSecondary(boolean secondary);

        void onPairRemote(String status, int index);

        void onAbort();
    }

    /**
     * Zone events, where onAllZones receives the live zones list.
     */
    public interface InterfaceZone {
        void onAllZones(ArrayList<NSS12.Zone> zones);

        void onAddZone(NSS12.Zone zone);

        void onDeleteZone(int index);

        void onPairZone(String status, int index);

        void onError(String error);

        void onAbort();
    }

    /**
     * onStatus gets the Status text from GetInfo or the Name from a Status message, which may be
     * one this class does not map. onPower gets each new power value.
     */
    public interface InterfaceNSS12 {
        void onStatus(String status);

        void onPower(boolean power);
    }
}
