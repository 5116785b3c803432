/*
 * Keeps a device's reminder delays and alarm switches and converts them to and from JSON messages.
 * Set and Get build outgoing commands and hand them to the InterfaceSend hook. process takes
 * incoming title/value pairs: Reminder.Set or Reminder.Get replies update the stored fields and
 * are forwarded to InterfaceReminder, while Reminder.Arm, Reminder.Home and Reminder.SOS only
 * raise a status code on InterfaceStatusReminder. Any hook may be left null, in which case the
 * matching send or callback is skipped.
 */
package com.prinorix.asaneh.module_asapack;

import org.json.JSONException;
import org.json.JSONObject;

public class ReminderObject {

    /**
     * These are the last values read by process; they start with zero delays and all three alarms
     * on until a reply arrives.
     */
    int delaySOS = 0;
    int delayArm = 0;
    int delayHome = 0;
    boolean alarmOnArm = true;
    boolean alarmOnHome = true;
    boolean alarmOnDisarm = true;
    public interface InterfaceReminder {
        void onSelect(int SOS, int Arm, int Home);
        void onAlarm(boolean alarmOnArm, boolean alarmOnHome, boolean alarmOnDisarm);
    }
    public interface InterfaceStatusReminder {
        void onStatus(int state); // 0:Arm, 2:SOS, 3:Home
    }
    private InterfaceSend interfaceSend;
    interface InterfaceSend {
        void send(String command, String value);
    }
    private InterfaceReminder interfaceReminder;
    private InterfaceStatusReminder interfaceStatusReminder;


    public void Get() {
        // This only asks for the settings; the answer comes back through process under the title
        // Reminder.Get.
        if(interfaceSend!=null) interfaceSend.send("Reminder.Get","");
    }
    public void process(String title, String value) {
        if(title.equals("Reminder.Set") || title.equals("Reminder.Get")) {
            try {
                // Both titles carry the same shape, for example
                // {"Delay":{"SOS":5,"Arm":10,"Home":0},"Alarm":{"Arm":true,"Home":false,"Disarm":true}};
                // a missing key throws after any earlier fields have already been stored, and then
                // neither callback runs.
                JSONObject json = new JSONObject(value);
                JSONObject jsonDelay = json.getJSONObject("Delay");
                JSONObject jsonAlarm = json.getJSONObject("Alarm");
                delaySOS = jsonDelay.getInt("SOS");
                delayArm = jsonDelay.getInt("Arm");
                delayHome = jsonDelay.getInt("Home");
                alarmOnArm = jsonAlarm.getBoolean("Arm");
                alarmOnHome = jsonAlarm.getBoolean("Home");
                alarmOnDisarm = jsonAlarm.getBoolean("Disarm");
                if(interfaceReminder!=null) {
                    interfaceReminder.onSelect(delaySOS, delayArm, delayHome);
                    interfaceReminder.onAlarm(alarmOnArm, alarmOnHome, alarmOnDisarm);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(title.equals("Reminder.Arm")) {
            if(interfaceStatusReminder!=null) interfaceStatusReminder.onStatus(0);
        } else if(title.equals("Reminder.Home")) {
            if(interfaceStatusReminder!=null) interfaceStatusReminder.onStatus(3);
        } else if(title.equals("Reminder.SOS")) {
            if(interfaceStatusReminder!=null) interfaceStatusReminder.onStatus(2);
        }
    }
    public void Set (int SOS, int Arm, int Home, boolean alarmOnArm, boolean alarmOnHome, boolean alarmOnDisarm) {
        try {
            JSONObject json = new JSONObject();
            JSONObject jsonDelay = new JSONObject();
            jsonDelay.put("SOS",SOS);
            jsonDelay.put("Arm",Arm);
            jsonDelay.put("Home",Home);
            JSONObject jsonAlarm = new JSONObject();
            jsonAlarm.put("Arm",alarmOnArm);
            jsonAlarm.put("Home",alarmOnHome);
            jsonAlarm.put("Disarm",alarmOnDisarm);
            json.put("Delay",jsonDelay);
            json.put("Alarm",jsonAlarm);
            // The new values are sent without updating the stored fields; those change only when a
            // Reminder.Set message is passed to process.
            if(interfaceSend!=null) interfaceSend.send("Reminder.Set", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void setInterfaceReminder(InterfaceReminder interfaceReminder) {
        this.interfaceReminder = interfaceReminder;
    }
    public void setInterfaceStatusReminder(InterfaceStatusReminder interfaceStatusReminder) {
        this.interfaceStatusReminder = interfaceStatusReminder;
    }
    public void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

}
