/*
 * Plain holder for one relay's name, on/off state, back time and last-state value, filled from a
 * device state reply and written back as JSON.
 */
package com.prinorix.asaneh.module_smartrelay;

import org.json.JSONException;
import org.json.JSONObject;

public class Relay {
    private String name = "Relay";
    private boolean state = false;
    private int backTime = 0;
    private int lastState = 2;

    Relay() {
    }

    void setName(String name) {
        this.name = name;
    }

    void setState(boolean state) {
        this.state = state;
    }

    void setBackTime(int BackTime) {
        this.backTime = BackTime;
    }

    void setLastState(int LastState) {
        this.lastState = LastState;
    }

    String getName() {
        return name;
    }

    boolean getState() {
        return state;
    }

    int getBackTime() {
        return backTime;
    }

    int getLastState() {
        return lastState;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    /**
     * state is not written; only Name, BackTime and LastState, the fields the device accepts in a
     * settings request, go into the JSON.
     */
    public JSONObject toJson() {
        JSONObject RelayJson = new JSONObject();
        try {
            RelayJson.put("Name", name);
            RelayJson.put("BackTime", backTime);
            RelayJson.put("LastState", lastState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RelayJson;
    }
}
