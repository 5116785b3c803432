/*
 * Keeps the app's list of RF codes for a power-protection device and exchanges RF commands with it
 * as JSON strings. Add, remove, rename and transmit requests go out through the owning
 * PowerProtection's sendCommand. Pair and code-list requests go through the InterfaceSend callback
 * and are dropped until setInterfaceSend is called. Replies come back into process under the same
 * command names, which updates rfCodes and then notifies the InterfaceRFButton listener if one is
 * set. An RF.GetCodes reply asks the owner's ScenarioO whether each code is used, so scenarios
 * should be loaded before codes for that flag to be current.
 */
package com.prinorix.asaneh.module_powerprotection;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {

    private final PowerProtection powerProtection;
    /**
     * Positions in this list are the Index values used by the Pair, Remove, Rename and
     * RemoveMultiple replies; list() hands out this same list, not a copy.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private InterfaceRFButton interfaceRFButton;
    private InterfaceSend interfaceSend;

    RFButtonObject(PowerProtection powerProtection) {
        this.powerProtection = powerProtection;
    }

    /**
     * Only asks the device; the list grows when the RF.Add reply reaches process.
     */
    void Add(String name) {
        try {
            JSONObject json = new JSONObject();
            json.put("Name", name);
            powerProtection.sendCommand("RF.Add", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * rfId is a position in rfCodes; the code itself is stored when the RF.Pair reply arrives.
     */
    void Pair(int rfId) {
        try {
            JSONObject json = new JSONObject();
            json.put("Index", rfId);
            if (interfaceSend != null) {
                interfaceSend.send("RF.Pair", json.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void GetCodes() {
        if (interfaceSend != null) {
            interfaceSend.send("RF.GetCodes", "");
        }
    }

    /**
     * Sends the positions as a bare JSON array, e.g. [1,3]; the list changes only when the reply
     * arrives.
     */
    void RemoveMultiple(ArrayList<Integer> id) {
        JSONArray json = new JSONArray();
        for (int i : id) {
            json.put(i);
        }
        powerProtection.sendCommand("RF.RemoveMultiple", json.toString());
    }

    void Remove(int id) {
        try {
            JSONObject json = new JSONObject();
            json.put("Index", id);
            powerProtection.sendCommand("RF.Remove", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int id, String name) {
        try {
            JSONObject json = new JSONObject();
            json.put("Index", id);
            json.put("Name", name);
            powerProtection.sendCommand("RF.Rename", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * id is a list position, not a code; an id outside the list throws IndexOutOfBoundsException,
     * which the JSONException handler does not catch.
     */
    void Transmit(int id) {
        try {
            JSONObject json = new JSONObject();
            json.put("Code", rfCodes.get(id).code);
            powerProtection.sendCommand("RF.Send", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ArrayList<Device.RFCode> list() {
        return rfCodes;
    }

    /**
     * Linear search by code value; the first entry wins when codes repeat, and an empty string
     * means no match.
     */
    String GetRFName(int code) {
        String name = "";
        for (Device.RFCode rf : list()) {
            if (rf.code == code) {
                name = rf.name;
                break;
            }
        }

        return name;
    }

    public void process(String command, String data) {
        if (command.equals("RF.Add")) {
            try {
                JSONObject json = new JSONObject(data);
                if (json.has("Status")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(json.getString("Status"));
                } else {
                    // The new entry gets only a name here; its code is set later by the RF.Pair
                    // reply for its position.
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = json.getString("Name");
                    rfCodes.add(rfCode);
                    if (interfaceRFButton != null) {
                        interfaceRFButton.onAdd(json.getString("Name"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("RF.Pair")) {
            try {
                JSONObject json = new JSONObject(data);
                int id = json.getInt("Index");
                int rfCode = json.getInt("Code");
                // Index is a list position; one outside the list throws IndexOutOfBoundsException,
                // which is not caught here.
                rfCodes.get(id).code = rfCode;
                if (interfaceRFButton != null) {
                    interfaceRFButton.onPair(id, rfCode, json.getString("Status"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("RF.GetCodes")) {
            try {
                // Cleared before parsing, so a malformed reply leaves the list empty rather than
                // holding the previous codes.
                rfCodes.clear();
                JSONArray json = new JSONArray(data);
                for (int i = 0; i < json.length(); i++) {
                    JSONObject jsonObject = json.getJSONObject(i);
                    Device.RFCode code = new Device.RFCode();
                    code.name = jsonObject.getString("Name");
                    code.code = jsonObject.getInt("Code");
                    code.automation = powerProtection.ScenarioO.isRFused(code.code);
                    rfCodes.add(code);
                }
                if (interfaceRFButton != null) {
                    interfaceRFButton.onRFCodes(rfCodes);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("RF.RemoveMultiple")) {
            try {
                JSONArray json = new JSONArray(data);
                // Going from the last array entry down keeps earlier positions valid for an
                // ascending reply: for [1,3] on codes a–e, position 3 (d) goes first and then 1
                // (b), whereas going up would remove b and then e, because d would have shifted
                // into position 3.
                for (int i = json.length() - 1; i >= 0; i--) {
                    // getInt returns an int, so ArrayList.remove(int) removes by position, not by
                    // value.
                    rfCodes.remove(json.getInt(i));
                }
                if (interfaceRFButton != null) {
                    // The listener receives the live list after the removals.
                    interfaceRFButton.onRemoveMultiple(rfCodes);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("RF.Remove")) {
            try {
                JSONObject json = new JSONObject(data);
                int id = json.getInt("Index");
                rfCodes.remove(id);
                if (interfaceRFButton != null) {
                    interfaceRFButton.onRemove(id);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("RF.Rename")) {
            try {
                JSONObject json = new JSONObject(data);
                int id = json.getInt("Index");
                String name = json.getString("Name");
                rfCodes.get(id).name = name;
                if (interfaceRFButton != null) {
                    interfaceRFButton.onRename(id, name);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("RF.Send")) {
            try {
                JSONObject json = new JSONObject(data);
                if (interfaceRFButton != null) {
                    // This reply changes no stored state; it only reports the code that was sent.
                    interfaceRFButton.onSent(json.getInt("Code"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceRFButton(InterfaceRFButton interfaceRFButton) {
        this.interfaceRFButton = interfaceRFButton;
    }

    public void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    public interface InterfaceSend {
        void send(String command, String data);
    }

    public interface InterfaceRFButton {
        void onStatus(String status);

        void onAdd(String name);

        void onPair(int id, int code, String status);

        void onRFCodes(ArrayList<Device.RFCode> rfCodes);

        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);

        void onRemove(int id);

        void onRename(int id, String name);

        void onSent(int code);
    }
}
