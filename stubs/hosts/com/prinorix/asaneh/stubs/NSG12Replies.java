/*
 * Stand-in replies of the NS-G12 IR + RF gateway for DeviceStandIn: its RF codes (name, code, icon
 * type), learned IR codes, transmission repeats, network LED, and the clock with the room's
 * temperature and humidity, kept in the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

class NSG12Replies implements DeviceStandIn.Type {
    private final Random random = new Random();

    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("RFCodes", new JSONArray());
        m.put("IRCodes", new JSONArray());
        m.put("Repeat", new JSONObject().put("IR", 1).put("RF", 24));
        m.put("Temperature", 24);
        m.put("Humidity", 40);
        m.info().put("LedNetwork", true);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state();
        String kind = c.startsWith("IR.") ? "IRCodes" : "RFCodes";
        JSONArray codes = s.getJSONArray(kind);
        switch (c) {
            case "GetTime": {
                JSONObject clock = DeviceStandIn.clock(m);
                out.send(c, new JSONObject().put("Time", clock.getInt("Time")).put("DayOfWeek", clock.getInt("Day"))
                        .put("Temperature", s.getInt("Temperature")).put("Humidity", s.getInt("Humidity")).toString());
                return true;
            }
            case "RF.Get":
            case "IR.Get":
                out.send(c, codes.toString());
                return true;
            case "RF.Add":
            case "IR.Add": { // the device learns the code the user presses on the remote
                JSONObject code = new JSONObject(v);
                if (c.equals("RF.Add"))
                    code.put("RF", 1 + random.nextInt(0xFFFFFF));
                else
                    code.put("IR", 1 + (random.nextLong() & 0xFFFFFFFFL));
                m.put(kind, codes.put(code));
                out.send(c, code.toString());
                return true;
            }
            case "RF.Send":
            case "IR.Send": {
                JSONObject send = new JSONObject(v);
                for (int i = 0; i < codes.length(); i++) // RF by position, IR by its code
                    if (c.equals("RF.Send") ? i == send.getInt("Index") : codes.getJSONObject(i).getLong("IR") == send.getLong("Index")) {
                        String name = codes.getJSONObject(i).getString("Name");
                        m.put("Sent", name);
                        out.send(c, new JSONObject().put("Name", name).toString());
                    }
                return true;
            }
            case "RF.Remove":
            case "IR.Remove": {
                JSONArray positions = new JSONArray(v);
                for (int i = positions.length() - 1; i >= 0; i--)
                    codes.remove(positions.getInt(i));
                m.put(kind, codes);
                out.send(c, v);
                return true;
            }
            case "Repeat.Get":
            case "Repeat.Set": {
                JSONObject repeat = s.getJSONObject("Repeat");
                if (c.equals("Repeat.Set")) { // the counts come as strings
                    JSONObject set = new JSONObject(v);
                    repeat.put("IR", Integer.parseInt(set.getString("IR"))).put("RF", Integer.parseInt(set.getString("RF")));
                    m.put("Repeat", repeat);
                }
                out.send(c, repeat.toString());
                return true;
            }
            case "SetLedNetwork":
                m.info().put("LedNetwork", new JSONObject(v).getBoolean("Value"));
                out.send(c, v);
                return true;
            default:
                return false;
        }
    }
}
