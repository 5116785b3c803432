/*
 * Stand-in replies of the NT-R11/NT-R21/NT-R22 modules (two relays, two inputs, child lock) for
 * DeviceStandIn: the relays as in NMRReplies, plus the inputs' states ("Input") and the child lock,
 * which GetInfo reports, kept in the module's state.
 */
package com.prinorix.asaneh.stubs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NTR21Replies extends NMRReplies {
    NTR21Replies() {
        super(2, false);
    }

    @Override
    public void init(DeviceStandIn.Module m) throws JSONException {
        super.init(m);
        m.put("Input", new JSONArray("[0,0]"));
        m.info().put("ChildLock", false);
    }

    @Override
    public boolean handle(DeviceStandIn.Module m, String c, String v, DeviceStandIn.Reply out) throws JSONException {
        if (c.equals("Input.Get")) {
            JSONArray input = m.state().getJSONArray("Input");
            // the inputs' states under the relays' key names
            out.send(c, new JSONObject().put("Key1", input.getInt(0)).put("Key2", input.getInt(1)).toString());
        } else if (c.equals("ChildLock")) {
            m.info().put("ChildLock", new JSONObject(v).getBoolean("Locked"));
            out.send(c, v);
        } else
            return super.handle(m, c, v, out);
        return true;
    }
}
