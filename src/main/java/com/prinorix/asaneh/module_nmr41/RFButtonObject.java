/*
 * Keeps a local list of RF codes in step with a device by sending requests and applying the
 * replies. The request methods build small JSON payloads and pass them to the send callback, and
 * do nothing while it is unset. Replies come back through process, keyed by the same API name;
 * process edits the list, then notifies the button listener if one is set. The list is addressed
 * by position, so Pair, Remove and Rename replies assume the local order matches the device's. A
 * GetCodes reply replaces the whole list and asks the scenario object whether each code drives a
 * scenario.
 */
package com.prinorix.asaneh.module_nmr41;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {

    private final AppNMR41 appNMR41;
    /**
     * Handed out by list() and passed to the listener callbacks as this same instance, so callers
     * see later edits made by process.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    private InterfaceRFButton interfaceRFButton;
    private InterfaceSend interfaceSend;

    RFButtonObject(AppNMR41 appNMR41) {
        this.appNMR41 = appNMR41;
    }

    /**
     * Only the request is sent; the list changes when the RF.Add reply reaches process.
     */
    void Add(String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Add", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Pair(int index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Pair", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void GetCodes() {
        if (interfaceSend != null)
            interfaceSend.send("RF.GetCodes", "");
    }

    /**
     * Sends a bare JSON array of positions, e.g. the list [0, 3] becomes [0,3]; the positions are
     * not checked against the current list size.
     */
    void RemoveMultiple(ArrayList<Integer> indexes) {
        JSONArray jsonArray = new JSONArray();
        for (Integer i : indexes)
            jsonArray.put(i.intValue());
        if (interfaceSend != null)
            interfaceSend.send("RF.RemoveMultiple", jsonArray.toString());
    }

    void Remove(int index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Remove", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int index, String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            jsonObject.put("Name", name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Rename", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<Device.RFCode> list() {
        return rfCodes;
    }

    /**
     * Scans the list in order; the first entry with a matching code wins, and "" is returned when
     * none matches.
     */
    String GetRFName(int code) {
        for (Device.RFCode rfCode : rfCodes) {
            if (rfCode.code == code)
                return rfCode.name;
        }
        return "";
    }

    public void process(String api, String data) {
        if (api.equals("RF.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A reply carrying Status or Error is a progress or failure message for onStatus;
                // only a reply with neither key adds an entry.
                if (jsonObject.has("Status")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(jsonObject.getString("Status"));
                } else if (jsonObject.has("Error")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(jsonObject.getString("Error"));
                } else {
                    // The new entry gets only a name; its code keeps its default until an RF.Pair
                    // reply sets it.
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject.getString("Name");
                    rfCodes.add(rfCode);
                    if (interfaceRFButton != null)
                        interfaceRFButton.onAdd(jsonObject.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("RF.Pair")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                int code = jsonObject.getInt("Code");
                // Index is a position in the local list; an out-of-range value throws
                // IndexOutOfBoundsException, which is not a JSONException and so leaves process.
                rfCodes.get(index).code = code;
                if (interfaceRFButton != null)
                    interfaceRFButton.onPair(index, code, jsonObject.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("RF.GetCodes")) {
            try {
                // The list is cleared before parsing, so data that is not an array leaves it
                // empty, and a bad element leaves only the entries before it.
                rfCodes.clear();
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject j = jsonArray.getJSONObject(i);
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = j.getString("Name");
                    rfCode.code = j.getInt("Code");
                    // The automation flag comes from the scenarios loaded at this moment, so it is
                    // only as current as the last Scenario.Get reply.
                    rfCode.automation = appNMR41.ScenarioO.isRFused(rfCode.code);
                    rfCodes.add(rfCode);
                }
                if (interfaceRFButton != null)
                    interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("RF.RemoveMultiple")) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                // getInt yields an int, so remove(int) drops by position. Walking from the array's
                // end keeps earlier positions valid when the array is ascending, e.g. [1, 4]
                // removes 4 first, then 1.
                for (int i = jsonArray.length() - 1; i >= 0; i--) {
                    rfCodes.remove(jsonArray.getInt(i));
                }
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("RF.Remove")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                rfCodes.remove(index);
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemove(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("RF.Rename")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                String name = jsonObject.getString("Name");
                rfCodes.get(index).name = name;
                if (interfaceRFButton != null)
                    interfaceRFButton.onRename(index, name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        this.interfaceRFButton = interfaceRFButton;
    }

    void releaseInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        // Clears only when the caller is the current listener, so a listener that releases late
        // does not unset a newer one.
        if (this.interfaceRFButton == interfaceRFButton)
            this.interfaceRFButton = null;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    interface InterfaceSend {
        void send(String api, String data);
    }

    public interface InterfaceRFButton {
        void onAdd(String name);

        void onPair(int index, int code, String status);

        void onRFCodes(ArrayList<Device.RFCode> rfCodes);

        void onRemove(int index);

        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);

        void onRename(int index, String name);

        void onSent(int code);

        void onStatus(String status);
    }
}
