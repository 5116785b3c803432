/*
 * Models a two-relay device. It decodes the device's replies into UI callbacks and status
 * notifications, and it saves notification settings for each relay. start runs after the base
 * start, asks the device for its status and clock, and gives sendCommand to the scenario and
 * RF-button helpers so they send through this device. process is the single entry point for
 * replies: status, remote, clock and relay-info replies are decoded here, while Scenario.* and
 * RF.* replies are passed on to ScenarioO and RFButton. The screens set the listeners as plain
 * fields, and they may be null, so each callback is guarded.
 */
package com.prinorix.asaneh.module_2relay;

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

public class App2Relay extends Device {
    private static final int icon = R.drawable.relay;
    private static final int icon_gray = R.drawable.normally_disable;
    /**
     * Number of relay outputs; the static getters expose it and both icons without needing an
     * instance.
     */
    private static final int count = 2;
    /**
     * DISABLE, ON, OFF and TOGGLE are the values of Notification.on. DISABLE (0) mutes a relay
     * through the "on > DISABLE" tests; ON rings only on a switch to on, OFF only on a switch to off,
     * and TOGGLE on either.
     */
    private static final int DISABLE = 0;
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int TOGGLE = 3;
    /**
     * Compared with Notification.alarm; the notify call gets true when the ringing relay's alarm
     * setting equals this value.
     */
    private static final int SILENT = 0;
    private InterfaceStatus interfaceStatus;
    private InterfaceDateTime interfaceDateTime;
    /**
     * Notification settings for each relay. They hold defaults until setContext loads saved ones,
     * and saveNotification writes them under Relay1 and Relay2.
     */
    Notification nRelay1 = new Notification();
    Notification nRelay2 = new Notification();
    /**
     * Scenario and RF-button helpers; start hands each of them sendCommand as its send function.
     */
    public ScenarioObject ScenarioO = new ScenarioObject();
    RFButtonObject RFButton = new RFButtonObject(this);

    public interface InterfaceStatus {
        void onRelay(int time, String name, int last_mode, int index);

        void onInfo(String[] names, int[] backs, int[] last_modes);

        void onStatus(int relay1, int relay2);
    }

    public interface InterfaceDateTime {
        void onDate(String time, String day);
    }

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
    public String getName() {
        // When the name still equals the MAC, no custom name was set, so a fixed device title
        // string is shown instead.
        if (name.equals(mac))
            return context.getString(R.string.title_nmr21);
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
    public int getOutputCount() {
        return count;
    }

    @Override
    public Intent getIntent(Activity activity) {
        return new Intent(activity, Activity2Relay.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, Activity2Relay.class);
        intent.putExtra("MAC", getMac());
        // The request code is taken from the MAC, so each device gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its MAC extra.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public JSONObject saveNotification() {
        // Adds the two relay settings to the JSON built by the base class and stores the whole
        // object as the Notification string. A JSONException is only logged, and the JSON is
        // returned as far as it was built.
        JSONObject json = super.saveNotification();
        try {
            json.put("Relay1", nRelay1.toJSON());
            json.put("Relay2", nRelay2.toJSON());
            putString("Notification", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public JSONObject setContext(Context context) {
        // Reads back the Relay1 and Relay2 objects that saveNotification writes, from the JSON the
        // base class returns; on null the defaults stay. If Relay1 parses but Relay2 is missing,
        // the exception is logged and only relay 1 is replaced.
        JSONObject json = super.setContext(context);
        try {
            if (json != null) {
                nRelay1 = new Notification(json.getJSONObject("Relay1"));
                nRelay2 = new Notification(json.getJSONObject("Relay2"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public void start() {
        // The base start runs first; the two requests then fill the screens through the GetStatus
        // and GetTime branches of process.
        super.start();
        sendCommand("GetStatus");
        sendCommand("GetTime");
        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);
    }

    public void setInterfaceStatus(InterfaceStatus interfaceStatus) {
        this.interfaceStatus = interfaceStatus;
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }

    @Override
    public void process(String command, String message) {
        // The base class sees every reply first; the branches below act only on the commands this
        // device type knows, and any other command is ignored here.
        super.process(command, message);
        if (command.equals("Status")) {
            try {
                JSONObject obj = new JSONObject(message);
                // Values 0 and 1 mean off and on; any other value skips that relay's notification
                // check but is still passed to onStatus.
                int relay1 = obj.getInt("Key1");
                int relay2 = obj.getInt("Key2");
                boolean alarm = true;
                String mes = "";
                boolean ring = false;
                int notify_icon = R.drawable.device_black;
                // Relay 1 builds its message whenever it is enabled, but rings only when its mode
                // matches the new state. Example: on = ON and relay1 = 0 builds the message with
                // ring false, so nothing is shown unless relay 2 rings.
                if ((relay1 < 2) && (nRelay1.on > DISABLE)) {
                    mes = context.getString(R.string.relay) + " 1 " + context.getString(R.string.is_turned) + " " + context.getString((relay1 == 1) ? R.string.on : R.string.off);
                    ring = (nRelay1.on == ON && relay1 == 1) || (nRelay1.on == OFF && relay1 == 0) || (nRelay1.on == TOGGLE);
                    alarm = nRelay1.alarm == SILENT;
                    notify_icon = relay1 == 1 ? R.drawable.normally_open : R.drawable.normally_close;
                }
                // Relay 2 is tested after relay 1 and only when its mode matches, so when both
                // ring, relay 2's message, icon and alarm flag win. Example: relay1 = 1 with on =
                // TOGGLE and relay2 = 0 with on = OFF shows the relay 2 off message.
                if ((relay2 < 2) && (nRelay2.on > DISABLE) && ((nRelay2.on == ON && relay2 == 1) || (nRelay2.on == OFF && relay2 == 0) || (nRelay2.on == TOGGLE))) {
                    mes = context.getString(R.string.relay) + " 2 " + context.getString(R.string.is_turned) + " " + context.getString((relay2 == 1) ? R.string.on : R.string.off);
                    ring = true;
                    alarm = nRelay2.alarm == SILENT;
                    notify_icon = relay2 == 1 ? R.drawable.normally_open : R.drawable.normally_close;
                }
                // At most one notification per Status reply, and it opens this device's screen.
                if (ring)
                    notify(mes, notify_icon, alarm, getPendingIntent());
                if (interfaceStatus != null)
                    interfaceStatus.onStatus(relay1, relay2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.startsWith("Scenario.")) {
            ScenarioO.process(command, message);
        } else if (command.startsWith("RF.")) {
            RFButton.process(command, message);
        } else if (command.equals("GetRemote")) {
            try {
                // The reply is an array of four booleans, passed in order to onRemotes.
                JSONArray jArray = new JSONArray(message);
                if (interfaceRemote != null)
                    interfaceRemote.onRemotes(jArray.getBoolean(0), jArray.getBoolean(1), jArray.getBoolean(2), jArray.getBoolean(3));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("AddRemote")) {
            try {
                JSONObject msg = new JSONObject(message);
                String status = msg.getString("Status");
                if (interfaceRemote != null) {
                    // Only a Successful status carries an Index; any other status is passed on as
                    // text with index -1.
                    if (status.equals("Successful"))
                        interfaceRemote.onAddRemote(msg.getInt("Index"), "Successful");
                    else
                        interfaceRemote.onAddRemote(-1, status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("PairRemote")) {
            try {
                JSONObject msg = new JSONObject(message);
                // Only a Type 2 reply is acted on, as a removal of the given index; other types
                // are ignored.
                if (msg.getInt("Type") == 2)
                    if (interfaceRemote != null)
                        interfaceRemote.onRemove(msg.getInt("Index"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("AbortLearning")) {
            if (interfaceRemote != null)
                interfaceRemote.onAbort();
        } else if (command.equals("GetStatus")) {
            try {
                JSONObject obj = new JSONObject(message);
                // State holds booleans that are turned into the same 1/0 values the Status reply
                // uses. Name, Back and LastMode each hold one entry per relay, at index 0 and 1.
                JSONArray State = obj.getJSONArray("State");
                JSONArray Back = obj.getJSONArray("Back");
                JSONArray Name = obj.getJSONArray("Name");
                JSONArray LastMode = obj.getJSONArray("LastMode");
                if (interfaceStatus != null) {
                    interfaceStatus.onStatus(State.getBoolean(0) ? 1 : 0, State.getBoolean(1) ? 1 : 0);
                    interfaceStatus.onInfo(new String[]{Name.getString(0), Name.getString(1)}, new int[]{Back.getInt(0), Back.getInt(1)}, new int[]{LastMode.getInt(0), LastMode.getInt(1)});
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("SetTime") || command.equals("GetTime")) {
            try {
                JSONObject obj = new JSONObject(message);
                // Time is a count of minutes and Day is a day number, and DateTime turns both into
                // display strings; SetTime and GetTime replies share this path.
                DateTime dateTime = new DateTime(context);
                dateTime.setMinutes(obj.getInt("Time"));
                dateTime.setDay(obj.getInt("Day"));
                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("SetRelayInfo")) {
            try {
                JSONObject obj = new JSONObject(message);
                if (interfaceStatus != null)
                    interfaceStatus.onRelay(obj.getInt("Time"), obj.getString("Name"), obj.getInt("LastMode"), obj.getInt("Index"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
