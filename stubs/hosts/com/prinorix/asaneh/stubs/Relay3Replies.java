/*
 * Stand-in replies of the NM-R31 three-relay module for DeviceStandIn: each relay's state, name and back
 * time, the power-on mode, and the automatic mode (periodic cycle, weekly schedules, countdown), kept in
 * the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Relay3Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("State", new JSONArray("[false,false,false]"));
        m.put("Back", new JSONArray("[0,0,0]"));
        m.put("Name", new JSONArray("[\"Relay 1\",\"Relay 2\",\"Relay 3\"]"));
        m.put("LastMode", 2);
        m.put("Automatic", new JSONObject("{\"Mode\":1,\"Enabled\":false,\"P\":{\"P1\":1,\"P2\":0,\"A1\":7,\"A2\":0,"
                + "\"ST\":0,\"ET\":1439,\"C\":1,\"T\":1},\"CD\":{\"T\":0,\"A\":42,\"C\":0},\"S\":[]}"));
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), a = s.getJSONObject("Automatic"), r = v.startsWith("{") ? new JSONObject(v) : null;
        if (DeviceStandIn.schedules(m, c, r, v, a, out))
            return true;
        switch (c) {
            case "GetStatus":
                out.send(c, new JSONObject().put("State", s.get("State")).put("Back", s.get("Back"))
                        .put("Name", s.get("Name")).put("LastMode", s.get("LastMode")).toString());
                return true;
            case "SetKey1":
            case "SetKey2":
            case "SetKey3": {
                int key = c.charAt(6) - '1';
                boolean on = r.getBoolean("Value");
                m.put("State", s.getJSONArray("State").put(key, on));
                JSONObject status = new JSONObject();
                for (int k = 0; k < 3; k++) // the relays that did not change are reported as 2
                    status.put("Key" + (k + 1), k == key ? (on ? 1 : 0) : 2);
                out.send("Status", status.toString());
                return true;
            }
            case "SetNameTime": {
                int i = r.getInt("Index") - 1;
                m.put("Name", s.getJSONArray("Name").put(i, r.getString("Name")));
                m.put("Back", s.getJSONArray("Back").put(i, r.getInt("Time")));
                break;
            }
            case "SetLastMode":
                m.put("LastMode", r.getInt("LastMode"));
                break;
            case "Automatic.Get":
                out.send(c, a.toString());
                return true;
            case "Automatic.Enabled":
                a.put("Enabled", r.getBoolean("Enabled"));
                break;
            case "Automatic.Mode":
                a.put("Mode", r.getInt("Mode"));
                break;
            case "Automatic.Period.Set":
                a.put("P", new JSONObject(v).put("C", r.getInt("P1")).put("T", 1));
                break;
            case "Automatic.CountDown.Set":
                a.put("CD", new JSONObject(v).put("C", r.getInt("T")));
                break;
            default:
                return false;
        }
        m.put("Automatic", a);
        out.send(c, v);
        return true;
    }
}
