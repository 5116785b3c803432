/*
 * Keeps a local list of RF button codes in step with a remote device, using two separate paths.
 * The request methods only build a JSON payload and pass it to the InterfaceSend callback under a
 * function name such as "RF.Add"; they never change the list. The list changes only when process
 * receives the reply with the same function name, and after that the InterfaceRFButton listener is
 * told, if one is set. If no sender is set, requests are silently dropped.
 */
package com.prinorix.asaneh.module_nss31;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused"})
public class RFButtonObject {
    // Used only by the RF.GetCodes handler, to work out each code's automation flag.
    private final AppNSS31 appNSS31;
    private InterfaceSend interfaceSend = null;
    private InterfaceRFButton interfaceRFButton = null;

    public interface InterfaceRFButton {
        void onAdd(String Name);

        void onStatus(String Error);

        void onPair(int Index, int Code, String Status);

        void onRFCodes(ArrayList<Device.RFCode> RFCodes);

        void onRemoveMultiple(ArrayList<Device.RFCode> RFCodes);

        void onRemove(int Index);

        void onRename(int Index, String Name);

        void onSent(int Index);
    }

    interface InterfaceSend {
        void send(String function, String Object);
    }

    // Local copy of the device's codes. The Index values in Pair, Remove and Rename replies are
    // read as positions in this list.
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    RFButtonObject(final AppNSS31 appNSS31) {
        this.appNSS31 = appNSS31;
    }

    void Add(final String Name) {
        JSONObject object = new JSONObject();
        try {
            object.put("Name", Name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Add", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    void Pair(final int Index) {
        JSONObject object = new JSONObject();
        try {
            object.put("Index", Index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Pair", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Sends an empty payload; the reply replaces the whole list in process.
    void GetCodes() {
        if (interfaceSend != null)
            interfaceSend.send("RF.GetCodes", "");
    }

    // The payload is a bare JSON array of positions, such as [0,3], not a JSON object.
    void RemoveMultiple(final ArrayList<Integer> indexes) {
        JSONArray array = new JSONArray();
        for (final Integer i : indexes)
            array.put(i.intValue());
        if (interfaceSend != null)
            interfaceSend.send("RF.RemoveMultiple", array.toString());
    }

    void Remove(final int Index) {
        JSONObject object = new JSONObject();
        try {
            object.put("Index", Index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Remove", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(final int Index, final String Name) {
        JSONObject object = new JSONObject();
        try {
            object.put("Index", Index);
            object.put("Name", Name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Rename", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Returns the live list, not a copy, so changes made by a caller also change what process and
    // the listeners work on.
    ArrayList<Device.RFCode> list() {
        return rfCodes;
    }

    // Linear scan by code value: the first match wins, and "" is returned when no entry has that
    // code.
    String GetRFName(final int RFCode) {
        for (Device.RFCode rf : rfCodes)
            if (rf.code == RFCode)
                return rf.name;
        return "";
    }

    @SuppressWarnings({"unused"})
    public void process(final String func, final String data) {
        // An error reply goes to onStatus and leaves the list alone. A success appends an entry
        // with only its name set; its code is filled in later by a successful RF.Pair.
        if (func.equals("RF.Add")) {
            try {
                JSONObject object = new JSONObject(data);
                if (object.has("Error")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(object.getString("Error"));
                } else {
                    Device.RFCode code = new Device.RFCode();
                    code.name = object.getString("Name");
                    rfCodes.add(code);
                    if (interfaceRFButton != null)
                        interfaceRFButton.onAdd(object.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (func.equals("RF.Pair")) {
            try {
                JSONObject object = new JSONObject(data);
                final int Index = object.getInt("Index");
                final int Code = object.getInt("Code");
                // Only the status "Successful" stores the code at that list position. The listener
                // hears about every status, failures included.
                if (object.getString("Status").equals("Successful"))
                    rfCodes.get(Index).code = Code;
                if (interfaceRFButton != null)
                    interfaceRFButton.onPair(Index, Code, object.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (func.equals("RF.GetCodes")) {
            try {
                // The list is cleared before parsing, so if a later element fails, it keeps only
                // the entries parsed before the failure and the listener is not called.
                rfCodes.clear();
                final JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject object = array.getJSONObject(i);
                    final Device.RFCode r = new Device.RFCode();
                    r.name = object.getString("Name");
                    r.code = object.getInt("Code");
                    // The automation flag is computed here, when codes load; no other handler
                    // updates it.
                    r.automation = appNSS31.ScenarioO.isRFused(r.code);
                    rfCodes.add(r);
                }
                if (interfaceRFButton != null)
                    interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (func.equals("RF.RemoveMultiple")) {
            try {
                Device.removePositions(rfCodes, new JSONArray(data));
                // The listener gets the whole remaining list, not the removed entries.
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (func.equals("RF.Remove")) {
            try {
                JSONObject object = new JSONObject(data);
                final int Index = object.getInt("Index");
                // Index is a primitive int, so ArrayList.remove(int) removes by position. For
                // example, Index 2 removes the third entry and moves every later entry down by
                // one.
                rfCodes.remove(Index);
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemove(Index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (func.equals("RF.Rename")) {
            try {
                JSONObject object = new JSONObject(data);
                final int Index = object.getInt("Index");
                final String name = object.getString("Name");
                rfCodes.get(Index).name = name;
                if (interfaceRFButton != null)
                    interfaceRFButton.onRename(Index, name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Passing null stops notifications, but replies still update the list.
    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        this.interfaceRFButton = interfaceRFButton;
    }

    // Until this is called, every request method returns without sending anything.
    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }
}
