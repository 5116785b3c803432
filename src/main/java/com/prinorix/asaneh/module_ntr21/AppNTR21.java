/*
 * Models a two-relay, two-input device whose incoming topic and message pairs are turned into
 * listener callbacks, local notifications and home-screen widget broadcasts. Every message first
 * goes through the superclass's process, and then this class dispatches on the topic name;
 * scenario and RF topics are handed to their helper objects. The per-key and per-input
 * notification settings are loaded in setContext from the JSON the superclass returns, and
 * saveNotification writes them back. The start method asks the device for its status, time and
 * inputs, and gives sendCommand to both helpers. Both listeners are optional, and each callback is
 * skipped while its listener is null.
 */
package com.prinorix.asaneh.module_ntr21;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DateTime;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.NewAppWidget;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on Device for name, mac, context, interfaceRemote, notify, putString and sendCommand.
 */
public class AppNTR21 extends Device {

    /**
     * The alarm value for a silent notification.
     */
    private static final int SILENT = 0;
    /**
     * Modes for Notification.on. ON notifies when an output reads 1, OFF notifies when it reads 0,
     * and TOGGLE notifies on either value.
     */
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int TOGGLE = 3;
    /**
     * An on value of 0 turns the notification check off entirely, because only values above
     * DISABLE enter the key branches.
     */
    private static final int DISABLE = 0;

    private static final int icon = R.drawable.lamp;
    private static final int icon_gray = R.drawable.light_disable;
    /**
     * Both getStaticCount and getOutputCount report this fixed number of outputs.
     */
    private static final int count = 2;

    /**
     * Each field starts as a default Notification and is replaced with a stored one in setContext.
     */
    Notification nKey1, nKey2, nInput1, nInput2;

    private InterfaceStatus interfaceStatus;
    private InterfaceDateTime interfaceDateTime;

    /**
     * Updated only by GetInfo messages.
     */
    public boolean childLock = false;
    public ScenarioObject ScenarioO;
    public RFButtonObject RFButton;

    public interface InterfaceStatus {
        void onStatus(int Relay1, int Relay2);

        void onInfo(String[] name, int[] back, int[] lastMode);

        void onRelay(int Time, String name, int lastMode, int Index);

        /**
         * From Input.Changed, a slot holding 2 means that input was not part of the message.
         */
        void onKey(int Key1, int Key2);

        void onChildLock(boolean locked);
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

    public String getName() {
        // While the device still carries its MAC as its name, a localized default title is shown
        // instead.
        return name.equals(mac) ? context.getString(R.string.title_ntr2x) : name;
    }

    /**
     * The defaults let saveNotification serialize all four settings even if setContext never finds
     * stored ones.
     */
    public AppNTR21() {
        nKey1 = new Notification();
        nKey2 = new Notification();
        nInput1 = new Notification();
        nInput2 = new Notification();
        ScenarioO = new ScenarioObject();
        RFButton = new RFButtonObject(this);
    }

    public int getIcon() {
        return icon;
    }

    public int getDisabledIcon() {
        return icon_gray;
    }

    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivityNTR21.class);
    }

    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityNTR21.class);
        intent.putExtra("MAC", getMac());
        // Intents that differ only in extras match one PendingIntent, so the request code follows
        // the MAC and each device keeps its own.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    public int getOutputCount() {
        return count;
    }

    /**
     * Adds the four settings to the superclass's object and stores the whole object under
     * "Notification". If a put throws, the remaining keys and the store are skipped, and the
     * partial object is still returned.
     */
    public JSONObject saveNotification() {
        JSONObject jsonObject = super.saveNotification();
        try {
            jsonObject.put("Key1", nKey1.toJSON());
            jsonObject.put("Key2", nKey2.toJSON());
            jsonObject.put("Input1", nInput1.toJSON());
            jsonObject.put("Input2", nInput2.toJSON());
            putString("Notification", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * A null result from the superclass keeps the current settings. A missing key throws at that
     * key, so the settings already read stay replaced and the later ones keep their previous
     * values.
     */
    public JSONObject setContext(Context context) {
        JSONObject jsonObject = super.setContext(context);
        if (jsonObject != null) try {
            nKey1 = new Notification(jsonObject.getJSONObject("Key1"));
            nKey2 = new Notification(jsonObject.getJSONObject("Key2"));
            nInput1 = new Notification(jsonObject.getJSONObject("Input1"));
            nInput2 = new Notification(jsonObject.getJSONObject("Input2"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The text variable is shared by the Status and Input.Changed branches. Topics that match no
     * branch only reach super.process.
     */
    public void process(String topic, String message) {
        super.process(topic, message);
        String text = "";

        if (topic.equals("GetInfo")) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                // If ChildLock is absent, the exception skips the listener and childLock keeps its
                // old value.
                childLock = jsonObject.getBoolean("ChildLock");

                if (interfaceStatus != null)
                    interfaceStatus.onChildLock(childLock);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (topic.equals("Status")) {
            try {
                JSONObject status = new JSONObject(message);
                // Only the values 0 and 1 are checked for notifications. Larger values still reach
                // the widget broadcasts and onStatus.
                int Relay1 = status.getInt("Key1");
                int Relay2 = status.getInt("Key2");

                int icon = R.drawable.light_icon;
                boolean show = false;
                boolean silent = true;

                // This branch runs whenever Key1 has any mode, even when show ends up false. For
                // example, with on = OFF and Relay1 = 0, show is true; with Relay1 = 1, show is
                // false, but text, icon and silent are still filled in.
                if (Relay1 < 2 && nKey1.on > DISABLE) {

                    show = ((nKey1.on == ON) && (Relay1 == 1)) || ((nKey1.on == OFF) && (Relay1 == 0)) || (nKey1.on == TOGGLE);
                    text = context.getString(R.string.relay1) + " " + context.getString(R.string.is_turned) + " " + context.getString((Relay1 == 0) ? R.string.off : R.string.on);
                    icon = (Relay1 == 1 ? R.drawable.light_on : R.drawable.light_off);
                    silent = (nKey1.alarm == SILENT);

                }

                // A single notification is raised per message. When both keys would notify, Key2's
                // show, text, icon and silent replace Key1's.
                if (Relay2 < 2 && nKey2.on > DISABLE && (((nKey2.on == ON) && (Relay2 == 1)) || ((nKey2.on == OFF) && (Relay2 == 0)) || (nKey2.on == TOGGLE))) {

                    show = true;
                    text = context.getString(R.string.relay2) + " " + context.getString(R.string.is_turned) + " " + context.getString((Relay2 == 0) ? R.string.off : R.string.on);
                    icon = (Relay2 == 1 ? R.drawable.light_on : R.drawable.light_off);
                    silent = (nKey2.alarm == SILENT);

                }

                // Uses the per-MAC PendingIntent, so tapping the notification opens this device's
                // activity.
                if (show) notify(text, icon, silent, getPendingIntent());

                // Sends a custom-action broadcast carrying identity and both relay states to
                // NewAppWidget, followed by a plain APPWIDGET_UPDATE broadcast without extras.
                Intent intent = new Intent(context, NewAppWidget.class);
                intent.setAction("android.com.asaneh.action.APPWIDGET_UPDATE");
                intent.putExtra("MAC", getMac());
                intent.putExtra("Name", getName());
                intent.putExtra("Type", getType());
                intent.putExtra("Relay1", Relay1);
                intent.putExtra("Relay2", Relay2);
                context.sendBroadcast(intent);

                Intent update = new Intent(context, NewAppWidget.class);
                update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                context.sendBroadcast(update);

                if (interfaceStatus != null)
                    interfaceStatus.onStatus(Relay1, Relay2);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (topic.startsWith("Scenario.")) {

            ScenarioO.process(topic, message);

        } else if (topic.equals("GetStatus")) {

            try {
                JSONObject jsonObject = new JSONObject(message);
                // All four arrays are parsed before the listener check, so a malformed message is
                // logged even when nobody listens. The callbacks then read indexes 0 and 1, and
                // the State booleans become 1 or 0.
                JSONArray stateArr = jsonObject.getJSONArray("State");
                JSONArray backArr = jsonObject.getJSONArray("Back");
                JSONArray nameArr = jsonObject.getJSONArray("Name");
                JSONArray lastModeArr = jsonObject.getJSONArray("LastMode");

                if (interfaceStatus != null) {
                    interfaceStatus.onStatus((stateArr.getBoolean(0) ? 1 : 0), (stateArr.getBoolean(1) ? 1 : 0));
                    interfaceStatus.onInfo(new String[]{nameArr.getString(0), nameArr.getString(1)},
                            new int[]{backArr.getInt(0), backArr.getInt(1)},
                            new int[]{lastModeArr.getInt(0), lastModeArr.getInt(1)});
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (!topic.equals("SetTime") && !topic.equals("GetTime")) {

            if (topic.equals("SetRelayInfo")) {

                try {
                    JSONObject info = new JSONObject(message);
                    int Time = info.getInt("Time");
                    String name = info.getString("Name");
                    int LastMode = info.getInt("LastMode");
                    int Index = info.getInt("Index");

                    if (interfaceStatus != null)
                        interfaceStatus.onRelay(Time, name, LastMode, Index);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (topic.equals("Input.Changed")) {

                try {
                    JSONObject status = new JSONObject(message);
                    int Index = status.getInt("Index");
                    int Value = status.getInt("Value");

                    int icon = R.drawable.light_icon;
                    boolean show = false;
                    boolean silent = true;

                    // Index 1 selects input 1, and any other index selects input 2. For example,
                    // Index = 2, Value = 1 and nInput2.on = 1 give show = true with the input_on
                    // icon.
                    if ((Index == 1 ? nInput1.on : nInput2.on) > 0) {

                        show = (((Value == 1) && (Index == 1 ? nInput1.on == 1 : nInput2.on == 1)) || ((Value == 0) && (Index == 1 ? nInput1.on == 2 : nInput2.on == 2)) || (Index == 1 ? nInput1.on == 3 : nInput2.on == 3));
                        text = context.getString((Index == 1 ? R.string.input1 : R.string.input2)) + " " + context.getString(R.string.is_turned) + " " + context.getString((Value == 1 ? R.string.on : R.string.off));
                        icon = (Value == 1 ? R.drawable.input_on : R.drawable.input_off);
                        // Compares against 0, the same value as SILENT.
                        silent = (Index == 1 ? nInput1.alarm == 0 : nInput2.alarm == 0);

                    }

                    if (show) notify(text, icon, silent, getPendingIntent());

                    if (interfaceStatus != null)
                        interfaceStatus.onKey((Index == 1 ? Value : 2), (Index == 2 ? Value : 2));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (topic.equals("Input.Get")) {

                try {
                    JSONObject jsonObject = new JSONObject(message);
                    if (interfaceStatus != null)
                        interfaceStatus.onKey(jsonObject.getInt("Key1"), jsonObject.getInt("Key2"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (topic.startsWith("RF.")) {

                RFButton.process(topic, message);

            // Remote ---------------------------------------------------------------------------------
            } else if (topic.equals("GetRemote")) {
                try {
                    JSONArray jsonArray = new JSONArray(message);
                    // Expects an array of at least four booleans.
                    if (interfaceRemote != null) interfaceRemote.onRemotes(jsonArray.getBoolean(0), jsonArray.getBoolean(1), jsonArray.getBoolean(2), jsonArray.getBoolean(3));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (topic.equals("AddRemote")) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    String status = jsonObject.getString("Status");
                    if ( interfaceRemote != null ) {
                        // An index is passed only when Status is "Successful". Otherwise -1 is
                        // passed along with the device's status text.
                        if (status.equals("Successful")) {
                            interfaceRemote.onAddRemote(jsonObject.getInt("Index"), "Successful");
                        } else {
                            interfaceRemote.onAddRemote(-1, status);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (topic.equals("PairRemote")) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // Only Type 2 is reported, and it is reported as a removal of that index.
                    if ((jsonObject.getInt("Type") == 2) && (interfaceRemote != null)) interfaceRemote.onRemove(jsonObject.getInt("Index"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (topic.equals("AbortLearning")) {
                if (interfaceRemote != null) interfaceRemote.onAbort();
            }

        } else {
            try {
                // Time is given to DateTime as minutes and Day as a day value, and DateTime turns
                // them into the strings passed to onDate.
                JSONObject info = new JSONObject(message);
                DateTime dateTime = new DateTime(context);
                dateTime.setMinutes(info.getInt("Time"));
                dateTime.setDay(info.getInt("Day"));

                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the superclass start first, then requests status, time and inputs. Their replies arrive
     * later through process as the GetStatus, GetTime and Input.Get topics.
     */
    public void start() {
        super.start();
        sendCommand("GetStatus");
        sendCommand("GetTime");
        sendCommand("Input.Get");
        // Lets the scenario and RF helpers send commands through this device.
        ScenarioO.setInterfaceSend(this::sendCommand);
        RFButton.setInterfaceSend(this::sendCommand);
    }

    /**
     * Passing null stops the status callbacks; the branches still update state and send
     * notifications.
     */
    public void setInterfaceStatus(InterfaceStatus interfaceStatus) {
        this.interfaceStatus = interfaceStatus;
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }
}
