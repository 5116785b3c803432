/*
 * Stand-in replies of the NS-P51 power switch for DeviceStandIn: five relays (state, name, back time,
 * power-on state), the input, the power meter (the load is 300 W per relay that is on, at 220 V), the
 * temperature, RF transmit, the SMS settings and SIM mode, and the four-slot remote in the shared
 * format. Input and Power are also pushed after Relays.GetState and Relays.Output; only the online mode
 * delivers those pushes (the local mode has one answer per request).
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NSP51Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        JSONArray relays = new JSONArray();
        for (int i = 1; i <= 5; i++)
            relays.put(new JSONObject().put("BackTime", 0).put("State", false).put("Name", "Relay " + i).put("LastState", 2));
        m.put("Relays", relays);
        m.put("Input", true);
        m.put("Temperature", 30);
        m.put("SMS", new JSONObject("{\"Network\":true,\"Relays\":false,\"Voltage\":false,\"Current\":false,\"Temperature\":false,\"Numbers\":[]}"));
        m.info().put("SMSmode", false);
    }

    private static void report(DeviceStandIn.Module m, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state();
        int on = 0;
        for (int i = 0; i < 5; i++)
            if (s.getJSONArray("Relays").getJSONObject(i).getBoolean("State"))
                on++;
        out.send("Input", new JSONObject().put("Active", s.getBoolean("Input")).toString());
        out.send("Power", new JSONObject().put("Power", on * 300).put("Current", on * 300 / 220.0).put("Voltage", 220).toString());
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), in = v.startsWith("{") ? new JSONObject(v) : new JSONObject();
        JSONObject sms = s.getJSONObject("SMS");
        if (DeviceStandIn.relays(m, c, v, out)) {
            if (!c.equals("Relays.SetRelayInfo"))
                report(m, out);
            return true;
        }
        switch (c) {
            case "GetTime": {
                JSONObject clock = DeviceStandIn.clock(m);
                out.send(c, new JSONObject().put("Time", clock.getInt("Time")).put("DayOfWeek", clock.getInt("Day"))
                        .put("Temperature", s.getInt("Temperature")).toString());
                return true;
            }
            case "RF.Send":
                m.put("Sent", in.getInt("Code"));
                out.send(c, v);
                return true;
            case "SMS.Get":
                out.send(c, sms.toString());
                return true;
            case "SMS.Alarms":
                for (String key : new String[]{"Network", "Relays", "Voltage", "Current", "Temperature"})
                    sms.put(key, in.getBoolean(key));
                m.put("SMS", sms);
                out.send(c, v);
                return true;
            case "SMS.AddNumber":
            case "SMS.RemoveNumber":
            case "SIM.Mode":
                DeviceStandIn.sms(m, sms, c, v, out);
                return true;
            default:
                return false;
        }
    }
}
