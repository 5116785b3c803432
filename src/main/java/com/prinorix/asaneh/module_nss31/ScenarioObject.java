/*
 * Keeps a local list of automation scenarios in step with a device, and converts each scenario to
 * and from the compact JSON the device uses. A Scenario has a Condition (what triggers it) and an
 * Execute (what it does). Each part writes only the keys its type needs, and Execute's relay keys
 * also depend on the condition type, so that value must be set before Execute is read or written.
 * Request methods send JSON through InterfaceSend; process handles the replies, updates the list
 * and tells the InterfaceScenario listener. isConflicted and isRFused check a scenario against the
 * loaded list.
 */
package com.prinorix.asaneh.module_nss31;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class ScenarioObject {

    private InterfaceScenario interfaceScenario = null;
    private InterfaceSend interfaceSend = null;
    /**
     * Filled only by process replies. getScenarios hands out this same instance.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();

    public interface InterfaceScenario {
        void onAdd(Scenario scenario);

        void onGet(ArrayList<Scenario> scenarios);

        void onEdit(int Index, Scenario scenario);

        void onRemove(int Index);

        void onError(String reason);
    }

    /**
     * Converted to the wire format with toString and rebuilt with the String constructor; the keys
     * are N, En, D, I, C and E.
     */
    static class Scenario implements Serializable {
        /**
         * Id of the scenario on the device, not its position in the list; -1 until one is
         * assigned.
         */
        private int index;
        private int delay;
        private String name;
        private boolean enabled;
        public Condition condition = new Condition();
        public Execute execute = new Execute();

        /**
         * Type codes run from 1 to 4; only the fields for the current type are written to or read
         * from JSON.
         */
        static class Execute implements Serializable {
            public static final int STATE = 1;
            public static final int SCENARIO_PLAY = 2;
            public static final int SCENARIO_ENABLE = 3;
            public static final int OUTPUT_RELAY = 4;
            public int type = STATE;
            public int scenario = 0;
            public boolean enabled = true;
            private int state;
            private int relay1;
            private int relay2;
            /**
             * A copy of the owning condition's type, needed because OUTPUT_RELAY uses two relay
             * keys for CIRCULATE and one for every other type.
             */
            private int conditionType;

            public void setConditionType(final int ConditionType) {
                this.conditionType = ConditionType;
            }

            public void setState(final int state) {
                this.state = state;
            }

            public int getState() {
                return this.state;
            }

            /**
             * Writes relay1 only; relay2 can be set only through setRelay2.
             */
            public void setRelay(final int relay) {
                this.relay1 = relay;
            }

            public int getRelay(final int number) {
                // Any number other than 1 returns relay2, so 0 or 3 also read relay2.
                return number == 1 ? relay1 : relay2;
            }

            public void setRelay1(final int relay) {
                setRelay(relay);
            }

            public void setRelay2(final int relay) {
                this.relay2 = relay;
            }

            public int getRelay1() {
                return getRelay(1);
            }

            public int getRelay2() {
                return getRelay(2);
            }

            /**
             * Unknown types write only Ty. If a put fails, the object built so far is still
             * returned.
             */
            public JSONObject toJson() {
                JSONObject object = new JSONObject();
                try {
                    object.put("Ty", this.type);
                    if (this.type == Execute.STATE)
                        object.put("C", getState());
                    else if (this.type == Execute.OUTPUT_RELAY)
                        if (this.conditionType == Condition.CIRCULATE) {
                            object.put("R1", relay1);
                            object.put("R2", relay2);
                        } else {
                            object.put("R", relay1);
                        }
                    else if (this.type == Execute.SCENARIO_PLAY)
                        object.put("S", scenario);
                    else if (this.type == Execute.SCENARIO_ENABLE) {
                        object.put("S", scenario);
                        object.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }

            /**
             * conditionType must already match the condition, or an OUTPUT_RELAY payload is read
             * with the wrong keys and throws. Fields that the type does not cover keep their
             * earlier values.
             */
            public void fromJson(JSONObject object) {
                try {
                    this.type = object.getInt("Ty");
                    if (this.type == Execute.STATE)
                        setState(object.getInt("C"));
                    else if (this.type == Execute.OUTPUT_RELAY)
                        if (this.conditionType == Condition.CIRCULATE) {
                            relay1 = object.getInt("R1");
                            relay2 = object.getInt("R2");
                        } else {
                            relay1 = object.getInt("R");
                        }
                    else if (this.type == Execute.SCENARIO_PLAY)
                        this.scenario = object.getInt("S");
                    else if (this.type == Execute.SCENARIO_ENABLE) {
                        this.scenario = object.getInt("S");
                        this.enabled = object.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Type codes run from 1 to 6. startTime and endTime are minutes since midnight.
         */
        static class Condition implements Serializable {
            public static final int TIMER = 1;
            public static final int SCHEDULE = 2;
            public static final int RF = 3;
            public static final int INPUT = 4;
            public static final int CIRCULATE = 5;
            public static final int INTERNET = 6;

            public int startTime = 0;
            public int endTime = 0;
            public int timer = 0;
            public int rf = 0;
            public int input;
            public int loop1 = 0;
            public int loop2 = 0;
            public int counter;
            public int turn = 1;
            private boolean internet;
            private int type = TIMER;
            /**
             * Index 0 to 6, one flag per day; encoded as a 7-bit mask in which index 0 is the
             * highest bit.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};

            public void setInternet(final boolean conn){
                this.internet = conn;
            }

            /**
             * Bit 6 maps to days[0] and bit 0 to days[6]; higher bits are ignored. For example, 65
             * (binary 1000001) sets days[0] and days[6] and clears the rest.
             */
            public void setDays(final int days) {
                for (int i = 0; i < 7; i++) {
                    this.days[i] = ((days >> (7 - (i + 1))) & 1) == 1;
                }
            }

            public void setDays(boolean[] days) {
                // Copies exactly seven entries, so a shorter array throws
                // ArrayIndexOutOfBoundsException.
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public boolean getDays(final int day) {
                return days[day];
            }

            /**
             * The inverse of setDays(int): days[0] and days[6] set gives 64 + 1 = 65.
             */
            public int getDays() {
                int result = 0;
                for (int i = 0; i < 7; i++)
                    result += (days[i] ? 1 : 0) << (6 - i);
                return result;
            }

            public int getType() {
                return this.type;
            }

            /**
             * Splits minutes into hours and minutes padded to two digits, so 75 becomes "01:15".
             * Locale.ROOT keeps the digits ASCII whatever the device locale.
             */
            String getStartTime() {
                final int hour = startTime / 60;
                final int min = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", min);
            }

            String getEndTime() {
                final int hour = endTime / 60;
                final int min = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", min);
            }

            public boolean getInternet(){
                return internet;
            }

            /**
             * No range check is made. For example, 13 and 5 store 785.
             */
            void setStartTime(final int hour, final int min) {
                startTime = hour * 60 + min;
            }

            void setEndTime(final int hour, final int min) {
                endTime = hour * 60 + min;
            }

            void setInput(final int input) {
                this.input = input;
            }

            int getInput() {
                return input;
            }

            /**
             * Each type writes only its own keys; TIMER and CIRCULATE both use C for counter and
             * T, for timer and for turn respectively.
             */
            public JSONObject toJson() {
                JSONObject object = new JSONObject();
                try {
                    object.put("Ty", this.type);
                    if (this.type == Condition.TIMER) {
                        object.put("T", timer);
                        object.put("C", counter);
                    } else if (this.type == Condition.SCHEDULE) {
                        object.put("ST", startTime);
                        object.put("ET", endTime);
                        object.put("D", getDays());
                    } else if (this.type == Condition.RF) {
                        object.put("RF", rf);
                    } else if (this.type == Condition.INPUT) {
                        object.put("In", input);
                    } else if (this.type == Condition.CIRCULATE) {
                        object.put("ST", startTime);
                        object.put("ET", endTime);
                        object.put("L1", loop1);
                        object.put("L2", loop2);
                        object.put("C", counter);
                        object.put("T", turn);
                    } else if (this.type == Condition.INTERNET){
                        object.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return object;
            }

            /**
             * Fields that the incoming type does not cover keep their earlier values; days change
             * only for SCHEDULE.
             */
            public void fromJson(JSONObject object) {
                try {
                    this.type = object.getInt("Ty");
                    if (this.type == Condition.TIMER) {
                        timer = object.getInt("T");
                        counter = object.getInt("C");
                    } else if (this.type == Condition.SCHEDULE) {
                        startTime = object.getInt("ST");
                        endTime = object.getInt("ET");
                        setDays(object.getInt("D"));
                    } else if (this.type == Condition.RF) {
                        rf = object.getInt("RF");
                    } else if (this.type == Condition.INPUT) {
                        input = object.getInt("In");
                    } else if (this.type == Condition.CIRCULATE) {
                        startTime = object.getInt("ST");
                        endTime = object.getInt("ET");
                        loop1 = object.getInt("L1");
                        loop2 = object.getInt("L2");
                        counter = object.getInt("C");
                        turn = object.getInt("T");
                    } else if (this.type == Condition.INTERNET){
                        internet = object.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Index -1 marks a scenario not yet stored on the device.
         */
        public Scenario() {
            index = -1;
            delay = 0;
            name = "";
            enabled = true;
        }

        /**
         * Condition is parsed first so its type can be copied into execute before execute is
         * parsed; the relay keys depend on it. On a parse failure, fields read before the failure
         * keep their parsed values and the rest keep their defaults.
         */
        Scenario(String json) {
            try {
                JSONObject object = new JSONObject(json);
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

        void setIndex(final int index) {
            this.index = index;
        }

        void setName(final String name) {
            this.name = name;
        }

        void setDelay(final int delay) {
            this.delay = delay;
        }

        void setEnabled(final boolean enabled) {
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
         * Sets both copies of the condition type together so that Execute's relay encoding
         * matches; setting condition.type alone would leave them out of step.
         */
        public void setConditionType(final int conditionType) {
            condition.type = conditionType;
            execute.conditionType = conditionType;
        }

        boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public String toString() {
            String res = "";
            try {
                JSONObject object = new JSONObject();
                object.put("N", name);
                object.put("En", enabled);
                object.put("D", delay);
                object.put("I", index);
                object.put("C", condition.toJson());
                object.put("E", execute.toJson());
                res = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return res;
        }
    }

    ScenarioObject() {
    }

    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    /**
     * True if any loaded scenario with an RF condition uses this code; the other condition types
     * are ignored.
     */
    boolean isRFused(final int rf) {
        for (Scenario scenario : scenarios)
            if (scenario.condition.type == Scenario.Condition.RF)
                if (scenario.condition.rf == rf)
                    return true;
        return false;
    }

    // Checks whether the scenario's time window overlaps another schedule scenario on a shared day.
    boolean isConflicted(Scenario scenario) {
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        // A time above 1440 minutes means there is no daily window, so no conflict is reported.
        if ((startTime > 1440) || (endTime > 1440))
            return false;

        boolean res = false;
        for (Scenario s : scenarios) {
            // Skips entries with the same name, so a scenario being edited is not compared with
            // its stored copy.
            if (scenario.name.equals(s.name))
                continue;

            int sStartTime = s.condition.startTime;
            int sEndTime = s.condition.endTime;

            // Only other SCHEDULE scenarios are compared; the type of the checked scenario itself
            // is not tested.
            if (s.condition.type == Scenario.Condition.SCHEDULE) {
                if ((sStartTime > 1440) || (sEndTime > 1440))
                    continue;

                for (int i = 0; i < 7; i++) {
                    // Once a conflict is found, res stays true: each later entry breaks out of
                    // this loop at once, and the method returns true.
                    if (res)
                        break;
                    if (s.condition.days[i] && scenario.condition.days[i]) {
                        // On a shared day a conflict is assumed first, then cleared if the windows
                        // are shown not to overlap.
                        res = true;

                        if (sStartTime < sEndTime) {
                            // Both windows are in order: they overlap if s starts or ends inside
                            // the window or wholly contains it. For example, 600–720 against
                            // 660–780 conflicts because 660 lies in [600, 720].
                            if (startTime < endTime) {
                                if (!(   ((startTime <= sStartTime) && (sStartTime <= endTime))
                                      || ((startTime <= sEndTime) && (sEndTime <= endTime))
                                      || ((sStartTime < startTime) && (endTime < sEndTime))))
                                    res = false;
                            } else if (startTime > endTime) {
                                // The checked window wraps past midnight: it is clear only if it
                                // starts after s ends and ends before s starts. For example,
                                // 1320–120 against 600–720 gives no conflict.
                                if ((startTime > sEndTime) && (endTime < sStartTime))
                                    res = false;
                            } else if (!(sStartTime <= startTime && startTime <= sEndTime))
                                res = false;
                        } else if (sStartTime > sEndTime) {
                            if ((startTime <= endTime) && (sStartTime > startTime) && (startTime > sEndTime) && (sStartTime > endTime))
                                res = false;
                        } else if (startTime <= endTime ? (sStartTime < startTime || sStartTime > endTime) : (sStartTime < startTime && sStartTime > endTime))
                            res = false;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Matches the scenario's own index field, not its list position; returns "" if none matches.
     */
    String getName(final int Index) {
        for (Scenario s : scenarios)
            if (s.getIndex() == Index)
                return s.getName();
        return "";
    }

    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    void Add(final Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Add", scenario.toString());
    }

    void Edit(final Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Edit", scenario.toString());
    }

    /**
     * The request sends only the id, under the function name Scenario.Delete.
     */
    void Remove(final int Index) {
        try {
            JSONObject object = new JSONObject();
            object.put("I", Index);
            if (interfaceSend != null)
                interfaceSend.send("Scenario.Delete", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unused")
    public void process(final String func, final String data) {
        if (func.equals("Scenario.Add")) {
            try {
                JSONObject object = new JSONObject(data);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    // The reply carries the full scenario, which is parsed again through the
                    // String constructor.
                    Scenario s = new Scenario(data);
                    scenarios.add(s);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(s);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (func.equals("Scenario.Edit")) {
            try {
                final JSONObject object = new JSONObject(data);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    // The local list is not changed here; the listener receives the id and the
                    // parsed scenario.
                    int Index = object.getInt("I");
                    Scenario s = new Scenario(data);
                    if (interfaceScenario != null)
                        interfaceScenario.onEdit(Index, s);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (func.equals("Scenario.Delete")) {
            try {
                final JSONObject object = new JSONObject(data);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    int Index = object.getInt("I");
                    // Removes every entry with this id, not a list position. The iterator's remove
                    // avoids ConcurrentModificationException, and the listener is told even if
                    // nothing matched.
                    Iterator<Scenario> iterator = scenarios.iterator();
                    while (iterator.hasNext())
                        if (iterator.next().getIndex() == Index)
                            iterator.remove();
                    if (interfaceScenario != null)
                        interfaceScenario.onRemove(Index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (func.equals("Scenario.Get")) {
            try {
                // The array is parsed before the list is cleared, so a reply that is not an array
                // keeps the old list. A bad element found later leaves only the entries parsed
                // before it.
                JSONArray scens = new JSONArray(data);
                scenarios.clear();
                for (int i = 0; i < scens.length(); i++) {
                    final JSONObject object = scens.getJSONObject(i);
                    final Scenario s = new Scenario(object.toString());
                    scenarios.add(s);
                }
                if (interfaceScenario != null)
                    interfaceScenario.onGet(scenarios);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceScenario(final InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    /**
     * A separate type from RFButtonObject.InterfaceSend, even though its shape is the same.
     */
    interface InterfaceSend {
        void send(final String function, final String object);
    }
}
