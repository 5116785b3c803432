/*
 * Encodes relay commands as a title plus JSON text handed to an injected sender, and decodes
 * device replies by title into calls on a listener. Every outgoing method silently sends nothing
 * while no sender is set. process matches the title prefixes Relays.GetState, Relays.Output and
 * Relays.SetRelayInfo; for a payload that fails to parse it prints the stack trace and reports
 * nothing. The relays list is one shared instance: each GetState reply clears and refills it, and
 * that same instance is handed to onRelays.
 */
package com.prinorix.asaneh.module_4relay;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelaysObject {

    interface InterfaceSend {
        void send(String title, String message);
    }

    private InterfaceSend interfaceSend;

    private InterfaceRelays interfaceRelays;

    /**
     * Handed to the listener by reference, so a listener that keeps it sees its contents replaced
     * on the next GetState reply.
     */
    private final ArrayList<Relay> relays = new ArrayList<>();


    RelaysObject() {

    }

    void getState() {
        if (interfaceSend != null)
            interfaceSend.send("Relays.GetState", "");
    }

    /**
     * Payload example: index 2 and status true give {"Index":2,"Status":true}.
     */
    void setOutput(int index, boolean status) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            jsonObject.put("Status", status);
            if (interfaceSend != null)
                interfaceSend.send("Relays.Output", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same title as the two-argument form, but the payload carries only the index, e.g.
     * {"Index":1}.
     */
    void setOutput(int index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            if (interfaceSend != null)
                interfaceSend.send("Relays.Output", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Payload example: index 0, name "Pump", back time 5, last state 1 give
     * {"Index":0,"Name":"Pump","BackTime":5,"LastState":1}.
     */
    void setRelayInfo(int index, String name, int backTime, int lastState) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            jsonObject.put("Name", name);
            jsonObject.put("BackTime", backTime);
            jsonObject.put("LastState", lastState);
            if (interfaceSend != null)
                interfaceSend.send("Relays.SetRelayInfo", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void process(String title, String message) {
        // Prefix matching, so a title with extra text after these names still selects the branch.
        if (title.startsWith("Relays.GetState")) {
            try {
                // Expects an array of objects each holding BackTime, State, Name and LastState; a
                // missing key in any entry throws, leaving the list partly refilled and onRelays
                // uncalled.
                JSONArray relaysArray = new JSONArray(message);
                JSONObject jsonObject;
                Relay relay;
                relays.clear();
                for (int i = 0; i < relaysArray.length(); i++) {
                    jsonObject = relaysArray.getJSONObject(i);
                    relay = new Relay();
                    relay.setBackTime(jsonObject.getInt("BackTime"));
                    relay.setState(jsonObject.getBoolean("State"));
                    relay.setName(jsonObject.getString("Name"));
                    relay.setLastState(jsonObject.getInt("LastState"));
                    relays.add(relay);
                }
                if (interfaceRelays != null)
                    interfaceRelays.onRelays(relays);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (title.startsWith("Relays.Output")) {
            // This local array shadows the relays field; it holds one raw status code per relay.
            int[] relays = new int[4];
            JSONArray relaysArray;

            try {
                // Needs at least four integers, e.g. [1,0,2,0]; a shorter array throws and onRelay
                // is not called, while extra values are ignored.
                relaysArray = new JSONArray(message);
                for (int i = 0; i < 4; i++) {
                    relays[i] = relaysArray.getInt(i);
                }
                if (interfaceRelays != null)
                    interfaceRelays.onRelay(relays);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (title.startsWith("Relays.SetRelayInfo")) {
            try {
                // The reply repeats the edited relay's settings, which are passed on to onInfo for
                // that index.
                JSONObject jsonObject = new JSONObject(message);
                int index = jsonObject.getInt("Index");
                int backTime = jsonObject.getInt("BackTime");
                int lastState = jsonObject.getInt("LastState");
                String name = jsonObject.getString("Name");
                if (interfaceRelays != null)
                    interfaceRelays.onInfo(index, name, backTime, lastState);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onRelays gets the full parsed list, onRelay the four raw status codes from an Output reply,
     * and onInfo the settings of one relay.
     */
    interface InterfaceRelays {
        void onRelays(ArrayList<Relay> relays);

        void onRelay(int[] relays);

        void onInfo(int index, String name, int backTime, int lastState);
    }

    public void setInterfaceRelays(InterfaceRelays interfaceRelays) {
        this.interfaceRelays = interfaceRelays;
    }

    public void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }
}
