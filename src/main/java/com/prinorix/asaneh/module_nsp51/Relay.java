/*
 * Holds one relay's name, on/off state, back time and last-state value as RelaysObject fills them
 * from device replies; toJson, and so toString, writes name, back time and last state but leaves
 * out the on/off state.
 */
package com.prinorix.asaneh.module_nsp51;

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

    void setBackTime(int backTime) {
        this.backTime = backTime;
    }

    void setLastState(int lastState) {
        this.lastState = lastState;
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
     * A JSONException from put is printed, and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Name", name);
            jsonObject.put("BackTime", backTime);
            jsonObject.put("LastState", lastState);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }
}
