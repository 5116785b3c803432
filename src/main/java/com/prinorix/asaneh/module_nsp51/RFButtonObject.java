/*
 * Keeps a local list of RF remote codes for the NSP51 module in step with the device's replies.
 * Each request method packs its arguments into JSON and passes them to the InterfaceSend callback
 * under an "RF." action name. The list does not change until process receives the matching topic,
 * updates rfCodes and then notifies InterfaceRFButton. If a callback is unset, requests are
 * dropped silently, while replies still update the list. Pair, Remove, Rename and Transmit take
 * positions in rfCodes, so an RF.GetCodes or RF.Add reply must fill the list first.
 */
package com.prinorix.asaneh.module_nsp51;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class RFButtonObject {
    /**
     * Position in this list is the Index used by requests and replies; list() hands out this same
     * object, so callers see later changes made by process.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<Device.RFCode>();
    /**
     * Used only when codes are loaded, to mark each code with whether ScenarioO reports it as
     * used.
     */
    private final NSP51 nsp51;
    private InterfaceRFButton interfaceRFButton;
    private InterfaceSend interfaceSend;

    RFButtonObject(NSP51 nsp51) {
        this.nsp51 = nsp51;
    }

    void Add(String Name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Name", Name);
            // If building the JSON throws, the exception is printed and nothing is sent; the other
            // request methods follow the same pattern.
            if (interfaceSend != null)
                interfaceSend.send("RF.Add", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Pair(int Index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", Index);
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

    void RemoveMultiple(ArrayList<Integer> Registers) {
        JSONArray jsonArray = new JSONArray();

        // Each Integer is unboxed, so a null entry throws NullPointerException before anything is
        // sent; the given order is kept, which matters for the backward removal in process.
        for (Integer register : Registers)
            jsonArray.put((int) register);

        if (interfaceSend != null)
            interfaceSend.send("RF.RemoveMultiple", jsonArray.toString());
    }

    void Remove(int Index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", Index);
            if (interfaceSend != null)
                interfaceSend.send("RF.Remove", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Rename(int Index, String Name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", Index);
            jsonObject.put("Name", Name);
            if (interfaceSend != null)
                interfaceSend.send("RF.Rename", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void Transmit(int Index) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The stored code value is sent, not the index; an Index outside rfCodes makes get
            // throw IndexOutOfBoundsException, which is not caught here.
            jsonObject.put("Code", rfCodes.get(Index).code);
            if (interfaceSend != null)
                interfaceSend.send("RF.Send", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ArrayList<Device.RFCode> list() {
        return rfCodes;
    }

    /**
     * Linear search that returns the name of the first entry whose code matches, or an empty
     * string when none does; with entries A=5 and B=7, GetRFName(7) gives "B".
     */
    String GetRFName(int Code) {
        String Name = "";
        for (Device.RFCode rfCode : rfCodes)
            if (rfCode.code == Code) {
                Name = rfCode.name;
                break;
            }
        return Name;
    }

    public void process(String topic, String message) {
        if (topic.equals("RF.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                // An RF.Add reply is either a progress Status or the Name of the finished entry,
                // which is appended with only its name set; its code arrives later through
                // RF.Pair.
                if (jsonObject.has("Status")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onStatus(jsonObject.getString("Status"));
                } else {
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject.getString("Name");

                    rfCodes.add(rfCode);
                    if (interfaceRFButton != null)
                        interfaceRFButton.onAdd(jsonObject.getString("Name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.Pair")) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                int Index = jsonObject.getInt("Index");
                int Code = jsonObject.getInt("Code");

                // The code is stored before Status is read, so a reply without Status still
                // updates the entry, but the JSONException skips the listener.
                rfCodes.get(Index).code = Code;
                if (interfaceRFButton != null)
                    interfaceRFButton.onPair(Index, Code, jsonObject.getString("Status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.GetCodes")) {
            try {

                // The list is cleared before parsing, so a message that fails to parse leaves it
                // empty, and one that fails on an element keeps only the entries before that
                // element.
                rfCodes.clear();

                JSONArray jsonArray = new JSONArray(message);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Device.RFCode rfCode = new Device.RFCode();
                    rfCode.name = jsonObject.getString("Name");
                    rfCode.code = jsonObject.getInt("Code");
                    // The automation flag is taken from ScenarioO only here, at load time.
                    rfCode.automation = nsp51.ScenarioO.isRFused(rfCode.code);

                    rfCodes.add(rfCode);
                }

                if (interfaceRFButton != null)
                    interfaceRFButton.onRFCodes(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.RemoveMultiple")) {
            try {
                JSONArray jsonArray = new JSONArray(message);
                // getInt returns int, so remove drops by position; walking backward from the last
                // array element keeps the positions still to be removed valid when the array is
                // ascending. For example, [1,3] on five entries removes entry 3 and then entry 1,
                // whereas forward order would remove old entry 4 instead of 3.
                for (int i = jsonArray.length() - 1; i >= 0; i--)
                    rfCodes.remove(jsonArray.getInt(i));

                if (interfaceRFButton != null)
                    interfaceRFButton.onRemoveMultiple(rfCodes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.Remove")) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                // An Error key means the device refused the removal; the list is left as it was.
                if (jsonObject.has("Error")) {
                    if (interfaceRFButton != null)
                        interfaceRFButton.onError(jsonObject.getString("Error"));
                } else {
                    int Index = jsonObject.getInt("Index");
                    rfCodes.remove(Index);
                    if (interfaceRFButton != null)
                        interfaceRFButton.onRemove(Index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.Rename")) {
            try {
                JSONObject jsonObject = new JSONObject(message);

                int Index = jsonObject.getInt("Index");
                String Name = jsonObject.getString("Name");

                rfCodes.get(Index).name = Name;
                if (interfaceRFButton != null)
                    interfaceRFButton.onRename(Index, Name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("RF.Send")) {
            // The send reply only echoes the code; no local state changes.
            try {
                JSONObject jsonObject = new JSONObject(message);
                if (interfaceRFButton != null)
                    interfaceRFButton.onSent(jsonObject.getInt("Code"));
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

    interface InterfaceSend {
        void send(String Action, String jsonMessage);
    }

    public interface InterfaceRFButton {
        void onStatus(String Status);

        void onAdd(String Name);

        void onPair(int Index, int Code, String Status);

        void onRFCodes(ArrayList<Device.RFCode> rfCodes);

        void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);

        void onRemove(int Index);

        void onError(String Error);

        void onRename(int Index, String Name);

        void onSent(int Code);
    }
}
