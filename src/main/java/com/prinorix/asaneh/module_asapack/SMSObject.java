/*
 * Builds SMS-related commands for a device and decodes the replies. updateAlarms, addNumber,
 * removeNumber and getSettings wrap their arguments in JSON and pass them to the InterfaceSend
 * hook. process matches an incoming title and passes the decoded alarm flags or phone numbers to
 * InterfaceSMS. Nothing is stored here, so the listener sees only what each message carries.
 */
package com.prinorix.asaneh.module_asapack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SMSObject {

    public interface InterfaceSMS {
        void onAlarms(boolean arm, boolean disarm, boolean home, boolean network, boolean relay);
        void onNumbers(ArrayList<String> numbers);
        void onAddNumber(String number);
        void onRemoveNumber(String number);
    }

    private InterfaceSMS interfaceSMS;
    public interface InterfaceSend {
        void send(String command, String value);
    }
    private InterfaceSend interfaceSend;
    /**
     * The five alarm switches go out as one object under the title SMS.Alarms, for example
     * {"Arm":true,"Disarm":false,"Home":true,"Network":false,"Relay":true}.
     */
    void updateAlarms(boolean arm, boolean disarm, boolean home, boolean network, boolean relay) {
        try {
            JSONObject json = new JSONObject();
            json.put("Arm",arm);
            json.put("Disarm",disarm);
            json.put("Home",home);
            json.put("Network",network);
            json.put("Relay",relay);
            if(interfaceSend!=null) interfaceSend.send("SMS.Alarms", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Add and remove use the same {"Number":...} body and differ only in the command title.
     */
    void addNumber(String number) {
        try {
            JSONObject json = new JSONObject();
            json.put("Number",number);
            if(interfaceSend!=null) interfaceSend.send("SMS.AddNumber", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    void removeNumber(String number) {
        try {
            JSONObject json = new JSONObject();
            json.put("Number",number);
            if(interfaceSend!=null) interfaceSend.send("SMS.RemoveNumber", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    void getSettings() {
        // The reply is expected in process as SMS.GetAll, which reports both the alarm switches
        // and the number list.
        if(interfaceSend!=null) interfaceSend.send("SMS.GetAll","");
    }
    /**
     * Titles other than the five below are ignored, and a malformed value is only printed, so
     * callers get no error back.
     */
    void process(String title, String value) {
        if(title.equals("SMS.GetAll")) {
            try {
                JSONObject json = new JSONObject(value);
                // With no listener set, the reply is parsed but nothing is read from it; otherwise
                // onAlarms fires before the Numbers array is read, so a bad array still leaves the
                // alarms reported.
                if(interfaceSMS!=null) {
                    interfaceSMS.onAlarms(json.getBoolean("Arm"), json.getBoolean("Disarm"), json.getBoolean("Home"), json.getBoolean("Network"), json.getBoolean("Relay"));
                    JSONArray array = json.getJSONArray("Numbers");
                    ArrayList<String> numbers = new ArrayList<>();
                    // Each element is read as a string; an empty array gives an empty list, and
                    // onNumbers is still called.
                    for(int i=0; i<array.length(); i++) numbers.add(array.getString(i));
                    interfaceSMS.onNumbers(numbers);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(title.equals("SMS.AddNumber")) {
            try {
                JSONObject json = new JSONObject(value);
                if(interfaceSMS!=null) interfaceSMS.onAddNumber(json.getString("Number"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(title.equals("SMS.RemoveNumber")) {
            try {
                JSONObject json = new JSONObject(value);
                if(interfaceSMS!=null) interfaceSMS.onRemoveNumber(json.getString("Number"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(title.equals("SMS.Alarms")) {
            try {
                JSONObject json = new JSONObject(value);
                if(interfaceSMS!=null) interfaceSMS.onAlarms(json.getBoolean("Arm"), json.getBoolean("Disarm"), json.getBoolean("Home"), json.getBoolean("Network"), json.getBoolean("Relay"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(title.equals("SMS.GetNumbers")) {
            try {
                // Here the value is a bare JSON array, not an object with a Numbers key as in
                // SMS.GetAll.
                JSONArray array = new JSONArray(value);
                ArrayList<String> numbers = new ArrayList<>();
                for(int i=0; i<array.length(); i++) numbers.add(array.getString(i));
                if(interfaceSMS!=null) interfaceSMS.onNumbers(numbers);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    void setInterfaceSMS(InterfaceSMS interfaceSMS) {
        this.interfaceSMS = interfaceSMS;
    }

    public void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }
}
