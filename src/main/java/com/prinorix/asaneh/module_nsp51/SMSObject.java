/*
 * Sends SMS alarm settings and phone-number requests for the NSP51 module through InterfaceSend
 * under "SMS." action names, and process turns the replies into InterfaceSMS callbacks. It keeps
 * no state of its own: process only parses and forwards, so replies that arrive while no listener
 * is set are dropped. The five alarm switches, Network, Relays, Voltage, Current and Temperature,
 * travel as booleans in both directions.
 */
package com.prinorix.asaneh.module_nsp51;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SMSObject {
    private SMSObject.InterfaceSMS interfaceSMS;
    private SMSObject.InterfaceSend interfaceSend;

    SMSObject() {

    }

    /**
     * The SMS.Get reply carries the five alarm flags plus a Numbers array.
     */
    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("SMS.Get", "");
    }

    /**
     * Each flag is sent under its own key, so every call carries the complete set of five, not
     * just the changed ones.
     */
    void Alarms(boolean Network, boolean Relays, boolean Voltage, boolean Current, boolean Temperature) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Network", Network);
            jsonObject.put("Relays", Relays);
            jsonObject.put("Voltage", Voltage);
            jsonObject.put("Current", Current);
            jsonObject.put("Temperature", Temperature);
            if (interfaceSend != null)
                interfaceSend.send("SMS.Alarms", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The number is sent as given; no format check is made here.
     */
    void AddNumber(String Number) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Number", Number);

            if (interfaceSend != null)
                interfaceSend.send("SMS.AddNumber", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void RemoveNumber(String Number) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Number", Number);

            if (interfaceSend != null)
                interfaceSend.send("SMS.RemoveNumber", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void ClearNumbers() {
        if (interfaceSend != null)
            interfaceSend.send("SMS.ClearNumbers", "");
    }

    public void process(String topic, String message) {
        if (topic.equals("SMS.Get")) {
            try {
                JSONObject jsonObject = new JSONObject(message);

                ArrayList<String> Numbers = new ArrayList<String>();
                // Numbers is read even when no listener is set, so a missing or non-array Numbers
                // key throws and skips the callback.
                JSONArray jsonArray = jsonObject.getJSONArray("Numbers");
                // The order of the reply is kept; each element must be readable as a string, or
                // getString throws.
                for (int i = 0; i < jsonArray.length(); i++)
                    Numbers.add(jsonArray.getString(i));

                // The flags are read while the call's arguments are built, so any missing flag
                // throws JSONException and onGet is not called; with no listener set, the flags
                // are never checked.
                if (interfaceSMS != null)
                    interfaceSMS.onGet(jsonObject.getBoolean("Network"),
                            jsonObject.getBoolean("Relays"),
                            jsonObject.getBoolean("Voltage"),
                            jsonObject.getBoolean("Current"),
                            jsonObject.getBoolean("Temperature"),
                            Numbers);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("SMS.Alarms")) {
            try {
                JSONObject jsonObject = new JSONObject(message);

                // onAlarms receives the flags from the device's reply, not the values passed to
                // Alarms.
                if (interfaceSMS != null)
                    interfaceSMS.onAlarms(jsonObject.getBoolean("Network"),
                            jsonObject.getBoolean("Relays"),
                            jsonObject.getBoolean("Voltage"),
                            jsonObject.getBoolean("Current"),
                            jsonObject.getBoolean("Temperature"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("SMS.AddNumber")) {
            try {
                JSONObject jsonObject = new JSONObject(message);

                if (interfaceSMS != null)
                    interfaceSMS.onAddNumber(jsonObject.getString("Number"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("SMS.RemoveNumber")) {
            try {
                JSONObject jsonObject = new JSONObject(message);

                if (interfaceSMS != null)
                    interfaceSMS.onRemoveNumber(jsonObject.getString("Number"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("SMS.Clear")) {
            if (interfaceSMS != null)
                interfaceSMS.onClear();
        }
    }

    public void setInterfaceSMS(InterfaceSMS interfaceSMS) {
        this.interfaceSMS = interfaceSMS;
    }

    public void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    public interface InterfaceSMS {
        void onGet(boolean Network, boolean Relays, boolean Voltage, boolean Current, boolean Temperature, ArrayList<String> Numbers);

        void onAlarms(boolean Network, boolean Relays, boolean Voltage, boolean Current, boolean Temperature);

        void onAddNumber(String Number);

        void onRemoveNumber(String Number);

        void onClear();
    }

    public interface InterfaceSend {
        void send(String Action, String jsonMessage);
    }
}
