/*
 * Keeps a local list of scenarios that mirrors a remote peer, and converts scenarios to and from
 * compact JSON. The request methods (Get, Add, Edit, Remove) only pass a function name and a JSON
 * payload to the InterfaceSend callback. The list changes only when replies arrive through
 * process, which updates it and notifies the InterfaceScenario listener. Each Scenario pairs a
 * Condition (its trigger) with an Execute (its action), and the condition type decides which JSON
 * keys both parts read and write. Set the send callback before making requests, because requests
 * made while it is null are skipped.
 */
package com.prinorix.asaneh.module_nsrf1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    /**
     * Filled and emptied only by process; getScenarios and onGet hand out this same live list
     * instead of a copy.
     */
    private final ArrayList<Scenario> scenarios;
    private InterfaceScenario interfaceScenario;
    private InterfaceSend interfaceSend;


    /**
     * Receives the results of replies parsed in process; every callback is optional and skipped
     * while the listener is null.
     */
    public interface InterfaceScenario {
        void onGet(ArrayList<Scenario> scenarios);

        void onAdd(Scenario scenario);

        void onEdit(int index, Scenario scenario);

        void onRemove(int index);

        void onError(String message);
    }

    /**
     * Outgoing channel: each request becomes a function name such as "Scenario.Add" plus a JSON
     * text payload.
     */
    interface InterfaceSend {
        void send(String func, String data);
    }

    ScenarioObject() {
        scenarios = new ArrayList<>();
    }

    void Get() {
        // Get sends an empty payload, and the reply's JSON array later replaces the whole list in
        // process.
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    boolean isRFused(int index) {
        // Only scenarios whose condition type is RF are compared, so a leftover rf value on
        // another type never counts as a use.
        for (Scenario s : scenarios) {
            if (s.condition.type == Scenario.Condition.RF)
                if (s.condition.rf == index)
                    return true;
        }
        return false;
    }

    // Checks whether the time range of the given scenario overlaps another schedule scenario on a shared day
    boolean isConflicted(Scenario scenario) {
        // Times are minutes since midnight, as set by setStartTime/setEndTime, so 1440 is 24
        // hours; a start later than the end means the range wraps past midnight.
        int condition_start = scenario.condition.startTime;
        int condition_end = scenario.condition.endTime;
        // A candidate time beyond 1440 minutes is not a valid time of day, so the whole check
        // reports no conflict.
        if (condition_start > 1440 || condition_end > 1440) return false;

        for (Scenario s : scenarios) {
            // Scenarios are matched by name, not index, so the scenario being edited is not
            // compared with its own stored copy.
            if (scenario.name.equals(s.name)) continue;
            int execute_start = s.condition.startTime;
            int execute_end = s.condition.endTime;
            if (s.condition.type != Scenario.Condition.SCHEDULE) continue;
            if (execute_start > 1440 || execute_end > 1440) continue;
            boolean ok = false;
            // ok becomes true if any weekday is enabled in both scenarios; without a shared day
            // the time ranges are never compared.
            for (int d = 0;d < 7; d++) {
                if (!s.condition.days[d]) continue;
                if (scenario.condition.days[d]) ok = true;
            }
            if (ok) {
                ok = false;
                // Case where the stored range does not wrap. Three sub-cases follow, for a
                // candidate range that does not wrap, one that wraps, and one that is a single
                // instant.
                if (execute_start < execute_end) {
                    if (condition_start < condition_end) {
                        // Overlap if either stored endpoint falls inside the candidate range, or
                        // the candidate lies strictly inside the stored range. Example: candidate
                        // 600-660 and stored 630-700 conflict because 630 lies between 600 and
                        // 660.
                        if ((condition_start <= execute_start) && (execute_start <= condition_end)
                                || (condition_start <= execute_end) && (execute_end <= condition_end) ||
                                (execute_start < condition_start) && (condition_end < execute_end))
                            ok = true;
                    } else if (condition_start > condition_end) {
                        // Wrapping candidate: the only gap is between condition_end and
                        // condition_start. Example: candidate 1380-60 and stored 30-120 give
                        // !((1380 > 120) && (60 < 30)), which is true, so they conflict.
                        if (!((condition_start > execute_end) && (condition_end < execute_start)))
                            ok = true;
                    } else if ((execute_start <= condition_start) && (condition_start <= execute_end)) {
                        ok = true;
                    }
                } else if (execute_start > execute_end) {
                    // Wrapping stored range: no conflict only when a non-wrapping candidate sits
                    // strictly inside the gap between execute_end and execute_start. Example:
                    // stored 1320-120 and candidate 600-660 pass all four tests, so there is no
                    // conflict.
                    if (!((condition_start <= condition_end) && (execute_start > condition_start)
                            && (condition_start > execute_end) && (execute_start > condition_end)))
                        ok = true;
                } else if (condition_start <= condition_end
                        ? (condition_start <= execute_start) && (execute_start <= condition_end)
                        : (execute_start >= condition_start) || (execute_start <= condition_end)) {
                    ok = true;
                }
                if (ok) return true;
            }
        }
        return false;
    }

    String getName(int index) {
        for (Scenario s : scenarios) {
            if (s.getIndex() == index)
                return s.getName();
        }
        // Returns an empty string, not null, when no scenario has that index.
        return "";
    }

    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    void Add(Scenario scenario) {
        // Nothing changes locally here; the scenario is added to the list only when the
        // "Scenario.Add" reply reaches process.
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Add", scenario.toString());
    }

    void Edit(Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Edit", scenario.toString());
    }

    void Remove(int index) {
        try {
            // The delete request carries only the index, under key "I", the same key
            // Scenario.toString uses for the index.
            JSONObject json = new JSONObject();
            json.put("I", index);

            if (interfaceSend != null)
                interfaceSend.send("Scenario.Delete", json.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void process(String func, String data) {
        // Any reply that has an "Error" key reports its message through onError and changes
        // nothing in the list.
        if (func.equals("Scenario.Add")) {
            try {
                JSONObject json = new JSONObject(data);
                if (json.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(json.getString("Error"));
                } else {
                    // The reply text is parsed a second time as a full scenario, so it must hold
                    // the keys N, D, En, I, C and E.
                    Scenario scenario = new Scenario(data);
                    scenarios.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (func.equals("Scenario.Edit")) {
            try {
                JSONObject json = new JSONObject(data);
                if (json.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(json.getString("Error"));
                } else {
                    // This branch does not change the list; it passes the reply's index and the
                    // parsed scenario to onEdit.
                    int index = json.getInt("I");
                    Scenario scenario = new Scenario(data);
                    if (interfaceScenario != null)
                        interfaceScenario.onEdit(index, scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (func.equals("Scenario.Delete")) {
            try {
                JSONObject json = new JSONObject(data);
                int index = json.getInt("I");
                // Removing through the iterator lets every entry with a matching index be dropped
                // during the loop without a ConcurrentModificationException.
                Iterator<Scenario> value = scenarios.iterator();
                while (value.hasNext())
                    if (value.next().getIndex() == index)
                        value.remove();
                // onRemove fires even when no entry matched the index.
                if (interfaceScenario != null)
                    interfaceScenario.onRemove(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (func.equals("Scenario.Get")) {
            try {
                // The array is parsed before clear, so a malformed payload throws first and leaves
                // the old list untouched.
                JSONArray jsonArray = new JSONArray(data);
                scenarios.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json = jsonArray.getJSONObject(i);
                    // Each element goes back through its text form because the Scenario
                    // constructor takes a JSON string.
                    Scenario scenario = new Scenario(json.toString());
                    scenarios.add(scenario);
                }
                if (interfaceScenario != null)
                    interfaceScenario.onGet(scenarios);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceScenario(InterfaceScenario interfaceObject) {
        this.interfaceScenario = interfaceObject;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    public static class Scenario implements Serializable {

        /**
         * The key that requests, replies and lookups use to identify a scenario; it is the JSON
         * "I" field.
         */
        private int index;
        private int delay;
        private String name;
        private boolean enabled;

        public Condition condition;
        public Execute execute;


        /**
         * Condition must be parsed and its type passed to execute before execute.fromJson, because
         * that type decides whether relays come from "R" or from "R1" and "R2". If any key is
         * missing, fields not yet read keep their defaults, and name stays null.
         */
        Scenario(String data) {
            condition = new Condition();
            execute = new Execute();

            try {
                JSONObject json = new JSONObject(data);
                name = json.getString("N");
                delay = json.getInt("D");
                enabled = json.getBoolean("En");
                index = json.getInt("I");
                condition.fromJson(json.getJSONObject("C"));
                execute.setConditionType(condition.type);
                execute.fromJson(json.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public Scenario() {
            // -1 until setIndex or a parsed reply supplies an index.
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
         * Updates both halves so that the Execute JSON layout stays in step with the condition
         * type.
         */
        public void setConditionType(int type) {
            condition.type = type;
            execute.conditionType = type;
        }

        boolean getEnabled() {
            return enabled;
        }

        @Override
        public String toString() {
            // Returns an empty string if serialization throws.
            String data = "";
            try {
                JSONObject json = new JSONObject();
                json.put("N", this.name);
                json.put("En", this.enabled);
                json.put("D", this.delay);
                json.put("I", this.index);
                json.put("C", condition.toJson());
                json.put("E", execute.toJson());

                data = json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return data;
        }


        static class Condition implements Serializable {
            public static final int RF = 1;
            public static final int TIMER = 2;
            public static final int SCHEDULE = 3;
            public static final int CIRCULATE = 4;
            public static final int INPUT = 5;
            public static final int INTERNET = 6;
            /**
             * Minutes since midnight; see setStartTime.
             */
            public int startTime = 0;
            public int endTime = 0;
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            public int counter;
            public int rf = 0;
            /**
             * Four 2-bit values packed into one int by setInputs/getInputs.
             */
            private final int[] inputs = {0, 0, 0, 0};
            public int turn;
            private int type = Condition.RF;
            /**
             * Index 0 is stored in the highest of the seven bits used by setDays/getDays.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};
            private boolean internet;


            public void setInputs(int val) {
                for (int i = 0; i < 4; i++) {
                    // inputs[0] takes bits 7-6 and inputs[3] bits 1-0. Example: val 147 (binary 10
                    // 01 00 11) gives {2, 1, 0, 3}; any bits above bit 7 are ignored.
                    inputs[i] = (val >> ((3 - i) * 2)) & 3;
                }
            }

            public void setInputs(int[] inputs) {
                // The source array must have at least four entries, or arraycopy throws.
                System.arraycopy(inputs, 0, this.inputs, 0, 4);
            }

            public int getInput(int index) {
                return inputs[index];
            }

            public int getInputs() {
                int val = 0;
                for (int i = 0; i < 4; i++) {
                    // Inverse of setInputs: {2, 1, 0, 3} packs back to 147.
                    val += inputs[i] << ((3 - i) * 2);
                }
                return val;
            }

            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            public void setDays(boolean[] days) {
                // The source array must have at least seven entries, or arraycopy throws.
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public void setDays(int val) {
                for (int i = 0; i < 7; i++)
                    days[i] = (((val >> (7 - i - 1)) & 1) == 1);
            }

            public boolean getDays(int day) {
                return days[day];
            }

            public int getDays() {
                // Inverse of setDays(int): days 0 and 6 give 64 + 1 = 65.
                int res = 0;
                for (int i = 0; i < 7; i++) {
                    if (days[i])
                        res = res + (1 << (7 - i - 1));
                }
                return res;
            }

            public int getType() {
                return type;
            }

            String getStartTime() {
                int hour = startTime / 60;
                int minute = startTime % 60;
                // Example: 605 minutes gives "10:05". Locale.ROOT keeps ASCII digits whatever the
                // device locale is.
                return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", minute);
            }

            public boolean getInternet() {
                return internet;
            }

            String getEndTime() {
                int hour = endTime / 60;
                int minute = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", minute);
            }

            void setStartTime(int hours, int minutes) {
                // No range check; 24:00 gives 1440, the largest value isConflicted still accepts.
                startTime = hours * 60 + minutes;
            }

            void setEndTime(int hours, int minutes) {
                endTime = hours * 60 + minutes;
            }

            public JSONObject toJson() {
                JSONObject json = new JSONObject();
                try {
                    // Only "Ty" plus the keys for that type are written; a type outside the six
                    // constants produces just {"Ty": type}.
                    json.put("Ty", this.type);
                    if (this.type == RF)
                        json.put("RF", rf);
                    else if (this.type == TIMER) {
                        json.put("T", timer);
                        json.put("C", counter);
                    } else if (this.type == SCHEDULE) {
                        json.put("ST", startTime);
                        json.put("ET", endTime);
                        json.put("D", getDays());
                    } else if (this.type == CIRCULATE) {
                        json.put("ST", startTime);
                        json.put("ET", endTime);
                        json.put("L1", loop1);
                        json.put("L2", loop2);
                        json.put("C", counter);
                        json.put("T", turn);
                    } else if (this.type == INTERNET)
                        json.put("I", internet);
                    else if (this.type == INPUT)
                        json.put("I", getInputs());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return json;
            }

            public void fromJson(JSONObject json) {
                try {

                    // type is taken from the JSON before branching, so a reply can switch the
                    // condition type; fields of other types keep their old values.
                    this.type = json.getInt("Ty");
                    if (type == RF)
                        rf = json.getInt("RF");
                    else if (type == TIMER) {
                        timer = json.getInt("T");
                        counter = json.getInt("C");
                    } else if (type == SCHEDULE) {
                        startTime = json.getInt("ST");
                        endTime = json.getInt("ET");
                        setDays(json.getInt("D"));
                    } else if (type == CIRCULATE) {
                        startTime = json.getInt("ST");
                        endTime = json.getInt("ET");
                        loop1 = json.getInt("L1");
                        loop2 = json.getInt("L2");
                        counter = json.getInt("C");
                        turn = json.getInt("T");
                    } else if (type == INPUT)
                        setInputs(json.getInt("I"));
                    else if (type == INTERNET)
                        internet = json.getBoolean("I");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        static class Execute implements Serializable {
            public static final int RELAY = 1;
            public static final int SCENARIO_PLAY = 2;
            public static final int SCENARIO_ENABLE = 3;
            public int type = RELAY;
            public int scenario = 0;
            public boolean enabled = true;
            /**
             * Sixteen 2-bit values per array; getRelays packs them into 32 bits, so the default of
             * all 2s packs to 2863311530.
             */
            private final int[] relays = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
            private final int[] relays1 = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
            private final int[] relays2 = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
            /**
             * Set through Scenario.setConditionType or the Scenario constructor before
             * toJson/fromJson, because CIRCULATE conditions use relays1 and relays2 instead of
             * relays.
             */
            private int conditionType;


            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            public void setRelays(int[] relays) {
                System.arraycopy(relays, 0, this.relays, 0, 16);
            }

            public void setRelays(long val) {
                for (int i = 0; i < 16; i++) {
                    // relays[0] takes bits 31-30 and relays[15] bits 1-0; bits above 31 are
                    // ignored.
                    relays[i] = (int) ((val >> ((15 - i) * 2)) & 3);
                }
            }

            public void setRelays1(int[] relays) {
                System.arraycopy(relays, 0, this.relays1, 0, 16);
            }

            public void setRelays1(long val) {
                for (int i = 0; i < 16; i++) {
                    relays1[i] = (int) ((val >> ((15 - i) * 2)) & 3);
                }
            }

            public void setRelays2(int[] relays) {
                System.arraycopy(relays, 0, this.relays2, 0, 16);
            }

            public void setRelays2(long val) {
                for (int i = 0; i < 16; i++) {
                    relays2[i] = (int) ((val >> ((15 - i) * 2)) & 3);
                }
            }

            public int getRelays(int index) {
                return relays[index];
            }

            public long getRelays() {
                long val = 0;
                for (int i = 0; i < 16; i++) {
                    // The cast to long comes before the shift, because shifting the int value 2 or
                    // 3 left by 30 would overflow into the sign bit.
                    val += (long) relays[i] << ((15 - i) * 2);
                }
                return val;
            }

            public int getRelays1(int index) {
                return relays1[index];
            }

            public long getRelays1() {
                long val = 0;
                for (int i = 0; i < 16; i++) {
                    val += (long) relays1[i] << ((15 - i) * 2);
                }
                return val;
            }

            public int getRelays2(int index) {
                return relays2[index];
            }

            public long getRelays2() {
                long val = 0;
                for (int i = 0; i < 16; i++) {
                    val += (long) relays2[i] << ((15 - i) * 2);
                }
                return val;
            }

            public JSONObject toJson() {
                JSONObject json = new JSONObject();
                try {
                    json.put("Ty", this.type);
                    // Relay actions write one packed value under "R", or two under "R1" and "R2"
                    // for CIRCULATE conditions; the scenario actions write only the target
                    // scenario number "S", plus the flag "E" for SCENARIO_ENABLE.
                    if (this.type == RELAY) {
                        if (conditionType == Condition.CIRCULATE) {
                            json.put("R1", getRelays1());
                            json.put("R2", getRelays2());
                        } else
                            json.put("R", getRelays());
                    } else if (this.type == SCENARIO_PLAY)
                        json.put("S", scenario);
                    else if (this.type == SCENARIO_ENABLE) {
                        json.put("S", scenario);
                        json.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return json;
            }

            public void fromJson(JSONObject json) {
                try {
                    this.type = json.getInt("Ty");
                    if (this.type == RELAY) {
                        // Mirrors toJson: the condition type chosen before this call decides which
                        // relay keys are read.
                        if (conditionType == Condition.CIRCULATE) {
                            setRelays1(json.getLong("R1"));
                            setRelays2(json.getLong("R2"));
                        } else
                            setRelays(json.getInt("R"));
                    } else if (this.type == SCENARIO_PLAY)
                        scenario = json.getInt("S");
                    else if (this.type == SCENARIO_ENABLE) {
                        scenario = json.getInt("S");
                        enabled = json.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
