/*
 * Keeps a local list of scenarios, each pairing a trigger condition with an action, and exchanges
 * them as compact JSON with a peer through a send callback. The request methods only send a
 * command name and a JSON payload. The local list changes only when process handles the matching
 * reply, which then notifies the registered listener. Scenario, Condition and Execute each convert
 * to and from short JSON keys, and Execute must know the condition type before it reads or writes
 * relays. Both callbacks are optional and are checked for null before each use.
 */
package com.prinorix.asaneh.module_ntr41;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {
    /**
     * Filled only by process: replaced on a Get reply, appended on an Add reply and pruned on a
     * Delete reply; Edit replies leave it unchanged. getScenarios hands out this same list object,
     * not a copy.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();

    /**
     * Receives the outcome of each processed reply; when null, replies still update the list but
     * nobody is told.
     */
    private InterfaceScenario interfaceScenario;
    /**
     * Outgoing channel; when null, every request method silently does nothing.
     */
    private InterfaceSend interfaceSend;

     /**
      * Asks for the whole list with an empty payload; the reply goes through the "Scenario.Get"
      * branch of process, which replaces the list.
      */
     void Get() {
        if(interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    /**
     * True when any RF-triggered scenario uses this RF index; an empty list gives false.
     */
    boolean isRFused(int rfIndex) {
        for (Scenario scenario : scenarios) {
            if (scenario.condition.type == Scenario.Condition.RF)
                if (scenario.condition.rf == rfIndex)
                    return true;
        }
        return false;
    }

    /**
     * Reports whether the candidate's schedule overlaps any other SCHEDULE scenario on a weekday
     * both share. Other entries are told apart by name, so an entry with the candidate's name,
     * such as the one being edited, is skipped. Times are minutes from midnight; an "ordinary"
     * window has start before end, a "reverse" one wraps past midnight. Only the stored entry's
     * type is checked, not the candidate's.
     */
    boolean isConflicted(Scenario scenario) {
        boolean conflict = false;
        for (Scenario scenario1 : scenarios) {
            if (!scenario.name.equals(scenario1.name)) {
                if (scenario1.condition.type == Scenario.Condition.SCHEDULE) {
                    // The loop stops on the first conflicting day; without the !conflict test a
                    // later non-overlapping day would reassign conflict back to false.
                    for (int i = 0; i < 7 && !conflict; i++) {
                        if (!(scenario1.condition.days[i] && scenario.condition.days[i]))
                            continue;
                        //First condition is ordinary
                        if (scenario1.condition.startTime < scenario1.condition.endTime) {
                            //Second is also ordinary
                            if ((scenario.condition.startTime < scenario.condition.endTime)) {
                                // Both ordinary: free only if the candidate ends before the other
                                // starts or starts after it ends. With the other at 480..600
                                // (08:00-10:00), a candidate of 630..660 passes 630 > 600 and is
                                // free, while 600..660 fails 600 > 600, so touching edges count as
                                // a conflict.
                                conflict = !((scenario.condition.startTime < scenario1.condition.startTime) ?
                                        (scenario.condition.endTime < scenario1.condition.startTime) :
                                        (scenario.condition.startTime > scenario1.condition.endTime));
                            }
                            //Second is reverse
                            else {
                                // Candidate wraps midnight, the other does not: free only when the
                                // candidate starts after the other ends and ends before it starts.
                                // Example: other 480..600, candidate 1320..360 (22:00-06:00) gives
                                // 1320 > 600 and 360 < 480, so no conflict.
                                conflict = !((scenario.condition.startTime > scenario1.condition.endTime) &&
                                        (scenario.condition.endTime < scenario1.condition.startTime));
                            }
                        }
                        //First condition is reverse: no conflict only if the second is ordinary
                        //and lies entirely between the end and the start of the first
                        else {
                            // Example: the other runs 1320..360 and the candidate 480..600; all
                            // five tests hold (480 <= 600, 480 < 1320, 480 > 360, 600 < 1320, 600
                            // > 360), so no conflict.
                            conflict = !((scenario.condition.startTime <= scenario.condition.endTime) &&
                                    (scenario.condition.startTime < scenario1.condition.startTime) &&
                                    (scenario.condition.startTime > scenario1.condition.endTime) &&
                                    (scenario.condition.endTime < scenario1.condition.startTime) &&
                                    (scenario.condition.endTime > scenario1.condition.endTime));
                        }
                    }
                }
                // Ends the scan at the first scenario found to conflict.
                if (conflict)
                    break;
            }

        }
        return conflict;
    }

    /**
     * Matches on the scenario's own index field, not its list position, and returns the first
     * match; an unknown index gives an empty string.
     */
    String getName(int scenario) {
        for (Scenario s : scenarios)
            if (s.getIndex() == scenario)
                return s.getName();
        return "";
    }

    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

     /**
      * Sends the full scenario JSON built by toString; the list only gains the entry when the
      * reply reaches process.
      */
     void Add(Scenario scenario) {
        if(interfaceSend != null)
            interfaceSend.send("Scenario.Add", scenario.toString());
    }

     /**
      * The reply is passed to onEdit, but process does not replace the stored entry, so the
      * listener must refresh the list itself.
      */
     void Edit(Scenario scenario) {
        if(interfaceSend != null)
            interfaceSend.send("Scenario.Edit", scenario.toString());
    }

     /**
      * The delete payload is just {"I": index}; the entry leaves the list only when the reply is
      * processed.
      */
     void Remove(int index) {
        try {
            JSONObject object = new JSONObject();
            object.put("I", index);
            if(interfaceSend != null)
                interfaceSend.send("Scenario.Delete", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the command name and ignores unknown names. A reply carrying an "Error" key is
     * passed to onError and leaves the list untouched. JSON parse failures are printed and
     * swallowed, so the listener is not notified at all.
     */
    public void process(String command, String msg) {
        if (command.equals("Scenario.Add")) {
            try {
                JSONObject object = new JSONObject(msg);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    // The Scenario constructor catches its own parse errors, so a reply missing a
                    // key still yields a scenario whose later fields keep their defaults.
                    Scenario scenario = new Scenario(msg);
                    scenarios.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Scenario.Edit")) {
            try {
                JSONObject object = new JSONObject(msg);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    // "I" is read before building the scenario; if it is missing, the exception
                    // skips onEdit entirely.
                    int index = object.getInt("I");
                    Scenario scenario = new Scenario(msg);
                    if (interfaceScenario != null)
                        interfaceScenario.onEdit(index, scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Scenario.Delete")) {
            try {
                JSONObject object = new JSONObject(msg);
                if (object.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(object.getString("Error"));
                } else {
                    int index = object.getInt("I");

                    // Removing through the iterator lets every entry with this index be dropped
                    // inside the loop without a ConcurrentModificationException.
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        Scenario scenario = iterator.next();
                        if (scenario.getIndex() == index)
                            iterator.remove();
                    }

                    // Called even when no entry matched the index.
                    if (interfaceScenario != null)
                        interfaceScenario.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Scenario.Get")) {
            try {
                // A payload that is not a JSON array throws before clear, so the old list
                // survives; a bad element later throws after clear, leaving a partly rebuilt list
                // and no onGet call.
                JSONArray array = new JSONArray(msg);
                scenarios.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    Scenario scenario = new Scenario(object.toString());
                    scenarios.add(scenario);
                }
                if (interfaceScenario != null)
                    interfaceScenario.onGet(scenarios);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * One scenario: a name, a delay, an index (-1 until one is assigned), an enabled flag, one
     * Condition and one Execute.
     */
    public static class Scenario implements Serializable {
        private String name;
        private int delay;
        private int index;
        private boolean enabled;

        public Condition condition;

        /**
         * The trigger; type decides which of the fields below are meaningful and which get written
         * to or read from JSON.
         */
        public static class Condition implements Serializable {
            public static final int RF = 1;
            public static final int TIMER = 2;
            public static final int SCHEDULE = 3;
            public static final int CIRCULATE = 4;
            public static final int TEMPERATURE = 5;

            /**
             * Minutes since midnight, e.g. 13:45 is 825.
             */
            public int startTime = 0;
            public int endTime = 0;
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            public int counter;
            public int turn;
            public int rf = 0;

            /**
             * Seven day flags; entry 0 maps to bit 6 of the packed mask and entry 6 to bit 0.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};
            private int type = 1;
            public int temperature;
            public int operand;

            /**
             * Unpacks a 7-bit mask, e.g. 65 (binary 1000001) sets days[0] and days[6]; bits above
             * 6 are ignored.
             */
            public void setDays(int days) {
                for (int i = 0; i < 7; i++) {
                    this.days[i] = (1 == ((days >> (6 - i)) & 1));
                }
            }

            /**
             * Copies exactly seven flags; a shorter array throws.
             */
            public void setDays(boolean[] array) {
                System.arraycopy(array, 0, days, 0, 7);

            }

            /**
             * No range check; indexes outside 0..6 throw.
             */
            public boolean getDays(int index) {
                return days[index];
            }

            /**
             * Inverse of setDays(int): days[0] and days[6] set gives 64 + 1 = 65, always within
             * 0..127.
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
             * Splits minutes into hours and minutes, e.g. 825 becomes "13:45"; hours are not
             * wrapped, so 1500 gives "25:00".
             */
            String getStartTime() {
                int hour = startTime / 60;
                int minute = startTime % 60;
                String time = String.format(Locale.ROOT, "%1$02d", hour);
                time += ":";
                time += String.format(Locale.ROOT, "%1$02d", minute);
                return time;
            }

            String getEndTime() {
                int hour = endTime / 60;
                int minute = endTime % 60;
                String time = String.format(Locale.ROOT, "%1$02d", hour);
                time += ":";
                time += String.format(Locale.ROOT, "%1$02d", minute);
                return time;
            }

            /**
             * No range check; setStartTime(13, 45) stores 825.
             */
            void setStartTime(int hour, int minute) {
                startTime = hour * 60 + minute;
            }

            void setEndTime(int hour, int minute) {
                endTime = hour * 60 + minute;
            }

            /**
             * Writes "Ty" and then only the keys for that type; an unrecognised type produces just
             * "Ty".
             */
            public JSONObject toJson() {
                JSONObject condition = new JSONObject();
                try {
                    condition.put("Ty", type);
                    if (type == RF) {
                        condition.put("RF", rf);
                    } else if (type == TIMER) {
                        condition.put("T", timer);
                        condition.put("C", counter);
                    } else if (type == SCHEDULE) {
                        condition.put("ST", startTime);
                        condition.put("ET", endTime);
                        condition.put("D", getDays());
                    } else if (type == CIRCULATE) {
                        condition.put("ST", startTime);
                        condition.put("ET", endTime);
                        condition.put("L1", loop1);
                        condition.put("L2", loop2);
                        condition.put("C", counter);
                        condition.put("T", turn);
                    } else if (type == TEMPERATURE) {
                        condition.put("T", temperature);
                        condition.put("O", operand);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return condition;
            }

            /**
             * Reads "Ty" first; if it is missing nothing changes. Fields belonging to other types
             * keep their old values, and a missing key stops parsing there, keeping the fields
             * already set.
             */
            public void fromJson(JSONObject object) {
                try {
                    type = object.getInt("Ty");
                    if (type == RF) {
                        rf = object.getInt("RF");
                    } else if (type == TIMER) {
                        timer = object.getInt("T");
                        counter =object.getInt("C");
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
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The action a scenario runs. Relay states are kept as four 2-bit values and travel packed
         * into one int.
         */
        public static class Execute implements Serializable {
            public static final int RELAY = 1;
            public static final int SCENARIO_PLAY = 2;
            public static final int SCENARIO_ENABLE = 3;
            public static final int COMMAND = 4;

            public int type = 1;
            /**
             * Each relay defaults to 2, which packs to 170 (binary 10101010).
             */
            private final int[] relays = {2, 2, 2, 2};
            private final int[] relays1 = {2, 2, 2, 2};
            private final int[] relays2 = {2, 2, 2, 2};
            public int scenario = 0;
            public boolean enabled = true;
            public ArrayList<Command> commands = new ArrayList<>();

            /**
             * CIRCULATE conditions use two relay sets (R1, R2) instead of one (R), so this must
             * match the condition type before toJson or fromJson runs.
             */
            private int conditionType;

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            /**
             * Copies exactly four entries; a shorter array throws.
             */
            public void setRelays(int[] rls) {
                System.arraycopy(rls, 0, relays, 0, 4);
            }

            /**
             * Relay 0 takes bits 7-6 and relay 3 bits 1-0, e.g. 99 (binary 01100011) gives [1, 2,
             * 0, 3]; bits above 7 are ignored.
             */
            public void setRelays(int rls) {
                for (int i = 0; i < 4; i++) {
                    relays[i] = (rls >> (6 - 2 * i)) & 3;
                }
            }

            public void setRelays1(int[] rls) {
                System.arraycopy(rls, 0, relays1, 0, 4);
            }

            public void setRelays1(int rls) {
                for (int i = 0; i < 4; i++) {
                    relays1[i] = (rls >> (6 - 2 * i)) & 3;
                }
            }

            public void setRelays2(int[] rls) {
                System.arraycopy(rls, 0, relays2, 0, 4);
            }

            public void setRelays2(int rls) {
                for (int i = 0; i < 4; i++) {
                    relays2[i] = (rls >> (6 - 2 * i)) & 3;
                }
            }

            /**
             * No range check; indexes outside 0..3 throw.
             */
            public int getRelays(int index) {
                return relays[index];
            }

            /**
             * Inverse of setRelays(int): [1, 2, 0, 3] gives 64 + 32 + 0 + 3 = 99. Each entry must
             * stay within 0..3 to keep its two bits apart from its neighbour's.
             */
            public int getRelays() {
                int d = 0;
                for (int i = 0; i < 4; i++) {
                    d += (relays[i] << (6 - 2 * i));
                }
                return d;
            }

            public int getRelays1(int index) {
                return relays1[index];
            }

            public int getRelays1() {
                int d = 0;
                for (int i = 0; i < 4; i++) {
                    d += (relays1[i] << (6 - 2 * i));
                }
                return d;
            }

            public int getRelays2(int index) {
                return relays2[index];
            }

            public int getRelays2() {
                int d = 0;
                for (int i = 0; i < 4; i++) {
                    d += (relays2[i] << (6 - 2 * i));
                }
                return d;
            }

            /**
             * For RELAY the packed sets written depend on conditionType; for COMMAND each command
             * becomes an object with "V", "T" and "M" keys inside the "C" array.
             */
            public JSONObject toJson() {
                JSONObject execute = new JSONObject();
                try {
                    execute.put("Ty", type);
                    if (type == RELAY) {
                        if (conditionType == Condition.CIRCULATE) {
                            execute.put("R1", getRelays1());
                            execute.put("R2", getRelays2());
                        } else
                            execute.put("R", getRelays());
                    } else if (type == SCENARIO_PLAY) {
                        execute.put("S", scenario);
                    } else if (type == SCENARIO_ENABLE) {
                        execute.put("S", scenario);
                        execute.put("E", enabled);
                    } else if (type == COMMAND) {
                        JSONArray array = new JSONArray();
                        for (int i = 0; i < commands.size(); i++) {
                            JSONObject jObj = new JSONObject();
                            jObj.put("V", commands.get(i).value);
                            jObj.put("T", commands.get(i).type);
                            jObj.put("M", commands.get(i).mac);
                            array.put(jObj);
                        }
                        execute.put("C", array);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return execute;
            }

            /**
             * The command list is cleared only when the type is COMMAND; other types keep whatever
             * commands were there.
             */
            public void fromJson(JSONObject object) {
                try {
                    type = object.getInt("Ty");
                    if (type == RELAY) {
                        if (conditionType == Condition.CIRCULATE) {
                            setRelays1(object.getInt("R1"));
                            setRelays2(object.getInt("R2"));
                        } else
                            setRelays(object.getInt("R"));
                    } else if (type == SCENARIO_PLAY) {
                        scenario = object.getInt("S");
                    } else if (type == SCENARIO_ENABLE) {
                        scenario = object.getInt("S");
                        enabled = object.getBoolean("E");
                    } else if (type == COMMAND) {
                        JSONArray array = object.getJSONArray("C");
                        commands.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jObj = array.getJSONObject(i);
                            Command cm = new Command();
                            cm.value = jObj.getInt("V");
                            cm.type = jObj.getString("T");
                            cm.mac = jObj.getString("M");
                            commands.add(cm);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        public Execute execute;

        /**
         * Builds a scenario from peer JSON. The condition is parsed first and its type copied into
         * execute before execute parses, so the relay keys (R or R1/R2) are chosen correctly. A
         * missing key stops parsing there, leaving the remaining fields at their defaults (name
         * stays null if "N" is absent).
         */
        Scenario(String json) {
            condition = new Condition();
            execute = new Execute();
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

        /**
         * A locally built scenario; index -1 marks one the peer has not yet numbered.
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
         * Changing the type here keeps the condition and the action's relay layout in step;
         * setting condition.type alone would leave execute reading and writing the wrong relay
         * keys.
         */
        public void setConditionType(int conditionType) {
            condition.type = conditionType;
            execute.setConditionType(conditionType);
        }

        boolean getEnabled() {
            return enabled;
        }

        @androidx.annotation.NonNull
        @Override
        public String toString() {
            String command;
            try {
                JSONObject object = new JSONObject();
                object.put("N", name);
                object.put("En", enabled);
                object.put("D", delay);
                object.put("I", index);
                object.put("C", condition.toJson());
                object.put("E", execute.toJson());

                command = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                command = "";
            }
            return command;
        }
    }

    /**
     * One entry of a COMMAND action: a target mac, a type string and an integer value, sent under
     * the keys "M", "T" and "V".
     */
    static final class Command implements Serializable {
        String mac;
        String type;
        int value;
    }

    /**
     * Callbacks fired by process after a reply has been applied to the list.
     */
    public interface InterfaceScenario{
        void onAdd(Scenario scenario);
        void onEdit(int index, Scenario scenario);
        void onRemove(int index);
        /**
         * Receives the live list itself, so changes made by the listener affect the stored
         * scenarios.
         */
        void onGet(ArrayList<Scenario> scenarios);
        void onError(String error);
    }

    interface InterfaceSend{
        void send(String command, String msg);
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario){
        this.interfaceScenario = interfaceScenario;
    }

    /**
     * Clears only if this exact instance is registered, so a stale listener unregistering late
     * cannot remove a newer one.
     */
    void releaseInterfaceScenario(InterfaceScenario interfaceScenario){
        if (this.interfaceScenario == interfaceScenario)
            this.interfaceScenario = null;
    }

    /**
     * Replaces any earlier channel; passing null makes every request a no-op.
     */
    void setInterfaceSend(InterfaceSend interfaceSend){
        this.interfaceSend = interfaceSend;
    }

}
