/*
 * Stand-in replies of the NP-C21 curtain controller for DeviceStandIn: the curtain's state ("Open",
 * "Close" or "Stop"), its power-on state (0 stop, 1 open, 2 close, 3 last) and the network LED, kept in
 * the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONException;
import org.json.JSONObject;

class NPC21Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("Curtain", "Stop");
        m.put("LastMode", 3);
        m.info().put("LedNetwork", true);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state();
        switch (c) {
            case "SetState":
                m.put("Curtain", new JSONObject(v).getString("State"));
                c = "Status";
                // the new state goes out as a Status push
            case "GetStatus":
                out.send(c, new JSONObject().put("State", m.state().getString("Curtain")).put("LastMode", s.getInt("LastMode")).toString());
                return true;
            case "SetLastState":
                m.put("LastMode", new JSONObject(v).getInt("State"));
                out.send(c, new JSONObject().put("State", m.state().getInt("LastMode")).toString());
                return true;
            case "SetLedNetwork":
                m.info().put("LedNetwork", new JSONObject(v).getBoolean("Value"));
                out.send(c, new JSONObject().put("Value", m.info().getBoolean("LedNetwork")).toString());
                return true;
            default:
                return false;
        }
    }
}
