/*
 * Keeps a local list of scenarios and exchanges them with a remote side over a channel that takes
 * a path and a JSON string. Get, Add, Edit and Remove serialize through Scenario.toString or a
 * small index object and go out via InterfaceSend. Replies enter process, which updates the cached
 * list on Get, Add and Delete and then notifies InterfaceScenario. Scenario nests a Condition and
 * an Execute, each writing only the short JSON keys of its current type number. Execute must learn
 * the condition type before it reads or writes JSON, because a CIRCULATE condition switches it to
 * a second set of keys.
 */
package com.prinorix.asaneh.module_smartrelay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    interface InterfaceSend {
        void send(String path, String json);
    }
    public interface InterfaceScenario{
        void onGet(ArrayList<Scenario> scenarios);
        void onAdd(Scenario scenario);
        void onEdit(int index, Scenario scenario);
        void onRemove(int index);
        void onError(String error);
    }
    private InterfaceSend interfaceSend;
    private InterfaceScenario interfaceScenario;

    /**
     * Filled only by replies in process: Get replaces it, Add appends, Delete removes by index,
     * and Edit replies leave it unchanged; getScenarios hands out this same list.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();

    ScenarioObject(){
    }

    void Get() {
        if (interfaceSend != null) {
            interfaceSend.send("Scenario.Get", "");
        }
    }

    /**
     * Checks three places for the relay number: an RF condition's rf, an RF execute's rf under any
     * condition, and rf1/rf2 of an RF execute under a CIRCULATE condition. The first match returns
     * true; an empty cache gives false.
     */
    boolean isRFused(int relay) {
        for (Scenario scenario : scenarios) {
            if ((scenario.condition.getType() == Scenario.Condition.RF && scenario.condition.rf == relay) ||
                    (scenario.execute.type == Scenario.Execute.RF && scenario.execute.rf == relay) ||
                    (scenario.condition.getType() == Scenario.Condition.CIRCULATE &&
                            scenario.execute.type == Scenario.Execute.RF &&
                            (scenario.execute.rf1 == relay || scenario.execute.rf2 == relay))
            ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the draft shares a day and overlapping minutes with another cached
     * SCHEDULE scenario; times are minutes since midnight. A draft time above 1440 returns false
     * at once, and a stored time above 1440 is skipped. Entries with the draft's name are skipped,
     * so the draft's own cached copy never counts, and the draft's own type is not checked.
     */
    boolean isConflicted(Scenario scenario) {
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        if (startTime > 24 * 60 || endTime > 24 * 60)
            return false;
        boolean flag = false;
        for (Scenario s : scenarios) {
            if (scenario.getName().equals(s.getName()))
                continue;
            startTime = s.condition.startTime;
            endTime = s.condition.endTime;
            if (s.condition.getType() == Scenario.Condition.SCHEDULE) {
                if (startTime > 24 * 60 || endTime > 24 * 60)
                    continue;
                // The time test does not depend on the day, so it gives the same answer on every
                // shared day: a clash on the first shared day ends both loops, and a miss clears
                // flag so the remaining days repeat the same miss.
                for (int i = 0; i < 7 && !flag; i++) {
                    // only days shared by both schedules can conflict
                    if (s.condition.getDays(i) && scenario.condition.getDays(i)) {
                        flag = true;
                        // Stored period does not cross midnight.
                        if (startTime < endTime) {
                            // Both are plain periods. They miss only when neither stored endpoint
                            // lies inside the draft and the stored period does not enclose it.
                            // Example: draft 480–600 (08:00–10:00) against stored 540–660 has 540
                            // inside, so they clash.
                            if (scenario.condition.startTime < scenario.condition.endTime) {//checking two period
                                if (!((scenario.condition.startTime <= startTime) && (startTime <= scenario.condition.endTime)) &&
                                        !((scenario.condition.startTime <= endTime) && (endTime <= scenario.condition.endTime)) &&
                                        !((startTime < scenario.condition.startTime) && (scenario.condition.endTime < endTime))
                                ) {
                                    flag = false;
                                }
                            } else {
                                // The draft crosses midnight, covering its start to 1440 and 0 to
                                // its end. It misses only when the stored period fits between
                                // them. Example: draft 1320–120 against stored 480–600 gives 1320
                                // > 600 and 120 < 480, so there is no clash.
                                if (scenario.condition.startTime > scenario.condition.endTime) {
                                    if (scenario.condition.startTime > endTime && scenario.condition.endTime < startTime) {
                                        flag = false;
                                    }
                                } else {
                                    // The draft is a single minute; it clashes only when startTime
                                    // <= draft start <= endTime.
                                    if (startTime > scenario.condition.startTime || scenario.condition.startTime > endTime) {
                                        flag = false;
                                    }
                                }
                            }
                        } else {
                            // Stored period crosses midnight, or is a single minute.
                            if (startTime > endTime) {
                                // A draft that also crosses midnight always clashes, since both
                                // contain midnight. A plain draft misses only when it lies wholly
                                // after the stored end and before the stored start. Example:
                                // stored 1320–120 and draft 480–600 pass all four tests, so there
                                // is no clash.
                                if (scenario.condition.startTime <= scenario.condition.endTime &&
                                        startTime > scenario.condition.startTime &&
                                        scenario.condition.startTime > endTime &&
                                        startTime > scenario.condition.endTime
                                ) {
                                    flag = false;
                                }
                            } else {
                                // The stored start equals its end, a single minute. It conflicts
                                // only if that minute falls within the candidate period.
                                if (scenario.condition.startTime <= scenario.condition.endTime
                                        ? (startTime < scenario.condition.startTime || startTime > scenario.condition.endTime)
                                        : (startTime < scenario.condition.startTime && startTime > scenario.condition.endTime)) {
                                    flag = false;
                                }
                            }
                        }
                    }
                }
            }
            if (flag)
                break;
        }
        return flag;
    }

    /**
     * Matches the scenario's own index field, not its list position; returns "" when no cached
     * scenario has that index.
     */
    String getName(int index){
        for (Scenario scenario : scenarios){
            if (scenario.getIndex() == index){
                return scenario.getName();
            }
        }
        return "";
    }

    /**
     * Returns the live cache, so changes made by the caller alter what isRFused, isConflicted and
     * getName see.
     */
    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * The answer arrives later through process, holding either the stored scenario or an "Error"
     * key.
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
     * Only the index goes out, under "I", on the same path that process handles for removal
     * replies.
     */
    void Remove(int scenarioIndex) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("I", scenarioIndex);
            if (interfaceSend != null) {
                interfaceSend.send("Scenario.Delete", jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a reply by exact path and ignores other paths; a parse error is printed and skips
     * both the cache update and the callback.
     */
    public void process(String path, String json) {
        if (path.equals("Scenario.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // An "Error" reply reports its text and returns before anything is cached.
                if (jsonObject.has("Error")){
                    if (interfaceScenario != null){
                        interfaceScenario.onError(jsonObject.getString("Error"));
                    }
                    return;
                }
                // Scenario(String) catches its own parse errors, so a reply missing fields still
                // yields a partly filled scenario, and that scenario is appended.
                Scenario scenario = new Scenario(json);
                scenarios.add(scenario);
                if (interfaceScenario != null) {
                    interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (path.equals("Scenario.Edit")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("Error")){
                    if (interfaceScenario != null){
                        interfaceScenario.onError(jsonObject.getString("Error"));
                    }
                    return;
                }
                // The edited scenario goes to the listener with its index but is not written into
                // the cache.
                int index = jsonObject.getInt("I");
                Scenario scenario = new Scenario(json);
                if (interfaceScenario != null) {
                    interfaceScenario.onEdit(index, scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (path.equals("Scenario.Delete")) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                int index = jsonObject.getInt("I");
                Iterator<Scenario> iterator = scenarios.iterator();
                // Removes every cached entry with that index, not just the first. onRemove fires
                // even when none matched, and this branch does not look for an "Error" key.
                while (iterator.hasNext()) {
                    if (iterator.next().getIndex() == index)
                        iterator.remove();
                }
                if (interfaceScenario != null) {
                    interfaceScenario.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (path.equals("Scenario.Get")) {
            try {
                // The array is parsed before the clear, so a malformed reply keeps the old cache;
                // a bad element later in the loop leaves the cache partly refilled and onGet
                // uncalled.
                JSONArray jsonArray = new JSONArray(json);
                scenarios.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Scenario scenario = new Scenario(jsonObject.toString());
                    scenarios.add(scenario);
                }
                if (interfaceScenario != null) {
                    // The listener gets the cache itself, not a copy.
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

    /**
     * Written to JSON by toString and read back by the String constructor under the keys N (name),
     * En (enabled), D (delay), I (index), C (condition) and E (execute).
     */
    static class Scenario implements Serializable {

        private String name;
        private int index;
        private int delay;
        private boolean enabled;
        public Condition condition;
        public Execute execute;

        /**
         * Blank scenario: index -1, zero delay, empty name, enabled, with condition and execute
         * both at their RF type defaults.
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
         * The condition is read first and its type copied into execute before execute parses,
         * because Execute picks RF1/RF2 or R1/R2 over RF or R by that type. A JSON error stops
         * filling at the failing key and is only printed.
         */
        Scenario(String text) {
            condition = new Condition();
            execute = new Execute();
            try {
                JSONObject jsonObject = new JSONObject(text);
                this.name = jsonObject.getString("N");
                this.delay = jsonObject.getInt("D");
                this.enabled = jsonObject.getBoolean("En");
                this.index = jsonObject.getInt("I");
                condition.fromJson(jsonObject.getJSONObject("C"));
                execute.setConditionType(condition.getType());
                execute.fromJson(jsonObject.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Holds the fields of every type at once, but toJson and fromJson touch only those of the
         * current type. Times are minutes since midnight: setStartTime(9, 5) stores 545 and
         * getStartTime gives "09:05".
         */
        static class Condition implements Serializable {
            public int startTime = 0;
            public int endTime = 0;
            public int timer, loop1, loop2;
            public int rf = 0;
            public int counter;
            public int turn;
            /**
             * These defaults, 24 and 1, are what a TEMPERATURE condition sends when they are not
             * set.
             */
            public int temperature=24;
            public int operand=1;
            private boolean internet;
            /**
             * One flag per day, index 0 to 6, packed into an int with index 0 as bit 6.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};
            /**
             * Starts as RF; it changes through fromJson or Scenario.setConditionType, which also
             * updates Execute.
             */
            private int type = 1;

            public final static int RF = 1;
            public final static int TIMER = 2;
            public final static int SCHEDULE = 3;
            public final static int CIRCULATE = 4;
            public final static int TEMPERATURE = 5;
            public final static int INTERNET = 7;

            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            /**
             * Copies the first 7 entries; a shorter array throws ArrayIndexOutOfBoundsException.
             */
            public void setDays(boolean[] days) {
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            /**
             * Puts bit 6 - i into day i: 65 (binary 1000001) sets days 0 and 6. Bits above 6 are
             * ignored.
             */
            public void setDays(int days) {
                int temp = days;
                for (int i = 0; i < 7; i++) {
                    this.days[i] = (temp >> (6 - i) & 0x01) == 1;
                }
            }

            public boolean getDays(int index) {
                return this.days[index];
            }

            /**
             * Inverse of setDays(int): with days 0 and 6 set it returns 64 + 1 = 65.
             */
            public int getDays() {
                int days = 0;
                for (int i = 0; i < 7; i++) {
                    days += ((this.days[i]) ? 1 : 0) << (6 - i);
                }
                return days;
            }

            public int getType() {
                return type;
            }

            /**
             * Zero-padded HH:MM; a value of 1440 or more gives an hour of 24 or above, so 1440
             * becomes "24:00".
             */
            String getStartTime() {
                int h = startTime / 60;
                int m = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
            }

            public boolean getInternet() {
                return internet;
            }

            String getEndTime() {
                int h = endTime / 60;
                int m = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
            }
            public void setTemperature(int temperature){
                this.temperature = temperature;
            }

            public void setOperand(int operand){
                this.operand = operand;
            }

            public int getTemperature() {
                return temperature;
            }

            public int getOperand() {
                return operand;
            }

            void setStartTime(int hour, int min) {
                this.startTime = (hour * 60) + min;
            }

            void setEndTime(int hour, int min) {
                this.endTime = (hour * 60) + min;
            }

            /**
             * Writes "Ty" and then only that type's keys. "T" holds the timer, turn or temperature
             * and "C" the counter, depending on type. A type not listed writes "Ty" alone.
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
                    }else if (type == TEMPERATURE) {
                        jsonObject.put("T", temperature);
                        jsonObject.put("O", operand);
                    } else if(type == INTERNET){
                        jsonObject.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }

            /**
             * The type is set before the rest is read, so a missing key leaves the new type with
             * some old field values; fields of other types are never cleared.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");
                    if (type == RF) {
                        this.rf = jsonObject.getInt("RF");
                    } else if (type == TIMER) {
                        this.timer = jsonObject.getInt("T");
                        this.counter = jsonObject.getInt("C");
                    } else if (type == SCHEDULE) {
                        this.startTime = jsonObject.getInt("ST");
                        this.endTime = jsonObject.getInt("ET");
                        setDays(jsonObject.getInt("D"));
                    } else if (type == CIRCULATE) {
                        this.startTime = jsonObject.getInt("ST");
                        this.endTime = jsonObject.getInt("ET");
                        this.loop1 = jsonObject.getInt("L1");
                        this.loop2 = jsonObject.getInt("L2");
                        this.counter = jsonObject.getInt("C");
                        this.turn = jsonObject.getInt("T");
                    } else if(type == TEMPERATURE) {
                        this.temperature = jsonObject.getInt("T");
                        this.operand = jsonObject.getInt("O");
                    } else if(type == INTERNET) {
                        this.internet = jsonObject.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Holds the fields of every type at once. type chooses which go to JSON, and conditionType
         * chooses the CIRCULATE pair of keys; the String constructor or Scenario.setConditionType
         * keeps conditionType in step with the condition.
         */
        static class Execute implements Serializable {
            public int type = RF;
            public int scenario = 0;
            public int rf, rf1, rf2;
            public boolean enabled = true;
            /**
             * Eight relay slots of two bits each, each starting at 2. Under a CIRCULATE condition
             * relays1 and relays2 are written and read in place of relays.
             */
            private final int[] relays = {RELAY, RELAY, RELAY, RELAY, RELAY, RELAY, RELAY, RELAY};
            private final int[] relays1 = {RELAY, RELAY, RELAY, RELAY, RELAY, RELAY, RELAY, RELAY}; //for circulate condition
            private final int[] relays2 = {RELAY, RELAY, RELAY, RELAY, RELAY, RELAY, RELAY, RELAY}; //for circulate condition
            private int conditionType;

            public final static int RF = 1;
            public final static int RELAY = 2;
            public final static int SCENARIO_PLAY = 4;
            public final static int SCENARIO_ENABLE = 5;


            public void setConditionType(int type) {
                this.conditionType = type;
            }

            /**
             * Copies the first 8 values unmasked; each must be 0 to 3, or getRelays spills it into
             * the next slot's bits.
             */
            public void setRelays(int[] relays) {
                System.arraycopy(relays, 0, this.relays, 0, 8);
            }

            /**
             * Slot i takes bits 15-2i and 14-2i, so 16384 (1 << 14) sets slot 0 to 1 and the rest
             * to 0; only the low 16 bits matter.
             */
            public void setRelays(int relays) {
                for (int i = 0; i < 8; i++) {
                    this.relays[i] = relays >> (14 - (i * 2)) & 0x03;
                }
            }

            public void setRelays1(int[] relays) {
                System.arraycopy(relays, 0, this.relays1, 0, 8);
            }

            public void setRelays1(int relays) {
                for (int i = 0; i < 8; i++) {
                    this.relays1[i] = relays >> (14 - (i * 2)) & 0x03;
                }
            }

            public void setRelays2(int[] relays) {
                System.arraycopy(relays, 0, this.relays2, 0, 8);
            }

            public void setRelays2(int relays) {
                for (int i = 0; i < 8; i++) {
                    this.relays2[i] = relays >> (14 - (i * 2)) & 0x03;
                }
            }

            public int getRelays(int index) {
                return relays[index];
            }

            /**
             * Packs the slots back with slot 0 highest: all slots at the default 2 give 43690
             * (binary 1010101010101010).
             */
            public int getRelays() {
                int result = 0;
                for (int i = 0; i < 8; i++) {
                    result += relays[i] << (14 - (i * 2));
                }
                return result;
            }

            public int getRelays1(int index) {
                return relays1[index];
            }

            public int getRelays1() {
                int result = 0;
                for (int i = 0; i < 8; i++) {
                    result += relays1[i] << (14 - (i * 2));
                }
                return result;
            }

            public int getRelays2(int index) {
                return relays2[index];
            }

            public int getRelays2() {
                int result = 0;
                for (int i = 0; i < 8; i++) {
                    result += relays2[i] << (14 - (i * 2));
                }
                return result;
            }

            /**
             * An RF type writes RF1/RF2 under a CIRCULATE condition, else RF, and a RELAY type
             * writes packed R1/R2 or R the same way. SCENARIO_PLAY and SCENARIO_ENABLE share key
             * "S". A type not listed writes "Ty" alone.
             */
            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == RF) {
                        if (conditionType == Condition.CIRCULATE) {
                            jsonObject.put("RF1", rf1);
                            jsonObject.put("RF2", rf2);
                        } else {
                            jsonObject.put("RF", rf);
                        }
                    } else if (type == RELAY) {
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
             * Relies on conditionType being set first. With the wrong one it looks for keys the
             * object lacks, prints the JSONException and leaves those fields unchanged.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");
                    if (type == RF) {
                        if (conditionType == Condition.CIRCULATE) {
                            rf1 = jsonObject.getInt("RF1");
                            rf2 = jsonObject.getInt("RF2");
                        } else {
                            rf = jsonObject.getInt("RF");
                        }
                    } else if (type == RELAY) {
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

        void setIndex(int index) {
            this.index = index;
        }

        void setName(String text) {
            this.name = text;
        }

        void setDelay(int delay) {
            this.delay = delay;
        }

        void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        int getIndex() {
            return this.index;
        }

        String getName() {
            return this.name;
        }

        int getDelay() {
            return this.delay;
        }

        /**
         * Sets both types together so Condition and Execute agree on which JSON keys to use.
         */
        public void setConditionType(int type) {
            condition.type = type;
            execute.conditionType = type;
        }

        boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public String toString() {
            // Stays an empty string if building the JSON fails.
            String json = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("N", this.name);
                jsonObject.put("En", this.enabled);
                jsonObject.put("D", this.delay);
                jsonObject.put("I", this.index);
                jsonObject.put("C", condition.toJson());
                jsonObject.put("E", execute.toJson());
                json = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

    }

}
