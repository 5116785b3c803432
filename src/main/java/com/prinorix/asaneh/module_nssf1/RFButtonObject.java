/*
 * Keeps a cached list of RF codes for an NSSF1 device and translates between that list and JSON
 * messages on RF.* topics. Each request method builds a payload and hands it to InterfaceSend with
 * a topic, if a sender is set. process receives messages on the same topics, updates the cache
 * first and then notifies InterfaceRFButton, if one is set. Positions in the messages are
 * positions in the cached list.
 */
package com.prinorix.asaneh.module_nssf1;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
    private final NSSF1 nssf1;
    /**
     * Null until setInterfaceSend is called. Until then every request is dropped without notice.
     */
    private InterfaceSend interfaceSend;
    /**
     * When null, replies still update the cache but no one is notified.
     */
    private InterfaceRFButton interfaceRFButton;
    /**
     * Index values sent and received are positions in this list, so its order must match the
     * device's order.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    public interface InterfaceRFButton {
        void onStatus(String Status);

        void onAdd(String Name);

        void onPair(int index, int code, String Status);

        void onRFCodes(ArrayList<Device.RFCode> rfCodes);

        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);

        void onRemove(int index);

        void onRename(int index, String Name);

        void onSent(int index);
    }

    interface InterfaceSend {
        void send(String topic, String message);
    }

    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        this.interfaceRFButton = interfaceRFButton;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    RFButtonObject(NSSF1 nssf1) {
        this.nssf1 = nssf1;
    }

    void Add(String Name) {
        try {
            JSONObject jPrm = new JSONObject();
            jPrm.put("Name", Name);
            // A JSONException while building the payload is only printed, and nothing is sent.
            if (interfaceSend != null)
                interfaceSend.send("RF.Add", jPrm.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Pair(int index) {
        try {
            JSONObject jPrm = new JSONObject();
            jPrm.put("Index", index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Pair", jPrm.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This request has no parameters, so the payload is an empty string.
     */
    void GetCodes() {
        if (interfaceSend != null)
            interfaceSend.send("RF.GetCodes", "");
    }

    /**
     * The payload is a bare JSON array of positions, such as [0,2], not an object. An empty list
     * sends [].
     */
    void RemoveMultiple(ArrayList<Integer> indexes) {
        JSONArray jArray = new JSONArray();
        for (Integer index : indexes) {
            jArray.put((int) index);
        }
        if (interfaceSend != null)
            interfaceSend.send("RF.RemoveMultiple", jArray.toString());
    }

    void Remove(int index) {
        try {
            JSONObject jPrm = new JSONObject();
            jPrm.put("Index", index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Remove", jPrm.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int index, String Name) {
        try {
            JSONObject jPrm = new JSONObject();
            jPrm.put("Index", index);
            jPrm.put("Name", Name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Rename", jPrm.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live cache, not a copy. The fragment copies its elements into its own list.
     */
    ArrayList<Device.RFCode> list() {
        return rfCodes;
    }

    /**
     * The first entry with a matching code wins, and an empty string is returned when none
     * matches.
     */
    String GetRFName(int code) {
        String Name = "";
        for (Device.RFCode rfcode : rfCodes) {
            if (rfcode.code == code) {
                Name = rfcode.name;
                break;
            }
        }
        return Name;
    }

    /**
     * Topics not listed below are ignored. Malformed JSON is printed, and the cache and listener
     * are then left as they are.
     */
    public void process(String topic, String message) {
        if (topic.equals("RF.Add")) {
            try {
                JSONObject jPrm = new JSONObject(message);
                // A reply that carries Status is only passed on as a status, and no entry is
                // added.
                if (jPrm.has("Status")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(jPrm.getString("Status"));
                } else {
                    Device.RFCode rfcode = new Device.RFCode();
                    rfcode.name = jPrm.getString("Name");
                    rfCodes.add(rfcode);
                    if (interfaceRFButton != null)
                        interfaceRFButton.onAdd(jPrm.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.Pair")) {
            try {
                JSONObject jObj = new JSONObject(message);
                int index = jObj.getInt("Index");
                // A reply without Code is ignored, even if it has a Status. When Code is present
                // it is cached whatever the Status text is, while the fragment applies it only on
                // "Successful".
                if (jObj.has("Code")) {
                    int code = jObj.getInt("Code");
                    rfCodes.get(index).code = code;
                    if (interfaceRFButton != null)
                        interfaceRFButton.onPair(index, code, jObj.getString("Status"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.GetCodes")) {
            try {
                // The cache is cleared before parsing. If an element fails to parse, the cache
                // keeps only the entries before it and the listener is not called.
                rfCodes.clear();
                JSONArray jArray = new JSONArray(message);
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jO = jArray.getJSONObject(i);
                    Device.RFCode rfcode = new Device.RFCode();
                    rfcode.name = jO.getString("Name");
                    rfcode.code = jO.getInt("Code");
                    // The automation flag is set from whether the scenario object reports this
                    // code as used.
                    rfcode.automation = nssf1.ScenarioO.isRFused(rfcode.code);
                    rfCodes.add(rfcode);
                }
                if (interfaceRFButton != null)
                    interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.RemoveMultiple")) {
            try {
                // The reply's JSON array is handed to Device.removePositions, and the cache after
                // that call is then passed whole to the listener.
                Device.removePositions(rfCodes, new JSONArray(message));
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.Remove")) {
            try {
                JSONObject jPrm = new JSONObject(message);
                int index = jPrm.getInt("Index");
                // remove(int) removes by position. A position outside the list throws an
                // IndexOutOfBoundsException, which the JSONException handler does not catch.
                rfCodes.remove(index);
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemove(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.Rename")) {
            try {
                JSONObject jPrm = new JSONObject(message);
                int index = jPrm.getInt("Index");
                String nName = jPrm.getString("Name");
                rfCodes.get(index).name = nName;
                if (interfaceRFButton != null)
                    interfaceRFButton.onRename(index, nName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
