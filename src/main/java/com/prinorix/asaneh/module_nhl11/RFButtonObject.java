/*
 * Keeps a cached list of RF codes in step with the device and turns user actions into device
 * commands. Each command method only builds a JSON payload and hands it to the InterfaceSend under
 * an "RF." command name. The cache changes only in process, when the device's reply with the same
 * command name comes back, and after that the InterfaceRFButton listener is told. Both interfaces
 * are checked for null, so commands are dropped until setInterfaceSend is called, and replies
 * still update the cache when no listener is set.
 */
package com.prinorix.asaneh.module_nhl11;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
    /**
     * Positions in this list are the Index values used by Pair, Remove and Rename.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private final NHL11 nhl11;
    RFButtonObject(NHL11 nhl11) {
        this.nhl11 = nhl11;
    }
    void Add(String name){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", name);
            if(interfaceSend != null) interfaceSend.send("RF.Add", jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    void Pair(int pos){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", pos);
            if(interfaceSend != null) interfaceSend.send("RF.Pair", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    void GetCodes(){
        if(interfaceSend != null) interfaceSend.send("RF.GetCodes", "");
    }
    /**
     * The payload is a bare JSON array of indices, e.g. [1,3], not an object.
     */
    void RemoveMultiple(ArrayList<Integer> codes){
        JSONArray jsonArray = new JSONArray();
        for(int i:codes) jsonArray.put(i);
        if(interfaceSend != null) interfaceSend.send("RF.RemoveMultiple", jsonArray.toString());
    }
    void Remove(int pos){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", pos);
            if(interfaceSend != null) interfaceSend.send("RF.Remove", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    void Rename(int pos,String name){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", pos);
            jsonObject.put("Name", name);
            if(interfaceSend != null) interfaceSend.send("RF.Rename", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the live list itself, so callers that hold on to it see later changes.
     */
    ArrayList<Device.RFCode> list(){
        return  rfCodes;
    }
    /**
     * Returns the name of the first entry with the given code, or an empty string when none
     * matches.
     */
    String GetRFName(int code){
        for(Device.RFCode rf : rfCodes) if(rf.code == code) return rf.name;
        return "";
    }

    /**
     * Each branch catches only JSONException, so an Index outside the list throws out of this
     * method. Command names not listed here are ignored.
     */
    public void process(String cmd, String value) {
        if(cmd.equals("RF.Add")){
            try {
                JSONObject jsonObject = new JSONObject(value);
                // A reply that carries "Status" is only reported and adds nothing to the cache.
                if(jsonObject.has("Status")) {
                    if(interfaceRFButton != null){
                        interfaceRFButton.onStatus(jsonObject.getString("Status"));
                    }
                }else {
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject.getString("Name");
                    rfCodes.add(rfCode);
                    if(interfaceRFButton != null) interfaceRFButton.onAdd(jsonObject.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(cmd.equals("RF.Pair")){
            try {
                JSONObject jsonObject = new JSONObject(value);
                int pos = jsonObject.getInt("Index");
                int code = jsonObject.getInt("Code");
                // The code is stored whatever the Status says; the listener decides what to do
                // with the status.
                rfCodes.get(pos).code = code;
                if(interfaceRFButton != null) interfaceRFButton.onPair(pos,code,jsonObject.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(cmd.equals("RF.GetCodes")){
            try {
                // The cache is cleared before parsing. A malformed entry therefore leaves only the
                // entries read so far, and the listener is not called. Each entry's automation
                // flag comes from asking the scenario object whether that code is used.
                rfCodes.clear();
                JSONArray jsonArray = new JSONArray(value);
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject.getString("Name");
                    rfCode.code = jsonObject.getInt("Code");
                    rfCode.automation = nhl11.ScenarioO.isRFused(rfCode.code);
                    rfCodes.add(rfCode);
                }
                if(interfaceRFButton != null) interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(cmd.equals("RF.RemoveMultiple")){
            try {
                JSONArray jsonArray = new JSONArray(value);
                // With the ascending indices the fragment sends, removing from the last one down
                // keeps earlier indices valid. For [1,3] in five entries, index 3 goes first and
                // then index 1; going forward would remove 1 and then what was index 4. getInt
                // returns an int, so remove treats it as a position.
                for(int i = jsonArray.length() - 1; i >= 0; i--) {
                    rfCodes.remove(jsonArray.getInt(i));
                }
                if(interfaceRFButton != null) interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(cmd.equals("RF.Remove")){
            try {
                JSONObject jsonObject = new JSONObject(value);
                int pos = jsonObject.getInt("Index");
                rfCodes.remove(pos);
                if(interfaceRFButton != null) interfaceRFButton.onRemove(pos);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(cmd.equals("RF.Rename")){
            try {
                JSONObject jsonObject = new JSONObject(value);
                int pos = jsonObject.getInt("Index");
                String name = jsonObject.getString("Name");
                rfCodes.get(pos).name = name;
                if(interfaceRFButton != null) interfaceRFButton.onRename(pos,name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callbacks for device replies; they run on whatever thread calls process.
     */
    public interface InterfaceRFButton{
        void onAdd(String name);
        void onSent(int pos);
        void onStatus(String status);
        void onPair(int pos, int code, String status);
        void onRFCodes(ArrayList<Device.RFCode> rfCodes);
        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);
        void onRemove(int pos);
        void onRename(int pos,String name);
    }
    private InterfaceRFButton interfaceRFButton;
    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        this.interfaceRFButton = interfaceRFButton;
    }

    interface InterfaceSend{
        void send(String cmd, String value);
    }
    private InterfaceSend interfaceSend;
    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }
}
