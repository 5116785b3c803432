/*
 * Stand-in replies of the NT-R41 hub (four relays, a list of sub-modules on its network, light and
 * thermometer settings, an eight-button remote) for DeviceStandIn, kept in the module's state:
 * "Relays" (state, name, back time, power-on state), "Modules" (the sub-modules the hub knows) and
 * "Nearby" (the ones a search finds), "Light", "Thermometer", "Temperature" and "Remote41" ({"ON1".."OFF4"}).
 * Relays.GetState and Relays.SetRelayInfo are DeviceStandIn's shared relay-list replies.
 * Module IPs are a.b.c.d as the uint32 a | b << 8 | c << 16 | d << 24, in decimal text.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * handle first offers every command to DeviceStandIn.relays, then matches the rest by name, writes
 * changes back with m.put and answers through out.send; unknown commands return false. SetRelay1
 * to SetRelay4 take the relay from the command's last digit and answer with the whole GetStatus
 * map. Learning a remote button waits a second and checks RemotePressed; the reported index is 9
 * for the whole remote, otherwise two per button with ON first, so button 3 ON gives (3-1)*2+1 = 5
 * and OFF gives 6.
 */
class NTR41Replies implements DeviceStandIn.Type {
    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        JSONArray relays = new JSONArray();
        for (int i = 1; i <= 4; i++)
            relays.put(new JSONObject().put("Name", "Relay " + i).put("State", 0).put("BackTime", 0).put("LastState", 2));
        m.put("Relays", relays);
        m.put("Modules", new JSONArray());
        m.put("Nearby", new JSONArray());
        m.put("Light", new JSONObject().put("AutoDark", false).put("MaxLight", 60));
        m.put("Thermometer", new JSONObject("{\"Internal\":true,\"BiasA\":10,\"BiasB\":2,\"BiasC\":2,\"BiasD\":1,\"BiasE\":1}"));
        m.put("Temperature", 24);
        JSONObject remote = new JSONObject();
        for (int i = 1; i <= 4; i++)
            remote.put("ON" + i, false).put("OFF" + i, false);
        m.put("Remote41", remote);
    }

    private static String status(JSONArray relays) throws JSONException {
        JSONObject status = new JSONObject();
        for (int i = 0; i < 4; i++)
            status.put("Relay" + (i + 1), relays.getJSONObject(i).getInt("State"));
        return status.toString();
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state();
        JSONArray relays = s.getJSONArray("Relays"), modules = s.getJSONArray("Modules");
        JSONObject remote = s.getJSONObject("Remote41");
        if (DeviceStandIn.relays(m, c, v, out))
            return true;
        if (c.equals("GetStatus"))
            out.send(c, status(relays));
        else if (c.equals("TempTime")) {
            JSONObject t = DeviceStandIn.clock(m);
            out.send(c, new JSONObject().put("Temperature", s.getInt("Temperature")).put("Time", t.getInt("Time")).put("DayOfWeek", t.getInt("Day")).toString());
        }
        else if (c.matches("SetRelay[1-4]")) {
            relays.getJSONObject(c.charAt(8) - '1').put("State", new JSONObject(v).getBoolean("Value") ? 1 : 0);
            m.put("Relays", relays);
            out.send("GetStatus", status(relays));
        } else if (c.equals("Modules.Get"))
            out.send(c, modules.toString());
        else if (c.equals("Modules.Refresh")) {
            // the search finds the nearby modules; they join the hub's list
            JSONArray found = s.getJSONArray("Nearby");
            for (int i = 0; i < found.length(); i++)
                modules.put(found.get(i));
            m.put("Modules", modules);
            m.put("Nearby", new JSONArray());
            out.send("AddModule", found.toString());
        } else if (c.equals("Modules.Rename")) {
            JSONObject r = new JSONObject(v);
            for (int i = 0; i < modules.length(); i++)
                if (modules.getJSONObject(i).getString("IP").equals(String.valueOf(r.getInt("IP"))))
                    modules.getJSONObject(i).put("Name", r.getString("Name"));
            m.put("Modules", modules);
            out.send(c, v);
        } else if (c.equals("Light.Get"))
            out.send(c, s.getJSONObject("Light").toString());
        else if (c.equals("Light.Set")) {
            m.put("Light", new JSONObject(v));
            out.send(c, v);
        } else if (c.equals("Thermometer.Get"))
            out.send(c, s.getJSONObject("Thermometer").toString());
        else if (c.equals("Thermometer.Set")) {
            m.put("Thermometer", new JSONObject(v));
            out.send(c, "");
        } else if (c.equals("GetRemote"))
            out.send(c, remote.toString());
        else if (c.equals("PairRemote")) {
            // Type 1 learns a button (5: the whole remote), 2 copies one side of a relay to the other, 3 removes
            JSONObject r = new JSONObject(v);
            int type = r.getInt("Type"), button = r.getInt("Button");
            boolean which = r.getBoolean("Which");
            if (type == 1)
                m.later(1000, () -> {
                    JSONObject now = m.state().getJSONObject("Remote41");
                    if (!m.state().getBoolean("RemotePressed")) {
                        out.send("AbortLearning", "");
                        return;
                    }
                    for (int i = 1; i <= 4; i++)
                        if (button == 5)
                            now.put("ON" + i, true).put("OFF" + i, true);
                        else if (button == i)
                            now.put((which ? "ON" : "OFF") + i, true);
                    m.put("Remote41", now);
                    int index = button == 5 ? 9 : (button - 1) * 2 + (which ? 1 : 2);
                    out.send("AddRemote", new JSONObject().put("Status", "Successful").put("Index", index).toString());
                });
            else {
                for (int i = 1; i <= 4; i++)
                    if (button == 5)
                        remote.put("ON" + i, false).put("OFF" + i, false);
                    else if (button == i && type == 2)
                        remote.put("ON" + i, true).put("OFF" + i, true);
                    else if (button == i)
                        remote.put((which ? "ON" : "OFF") + i, false);
                m.put("Remote41", remote);
                out.send(c, v);
            }
        } else
            return false;
        return true;
    }
}
