/*
 * Models a four-key relay device. process parses JSON messages from the device and keeps each
 * key's name, back time and last state, the per-key notification settings and the network LED
 * flag, then passes the results to callbacks that a UI registers. Status messages can also raise a
 * system notification whose text, icon and sound depend on each key's settings. Commands that
 * start with RF. or Scenario. go to helper objects, whose send hooks are wired in start.
 * setContext must run before the key getters because it fills the key list they index into, and
 * saveNotification writes the same Key1 to Key4 JSON that setContext reads back.
 */
package com.prinorix.asaneh.module_nps4x;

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

public class NPS4X extends Device
{
    private static final int icon = R.drawable.lamp;
    private static final int icon_gray = R.drawable.light_disable;
    /**
     * Number of keys. It bounds the index in Keys.SetRelayInfo and is reported as the output
     * count.
     */
    private static final int count = 4;

    /**
     * Cached settings for one key, filled from Keys.GetState and Keys.SetRelayInfo messages. A
     * backTime of 0 hides the back drawable in MainFragment.
     */
    private static class Key
    {
        String name = "";
        int backTime = 0;
        int lastState = 2;
    }

    /**
     * Values compared with a key Notification's on field. ON notifies only when the key turns on,
     * OFF only when it turns off, TOGGLE on either change, and 0 turns notifications off for that
     * key.
     */
    private final static int DISABLE = 0, ON = 1, OFF = 2, TOGGLE = 3;
    /**
     * A key whose Notification alarm equals SILENT produces a silent notification.
     */
    private final static int SILENT = 0;

    private InterfaceDateTime interfaceDateTime;
    public interface InterfaceDateTime
    {
        void onDate(String time, String day);
    }

    private InterfaceKeyInfo interfaceKeyInfo;
    public interface InterfaceKeyInfo
    {
        void onInfo(int index, String name, int backTime);
    }

    private InterfaceStatus interfaceStatus;
    public interface InterfaceStatus
    {
        /**
         * Each value is 0 for off, 1 for on, or 2 when the message did not report that key.
         */
        void onStatus(int Key1, int Key2, int Key3, int Key4);
    }

    /**
     * Notification settings per key. setContext replaces them with the stored copies and
     * saveNotification writes them out.
     */
    Notification nKey1 = new Notification(), nKey2 = new Notification(), nKey3 = new Notification(), nKey4 = new Notification();

    /**
     * Network LED flag, updated by GetInfo and SetLedNetwork. A GetInfo message without the field
     * sets it to false.
     */
    private boolean ledNetwork = true;
    private final ArrayList<Key> keys = new ArrayList<>();

    ScenarioObject ScenarioO = new ScenarioObject();
    RFButtonObject RFButton = new RFButtonObject(this);

    public static int getStaticIcon()
    {
        return icon;
    }

    public static int getStaticIconGray()
    {
        return icon_gray;
    }

    @Override
    public String getName()
    {
        // When no custom name was given, so the name equals the MAC, the generic four-gang title
        // is shown instead.
        if (name.equals(mac))
        {
            return context.getString(R.string.title_4gang);
        }
        else
        {
            return name;
        }
    }

    @Override
    public int getIcon()
    {
        return icon;
    }

    @Override
    public int getDisabledIcon()
    {
        return icon_gray;
    }

    @Override
    public Intent getIntent(Activity from)
    {
        return new Intent(from, ActivityNPS4X.class);
    }

    @Override
    public Fragment getMainFragment()
    {
        return new MainFragment(this);
    }

    @Override
    public PendingIntent getPendingIntent()
    {
        Intent Notification = new Intent(context, ActivityNPS4X.class);
        Notification.putExtra("MAC", getMac());
        // The request code comes from the MAC, so each device keeps its own PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes only its MAC extra. FLAG_MUTABLE states the mutability
        // that Android 12 and later require.
        return PendingIntent.getActivity(context, getMac().hashCode(), Notification, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public JSONObject saveNotification()
    {
        // Adds the four key settings to the base JSON and stores the combined text under
        // "Notification", in the shape setContext reads back.
        JSONObject json = super.saveNotification();
        try
        {
            json.put("Key1", nKey1.toJSON());
            json.put("Key2", nKey2.toJSON());
            json.put("Key3", nKey3.toJSON());
            json.put("Key4", nKey4.toJSON());
            putString("Notification", json.toString());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public JSONObject setContext(Context context)
    {
        // On a missing KeyN entry getJSONObject throws, so the keys before it load and the rest
        // keep their current settings. For example, with no Key3, nKey1 and nKey2 load while nKey3
        // and nKey4 stay as they were.
        JSONObject json = super.setContext(context);
        if (json != null)
        {
            try
            {
                nKey1 = new Notification(json.getJSONObject("Key1"));
                nKey2 = new Notification(json.getJSONObject("Key2"));
                nKey3 = new Notification(json.getJSONObject("Key3"));
                nKey4 = new Notification(json.getJSONObject("Key4"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        // Four empty Key entries are appended after the parent setup, whether or not stored JSON
        // was found. The getters and process index into this list.
        keys.add(new Key());
        keys.add(new Key());
        keys.add(new Key());
        keys.add(new Key());
        return json;
    }

    @Override
    public void process(String command, String data)
    {
        // The base class sees each message first; the branches below only add this device's
        // handling.
        super.process(command, data);

        if (command.equals("GetInfo"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(data);
                ledNetwork = jsonObject.has("LedNetwork") && jsonObject.getBoolean("LedNetwork");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equals("Status"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(data);
                // 2 marks a key whose state is not part of this message
                int k1 = (jsonObject.has("Key1") ? jsonObject.getInt("Key1") : 2);
                int k2 = (jsonObject.has("Key2") ? jsonObject.getInt("Key2") : 2);
                int k3 = (jsonObject.has("Key3") ? jsonObject.getInt("Key3") : 2);
                int k4 = (jsonObject.has("Key4") ? jsonObject.getInt("Key4") : 2);

                // Each later key that would notify overwrites the previous one. When several keys
                // change in one message, only the last such key (order 1 to 4) decides the message,
                // icon and sound.
                boolean isNotification = false, isSilent = true;
                String message = "";
                int icon = R.drawable.device_black;
                // Example: with nKey2.on == ON and the message {"Key2":1}, k1, k3 and k4 are 2 and
                // their blocks are skipped. The Key2 block builds the key 2 "turned on" text with
                // the light_on icon, and notify runs.
                if (k1 < 2 && nKey1.on > 0)
                {
                    isNotification = (nKey1.on == ON && k1 == 1) || (nKey1.on == OFF && k1 == 0) || (nKey1.on == TOGGLE);
                    isSilent = (nKey1.alarm == SILENT);
                    message = context.getString(R.string.key1) + " " + context.getString(R.string.is_turned) + " " + context.getString(k1 == 1 ? R.string.on : R.string.off);
                    icon = (k1 == 1 ? R.drawable.light_on : R.drawable.light_off);
                }
                if (k2 < 2 && nKey2.on > 0 && ((nKey2.on == ON && k2 == 1) || (nKey2.on == OFF && k2 == 0) || (nKey2.on == TOGGLE)))
                {
                    message = context.getString(R.string.key2) + " " + context.getString(R.string.is_turned) + " " + context.getString(k2 == 1 ? R.string.on : R.string.off);
                    isNotification = (nKey2.on == ON && k2 == 1) || (nKey2.on == OFF && k2 == 0) || (nKey2.on == TOGGLE);
                    isSilent = (nKey2.alarm == SILENT);
                    icon = (k2 == 1 ? R.drawable.light_on : R.drawable.light_off);
                }
                if (k3 < 2 && nKey3.on > 0 && ((nKey3.on == ON && k3 == 1) || (nKey3.on == OFF && k3 == 0) || (nKey3.on == TOGGLE)))
                {
                    isNotification = (nKey3.on == ON && k3 == 1) || (nKey3.on == OFF && k3 == 0) || (nKey3.on == TOGGLE);
                    isSilent = (nKey3.alarm == SILENT);
                    message = context.getString(R.string.key3) + " " + context.getString(R.string.is_turned) + " " + context.getString(k3 == 1 ? R.string.on : R.string.off);
                    icon = (k3 == 1 ? R.drawable.light_on : R.drawable.light_off);
                }

                if (k4 < 2 && nKey4.on > 0 && ((nKey4.on == ON && k4 == 1) || (nKey4.on == OFF && k4 == 0) || (nKey4.on == TOGGLE)))
                {
                    message = context.getString(R.string.key4) + " " + context.getString(R.string.is_turned) + " " + context.getString(k4 == 1 ? R.string.on : R.string.off);
                    isNotification = (nKey4.on == ON && k4 == 1) || (nKey4.on == OFF && k4 == 0) || (nKey4.on == TOGGLE);
                    isSilent = (nKey4.alarm == SILENT);
                    icon = (k4 == 1 ? R.drawable.light_on : R.drawable.light_off);
                }

                if (isNotification)
                {
                    notify(message, icon, isSilent, getPendingIntent());
                }
                // The status callback runs for every Status message, whether or not a notification
                // was raised, with 2 passed for keys the message left out.
                if (interfaceStatus != null)
                {
                    interfaceStatus.onStatus(k1, k2, k3, k4);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equals("Keys.GetState"))
        {
            try
            {
                // Reads at most four entries; the loop stops at the array length, the value array
                // or the key list, whichever is shortest. Keys without an entry keep the value
                // false, so a two-entry array reports keys 3 and 4 to the status callback as 0
                // (off).
                int i = 0;
                boolean[] value = new boolean[4];
                JSONArray jsonArray = new JSONArray(data);
                while (i < jsonArray.length() && i < value.length && i < keys.size())
                {
                    // A missing or mistyped field throws and ends the loop. Keys already read stay
                    // updated and already reported, and the status callback is skipped.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    keys.get(i).name = jsonObject.getString("Name");
                    keys.get(i).backTime = jsonObject.getInt("BackTime");
                    keys.get(i).lastState = jsonObject.getInt("LastState");
                    if (interfaceKeyInfo != null)
                    {
                        interfaceKeyInfo.onInfo(i, keys.get(i).name, keys.get(i).backTime);
                    }
                    value[i] = jsonObject.getBoolean("State");
                    i++;
                }
                if (interfaceStatus != null)
                {
                    interfaceStatus.onStatus((value[0] ? 1 : 0), (value[1] ? 1 : 0), (value[2] ? 1 : 0), (value[3] ? 1 : 0));
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equals("Keys.SetRelayInfo"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(data);
                int i = jsonObject.getInt("Index");
                // An index outside 0 to 3, or beyond the key list, is ignored.
                if (i >= 0 && i < count && i < keys.size())
                {
                    keys.get(i).name = jsonObject.getString("Name");
                    keys.get(i).backTime = jsonObject.getInt("Time");
                    keys.get(i).lastState = jsonObject.getInt("LastState");

                    if (interfaceKeyInfo != null)
                    {
                        interfaceKeyInfo.onInfo(i, keys.get(i).name, keys.get(i).backTime);
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equals("GetTime"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Time"))
                {
                    DateTime dateTime = new DateTime(context);
                    // Time is minutes since midnight, so 754 gives hour 12 and minute 34. When
                    // Time is present, Day must be present too, or the throw skips the callback.
                    dateTime.setHour(jsonObject.getInt("Time") / 60);
                    dateTime.setMinute(jsonObject.getInt("Time") % 60);
                    dateTime.setDay(jsonObject.getInt("Day"));
                    if (interfaceDateTime != null)
                    {
                        interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equals("GetRemote"))
        {
            try
            {
                JSONArray jsonArray = new JSONArray(data);
                if (interfaceRemote != null)
                {
                    // The array must hold at least four booleans; a shorter one throws and no
                    // callback runs.
                    interfaceRemote.onRemotes(jsonArray.getBoolean(0), jsonArray.getBoolean(1), jsonArray.getBoolean(2), jsonArray.getBoolean(3));
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equals("AddRemote"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(data);
                String status = jsonObject.getString("Status");
                if (interfaceRemote != null)
                {
                    // Only a Successful status carries an index; any other status is passed on
                    // with index -1.
                    if (status.equals("Successful"))
                    {
                        interfaceRemote.onAddRemote(jsonObject.getInt("Index"), "Successful");
                    }
                    else
                    {
                        interfaceRemote.onAddRemote(-1, status);
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equals("PairRemote"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(data);
                int mode = jsonObject.getInt("Type");
                // Only type 2 is forwarded, as removal of the remote at Index; other types are
                // ignored here.
                if (mode == 2)
                {
                    if (interfaceRemote != null)
                    {
                        interfaceRemote.onRemove(jsonObject.getInt("Index"));
                    }
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (command.equals("AbortLearning"))
        {
            if (interfaceRemote != null)
            {
                interfaceRemote.onAbort();
            }
        }
        else if (command.equals("SetLedNetwork"))
        {
            try
            {
                ledNetwork = new JSONObject(data).getBoolean("Value");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if (command.startsWith("RF."))
        {
            // Prefixed commands are handed whole to the helper that owns them.
            RFButton.process(command, data);
        }
        else if (command.startsWith("Scenario."))
        {
            ScenarioO.process(command, data);
        }
    }

    @Override
    public void start()
    {
        super.start();
        // After the base start, the device is asked for its time and key states. These request
        // names match the GetTime and Keys.GetState branches of process.
        sendCommand("GetTime");
        sendCommand("Keys.GetState");
        // The helpers get their send hook again on every start, pointed at this device's
        // sendCommand.
        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);
    }

    public boolean getLedNetwork()
    {
        return ledNetwork;
    }

    public String getKeyName(int index)
    {
        // The index must be 0 to 3 and setContext must already have filled the list, otherwise get
        // throws.
        return keys.get(index).name;
    }

    public int getKeyBackTime(int index)
    {
        return keys.get(index).backTime;
    }

    public int getKeyLastState(int index)
    {
        return keys.get(index).lastState;
    }

    public void setInterfaceKeyInfo(InterfaceKeyInfo interfaceKeyInfo)
    {
        this.interfaceKeyInfo = interfaceKeyInfo;
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime)
    {
        this.interfaceDateTime = interfaceDateTime;
    }

    public void setInterfaceStatus(InterfaceStatus interfaceStatus)
    {
        // Only one listener of each kind is held, and setting a new one replaces the old.
        // MainFragment sets it again each time its view is created.
        this.interfaceStatus = interfaceStatus;
    }

    public static int getStaticCount()
    {
        return count;
    }

    @Override
    public int getOutputCount()
    {
        return count;
    }
}
