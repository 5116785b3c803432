/*
 * Keeps a cache of RF codes and turns list operations into an action name plus a JSON payload
 * handed to the registered InterfaceSend. Replies come back through process under the same action
 * names; it updates the cache first and then forwards the result to the registered
 * InterfaceRFButton. Either listener may be unset: requests are then not sent, and replies still
 * update the cache. Entries are addressed by list position both in requests and in replies.
 */
package com.prinorix.asaneh.module_nmr22;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
    private final NMR22 NMR22;
    /**
     * The cache that list() hands out as this same instance, and that the onRFCodes and
     * onRemoveMultiple callbacks receive.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    /**
     * Only one sender and one listener are held, and each setter replaces the previous one.
     */
    private InterfaceSend interfaceSend;
    private InterfaceRFButton interfaceRFButton;

    RFButtonObject(NMR22 NMR22) {
        this.NMR22 = NMR22;
    }

    /**
     * Sends {"Name": name}. The cache is unchanged until the RF.Add reply is processed.
     */
    void Add(String Name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", Name);
            // Without a sender the request is dropped silently, and every sending method follows
            // this pattern.
            if (interfaceSend != null) interfaceSend.send("RF.Add", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Pair(int index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            if (interfaceSend != null) interfaceSend.send("RF.Pair", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The code-list request carries an empty payload.
     */
    void GetCodes() {
        if (interfaceSend != null) interfaceSend.send("RF.GetCodes", "");
    }

    void RemoveMultiple(ArrayList<Integer> arrayList) {
        JSONArray jsonArray = new JSONArray();
        // The cast unboxes each index into a JSON number, so [1, 3] is sent as "[1,3]".
        for (Integer integer : arrayList) jsonArray.put((int) integer);
        if (interfaceSend != null)
            interfaceSend.send("RF.RemoveMultiple", jsonArray.toString());
    }

    void Remove(int index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            if (interfaceSend != null) interfaceSend.send("RF.Remove", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int index, String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            jsonObject.put("Name", name);
            if (interfaceSend != null) interfaceSend.send("RF.Rename", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live cache, so callers see later changes made by process.
     */
    ArrayList<Device.RFCode> list() {
        return rfCodes;
    }

    /**
     * Returns the name of the first entry whose code matches, or an empty name when none matches.
     */
    String GetRFName(int code) {
        for (Device.RFCode rfCode : rfCodes) if (rfCode.code == code) return rfCode.name;
        return "";
    }

    /**
     * Dispatches on the action name and ignores unknown actions. A JSONException is printed and
     * the rest of that reply is skipped.
     */
    public void process(String action, String data) {
        if (action.equals("RF.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A reply carrying Status or Error is only reported through onStatus and leaves
                // the cache unchanged. Only a reply with neither key adds an entry.
                if (jsonObject.has("Status")) {
                    if (interfaceRFButton != null) interfaceRFButton.onStatus(jsonObject.getString("Status"));
                } else if (jsonObject.has("Error")) {
                    if (interfaceRFButton != null) interfaceRFButton.onStatus(jsonObject.getString("Error"));
                } else {
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject.getString("Name");
                    // The cache gets its own RFCode with only the name set, separate from the one
                    // the fragment builds in onAdd.
                    rfCodes.add(rfCode);
                    if (interfaceRFButton != null) interfaceRFButton.onAdd(jsonObject.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("RF.Pair")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                int code = jsonObject.getInt("Code");
                // The code is stored before the status is read, so the cache keeps it for any
                // status, while the fragment copies it only on "Successful".
                rfCodes.get(index).code = code;
                if (interfaceRFButton != null)
                    interfaceRFButton.onPair(index, code, jsonObject.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("RF.GetCodes")) {
            try {
                // The cache is emptied before parsing, so a parse failure leaves it holding only
                // the entries read before the error.
                rfCodes.clear();
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject.getString("Name");
                    rfCode.code = jsonObject.getInt("Code");
                    // The automation flag comes from NMR22.ScenarioO.isRFused for this entry's
                    // code.
                    rfCode.automation = NMR22.ScenarioO.isRFused(rfCode.code);
                    rfCodes.add(rfCode);
                }
                // Passes the cache itself, and the fragment copies its elements.
                if (interfaceRFButton != null) interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("RF.RemoveMultiple")) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                // Removes from the highest index down so earlier removals do not shift later ones.
                // For [1, 3], index 3 goes first and then index 1; in ascending order the original
                // index 3 would have moved to 2. getInt yields an int, so remove works by
                // position.
                for (int i = jsonArray.length() - 1; i >= 0; i--) rfCodes.remove(jsonArray.getInt(i));
                if (interfaceRFButton != null) interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("RF.Remove")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                // An int argument removes by position, not by matching an element.
                rfCodes.remove(index);
                if (interfaceRFButton != null) interfaceRFButton.onRemove(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("RF.Rename")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                String name = jsonObject.getString("Name");
                rfCodes.get(index).name = name;
                if (interfaceRFButton != null) interfaceRFButton.onRename(index, name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        this.interfaceRFButton = interfaceRFButton;
    }

    /**
     * Package-private; the owning module sets it to carry requests out.
     */
    interface InterfaceSend {
        void send(String action, String data);
    }

    /**
     * Public so the fragment can implement it, and every method is called from process except
     * onSent.
     */
    public interface InterfaceRFButton {
        void onAdd(String Name);

        void onStatus(String status);

        void onPair(int index, int code, String status);

        void onRFCodes(ArrayList<Device.RFCode> rfCodes);

        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);

        void onRemove(int index);

        void onRename(int index, String name);

        void onSent(int index);
    }

}
