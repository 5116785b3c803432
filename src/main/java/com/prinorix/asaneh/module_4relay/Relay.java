/*
 * Plain model of one relay: a name, an on/off state, a back time and a last state. toJson and
 * toString write only Name, BackTime and LastState, so the on/off state is never written out.
 */
package com.prinorix.asaneh.module_4relay;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class Relay {

    private String name = "Relay";
    private boolean state = false;
    private int backTime = 0;
    /**
     * Starts at 2 and is written under "LastState"; it is stored and returned as given.
     */
    private int lastState = 2 ;

    Relay(){
    }

    void setName(String name) {
        this.name = name;
    }

    void setState(boolean state) {
        this.state = state;
    }

    void setBackTime(int time) {
        this.backTime = time ;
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

    @NonNull
    @Override
    public String toString(){
        return toJson().toString();
    }

    /**
     * If a put throws, the exception is printed and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject relay = new JSONObject();
        try {
            relay.put("Name", name);
            relay.put("BackTime", backTime) ;
            relay.put("LastState", lastState) ;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return relay;
    }

    void setLastState(int lastState) {
        this.lastState = lastState;
    }

    int getLastState() {
        return lastState ;
    }
}
