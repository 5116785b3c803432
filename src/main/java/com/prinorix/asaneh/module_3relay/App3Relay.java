/*
 * Models a three-output relay device on top of Device. It supplies the device's icons, activity,
 * main fragment and output count. It also stores per-relay notification settings and interprets
 * the replies the device sends back. On start it requests GetStatus and Automatic.Get, and those
 * replies arrive through process, which updates lastMode, raises notifications on Status changes,
 * hands any "Automatic."-prefixed action to the Automatic object, and passes status, names and
 * date/time to whichever callbacks are registered. The three relay settings are written as Relay1
 * to Relay3 inside the base notification JSON by saveNotification and read back by setContext.
 */
package com.prinorix.asaneh.module_3relay;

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

/**
 * Represents a 3Relay module.
 */
public class App3Relay extends Device
{
    /**
     * Returned by both the static and the instance icon getters; icon_gray plays the same role for
     * the disabled-icon getters.
     */
    private static final int icon= R.drawable.relay;
    private static final int icon_gray= R.drawable.normally_disable;

    private InterfaceStatus interfaceStatus;
    private InterfaceDateTime interfaceDateTime;

    /**
     * Reported by getStaticCount and getOutputCount, while process always reads exactly three keys
     * and three array entries.
     */
    private static final int count = 3;

    /**
     * Compared with Notification.on in the Status branch: DISABLE skips a relay, ON fires only
     * when its key is 1, OFF only when it is 0, and TOGGLE fires on either.
     */
    private static final int DISABLE = 0;
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int TOGGLE = 3;

    /**
     * Compared with Notification.alarm; a firing relay whose alarm equals SILENT makes the
     * notification silent.
     */
    private static final int SILENT = 0;

    /**
     * Stays OFF until a GetStatus or SetLastMode reply arrives; a GetStatus reply without LastMode
     * resets it to OFF.
     */
    private int lastMode = OFF;

    /**
     * We have 3 relay notifications here.
     */
    Notification nRelay1= new Notification();
    Notification nRelay2= new Notification();
    Notification nRelay3= new Notification();

    public static int getStaticIcon()
    {
        return icon;
    }

    public static int getStaticIconGray()
    {
        return icon_gray;
    }

    public String getName(){
        // A name equal to the MAC is replaced by the localized default title.
        if(name.equals(mac)) {
            return context.getString(R.string.title_nmr31);
        }
        else {
            return name;
        }
    }

    public int getIcon()
    {
        return icon;
    }

    public int getDisabledIcon()
    {
        return icon_gray;
    }

    @Override
    public Intent getIntent(Activity activity)
    {
        return new Intent(activity, Activity3Relay.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    /**
     * Receives every action that starts with "Automatic."; AutomaticFragment reads its mode and
     * registers a mode callback on it.
     */
    public AutomaticObject Automatic = new AutomaticObject();

    public static int getStaticCount()
    {
        return count;
    }

    @Override
    public int getOutputCount()
    {
        return count;
    }

    @Override
    public PendingIntent getPendingIntent(){
        Intent intent = new Intent(context, Activity3Relay.class);
        intent.putExtra("MAC",getMac());
        // The request code is derived from the MAC, so each device keeps its own pending intent
        // and FLAG_UPDATE_CURRENT only refreshes that device's extras. FLAG_MUTABLE states
        // mutability explicitly, which Android 12+ requires.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public JSONObject saveNotification()
    {
        // The relay settings are added to the base object before the whole object is stored under
        // "Notification"; if any put throws, putString is skipped and the partly filled object is
        // still returned.
        JSONObject object= super.saveNotification();
        try {
            object.put("Relay1",nRelay1.toJSON());
            object.put("Relay2",nRelay2.toJSON());
            object.put("Relay3",nRelay3.toJSON());
            putString("Notification", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public JSONObject setContext(Context context)
    {
        // A null base result leaves all three relays at their defaults. A missing key stops
        // restoring at that relay, so if Relay2 is absent, nRelay1 is restored while nRelay2 and
        // nRelay3 keep their earlier values.
        JSONObject object= super.setContext(context);
        if(object!=null)
        {
            try {
                nRelay1 = new Notification(object.getJSONObject("Relay1"));
                nRelay2 = new Notification(object.getJSONObject("Relay2"));
                nRelay3 = new Notification(object.getJSONObject("Relay3"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    @Override
    public void start() {
        // The base start runs first; both requests are answered through process as GetStatus and
        // Automatic.* actions.
        super.start();
        sendCommand("GetStatus");
        sendCommand("Automatic.Get");
    }

    public int getLastMode() {
        return lastMode;
    }

    /**
     * Sends the given mode. The field lastMode changes locally only when a "SetLastMode" reply is
     * processed.
     */
    public void setLastMode(int lastMode) {
        try {
            // Sends {"LastMode": n}.
            JSONObject obj = new JSONObject();
            obj.put("LastMode", lastMode);
            sendCommand("SetLastMode", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void process(String action, String value) {
        // The base class handles the action first; the branches below match exact names, except
        // for the "Automatic." prefix.
        super.process(action, value);

        if(action.equals("GetInfo"))
        {
            try {
                JSONObject object= new JSONObject(value);
                // A GetInfo reply without Time is ignored here; when Time is present, Day must be
                // present too or the branch throws.
                if(object.has("Time")){
                    DateTime dateTime = new DateTime(context);
                    dateTime.setMinutes(object.getInt("Time"));
                    dateTime.setDay(object.getInt("Day"));
                    if(interfaceDateTime!=null)
                        interfaceDateTime.onDate(dateTime.getTime(),dateTime.getDay());
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(action.equals("SetLastMode")){
            try {
                JSONObject object= new JSONObject(value);
                lastMode = object.getInt("LastMode");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(action.equals("Status"))
        {
            try
            {
                JSONObject object= new JSONObject(value);
                // A missing key aborts the whole branch, so neither a notification nor the
                // callback happens.
                int key1= object.getInt("Key1");
                int key2= object.getInt("Key2");
                int key3= object.getInt("Key3");

                // With these defaults and no relay firing, flag stays false and nothing is posted.
                String title= "";
                boolean flag= false;
                boolean silent= true;
                int icon= R.drawable.normally_icon;


                // Each enabled relay whose key is 0 or 1 overwrites flag, silent, title and icon;
                // relays 2 and 3 only when they fire, so they never cancel relay 1's notice. When
                // several fire, the last one wins (relay 3 over 2 over 1). Keys of 2 or more, and
                // relays set to DISABLE, are skipped.
                if(key1<2 && nRelay1.on>DISABLE)
                {
                    // Relay 1 can clear flag as well as set it: with nRelay1.on == ON and key1 ==
                    // 0, flag becomes false and no notice appears unless relay 2 or 3 fires.
                    flag = (nRelay1.on == ON && key1 == 1) || (nRelay1.on == OFF && key1 == 0) || (nRelay1.on == TOGGLE);
                    silent = (nRelay1.alarm == SILENT);
                    title = context.getString(R.string.relay) + " 1 " + context.getString(R.string.is_turned) + " " + context.getString(key1 == 1 ? R.string.on : R.string.off);
                    icon = key1==1? R.drawable.normally_open:R.drawable.normally_close;
                }

                if(key2<2 && nRelay2.on>DISABLE && ((nRelay2.on == ON && key2 == 1) || (nRelay2.on == OFF && key2 == 0) || (nRelay2.on == TOGGLE)))
                {
                    flag = true;
                    silent = (nRelay2.alarm == SILENT);
                    title = context.getString(R.string.relay) + " 2 " + context.getString(R.string.is_turned) + " " + context.getString(key2 == 1 ? R.string.on : R.string.off);
                    icon = key2==1? R.drawable.normally_open:R.drawable.normally_close;
                }

                if(key3<2 && nRelay3.on>DISABLE && ((nRelay3.on == ON && key3 == 1) || (nRelay3.on == OFF && key3 == 0) || (nRelay3.on == TOGGLE)))
                {
                    flag = true;
                    silent = (nRelay3.alarm == SILENT);
                    title = context.getString(R.string.relay) + " 3 " + context.getString(R.string.is_turned) + " " + context.getString(key3 == 1 ? R.string.on : R.string.off);
                    icon = key3==1? R.drawable.normally_open:R.drawable.normally_close;
                }

                // Example: relay 1 set to ON with key1 = 1, and relay 3 set to OFF with key3 = 0;
                // both fire, and the notice says relay 3 turned off, using nRelay3's alarm for
                // silence.
                if(flag)
                    notify(title,icon,silent,getPendingIntent());

                // The raw keys are passed on whether or not a notification was posted.
                if(interfaceStatus!=null)
                    interfaceStatus.onStatus(key1,key2,key3);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(action.startsWith("Automatic.")){
            Automatic.Process(action, value);
        }
        else if(action.equals("GetStatus")) {
            try {
                JSONObject object = new JSONObject(value);
                // Each array needs at least three entries or the branch throws before any
                // callback; State booleans become 1 or 0 to match the int keys that Status sends.
                JSONArray jArrayStatus = object.getJSONArray("State");
                JSONArray jArrayBack = object.getJSONArray("Back");
                JSONArray jArrayName = object.getJSONArray("Name");
                // lastMode is updated even when no callback is registered.
                if(object.has("LastMode"))
                    lastMode = object.getInt("LastMode");
                else
                    lastMode = OFF;

                if(interfaceStatus!=null) {
                    interfaceStatus.onStatus(jArrayStatus.getBoolean(0)?1:0, jArrayStatus.getBoolean(1)?1:0, jArrayStatus.getBoolean(2)?1:0);
                    interfaceStatus.onInfo(new String[] {jArrayName.getString(0),jArrayName.getString(1),jArrayName.getString(2)},
                            new int[] {jArrayBack.getInt(0),jArrayBack.getInt(1),jArrayBack.getInt(2)});
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(action.equals("SetTime") || action.equals("GetTime"))
        {
            // Time goes to DateTime.setMinutes and Day to setDay, and the strings from getTime and
            // getDay reach the callback.
            try {
                JSONObject object= new JSONObject(value);
                DateTime dateTime = new DateTime(context);
                dateTime.setMinutes(object.getInt("Time"));
                dateTime.setDay(object.getInt("Day"));
                if(interfaceDateTime!=null)
                    interfaceDateTime.onDate(dateTime.getTime(),dateTime.getDay());
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(action.equals("SetNameTime"))
        {
            try
            {
                JSONObject object= new JSONObject(value);
                // Forwards one relay's Time, Name and Index from a SetNameTime reply.
                if(interfaceStatus!=null)
                    interfaceStatus.onRelay(object.getInt("Time"),object.getString("Name"),object.getInt("Index"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback To Get The Relay Status Events.
     */
    public interface InterfaceStatus
    {
        /**
         * Receives 1 or 0 per relay from GetStatus, and the raw key values from Status.
         */
        void onStatus(int relay1,int relay2,int relay3);
        /**
         * Both arrays hold three entries, index-aligned with relays 1 to 3.
         */
        void onInfo(String[] names,int[] backs);
        void onRelay(int time, String name, int index);
    }

    public void setInterfaceStatus(InterfaceStatus callback)
    {
        // Holds a single listener: a new call replaces the previous one, and null stops status
        // callbacks.
        interfaceStatus= callback;
    }

    /**
     * Callback To Get The Date Time.
     */
    public interface InterfaceDateTime
    {
        void onDate(String time, String day);
    }

    public void setInterfaceDateTime(InterfaceDateTime callback)
    {
        // Single listener, used for GetInfo, SetTime and GetTime replies.
        interfaceDateTime= callback;
    }
}
