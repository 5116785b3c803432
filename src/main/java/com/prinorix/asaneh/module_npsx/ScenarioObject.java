/*
 * Keeps a local list of scenarios in step with whatever sits behind InterfaceSend, using command
 * names paired with JSON payloads. Add, Edit, Remove and Get only send a request. The list changes
 * only when process later receives the reply with the same command name, and then
 * InterfaceScenario is told of the result or of an error. Each Scenario round-trips through a JSON
 * object with short keys, holding a Condition that decides when it fires and an Execute that
 * decides what it does. Execute's JSON layout depends on the condition type, so that type must be
 * known before an Execute is encoded or decoded.
 */
package com.prinorix.asaneh.module_npsx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    /**
     * Listener for reply results; while it is null, replies still update the list but nobody is
     * told.
     */
    private InterfaceScenario interfaceScenario;
    /**
     * Outgoing channel; while it is null, every request method silently does nothing.
     */
    private InterfaceSend interfaceSend;
    /**
     * Local mirror of the scenarios, rebuilt by Get replies and patched by Add, Edit and Delete
     * replies; it is final, so getScenarios and onGet always hand out this same list object.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();

    /**
     * Requests the full list; the reply arrives as a JSON array and is handled by the Scenario.Get
     * branch of process.
     */
    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    /**
     * True when any stored scenario is triggered by the given RF code, so a caller can tell that a
     * code is already in use; the type is checked first, so rf values on scenarios of other types
     * are ignored.
     */
    boolean isRFused(int rf) {
        for (Scenario scenario : scenarios) {
            if (scenario.condition.type == Scenario.Condition.RF && scenario.condition.rf == rf)
                return true;
        }
        return false;
    }

    // Checks whether the given scenario's time window overlaps a scheduled scenario on a shared day.
    boolean isConflicted(Scenario scenario) {
        boolean conflicted = false;
        int start = scenario.condition.startTime;
        int end = scenario.condition.endTime;
        // Times are minutes since midnight; a window with either end above 1440 is treated as
        // having no schedule and never conflicts.
        if (start > 24 * 60 || end > 24 * 60)
            return false;

        for (Scenario scenario1 : scenarios) {
            // Scenarios are matched by name, so the one being edited is not compared with its own
            // stored copy; any other scenario with the same name is skipped too.
            if (scenario.name.equals(scenario1.name))
                continue;

            int start1 = scenario1.condition.startTime;
            int end1 = scenario1.condition.endTime;

            // Only stored SCHEDULE scenarios are compared; the type of the given scenario is not
            // checked.
            if (scenario1.condition.type == Scenario.Condition.SCHEDULE) {
                if (start1 > 24 * 60 || end1 > 24 * 60)
                    continue;

                int i = 0;
                // Walks the seven day flags and stops at the first shared day whose windows
                // overlap; a shared day without overlap clears the flag and the walk continues.
                while (i < 7 && !conflicted) {
                    if (scenario1.condition.days[i] && scenario.condition.days[i]) {
                        conflicted = true;

                        // Clear the flag when the two time windows do not overlap (windows may wrap past midnight)
                        if (start1 < end1) {
                            if (start < end) {
                                // Both windows run forward, and the flag is cleared only when
                                // neither end of the other window lies inside this one and this
                                // one is not enclosed by it. Example: 600–660 against 630–700 has
                                // start1 630 inside, so the first test fails and the conflict
                                // stands.
                                if ((start > start1 || start1 > end) && (start > end1 || end1 > end) &&
                                        (start1 >= start || end >= end1))
                                    conflicted = false;
                            } else if (start > end) {
                                // This window wraps past midnight, e.g. 1380–60. Against 120–300,
                                // both 1380 > 300 and 60 < 120 hold, so the other window fits in
                                // the gap and there is no conflict.
                                if (start > end1 && end < start1)
                                    conflicted = false;
                            } else {
                                // This window is zero-length, so it conflicts only if its minute
                                // lies within start1..end1.
                                if (start1 > start || start > end1)
                                    conflicted = false;
                            }
                        } else if (start1 > end1) {
                            // The other window wraps past midnight, so there is no conflict only
                            // when this window runs forward and sits wholly between end1 and
                            // start1; if both wrap, both contain midnight and the conflict stands.
                            if ((start <= end) && (start1 > start) && (start > end1) && (start1 > end))
                                conflicted = false;
                        } else {
                            // The other window is zero-length, so it conflicts with any window
                            // that contains that minute.
                            if ((start <= end) ? ((start > start1) || (start1 > end)) : ((start1 < start) && (start1 > end)))
                                conflicted = false;
                        }
                    }
                    i++;
                }
            }

            // Stops at the first conflicting scenario; the flag is reset only inside the day
            // check, so it carries the final result out.
            if (conflicted)
                break;
        }

        return conflicted;
    }

    /**
     * Looks a scenario up by its index field, not its list position, and returns the first match
     * or an empty string when none exists.
     */
    String getName(int i) {
        for (Scenario scenario : scenarios) {
            if (scenario.getIndex() == i)
                return scenario.getName();
        }
        return "";
    }

    /**
     * Returns the internal list itself, not a copy, so changes made by callers alter the stored
     * state, and later replies alter what callers hold.
     */
    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * Sends the scenario's JSON form; the local list grows only when the Scenario.Add reply
     * reaches process.
     */
    void Add(Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Add", scenario.toString());
    }

    /**
     * As with Add, the stored entry is replaced only when the Edit reply arrives; the payload
     * carries the index that identifies the entry.
     */
    void Edit(Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Edit", scenario.toString());
    }

    /**
     * Sends only the index, e.g. {"I":3}; a JSONException from put is only logged, and nothing is
     * sent.
     */
    void Remove(int i) {
        try {
            JSONObject object = new JSONObject();
            object.put("I", i);
            if (interfaceSend != null)
                interfaceSend.send("Scenario.Delete", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a reply by its command name and ignores unknown commands. Add, Edit and Delete
     * replies that carry an "Error" key go to onError and leave the list untouched; a payload that
     * is not valid JSON is only logged, and the listener is not called.
     */
    public void process(String cmd, String payload) {
        if (cmd.equals("Scenario.Add")) {
            try {
                JSONObject object = new JSONObject(payload);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    // The whole reply payload is parsed as the new scenario, so the reply must
                    // hold every scenario field.
                    Scenario scenario = new Scenario(payload);
                    scenarios.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("Scenario.Edit")) {
            try {
                JSONObject object = new JSONObject(payload);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    // Edit replies replace the stored entries with this index; the listener
                    // receives the new scenario and its index.
                    int i = object.getInt("I");
                    Scenario scenario = new Scenario(payload);
                    for (int k = 0; k < scenarios.size(); k++) {
                        // Every entry with that index is replaced; if none matches, nothing is
                        // added, yet onEdit is still called.
                        if (scenarios.get(k).getIndex() == i) scenarios.set(k, scenario);
                    }
                    if (interfaceScenario != null) {
                        interfaceScenario.onEdit(i, scenario);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("Scenario.Delete")) {
            try {
                JSONObject object = new JSONObject(payload);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    int i = object.getInt("I");
                    // Removes through the iterator so entries can be dropped during the walk
                    // without a ConcurrentModificationException; every entry sharing the index is
                    // removed.
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        Scenario scenario = iterator.next();
                        if (scenario.getIndex() == i)
                            iterator.remove();
                    }
                    if (interfaceScenario != null) {
                        interfaceScenario.onRemove(i);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("Scenario.Get")) {
            try {
                JSONArray objects = new JSONArray(payload);

                // The list is cleared before parsing, so a malformed element leaves it partly
                // rebuilt and skips onGet.
                scenarios.clear();
                for (int i = 0; i < objects.length(); i++) {
                    JSONObject object = objects.getJSONObject(i);
                    // Each element is turned back into a string and parsed again by the Scenario
                    // string constructor.
                    Scenario scenario = new Scenario(object.toString());
                    scenarios.add(scenario);
                }
                if (interfaceScenario != null) {
                    interfaceScenario.onGet(scenarios);
                }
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
        void send(String cmd, String payload);
    }

    public interface InterfaceScenario {
        void onGet(ArrayList<Scenario> scenarios);

        void onEdit(int i, Scenario scenario);

        void onAdd(Scenario scenario);

        void onRemove(int i);

        void onError(String error);
    }

    /**
     * One scenario: a name, an index used to identify it in Edit and Delete, an enabled flag, a
     * delay, a trigger Condition and an action Execute. It can be serialised both as a Java object
     * and as JSON.
     */
    static class Scenario implements Serializable {
        private String name;
        private int index;
        public Condition condition;
        public Execute execute;
        private boolean enabled;
        private int delay;

        /**
         * Parses a scenario from JSON. The condition is read before the execute part and its type
         * is passed on, because Execute decodes K or K1/K2 depending on that type. On a
         * JSONException, the fields read so far are kept and the rest stay at Java defaults, so
         * name may be null.
         */
        Scenario(String payload) {
            condition = new Condition();
            execute = new Execute();
            try {
                JSONObject object = new JSONObject(payload);
                name = object.getString("N");
                delay = object.getInt("D");
                enabled = object.getBoolean("En");
                index = object.getInt("I");
                condition.fromJson(object.getJSONObject("C"));
                execute.setConditionType(condition.type);
                execute.fromJson(object.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public Scenario() {
            // A new scenario starts with index -1, no delay, an empty name and enabled; its
            // condition defaults to the RF type.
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
         * Sets the type on both parts together; setting condition.type alone would leave Execute
         * encoding its keys in the wrong layout.
         */
        public void setConditionType(int conditionType) {
            condition.type = conditionType;
            execute.conditionType = conditionType;
        }

        boolean getEnabled() {
            return enabled;
        }

        @Override
        public String toString() {
            // The keys mirror those read by the string constructor, so the output parses back to
            // the same values for the fields its type uses.
            try {
                JSONObject scenario = new JSONObject();
                scenario.put("N", name);
                scenario.put("En", enabled);
                scenario.put("D", delay);
                scenario.put("I", index);
                scenario.put("C", condition.toJson());
                scenario.put("E", execute.toJson());
                return scenario.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On failure an empty string is returned, and Add or Edit would send that as the
            // payload.
            return "";
        }

        static class Condition implements Serializable {

            /**
             * Trigger kinds, stored in type and written as "Ty".
             */
            public static final int TIMER = 1, SCHEDULE = 2, CIRCULATE = 3, RF = 4, INTERNET = 5;
            /**
             * Times are minutes since midnight, set through setStartTime and setEndTime and shown
             * by getStartTime and getEndTime.
             */
            public int startTime = 0;
            public int endTime = 0;
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            public int rf = 0;
            /**
             * counter is shared by TIMER and CIRCULATE and is sent as "C" for both.
             */
            public int counter;
            public int turn;
            /**
             * Defaults to 4, the RF kind.
             */
            private int type = 4;
            /**
             * One flag per day; index 0 is the highest bit of the packed value.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};
            private boolean internet;

            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            // Days are packed as 7 bits, the first day in the highest bit
            public void setDays(int dayHex) {
                // Example: 0x41 is 1000001 in seven bits, which sets only days[0] and days[6];
                // bits above the seventh are ignored.
                for (int i = 0; i < 7; i++)
                    days[i] = (((dayHex >> (6 - i)) & 0x01) == 1);
            }

            public void setDays(boolean[] value) {
                // Copies exactly seven entries; a shorter array throws.
                System.arraycopy(value, 0, days, 0, 7);
            }

            public boolean getDays(int i) {
                return days[i];
            }

            public int getDays() {
                int day = 0;
                // Inverse of setDays(int): with days[0] and days[6] set, this gives 64 + 1 = 65.
                for (int i = 0; i < 7; i++)
                    day += ((days[i]) ? 1 : 0) << (6 - i);
                return day;
            }

            public boolean getInternet() {
                return internet;
            }

            public int getType() {
                return type;
            }

            String getStartTime() {
                // Example: 605 minutes gives 10 and 5, formatted as "10:05"; Locale.ROOT keeps the
                // digits ASCII whatever the default locale is.
                int h = startTime / 60;
                int m = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", h) + ":" +
                        String.format(Locale.ROOT, "%1$02d", m);
            }

            String getEndTime() {
                int h = endTime / 60;
                int m = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", h) + ":" +
                        String.format(Locale.ROOT, "%1$02d", m);
            }

            void setStartTime(int h, int m) {
                // No range check is made; 25 h stores 1500, which isConflicted then treats as
                // unscheduled.
                startTime = (h * 60) + m;
            }

            void setEndTime(int h, int m) {
                endTime = (h * 60) + m;
            }

            public JSONObject toJson() {
                // Writes only the fields its type uses, and an unknown type yields just "Ty"; "T"
                // holds timer for TIMER but turn for CIRCULATE.
                JSONObject item = new JSONObject();
                try {
                    item.put("Ty", type);
                    if (type == RF) {
                        item.put("RF", rf);
                    } else if (type == TIMER) {
                        item.put("T", timer);
                        item.put("C", counter);
                    } else if (type == SCHEDULE) {
                        item.put("ST", startTime);
                        item.put("ET", endTime);
                        item.put("D", getDays());
                    } else if (type == CIRCULATE) {
                        item.put("ST", startTime);
                        item.put("ET", endTime);
                        item.put("L1", loop1);
                        item.put("L2", loop2);
                        item.put("C", counter);
                        item.put("T", turn);
                    } else if (type == INTERNET) {
                        item.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return item;
            }

            /**
             * Reads the same per-type keys. Fields belonging to other types keep their previous
             * values, and a missing key stops reading at that point with only a log entry.
             */
            public void fromJson(JSONObject item) {
                try {
                    type = item.getInt("Ty");
                    if (type == RF) {
                        rf = item.getInt("RF");
                    } else if (type == TIMER) {
                        timer = item.getInt("T");
                        counter = item.getInt("C");
                    } else if (type == SCHEDULE) {
                        startTime = item.getInt("ST");
                        endTime = item.getInt("ET");
                        setDays(item.getInt("D"));
                    } else if (type == CIRCULATE) {
                        startTime = item.getInt("ST");
                        endTime = item.getInt("ET");
                        loop1 = item.getInt("L1");
                        loop2 = item.getInt("L2");
                        counter = item.getInt("C");
                        turn = item.getInt("T");
                    } else if (type == INTERNET) {
                        internet = item.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        static class Execute implements Serializable {
            /**
             * Action kinds, stored in type and written as "Ty".
             */
            public static final int KEY = 1, SCENARIO_PLAY = 2, SCENARIO_ENABLE = 3;
            /**
             * Three key states each: keys serves non-circulating triggers, while keys1 and keys2
             * are used only when the condition is CIRCULATE. The default {2,2,2} packs to 42.
             */
            private final int[] keys = {2, 2, 2};
            public int type = 1;
            public int scenario = 0;
            public boolean enabled = true;
            private final int[] keys1 = {2, 2, 2};
            private final int[] keys2 = {2, 2, 2};
            /**
             * Copied from the scenario's condition type; it decides the key layout in toJson and
             * fromJson, so it must be set before either is called.
             */
            private int conditionType;

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }


            public void setKeys(int[] i) {
                // Copies exactly three entries.
                System.arraycopy(i, 0, keys, 0, 3);
            }

            // Three key states packed as 2 bits each, the first key in the highest bits
            public void setKeys(int i) {
                for (int j = 0; j < 3; j++) {
                    // Example: 38 is 10 01 10 in binary, which gives keys {2, 1, 2}; bits above
                    // the sixth are ignored.
                    keys[j] = ((i >> (4 - (j * 2))) & 0x03);
                }
            }

            public void setKeys1(int[] i) {
                System.arraycopy(i, 0, keys1, 0, 3);
            }

            public void setKeys1(int i) {
                // Same packing as setKeys(int), applied to keys1.
                for (int j = 0; j < 3; j++) {
                    keys1[j] = ((i >> (4 - (j * 2))) & 0x03);
                }
            }

            public void setKeys2(int[] i) {
                System.arraycopy(i, 0, keys2, 0, 3);
            }

            public void setKeys2(int i) {
                for (int j = 0; j < 3; j++) {
                    keys2[j] = ((i >> (4 - (j * 2))) & 0x03);
                }
            }

            public int getKeys(int i) {
                return keys[i];
            }

            public int getKeys() {
                // Inverse of setKeys(int): {2,1,2} gives 32 + 4 + 2 = 38 for entries in 0–3.
                int key = 0;
                for (int i = 0; i < 3; i++)
                    key += keys[i] << (4 - (i * 2));
                return key;
            }

            public int getKeys1(int i) {
                return keys1[i];
            }

            public int getKeys1() {
                int key = 0;
                for (int i = 0; i < 3; i++)
                    key += keys1[i] << (4 - (i * 2));
                return key;
            }

            public int getKeys2(int i) {
                return keys2[i];
            }

            public int getKeys2() {
                int key = 0;
                for (int i = 0; i < 3; i++)
                    key += keys2[i] << (4 - (i * 2));
                return key;
            }

            public JSONObject toJson() {
                JSONObject item = new JSONObject();
                try {
                    item.put("Ty", type);
                    // With a CIRCULATE condition both key sets go out as K1 and K2; otherwise a
                    // single set goes out as K.
                    if (type == KEY) {
                        if (conditionType == Condition.CIRCULATE) {
                            item.put("K1", getKeys1());
                            item.put("K2", getKeys2());
                        } else {
                            item.put("K", getKeys());
                        }
                    } else if (type == SCENARIO_PLAY) {
                        item.put("S", scenario);
                    } else if (type == SCENARIO_ENABLE) {
                        item.put("S", scenario);
                        item.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return item;
            }

            public void fromJson(JSONObject item) {
                try {
                    // Mirrors toJson. setConditionType must already have been called, as the
                    // Scenario constructor does, or a CIRCULATE scenario's keys are read from K.
                    type = item.getInt("Ty");
                    if (type == KEY) {
                        if (conditionType == Condition.CIRCULATE) {
                            setKeys1(item.getInt("K1"));
                            setKeys2(item.getInt("K2"));
                        } else {
                            setKeys(item.getInt("K"));
                        }
                    } else if (type == SCENARIO_PLAY) {
                        scenario = item.getInt("S");
                    } else if (type == SCENARIO_ENABLE) {
                        scenario = item.getInt("S");
                        enabled = item.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
