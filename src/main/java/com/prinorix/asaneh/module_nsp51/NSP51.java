/*
 * Represents one NSP51 device on top of Device: it supplies its icons, title and activity, stores
 * per-event notification settings, and turns device messages into notifications and UI callbacks.
 * process handles the Input, Power, GetTime, GetInfo and remote topics itself. Topics prefixed
 * Relays., RF., Scenario. or SMS. go to the matching sub-object. start gives those sub-objects
 * sendCommand so they can send their own requests. saveNotification writes the notification
 * settings and setContext reads them back under the same keys.
 */
package com.prinorix.asaneh.module_nsp51;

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

public class NSP51 extends Device {
    /**
     * Notification settings for relays one to five; saveNotification and setContext keep index i
     * under the key Relay(i+1).
     */
    Notification[]  nRelays = new Notification[]{new Notification(), new Notification(), new Notification(), new Notification(), new Notification()};
    Notification nTemperature = new Notification();
    Notification nElectrical = new Notification();
    Notification nProtection = new Notification();
    Notification nInput = new Notification();
    public RelaysObject Relays = new RelaysObject();
    /**
     * Last SMS mode reported in a GetInfo message; it stays false until a message carries SMSmode.
     */
    private boolean smsMode;
    RFButtonObject RFButton;
    ScenarioObject ScenarioO;
    SMSObject SMS;
    private InterfaceStatus interfaceStatus;
    private InterfaceDateTime interfaceDateTime;
    /**
     * Last temperature seen in GetTime. It starts at 0, so the first non-zero reading counts as a
     * change and can notify.
     */
    private int temperature;

    private static final int icon = R.drawable.relay;
    private static final int count = 6;
    private static final int icon_gray = R.drawable.relay30_disable;

    private int preVoltageP;

    /**
     * Values of Notification.on. 0 turns notifying off, since process acts only when on is above
     * 0. ON (1) notifies when the input turns active, OFF (2) when it turns inactive, and TOGGLE
     * (3) on either state.
     */
    private static final int DISABLE = 0;
    private static final int TOGGLE = 3;

    private static final int ON = 1;
    private static final int OFF = 2;

    /**
     * Value of Notification.alarm compared in process; the flag passed to notify is true when
     * alarm equals it.
     */
    private static final int SILENT = 0;

    public static int getStaticIcon() {
        return icon;
    }
    public static int getStaticCount() {
        return count;
    }
    public static int getStaticIconGray() {
        return icon_gray;
    }

    public NSP51() {
        RFButton = new RFButtonObject(this);
        ScenarioO = new ScenarioObject();
        SMS = new SMSObject();
    }

    /**
     * A device whose name still equals its MAC has not been renamed, so the localized model title
     * is shown instead.
     */
    public String getName() {
        if (name.equals(mac))
            return context.getString(R.string.title_nsp51);
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getOutputCount() {
        return count;
    }

    public int getDisabledIcon() {
        return icon_gray;
    }

    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivityNSP51.class);
    }

    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    public PendingIntent getPendingIntent() {
        // The MAC extra tells ActivityNSP51 which device to open. The MAC's hash as request code
        // keeps one PendingIntent per device, and FLAG_UPDATE_CURRENT refreshes the extras of an
        // existing one.
        Intent intent = new Intent(context, ActivityNSP51.class);
        intent.putExtra("MAC", getMac());
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Adds the nine per-event settings to the base JSON and stores the whole object as the
     * Notification string. On a JSONException the error is only logged and nothing is stored.
     */
    public JSONObject saveNotification() {
        JSONObject json = super.saveNotification();
        try {
            json.put("Relay1", nRelays[0].toJSON());
            json.put("Relay2", nRelays[1].toJSON());
            json.put("Relay3", nRelays[2].toJSON());
            json.put("Relay4", nRelays[3].toJSON());
            json.put("Relay5", nRelays[4].toJSON());
            json.put("Input", nInput.toJSON());
            json.put("Electrical", nElectrical.toJSON());
            json.put("Protection", nProtection.toJSON());
            json.put("Temperature", nTemperature.toJSON());
            putString("Notification", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Reads back the keys written by saveNotification from the JSON the base class returns.
     * getJSONObject throws on a missing key, so fields before that key take their stored values
     * and the rest keep their defaults. A null JSON leaves every field at its default.
     */
    public JSONObject setContext(Context context) {
        JSONObject json = super.setContext(context);
        if (json != null) {
            try {
                nRelays[0] = new Notification(json.getJSONObject("Relay1"));
                nRelays[1] = new Notification(json.getJSONObject("Relay2"));
                nRelays[2] = new Notification(json.getJSONObject("Relay3"));
                nRelays[3] = new Notification(json.getJSONObject("Relay4"));
                nRelays[4] = new Notification(json.getJSONObject("Relay5"));
                nInput =        new Notification(json.getJSONObject("Input"));
                nElectrical =   new Notification(json.getJSONObject("Electrical"));
                nProtection =   new Notification(json.getJSONObject("Protection"));
                nTemperature =  new Notification(json.getJSONObject("Temperature"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    public void start() {
        super.start();
        // Asks for the current relay states, then gives each sub-object sendCommand so its
        // requests reach the device.
        sendCommand("Relays.GetState");

        Relays.setInterfaceSend(this::sendCommand);
        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);
        SMS.setInterfaceSend(this::sendCommand);
    }

    public boolean getSmsMode() {
        return smsMode;
    }

    public void process(String topic, String message) {
        super.process(topic, message);

        // Example payload {"Active":true}: with nInput.on equal to ON this notifies, with OFF it
        // does not, and with TOGGLE it notifies for either state.
        if (topic.equals("Input")) {
            try {
                JSONObject json = new JSONObject(message);
                boolean active = json.getBoolean("Active");
                int icon = active ? R.drawable.input_on : R.drawable.input_off;

                String text = "";
                boolean notify = false;
                boolean alarm = nInput.alarm == SILENT;
                if (nInput.on > 0) {
                    if ((nInput.on == ON) && active)
                        notify = true;
                    else if ((nInput.on == OFF) && !active)
                        notify = true;
                    else if (nInput.on == TOGGLE)
                        notify = true;
                    text = context.getString(R.string.input) + " " + context.getString(R.string.is_turned) + " " + (active ? context.getString(R.string.on) : context.getString(R.string.off));
                }

                if (notify)
                    notify(text, icon, alarm, getPendingIntent());

                // The status listener gets every input message, whether or not a notification was
                // raised.
                if (interfaceStatus != null)
                    interfaceStatus.onInput(active);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Power")) {
            try {
                JSONObject json = new JSONObject(message);
                int power = json.getInt("Power");
                double current = json.getDouble("Current");
                int voltage = json.getInt("Voltage");
                int icon = R.drawable.voltage;

                String text = "";
                boolean notify = false;
                boolean alarm = nElectrical.alarm == SILENT;
                // ON and TOGGLE notify on every Power message. OFF still builds the text but
                // raises nothing.
                if (nElectrical.on > 0) {
                    if (nElectrical.on == ON || nElectrical.on == TOGGLE) {
                        notify = true;
                    }
                    text = context.getString(R.string.voltage) + ": " + voltage + " " + context.getString(R.string.volt) + " , " + context.getString(R.string.current) + ": " + current + " " + context.getString(R.string.ampere) + " , " + context.getString(R.string.output_power) + ": " + power + " " + context.getString(R.string.watt);
                }

                if (notify)
                    notify(text, icon, alarm, getPendingIntent());

                if (interfaceStatus != null) {
                    interfaceStatus.onPower(json.getInt("Power"), (float) json.getDouble("Current"), json.getInt("Voltage"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("GetTime")) {
            try {
                JSONObject json = new JSONObject(message);
                DateTime dateTime = new DateTime();
                // Time is minutes since midnight: 754 gives hour 754 / 60 = 12 and minute 754 % 60
                // = 34. The second and date fields of DateTime stay 0.
                dateTime.hour = json.getInt("Time") / 60;
                dateTime.minute = json.getInt("Time") % 60;
                dateTime.dayOfWeek = json.getInt("DayOfWeek");
                if (interfaceDateTime != null) {
                    interfaceDateTime.onGetTime(dateTime);
                }

                boolean notify = false;
                boolean alert = true;
                String text = "";
                int icon = R.drawable.temperature;
                // Notifies only when the reading differs from the stored one, so repeated GetTime
                // messages with the same temperature stay quiet. The status listener still gets
                // the value each time.
                if (json.getInt("Temperature") != temperature) {
                    temperature = json.getInt("Temperature");
                    text = context.getString(R.string.temperature) + " " + temperature + " \u00b0C";

                    alert = nTemperature.alarm == SILENT;
                    if (nTemperature.on > 0)
                        notify = true;
                }
                if (notify)
                    notify(text, icon, alert, getPendingIntent());
                if (interfaceStatus != null)
                    interfaceStatus.onTemperature(temperature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("GetInfo")) {
            try {
                // optBoolean keeps the previous mode when the message has no SMSmode key.
                smsMode = new JSONObject(message).optBoolean("SMSmode", smsMode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("GetRemote") || topic.equals("AddRemote") || topic.equals("PairRemote") || topic.equals("AbortLearning")) {
            // The shared remote screen (ActivitySettingsRemote) listens through Device's interfaceRemote.
            try {
                // With no remote screen attached, these replies are dropped.
                if (interfaceRemote == null)
                    return;
                if (topic.equals("GetRemote")) {
                    // GetRemote's payload is an array whose first four booleans are passed on in
                    // order.
                    JSONArray remotes = new JSONArray(message);
                    interfaceRemote.onRemotes(remotes.getBoolean(0), remotes.getBoolean(1), remotes.getBoolean(2), remotes.getBoolean(3));
                } else if (topic.equals("AbortLearning"))
                    interfaceRemote.onAbort();
                else if (topic.equals("AddRemote"))
                    interfaceRemote.onAddRemote(new JSONObject(message).optInt("Index", -1), new JSONObject(message).getString("Status"));
                else if (new JSONObject(message).getInt("Type") == 2)
                    interfaceRemote.onRemove(new JSONObject(message).getInt("Index"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Remaining topics go by prefix to the sub-object that owns them; topics with none of
            // these prefixes are ignored.
            if (topic.startsWith("Relays.")) {
                Relays.process(topic, message);
            } else if (topic.startsWith("RF.")) {
                RFButton.process(topic, message);
            } else if (topic.startsWith("Scenario.")) {
                ScenarioO.process(topic, message);
            } else if (topic.startsWith("SMS.")) {
                SMS.process(topic, message);
            }
        }
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }

    public void setInterfaceStatus(InterfaceStatus interfaceStatus) {
        this.interfaceStatus = interfaceStatus;
    }

    public interface InterfaceStatus {
        void onInput(boolean inputState);
        void onPower(int power, float current, int voltageP);
        void onTemperature(int temperature);
    }

    /**
     * process fills only hour, minute and dayOfWeek, from GetTime.
     */
    public static class DateTime {
        int hour;
        int minute;
        int second;
        int year;
        int month;
        int day;
        int dayOfWeek;
    }

    public interface InterfaceDateTime {
        void onGetTime(DateTime dateTime);
    }
}
