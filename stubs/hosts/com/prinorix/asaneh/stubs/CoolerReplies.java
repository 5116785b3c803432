/*
 * Stand-in replies of the NP-H31..NP-H35 evaporative cooler for DeviceStandIn: water, fan, speed and
 * automatic state, the temperature reading ("Temperature"; tests change it with put), power-on state,
 * thermometer bias, night light, the remote's eight ON/OFF buttons and the automatic modes (thermostat,
 * periodic, schedules, countdown), kept in the module's state. A change of water, fan, speed or
 * automatic is answered by the Status push the module sends (2 = unchanged).
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

class CoolerReplies implements DeviceStandIn.Type {
    private static final String[] REMOTE = {"WaterON", "WaterOFF", "FanON", "FanOFF", "SpeedON", "SpeedOFF", "AutomaticON", "AutomaticOFF"};

    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("Status", new JSONObject("{\"Water\":0,\"Fan\":0,\"Speed\":0,\"Automatic\":false}"));
        m.put("Temperature", 27);
        m.put("LastState", 2 << 4 | 2 << 2 | 2);
        m.put("Thermometer", new JSONObject("{\"Internal\":true,\"BiasA\":10,\"BiasB\":2,\"BiasC\":2,\"BiasD\":1}"));
        m.put("Light", new JSONObject("{\"AutoDark\":true,\"MaxLight\":200}"));
        JSONObject remotes = new JSONObject();
        for (String button : REMOTE)
            remotes.put(button, false);
        m.put("Remotes", remotes);
        m.put("Automatic", new JSONObject("{\"Mode\":1,\"Enabled\":false,\"T\":{\"W\":28,\"F\":26,\"S\":30,\"T\":2},"
                + "\"P\":{\"P1\":10,\"P2\":5,\"A1\":21,\"A2\":0,\"ST\":0,\"ET\":1439},\"TL\":{\"A\":20,\"T\":60},\"S\":[]}"));
        m.info().put("Volume", 50).put("SmartTemp", false).put("Brightness", 200).put("Revert", false);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), r = v.startsWith("{") ? new JSONObject(v) : null;
        JSONObject status = s.getJSONObject("Status"), a = s.getJSONObject("Automatic"), remotes = s.getJSONObject("Remotes");
        if (DeviceStandIn.schedules(m, c, r, v, a, out))
            return true;
        switch (c) {
            case "GetStatus":
                out.send(c, status.toString());
                return true;
            case "SetWater":
            case "SetFan":
            case "SetSpeed":
            case "Automatic.Enable": {
                String key = c.startsWith("Set") ? c.substring(3) : "Automatic";
                Object value = key.equals("Automatic") ? r.get("Enable") : r.getBoolean("Value") ? 1 : 0;
                m.put("Status", status.put(key, value));
                m.put("Automatic", a.put("Enabled", status.get("Automatic")));
                JSONObject push = new JSONObject().put("Water", 2).put("Fan", 2).put("Speed", 2).put("Automatic", status.get("Automatic"));
                out.send("Status", push.put(key, value).toString());
                return true;
            }
            case "TempTime":
            case "GetTime": {
                JSONObject t = DeviceStandIn.clock(m), reply = new JSONObject();
                if (c.equals("TempTime"))
                    reply.put("Temperature", s.getInt("Temperature"));
                out.send(c, reply.put("Time", t.getInt("Time")).put("DayOfWeek", t.getInt("Day")).toString());
                return true;
            }
            case "Time": { // the phone's clock: the module keeps the offset to its own
                Calendar now = Calendar.getInstance();
                int target = (r.getInt("DayOfWeek") - 1) * 1440 + r.getInt("Hour") * 60 + r.getInt("Minute"),
                        current = (now.get(Calendar.DAY_OF_WEEK) - 1) * 1440 + now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
                m.put("ClockOffset", (target - current) * 60000L);
                break;
            }
            case "SetVolume":
            case "SetBrightness":
            case "SetRevert":
                m.info().put(c.substring(3), r.get("Value"));
                break;
            case "SmartTemp":
                m.info().put(c, r.get("Value"));
                break;
            case "LastState.Get":
                out.send(c, new JSONObject().put("State", s.getInt("LastState")).toString());
                return true;
            case "LastState.Set":
                m.put("LastState", r.getInt("State"));
                break;
            case "Thermometer.Get":
            case "Light.Get":
                out.send(c, s.getJSONObject(c.substring(0, c.indexOf('.'))).toString());
                return true;
            case "Thermometer.Set":
            case "Light.Set":
                m.put(c.substring(0, c.indexOf('.')), r);
                break;
            case "GetRemote":
                out.send(c, remotes.toString());
                return true;
            case "PairRemote": {
                int type = r.getInt("Type"), button = r.getInt("Button");
                boolean which = r.getBoolean("Which");
                if (type == 1) { // learning: a remote is pressed within a second, or learning times out
                    m.later(1000, () -> {
                        if (!m.state().getBoolean("RemotePressed")) {
                            out.send("AbortLearning", "");
                            return;
                        }
                        JSONObject paired = m.state().getJSONObject("Remotes");
                        for (int i = 0; i < 8; i++)
                            if (button == 5 || i == (button - 1) * 2 + (which ? 0 : 1))
                                paired.put(REMOTE[i], true);
                        m.put("Remotes", paired);
                        int index = button == 5 ? 9 : (button - 1) * 2 + (which ? 1 : 2);
                        out.send("AddRemote", new JSONObject().put("Status", "Successful").put("Index", index).toString());
                    });
                    return true;
                }
                for (int i = 0; i < 8; i++)
                    if (type == 2 && i / 2 == button - 1)
                        remotes.put(REMOTE[i], true);
                    else if (type == 3 && (button == 5 || i == (button - 1) * 2 + (which ? 0 : 1)))
                        remotes.put(REMOTE[i], false);
                m.put("Remotes", remotes);
                break;
            }
            case "Automatic.Get":
                out.send(c, a.toString());
                return true;
            case "Automatic.Mode":
                a.put("Mode", r.getInt("Mode"));
                break;
            case "Automatic.Thermostat.Set":
                a.put("T", r);
                break;
            case "Automatic.Period.Set":
                a.put("P", r);
                break;
            case "Automatic.TimeLeft.Set":
                a.put("TL", r);
                break;
            default:
                return false;
        }
        m.put("Automatic", a);
        out.send(c, v);
        return true;
    }
}
