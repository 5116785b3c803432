/*
 * Models a three-relay device on top of Device by supplying its icons, display name, launch
 * intent, main fragment, per-relay notification settings and reply handling. start() asks the
 * device for status and time and hands the RF-button and scenario helpers this device's
 * sendCommand. process() then routes each reply: commands starting with "Scenario." and "RF." go
 * to those helpers, status replies may raise one notification and update the status listener, and
 * remote, time and relay-info replies go to their listeners. Notification settings are written to
 * storage by saveNotification() and read back in setContext().
 */
package com.prinorix.asaneh.module_nmr32;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DateTime;
import com.prinorix.asaneh.app.Device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppNMR32 extends Device {
    private static final int icon = R.drawable.relay;
    private static final int icon_gray = R.drawable.normally_disable;
    /**
     * One notification setting per relay, replaced from stored JSON in setContext and written
     * under "Relay1" to "Relay3" by saveNotification.
     */
    Notification nRelay1 = new Notification(), nRelay2 = new Notification(), nRelay3 = new Notification();
    public ScenarioObject ScenarioO = new ScenarioObject();
    RFButtonObject RFButton;
    /**
     * process reads exactly three keys and three-element arrays, matching this count.
     */
    private static final int count = 3;
    // Notification modes per relay
    private static final int DISABLE = 0;
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int TOGGLE = 3;
    /**
     * SILENT shares the value 0 with DISABLE but is compared against a relay's alarm field, not
     * its on field.
     */
    private static final int SILENT = 0;

    public static int getStaticIcon() {
        return icon;
    }

    public static int getStaticIconGray() {
        return icon_gray;
    }

    public static int getStaticCount() {
        return count;
    }

    @Override
    public int getOutputCount() {
        return count;
    }

    @Override
    public String getName() {
        // When the stored name equals the MAC address, the localized model title is shown instead.
        return name.equals(mac) ? context.getString(R.string.title_nmr32) : name;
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
        return new Intent(activity, ActivityNMR32.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    public AppNMR32() {
        super();
        // The RF helper gets its send hook only later, in start().
        RFButton = new RFButtonObject(this);
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityNMR32.class);
        intent.putExtra("MAC", getMac());
        // The request code follows the MAC, so each device keeps its own PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes only that one. Android 12 and later require an explicit
        // mutability flag.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public JSONObject saveNotification() {
        // The relay settings are added to the parent's JSON, and the whole object is stored as one
        // string under "Notification". If a put fails, nothing is stored and the partly filled
        // object is still returned.
        JSONObject json = super.saveNotification();
        try {
            json.put("Relay1", nRelay1.toJSON());
            json.put("Relay2", nRelay2.toJSON());
            json.put("Relay3", nRelay3.toJSON());
            putString("Notification", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public JSONObject setContext(Context context) {
        // A null result from the parent keeps the current Notification objects. The relays are
        // read in order, so if "Relay2" is missing, nRelay1 is already replaced while nRelay2 and
        // nRelay3 keep their old values.
        JSONObject json = super.setContext(context);
        if (json != null) try {
            nRelay1 = new Notification(json.getJSONObject("Relay1"));
            nRelay2 = new Notification(json.getJSONObject("Relay2"));
            nRelay3 = new Notification(json.getJSONObject("Relay3"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public void start() {
        super.start();
        // process() has branches for "GetStatus" and "GetTime" replies, which fill the status and
        // time listeners.
        sendCommand("GetStatus");
        sendCommand("GetTime");
        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);
    }

    @Override
    public void process(String command, String data) {
        super.process(command, data);
        if (command.equals("Status")) {
            try {
                JSONObject obj = new JSONObject(data);
                // Only key values 0 and 1 can notify; a value of 2 or more skips that relay here
                // but still reaches onStatus below.
                int key1 = obj.getInt("Key1"), key2 = obj.getInt("Key2"), key3 = obj.getInt("Key3");
                // The relays are checked in order, and a later one overwrites the previous result
                // only when it would notify. The last relay that would notify therefore decides
                // text, icon and sound.
                boolean topnotifie = false, silent = true;
                String text = "";
                int l = R.drawable.normally_icon;
                // Unlike relays 2 and 3, an enabled relay 1 always sets the text, icon and silent
                // flag, even when its mode does not match. Example: on == ON and key1 == 0 leaves
                // topnotifie false, so nothing is shown unless a later relay matches and
                // overwrites them.
                if (key1 < 2 && nRelay1.on > DISABLE) {
                    // Example: on == OFF and key1 == 0 gives true, and on == TOGGLE is true for
                    // either key.
                    topnotifie = nRelay1.on == ON && key1 == 1 || nRelay1.on == OFF && key1 == 0 || nRelay1.on == TOGGLE;
                    silent = nRelay1.alarm == SILENT;
                    text = context.getString(R.string.relay) + " 1 " + context.getString(R.string.is_turned) + " " + context.getString(key1 == 1 ? R.string.on : R.string.off);
                    l = key1 == 1 ? R.drawable.normally_open : R.drawable.normally_close;
                }

                if (key2 < 2 && nRelay2.on > DISABLE && (nRelay2.on == ON && key2 == 1 || nRelay2.on == OFF && key2 == 0 || nRelay2.on == TOGGLE)) {
                    topnotifie = true;
                    silent = nRelay2.alarm == SILENT;
                    text = context.getString(R.string.relay) + " 2 " + context.getString(R.string.is_turned) + " " + context.getString(key2 == 1 ? R.string.on : R.string.off);
                    l = key2 == 1 ? R.drawable.normally_open : R.drawable.normally_close;
                }

                if (key3 < 2 && nRelay3.on > DISABLE && (nRelay3.on == ON && key3 == 1 || nRelay3.on == OFF && key3 == 0 || nRelay3.on == TOGGLE)) {
                    topnotifie = true;
                    silent = nRelay3.alarm == SILENT;
                    text = context.getString(R.string.relay) + " 3 " + context.getString(R.string.is_turned) + " " + context.getString(key3 == 1 ? R.string.on : R.string.off);
                    l = (key3 == 1) ? R.drawable.normally_open : R.drawable.normally_close;
                }
                // At most one notification is raised per Status message, and tapping it opens
                // ActivityNMR32 for this device's MAC.
                if (topnotifie) notify(text, l, silent, getPendingIntent());
                if (interfaceStatus != null) interfaceStatus.onStatus(key1, key2, key3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.startsWith("Scenario.")) {
            ScenarioO.process(command, data);
        } else if (command.startsWith("RF.")) {
            RFButton.process(command, data);
        } else if (command.equals("GetRemote")) {
            try {
                // The first four booleans of the array go to onRemotes. A shorter array throws
                // JSONException, which is caught and printed, so the listener is not called.
                JSONArray j = new JSONArray(data);
                if (interfaceRemote != null)
                    interfaceRemote.onRemotes(j.getBoolean(0), j.getBoolean(1), j.getBoolean(2), j.getBoolean(3));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("AddRemote")) {
            try {
                JSONObject j = new JSONObject(data);
                // Only "Successful" carries a real index; any other status text is passed on with
                // index -1.
                String status = j.getString("Status");
                if (interfaceRemote != null)
                    if (status.equals("Successful"))
                        interfaceRemote.onAddRemote(j.getInt("Index"), "Successful");
                    else interfaceRemote.onAddRemote(-1, status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("PairRemote")) {
            try {
                JSONObject j = new JSONObject(data);
                // Only replies of Type 2 reach the listener, as a removal of that index; other
                // types are ignored.
                if (j.getInt("Type") == 2 && interfaceRemote != null)
                    interfaceRemote.onRemove(j.getInt("Index"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("AbortLearning")) {
            if (interfaceRemote != null) interfaceRemote.onAbort();
        } else if (command.equals("GetStatus")) {
            try {
                JSONObject j = new JSONObject(data);
                // All four arrays are parsed before the listener check, so one missing array
                // aborts both onStatus and onInfo.
                JSONArray st = j.getJSONArray("State");
                JSONArray bk = j.getJSONArray("Back");
                JSONArray nm = j.getJSONArray("Name");
                JSONArray lm = j.getJSONArray("LastMode");
                if (interfaceStatus != null) {
                    // The boolean states become 0 or 1, the same form the Status branch passes to
                    // onStatus.
                    interfaceStatus.onStatus((st.getBoolean(0) ? 1 : 0), (st.getBoolean(1) ? 1 : 0), (st.getBoolean(2) ? 1 : 0));
                    interfaceStatus.onInfo(new String[]{nm.getString(0), nm.getString(1), nm.getString(2)}, new int[]{bk.getInt(0), bk.getInt(1), bk.getInt(2)}, new int[]{lm.getInt(0), lm.getInt(1), lm.getInt(2)});
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("SetTime") || command.equals("GetTime")) {
            try {
                // SetTime and GetTime replies are parsed the same way: "Time" goes to setMinutes
                // and "Day" to setDay, and the listener gets the strings DateTime formats from
                // them.
                JSONObject j = new JSONObject(data);
                DateTime d = new DateTime(context);
                d.setMinutes(j.getInt("Time"));
                d.setDay(j.getInt("Day"));
                if (interfaceDateTime != null) interfaceDateTime.onDate(d.getTime(), d.getDay());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("SetRelayInfo")) {
            try {
                JSONObject j = new JSONObject(data);
                // The reply's "Time" value is passed as onRelay's back argument.
                if (interfaceStatus != null)
                    interfaceStatus.onRelay(j.getInt("Time"), j.getString("Name"), j.getInt("LastMode"), j.getInt("Index"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only one status listener is held; setting a new one replaces the previous one, and null
     * silences status replies.
     */
    private InterfaceStatus interfaceStatus;

    public interface InterfaceStatus {
        void onStatus(int relay1, int relay2, int relay3);

        void onInfo(String[] name, int[] back, int[] lastmode);

        void onRelay(int back, String name, int lasmode, int index);
    }

    public void setInterfaceStatus(InterfaceStatus interfaceStatus) {
        this.interfaceStatus = interfaceStatus;
    }

    /**
     * Only one time listener is held; null drops time replies.
     */
    private InterfaceDateTime interfaceDateTime;

    public interface InterfaceDateTime {
        void onDate(String time, String day);
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }
}
