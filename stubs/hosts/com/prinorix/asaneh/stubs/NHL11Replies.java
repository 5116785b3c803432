/*
 * Stand-in replies of the NH-L11 RGB bulb holder for DeviceStandIn: the lamp, its power-on mode and
 * back time, and the light (colour, dance, white temperature, brightness, effect speed, network LED),
 * kept in the module's state. Its clock answers SetTime in the {"Hour","Minute","Day"} form.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

class NHL11Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("Lamp", false);
        m.put("LastMode", 2);
        m.put("Back", 0);
        m.put("Light", new JSONObject("{\"Hue\":0,\"Saturation\":0,\"Dance\":0,\"Kelvin\":0,\"Brightness\":80,\"Speed\":50}"));
        m.info().put("Led", true);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), light = s.getJSONObject("Light"), r = v.startsWith("{") ? new JSONObject(v) : null;
        switch (c) {
            case "GetStatus":
                out.send(c, new JSONObject().put("State", s.getBoolean("Lamp")).put("LastMode", s.getInt("LastMode")).toString());
                return true;
            case "SetKey":
                m.put("Lamp", r.getBoolean("Value"));
                out.send("Status", new JSONObject().put("Key", r.getBoolean("Value") ? 1 : 0).toString());
                return true;
            case "SetRelayInfo":
                m.put("LastMode", r.getInt("LastMode"));
                m.put("Back", r.getInt("Back"));
                break;
            case "SetTime": {
                Calendar now = Calendar.getInstance();
                int target = (r.getInt("Day") - 1) * 1440 + r.getInt("Time"),
                        current = (now.get(Calendar.DAY_OF_WEEK) - 1) * 1440 + now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
                m.put("ClockOffset", (target - current) * 60000L);
                JSONObject t = DeviceStandIn.clock(m);
                out.send(c, new JSONObject().put("Hour", t.getInt("Time") / 60).put("Minute", t.getInt("Time") % 60)
                        .put("Day", t.getInt("Day")).toString());
                return true;
            }
            case "Color.Get":
                out.send(c, new JSONObject().put("Brightness", light.getInt("Brightness")).put("Speed", light.getInt("Speed")).toString());
                return true;
            case "Color.Set":
            case "Color.Black":
                light.put("Hue", r.getInt("Hue")).put("Saturation", r.getInt("Saturation")).put("Dance", 0).put("Kelvin", 0);
                break;
            case "Color.Dance":
                light.put("Dance", r.getInt("Index"));
                break;
            case "Color.Temperature":
                light.put("Kelvin", r.getInt("Kelvin")).put("Dance", 0);
                break;
            case "Color.Brightness":
            case "Color.Speed":
                light.put(c.substring(6), r.getInt("Value"));
                break;
            case "Led.Enable":
                m.info().put("Led", r.getBoolean("Value"));
                break;
            default:
                return false;
        }
        m.put("Light", light);
        out.send(c, v);
        return true;
    }
}
