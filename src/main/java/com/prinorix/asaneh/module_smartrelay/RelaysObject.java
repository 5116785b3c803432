/*
 * Sends relay commands to the device and turns its replies into calls on an InterfaceRelays
 * listener. Requests are built as JSON and passed to an InterfaceSend sink under a "Relays.*"
 * command name. Replies come back through process, which picks a handler by command prefix. Only
 * the GetState reply is stored, in the relays list; output and info replies are passed on without
 * being kept. With no sink set, requests are dropped, and with no listener, replies are parsed and
 * then discarded.
 */
package com.prinorix.asaneh.module_smartrelay;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelaysObject {
    /**
     * Rebuilt from scratch on each GetState reply and handed to the listener as this live list,
     * not a copy.
     */
    private final ArrayList<Relay> relays = new ArrayList<>();
    private InterfaceRelays interfaceRelays;
    private InterfaceSend interfaceSend;

    RelaysObject() {
    }

    void getState() {
        if (interfaceSend != null) interfaceSend.send("Relays.GetState", "");
    }

    /**
     * Sends both Index and Status; nothing is changed locally.
     */
    void setOutput(int index, boolean status) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("Index", index);
            requestJson.put("Status", status);
            if (interfaceSend != null)
                interfaceSend.send("Relays.Output", requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same command with only Index and no Status field.
     */
    void setOutput(int index) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("Index", index);
            if (interfaceSend != null)
                interfaceSend.send("Relays.Output", requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void setRelayInfo(int index, String name, int backTime, int lastState) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("Index", index);
            requestJson.put("Name", name);
            requestJson.put("BackTime", backTime);
            requestJson.put("LastState", lastState);
            if (interfaceSend != null)
                interfaceSend.send("Relays.SetRelayInfo", requestJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Commands are matched with startsWith, so a name with extra text after the known prefix still
     * reaches the same branch. A malformed reply is printed and dropped without a callback.
     */
    void process(String cmm, String msg) {
        if (cmm.startsWith("Relays.GetState")) {
            try {
                JSONArray relaysJson = new JSONArray(msg);

                // Cleared only after the array parses, but a bad entry later in the loop leaves
                // the list partly rebuilt.
                relays.clear();
                for (int i = 0; i < relaysJson.length(); i++) {
                    JSONObject temp = relaysJson.getJSONObject(i);
                    Relay relay = new Relay();
                    relay.setBackTime(temp.getInt("BackTime"));
                    relay.setState(temp.getBoolean("State"));
                    relay.setName(temp.getString("Name"));
                    relay.setLastState(temp.getInt("LastState"));
                    relays.add(relay);
                }

                if (interfaceRelays != null) interfaceRelays.onRelays(relays);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmm.startsWith("Relays.Output")) {
            try {
                JSONArray outputsJson = new JSONArray(msg);
                // Exactly eight entries are read. A reply with fewer makes getInt throw, so no
                // callback is made, and any extra entries are ignored.
                int[] outputs = new int[8];
                for (int i = 0; i < 8; i++) {
                    outputs[i] = outputsJson.getInt(i);
                }
                if (interfaceRelays != null) interfaceRelays.onRelay(outputs);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmm.startsWith("Relays.SetRelayInfo")) {
            try {
                JSONObject relayInfo = new JSONObject(msg);

                int index = relayInfo.getInt("Index");
                int backTime = relayInfo.getInt("BackTime");
                int lastState = relayInfo.getInt("LastState");
                String name = relayInfo.getString("Name");

                // Passed straight to the listener; the stored relays list is not updated with the
                // new settings.
                if (interfaceRelays != null) interfaceRelays.onInfo(index, name, backTime, lastState);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setInterfaceRelays(InterfaceRelays interfaceRelays) {
        this.interfaceRelays = interfaceRelays;
    }

    public void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }


    interface InterfaceSend {
        void send(String cmm, String msg);
    }

    interface InterfaceRelays {
        void onRelays(ArrayList<Relay> relays);

        void onRelay(int[] relays);

        void onInfo(int index, String name, int backTime, int lastState);
    }
}
