/*
 * Stand-in replies of the NS-R41 four-relay module for DeviceStandIn: the relays (state, name, back time,
 * power-on state), the four inputs, the climate sensors and the SIM card's phone numbers, kept in the
 * module's state; "Inputs" and "Climate" are the sensors' readings (tests change them with put).
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Relay4Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        JSONArray relays = new JSONArray();
        for (int i = 1; i <= 4; i++)
            relays.put(new JSONObject().put("Name", "Relay " + i).put("State", false).put("BackTime", 0).put("LastState", 2));
        m.put("Relays", relays);
        m.put("Inputs", new JSONArray("[0,0,0,0]"));
        m.put("Climate", new JSONObject().put("Internal", 24).put("External", 18).put("Humidity", 40));
        m.put("SIM", new JSONArray());
        m.info().put("SMSmode", false);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), r = v.startsWith("{") ? new JSONObject(v) : null;
        JSONArray relays = s.getJSONArray("Relays"), sim = s.getJSONArray("SIM");
        switch (c) {
            case "Relays.GetState":
                out.send(c, relays.toString());
                return true;
            case "Relays.Output": {
                int i = r.getInt("Index");
                relays.getJSONObject(i).put("State", r.getBoolean("Status"));
                m.put("Relays", relays);
                JSONArray outputs = new JSONArray("[2,2,2,2]"); // 2: unchanged
                out.send(c, outputs.put(i, r.getBoolean("Status") ? 1 : 0).toString());
                return true;
            }
            case "Relays.SetRelayInfo":
                relays.getJSONObject(r.getInt("Index")).put("Name", r.getString("Name"))
                        .put("BackTime", r.getInt("BackTime")).put("LastState", r.getInt("LastState"));
                m.put("Relays", relays);
                break;
            case "Inputs.Get":
                out.send(c, s.getJSONArray("Inputs").toString());
                return true;
            case "GetTime": {
                JSONObject t = DeviceStandIn.clock(m), climate = s.getJSONObject("Climate");
                out.send(c, new JSONObject().put("Time", t.getInt("Time")).put("DayOfWeek", t.getInt("Day"))
                        .put("Internal", climate.getInt("Internal")).put("External", climate.getInt("External"))
                        .put("Humidity", climate.getInt("Humidity")).toString());
                return true;
            }
            case "SIM.Get":
                out.send(c, sim.toString());
                return true;
            case "SIM.AddNumber":
            case "SIM.Set":
            case "SIM.RemoveNumber": {
                int k = sim.length() - 1;
                while (k >= 0 && !sim.getJSONObject(k).getString("No").equals(r.getString("No")))
                    k--;
                if (c.equals("SIM.RemoveNumber") && k >= 0)
                    sim.remove(k);
                else if (!c.equals("SIM.RemoveNumber") && k >= 0)
                    sim.put(k, r);
                else if (c.equals("SIM.AddNumber"))
                    sim.put(r);
                m.put("SIM", sim);
                break;
            }
            case "SIM.Mode": // the module restarts in the other mode; no answer
                m.info().put("SMSmode", r.getBoolean("SMS"));
                return true;
            default:
                return false;
        }
        out.send(c, v);
        return true;
    }
}
