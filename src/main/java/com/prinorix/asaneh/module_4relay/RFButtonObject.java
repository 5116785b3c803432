/*
 * Keeps a local cache of a device's RF codes and carries requests and replies between the UI and
 * the device link. Each request method builds a JSON parameter and hands it, with a header such as
 * "RF.Add", to interfaceSend. Nothing is sent while no sender is set, and no request method
 * touches the cache. Replies come back through process under the same headers: the cache is
 * updated first and interfaceRFButton is told afterwards, so the cache only changes in reply to a
 * message.
 */
package com.prinorix.asaneh.module_4relay;

import com.prinorix.asaneh.app.Device.RFCode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
    private final App4Relay app4Relay;
    /**
     * Cache that shares index positions with the fragment's rows; list() returns this same object,
     * not a copy.
     */
    private final ArrayList<RFCode> rfCodes = new ArrayList<>();
    /**
     * While null, every request method drops its message without any error.
     */
    private InterfaceSend interfaceSend;
    private InterfaceRFButton interfaceRFButton;


    RFButtonObject(App4Relay app4Relay){
        this.app4Relay = app4Relay;
    }

    /**
     * Sends {"Name": name} under "RF.Add"; a JSONException is only printed, and then nothing is
     * sent.
     */
    void Add(String name){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name",name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Add",""+jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Pair(int index){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index",index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Pair",""+jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request has an empty parameter; the list comes back as a JSON array under the same
     * header in process.
     */
    void GetCodes(){
        if (interfaceSend != null)
            interfaceSend.send("RF.GetCodes","");
    }

    /**
     * Writes the indexes as a JSON array in the order given, e.g. [1, 3]; JSONArray.put(int)
     * throws no checked exception, so no try block is needed.
     */
    void RemoveMultiple(ArrayList<Integer> indexes){
        JSONArray indexesA = new JSONArray();
        for (int i : indexes)
            indexesA.put(i);
        if (interfaceSend != null)
            interfaceSend.send("RF.RemoveMultiple",""+indexesA);
    }

    void Remove(int index){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index",index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Remove",""+jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    void Rename(int index, String name){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index",index);
            jsonObject.put("Name",name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Rename",""+jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns the live cache, so a caller that changes the returned list changes the cache.
     */
    ArrayList<RFCode> list() {
        return rfCodes ;
    }


    /**
     * Linear search that returns the name of the first entry with a matching code, or "" when none
     * matches; with duplicate codes the earlier entry wins.
     */
    String GetRFName(int rfButton) {
        for (RFCode r : rfCodes)
            if (r.code == rfButton)
                return r.name ;
        return "" ;
    }








    /**
     * Dispatches on the header and ignores unknown ones. In each branch a JSONException is printed
     * and stops the branch, leaving the cache as far as it had been updated, with no callback.
     * Callbacks run on the thread that called process.
     */
    public void process(String command, String param){
        if (command.equals("RF.Add")){
            try {
                JSONObject data = new JSONObject(param);
                // A reply carrying "Status" only reports the add as a status message, and nothing
                // is cached.
                if (data.has("Status")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(data.getString("Status"));
                }
                else{
                    // The new entry gets only its name; code and automation keep whatever RFCode
                    // starts them with.
                    RFCode rfCode = new RFCode();
                    rfCode.name = data.getString("Name");
                    rfCodes.add(rfCode);
                    if (interfaceRFButton != null)
                        interfaceRFButton.onAdd(data.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("RF.Pair")){
            try {
                JSONObject data = new JSONObject(param);
                int index = data.getInt("Index");
                int code = data.getInt("Code");
                // The code is stored before Status is read, so the cache takes it whatever the
                // status says.
                rfCodes.get(index).code = code ;
                if (interfaceRFButton != null)
                    interfaceRFButton.onPair(index,code,data.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("RF.GetCodes")){
            try {
                // The cache is cleared before parsing, so a reply that fails partway leaves it
                // empty or partly filled, and no callback is made.
                rfCodes.clear();
                JSONArray data = new JSONArray(param);
                for (int i = 0; i< data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    RFCode rfCode = new RFCode();
                    rfCode.name = item.getString("Name");
                    rfCode.code = item.getInt("Code");
                    rfCode.automation = app4Relay.ScenarioO.isRFused(rfCode.code);
                    rfCodes.add(rfCode);
                }
                if (interfaceRFButton != null)
                    interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("RF.RemoveMultiple")){
            try {
                JSONArray data = new JSONArray(param);
                // Removing from last to first keeps the earlier indexes valid: for [1, 3] on five
                // entries, index 3 goes first, so index 1 still points at the original item. This
                // relies on the array being ascending. getInt returns an int, so remove(int)
                // deletes by position, not by value.
                for (int i = data.length()-1; i >= 0; i--)
                    rfCodes.remove(data.getInt(i));
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("RF.Remove")){
            try {
                // The index is passed on so that the fragment can remove the same row.
                int index = new JSONObject(param).getInt("Index");
                rfCodes.remove(index);
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemove(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (command.equals("RF.Rename")){
            try {
                JSONObject data = new JSONObject(param);
                int index = data.getInt("Index");
                String newName = data.getString("Name");
                // Renames in place; the RFCode object stays the same, so lists that hold it see
                // the new name.
                rfCodes.get(index).name = newName ;
                if (interfaceRFButton != null)
                    interfaceRFButton.onRename(index, newName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }




    }









    /**
     * Outgoing channel: header is the command string, and param is JSON text or empty.
     */
    interface InterfaceSend {
        void send(String header, String param);
    }

    /**
     * UI-side callbacks that process invokes after the cache has been updated.
     */
    public interface InterfaceRFButton {
        void onRFCodes(ArrayList<RFCode> rfCodes);
        void onAdd(String name);
        void onStatus(String status);
        void onPair(int index, int code, String status);
        void onRemoveMultiple(ArrayList<RFCode> rfCodes);
        void onRemove(int index);
        void onRename(int index, String name);
        void onSent(int index);
    }


    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        this.interfaceRFButton = interfaceRFButton;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }
}
