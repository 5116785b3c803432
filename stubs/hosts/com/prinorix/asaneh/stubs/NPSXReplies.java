/*
 * Stand-in replies of the NP-S11..NP-S32 wall switch (one to three keys) for DeviceStandIn: the keys'
 * state, name, back time and power-on mode, the volume and the network LED, kept in the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NPSXReplies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        JSONArray state = new JSONArray(), back = new JSONArray(), lastMode = new JSONArray(), name = new JSONArray();
        for (int key = 1; key <= m.type.charAt(4) - '0'; key++) { // NP-S<keys><variant>
            state.put(false);
            back.put(0);
            lastMode.put(2);
            name.put("Key " + key);
        }
        m.put("State", state);
        m.put("Back", back);
        m.put("LastMode", lastMode);
        m.put("Name", name);
        m.info().put("Volume", 128).put("LedNetwork", true);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), info = m.info();
        if (c.equals("GetStatus")) {
            JSONObject status = new JSONObject();
            for (String key : new String[]{"State", "Back", "LastMode", "Name"})
                status.put(key, s.getJSONArray(key));
            out.send(c, status.toString());
        } else if (c.matches("SetKey[1-3]")) {
            int key = c.charAt(6) - '1';
            boolean on = new JSONObject(v).getBoolean("Value");
            m.put("State", s.getJSONArray("State").put(key, on));
            out.send("Status", new JSONObject().put("Key" + (key + 1), on ? 1 : 0).toString());
        } else if (c.equals("SetRelayInfo")) {
            JSONObject r = new JSONObject(v);
            int i = r.getInt("Index");
            m.put("Name", s.getJSONArray("Name").put(i, r.getString("Name")));
            m.put("Back", s.getJSONArray("Back").put(i, r.getInt("Time")));
            m.put("LastMode", s.getJSONArray("LastMode").put(i, r.getInt("LastMode")));
            out.send(c, r.toString());
        } else if (c.equals("SetVolume") || c.equals("SetLedNetwork")) {
            info.put(c.substring(3), new JSONObject(v).get("Value"));
            out.send(c, v);
        } else
            return false;
        return true;
    }
}
