/*
 * Keeps the app-side list of RF remote codes for a smart relay and talks to the device about it.
 * The request methods only build a JSON payload and pass it to the InterfaceSend sink under an
 * "RF.*" command, and they do not touch the list. The list changes only in process, when the
 * device's reply for that command arrives, and each change is then reported to the
 * InterfaceRFButton listener. Both sinks are optional: with no sink set, requests are dropped, and
 * with no listener, replies still update the list without telling anyone.
 */
package com.prinorix.asaneh.module_smartrelay;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
    /**
     * Owning relay, used in process to ask its scenario data whether a code is already used by an
     * automation.
     */
    private final SmartRelay SmartRelay;

    /**
     * Mirror of the device's RF code table, where an entry's position is the Index used by Pair,
     * Remove, Rename and their replies; list() and the listener callbacks hand out this same list,
     * not a copy.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    private InterfaceRFButton interfaceRFButton;
    private InterfaceSend interfaceSend;

    RFButtonObject(SmartRelay SmartRelay) {
        this.SmartRelay = SmartRelay;
    }

    void Add(String Name) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("Name", Name);
            if (interfaceSend != null) interfaceSend.send("RF.Add", requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Pair(int Index) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("Index", Index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Pair", requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends an empty payload; the reply replaces the whole list in process.
     */
    void GetCodes() {
        if (interfaceSend != null) interfaceSend.send("RF.GetCodes", "");
    }

    /**
     * Sends a bare JSON array of indexes, e.g. [0,2], rather than an object; the list shrinks only
     * when the device echoes back the removed indexes.
     */
    void RemoveMultiple(ArrayList<Integer> codes) {
        JSONArray indexs = new JSONArray();

        for (int code : codes) {
            indexs.put(code);
        }
        if (interfaceSend != null)
            interfaceSend.send("RF.RemoveMultiple", indexs.toString());
    }

    void Remove(int Index) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("Index", Index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Remove", requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int Index, String Name) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("Index", Index);
            requestJson.put("Name", Name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Rename", requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * button is a position in rfCodes, but the entry's stored code value is what gets sent; a
     * position outside the list makes get throw IndexOutOfBoundsException, which the JSONException
     * catch does not handle.
     */
    void Transmit(int button) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("Code", rfCodes.get(button).code);
            if (interfaceSend != null)
                interfaceSend.send("RF.Send", requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ArrayList<Device.RFCode> list() {
        return rfCodes;
    }


    /**
     * Linear search by code value that returns the name of the first match, so with duplicate
     * codes later entries are never found; returns an empty string when nothing matches.
     */
    String GetRFName(int code) {
        for (Device.RFCode rfCode : rfCodes) {
            if (rfCode.code == code) return rfCode.name;
        }
        return "";
    }

    /**
     * Applies one device reply to the list and notifies the listener. A reply that fails to parse
     * or lacks a field is printed and ignored, and the list keeps whatever changes were made
     * before the failure. Unknown commands fall through untouched.
     */
    public void process(String cmd, String msg) {
        if (cmd.equals("RF.Add")) {
            try {
                //Add
                JSONObject addJson = new JSONObject(msg);

                // A Status field means the device reports progress or a refusal rather than a
                // stored entry, so nothing is added.
                if (addJson.has("Status")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(addJson.getString("Status"));
                    return;
                }

                // The new entry gets a name only and is appended at the end; its code is filled in
                // later by an RF.Pair reply for its index.
                Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = addJson.getString("Name");
                rfCodes.add(rfCode);

                if (interfaceRFButton != null)
                    interfaceRFButton.onAdd(addJson.getString("Name"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("RF.Pair")) {
            try {
                JSONObject requestPairJson = new JSONObject(msg);
                int index = requestPairJson.getInt("Index");
                int code = requestPairJson.getInt("Code");

                // Index must already exist in the list, from GetCodes or Add, or get throws
                // IndexOutOfBoundsException. Status is read after the code is stored, so a reply
                // without Status still updates the list but raises no callback.
                rfCodes.get(index).code = code;
                if (interfaceRFButton != null)
                    interfaceRFButton.onPair(index, code, requestPairJson.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("RF.GetCodes")) {
            //process RF database
            try {
                // Cleared before parsing, so a malformed reply leaves an empty or partial list.
                rfCodes.clear();

                JSONArray codesJson = new JSONArray(msg);
                for (int i = 0; i < codesJson.length(); i++) {
                    JSONObject code = codesJson.getJSONObject(i);

                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = code.getString("Name");
                    rfCode.code = code.getInt("Code");
                    // automation is not in the device's reply; it is recomputed on every refresh
                    // from the relay's scenarios.
                    rfCode.automation = SmartRelay.ScenarioO.isRFused(rfCode.code);
                    rfCodes.add(rfCode);
                }

                if (interfaceRFButton != null) {
                    interfaceRFButton.onRFCodes(rfCodes);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("RF.RemoveMultiple")) {
            try {
                JSONArray RemovedIndexes = new JSONArray(msg);

                // Walks the indexes from last to first, so when they arrive in ascending order,
                // removing a higher position does not shift a lower one still to be removed; e.g.
                // [1,3] removes 3, then 1. getInt returns an int, so remove(int) removes by
                // position, not by value.
                for (int i = RemovedIndexes.length() - 1; i >= 0; i--) {
                    rfCodes.remove(RemovedIndexes.getInt(i));
                }

                if (interfaceRFButton != null) {
                    interfaceRFButton.onRemoveMultiple(rfCodes);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("RF.Remove")) {
            try {
                JSONObject removeJson = new JSONObject(msg);
                // On an Error reply the list is left unchanged.
                if (removeJson.has("Error")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onError(removeJson.getString("Error"));
                } else {
                    int index = removeJson.getInt("Index");
                    rfCodes.remove(index);
                    if (interfaceRFButton != null) interfaceRFButton.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("RF.Rename")) {
            try {
                JSONObject rfInfoJson = new JSONObject(msg);
                int index = rfInfoJson.getInt("Index");
                String name = rfInfoJson.getString("Name");

                rfCodes.get(index).name = name;
                if (interfaceRFButton != null) interfaceRFButton.onRename(index, name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("RF.Send")) {
            try {
                JSONObject SendJson = new JSONObject(msg);
                int code = SendJson.getInt("Code");
                // Only the listener is told; a send does not change the list.
                if (interfaceRFButton != null) interfaceRFButton.onSent(code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        this.interfaceRFButton = interfaceRFButton;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    /**
     * cmd is the "RF.*" command name and msg is the JSON text, or an empty string for GetCodes.
     */
    interface InterfaceSend {
        void send(String cmd, String msg);
    }

    public interface InterfaceRFButton {
        void onAdd(String name);

        void onStatus(String status);

        void onPair(int index, int code, String status);

        void onRFCodes(ArrayList<Device.RFCode> rfCodes);

        void onRename(int index, String name);

        void onRemove(int index);

        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);

        void onError(String error);

        void onSent(int code);
    }
}
