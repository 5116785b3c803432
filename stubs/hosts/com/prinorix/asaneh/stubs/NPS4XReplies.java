/*
 * Stand-in replies of the NP-S43 / NP-S44 four-key wall switches for DeviceStandIn: each key's state,
 * name, back time and power-on state, and the network LED that its GetInfo carries, kept in the
 * module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NPS4XReplies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        JSONArray keys = new JSONArray();
        for (int i = 1; i <= 4; i++)
            keys.put(new JSONObject().put("Name", "Key " + i).put("BackTime", 0).put("LastState", 2).put("State", false));
        m.put("Keys", keys);
        m.info().put("LedNetwork", true);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONArray keys = m.state().getJSONArray("Keys");
        if (c.equals("Keys.GetState"))
            out.send(c, keys.toString());
        else if (c.matches("SetKey[1-4]")) {
            boolean on = new JSONObject(v).getBoolean("Value");
            keys.getJSONObject(c.charAt(6) - '1').put("State", on);
            m.put("Keys", keys);
            // only the key that changed is reported
            out.send("Status", new JSONObject().put("Key" + c.charAt(6), on ? 1 : 0).toString());
        } else if (c.equals("Keys.SetRelayInfo")) {
            JSONObject r = new JSONObject(v);
            keys.getJSONObject(r.getInt("Index")).put("Name", r.getString("Name")).put("BackTime", r.getInt("Time"))
                    .put("LastState", r.getInt("LastState"));
            m.put("Keys", keys);
            out.send(c, r.toString());
        } else if (c.equals("SetLedNetwork")) {
            m.info().put("LedNetwork", new JSONObject(v).getBoolean("Value"));
            out.send(c, new JSONObject().put("Value", m.info().getBoolean("LedNetwork")).toString());
        } else
            return false;
        return true;
    }
}
