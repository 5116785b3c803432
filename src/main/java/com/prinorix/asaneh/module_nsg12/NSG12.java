/*
 * Keeps a phone-side copy of one device's IR and RF code lists, repeat counts, network LED flag
 * and last temperature, and updates it from process(cmnd, payload), which picks a branch by
 * command name and parses the JSON payload. start() sends the first requests, and their replies
 * come back through process. After a list changes, the whole list goes to the registered listener.
 * AddRFCode and AddIRCode only send a request, so the lists change when the matching Add reply
 * arrives. Send, receive and temperature events raise notifications according to three
 * Notification settings, which saveNotification stores and setContext restores.
 */
package com.prinorix.asaneh.module_nsg12;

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

public class NSG12  extends Device {
    final static private int TOGGLE = 3;
    final static private int OFF = 2;
    final static private int ON = 1;
    final static private int DISABLE = 0;
    /**
     * SILENT is the only one of these constants that process reads: it passes alarm == SILENT as
     * the third argument of notify. It has the same value, 0, as DISABLE.
     */
    final static private int SILENT = 0;

    /**
     * These are the notification settings for send, receive and temperature events. A setting is
     * enabled when its on field is greater than 0. setContext replaces these defaults with the
     * saved settings when any exist.
     */
    Notification nSend = new Notification();
    Notification nReceive = new Notification();
    Notification nTemperature = new Notification();

    /**
     * The count is 0, and both getStaticCount and getOutputCount report it.
     */
    static private final int count = 0;
    static private final int icon = R.drawable.irrf;
    static private final int icon_gray = R.drawable.ir_rf_gray;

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

    /**
     * RFCode holds one RF code as the device reports it. The selected, received and sent flags
     * start false in both constructors and are not part of its JSON.
     */
    static class RFCode implements Serializable {
        String name;
        int rf;
        int type;

        boolean selected;
        boolean received;
        boolean sent;

        RFCode() {
            name = "";
            rf = 0;
            type = 0;
            selected = false;
            received = false;
            sent = false;
        }
        /**
         * If a key is missing, the exception is only printed. Fields read before the failure keep
         * their values and the rest keep Java defaults: name stays null and the ints stay 0.
         */
        RFCode(JSONObject jRFCode) {
            try {
                name = jRFCode.getString("Name");
                rf = jRFCode.getInt("RF");
                type = jRFCode.getInt("Type");
                selected = false;
                received = false;
                sent = false;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /**
         * Types 1 to 19 map to their own image, and any other value, including 0 and negative
         * numbers, falls back to type20. For example, type 7 gives type7 and type 25 gives type20.
         */
        int getImageResource() {
            int mipmap = R.mipmap.type20;
            switch (type) {
                case 1:  mipmap = R.mipmap.type1;  break;
                case 2:  mipmap = R.mipmap.type2;  break;
                case 3:  mipmap = R.mipmap.type3;  break;
                case 4:  mipmap = R.mipmap.type4;  break;
                case 5:  mipmap = R.mipmap.type5;  break;
                case 6:  mipmap = R.mipmap.type6;  break;
                case 7:  mipmap = R.mipmap.type7;  break;
                case 8:  mipmap = R.mipmap.type8;  break;
                case 9:  mipmap = R.mipmap.type9;  break;
                case 10: mipmap = R.mipmap.type10; break;
                case 11: mipmap = R.mipmap.type11; break;
                case 12: mipmap = R.mipmap.type12; break;
                case 13: mipmap = R.mipmap.type13; break;
                case 14: mipmap = R.mipmap.type14; break;
                case 15: mipmap = R.mipmap.type15; break;
                case 16: mipmap = R.mipmap.type16; break;
                case 17: mipmap = R.mipmap.type17; break;
                case 18: mipmap = R.mipmap.type18; break;
                case 19: mipmap = R.mipmap.type19; break;
            }
            return mipmap;
        }
        /**
         * Writes the same Name, Type and RF keys that the JSON constructor reads, so the output
         * can be read back in. The three flags are dropped.
         */
        JSONObject toJSON(){
            JSONObject jReturn = new JSONObject();
            try {
                jReturn.put("Name", name);
                jReturn.put("Type", type);
                jReturn.put("RF", rf);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jReturn;
        }
    }
    static class IRCode implements Serializable {
        String name;
        long ir;

        boolean selected = false;
        boolean received = false;
        boolean sent = false;

        IRCode(String name, long ir) {
            this.name = name;
            this.ir = ir;

            selected = false;
            received = false;
            sent = false;
        }
    }

    /**
     * The list order must match the device's order, because the Remove payloads give positions
     * rather than names. The getters and listener callbacks hand out these same list instances.
     */
    private final ArrayList<RFCode> rfCodes = new ArrayList<>();
    private final ArrayList<IRCode> irCodes = new ArrayList<>();
    /**
     * The value starts at 0, so a first reading of 0 does not count as a change and raises no
     * notification.
     */
    private int temperature = 0;
    private boolean ledNetwork = true;

    /**
     * These defaults stay in use until a Repeat.* reply overwrites both values.
     */
    int irRepeat = 1;
    int rfRepeat = 24;
    ScenarioObject ScenarioO = new ScenarioObject();

    /**
     * A name equal to the MAC address counts as not yet renamed, and the localized default title
     * is shown instead.
     */
    @Override
    public String getName() {
        if (name.equals(mac))
            return context.getString(R.string.title_irrf);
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
    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivityIR.class);
    }
    @Override
    public Fragment getMainFragment() {
        return new IRFragment(this);
    }
    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityIR.class);
        intent.putExtra("MAC", getMac());
        // Extras do not tell PendingIntents apart. The request code is derived from the MAC, so
        // each device keeps its own PendingIntent.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public JSONObject saveNotification() {
        JSONObject jNotification = super.saveNotification();
        try {
            jNotification.put("Send", nSend.toJSON());
            jNotification.put("Receive", nReceive.toJSON());
            jNotification.put("Temperature", nTemperature.toJSON());
            putString("Notification", jNotification.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jNotification;
    }
    @Override
    public JSONObject setContext(Context context) {
        JSONObject jNotification = super.setContext(context);
        if (jNotification != null) {
            try {
                nSend = new Notification(jNotification.getJSONObject("Send"));
                nReceive = new Notification(jNotification.getJSONObject("Receive"));
                nTemperature = new Notification(jNotification.getJSONObject("Temperature"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jNotification;
    }

    @Override
    public void process(String cmnd, String payload) {
        super.process(cmnd, payload);
        if (cmnd.equals("GetInfo")) {
            try {
                JSONObject jInfo = new JSONObject(payload);
                // A reply without LedNetwork sets the flag to false instead of keeping the old
                // value.
                ledNetwork = jInfo.has("LedNetwork") && jInfo.getBoolean("LedNetwork");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("RF.Get") || cmnd.equals("SetCodes")) {
            try {
                // The array is parsed before the list is cleared, so an unreadable payload keeps
                // the old list. A bad element part way through leaves the list partly filled and
                // the listener not called.
                JSONArray jRFCodes = new JSONArray(payload);
                rfCodes.clear();
                for (int i = 0; i < jRFCodes.length(); i++)
                    rfCodes.add(new RFCode(jRFCodes.getJSONObject(i)));
                if (interfaceRFCode != null)
                    interfaceRFCode.onCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("IR.Get")) {
            try {
                JSONArray jIRCodes = new JSONArray(payload);
                irCodes.clear();
                for (int i = 0; i < jIRCodes.length(); i++) {
                    JSONObject jIRCode = jIRCodes.getJSONObject(i);
                    irCodes.add(new IRCode(jIRCode.getString("Name"), jIRCode.getLong("IR")));
                }
                if (interfaceIRCode != null)
                    interfaceIRCode.onCodes(irCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("IR.Remove")) {
            try {
                JSONArray jIRsIndex = new JSONArray(payload);
                // Removing from the last listed index to the first keeps the earlier indices
                // valid, provided the payload is in ascending order. For example, with [1,3] on
                // five codes, index 3 goes first and then 1. Going forward would remove 1 and then
                // what had been index 4. getInt returns an int, so remove works by position, not
                // by object.
                for (int i = jIRsIndex.length(); i > 0; i--)
                    irCodes.remove(jIRsIndex.getInt(i - 1));
                if (interfaceIRCode != null)
                    interfaceIRCode.onCodes(irCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("RF.Remove")) {
            try {
                JSONArray jRFsIndex = new JSONArray(payload);
                for (int i = jRFsIndex.length(); i > 0; i--)
                    rfCodes.remove(jRFsIndex.getInt(i - 1));
                if (interfaceRFCode != null)
                    interfaceRFCode.onCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("RF.Add")) {
            try {
                JSONObject jRF = new JSONObject(payload);
                // The list gets only what the reply describes, so codes added through AddRFCode
                // show up here.
                rfCodes.add(new RFCode(jRF));
                if (interfaceRFCode != null)
                    interfaceRFCode.onCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("IR.Add")) {
            try {
                JSONObject jRF = new JSONObject(payload);
                irCodes.add(new IRCode(jRF.getString("Name"), jRF.getLong("IR")));
                if (interfaceIRCode != null)
                    interfaceIRCode.onCodes(irCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("Error")) {
            try {
                JSONObject jRF = new JSONObject(payload);
                if (interfaceRFCode != null)
                    interfaceRFCode.onError(jRF.getString("Message"));
                if (interfaceIRCode != null)
                    interfaceIRCode.onError(jRF.getString("Message"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("GetTime")) {
            try {
                JSONObject jTime = new JSONObject(payload);
                String sTime = "";
                // Time is split into hours and minutes with a divide and a remainder by 60, each
                // padded to two digits. For example, 605 gives 10:05. Locale.ROOT keeps the digits
                // Western whatever the phone's language is.
                int hh = jTime.getInt("Time") / 60;
                int mm = jTime.getInt("Time") % 60;
                sTime += String.format(Locale.ROOT,"%1$02d", hh) + ":" + String.format(Locale.ROOT,"%1$02d", mm);
                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(sTime, jTime.getInt("DayOfWeek"));
                // A notification is considered only when the reading differs from the stored one.
                // The stored value is updated even when temperature notifications are off, so
                // turning them on later does not replay the last change.
                if (temperature != jTime.getInt("Temperature")) {
                    temperature = jTime.getInt("Temperature");
                    String text = context.getString(R.string.temperature_is) + " " + temperature + " °C";
                    if (nTemperature.on > 0)
                        notify(text, R.drawable.temperature, nTemperature.alarm == SILENT, getPendingIntent());
                }
                // Unlike the notification, the listener receives temperature and humidity on every
                // GetTime reply, changed or not.
                if (interfaceDateTime != null)
                    interfaceDateTime.onTemperature(jTime.getInt("Temperature"), jTime.getInt("Humidity"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("SetTime")) {
            if (interfaceSystem != null)
                interfaceSystem.onSetTime();
        }
        else if (cmnd.startsWith("Scenario.")) {
            // Every command with the Scenario. prefix goes to the scenario object, which parses
            // its own payloads.
            ScenarioO.process(cmnd, payload);
        }
        else if (cmnd.equals("SetLedNetwork")) {
            try {
                JSONObject jTime = new JSONObject(payload);
                // Unlike GetInfo, a missing Value key leaves the flag unchanged, because
                // getBoolean throws before the assignment.
                ledNetwork = jTime.getBoolean("Value");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("RF.Send")) {
            try {
                JSONObject jRFSend = new JSONObject(payload);
                String text = context.getString(R.string.rf_code_name) + " " + jRFSend.getString("Name") + context.getString(R.string.transmitted);
                // A single setting, nSend, controls notifications for both RF and IR sends, and
                // nReceive does the same for receives.
                if (nSend.on > 0)
                    notify(text, R.drawable.device_send, nSend.alarm == SILENT, getPendingIntent());
                if (interfaceRFCode != null)
                    interfaceRFCode.onSend(jRFSend.getString("Name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("IR.Send")) {
            try {
                JSONObject jRFSend = new JSONObject(payload);
                String text = context.getString(R.string.ir_signal) + " " + jRFSend.getString("Name") + context.getString(R.string.transmitted);
                if (nSend.on > 0)
                    notify(text, R.drawable.device_send, nSend.alarm == SILENT, getPendingIntent());
                if (interfaceIRCode != null)
                    interfaceIRCode.onSend(jRFSend.getString("Name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("IR.Receive")) {
            try {
                JSONObject jRFSend = new JSONObject(payload);
                String text = context.getString(R.string.ir_signal) + " " + jRFSend.getString("Name") + context.getString(R.string.is_received);
                if (nReceive.on > 0)
                    notify(text, R.drawable.device_receive, nReceive.alarm == SILENT, getPendingIntent());
                if (interfaceIRCode != null)
                    interfaceIRCode.onReceive(jRFSend.getString("Name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.equals("RF.Receive")) {
            try {
                JSONObject jRFReceive = new JSONObject(payload);
                String text = context.getString(R.string.rf_code_name) + " " + jRFReceive.getString("Name") + context.getString(R.string.is_received);
                if (nReceive.on > 0)
                    notify(text, R.drawable.device_receive, nReceive.alarm == SILENT, getPendingIntent());
                if (interfaceRFCode != null)
                    interfaceRFCode.onReceive(jRFReceive.getString("Name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmnd.startsWith("Repeat.")) {
            try {
                JSONObject jRepeat = new JSONObject(payload);
                // irRepeat is assigned before RF is read, so a reply without RF updates only the
                // IR count and skips the listener.
                irRepeat = jRepeat.getInt("IR");
                rfRepeat = jRepeat.getInt("RF");
                if (interfaceRepeat != null)
                    interfaceRepeat.onInfo(irRepeat, rfRepeat);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void start() {
        super.start();
        ScenarioO.Get();
        sendCommand("GetTime");
        sendCommand("RF.Get");
        sendCommand("IR.Get");
        sendCommand("Repeat.Get");
        ScenarioO.setInterfaceSend(this::sendCommand);
    }

    public boolean getLedNetwork() {
        return ledNetwork;
    }

    /**
     * Scans the whole list, so with duplicate values the last match wins. The localized not_found
     * text is returned when nothing matches.
     */
    String getCodeName(long ir) {
        String name = context.getString(R.string.not_found);
        for (IRCode irCode: irCodes)
            if (irCode.ir == ir)
                name = irCode.name;
        return name;
    }
    String getCodeName(int rf) {
        String name = context.getString(R.string.not_found);
        for (RFCode rfCode: rfCodes)
            if (rfCode.rf == rf)
                name = rfCode.name;
        return name;
    }
    /**
     * The argument is not used, and every IR code gets the same image.
     */
    int getCodeImage(long ir) {
        return R.drawable.ir;
    }
    /**
     * Uses the same scan as getCodeName: the last matching code decides the image, and type20 is
     * used when nothing matches.
     */
    int getCodeImage(int rf) {
        int image = R.mipmap.type20;
        for (RFCode rfCode: rfCodes)
            if (rfCode.rf == rf)
                image = rfCode.getImageResource();
        return image;
    }

    public ArrayList<RFCode> getRFCodes() {
        return rfCodes;
    }
    public ArrayList<IRCode> getIRCodes() {
        return irCodes;
    }

    public interface InterfaceDateTime {
        void onDate(String time, int dayOfWeek);
        void onTemperature(int temperature, int humidity);
    }
    /**
     * Each listener slot holds one listener. A setter replaces the previous one, and null turns
     * callbacks off, since process checks for null before each call.
     */
    private InterfaceDateTime interfaceDateTime = null;

    public interface InterfaceRFCode {
        void onCodes(ArrayList<RFCode> rfCodes);
        void onSend(String name);
        void onReceive(String name);
        void onError(String text);
    }
    private InterfaceRFCode interfaceRFCode = null;

    /**
     * The request carries only Name and Type. The RF value is filled in on the device, and rfCodes
     * grows only when the RF.Add reply arrives.
     */
    public void AddRFCode(String name, int type) {
        try {
            JSONObject jRFCode = new JSONObject();
            jRFCode.put("Name", name);
            jRFCode.put("Type", type);
            sendCommand("RF.Add", jRFCode.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface InterfaceIRCode {
        void onCodes(ArrayList<IRCode> irCodes);
        void onSend(String name);
        void onReceive(String name);
        void onError(String text);
    }
    private InterfaceIRCode interfaceIRCode = null;

    /**
     * Only the name is sent, and irCodes grows when the IR.Add reply returns the name and IR
     * value.
     */
    public void AddIRCode(String name) {
        try {
            JSONObject jIRCode = new JSONObject();
            jIRCode.put("Name", name);
            sendCommand("IR.Add", jIRCode.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface InterfaceSystem {
        void onSetTime();
    }
    private InterfaceSystem interfaceSystem = null;
    public interface InterfaceRepeat {
        void onInfo(int ir, int rf);
    }
    private InterfaceRepeat interfaceRepeat = null;

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }
    public void setInterfaceRFCode(InterfaceRFCode interfaceRFCode) {
        this.interfaceRFCode = interfaceRFCode;
    }
    public void setInterfaceIRCode(InterfaceIRCode interfaceIRCode) {
        this.interfaceIRCode = interfaceIRCode;
    }
    public void setInterfaceSystem(InterfaceSystem interfaceSystem) {
        this.interfaceSystem = interfaceSystem;
    }
    public void setInterfaceRepeat(InterfaceRepeat interfaceRepeat) {
        this.interfaceRepeat = interfaceRepeat;
    }
}
