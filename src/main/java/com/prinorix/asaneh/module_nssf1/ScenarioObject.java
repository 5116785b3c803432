/*
 * Keeps a local list of scenarios in step with a remote side by turning requests into command
 * names with JSON payloads and applying the JSON replies to the list. Get, Add, Edit and Remove
 * only hand a command and its payload to the send callback. The list changes only when process is
 * later called with the reply for that command, and the scenario callback is told after each
 * change or error. Each Scenario serializes to short-keyed JSON, with a Condition (when it fires)
 * and an Execute (what it does). The Execute's keys depend on the Condition's type.
 */
package com.prinorix.asaneh.module_nssf1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    /**
     * Optional listener for reply results; every notification is skipped while it is null.
     */
    private InterfaceScenario interfaceScenario;
    /**
     * Optional outlet for outgoing commands; while it is null, Get, Add, Edit and Remove do
     * nothing.
     */
    private InterfaceSend interfaceSend;
    /**
     * Local copy of the scenarios, replaced by Scenario.Get replies, appended by Scenario.Add and
     * pruned by Scenario.Delete.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();

    public interface InterfaceScenario {
        void onAdd(Scenario scenario);

        void onEdit(int index, Scenario scenario);

        void onRemove(int index);

        void onGet(ArrayList<Scenario> scenario);

        void onError(String message);
    }

    interface InterfaceSend {
        void send(String request, String params);
    }

    ScenarioObject() {
    }

    /**
     * Sends an empty payload; the list is refilled only when the Scenario.Get reply reaches
     * process.
     */
    void Get() {
        if (interfaceSend != null) {
            interfaceSend.send("Scenario.Get", "");
        }
    }

    /**
     * True when any RF-type scenario has its rf field equal to the given index, false for an empty
     * list.
     */
    boolean isRFused(int index) {
        for (Scenario s : scenarios) {
            if (s.condition.getType() == Scenario.Condition.RF) {
                if (s.condition.rf == index) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the candidate's start and end minutes with every other SCHEDULE scenario that
     * shares at least one weekday. For example, an existing 01:00 to 02:00 slot (60 to 120) and a
     * candidate of 90 to 180 match through the second test, since 90 <= 120 <= 180, so the result
     * is true.
     */
    boolean isConflicted(Scenario scenario) {

        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;

        // Minute values above 1440 (24 * 60) mean the candidate has no daily window, so it is
        // never reported as conflicting.
        if ((startTime > 1440) || (endTime > 1440)) {
            return false;
        }

        boolean conflicted = false;

        for (Scenario s : scenarios) {
            // Skips entries whose name matches the candidate, so an edited scenario is not
            // compared against its own stored copy.
            if (scenario.getName().equals(s.getName())) {
                continue;
            }

            int startTime2 = s.condition.startTime;
            int endTime2 = s.condition.endTime;

            if (s.condition.getType() == Scenario.Condition.SCHEDULE) {
                if ((startTime2 > 1440) || (endTime2 > 1440)) {
                    continue;
                }
                // a range whose start is after its end wraps past midnight
                for (int i = 0; i < 7 && !conflicted; i++) {
                    if (s.condition.getDays(i) && scenario.condition.getDays(i)) {
                        conflicted = true;

                        // Here the existing range does not wrap.
                        if (startTime2 < endTime2) {
                            if (startTime < endTime) {
                                if (!((startTime <= startTime2 && startTime2 <= endTime) ||
                                        (startTime <= endTime2 && endTime2 <= endTime) ||
                                        (startTime2 < startTime && endTime < endTime2))) {
                                    conflicted = false;
                                }
                            } else if (startTime > endTime) {
                                if (startTime > endTime2 && endTime < startTime2) {
                                    conflicted = false;
                                }
                            } else if (startTime2 > startTime || startTime > endTime2) {
                                conflicted = false;
                            }
                        } else if (startTime2 > endTime2) {
                            if (startTime <= endTime && startTime2 > startTime && startTime > endTime2
                                    && startTime2 > endTime) {
                                conflicted = false;
                            }
                        } else if (startTime <= endTime ? (startTime2 < startTime || startTime2 > endTime) : (startTime2 < startTime && startTime2 > endTime)) {
                            conflicted = false;
                        }
                    }
                }
            }
            // The flag carries over from the last checked day of this scenario, so a single
            // lasting overlap ends the search.
            if (conflicted)
                return true;
        }

        return false;
    }

    /**
     * Looks up by the Scenario index field, not by list position; returns an empty string when no
     * scenario has that index.
     */
    String getName(int index) {
        for (Scenario s : scenarios) {
            if (s.getIndex() == index) {
                return s.getName();
            }
        }
        return "";
    }

    /**
     * Returns the live internal list, so changes made through it alter this object's state.
     */
    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * The payload is the full Scenario JSON from toString; the list grows only when the reply
     * arrives.
     */
    void Add(Scenario scenario) {
        if (interfaceSend != null) {
            interfaceSend.send("Scenario.Add", scenario.toString());
        }
    }

    void Edit(Scenario scenario) {
        if (interfaceSend != null) {
            interfaceSend.send("Scenario.Edit", scenario.toString());
        }
    }

    /**
     * Only the index is sent, as {"I": index}; the entry stays in the list until the
     * Scenario.Delete reply is processed.
     */
    void Remove(int index) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("I", index);

            if (interfaceSend != null) {
                interfaceSend.send("Scenario.Delete", jsonObject.toString());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a reply by command name. A reply holding an "Error" key goes to onError with no
     * list change, and malformed JSON is only printed. Unknown command names are ignored.
     */
    public void process(String cmd, String res) {
        if (cmd.equals("Scenario.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(res);

                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null) {
                        interfaceScenario.onError(jsonObject.getString("Error"));
                    }
                } else {

                    // The reply itself is parsed as the new scenario, so its index comes from the
                    // remote side.
                    Scenario scenario = new Scenario(res);
                    scenarios.add(scenario);

                    if (interfaceScenario != null) {
                        interfaceScenario.onAdd(scenario);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("Scenario.Edit")) {
            try {
                JSONObject jsonObject = new JSONObject(res);

                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null) {
                        interfaceScenario.onError(jsonObject.getString("Error"));
                    }
                } else {

                    // An edit reply is only passed to onEdit with its index; the local list is not
                    // updated here.
                    int index = jsonObject.getInt("I");

                    Scenario scenario = new Scenario(res);

                    if (interfaceScenario != null) {
                        interfaceScenario.onEdit(index, scenario);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("Scenario.Delete")) {
            try {
                JSONObject jsonObject = new JSONObject(res);

                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null) {
                        interfaceScenario.onError(jsonObject.getString("Error"));
                    }
                } else {
                    int index = jsonObject.getInt("I");

                    // Removes through the iterator so the list can change during the loop; every
                    // entry with a matching index is dropped.
                    Iterator<Scenario> iterator = scenarios.iterator();
                    while (iterator.hasNext()) {
                        Scenario s = iterator.next();
                        if (s.getIndex() == index) {
                            iterator.remove();
                        }
                    }

                    if (interfaceScenario != null) {
                        interfaceScenario.onRemove(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("Scenario.Get")) {
            try {
                JSONArray jsonArray = new JSONArray(res);

                // Cleared before parsing, so a reply that fails partway leaves only the scenarios
                // read so far.
                scenarios.clear();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    Scenario scenario = new Scenario(jsonObject.toString());
                    scenarios.add(scenario);
                }

                if (interfaceScenario != null) {
                    // Passes the internal list itself, not a copy.
                    interfaceScenario.onGet(scenarios);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceScenario(InterfaceScenario callback) {
        interfaceScenario = callback;
    }

    void setInterfaceSend(InterfaceSend callback) {
        interfaceSend = callback;
    }

    /**
     * One rule: a trigger Condition, an Execute action, and a name, delay, enabled flag and index.
     */
    static class Scenario implements Serializable {
        public Condition condition;
        public Execute execute;
        private int index;
        private int delay;
        private String name;
        private boolean enabled;

        public Scenario() {
            // An index of -1 marks a scenario not yet stored remotely; a new scenario defaults to
            // an RF condition and an ONOFF action.
            index = -1;
            delay = 0;
            name = "";
            enabled = true;
            condition = new Condition();
            execute = new Execute();
        }

        /**
         * Parses the JSON keys N, D, En, I, C and E; a parse error is printed and the fields read
         * so far are kept.
         */
        Scenario(String jsonLed) {
            condition = new Condition();
            execute = new Execute();
            try {
                JSONObject jsonObject = new JSONObject(jsonLed);
                name = jsonObject.getString("N");
                delay = jsonObject.getInt("D");
                enabled = jsonObject.getBoolean("En");
                index = jsonObject.getInt("I");

                JSONObject jsonCondition = jsonObject.getJSONObject("C");
                condition.fromJson(jsonCondition);

                // Must come before execute.fromJson, because Execute picks its JSON keys by the
                // condition type.
                execute.setConditionType(condition.getType());
                JSONObject jsonExecute = jsonObject.getJSONObject("E");
                execute.fromJson(jsonExecute);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        void setIndex(int index) {
            this.index = index;
        }

        void setName(String aName) {
            name = aName;
        }

        void setDelay(int aDelay) {
            delay = aDelay;
        }

        void setEnabled(boolean aEnabled) {
            enabled = aEnabled;
        }

        int getIndex() {
            return index;
        }

        String getName() {
            return name;
        }

        int getDelay() {
            return delay;
        }

        /**
         * Keeps the Condition and Execute in agreement about the type; changing condition.type
         * without this call would make Execute write the wrong keys.
         */
        public void setConditionType(int type) {
            condition.type = type;
            execute.setConditionType(type);
        }

        boolean getEnabled() {
            return enabled;
        }

        @Override
        public String toString() {
            // Keys match what the String constructor reads, so toString output can be parsed back
            // into an equal Scenario.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("N", name);
                jsonObject.put("En", enabled);
                jsonObject.put("D", delay);
                jsonObject.put("I", index);
                jsonObject.put("C", condition.toJson());
                jsonObject.put("E", execute.toJson());
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Trigger settings. Only the fields that belong to the current type are written or read as
         * JSON, and the rest keep whatever values they had.
         */
        static class Condition implements Serializable {

            public static final int INPUTS = 2;
            public static final int TIMER = 3;
            public static final int SCHEDULE = 4;
            public static final int CIRCULATE = 5;
            public static final int INTERNET = 6;
            /**
             * Minutes since midnight; setStartTime(9, 5) gives 545.
             */
            public int startTime = 0;
            public int endTime = 0;
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            public int rf = 0;
            /**
             * Four 2-bit input states packed by setInput and getInput.
             */
            public int[] inputs = {0, 0, 0, 0};
            public static final int RF = 1; //CONDITION_TYPE
            public int counter;
            public int turn;
            private int type = RF;
            /**
             * One flag per weekday, matched by position against another scenario in isConflicted.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};
            private boolean internet;

            public void setInternet(boolean value) {
                internet = value;
            }

            /**
             * Bit 6 maps to days[0] and bit 0 to days[6]; for example 65 (binary 1000001) sets
             * only days[0] and days[6].
             */
            public void setDays(int value) {
                for (int i = 0; i < 7; i++) {
                    days[i] = (((value >> (6 - i)) & 0x01) == 1);
                }
            }

            /**
             * Needs at least seven entries in the source array, or arraycopy throws.
             */
            public void setDays(boolean[] value) {
                System.arraycopy(value, 0, days, 0, 7);
            }

            public boolean getDays(int index) {
                return days[index];
            }

            /**
             * Inverse of setDays(int): days[0] becomes bit 6, so days[0] and days[6] alone give
             * 65.
             */
            public int getDays() {
                int day = 0;
                for (int i = 0; i < 7; i++) {
                    day = day + ((days[i] ? 1 : 0) << (6 - i));
                }
                return day;
            }

            public int getType() {
                return type;
            }

            // formatted as HH:mm
            String getStartTime() {
                int hour;
                int min;

                hour = startTime / 60;
                min = startTime % 60;

                return String.format(Locale.ROOT, "%1$02d", hour)
                        + ":" + String.format(Locale.ROOT, "%1$02d", min);
            }

            // formatted as HH:mm
            String getEndTime() {
                int hour;
                int min;

                hour = endTime / 60;
                min = endTime % 60;

                return String.format(Locale.ROOT, "%1$02d", hour)
                        + ":" + String.format(Locale.ROOT, "%1$02d", min);
            }

            void setStartTime(int hour, int minute) {
                startTime = hour * 60 + minute;
            }

            void setEndTime(int hour, int min) {
                endTime = hour * 60 + min;
            }

            /**
             * Input i takes bits 2i and 2i+1; for example 228 (binary 11100100) gives inputs {0,
             * 1, 2, 3}.
             */
            void setInput(int value) {
                for (int i = 0; i < 4; i++) {
                    inputs[i] = ((value >> (i * 2)) & 0x03);
                }
            }

            /**
             * Packs inputs with input 0 in the lowest bits; a value above 3 would spill into the
             * next input's bits.
             */
            int getInput() {
                int condition = 0;
                for (int i = 0; i < 4; i++) {
                    condition = condition + (inputs[i] << (i * 2));
                }
                return condition;
            }

            public boolean getInternet() {
                return internet;
            }

            /**
             * Writes "Ty" plus only the keys for that type; an unknown type writes just "Ty".
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == RF) {
                        jsonObject.put("RF", rf);
                    } else if (type == INPUTS) {
                        jsonObject.put("I", getInput());
                    } else if (type == TIMER) {
                        jsonObject.put("T", timer);
                        jsonObject.put("C", counter);
                    } else if (type == SCHEDULE) {
                        jsonObject.put("ST", startTime);
                        jsonObject.put("ET", endTime);
                        jsonObject.put("D", getDays());
                    } else if (type == CIRCULATE) {
                        jsonObject.put("ST", startTime);
                        jsonObject.put("ET", endTime);
                        jsonObject.put("L1", loop1);
                        jsonObject.put("L2", loop2);
                        jsonObject.put("C", counter);
                        jsonObject.put("T", turn);
                    } else if (type == INTERNET) {
                        jsonObject.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }

            /**
             * Reads "Ty" first and then only that type's keys; a missing key stops parsing, and
             * the fields already set keep their new values.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");

                    if (type == RF) {
                        rf = jsonObject.getInt("RF");
                    } else if (type == INPUTS) {
                        setInput(jsonObject.getInt("I"));
                    } else if (type == TIMER) {
                        timer = jsonObject.getInt("T");
                        counter = jsonObject.getInt("C");
                    } else if (type == SCHEDULE) {
                        startTime = jsonObject.getInt("ST");
                        endTime = jsonObject.getInt("ET");
                        setDays(jsonObject.getInt("D"));
                    } else if (type == CIRCULATE) {
                        startTime = jsonObject.getInt("ST");
                        endTime = jsonObject.getInt("ET");
                        loop1 = jsonObject.getInt("L1");
                        loop2 = jsonObject.getInt("L2");
                        counter = jsonObject.getInt("C");
                        turn = jsonObject.getInt("T");
                    } else if (type == INTERNET) {
                        internet = jsonObject.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Action settings. ONOFF and MOTION use two values (O1/O2, M1/M2) under a CIRCULATE
         * condition and one value (O, M) otherwise.
         */
        static class Execute implements Serializable {
            public static final int ONOFF = 1;
            public static final int DEMO = 2;
            public static final int MOTION = 3;
            public static final int SCENARIO_PLAY = 4;
            public static final int SCENARIO_ENABLE = 5;

            public int o1;
            public int o2;
            public int o;

            public int m1;
            public int m2;
            public int m;

            public int type = ONOFF;
            public int scenario = 0;
            public boolean enabled = true;

            /**
             * Set from the owning Scenario, not from JSON; it chooses between the paired and
             * single keys.
             */
            private int conditionType;

            public void setConditionType(int type) {
                this.conditionType = type;
            }

            /**
             * DEMO, or any unknown type, writes only "Ty".
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == ONOFF) {
                        if (conditionType == Condition.CIRCULATE) {
                            jsonObject.put("O1", o1);
                            jsonObject.put("O2", o2);
                        } else {
                            jsonObject.put("O", o);
                        }
                    } else if (type == MOTION) {
                        if (conditionType == Condition.CIRCULATE) {
                            jsonObject.put("M1", m1);
                            jsonObject.put("M2", m2);
                        } else {
                            jsonObject.put("M", m);
                        }
                    } else if (type == SCENARIO_PLAY) {
                        jsonObject.put("S", scenario);
                    } else if (type == SCENARIO_ENABLE) {
                        jsonObject.put("S", scenario);
                        jsonObject.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }

            /**
             * Must run after setConditionType, or a CIRCULATE scenario would look for "O" or "M"
             * and fail on the missing key.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");

                    if (type == ONOFF) {
                        if (conditionType == Condition.CIRCULATE) {
                            o1 = jsonObject.getInt("O1");
                            o2 = jsonObject.getInt("O2");
                        } else {
                            o = jsonObject.getInt("O");
                        }
                    } else if (type == MOTION) {
                        if (conditionType == Condition.CIRCULATE) {
                            m1 = jsonObject.getInt("M1");
                            m2 = jsonObject.getInt("M2");
                        } else {
                            m = jsonObject.getInt("M");
                        }
                    } else if (type == SCENARIO_PLAY) {
                        scenario = jsonObject.getInt("S");
                    } else if (type == SCENARIO_ENABLE) {
                        scenario = jsonObject.getInt("S");
                        enabled = jsonObject.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
