/*
 * Holds the module's list of RF codes and exchanges RF.* messages for it: the request methods
 * build a JSON payload and hand it to the send callback, and process applies each matching reply
 * to the list before notifying the registered listener. The list changes only in process, never
 * when a request is sent, so the listener sees the state after the module's answer. Both callbacks
 * are single slots set from outside; with no send callback a request is dropped, and with no
 * listener the list is still updated. A JSONException is printed and ends handling of that
 * message.
 */
package com.prinorix.asaneh.module_nps4x;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
    private InterfaceSend interfaceSend;
    private final NPS4X nps4x;
    /**
     * This instance is shared: list() returns it directly, and onRFCodes and onRemoveMultiple pass
     * it to the listener.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private InterfaceRFButton interfaceRFButton;

    RFButtonObject(NPS4X nps4x) {
        this.nps4x = nps4x;
    }

    /**
     * For example Add("Lamp") sends RF.Add with the payload {"Name":"Lamp"}.
     */
    void Add(String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Name", name);
            if (interfaceSend != null) interfaceSend.send("RF.Add", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Pair(int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Index", index);
            if (interfaceSend != null) interfaceSend.send("RF.Pair", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void GetCodes() {
        // Sends an empty payload; the reply is expected to be the whole list as a JSON array of
        // objects with Name and Code.
        if (interfaceSend != null) interfaceSend.send("RF.GetCodes", "");
    }

    /**
     * Sends a bare JSON array of indices such as [1,3], not an object; process reads the reply in
     * the same form.
     */
    void RemoveMultiple(ArrayList<Integer> indices) {
        JSONArray jsonArray = new JSONArray();
        for (int index : indices)
            jsonArray.put(index);
        if (interfaceSend != null) interfaceSend.send("RF.RemoveMultiple", jsonArray.toString());
    }

    void Remove(int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Index", index);
            if (interfaceSend != null) interfaceSend.send("RF.Remove", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int index, String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Index", index);
            jsonObject.put("Name", name);
            if (interfaceSend != null) interfaceSend.send("RF.Rename", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ArrayList<Device.RFCode> list(){
        return rfCodes;
    }

    /**
     * Looks up by paired code value and returns the first match, or an empty string when no entry
     * has that code.
     */
    String GetRFName(int rfCode){
        for (Device.RFCode code:rfCodes){
            if(code.code==rfCode)
                return code.name;
        }
        return "";
    }
    public void process(String command, String data) {
        if (command.equals("RF.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A reply carrying Status is reported as a message only and adds nothing;
                // otherwise the named entry is appended with the default field values of a new
                // RFCode.
                if (jsonObject.has("Status")) {
                    if (interfaceRFButton != null) interfaceRFButton.onStatus(jsonObject.getString("Status"));
                } else {
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject.getString("Name");
                    rfCodes.add(rfCode);
                    if (interfaceRFButton != null) interfaceRFButton.onAdd(jsonObject.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.Pair")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                int code = jsonObject.getInt("Code");
                // The code is stored whatever the status, while the listener receives the status
                // and decides what to show.
                rfCodes.get(index).code = code;
                if (interfaceRFButton != null)
                    interfaceRFButton.onPair(index, code, jsonObject.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.GetCodes")) {
            try {
                // The list is cleared before parsing, so a malformed array leaves it empty or
                // partly filled and no listener call is made.
                rfCodes.clear();
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject.getString("Name");
                    rfCode.code = jsonObject.getInt("Code");
                    // The automation flag comes from whether ScenarioO reports this code as used.
                    rfCode.automation = nps4x.ScenarioO.isRFused(rfCode.code);
                    rfCodes.add(rfCode);
                }
                if (interfaceRFButton != null) interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.RemoveMultiple")) {
            try {
                // getInt yields an int, so remove takes it as a position rather than an object;
                // removing from the end keeps indices valid only when the array is ascending, as
                // the fragment builds it, e.g. [1,3] removes 3 then 1.
                JSONArray jsonArray = new JSONArray(data);
                // Remove from the end so earlier indices stay valid
                for (int i = jsonArray.length() - 1; i >= 0; i--)
                    rfCodes.remove(jsonArray.getInt(i));
                if (interfaceRFButton != null) interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.Remove")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                // The same index is passed on so the listener can remove the matching row.
                rfCodes.remove(index);
                if (interfaceRFButton != null) interfaceRFButton.onRemove(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.Rename")) {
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

    /**
     * Replaces any earlier listener; only the last one set is notified.
     */
    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        this.interfaceRFButton = interfaceRFButton;
    }

    /**
     * Replaces any earlier sender; requests made before one is set are dropped.
     */
    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    public interface InterfaceRFButton {
        void onStatus(String status);

        void onAdd(String name);

        void onPair(int index, int code, String status);

        void onRFCodes(ArrayList<Device.RFCode> list);

        void onRemoveMultiple(ArrayList<Device.RFCode> list);

        void onRemove(int index);

        void onRename(int index, String name);

        void onSent(int code);
    }

    /**
     * Carries a command name and its JSON text, or an empty string, to the transport.
     */
    interface InterfaceSend {
        void send(String command, String data);
    }
}
