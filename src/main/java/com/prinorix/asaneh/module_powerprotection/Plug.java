/*
 * Holds one plug's state, delay and last-state values as PlugsObject parses them from the device,
 * and writes them out as a JSON object with the keys State, Delay and LastState.
 */
package com.prinorix.asaneh.module_powerprotection;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class Plug {

  private int state = 0;
  private int delay = 0;
  /**
   * Starts at 2, while the other two fields start at 0.
   */
  private int lastState = 2;


  Plug() {
  }

  void setState(int value) {
    state = value;
  }

  void setDelay(int value) {
    delay = value;
  }

  void setLastState(int value) {
    lastState = value;
  }

  int getState() {
    return state;
  }

  int getDelay() {
    return delay;
  }

  int getLastState() {
    return lastState;
  }

  @NonNull
  @Override
  public String toString() {
    return toJson().toString();
  }

  public JSONObject toJson(){
    JSONObject object = new JSONObject();
    try {
      object.put("State", state);
      object.put("Delay",delay);
      object.put("LastState",lastState);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object;
  }

}
