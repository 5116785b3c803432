/*
 * Holds one relay's settings as parsed from a Relays.GetState reply: name, on/off state, back time
 * and last-state setting. toJson, and toString through it, write only Name, BackTime and
 * LastState, so the state is not serialised.
 */
package com.prinorix.asaneh.module_nsrf1;

import org.json.JSONException;
import org.json.JSONObject;

public class Relay {

    private boolean state = false;
    private String name = "Relay";
    /**
     * These defaults (backTime 0, lastState 2) remain until the setters run.
     */
    private int backTime = 0, lastState = 2;

    Relay(){}

    void setName(String name) {
        this.name = name;
    }
    void setState(boolean state) {
        this.state = state;
    }
    void setBackTime(int backTime) {
        this.backTime  = backTime;
    }
    void setLastState(int state) {
        this.lastState  = state;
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

    public JSONObject toJson(){
        JSONObject js = new JSONObject();
        try {
            js.put("Name", name);
            js.put("BackTime", backTime);
            js.put("LastState", lastState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return js;
    }

}
