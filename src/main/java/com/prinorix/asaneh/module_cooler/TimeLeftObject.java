/*
 * Wraps a countdown timer on the device. Start, Stop and Status build requests and pass them to
 * the InterfaceSend callback, and Process decodes the device's replies and reports them through
 * InterfaceTimeLeft. Mode flags travel as one decimal Action number: water in the hundreds, fan in
 * the tens, speed in the units, with 2 reserved for automatic. Both callbacks are optional; with
 * none set, requests are dropped and replies are parsed but not reported.
 */
package com.prinorix.asaneh.module_cooler;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeLeftObject
{
    public interface InterfaceTimeLeft
    {
        /**
         * Reminder is the raw value from the reply, and time is InitialTime split into hours,
         * minutes and seconds.
         */
        void onStatus(int Reminder, int[] time, boolean Water, boolean Fan, boolean Speed, boolean Automatic, boolean Enabled);
    }

    interface InterfaceSend
    {
        void send(String command, String value);
    }

    /**
     * Last mode flags, set by Start and overwritten by each processed reply.
     */
    private boolean water, fan, speed, automatic;
    private InterfaceTimeLeft interfaceTimeLeft;

    private InterfaceSend interfaceSend;

    TimeLeftObject() {
    }

    void Start(int hour, int minute, int second, boolean Water, boolean Fan, boolean Speed, boolean Automatic) {
        water = Water;
        fan = Fan;
        speed = Speed;
        automatic = Automatic;

        // With water and speed on, the sum is 101; automatic replaces the sum with 2, which drops
        // the other flags.
        int action = (Water ? 100 : 0) + (Fan ? 10 : 0) + (Speed ? 1 : 0);
        if (automatic)
            action = 2;

        // 1 h 2 min 5 s becomes 3725 seconds, and both Reminder and InitialTime start at this
        // value.
        int time = hour * 60 * 60 + minute * 60 + second;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", action);
            jsonObject.put("Reminder", time);
            jsonObject.put("InitialTime", time);
            jsonObject.put("Enabled", true);

            if (interfaceSend != null)
                interfaceSend.send("TimeLeft.Start", jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Stop() {
        // Stop and Status send an empty payload; the device's answer comes back through Process.
        if (interfaceSend != null)
            interfaceSend.send("TimeLeft.Stop", "");
    }

    void Status() {
        if (interfaceSend != null)
            interfaceSend.send("TimeLeft.Status", "");
    }

    void Process(String command, String message) {
        // Replies to all three requests share one format; any other command is ignored.
        if (command.equals("TimeLeft.Stop") || command.equals("TimeLeft.Status") || command.equals("TimeLeft.Start")) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                int reminder = jsonObject.getInt("Reminder");

                int[] time = new int[3];
                // An InitialTime of 3725 splits into 1, 2 and 5.
                time[0] = jsonObject.getInt("InitialTime") / 3600;
                time[1] = (jsonObject.getInt("InitialTime") - time[0] * 3600) / 60;
                time[2] = jsonObject.getInt("InitialTime") % 60;

                int action = jsonObject.getInt("Action");
                // Decoding mirrors Start: 111 sets water, fan and speed, while 2 sets only
                // automatic, since 2 is below 10 and even.
                water = action >= 100;
                fan = (action % 100) >= 10;
                speed = ((action % 10) % 2) == 1;
                automatic = action == 2;

                boolean enabled = jsonObject.getBoolean("Enabled");

                if (interfaceTimeLeft != null)
                    interfaceTimeLeft.onStatus(reminder, time, water, fan, speed, automatic, enabled);

            } catch (JSONException e) {
                // A reply missing any field is logged, and nothing is reported.
                e.printStackTrace();
            }
        }
    }

    void setInterfaceTimeLeft(InterfaceTimeLeft interfaceTimeLeft) {
        this.interfaceTimeLeft = interfaceTimeLeft;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }
}
