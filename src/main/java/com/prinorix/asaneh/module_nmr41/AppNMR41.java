/*
 * Models a four-relay device and turns each command it reports into listener callbacks and, for
 * relay changes, at most one notification. process() handles commands by name: relay status,
 * remote pairing, stored relay info and the device clock go to whichever status, date-time or
 * remote listener is registered, and commands prefixed "Scenario." or "RF." go to the
 * ScenarioObject and RFButtonObject helpers. start() asks the device for status and time and gives
 * both helpers sendCommand so they can send their own commands. Per-relay notification settings
 * are saved as JSON under "Relay1" to "Relay4" and loaded again in setContext.
 */
package com.prinorix.asaneh.module_nmr41;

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

public class AppNMR41 extends Device {

    /**
     * Values of Notification.on; process() checks a relay only when its value is above DISABLE.
     */
    private static final int OFF = 2;
    private static final int ON = 1;
    private static final int TOGGLE = 3;
    private static final int DISABLE = 0;

    /**
     * Value of Notification.alarm that makes a relay's notification silent; any other value gives
     * an audible one.
     */
    private static final int SILENT = 0;

    /**
     * Public so AutomationFragment can reach the scenario list and send scenario commands through
     * it.
     */
    public ScenarioObject ScenarioO;
    RFButtonObject RFButton;
    private static final int icon = R.drawable.relay;
    private static final int icon_gray = R.drawable.normally_disable;
    /**
     * Number of relays, matching the four Key fields in a Status message and the four Notification
     * objects.
     */
    private static final int count = 4;

    private InterfaceStatus interfaceStatus;
    private InterfaceDateTime interfaceDateTime;

    /**
     * Notification settings for each relay, replaced in setContext when stored JSON exists.
     */
    Notification nRelay1;
    Notification nRelay2;
    Notification nRelay3;
    Notification nRelay4;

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
        // A name equal to the MAC counts as unnamed, so the localized model title is shown
        // instead.
        return name.equals(mac) ? context.getString(R.string.title_nmr41) : name;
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
        return new Intent(activity, ActivityNMR41.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    /**
     * Default Notification objects let process() run before setContext loads any stored settings.
     */
    public AppNMR41() {
        nRelay1 = new Notification();
        nRelay2 = new Notification();
        nRelay3 = new Notification();
        nRelay4 = new Notification();

        ScenarioO = new ScenarioObject();
        RFButton = new RFButtonObject(this);
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityNMR41.class);
        intent.putExtra("MAC", getMac());
        // PendingIntents that differ only in extras count as the same one, so the request code
        // comes from the MAC to keep one per device. FLAG_IMMUTABLE gives the required
        // mutability flag.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public JSONObject saveNotification() {
        // The base object is extended with one entry per relay, and the whole object is stored as
        // a string under "Notification". On a JSONException the stack trace is printed and the
        // object is returned as built so far.
        JSONObject notification = super.saveNotification();

        try {
            notification.put("Relay1", nRelay1.toJSON());
            notification.put("Relay2", nRelay2.toJSON());
            notification.put("Relay3", nRelay3.toJSON());
            notification.put("Relay4", nRelay4.toJSON());

            putString("Notification", notification.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return notification;
    }

    @Override
    public JSONObject setContext(Context context) {
        // When the base returns null, the defaults from the constructor stay. A missing "RelayN"
        // key throws partway through, so the relays already read keep their new values and the
        // later ones keep their old values.
        JSONObject notification = super.setContext(context);

        try {
            if (notification != null) {
                nRelay1 = new Notification(notification.getJSONObject("Relay1"));
                nRelay2 = new Notification(notification.getJSONObject("Relay2"));
                nRelay3 = new Notification(notification.getJSONObject("Relay3"));
                nRelay4 = new Notification(notification.getJSONObject("Relay4"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return notification;
    }

    @Override
    public void process(String command, String message) {
        // The base class sees every command first, whichever branch below then runs.
        super.process(command, message);

        if (command.equals("Status")) {
            try {
                // Only 0 (off) and 1 (on) count as relay states for notifications; keys of 2 or
                // more skip the checks but still reach onStatus.
                JSONObject json = new JSONObject(message);

                int key1 = json.getInt("Key1");
                int key2 = json.getInt("Key2");
                int key3 = json.getInt("Key3");
                int key4 = json.getInt("Key4");

                boolean notify = false;
                boolean silent = true;
                String statusText = "";
                int statusIcon = R.drawable.normally_icon;

                // Example: Key1=1 with relay 1 set to ON, and Key3=0 with relay 3 set to TOGGLE.
                // Both match, relay 3 overwrites, and one notification says relay 3 is turned off,
                // with the close icon and relay 3's alarm setting.
                if (key1 < 2) {
                    if (nRelay1.on > DISABLE) {
                        // ON notifies on 1, OFF notifies on 0, and TOGGLE notifies on either. A
                        // later relay overwrites notify, silent, text and icon only when it would
                        // notify, so the last relay that would notify decides.
                        notify = (nRelay1.on == ON && key1 == 1) || (nRelay1.on == OFF && key1 == 0) || (nRelay1.on == TOGGLE);
                        silent = nRelay1.alarm == SILENT;

                        statusText = context.getString(R.string.relay) + " 1 " + context.getString(R.string.is_turned) + " " +
                                context.getString(key1 == 1 ? R.string.on : R.string.off);
                        statusIcon = key1 == 1 ? R.drawable.normally_open : R.drawable.normally_close;
                    }
                }

                if (key2 < 2) {
                    if (nRelay2.on > DISABLE && ((nRelay2.on == ON && key2 == 1) || (nRelay2.on == OFF && key2 == 0) || (nRelay2.on == TOGGLE))) {
                        notify = true;
                        silent = nRelay2.alarm == SILENT;

                        statusText = context.getString(R.string.relay) + " 2 " + context.getString(R.string.is_turned) + " " +
                                context.getString(key2 == 1 ? R.string.on : R.string.off);

                        statusIcon = key2 == 1 ? R.drawable.normally_open : R.drawable.normally_close;
                    }
                }

                if (key3 < 2) {
                    if (nRelay3.on > DISABLE && ((nRelay3.on == ON && key3 == 1) || (nRelay3.on == OFF && key3 == 0) || (nRelay3.on == TOGGLE))) {
                        notify = true;
                        silent = nRelay3.alarm == SILENT;

                        statusText = context.getString(R.string.relay) + " 3 " + context.getString(R.string.is_turned) + " " +
                                context.getString(key3 == 1 ? R.string.on : R.string.off);

                        statusIcon = key3 == 1 ? R.drawable.normally_open : R.drawable.normally_close;
                    }
                }

                if (key4 < 2) {
                    if (nRelay4.on > DISABLE && ((nRelay4.on == ON && key4 == 1) || (nRelay4.on == OFF && key4 == 0) || (nRelay4.on == TOGGLE))) {
                        notify = true;
                        silent = nRelay4.alarm == SILENT;

                        statusText = context.getString(R.string.relay) + " 4 " + context.getString(R.string.is_turned) + " " +
                                context.getString(key4 == 1 ? R.string.on : R.string.off);

                        statusIcon = key4 == 1 ? R.drawable.normally_open : R.drawable.normally_close;
                    }
                }

                // At most one notification is posted per Status message, however many relays
                // matched.
                if (notify)
                    notify(statusText, statusIcon, silent, getPendingIntent());

                // The listener gets the raw keys whether or not a notification was posted.
                if (interfaceStatus != null)
                    interfaceStatus.onStatus(key1, key2, key3, key4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.startsWith("Scenario.")) {
            ScenarioO.process(command, message);
        } else if (command.startsWith("RF.")) {
            RFButton.process(command, message);
        } else if (command.equals("GetRemote")) {
            try {
                JSONArray json = new JSONArray(message);

                if (interfaceRemote != null)
                    interfaceRemote.onRemotes(json.getBoolean(0), json.getBoolean(1), json.getBoolean(2), json.getBoolean(3));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("AddRemote")) {
            JSONObject json = null;

            try {
                json = new JSONObject(message);

                // Any status other than "Successful" is reported with index -1 and the status text
                // as the reason.
                String status = json.getString("Status");

                if (interfaceRemote != null) {
                    if (status.equals("Successful"))
                        interfaceRemote.onAddRemote(json.getInt("Index"), "Successful");
                    else
                        interfaceRemote.onAddRemote(-1, status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("PairRemote")) {
            try {
                JSONObject json = new JSONObject(message);

                // Only Type 2 is reported, as a removal; other types are ignored here.
                if (json.getInt("Type") == 2 && interfaceRemote != null)
                    interfaceRemote.onRemove(json.getInt("Index"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("AbortLearning")) {
            if (interfaceRemote != null)
                interfaceRemote.onAbort();
        } else if (command.equals("GetStatus")) {
            try {
                JSONObject json = new JSONObject(message);

                // GetStatus carries four parallel arrays, one entry per relay. The State booleans
                // become 1 or 0, so onStatus gets the same form as from a Status message.
                JSONArray jState = json.getJSONArray("State");
                JSONArray jBack = json.getJSONArray("Back");
                JSONArray jName = json.getJSONArray("Name");
                JSONArray jLastMode = json.getJSONArray("LastMode");

                if (interfaceStatus != null) {
                    interfaceStatus.onStatus(jState.getBoolean(0) ? 1 : 0, jState.getBoolean(1) ? 1 : 0, jState.getBoolean(2) ? 1 : 0, jState.getBoolean(3) ? 1 : 0);
                    interfaceStatus.onInfo(new String[]{jName.getString(0), jName.getString(1), jName.getString(2), jName.getString(3)},
                            new int[]{jBack.getInt(0), jBack.getInt(1), jBack.getInt(2), jBack.getInt(3)},
                            new int[]{jLastMode.getInt(0), jLastMode.getInt(1), jLastMode.getInt(2), jLastMode.getInt(3)});
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("SetTime") || command.equals("GetTime")) {
            try {
                JSONObject json = new JSONObject(message);

                // The device reports its clock as a minute count and a day number; DateTime turns
                // them into the two strings passed to onDate.
                DateTime dateTime = new DateTime(context);
                dateTime.setMinutes(json.getInt("Time"));
                dateTime.setDay(json.getInt("Day"));

                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("SetRelayInfo")) {
            try {
                JSONObject json = new JSONObject(message);

                // Relay info for a single relay, picked by Index.
                if (interfaceStatus != null)
                    interfaceStatus.onRelay(json.getInt("Time"), json.getString("Name"), json.getInt("LastMode"), json.getInt("Index"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void start() {
        super.start();
        sendCommand("GetStatus");
        sendCommand("GetTime");

        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);
    }

    public void setInterfaceStatus(InterfaceStatus interfaceStatus) {
        this.interfaceStatus = interfaceStatus;
    }

    /**
     * Clears the listener only if it is still the one passed in, so a screen that releases late
     * does not drop a newer screen's listener.
     */
    void releaseInterfaceStatus(InterfaceStatus interfaceStatus) {
        if (this.interfaceStatus == interfaceStatus)
            this.interfaceStatus = null;
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }

    /**
     * Same rule as releaseInterfaceStatus: only the registered instance is cleared.
     */
    void releaseInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        if (this.interfaceDateTime == interfaceDateTime)
            this.interfaceDateTime = null;
    }

    /**
     * onStatus receives 1 or 0 per relay from GetStatus, but unchecked key values from Status.
     */
    public interface InterfaceStatus {
        void onStatus(int key1, int key2, int key3, int key4);

        void onInfo(String[] name, int[] back, int[] lastMode);

        void onRelay(int time, String name, int lastMode, int index);
    }

    /**
     * Both arguments are the display strings built by DateTime in process().
     */
    public interface InterfaceDateTime {
        void onDate(String time, String day);
    }
}
