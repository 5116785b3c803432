/*
 * Keeps the app-side list of RF codes for the relay and talks to the device through a method name
 * plus a JSON string. The command methods build a request and pass it to InterfaceSend, doing
 * nothing when no sender is set, and they never change the list. process handles the device's
 * reply for each method. It updates rfCodes first and only then notifies InterfaceRFButton, so a
 * listener always sees the list already changed. GetRFName looks names up in this list by code.
 */
package com.prinorix.asaneh.module_2relay;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {

    /**
     * The device's codes in device order; positions in this list are the indexes used in commands
     * and replies.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>() ;

    private InterfaceRFButton interfaceRFButton ;
    private InterfaceSend interfaceSend ;

    private final App2Relay app2Relay ;

    RFButtonObject(App2Relay appRelay) {app2Relay = appRelay ;}

    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {this.interfaceRFButton = interfaceRFButton;}

    void setInterfaceSend(InterfaceSend interfaceSend) {this.interfaceSend = interfaceSend;}

    // Commands sent to the device
    void Rename(int Index, String Name) {
        // Sends {"Index": …, "Name": …}; a JSONException is only printed, and nothing is sent.
        try {
            JSONObject object = new JSONObject() ;
            object.put("Index", Index) ;
            object.put("Name", Name) ;
            if (interfaceSend != null) interfaceSend.send("RF.Rename", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Add(String Name) {
        try {
            JSONObject object = new JSONObject() ;
            object.put("Name", Name) ;
            if (interfaceSend != null) interfaceSend.send("RF.Add", object.toString());
        } catch (JSONException e) {e.printStackTrace();}
    }

    void Pair(int Index) {
        try {
            JSONObject object = new JSONObject() ;
            object.put("Index", Index) ;
            if (interfaceSend != null) interfaceSend.send("RF.Pair", object.toString());
        } catch (JSONException e) {e.printStackTrace();}
    }

    /**
     * Sends an empty value; the reply is a JSON array of {Name, Code} objects, handled in process.
     */
    void GetCodes() {if (interfaceSend != null) interfaceSend.send("RF.GetCodes", "");}

    /**
     * Returns the live list rather than a copy, so callers see later changes made by process.
     */
    ArrayList<Device.RFCode> list() {return rfCodes;}

    void RemoveMultiple(ArrayList<Integer> Indexes) {
        JSONArray jsonArray = new JSONArray() ;
        // Sends a bare JSON array of indexes, such as [0,2], unlike the other commands, which send
        // an object.
        for (int i: Indexes) jsonArray.put(i);
        if (interfaceSend != null) interfaceSend.send("RF.RemoveMultiple", jsonArray.toString());
    }

    void Remove(int Index) {
        try {
            JSONObject object = new JSONObject() ;
            object.put("Index", Index) ;
            if (interfaceSend != null) interfaceSend.send("RF.Remove", object.toString());
        } catch (JSONException e) {e.printStackTrace();}
    }

    /**
     * Returns the first name whose code matches, or an empty string when none does.
     */
    String GetRFName(int code) {for (Device.RFCode rfCode : rfCodes) if (rfCode.code == code) return rfCode.name ; return "" ;}

    // Handles responses received from the device
    public void process(String method, String value) {
        // An RF.Add reply carrying Status or Error is only reported through onStatus; a reply with
        // neither appends a code named Name with default fields.
        if (method.equals("RF.Add")) {
            try {
                JSONObject object = new JSONObject(value) ;
                if (object.has("Status")) {
                    if (interfaceRFButton != null) interfaceRFButton.onStatus(object.getString("Status"));
                } else if (object.has("Error")) {
                    if (interfaceRFButton != null) interfaceRFButton.onStatus(object.getString("Error"));
                } else {
                    Device.RFCode rfCode = new Device.RFCode() ;
                    rfCode.name = object.getString("Name") ;
                    rfCodes.add(rfCode) ;
                    if (interfaceRFButton != null) interfaceRFButton.onAdd(object.getString("Name"));
                }
            } catch (JSONException e) {e.printStackTrace();}
        } else if (method.equals("RF.Pair")) {
            try {
                JSONObject object = new JSONObject(value) ;
                int index = object.getInt("Index") ;
                int code = object.getInt("Code") ;
                // The code is stored whatever Status says; only the listener decides from Status
                // whether to show it.
                rfCodes.get(index).code = code ;
                if (interfaceRFButton != null) interfaceRFButton.onPair(index, code, object.getString("Status"));
            } catch (JSONException e) {e.printStackTrace();}
        } else if (method.equals("RF.GetCodes")) {
            try {
                // Clears before parsing, so a malformed reply leaves the list empty or partial,
                // and onRFCodes is not called.
                rfCodes.clear();
                JSONArray jsonArray = new JSONArray(value) ;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i) ;
                    Device.RFCode rfCode = new Device.RFCode() ;
                    rfCode.name = jsonObject.getString("Name") ;
                    rfCode.code = jsonObject.getInt("Code") ;
                    // automation is true when ScenarioO reports this code as used by a scenario.
                    rfCode.automation = app2Relay.ScenarioO.isRFused(rfCode.code) ;
                    rfCodes.add(rfCode) ;
                }
                if (interfaceRFButton != null) interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {e.printStackTrace();}
        } else if (method.equals("RF.RemoveMultiple")) {
            try {
                JSONArray jsonArray = new JSONArray(value) ;
                // Removes from the last array entry backwards, so with ascending indexes such as
                // [0,2], index 2 goes before 0 and earlier removals do not shift the later ones.
                // getInt returns an int, so remove works by position.
                for (int i = jsonArray.length() - 1; i >= 0; i--) rfCodes.remove(jsonArray.getInt(i));
                if (interfaceRFButton != null) interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {e.printStackTrace();}
        } else if (method.equals("RF.Remove")) {
            try {
                JSONObject object = new JSONObject(value) ;
                int index = object.getInt("Index") ;
                rfCodes.remove(index) ;
                // Passes the same index so the listener can remove that position from its own
                // copy.
                if (interfaceRFButton != null) interfaceRFButton.onRemove(index);
            } catch (JSONException e) {e.printStackTrace();}
        } else if (method.equals("RF.Rename")) {
            try {
                JSONObject object = new JSONObject(value) ;
                int Index = object.getInt("Index") ;
                String Name = object.getString("Name") ;
                rfCodes.get(Index).name = Name ;
                if (interfaceRFButton != null) interfaceRFButton.onRename(Index, Name);
            } catch (JSONException e) {e.printStackTrace();}
        }
    }

    /**
     * Receives each list change after process has applied it; the fragment's implementation posts
     * its redraws to the UI thread.
     */
    public interface InterfaceRFButton {
        void onRename (int index, String name) ;
        void onAdd (String name) ;
        void onStatus (String status) ;
        void onPair (int index, int code, String status) ;
        void onRFCodes (ArrayList<Device.RFCode> rfCodes) ;
        void onRemoveMultiple (ArrayList<Device.RFCode> rfCodes) ;
        void onRemove (int index) ;
        void onSent (int code) ;
    }

    /**
     * Sends a method name and its JSON value to the device; set through setInterfaceSend.
     */
    interface InterfaceSend {
        void send (String method, String value) ;
    }

}
