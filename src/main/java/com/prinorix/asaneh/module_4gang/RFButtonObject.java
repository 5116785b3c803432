/*
 * Keeps a local list of RF codes in step with a remote peer through request and reply messages
 * keyed by topic strings. Add, Pair, GetCodes, RemoveMultiple, Remove and Rename only build a
 * payload and hand it to the send callback. The list changes only in process, when the peer's
 * reply arrives under the same topic, and each change is then passed on to the RF button listener.
 * With no send callback set, requests are dropped; with no listener, replies still update the
 * list. A GetCodes reply also asks app4Gang.ScenarioO whether each code is used by a scenario.
 */
package com.prinorix.asaneh.module_4gang;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
    private final App4Gang app4Gang;
    private InterfaceSend interfaceSend;
    /**
     * Positions here are the Index values that Pair, Remove and Rename replies use, so the list
     * must keep the peer's order; an index outside it throws IndexOutOfBoundsException, which the
     * JSONException handlers do not catch.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private InterfaceRFButton interfaceRFButton;

    RFButtonObject(App4Gang app4Gang) {
        this.app4Gang = app4Gang;
    }

    /**
     * Sends {"Name": rfName}; no entry is added here, only when the peer's RF.Add reply arrives
     * without a Status field.
     */
    void Add(String rfName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", rfName);
            if (interfaceSend != null) {
                interfaceSend.send("RF.Add", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The index is a list position; the peer's reply carries the code that process stores at that
     * position.
     */
    void Pair(int index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            if (interfaceSend != null) {
                interfaceSend.send("RF.Pair", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The payload is empty; the reply replaces the whole list.
     */
    void GetCodes() {
        if (interfaceSend != null) {
            interfaceSend.send("RF.GetCodes", "");
        }
    }

    /**
     * The payload is a bare JSON array of positions, e.g. [0,2]; the cast unboxes each element, so
     * a null element throws NullPointerException.
     */
    void RemoveMultiple(ArrayList<Integer> indexes) {
        JSONArray jsonArray = new JSONArray();
        for (Integer i : indexes) {
            jsonArray.put((int) i);
        }
        if (interfaceSend != null) {
            interfaceSend.send("RF.RemoveMultiple", jsonArray.toString());
        }
    }


    void Remove(int index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            if (interfaceSend != null) {
                interfaceSend.send("RF.Remove", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int index, String newName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            jsonObject.put("Name", newName);
            if (interfaceSend != null) {
                interfaceSend.send("RF.Rename", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, so a caller's changes alter the positions that later replies index
     * into.
     */
    ArrayList<Device.RFCode> list() {
        return rfCodes;
    }

    /**
     * Returns the name of the first entry whose code matches, or "" when none does.
     */
    String GetRFName(int code) {
        for (Device.RFCode rf : rfCodes) {
            if (rf.code == code) return rf.name;
        }
        return "";
    }

    /**
     * Dispatches on the reply topic and ignores unknown topics; a reply that fails to parse is
     * printed and dropped.
     */
    public void process(String topic, String data) {
        if (topic.equals("RF.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A reply with Status is only forwarded to onStatus; a reply without it appends a
                // new entry carrying just the name.
                if (jsonObject.has("Status")) {
                    if (interfaceRFButton != null) {
                        interfaceRFButton.onStatus(jsonObject.getString("Status"));
                    }
                } else {
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject.getString("Name");
                    rfCodes.add(rfCode);
                    if (interfaceRFButton != null) {
                        interfaceRFButton.onAdd(jsonObject.getString("Name"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.Pair")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                int code = jsonObject.getInt("Code");
                rfCodes.get(index).code = code;
                if (interfaceRFButton != null) {
                    interfaceRFButton.onPair(index, code, jsonObject.getString("Status"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.GetCodes")) {
            try {
                // The list is cleared before the array is parsed, so a malformed reply leaves it
                // empty or holding only the entries read before the failure.
                rfCodes.clear();
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject2.getString("Name");
                    rfCode.code = jsonObject2.getInt("Code");
                    // Marks codes that some RF-triggered scenario uses, so this reply is only
                    // complete once the scenario list has been loaded.
                    rfCode.automation = app4Gang.ScenarioO.isRFused(rfCode.code);
                    rfCodes.add(rfCode);
                }
                if (interfaceRFButton != null) {
                    interfaceRFButton.onRFCodes(rfCodes);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.RemoveMultiple")) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                // Removes from the last position to the first so earlier removals don't shift
                // later ones: for [1,3] on five entries, 3 goes first and then 1, whereas going
                // forward would remove 1 and then the entry first at 4. This relies on the reply
                // listing the positions in ascending order.
                for (int i = jsonArray.length() - 1; i >= 0; i--) {
                    rfCodes.remove(jsonArray.getInt(i));
                }
                if (interfaceRFButton != null) {
                    interfaceRFButton.onRemoveMultiple(rfCodes);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.Remove")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                // getInt yields an int, so this calls remove(int) and removes by position, not by
                // value.
                rfCodes.remove(index);
                if (interfaceRFButton != null) {
                    interfaceRFButton.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.Rename")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                String name = jsonObject.getString("Name");
                rfCodes.get(index).name = name;
                if (interfaceRFButton != null) {
                    interfaceRFButton.onRename(index, name);
                }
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
     * Transport callback that carries a topic and a JSON payload to the peer.
     */
    interface InterfaceSend {
        void send(String topic, String data);
    }

    public interface InterfaceRFButton {
        void onRFCodes(ArrayList<Device.RFCode> rfCodes);

        void onAdd(String name);

        void onPair(int index, int code, String status);

        void onStatus(String status);

        void onRemove(int index);

        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);

        void onRename(int index, String newName);

        void onSent(int code);
    }
}
