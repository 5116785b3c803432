/*
 * Turns plug actions into topic and JSON payload pairs sent through InterfaceSend, and turns
 * incoming device messages back into InterfacePlugs callbacks. The outgoing topics are
 * Plugs.GetState, Plugs.Output, Plugs.LastState and Plugs.Delay. process chooses a handler by
 * topic prefix: a full state list rebuilds the cached Plug list, and Plugs.Outputs carries six
 * output states. With no sender set, commands are dropped; with no listener, incoming data is
 * parsed but not passed on.
 */
package com.prinorix.asaneh.module_powerprotection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlugsObject {

  PlugsObject() {

  }

  /**
   * Sends the request with an empty payload.
   */
  void getState() {
    if (interfaceSend != null) {
      interfaceSend.send("Plugs.GetState", "");
    }
  }

  /**
   * Example payload for turning plug 2 on: {"Index":2,"Status":1}.
   */
  void setOutput(int id, int value) {
    try {
      JSONObject object = new JSONObject();
      object.put("Index", id);
      object.put("Status", value);
      if (interfaceSend != null) {
        interfaceSend.send("Plugs.Output", object.toString());
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  void setLastState(int id, int lastState) {
    try {
      JSONObject object = new JSONObject();
      object.put("LastState", lastState);
      object.put("Index", id);
      if (interfaceSend != null) {
        interfaceSend.send("Plugs.LastState", object.toString());
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  void setDelay(int id, int delay) {
    try {
      JSONObject object = new JSONObject();
      object.put("Index", id);
      object.put("Delay", delay);
      if (interfaceSend != null) {
        interfaceSend.send("Plugs.Delay", object.toString());
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Topics are matched by prefix in this order, so any topic that starts with one of these names
   * is handled as that name.
   */
  void process(String topic, String payload) {
    if (topic.startsWith("Plugs.GetState")) {
      try {
        JSONArray array = new JSONArray(payload);
        // The cache is cleared only after the payload parses as an array. A bad item partway
        // through leaves a partial list and no callback.
        plugs.clear();
        for (int i = 0; i < array.length(); i++) {
          JSONObject object = array.getJSONObject(i);
          Plug plug = new Plug();
          plug.setLastState(object.getInt("LastState"));
          plug.setDelay(object.getInt("Delay"));
          plug.setState(object.getInt("State"));
          plugs.add(plug);
        }
        if (interfacePlugs != null) {
          // The listener receives the cached list itself, which the next GetState message clears
          // and refills.
          interfacePlugs.onPlugs(plugs);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else if (topic.startsWith("Plugs.Outputs")) {
      try {
        // Exactly six values are read. A shorter array throws, so no callback is made; extra
        // entries are ignored.
        int[] states = new int[6];
        JSONArray array = new JSONArray(payload);
        for (int i = 0; i < states.length; i++) {
          states[i] = array.getInt(i);
        }
        if (interfacePlugs != null) {
          interfacePlugs.onPlug(states);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else if (topic.startsWith("Plugs.LastState")) {
      try {
        JSONObject object = new JSONObject(payload);
        if(interfacePlugs != null){
          // Both Index and LastState must be present; if either key is missing, the callback is
          // skipped.
          interfacePlugs.onLastState(object.getInt("Index") , object.getInt("LastState"));
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else if (topic.startsWith("Plugs.Delay")) {
      try {
        JSONObject object = new JSONObject(payload);
        if(interfacePlugs != null){
          interfacePlugs.onDelay(object.getInt("Index"), object.getInt("Delay"));
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  public interface InterfacePlugs {
    void onPlugs(ArrayList<Plug> plugs);

    void onPlug(int[] plug);

    void onDelay(int id, int delay);

    void onLastState(int id, int lastState);
  }

  public void setInterfacePlugs(InterfacePlugs value) {
    interfacePlugs = value;
  }

  private InterfacePlugs interfacePlugs;

  /**
   * Rebuilt on each Plugs.GetState message and handed to onPlugs.
   */
  private final ArrayList<Plug> plugs = new ArrayList<>();


  public interface InterfaceSend {
    void send(String topic, String payload);
  }

  public void setInterfaceSend(InterfaceSend value) {
    interfaceSend = value;
  }

  private InterfaceSend interfaceSend;
}
