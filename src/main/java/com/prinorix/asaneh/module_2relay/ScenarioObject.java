/*
 * Keeps a local list of relay-module scenarios in step with a remote device by sending text
 * commands and applying the JSON replies. Requests leave through InterfaceSend as a command name
 * plus a JSON payload (Get, Add, Edit, Delete), and replies come back into process under the same
 * command names. The list changes only when a reply arrives, and InterfaceScenario listeners are
 * then told. Each Scenario pairs a Condition (what triggers it) with an Execute (what it does),
 * and the Execute's JSON shape depends on the Condition's type, so that type must be set on the
 * Execute before it reads or writes JSON. isConflicted and isRFused answer questions about the
 * cached list without contacting the device.
 */
package com.prinorix.asaneh.module_2relay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    /**
     * Outgoing channel: type is a command name such as "Scenario.Add", and value is its JSON text,
     * or an empty string for Get.
     */
    interface InterfaceSend {
        void send(String type, String value);
    }

    /**
     * Listener for the results of process; onError receives the text of an "Error" key from any
     * reply, and the list passed to onGet is the live cache.
     */
    public interface InterfaceScenario {
        void onGet(ArrayList<Scenario> scenarios);
        void onAdd(Scenario scenario);
        void onEdit(int index, Scenario scenario);
        void onRemove(int index);
        void onError(String error);
    }

    /**
     * Cache holding only what the device has replied with; it is replaced on Get, appended to on
     * Add and pruned on Delete, and Edit replies leave it unchanged.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    private InterfaceSend interfaceSend;
    private InterfaceScenario interfaceScenario;

    ScenarioObject() {

    }

    /**
     * Only sends the request; the list is refreshed later, when the "Scenario.Get" reply reaches
     * process, and nothing happens while no sender is set.
     */
    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    /**
     * Returns true if any cached scenario with an RF condition uses this RF index; other condition
     * types are ignored even if their rf field matches.
     */
    boolean isRFused(int index) {
        boolean ok = false;
        for (Scenario s : scenarios)
            if (s.condition.type == Scenario.Condition.RF)
                if (s.condition.rf == index) {
                    ok = true;
                    break;
                }
        return ok;
    }

    // checks whether the given scenario's time window overlaps another schedule scenario on a shared day
    boolean isConflicted(Scenario scenario) {
        // Times are minutes from midnight; a value above 1440 on the scenario being checked means
        // "no conflict", and other scenarios with such values are skipped.
        int st = scenario.condition.startTime,
                et = scenario.condition.endTime;
        // check if scenario time is valid
        if (st > 24 * 60 || et > 24 * 60)
            return false;
        boolean conflict = false;
        // Scenarios are matched by name, so an edited scenario is not compared against its own
        // cached copy; only SCHEDULE scenarios in the list are compared, whatever the type of the
        // one being checked.
        for (Scenario s : scenarios)
            if (scenario.name.equals(s.name)) ;
            else {
                int st2 = s.condition.startTime,
                        et2 = s.condition.endTime;
                if (s.condition.type == Scenario.Condition.SCHEDULE) {
                    if (st2 > 24 * 60 || et2 > 24 * 60)
                        continue;
                    // Once conflict is true, every later day and every later scenario is skipped,
                    // so the first overlap found decides the result.
                    for (int i = 0; i < 7; i++) {
                        if (conflict)
                            continue;
                        if (s.condition.days[i])
                            if (scenario.condition.days[i]) {
                                // A shared day is assumed to conflict, and the branches below
                                // clear it only when the two windows provably do not meet, with
                                // touching edges counting as overlap.
                                conflict = true;
                                if (st2 < et2) { // normal continues time
                                    // Both windows are within one day; for example, 600–660
                                    // against 720–780 clears, but 600–660 against 660–720 keeps
                                    // the conflict because 660 is shared.
                                    if (st < et) { // normal continues time
                                        // no start, end or enclosing overlap
                                        if ((st > st2 || st2 > et) &&
                                                (st > et2 || et2 > et) &&
                                                (st2 >= st || et >= et2)
                                        )
                                            conflict = false;
                                    } else if (st > et) { //turn times
                                        // This scenario wraps past midnight, for example 1320 to
                                        // 120, so it clears only if the other window lies wholly
                                        // between its end and its start, such as 480–540.
                                        if (st > et2 && et < st2)
                                            conflict = false;
                                    } else if (st2 > st || st > et2)
                                        conflict = false;
                                } else if (st2 > et2) { // turn times
                                    // The other scenario wraps midnight, so the result clears only
                                    // if this one does not wrap and lies strictly inside the gap
                                    // between et2 and st2; two wrapping windows always conflict.
                                    if (st <= et && st2 > st && st > et2 && st2 > et)
                                        conflict = false;
                                } else if (st < et ? (st2 < st || st2 > et)
                                        : st > et ? (st2 < st && st2 > et) : st != st2)
                                    conflict = false;
                            }
                    } //i loop
                } // schedule
            }
        return conflict;
    }

    /**
     * Looks up by the device-assigned index rather than by list position, and returns an empty
     * string when no scenario has that index.
     */
    String getName(int index) {
        for (Scenario s : scenarios)
            if (s.getIndex() == index)
                return s.getName();
        return "";
    }

    /**
     * Returns the cache itself, so the caller sees later updates and any change it makes alters
     * the cache.
     */
    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * The scenario is sent whole as JSON; the list gains it only when the device's Add reply
     * arrives.
     */
    void Add(Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Add", scenario.toString());
    }

    /**
     * Sends the full scenario; the device picks the entry to edit from the "I" index inside it.
     */
    void Edit(Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Edit", scenario.toString());
    }

    /**
     * Only the index is sent, wrapped as {"I": index}; the local entry is removed when the Delete
     * reply comes back.
     */
    void Remove(int index) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("I", index);
            if (interfaceSend != null)
                interfaceSend.send("Scenario.Delete", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each reply either carries an "Error" key, which is passed to onError, or the data for that
     * command; malformed JSON is printed and dropped with no callback, and unknown names are
     * ignored.
     */
    public void process(String name, String value) {
        if (name.equals("Scenario.Add"))
            try {
                Scenario scenario;
                JSONObject jObject = new JSONObject(value);
                if (jObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jObject.getString("Error"));
                } else {
                    // The reply object is parsed again by the Scenario constructor, so it must
                    // carry the full scenario fields.
                    scenario = new Scenario(value);
                    scenarios.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (name.equals("Scenario.Edit"))
            try {
                Scenario scenario;
                JSONObject jObject = new JSONObject(value);
                if (jObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jObject.getString("Error"));
                } else {
                    // The edited scenario is only handed to the listener; replacing the cached
                    // entry is left to whoever handles onEdit.
                    int index = jObject.getInt("I");
                    scenario = new Scenario(value);
                    if (interfaceScenario != null)
                        interfaceScenario.onEdit(index, scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (name.equals("Scenario.Delete"))
            try {
                JSONObject jObject = new JSONObject(value);
                if (jObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jObject.getString("Error"));
                } else {
                    int index = jObject.getInt("I");
                    // Every cached entry with this index is removed, not just the first, and the
                    // listener is told even if none matched.
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        Scenario scenario = iterator.next();
                        if (scenario.getIndex() == index)
                            iterator.remove();
                    }
                    if (interfaceScenario != null)
                        interfaceScenario.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (name.equals("Scenario.Get"))
            try {
                JSONArray arrayObject = new JSONArray(value);
                Scenario scenario;
                JSONObject jObject;
                // The cache is cleared before parsing, so if a later element fails, the list keeps
                // only the entries read before it.
                scenarios.clear();
                for (int i = 0; i < arrayObject.length(); i++) {
                    jObject = arrayObject.getJSONObject(i);
                    scenario = new Scenario(jObject.toString());
                    scenarios.add(scenario);
                }
                if (interfaceScenario != null)
                    interfaceScenario.onGet(scenarios);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }


    /**
     * A scenario as stored on the device; index is assigned by the device, and -1 marks one that
     * has not been saved yet.
     */
    static class Scenario implements Serializable {
        private int index;
        private String name;
        private int delay;
        private boolean enabled;
        public Condition condition;
        public Execute execute;

        /**
         * If parsing fails partway, fields read so far keep their values and the rest stay at Java
         * defaults, for example name null and index 0, rather than the values the no-argument
         * constructor sets.
         */
        Scenario(String values) {
            condition = new Condition();
            execute = new Execute();
            try {
                JSONObject jObject = new JSONObject(values);
                name = jObject.getString("N");
                delay = jObject.getInt("D");
                enabled = jObject.getBoolean("En");
                index = jObject.getInt("I");
                condition.fromJson(jObject.getJSONObject("C"));
                // This must come before execute.fromJson, because Execute chooses between the "R"
                // key and the "R1"/"R2" keys from the condition type.
                execute.setConditionType(condition.type);
                execute.fromJson(jObject.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Defaults for a scenario being created in the app: not yet indexed, enabled, no delay, an
         * RF condition and a relay action.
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
         * Keeps the condition type and the Execute's copy of it in step; setting condition.type
         * alone would leave Execute writing the wrong relay keys.
         */
        public void setConditionType(int type) {
            condition.type = type;
            execute.setConditionType(type);
        }

        boolean getEnabled() {
            return enabled;
        }

        // <editor-fold defaultstate="collapsed" desc="packet">
        @Override
        public String toString() {
            // Builds the JSON sent for Add and Edit; it returns an empty string if building fails.
            String result = "";
            try {
                // create json string to send
                JSONObject jObject = new JSONObject();
                jObject.put("N", name);
                jObject.put("En", enabled);
                jObject.put("D", delay);
                jObject.put("I", index);
                // condition parse
                jObject.put("C", condition.toJson());
                // execute parse
                jObject.put("E", execute.toJson());
                // set result
                result = jObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="class Condition">
        static class Condition implements Serializable {

            /**
             * Condition types as stored in the "Ty" key; each type serializes its own subset of
             * the fields below.
             */
            public static final int RF = 1;
            public static final int TIMER = 2;
            public static final int SCHEDULE = 3;
            public static final int CIRCULATE = 4;
            public static final int INTERNET = 5;

            public int startTime = 0,
                    endTime = 0,
                    timer = 0,
                    loop1 = 0,
                    loop2 = 0,
                    counter,
                    turn,
                    rf = 0;
            private int type = RF;
            private boolean internet;
            /**
             * days[0] through days[6] map to bits 6 down to 0 of the packed day mask used in JSON.
             */
            private final boolean[] days = new boolean[]{false, false, false, false, false, false, false};

            // <editor-fold defaultstate="collapsed" desc="getter and setter">
            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            /**
             * Unpacks the mask; for example, d = 65 (binary 1000001) sets days[0] and days[6] and
             * clears the rest, and bits above 6 are ignored.
             */
            public void setDays(int d) {
                for (int i = 0; i < 7; i++)
                    days[i] = ((d >> (6 - i)) & 1) == 1;
            }

            /**
             * Copies exactly seven entries, so a shorter array throws and extra entries are
             * ignored.
             */
            public void setDays(boolean[] days) {
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public boolean getDays(int index) {
                return days[index];
            }

            /**
             * Inverse of setDays(int); with only days[0] and days[6] set, the result is 64 + 1 =
             * 65.
             */
            public int getDays() {
                int result = 0;
                for (int i = 0; i < 7; i++)
                    result += (days[i] ? 1 : 0) << (6 - i);
                return result;
            }

            public boolean getInternet() {
                return internet;
            }

            public int getType() {
                return type;
            }
            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc="time">
            // get time string
            String getStartTime() {
                // For example, 545 minutes gives "09:05"; Locale.ROOT keeps the digits ASCII
                // whatever the device locale is.
                int hour = startTime / 60, minute = startTime % 60;
                String h = String.format(Locale.ROOT, "%1$02d", hour),
                        m = String.format(Locale.ROOT, "%1$02d", minute);
                return h + ":" + m;
            }

            // get time string
            String getEndTime() {
                int hour = endTime / 60, minute = endTime % 60;
                String h = String.format(Locale.ROOT, "%1$02d", hour),
                        m = String.format(Locale.ROOT, "%1$02d", minute);
                return h + ":" + m;
            }

            // set time
            void setStartTime(int hour, int minute) {
                // Stored as minutes from midnight, the same unit isConflicted and the JSON
                // "ST"/"ET" values use.
                startTime = hour * 60 + minute;
            }

            // set time
            void setEndTime(int hour, int minute) {
                endTime = hour * 60 + minute;
            }
            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc="json">
            public JSONObject toJson() {
                // Only the fields belonging to the current type are written, so for an unknown
                // type the object holds just "Ty".
                JSONObject jObject = new JSONObject();
                try {
                    jObject.put("Ty", type);
                    if (type == RF)
                        jObject.put("RF", rf);
                    else if (type == TIMER) {
                        jObject.put("T", timer);
                        jObject.put("C", counter);
                    } else if (type == SCHEDULE) {
                        jObject.put("ST", startTime);
                        jObject.put("ET", endTime);
                        jObject.put("D", getDays());
                    } else if (type == CIRCULATE) {
                        jObject.put("ST", startTime);
                        jObject.put("ET", endTime);
                        jObject.put("L1", loop1);
                        jObject.put("L2", loop2);
                        jObject.put("C", counter);
                        jObject.put("T", turn);
                    } else if (type == INTERNET)
                        jObject.put("I", internet);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jObject;
            }

            /**
             * Fields not used by the new type keep their previous values; a missing key stops
             * reading at that point, and the type is already updated.
             */
            public void fromJson(JSONObject jObject) {
                try {
                    type = jObject.getInt("Ty");
                    if (type == RF)
                        rf = jObject.getInt("RF");
                    else if (type == TIMER) {
                        timer = jObject.getInt("T");
                        counter = jObject.getInt("C");
                    } else if (type == SCHEDULE) {
                        startTime = jObject.getInt("ST");
                        endTime = jObject.getInt("ET");
                        setDays(jObject.getInt("D"));
                    } else if (type == CIRCULATE) {
                        startTime = jObject.getInt("ST");
                        endTime = jObject.getInt("ET");
                        loop1 = jObject.getInt("L1");
                        loop2 = jObject.getInt("L2");
                        counter = jObject.getInt("C");
                        turn = jObject.getInt("T");
                    } else if (type == INTERNET)
                        internet = jObject.getBoolean("I");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // </editor-fold>

        }
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="class Execute">
        static class Execute implements Serializable {
            /**
             * Action types stored in "Ty": switch relays, play another scenario, or enable or
             * disable another scenario.
             */
            public static final int RELAY = 1;
            public static final int SCENARIO_PLAY = 2;
            public static final int SCENARIO_ENABLE = 3;

            public int type = 1;
            public int scenario = 0;
            /**
             * Copy of the owning Condition's type; it decides whether the one relay pair or the
             * two pairs are used in JSON.
             */
            private int conditionType;
            public boolean enabled = true;
            /**
             * Each pair holds two relay states, each packed into two bits; the default 2,2 packs
             * to 10.
             */
            private final int[] relays = new int[]{2, 2},
                    relays1 = new int[]{2, 2},
                    relays2 = new int[]{2, 2};

            // <editor-fold defaultstate="collapsed" desc="getter and setter">
            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            public void setRelays(int[] relays) {
                System.arraycopy(relays, 0, this.relays, 0, 2);
            }

            /**
             * Unpacks two 2-bit fields; for example, 9 gives relays[0] = 2 and relays[1] = 1, and
             * bits above the low four are dropped.
             */
            public void setRelays(int relays) {
                this.relays[0] = (relays >> 2) & 0x03;
                this.relays[1] = (relays) & 0x03;
            }

            public void setRelays1(int[] relays1) {
                System.arraycopy(relays1, 0, this.relays1, 0, 2);
            }

            public void setRelays1(int relays1) {
                this.relays1[0] = (relays1 >> 2) & 0x03;
                this.relays1[1] = (relays1) & 0x03;
            }

            public void setRelays2(int[] relays2) {
                System.arraycopy(relays2, 0, this.relays2, 0, 2);
            }

            public void setRelays2(int relays2) {
                this.relays2[0] = (relays2 >> 2) & 0x03;
                this.relays2[1] = (relays2) & 0x03;
            }

            public int getRelays(int index) {
                return relays[index];
            }

            /**
             * Packs relays[0] into bits 2–3 and relays[1] into bits 0–1, for example {2,1} gives
             * 9; this assumes each entry is from 0 to 3.
             */
            public int getRelays() {
                return (relays[0] << 2) + relays[1];
            }

            public int getRelays1(int index) {
                return relays1[index];
            }

            public int getRelays1() {
                return (relays1[0] << 2) + relays1[1];
            }

            public int getRelays2(int index) {
                return relays2[index];
            }

            public int getRelays2() {
                return (relays2[0] << 2) + relays2[1];
            }
            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc="json">
            public JSONObject toJson() {
                JSONObject jObject = new JSONObject();
                try {
                    jObject.put("Ty", type);
                    if (type == RELAY) {
                        // CIRCULATE conditions use two relay settings, "R1" and "R2", where other
                        // conditions use the single "R".
                        if (conditionType == Condition.CIRCULATE) {
                            jObject.put("R1", getRelays1());
                            jObject.put("R2", getRelays2());
                        } else
                            jObject.put("R", getRelays());
                    } else if (type == SCENARIO_PLAY)
                        jObject.put("S", scenario);
                    else if (type == SCENARIO_ENABLE) {
                        jObject.put("S", scenario);
                        jObject.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jObject;
            }

            public void fromJson(JSONObject jObject) {
                try {
                    type = jObject.getInt("Ty");
                    if (type == RELAY) {
                        // The key choice must match toJson; it relies on setConditionType having
                        // been called first, as the Scenario constructor does.
                        if (conditionType == Condition.CIRCULATE) {
                            setRelays1(jObject.getInt("R1"));
                            setRelays2(jObject.getInt("R2"));
                        } else
                            setRelays(jObject.getInt("R"));
                    } else if (type == SCENARIO_PLAY)
                        scenario = jObject.getInt("S");
                    else if (type == SCENARIO_ENABLE) {
                        scenario = jObject.getInt("S");
                        enabled = jObject.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // </editor-fold>

        }
        // </editor-fold>

    }
}
