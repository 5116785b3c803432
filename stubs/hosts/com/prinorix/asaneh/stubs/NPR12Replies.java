/*
 * Stand-in replies of the NP-R12 smart plug for DeviceStandIn: the outlet's state, power-on mode and
 * delay, and the child lock and LED brightness that its GetInfo carries, kept in the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NPR12Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("State", new JSONArray("[false]"));
        m.put("LastMode", new JSONArray("[2]"));
        m.put("Delay", new JSONArray("[0]"));
        m.info().put("ChildLock", false).put("Brightness", 50);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state();
        switch (c) {
            case "GetStatus":
                out.send(c, new JSONObject().put("State", s.get("State")).put("LastMode", s.get("LastMode"))
                        .put("Delay", s.get("Delay")).toString());
                return true;
            case "SetKey": {
                boolean on = new JSONObject(v).getBoolean("Value");
                m.put("State", s.getJSONArray("State").put(0, on));
                out.send("Status", new JSONObject().put("Key1", on ? 1 : 0).toString());
                return true;
            }
            case "SetRelayInfo": {
                JSONObject r = new JSONObject(v);
                int i = r.getInt("Index");
                m.put("LastMode", s.getJSONArray("LastMode").put(i, r.getInt("LastMode")));
                m.put("Delay", s.getJSONArray("Delay").put(i, r.getInt("Delay")));
                out.send(c, r.toString());
                return true;
            }
            case "ChildLock":
                m.info().put("ChildLock", new JSONObject(v).getBoolean("Locked"));
                out.send(c, new JSONObject().put("Locked", m.info().getBoolean("ChildLock")).toString());
                return true;
            case "Brightness":
                m.info().put("Brightness", new JSONObject(v).getInt("Value"));
                out.send(c, new JSONObject().put("Value", m.info().getInt("Brightness")).toString());
                return true;
            default:
                return false;
        }
    }
}
