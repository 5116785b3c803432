/*
 * Mirrors the device's list of RF codes and turns user actions into requests, each a type tag such
 * as "RF.Add" plus a JSON value passed to InterfaceSend. Requests leave the list untouched.
 * process applies the device's reply with the same tag to the list and then tells the registered
 * InterfaceRFButton listener. A request is dropped silently while no InterfaceSend is set, and
 * replies still update the list while no listener is set.
 */
package com.prinorix.asaneh.module_ntr21;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
    /**
     * list() returns this list itself, not a copy, so callers share every later change.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private final AppNTR21 appNTR21;
    private InterfaceSend interfaceSend;
    private InterfaceRFButton interfaceRFButton;

    RFButtonObject(AppNTR21 appNTR21) {
        this.appNTR21 = appNTR21;
    }

    /**
     * Sends {"Name": name}. The code is added to the list only when the RF.Add reply arrives.
     */
    void Add(String name) {
        try {
            JSONObject send = new JSONObject();
            send.put("Name", name);
            if (interfaceSend != null) {
                interfaceSend.send("RF.Add", send.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The index is a position in the list, sent as {"Index": index}.
     */
    void Pair(int index) {
        try {
            JSONObject send = new JSONObject();
            send.put("Index", index);
            if (interfaceSend != null) {
                interfaceSend.send("RF.Pair", send.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void GetCodes() {
        if (interfaceSend != null) {
            // Sends an empty value, and the reply carries the whole list.
            interfaceSend.send("RF.GetCodes", "");
        }
    }

    /**
     * Builds a bare JSON array; for example, indexes 1 and 3 give "[1,3]". JSONArray.put(int)
     * declares no JSONException, so no try block is needed.
     */
    void RemoveMultiple(ArrayList<Integer> index) {
        JSONArray send = new JSONArray();
        for (Integer item : index)
            send.put(item.intValue());

        if (interfaceSend != null) {
            interfaceSend.send("RF.RemoveMultiple", send.toString());
        }
    }

    void Remove(int index) {
        try {
            JSONObject send = new JSONObject();
            send.put("Index", index);
            if (interfaceSend != null) {
                interfaceSend.send("RF.Remove", send.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int index, String name) {
        try {
            JSONObject send = new JSONObject();
            send.put("Index", index);
            send.put("Name", name);
            if (interfaceSend != null) {
                interfaceSend.send("RF.Rename", send.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ArrayList<Device.RFCode> list() {
        return rfCodes;
    }

    /**
     * Returns the name of the first entry whose code matches, or an empty string when none does.
     */
    String GetRFName(int code) {
        for (Device.RFCode item : rfCodes) {
            if (item.code == code) {
                return item.name;
            }
        }
        return "";
    }

    public void process(String type, String value) {

        if (type.equals("RF.Add")) {
            try {
                JSONObject response = new JSONObject(value);
                // A Status or Error key means the add produced no code. Either text goes to
                // onStatus, and the list is left as it is.
                if (response.has("Status")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(response.getString("Status"));
                } else if (response.has("Error")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(response.getString("Error"));
                } else {
                    // Only the name is set here, so code keeps the default of Device.RFCode.
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = response.getString("Name");
                    rfCodes.add(rfCode);
                    if (interfaceRFButton != null)
                        interfaceRFButton.onAdd(response.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type.equals("RF.Pair")) {
            try {
                JSONObject response = new JSONObject(value);
                int index = response.getInt("Index");
                int code = response.getInt("Code");
                // The code is stored whatever Status says. The listener receives the status so it
                // can decide what to show.
                rfCodes.get(index).code = code;
                if (interfaceRFButton != null)
                    interfaceRFButton.onPair(index, code, response.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type.equals("RF.GetCodes")) {
            try {
                // The list is cleared before parsing. A malformed reply therefore leaves it empty
                // or partly filled, and the listener is not called.
                rfCodes.clear();
                JSONArray response = new JSONArray(value);
                for (int a = 0; a < response.length(); a++) {
                    JSONObject item = response.getJSONObject(a);
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = item.getString("Name");
                    rfCode.code = item.getInt("Code");
                    // automation is set from appNTR21.ScenarioO.isRFused for this code.
                    rfCode.automation = appNTR21.ScenarioO.isRFused(rfCode.code);
                    rfCodes.add(rfCode);
                }
                if (interfaceRFButton != null)
                    interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type.equals("RF.RemoveMultiple")) {
            try {
                JSONArray response = new JSONArray(value);
                // Remove from the end so earlier indexes stay valid
                for (int a = response.length() - 1; a >= 0; a--) {
                    // getInt returns a primitive int, so ArrayList.remove(int) removes by
                    // position. For example, [A,B,C,D] with reply [1,3] drops index 3 and then
                    // index 1, leaving [A,C]. This relies on the reply's indexes being ascending.
                    rfCodes.remove(response.getInt(a));
                }
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type.equals("RF.Remove")) {
            try {
                JSONObject response = new JSONObject(value);
                int index = response.getInt("Index");
                // The index is passed on so the listener can remove the same position from its own
                // list.
                rfCodes.remove(index);
                if (interfaceRFButton != null)
                    interfaceRFButton.onRemove(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type.equals("RF.Rename")) {
            try {
                JSONObject response = new JSONObject(value);
                int index = response.getInt("Index");
                String name = response.getString("Name");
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

    void setInterfaceSend(InterfaceSend listener) {
        this.interfaceSend = listener;
    }

    /**
     * Carries each request out to the device and is set through setInterfaceSend.
     */
    interface InterfaceSend {
        void send(String type, String value);
    }

    /**
     * Callbacks from process. Those that report a change run after this object's list has been
     * updated, and onStatus and onPair carry the device's status text.
     */
    public interface InterfaceRFButton {
        void onAdd(String name);

        void onStatus(String status);

        void onPair(int index, int code, String status);

        void onRFCodes(ArrayList<Device.RFCode> rfCodes);

        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);

        void onRemove(int index);

        void onRename(int index, String name);

        void onSent(int index);
    }
}
