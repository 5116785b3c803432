/*
 * Manages the list of phone numbers stored on the device, where each number carries four input
 * values and four relay values. Outgoing methods build JSON with a No string plus Inputs and
 * Relays arrays of four integers and pass it with a SIM title to the injected sender, sending
 * nothing when none is set. process compares the reply title exactly and rebuilds App4Relay.Number
 * objects from the same JSON shape for the InterfaceSMS listener. A payload that fails to parse is
 * dropped after its stack trace is printed, and the listener is not called.
 */
package com.prinorix.asaneh.module_4relay;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SMSObject {

    interface InterfaceSend {
        void send(String title, String message);
    }

    private InterfaceSend interfaceSend;
    private InterfaceSMS interfaceSMS;

    public interface InterfaceSMS {
        void onGet(ArrayList<App4Relay.Number> numbers);

        void onEdit(App4Relay.Number number);

        void onAddNumber(App4Relay.Number number);

        void onRemoveNumber(String no);

        void onClear();
    }

    SMSObject() {

    }

    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("SIM.Get", "");
    }

    void AddNumber(App4Relay.Number number) {
        // Sends the number's own no, inputs and relays, so it builds the same payload as the
        // three-argument form.
        AddNumber(number.no, number.getInputs(), number.getRelays());
    }

    /**
     * Both arrays need at least four entries and only the first four are sent, e.g. no "123",
     * inputs [1,0,0,0] and relays [0,1,0,0] give
     * {"No":"123","Inputs":[1,0,0,0],"Relays":[0,1,0,0]}.
     */
    void AddNumber(String no, int[] inputs, int[] relays) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("No", no);
            JSONArray listInputs = new JSONArray();
            JSONArray listRelays = new JSONArray();
            for (int j = 0; j < 4; j++) {
                listInputs.put(inputs[j]);
                listRelays.put(relays[j]);
            }
            jsonObject.put("Inputs", listInputs);
            jsonObject.put("Relays", listRelays);
            if (interfaceSend != null)
                interfaceSend.send("SIM.AddNumber", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The entry is named by the no argument; number.no is not sent, only number's input and relay
     * arrays go into the payload.
     */
    void EditNumber(String no, App4Relay.Number number) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("No", no);
            JSONArray listInputs = new JSONArray();
            JSONArray listRelays = new JSONArray();
            for (int j = 0; j < 4; j++) {
                listInputs.put(number.getInputs()[j]);
                listRelays.put(number.getRelays()[j]);
            }
            jsonObject.put("Inputs", listInputs);
            jsonObject.put("Relays", listRelays);
            if (interfaceSend != null)
                interfaceSend.send("SIM.Set", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Payload holds only the number, e.g. {"No":"123"}.
     */
    void RemoveNumber(String no) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("No", no);
            if (interfaceSend != null)
                interfaceSend.send("SIM.RemoveNumber", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty payload; the listener's onClear is driven only by a reply titled SMS.Clear.
     */
    void ClearNumbers() {
        if (interfaceSend != null)
            interfaceSend.send("SIM.ClearNumbers", "");
    }


    public void process(String title, String message) {
        // Titles are matched with equals, so a title with any extra text reaches no branch.
        if (title.equals("SIM.Get")) {
            try {
                // Expects an array of number objects; one malformed entry throws and discards the
                // whole list, so onGet is not called.
                JSONArray jsonArray1 = new JSONArray(message);
                JSONArray jsonArray2;
                JSONArray jsonArray3;
                JSONObject jsonObject;
                App4Relay.Number number;
                ArrayList<App4Relay.Number> list = new ArrayList<>();
                for (int i = 0; i < jsonArray1.length(); i++) {
                    number = new App4Relay.Number();
                    jsonObject = jsonArray1.getJSONObject(i);
                    jsonArray2 = jsonObject.getJSONArray("Inputs");
                    jsonArray3 = jsonObject.getJSONArray("Relays");
                    number.no = jsonObject.getString("No");
                    // Reads exactly four values from each array; a shorter array throws and extra
                    // values are ignored.
                    for (int j = 0; j < 4; j++) {
                        number.setInput(j, jsonArray2.getInt(j));
                        number.setRelay(j, jsonArray3.getInt(j));
                    }
                    list.add(number);
                }
                if (interfaceSMS != null)
                    interfaceSMS.onGet(list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (title.equals("SIM.Set")) {
            try {
                // A SIM.Set reply carries one number in the same shape as a list entry and is
                // passed to onEdit.
                JSONObject jsonObject = new JSONObject(message);
                JSONArray jsonArray2 = jsonObject.getJSONArray("Inputs");
                JSONArray jsonArray3 = jsonObject.getJSONArray("Relays");
                App4Relay.Number number = new App4Relay.Number();
                number.no = jsonObject.getString("No");
                for (int j = 0; j < 4; j++) {
                    number.setInput(j, jsonArray2.getInt(j));
                    number.setRelay(j, jsonArray3.getInt(j));
                }
                if (interfaceSMS != null)
                    interfaceSMS.onEdit(number);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (title.equals("SIM.AddNumber")) {
            try {
                App4Relay.Number number = new App4Relay.Number();
                // The added number is rebuilt from the reply rather than from the values that were
                // sent.
                JSONObject jsonObject = new JSONObject(message);
                JSONArray jsonArray2 = jsonObject.getJSONArray("Inputs");
                JSONArray jsonArray3 = jsonObject.getJSONArray("Relays");
                number.no = jsonObject.getString("No");
                for (int j = 0; j < 4; j++) {
                    number.setInput(j, jsonArray2.getInt(j));
                    number.setRelay(j, jsonArray3.getInt(j));
                }
                if (interfaceSMS != null)
                    interfaceSMS.onAddNumber(number);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (title.equals("SIM.RemoveNumber")) {
            try {
                // Only the No field is read; any other fields are ignored.
                JSONObject jsonObject = new JSONObject(message);
                if (interfaceSMS != null)
                    interfaceSMS.onRemoveNumber(jsonObject.getString("No"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (title.equals("SMS.Clear")) {
            // No payload is parsed for a clear, so its message text is ignored.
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
}
