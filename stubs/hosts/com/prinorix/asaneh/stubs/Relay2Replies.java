/*
 * Stand-in replies of the NM-R21 two-relay module for DeviceStandIn: each relay's state, name, back
 * (auto-off) time and power-on mode, kept in the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Relay2Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("State", new JSONArray("[false,false]"));
        m.put("Back", new JSONArray("[0,0]"));
        m.put("LastMode", new JSONArray("[2,2]"));
        m.put("Name", new JSONArray("[\"Relay 1\",\"Relay 2\"]"));
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state();
        if (c.equals("GetStatus")) {
            JSONObject status = new JSONObject();
            for (String key : new String[]{"State", "Back", "LastMode", "Name"})
                status.put(key, s.getJSONArray(key));
            out.send(c, status.toString());
        } else if (c.matches("SetKey[12]")) {
            int key = c.charAt(6) - '1';
            boolean on = new JSONObject(v).getBoolean("Value");
            m.put("State", s.getJSONArray("State").put(key, on));
            // the relay that did not change is reported as 2
            out.send("Status", new JSONObject().put("Key1", key == 0 ? (on ? 1 : 0) : 2)
                    .put("Key2", key == 1 ? (on ? 1 : 0) : 2).toString());
        } else if (c.equals("SetRelayInfo")) {
            JSONObject r = new JSONObject(v);
            int i = r.getInt("Index") - 1;
            m.put("Name", s.getJSONArray("Name").put(i, r.getString("Name")));
            m.put("Back", s.getJSONArray("Back").put(i, r.getInt("Time")));
            m.put("LastMode", s.getJSONArray("LastMode").put(i, r.getInt("LastMode")));
            out.send(c, r.toString());
        } else
            return false;
        return true;
    }
}
