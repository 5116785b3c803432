/*
 * Mirrors a list of scenarios held by a remote peer. Requests go out as a label and a JSON payload
 * through InterfaceSend, and the peer's replies are applied in process. Get, Add, Edit and Remove
 * only send a request and never touch the local list. The list changes only when process handles a
 * matching reply, and the InterfaceScenario listener is then told. Each Scenario pairs a Condition
 * with an Execute, and the Execute's JSON layout depends on the Condition type, so the two must be
 * kept in step; isConflicted and isRFused query the list as last received.
 */
package com.prinorix.asaneh.module_nmr32;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    /**
     * Listener for parsed replies; when null, replies still update the list but nobody is
     * notified.
     */
    private InterfaceScenario interfaceScenario;
    /**
     * Outgoing channel; while it is null every request method silently does nothing.
     */
    private InterfaceSend interfaceSend;
    /**
     * Rebuilt on each Get reply and extended or trimmed by Add and Delete replies; getScenarios
     * and onGet hand out this same instance, so callers see later changes.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();

    ScenarioObject() {
    }

    /**
     * process expects the reply under the same label as a JSON array and replaces the whole list
     * with it.
     */
    void Get() {
        if (interfaceSend != null) {
            interfaceSend.send("Scenario.Get", "");
        }
    }

    /**
     * True when any RF-triggered scenario is bound to rfAddress; scenarios of other condition
     * types are ignored even if their rf field matches.
     */
    boolean isRFused(int rfAddress) {
        boolean use = false;
        for (Scenario scenario : scenarios) {
            if (scenario.condition.type == Scenario.Condition.RF)
                if (scenario.condition.rf == rfAddress) {
                    use = true;
                    break;
                }
        }
        return use;
    }

    /**
     * Compares a schedule with every stored SCHEDULE scenario, skipping any with the same name so
     * a scenario is not compared with a stored copy of itself. Times are minutes after midnight: a
     * start greater than its end means the window runs across midnight, and equal start and end
     * mark a single minute.
     */
    boolean isConflicted(Scenario newScenario) {
        int newScenarioStartTime = newScenario.condition.startTime;
        int newScenarioEndTime = newScenario.condition.endTime;
        // Values above 1440 fall outside a day, and such a new scenario is reported conflict-free
        // without any comparison.
        if (newScenarioStartTime > 1440 || newScenarioEndTime > 1440)
            return false;
        boolean conflict = false;

        for (Scenario scenario : scenarios) {
            // Entries are matched by name, not by index.
            if (newScenario.name.equals(scenario.name))
                continue;
            int startTime = scenario.condition.startTime;
            int endTime = scenario.condition.endTime;
            // Only stored SCHEDULE entries are compared; other types leave conflict false for this
            // entry.
            if (scenario.condition.type == Scenario.Condition.SCHEDULE) {
                if (startTime > 1440 || endTime > 1440)
                    continue;
                // Days are checked one at a time, and the loop stops once a shared day keeps the
                // conflict. The times are the same for every day, so each shared day gives the
                // same result.
                for (int i = 0; i < 7; i++) {
                    if (conflict)
                        break;
                    if (scenario.condition.days[i]) {
                        if (newScenario.condition.days[i]) {
                            // Assume overlap on a shared day, then clear it in the branch that
                            // matches the shapes of the two windows.
                            conflict = true;

                            // the conflict is cleared when the two time windows do not overlap
                            if (startTime < endTime) {
                                // Both windows lie within one day. Clear only when neither
                                // existing endpoint falls inside the new window and the new window
                                // is not strictly inside the existing one. Example: against
                                // existing 60-120, new 130-200 clears, while new 70-100 fails the
                                // third test and keeps the conflict.
                                if (newScenarioStartTime < newScenarioEndTime) {
                                    if ((newScenarioStartTime > startTime || startTime > newScenarioEndTime)
                                            && (newScenarioStartTime > endTime || endTime > newScenarioEndTime)
                                            && (startTime >= newScenarioStartTime || newScenarioEndTime >= endTime)) {
                                        conflict = false;
                                    }
                                } else if (newScenarioStartTime > newScenarioEndTime) {
                                    // The new window wraps midnight, covering newStart..1440 and
                                    // 0..newEnd. It clears only when the existing window sits in
                                    // the gap, e.g. existing 60-120 against new 1380-30.
                                    if (newScenarioStartTime > endTime && newScenarioEndTime < startTime)
                                        conflict = false;
                                } else if (startTime > newScenarioStartTime || newScenarioStartTime > endTime) {
                                    // New start equals new end: clear when that single minute lies
                                    // outside the existing window.
                                    conflict = false;
                                }
                            } else if (startTime > endTime) {
                                // The existing window wraps midnight. Only a non-wrapping new
                                // window lying wholly in the gap between end and start clears,
                                // e.g. existing 1320-360 against new 480-1020. Two wrapping
                                // windows always conflict because both cover midnight.
                                if (newScenarioStartTime <= newScenarioEndTime && startTime > newScenarioStartTime
                                        && newScenarioStartTime > endTime && startTime > newScenarioEndTime)
                                    conflict = false;
                            } else if (newScenarioStartTime < newScenarioEndTime) {
                                // From here the existing window is a single minute; against a
                                // normal new window it clashes only when that minute lies within
                                // it.
                                if (startTime < newScenarioStartTime || startTime > newScenarioEndTime)
                                    conflict = false;
                            } else if (newScenarioStartTime > newScenarioEndTime) {
                                // Against a wrapping new window, the existing minute must fall
                                // between newEnd and newStart to clear.
                                if (startTime < newScenarioStartTime && startTime > newScenarioEndTime)
                                    conflict = false;
                            } else if (newScenarioStartTime != startTime) {
                                // Both are single minutes and clash only when equal.
                                conflict = false;
                            }
                        }
                    }
                }
            }

            // Stop scanning at the first scenario that still conflicts.
            if (conflict)
                break;
        }

        return conflict;
    }

    /**
     * Looks up by the scenario's stored index rather than its list position, and returns an empty
     * string when no scenario has that index.
     */
    String getName(int scenario) {
        String name = "";
        for (Scenario e : scenarios) {
            if (e.getIndex() == scenario) {
                name = e.getName();
                break;
            }
        }
        return name;
    }

    /**
     * Returns the live list, not a copy; process replaces its contents on each Get reply.
     */
    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * Sends the toString JSON; the list gains the scenario only when the Add reply is processed.
     */
    void Add(Scenario scenario) {
        if (interfaceSend != null) {
            interfaceSend.send("Scenario.Add", scenario.toString());
        }
    }

    /**
     * Neither this request nor the Edit branch of process changes the local list; the edited copy
     * only reaches onEdit.
     */
    void Edit(Scenario scenario) {
        if (interfaceSend != null) {
            interfaceSend.send("Scenario.Edit", scenario.toString());
        }
    }

    /**
     * Only the index is sent, as {"I": index}; removal from the list waits for the Delete reply.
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
     * Dispatches a reply by label and ignores unknown labels. An object reply carrying an Error
     * key goes to onError and leaves the list untouched, and malformed JSON is logged and dropped.
     */
    public void process(String label, String json) {
        if (label.equals("Scenario.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    // The whole reply object is parsed as the new scenario, so it must carry the
                    // same N, D, En, I, C and E keys that toString writes.
                    Scenario scenario = new Scenario(json);
                    scenarios.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (label.equals("Scenario.Edit")) {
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
        } else if (label.equals("Scenario.Delete")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    int index = jsonObject.getInt("I");
                    // Iterator removal avoids ConcurrentModificationException and drops every
                    // entry with this index, not only the first.
                    for (Iterator<Scenario> i = scenarios.iterator(); i.hasNext(); ) {
                        Scenario e = i.next();
                        if (e.getIndex() == index) {
                            i.remove();
                        }
                    }
                    if (interfaceScenario != null)
                        interfaceScenario.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (label.equals("Scenario.Get")) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                // Clearing happens only after the array text parses, so a malformed reply leaves
                // the old list intact. A non-object element further on still leaves the list
                // partly rebuilt.
                scenarios.clear();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each element is re-serialized and parsed again through the String
                    // constructor.
                    Scenario scenario = new Scenario(jsonObject.toString());
                    scenarios.add(scenario);
                }
                // onGet receives the live list itself.
                if (interfaceScenario != null)
                    interfaceScenario.onGet(scenarios);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Can be replaced at any time; later replies go to whichever listener is set.
     */
    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    /**
     * One rule: a name, an enabled flag, a delay and an index, plus its trigger Condition and its
     * Execute action. It converts to and from JSON with the keys N, En, D, I, C and E.
     */
    public static class Scenario implements Serializable {
        private int index, delay;
        private String name;
        private boolean enabled;

        /**
         * Starts with index -1, enabled and zero delay; the condition defaults to RF and the
         * action to RELAY with every relay at 2.
         */
        public Scenario() {
            this.index = -1;
            this.delay = 0;
            name = "";
            enabled = true;
            condition = new Condition();
            execute = new Execute();
        }

        /**
         * Condition and execute are created before parsing, so they are never null. A missing or
         * mistyped key throws and stops parsing there: fields already read keep their values, and
         * the rest keep Java defaults, so name stays null if N is absent.
         */
        Scenario(String scenarioJson) {
            condition = new Condition();
            execute = new Execute();
            try {
                JSONObject scenarioObject = new JSONObject(scenarioJson);
                name = scenarioObject.getString("N");
                delay = scenarioObject.getInt("D");
                enabled = scenarioObject.getBoolean("En");
                index = scenarioObject.getInt("I");
                condition.fromJson(scenarioObject.getJSONObject("C"));
                // The condition type must reach execute before it parses, because a CIRCULATE
                // trigger switches the relay keys from R to R1 and R2.
                execute.setConditionType(condition.type);
                execute.fromJson(scenarioObject.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public Condition condition;
        public Execute execute;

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
         * Sets the type on both parts at once, so the action serializes with the matching relay
         * layout.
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
            // Becomes the payload of Add and Edit; an empty string is returned if serialization
            // fails.
            String json = "";
            try {
                JSONObject scenarioObject = new JSONObject();
                scenarioObject.put("N", name);
                scenarioObject.put("En", enabled);
                scenarioObject.put("D", delay);
                scenarioObject.put("I", index);
                scenarioObject.put("C", condition.toJson());
                scenarioObject.put("E", execute.toJson());
                json = scenarioObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        /**
         * Trigger whose type decides which fields count and which keys toJson writes. Times are
         * minutes since midnight, and the week is seven flags packed into a 7-bit int.
         */
        public static class Condition implements Serializable {
            public static final int TIMER = 1;
            public static final int SCHEDULE = 2;
            public static final int CIRCULATE = 3;
            public static final int RF = 4;
            public static final int INTERNET = 5;

            public int startTime = 0, endTime = 0;
            public int timer = 0;
            /**
             * counter is used by both TIMER and CIRCULATE, and both store it under key C.
             */
            public int loop1 = 0, loop2 = 0, counter;
            public int turn;
            public int rf = 0;

            /**
             * Private, but the enclosing classes read it directly; Scenario.setConditionType
             * changes it together with the action's copy.
             */
            private int type = RF;
            /**
             * days[0] matches bit 6 and days[6] matches bit 0 of the packed form.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};
            private boolean internet;

            public Condition() {
            }

            /**
             * Unpacks seven bits, e.g. 65 (binary 1000001) sets only days[0] and days[6]; bits
             * above 6 are ignored.
             */
            public void setDays(int dayToByte) {
                for (int i = 0; i < 7; i++) {
                    days[i] = ((dayToByte >> (6 - i)) & 1) == 1;
                }
            }

            public void setInternet(boolean connect) {
                internet = connect;
            }

            /**
             * Copies exactly seven entries; a shorter array throws.
             */
            public void setDays(boolean[] days) {
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public boolean getDays(int index) {
                return days[index];
            }

            /**
             * Inverse of setDays(int): all seven flags set give 127.
             */
            public int getDays() {
                int d = 0;
                for (int i = 0; i < 7; i++) {
                    d += ((days[i] ? 1 : 0) << (6 - i));
                }
                return d;
            }

            public int getType() {
                return type;
            }

            /**
             * Formats as zero-padded HH:MM, e.g. 545 gives 09:05; Locale.ROOT keeps ASCII digits
             * whatever the default locale.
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
             * Stored as hour*60+minute, e.g. 9 and 5 give 545, with no range check.
             */
            void setStartTime(int hour, int minute) {
                this.startTime = (hour * 60) + (minute);
            }

            void setEndTime(int hour, int minute) {
                this.endTime = (hour * 60) + (minute);
            }

            /**
             * Writes Ty plus only the current type's keys. C and T mean counter and timer for
             * TIMER, but counter and turn for CIRCULATE.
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
             * Reads Ty first, then that type's keys, and fields of other types keep their earlier
             * values. A missing key throws partway, after type has already changed.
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
                    } else if (type == INTERNET) {
                        internet = jsonObject.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Action run by a rule: switch relays, play another scenario, or set another scenario's
         * enabled flag. Relay states are three 2-bit values packed into bits 5-4, 3-2 and 1-0.
         */
        static class Execute implements Serializable {
            public static final int RELAY = 1;
            public static final int SCENARIO_PLAY = 3;
            public static final int SCENARIO_ENABLE = 4;

            public int type = RELAY;
            public int scenario = 0;
            public boolean enabled = true;
            /**
             * Copy of the condition type; a CIRCULATE trigger carries two packed relay fields, R1
             * and R2, instead of the single R.
             */
            private int conditionType;
            /**
             * The default of 2 for each relay packs to 42.
             */
            private final int[] relays = {2, 2, 2};
            private final int[] relays1 = {2, 2, 2};
            private final int[] relays2 = {2, 2, 2};

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            /**
             * Copies three values unmasked; each must be 0-3, or getRelays mixes neighbouring
             * fields when packing.
             */
            public void setRelays(int[] relays) {
                System.arraycopy(relays, 0, this.relays, 0, 3);
            }

            /**
             * Unpacks two bits per relay, e.g. 25 (binary 011001) gives 1, 2, 1.
             */
            public void setRelays(int relays) {
                this.relays[0] = (relays >> 4) & 3;
                this.relays[1] = (relays >> 2) & 3;
                this.relays[2] = relays & 3;
            }

            public void setRelays1(int[] relays) {
                System.arraycopy(relays, 0, this.relays1, 0, 3);
            }

            public void setRelays1(int relays) {
                this.relays1[0] = (relays >> 4) & 3;
                this.relays1[1] = (relays >> 2) & 3;
                this.relays1[2] = relays & 3;
            }

            public void setRelays2(int[] relays) {
                System.arraycopy(relays, 0, this.relays2, 0, 3);
            }

            public void setRelays2(int relays) {
                this.relays2[0] = (relays >> 4) & 3;
                this.relays2[1] = (relays >> 2) & 3;
                this.relays2[2] = relays & 3;
            }

            public int getRelays(int index) {
                return relays[index];
            }

            /**
             * Packs relays[0] into bits 5-4, relays[1] into bits 3-2 and relays[2] into bits 1-0,
             * the inverse of setRelays(int).
             */
            public int getRelays() {
                return (this.relays[0] << 4) + (this.relays[1] << 2) + (this.relays[2]);
            }

            public int getRelays1(int index) {
                return relays1[index];
            }

            public int getRelays1() {
                return (this.relays1[0] << 4) + (this.relays1[1] << 2) + (this.relays1[2]);
            }

            public int getRelays2(int index) {
                return relays2[index];
            }

            public int getRelays2() {
                return (this.relays2[0] << 4) + (this.relays2[1] << 2) + (this.relays2[2]);
            }

            /**
             * Writes Ty and that action's keys; conditionType must already be set, or a CIRCULATE
             * rule is written with R instead of R1 and R2.
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == RELAY) {
                        if (conditionType == Condition.CIRCULATE) {
                            jsonObject.put("R1", getRelays1());
                            jsonObject.put("R2", getRelays2());
                        } else {
                            jsonObject.put("R", getRelays());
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
             * Chooses R1 and R2 or R by the stored conditionType, so setConditionType must come
             * first, as Scenario's JSON constructor does.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");
                    if (type == RELAY) {
                        if (conditionType == Condition.CIRCULATE) {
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

    /**
     * Called from process after a reply is parsed. onAdd and onRemove follow a change to the local
     * list; onEdit and onError do not.
     */
    public interface InterfaceScenario {
        void onAdd(Scenario scenario);

        void onEdit(int index, Scenario scenario);

        void onRemove(int index);

        void onGet(ArrayList<Scenario> scenarios);

        void onError(String error);
    }

    /**
     * Outgoing channel that takes a label such as Scenario.Add and its JSON text payload.
     */
    interface InterfaceSend {
        void send(String label, String json);
    }

}
