/*
 * Holds the list of scenarios mirrored from a remote peer, together with the Scenario model and
 * its compact JSON form. Add, Edit, Remove and Get only send requests through the send callback.
 * The process method applies the peer's replies to the list and forwards them to the listener,
 * except that replies with an Error field go to onError and leave the list untouched. Scenarios
 * are matched by the peer-assigned index stored under "I", not by list position. A Scenario
 * serialises its own fields plus a nested Condition and Execute, and the Execute keys depend on
 * the condition type, so both must hold the same type.
 */
package com.prinorix.asaneh.module_4gang;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {
    private InterfaceSend interfaceSend;
    /**
     * Live list, also read by isRFused and isConflicted; entries are looked up by getIndex, not by
     * position.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    private InterfaceScenario interfaceScenario;

    ScenarioObject() {
    }

    void Get() {
        if (interfaceSend != null) {
            interfaceSend.send("Scenario.Get", "");
        }
    }

    /**
     * True when any scenario triggered by RF uses this code, whether or not that scenario is
     * enabled.
     */
    boolean isRFused(int code) {
        for (Scenario sc : scenarios) {
            if (sc.condition.type == Scenario.Condition.RF && sc.condition.rf == code) return true;
        }
        return false;
    }

    /**
     * Compares the candidate's minute range, on each shared weekday, with every stored SCHEDULE
     * scenario of a different name, so a scenario being edited does not clash with its own old
     * copy. Times are minutes of the day, and a start after the end means the range wraps past
     * midnight. The candidate's own type is not checked. Example: stored 600–720 and candidate
     * 700–800 on the same day: the second clause of the first-branch test, (700 > 720 || 720 >
     * 800), is false, so the pair conflicts. A candidate of 800–900 passes all three clauses and
     * is clear.
     */
    boolean isConflicted(Scenario cScenario) {
        int startTime1 = cScenario.condition.startTime;
        int endTime1 = cScenario.condition.endTime;
        // A candidate time above 1440 counts as no conflict at all, and a stored one above 1440 is
        // skipped.
        if (startTime1 > 1440 || endTime1 > 1440) return false;
        boolean back = false;
        for (Scenario scenario : scenarios) {
            if (cScenario.name.equals(scenario.name)) continue;
            int startTime2 = scenario.condition.startTime;
            int endTime2 = scenario.condition.endTime;
            if (scenario.condition.type == Scenario.Condition.SCHEDULE) {
                if (startTime2 > 1440 || endTime2 > 1440) continue;
                // Days 0 to 6 follow the bit order that setDays and getDays use.
                for (int i = 0; i < 7; i++) {
                    if (scenario.condition.getDays(i) && cScenario.condition.getDays(i)) {
                        // a shared day counts as a conflict unless the time ranges below rule it out
                        back = true;
                        // The stored range runs forward within one day.
                        if (startTime2 < endTime2) {
                            if (startTime1 < endTime1) {
                                if ((startTime1 > startTime2 || startTime2 > endTime1) && (startTime1 > endTime2 || endTime2 > endTime1) && (startTime2 >= startTime1 || endTime1 >= endTime2)) {
                                    back = false;
                                }
                            } else {
                                // The candidate wraps midnight, so it is clear only if it starts
                                // after the stored end and ends before the stored start: 1380–60
                                // against 600–720 is clear.
                                if (startTime1 > endTime1) {
                                    if (startTime1 > endTime2 && endTime1 < startTime2)
                                        back = false;
                                } else {
                                    // The candidate is a single minute (start equals end) and is
                                    // clear only if that minute falls outside the stored range.
                                    if (startTime2 > startTime1 || startTime1 > endTime2)
                                        back = false;
                                }
                            }
                        } else {
                            // The stored range wraps midnight or is a single minute.
                            if (startTime2 > endTime2) {
                                // The candidate must run forward and fit wholly between the stored
                                // end and the stored start: against 1320–120, a candidate of
                                // 600–700 is clear. Two ranges that both wrap midnight always
                                // conflict.
                                if (startTime1 <= endTime1 && startTime2 > startTime1 && startTime1 > endTime2 && startTime2 > endTime1)
                                    back = false;
                            } else {
                                // The stored range is a single minute. It is clear if that minute
                                // is outside the candidate's range.
                                if ((startTime1 <= endTime1) ? (startTime1 > startTime2 || startTime2 > endTime1) : (startTime2 < startTime1 && startTime2 > endTime1))
                                    back = false;
                            }
                        }
                    }
                    // A cleared day resets back to false, so the scan stops only on a day that is
                    // still flagged.
                    if (back) break;
                }
            }
            if (back) break;
        }
        return back;
    }

    /**
     * Returns the name of the scenario with this peer index, or "" when none has it.
     */
    String getName(int index) {
        for (Scenario scenario : scenarios) {
            if (scenario.getIndex() == index) return scenario.getName();
        }
        return "";
    }

    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * Sends the full JSON from toString; the list grows only when the peer's reply comes back
     * through process.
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
     * The request topic is Scenario.Delete with the peer index under "I", which the Delete reply
     * handler reads back.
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

    public void process(String topic, String data) {
        if (topic.equals("Scenario.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    // The whole reply text is parsed as a scenario, including the index the peer
                    // assigned.
                    Scenario scenario = new Scenario(data);
                    scenarios.add(scenario);
                    if (interfaceScenario != null) {
                        interfaceScenario.onAdd(scenario);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Edit")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    // Every entry with this peer index is replaced; if none matches, the list is
                    // unchanged but onEdit still fires.
                    int index = jsonObject.getInt("I");
                    Scenario scenario = new Scenario(data);
                    for (int i = 0; i < scenarios.size(); i++) {
                        if (scenarios.get(i).getIndex() == index) scenarios.set(i, scenario);
                    }
                    if (interfaceScenario != null) {
                        interfaceScenario.onEdit(index, scenario);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Delete")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    int index = jsonObject.getInt("I");
                    // Removing through the iterator avoids ConcurrentModificationException and
                    // drops every entry with this index.
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        Scenario scn = iterator.next();
                        if (scn.getIndex() == index) iterator.remove();
                    }
                    if (interfaceScenario != null) {
                        interfaceScenario.onRemove(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Get")) {
            try {
                // The array is parsed before the list is cleared, so malformed reply text keeps
                // the old list; a bad element partway through still leaves it partly filled.
                JSONArray jsonArray = new JSONArray(data);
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

    interface InterfaceSend {
        void send(String topic, String data);
    }

    public interface InterfaceScenario {
        void onAdd(Scenario scenario);

        void onRemove(int index);

        void onEdit(int index, Scenario scenario);

        void onGet(ArrayList<Scenario> scenarios);

        void onError(String error);
    }

    static class Scenario implements Serializable {
        private int index;
        private String name;
        private int delay;
        private boolean enabled;

        public Condition condition = new Condition();
        public Execute execute = new Execute();

        /**
         * A new scenario has index -1 and is enabled, with an RF condition and a KEY action whose
         * four keys are all 2.
         */
        public Scenario() {
            index = -1;
            delay = 0;
            name = "";
            enabled = true;
        }

        /**
         * On a JSONException this keeps whatever was read so far; fields not reached keep the Java
         * defaults, so the index is 0, not -1, and the name is null.
         */
        Scenario(String jScn) {
            try {
                JSONObject jsonObject = new JSONObject(jScn);
                name = jsonObject.getString("N");
                delay = jsonObject.getInt("D");
                enabled = jsonObject.getBoolean("En");
                index = jsonObject.getInt("I");
                condition.fromJson(jsonObject.getJSONObject("C"));
                // The condition must be read first, because Execute picks K or K1/K2 from the
                // condition type.
                execute.setConditionType(condition.type);
                execute.fromJson(jsonObject.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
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
         * Sets both copies of the type so that toJson and fromJson on Execute choose the key
         * fields that match the condition.
         */
        public void setConditionType(int conditionType) {
            this.condition.type = conditionType;
            this.execute.conditionType = conditionType;
        }


        boolean getEnabled() {
            return enabled;
        }

        /**
         * Returns "" if building the JSON fails.
         */
        @Override
        public String toString() {
            JSONObject jsonObject;
            String str = "";
            try {
                jsonObject = new JSONObject();
                jsonObject.put("N", name);
                jsonObject.put("En", enabled);
                jsonObject.put("D", delay);
                jsonObject.put("I", index);
                jsonObject.put("C", condition.toJson());
                jsonObject.put("E", execute.toJson());
                str = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return str;
        }

        /**
         * Each keys array holds four values from 0 to 3, packed into one byte with element 0 in
         * the two highest bits.
         */
        static class Execute implements Serializable {
            private int conditionType;
            public int type = KEY;// key = 1 / SCENARIO_PLAY = 2 / SCENARIO_ENABLE = 3
            public int scenario = 0;
            public boolean enabled = true;  // disable = false / enable = true

            private final int[] keys = {2, 2, 2, 2};
            private final int[] keys1 = {2, 2, 2, 2};
            private final int[] keys2 = {2, 2, 2, 2};

            public final static int KEY = 1;
            public final static int SCENARIO_PLAY = 2;
            public final static int SCENARIO_ENABLE = 3;

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            /**
             * Copies the first four elements; a shorter array makes arraycopy throw.
             */
            public void setKeys(int[] keys) {
                System.arraycopy(keys, 0, this.keys, 0, 4);
            }

            /**
             * Unpacks two bits per element, highest first: 147 (0b10010011) gives {2,1,0,3}.
             */
            public void setKeys(int keys) {
                for (int i = 0; i < 4; i++)
                    this.keys[i] = keys >> (6 - i * 2) & 0b00000011;
            }

            public void setKeys1(int[] keys) {
                System.arraycopy(keys, 0, this.keys1, 0, 4);
            }

            public void setKeys1(int keys) {
                for (int i = 0; i < 4; i++)
                    this.keys1[i] = keys >> (6 - i * 2) & 0b00000011;
            }

            public void setKeys2(int[] keys) {
                System.arraycopy(keys, 0, this.keys2, 0, 4);
            }

            public void setKeys2(int keys) {
                for (int i = 0; i < 4; i++)
                    this.keys2[i] = keys >> (6 - i * 2) & 0b00000011;
            }

            public int getKeys(int index) {
                return keys[index];
            }

            /**
             * Packs the four values back, highest first: the default {2,2,2,2} gives 170. Each
             * value must stay within 0 to 3, because the shifted values are added, not masked.
             */
            public int getKeys() {
                int mask = 0;
                for (int i = 0; i < 4; i++) {
                    mask = mask + (keys[i] << (6 - i * 2));
                }
                return mask;
            }

            public int getKeys1(int index) {
                return keys1[index];
            }

            public int getKeys1() {
                int mask = 0;
                for (int i = 0; i < 4; i++) {
                    mask = mask + (keys1[i] << (6 - i * 2));
                }
                return mask;
            }

            public int getKeys2(int index) {
                return keys2[index];
            }

            public int getKeys2() {
                int mask = 0;
                for (int i = 0; i < 4; i++) {
                    mask = mask + (keys2[i] << (6 - i * 2));
                }
                return mask;
            }

            /**
             * Ty is always written. A CIRCULATE condition stores its key masks under K1 and K2;
             * other condition types use K, and action types other than 1 to 3 write only Ty.
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == KEY) {
                        if (conditionType == Condition.CIRCULATE) {
                            jsonObject.put("K1", getKeys1());
                            jsonObject.put("K2", getKeys2());
                        } else
                            jsonObject.put("K", getKeys());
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
             * conditionType must be set before this runs, or CIRCULATE masks are read from K and
             * fail.
             */
            public void fromJson(JSONObject jsonObj) {
                try {
                    type = jsonObj.getInt("Ty");
                    if (type == KEY) {
                        if (conditionType == Condition.CIRCULATE) {
                            setKeys1(jsonObj.getInt("K1"));
                            setKeys2(jsonObj.getInt("K2"));
                        } else
                            setKeys(jsonObj.getInt("K"));
                    } else if (type == SCENARIO_PLAY)
                        scenario = jsonObj.getInt("S");
                    else if (type == SCENARIO_ENABLE) {
                        scenario = jsonObj.getInt("S");
                        enabled = jsonObj.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The type chooses which fields go on the wire; fields of other types are neither written
         * nor read.
         */
        static class Condition implements Serializable {
            /**
             * Minutes since midnight, as built by setStartTime and shown by getStartTime.
             */
            public int startTime = 0;// min
            public int endTime = 0;// min
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            public int rf = 0;
            public int counter;
            private boolean internet;
            public int turn;
            private int type = Condition.RF;
            /**
             * Seven flags; index 0 maps to bit 6 (value 64) of the days mask and index 6 to bit 0.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};

            public final static int RF = 1;
            public final static int TIMER = 2;
            public final static int SCHEDULE = 3;
            public final static int CIRCULATE = 4;
            public final static int INTERNET = 5;

            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            /**
             * Example: 65 (0b1000001) sets days[0] and days[6] and clears the rest.
             */
            public void setDays(int days) {
                for (int i = 0; i < 7; i++)
                    this.days[i] = ((days >> (6 - i)) & 1) == 1;
            }

            public void setDays(boolean[] days) {
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public boolean getDays(int index) {
                return days[index];
            }

            public int getDays() {
                int mask = 0;
                for (int i = 0; i < 7; i++) {
                    mask = mask + ((days[i] ? 1 : 0) << (6 - i));
                }
                return mask;
            }


            public int getType() {
                return type;
            }

            /**
             * Formats minutes as zero-padded hours and minutes: 605 gives "10:05", and 1440 gives
             * "24:00".
             */
            String getStartTime() {
                int hr = startTime / 60;
                int ms = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hr) + ":" + String.format(Locale.ROOT, "%1$02d", ms);
            }

            String getEndTime() {
                int hr = endTime / 60;
                int ms = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hr) + ":" + String.format(Locale.ROOT, "%1$02d", ms);
            }

            public boolean getInternet() {
                return internet;
            }

            /**
             * Example: 23 and 59 give 1439; inputs are not range-checked.
             */
            void setStartTime(int hr, int min) {
                startTime = (hr * 60) + min;
            }

            void setEndTime(int hr, int min) {
                endTime = (hr * 60) + min;
            }

            /**
             * Inside the condition, "C" means the counter and "I" the internet flag, unlike the
             * same keys at the scenario level.
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == RF)
                        jsonObject.put("RF", rf);
                    else if (type == TIMER) {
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
                    } else if (type == INTERNET) jsonObject.put("I", internet);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }

            /**
             * Only the fields of the type just read are overwritten; the rest keep their previous
             * values.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");
                    if (type == RF)
                        rf = jsonObject.getInt("RF");
                    else if (type == TIMER) {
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
                    } else if (type == INTERNET)
                        internet = jsonObject.getBoolean("I");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
