/*
 * Keeps the app's list of a device's learned RF codes and exchanges requests and replies about
 * them with the device through two callbacks. Each request method wraps its arguments in JSON and
 * passes a header and body to InterfaceSend, and does nothing when no sender is set. The device's
 * replies arrive in process under the same headers. process updates rfCodes and then notifies the
 * InterfaceRFButton listener. Index values in both directions are used as positions in rfCodes,
 * and a GetCodes reply rebuilds the whole list.
 */
package com.prinorix.asaneh.module_nsrf1;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {

    /**
     * Used only when a GetCodes reply is parsed, to ask the scenario object whether each code is
     * used by an automation.
     */
    private NSRF1 nsrf1;
    /**
     * Ordered local cache that only device replies fill or change. Positions here are the indexes
     * sent to the device and read back from it.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    RFButtonObject(NSRF1 nsrf1){
        this.nsrf1 = nsrf1;
    }

    /**
     * Sends only the name, for example {"Name":"Door"}. An entry is appended locally only when the
     * RF.Add reply has no "Status" key.
     */
    void Add(String name){
        try {
            JSONObject js = new JSONObject();
            js.put("Name", name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Add", js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The code for this slot is not known yet. It is stored when the RF.Pair reply arrives with
     * "Index" and "Code".
     */
    void Pair(int index){
        try {
            JSONObject js = new JSONObject();
            js.put("Index", index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Pair", js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends an empty body. The reply is a full array that replaces rfCodes.
     */
    void GetCodes(){
        if (interfaceSend != null)
            interfaceSend.send("RF.GetCodes", "");
    }
    /**
     * The body is a bare array of positions, for example [1,3]. Nothing is removed locally until
     * the reply. No JSONException handler is needed because appending ints to a JSONArray declares
     * none.
     */
    void RemoveMultiple(ArrayList<Integer> index){
        JSONArray js = new JSONArray();
        for (int item : index)
            js.put(item);
        if (interfaceSend != null)
            interfaceSend.send("RF.RemoveMultiple", js.toString());
    }
    void Remove(int index){
        try {
            JSONObject js = new JSONObject();
            js.put("Index", index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Remove", js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The local name changes only when the RF.Rename reply comes back.
     */
    void Rename(int index, String name){
        try {
            JSONObject js = new JSONObject();
            js.put("Index", index);
            js.put("Name", name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Rename", js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the stored code, not the index, under the "RF.Send" header. index must be within
     * rfCodes, because the IndexOutOfBoundsException from get is not caught by the JSONException
     * handler.
     */
    void Transmit(int index){
        try {
            JSONObject js = new JSONObject();
            js.put("Code", rfCodes.get(index).code);
            if (interfaceSend != null)
                interfaceSend.send("RF.Send", js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the live list rather than a copy, so callers' changes alter the cache.
     */
    ArrayList<Device.RFCode> list(){
        return rfCodes;
    }
    /**
     * Linear search in which the first matching code wins when codes repeat. Returns "" when no
     * entry has the code.
     */
    String GetRFName(int code){
        String name = "";
        for (Device.RFCode rf : rfCodes)
            if (rf.code == code) {
                name = rf.name;
                break;
            }
        return name;
    }

    /**
     * Dispatches on the exact header and ignores unknown ones. A JSONException is printed, and the
     * listener is then not called for that reply.
     */
    public void process(String command, String JSString) {
        if (command.equals("RF.Add")) {
            try {
                JSONObject js = new JSONObject(JSString);
                // A reply carrying "Status" is passed on as a message, and no entry is added.
                if (js.has("Status")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(js.getString("Status"));
                } else {
                    // The new entry gets only a name. Its code is filled in by a later RF.Pair
                    // reply for its position.
                    Device.RFCode rf = new Device.RFCode();
                    rf.name = js.getString("Name");
                    rfCodes.add(rf);
                    if (interfaceRFButton != null)
                        interfaceRFButton.onAdd(js.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.Pair")) {
            try {
                JSONObject js = new JSONObject(JSString);
                int index = js.getInt("Index");
                int code = js.getInt("Code");
                // index must be a valid position, or get throws an IndexOutOfBoundsException that
                // the JSONException handler does not catch.
                rfCodes.get(index).code = code;
                if (interfaceRFButton != null)
                    interfaceRFButton.onPair(index, code, js.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.GetCodes")) {
            try {
                // Clearing first makes the reply replace the list rather than merge into it. A
                // malformed reply therefore leaves the list empty.
                rfCodes.clear();
                JSONArray array = new JSONArray(JSString);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject js = array.getJSONObject(i);
                    Device.RFCode rf = new Device.RFCode();
                    rf.name = js.getString("Name");
                    rf.code = js.getInt("Code");
                    // The automation flag is derived locally from the scenario object, not sent by
                    // the device.
                    rf.automation = nsrf1.ScenarioO.isRFused(rf.code);
                    rfCodes.add(rf);
                }
                if (interfaceRFButton != null)
                    interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.RemoveMultiple")) {
            try {
                JSONArray array = new JSONArray(JSString);
                // Walking from the end keeps the remaining positions valid when the indexes are
                // ascending. For [1,3], removing 3 and then 1 is correct. Going forward would
                // remove 1 first and shift the old item 3 to position 2. Because code is a
                // primitive int, remove(int) removes by position, not by value.
                for (int i = array.length() - 1; i >= 0; i--) {
                    int code = array.getInt(i);
                    rfCodes.remove(code);
                }
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.Remove")) {
            try {
                JSONObject js = new JSONObject(JSString);
                // When the reply carries "Error", the list is left unchanged.
                if (js.has("Error")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onError(js.getString("Error"));
                } else {
                    int index = js.getInt("Index");
                    rfCodes.remove(index);
                    if (interfaceRFButton != null)
                        interfaceRFButton.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.Rename")) {
            try {
                JSONObject js = new JSONObject(JSString);
                int index = js.getInt("Index");
                String name = js.getString("Name");
                rfCodes.get(index).name = name;
                if (interfaceRFButton != null)
                    interfaceRFButton.onRename(index, name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("RF.Send")) {
            try {
                // Only reports the code that was sent. No cached state changes.
                JSONObject js = new JSONObject(JSString);
                if (interfaceRFButton != null)
                    interfaceRFButton.onSent(js.getInt("Code"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Interface
    private InterfaceSend interfaceSend;
    /**
     * Transport for requests; the owner installs it. Every request method checks it for null.
     */
    interface InterfaceSend{
        void send(String header, String body);
    }
    void setInterfaceSend(InterfaceSend interfaceSend){
        this.interfaceSend = interfaceSend;
    }


    private InterfaceRFButton interfaceRFButton;
    /**
     * Callbacks run on whatever thread calls process. onRFCodes and onRemoveMultiple receive the
     * live rfCodes list.
     */
    public interface InterfaceRFButton{
        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);
        void onPair(int index, int code, String status);
        void onStatus(String message);
        void onAdd(String name);
        void onRFCodes(ArrayList<Device.RFCode> rfCodes);
        void onRemove(int index);
        void onRename(int index, String name);
        void onSent(int code);
        void onError(String message);
    }
    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton){
        this.interfaceRFButton = interfaceRFButton;
    }

}
