/*
 * Stand-in replies of the NS-S12 security panel for DeviceStandIn: its mode (Arm, Disarm, SOS, Home),
 * the clock, the two inputs and their arm/home flags, the RF zones (sensors), four relays, ten remotes
 * and the secondary phone, the SMS settings and SIM mode, the exit delays and the touch lock, kept in
 * the module's state. A zone pairs when a sensor is "pressed" within a second (state "RemotePressed").
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * Each command is matched by name in handle, which parses the request body as JSON only when it
 * starts with a brace, writes changes back through m.put or m.info, and answers through out.send,
 * usually under the same command name and often echoing the request; unknown commands return
 * false. Status, Zone.Pair, PairRemote and RemoveRemote answer from m.later callbacks that read
 * the state again when they run, so a RemotePressed flag set during the one-second wait still
 * counts. Zones are looked up by their own index field, not by array position, and Zone.Add takes
 * the lowest free index, so deleting zone 0 from zones 0 and 1 makes the next added zone 0 again.
 */
class NSS12Replies implements DeviceStandIn.Type {
    private static final String[] MODES = {"Arm", "Disarm", "SOS", "Home"};

    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.info().put("Volume", 5).put("SMSmode", false).put("Power", true).put("Status", "Disarm");
        m.put("Inputs", new JSONArray("[0,1]"));
        m.put("InputFlags", new JSONObject("{\"Arm1\":true,\"Home1\":false,\"Arm2\":false,\"Home2\":false}"));
        m.put("Zones", new JSONArray());
        m.put("Relays", new JSONObject("{\"State\":[false,false,false,false],\"Name\":[\"Relay 1\",\"Relay 2\",\"Relay 3\",\"Relay 4\"],"
                + "\"Back\":[0,0,0,0],\"LastMode\":[2,2,2,2]}"));
        m.put("Remotes", new JSONArray("[false,false,false,false,false,false,false,false,false,false]"));
        m.put("Secondary", false);
        m.put("SMS", new JSONObject("{\"Arm\":true,\"Disarm\":false,\"Home\":false,\"Network\":false,\"Power\":false,\"Relay\":false,\"Numbers\":[]}"));
        m.put("Reminder", new JSONObject("{\"Delay\":{\"SOS\":0,\"Arm\":30,\"Home\":10},\"Alarm\":{\"Arm\":true,\"Home\":false,\"Disarm\":true}}"));
        m.put("Lock", new JSONObject("{\"Automatic\":false,\"Unlock\":15}"));
    }

    /** The zone with this index, or null. */
    private static JSONObject zone(JSONArray zones, int index) throws JSONException {
        for (int i = 0; i < zones.length(); i++)
            if (zones.getJSONObject(i).getInt("index") == index)
                return zones.getJSONObject(i);
        return null;
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), in = v.startsWith("{") ? new JSONObject(v) : new JSONObject();
        JSONArray zones = s.getJSONArray("Zones");
        JSONObject relays = s.getJSONObject("Relays"), sms = s.getJSONObject("SMS");
        switch (c) {
            case "GetTime": {
                Calendar t = Calendar.getInstance();
                t.setTimeInMillis(System.currentTimeMillis() + s.getLong("ClockOffset"));
                out.send(c, new JSONObject().put("Hour", t.get(Calendar.HOUR_OF_DAY)).put("Minute", t.get(Calendar.MINUTE))
                        .put("Second", t.get(Calendar.SECOND)).put("DayOfWeek", t.get(Calendar.DAY_OF_WEEK))
                        .put("Day", t.get(Calendar.DAY_OF_MONTH)).put("Month", t.get(Calendar.MONTH) + 1).put("Year", t.get(Calendar.YEAR)).toString());
                return true;
            }
            case "Status": { // an exit delay counts down (Reminder.<mode>) before the mode is taken
                String mode = MODES[in.getInt("Status")], name = new JSONObject().put("Name", mode).toString();
                int delay = s.getJSONObject("Reminder").getJSONObject("Delay").optInt(mode);
                if (delay > 0)
                    out.send("Reminder." + mode, "");
                m.later(delay * 1000L, () -> {
                    m.info().put("Status", mode);
                    out.send(c, name);
                });
                return true;
            }
            case "SetVolume":
                m.info().put("Volume", in.getInt("Value"));
                out.send(c, v);
                return true;
            case "Inputs.Get":
                out.send(c, s.getJSONArray("Inputs").toString());
                return true;
            case "Inputs.GetStatus":
            case "Inputs.SetStatus":
                if (in.has("Arm1"))
                    m.put("InputFlags", in);
                out.send(c, m.state().getJSONObject("InputFlags").toString());
                return true;
            case "Zone.Get":
                out.send(c, zones.toString());
                return true;
            case "Zone.Add": {
                int index = 0;
                while (zone(zones, index) != null)
                    index++;
                zones.put(new JSONObject().put("name", in.getString("Name")).put("code", false).put("status", 0).put("index", index));
                m.put("Zones", zones);
                out.send(c, new JSONObject().put("Name", in.getString("Name")).put("Code", false).put("Status", 0).put("Index", index).toString());
                return true;
            }
            case "Zone.Status":
            case "Zone.Rename": {
                JSONObject zone = zone(zones, in.getInt("Index"));
                zone.put(c.equals("Zone.Status") ? "status" : "name", in.get(c.equals("Zone.Status") ? "Status" : "Name"));
                m.put("Zones", zones);
                out.send(c, v);
                return true;
            }
            case "Zone.Delete": {
                JSONArray kept = new JSONArray();
                for (int i = 0; i < zones.length(); i++)
                    if (zones.getJSONObject(i).getInt("index") != in.getInt("Index"))
                        kept.put(zones.getJSONObject(i));
                m.put("Zones", kept);
                out.send(c, v);
                return true;
            }
            case "Zone.Pair": {
                int index = in.getInt("Index");
                m.later(1000, () -> {
                    boolean pressed = m.state().getBoolean("RemotePressed");
                    JSONArray now = m.state().getJSONArray("Zones");
                    if (pressed)
                        zone(now, index).put("code", true);
                    m.put("Zones", now);
                    out.send(c, new JSONObject().put("Status", pressed ? "Successful" : "No sensor received").put("Index", index).toString());
                });
                return true;
            }
            case "Relays.Get":
                out.send(c, relays.toString());
                return true;
            case "Relays.Set": {
                JSONArray set = new JSONArray(v), states = relays.getJSONArray("State");
                for (int i = 0; i < 4; i++)
                    if (set.getInt(i) < 2)
                        states.put(i, set.getInt(i) == 1);
                m.put("Relays", relays);
                out.send("Relays.Status", v);
                return true;
            }
            case "Relays.SetStatus": {
                int i = in.getInt("Index");
                relays.getJSONArray("Name").put(i, in.getString("Name"));
                relays.getJSONArray("Back").put(i, in.getInt("Time"));
                relays.getJSONArray("LastMode").put(i, in.getInt("LastMode"));
                m.put("Relays", relays);
                out.send(c, v);
                return true;
            }
            case "RF.Send":
                m.put("Sent", in.getInt("Code"));
                out.send(c, v);
                return true;
            case "GetRemotes":
                out.send(c, new JSONObject().put("Remotes", s.getJSONArray("Remotes")).put("Secondary", s.getBoolean("Secondary")).toString());
                return true;
            case "PairRemote":
            case "RemoveRemote": {
                int index = in.getInt("Index");
                boolean pair = c.equals("PairRemote");
                m.later(pair ? 1000 : 0, () -> {
                    if (pair && !m.state().getBoolean("RemotePressed")) {
                        out.send("AbortRFLearning", "");
                        return;
                    }
                    m.put("Remotes", m.state().getJSONArray("Remotes").put(index, pair));
                    out.send(c, pair ? new JSONObject().put("Status", "Successful").put("Index", index).toString() : v);
                });
                return true;
            }
            case "Secondary.Pair":
            case "Secondary.Generate":
            case "Secondary.Remove":
                m.put("Secondary", !c.equals("Secondary.Remove"));
                out.send(c, "");
                return true;
            case "SMS.GetAll":
                out.send(c, sms.toString());
                return true;
            case "SMS.Alarms":
                for (String key : new String[]{"Arm", "Disarm", "Home", "Network", "Power", "Relay"})
                    sms.put(key, in.getBoolean(key));
                m.put("SMS", sms);
                out.send(c, v);
                return true;
            case "SMS.AddNumber":
            case "SMS.RemoveNumber": {
                JSONArray numbers = sms.getJSONArray("Numbers"), kept = new JSONArray();
                for (int i = 0; i < numbers.length(); i++)
                    if (!numbers.getString(i).equals(in.getString("Number")))
                        kept.put(numbers.getString(i));
                if (c.equals("SMS.AddNumber"))
                    kept.put(in.getString("Number"));
                m.put("SMS", sms.put("Numbers", kept));
                out.send(c, v);
                return true;
            }
            case "SIM.Mode":
                m.info().put("SMSmode", in.getBoolean("SMS"));
                out.send(c, v);
                return true;
            case "Reminder.Get":
            case "Reminder.Set":
                if (in.has("Delay"))
                    m.put("Reminder", in);
                out.send(c, m.state().getJSONObject("Reminder").toString());
                return true;
            case "Lock.Get":
            case "Lock.Set":
                if (in.has("Unlock"))
                    m.put("Lock", in);
                out.send(c, m.state().getJSONObject("Lock").toString());
                return true;
            default:
                return false;
        }
    }
}
