/*
 * Mirrors a device's list of RF button codes and exchanges JSON messages about it. Request methods
 * only build a payload and pass it to InterfaceSend under a command name such as "RF.Add"; they
 * never touch the local list. The device's reply comes back through process under the same command
 * name, which updates rfCodes and then notifies the InterfaceRFButton listener. Both interfaces
 * are optional: while a sender is unset requests are dropped, and replies still change the list
 * even with no listener set.
 */
package com.prinorix.asaneh.module_npc21;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
    /**
     * Kept in device order; Pair, Remove and Rename replies address entries by their position
     * here, so a reply's index must lie inside the current list.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private final NPC21 npc21;
    private InterfaceRFButton interfaceRFButton;
    private InterfaceSend interfaceSend;

    RFButtonObject(NPC21 n){
        npc21 = n;
    }

    /**
     * The payload is {"Name": n}; the entry itself is added only when the "RF.Add" reply arrives.
     */
    void Add(String n) {
        try {
            JSONObject data = new JSONObject();
            data.put("Name", n);
            if(interfaceSend != null)
                interfaceSend.send("RF.Add", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Pair(int i) {
        try {
            JSONObject data = new JSONObject();
            data.put("Index", i);
            if(interfaceSend != null)
                interfaceSend.send("RF.Pair", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void GetCodes(){
        if(interfaceSend != null)
            interfaceSend.send("RF.GetCodes", "");
    }

    /**
     * The payload is a bare JSON array of positions, such as [1, 3], not an object.
     */
    void RemoveMultiple(ArrayList<Integer> ind){
        JSONArray data = new JSONArray();
        for(int i : ind){
            data.put(i);
        }
        if(interfaceSend != null)
            interfaceSend.send("RF.RemoveMultiple", data.toString());
    }

    void Remove(int ind){
        try {
            JSONObject data = new JSONObject();
            data.put("Index", ind);
            if(interfaceSend != null)
                interfaceSend.send("RF.Remove", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int ind, String n){
        try {
            JSONObject data = new JSONObject();
            data.put("Index", ind);
            data.put("Name", n);
            if(interfaceSend != null)
                interfaceSend.send("RF.Rename", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, so a caller's changes show up in later lookups and replies here.
     */
    ArrayList<Device.RFCode> list(){
        return rfCodes;
    }

    /**
     * Linear search by code; the first match wins, and no match gives an empty string.
     */
    String GetRFName(int c){
        for(Device.RFCode rf : rfCodes){
            if(rf.code == c) return rf.name;
        }
        return "";
    }

    public void process(String command, String data) {
        if(command.equals("RF.Add")){
            try {
                JSONObject js = new JSONObject(data);
                // A reply with a "Status" key goes to onStatus and leaves the list alone;
                // otherwise it confirms a new entry named by "Name", whose code is set later by an
                // "RF.Pair" reply.
                if(js.has("Status")){
                    if(interfaceRFButton != null)
                        interfaceRFButton.onStatus( js.getString("Status") );
                } else{
                    Device.RFCode r = new Device.RFCode();
                    r.name = js.getString("Name");
                    rfCodes.add(r);
                    if(interfaceRFButton != null)
                        interfaceRFButton.onAdd( js.getString("Name") );
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if( command.equals("RF.Pair") ){
            try {
                JSONObject js = new JSONObject(data);
                int ind = js.getInt("Index");
                int code = js.getInt("Code");
                // The reply's index picks which position gets the new code; "Status" is read only
                // afterwards, so a missing Status key still leaves the code stored.
                rfCodes.get(ind).code = code;
                if(interfaceRFButton != null)
                    interfaceRFButton.onPair(ind, code, js.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if( command.equals("RF.GetCodes") ){
            try {
                // The list is cleared before the array is parsed, so a malformed reply leaves it
                // empty rather than stale. Each automation flag comes from
                // npc21.ScenarioO.isRFused at the moment the reply arrives, so it reflects only
                // what that object holds then.
                rfCodes.clear();
                JSONArray jsa = new JSONArray(data);
                for( int i = 0; i < jsa.length() ; i++ ){
                    JSONObject js = jsa.getJSONObject(i);
                    Device.RFCode r = new Device.RFCode();
                    r.name = js.getString("Name");
                    r.code = js.getInt("Code");
                    r.automation = npc21.ScenarioO.isRFused(r.code);
                    rfCodes.add(r);
                }
                if(interfaceRFButton != null)
                    interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if( command.equals("RF.RemoveMultiple") ){
            try {
                JSONArray jsa = new JSONArray(data);
                // Removes from the last listed position back to the first because each removal
                // shifts later entries down: with [1, 3] on five entries, removing 3 and then 1
                // hits the intended items, provided positions are listed in ascending order.
                // getInt yields an int, so remove(int) removes by position, not by value.
                for( int i = (jsa.length() - 1) ; i >= 0 ; i-- ){
                    rfCodes.remove( jsa.getInt(i) );
                }
                if(interfaceRFButton != null)
                    interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if( command.equals("RF.Remove") ){
            try {
                JSONObject js = new JSONObject(data);
                int ii = js.getInt("Index");
                // Also remove(int), by position; the listener gets the removed index, not the
                // entry.
                rfCodes.remove(ii);
                if(interfaceRFButton != null)
                    interfaceRFButton.onRemove(ii);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if( command.equals("RF.Rename") ){
            try {
                JSONObject js = new JSONObject(data);
                int ii = js.getInt("Index");
                String n = js.getString("Name");
                rfCodes.get(ii).name = n;
                if(interfaceRFButton != null)
                    interfaceRFButton.onRename(ii, n);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceRFButton( InterfaceRFButton i ){
        interfaceRFButton = i;
    }
    void setInterfaceSend( InterfaceSend i ){
        interfaceSend = i;
    }

    public interface InterfaceRFButton{
        void onRFCodes( ArrayList<Device.RFCode> list );
        void onAdd(String name);
        void onPair(int ind, int code, String state);
        void onStatus(String state);
        void onRemoveMultiple(ArrayList<Device.RFCode> list);
        void onRemove(int ind);
        void onRename(int i, String n);
        void onSent(int code);
    }

    interface InterfaceSend{
        void send(String command, String data);
    }
}
