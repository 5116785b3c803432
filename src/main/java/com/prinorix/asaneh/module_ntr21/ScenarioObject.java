/*
 * Keeps a local list of scenarios, sends scenario commands as an action name plus a JSON payload,
 * and applies the replies to the list before notifying a listener. Get, Add, Edit and Remove only
 * send through InterfaceSend; the list changes only when process later receives the matching
 * reply. Each Scenario pairs a Condition (what triggers it) with an Execute (what it does), and
 * the condition type decides which JSON keys each part writes and reads. isConflicted and isRFused
 * check a candidate against the current list. Sends are skipped while InterfaceSend is unset, and
 * callbacks are skipped while InterfaceScenario is unset, though process still updates the list.
 */
package com.prinorix.asaneh.module_ntr21;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {
    /**
     * Filled only by process; entries are matched by each Scenario's "I" value, never by their
     * position in this list.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    private InterfaceSend interfaceSend;
    private InterfaceScenario interfaceScenario;

    ScenarioObject() {
    }

    /**
     * The payload is empty; the reply comes back as "Scenario.Get" in process, which replaces the
     * whole list.
     */
    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    /**
     * Only scenarios with an RF condition count; another condition type whose rf field holds the
     * same number is ignored.
     */
    boolean isRFused(int emtID) {
        for (Scenario s : scenarios) {
            if (s.condition.type == Scenario.Condition.RF && s.condition.rf == emtID)
                return true;
        }
        return false;
    }

    /**
     * Times are minutes of the day. A bound above 1440 on the candidate returns false, and on a
     * stored scenario skips it. Only stored SCHEDULE scenarios are compared, and one with the same
     * name is skipped so an edit is not checked against itself. A window whose start is greater
     * than its end wraps past midnight.
     */
    boolean isConflicted(Scenario scenario) {
        int start = scenario.condition.startTime;
        int end = scenario.condition.endTime;
        if (start > 1440 || end > 1440)
            return false;
        boolean conflicted = false;

        for (Scenario s : scenarios) {
            if (scenario.name.equals(s.name))
                continue;
            int st = s.condition.startTime;
            int et = s.condition.endTime;

            if (s.condition.type == Scenario.Condition.SCHEDULE) {
                if (st > 1440 || et > 1440)
                    continue;
                int i = 0;
                // For each day both scenarios select, the pair starts as conflicting and is
                // cleared if the windows miss; a day left conflicting ends this loop and the outer
                // one.
                while (i < 7 && !conflicted) {
                    if (s.condition.days[i] && scenario.condition.days[i]) {
                        conflicted = true;
                        if (st < et) {
                            if (start < end) {
                                // Clears only when neither stored endpoint lies in [start, end]
                                // and the candidate is not strictly inside the stored window.
                                // Against stored 60–120: candidate 130–200 clears; 90–100 stays
                                // conflicting because it lies inside; 120–200 stays conflicting
                                // because the shared minute 120 counts.
                                if ((start > st || st > end) && (start > et || et > end) && (st >= start || end >= et))
                                    conflicted = false;
                            } else if (start > end) {
                                if (start > et && end < st)
                                    conflicted = false;
                            } else { // start == end
                                // A zero-length candidate is one minute, which misses only when it
                                // falls outside [st, et].
                                if (st > start || start > et)
                                    conflicted = false;
                            }
                        } else if (st > et) {
                            if (start <= end && st > start && start > et && st > end)
                                conflicted = false;
                        } else { // st == et
                            // A zero-length existing window conflicts only when that minute lies
                            // within the new window.
                            if (start <= end ? (st < start || st > end) : (st < start && st > end))
                                conflicted = false;
                        }
                    }
                    i++;
                }
            }
            // A conflict is never cleared once a day has kept it, so the scan of other scenarios
            // stops.
            if (conflicted)
                break;
        }
        return conflicted;
    }

    /**
     * Returns the first scenario whose "I" value matches, or an empty string when none does.
     */
    String getName(int index) {
        for (Scenario scenario : scenarios)
            if (scenario.getIndex() == index)
                return scenario.getName();
        return "";
    }

    /**
     * Returns the live list, not a copy; it is the same object passed to onGet, so a caller's
     * changes alter what isConflicted and isRFused see.
     */
    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * Sends the full JSON from toString; nothing is added locally until the "Scenario.Add" reply
     * arrives.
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
     * The delete request carries only {"I": index}; the local entry is removed when the reply is
     * processed.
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
     * Dispatches replies by action name. Every payload is first checked for an "Error" key, which
     * goes to onError and leaves the list unchanged. Unknown actions are ignored, and a malformed
     * payload is printed and dropped with no callback.
     */
    public void process(String action, String value) {
        if (action.equals("Scenario.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    // The reply body is itself the scenario JSON, so the same value string is
                    // parsed again as a Scenario.
                    Scenario scenario = new Scenario(value);
                    scenarios.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("Scenario.Edit")) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    // The stored list is not changed here; the listener gets the "I" value and the
                    // parsed scenario.
                    int index = jsonObject.getInt("I");
                    Scenario scenario = new Scenario(value);
                    if (interfaceScenario != null)
                        interfaceScenario.onEdit(index, scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("Scenario.Delete")) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    int index = jsonObject.getInt("I");
                    // remove this scenario
                    Iterator<Scenario> it = scenarios.iterator();
                    while (it.hasNext()) {
                        Scenario s = it.next();
                        if (s.getIndex() == index) {
                            it.remove();
                        }
                    }
                    if (interfaceScenario != null) {
                        interfaceScenario.onRemove(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("Scenario.Get")) {
            try {
                // The array is parsed before clear, so a malformed array throws and the previous
                // list stays intact.
                JSONArray jsonArray = new JSONArray(value);
                scenarios.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each element is turned back into a string because Scenario is built only
                    // from JSON text.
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

    /**
     * Transport hook: receives the action name and its JSON payload, which is empty for Get.
     */
    interface InterfaceSend {
        void send(String action, String value);
    }

    public interface InterfaceScenario {
        void onError(String error);

        void onGet(ArrayList<Scenario> scenarios);

        void onAdd(Scenario scenario);

        void onEdit(int index, Scenario scenario);

        void onRemove(int scenarioIndex);
    }

    /**
     * One scenario on the wire as an object with keys "N", "En", "D", "I", "C" and "E";
     * Serializable with both nested parts, so the whole object can be serialized.
     */
    static class Scenario implements Serializable {

        private int index;
        private int delay;
        private String name;
        private boolean enabled;

        public Condition condition;
        public Execute execute;

        /**
         * Reads "N", "D", "En", "I", then the condition, then the execute part. The condition is
         * parsed first because Execute.fromJson picks its relay keys from the condition type
         * handed over just before. condition and execute are created before the try, so a missing
         * key leaves them non-null while fields not yet read keep Java defaults.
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
                execute.setConditionType(condition.type);
                execute.fromJson(jsonObject.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds a locally made scenario with index -1 and defaults; it is enabled with a TIMER
         * condition and a RELAY action.
         */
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
         * Keeps Execute's copy of the condition type in step; setting condition.type alone would
         * leave Execute choosing its relay keys by the old type.
         */
        public void setConditionType(int type) {
            this.condition.type = type;
            this.execute.conditionType = type;
        }

        boolean getEnabled() {
            return enabled;
        }

        @Override
        public String toString() {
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
                return "";
            }
        }

        /**
         * The type constant selects which fields toJson and fromJson handle; fields of other types
         * are neither written nor read.
         */
        static class Condition implements Serializable {
            public static final int TIMER = 1;
            public static final int SCHEDULE = 2;
            public static final int CIRCULATE = 3;
            public static final int RF = 4;
            public static final int INTERNET = 5;

            public int startTime;
            public int endTime;
            public int timer;
            public int loop1;
            public int loop2;
            public int counter;
            public int turn;
            public int rf;
            @SuppressWarnings("FieldCanBeLocal")
            private boolean internet;

            private int type;
            /**
             * Seven day flags; index 0 maps to bit 6 of the packed mask and index 6 to bit 0.
             */
            private final boolean[] days = new boolean[]{false, false, false, false, false, false, false};

            {
                type = TIMER;
                startTime = 0;
                endTime = 0;
                timer = 0;
                loop1 = 0;
                loop2 = 0;
                rf = 0;
            }

            public void setInternet(boolean b) {
                internet = b;
            }

            /**
             * Bits above bit 6 are ignored. Example: 65 (binary 1000001) sets days[0] and days[6]
             * and clears the rest.
             */
            public void setDays(int days) {
                this.days[0] = ((days >> 6) & 0x01) == 1;
                this.days[1] = ((days >> 5) & 0x01) == 1;
                this.days[2] = ((days >> 4) & 0x01) == 1;
                this.days[3] = ((days >> 3) & 0x01) == 1;
                this.days[4] = ((days >> 2) & 0x01) == 1;
                this.days[5] = ((days >> 1) & 0x01) == 1;
                this.days[6] = ((days >> 0) & 0x01) == 1;
            }

            /**
             * Copies exactly seven entries; a shorter array throws ArrayIndexOutOfBoundsException.
             */
            public void setDays(boolean[] days) {
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public boolean getDays(int i) {
                return days[i];
            }

            /**
             * Inverse of setDays(int): days[0] and days[6] set, others clear, packs back to 65.
             */
            public int getDays() {
                int days = 0;
                for (int i = 0; i < 7; i++) {
                    days |= (this.days[i] ? 1 : 0) << (6 - i);
                }
                return days;
            }

            public int getType() {
                return type;
            }

            /**
             * Formats minutes of the day as HH:MM, e.g. 605 gives "10:05"; Locale.ROOT keeps ASCII
             * digits whatever the default locale.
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

            /**
             * Stores minutes since midnight without a range check; 24:00 gives 1440, the highest
             * value isConflicted still compares.
             */
            void setStartTime(int h, int m) {
                startTime = h * 60 + m;
            }

            void setEndTime(int h, int m) {
                endTime = h * 60 + m;
            }

            /**
             * Always writes "Ty", then only that type's keys. "T" and "C" mean different fields by
             * type: in TIMER "T" is timer, in CIRCULATE it is turn. An unknown type writes only
             * "Ty".
             */
            public JSONObject toJson() {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("Ty", type);
                    if (type == TIMER) {
                        obj.put("T", timer);
                        obj.put("C", counter);
                    } else if (type == SCHEDULE) {
                        obj.put("ST", startTime);
                        obj.put("ET", endTime);
                        obj.put("D", getDays());
                    } else if (type == CIRCULATE) {
                        obj.put("ST", startTime);
                        obj.put("ET", endTime);
                        obj.put("L1", loop1);
                        obj.put("L2", loop2);
                        obj.put("C", counter);
                        obj.put("T", turn);
                    } else if (type == RF) {
                        obj.put("RF", rf);
                    } else if (type == INTERNET) {
                        obj.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return obj;
            }

            /**
             * Fields that belong to other types keep their previous values; a missing key stops
             * reading there, with type already set.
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
                    } else if (type == RF) {
                        rf = jsonObject.getInt("RF");
                    } else if (type == INTERNET) {
                        internet = jsonObject.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * For RELAY the action holds packed relay states; for the two scenario types it names a
         * scenario by number, and SCENARIO_ENABLE adds the enabled flag.
         */
        static class Execute implements Serializable {
            public static final int RELAY = 1;
            public static final int SCENARIO_PLAY = 2;
            public static final int SCENARIO_ENABLE = 3;
            public int type;
            public int scenario;
            public boolean enabled;
            private int conditionType;
            /**
             * Each array holds two 2-bit relay states, defaulting to 2; relays1 and relays2 are
             * used in place of relays when the condition is CIRCULATE.
             */
            private final int[] relays;
            private final int[] relays1;
            private final int[] relays2;

            {
                type = RELAY;
                scenario = 0;
                enabled = true;
                relays = new int[]{2, 2};
                relays1 = new int[]{2, 2};
                relays2 = new int[]{2, 2};
            }

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            public void setRelays(int[] relays) {
                System.arraycopy(relays, 0, this.relays, 0, 2);
            }

            /**
             * Unpacks four bits: bits 2–3 go to slot 0 and bits 0–1 to slot 1, so 9 (binary 1001)
             * gives {2, 1}.
             */
            public void setRelays(int relays) {
                this.relays[0] = (relays >> 2) & 0x03;
                this.relays[1] = relays & 0x03;
            }

            public void setRelays1(int[] relays) {
                System.arraycopy(relays, 0, relays1, 0, 2);
            }

            public void setRelays1(int relays) {
                this.relays1[0] = (relays >> 2) & 0x03;
                this.relays1[1] = relays & 0x03;
            }

            public void setRelays2(int[] relays) {
                System.arraycopy(relays, 0, relays2, 0, 2);
            }

            public void setRelays2(int relays) {
                this.relays2[0] = (relays >> 2) & 0x03;
                this.relays2[1] = relays & 0x03;
            }

            public int getRelays(int id) {
                return relays[id];
            }

            /**
             * Inverse packing: the default {2, 2} gives (2 << 2) + 2 = 10. Entries must stay
             * within 0..3, or slot 1 spills into slot 0's bits.
             */
            public int getRelays() {
                return (relays[0] << 2) + relays[1];
            }

            public int getRelays1(int id) {
                return relays1[id];
            }

            public int getRelays1() {
                return (relays1[0] << 2) + relays1[1];
            }

            public int getRelays2(int id) {
                return relays2[id];
            }

            public int getRelays2() {
                return (relays2[0] << 2) + relays2[1];
            }

            /**
             * Relay keys depend on conditionType, which must match the condition's type: CIRCULATE
             * writes "R1" and "R2", any other type writes "R".
             */
            public JSONObject toJson() {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("Ty", type);
                    if (type == RELAY) {
                        if (conditionType == Scenario.Condition.CIRCULATE) {
                            obj.put("R1", getRelays1());
                            obj.put("R2", getRelays2());
                        } else {
                            obj.put("R", getRelays());
                        }

                    } else if (type == SCENARIO_PLAY) {
                        obj.put("S", scenario);
                    } else if (type == SCENARIO_ENABLE) {
                        obj.put("S", scenario);
                        obj.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return obj;
            }

            /**
             * setConditionType must run first; while conditionType is still 0, a RELAY action
             * reads "R" even for a CIRCULATE scenario.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");
                    if (type == RELAY) {
                        if (conditionType == Scenario.Condition.CIRCULATE) {
                            setRelays1(jsonObject.getInt("R1"));
                            setRelays2(jsonObject.getInt("R2"));
                        } else {
                            setRelays(jsonObject.getInt("R"));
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
