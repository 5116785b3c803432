/*
 * Keeps a local list of scenarios that mirrors a remote store, and builds the JSON requests that
 * change that store. The outgoing calls only pass a method name and a JSON payload to the
 * InterfaceSend callback. The local list changes only when process receives the matching reply,
 * and the InterfaceScenario listener is then told. Each Scenario converts to and from short-keyed
 * JSON, with a Condition for when it fires and an Execute for what it does. The condition type has
 * to be known before the Execute part is read or written, because it picks which key fields are
 * used.
 */
package com.prinorix.asaneh.module_nps4x;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    /**
     * Holds only what the replies handled by process put there; Add, Edit and Remove never touch
     * it directly.
     */
    private final ArrayList<Scenario> ScenarioData = new ArrayList<>();
    private InterfaceScenario interfaceScenario;
    /**
     * When this is unset, every outgoing request is dropped without notice.
     */
    private InterfaceSend interfaceSend;

    ScenarioObject() {
    }

    /**
     * Asks for the full list; the reply arrives as "Scenario.Get" in process, which replaces
     * ScenarioData.
     */
    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    /**
     * Only scenarios whose condition type is RF count, so an rf value left over in a scenario of
     * another type is ignored.
     */
    boolean isRFused(int rf) {
        for (Scenario scenario : ScenarioData) {
            if (scenario.condition.type == Scenario.Condition.RF) {
                if (scenario.condition.rf == rf) {
                    return true;
                }
            }
        }
        return false;
    }

    // Checks whether the time range of the given scenario overlaps another schedule on a shared day
    boolean isConflicted(Scenario scenario) {
        // Times are minutes of the day, as setStartTime stores hour * 60 + min. Any value above
        // 1440 (24 * 60) on this scenario ends the check with false.
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        if (startTime > 1440 || endTime > 1440) return false;
        for (Scenario scenarios : ScenarioData) {
            // Skips an entry with the same name, so a scenario being edited is not compared
            // against its own stored copy. Only the other entry's type is checked; the type of the
            // scenario passed in is not.
            if (scenario.name.equals(scenarios.name)) continue;
            int lastStartTime = scenarios.condition.startTime;
            int lastEndTime = scenarios.condition.endTime;

            if (scenarios.condition.type != Scenario.Condition.SCHEDULE) continue;
            if (lastStartTime > 1440 || lastEndTime > 1440) continue;
            boolean isConflict = false;
            // The times do not depend on the day, so the first day both scenarios share decides
            // the result. Once isConflict stays true, the later days are skipped.
            for (int i = 0; i < 7; i++) {
                if (isConflict) continue;
                if (scenarios.condition.days[i] && scenario.condition.days[i]) {
                    isConflict = true;

                    // The other range lies inside one day. Three cases follow, depending on
                    // whether this range is normal, passes midnight (start > end), or is a single
                    // minute (start == end).
                    if (lastStartTime < lastEndTime) {
                        if (startTime < endTime) {
                            // These three tests cover the other start inside this range, the other
                            // end inside it, and this range lying strictly inside the other.
                            // Example: 480-600 (08:00-10:00) against 540-660 gives 480 <= 540 <=
                            // 600, so it is a conflict.
                            if (startTime <= lastStartTime && lastStartTime <= endTime) continue;
                            if (startTime <= lastEndTime && lastEndTime <= endTime) continue;

                            if (lastStartTime < startTime && endTime < lastEndTime) continue;
                            isConflict = false;
                        } else if (startTime > endTime) {// startTime>endTime
                            // This range wraps past midnight, so it covers start..1440 and 0..end.
                            // Example: 1380-60 against 30-120 gives 60 >= 30, so it is a conflict.
                            if (startTime <= lastEndTime || endTime >= lastStartTime) continue;
                            isConflict = false;
                        } else {
                            // This scenario is a single minute, so it conflicts only when that
                            // minute lies inside the other range.
                            if (lastStartTime <= startTime && startTime <= lastEndTime) continue;
                            isConflict = false;
                        }
                    } else if (lastStartTime > lastEndTime) {
                        // both ranges passing midnight always overlap
                        if (startTime <= endTime) {
                            // The other range wraps past midnight and this one does not. Example:
                            // other 1380-60 and this 30-120 give 30 <= 60, so it is a conflict.
                            // When both wrap, nothing here clears isConflict.
                            if (lastStartTime <= startTime || startTime <= lastEndTime || lastStartTime <= endTime) continue;
                            isConflict = false;
                        }
                    } else {
                        // The other entry is a single instant, so it conflicts with a range that
                        // contains that minute.
                        if ((startTime <= endTime) ? (startTime <= lastStartTime && lastStartTime <= endTime) : (lastStartTime >= startTime || lastStartTime <= endTime)) continue;
                        isConflict = false;
                    }
                }
            }
            // One conflicting entry is enough. Entries that are not schedules, have out-of-range
            // times, or share no day never set the flag.
            if (isConflict) return true;
        }
        return false;
    }

    /**
     * Returns the name of the first entry with this index, or "" when none matches.
     */
    String getName(int index) {
        for (Scenario scenario : ScenarioData) {
            if (scenario.getIndex() == index) {
                return scenario.getName();
            }
        }
        return "";
    }

    /**
     * Returns the live list itself, so a caller's changes alter the state that process and the
     * checks rely on.
     */
    public ArrayList<Scenario> getScenarios() {
        return ScenarioData;
    }

    /**
     * The scenario goes out as its toString JSON. It is added locally only when the "Scenario.Add"
     * reply arrives.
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
     * Only the index is sent, as {"I": index}. A JSON failure is printed and nothing is sent.
     */
    void Remove(int index) {
        JSONObject json;
        try {
            json = new JSONObject();
            json.put("I", index);
            if (interfaceSend != null)
                interfaceSend.send("Scenario.Delete", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the replies, keyed by the method name they were sent with. Names not matched here
     * are ignored. A reply with an "Error" key goes to onError and leaves the list unchanged.
     */
    public void process(String method, String data) {
        if (method.equals("Scenario.Add")) {
            try {
                JSONObject jsonObj;
                jsonObj = new JSONObject(data);
                if (jsonObj.has("Error")) {
                    if (interfaceScenario != null) {
                        interfaceScenario.onError(jsonObj.getString("Error"));
                    }
                } else {
                    // The reply text is parsed a second time by the Scenario constructor. That
                    // constructor catches its own JSON errors, so a reply missing fields still
                    // adds a partly filled scenario.
                    Scenario scenario = new Scenario(data);
                    ScenarioData.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (method.equals("Scenario.Edit")) {
            try {
                JSONObject jsonObj;
                jsonObj = new JSONObject(data);
                if (jsonObj.has("Error")) {
                    if (interfaceScenario != null) {
                        interfaceScenario.onError(jsonObj.getString("Error"));
                    }
                } else {
                    // The edited scenario replaces the stored entries with its index and is passed
                    // to the listener.
                    int index = jsonObj.getInt("I");
                    Scenario scenario = new Scenario(data);
                    // Replaces every entry with a matching index. If none matches, the list is
                    // unchanged but onEdit is still called.
                    for (int i = 0; i < ScenarioData.size(); i++) {
                        if (ScenarioData.get(i).getIndex() == index) ScenarioData.set(i, scenario);
                    }
                    if (interfaceScenario != null) {
                        interfaceScenario.onEdit(index, scenario);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (method.equals("Scenario.Delete")) {
            try {
                JSONObject jsonObj;
                jsonObj = new JSONObject(data);
                if (jsonObj.has("Error")) {
                    if (interfaceScenario != null) {
                        interfaceScenario.onError(jsonObj.getString("Error"));
                    }
                } else {
                    int index = jsonObj.getInt("I");
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that removing inside a for-each loop would throw. Every entry with the index
                    // is removed.
                    Iterator<Scenario> i = ScenarioData.iterator();
                    while (i.hasNext()) {
                        if (i.next().getIndex() == index) {
                            i.remove();
                        }
                    }
                    if (interfaceScenario != null) {
                        interfaceScenario.onRemove(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (method.equals("Scenario.Get")) {
            try {
                // The array is parsed before the list is cleared, so malformed data leaves the old
                // list in place. A failure partway through the loop leaves a partial list, and
                // onGet is not called.
                JSONArray jsonArray = new JSONArray(data);
                ScenarioData.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    Scenario scenario = new Scenario(jsonObj.toString());
                    ScenarioData.add(scenario);
                }
                if (interfaceScenario != null)
                    interfaceScenario.onGet(ScenarioData);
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
        void send(String method, String data);
    }

    /**
     * The listener for the results of process. Each callback runs only after the local list has
     * already been updated.
     */
    public interface InterfaceScenario {
        void onError(String text);

        void onAdd(Scenario scenario);

        void onEdit(int index, Scenario scenario);

        void onRemove(int index);

        void onGet(ArrayList<Scenario> myScenario);
    }

    /**
     * On the wire, the keys are N = name, D = delay, En = enabled, I = index, C = condition and E
     * = execute.
     */
    static class Scenario implements Serializable {
        private int index;
        private int delay;
        private String name;
        private boolean enabled;

        public Condition condition;
        public Execute execute;

        /**
         * If a key is missing, the fields after it keep their Java defaults, for example a null
         * name, because the exception is only printed.
         */
        Scenario(String json) {
            condition = new Condition();
            execute = new Execute();
            try {
                JSONObject jsonObj = new JSONObject(json);
                name = jsonObj.getString("N");
                delay = jsonObj.getInt("D");
                enabled=jsonObj.getBoolean("En");
                index = jsonObj.getInt("I");
                condition.fromJson(jsonObj.getJSONObject("C"));
                // The condition has to be parsed first, since Execute.fromJson uses the condition
                // type to choose between K and K1/K2.
                execute.setConditionType(condition.type);
                execute.fromJson(jsonObj.getJSONObject("E"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Defaults for a scenario built locally: index -1, enabled, and a condition whose type
         * starts as RF (4).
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

        void setEnabled(boolean enabled){
            this.enabled=enabled;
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
         * Keeps condition and execute in step. Setting condition.type alone would let Execute
         * serialize the wrong key fields.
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
            JSONObject jsonObj;
            String json = "";
            try {
                jsonObj = new JSONObject();
                jsonObj.put("N", name);
                jsonObj.put("En", enabled);
                jsonObj.put("D", delay);
                jsonObj.put("I", index);
                jsonObj.put("C", condition.toJson());
                jsonObj.put("E", execute.toJson());
                json = jsonObj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        static class Condition implements Serializable {
            public static final int TIMER = 1;
            public static final int SCHEDULE = 2;
            public static final int CIRCULATE = 3;
            public static final int RF = 4;
            public static final int INTERNET = 5;

            private boolean internet;

            public void setInternet(boolean internet) {
                this.internet = internet;
            }

            public int startTime = 0;
            public int endTime = 0;
            private final boolean[] days = {false, false, false, false, false, false, false};
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            public int counter = 0;
            public int turn;
            public int rf = 0;
            public int input;
            /**
             * The starting value 4 equals RF.
             */
            private int type = 4;

            /**
             * Bit 6 maps to days[0] and bit 0 to days[6]. Example: 65 (1000001 in binary) sets
             * days[0] and days[6] only.
             */
            public void setDays(int value) {
                for (int i = 0; i < 7; i++) {
                    days[i] = ((value >> (6 - i)) & 0x1) == 1;
                }
            }

            /**
             * Needs an array of at least seven entries; a shorter one makes arraycopy throw.
             */
            public void setDays(boolean[] value) {
                System.arraycopy(value, 0, days, 0, 7);
            }

            public boolean getDays(int index) {
                return days[index];
            }

            /**
             * The inverse of setDays(int). Only days[0] true gives 1 << 6 = 64.
             */
            public int getDays() {
                int a = 0;
                for (int i = 0; i < 7; i++) {
                    a += (days[i] ? 1 : 0) << (6 - i);
                }
                return a;
            }

            public int getType() {
                return type;
            }

            /**
             * Splits minutes into a zero-padded "HH:MM", so 485 gives "08:05". Locale.ROOT keeps
             * the digits ASCII.
             */
            String getStartTime() {
                int houre = startTime / 60;
                int min = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", houre) + ":" + String.format(Locale.ROOT, "%1$02d", min);
            }

            String getEndTime() {
                int houre = endTime / 60;
                int min = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", houre) + ":" + String.format(Locale.ROOT, "%1$02d", min);
            }

            void setStartTime(int houre, int min) {
                startTime = houre * 60 + min;
            }

            void setEndTime(int houre, int min) {
                endTime = houre * 60 + min;
            }

            void setInput(int channel) {
                input = channel;
            }

            int getInput() {
                return input;
            }

            public boolean getInternet() {
                return internet;
            }

            /**
             * Writes "Ty" plus only the fields that belong to that type; for example, the days go
             * out only for SCHEDULE. The input field is never written.
             */
            public JSONObject toJson() {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("Ty", type);
                    if (type == RF) {
                        jsonObj.put("RF", rf);
                    } else if (type == TIMER) {
                        jsonObj.put("T", timer);
                        jsonObj.put("C", counter);
                    } else if (type == SCHEDULE) {
                        jsonObj.put("ST", startTime);
                        jsonObj.put("ET", endTime);
                        jsonObj.put("D", getDays());
                    } else if (type == CIRCULATE) {
                        jsonObj.put("ST", startTime);
                        jsonObj.put("ET", endTime);
                        jsonObj.put("L1", loop1);
                        jsonObj.put("L2", loop2);
                        jsonObj.put("C", counter);
                        jsonObj.put("T", turn);
                    } else if (type == INTERNET) {
                        jsonObj.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObj;
            }

            /**
             * Fields that do not belong to the parsed type keep their earlier values. A type
             * outside 1..5 reads nothing beyond "Ty".
             */
            public void fromJson(JSONObject jsonObj) {
                try {
                    type = jsonObj.getInt("Ty");
                    if (type == RF) {
                        rf = jsonObj.getInt("RF");
                    } else if (type == TIMER) {
                        timer = jsonObj.getInt("T");
                        counter = jsonObj.getInt("C");
                    } else if (type == SCHEDULE) {
                        startTime = jsonObj.getInt("ST");
                        endTime = jsonObj.getInt("ET");
                        setDays(jsonObj.getInt("D"));
                    } else if (type == CIRCULATE) {
                        startTime = jsonObj.getInt("ST");
                        endTime = jsonObj.getInt("ET");
                        loop1 = jsonObj.getInt("L1");
                        loop2 = jsonObj.getInt("L2");
                        counter = jsonObj.getInt("C");
                        turn = jsonObj.getInt("T");
                    } else if (type == INTERNET) {
                        internet = jsonObj.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * A conditionType of CIRCULATE makes the KEY action use the two key sets keys1/keys2
         * instead of keys.
         */
        static class Execute implements Serializable {
            public static final int KEY = 1;
            public static final int SCENARIO_PLAY = 2;
            public static final int SCENARIO_ENABLE = 3;
            public int type = KEY;
            public int scenario = 0;
            public boolean enabled = true;
            /**
             * Each entry is a two-bit value; the default {2,2,2,2} packs to 170.
             */
            private final int[] keys = {2, 2, 2, 2};
            private final int[] keys1 = {2, 2, 2, 2};
            private final int[] keys2 = {2, 2, 2, 2};
            private int conditionType;

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            public void setKeys(int[] value) {
                System.arraycopy(value, 0, keys, 0, 4);
            }

            /**
             * Entry 0 takes bits 7-6 and entry 3 takes bits 1-0. Example: 147 (10010011 in binary)
             * gives {2,1,0,3}.
             */
            public void setKeys(int value) {
                for (int i = 0; i < 4; i++) {
                    keys[i] = (value >> (6 - i * 2)) & 0x3;
                }
            }

            public void setKeys1(int[] value) {
                System.arraycopy(value, 0, keys1, 0, 4);
            }

            public void setKeys1(int value) {
                for (int i = 0; i < 4; i++) {
                    keys1[i] = (value >> (6 - i * 2)) & 0x3;
                }
            }

            public void setKeys2(int[] value) {
                System.arraycopy(value, 0, keys2, 0, 4);
            }

            public void setKeys2(int value) {
                for (int i = 0; i < 4; i++) {
                    keys2[i] = (value >> (6 - i * 2)) & 0x3;
                }
            }

            public int getKeys(int index) {
                return keys[index];
            }

            /**
             * Packs the four entries back into eight bits. Entries must stay within 0..3, or they
             * spill into the next entry's bits when added.
             */
            public int getKeys() {
                int a = 0;
                for (int i = 0; i < 4; i++) {
                    a += keys[i] << (6 - i * 2);
                }
                return a;
            }

            public int getKeys1(int index) {
                return keys1[index];
            }

            public int getKeys1() {
                int a = 0;
                for (int i = 0; i < 4; i++) {
                    a += keys1[i] << (6 - i * 2);
                }
                return a;
            }

            public int getKeys2(int index) {
                return keys2[index];
            }

            public int getKeys2() {
                int a = 0;
                for (int i = 0; i < 4; i++) {
                    a += keys2[i] << (6 - i * 2);
                }
                return a;
            }

            public JSONObject toJson() {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("Ty", type);
                    if (type == KEY) {
                        // Depends on setConditionType having been called. A freshly built Execute
                        // has conditionType 0, so it writes "K".
                        if (conditionType == Condition.CIRCULATE) {
                            jsonObj.put("K1", getKeys1());
                            jsonObj.put("K2", getKeys2());
                        } else {
                            jsonObj.put("K", getKeys());
                        }
                    } else if (type == SCENARIO_PLAY) {
                        jsonObj.put("S", scenario);
                    } else if (type == SCENARIO_ENABLE) {
                        jsonObj.put("S", scenario);
                        jsonObj.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObj;
            }

            /**
             * Like toJson, this reads K1/K2 only when conditionType is already CIRCULATE, which is
             * why the Scenario constructor sets it first.
             */
            public void fromJson(JSONObject jsonObj) {
                try {
                    type = jsonObj.getInt("Ty");
                    if (type == KEY) {
                        if (conditionType == Condition.CIRCULATE) {
                            setKeys1(jsonObj.getInt("K1"));
                            setKeys2(jsonObj.getInt("K2"));
                        } else {
                            setKeys(jsonObj.getInt("K"));
                        }
                    } else if (type == SCENARIO_PLAY) {
                        scenario = jsonObj.getInt("S");
                    } else if (type == SCENARIO_ENABLE) {
                        scenario = jsonObj.getInt("S");
                        enabled = jsonObj.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
