/*
 * Models a three-output cooler on top of Device. process parses each JSON reply from the device,
 * keeps the latest temperature, light, volume and thermostat settings, raises system notifications
 * chosen by five per-item Notification settings, and passes each reply to whichever screen
 * listener is registered. setContext loads those notification settings and creates dateTime, which
 * TempTime replies use, so it has to run before replies are processed. start sends the initial
 * queries, whose replies come back through process. Commands that begin with Automatic. go to the
 * shared AutomaticObject.
 */
package com.prinorix.asaneh.module_cooler;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DateTime;
import com.prinorix.asaneh.app.Device;

import org.json.JSONException;
import org.json.JSONObject;

public class AppCooler extends Device
{

    /**
     * Receives each Status or GetStatus reply; Water, Fan and Speed are passed as read, so a value
     * of 2 reaches the listener unchanged alongside 0 and 1.
     */
    public interface InterfaceStatus
    {
        void onStatus(int Water, int Fan, int Speed, boolean Auto);
    }

    /**
     * Callbacks for remote learning: the stored pairing flags from GetRemote, a pairing pushed by
     * PairRemote, the AddRemote result, and AbortLearning.
     */
    public interface InterfaceRemote
    {
        void onRemotes(boolean WaterON, boolean WaterOFF, boolean FanON, boolean FanOFF, boolean SpeedON, boolean SpeedOFF, boolean AutoON, boolean AutoOFF);

        void onPairRemote(int Type, int Button, boolean Which);

        void onAddRemote(int Index, String Status);

        void onAbort();
    }

    /**
     * Receives the formatted time and day built from TempTime or GetTime replies.
     */
    public interface InterfaceDateTime
    {
        void onDate(String Time, String Day);
    }

    /**
     * Receives the State value of any command that starts with LastState.
     */
    public interface InterfaceLastState
    {
        void onState(int State);
    }

    /**
     * onInfo carries the Thermometer.Get reply; onSent fires on a Thermometer.Set reply, whose
     * value is not parsed.
     */
    public interface InterfaceThermometer
    {
        void onInfo(boolean Internal, int BiasA, int BiasB, int BiasC, int BiasD);

        void onSent();
    }

    /**
     * Receives each temperature from TempTime or Temperature replies.
     */
    public interface InterfaceTemperature
    {
        void onTemperature(int Temp);
    }

    /**
     * Output count returned by getOutputCount and getStaticCount; the static getters let callers
     * read it and the icons without an instance.
     */
    private final static int count = 3;
    private final static int icon = R.drawable.cooler;
    private final static int icon_gray = R.drawable.fan_disable;

    /**
     * Per-item notification settings: on chooses when to notify (1 when turned on, 2 when turned
     * off, 3 on any report), and alarm 0 makes the notification silent. nTemperature only acts
     * when on is 1. setContext replaces these defaults with stored ones.
     */
    Device.Notification nWater = new Device.Notification();
    Device.Notification nFan = new Device.Notification();
    Device.Notification nFast = new Device.Notification();
    Device.Notification nAutomatic = new Device.Notification();
    Device.Notification nTemperature = new Device.Notification();

    /**
     * -1 marks that no reading has arrived yet; getTemperature shows it as dashes.
     */
    int temperature = -1;
    boolean smartThermostat = false;
    /**
     * Replaced by each LastState reply.
     */
    public int lastState = 2;

    /**
     * 256 is what GetInfo stores when Brightness or Volume is absent, while SetBrightness and
     * SetVolume store the device's value as sent.
     */
    private int brightness = 256;
    private int volume = 256;
    /**
     * Overwritten by every Light.Get and Light.Set reply.
     */
    private int maxLight = 255;
    private boolean revert = false;
    private boolean autoLight = true;

    /**
     * Shared with the automatic screens; process hands it every Automatic.* command.
     */
    public AutomaticObject Automatic = new AutomaticObject();
    /**
     * Created in setContext; TempTime replies update it in place.
     */
    public DateTime dateTime;

    /**
     * One listener per kind. Each setter replaces the previous listener, and every call site
     * checks for null, so passing null just stops those callbacks.
     */
    private InterfaceRemote interfaceRemote;
    private InterfaceDateTime interfaceDateTime;
    private InterfaceStatus interfaceStatus;
    private InterfaceTemperature interfaceTemperature;
    private InterfaceLastState interfaceLastState;
    private InterfaceThermometer interfaceThermometer;

    @Override
    public int getOutputCount()
    {
        return count;
    }

    public static int getStaticCount()
    {
        return count;
    }

    public static int getStaticIcon()
    {
        return icon;
    }

    public static int getStaticIconGray()
    {
        return icon_gray;
    }

    /**
     * Falls back to the localized cooler title while the stored name is still the MAC.
     */
    @Override
    public String getName()
    {
        return name.equals(mac) ? context.getString(R.string.title_cooler) : name;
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
        return new Intent(activity, ActivityCooler.class);
    }

    @Override
    public Fragment getMainFragment()
    {
        return new MainFragment(this);
    }

    @Override
    public PendingIntent getPendingIntent()
    {
        Intent intent = new Intent(context, ActivityCooler.class);
        intent.putExtra("MAC", getMac());
        // A request code derived from the MAC keeps one pending intent per device, and
        // FLAG_UPDATE_CURRENT refreshes its MAC extra.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Reads the five notification settings from the object the base class returns. A missing key
     * throws at that read, so the items after it keep their previous values. dateTime is created
     * even when the base returns null.
     */
    @Override
    public JSONObject setContext(Context context)
    {
        JSONObject jsonObject = super.setContext(context);
        if (jsonObject != null)
        {
            try
            {
                nWater = new Device.Notification(jsonObject.getJSONObject("Water"));
                nFan = new Device.Notification(jsonObject.getJSONObject("Fan"));
                nFast = new Device.Notification(jsonObject.getJSONObject("Fast"));
                nAutomatic = new Device.Notification(jsonObject.getJSONObject("Automatic"));
                nTemperature = new Device.Notification(jsonObject.getJSONObject("Temperature"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        dateTime = new DateTime(this.context);
        return jsonObject;
    }

    /**
     * Adds the five per-item settings to the base object and stores the whole object as a string
     * under Notification, using the same keys that setContext reads.
     */
    @Override
    public JSONObject saveNotification()
    {
        JSONObject jsonObject = super.saveNotification();
        try
        {
            jsonObject.put("Water", nWater.toJSON());
            jsonObject.put("Fan", nFan.toJSON());
            jsonObject.put("Fast", nFast.toJSON());
            jsonObject.put("Automatic", nAutomatic.toJSON());
            jsonObject.put("Temperature", nTemperature.toJSON());
            putString("Notification", jsonObject.toString());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Handles one device reply by command name after the base class has seen it. Each branch
     * parses Value as JSON; a malformed or incomplete reply only prints a stack trace, and the
     * rest of that branch is skipped.
     */
    @Override
    public void process(String Command, String Value)
    {
        super.process(Command, Value);

        if (Command.equals("GetInfo"))
        {
            try
            {
                JSONObject object = new JSONObject(Value);
                // A missing Volume or Brightness resets to 256 and a missing Revert to false,
                // while a missing SmartTemp keeps the previous setting.
                volume = object.has("Volume") ? object.getInt("Volume") : 256;
                if (object.has("SmartTemp"))
                    smartThermostat = object.getBoolean("SmartTemp");
                brightness = object.has("Brightness") ? object.getInt("Brightness") : 256;
                revert = object.has("Revert") && object.getBoolean("Revert");
                save();
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("Status") || Command.equals("GetStatus"))
        {
            try
            {
                JSONObject object = new JSONObject(Value);
                int water = object.getInt("Water");
                int fan = object.getInt("Fan");
                int speed = object.getInt("Speed");
                boolean Auto = object.getBoolean("Automatic");
                // Each item block that applies overwrites notify, silent and icon, so the last
                // enabled item among water, fan and speed decides them, while message collects the
                // text of every block.
                boolean notify = false;
                boolean silent = true;

                String message = "";
                // Default icon, used only when no block applies; notify then stays false.
                int icon = R.drawable.device_black;

                // Only values below 2 count as an on/off report. Example: with nWater.on at 2 and
                // water at 0, notify becomes true with the water-off icon; with water at 1 it
                // stays false.
                if (water < 2 && nWater.on > 0)
                {
                    notify = (nWater.on == 1 && water == 1) || (nWater.on == 2 && water == 0) || nWater.on == 3;
                    message = context.getString(R.string.water_is_turned) + " " + (water == 1 ? context.getString(R.string.on) : context.getString(R.string.off));
                    silent = nWater.alarm == 0;
                    icon = water == 1 ? R.drawable.water_on : R.drawable.water_off;
                }
                if (fan < 2 && nFan.on > 0)
                {
                    notify = (nFan.on == 1 && fan == 1) || (nFan.on == 2 && fan == 0) || nFan.on == 3;
                    message += context.getString(R.string.fan_is_turned) + " " + (fan == 1 ? context.getString(R.string.on) : context.getString(R.string.off));
                    silent = nFan.alarm == 0;
                    icon = fan == 1 ? R.drawable.fan_on : R.drawable.fan_off;
                }
                if (speed < 2 && nFast.on > 0)
                {
                    notify = (nFast.on == 1 && speed == 1) || (nFast.on == 2 && speed == 0) || nFast.on == 3;
                    message += context.getString(R.string.fast_is_turned) + " " + (speed == 1 ? context.getString(R.string.on) : context.getString(R.string.off));
                    silent = nFast.alarm == 0;
                    icon = speed == 1 ? R.drawable.speed_on : R.drawable.speed_off;
                }

                // The automatic flag is only looked at when all three items are 2.
                if (water == 2 && fan == 2 && speed == 2)
                {
                    if (nAutomatic.on > 0)
                    {
                        notify = (nAutomatic.on == 1 && Auto) || (nAutomatic.on == 2 && !Auto) || nAutomatic.on == 3;
                        message += context.getString(R.string.automatic_is) + " " + (Auto ? context.getString(R.string.enabled) : context.getString(R.string.disabled));
                        silent = nAutomatic.alarm == 0;
                        icon = Auto ? R.drawable.automatic_on : R.drawable.automatic_off;
                    }
                }

                // Tapping the notification opens this device's screen through getPendingIntent.
                if (notify)
                    notify(message, icon, silent, getPendingIntent());

                // The listener is called whether or not a notification was raised.
                if (interfaceStatus != null)
                    interfaceStatus.onStatus(water, fan, speed, Auto);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("SetBrightness"))
        {
            try
            {
                JSONObject json = new JSONObject(Value);
                brightness = json.getInt("Value");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("SetVolume"))
        {
            try
            {
                JSONObject json = new JSONObject(Value);
                volume = json.getInt("Value");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("SetRevert"))
        {
            try
            {
                JSONObject json = new JSONObject(Value);
                revert = json.getBoolean("Value");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("TempTime"))
        {
            try
            {
                JSONObject json = new JSONObject(Value);
                temperature = json.getInt("Temperature");
                String str = context.getString(R.string.temperature_is) + " " + temperature + " \u00B0C";
                // Only setting 1 notifies for temperature; every other value stays quiet.
                if (nTemperature.on == 1)
                    notify(str, R.drawable.temperature, nTemperature.alarm == 0, getPendingIntent());
                if (interfaceTemperature != null)
                    interfaceTemperature.onTemperature(temperature);
                // Time is split as minutes since midnight, so 545 gives hour 9 and minute 5.
                // DayOfWeek must come with Time; if it is missing, the exception comes after hour
                // and minute are already set.
                if (json.has("Time"))
                {
                    dateTime.setHour(json.getInt("Time") / 60);
                    dateTime.setMinute(json.getInt("Time") % 60);
                    dateTime.setDay(json.getInt("DayOfWeek"));
                    if (interfaceDateTime != null)
                        interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("GetRemote"))
        {
            try
            {
                JSONObject json = new JSONObject(Value);
                if (interfaceRemote != null)
                    interfaceRemote.onRemotes(json.getBoolean("WaterON"), json.getBoolean("WaterOFF"),
                            json.getBoolean("FanON"), json.getBoolean("FanOFF"),
                            json.getBoolean("SpeedON"), json.getBoolean("SpeedOFF"),
                            json.getBoolean("AutomaticON"), json.getBoolean("AutomaticOFF"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("AddRemote"))
        {
            try
            {
                JSONObject json = new JSONObject(Value);
                String status = json.getString("Status");
                if(interfaceRemote != null)
                {
                    // Only a Successful status is read with an Index; any other status is passed
                    // on with index -1.
                    if (status.equals("Successful"))
                        interfaceRemote.onAddRemote(json.getInt("Index"), "Successful");
                    else
                        interfaceRemote.onAddRemote(-1, status);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("PairRemote"))
        {
            try
            {
                JSONObject json = new JSONObject(Value);
                int button = json.getInt("Button");
                int type = json.getInt("Type");
                boolean which = json.getBoolean("Which");
                if (interfaceRemote != null)
                    interfaceRemote.onPairRemote(type, button, which);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.startsWith("LastState."))
        {
            try
            {
                // Any command with the LastState. prefix lands here, whatever follows the dot.
                JSONObject json = new JSONObject(Value);
                lastState = json.getInt("State");
                if (interfaceLastState != null)
                    interfaceLastState.onState(lastState);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("AbortLearning"))
        {
            if (interfaceRemote != null)
                interfaceRemote.onAbort();
        }

        else if (Command.equals("GetTime"))
        {
            try
            {
                JSONObject json = new JSONObject(Value);
                // A local DateTime is used, so GetTime replies leave the dateTime field that
                // TempTime keeps unchanged.
                DateTime dateTime = new DateTime(context);
                dateTime.setHour(json.getInt("Time") / 60);
                dateTime.setMinute(json.getInt("Time") % 60);
                dateTime.setDay(json.getInt("DayOfWeek"));
                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("Temperature"))
        {
            try
            {
                JSONObject json = new JSONObject(Value);
                // Unlike TempTime, this stores the value without raising a notification.
                temperature = json.getInt("Temperature");
                if (interfaceTemperature != null)
                    interfaceTemperature.onTemperature(json.getInt("Temperature"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.startsWith("Automatic."))
        {
            // Every Automatic.* command, including the reply to the Automatic.Get sent from start,
            // is handled by AutomaticObject.
            Automatic.Process(Command, Value);
        }

        else if (Command.equals("Thermometer.Get"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(Value);
                if (interfaceThermometer != null)
                    interfaceThermometer.onInfo(jsonObject.getBoolean("Internal"),
                            jsonObject.getInt("BiasA"),
                            jsonObject.getInt("BiasB"),
                            jsonObject.getInt("BiasC"),
                            jsonObject.getInt("BiasD"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("Thermometer.Set"))
        {
            if (interfaceThermometer != null)
                interfaceThermometer.onSent();
        }

        else if (Command.equals("Light.Get") || Command.equals("Light.Set"))
        {
            try
            {
                // Get and Set replies both carry the full light state, so both overwrite both
                // fields.
                JSONObject jsonObject = new JSONObject(Value);
                autoLight = jsonObject.getBoolean("AutoDark");
                maxLight = jsonObject.getInt("MaxLight");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        else if (Command.equals("SmartTemp"))
        {
            try
            {
                JSONObject object = new JSONObject(Value);
                smartThermostat = object.getBoolean("Value");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * After the base start, queries status, temperature and time, automatic, thermometer, last
     * state and light settings in that order; each reply comes back through process.
     */
    @Override
    public void start()
    {
        super.start();
        sendCommand("GetStatus");
        sendCommand("TempTime");
        sendCommand("Automatic.Get");
        sendCommand("Thermometer.Get");
        sendCommand("LastState.Get");
        sendCommand("Light.Get");
    }

    public int getBrightness()
    {
        return brightness;
    }

    public int getVolume()
    {
        return volume;
    }

    public int getMaxLight()
    {
        return maxLight;
    }

    public boolean getAutoLight()
    {
        return autoLight;
    }

    public boolean getRevert()
    {
        return revert;
    }

    public String getTemperature()
    {
        // Appends a degree sign; -1 shows as dashes.
        return temperature == -1 ? "-- \u00B0C" : temperature + " \u00B0C";
    }

    public void setInterfaceRemote(InterfaceRemote Interface)
    {
        interfaceRemote = Interface;
    }

    public void setInterfaceDateTime(InterfaceDateTime Interface)
    {
        interfaceDateTime = Interface;
    }

    public void setInterfaceStatus(InterfaceStatus Interface)
    {
        interfaceStatus = Interface;
    }

    public void setInterfaceLastState(InterfaceLastState interfaceLastState)
    {
        this.interfaceLastState = interfaceLastState;
    }

    public void setInterfaceThermometer(InterfaceThermometer interfaceThermometer)
    {
        this.interfaceThermometer = interfaceThermometer;
    }

    public void setInterfaceTemperature(InterfaceTemperature interfaceTemperature)
    {
        this.interfaceTemperature = interfaceTemperature;
    }
}
