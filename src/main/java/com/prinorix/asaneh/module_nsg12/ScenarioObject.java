/*
 * Keeps a local list of scenarios in step with a remote side that exchanges JSON text by topic
 * name. Outgoing requests (Get, Add, Edit, Remove) only pass a topic and payload to the
 * InterfaceSend callback. The list itself changes only when replies are fed back through process,
 * which then notifies the InterfaceScenario listener. Each Scenario pairs a Condition (what
 * triggers it) with an Execute (what it does). Both serialize to short-keyed JSON whose keys
 * depend on their type. Both callbacks are optional, so their setters must run before requests are
 * sent or replies are reported.
 */
package com.prinorix.asaneh.module_nsg12;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {
    /**
     * Local copy of the remote scenarios. A Get reply replaces it, an Add reply appends to it, and
     * Delete or Remove replies prune it; getScenarios hands out this same list.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    /**
     * Listener for parsed replies; while it is null, replies still update the list but nobody is
     * notified.
     */
    private InterfaceScenario interfaceScenario;
    /**
     * Outlet for outgoing requests; while it is null, every request method does nothing.
     */
    private InterfaceSend interfaceSend;

    ScenarioObject() {
    }

    /**
     * Asks for the full list with an empty payload; the reply arrives later under the same topic
     * and rebuilds the list in process.
     */
    void Get() {
        if (interfaceSend != null) interfaceSend.send("Scenario.Get", "");
    }

    /**
     * True when a stored scenario is triggered by RF code _rf; other condition types are ignored
     * even if their rf field holds the same number.
     */
    boolean isRFused(int _rf) {
        for (Scenario item : scenarios) {
            if (item.condition.type == Scenario.Condition.RF && item.condition.rf == _rf)
                return true;
        }
        return false;
    }

    /**
     * Checks whether this scenario's daily window overlaps that of a stored SCHEDULE scenario on a
     * shared weekday. Times are minutes since midnight, and a start greater than the end means the
     * window runs past midnight. Stored scenarios with the same name are skipped, so a scenario is
     * not compared with a stored one of that name, such as its own earlier copy.
     */
    boolean isConflicted(Scenario scenario) {
        boolean conflicted = false;
        final int min = scenario.condition.startTime;
        final int max = scenario.condition.endTime;

        // 1440 is the number of minutes in a day; a window with either end above it is never
        // reported as conflicting.
        if (min > 1440 || max > 1440) return conflicted;

        for (Scenario item : scenarios) {
            if (scenario.name.equals(item.name)) {
                continue;
            }
            final int cmin = item.condition.startTime;
            final int cmax = item.condition.endTime;
            // Only SCHEDULE entries with both ends within a day are compared; the type of the
            // scenario being checked is not tested.
            if (item.condition.type == Scenario.Condition.SCHEDULE && cmin <= 1440 && cmax <= 1440) {
                for (int k = 0; k < 7; k++) {
                    // Once a shared day leaves the flag true, later days are skipped. The flag is
                    // first set true and then replaced by the overlap test in the branches below.
                    if (!conflicted && item.condition.days[k] && scenario.condition.days[k]) {
                        conflicted = true;
                        if (cmin < cmax) {
                            if (min < max) {
                                // Both windows lie within one day: they overlap if the stored
                                // start or end falls inside the new window, or if the stored
                                // window fully contains it.
                                if (min <= cmin && cmin <= max) {
                                    conflicted = true;
                                } else if (min <= cmax && cmax <= max) {
                                    conflicted = true;
                                } else conflicted = cmin < min && max < cmax;
                            } else if (min > max) {
                                conflicted = min <= cmax || max >= cmin;
                            } else conflicted = cmin <= min && min <= cmax;
                        } else if (cmin > cmax) {
                            if (min <= max) {
                                conflicted = cmin <= min || min <= cmax || cmin <= max;
                            }
                        } else conflicted = min <= max
                                ? min <= cmin && cmin <= max
                                : cmin >= min || cmin <= max;
                    }
                }
            }
            // Returns at the first conflicting stored scenario; a false flag carries into the next
            // item unchanged.
            if (conflicted) return true;
        }
        return false;
    }

    /**
     * Linear search by each scenario's own index field, not its list position; returns an empty
     * string when no scenario has that index.
     */
    String getName(int index) {
        for (Scenario item : scenarios) {
            if (item.getIndex() == index) {
                return item.getName();
            }
        }
        return "";
    }

    /**
     * Returns the live list, so callers see later updates from process, and any change they make
     * alters this object's state.
     */
    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * Sends the whole scenario as JSON; the local list gains it only when an Add reply without an
     * Error key comes back.
     */
    void Add(Scenario scenario) {
        if (interfaceSend != null) interfaceSend.send("Scenario.Add", scenario.toString());
    }

    /**
     * Sends the full scenario; the reply is passed to the listener but is not written into the
     * local list.
     */
    void Edit(Scenario scenario) {
        if (interfaceSend != null) interfaceSend.send("Scenario.Edit", scenario.toString());
    }

    void Remove(int index) {
        // send delete scenario request
        try {
            // The delete payload carries only the index, e.g. {"I":3}; matching entries are
            // dropped when the Delete reply arrives.
            JSONObject object = new JSONObject();
            object.put("I", index);
            if (interfaceSend != null) interfaceSend.send("Scenario.Delete", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one reply to the list and listener. Unknown topics are ignored, and JSON errors are
     * printed and swallowed, so the list keeps whatever state it had reached.
     */
    public void process(String topic, String message) {
        if (topic.equals("Scenario.Add")) {
            try {
                JSONObject object = new JSONObject(message);
                // A reply with an Error key is reported as an error and changes nothing.
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    // The whole message is parsed again as a Scenario, so the reply must carry
                    // every scenario key.
                    Scenario scenario = new Scenario(message);
                    scenarios.add(scenario);
                    if (interfaceScenario != null) interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Edit")) {
            try {
                JSONObject object = new JSONObject(message);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    int index = object.getInt("I");
                    Scenario scenario = new Scenario(message);
                    if (interfaceScenario != null) interfaceScenario.onEdit(index, scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Delete")) {
            try {
                JSONObject object = new JSONObject(message);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    int index = object.getInt("I");
                    // Removes every entry with this index, not just the first, through the
                    // iterator so the list can shrink while it is walked.
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        Scenario value = iterator.next();
                        if (value.getIndex() == index) {
                            iterator.remove();
                        }
                    }
                    // onRemove is called even when no entry matched.
                    if (interfaceScenario != null) interfaceScenario.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Scenario.Remove")) {
            // message must be a jArray
            try {
                // Each array element is a scenario index. For example, [2,5] drops the entries
                // with index 2 and 5, and the listener then gets the whole remaining list.
                JSONArray array = new JSONArray(message);
                for (int i = 0; i < array.length(); i++) {
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        Scenario value = iterator.next();
                        if (value.getIndex() == array.getInt(i)) {
                            iterator.remove();
                        }
                    }
                }
                if (interfaceScenario != null) interfaceScenario.onGet(scenarios);
            } catch (JSONException e) {
                e.printStackTrace();
                // A message that fails as an array is retried as an object so an Error reply can
                // still be reported; any other object is ignored.
                try {
                    JSONObject object = new JSONObject(message);
                    if (object.has("Error")) {
                        if (interfaceScenario != null)
                            interfaceScenario.onError(object.getString("Error"));
                    }
                } catch (JSONException ee) {
                    ee.printStackTrace();
                }
            }
        } else if (topic.equals("Scenario.Get")) {
            try {
                JSONArray array = new JSONArray(message);
                // The list is cleared only after the message parses as an array, so a malformed
                // reply keeps the old list. A bad element later stops the loop, leaving only the
                // earlier elements and skipping onGet.
                scenarios.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Each element is turned back into text because Scenario parses only from a
                    // string.
                    Scenario scenarioObject = new Scenario(jsonObject.toString());
                    scenarios.add(scenarioObject);
                }
                if (interfaceScenario != null) interfaceScenario.onGet(scenarios);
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
     * Implemented by the transport; receives a topic and its JSON text.
     */
    interface InterfaceSend {
        void send(String topic, String message);
    }

    /**
     * One stored rule: a name, enabled flag, delay and index, plus a trigger condition and an
     * action.
     */
    static class Scenario implements Serializable {
        private int index;
        private int delay;
        private String name;
        private boolean enabled;
        public Condition condition = new Condition();
        public Execute execute = new Execute();

        /**
         * Reads a scenario from its JSON text. Keys are read in order, and a missing or mistyped
         * key stops parsing with the remaining fields at their defaults, e.g. name stays null if N
         * is absent. The condition is read before the execute part because Execute picks single or
         * paired keys by the condition type.
         */
        Scenario(String text) {
            try {
                JSONObject object = new JSONObject(text);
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
            // Fields are set here because this constructor skips parsing; condition and execute
            // keep their own field defaults.
            index = -1;
            delay = 0;
            name = "";
            enabled = true;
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
         * Sets both type fields together so Execute serializes with keys that match the condition;
         * setting only condition.type would leave Execute on its old choice.
         */
        public void setConditionType(int type) {
            condition.type = type;
            execute.conditionType = type;
        }

        boolean getEnabled() {
            return enabled;
        }

        /**
         * Builds the wire form used by Add and Edit; returns an empty string if any put fails.
         */
        @Override
        public String toString() {
            String text = "";
            try {
                JSONObject object = new JSONObject();
                object.put("N", name);
                object.put("En", enabled);
                object.put("D", delay);
                object.put("I", index);
                object.put("C", condition.toJson());
                object.put("E", execute.toJson());
                text = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return text;
        }

        /**
         * Trigger of a scenario; type picks which fields are meaningful and serialized, and the
         * others keep their earlier or default values.
         */
        static class Condition implements Serializable {
            public static final int RF = 1;
            public static final int IR = 2;
            public static final int TIMER = 3;
            public static final int SCHEDULE = 4;
            public static final int CIRCULATE = 5;
            public static final int TEMPERATURE = 6;
            public static final int HUMIDITY = 7;
            public static final int INTERNET = 8;
            // sch
            public int startTime = 0;
            public int endTime = 0;
            // timer, circulate
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            // cir
            public int turn;
            public int counter;
            //ir
            public long ir = 0;
            //rf
            public int rf = 0;
            private boolean internet;
            // temp,humidity
            public int temperature = 20;
            public int humidity = 20;
            public int operand = 1;
            // general
            private int type = RF;
            /**
             * One flag per weekday; index 0 is held in the highest of seven bits when packed.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};

            public void setInternet(boolean _internet) {
                internet = _internet;
            }

            /**
             * Unpacks seven bits, day i from bit 6-i; e.g. 65 (binary 1000001) sets days 0 and 6
             * and clears the rest. Higher bits are ignored.
             */
            public void setDays(int value) {
                for (int i = 0; i < 7; i++) {
                    days[i] = ((value >> (6 - i)) & 1) == 1;
                }
            }

            public void setDays(boolean[] value) {
                // Copies the first seven entries; an array shorter than seven throws.
                System.arraycopy(value, 0, days, 0, 7);
            }

            public boolean getDays(int index) {
                return days[index];
            }

            /**
             * Inverse of setDays(int): days 0 and 6 set give 64 + 1 = 65.
             */
            public int getDays() {
                int value = 0;
                for (int i = 0; i < 7; i++) {
                    value += ((days[i] ? 1 : 0) << (6 - i));
                }
                return value;
            }

            public int getType() {
                return type;
            }

            String getStartTime() {
                // Formats minutes as zero-padded hours and minutes; e.g. 545 gives 09:05 and 1440
                // gives 24:00.
                int hour = startTime / 60;
                int min = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", min); //"HH:mm";
            }

            String getEndTime() {
                int hour = endTime / 60;
                int min = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", min); // "HH:mm";
            }

            public boolean getInternet() {
                return internet;
            }

            void setStartTime(int hour, int min) {
                // No range check: hour 25 and minute 0 give 1500, which isConflicted then skips.
                startTime = (hour * 60) + min;
            }

            void setEndTime(int hour, int min) {
                endTime = (hour * 60) + min;
            }

            /**
             * Writes Ty and only the keys of the current type. Short keys are reused with
             * different meanings: T is the timer, turn or temperature, and C is the counter.
             */
            public JSONObject toJson() {
                JSONObject object = new JSONObject();
                try {
                    object.put("Ty", type);
                    if (type == RF) {
                        object.put("RF", rf);
                    } else if (type == IR) {
                        object.put("IR", ir);
                    } else if (type == TIMER) {
                        object.put("T", timer);
                        object.put("C", counter);
                    } else if (type == SCHEDULE) {
                        object.put("ST", startTime);
                        object.put("ET", endTime);
                        object.put("D", getDays());
                    } else if (type == CIRCULATE) {
                        object.put("ST", startTime);
                        object.put("ET", endTime);
                        object.put("L1", loop1);
                        object.put("L2", loop2);
                        object.put("T", turn);
                        object.put("C", counter);
                    } else if (type == TEMPERATURE) {
                        object.put("T", temperature);
                        object.put("O", operand);
                    } else if (type == HUMIDITY) {
                        object.put("H", humidity);
                        object.put("O", operand);
                    } else if (type == INTERNET) {
                        object.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }

            /**
             * Reads Ty first and then only that type's keys, so fields for other types keep their
             * previous values; an unknown type reads nothing more.
             */
            public void fromJson(JSONObject object) {
                try {
                    type = object.getInt("Ty");
                    if (type == RF) {
                        rf = object.getInt("RF");
                    } else if (type == IR) {
                        ir = object.getLong("IR");
                    } else if (type == TIMER) {
                        timer = object.getInt("T");
                        counter = object.getInt("C");
                    } else if (type == SCHEDULE) {
                        startTime = object.getInt("ST");
                        endTime = object.getInt("ET");
                        setDays(object.getInt("D"));
                    } else if (type == CIRCULATE) {
                        startTime = object.getInt("ST");
                        endTime = object.getInt("ET");
                        loop1 = object.getInt("L1");
                        loop2 = object.getInt("L2");
                        counter = object.getInt("C");
                        turn = object.getInt("T");
                    } else if (type == TEMPERATURE) {
                        temperature = object.getInt("T");
                        operand = object.getInt("O");
                    } else if (type == HUMIDITY) {
                        humidity = object.getInt("H");
                        operand = object.getInt("O");
                    } else if (type == INTERNET) {
                        internet = object.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Action of a scenario; RF and IR actions hold one code, or two when the condition is
         * CIRCULATE.
         */
        static class Execute implements Serializable {
            public static final int RF = 1;
            public static final int IR = 2;
            public static final int SCENARIO_PLAY = 3;
            public static final int SCENARIO_ENABLE = 4;

            /**
             * Copy of the owning condition's type, set before fromJson and toJson so they pick the
             * single or paired keys.
             */
            private int conditionType;
            public int type = RF;
            public int scenario = 0;
            public boolean enabled = true;
            // rf
            public int rf = 0;
            public int rf1 = 0;
            public int rf2 = 0;
            // ir
            public long ir = 0;
            public long ir1 = 0;
            public long ir2 = 0;

            public void setConditionType(int type) {
                this.conditionType = type;
            }

            /**
             * E.g. an RF action under a CIRCULATE condition writes RF1 and RF2 instead of RF.
             */
            public JSONObject toJson() {
                JSONObject object = new JSONObject();
                try {
                    object.put("Ty", type);
                    if (type == RF) {
                        if (conditionType == Condition.CIRCULATE) {
                            object.put("RF1", rf1);
                            object.put("RF2", rf2);
                        } else {
                            object.put("RF", rf);
                        }
                    } else if (type == IR) {
                        if (conditionType == Condition.CIRCULATE) {
                            object.put("IR1", ir1);
                            object.put("IR2", ir2);
                        } else {
                            object.put("IR", ir);
                        }
                    } else if (type == SCENARIO_PLAY) {
                        object.put("S", scenario);
                    } else if (type == SCENARIO_ENABLE) {
                        object.put("S", scenario);
                        object.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }

            /**
             * Must run after setConditionType: a wrong condition type looks for the wrong keys,
             * and the exception leaves the code fields unread.
             */
            public void fromJson(JSONObject object) {
                try {
                    type = object.getInt("Ty");
                    if (type == RF) {
                        if (conditionType == Condition.CIRCULATE) {
                            rf1 = object.getInt("RF1");
                            rf2 = object.getInt("RF2");
                        } else {
                            rf = object.getInt("RF");
                        }
                    } else if (type == Execute.IR) {
                        if (conditionType == Condition.CIRCULATE) {
                            ir1 = object.getLong("IR1");
                            ir2 = object.getLong("IR2");
                        } else {
                            ir = object.getLong("IR");
                        }
                    } else if (type == SCENARIO_PLAY) {
                        scenario = object.getInt("S");
                    } else if (type == SCENARIO_ENABLE) {
                        scenario = object.getInt("S");
                        enabled = object.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Listener for applied replies; onGet receives the live list itself.
     */
    public interface InterfaceScenario {
        void onGet(ArrayList<Scenario> arrayList);

        void onAdd(Scenario scenario);

        void onEdit(int index, Scenario scenario);

        void onRemove(int index);

        void onError(String error);
    }
}
