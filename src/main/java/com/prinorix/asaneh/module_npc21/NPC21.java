/*
 * Represents a two-output curtain module as a Device, translating its named commands and JSON
 * replies into app state, notifications and listener calls. process first hands each command to
 * the base class, then picks a branch by command name, updating ledNetwork and lastState or
 * calling whichever listener is registered. Commands starting with "RF." or "Scenario." go to the
 * RFButton and ScenarioO helpers. start requests time and status, gives both helpers sendCommand
 * as their send route, then asks them for codes and scenarios. Curtain notification settings live
 * in nCurtain, saved under "Curtain" in the base notification JSON and reloaded in setContext.
 */
package com.prinorix.asaneh.module_npc21;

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

public class NPC21 extends Device {

    private InterfaceLastState interfaceLastState;
    private InterfaceDateTime interfaceDateTime;
    private InterfaceStatus interfaceStatus;

    /**
     * Values compared against nCurtain.on in process: ON notifies on "Open", OFF on "Close", STOP
     * on "Stop", and TOGGLE on any reported state.
     */
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int STOP = 3;
    private static final int TOGGLE = 4;

    /**
     * Both are 0: an nCurtain.on at or below DISABLE turns curtain messages off, and an
     * nCurtain.alarm equal to SILENT makes the notification silent.
     */
    private static final int DISABLE = 0;
    private static final int SILENT = 0;

    private static final int icon = R.drawable.curtain;
    private static final int icon_gray = R.drawable.curtain_gray;

    /**
     * Number of outputs, returned by both getStaticCount and getOutputCount.
     */
    private static final int count = 2;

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
        // A name still equal to the MAC is treated as unnamed and replaced by the localized module
        // title.
        if(this.name.equals(mac))
            return context.getString(R.string.title_npc21);

        return this.name;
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
    public Intent getIntent(Activity activity)
    {
        return new Intent(activity, ActivityNPC21.class);
    }

    @Override
    public Fragment getMainFragment()
    {
        return new MainFragment(this);
    }

    public static int getStaticCount()
    {
        return count;
    }

    @Override
    public int getOutputCount()
    {
        return getStaticCount();
    }

    @Override
    public PendingIntent getPendingIntent()
    {
        Intent intent = new Intent(context, ActivityNPC21.class);
        intent.putExtra("MAC", this.getMac());
        // Intents that differ only in extras match each other, so the request code is taken from
        // the MAC to keep one PendingIntent per device. FLAG_UPDATE_CURRENT refreshes its extras.
        return PendingIntent.getActivity(context, this.getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Called from process on "Status" and "GetStatus" replies with the raw State string.
     */
    public interface InterfaceStatus
    {
        void onStatus(String status);
    }

    public void setInterfaceStatus(InterfaceStatus interfaceStatus)
    {
        this.interfaceStatus = interfaceStatus;
    }

    public interface InterfaceLastState
    {

        void onState(int lastState);

    }

    /**
     * Receives the time and day strings that DateTime formats from a "GetTime" reply.
     */
    public interface InterfaceDateTime
    {
        void onDate(String time, String day);
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime)
    {
        this.interfaceDateTime = interfaceDateTime;
    }

    public void setInterfaceLastState(InterfaceLastState interfaceLastState)
    {
        this.interfaceLastState = interfaceLastState;
    }

    /**
     * Curtain notification settings; replaced from stored JSON in setContext and written back in
     * saveNotification.
     */
    Notification nCurtain = new Notification();

    private boolean ledNetwork = true;
    /**
     * Last mode reported by the device, starting at 2; a "Status" reply carrying LastMode or a
     * "SetLastState" reply overwrites it.
     */
    int lastState = 2;

    RFButtonObject RFButton = new RFButtonObject(this);

    ScenarioObject ScenarioO = new ScenarioObject();

    public interface InterfaceSystem
    {
        void onGetTime(DateTime dateTime);

    }

    /**
     * Adds the curtain settings to the base notification JSON and stores the whole object as a
     * string under "Notification"; if the put throws, nothing is stored but the object is still
     * returned.
     */
    @Override
    public JSONObject saveNotification()
    {
        JSONObject jsonObject = super.saveNotification();

        try
        {
            jsonObject.put("Curtain", nCurtain.toJSON());

            this.putString("Notification", jsonObject.toString());

        }

        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public JSONObject setContext(Context context)
    {
        // The base call returns the stored notification JSON or null; when it has no "Curtain" key
        // the exception is printed and nCurtain keeps its default settings.
        JSONObject jsonObject = super.setContext(context);

        if (jsonObject != null)
            try
            {
                nCurtain = new Notification(jsonObject.getJSONObject("Curtain"));
            }

            catch (JSONException e)
            {
                e.printStackTrace();
            }

        return jsonObject;
    }

    @Override
    public void process(String command, String body)
    {
        // The base class sees every command first; the branches below add the handling specific to
        // this module, and commands matching none of them are ignored here.
        super.process(command, body);

        if (command.equals("GetInfo"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(body);

                // A reply without LedNetwork sets the flag to false.
                ledNetwork = jsonObject.has("LedNetwork") && jsonObject.getBoolean("LedNetwork");
            }

            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
            if (command.equals("Status") || command.equals("GetStatus"))
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(body);

                    // A missing State throws, which skips the notification, the LastMode update
                    // and the listener call.
                    String state = jsonObject.getString("State");

                    String message = "";

                    boolean showNotification = false;

                    boolean silent = nCurtain.alarm == SILENT;

                    int icon = R.drawable.device_black;

                    // When on is 0 or below, message stays empty and no notification is raised, but
                    // the listener below is still told the state.
                    if (nCurtain.on > DISABLE)
                    {
                        // Example: with on set to ON (1) a "Close" reply builds the message but
                        // shows nothing, while an "Open" reply notifies; with TOGGLE even an
                        // unrecognized state notifies.
                        if (nCurtain.on == ON && state.equals("Open")
                          || nCurtain.on == OFF && state.equals("Close")
                          || nCurtain.on == STOP && state.equals("Stop")
                          || nCurtain.on == TOGGLE)
                            showNotification = true;

                        message = context.getString(R.string.curtain_is) + " ";

                        // Any other state string leaves message as the bare prefix with the generic
                        // device icon.
                        if (state.equals("Open"))
                        {
                            message += context.getString(R.string.opened);

                            icon = R.drawable.curtain_open;
                        }

                        else
                            if (state.equals("Close"))
                            {
                                message += context.getString(R.string.closed);

                                icon = R.drawable.curtain_close;
                            }

                            else

                                if (state.equals("Stop"))
                                {
                                    message += context.getString(R.string.stopped);

                                    icon = R.drawable.curtain_stop;
                                }
                    }

                    if (showNotification)
                        notify(message, icon, silent, getPendingIntent());

                    // LastMode is optional in status replies; without it lastState keeps its
                    // previous value.
                    if (jsonObject.has("LastMode"))
                        lastState = jsonObject.getInt("LastMode");

                    if (interfaceStatus != null)
                        interfaceStatus.onStatus(state);

                }

                catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }

            else
                if (command.equals("SetLastState"))
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(body);

                        // "SetLastState" requires an integer State and passes it to the listener
                        // after storing it.
                        lastState = jsonObject.getInt("State");

                        if (interfaceLastState != null)
                            interfaceLastState.onState(lastState);

                    }

                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                }

                else
                    if (command.equals("GetTime"))
                    {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(body);

                            if (jsonObject.has("Time"))
                            {
                                // Time is a count of minutes that is split with division and
                                // remainder, so 605 gives hour 10 and minute 5; Day must be
                                // present whenever Time is, or the reply is dropped.
                                DateTime dateTime = new DateTime(context);

                                dateTime.setHour(jsonObject.getInt("Time") / 60);
                                dateTime.setMinute(jsonObject.getInt("Time") % 60);

                                dateTime.setDay(jsonObject.getInt("Day"));

                                if (interfaceDateTime != null)
                                    interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
                            }

                        }

                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }

                    }

                    else
                        if (command.equals("GetRemote"))
                        {
                            try
                            {
                                // The body must be an array with at least four booleans, or
                                // getBoolean throws and the listener is not called.
                                JSONArray jsonArray = new JSONArray(body);

                                if (interfaceRemote != null)
                                    interfaceRemote.onRemotes(jsonArray.getBoolean(0), jsonArray.getBoolean(1), jsonArray.getBoolean(2), jsonArray.getBoolean(3));

                            }

                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }

                        }

                        else
                            if (command.equals("AddRemote"))
                            {
                                try
                                {
                                    JSONObject jsonObject = new JSONObject(body);

                                    // A "Successful" status passes the reported Index; any other
                                    // status passes index -1 with the status text.
                                    String status = jsonObject.getString("Status");

                                    if (interfaceRemote != null)
                                        if (status.equals("Successful"))
                                            interfaceRemote.onAddRemote(jsonObject.getInt("Index"), "Successful");
                                        else
                                            interfaceRemote.onAddRemote(- 1, status);
                                }

                                catch (JSONException e)
                                {
                                    e.printStackTrace();
                                }

                            }

                            else
                                if (command.equals("PairRemote"))
                                {
                                    try
                                    {
                                        JSONObject jsonObject = new JSONObject(body);

                                        // Type 2 reports a removed remote
                                        if (jsonObject.getInt("Type") == 2)
                                        {
                                            if (interfaceRemote != null)
                                                interfaceRemote.onRemove(jsonObject.getInt("Index"));
                                        }

                                    }

                                    catch (JSONException e)
                                    {
                                        e.printStackTrace();
                                    }

                                }

                                else
                                    if (command.equals("AbortLearning"))
                                    {
                                        // "AbortLearning" uses no body and only notifies the
                                        // remote listener.
                                        if (interfaceRemote != null)
                                            interfaceRemote.onAbort();
                                    }

                                    else
                                        if (command.equals("SetLedNetwork"))
                                        {
                                            try
                                            {
                                                JSONObject jsonObject = new JSONObject(body);

                                                // Unlike "GetInfo", a missing Value here throws and
                                                // leaves ledNetwork unchanged.
                                                ledNetwork = jsonObject.getBoolean("Value");

                                            }

                                            catch (JSONException e)
                                            {
                                                e.printStackTrace();
                                            }

                                        }

                                        else
                                            if (command.startsWith("RF."))
                                            {
                                                // The full command name and body are passed on
                                                // unchanged, so the helper sees the "RF." prefix
                                                // too.
                                                RFButton.process(command, body);

                                            } else

                                                if (command.startsWith("Scenario."))
                                                {
                                                    ScenarioO.process(command, body);

                                                }
    }

    @Override
    public void start()
    {
        // GetTime and GetStatus are sent first; their replies come back through process and reach
        // only listeners that are registered by then.
        super.start();

        sendCommand("GetTime");

        sendCommand("GetStatus");

        // The helpers receive sendCommand as their send route before GetCodes and Get are called
        // on them.
        RFButton.setInterfaceSend(this :: sendCommand);

        ScenarioO.setInterfaceSend(this :: sendCommand);

        RFButton.GetCodes();

        ScenarioO.Get();
    }

    /**
     * True until a "GetInfo" or "SetLedNetwork" reply sets it.
     */
    public boolean getLedNetwork()
    {
        return ledNetwork;
    }

}
