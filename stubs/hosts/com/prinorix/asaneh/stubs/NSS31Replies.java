/*
 * Stand-in replies of the NS-S31 siren for DeviceStandIn: its mode (1 arm, 2 disarm, 3 home, also in
 * GetInfo's "Status"), SOS, the input, the relay (state, name, back time, power-on mode) and the siren
 * length, kept in the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * handle matches each command by name, keeps the relay, input and siren length in the module's
 * state and the mode in its info, and answers through out.send; SetStatus and SetRelay reply under
 * other names (Status, Relay.Status), and unknown commands return false.
 */
class NSS31Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.info().put("Status", 2);
        m.put("Input", false);
        m.put("Relay", new JSONObject("{\"State\":0,\"Name\":\"Siren\",\"Back\":0,\"LastMode\":2}"));
        m.put("SirenLength", 3);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), relay = s.getJSONObject("Relay"), in = v.startsWith("{") ? new JSONObject(v) : new JSONObject();
        switch (c) {
            case "SetStatus":
                m.info().put("Status", in.getInt("Status"));
                out.send("Status", new JSONObject().put("Value", in.getInt("Status")).toString());
                return true;
            case "SOS":
                m.put("SOS", true);
                out.send("Alarm", "");
                return true;
            case "Input.Get":
                out.send(c, new JSONObject().put("Value", s.getBoolean("Input")).toString());
                return true;
            case "GetRelay":
                out.send(c, relay.toString());
                return true;
            case "SetRelay":
                m.put("Relay", relay.put("State", in.getBoolean("Value") ? 1 : 0));
                out.send("Relay.Status", new JSONObject().put("Value", relay.getInt("State")).toString());
                return true;
            case "SetRelayInfo":
                for (String key : new String[]{"Name", "Back", "LastMode"})
                    relay.put(key, in.get(key));
                m.put("Relay", relay);
                out.send(c, v);
                return true;
            case "SirenLength":
                m.put("SirenLength", in.getInt("Value"));
                out.send(c, v);
                return true;
            default:
                return false;
        }
    }
}
