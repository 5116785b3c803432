/*
 * Turns relay requests into JSON messages for the device and turns its replies into listener
 * calls. Requests go out through InterfaceSend under "Relays." headers, and process matches
 * replies by header prefix. Only a GetState reply changes the cached relay list. Output and
 * SetRelayInfo replies are parsed and passed straight to the InterfaceRelays listener.
 */
package com.prinorix.asaneh.module_nsrf1;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelaysObject {

    /**
     * Cache rebuilt from each GetState reply and handed to onRelays.
     */
    private final ArrayList<Relay> relays = new ArrayList<>();

    RelaysObject(){}

    /**
     * Sends an empty body. The reply is an array with one object per relay.
     */
    void getState() {
        if (interfaceSend != null)
            interfaceSend.send("Relays.GetState", "");
    }

    /**
     * Body example: {"Index":3,"Status":true}.
     */
    void setOutput(int index, boolean state) {
        try {
            JSONObject js = new JSONObject();
            js.put("Index", index);
            js.put("Status", state);
            if (interfaceSend != null)
                interfaceSend.send("Relays.Output", js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same header as the two-argument form but sends no "Status" key.
     */
    void setOutput(int index) {
        try {
            JSONObject js = new JSONObject();
            js.put("Index", index);
            if (interfaceSend != null)
                interfaceSend.send("Relays.Output", js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void setRelayInfo(int index, String name, int backTime, int lastState) {
        try {
            JSONObject js = new JSONObject();
            js.put("Index", index);
            js.put("BackTime", backTime);
            js.put("Name", name);
            js.put("LastState", lastState);
            if (interfaceSend != null)
                interfaceSend.send("Relays.SetRelayInfo", js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void process(String command, String JSString){
        // Matching is by prefix, so a header with a suffix after this text also lands here.
        if (command.startsWith("Relays.GetState")){
            try {
                // The text is parsed before the list is cleared, so malformed JSON leaves the
                // previous list in place.
                JSONArray array = new JSONArray(JSString);
                relays.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject js = array.getJSONObject(i);
                    Relay relay = new Relay();
                    relay.setBackTime(js.getInt("BackTime"));
                    relay.setState(js.getBoolean("State"));
                    relay.setName(js.getString("Name"));
                    relay.setLastState(js.getInt("LastState"));
                    relays.add(relay);
                }
                if (interfaceRelays != null)
                    interfaceRelays.onRelays(relays);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.startsWith("Relays.Output")){
            try {
                JSONArray array = new JSONArray(JSString);
                // Exactly sixteen values are read. A shorter array makes getInt throw, and the
                // listener is skipped. Extra values are ignored.
                int[] relays = new int[16];
                for (int i = 0; i < 16; i++)
                    relays[i] = array.getInt(i);
                if (interfaceRelays != null)
                    interfaceRelays.onRelay(relays);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.startsWith("Relays.SetRelayInfo")){
            try {
                // These values are only forwarded; the cached relays list is not updated.
                JSONObject js = new JSONObject(JSString);
                int index = js.getInt("Index");
                int backTime = js.getInt("BackTime");
                int lastState = js.getInt("LastState");
                String name = js.getString("Name");
                if (interfaceRelays != null)
                    interfaceRelays.onInfo(index, name, backTime, lastState);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public interface InterfaceSend{
        void send(String header, String body);
    }
    private InterfaceSend interfaceSend;
    public void setInterfaceSend(InterfaceSend interfaceSend){
        this.interfaceSend = interfaceSend;
    }

    public interface InterfaceRelays {
        /**
         * Receives the live cached list rather than a copy.
         */
        void onRelays(ArrayList<Relay> relays);
        void onRelay(int[] output);
        void onInfo(int index, String name, int backTime, int lastState);
    }
    private InterfaceRelays interfaceRelays;
    public void setInterfaceRelays(InterfaceRelays interfaceRelays){
        this.interfaceRelays = interfaceRelays;
    }
}
