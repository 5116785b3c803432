/*
 * Parses relay messages and passes them to the registered listener. process dispatches on the key.
 * Relays.Get carries four-entry State, Name, Back and LastMode arrays for onInfo. Relays.SetStatus
 * carries one relay's Time, Name, LastMode and Index for onStatus, and Relays.Status carries a
 * four-number array for onRelay. Other keys are ignored, and any message that arrives while no
 * listener is set is parsed and dropped.
 */
package com.prinorix.asaneh.module_asapack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelaysObject {
    private InterfaceRelays interfaceRelays;

    RelaysObject(final AsaPack asaPack) {

    }

    /**
     * Malformed JSON, a missing field, a wrongly typed entry or an array shorter than four throws
     * JSONException, which is printed here, so no callback fires for that message.
     */
    void process(final String key, final String value) {
        try {
            if (key.equals("Relays.Get")) {
                JSONObject info = new JSONObject(value);
                JSONArray state = info.getJSONArray("State");
                JSONArray name = info.getJSONArray("Name");
                JSONArray back = info.getJSONArray("Back");
                JSONArray lastMode = info.getJSONArray("LastMode");
                boolean[] boolState = new boolean[4];
                int[] intBack = new int[4];
                int[] intLastMode = new int[4];
                String[] stringName = new String[4];
                // Only the first four entries are read; any extra entries are ignored.
                for (int i = 0; i < 4; i++) {
                    boolState[i] = state.getBoolean(i);
                    stringName[i] = name.getString(i);
                    intBack[i] = back.getInt(i);
                    intLastMode[i] = lastMode.getInt(i);
                }
                if (interfaceRelays != null)
                    interfaceRelays.onInfo(boolState, stringName, intBack, intLastMode);
            } else if (key.equals("Relays.SetStatus")) {
                JSONObject status = new JSONObject(value);
                if (interfaceRelays != null)
                    interfaceRelays.onStatus(status.getInt("Time"),
                            status.getString("Name"),
                            status.getInt("LastMode"),
                            status.getInt("Index"));
            } else if (key.equals("Relays.Status")) {
                JSONArray states = new JSONArray(value);
                if (interfaceRelays != null)
                    interfaceRelays.onRelay(
                            states.getInt(0),
                            states.getInt(1),
                            states.getInt(2),
                            states.getInt(3));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A later call replaces the listener, so only one listener receives messages.
     */
    public void setInterfaceRelays(InterfaceRelays interfaceRelays) {
        this.interfaceRelays = interfaceRelays;
    }

    public interface InterfaceRelays {
        void onInfo(boolean[] state, String[] name, int[] back, int[] mode);

        void onStatus(int time, String name, int mode, int index);

        void onRelay(int r1, int r2, int r3, int r4);
    }
}
