/*
 * Represents a 16-relay NSRF1 device for the app. It keeps a relay notification rule for each of
 * its 16 relays and also stores 4 input rules, persisting all of them through the base Device
 * storage. It hands device messages to three helper objects for relays, RF buttons and scenarios.
 * start() requests the relay states and gives each helper the device's sendCommand, so the helpers
 * can only send commands after start() has run. process() routes each incoming key to its handler,
 * raises relay notifications, and forwards time and remote-pairing replies to UI listeners.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NSRF1 extends Device {

    /**
     * count is the relay total reported by getStaticCount and getOutputCount; it equals the length
     * of nRelays and the size of the GetRemote array.
     */
    private final static int icon = R.drawable.relay;
    private final static int icon_gray = R.drawable.normally_disable;
    private final static int count = 16;
    public static int getStaticIcon() {return icon;}
    public static int getStaticIconGray() {return icon_gray;}

    /**
     * A name equal to the MAC is treated as unnamed, so the generic device title string is shown
     * instead.
     */
    @Override
    public String getName() {
        if (name.equals(mac))
            return context.getString(R.string.title_nsrf1);
        return name;
    }
    @Override
    public int getIcon() {return icon;}
    @Override
    public int getDisabledIcon() {return icon_gray;}
    @Override
    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivityNSRF1.class);
    }
    @Override
    public Fragment getMainFragment() {
        return new RelayFragment(this);
    }
    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityNSRF1.class);
        intent.putExtra("MAC", getMac());
        // The request code is derived from the MAC, so each NSRF1 device keeps its own
        // PendingIntent. Newer Android versions require a mutability flag, hence FLAG_MUTABLE.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * These helpers are package-private so the fragments can call them directly, and process()
     * hands them every message with a matching key prefix.
     */
    RelaysObject Relays = new RelaysObject();
    RFButtonObject RFButton = new RFButtonObject(this);
    ScenarioObject ScenarioO = new ScenarioObject();

    /**
     * SILENT is compared with Notification.alarm, and a match passes silent=true to notify().
     */
    private static final int SILENT = 0;

    /**
     * Values of Notification.on: DISABLE never notifies, ON notifies when a relay reports 1, OFF
     * when it reports 0, and TOGGLE on either.
     */
    private static final int DISABLE = 0;
    private static final int ON      = 1;
    private static final int OFF     = 2;
    private static final int TOGGLE  = 3;

    /**
     * Slot i holds the rule for relay i+1 and must line up with index i of the relay state array
     * the device sends.
     */
    Notification[] nRelays = new Notification[] {
            new Notification(), // Relay 1
            new Notification(), // Relay 2
            new Notification(), // Relay 3
            new Notification(), // Relay 4
            new Notification(), // Relay 5
            new Notification(), // Relay 6
            new Notification(), // Relay 7
            new Notification(), // Relay 8
            new Notification(), // Relay 9
            new Notification(), // Relay 10
            new Notification(), // Relay 11
            new Notification(), // Relay 12
            new Notification(), // Relay 13
            new Notification(), // Relay 14
            new Notification(), // Relay 15
            new Notification()  // Relay 16
    };
    /**
     * The input rules are saved and loaded along with the relay rules under the keys Input1 to
     * Input4.
     */
    Notification[] nInputs = new Notification[] {
            new Notification(), // Input 1
            new Notification(), // Input 2
            new Notification(), // Input 3
            new Notification(), // Input 4
    };

    /**
     * Adds every relay and input rule to the object built by the base class, then stores the whole
     * object as a string under "Notification", so it holds the base class entries too.
     */
    @Override     // Save information
    public JSONObject saveNotification() {
        JSONObject obj = super.saveNotification();
        try {
            obj.put("Relay1", nRelays[0].toJSON());
            obj.put("Relay2", nRelays[1].toJSON());
            obj.put("Relay3", nRelays[2].toJSON());
            obj.put("Relay4", nRelays[3].toJSON());
            obj.put("Relay5", nRelays[4].toJSON());
            obj.put("Relay6", nRelays[5].toJSON());
            obj.put("Relay7", nRelays[6].toJSON());
            obj.put("Relay8", nRelays[7].toJSON());
            obj.put("Relay9", nRelays[8].toJSON());
            obj.put("Relay10", nRelays[9].toJSON());
            obj.put("Relay11", nRelays[10].toJSON());
            obj.put("Relay12", nRelays[11].toJSON());
            obj.put("Relay13", nRelays[12].toJSON());
            obj.put("Relay14", nRelays[13].toJSON());
            obj.put("Relay15", nRelays[14].toJSON());
            obj.put("Relay16", nRelays[15].toJSON());

            obj.put("Input1", nInputs[0].toJSON());
            obj.put("Input2", nInputs[1].toJSON());
            obj.put("Input3", nInputs[2].toJSON());
            obj.put("Input4", nInputs[3].toJSON());

            putString("Notification", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Reads rules back from the object the base class loaded, and leaves every rule at its default
     * when that object is null.
     */
    @Override     // Load information
    public JSONObject setContext(Context context) {
        JSONObject obj = super.setContext(context);
        if (obj != null) {
            // getJSONObject throws when a key is missing, so slots assigned before that key get
            // loaded rules while later slots keep their existing ones.
            try {
                nRelays[0] = new Notification(obj.getJSONObject("Relay1"));
                nRelays[1] = new Notification(obj.getJSONObject("Relay2"));
                nRelays[2] = new Notification(obj.getJSONObject("Relay3"));
                nRelays[3] = new Notification(obj.getJSONObject("Relay4"));
                nRelays[4] = new Notification(obj.getJSONObject("Relay5"));
                nRelays[5] = new Notification(obj.getJSONObject("Relay6"));
                nRelays[6] = new Notification(obj.getJSONObject("Relay7"));
                nRelays[7] = new Notification(obj.getJSONObject("Relay8"));
                nRelays[8] = new Notification(obj.getJSONObject("Relay9"));
                nRelays[9] = new Notification(obj.getJSONObject("Relay10"));
                nRelays[10] = new Notification(obj.getJSONObject("Relay11"));
                nRelays[11] = new Notification(obj.getJSONObject("Relay12"));
                nRelays[12] = new Notification(obj.getJSONObject("Relay13"));
                nRelays[13] = new Notification(obj.getJSONObject("Relay14"));
                nRelays[14] = new Notification(obj.getJSONObject("Relay15"));
                nRelays[15] = new Notification(obj.getJSONObject("Relay16"));
                nInputs[0] = new Notification(obj.getJSONObject("Input1"));
                nInputs[1] = new Notification(obj.getJSONObject("Input2"));
                nInputs[2] = new Notification(obj.getJSONObject("Input3"));
                nInputs[3] = new Notification(obj.getJSONObject("Input4"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    /**
     * Asks for the current relay states first, then lets each helper send through this device's
     * sendCommand.
     */
    @Override       // Request relay states and wire up command senders
    public void start() {
        super.start();
        sendCommand("Relays.GetState");
        ScenarioO.setInterfaceSend(this::sendCommand);
        Relays.setInterfaceSend(this::sendCommand);
        RFButton.setInterfaceSend(this::sendCommand);
    }

    /**
     * The base class sees every message first, and then at most one branch below handles it,
     * chosen by exact key or key prefix.
     */
    @Override       // Handle commands received from the device
    public void process(String key, String value) {
        super.process(key, value);

        if (key.equals("GetTime")) {
            try {
                JSONObject obj = new JSONObject(value);
                // Only hour, minute and dayOfWeek are filled in, so year, month, day and second
                // stay 0.
                DateTime datetime = new DateTime();
                datetime.hour = obj.getInt("Hour");
                datetime.minute = obj.getInt("Minute");
                datetime.dayOfWeek = obj.getInt("DayOfWeek");
                if (interfaceDateTime != null)
                    interfaceDateTime.onGetTime(datetime);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (key.startsWith("Relays.")) {
            // The relay helper gets every "Relays." message, but notifications come only when the
            // value parses as a JSON array of states, and any other value throws and is caught.
            Relays.process(key, value);
            try {
                JSONArray arr = new JSONArray(value);
                for (int i = 0; i < arr.length(); i++) {
                    String text = "";
                    boolean bAlarm = false;
                    // State 1 shows the normally_open icon, and any other state shows
                    // normally_close.
                    int icon = arr.getInt(i) == 1 ? R.drawable.normally_open : R.drawable.normally_close;
                    boolean silent = nRelays[i].alarm == SILENT;
                    // A state of 2 is skipped. Example: rule on=OFF and arr[2]=0 notifies with
                    // text built from the relay string, "3", and the turned and off strings.
                    // Previous states are not compared, so each matching report notifies again.
                    if (arr.getInt(i) != 2 && nRelays[i].on > DISABLE) {
                        if (nRelays[i].on == ON && arr.getInt(i) == 1 ||
                                nRelays[i].on == OFF && arr.getInt(i) == 0 ||
                                nRelays[i].on == TOGGLE) {
                            bAlarm = true;
                            text = context.getString(R.string.relay) + (i + 1) + " " +
                                    context.getString(R.string.is_turned) + " " +
                                    context.getString(arr.getInt(i) == 1 ? R.string.on : R.string.off);
                        }
                    }
                    if (bAlarm)
                        notify(text, icon, silent, getPendingIntent());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (key.equals("PairRemote")) {
            try {
                JSONObject obj = new JSONObject(value);
                if (obj.getString("Action").equals("Clear")) {
                    if (interfaceRemote != null)
                        interfaceRemote.onRemove(obj.getInt("Index"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (key.equals("GetRemote")) {
            // Fills exactly 16 flags, so an array with fewer entries makes getBoolean throw, and
            // the listener is then not called.
            try {
                JSONArray arr = new JSONArray(value);
                boolean[] remotes = new boolean[16];
                for (int i = 0; i < remotes.length; i++) {
                    remotes[i] = arr.getBoolean(i);
                }
                if (interfaceRemote != null)
                    interfaceRemote.onRemotes(remotes);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (key.equals("AddRemote")) {
            try {
                JSONObject obj = new JSONObject(value);
                String status = obj.getString("Status");
                if (interfaceRemote != null) {
                    if (status.equals("Successful")) {
                        // Success passes the device's index, while any other status passes -1 with
                        // the status text.
                        interfaceRemote.onAddRemote(obj.getInt("Index"), "Successful");
                    } else
                        interfaceRemote.onAddRemote(-1, status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (key.startsWith("RF.")) {
            // RF button and scenario messages go whole to their helper objects, and this class
            // does no further processing of them.
            RFButton.process(key, value);

        } else if (key.startsWith("Scenario.")) {
            ScenarioO.process(key, value);

        }
    }

    // Interface for date and time
    public static class DateTime {
        /**
         * Only hour, minute and dayOfWeek are set by process(), and the other fields remain 0.
         */
        int year, month, day;
        int hour, minute;
        int second;
        int dayOfWeek;
    }
    public interface InterfaceDateTime {
        void onGetTime(DateTime datetime);
    }
    /**
     * This stays null until a UI sets it, and process() then drops time replies.
     */
    private InterfaceDateTime interfaceDateTime;
    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) { this.interfaceDateTime = interfaceDateTime; }

    /**
     * A null listener makes process() drop every PairRemote, GetRemote and AddRemote reply.
     */
    public interface InterfaceRemote {
        void onAddRemote(int index, String status);
        void onRemotes(boolean[] pairs);
        void onRemove(int index);
    }
    private InterfaceRemote interfaceRemote;
    public void setInterfaceRemote(InterfaceRemote interfaceRemote) { this.interfaceRemote = interfaceRemote; }

    /**
     * The static form lets callers read the relay count without a device instance.
     */
    public static int getStaticCount() {return count;}
    @Override
    public int getOutputCount() {return count;}
}
