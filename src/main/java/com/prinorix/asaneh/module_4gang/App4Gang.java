/*
 * Models a four-key switch on top of Device. It turns each command string and JSON parameter from
 * the device into stored settings, per-key data, system notifications and listener callbacks.
 * setContext restores the per-key notification choices and fills the four Key entries, so it must
 * run before process handles any key command. start asks the device for its time and key state and
 * hands sendCommand to the RF and scenario helpers. process dispatches on the command name and
 * forwards RF. and Scenario. commands to those helpers.
 */
package com.prinorix.asaneh.module_4gang;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DateTime;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class App4Gang extends Device {
    /**
     * Number of outputs reported by getOutputCount and getStaticCount; the Status parsing, the
     * states array and the four Key entries all assume the same four keys.
     */
    private static final int count = 4;
    private static final int icon = R.drawable.lamp;
    private static final int icon_gray = R.drawable.light_disable;
    /**
     * Modes compared against a Notification's on and alarm fields: on above DISABLE enables the
     * key, and ON, OFF or TOGGLE choose which state change pops up; alarm equal to SILENT makes
     * the popup silent.
     */
    private static final int SILENT = 0, ON = 1, OFF = 2, TOGGLE = 3;
    private static final int DISABLE = 0;
    /**
     * One notification setting per key, saved under Key1 to Key4 by saveNotification and replaced
     * from storage in setContext.
     */
    Notification nKey1 = new Notification(), nKey2 = new Notification(), nKey3 = new Notification(), nKey4 = new Notification();
    private InterfaceStatus interfaceStatus;
    private InterfaceKeyInfo interfaceKeyInfo;
    private InterfaceDateTime interfaceDateTime;
    /**
     * Until a GetInfo or SetBrightness reply arrives, the getter returns 256, while a GetInfo
     * reply without the field sets 255.
     */
    private int brightness = 256;
    private int volume = 256;
    private boolean revert = false;
    private boolean ledNetwork = true;

    private final ArrayList<Key> keys = new ArrayList<>();

    /**
     * Scenario commands are handed to this object by process; start gives it this device's
     * sendCommand for its own requests.
     */
    ScenarioObject ScenarioO = new ScenarioObject();
    RFButtonObject RFButton = new RFButtonObject(this);

    public static int getStaticIcon() {
        return icon;
    }

    public static int getStaticIconGray() {
        return icon_gray;
    }

    @Override
    public String getName() {
        // A name equal to the MAC means no custom name was set, so the localized four-gang title
        // is shown instead.
        return name.equals(mac) ? context.getString(R.string.title_4gang) : name;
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
        return new Intent(activity, Activity4Gang.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, Activity4Gang.class);
        intent.putExtra("MAC", getMac());
        // The MAC hash is the request code, so devices with differing hashes keep separate
        // PendingIntents; FLAG_UPDATE_CURRENT refreshes the MAC extra of one with the same code.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public JSONObject saveNotification() {
        // The parent's object is extended with the four key settings and only then persisted as a
        // string; if a put fails, the trace is printed and the partly filled object is returned
        // without being stored.
        JSONObject jsonObject = super.saveNotification();
        try {
            jsonObject.put("Key1", nKey1.toJSON());
            jsonObject.put("Key2", nKey2.toJSON());
            jsonObject.put("Key3", nKey3.toJSON());
            jsonObject.put("Key4", nKey4.toJSON());
            putString("Notification", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public JSONObject setContext(Context context) {
        // A null result means nothing was stored, and the default Notification objects stay. If a
        // KeyN entry is missing, the keys before it keep their restored values and the rest keep
        // their defaults.
        JSONObject temp = super.setContext(context);
        if (temp != null) {
            try {
                nKey1 = new Notification(temp.getJSONObject("Key1"));
                nKey2 = new Notification(temp.getJSONObject("Key2"));
                nKey3 = new Notification(temp.getJSONObject("Key3"));
                nKey4 = new Notification(temp.getJSONObject("Key4"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Entries 0 to 3 stand for Key1 to Key4 and hold defaults until Keys.GetState or
        // Keys.SetRelayInfo fills them.
        keys.add(new Key());
        keys.add(new Key());
        keys.add(new Key());
        keys.add(new Key());
        return temp;
    }

    @Override
    public void process(String command, String param) {
        // The parent handles the command first, then this class reacts to the same command.
        super.process(command, param);

        if (command.equals("GetInfo")) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                // Missing Brightness or Volume falls back to 255; missing Revert or LedNetwork
                // falls back to false.
                brightness = jsonObject.has("Brightness") ? jsonObject.getInt("Brightness") : 255;
                volume = jsonObject.has("Volume") ? jsonObject.getInt("Volume") : 255;
                revert = jsonObject.has("Revert") && jsonObject.getBoolean("Revert");
                ledNetwork = jsonObject.has("LedNetwork") && jsonObject.getBoolean("LedNetwork");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Status")) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                // Values 0 and 1 mean off and on; any other value skips that key's notification
                // but still reaches the status listener.
                int key1 = jsonObject.getInt("Key1");
                int key2 = jsonObject.getInt("Key2");
                int key3 = jsonObject.getInt("Key3");
                int key4 = jsonObject.getInt("Key4");

                String temp = "";
                boolean pop = false;
                int icon = R.drawable.device_black;
                boolean silent = true;

                // Keys are checked in order 1 to 4 and each later key that would notify overwrites
                // the text, icon, pop and silent values. Only the highest-numbered such key decides
                // what the notification says.
                if (key1 < 2 && nKey1.on > DISABLE) {
                    // Unlike the later keys, Key1 sets the text whenever its mode is enabled, so
                    // pop can be false here. Example: on ON with key1 0 gives pop false and no
                    // popup unless a later key qualifies. With Key1 1 on ON and Key3 0 on TOGGLE,
                    // Key3 overwrites the text with off and pop stays true.
                    pop = nKey1.on == ON && key1 == 1 || nKey1.on == OFF && key1 == 0 || nKey1.on == TOGGLE;
                    silent = nKey1.alarm == SILENT;
                    temp = context.getString(R.string.key1) + " " + context.getString(R.string.is_turned) + " "
                            + context.getString(key1 == 1 ? R.string.on : R.string.off);
                    icon = key1 == 1 ? R.drawable.light_on : R.drawable.light_off;
                }

                if (key2 < 2 && nKey2.on > DISABLE && (nKey2.on == ON && key2 == 1 || nKey2.on == OFF && key2 == 0 || nKey2.on == TOGGLE)) {
                    temp = context.getString(R.string.key2) + " " + context.getString(R.string.is_turned) + " "
                            + context.getString(key2 == 1 ? R.string.on : R.string.off);
                    pop = nKey2.on == ON && key2 == 1 || nKey2.on == OFF && key2 == 0 || nKey2.on == TOGGLE;
                    silent = nKey2.alarm == SILENT;
                    icon = key2 == 1 ? R.drawable.light_on : R.drawable.light_off;
                }

                if (key3 < 2 && nKey3.on > DISABLE && (nKey3.on == ON && key3 == 1 || nKey3.on == OFF && key3 == 0 || nKey3.on == TOGGLE)) {
                    pop = nKey3.on == ON && key3 == 1 || nKey3.on == OFF && key3 == 0 || nKey3.on == TOGGLE;
                    silent = nKey3.alarm == SILENT;
                    temp = context.getString(R.string.key3) + " " + context.getString(R.string.is_turned) + " "
                            + context.getString(key3 == 1 ? R.string.on : R.string.off);
                    icon = key3 == 1 ? R.drawable.light_on : R.drawable.light_off;
                }

                if (key4 < 2 && nKey4.on > DISABLE && (nKey4.on == ON && key4 == 1 || nKey4.on == OFF && key4 == 0 || nKey4.on == TOGGLE)) {
                    temp = context.getString(R.string.key4) + " " + context.getString(R.string.is_turned) + " "
                            + context.getString(key4 == 1 ? R.string.on : R.string.off);
                    pop = nKey4.on == ON && key4 == 1 || nKey4.on == OFF && key4 == 0 || nKey4.on == TOGGLE;
                    silent = nKey4.alarm == SILENT;
                    icon = key4 == 1 ? R.drawable.light_on : R.drawable.light_off;
                }

                // Only the last qualifying key decides whether a popup appears; its silent flag
                // and icon go with it.
                if (pop) {
                    notify(temp, icon, silent, getPendingIntent());
                }

                // The listener gets the raw key values whether or not a notification was shown.
                if (interfaceStatus != null) {
                    interfaceStatus.onStatus(key1, key2, key3, key4);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("GetStatus")) {
            try {
                JSONObject jsonObject = new JSONObject(param);

                if (interfaceStatus != null) {
                    // GetStatus reports booleans, mapped to 1 and 0 here; this path never raises a
                    // notification.
                    interfaceStatus.onStatus(jsonObject.getBoolean("Key1") ? 1 : 0,
                            jsonObject.getBoolean("Key2") ? 1 : 0,
                            jsonObject.getBoolean("Key3") ? 1 : 0,
                            jsonObject.getBoolean("Key4") ? 1 : 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Keys.GetState")) {
            try {
                JSONArray jsonArray = new JSONArray(param);
                // Entry i of the array fills key i; states without an entry stay 0 when passed to
                // the listener.
                int[] states = new int[4];
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    keys.get(i).name = object.getString("Name");
                    keys.get(i).backTime = object.getInt("BackTime");
                    keys.get(i).lastState = object.getInt("LastState");
                    if (interfaceKeyInfo != null) {
                        interfaceKeyInfo.onInfo(i, keys.get(i).name, keys.get(i).backTime);
                    }

                    states[i] = object.getInt("State");
                }

                if (interfaceStatus != null) {
                    interfaceStatus.onStatus(states[0], states[1], states[2], states[3]);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Keys.SetRelayInfo")) {
            try {
                JSONObject object = new JSONObject(param);
                // Index is zero-based into keys, so 0 to 3 address Key1 to Key4.
                int index = object.getInt("Index");
                keys.get(index).name = object.getString("Name");
                keys.get(index).backTime = object.getInt("BackTime");
                keys.get(index).lastState = object.getInt("LastState");
                if (interfaceKeyInfo != null) {
                    interfaceKeyInfo.onInfo(index, keys.get(index).name, keys.get(index).backTime);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("GetTime")) {
            try {
                JSONObject object = new JSONObject(param);
                if (object.has("Time")) {
                    DateTime dateTime = new DateTime(context);
                    // Time counts minutes since midnight: 605 gives hour 605 / 60 = 10 and minute
                    // 605 % 60 = 5.
                    dateTime.setHour(object.getInt("Time") / 60);
                    dateTime.setMinute(object.getInt("Time") % 60);
                    // The device's DayOfWeek number is passed to setDay unchanged; the listener
                    // receives the formatted time and day strings.
                    dateTime.setDay(object.getInt("DayOfWeek"));
                    if (interfaceDateTime != null) {
                        interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("GetRemote")) {
            try {
                JSONArray jsonArray = new JSONArray(param);
                // interfaceRemote comes from Device; the first four array entries are passed to it
                // in order.
                if (interfaceRemote != null) {
                    interfaceRemote.onRemotes(jsonArray.getBoolean(0), jsonArray.getBoolean(1),
                            jsonArray.getBoolean(2), jsonArray.getBoolean(3));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("AddRemote")) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                String status = jsonObject.getString("Status");
                if (interfaceRemote != null) {
                    // On success the device's slot index is reported; for any other status, -1 is
                    // sent along with the status text.
                    if (status.equals("Successful")) {
                        interfaceRemote.onAddRemote(jsonObject.getInt("Index"), "Successful");
                    } else {
                        interfaceRemote.onAddRemote(-1, status);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("PairRemote")) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                // Only Type 2 replies lead to onRemove; other types are ignored here.
                if (jsonObject.getInt("Type") == 2) {
                    if (interfaceRemote != null) {
                        interfaceRemote.onRemove(jsonObject.getInt("Index"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("AbortLearning")) {
            // This case needs no parameter and only forwards the abort to the remote listener.
            if (interfaceRemote != null) {
                interfaceRemote.onAbort();
            }

        } else if (command.equals("SetBrightness")) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                // Each Set reply stores the value the device confirmed, which the matching getter
                // then returns.
                brightness = jsonObject.getInt("Value");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("SetVolume")) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                volume = jsonObject.getInt("Value");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("SetRevert")) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                revert = jsonObject.getBoolean("Value");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("SetLedNetwork")) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                ledNetwork = jsonObject.getBoolean("Value");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.startsWith("RF.")) {
            // RF and scenario commands reach their helpers only after the parent's process has
            // also seen them.
            RFButton.process(command, param);

        } else if (command.startsWith("Scenario.")) {
            ScenarioO.process(command, param);
        }
    }

    @Override
    public void start() {
        super.start();

        // Both replies come back through process as GetTime and Keys.GetState, filling the clock
        // and the per-key data.
        sendCommand("GetTime");
        sendCommand("Keys.GetState");

        // The helpers send their requests through this device's sendCommand.
        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);
    }

    @Override
    public int getOutputCount() {
        return count;
    }

    public static int getStaticCount() {
        return count;
    }

    /**
     * i is zero-based; indexes 0 to 3 are valid once setContext has added the keys.
     */
    public String getKeyName(int i) {
        return keys.get(i).name;
    }

    public int getKeyBackTime(int i) {
        return keys.get(i).backTime;
    }

    /**
     * Stays 2 until the device reports the key's last state.
     */
    public int getKeyLastState(int i) {
        return keys.get(i).lastState;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getVolume() {
        return volume;
    }

    public boolean getRevert() {
        return revert;
    }

    public boolean getLedNetwork() {
        return ledNetwork;
    }

    public void setInterfaceKeyInfo(InterfaceKeyInfo interfaceKeyInfo) {
        this.interfaceKeyInfo = interfaceKeyInfo;
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }

    public void setInterfaceStatus(InterfaceStatus interfaceStatus) {
        this.interfaceStatus = interfaceStatus;
    }

    /**
     * Values come straight from Status and Keys.GetState, or as 1 and 0 from GetStatus.
     */
    public interface InterfaceStatus {
        void onStatus(int key1, int key2, int key3, int key4);
    }

    public interface InterfaceKeyInfo {
        void onInfo(int index, String name, int backTime);
    }

    public interface InterfaceDateTime {
        void onDate(String time, String day);
    }

    public interface InterfaceLastButtons {
        void onInfo(int[] lastButtons);
    }

    public interface InterfaceSystem {
        void onGetTime(DateTime dateTime);
    }

    /**
     * Per-key data reported by the device; backTime and lastState are kept as the raw integers
     * received.
     */
    private static class Key {
        String name = "";
        int backTime = 0;
        int lastState = 2;
    }
}
