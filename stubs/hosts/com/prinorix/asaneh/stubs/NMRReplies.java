/*
 * Stand-in replies of the NM-R21 (two relays), NM-R22 (two relays and a current sensor), NM-R32 (three relays) and NM-R41
 * (four relays) modules for DeviceStandIn: each relay's state, name, back (auto-off) time and power-on
 * mode, kept in the module's state. The NM-R22's current reading is the sum of the loads ("Load", in
 * amperes) of its closed relays.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NMRReplies implements DeviceStandIn.Type {
    private final int relays;
    private final boolean current;

    NMRReplies(int relays, boolean current) {
        this.relays = relays;
        this.current = current;
    }

    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        JSONArray state = new JSONArray(), back = new JSONArray(), lastMode = new JSONArray(), name = new JSONArray();
        for (int i = 1; i <= relays; i++) {
            state.put(false);
            back.put(0);
            lastMode.put(2);
            name.put("Relay " + i);
        }
        m.put("State", state);
        m.put("Back", back);
        m.put("LastMode", lastMode);
        m.put("Name", name);
        if (current)
            m.put("Load", new JSONArray("[1.5,0.8]"));
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state();
        if (c.equals("GetStatus")) {
            JSONObject status = new JSONObject();
            for (String key : new String[]{"State", "Back", "LastMode", "Name"})
                status.put(key, s.getJSONArray(key));
            out.send(c, status.toString());
        } else if (c.matches("SetKey\\d") && c.charAt(6) - '1' < relays) {
            int key = c.charAt(6) - '1';
            boolean on = new JSONObject(v).getBoolean("Value");
            m.put("State", s.getJSONArray("State").put(key, on));
            // the relays that did not change are reported as 2
            JSONObject status = new JSONObject();
            for (int i = 0; i < relays; i++)
                status.put("Key" + (i + 1), i == key ? (on ? 1 : 0) : 2);
            out.send("Status", status.toString());
        } else if (c.equals("SetRelayInfo")) {
            JSONObject r = new JSONObject(v);
            int i = r.getInt("Index") - 1;
            m.put("Name", s.getJSONArray("Name").put(i, r.getString("Name")));
            m.put("Back", s.getJSONArray("Back").put(i, r.getInt("Time")));
            m.put("LastMode", s.getJSONArray("LastMode").put(i, r.getInt("LastMode")));
            out.send(c, r.toString());
        } else if (current && c.equals("GetCurrent")) {
            double amperes = 0;
            for (int i = 0; i < relays; i++)
                if (s.getJSONArray("State").getBoolean(i))
                    amperes += s.getJSONArray("Load").getDouble(i);
            out.send(c, new JSONObject().put("Value", amperes).toString());
        } else
            return false;
        return true;
    }
}
