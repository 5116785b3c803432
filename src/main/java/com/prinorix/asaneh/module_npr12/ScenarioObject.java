/*
 * Keeps the local list of automation scenarios and converts each one to and from compact JSON with
 * short keys. Get, Add, Edit and Remove only pass a command name and payload to the InterfaceSend
 * set by setInterfaceSend, and they do nothing when none is set. The list changes only when
 * process() receives a reply under the same command name, after which the matching
 * InterfaceScenario callback fires. isConflicted checks a proposed schedule against the stored
 * list day by day, including windows that cross midnight.
 */
package com.prinorix.asaneh.module_npr12;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {
    /**
     * Filled by Scenario.Get replies, appended to on Scenario.Add and pruned on Scenario.Delete.
     * getScenarios returns it by reference.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    private InterfaceSend interfaceSend;
    private InterfaceScenario interfaceScenario;

    ScenarioObject() {

    }

    /**
     * Sends an empty payload. The reply replaces the whole stored list in process().
     */
    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    /**
     * Returns true when the scenario shares at least one weekday with a stored SCHEDULE scenario
     * whose window overlaps its own. Entries are matched by name, so one with the same name is
     * skipped. A window whose start is greater than its end runs across midnight, and one whose
     * start equals its end is a single minute.
     */
    boolean isConflicted(Scenario scenario) {
        int start1 = scenario.condition.startTime;
        int end1 = scenario.condition.endTime;

        // times are minutes of the day (0..1440)
        if (start1 > 1440 || end1 > 1440)
            return false;

        for (Scenario select : scenarios) {
            if (scenario.name.equals(select.name))
                continue;

            boolean conflict = false;

            int start2 = select.condition.startTime;
            int end2 = select.condition.endTime;

            // only schedule scenarios are compared
            if (select.condition.type == Scenario.Condition.SCHEDULE) {

                if (start2 > 1440 || end2 > 1440)
                    continue;

                // Stops at the first weekday on which both run and the windows overlap. conflict
                // is set true up front and each continue keeps it, while falling through to the
                // reset clears it for that day.
                for (int k = 0; k < 7; k++) {
                    if (conflict)
                        break;

                    if (!select.condition.getDays(k) || !scenario.condition.getDays(k))
                        continue;

                    conflict = true;
                    // The stored window does not cross midnight.
                    if (start2 < end2) {

                        // Example: stored 480..600 (08:00-10:00) against new 540..660. The second
                        // test holds (540 <= 600 <= 660), so they conflict.
                        if (start1 < end1) {
                            // #--#--+--+
                            if (start1 <= start2 && start2 <= end1)
                                continue;

                            // #--+--#--+
                            if (start1 <= end2 && end2 <= end1)
                                continue;

                            //  +---#--#---+
                            if (start2 < start1 && end1 < end2)
                                continue;

                        } else {
                            // The new window wraps, for example 1320..120. It overlaps if the
                            // stored window ends at or after 1320 or starts at or before 120.
                            if (start1 > end1) {
                                if (start1 <= end2 || end1 >= start2)
                                    continue;
                            } else {
                                // start1 equals end1 here: a single minute, which conflicts when
                                // it falls inside the stored window.
                                if (start2 <= start1 && start1 <= end2)
                                    continue;
                            }
                        }
                        conflict = false;

                    } else {
                        // The stored window crosses midnight, for example 1320..120 (22:00-02:00).
                        if (start2 > end2) {
                            // Two wrapping windows both contain midnight, so they always conflict.
                            if (start1 > end1)
                                continue;
                            // Example: new 60..180 against stored 1320..120. 60 <= 120 satisfies
                            // start1 <= end2, so they conflict.
                            if (start2 <= start1 || start1 <= end2 || start2 <= end1)
                                continue;
                        } else {
                            // Select has start2 == end2; it conflicts when it lies in the
                            // scenario's window (or equals its single minute).
                            if (start1 < end1 ? (start1 <= start2 && start2 <= end1)
                                    : start1 > end1 ? (start2 >= start1 || start2 <= end1) : start1 == start2)
                                continue;
                        }

                        conflict = false;
                    }
                }
            }
            if (conflict)
                return true;
        }
        return false;
    }

    /**
     * Looks up by the index read from JSON. Returns an empty string when no stored scenario has
     * that index.
     */
    String getName(int index) {
        for (Scenario select : scenarios)
            if (select.getIndex() == index)
                return select.getName();
        return "";
    }


    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }


    /**
     * Only sends the request. The scenario enters the list when the Scenario.Add reply is
     * processed.
     */
    void Add(Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Add", scenario.toString());
    }

    void Edit(Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Edit", scenario.toString());
    }

    /**
     * Sends only the index under key I. Local removal waits for the Scenario.Delete reply.
     */
    void Remove(int index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("I", index);
            if (interfaceSend != null)
                interfaceSend.send("Scenario.Delete", jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a reply by command name and ignores any other name. A reply carrying an Error key
     * goes to onError and leaves the list untouched. Malformed JSON is only logged.
     */
    public void process(String name, String json) {
        if (name.equals("Scenario.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    Scenario scenario = new Scenario(json);
                    scenarios.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (name.equals("Scenario.Edit")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    int index = jsonObject.getInt("I");
                    Scenario scenario = new Scenario(json);
                    if (interfaceScenario != null)
                        interfaceScenario.onEdit(index, scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (name.equals("Scenario.Delete")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    int index = jsonObject.getInt("I");
                    // Removes every entry with that index, using the iterator so the list can be
                    // changed while walking it.
                    Iterator<Scenario> iterator = scenarios.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getIndex() == index) {
                            iterator.remove();
                        }
                    }
                    if (interfaceScenario != null)
                        interfaceScenario.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (name.equals("Scenario.Get")) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                // Runs only after the array parses. If an element fails after that, the list keeps
                // the entries read so far and onGet is not called.
                scenarios.clear();
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject object = jsonArray.getJSONObject(j);
                    Scenario scenario = new Scenario(object.toString());
                    scenarios.add(scenario);
                }
                if (interfaceScenario != null)
                    interfaceScenario.onGet(scenarios);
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

    public interface InterfaceScenario {
        void onAdd(Scenario scenario);

        void onEdit(int index, Scenario scenario);

        void onRemove(int index);

        void onGet(ArrayList<Scenario> scenarios);

        void onError(String error);
    }

    interface InterfaceSend {
        void send(String name, String json);
    }

    /**
     * One scenario: a trigger condition, an action to execute, an index read from JSON (-1 when
     * built empty), a name, a delay and an enabled flag.
     */
    static class Scenario implements Serializable {
        public Condition condition;
        public Execute execute;
        private String name;
        private int index;
        private int delay;
        private boolean enabled;

        /**
         * Parses the short-key form that toString writes. On a missing or mistyped key the
         * exception is only logged, so fields read before it keep their values and the rest keep
         * defaults.
         */
        Scenario(String json) {
            condition = new Condition();
            execute = new Execute();
            try {
                JSONObject jsonObject = new JSONObject(json);
                name = jsonObject.getString("N");
                delay = jsonObject.getInt("D");
                enabled = jsonObject.getBoolean("En");
                index = jsonObject.getInt("I");
                condition.fromJson(jsonObject.getJSONObject("C"));

                // Must come before execute.fromJson, which chooses between the R1/R2 and R relay
                // keys by condition type.
                execute.setConditionType(condition.type);
                execute.fromJson(jsonObject.getJSONObject("E"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public Scenario() {
            index = -1;
            delay = 0;
            name = "";
            enabled = true;
            condition = new Condition();
            execute = new Execute();
        }

        void setIndex(int index) {
            this.index = index;
        }

        void setName(String name) {
            this.name = name;
        }

        void setDelay(int delay) {
            this.delay = delay;
        }

        void setEnabled(boolean enabled) {
            this.enabled = enabled;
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
         * Keeps the condition type and Execute's copy of it in step, since Execute reads and
         * writes relays by that copy.
         */
        public void setConditionType(int type) {
            condition.type = type;
            execute.conditionType = type;
        }

        boolean getEnabled() {
            return enabled;
        }

        /**
         * Returns the payload used by Add and Edit, or an empty string if building it throws.
         */
        @Override
        public String toString() {
            String json = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("N", name);
                jsonObject.put("En", enabled);
                jsonObject.put("D", delay);
                jsonObject.put("I", index);
                jsonObject.put("C", condition.toJson());
                jsonObject.put("E", execute.toJson());
                json = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        /**
         * Times are minutes since midnight and days holds one flag per weekday slot 0..6. toJson
         * and fromJson carry only the fields of the current type.
         */
        static class Condition implements Serializable {
            public static final int TIMER = 1;
            public static final int SCHEDULE = 2;
            public static final int CIRCULATE = 3;
            public static final int INTERNET = 5;
            public int counter;
            public int turn;
            public int timer = 0;
            public int startTime = 0;
            public int endTime = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            private boolean internet;
            private int type = 1;
            private final boolean[] days = {false, false, false, false, false, false, false};

            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            /**
             * Bit 6 maps to slot 0 and bit 0 to slot 6. For example, 65 (binary 1000001) sets
             * slots 0 and 6.
             */
            public void setDays(int value) {
                for (int i = 0; i < 7; i++)
                    days[i] = ((value >> (6 - i)) & 1) == 1;
            }

            /**
             * Copies the first seven entries, so the array must hold at least seven.
             */
            public void setDays(boolean[] value) {
                System.arraycopy(value, 0, days, 0, 7);
            }

            public boolean getDays(int index) {
                return days[index];
            }

            /**
             * Inverse of setDays(int): slots 0 and 6 set give 64 + 1 = 65.
             */
            public int getDays() {
                int value = 0;
                for (int i = 0; i < 7; i++)
                    value += (days[i] ? 1 : 0) << (6 - i);
                return value;
            }

            public int getType() {
                return type;
            }

            /**
             * Formats minutes as HH:mm; for example, 545 gives 09:05.
             */
            String getStartTime() {
                int hours = startTime / 60;
                int minutes = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hours) + ":"
                        + String.format(Locale.ROOT, "%1$02d", minutes);
            }

            String getEndTime() {
                int hours = endTime / 60;
                int minutes = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hours) + ":"
                        + String.format(Locale.ROOT, "%1$02d", minutes);
            }

            public boolean getInternet() {
                return internet;
            }

            /**
             * Stores minutes since midnight; for example, 22:30 gives 1350.
             */
            void setStartTime(int hours, int minutes) {
                startTime = hours * 60 + minutes;
            }

            void setEndTime(int hours, int minutes) {
                endTime = hours * 60 + minutes;
            }

            /**
             * Writes Ty plus the keys of that type only. Any other type value writes Ty alone.
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == TIMER) {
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
             * Reads Ty first, then only that type's keys. Fields belonging to other types keep
             * their previous values.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");

                    if (type == TIMER) {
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
         * The action taken by a scenario, chosen by type: relays, playing another scenario by
         * index, or setting a scenario's enabled flag.
         */
        static class Execute implements Serializable {
            public static final int RELAY = 1;
            public static final int SCENARIO_PLAY = 2;
            public static final int SCENARIO_ENABLE = 3;
            public int type = 1;
            public int scenario = 0;
            public boolean enabled = true;
            /**
             * Copy of the condition type. With CIRCULATE the action uses two relay values (R1 and
             * R2); with any other type it uses the single R.
             */
            private int conditionType;
            private int relay = 2;
            private int relay1 = 2;
            private int relay2 = 2;

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            public void setRelay(int relay) {
                this.relay = relay;
            }

            public void setRelay1(int relay1) {
                this.relay1 = relay1;
            }

            public void setRelay2(int relay2) {
                this.relay2 = relay2;
            }

            public int getRelay() {
                return relay;
            }

            public int getRelay1() {
                return relay1;
            }

            public int getRelay2() {
                return relay2;
            }

            /**
             * Emits Ty and only the keys for that type. Which relay keys are written depends on
             * conditionType.
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == RELAY) {
                        if (conditionType == Condition.CIRCULATE) {
                            jsonObject.put("R1", getRelay1());
                            jsonObject.put("R2", getRelay2());
                        } else {
                            jsonObject.put("R", getRelay());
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
             * Reads the same layout toJson writes, so conditionType must already be set.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");

                    if (type == RELAY) {
                        if (conditionType == Condition.CIRCULATE) {
                            setRelay1(jsonObject.getInt("R1"));
                            setRelay2(jsonObject.getInt("R2"));
                        } else {
                            setRelay(jsonObject.getInt("R"));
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
