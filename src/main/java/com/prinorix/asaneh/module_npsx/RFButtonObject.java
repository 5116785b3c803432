/*
 * Keeps an NPSX device's list of RF codes. It turns user requests into a resource name and JSON
 * content passed to an InterfaceSend. Replies are handed to process, which matches them by the
 * same resource names, changes the list and then tells the InterfaceRFButton listener. The
 * outgoing methods never change the list; only process does. Without a sender, requests are
 * silently dropped. Without a listener, replies still update the list. Parsing a full list also
 * asks npsx.ScenarioO whether each code is used, which sets its automation flag.
 */
package com.prinorix.asaneh.module_npsx;

import com.prinorix.asaneh.app.Device.RFCode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {

    private InterfaceSend interfaceSend;
    private InterfaceRFButton interfaceRFButton;
    /**
     * list() returns this same instance, so callers holding it see later changes made by process.
     */
    private final ArrayList<RFCode> rfCodes = new ArrayList<>();
    private final NPSX npsx;

    RFButtonObject(NPSX n) {
        npsx = n;
    }

    /**
     * Sends {"Name": Name}. The list only changes when the device's RF.Add reply reaches process.
     */
    void Add(String Name) {
        try {
            JSONObject root = new JSONObject();
            root.put("Name", Name);

            if (interfaceSend != null)
                interfaceSend.send("RF.Add", root.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Pair(int Index) {
        try {
            JSONObject root = new JSONObject();
            root.put("Index", Index);

            if (interfaceSend != null)
                interfaceSend.send("RF.Pair", root.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void GetCodes() {
        // This request carries empty content.
        if (interfaceSend != null)
            interfaceSend.send("RF.GetCodes", "");
    }

    /**
     * Sends a bare JSON array of positions, such as [1,3]. JSONArray.put(int) throws no checked
     * exception, so no try block is needed.
     */
    void RemoveMultiple(ArrayList<Integer> list) {
        JSONArray array = new JSONArray();
        for (int index : list)
            array.put(index);

        if (interfaceSend != null)
            interfaceSend.send("RF.RemoveMultiple", array.toString());
    }

    void Remove(int Index) {
        try {
            JSONObject root = new JSONObject();
            root.put("Index", Index);

            if (interfaceSend != null)
                interfaceSend.send("RF.Remove", root.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int Index, String Name) {
        try {
            JSONObject root = new JSONObject();
            root.put("Index", Index);
            root.put("Name", Name);

            if (interfaceSend != null)
                interfaceSend.send("RF.Rename", root.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ArrayList<RFCode> list() {
        return rfCodes;
    }

    /**
     * Linear scan in which the first entry with an equal code wins. Returns "" when no code
     * matches.
     */
    String GetRFName(int KeyCode) {
        for (RFCode r : rfCodes)
            if (r.code == KeyCode)
                return r.name;
        return "";
    }

    public void process(String resource, String content) {
        if (resource.equals("RF.Add")) {
            try {
                JSONObject root = new JSONObject(content);
                // A reply carrying a Status key means the add did not go through. Only the status
                // is forwarded and the list is left unchanged.
                if (root.has("Status")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(root.getString("Status"));
                } else {
                    // The new entry keeps RFCode's default code and automation values. Only the
                    // name comes from the reply.
                    RFCode r = new RFCode();
                    r.name = root.getString("Name");
                    rfCodes.add(r);

                    if (interfaceRFButton != null)
                        interfaceRFButton.onAdd(root.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resource.equals("RF.Pair")) {
            try {
                JSONObject root = new JSONObject(content);

                int Index = root.getInt("Index");
                int Code = root.getInt("Code");

                // The code is stored whatever the status says. The fragment applies it to its own
                // row only on "Successful".
                rfCodes.get(Index).code = Code;

                if (interfaceRFButton != null)
                    interfaceRFButton.onPair(Index, Code, root.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resource.equals("RF.GetCodes")) {
            try {
                // The list is cleared before parsing. If an element fails to parse, the list keeps
                // only the entries read so far and the listener is not called.
                rfCodes.clear();

                JSONArray array = new JSONArray(content);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject root = array.getJSONObject(i);

                    RFCode r = new RFCode();
                    r.name = root.getString("Name");
                    r.code = root.getInt("Code");
                    // automation is true when the scenario module reports this code as used.
                    r.automation = npsx.ScenarioO.isRFused(r.code);
                    rfCodes.add(r);
                }

                if (interfaceRFButton != null)
                    interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resource.equals("RF.RemoveMultiple")) {
            try {
                JSONArray array = new JSONArray(content);

                // Remove from the end so the remaining indices stay valid.
                for (int i = array.length() - 1; i >= 0; i--)
                    rfCodes.remove(array.getInt(i));

                // Passes this object's own list. The fragment copies its entries rather than
                // keeping the reference.
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemoveMultiple(rfCodes);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resource.equals("RF.Remove")) {
            try {
                JSONObject root = new JSONObject(content);

                int Index = root.getInt("Index");
                // remove(int) removes by position. An index outside the list throws, which the
                // JSONException catch does not handle.
                rfCodes.remove(Index);

                if (interfaceRFButton != null)
                    interfaceRFButton.onRemove(Index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resource.equals("RF.Rename")) {
            try {
                JSONObject root = new JSONObject(content);
                int Index = root.getInt("Index");
                String Name = root.getString("Name");

                // Renames the entry by position. The fragment then writes the same name to its own
                // row.
                rfCodes.get(Index).name = Name;

                if (interfaceRFButton != null)
                    interfaceRFButton.onRename(Index, Name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceRFButton(InterfaceRFButton i) {
        interfaceRFButton = i;
    }

    void setInterfaceSend(InterfaceSend i) {
        interfaceSend = i;
    }

    /**
     * Transport for outgoing requests. Resource is one of the "RF.*" names that process also
     * matches.
     */
    interface InterfaceSend {

        void send(String Resource, String Content);
    }

    /**
     * Callbacks made from process after the list has changed. An index refers to a position in the
     * list as it stands after that change.
     */
    public interface InterfaceRFButton {
        void onAdd(String Name);

        void onStatus(String Status);

        void onPair(int Index, int Code, String Status);

        void onRFCodes(ArrayList<RFCode> list);

        void onRemoveMultiple(ArrayList<RFCode> list);

        void onRemove(int Index);

        void onSent(int Index);

        void onRename(int Index, String Name);
    }
}
