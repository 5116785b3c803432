/*
 * Stand-in replies of the NS-S11 security panel for DeviceStandIn: its mode (Info "Status"), volume and
 * SIM mode, the countdowns and sirens ("Reminder"), zones (sensors), RF appliances ("Devices"), four
 * relays and two inputs, four keyfobs ("Keyfobs"), the SMS settings, the touch lock and the temperature
 * with its bias, kept in the module's state. Learning (zone, appliance, keyfob) succeeds a second later
 * when a remote is pressed ("RemotePressed") and is aborted (AbortRFLearning) otherwise.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AsaPackReplies implements DeviceStandIn.Type {
    private static final String[] MODES = {"Arm", "Disarm", "SOS", "Home"};

    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.info().put("Volume", 30).put("SMSmode", false).put("Status", "Disarm");
        m.put("Reminder", new JSONObject("{\"Delay\":{\"SOS\":0,\"Arm\":0,\"Home\":0},\"Alarm\":{\"Arm\":true,\"Home\":true,\"Disarm\":false}}"));
        m.put("Zones", new JSONArray());
        m.put("Devices", new JSONArray());
        m.put("Relays", new JSONObject("{\"State\":[false,false,false,false],\"Name\":[\"Relay 1\",\"Relay 2\",\"Relay 3\",\"Relay 4\"],"
                + "\"Back\":[0,0,0,0],\"LastMode\":[2,2,2,2]}"));
        m.put("Inputs", new JSONArray("[0,0]"));
        JSONArray keyfobs = new JSONArray();
        for (int i = 1; i <= 4; i++)
            keyfobs.put(new JSONObject().put("Name", "Key " + i).put("Enabled", false));
        m.put("Keyfobs", keyfobs);
        m.put("SMS", new JSONObject("{\"Arm\":true,\"Disarm\":false,\"Home\":false,\"Network\":true,\"Relay\":false,\"Numbers\":[]}"));
        m.put("Lock", new JSONObject("{\"Automatic\":false,\"Unlock\":15}"));
        m.put("Climate", new JSONObject("{\"Temperature\":24,\"Humidity\":40,\"Bias\":0}"));
    }

    /** The item of a list with this "index"/"Index" key, or null. */
    private static JSONObject find(JSONArray list, String key, int index) throws JSONException {
        for (int i = 0; i < list.length(); i++)
            if (list.getJSONObject(i).getInt(key) == index)
                return list.getJSONObject(i);
        return null;
    }

    /** The list without the items whose key is in indexes. */
    private static JSONArray without(JSONArray list, String key, JSONArray indexes) throws JSONException {
        JSONArray kept = new JSONArray();
        for (int i = 0; i < list.length(); i++) {
            boolean removed = false;
            for (int k = 0; k < indexes.length(); k++)
                removed |= list.getJSONObject(i).getInt(key) == indexes.getInt(k);
            if (!removed)
                kept.put(list.getJSONObject(i));
        }
        return kept;
    }

    /** The lowest index that no item of the list has. */
    private static int free(JSONArray list, String key) throws JSONException {
        int index = 0;
        while (find(list, key, index) != null)
            index++;
        return index;
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state(), info = m.info();
        JSONArray zones = s.getJSONArray("Zones"), devices = s.getJSONArray("Devices");
        JSONObject relays = s.getJSONObject("Relays"), sms = s.getJSONObject("SMS");
        switch (c) {
            case "Status": {
                String mode = MODES[new JSONObject(v).getInt("Status")];
                int delay = s.getJSONObject("Reminder").getJSONObject("Delay").optInt(mode, 0);
                if (delay > 0) {
                    // the countdown starts now; the mode changes when it ends
                    out.send("Reminder." + mode, "");
                    m.later(delay * 1000L, () -> {
                        m.info().put("Status", mode);
                        out.send(c, new JSONObject().put("Name", mode).toString());
                    });
                } else {
                    info.put("Status", mode);
                    out.send(c, new JSONObject().put("Name", mode).toString());
                }
                break;
            }
            case "Reminder.Get":
                out.send(c, s.getJSONObject("Reminder").toString());
                break;
            case "Reminder.Set":
                m.put("Reminder", new JSONObject(v));
                out.send(c, v);
                break;
            case "Zone.Get":
                out.send(c, zones.toString());
                break;
            case "Zone.Add": {
                int index = free(zones, "index");
                String name = new JSONObject(v).getString("Name");
                m.put("Zones", zones.put(new JSONObject().put("name", name).put("code", false).put("status", 0).put("index", index)));
                out.send(c, new JSONObject().put("Name", name).put("Code", false).put("Status", 0).put("Index", index).toString());
                break;
            }
            case "Zone.Status":
            case "Zone.Rename": {
                JSONObject r = new JSONObject(v);
                JSONObject zone = find(zones, "index", r.getInt("Index"));
                if (c.equals("Zone.Status"))
                    zone.put("status", r.getInt("Status"));
                else
                    zone.put("name", r.getString("Name"));
                m.put("Zones", zones);
                out.send(c, r.toString());
                break;
            }
            case "Zone.Delete":
                m.put("Zones", without(zones, "index", new JSONArray().put(new JSONObject(v).getInt("Index"))));
                out.send(c, v);
                break;
            case "Zone.Remove":
                m.put("Zones", without(zones, "index", new JSONArray(v)));
                out.send(c, v);
                break;
            case "Zone.Pair": {
                int index = new JSONObject(v).getInt("Index");
                m.later(1000, () -> {
                    JSONArray now = m.state().getJSONArray("Zones");
                    if (!m.state().getBoolean("RemotePressed")) {
                        out.send("AbortRFLearning", "");
                        return;
                    }
                    find(now, "index", index).put("code", true);
                    m.put("Zones", now);
                    out.send(c, new JSONObject().put("Status", "Successful").put("Index", index).toString());
                });
                break;
            }
            case "Device.Get":
                out.send(c, devices.toString());
                break;
            case "Device.Add": {
                int index = free(devices, "Index");
                String name = new JSONObject(v).getString("Name");
                m.put("Devices", devices.put(new JSONObject().put("Name", name).put("ON", false).put("OFF", false).put("Index", index)));
                out.send(c, new JSONObject().put("Name", name).put("Index", index).toString());
                break;
            }
            case "Device.Rename": {
                JSONObject r = new JSONObject(v);
                find(devices, "Index", r.getInt("Index")).put("Name", r.getString("Name"));
                m.put("Devices", devices);
                out.send(c, v);
                break;
            }
            case "Device.Delete":
                m.put("Devices", without(devices, "Index", new JSONArray().put(new JSONObject(v).getInt("Index"))));
                out.send(c, v);
                break;
            case "Device.Remove":
                m.put("Devices", without(devices, "Index", new JSONArray(v)));
                out.send(c, v);
                break;
            case "Device.Send":
                m.put("Sent", new JSONObject(v));
                out.send(c, v);
                break;
            case "Device.Pair": {
                // "Pair" learns the appliance's own code from its remote, "Make" makes a new code
                JSONObject r = new JSONObject(v);
                m.later(1000, () -> {
                    JSONArray now = m.state().getJSONArray("Devices");
                    if (r.getString("Mode").equals("Pair") && !m.state().getBoolean("RemotePressed")) {
                        out.send("AbortRFLearning", "");
                        return;
                    }
                    find(now, "Index", r.getInt("Index")).put(r.getString("Status"), true);
                    m.put("Devices", now);
                    out.send("PairDevice", new JSONObject().put("Status", "Successful").put("Mode", r.getString("Status"))
                            .put("Index", r.getInt("Index")).toString());
                });
                break;
            }
            case "Relays.Get":
                out.send(c, relays.toString());
                break;
            case "Relays.Set": {
                // 2 leaves a relay as it is, and is reported back for it
                JSONArray set = new JSONArray(v);
                for (int i = 0; i < 4; i++)
                    if (set.getInt(i) < 2)
                        relays.getJSONArray("State").put(i, set.getInt(i) == 1);
                m.put("Relays", relays);
                out.send("Relays.Status", v);
                break;
            }
            case "Relays.SetStatus": {
                JSONObject r = new JSONObject(v);
                int i = r.getInt("Index");
                relays.getJSONArray("Name").put(i, r.getString("Name"));
                relays.getJSONArray("Back").put(i, r.getInt("Time"));
                relays.getJSONArray("LastMode").put(i, r.getInt("LastMode"));
                m.put("Relays", relays);
                out.send(c, v);
                break;
            }
            case "Inputs.Get":
                out.send(c, s.getJSONArray("Inputs").toString());
                break;
            case "GetRemotes":
                out.send(c, s.getJSONArray("Keyfobs").toString());
                break;
            case "UpdateRemotes":
                m.put("Keyfobs", new JSONArray(v));
                out.send(c, v);
                break;
            case "PairRemote": {
                int index = new JSONObject(v).getInt("Index");
                m.later(1000, () -> {
                    if (!m.state().getBoolean("RemotePressed")) {
                        out.send("AbortRFLearning", "");
                        return;
                    }
                    JSONArray keyfobs = m.state().getJSONArray("Keyfobs");
                    keyfobs.getJSONObject(index).put("Enabled", true);
                    m.put("Keyfobs", keyfobs);
                    out.send(c, new JSONObject().put("Status", "Successful").put("Index", index).toString());
                });
                break;
            }
            case "SMS.GetAll":
                out.send(c, sms.toString());
                break;
            case "SMS.Alarms": {
                JSONObject r = new JSONObject(v);
                for (String key : new String[]{"Arm", "Disarm", "Home", "Network", "Relay"})
                    sms.put(key, r.getBoolean(key));
                m.put("SMS", sms);
                out.send(c, v);
                break;
            }
            case "SMS.AddNumber":
            case "SMS.RemoveNumber":
            case "SIM.Mode":
                DeviceStandIn.sms(m, sms, c, v, out);
                break;
            case "SetVolume":
                info.put("Volume", new JSONObject(v).getInt("Value"));
                out.send(c, v);
                break;
            case "Temperature":
                out.send(c, s.getJSONObject("Climate").toString());
                break;
            case "Temperature.Bias":
                m.put("Climate", s.getJSONObject("Climate").put("Bias", new JSONObject(v).getInt("Value")));
                out.send(c, v);
                break;
            case "Lock.Get":
                out.send(c, s.getJSONObject("Lock").toString());
                break;
            case "Lock.Set":
                m.put("Lock", new JSONObject(v));
                out.send(c, v);
                break;
            default:
                return false;
        }
        return true;
    }
}
