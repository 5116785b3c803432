/*
 * Stand-in replies of the NP-S41/NP-S42 four-key wall switch for DeviceStandIn: each key's state, name,
 * back time and power-on state, and the brightness, volume, revert and network-LED settings (in the
 * GetInfo keys), kept in the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Gang4Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        JSONArray keys = new JSONArray();
        for (int i = 1; i <= 4; i++)
            keys.put(new JSONObject().put("Name", "Key " + i).put("BackTime", 0).put("LastState", 2).put("State", 0));
        m.put("Keys", keys);
        m.info().put("Brightness", 200).put("Volume", 50).put("Revert", false).put("LedNetwork", true);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONArray keys = m.state().getJSONArray("Keys");
        if (c.equals("Keys.GetState"))
            out.send(c, keys.toString());
        else if (c.equals("GetStatus")) {
            JSONObject status = new JSONObject();
            for (int i = 0; i < 4; i++)
                status.put("Key" + (i + 1), keys.getJSONObject(i).getInt("State") == 1);
            out.send(c, status.toString());
        } else if (c.matches("SetKey[1-4]")) {
            int key = c.charAt(6) - '1', on = new JSONObject(v).getBoolean("Value") ? 1 : 0;
            keys.getJSONObject(key).put("State", on);
            m.put("Keys", keys);
            JSONObject status = new JSONObject();
            for (int i = 0; i < 4; i++) // the keys that did not change are reported as 2
                status.put("Key" + (i + 1), i == key ? on : 2);
            out.send("Status", status.toString());
        } else if (c.equals("Keys.SetRelayInfo")) {
            JSONObject r = new JSONObject(v);
            keys.getJSONObject(r.getInt("Index")).put("Name", r.getString("Name"))
                    .put("BackTime", r.getInt("BackTime")).put("LastState", r.getInt("LastState"));
            m.put("Keys", keys);
            out.send(c, v);
        } else if (c.equals("GetTime")) {
            JSONObject t = DeviceStandIn.clock(m);
            out.send(c, new JSONObject().put("Time", t.getInt("Time")).put("DayOfWeek", t.getInt("Day")).toString());
        } else if (c.matches("Set(Brightness|Volume|Revert|LedNetwork)")) {
            m.info().put(c.substring(3), new JSONObject(v).get("Value"));
            out.send(c, v);
        } else
            return false;
        return true;
    }
}
