/*
 * Mirrors the NSP51 relays: request methods send JSON through InterfaceSend under "Relays." action
 * names, and process parses the replies, updates the cached Relay list and then notifies
 * InterfaceRelays. process matches topics by prefix, so a topic with anything appended after the
 * action name is handled the same way. toggle and the index getters read the cache, so a
 * Relays.GetState reply must fill it first, or get throws IndexOutOfBoundsException.
 */
package com.prinorix.asaneh.module_nsp51;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelaysObject {
    /**
     * Rebuilt on each GetState reply and passed as-is to onRelays, so listeners hold the live
     * list.
     */
    private final ArrayList<Relay> relays = new ArrayList<Relay>();
    private InterfaceRelays interfaceRelays;
    private InterfaceSend interfaceSend;

    RelaysObject() {


    }

    void getState() {
        if (interfaceSend != null)
            interfaceSend.send("Relays.GetState", "");
    }

    void setOutput(int Index, boolean Status) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", Index);
            jsonObject.put("Status", Status);

            if (interfaceSend != null)
                interfaceSend.send("Relays.Output", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void toggle(int Index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", Index);
            // The new status is the inverse of the cached state, so a relay cached as on sends
            // Status false; the cache itself changes only when the Relays.Output reply arrives.
            jsonObject.put("Status", !relays.get(Index).getState());

            if (interfaceSend != null)
                interfaceSend.send("Relays.Output", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    int getBackTime(int Index) {
        return relays.get(Index).getBackTime();
    }

    String getName(int Index) {
        return relays.get(Index).getName();
    }

    int getLastState(int Index) {
        return relays.get(Index).getLastState();
    }

    void setRelayInfo(int Index, String Name, int Time, int State) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", Index);
            jsonObject.put("Name", Name);
            jsonObject.put("BackTime", Time);
            jsonObject.put("LastState", State);

            // The local name, back time and last state are updated only when the
            // Relays.SetRelayInfo reply comes back through process.
            if (interfaceSend != null)
                interfaceSend.send("Relays.SetRelayInfo", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void process(String topic, String message) {
        if (topic.startsWith("Relays.GetState")) {
            try {
                JSONArray jsonArray = new JSONArray(message);
                // The list is cleared only after the array parses, so a malformed message keeps
                // the old list; a failure on one element leaves just the relays before it.
                relays.clear();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Relay relay = new Relay();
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
        } else if (topic.startsWith("Relays.Output")) {
            try {
                JSONArray jsonArray = new JSONArray(message);
                // The reply is read as exactly five ints for relay positions 0 to 4; the cache
                // must hold at least five relays, and a shorter array throws after the earlier
                // positions have been applied.
                int[] Series = new int[5];

                for (int i = 0; i < 5; i++) {
                    Series[i] = jsonArray.getInt(i);
                    // values of 2 and above leave the relay state unchanged
                    if (Series[i] < 2) {
                        // Any value below 2 other than 1, including a negative one, turns the
                        // relay off; for example, [1,0,2,2,1] sets relay 0 on and relay 1 off,
                        // leaves relays 2 and 3 as they are, and sets relay 4 on.
                        relays.get(i).setState(Series[i] == 1);
                    }
                }

                // The raw values, including those of 2 and above, go to the listener unchanged.
                if (interfaceRelays != null)
                    interfaceRelays.onRelay(Series);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.startsWith("Relays.SetRelayInfo")) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                int Index = jsonObject.getInt("Index");
                int BackTime = jsonObject.getInt("BackTime");
                int LastState = jsonObject.getInt("LastState");
                String Name = jsonObject.getString("Name");

                // The cached on/off state is not touched here.
                relays.get(Index).setBackTime(BackTime);
                relays.get(Index).setName(Name);
                relays.get(Index).setLastState(LastState);

                if (interfaceRelays != null)
                    interfaceRelays.onInfo(Index, Name, BackTime, LastState);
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

    public interface InterfaceRelays {
        void onRelays(ArrayList<Relay> relays);

        void onRelay(int[] Relays);

        void onInfo(int Index, String Name, int BackTime, int LastState);
    }

    public interface InterfaceSend {
        void send(String Action, String jsonMessage);
    }
}
