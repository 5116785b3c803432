/*
 * Stand-in replies of the NP-R11 / NP-R13 smart plugs for DeviceStandIn: the relay's state and power-on
 * mode, the switching delay (seconds), the NP-R13's LED brightness, and the SetTime reply in these
 * plugs' own form {"Hour","Minute","Day"}, kept in the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

class NPR11Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("State", false);
        m.put("LastMode", 2);
        m.put("Delay", 30);
        m.put("Brightness", 200);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state();
        switch (c) {
            case "GetStatus":
                out.send(c, new JSONObject().put("State", s.getBoolean("State")).put("LastMode", s.getInt("LastMode")).toString());
                return true;
            case "SetKey": {
                boolean on = new JSONObject(v).getBoolean("Value");
                m.put("State", on);
                // the state push first; the echo follows (on the local network only the first answer comes back)
                out.send("Status", new JSONObject().put("Key", on ? 1 : 0).toString());
                out.send(c, new JSONObject().put("Value", on).toString());
                return true;
            }
            case "SetRelayInfo":
                m.put("LastMode", new JSONObject(v).getInt("LastMode"));
                out.send(c, v);
                return true;
            case "Delay.Set":
            case "Brightness.Set":
                m.put(c.substring(0, c.indexOf('.')), new JSONObject(v).getInt("Value"));
            case "Delay.Get":
            case "Brightness.Get":
                out.send(c, new JSONObject().put("Value", m.state().getInt(c.substring(0, c.indexOf('.')))).toString());
                return true;
            case "SetTime": {
                JSONObject t = new JSONObject(v);
                Calendar now = Calendar.getInstance();
                int target = (t.getInt("Day") - 1) * 1440 + t.getInt("Time"),
                        current = (now.get(Calendar.DAY_OF_WEEK) - 1) * 1440 + now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
                m.put("ClockOffset", (target - current) * 60000L);
                JSONObject clock = DeviceStandIn.clock(m);
                out.send(c, new JSONObject().put("Hour", clock.getInt("Time") / 60).put("Minute", clock.getInt("Time") % 60)
                        .put("Day", clock.getInt("Day")).toString());
                return true;
            }
            default:
                return false;
        }
    }
}
