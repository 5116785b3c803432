/*
 * Builds JSON requests for RF signal operations and passes them, with an "RF.*" key, to the
 * InterfaceSend sink. process receives the matching replies, applies them to the cached rfCodes
 * list and then notifies the registered InterfaceRFButton. Each send and each callback is skipped
 * while its interface is null. A JSONException is printed, and the rest of that request or reply
 * is skipped.
 */
package com.prinorix.asaneh.module_ntr41;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
    /**
     * Cache of the device's signals, indexed the same way as the Index values in requests and
     * replies; list() hands out this same list object.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private InterfaceSend interfaceSend;
    private final AppNTR41 appNTR41;
    private InterfaceRFButton interfaceRFButton;

    RFButtonObject(AppNTR41 app) {
        appNTR41 = app;
    }

    void Add(String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", name);
            // Sending is skipped while no InterfaceSend is set.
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

    void GetCodes() {
        // GetCodes carries an empty payload; only the key selects the operation.
        if (interfaceSend != null) interfaceSend.send("RF.GetCodes", "");
    }

    void RemoveMultiple(ArrayList<Integer> index) {
        JSONArray jsonArray = new JSONArray();
        // Produces a bare array of indexes, for example [1, 3].
        for (int i : index) jsonArray.put(i);
        if (interfaceSend != null) interfaceSend.send("RF.RemoveMultiple", jsonArray.toString());
    }

    void Remove(int i) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", i);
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

    ArrayList<Device.RFCode> list() {
        return rfCodes;
    }

    /**
     * Returns the name of the first entry whose code matches, for example 5 gives the name stored
     * with code 5, or "" when no entry matches.
     */
    String GetRFName(int code) {
        for (Device.RFCode c : rfCodes)
            if (c.code == code)
                return c.name;
        return "";
    }

    /**
     * Dispatches on the reply key and ignores any key not listed. Callbacks run on whichever
     * thread calls process, which is why the fragment posts them to the UI thread.
     */
    public void process(String key, String json) {
        if (key.equals("RF.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Status and Error replies are only forwarded as text and leave the cache
                // untouched.
                if (jsonObject.has("Status")) {
                    if (interfaceRFButton != null) interfaceRFButton.onStatus(jsonObject.getString("Status"));
                } else if (jsonObject.has("Error")) {
                    if (interfaceRFButton != null) interfaceRFButton.onStatus(jsonObject.getString("Error"));
                } else {
                    Device.RFCode c = new Device.RFCode();
                    c.name = jsonObject.getString("Name");
                    rfCodes.add(c);
                    if (interfaceRFButton != null) interfaceRFButton.onAdd(jsonObject.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (key.equals("RF.Pair")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                int index = jsonObject.getInt("Index");
                int code = jsonObject.getInt("Code");
                // The code is stored whatever the status is; the status is passed on so the
                // listener can decide what to show.
                rfCodes.get(index).code = code;
                if (interfaceRFButton != null) interfaceRFButton.onPair(index, code, jsonObject.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (key.equals("RF.GetCodes")) {
            try {
                // The cache is emptied before parsing, so the reply fully replaces it.
                rfCodes.clear();
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Device.RFCode c = new Device.RFCode();
                    c.name = jsonObject.getString("Name");
                    c.code = jsonObject.getInt("Code");
                    rfCodes.add(c);
                }
                // Passes the live cache list itself; the fragment copies its elements into its own
                // list.
                if (interfaceRFButton != null) interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (key.equals("RF.RemoveMultiple")) {
            try {
                // With ascending input such as [1, 3], the loop removes 3 and then 1. getInt
                // yields an int, so the remove(int index) overload is chosen rather than removal
                // by object.
                JSONArray jsonArray = new JSONArray(json);
                // remove from the end so earlier indexes stay valid
                for (int i = jsonArray.length() - 1; i >= 0; i--)
                    rfCodes.remove(jsonArray.getInt(i));
                if (interfaceRFButton != null) interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (key.equals("RF.Remove")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                int index = jsonObject.getInt("Index");
                // index is an int, so this removes by position.
                rfCodes.remove(index);
                if (interfaceRFButton != null) interfaceRFButton.onRemove(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (key.equals("RF.Rename")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                int index = jsonObject.getInt("Index");
                String name = jsonObject.getString("Name");
                rfCodes.get(index).name = name;
                if (interfaceRFButton != null) interfaceRFButton.onRename(index, name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        this.interfaceRFButton = interfaceRFButton;
    }

    /**
     * The identity check means a stale fragment cannot unregister a newer one's callback.
     */
    void releaseInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        if (this.interfaceRFButton == interfaceRFButton)
            this.interfaceRFButton = null;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    /**
     * Every method is called from process after the cache has been updated, except onSent, which
     * process does not call.
     */
    public interface InterfaceRFButton {
        void onStatus(String status);
        void onAdd(String name);
        void onPair(int index, int code, String result);
        void onRFCodes(ArrayList<Device.RFCode> rfCodes);
        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);
        void onRemove(int index);
        void onRename(int index, String name);
        void onSent(int index);
    }

    /**
     * key is the "RF.*" operation name; value is JSON text, or "" for GetCodes.
     */
    interface InterfaceSend {
        void send(String key, String value);
    }
}
