/*
 * Device model for a two-relay unit that also reports current. start requests status, time and
 * current and gives sendCommand to the scenario and RF helpers. process dispatches each incoming
 * command by name and parses its JSON. It raises system notifications according to the per-relay
 * and current Notification settings, then forwards results to whichever listener is set.
 * Notification settings are saved by saveNotification and restored in setContext under the keys
 * Relay1, Relay2 and Current. Every listener is a nullable field that is checked before each call.
 */
package com.prinorix.asaneh.module_nmr22;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DateTime;
import com.prinorix.asaneh.app.Device;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NMR22 extends Device {

    /**
     * Notification settings for relay 1. on chooses when to notify (see the constants below);
     * alarm equal to SILENT means no sound.
     */
    Device.Notification nRelay1 = new Device.Notification();

    Device.Notification nRelay2 = new Device.Notification();

    /**
     * Notification settings for current readings: any on above DISABLE notifies on each change.
     */
    Device.Notification nCurrent = new Device.Notification();

    /**
     * Values of Notification.on. DISABLE never notifies. ON notifies when the relay reports 1, OFF
     * when it reports 0, and TOGGLE on any report of 0 or 1.
     */
    private static final int
            DISABLE = 0,
            ON = 1,
            OFF = 2,
            TOGGLE = 3;

    /**
     * The value of Notification.alarm that means no sound.
     */
    private static final int SILENT = 0;

    /**
     * Two outputs. The icons are returned by both the static and the instance getters.
     */
    private final static int
            count = 2,
            icon = R.drawable.power_relay,
            icon_gray = R.drawable.normally_disable;

    private InterfaceStatus interfaceStatus;

    private InterfaceDateTime interfaceDateTime;

    /**
     * Last current reading. It starts at -1 so the first reading, even 0, counts as a change.
     */
    private double current = -1;

    public ScenarioObject ScenarioO = new ScenarioObject();

    RFButtonObject RFButton = new RFButtonObject(this);

    public static int getStaticCount() {
        return count;
    }

    public static int getStaticIcon() {
        return icon;
    }

    public static int getStaticIconGray() {
        return icon_gray;
    }

    @Override
    public int getOutputCount() {
        return count;
    }

    @Override
    public String getName() {
        // A name still equal to the MAC is treated as unset and replaced by the default title
        // string.
        return name.equals(mac) ? context.getString(R.string.title_nmr22) : name;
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
        return new Intent(activity, ActivityNMR22.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityNMR22.class);
        intent.putExtra("MAC", getMac());
        // The request code comes from the MAC's hash, so each device gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public JSONObject saveNotification() {

        // Extends the parent's object with three entries, then stores the whole object under
        // "Notification".
        JSONObject object = super.saveNotification();
        try {

            object.put("Relay1", nRelay1.toJSON());
            object.put("Relay2", nRelay2.toJSON());
            object.put("Current", nCurrent.toJSON());

            putString("Notification", object.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    @Override
    public JSONObject setContext(Context context) {
        // The parent returns the stored JSON or null. If a key is missing, the JSONException stops
        // the loading. Fields assigned before the failure are replaced, and the rest keep their
        // prior values.
        JSONObject object = super.setContext(context);
        if (object != null) {
            try {

                nRelay1 = new Notification(object.getJSONObject("Relay1"));
                nRelay2 = new Notification(object.getJSONObject("Relay2"));
                nCurrent = new Notification(object.getJSONObject("Current"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    @Override
    public void start() {

        // The parent's start runs first, then the three requests. The helpers get sendCommand
        // after the requests are sent.
        super.start();

        sendCommand("GetStatus");
        sendCommand("GetTime");
        sendCommand("GetCurrent");

        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);

    }

    @Override
    public void process(String command, String data) {

        super.process(command, data);

        // Pushed relay states: 0 off, 1 on. Values of 2 or more never trigger a notification but
        // still reach onStatus.
        if (command.equals("Status")) {

            try {

                JSONObject json = new JSONObject(data);

                int
                        relay1 = json.getInt("Key1"),
                        relay2 = json.getInt("Key2");

                String notifyTitle = "";

                int icon = R.drawable.device_black;

                boolean
                        notify = false,
                        silent = true;

                // Example: nRelay1.on == OFF and relay1 == 0 gives notify true. With TOGGLE, any
                // report of 0 or 1 notifies.
                if (relay1 < 2 && nRelay1.on > DISABLE) {

                    notify = (nRelay1.on == ON && relay1 == 1) || (nRelay1.on == OFF && relay1 == 0) || (nRelay1.on == TOGGLE);

                    silent = nRelay1.alarm == SILENT;

                    notifyTitle = context.getString(R.string.relay) + " 1" + " " + context.getString(R.string.is_turned) + " " + context.getString(relay1 == 1 ? R.string.on : R.string.off);

                    icon = relay1 == 1 ? R.drawable.normally_open : R.drawable.normally_close;

                }

                // This block runs after relay 1 and overwrites title, icon, notify and silent
                // only when relay 2 would notify. Then relay 2 alone decides, and at most one
                // notification is sent.
                if (relay2 < 2 && nRelay2.on > DISABLE && ((nRelay2.on == ON && relay2 == 1) || (nRelay2.on == OFF && relay2 == 0) || (nRelay2.on == TOGGLE))) {

                    notifyTitle = context.getString(R.string.relay) + " 2" + " " + context.getString(R.string.is_turned) + " " + context.getString(relay2 == 1 ? R.string.on : R.string.off);

                    notify = true;

                    silent = nRelay2.alarm == SILENT;

                    icon = relay2 == 1 ? R.drawable.normally_open : R.drawable.normally_close;

                }

                if (notify) {

                    notify(notifyTitle, icon, silent, getPendingIntent());

                }

                // The listener gets the raw values, including any of 2 or more.
                if (interfaceStatus != null) {

                    interfaceStatus.onStatus(relay1, relay2);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.startsWith("Scenario.")) {

            ScenarioO.process(command, data);

        } else if (command.startsWith("RF.")) {

            RFButton.process(command, data);

        } else if (command.equals("GetRemote")) {

            try {

                // Reply to GetRemote: four booleans, passed in order to the remote listener held
                // by Device.
                JSONArray array = new JSONArray(data);

                if (interfaceRemote != null) {

                    interfaceRemote.onRemotes(array.getBoolean(0), array.getBoolean(1), array.getBoolean(2), array.getBoolean(3));

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("AddRemote")) {

            try {

                JSONObject object = new JSONObject(data);

                String status = object.getString("Status");

                if (interfaceRemote != null) {
                    // On success the device's index is passed on. Otherwise the index is -1 and
                    // the status text is passed.
                    if (status.equals("Successful")) {
                        interfaceRemote.onAddRemote(object.getInt("Index"), "Successful");
                    } else {
                        interfaceRemote.onAddRemote(-1, status);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("PairRemote")) {

            try {

                JSONObject object = new JSONObject(data);

                int type = object.getInt("Type");
                // Only type 2 is handled, reported as a removal of the given index.
                if (type == 2) {

                    if (interfaceRemote != null) {
                        interfaceRemote.onRemove(object.getInt("Index"));
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("AbortLearning")) {

            if (interfaceRemote != null) {
                interfaceRemote.onAbort();
            }

        } else if (command.equals("GetStatus")) {

            try {

                JSONObject json = new JSONObject(data);

                // The State booleans are mapped to 1 or 0, so onStatus from this path only gets 0
                // or 1. Only the first two entries of each array are read.
                JSONArray
                        state = json.getJSONArray("State"),
                        back = json.getJSONArray("Back"),
                        name = json.getJSONArray("Name"),
                        lastMode = json.getJSONArray("LastMode");

                if (interfaceStatus != null) {
                    interfaceStatus.onStatus(state.getBoolean(0) ? 1 : 0, state.getBoolean(1) ? 1 : 0);
                    interfaceStatus.onInfo(new String[]{name.getString(0), name.getString(1)}, new int[]{back.getInt(0), back.getInt(1)}, new int[]{lastMode.getInt(0), lastMode.getInt(1)});
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("SetTime") || command.equals("GetTime")) {

            try {

                JSONObject object = new JSONObject(data);

                DateTime dateTime = new DateTime(context);

                // The device sends a minute count and a day. DateTime turns them into the time and
                // day strings given to the listener.
                dateTime.setMinutes(object.getInt("Time"));
                dateTime.setDay(object.getInt("Day"));

                if (interfaceDateTime != null) {
                    interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("GetCurrent") || command.equals("Current")) {

            try {

                JSONObject object = new JSONObject(data);

                String notifyTitle = "";

                int icon = R.drawable.scenario_black;

                // The Value field is read as a double.
                double i = object.getDouble("Value");

                // readings below the float threshold 0.1f count as zero
                if (i < 0.1f) {
                    i = 0;
                }

                boolean
                        notify = false,
                        silent = true;

                // Notifies only on change. Example: 1.2 followed by 1.2 sends no second
                // notification. The title is the number with one decimal and no unit.
                if (i != current) {

                    current = i;

                    notifyTitle = String.format(Locale.getDefault(), "%.1f", current);

                    notify = nCurrent.on > DISABLE;

                    silent = nCurrent.alarm == SILENT;

                }

                if (notify) {

                    notify(notifyTitle, icon, silent, getPendingIntent());

                }

                // The listener gets the reading every time, changed or not.
                if (interfaceStatus != null) {
                    interfaceStatus.onCurrent(i);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("SetRelayInfo")) {

            try {

                JSONObject object = new JSONObject(data);

                // The reply echoes name, back time, last mode and index. Note that onRelay takes
                // time before name.
                String name = object.getString("Name");

                int
                        back = object.getInt("Time"),
                        lastMode = object.getInt("LastMode"),
                        index = object.getInt("Index");

                if (interfaceStatus != null) {
                    interfaceStatus.onRelay(back, name, lastMode, index);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * One listener at a time: a new one replaces the old, and null detaches it.
     */
    public void setInterfaceStatus(InterfaceStatus i) {

        interfaceStatus = i;

    }

    public void setInterfaceDateTime(InterfaceDateTime i) {

        interfaceDateTime = i;

    }

    /**
     * Status codes are 0 off and 1 on. onInfo arrays carry one entry per relay, two in all.
     */
    public interface InterfaceStatus {

        void onStatus(int key1, int key2);

        void onInfo(String[] names, int[] backs, int[] last_mode);

        void onRelay(int time, String name, int lastMode, int index);

        void onCurrent(double current);

    }

    public interface InterfaceDateTime {

        void onDate(String time, String day);

    }

}
