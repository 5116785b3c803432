/*
 * Stand-in replies of the NP-T51 thermostat for DeviceStandIn: compressor and fan status, room
 * temperature, the automatic modes (thermostat, period, schedules, countdown), power-on state,
 * display light, smart temperature and the four remote slots (1..4, 5 = all), kept in the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

class NPT51Replies implements DeviceStandIn.Type {
    private static final String[] REMOTES = {"FanInc", "FanDec", "TempInc", "TempDec"};

    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("Status", new JSONObject("{\"Compressor\":1,\"Speed\":2}"));
        m.put("Temperature", 26);
        m.put("Automatic", new JSONObject("{\"Mode\":1,\"State\":1,\"Speed\":2,\"T\":{\"T\":24,\"S\":2},"
                + "\"P\":{\"P1\":60,\"P2\":30,\"A1\":11,\"A2\":0,\"ST\":0,\"ET\":1439},\"TL\":{\"T\":60,\"A\":9},\"S\":[]}"));
        m.put("LastState", 2);
        m.put("Light", new JSONObject("{\"AutoDark\":true,\"MaxLight\":200}"));
        m.put("Remotes", new JSONObject("{\"FanInc\":false,\"FanDec\":false,\"TempInc\":false,\"TempDec\":false}"));
        m.info().put("SmartTemp", true).put("Brightness", 100);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), auto = s.getJSONObject("Automatic"), in = v.isEmpty() ? new JSONObject() : null;
        if (in == null && v.startsWith("{"))
            in = new JSONObject(v);
        switch (c) {
            case "GetStatus":
                out.send(c, s.getJSONObject("Status").toString());
                return true;
            case "TempTime":
            case "Time":
                if (c.equals("Time")) {
                    Calendar now = Calendar.getInstance();
                    int target = (in.getInt("DayOfWeek") - 1) * 1440 + in.getInt("Hour") * 60 + in.getInt("Minute"),
                            current = (now.get(Calendar.DAY_OF_WEEK) - 1) * 1440 + now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
                    m.put("ClockOffset", (target - current) * 60000L);
                }
                JSONObject clock = DeviceStandIn.clock(m);
                out.send("TempTime", new JSONObject().put("Temperature", s.getInt("Temperature"))
                        .put("Time", clock.getInt("Time")).put("DayOfWeek", clock.getInt("Day")).toString());
                return true;
            case "Automatic.Get":
                out.send(c, auto.toString());
                return true;
            case "Automatic.Speed":
            case "Automatic.State":
            case "Automatic.Mode":
            case "Automatic.Thermostat.Set":
            case "Automatic.Period.Set":
            case "Automatic.TimeLeft.Set": {
                String part = c.substring(10).replace(".Set", "");
                JSONObject target = part.equals("Thermostat") ? auto.getJSONObject("T")
                        : part.equals("Period") ? auto.getJSONObject("P") : part.equals("TimeLeft") ? auto.getJSONObject("TL") : auto;
                for (java.util.Iterator<String> keys = in.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    target.put(key, in.get(key));
                }
                m.put("Automatic", auto);
                out.send(c, target == auto ? v : target.toString());
                return true;
            }
            case "Automatic.Schedule.Add":
            case "Automatic.Schedule.Edit":
            case "Automatic.Schedule.Remove": {
                // kept in start-time order, as the app shows them and numbers them
                List<JSONObject> list = new ArrayList<>();
                JSONArray stored = auto.getJSONArray("S");
                for (int k = 0; k < stored.length(); k++)
                    list.add(stored.getJSONObject(k));
                Object index = in.remove("Index");
                if (c.endsWith("Remove"))
                    list.remove((int) (Integer) index);
                else if (c.endsWith("Edit"))
                    list.set((Integer) index, in);
                else
                    list.add(in);
                list.sort(Comparator.comparingInt(o -> o.optInt("ST")));
                m.put("Automatic", auto.put("S", new JSONArray(list)));
                out.send(c, v);
                return true;
            }
            case "LastState.Get":
            case "LastState.Set":
                if (in.has("State"))
                    m.put("LastState", in.getInt("State"));
                out.send(c, new JSONObject().put("State", m.state().getInt("LastState")).toString());
                return true;
            case "Light.Get":
            case "Light.Set":
                if (in.has("MaxLight"))
                    m.put("Light", in);
                out.send(c, m.state().getJSONObject("Light").toString());
                return true;
            case "SmartTemp":
                m.info().put("SmartTemp", in.getBoolean("Value"));
                out.send(c, v);
                return true;
            case "GetRemote":
                out.send(c, s.getJSONObject("Remotes").toString());
                return true;
            case "PairRemote": {
                int i = in.getInt("Index"), type = in.getInt("Type");
                JSONObject remotes = s.getJSONObject("Remotes");
                m.later(type == 1 ? 1000 : 0, () -> {
                    if (type == 1 && !m.state().getBoolean("RemotePressed")) {
                        out.send("AbortLearning", "");
                        return;
                    }
                    for (int k = 1; k <= 4; k++)
                        if (i == k || i == 5)
                            remotes.put(REMOTES[k - 1], type == 1);
                    m.put("Remotes", remotes);
                    out.send(type == 1 ? "AddRemote" : c, type == 1 ? new JSONObject().put("Status", "Successful").put("Index", i).toString() : v);
                });
                return true;
            }
            default:
                return false;
        }
    }
}
