/*
 * Holds the app's state for a stair relay device with four configurable inputs, and turns the
 * device's command replies into that state, notifications and UI callbacks. start() asks for relay
 * info, input modes and time, then hooks the RF button and scenario helpers to the shared
 * sendCommand. process() dispatches each reply by command name, updating on, state, inputs and the
 * timer fields, and forwards RF. and Scenario. replies to the helpers. Each listener setter
 * replaces the earlier listener, and callbacks run on whichever thread calls process. Notification
 * settings for up, down and on/off events are saved to and restored from JSON alongside the base
 * class data.
 */
package com.prinorix.asaneh.module_nssf1;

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

public class NSSF1 extends Device {
    /**
     * Action kinds sent as "Status" in Relays.Set; ExecuteView compares scenario action types
     * against the same values.
     */
    public static final int ONOFF = 1;
    public static final int DEMO = 2;
    public static final int MOTION = 3;

    private static final int icon = R.drawable.stair;
    private static final int icon_gray = R.drawable.stair_disable;

    Notification nUp = new Notification();
    Notification nDown = new Notification();
    Notification nOn = new Notification();

    /**
     * Modes compared against nOn.on: ON notifies when the relay turns on, OFF when it turns off,
     * and TOGGLE on both; 0 (DISABLE) gives no notification.
     */
    private static final int SILENT = 0;
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int TOGGLE = 3;

    private static final int DISABLE = 0;

    /**
     * Output count reported through getOutputCount and getStaticCount.
     */
    private static final int count = 16;
    private boolean ledNetwork = true;
    public static int getStaticIcon() {
        return icon;
    }

    public static int getStaticIconGray() {
        return icon_gray;
    }

    /**
     * Cached timer settings, replaced by each Relays.GetInfo or Relays.SetInfo reply; back is in
     * milliseconds, as MainFragment divides it by 1000 for display.
     */
    int start = 200;
    int back = 16000;
    int rCount = 16;
    /**
     * state holds the last status from a Relays.Set reply or from the State field of a relay info
     * reply.
     */
    int state = 1;
    boolean on = false;

    /**
     * Mode of each input: 0 disabled, 1 up, 2 down. Inputs.* replies overwrite it in place, and
     * the same array object is passed to the inputs listener.
     */
    final int[] inputs = new int[]{0, 0, 0, 0};

    public static int getStaticCount() {
        return count;
    }

    @Override
    public String getName() {
        // A name equal to the MAC means the device was never renamed, so the generic title is
        // shown instead.
        if (name.equals(mac))
            return context.getString(R.string.title_nssf1);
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
    public int getOutputCount() {
        return count;
    }

    @Override
    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivityNSSF1.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    ScenarioObject ScenarioO = new ScenarioObject();
    RFButtonObject RFButton = new RFButtonObject(this);

    @Override
    public PendingIntent getPendingIntent() {
        // Extras do not take part in PendingIntent matching, so the request code is taken from
        // the MAC to give each NSSF1 device its own PendingIntent.
        Intent i = new Intent(context, ActivityNSSF1.class);
        i.putExtra("MAC", getMac());
        return PendingIntent.getActivity(context, getMac().hashCode(), i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public JSONObject saveNotification() {
        // Adds the three notification settings to the base object and stores the whole object
        // under "Notification". If a JSONException occurs, the object is returned with entries
        // missing and is not stored.
        JSONObject jsonObject = super.saveNotification();
        try {
            jsonObject.put("Up", nUp.toJSON());
            jsonObject.put("Down", nDown.toJSON());
            jsonObject.put("On", nOn.toJSON());

            putString("Notification", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public JSONObject setContext(Context context) {
        // A null object leaves the default notifications. Keys are read in order, so a missing
        // "Down" keeps the loaded nUp while nDown and nOn keep their earlier values.
        JSONObject jsonObject = super.setContext(context);
        if (jsonObject != null) {
            try {
                nUp = new Notification(jsonObject.getJSONObject("Up"));
                nDown = new Notification(jsonObject.getJSONObject("Down"));
                nOn = new Notification(jsonObject.getJSONObject("On"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    @Override
    public void start() {
        super.start();
        // These three requests fill the relay, input and time state through process(); start()
        // must run before those fields hold device values.
        sendCommand("Relays.GetInfo");
        sendCommand("Inputs.Get");
        sendCommand("GetTime");
        // Routes the helpers' outgoing commands through this device's sendCommand.
        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);
    }

    @Override
    public void process(String command, String data) {
        super.process(command, data);
        if (command.equals("GetInfo")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A reply without LedNetwork sets it to false.
                ledNetwork = jsonObject.has("LedNetwork") && jsonObject.getBoolean("LedNetwork");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Relays.Set")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The echo of Relays.Set updates the cached values but does not call the stair
                // listener.
                state = jsonObject.getInt("Status");
                on = jsonObject.getBoolean("Value");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Relays.SetInfo") || command.equals("Relays.GetInfo")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                start = jsonObject.getInt("Start");
                back = jsonObject.getInt("Back");
                rCount = jsonObject.getInt("Count");
                // State and ON are optional; the listener is called only when they are present.
                if(jsonObject.has("State")) {
                    state = jsonObject.getInt("State");
                    on = jsonObject.getBoolean("ON");
                    if(interfaceStair != null)
                        interfaceStair.onStatus(on);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Relays.Turn")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                on = jsonObject.getBoolean("Status");
                boolean notify = false;
                boolean silent = false;
                String text = "";
                int icon = R.drawable.stair_icon;
                // For example, nOn.on of OFF with on false notifies with the green icon; TOGGLE
                // always uses yellow; an alarm of 0 makes the notification silent.
                if(nOn.on > DISABLE) {
                    if ((nOn.on == ON && on) || (nOn.on == OFF && !on) || (nOn.on == TOGGLE)) {
                        notify = true;
                        text = context.getString(R.string.steps_are_turned_) + context.getString(on ? R.string.on : R.string.off);
                        if(nOn.on == TOGGLE)
                            icon = R.drawable.stair_yellow;
                        else
                            icon = on ? R.drawable.stair_red : R.drawable.stair_green;
                        if (nOn.alarm == 0)
                            silent = true;
                    }
                }

                if(notify)
                    notify(text, icon, silent, getPendingIntent());

                if (interfaceStair != null)
                    interfaceStair.onStatus(on);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Inputs.Notification")) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                boolean notify = false;
                boolean silent = false;
                String text = "";
                int icon = R.drawable.stair_icon;
                // A value of 1 in the reply marks a triggered input, and that input's mode decides
                // between up and down. The break means only the first matching input notifies. For
                // example, [0,1,0,0] with inputs [2,2,0,0] and nDown enabled gives the
                // entrance-from-down text. A reply shorter than four entries throws, and nothing
                // is shown.
                for (int i = 0; i < 4; i++) {
                    if (jsonArray.getInt(i) == 1 && inputs[i] > 0) {
                        if (nUp.on > DISABLE && inputs[i] == 1) {
                            notify = true;
                            text = context.getString(R.string.entrance_from_up_is_occurred);
                            icon = R.drawable.stair_sensor_up_toggle;
                            if (nUp.alarm == 0)
                                silent = true;
                            break;
                        } else if (nDown.on > DISABLE && inputs[i] == 2) {
                            notify = true;
                            text = context.getString(R.string.entrance_from_down_is_occurred);
                            icon = R.drawable.stair_sensor_down_toggle;
                            if (nDown.alarm == 0)
                                silent = true;
                            break;
                        }
                    }
                }

                if(notify)
                    notify(text, icon, silent, getPendingIntent());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.startsWith("Inputs.")) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < 4; i++)
                    inputs[i] = jsonArray.getInt(i);

                if (interfaceInputs != null)
                    interfaceInputs.onInputs(inputs);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("GetTime")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Time")) {
                    DateTime dateTime = new DateTime(context);
                    // Time is minutes since midnight, so 605 becomes hour 10, minute 5.
                    dateTime.setHour(jsonObject.getInt("Time") / 60);
                    dateTime.setMinute(jsonObject.getInt("Time") % 60);
                    dateTime.setDay(jsonObject.getInt("Day"));
                    if (interfaceDateTime != null)
                        interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("GetRemote")) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                if (interfaceRemote != null) {
                    interfaceRemote.onRemotes(jsonArray.getBoolean(0), jsonArray.getBoolean(1),
                            jsonArray.getBoolean(2), jsonArray.getBoolean(3));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("AddRemote")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String status = jsonObject.getString("Status");
                // The else pairs with the status check. Success passes the device's Index, and any
                // other status passes -1 with the status text.
                if (interfaceRemote != null)
                    if (status.equals("Successful"))
                        interfaceRemote.onAddRemote(jsonObject.getInt("Index"), "Successful");
                    else
                        interfaceRemote.onAddRemote(-1, status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("PairRemote")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int type = jsonObject.getInt("Type");
                // Only a Type of 2 is forwarded, as a removal of the given index.
                if (type == 2 && interfaceRemote != null)
                    interfaceRemote.onRemove(jsonObject.getInt("Index"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("AbortLearning")) {
            if (interfaceRemote != null)
                interfaceRemote.onAbort();
        } else if (command.equals("SetLedNetwork")) {
            try {
                ledNetwork = new JSONObject(data).getBoolean("Value");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.startsWith("RF.")) {
            RFButton.process(command, data);
        } else if (command.startsWith("Scenario.")) {
            ScenarioO.process(command, data);
        }
    }

    /**
     * Cached start, back and rCount change only when the device's Relays.SetInfo reply arrives.
     */
    public void setRelayInfo(int start, int back, int count) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Start", start);
            jsonObject.put("Back", back);
            jsonObject.put("Count", count);
            sendCommand("Relays.SetInfo", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Cycles the chosen input through 0 (disabled), 1 (up) and 2 (down)
    public void incInputs(int index) {
        // The local array is not changed here. With inputs [1,2,0,0] and index 1, the array sent
        // is [1,0,0,0].
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < 4; i++) {
            int v = inputs[i];
            if (index == i) {
                if (inputs[i] == 2)
                    v = 0;
                else
                    v += 1;
            }
            jsonArray.put(v);
        }
        sendCommand("Inputs.Set", jsonArray.toString());
    }

    public boolean getLedNetwork() {
        return ledNetwork;
    }

    /**
     * One listener of each kind; a listener is null until set, and each call site checks for null
     * first.
     */
    private InterfaceDateTime interfaceDateTime;
    private InterfaceRemote interfaceRemote;
    private InterfaceInputs interfaceInputs;
    private InterfaceStair interfaceStair;

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }

    public void setInterfaceRemote(InterfaceRemote interfaceRemote) {
        this.interfaceRemote = interfaceRemote;
    }

    public void setInterfaceInputs(InterfaceInputs interfaceInputs) {
        this.interfaceInputs = interfaceInputs;
    }

    public void setInterfaceStair(InterfaceStair interfaceStair) {
        this.interfaceStair = interfaceStair;
    }

    public interface InterfaceDateTime {
        void onDate(String time, String day);
    }

    public interface InterfaceRemote {
        void onAddRemote(int index, String result);

        void onRemotes(boolean tx1, boolean tx2, boolean tx3, boolean tx4);

        void onRemove(int index);

        void onAbort();
    }

    public interface InterfaceInputs {
        void onInputs(int[] inputs);
    }

    public interface InterfaceStair {
        void onStatus(boolean on);
    }
}
