/*
 * Keeps a local list of scenarios and exchanges it with a peer through two optional callbacks.
 * Each scenario pairs a trigger condition with an action and is serialized to compact JSON. The
 * outgoing requests Get, Add, Edit and Remove only pass a command name and JSON text to
 * InterfaceSend. The list changes only when the matching reply reaches process, which then
 * notifies the InterfaceScenario listener. Without a sender, requests are dropped, and without a
 * listener, replies are applied with no notification. The list also answers queries about RF input
 * use, schedule conflicts and names by scenario index.
 */
package com.prinorix.asaneh.module_nmr22;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    /**
     * Filled only by process from peer replies; getScenarios and onGet hand out this same list, so
     * callers see and can change it directly.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    private InterfaceSend interfaceSend;
    private InterfaceScenario interfaceScenario;

    ScenarioObject() {
    }

    /**
     * Asks for the full list; the reply, handled under "Scenario.Get" in process, replaces the
     * local list.
     */
    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    /**
     * Outbound channel: cmd is a command name such as "Scenario.Add" and arg its JSON text, or an
     * empty string for Get.
     */
    interface InterfaceSend {
        void send(String cmd, String arg);
    }

    /***
     * @param rf RF input
     * @return return true if RF has used in scenario
     */
    boolean isRFused(int rf) {
        for (Scenario scenario : scenarios) {
            // Only RF-type conditions are checked; an rf value left on a condition of another type
            // is ignored.
            if (scenario.condition.getType() == Scenario.Condition.RF && scenario.condition.rf == rf) {
                return true;
            }
        }
        return false;
    }

    /***
     * this scenario has conflict with others
     *
     * @param s scenario
     * @return true if conflicted
     */
    boolean isConflicted(Scenario s) {

        // Times are minutes since midnight, so 1440 is the end of the day; if either time of s
        // lies beyond it, no check is made and no conflict is reported.
        int startTime = s.condition.startTime;
        int endTime = s.condition.endTime;

        if (startTime > 1440 || endTime > 1440)
            return false;

        // Compared by name, so s is not tested against its own stored copy when edited; other
        // scenarios sharing that name are skipped as well.
        for (Scenario scenario : scenarios) {
            if (s.getName().equals(scenario.getName()))
                continue;

            int h1 = scenario.condition.startTime;
            int h2 = scenario.condition.endTime;

            boolean overlap = false;
            // Only stored scenarios of SCHEDULE type can conflict; s is compared by its times and
            // days whatever its own type.
            if (scenario.condition.getType() == Scenario.Condition.SCHEDULE) {
                if (h1 > 1440 || h2 > 1440)
                    continue;

                // Walks the seven days and stops at the first day both select that also overlaps
                // in time; overlap is set true first and each green branch clears it, so black
                // means conflict.
                for (int i = 0; i < 7 && !overlap; i++) {
                    if (!scenario.condition.getDays(i) || !s.condition.getDays(i)) continue;
                    overlap = true;
                    // Stored range is a plain interval within one day. Example: stored 60..120
                    // against s 90..150 has h2 = 120 inside s, so it conflicts.
                    if (h1 < h2) {
                        if (startTime < endTime) {
                            if ((startTime <= h1 && h1 <= endTime) ||
                                    (startTime <= h2 && h2 <= endTime) ||
                                    (h1 < startTime && endTime < h2)) {
                                // black
                            } else {
                                overlap = false;    // green
                            }
                        } else if (startTime > endTime) {
                            // Here s wraps past midnight, covering startTime..1440 and 0..endTime,
                            // and misses the stored range only when that range lies between them.
                            // Example: s 1380..60 and stored 120..600 give 1380 > 600 and 60 <
                            // 120, so no conflict.
                            if (startTime > h2 && endTime < h1)
                                overlap = false;    // green
                            else {
                                // black
                            }
                        } else if (h1 <= startTime && startTime <= h2) {
                            // black
                        } else {
                            // s starts and ends on the same minute and conflicts only when that
                            // minute lies within the stored range.
                            overlap = false;    // green
                        }
                    } else if (h1 > h2) {
                        // Stored range wraps past midnight. Only a plain s lying strictly in its
                        // gap, h2 < startTime <= endTime < h1, avoids it; two wrapping ranges both
                        // hold midnight and conflict. Example: stored 1320..360 and s 480..1020
                        // fall in the gap, so no conflict.
                        if (startTime <= endTime && h1 > startTime && startTime > h2 && h1 > endTime) {
                            overlap = false;    // green
                        } else {
                            // black
                        }
                    } else if (startTime <= endTime ? (startTime <= h1 && h1 <= endTime)
                            : (h1 >= startTime || h1 <= endTime)) {
                        // black
                    } else {
                        // The stored range starts and ends on the same minute. It overlaps only
                        // when that minute lies within s.
                        overlap = false;        // green
                    }
                }
            }
            // Returns on the first conflicting scenario; the remaining ones are not checked.
            if (overlap) return true;   // black
        }
        return false;
    }

    /***
     * @param index Scenario index
     * @return return name of scenario
     */
    String getName(int index) {
        // Matches the scenario's own index field, not its position in the list; returns an empty
        // string when none matches.
        for (Scenario s : scenarios) {
            if (s.getIndex() == index) {
                return s.getName();
            }
        }
        return "";
    }

    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * The scenario is sent as its toString JSON; it joins the local list only when the peer's
     * reply reaches process.
     */
    void Add(Scenario s) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Add", s.toString());
    }

    /**
     * The local copy is not touched here; the result arrives later through process and onEdit.
     */
    void Edit(Scenario s) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Edit", s.toString());
    }

    void Remove(int index) {
        try {
            // Delete needs only the index, sent as {"I": index}.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("I", index);
            if (interfaceSend != null)
                interfaceSend.send("Scenario.Delete", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a peer reply by command name and ignores unknown commands. Each reply is parsed as
     * JSON first; text that fails to parse is only printed, with no listener call.
     */
    public void process(String cmd, String arg) {
        if (cmd.equals("Scenario.Add")) {
            try {
                JSONObject jsonObjectError = new JSONObject(arg);
                // A reply holding an "Error" key is passed to onError and leaves the list
                // unchanged.
                if (jsonObjectError.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObjectError.getString("Error"));
                } else {
                    // The reply carries the stored scenario with its index and is appended without
                    // checking for an existing one with the same index.
                    Scenario scenario = new Scenario(arg);
                    scenarios.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("Scenario.Edit")) {
            try {
                JSONObject jsonObjectError = new JSONObject(arg);
                if (jsonObjectError.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObjectError.getString("Error"));
                } else {
                    // The local list is left as is here; the listener receives the index and the
                    // parsed scenario.
                    int index = jsonObjectError.getInt("I");
                    Scenario scenario = new Scenario(arg);
                    if (interfaceScenario != null)
                        interfaceScenario.onEdit(index, scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("Scenario.Delete")) {
            try {
                JSONObject jsonObjectError = new JSONObject(arg);
                if (jsonObjectError.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObjectError.getString("Error"));
                } else {
                    int index = jsonObjectError.getInt("I");
                    // Removes every scenario carrying that index, then notifies the listener even
                    // if none matched.
                    scenarios.removeIf(scenario -> scenario.getIndex() == index);
                    if (interfaceScenario != null)
                        interfaceScenario.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (cmd.equals("Scenario.Get")) {
            try {
                // Parsing the array before clearing keeps the old list when the reply is not a
                // JSON array. A bad item later in the loop leaves the list cleared and partly
                // refilled, with no onGet call.
                JSONArray jsonArray = new JSONArray(arg);
                scenarios.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectItem = jsonArray.getJSONObject(i);
                    Scenario scenario = new Scenario(jsonObjectItem.toString());
                    scenarios.add(scenario);
                }
                // The listener receives the live list, not a copy.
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
     * Receives the outcome of replies handled by process; onError gets the peer's "Error" text.
     */
    public interface InterfaceScenario {
        void onAdd(Scenario scenario);

        void onEdit(int index, Scenario scenario);

        void onRemove(int index);

        void onGet(ArrayList<Scenario> scenarios);

        void onError(String error);
    }

    /**
     * A scenario is a name, index, delay and enabled flag plus one condition and one action,
     * serialized under the short keys N, I, D, En, C and E.
     */
    static class Scenario implements Serializable {
        private String name;
        private int index;
        private int delay;
        private boolean enabled;
        public Condition condition;
        public Execute execute;

        /**
         * Defaults for a new scenario: index -1, zero delay, empty name, enabled, an RF condition
         * and a relay action.
         */
        public Scenario() {
            index = -1;
            delay = 0;
            name = "";
            enabled = true;
            condition = new Condition();
            execute = new Execute();
        }

        /**
         * Builds a scenario from the same JSON that toString writes. Fields are read in order N,
         * D, En, I. A missing or wrongly typed key prints the exception and leaves that field and
         * all later ones at their field defaults, such as a null name.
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
                // The action needs the condition type before it parses, because a CIRCULATE
                // condition uses the R1 and R2 relay keys and other types use R.
                execute.setConditionType(condition.getType());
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
         * Sets the type on both the condition and the action so that the relay keys written by
         * toJson match the condition.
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
            // Writes the keys the JSON constructor reads, so a scenario survives a round trip;
            // returns an empty string if building fails.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("N", this.name);
                jsonObject.put("En", enabled);
                jsonObject.put("D", this.delay);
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
         * A trigger tagged by a type from 1 to 6. Only the fields for the current type are written
         * or read; the rest keep whatever values they had.
         */
        static class Condition implements Serializable {

            public static final int RF = 1;
            public static final int TIMER = 2;
            public static final int SCHEDULE = 3;
            public static final int CIRCULATE = 4;
            public static final int INTERNET = 5;
            public static final int CURRENT = 6;

            /**
             * startTime and endTime are minutes since midnight, used by SCHEDULE and CIRCULATE.
             */
            public int startTime = 0;
            public int endTime = 0;
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            public int counter;
            public int turn;
            public int rf = 0;

            private double current;
            private int operand;
            private boolean internet;
            private int type = RF;
            /**
             * One flag per weekday, indexes 0 through 6, packed into an int by getDays.
             */
            private final boolean[] days = new boolean[]{false, false, false, false, false, false, false};

            public void setCurrent(double current) {
                this.current = current;
            }

            public double getCurrent() {
                return this.current;
            }

            public void setOperand(int operand) {
                this.operand = operand;
            }

            public int getOperand() {
                return this.operand;
            }

            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            /**
             * Unpacks a 7-bit mask where index 0 is bit 6 and index 6 is bit 0. Example: 65 is
             * binary 1000001, so only days[0] and days[6] are set; higher bits are ignored.
             */
            public void setDays(int dayOfWeek) {
                for (int i = 0; i < 7; i++) {
                    days[i] = ((dayOfWeek >> (6 - i)) & 1) == 1;
                }
            }

            public void setDays(boolean[] days) {
                // Copies the first seven entries; a shorter array makes System.arraycopy throw.
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public boolean getDays(int i) {
                return days[i];
            }

            /**
             * Inverse of setDays(int): days[0] and days[6] set give 64 + 1 = 65.
             */
            public int getDays() {
                int out = 0;
                for (int i = 0; i < 7; i++) {
                    out += (days[i] ? 1 : 0) << (6 - i);
                }
                return out;
            }

            public boolean getInternet() {
                return this.internet;
            }

            public int getType() {
                return this.type;
            }

            String getStartTime() {
                // Formats minutes as zero-padded HH:MM, so 615 becomes 10:15 and 1440 becomes
                // 24:00; Locale.ROOT keeps ASCII digits.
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
                // No range check is made; hour 10 and minute 15 give 615.
                startTime = h * 60 + m;
            }

            void setEndTime(int h, int m) {
                endTime = h * 60 + m;
            }

            /**
             * Keys are reused across types: C is the counter for TIMER and CIRCULATE but the
             * current value for CURRENT, and T is timer for TIMER but turn for CIRCULATE. An
             * unknown type writes only Ty.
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
                    } else if (type == INTERNET) {
                        jsonObject.put("I", internet);
                    } else if (type == CURRENT) {
                        jsonObject.put("C", current);
                        jsonObject.put("O", operand);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }

            /**
             * Mirrors toJson. The type is set first, so if a later key is missing, the exception
             * is printed and the type has already changed while its fields keep their old values.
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
                    } else if (type == INTERNET) {
                        internet = jsonObject.getBoolean("I");
                    } else if (type == CURRENT) {
                        current = jsonObject.getDouble("C");
                        operand = jsonObject.getInt("O");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * An action: switch relays, play a scenario, or set a scenario's enabled flag, the last
         * two chosen by scenario number.
         */
        static class Execute implements Serializable {

            public static final int RELAY = 1;
            public static final int SCENARIO_PLAY = 2;
            public static final int SCENARIO_ENABLE = 3;

            public int type = RELAY;
            public int scenario = 0;
            public boolean enabled = true;

            /**
             * Set from the owning scenario; decides whether toJson and fromJson use the single
             * relays pair or the relays1 and relays2 pairs.
             */
            private int conditionType;
            /**
             * Each pair holds two values from 0 to 3 when set from a packed int; all start at 2,
             * which packs to 10.
             */
            private final int[] relays = new int[]{2, 2};
            private final int[] relays1 = new int[]{2, 2};
            private final int[] relays2 = new int[]{2, 2};

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            public void setRelays(int[] relays) {
                // Copies the first two entries as they are, without masking them to two bits.
                System.arraycopy(relays, 0, this.relays, 0, 2);
            }

            public void setRelays(int relays) {
                // Unpacks two 2-bit fields: bits 2 to 3 go to index 0 and bits 0 to 1 to index 1.
                // Example: 9 is binary 1001, giving 2 and 1.
                this.relays[0] = (relays >> 2) & 3;
                this.relays[1] = relays & 3;
            }

            public void setRelays1(int[] relays) {
                System.arraycopy(relays, 0, this.relays1, 0, 2);
            }

            public void setRelays1(int relays) {
                this.relays1[0] = (relays >> 2) & 3;
                this.relays1[1] = relays & 3;
            }

            public void setRelays2(int[] relays) {
                System.arraycopy(relays, 0, this.relays2, 0, 2);
            }

            public void setRelays2(int relays) {
                this.relays2[0] = (relays >> 2) & 3;
                this.relays2[1] = relays & 3;
            }

            public int getRelays(int i) {
                return relays[i];
            }

            public int getRelays() {
                // Packs the pair back: 2 and 1 give (2 << 2) + 1 = 9.
                return (relays[0] << 2) + relays[1];
            }

            public int getRelays1(int i) {
                return relays1[i];
            }

            public int getRelays1() {
                return (relays1[0] << 2) + relays1[1];
            }

            public int getRelays2(int i) {
                return relays2[i];
            }

            public int getRelays2() {
                return (relays2[0] << 2) + relays2[1];
            }

            /**
             * Only the keys for the current type are written; R1 and R2 replace R when the
             * condition is CIRCULATE.
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == RELAY) {
                        if (conditionType == Condition.CIRCULATE) {
                            jsonObject.put("R1", getRelays1());
                            jsonObject.put("R2", getRelays2());
                        } else jsonObject.put("R", getRelays());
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
             * conditionType must already be set, as the Scenario JSON constructor does, or a relay
             * action is read from the R key even for a CIRCULATE payload.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");
                    if (type == RELAY) {
                        if (conditionType == Condition.CIRCULATE) {
                            setRelays1(jsonObject.getInt("R1"));
                            setRelays2(jsonObject.getInt("R2"));
                        } else setRelays(jsonObject.getInt("R"));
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
