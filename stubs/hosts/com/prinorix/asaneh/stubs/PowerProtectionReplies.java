/*
 * Stand-in replies of the NP-R61 power protection module (six outlets and a mains voltage monitor) for
 * DeviceStandIn: each outlet's state, power-on delay and power-on state ("Plugs"), and the mains voltage
 * with its high and low limits (in Info, which GetInfo reports), kept in the module's state. This type
 * gives the time as text: "Time" "hh:mm" with "Day" (GetInfo) or "DayOfWeek" (GetTime) as a day name.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

class PowerProtectionReplies implements DeviceStandIn.Type {
    private static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        JSONArray plugs = new JSONArray();
        for (int i = 0; i < 6; i++)
            plugs.put(new JSONObject().put("State", 0).put("Delay", 0).put("LastState", 2));
        m.put("Plugs", plugs);
        m.info().put("HighVoltage", 250).put("LowVoltage", 170).put("Voltage", 220);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject info = m.info();
        JSONArray plugs = m.state().getJSONArray("Plugs");
        if (c.equals("GetInfo") || c.equals("GetTime")) {
            JSONObject clock = DeviceStandIn.clock(m), reply = c.equals("GetInfo") ? new JSONObject(info.toString()) : new JSONObject();
            int minutes = clock.getInt("Time");
            reply.put("Time", String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60))
                    .put(c.equals("GetInfo") ? "Day" : "DayOfWeek", DAYS[clock.getInt("Day") - 1]);
            out.send(c, reply.toString());
        } else if (c.equals("Plugs.GetState"))
            out.send(c, plugs.toString());
        else if (c.equals("Plugs.Output")) {
            JSONObject r = new JSONObject(v);
            plugs.getJSONObject(r.getInt("Index")).put("State", r.getInt("Status"));
            m.put("Plugs", plugs);
            JSONArray outputs = new JSONArray();
            for (int i = 0; i < plugs.length(); i++)
                outputs.put(plugs.getJSONObject(i).getInt("State"));
            out.send("Plugs.Outputs", outputs.toString());
        } else if (c.equals("Plugs.Delay") || c.equals("Plugs.LastState")) {
            JSONObject r = new JSONObject(v);
            String key = c.substring(6);
            plugs.getJSONObject(r.getInt("Index")).put(key, r.getInt(key));
            m.put("Plugs", plugs);
            out.send(c, r.toString());
        } else if (c.equals("Voltage.Get"))
            out.send(c, new JSONObject().put("Voltage", info.getInt("Voltage")).toString());
        else if (c.equals("Voltage.Set")) {
            JSONObject r = new JSONObject(v);
            info.put("HighVoltage", r.getInt("HighVoltage")).put("LowVoltage", r.getInt("LowVoltage"));
            out.send(c, r.toString());
        } else
            return false;
        return true;
    }
}
