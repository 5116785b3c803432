/*
 * Stand-in replies of the NS-RF1 16-relay board for DeviceStandIn: the relays (state, name, back
 * time, power-on state), the clock as hour/minute/day of week, RF transmit, and sixteen remote slots
 * (1..16, paired with Action "Add", freed with "Clear"), kept in the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NSRF1Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        JSONArray relays = new JSONArray(), remotes = new JSONArray();
        for (int i = 1; i <= 16; i++) {
            relays.put(new JSONObject().put("BackTime", 0).put("State", false).put("Name", "Relay " + i).put("LastState", 2));
            remotes.put(false);
        }
        m.put("Relays", relays);
        m.put("Remotes", remotes);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), in = v.startsWith("{") ? new JSONObject(v) : new JSONObject();
        JSONArray remotes = s.getJSONArray("Remotes");
        if (DeviceStandIn.relays(m, c, v, out))
            return true;
        switch (c) {
            case "GetTime": {
                JSONObject clock = DeviceStandIn.clock(m);
                out.send(c, new JSONObject().put("Hour", clock.getInt("Time") / 60).put("Minute", clock.getInt("Time") % 60)
                        .put("DayOfWeek", clock.getInt("Day")).toString());
                return true;
            }
            case "RF.Send":
                m.put("Sent", in.getInt("Code"));
                out.send(c, v);
                return true;
            case "GetRemote":
                out.send(c, remotes.toString());
                return true;
            case "PairRemote": {
                int index = in.getInt("Index");
                boolean add = in.getString("Action").equals("Add");
                m.later(add ? 1000 : 0, () -> { // learning: a remote is pressed within a second
                    if (add && !m.state().getBoolean("RemotePressed")) {
                        out.send("AddRemote", new JSONObject().put("Status", "No remote received").toString());
                        return;
                    }
                    m.put("Remotes", remotes.put(index - 1, add));
                    out.send(add ? "AddRemote" : c, add ? new JSONObject().put("Status", "Successful").put("Index", index).toString() : v);
                });
                return true;
            }
            default:
                return false;
        }
    }
}
