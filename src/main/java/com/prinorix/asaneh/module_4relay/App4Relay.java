/*
 * Adapts a four-relay, four-input controller to the app's Device model. It supplies the icons,
 * display name, screen and notification tap target, and saves or restores one Notification setting
 * per relay, input and climate reading as JSON. process sends each device reply to a branch by API
 * name: most branches parse the data, post at most one notification and pass the values to
 * whichever listener is registered. Replies under the Relays., RF., Scenario. and SIM. prefixes go
 * to helper objects, and start gives those helpers this device's sendCommand as their send
 * callback.
 */
package com.prinorix.asaneh.module_4relay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class App4Relay extends Device {

    /**
     * Serves as the output count and as the number of entries read from a Relays.Output reply.
     */
    static final private int count = 4;
    private static final int icon = R.drawable.relay;
    private static final int icon_gray = R.drawable.normally_disable;

    /**
     * Values of Notification.on that process compares against: 0 disables, 1 notifies only when a
     * channel reports on, 2 only when it reports off, and 3 on either. SILENT is compared with
     * Notification.alarm and shares the value 0 with DISABLE.
     */
    private static final int TOGGLE = 3;
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int DISABLE = 0;
    private static final int SILENT = 0;

    /**
     * Stays false until a GetInfo reply carries SMSmode, and keeps its last value when a later
     * reply leaves the key out.
     */
    private boolean smsMode;
    static public int getStaticCount() {
        return count;
    }

    static public int getStaticIcon() {
        return icon;
    }

    static public int getStaticIconGray() {
        return icon_gray;
    }

    @Override
    public int getOutputCount() {
        return count;
    }

    @Override
    public String getName() {
        // When the stored name is identical to the MAC, a localized default title is shown instead
        // of the address.
        return (name.equals(mac))?context.getString(R.string.title_nsr41):name;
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
        return new Intent(activity, Activity4Relay.class);
    }

    @Override
    public Fragment getMainFragment() {
        // A new fragment is built on every call, bound to this device instance.
        return new RelayFragment(this);
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, Activity4Relay.class);
        intent.putExtra("MAC", getMac());
        // The request code is taken from the MAC so each device of this type gets its own
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes that device's "MAC" extra. FLAG_MUTABLE
        // is needed because Android 12 and later require an explicit mutability flag.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Holds per-number settings for the four inputs and four relays, each made of a notification
     * type (SMS, CALL or CALLSMS) and an action (OFF, ON or TOGGLE). The instance arrays default
     * to SMS with TOGGLE, which packs to 6.
     */
    public static class Number implements Serializable {
        public static int DONT = 3;
        static public int NOTHING;
        public static int OFF = 0x0;
        public static int ON = 0x1;
        public static int TOGGLE = 0x2;

        public static int SMS = 0x1;
        public static int CALL = 0x2;
        public static int CALLSMS = 0x3;

        // Each packed value holds the notification type in bits 2-3 and the action in bits 0-1
        void setInput(int index, int data) {
            // Example: data 13 is binary 1101, so the notification type becomes 3 (CALLSMS) and
            // the action becomes 1 (ON). Any bits above bit 3 are dropped by the masks.
            iNot[index] = (data >> 2) & 0x3;
            iAct[index] = (data) & 0x3;
        }
        void setRelay(int index, int data) {
            rNot[index] = (data >> 2) & 0x3;
            rAct[index] = (data) & 0x3;
        }

        /**
         * Reads exactly entries 0 to 3, so an array shorter than four throws
         * ArrayIndexOutOfBoundsException partway through, after some slots are already written.
         */
        void setInputs(int[] data) {
            for (int i = 0; i < 4; i++) {
                iNot[i] = (data[i] >> 2) & 0x3;
                iAct[i] = (data[i]) & 0x3;
            }
        }
        void setRelays(int[] data) {
            for (int i = 0; i < 4; i++) {
                rNot[i] = (data[i] >> 2) & 0x3;
                rAct[i] = (data[i]) & 0x3;
            }
        }

        /**
         * Reverses setInputs by packing each pair as type times 4 plus action; the initial 6s are
         * always overwritten by the loop. Example: type 2 (CALL) with action 0 (OFF) gives 8.
         */
        int[] getInputs() {
            int[] data = new int[]{6, 6, 6, 6};
            for (int i = 0; i < 4; i++) {
                data[i] = (iNot[i] << 2) + iAct[i];
            }
            return data;
        }
        int[] getRelays() {
            int[] data = new int[]{6, 6, 6, 6};
            for (int i = 0; i < 4; i++) {
                data[i] = (rNot[i] << 2) + rAct[i];
            }
            return data;
        }

        String no;
        public int iNot[] = new int[]{SMS, SMS, SMS, SMS};
        public int iAct[] = new int[]{TOGGLE, TOGGLE, TOGGLE, TOGGLE};
        public int rAct[] = new int[]{TOGGLE, TOGGLE, TOGGLE, TOGGLE};
        public int rNot[] = new int[]{SMS, SMS, SMS, SMS};

    }

    /**
     * One setting object per relay, per input and per climate reading. saveNotification writes
     * them under the keys Relay1 to Relay4, Input1 to Input4, Internal, External and Humidity, and
     * setContext reads them back under the same keys.
     */
    Notification nRelay1 = new Notification();
    Notification nRelay2 = new Notification();
    Notification nRelay3 = new Notification();
    Notification nRelay4 = new Notification();
    Notification nInput1 = new Notification();
    Notification nInput2 = new Notification();
    Notification nInput3 = new Notification();
    Notification nInput4 = new Notification();
    Notification nInternal = new Notification();
    Notification nExternal = new Notification();
    Notification nHumidity = new Notification();

    /**
     * Helpers for the prefixed APIs. Their outgoing commands go through the callback that start
     * installs.
     */
    RelaysObject Relays = new RelaysObject();
    RFButtonObject RFButton = new RFButtonObject(this);
    ScenarioObject ScenarioO = new ScenarioObject();
    SMSObject SMS = new SMSObject();

    ArrayList<Number> numbers = new ArrayList<>();

    @Override
    public JSONObject saveNotification() {
        // Extends the superclass JSON with the eleven settings and stores the whole string under
        // "Notification". If a put throws, the remaining keys are skipped and nothing is stored,
        // but the partly filled object is still returned.
        JSONObject jsonObject = super.saveNotification();
        try {
            jsonObject.put("Relay1", nRelay1.toJSON());
            jsonObject.put("Relay2", nRelay2.toJSON());
            jsonObject.put("Relay3", nRelay3.toJSON());
            jsonObject.put("Relay4", nRelay4.toJSON());
            jsonObject.put("Input1", nInput1.toJSON());
            jsonObject.put("Input2", nInput2.toJSON());
            jsonObject.put("Input3", nInput3.toJSON());
            jsonObject.put("Input4", nInput4.toJSON());

            jsonObject.put("Internal", nInternal.toJSON());
            jsonObject.put("External", nExternal.toJSON());
            jsonObject.put("Humidity", nHumidity.toJSON());

            putString("Notification", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public JSONObject setContext(Context context) {
        // The superclass supplies the saved JSON. When it is null, every setting keeps its default
        // object.
        JSONObject jsonObject = super.setContext(context);

        if (jsonObject != null) {
            try {
                // getJSONObject throws when a key is absent, so the settings read before the
                // missing key are replaced and those after it keep their earlier objects.
                nRelay1 = new Notification(jsonObject.getJSONObject("Relay1"));
                nRelay2 = new Notification(jsonObject.getJSONObject("Relay2"));
                nRelay3 = new Notification(jsonObject.getJSONObject("Relay3"));
                nRelay4 = new Notification(jsonObject.getJSONObject("Relay4"));

                nInput1 = new Notification(jsonObject.getJSONObject("Input1"));
                nInput2 = new Notification(jsonObject.getJSONObject("Input2"));
                nInput3 = new Notification(jsonObject.getJSONObject("Input3"));
                nInput4 = new Notification(jsonObject.getJSONObject("Input4"));

                nInternal = new Notification(jsonObject.getJSONObject("Internal"));
                nExternal = new Notification(jsonObject.getJSONObject("External"));
                nHumidity = new Notification(jsonObject.getJSONObject("Humidity"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return jsonObject;
    }

    /**
     * The last reported climate readings, which GetTime compares against to detect changes.
     */
    private int internal = 0;
    private int external = 0;
    private int humidity = 0;

    @Override
    public void process(String api, String data) {
        // The superclass handles every reply first. Then exactly one branch below runs, chosen by
        // exact name or by prefix, and parse failures are only printed.
        super.process(api, data);

        if (api.equals("GetInfo")) {
            try {
                JSONObject info = new JSONObject(data);
                if (info.has("SMSmode"))
                    smsMode = info.getBoolean("SMSmode");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("GetTime")) {
            try {
                JSONObject info = new JSONObject(data);

                DateTime dateTime = new DateTime();

                // Time is given in minutes since midnight. For example, 754 gives hour 12 and
                // minute 34. Only hour, minute and dayOfWeek are filled, so the other DateTime
                // fields stay 0.
                dateTime.hour = info.getInt("Time") / 60;
                dateTime.minute = info.getInt("Time") % 60;
                dateTime.dayOfWeek = info.getInt("DayOfWeek");

                if (interfaceDateTime != null)
                    interfaceDateTime.onGetTime(dateTime);

                String message = "";
                // All three readings use this same temperature icon, including humidity.
                int icon = R.drawable.temperature;
                boolean silent = true;
                boolean notify = false;

                // Readings start at 0, so the first nonzero report counts as a change. If several
                // readings change in one update, the last changed one that notifies (humidity,
                // then external, then internal) decides the message.
                if (info.getInt("Internal") != internal) {
                    internal = info.getInt("Internal");
                    message = context.getString(R.string.internal_temperature) + " " + internal + " °C";
                    // Internal assigns silent and notify even when its setting is disabled.
                    // Because it runs first, a false here cannot cancel a later reading's
                    // notification, and any nonzero on value counts as enabled regardless of the
                    // on/off mode.
                    silent = nInternal.alarm == SILENT;
                    notify = nInternal.on > DISABLE;
                }

                if (info.getInt("External") != external) {
                    external = info.getInt("External");
                    // External and humidity replace the message only when their own setting is
                    // enabled, though the stored reading always updates.
                    if (nExternal.on > DISABLE) {
                        message = context.getString(R.string.external_temperature) + " " + external + " °C";
                        silent = nExternal.alarm == SILENT;
                        notify = true;
                    }
                }

                if (info.getInt("Humidity") != humidity) {
                    humidity = info.getInt("Humidity");
                    if (nHumidity.on > DISABLE) {
                        message = context.getString(R.string.humidity) + " %" + humidity;
                        silent = nHumidity.alarm == SILENT;
                        notify = true;
                    }
                }

                if (notify)
                    notify(message, icon, silent, getPendingIntent());

                // The listener gets all three stored readings on every GetTime reply, even when
                // none changed.
                if (interfaceTemperature != null)
                    interfaceTemperature.onTemperature(internal, external, humidity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("GetRemote")) {
            try {
                // Expects at least four booleans. A shorter array throws before the listener is
                // called.
                JSONArray array = new JSONArray(data);
                if (interfaceRemote != null)
                    interfaceRemote.onRemotes(array.getBoolean(0), array.getBoolean(1), array.getBoolean(2), array.getBoolean(3));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("AddRemote")) {
            try {
                JSONObject object = new JSONObject(data);
                String status = object.getString("Status");
                if (interfaceRemote != null) {
                    // Success reports the device-given Index. Any other status reports -1 along
                    // with the status text, so a listener can tell failure from slot 0.
                    if (status.equals("Successful"))
                        interfaceRemote.onAddRemote(object.getInt("Index"), "Successful");
                    else
                        interfaceRemote.onAddRemote(-1, status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("PairRemote")) {
            try {
                JSONObject object = new JSONObject(data);
                // Only Type 2 is handled, as a removal of the given Index; other types are
                // ignored.
                if (object.getInt("Type") == 2) {
                    if (interfaceRemote != null)
                        interfaceRemote.onRemove(object.getInt("Index"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("AbortLearning")) {
            if (interfaceRemote != null)
                interfaceRemote.onAbort();
        } else if (api.equals("Inputs.Get")) {
            try {
                JSONArray array = new JSONArray(data);

                // A value of 0 means off and 1 means on. Values of 2 or more skip that input's
                // notification check but still reach the listener.
                int i1 = array.getInt(0);
                int i2 = array.getInt(1);
                int i3 = array.getInt(2);
                int i4 = array.getInt(3);

                int icon = R.drawable.input_icon;
                boolean silent = true;
                boolean notify = false;
                String message = "";

                // Unlike inputs 2 to 4, input 1 sets message, icon and silent whenever it is
                // enabled, and may set notify to false. Example: with input 1 on OFF and i1 = 1,
                // notify is false and nothing is posted unless a later input passes. With input 1
                // on OFF, i1 = 0 and input 3 on ON, i3 = 1, input 3's "on" message is posted.
                if (i1 < 2 && nInput1.on > DISABLE) {
                    notify = (((nInput1.on == ON) && (i1 == 1)) ||
                            ((nInput1.on == OFF) && (i1 == 0))) ||
                            (nInput1.on == TOGGLE);
                    silent = nInput1.alarm == SILENT;
                    message = context.getString(R.string.input1) + " " + context.getString(R.string.is_turned) + " " + ((i1 == 1) ? context.getString(R.string.on) : context.getString(R.string.off));
                    icon = (i1 == 1) ? R.drawable.input_on : R.drawable.input_off;
                }

                // Each later input that passes its check overwrites message, icon, silent and
                // notify. When several inputs report at once, only the highest-numbered one that
                // would notify decides what is posted.
                if (i2 < 2 && nInput2.on > DISABLE && (((nInput2.on == ON) && (i2 == 1)) || ((nInput2.on == OFF) && (i2 == 0)) || (nInput2.on == TOGGLE))) {
                    message = context.getString(R.string.input2) + " " + context.getString(R.string.is_turned) + " " + ((i2 == 1) ? context.getString(R.string.on) : context.getString(R.string.off));
                    notify = ((nInput2.on == ON) && (i2 == 1)) ||
                            ((nInput2.on == OFF) && (i2 == 0)) ||
                            (nInput2.on == TOGGLE);
                    silent = nInput2.alarm == SILENT;
                    icon = (i2 == 1) ? R.drawable.input_on : R.drawable.input_off;
                }

                if (i3 < 2 && nInput3.on > DISABLE && (((nInput3.on == ON) && (i3 == 1)) || ((nInput3.on == OFF) && (i3 == 0)) || (nInput3.on == TOGGLE))) {
                    notify = (((nInput3.on == ON) && (i3 == 1)) ||
                            ((nInput3.on == OFF) && (i3 == 0))) ||
                            (nInput3.on == TOGGLE);
                    silent = nInput3.alarm == SILENT;
                    message = context.getString(R.string.input3) + " " + context.getString(R.string.is_turned) + " " + ((i3 == 1) ? context.getString(R.string.on) : context.getString(R.string.off));
                    icon = (i3 == 1) ? R.drawable.input_on : R.drawable.input_off;
                }

                if (i4 < 2 && nInput4.on > DISABLE && (((nInput4.on == ON) && (i4 == 1)) || ((nInput4.on == OFF) && (i4 == 0)) || (nInput4.on == TOGGLE))) {
                    message = context.getString(R.string.input4) + " " + context.getString(R.string.is_turned) + " " + ((i4 == 1) ? context.getString(R.string.on) : context.getString(R.string.off));
                    notify = ((nInput4.on == ON) && (i4 == 1)) ||
                            ((nInput4.on == OFF) && (i4 == 0)) ||
                            (nInput4.on == TOGGLE);
                    silent = nInput4.alarm == SILENT;
                    icon = (i4 == 1) ? R.drawable.input_on : R.drawable.input_off;
                }

                if (notify)
                    notify(message, icon, silent, getPendingIntent());

                if (interfaceInputs != null)
                    interfaceInputs.onInfo(i1, i2, i3, i4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.startsWith("Relays.")) {
            // Relays sees every Relays. reply, including Relays.Output, before the notification
            // logic below runs.
            Relays.process(api, data);
            if (api.equals("Relays.Output")) {
                try {
                    JSONArray array = new JSONArray(data);
                    // Reads count entries. A shorter array throws, which skips the notification,
                    // but Relays.process has already run.
                    int outputs[] = new int[count];
                    for (int i = 0; i < count; i++)
                        outputs[i] = array.getInt(i);

                    int icon = R.drawable.normally_icon;
                    boolean silent = true;
                    boolean notify = false;
                    String message = "";

                    // Same selection rule as the inputs: relay 1 can set notify to false, and each
                    // later relay that passes overwrites the result. The icons reflect the relay
                    // state instead of the input icons.
                    if (outputs[0] < 2 && nRelay1.on > DISABLE) {
                        notify = (((nRelay1.on == ON) && (outputs[0] == 1)) ||
                                ((nRelay1.on == OFF) && (outputs[0] == 0))) ||
                                (nRelay1.on == TOGGLE);
                        silent = nRelay1.alarm == SILENT;
                        message = context.getString(R.string.relay1) + " " + context.getString(R.string.is_turned) + " " + ((outputs[0] == 1) ? context.getString(R.string.on) : context.getString(R.string.off));
                        icon = (outputs[0] == 1) ? R.drawable.light_on : R.drawable.light_off;
                    }

                    if (outputs[1] < 2 && nRelay2.on > DISABLE && (((nRelay2.on == ON) && (outputs[1] == 1)) || ((nRelay2.on == OFF) && (outputs[1] == 0)) || (nRelay2.on == TOGGLE))) {
                        message = context.getString(R.string.relay2) + " " + context.getString(R.string.is_turned) + " " + ((outputs[1] == 1) ? context.getString(R.string.on) : context.getString(R.string.off));
                        notify = ((nRelay2.on == ON) && (outputs[1] == 1)) ||
                                ((nRelay2.on == OFF) && (outputs[1] == 0)) ||
                                (nRelay2.on == TOGGLE);
                        silent = nRelay2.alarm == SILENT;
                        icon = (outputs[1] == 1) ? R.drawable.light_on : R.drawable.light_off;
                    }

                    if (outputs[2] < 2 && nRelay3.on > DISABLE && (((nRelay3.on == ON) && (outputs[2] == 1)) || ((nRelay3.on == OFF) && (outputs[2] == 0)) || (nRelay3.on == TOGGLE))) {
                        notify = (((nRelay3.on == ON) && (outputs[2] == 1)) ||
                                ((nRelay3.on == OFF) && (outputs[2] == 0))) ||
                                (nRelay3.on == TOGGLE);
                        silent = nRelay3.alarm == SILENT;
                        message = context.getString(R.string.relay3) + " " + context.getString(R.string.is_turned) + " " + ((outputs[2] == 1) ? context.getString(R.string.on) : context.getString(R.string.off));
                        icon = (outputs[2] == 1) ? R.drawable.light_on : R.drawable.light_off;
                    }

                    if (outputs[3] < 2 && nRelay4.on > DISABLE && (((nRelay4.on == ON) && (outputs[3] == 1)) || ((nRelay4.on == OFF) && (outputs[3] == 0)) || (nRelay4.on == TOGGLE))) {
                        message = context.getString(R.string.relay4) + " " + context.getString(R.string.is_turned) + " " + ((outputs[3] == 1) ? context.getString(R.string.on) : context.getString(R.string.off));
                        notify = ((nRelay4.on == ON) && (outputs[3] == 1)) ||
                                ((nRelay4.on == OFF) && (outputs[3] == 0)) ||
                                (nRelay4.on == TOGGLE);
                        silent = nRelay4.alarm == SILENT;
                        icon = (outputs[3] == 1) ? R.drawable.light_on : R.drawable.light_off;
                    }

                    if (notify)
                        notify(message, icon, silent, getPendingIntent());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (api.startsWith("RF.")) {
            // Each prefixed API goes to its helper without any notification handling here.
            RFButton.process(api, data);
        } else if (api.startsWith("Scenario.")) {
            ScenarioO.process(api, data);
        } else if (api.startsWith("SIM.")) {
            SMS.process(api, data);
        }
    }

    public boolean getSmsMode() {
        return smsMode;
    }

    @Override
    public void start() {
        // The two queries ask for the current relay and input states, and their replies return
        // through process as Relays.GetState and Inputs.Get. Each helper then receives sendCommand
        // so that its commands are sent through this device.
        super.start();
        sendCommand("Relays.GetState");
        sendCommand("Inputs.Get");
        Relays.setInterfaceSend(this::sendCommand);
        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);
        SMS.setInterfaceSend(this::sendCommand);
    }

    /**
     * Each interface has one registered listener at a time. A setter replaces the previous one,
     * and null stops the callbacks because process checks for null before each call.
     */
    public interface InterfaceDateTime {
        void onGetTime(DateTime dateTime);
    }

    public interface InterfaceTemperature {
        void onTemperature(int internal, int external, int humidity);
    }

    public interface InterfaceInputs {
        void onInfo(int i1, int i2, int i3, int i4);
    }

    /**
     * Filled by process from a GetTime reply before it is passed to onGetTime.
     */
    static class DateTime {
        int year;
        int month;
        int day;
        int dayOfWeek;
        int hour;
        int minute;
        int second;
    }

    private InterfaceDateTime interfaceDateTime;

    public void setInterfaceDateTime(InterfaceDateTime iT) {
        interfaceDateTime = iT;
    }

    private InterfaceTemperature interfaceTemperature;

    public void setInterfaceTemperature(InterfaceTemperature iT) {
        interfaceTemperature = iT;
    }

    private InterfaceInputs interfaceInputs;

    public void setInterfaceInputs(InterfaceInputs iT) {
        interfaceInputs = iT;
    }
}
