/*
 * Keeps the app's copy of a device's scenarios and converts each one to and from the short-key
 * JSON the device exchanges. Get, Add, Edit and Remove send requests through the InterfaceSend
 * callback and do nothing until setInterfaceSend is called. Replies come back into process under
 * the same command names, which updates scenarios and then notifies the InterfaceScenario listener
 * if one is set. Each Scenario pairs a Condition, tagged with one of six type constants, with an
 * Execute, tagged with one of three. The Execute's plug fields depend on the condition type, so
 * the two types must be kept in step. isRFused and isConflicted answer questions against whatever
 * list was last loaded.
 */
package com.prinorix.asaneh.module_powerprotection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    /**
     * Filled by the Scenario.Get and Scenario.Add replies; getScenarios returns this list itself,
     * not a copy.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    private InterfaceScenario interfaceScenario;
    private InterfaceSend interfaceSend;

    ScenarioObject() {

    }

    void Get() {
        if (interfaceSend != null) {
            interfaceSend.send("Scenario.Get", "");
        }
    }

    /**
     * True when any stored scenario with an RF-type condition has rf equal to code; the result
     * depends on the list having been loaded.
     */
    boolean isRFused(int code) {
        for (Scenario scenario : scenarios) {
            if (scenario.condition.getType() == Scenario.Condition.RF && scenario.condition.rf == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares a candidate's time window with the stored SCHEDULE scenarios, with times in minutes
     * since midnight. The candidate's own condition type is not checked. Stored scenarios with the
     * same name are skipped, which keeps an edited scenario from matching its stored copy.
     */
    boolean isConflicted(Scenario scenario) {
        boolean isConflict = false;
        int start = scenario.condition.startTime;
        int end = scenario.condition.endTime;

        // 1440 is 24 × 60 minutes; if either candidate time is above it, nothing is compared and
        // the result is false.
        if (start <= 1440 && end <= 1440) {
            for (Scenario s : scenarios) {
                if (scenario.name.equals(s.name)) {
                    continue;
                }
                int startTime = s.condition.startTime;
                int endTime = s.condition.endTime;

                if (s.condition.getType() == Scenario.Condition.SCHEDULE) {
                    if (startTime <= 1440 && endTime <= 1440) {
                        // Stops at the first shared day that conflicts
                        for (int i = 0; i < 7 && !isConflict; i++) {
                            // Days are compared by position 0–6 in each condition's day set.
                            if (s.condition.getDays(i) && scenario.condition.getDays(i)) {
                                // A clash is assumed on each shared day and cleared when the
                                // branch below finds the windows apart; a window whose start is
                                // above its end runs past midnight.
                                isConflict = true;
                                // The branches follow the stored window: start below end, start
                                // above end, or equal, which is a single minute that clashes only
                                // when it lies inside the candidate window, either way round.
                                if (startTime < endTime) {
                                    if (start < end) {
                                        // Both windows lie within one day: they overlap when the
                                        // stored start or end falls inside [start, end], or when
                                        // the candidate sits inside the stored window. Example:
                                        // stored 60–120 and candidate 130–150 pass all three
                                        // tests, so there is no clash; candidate 90–150 contains
                                        // the stored end 120, so it clashes.
                                        if ((start > startTime || startTime > end)
                                                && (start > endTime || endTime > end)
                                                && (startTime >= start || end >= endTime))
                                            isConflict = false;
                                    } else if (start > end) {
                                        // The candidate runs past midnight: it is apart only when
                                        // it starts after the stored end and ends before the
                                        // stored start, e.g. stored 60–120 and candidate 1380–30.
                                        // A candidate whose start equals its end clashes only
                                        // inside [startTime, endTime].
                                        if (start > endTime && end < startTime)
                                            isConflict = false;
                                    } else if (startTime > start || start > endTime)
                                        isConflict = false;
                                } else if (startTime > endTime) {
                                    // The stored window runs past midnight: only a candidate
                                    // within one day lying wholly between the stored end and the
                                    // stored start is apart, so two windows that both cross
                                    // midnight always clash.
                                    if (start <= end && startTime > start && start > endTime && startTime > end)
                                        isConflict = false;
                                } else if (start <= end ? (startTime < start || startTime > end)
                                        : (startTime < start && startTime > end))
                                    isConflict = false;
                            }
                        }
                    }
                }
                // isConflict stays true once set, so the scan ends at the first clashing scenario.
                if (isConflict)
                    break;
            }
        }
        return isConflict;
    }

    /**
     * Matches the stored index field, not the list position; returns an empty string when nothing
     * matches.
     */
    String getName(int id) {
        String name = "";
        for (Scenario s : scenarios) {
            if (s.getIndex() == id) {
                name = s.getName();
                break;
            }
        }
        return name;
    }

    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * Sends the full JSON from Scenario.toString; the list changes only when the reply arrives.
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

    void Remove(int id) {
        try {
            JSONObject json = new JSONObject();
            // Delete is keyed by the scenario's index under "I", the same key process reads back.
            json.put("I", id);
            if (interfaceSend != null) {
                interfaceSend.send("Scenario.Delete", json.toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void process(String command, String data) {
        if (command.equals("Scenario.Add")) {
            try {
                JSONObject json = new JSONObject(data);
                // An "Error" key means only onError is called and the list is left unchanged.
                if (json.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(json.getString("Error"));
                } else {
                    // The stored copy is parsed from the reply, so it carries the reply's "I"
                    // value rather than the one sent.
                    Scenario s = new Scenario(data);
                    scenarios.add(s);
                    if (interfaceScenario != null) {
                        interfaceScenario.onAdd(s);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("Scenario.Edit")) {
            try {
                JSONObject json = new JSONObject(data);
                if (json.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(json.getString("Error"));
                } else {
                    // The reply is parsed for the listener only; scenarios is not changed in this
                    // branch.
                    int id = json.getInt("I");
                    Scenario s = new Scenario(data);
                    if (interfaceScenario != null) {
                        interfaceScenario.onEdit(id, s);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("Scenario.Delete")) {
            try {
                JSONObject json = new JSONObject(data);
                if (json.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(json.getString("Error"));
                } else {
                    int id = json.getInt("I");
                    // Iterator removal drops every entry with this index without a
                    // ConcurrentModificationException.
                    for (Iterator<Scenario> it = scenarios.iterator(); it.hasNext(); ) {
                        if (it.next().getIndex() == id)
                            it.remove();
                    }
                    if (interfaceScenario != null) {
                        interfaceScenario.onRemove(id);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (command.equals("Scenario.Get")) {
            try {
                JSONArray json = new JSONArray(data);
                // Cleared only after the array parses, so a malformed reply keeps the previous
                // list; a failure on a later element leaves it partly rebuilt.
                scenarios.clear();
                for (int i = 0; i < json.length(); i++) {
                    JSONObject jsonObject = json.getJSONObject(i);
                    Scenario s = new Scenario(jsonObject.toString());
                    scenarios.add(s);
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
        void send(String command, String data);
    }

    public interface InterfaceScenario {
        void onError(String error);

        void onAdd(ScenarioObject.Scenario scenario);

        void onEdit(int id, ScenarioObject.Scenario scenario);

        void onRemove(int id);

        void onGet(ArrayList<Scenario> scenarios);
    }

    static class Scenario implements Serializable {
        public Condition condition;
        public Execute execute;
        private int index;
        private int delay;
        private String name;
        private boolean enabled;

        /**
         * Condition and execute are created before parsing, so they are never null. A missing
         * top-level key stops parsing there and leaves later fields at Java defaults (index 0,
         * enabled false); condition and execute catch their own errors.
         */
        Scenario(String result) {
            this.condition = new Condition();
            this.execute = new Execute();
            try {
                JSONObject json = new JSONObject(result);
                name = json.getString("N");
                delay = json.getInt("D");
                enabled = json.getBoolean("En");
                index = json.getInt("I");
                condition.fromJson(json.getJSONObject("C"));
                // Must run between the two fromJson calls: Execute reads P1 and P2 or P depending
                // on whether the condition is CIRCULATE.
                execute.setConditionType(condition.getType());
                execute.fromJson(json.getJSONObject("E"));

            } catch (JSONException je) {
                je.printStackTrace();
            }
        }

        public Scenario() {
            // An index of -1 is sent as "I" by toString until setIndex changes it.
            this.index = -1;
            this.delay = 0;
            this.name = "";
            this.enabled = true;
            this.condition = new Condition();
            this.execute = new Execute();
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

        public void setConditionType(int type){
            // Sets both copies of the condition type, so toJson writes the plug fields that match
            // it.
            this.condition.type = type;
            this.execute.setConditionType(type);
        }

        boolean getEnabled() {
            return enabled;
        }

        @Override
        public String toString() {
            // Produces the form the string constructor reads back; returns an empty string if
            // building the JSON fails.
            String data = "";
            try {
                JSONObject json = new JSONObject();
                json.put("N", name);
                json.put("En", enabled);
                json.put("D", delay);
                json.put("I", index);
                json.put("C", this.condition.toJson());
                json.put("E", this.execute.toJson());
                data = json.toString();

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return data;
        }

        /**
         * Only the fields that belong to type are written or read; the others keep whatever they
         * held.
         */
        static class Condition implements Serializable {

            public static final int RF = 1, TIMER = 2, SCHEDULE = 3, CIRCULATE = 4, VOLTAGE = 5, INTERNET = 6;
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            public int counter;
            public int rf = 0;
            public int voltage = 0;
            public int turn;
            /**
             * startTime and endTime are minutes since midnight, as set by setStartTime and
             * setEndTime.
             */
            public int startTime = 0;
            public int endTime = 0;
            private boolean internet;
            private int type = RF;
            /**
             * One flag per day position 0–6, packed for the device into a seven-bit mask.
             */
            private final boolean[] days = new boolean[]{false, false, false, false, false, false, false};

            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            public void setDays(int mask) {
                for (int i = 0; i < 7; i++) {
                    // Example: mask 65 (binary 1000001) sets days[0] and days[6] and clears the
                    // rest; bits above 6 are ignored.
                    days[i] = ((mask >> (6 - i)) & 1) == 1;
                }
            }

            public void setDays(boolean[] days) {
                // The source needs at least seven entries, or arraycopy throws.
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public boolean getDays(int day) {
                return days[day];
            }

            public int getDays() {
                // Day 0 is the highest of the seven bits
                int days = 0;
                for (int i = 0; i < 7; i++) {
                    days += (this.days[i] ? 1 : 0) << (6 - i);
                }
                return days;
            }

            public int getType() {
                return type;
            }

            String getStartTime() {
                // Example: 605 gives "10:05"; Locale.ROOT keeps ASCII digits whatever the default
                // locale is.
                int hours = (int) (startTime / 60);
                int minutes = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hours) + ":" + String.format(Locale.ROOT, "%1$02d", minutes);
            }

            String getEndTime() {
                int hours = (int) (endTime / 60);
                int minutes = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hours) + ":" + String.format(Locale.ROOT, "%1$02d", minutes);
            }

            public boolean getInternet() {
                return internet;
            }

            void setStartTime(int hours, int minutes) {
                // No range check: 25:00 gives 1500, which isConflicted skips because it is above
                // 1440.
                startTime = hours * 60 + minutes;
            }

            void setEndTime(int hours, int minutes) {
                endTime = hours * 60 + minutes;
            }

            public JSONObject toJson() {
                JSONObject json = new JSONObject();
                try {
                    json.put("Ty", type);
                    // A type outside the six constants writes only "Ty".
                    if (type == RF) {
                        json.put("RF", rf);
                    } else if (type == TIMER) {
                        json.put("T", timer);
                        json.put("C", counter);
                    } else if (type == SCHEDULE) {
                        json.put("ST", startTime);
                        json.put("ET", endTime);
                        json.put("D", getDays());
                    } else if (type == CIRCULATE) {
                        json.put("ST", startTime);
                        json.put("ET", endTime);
                        json.put("L1", loop1);
                        json.put("L2", loop2);
                        json.put("C", counter);
                        json.put("T", turn);
                    } else if (type == VOLTAGE) {
                        json.put("V", voltage);
                    } else if (type == INTERNET) {
                        json.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return json;
            }

            public void fromJson(JSONObject json) {
                try {
                    // type is read first and decides which keys are required; a missing key throws
                    // and leaves the remaining fields of that branch unchanged.
                    type = json.getInt("Ty");

                    if (type == RF) {
                        rf = json.getInt("RF");
                    } else if (type == TIMER) {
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
                    } else if (type == VOLTAGE) {
                        voltage = json.getInt("V");
                    } else if (type == INTERNET) {
                        internet = json.getBoolean("I");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        static class Execute implements Serializable {
            /**
             * Starts as PLUG, with every plug in each array at state 2.
             */
            public int type = 1;
            public int scenario = 0;
            public boolean enabled = true;
            public String number = "";
            public String message = "";
            /**
             * Mirrors the condition type and decides whether toJson and fromJson use P1 and P2 or
             * P.
             */
            private int conditionType;
            /**
             * Six two-bit plug states; plugs is used unless the condition is CIRCULATE, which uses
             * plugs1 and plugs2 instead.
             */
            private int[] plugs = new int[]{0x02, 0x02, 0x02, 0x02, 0x02, 0x02};
            private int[] plugs1 = new int[]{0x02, 0x02, 0x02, 0x02, 0x02, 0x02};
            private int[] plugs2 = new int[]{0x02, 0x02, 0x02, 0x02, 0x02, 0x02};

            public static final int PLUG=1, SCENARIO_PLAY=2, SCENARIO_ENABLE = 3;

            public void setConditionType(int type){
                this.conditionType = type;
            }

            public void setPlugs(int[] plugs) {
                // Copies without masking, so values must stay within 0–3 for getPlugs to pack them
                // without spilling into the neighbouring pair.
                System.arraycopy(plugs, 0, this.plugs, 0, 6);
            }

            /**
             * @param plugs two bits per plug, plug 0 in the highest pair (bits 10-11)
             */
            public void setPlugs(int plugs) {
                for (int i = 0; i < 6; i++) {
                    // Example: 2307 (binary 10 01 00 00 00 11) gives plug 0 = 2, plug 1 = 1, plugs
                    // 2–4 = 0 and plug 5 = 3.
                    this.plugs[i] = (plugs >> (10 - i * 2)) & 0x03;
                }
            }

            public void setPlugs1(int[] plugs) {
                System.arraycopy(plugs, 0, this.plugs1, 0, 6);
            }

            /**
             * @param plugs two bits per plug, plug 0 in the highest pair (bits 10-11)
             */
            public void setPlugs1(int plugs) {
                for (int i = 0; i < 6; i++) {
                    // Same layout and masking as setPlugs(int).
                    this.plugs1[i] = (plugs >> (10 - i * 2)) & 0x03;
                }
            }

            public void setPlugs2(int[] plugs) {
                System.arraycopy(plugs, 0, this.plugs2, 0, 6);
            }

            /**
             * @param plugs two bits per plug, plug 0 in the highest pair (bits 10-11)
             */
            public void setPlugs2(int plugs) {
                for (int i = 0; i < 6; i++) {
                    // Same layout and masking as setPlugs(int).
                    this.plugs2[i] = (plugs >> (10 - i * 2)) & 0x03;
                }
            }

            public int getPlugs(int plug) {
                return plugs[plug];
            }

            /**
             * Packs the plugs two bits each, plug 0 in the highest pair (bits 10-11).
             */
            public int getPlugs() {
                // Adding the shifted values equals OR-ing them while each value is 0–3; the
                // default all-2 state packs to 2730 (0xAAA).
                int plugsM = 0;
                for (int i = 0; i < 6; i++) {
                    plugsM += plugs[i] << (10 - i * 2);
                }
                return plugsM;
            }

            public int getPlugs1(int plug) {
                return plugs1[plug];
            }

            /**
             * Packs the plugs two bits each, plug 0 in the highest pair (bits 10-11).
             */
            public int getPlugs1() {
                int plugsM1 = 0;
                for (int i = 0; i < 6; i++) {
                    // Same packing as getPlugs(), so it holds only while each entry is 0–3.
                    plugsM1 += plugs1[i] << (10 - i * 2);
                }
                return plugsM1;
            }

            public int getPlugs2(int plug) {
                return plugs2[plug];
            }

            /**
             * Packs the plugs two bits each, plug 0 in the highest pair (bits 10-11).
             */
            public int getPlugs2() {
                int plugsM2 = 0;
                for (int i = 0; i < 6; i++) {
                    // Same packing as getPlugs(), so it holds only while each entry is 0–3.
                    plugsM2 += plugs2[i] << (10 - i * 2);
                }
                return plugsM2;
            }

            public JSONObject toJson() {
                JSONObject json = new JSONObject();
                try {
                    json.put("Ty", this.type);
                    if (this.type == PLUG) {
                        // A CIRCULATE condition carries two plug sets; every other condition type,
                        // including unknown values, carries one.
                        if (conditionType == Condition.CIRCULATE) {
                            json.put("P1", getPlugs1());
                            json.put("P2", getPlugs2());
                        } else {
                            json.put("P", getPlugs());
                        }
                    } else if (this.type == SCENARIO_PLAY) {
                        json.put("S", scenario);
                    } else if (this.type == SCENARIO_ENABLE) {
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
                    type = json.getInt("Ty");

                    if (type == PLUG) {
                        // conditionType must be set before this call, as the Scenario string
                        // constructor does.
                        if (conditionType == Condition.CIRCULATE) {
                            setPlugs1(json.getInt("P1"));
                            setPlugs2(json.getInt("P2"));
                        } else {
                            setPlugs(json.getInt("P"));
                        }
                    } else if (type == SCENARIO_PLAY) {
                        scenario = json.getInt("S");
                    } else if (type == SCENARIO_ENABLE) {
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
