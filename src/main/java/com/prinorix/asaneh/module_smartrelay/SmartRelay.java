/*
 * Represents an eight-output relay device on top of Device: it turns variable/value pairs from the
 * device into notifications, listener callbacks and sub-object updates, and it persists per-relay
 * notification settings. process first lets the base class handle each pair. It then either parses
 * the pair here (GetInfo, GetTime, Relays.*, remote pairing) or forwards it by prefix to the
 * relay, RF button, scenario or SMS objects. start requests the relay state and gives those
 * sub-objects this device's sendCommand for outgoing commands. saveNotification and setContext
 * write and read the same nine JSON keys.
 */
package com.prinorix.asaneh.module_smartrelay;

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

public class SmartRelay extends Device {
    /**
     * The same four codes serve two roles: a relay's notification mode (nRelays[i].on) and the
     * state values in a Relays.* array. DISABLE and SILENT are also compared against state 0 and
     * against the stored alarm value.
     */
    private static final int DISABLE = 0x00;
    private static final int ON = 0x01;
    private static final int OFF = 0x02;
    private static final int TOGGLE = 0x03;
    private static final int SILENT = 0x00;
    private static final int icon = R.drawable.relay;
    private static final int icon_gray = R.drawable.normally_disable;
    /**
     * Must agree with the eight nRelays entries and with the Relay1..Relay8 keys used when saving
     * and loading.
     */
    private static final int count = 8;

    /**
     * The static accessors give the icons and output count without an instance; the overrides
     * below return the same values.
     */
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

    /**
     * Set only from the SMSmode key of a GetInfo message; it stays false until one arrives.
     */
    private boolean smsMode;

    public interface InterfaceDateTime {
        void onGetTime(DateTime dateTime);
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }

    public interface InterfaceTemperature {
        void onTemperature(int temperature);
    }

    public void setInterfaceTemperature(InterfaceTemperature interfaceTemperature) {
        this.interfaceTemperature = interfaceTemperature;
    }

    public interface InterfaceRemote {
        void onRemove(int index);
        void onRemotes(boolean[] remotes);
        void onAddRemote(int index, String status);
    }
    public void setInterfaceRemote(InterfaceRemote interfaceRemote) {
        this.interfaceRemote = interfaceRemote;
    }

    /**
     * process fills only hour, minute and dayOfWeek from GetTime; the other fields stay 0.
     */
    static class DateTime {
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        int dayOfWeek;
    }

    private InterfaceDateTime interfaceDateTime;
    private InterfaceTemperature interfaceTemperature;
    private InterfaceRemote interfaceRemote;

    /**
     * Holds one notification setting per relay, indexed by relay position 0..7; setContext
     * replaces these with loaded values.
     */
    Notification[] nRelays = new Notification[]{
            new Notification(),
            new Notification(),
            new Notification(),
            new Notification(),
            new Notification(),
            new Notification(),
            new Notification(),
            new Notification()
    };
    Notification nTemperature = new Notification();

    /**
     * Each sub-object receives every variable with its prefix still attached and sends commands
     * through the callback set in start.
     */
    RelaysObject Relays = new RelaysObject();
    RFButtonObject RFButton = new RFButtonObject(this);
    ScenarioObject ScenarioO = new ScenarioObject();
    SMSObject SMS = new SMSObject();

    @Override
    public String getName() {
        // A name equal to the MAC is treated as unnamed and shown as the localized eight-channel
        // title.
        if (name.equals(mac)) {
            return context.getString(R.string.title_8channels);
        }
        return name;
    }

    @Override
    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivitySmartRelay.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new RelayFragment(this);
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivitySmartRelay.class);
        intent.putExtra("MAC", getMac());
        // Extras do not tell PendingIntents apart, so the request code is taken from the MAC to
        // keep one per device. FLAG_UPDATE_CURRENT refreshes its MAC extra.
        return PendingIntent.getActivity(context, getMac().hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public JSONObject saveNotification() {
        // The base class JSON gets nine more entries, and the whole object is stored under
        // Notification. A JSONException stops at the failing key, so nothing is stored.
        JSONObject json = super.saveNotification();
        try {
            json.put("Relay1", nRelays[0].toJSON());
            json.put("Relay2", nRelays[1].toJSON());
            json.put("Relay3", nRelays[2].toJSON());
            json.put("Relay4", nRelays[3].toJSON());
            json.put("Relay5", nRelays[4].toJSON());
            json.put("Relay6", nRelays[5].toJSON());
            json.put("Relay7", nRelays[6].toJSON());
            json.put("Relay8", nRelays[7].toJSON());
            json.put("Temperature", nTemperature.toJSON());
            putString("Notification", json.toString());
        } catch (JSONException E) {
            E.printStackTrace();
        }
        return json;
    }

    @Override
    public JSONObject setContext(Context context) {
        // The base returns the saved notification JSON or null. Every key is required: a missing
        // one stops loading there, so that slot and the later ones keep their earlier values.
        JSONObject json = super.setContext(context);
        if (json != null) {
            try {
                nRelays[0] = new Notification(json.getJSONObject("Relay1"));
                nRelays[1] = new Notification(json.getJSONObject("Relay2"));
                nRelays[2] = new Notification(json.getJSONObject("Relay3"));
                nRelays[3] = new Notification(json.getJSONObject("Relay4"));
                nRelays[4] = new Notification(json.getJSONObject("Relay5"));
                nRelays[5] = new Notification(json.getJSONObject("Relay6"));
                nRelays[6] = new Notification(json.getJSONObject("Relay7"));
                nRelays[7] = new Notification(json.getJSONObject("Relay8"));
                nTemperature = new Notification(json.getJSONObject("Temperature"));
            } catch (JSONException E) {
                E.printStackTrace();
            }
        }
        return json;
    }

    @Override
    public void process(String var, String val) {
        // The base class sees every pair first; the branches below add handling for this device's
        // own variables.
        super.process(var, val);
        if (var.equals("GetInfo")) {
            try {
                JSONObject json = new JSONObject(val);
                if (json.has("SMSmode")) {
                    smsMode = json.getBoolean("SMSmode");
                }

            } catch (JSONException E) {
                E.printStackTrace();
            }
        } else if (var.equals("GetTime")) {
            try {
                JSONObject object = new JSONObject(val);
                DateTime dateTime = new DateTime();
                dateTime.hour = object.getInt("Hour");
                dateTime.minute = object.getInt("Minute");
                dateTime.dayOfWeek = object.getInt("DayOfWeek");
                // Only the NS-R82 type reports temperature. A notification fires only when the
                // temperature setting's on value is above 0, but the listener gets the raw value
                // either way.
                if (type.equals("NS-R82")) {
                    int temp = object.getInt("Temperature");
                    String name = context.getString(R.string.temperature_is) + temp + " °C";
                    int resource_id = R.drawable.temperature;
                    boolean alarm = nTemperature.alarm == SILENT;
                    if (nTemperature.on > 0) notify(name, resource_id, alarm, getPendingIntent());
                    if (interfaceTemperature != null)
                        interfaceTemperature.onTemperature(temp);
                }
                if (interfaceDateTime != null)
                    interfaceDateTime.onGetTime(dateTime);
            } catch (JSONException E) {
                E.printStackTrace();
            }
        } else if (var.startsWith("Relays.")) {
            // Relays.* values go to the relay object and are also parsed here as a JSON array of
            // state codes, one per relay. A value that is not an array throws and is caught, so no
            // notification is sent.
            Relays.process(var, val);
            try {
                JSONArray array = new JSONArray(val);
                for (int i = 0; i < array.length(); i++) {
                    int relay_id = i;
                    String relay_name;
                    boolean notification = false, alarm;

                    // State 1 picks the open icon and the on text; every other state picks the
                    // closed icon and the off text.
                    int resource_id = (array.getInt(i) == 1) ? R.drawable.normally_open : R.drawable.normally_close;

                    alarm = (nRelays[relay_id].alarm == SILENT);
                    // A state equal to OFF (2) produces no text and no notification. For other
                    // states the relay's mode decides: mode ON notifies on state 1, mode OFF on
                    // state 0, TOGGLE on both and DISABLE never. Example: mode OFF with state 0 at
                    // index 2 notifies with the relay string, 3 and the off string. Each position
                    // indexes nRelays, so it must stay below eight.
                    if (array.getInt(i) != OFF) {
                        if (nRelays[relay_id].on > DISABLE) {
                            if ((nRelays[relay_id].on == ON && array.getInt(i) == ON) || (nRelays[relay_id].on == OFF && array.getInt(i) == DISABLE) || (nRelays[relay_id].on == TOGGLE)) {
                                notification = true;
                            }
                        }
                        relay_name = context.getString(R.string.relay) + (relay_id + 1) + " " + context.getString(R.string.is_turned) + " " + ((array.getInt(i) == 1) ? context.getString(R.string.on) : context.getString(R.string.off));
                    } else {
                        relay_name = "";
                    }
                    if (notification) {
                        notify(relay_name, resource_id, alarm, getPendingIntent());
                    }
                }
            } catch (JSONException E) {
                E.printStackTrace();
            }
        } else if (var.equals("PairRemote")) {
            try {
                JSONObject json = new JSONObject(val);
                String action = json.getString("Action");
                // Only the Clear action is acted on; the listener gets the cleared Index.
                if (action.equals("Clear")) {
                    if (interfaceRemote != null)
                        interfaceRemote.onRemove(json.getInt("Index"));
                }
            } catch (JSONException E) {
                E.printStackTrace();
            }
        } else if (var.equals("GetRemote")) {
            try {
                JSONArray jsonArray = new JSONArray(val);
                // Exactly eight flags are read. A shorter array throws, and the listener is not
                // called.
                boolean[] remotes = new boolean[8];
                for (int i = 0; i < 8; i++)
                    remotes[i] = jsonArray.getBoolean(i);
                if (interfaceRemote != null)
                    interfaceRemote.onRemotes(remotes);
            } catch (JSONException E) {
                E.printStackTrace();
            }
        } else if (var.equals("AddRemote")) {
            try {
                JSONObject json = new JSONObject(val);
                String status = json.getString("Status");
                // Without a listener nothing happens. A status other than Successful is reported
                // with index -1 and the status text from the device.
                if (interfaceRemote != null)
                    if (status.equals("Successful")) {
                        interfaceRemote.onAddRemote(json.getInt("Index"), "Successful");
                    } else {
                        interfaceRemote.onAddRemote(-1, status);
                    }
            } catch (JSONException E) {
                E.printStackTrace();
            }
        } else if (var.startsWith("RF.")) {
            RFButton.process(var, val);
        } else if (var.startsWith("Scenario.")) {
            ScenarioO.process(var, val);
        } else if (var.startsWith("SMS.")) {
            SMS.process(var, val);
        }
    }

    @Override
    public void start() {
        super.start();
        // The state request goes out directly through this device. The sub-objects can send only
        // after the following lines set their send callback.
        sendCommand("Relays.GetState");
        Relays.setInterfaceSend(this::sendCommand);
        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);
        SMS.setInterfaceSend(this::sendCommand);
    }

    public boolean getSmsMode() {
        return smsMode;
    }
}
