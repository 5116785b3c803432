/*
 * Models one RF device by turning tagged messages from the device into an in-memory list of stored
 * codes, a clock and temperature reading, and user notifications, and passing each change to
 * whichever listener is registered. process is the single entry point for incoming data: it
 * rebuilds, trims or extends codeIns, formats the time, and hands every tag that starts with
 * "Scenario." to ScenarioO. start sends the first requests and routes ScenarioO's outgoing
 * commands through sendCommand. The three Notification settings are saved as JSON under
 * "Notification" and read back in setContext, so both sides must use the same keys.
 */
package com.prinorix.asaneh.module_rf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppRF extends Device {
    /**
     * DISABLE is the floor that each Notification.on must exceed before a notification is posted,
     * and SILENT is compared with each Notification.alarm.
     */
    private static final int DISABLE = 0;
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int TOGGLE = 3;
    private static final int SILENT = 0;
    /**
     * getOutputCount and getStaticCount both report this value, 0.
     */
    private static final int count = 0;
    private static final int icon = R.drawable.irrf;
    private static final int icon_gray = R.drawable.rf_disable;
    /**
     * One setting per event type (sent code, received code and temperature change), each replaced
     * from stored JSON in setContext.
     */
    Notification nSend = new Notification();
    Notification nReceive = new Notification();
    Notification nTemperature = new Notification();
    /**
     * Listeners set through the setters below; each may be null, and process checks for null
     * before every call.
     */
    private InterfaceDateTime interfaceDateTime;
    private InterfaceCode interfaceCode;
    private InterfaceSystem interfaceSystem;
    /**
     * Mirror of the codes stored on the device, changed only by process; getCodes hands out this
     * same list.
     */
    private final ArrayList<CodeIn> codeIns = new ArrayList<>();
    /**
     * Last temperature reported by GetTime; a notification fires only when a new reading differs,
     * so a first reading of 0 raises none.
     */
    private int temperature = 0;
    /**
     * Holds scenario state and receives every Scenario.* tag.
     */
    ScenarioObject ScenarioO = new ScenarioObject();

    public static int getStaticIcon() {
        return icon;
    }

    public static int getStaticCount() {
        return count;
    }

    public static int getStaticIconGray() {
        return icon_gray;
    }

    @Override
    public int getOutputCount() {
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
    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivityRF.class);
    }

    @Override
    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    @Override
    public String getName() {
        // A device whose name still equals its MAC shows a fixed title string instead.
        return name.equals(mac) ? context.getString(R.string.title_nsg11) : name;
    }

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityRF.class);
        // ActivityRF reads this extra to find the device; FLAG_UPDATE_CURRENT below replaces the
        // extras of a pending intent already held for the same request code.
        intent.putExtra("MAC", getMac());
        // The request code is derived from the MAC, so each device keeps its own pending intent.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public JSONObject saveNotification() {
        // Starts from the parent's notification JSON, adds the three settings, and stores the
        // whole object as a string under "Notification"; setContext reads the same keys.
        JSONObject Object = super.saveNotification();
        try {
            Object.put("Send", nSend.toJSON());
            Object.put("Receive", nReceive.toJSON());
            Object.put("Temperature", nTemperature.toJSON());
            putString("Notification", Object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

    @Override
    public JSONObject setContext(Context context) {
        // When the parent returns null, the defaults from the field initializers stay in place.
        JSONObject o = super.setContext(context);
        if (o != null) {
            try {
                // A missing key throws on that line, so the settings on it and after it keep their
                // earlier values; for example, a stored object without "Temperature" still
                // restores Send and Receive.
                nSend = new Notification(o.getJSONObject("Send"));
                nReceive = new Notification(o.getJSONObject("Receive"));
                nTemperature = new Notification(o.getJSONObject("Temperature"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return o;
    }

    @Override
    public void process(String tag, String data) {
        // super.process sees every tag first; the branches below act only on the RF tags.
        super.process(tag, data);
        // Both tags carry the full code list as a JSON array, so the local list is replaced rather
        // than merged.
        if (tag.equals("GetCodes") | tag.equals("SetCodes")) {
            try {
                JSONArray A = new JSONArray(data);
                // Cleared before parsing, so if an element fails, the list holds only the codes
                // parsed before it and no listener is called.
                codeIns.clear();
                for (int i = 0; i < A.length(); i++) {
                    CodeIn codeIn = new CodeIn(A.getJSONObject(i));
                    codeIns.add(codeIn);
                }
                if (interfaceCode != null)
                    interfaceCode.onCodes(codeIns);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equals("RemoveCodes")) {
            try {
                JSONArray A = new JSONArray(data);
                int l = A.length();
                // Indices are removed from the last array entry back to the first; with ascending
                // indices such as [1, 3], 3 goes first, so removing 1 afterwards does not shift
                // it.
                for (int i = l; i > 0; i--) {
                    // getInt yields an int, so this is ArrayList.remove by position, not by value.
                    codeIns.remove(A.getInt(i - 1));
                }
                if (interfaceCode != null)
                    interfaceCode.onCodes(codeIns);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equals("AddCode")) {
            try {
                // Appends the one code sent back by the device; AddCode only sends the request.
                JSONObject Object = new JSONObject(data);
                codeIns.add(new CodeIn(Object));
                if (interfaceCode != null)
                    interfaceCode.onCodes(codeIns);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equals("Error")) {
            try {
                JSONObject Object = new JSONObject(data);
                if (interfaceCode != null)
                    interfaceCode.onError(Object.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equals("GetTime")) {
            try {
                JSONObject Object = new JSONObject(data);
                // Time is a minute count split into hours and minutes: 754 gives 12 and 34,
                // formatted as "12:34", and 5 gives "00:05".
                int h = Object.getInt("Time") / 60;
                int m = Object.getInt("Time") % 60;
                String time = String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(time, Object.getInt("DayOfWeek"));
                // Only a changed reading updates the field and may notify, while the listener
                // below gets every reading.
                if (temperature != Object.getInt("Temperature")) {
                    temperature = Object.getInt("Temperature");
                    String s = context.getString(R.string.temperature_is) + " " + temperature + " \u00B0C";
                    int i = R.drawable.temperature;
                    boolean alarm = nTemperature.alarm == SILENT;
                    // Posts only when the Temperature setting's on value is above DISABLE; tapping
                    // the notification opens this device's pending intent.
                    if (nTemperature.on > DISABLE)
                        notify(s, i, alarm, getPendingIntent());
                }
                if (interfaceDateTime != null)
                    interfaceDateTime.onTemperature(Object.getInt("Temperature"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equals("SetTime")) {
            // SetTime carries no data here; it only signals the system listener.
            if (interfaceSystem != null)
                interfaceSystem.onSetTime();
        } else if (tag.startsWith("Scenario.")) {
            // Every Scenario.* tag, whatever its suffix, is passed on with its data unchanged.
            ScenarioO.process(tag, data);
        } else if (tag.equals("SendRF")) {
            try {
                JSONObject Object = new JSONObject(data);
                // The code's name builds the notification text, while the listener gets the
                // numeric RF value.
                String codeName = Object.getString("Name");
                String s = context.getString(R.string.rf_code_name) + " " + codeName + context.getString(R.string.transmitted);
                int i = R.drawable.device_send;
                boolean alarm = nSend.alarm == SILENT;
                if (nSend.on > DISABLE)
                    notify(s, i, alarm, getPendingIntent());
                if (interfaceCode != null)
                    interfaceCode.onSend(Object.getInt("RF"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equals("ReceiveRF")) {
            try {
                JSONObject Object = new JSONObject(data);
                // Same pattern as SendRF, using the Receive setting; the listener gets the Code
                // field.
                String codeName = Object.getString("Name");
                String s = context.getString(R.string.rf_code_name) + " " + codeName + context.getString(R.string.is_received);
                int i = R.drawable.device_receive;
                boolean alarm = nReceive.alarm == SILENT;
                if (nReceive.on > DISABLE)
                    notify(s, i, alarm, getPendingIntent());
                if (interfaceCode != null)
                    interfaceCode.onReceive(Object.getInt("Code"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void start() {
        // After the parent starts, this requests scenarios, time and the code list; replies come
        // back through process.
        super.start();
        ScenarioO.Get();
        sendCommand("GetTime");
        sendCommand("GetCodes");
        // ScenarioO's commands go out through this device's sendCommand, with command and data
        // passed on as given.
        ScenarioO.setInterfaceSend((c, d) -> sendCommand(c, d));
    }

    String getCodeName(int rf) {
        // Linear scan with no early exit, so the last matching code wins; the result is "Not
        // found" when none matches.
        String s = "Not found";
        for (CodeIn codeIn : codeIns)
            if (codeIn.rf == rf)
                s = codeIn.name;
        return s;
    }

    int getCodeImage(int rf) {
        // Same scan as getCodeName, with type20 as the image when no code has this RF value.
        int i = R.mipmap.type20;
        for (CodeIn codeIn : codeIns)
            if (codeIn.rf == rf)
                i = codeIn.getImageResource();
        return i;
    }

    public ArrayList<CodeIn> getCodes() {
        // Returns the live list, so later process calls change what the caller holds.
        return codeIns;
    }

    /**
     * Sends only the request; the code appears in codeIns when the device answers with an
     * "AddCode" message.
     */
    public void AddCode(String name, int type) {
        try {
            JSONObject Object = new JSONObject();
            Object.put("Name", name);
            Object.put("Type", type);
            sendCommand("AddCode", Object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }

    public void setInterfaceCode(InterfaceCode interfaceCode) {
        this.interfaceCode = interfaceCode;
    }

    public void setInterfaceSystem(InterfaceSystem interfaceSystem) {
        this.interfaceSystem = interfaceSystem;
    }

    /**
     * Clock listener: onDate gets the "HH:mm" string and the DayOfWeek value, and onTemperature
     * gets every reading.
     */
    public interface InterfaceDateTime {
        void onDate(String time, int day);

        void onTemperature(int temperature);
    }

    /**
     * Code listener: onCodes receives the live codeIns list after each change, and onSend and
     * onReceive get the numeric code value.
     */
    public interface InterfaceCode {
        void onCodes(ArrayList<CodeIn> codes);

        void onError(String message);

        void onSend(int rf);

        void onReceive(int rf);
    }

    public interface InterfaceSystem {
        void onSetTime();
    }

    /**
     * One stored code; selected, received and sent are local flags, false when built from JSON and
     * left out of toJSON.
     */
    static class CodeIn implements Serializable {
        String name;
        int rf;
        int type;
        boolean selected;
        boolean received;
        boolean sent;

        CodeIn() {
            name = "";
            rf = 0;
            type = 0;
            selected = false;
            received = false;
            sent = false;
        }

        /**
         * Fields are read in order, and a missing key skips the rest, leaving them at Java
         * defaults; for example, no "Name" leaves name null and rf and type 0.
         */
        CodeIn(JSONObject Object) {
            try {
                name = Object.getString("Name");
                rf = Object.getInt("RF");
                type = Object.getInt("Type");
                selected = false;
                received = false;
                sent = false;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Types 1 to 19 map to the matching mipmap, and any other type, including 0, falls back to
         * type20, the same default getCodeImage uses.
         */
        int getImageResource() {
            int imageResource = R.mipmap.type20;
            switch (type) {
                case 1:
                    imageResource = R.mipmap.type1;
                    break;
                case 2:
                    imageResource = R.mipmap.type2;
                    break;
                case 3:
                    imageResource = R.mipmap.type3;
                    break;
                case 4:
                    imageResource = R.mipmap.type4;
                    break;
                case 5:
                    imageResource = R.mipmap.type5;
                    break;
                case 6:
                    imageResource = R.mipmap.type6;
                    break;
                case 7:
                    imageResource = R.mipmap.type7;
                    break;
                case 8:
                    imageResource = R.mipmap.type8;
                    break;
                case 9:
                    imageResource = R.mipmap.type9;
                    break;
                case 10:
                    imageResource = R.mipmap.type10;
                    break;
                case 11:
                    imageResource = R.mipmap.type11;
                    break;
                case 12:
                    imageResource = R.mipmap.type12;
                    break;
                case 13:
                    imageResource = R.mipmap.type13;
                    break;
                case 14:
                    imageResource = R.mipmap.type14;
                    break;
                case 15:
                    imageResource = R.mipmap.type15;
                    break;
                case 16:
                    imageResource = R.mipmap.type16;
                    break;
                case 17:
                    imageResource = R.mipmap.type17;
                    break;
                case 18:
                    imageResource = R.mipmap.type18;
                    break;
                case 19:
                    imageResource = R.mipmap.type19;
                    break;
            }
            return imageResource;
        }

        /**
         * Writes Name, Type and RF, the keys the JSON constructor reads.
         */
        JSONObject toJSON() {
            JSONObject Object = new JSONObject();
            try {
                Object.put("Name", name);
                Object.put("Type", type);
                Object.put("RF", rf);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return Object;
        }
    }
}
