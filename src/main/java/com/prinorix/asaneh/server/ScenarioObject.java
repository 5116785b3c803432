/*
 * Keeps a local list of automation scenarios in step with a server by sending JSON requests
 * through an injected sender and applying each reply to that list. Get, Add, Edit, Enable and
 * Remove each build a request and pass it to InterfaceSend with a callback. Only on a successful
 * reply (and, except for Get, one whose Error flag is false) do they change the shared scenarios
 * list and report to InterfaceScenario. Run only reports the server's code and message. Scenario,
 * with its nested Condition and Execute, converts itself to and from the JSON shapes these
 * requests and replies use.
 */
package com.prinorix.asaneh.server;

import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.app.Asaneh;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {
    /**
     * Receives the results of the request methods. When it is null, Get and Enable leave the list
     * unchanged, while Add, Edit and Remove still update it without reporting.
     */
    private InterfaceScenario interfaceScenario;
    /**
     * Transport for every request; each request method returns without doing anything while it is
     * null.
     */
    private InterfaceSend interfaceSend;
    /**
     * Local copy of the server's scenarios. getScenarios and onGet hand out this same instance, so
     * holders see later changes made by the callbacks.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();

    ScenarioObject() {
    }

    /**
     * Requests the account's scenarios with the MyScenarios operation. The reply is expected to be
     * a JSON array with one object per scenario, in the form read by Scenario(JSONObject).
     */
    void Get(String _Gmail) {
        if (interfaceSend != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("opration", "MyScenarios");
                jsonObject.put("Gmail", _Gmail);
                interfaceSend.send(jsonObject.toString(), (response, ok) -> {
                    try {
                        if (ok && interfaceScenario != null) {
                            JSONArray jsonArray = new JSONArray(response);

                            // The array is parsed before this clear, so an unparsable reply leaves
                            // the old list in place. An element that is not an object aborts the
                            // loop after the clear, leaving a partial list and no onGet call.
                            scenarios.clear();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                scenarios.add(new Scenario(jsonArray.getJSONObject(i)));
                            }

                            interfaceScenario.onGet(scenarios);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server to run the named scenario, using User, ScenarioName and Command keys instead
     * of the opration key the other requests use. The reply must hold Error, ErrorCode and
     * Message; if any is missing, the JSONException is caught and onRun is not called.
     */
    public void Run(String _Gmail, String _Name) {
        if (interfaceSend != null) {
            JSONObject sendJSON;
            try {
                sendJSON = new JSONObject();
                sendJSON.put("User", _Gmail);
                sendJSON.put("ScenarioName", _Name);
                sendJSON.put("Command", "RunAssistantScenario");
                interfaceSend.send(sendJSON.toString(), (response, ok) -> {
                    try {
                        if (ok) {
                            JSONObject resultJSON = new JSONObject(response);
                            boolean Error = resultJSON.getBoolean("Error");
                            int ErrorCode = resultJSON.getInt("ErrorCode");
                            String msg = resultJSON.getString("Message");

                            if (interfaceScenario != null)
                                interfaceScenario.onRun(ErrorCode, msg);
                        } else {
                            // A failed transport is only logged; the listener gets neither onRun
                            // nor onError.
                            MyLOG.LOG("HTTP failed");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up by the scenario's server index, not by list position, and returns the first match.
     * For example, index 12 with no such scenario gives an empty string.
     */
    String getName(int index) {
        String temp = "";
        for (Scenario scenario : scenarios)
            if (scenario.getIndex() == index) {
                temp = scenario.getName();
                break;
            }
        return temp;
    }

    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * position is a list position, while the request carries that entry's server index as ID. The
     * same position is read again in the callback, so it must still point at the same entry when
     * the reply arrives.
     */
    void Enable(int position, int enable, String Gmail) {
        if (interfaceSend != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("ID", scenarios.get(position).index);
                jsonObject.put("Gmail", Gmail);
                jsonObject.put("Enable", enable);
                jsonObject.put("opration", "enable");
                interfaceSend.send(jsonObject.toString(), (response, ok) -> {
                    try {
                        if (ok && !new JSONObject(response).getBoolean("Error")) {
                            if (interfaceScenario != null) {
                                // The local flag changes only after the server accepts the change
                                // and only when a listener is set.
                                scenarios.get(position).enabled = enable;
                                interfaceScenario.onEdit(scenarios.get(position));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The scenario is added locally only after the server replies without Error, so a rejected or
     * failed insert leaves the list unchanged. Its index stays whatever the caller set, because
     * the reply is not read for an ID.
     */
    void Add(Scenario scenario, String Gmail) {
        if (interfaceSend != null) {
            // Set before serialising, because toString writes the operation as the opration key.
            scenario.setOperation("insert");
            interfaceSend.send(scenario.toString(Gmail), (response, ok) -> {
                if (ok) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (!jsonObject.getBoolean("Error")) {
                            scenarios.add(scenario);
                            if (interfaceScenario != null)
                                interfaceScenario.onAdd(scenario);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * After an accepted update, replaces the first local entry with the same index by the given
     * object. If no entry matches, the list is unchanged but onEdit is still called.
     */
    void Edit(Scenario scenario, String Gmail) {
        if (interfaceSend != null) {
            scenario.setOperation("update");
            interfaceSend.send(scenario.toString(Gmail), (response, ok) -> {
                if (ok) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (!jsonObject.getBoolean("Error")) {
                            for (int i = 0; i < scenarios.size(); i++) {
                                if (scenarios.get(i).getIndex() == scenario.getIndex()) {
                                    scenarios.set(i, scenario);
                                    break;
                                }
                            }

                            if (interfaceScenario != null)
                                interfaceScenario.onEdit(scenario);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * index is the server index, sent as ID. After an accepted delete, the first matching entry is
     * removed.
     */
    void Remove(int index, String Gmail) {
        if (interfaceSend != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ID", index);
                jsonObject.put("opration", "delete");
                jsonObject.put("Gmail", Gmail);
                interfaceSend.send(jsonObject.toString(), (response, ok) -> {
                    if (ok) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(response);
                            if (!jsonObject1.getBoolean("Error")) {
                                int i;
                                for (i = 0; i < scenarios.size(); i++) {
                                    if (scenarios.get(i).getIndex() == index)
                                        break;
                                }

                                // Covers the not-found case, where the loop ended with i equal to
                                // the size; onRemove is still called then.
                                if (i < scenarios.size())
                                    scenarios.remove(i);

                                if (interfaceScenario != null)
                                    interfaceScenario.onRemove(index);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    /**
     * Apart from onRun, these are called from the send callbacks after the local list has been
     * updated.
     */
    public interface InterfaceScenario {
        void onError(String str);

        void onRemove(int index);

        void onEdit(Scenario scenario);

        void onAdd(Scenario scenario);

        void onGet(ArrayList<Scenario> scenarios);

        void onRun(int errorCode, String massage);
    }

    /**
     * Sends the request text and later calls the given callback with the response text and a
     * success flag, as the lambdas here use it.
     */
    interface InterfaceSend {
        void send(String str, Asaneh.InterfaceHTTPS interfaceHTTPS);
    }

    /**
     * One scenario: a name, a server index, an int enabled flag, the request operation, one
     * trigger Condition and an ordered list of Execute actions.
     */
    public static class Scenario implements Serializable {
        private String name;
        private int index;
        private int enabled;
        private String operation;

        public Condition condition;

        public ArrayList<Execute> executes;

        /**
         * A new scenario defaults to enabled, insert and a Time condition; index stays 0 until
         * set.
         */
        public Scenario() {
            name = "";
            executes = new ArrayList<>();

            enabled = 1;
            operation = "insert";
            condition = new Condition();
        }

        /**
         * Reads the server's list format: ScenarioName, Enabled, an optional ScenarioID defaulting
         * to -1, and Details as a string holding JSON that feeds the condition and the Executes
         * actions. On a JSONException, fields read so far keep their values and the rest keep
         * defaults, such as a null name.
         */
        Scenario(JSONObject jsonObject) {
            executes = new ArrayList<>();
            condition = new Condition();
            try {
                name = jsonObject.getString("ScenarioName");
                enabled = jsonObject.getInt("Enabled");

                index = jsonObject.has("ScenarioID") ? jsonObject.getInt("ScenarioID") : -1;
                operation = jsonObject.has("opration") ? jsonObject.getString("opration") : "";

                JSONObject details = new JSONObject(jsonObject.getString("Details"));

                condition.fromJson(details);

                JSONArray jsonArray = details.getJSONArray("Executes");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Execute execute = new Execute();
                    execute.fromJson(jsonArray.getJSONObject(i));
                    executes.add(execute);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads a second shape: Name, Enable, an optional Index, and Details as a nested object
         * rather than a string. This is not the shape toString(String) writes, which keeps the
         * condition and Executes at the top level.
         */
        Scenario(String str) {
            executes = new ArrayList<>();
            condition = new Condition();
            try {
                JSONObject jsonObject = new JSONObject(str);
                name = jsonObject.getString("Name");
                enabled = jsonObject.getInt("Enable");

                index = jsonObject.has("Index") ? jsonObject.getInt("Index") : -1;
                operation = jsonObject.has("opration") ? jsonObject.getString("opration") : "";

                JSONObject details = jsonObject.getJSONObject("Details");

                condition.fromJson(details);

                JSONArray jsonArray = details.getJSONArray("Executes");
                for (int i = 0; i < jsonArray.length(); i++) {
                    Execute execute = new Execute();
                    execute.fromJson(jsonArray.getJSONObject(i));
                    executes.add(execute);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        void setName(String _Name) {
            name = _Name;
        }

        void setEnabled(int _enable) {
            enabled = _enable;
        }

        String getName() {
            return name;
        }

        int getEnabled() {
            return enabled;
        }

        void setIndex(int _Index) {
            index = _Index;
        }

        int getIndex() {
            return index;
        }

        void setOperation(String _Operation) {
            operation = _Operation;
        }

        String getOperation() {
            return operation;
        }

        /**
         * Builds the request body for insert and update. It starts from the condition's JSON, so
         * those keys sit at the top level beside Name, Index, Enable, Gmail, opration and the
         * Executes array. Returns an empty string if building fails.
         */
        public String toString(String gmail) {
            String result = "";

            try {
                JSONObject jsonObject = new JSONObject(condition.toString());
                jsonObject.put("Name", name);
                jsonObject.put("Index", index);
                jsonObject.put("Enable", enabled);
                jsonObject.put("Gmail", gmail);
                jsonObject.put("opration", operation);

                JSONArray jsonArray = new JSONArray();

                for (Execute execute : executes)
                    jsonArray.put(execute.toJson());

                jsonObject.put("Executes", jsonArray);

                result = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return result;
        }

        /**
         * The trigger of a scenario; type selects which public fields are meaningful and which
         * keys toJson writes and fromJson reads.
         */
        static class Condition implements java.io.Serializable {
            public static final String TIME = "Time";
            public static final String SUNRISE = "Sunrise";
            public static final String SUNSET = "Sunset";
            public static final String DEVICES = "Device";
            public static final String IFTTT = "IFTTT";
            public static final String ASSISTANT = "VoiceAssistant";

            public double latitude = 0, longitude = 0;

            public int hour = 0, minute, delay;
            public String type = TIME;
            public String operand;
            public boolean sunrise = true;
            /**
             * One flag per weekday, from index 0 for Sunday to 6 for Saturday, matching nameDays.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};
            public String MAC, command, value, deviceType, property;

            private final String[] nameDays = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

            /**
             * Copies exactly seven entries, so the argument needs at least seven; later edits to
             * the caller's array do not reach this object.
             */
            public void setDays(boolean[] days) {
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            // Bit 6 is Sunday, bit 0 is Saturday
            public void setDays(int days) {
                // Shift binds tighter than &, so each step tests one bit. For example, 65 (binary
                // 1000001) sets Sunday at i = 0 and Saturday at i = 6 and clears the rest.
                for (int i = 0; i < 7; i++) {
                    this.days[i] = (days >> (6 - i) & 1) == 1;
                }
            }

            public boolean getDays(int i) {
                return days[i];
            }

            /**
             * Joins the names of the set days with commas in Sunday-first order, so Monday and
             * Wednesday give "Mon,Wed". With no day set, the result is an empty string.
             */
            public String getDays() {
                StringBuilder stringBuilder = new StringBuilder();

                boolean first = true;
                for (int i = 0; i < days.length; i++)
                    if (days[i]) {
                        // The comma goes before every name except the first, so there is no
                        // trailing separator.
                        if (!first) {
                            stringBuilder.append(",");
                        }

                        stringBuilder.append(nameDays[i]);
                        if (first) {
                            first = false;
                        }
                    }

                return stringBuilder.toString();
            }

            public String getType() {
                return type;
            }

            /**
             * Zero-pads both parts to two digits with Locale.ROOT, which gives ASCII digits; hour
             * 7 and minute 5 give "07:05".
             */
            String getTime() {
                return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", minute);
            }

            public String getOperand() {
                return operand;
            }

            void setStartTime(int _hour, int _minute) {
                hour = _hour;
                minute = _minute;
            }

            /**
             * ConditionType and Delay are written for every type. Time and Days are added for
             * Time, Sunrise and Sunset, the location only for the sun types, and the device fields
             * only for Device, so IFTTT and VoiceAssistant carry just the two common keys.
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("ConditionType", type);
                    jsonObject.put("Delay", delay);

                    if (type.equals(TIME)) {
                        jsonObject.put("Time", getTime());

                        JSONArray jsonArray = new JSONArray();
                        for (boolean day : days)
                            jsonArray.put(day);

                        jsonObject.put("Days", jsonArray);
                    } else if (type.equals(SUNRISE) || type.equals(SUNSET)) {
                        jsonObject.put("Time", getTime());


                        JSONArray jsonArray = new JSONArray();
                        for (boolean day : days)
                            jsonArray.put(day);

                        jsonObject.put("Days", jsonArray);

                        jsonObject.put("LatLocation", latitude);
                        jsonObject.put("LngLocation", longitude);
                    } else if (type.equals(DEVICES)) {
                        jsonObject.put("MAC", MAC);
                        jsonObject.put("Devicetype", deviceType);
                        jsonObject.put("Command", command);
                        jsonObject.put("Operand", operand);
                        jsonObject.put("Property", property);
                        jsonObject.put("Value", value);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return jsonObject;
            }

            @Override
            public String toString() {
                return this.toJson().toString();
            }

            public void fromJson(String json) {
                try {
                    fromJson(new JSONObject(json));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            /**
             * Mirror of toJson. Fields the incoming type does not use keep their earlier values,
             * and a JSONException stops reading with the fields set so far kept.
             */
            public void fromJson(JSONObject json) {
                try {
                    type = json.getString("ConditionType");
                    delay = json.getInt("Delay");

                    if (type.equals(TIME)) {
                        String time = json.getString("Time");
                        // Splits on the first colon, so "7:05" gives hour 7 and minute 5; the
                        // padding from getTime is not required.
                        hour = Integer.parseInt(time.substring(0, time.indexOf(':')));
                        minute = Integer.parseInt(time.substring(time.indexOf(':') + 1));

                        JSONArray jsonArray = json.getJSONArray("Days");

                        // Reads exactly seven entries in Sunday-first order. A shorter array
                        // throws at the missing index, leaving the earlier days already changed.
                        for (int i = 0; i < days.length; i++) {
                            days[i] = jsonArray.getBoolean(i);
                        }
                    } else if (type.equals(SUNRISE) || type.equals(SUNSET)) {
                        String time = json.getString("Time");
                        hour = Integer.parseInt(time.substring(0, time.indexOf(':')));
                        minute = Integer.parseInt(time.substring(time.indexOf(':') + 1));

                        JSONArray jsonArray = json.getJSONArray("Days");

                        for (int i = 0; i < days.length; i++) {
                            days[i] = jsonArray.getBoolean(i);
                        }

                        latitude = json.getDouble("LatLocation");
                        longitude = json.getDouble("LngLocation");
                    } else if (type.equals(DEVICES)) {
                        MAC = json.getString("MAC");
                        command = json.getString("Command");
                        // Operand is the only optional device key; when it is absent, the previous
                        // operand stays.
                        if (json.has("Operand"))
                            operand = json.getString("Operand");
                        deviceType = json.getString("Devicetype");
                        property = json.getString("Property");
                        value = json.getString("Value");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * One action of a scenario. As with Condition, type chooses which public fields are used
         * and which keys are exchanged; SMS and Notification carry only ExecuteType.
         */
        public static class Execute implements Serializable {
            public static final String SCENARIO = "Scenario";
            public static final String PLAY_SCENARIO = "PlayScenario";
            public static final String IFTTT = "IFTTT";
            public static final String EMAIL = "Email";
            public static final String DEVICE = "Device";
            public static final String SMS = "SMS";
            public static final String NOTIFICATION = "Notification";

            public String type = NOTIFICATION, MAC, url, trigger, run, email, deviceType;
            /**
             * Sent and read only for Scenario actions.
             */
            public int enabled = 1;
            /**
             * Target scenario's server ID, used by Scenario and PlayScenario actions.
             */
            public int scenario = 0;

            /**
             * Scenario writes the target ID and its Enabled flag, and PlayScenario only the ID.
             * IFTTT nests url and trigger under Run, Device embeds run parsed back into an object,
             * and Email writes the address.
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ExecuteType", type);

                    if (type.equals(SCENARIO)) {
                        jsonObject.put("ScenarioID", scenario);
                        jsonObject.put("Enabled", enabled);
                    } else if (type.equals(PLAY_SCENARIO)) {
                        jsonObject.put("ScenarioID", scenario);
                    } else if (type.equals(IFTTT)) {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("url", url);
                        jsonObject1.put("trigger", trigger);
                        jsonObject.put("Run", jsonObject1);
                    } else if (type.equals(DEVICE)) {
                        jsonObject.put("MAC", MAC);
                        jsonObject.put("DeviceType", deviceType);
                        // run holds JSON text and must parse as an object here. On a parse failure
                        // the exception is caught and the object built so far is returned.
                        jsonObject.put("Run", new JSONObject(run));
                    } else if (type.equals(EMAIL)) {
                        jsonObject.put("Email", email);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }

            public void fromJson(String json) {
                try {
                    fromJson(new JSONObject(json));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            /**
             * Reverse of toJson with the same per-type keys; a type with no branch leaves the
             * other fields as they were.
             */
            public void fromJson(JSONObject json) {
                try {
                    type = json.getString("ExecuteType");
                    if (type.equals(SCENARIO)) {
                        scenario = json.getInt("ScenarioID");
                        enabled = json.getInt("Enabled");
                    } else if (type.equals(PLAY_SCENARIO)) {
                        scenario = json.getInt("ScenarioID");
                    } else if (type.equals(IFTTT)) {
                        JSONObject jsonObject = json.getJSONObject("Run");
                        url = jsonObject.getString("url");
                        trigger = jsonObject.getString("trigger");
                    } else if (type.equals(DEVICE)) {
                        MAC = json.getString("MAC");
                        deviceType = json.getString("DeviceType");
                        // The Run object is kept as text so toJson can parse it again, giving
                        // Device actions a round trip.
                        run = json.getJSONObject("Run").toString();
                    } else if (type.equals(EMAIL)) {
                        email = json.getString("Email");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
