/*
 * Models one single-output lamp: it keeps the last reported state (Key, brightness, speed, relay
 * delay, LED flag), sends its status requests in start and parses the replies in process. Parsed
 * results are handed to whichever listener interfaces a screen has registered, so views never read
 * replies directly. Scenario and RF commands are delegated to helper objects that send back
 * through this device's sendCommand. The lamp notification rule is saved with the parent's
 * notification JSON and restored when the context is set, and process uses it to decide whether a
 * Status reply raises a notification.
 */
package com.prinorix.asaneh.module_nhl11;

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

public class NHL11 extends Device {
    /**
     * Number of switchable outputs this device type reports; returned by both the static and the
     * instance getter.
     */
    private final static int count = 1;
    private static final int icon = R.drawable.bulb_holder_png;
    private static final int icon_gray = R.drawable.bulb_holder_gray;

    /**
     * Values 0 to 3 are compared both with the reported Key and with the notification rule's on
     * setting; SILENT is compared with its alarm setting.
     */
    private final static int DISABLE = 0;
    private final static int ON = 1;
    private final static int OFF = 2;
    private final static int TOGGLE = 3;
    private final static int SILENT = 0;
    /**
     * Notification rule for the lamp, persisted by saveNotification and restored in setContext.
     */
    Notification nLamp = new Notification();
    /**
     * Last Key from a Status reply; starts as OFF until the device reports.
     */
    int key = OFF;
    int brightness = 100;
    int speed = 50;
    /**
     * Relay delay from the latest SetRelayInfo reply; read by the main fragment to fill its
     * dialog.
     */
    int time = 100;
    boolean ledEnabled = true;
    public ScenarioObject ScenarioO = new ScenarioObject();
    RFButtonObject RFButton = new RFButtonObject(this);
    /**
     * Each listener slot holds one callback; a later setter call replaces the earlier one, and
     * every use checks for null so an unset slot just drops the reply.
     */
    private InterfaceStatus interfaceStatus;
    private InterfaceDateTime interfaceDateTime;
    private InterfaceDelay interfaceDelay;
    private InterfaceRemote interfaceRemote;
    private InterfaceColor interfaceColor;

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
        // Falls back to the localized model title while the name is still the MAC address.
        return name.equals(mac) ? context.getString(R.string.title_nhl11) : name;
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
        return new Intent(activity, ActivityNHL11.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent i = new Intent(context, ActivityNHL11.class);
        i.putExtra("MAC", getMac());
        // PendingIntent matching ignores extras. The request code is derived from the MAC, so
        // each NHL11 keeps its own PendingIntent.
        return PendingIntent.getActivity(context, getMac().hashCode(), i,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public JSONObject saveNotification() {
        // Adds the lamp rule under Lamp to the parent's JSON and stores the whole object under
        // Notification; on a JSON error the object is still returned, possibly without Lamp.
        JSONObject json = super.saveNotification();
        try {
            json.put("Lamp", nLamp.toJSON());
            putString("Notification", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public JSONObject setContext(Context context) {
        // If the parent returns saved settings, the lamp rule is rebuilt from its Lamp entry; a
        // missing entry throws, is logged, and leaves the default rule in place.
        JSONObject json = super.setContext(context);
        if (json != null) {
            try {
                nLamp = new Notification(json.getJSONObject("Lamp"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    @Override
    public void start() {
        super.start();
        // Four requests for state, clock, colour settings and RF codes; their replies come back
        // through process.
        sendCommand("GetStatus");
        sendCommand("GetTime");
        sendCommand("Color.Get");
        sendCommand("RF.GetCodes");

        // Both helpers send through this device, so their commands go out the same way as the
        // device's own.
        RFButton.setInterfaceSend((command, data) -> sendCommand(command, data));
        ScenarioO.setInterfaceSend((command, data) -> sendCommand(command, data));
    }

    @Override
    public void process(String command, String data) {
        // The parent handles the reply first; the branches below then match it by exact name, or
        // by the Scenario. and RF. prefixes, and each branch logs and drops a reply whose JSON is
        // malformed.
        super.process(command, data);

        if (command.equals("GetInfo")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Only the Led flag is kept; no listener is told.
                ledEnabled = jsonObject.getBoolean("Led");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Status")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                key = jsonObject.getInt("Key");
                int icon = R.drawable.normally_icon;
                String text = "";
                int on = 0;

                boolean silent = nLamp.alarm == SILENT;

                // Notifies only when Key is not OFF and the rule is enabled. Examples: Key 1 with
                // rule OFF (2) notifies with the on text; Key 0 with rule ON (1) notifies with the
                // off text; Key 1 with rule ON gives none; rule TOGGLE notifies for Key 0 or 1.
                if (key != OFF && nLamp.on > DISABLE) {
                    if (key == DISABLE && nLamp.on == ON || key == ON && nLamp.on == OFF || nLamp.on == TOGGLE)
                        on = 1;
                    text = context.getString(R.string.lamp) + " " +
                            context.getString(R.string.is_turned) +
                            context.getString(key == ON ? R.string.on : R.string.off);
                }

                if (on != 0)
                    notify(text, icon, silent, getPendingIntent());

                // Passes the raw Key value unchanged, unlike the GetStatus branch, which maps its
                // boolean to 1 or 0.
                if (interfaceStatus != null) interfaceStatus.onStatus(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("Color.Get")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                brightness = jsonObject.getInt("Brightness");
                speed = jsonObject.getInt("Speed");

                // Brightness and speed are cached even when no colour listener is set.
                if (interfaceColor != null) interfaceColor.onInfo(speed, brightness);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.startsWith("Scenario.")) {
            ScenarioO.process(command, data);
        }
        else if (command.startsWith("RF.")) {
            // The RF.GetCodes reply requested in start lands here.
            RFButton.process(command, data);
        }
        else if (command.equals("GetRemote")) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                // Expects an array of at least four booleans, one per remote slot; a shorter array
                // throws and is logged.
                if (interfaceRemote != null)
                    interfaceRemote.onRemotes(jsonArray.getBoolean(0), jsonArray.getBoolean(1), jsonArray.getBoolean(2), jsonArray.getBoolean(3));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("AddRemote")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String status = jsonObject.getString("Status");
                if (interfaceRemote != null) {
                    // Any status other than Successful is reported with index -1 and the device's
                    // status text.
                    if (status.equals("Successful"))
                        interfaceRemote.onAddRemote(jsonObject.getInt("Index"), "Successful");
                    else interfaceRemote.onAddRemote(-1, status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("PairRemote")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int type = jsonObject.getInt("Type");
                // Only Type 2 is handled, reported as a removal of the given index; other types
                // are ignored.
                if (type == 2) {
                    if (interfaceRemote != null) interfaceRemote.onRemove(jsonObject.getInt("Index"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("AbortLearning")) {
            if (interfaceRemote != null) interfaceRemote.onAbort();
        }
        else if (command.equals("GetStatus")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Reports the state as 1 or 0 and then the startup mode; both calls go to the same
                // status listener.
                boolean on = jsonObject.getBoolean("State");
                if (interfaceStatus != null) {
                    interfaceStatus.onStatus(on ? 1 : 0);
                    interfaceStatus.onInfo(jsonObject.getInt("LastMode"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("SetTime")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                DateTime dateTime = new DateTime(context);
                // Hour and Minute are folded into minutes of the day, for example 7:30 gives 7 *
                // 60 + 30 = 450.
                dateTime.setMinutes(jsonObject.getInt("Hour") * 60 + jsonObject.getInt("Minute"));
                dateTime.setDay(jsonObject.getInt("Day"));
                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("GetTime")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                DateTime dateTime = new DateTime(context);
                // The device already sends minutes of the day in Time, so no conversion is needed.
                dateTime.setMinutes(jsonObject.getInt("Time"));
                dateTime.setDay(jsonObject.getInt("Day"));
                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("SetRelayInfo")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Stores Back as the relay delay before the listener hears the new startup mode.
                time = jsonObject.getInt("Back");
                if (interfaceStatus != null)
                    interfaceStatus.onRelay(jsonObject.getInt("LastMode"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setInterfaceStatus(InterfaceStatus status) {
        interfaceStatus = status;
    }

    public void setInterfaceDateTime(InterfaceDateTime dateTime) {
        interfaceDateTime = dateTime;
    }

    public void setInterfaceRemote(InterfaceRemote remote) {
        interfaceRemote = remote;
    }

    public void setInterfaceColor(InterfaceColor color) {
        interfaceColor = color;
    }

    /**
     * onStatus gets the lamp state from Status and GetStatus replies, onInfo the startup mode from
     * GetStatus, and onRelay the startup mode echoed by SetRelayInfo.
     */
    public interface InterfaceStatus {
        void onStatus(int status);

        void onInfo(int lastMode);

        void onRelay(int lastMode);
    }

    public interface InterfaceDelay {
        void onInfo(int delay);

    }

    /**
     * Receives clock replies as text formatted by DateTime.
     */
    public interface InterfaceDateTime {
        void onDate(String time, String day);
    }

    /**
     * Remote-pairing callbacks driven by the GetRemote, AddRemote, PairRemote and AbortLearning
     * replies.
     */
    public interface InterfaceRemote {
        void onRemotes(boolean remote1, boolean remote2, boolean remote3, boolean remote4);

        void onAddRemote(int index, String status);

        void onRemove(int index);

        void onAbort();
    }

    /**
     * Receives the cached speed and brightness after each Color.Get reply.
     */
    public interface InterfaceColor {
        void onInfo(int speed, int brightness);
    }
}
