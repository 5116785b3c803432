/*
 * Stand-in replies of the NS-G11 RF gateway for DeviceStandIn: its learned codes ("Codes", each
 * {"Name","RF","Type"}), the last code it sent ("Sent") and its temperature, kept in the module's
 * state. AddCode learns a code when a remote is pressed ("RemotePressed") and answers Error otherwise.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class RFGatewayReplies implements DeviceStandIn.Type {
    private final Random random = new Random();

    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        m.put("Codes", new JSONArray());
        m.put("Temperature", 23);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        JSONObject s = m.state();
        JSONArray codes = s.getJSONArray("Codes");
        if (c.equals("GetCodes"))
            out.send(c, codes.toString());
        else if (c.equals("GetTime")) {
            JSONObject t = DeviceStandIn.clock(m);
            out.send(c, t.put("DayOfWeek", t.getInt("Day")).put("Temperature", s.getInt("Temperature")).toString());
        } else if (c.equals("AddCode")) {
            JSONObject r = new JSONObject(v);
            if (!s.getBoolean("RemotePressed"))
                out.send("Error", new JSONObject().put("Message", "No code received").toString());
            else {
                JSONObject code = new JSONObject().put("Name", r.getString("Name"))
                        .put("RF", 1 + random.nextInt(0xFFFFFF)).put("Type", r.getInt("Type"));
                m.put("Codes", codes.put(code));
                out.send(c, code.toString());
            }
        } else if (c.equals("RemoveCodes")) {
            JSONArray a = new JSONArray(v);
            List<Integer> indexes = new ArrayList<>();
            for (int k = 0; k < a.length(); k++)
                indexes.add(a.getInt(k));
            indexes.sort(null);
            for (int k = indexes.size() - 1; k >= 0; k--)
                codes.remove(indexes.get(k));
            m.put("Codes", codes);
            out.send(c, new JSONArray(indexes).toString());
        } else if (c.equals("SendRF")) {
            JSONObject code = codes.getJSONObject(new JSONObject(v).getInt("Index"));
            m.put("Sent", code.getInt("RF"));
            out.send(c, new JSONObject().put("Name", code.getString("Name")).put("RF", code.getInt("RF")).toString());
        } else
            return false;
        return true;
    }
}
