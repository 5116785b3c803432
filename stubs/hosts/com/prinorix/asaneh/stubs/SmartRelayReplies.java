/*
 * Stand-in replies of the NS-R81/NS-R82 eight-relay modules for DeviceStandIn: each relay's name,
 * state, back time and power-on state ("Relays"), the eight remote slots ("Remote8"), the SMS settings
 * ("SMS": numbers and alarm flags), the SIM mode (Info "SMSmode") and the NS-R82 temperature, kept in
 * the module's state. The last RF code sent is kept as "Sent".
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SmartRelayReplies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        JSONArray relays = new JSONArray(), remotes = new JSONArray();
        for (int i = 1; i <= 8; i++) {
            relays.put(new JSONObject().put("Name", "Relay " + i).put("State", false).put("BackTime", 0).put("LastState", 2));
            remotes.put(false);
        }
        m.put("Relays", relays);
        m.put("Remote8", remotes);
        m.put("SMS", new JSONObject().put("Numbers", new JSONArray()).put("Network", true).put("Relays", false));
        m.put("Temperature", 24);
        m.info().put("SMSmode", false);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state();
        JSONArray remotes = s.getJSONArray("Remote8");
        JSONObject sms = s.getJSONObject("SMS");
        if (DeviceStandIn.relays(m, c, v, out))
            return true;
        switch (c) {
            case "GetTime": {
                JSONObject t = DeviceStandIn.clock(m);
                int minutes = t.getInt("Time");
                JSONObject reply = new JSONObject().put("Hour", minutes / 60).put("Minute", minutes % 60).put("DayOfWeek", t.getInt("Day"));
                if (m.type.equals("NS-R82"))
                    reply.put("Temperature", s.getInt("Temperature"));
                out.send(c, reply.toString());
                break;
            }
            case "GetRemote":
                out.send(c, remotes.toString());
                break;
            case "PairRemote": {
                JSONObject r = new JSONObject(v);
                int index = r.getInt("Index");
                if (r.getString("Action").equals("Clear")) {
                    m.put("Remote8", remotes.put(index - 1, false));
                    out.send(c, r.toString());
                } else
                    // learning: a remote is pressed within a second, or learning fails
                    m.later(1000, () -> {
                        boolean pressed = m.state().getBoolean("RemotePressed");
                        if (pressed)
                            m.put("Remote8", m.state().getJSONArray("Remote8").put(index - 1, true));
                        out.send("AddRemote", new JSONObject().put("Status", pressed ? "Successful" : "No remote pressed")
                                .put("Index", index).toString());
                    });
                break;
            }
            case "SMS.Get":
                out.send(c, sms.toString());
                break;
            case "SMS.Alarms": {
                JSONObject r = new JSONObject(v);
                m.put("SMS", sms.put("Network", r.getBoolean("Network")).put("Relays", r.getBoolean("Relays")));
                out.send(c, r.toString());
                break;
            }
            case "SMS.AddNumber":
            case "SMS.RemoveNumber":
            case "SIM.Mode":
                DeviceStandIn.sms(m, sms, c, v, out);
                break;
            case "RF.Send":
                m.put("Sent", new JSONObject(v).getInt("Code"));
                out.send(c, v);
                break;
            default:
                return false;
        }
        return true;
    }
}
