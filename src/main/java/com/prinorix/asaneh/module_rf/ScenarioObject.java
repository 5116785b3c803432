/*
 * Keeps a local copy of scenarios and converts them to and from the short-key JSON exchanged
 * through InterfaceSend. Requests go out as a command name plus a JSON string (Scenario.Get, Add,
 * Edit, Delete). The local list changes only when the matching reply is passed to process, which
 * updates scenarios and then reports to InterfaceScenario. A Scenario pairs a Condition, which
 * decides when it fires, with an Execute, which decides what it does; the condition type also
 * chooses which rf fields Execute reads and writes. isConflicted and isRFused check a candidate
 * against the cached list.
 */
package com.prinorix.asaneh.module_rf;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    /**
     * Outgoing channel; with none set, Get, Add, Edit and Remove send nothing.
     */
    interface InterfaceSend {
        void send(String command, String data);
    }

    /**
     * Receives the results of process; onAdd, onEdit, onRemove and onGet are called after the
     * local list has been updated.
     */
    public interface InterfaceScenario {
        void onAdd(Scenario scenario);

        void onEdit(int index, Scenario scenario);

        void onRemove(int index);

        void onGet(ArrayList<Scenario> scenarios);

        void onError(String error);
    }

    static class Scenario implements Serializable {
        private String name;
        private int delay;
        private boolean enabled;
        private int index;
        public Condition condition;
        public Execute execute;

        /**
         * The action of a scenario. type picks which fields are serialised: RF gives one rf value,
         * or rf1 and rf2 when the condition is CIRCULATE; SCENARIO_PLAY gives scenario;
         * SCENARIO_ENABLE gives scenario and enabled.
         */
        static class Execute implements Serializable {
            public static final int RF = 1;
            public static final int SCENARIO_PLAY = 2;
            public static final int SCENARIO_ENABLE = 3;

            public int type = RF;
            public int scenario = 0;
            public boolean enabled = true;
            public int rf = 0; //Normal
            public int rf1 = 0; //Circulate
            public int rf2 = 0; //Circulate

            /**
             * Copied from the owning condition; it must be set before fromJson or toJson, since it
             * chooses between the RF key and the RF1/RF2 pair.
             */
            private int conditionType;

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    //Type
                    jsonObject.put("Ty", type);
                    if (type == RF) {
                        if (conditionType != Condition.CIRCULATE)
                            jsonObject.put("RF", rf);
                        else {
                            jsonObject.put("RF1", rf1);
                            jsonObject.put("RF2", rf2);
                        }
                    } else if (type == SCENARIO_PLAY)
                        jsonObject.put("S", scenario);
                    else if (type == SCENARIO_ENABLE) {
                        jsonObject.put("S", scenario);
                        jsonObject.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }

            /**
             * Reads only the keys for the parsed type, and other fields keep their previous
             * values; a missing key stops reading there, with type already overwritten.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");
                    if (type == RF) {
                        if (conditionType != Condition.CIRCULATE)
                            rf = jsonObject.getInt("RF");
                        else {
                            rf1 = jsonObject.getInt("RF1");
                            rf2 = jsonObject.getInt("RF2");
                        }
                    } else if (type == SCENARIO_PLAY)
                        scenario = jsonObject.getInt("S");
                    else if (type == SCENARIO_ENABLE) {
                        scenario = jsonObject.getInt("S");
                        enabled = jsonObject.getBoolean("E");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The trigger of a scenario. Times are minutes from midnight (Hour*60+Minute), days holds
         * seven flags, and type picks which fields toJson and fromJson carry.
         */
        static class Condition implements Serializable {
            public static final int RF = 1;
            public static final int TIMER = 2;
            public static final int SCHEDULE = 3;
            public static final int CIRCULATE = 4;
            public static final int TEMPERATURE = 5;
            public static final int INTERNET = 6;

            public int startTime = 0;
            public int endTime = 0;
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            public int counter;
            public int turn;
            public int rf = 0;

            public int temperature = 20;
            public int operand = 1;

            private int type = RF;

            /**
             * Seven day flags; index 0 maps to the highest of the seven bits in the packed form.
             */
            private final boolean[] days = {false, false, false, false, false,
                    false, false};

            private boolean internet;

            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            /**
             * Unpacks a 7-bit mask, bit 6 into days[0] down to bit 0 into days[6]; 65 (binary
             * 1000001) sets days[0] and days[6], and higher bits are ignored.
             */
            public void setDays(int days) {
                for (int i = 0; i < 7; i++)
                    this.days[i] = (((days >> (6 - i)) & 0x01) == 1);

            }

            /**
             * Copies the first seven entries; a shorter array makes arraycopy throw.
             */
            public void setDays(boolean[] days) {
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public boolean getDays(int i) {
                return days[i];
            }

            /**
             * Inverse of setDays(int): with days[0] and days[6] set it returns 64 + 1 = 65.
             */
            public int getDays() {
                int temp = 0;
                for (int i = 0; i < 7; i++) {
                    temp += (days[i] ? 1 : 0) << (6 - i);
                }
                return temp;
            }

            public int getType() {
                return type;
            }

            /**
             * Formats the minute count as two-digit hours and minutes; 605 gives h=10 and m=5, so
             * 10:05.
             */
            String getStartTime() {
                int h = startTime / 60;
                int m = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
            }

            String getEndTime() {
                int h = endTime / 60;
                int m = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
            }

            public boolean getInternet() {
                return internet;
            }

            void setStartTime(int Hour, int Minute) {
                startTime = Hour * 60 + Minute;
            }

            void setEndTime(int Hour, int Minute) {
                endTime = Hour * 60 + Minute;
            }

            /**
             * Writes Ty plus only the keys of the current type; a SCHEDULE condition becomes Ty,
             * ST, ET and D, with the days packed by getDays.
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == RF) {
                        jsonObject.put("RF", rf);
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
                        jsonObject.put("T", turn);
                        jsonObject.put("C", counter);
                    } else if (type == TEMPERATURE) {
                        jsonObject.put("T", temperature);
                        jsonObject.put("O", operand);
                    } else if (type == INTERNET)
                        jsonObject.put("I", internet);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }

            /**
             * Mirror of toJson; for SCHEDULE the D mask goes through setDays(int). Fields that
             * belong to other types are left untouched.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");
                    if (type == RF) {
                        rf = jsonObject.getInt("RF");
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
                    } else if (type == TEMPERATURE) {
                        temperature = jsonObject.getInt("T");
                        operand = jsonObject.getInt("O");
                    } else if (type == INTERNET)
                        internet = jsonObject.getBoolean("I");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Keeps condition and execute in step; moving the condition type to or from CIRCULATE
         * changes which rf fields Execute serialises.
         */
        public void setConditionType(int conditionType) {
            condition.type = conditionType;
            execute.setConditionType(conditionType);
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

        boolean getEnabled() {
            return enabled;
        }

        /**
         * Parses a scenario from JSON. Condition is read first and its type is handed to Execute
         * before Execute is parsed, since Execute's RF keys depend on it. On a JSON error the
         * fields read so far keep their values and the rest keep defaults, with name left null if
         * N is missing.
         */
        Scenario(String ScenarioJson) {
            condition = new Condition();
            execute = new Execute();
            try {
                JSONObject scenarioJSON = new JSONObject(ScenarioJson);

                name = scenarioJSON.getString("N");
                delay = scenarioJSON.getInt("D");
                enabled = scenarioJSON.getBoolean("En");
                index = scenarioJSON.getInt("I");

                JSONObject jsonObject = scenarioJSON.getJSONObject("C");
                condition.fromJson(jsonObject);
                execute.setConditionType(condition.type);
                jsonObject = scenarioJSON.getJSONObject("E");
                execute.fromJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Blank scenario: index -1, enabled, zero delay, and an RF condition and RF action with
         * all values zero.
         */
        public Scenario() {
            name = "";
            index = -1;
            delay = 0;
            enabled = true;
            condition = new Condition();
            execute = new Execute();
        }

        /**
         * Serialises the whole scenario as the JSON sent by Add and Edit; returns an empty string
         * if building it fails.
         */
        @Override
        public String toString() {
            String outJson = "";
            try {
                JSONObject scenarioJSON = new JSONObject();
                scenarioJSON.put("N", name);
                scenarioJSON.put("En", enabled);
                scenarioJSON.put("D", delay);
                scenarioJSON.put("I", index);
                scenarioJSON.put("C", condition.toJson());
                scenarioJSON.put("E", execute.toJson());
                outJson = scenarioJSON.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return outJson;
        }


    }

    /**
     * Local cache of scenarios, filled only by process from replies.
     */
    private final ArrayList<Scenario> scenarios;
    private InterfaceSend interfaceSend;
    private InterfaceScenario interfaceScenario;

    ScenarioObject() {
        scenarios = new ArrayList<>();
    }

    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    /**
     * True if a stored scenario is triggered by the given RF index; actions that send that RF are
     * not counted.
     */
    boolean isRFused(int index) {
        for (Scenario scenario : scenarios)
            if (scenario.condition.type == Scenario.Condition.RF && scenario.condition.rf == index)
                return true;
        return false;
    }

    /**
     * Reports whether the candidate's time window overlaps, on a shared day, that of a stored
     * SCHEDULE scenario with a different name. A start after the end means the window runs past
     * midnight, so 1380 to 60 is 23:00 to 01:00.
     */
    boolean isConflicted(Scenario myScenario) {

        boolean conflict = false;

        int StartTime = myScenario.condition.startTime;
        int EndTime = myScenario.condition.endTime;

        // 1440 is 24*60, the minutes in a day; a window beyond it is never reported as a conflict.
        if (StartTime > 1440 || EndTime > 1440)
            return false;

        for (Scenario scenario : scenarios) {
            // A stored scenario with the same name is skipped, so an edited scenario is not
            // compared with its own cached copy.
            if (!myScenario.name.equals(scenario.name)) {
                int startTime = scenario.condition.startTime;
                int endTime = scenario.condition.endTime;
                //Check for time conflict in schedule type
                if (scenario.condition.type == Scenario.Condition.SCHEDULE) {
                    if (startTime > 1440 || endTime > 1440)
                        continue;

                    // On each shared day conflict is set first; an overlap case that reaches
                    // continue keeps it true, which ends the loop, while falling through resets
                    // it. For stored 60-120 and candidate 90-150 on day 0, the test 90<=120 and
                    // 120<=150 holds, so they conflict.
                    for (int i = 0; i < 7 && !conflict; i++) {
                        if (scenario.condition.days[i] && myScenario.condition.days[i]) {
                            conflict = true;
                            if (startTime < endTime) {
                                if (StartTime < EndTime) {
                                    if ((StartTime <= startTime) && (startTime <= EndTime))
                                        continue;
                                    if ((StartTime <= endTime) && (endTime <= EndTime))
                                        continue;
                                    if ((startTime < StartTime) && (EndTime < endTime))
                                        continue;
                                } else if (StartTime > EndTime) {
                                    if ((endTime >= StartTime) || (startTime <= EndTime))
                                        continue;
                                } else {
                                    if ((startTime <= StartTime) && (StartTime <= endTime))
                                        continue;
                                }
                            } else if (startTime > endTime) {
                                // The stored window runs past midnight, so any candidate that also
                                // wraps overlaps it, since both contain midnight.
                                if (StartTime > EndTime)
                                    continue;
                                if ((startTime <= StartTime) || (StartTime <= endTime) || (startTime <= EndTime))
                                    continue;
                            } else {
                                // The stored window is a single minute (start equals end); it
                                // conflicts when that minute falls inside the candidate's window,
                                // wrapping or not.
                                if (StartTime <= EndTime
                                        ? (StartTime <= startTime) && (startTime <= EndTime)
                                        : (startTime >= StartTime) || (startTime <= EndTime))
                                    continue;
                            }
                            conflict = false;
                        }
                    }
                }
                // The first conflicting scenario ends the search.
                if (conflict)
                    break;
            }
        }
        return conflict;
    }

    /**
     * Name of the stored scenario with that index, or an empty string if none has it.
     */
    String getName(int index) {
        for (Scenario scenario : scenarios)
            if (scenario.getIndex() == index)
                return scenario.getName();
        return "";
    }

    /**
     * Returns the internal list itself, so callers see later updates from process, and their own
     * changes alter the cache.
     */
    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * Only sends the request; the scenario is added locally when the Scenario.Add reply reaches
     * process.
     */
    void Add(Scenario Scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Add", Scenario.toString());
    }

    void Edit(Scenario Scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Edit", Scenario.toString());
    }

    /**
     * Sends {"I": index}; the cache changes only when the Scenario.Delete reply arrives.
     */
    void Remove(int Index) {
        try {
            JSONObject object = new JSONObject();
            object.put("I", Index);
            if (interfaceSend != null)
                interfaceSend.send("Scenario.Delete", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a reply to the cache, with info naming the command. A JSON object holding Error goes
     * to onError and leaves the cache unchanged, and unknown commands are ignored.
     */
    public void process(String info, String data) {
        if (info.equals("Scenario.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    // The reply itself is parsed as the new scenario, so it must carry the full
                    // scenario JSON.
                    Scenario scenario = new Scenario(data);
                    scenarios.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (info.equals("Scenario.Edit")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    // The stored entry with that index is replaced, and the listener gets the
                    // parsed scenario and its index.
                    int index = jsonObject.getInt("I");
                    Scenario scenario = new Scenario(data);
                    // Every entry with that index is replaced by the same object; if none matches,
                    // nothing is added, but onEdit is still called.
                    for (int i = 0; i < scenarios.size(); i++)
                        if (scenarios.get(i).getIndex() == index)
                            scenarios.set(i, scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onEdit(index, scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (info.equals("Scenario.Delete")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    int index = jsonObject.getInt("I");
                    // Removes every entry with that index through the iterator, so the list can
                    // shrink while it is walked.
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        Scenario scenario = iterator.next();
                        if (scenario.getIndex() == index) {
                            iterator.remove();
                        }
                    }
                    if (interfaceScenario != null)
                        interfaceScenario.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (info.equals("Scenario.Remove")) {
            // The reply is an array of indexes to drop, so [2,5] removes the scenarios with index
            // 2 and 5; the whole remaining list is then reported through onGet.
            try {
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        Scenario scenario = iterator.next();
                        if (scenario.getIndex() == jsonArray.getInt(i)) {
                            iterator.remove();
                        }
                    }
                }

                if (interfaceScenario != null)
                    interfaceScenario.onGet(scenarios);
            } catch (JSONException e) {
                // Data that is not an array is parsed again as an object, so that an Error reply
                // can still reach onError.
                e.printStackTrace();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("Error")) {
                        if (interfaceScenario != null)
                            interfaceScenario.onError(jsonObject.getString("Error"));
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } else if (info.equals("Scenario.Get")) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                // Get replaces the cache: it is cleared before parsing, so a failure partway
                // leaves only the scenarios read so far.
                scenarios.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Scenario scenario = new Scenario(jsonObject.toString());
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

}
