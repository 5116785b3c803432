/*
 * Carries SMS alarm settings and a phone-number list over a channel that takes a path and a JSON
 * string. Each request method builds a small JSON payload and passes it with an "SMS." path to the
 * InterfaceSend set through setInterfaceSend; nothing is sent while that is null. Replies enter
 * through process, which picks a branch by exact path, parses the payload and passes the values to
 * the InterfaceSMS listener. No state is kept here, so the listener hears only what the caller
 * feeds to process.
 */
package com.prinorix.asaneh.module_smartrelay;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SMSObject {

    /**
     * Outbound channel: gets the message path and its JSON text, or an empty string when the
     * request carries no data.
     */
    interface InterfaceSend {
        void send(String path, String json);
    }

    /**
     * Receives decoded replies; each callback belongs to one path branch in process.
     */
    public interface InterfaceSMS {
        void onGet(boolean networkAlarm, boolean relayAlarm, ArrayList<String> numbers);
        void onAlarms(boolean networkAlarm, boolean relayAlarm);
        void onAddNumber(String number);
        void onRemoveNumber(String number);
        void onClear();
    }

    private InterfaceSend interfaceSend;
    private InterfaceSMS interfaceSMS;

    SMSObject() {
    }

    /**
     * The answer does not come back as a return value; it arrives later through process under the
     * same path.
     */
    void Get() {
        if (interfaceSend != null) {
            interfaceSend.send("SMS.Get", "");
        }
    }

    /**
     * Both flags go in one object under "Network" and "Relays", the same keys process reads back;
     * a JSON error is only printed and nothing is sent.
     */
    void Alarms(boolean network, boolean relay ) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Network", network);
            jsonObject.put("Relays", relay);
            if (interfaceSend != null) {
                interfaceSend.send("SMS.Alarms", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The number goes out as given under "Number"; no format check happens here.
     */
    void AddNumber(String phoneNumber) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Number", phoneNumber);
            if (interfaceSend != null) {
                interfaceSend.send("SMS.AddNumber", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void RemoveNumber(String phoneNumber) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Number", phoneNumber);
            if (interfaceSend != null) {
                interfaceSend.send("SMS.RemoveNumber", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void ClearNumbers() {
        if (interfaceSend != null) {
            interfaceSend.send("SMS.ClearNumbers", "");
        }
    }

    /**
     * Unknown paths are ignored. A payload that fails to parse, or lacks a key a branch reads, is
     * printed and its callback is skipped; path must not be null because equals is called on it.
     */
    public void process(String path, String json) {
        if (path.equals("SMS.Get")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                ArrayList<String> list = new ArrayList<>();
                // A reply without a "Numbers" array throws here, so onGet is not called even when
                // both flags are present; numbers keep the array's order.
                JSONArray jsonArray = jsonObject.getJSONArray("Numbers");
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.getString(i));
                }
                if (interfaceSMS != null) {
                    interfaceSMS.onGet(jsonObject.getBoolean("Network"), jsonObject.getBoolean("Relays"), list );
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (path.equals("SMS.Alarms")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (interfaceSMS != null) {
                    interfaceSMS.onAlarms(jsonObject.getBoolean("Network"), jsonObject.getBoolean("Relays") );
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (path.equals("SMS.AddNumber")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (interfaceSMS != null) {
                    interfaceSMS.onAddNumber(jsonObject.getString("Number") );
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (path.equals("SMS.RemoveNumber")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (interfaceSMS != null) {
                    interfaceSMS.onRemoveNumber(jsonObject.getString("Number") );
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (path.equals("SMS.Clear")) {
            if (interfaceSMS != null) {
                interfaceSMS.onClear();
            }
        }
    }

    public void setInterfaceSMS(InterfaceSMS interfaceSMS) {
        this.interfaceSMS = interfaceSMS;
    }

    public void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }
}
