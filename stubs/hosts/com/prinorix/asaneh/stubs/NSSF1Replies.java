/*
 * Stand-in replies of the NS-SF1 stair light module for DeviceStandIn: the light ("ON") and its mode
 * ("State": 1 on/off, 2 demo, 3 motion), its timing ("Start" speed, "Back" delay in ms, "Count" steps),
 * the four sensor inputs' modes ("Inputs": 0 off, 1 up, 2 down) and the network LED (Info "LedNetwork"),
 * kept in the module's state. Relays.Set is answered with Relays.Set, then the light's Relays.Turn push.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NSSF1Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("Light", new JSONObject().put("Start", 200).put("Back", 16000).put("Count", 16).put("State", 1).put("ON", false));
        m.put("Inputs", new JSONArray("[0,0,0,0]"));
        m.info().put("LedNetwork", true);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject light = m.state().getJSONObject("Light");
        switch (c) {
            case "Relays.GetInfo":
                out.send(c, light.toString());
                break;
            case "Relays.SetInfo": {
                JSONObject r = new JSONObject(v);
                m.put("Light", light.put("Start", r.getInt("Start")).put("Back", r.getInt("Back")).put("Count", r.getInt("Count")));
                out.send(c, r.toString());
                break;
            }
            case "Relays.Set": {
                JSONObject r = new JSONObject(v);
                int status = r.getInt("Status");
                // on/off sets the light; a demo or a motion run turns it on
                boolean on = status != 1 || r.getBoolean("Value");
                m.put("Light", light.put("State", status).put("ON", on));
                out.send(c, r.toString());
                out.send("Relays.Turn", new JSONObject().put("Status", on).toString());
                break;
            }
            case "Inputs.Get":
                out.send(c, m.state().getJSONArray("Inputs").toString());
                break;
            case "Inputs.Set":
                m.put("Inputs", new JSONArray(v));
                out.send(c, v);
                break;
            case "SetLedNetwork":
                m.info().put("LedNetwork", new JSONObject(v).getBoolean("Value"));
                out.send(c, v);
                break;
            default:
                return false;
        }
        return true;
    }
}
