/*
 * Keeps a local list of scenarios, each pairing a trigger condition with an action, and keeps it
 * in step with a remote side through an outgoing send callback that takes a method name and a JSON
 * string. Add, Edit, Remove and Get only send requests. The cached list is changed in process when
 * the matching reply arrives, and the listener is then notified. Scenario, Condition and Execute
 * turn themselves into compact JSON with short keys, writing only the fields that their type code
 * uses. Execute needs the condition type set before it reads or writes JSON, because CIRCULATE
 * conditions use a different relay layout. Two helpers check the cached list for a reused RF code
 * and for overlapping schedules.
 */
package com.prinorix.asaneh.module_nsp51;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("All")
public class ScenarioObject {

    /**
     * Listener called by process after a reply has been applied to the cached list; onError
     * receives the "Error" text from an Add or Edit reply.
     */
    public interface InterfaceScenario {
        void onAdd(Scenario scenario);
        void onEdit(int index , Scenario scenario);
        void onGet(ArrayList<Scenario> scenarios);
        void onRemove(int index);
        void onError(String error);
    }

    /**
     * Outgoing channel: method is a name such as "Scenario.Add" and data is the JSON payload;
     * while it is unset, the request methods send nothing.
     */
    interface InterfaceSend{
        void send(String method , String data);
    }

    /**
     * Cache of the remote scenarios: replaced as a whole on a Get reply and changed entry by entry
     * on Add, Edit and Delete replies; getScenarios returns this same list, not a copy.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    private InterfaceScenario interfaceScenario;
    private InterfaceSend interfaceSend;

    /**
     * One rule: name, delay, enabled flag and an index, which is the key that Edit and Delete
     * replies match against.
     */
    public static class Scenario implements Serializable {

        private int index;
        private String name;
        private int delay;
        private boolean enabled;

        public Condition condition = new Condition();
        public Execute execute = new Execute();

        public static class Condition implements Serializable{

            /**
             * Condition type codes, written as "Ty"; the code decides which of the fields below
             * are written and read.
             */
            public static final int RF = 1;
            public static final int INPUT = 2;
            public static final int CURRENT = 3;
            public static final int VOLTAGE = 4;
            public static final int WATT = 5;

            public static final int TIMER = 6;
            public static final int SCHEDULE =7;
            public static final int CIRCULATE =8;

            public static final int TEMPERATURE = 9;
            public static final int INTERNET = 10;

            // Times are stored as minutes of the day
            public int startTime = 0;
            public int endTime = 0;

            /**
             * timer with counter are used by TIMER; loop1, loop2, counter and turn by CIRCULATE,
             * together with the start and end times.
             */
            public int timer = 0;

            public int loop1 = 0;
            public int loop2 = 0;
            public int counter;
            public int turn;

            public int  rf = 0;

            public int temperature = 24;

            /**
             * Sent as "O" with VOLTAGE, CURRENT, WATT and TEMPERATURE conditions; defaults to 1.
             */
            public int operand = 1;

            /**
             * Defaults to RF (1); Scenario.setConditionType writes it together with Execute's
             * copy.
             */
            private int type = 1;
            private boolean input;
            private double  current = 0;
            public int voltage;
            public int watt;
            private boolean internet;
            /**
             * One flag per day; days[0] maps to the highest of the seven bits in the packed form.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};

            public void setInternet(boolean internet) { this.internet = internet; }

            /**
             * Copies exactly seven entries, so the array passed in must have at least seven, or
             * System.arraycopy throws.
             */
            public void setDays(boolean[] days) { System.arraycopy(days, 0, this.days, 0, 7); }
            public void setVoltage(int voltage) { this.voltage = voltage; }
            public void setCurrent(double current) { this.current = current; }
            public void setWatt(int watt) { this.watt = watt; }
            public void setInput(boolean input) { this.input = input; }
            /**
             * Unpacks bit 6 into days[0] down to bit 0 into days[6]; for example 65 (binary
             * 1000001) sets days[0] and days[6], and bits above 6 are ignored.
             */
            public void setDays(int days) { for (int i = 0; i < 7; i++) this.days[i] = ((days >> (6 - i))&0x01)==1; }

            public boolean getDays(int index) { return this.days[index]; }
            /**
             * Inverse of setDays(int): with only days[0] and days[6] set it returns 64 + 1 = 65.
             */
            public int getDays() {int days = 0; for (int i = 0; i < 7; i++) days += ((this.days[i]? 1:0)<<(6-i)); return  days;}
            public int getType() {return type;}
            /**
             * Splits minutes into hours and minutes and zero-pads each to two digits, with
             * Locale.ROOT keeping ASCII digits: 545 gives "09:05". There is no wrap, so 1500 gives
             * "25:00".
             */
            String getStartTime() { int hour = startTime/60; int min = startTime%60; return String.format(Locale.ROOT,"%1$02d",hour) + ":" + String.format(Locale.ROOT,"%1$02d",min); }

            public boolean getInternet() {return internet;}
            String getEndTime()   { int hour = endTime/60;   int min = endTime%60;   return String.format(Locale.ROOT,"%1$02d",hour) + ":" + String.format(Locale.ROOT,"%1$02d",min); }
            public void setTemperature(int temperature) { this.temperature = temperature; }

            public void setOperand(int operand) { this.operand = operand; }

            public int getTemperature() { return temperature;}

            public int getOperand() {return operand;}

            public int getVoltage() { return voltage; }

            public int getWatt() { return watt; }

            public boolean getInput() {return input;}
            public double getCurrent() {return current;}

            /**
             * No range check: hour 9, minute 5 stores 545.
             */
            void setStartTime(int hour , int minute) { startTime = hour*60 + minute; }
            void setEndTime(int hour , int minute) { endTime = hour*60 + minute; }

            /**
             * Writes "Ty" plus only the keys for the current type, and an unknown type gives just
             * "Ty". Keys are reused with different meanings ("T" is timer, turn or temperature;
             * "I" is input or internet), so a reader must branch on "Ty" first.
             */
            public JSONObject toJson()
            {
                JSONObject object = new JSONObject();
                try {

                    object.put("Ty",type);
                    if (type == RF)
                        object.put("RF", rf);
                    else if (type == INPUT)
                        object.put("I",input);
                    else if (type == VOLTAGE) {
                        object.put("V",voltage);
                        object.put("O",operand);
                    }
                    else if (type == CURRENT) {
                        object.put("A",current);
                        object.put("O",operand);
                    }
                    else if (type == WATT) {
                        object.put("W",watt);
                        object.put("O",operand);
                    }
                    else if (type == TIMER)
                    {
                        object.put("T" , timer);
                        object.put("C",counter);
                    }
                    else if (type == SCHEDULE)
                    {
                        object.put("ST" , startTime);
                        object.put("ET" , endTime);
                        object.put("D", getDays());
                    }
                    else if (type == CIRCULATE)
                    {
                        object.put("ST" , startTime);
                        object.put("ET" , endTime);
                        object.put("L1",loop1);
                        object.put("L2",loop2);
                        object.put("C",counter);
                        object.put("T",turn);
                    }
                    else if (type == TEMPERATURE) {
                        object.put("T",temperature);
                        object.put("O",operand);
                    }
                    else if (type == INTERNET)
                        object.put("I",internet);


                }catch (JSONException e){e.printStackTrace();}

                return object;
            }
            /**
             * Reads "Ty" first, then only that type's keys; fields of other types keep their old
             * values. A missing key throws, and the exception is caught and printed, leaving type
             * and any fields read before it updated.
             */
            public void fromJson(JSONObject object)
            {
                try {

                    type = object.getInt("Ty");
                    if (type == RF)
                        rf = object.getInt("RF");
                    else if (type == INPUT)
                        input = object.getBoolean("I");
                    else if (type == VOLTAGE) {
                        voltage = object.getInt("V");
                        operand = object.getInt("O");
                    }
                    else if (type == CURRENT) {
                        current = object.getDouble("A");
                        operand = object.getInt("O");
                    }
                    else if (type == WATT) {
                        watt = object.getInt("W");
                        operand = object.getInt("O");
                    }
                    else if (type == TIMER) {
                        timer = object.getInt("T");
                        counter = object.getInt("C");
                    }
                    else if (type == SCHEDULE)
                    {
                        startTime = object.getInt("ST");
                        endTime = object.getInt("ET");
                        setDays(object.getInt("D"));
                    }
                    else if (type == CIRCULATE)
                    {
                        startTime = object.getInt("ST");
                        endTime = object.getInt("ET");
                        loop1 = object.getInt("L1");
                        loop2 = object.getInt("L2");
                        counter = object.getInt("C");
                        turn = object.getInt("T");
                    }
                    else if (type == TEMPERATURE) {
                        temperature = object.getInt("T");
                        operand = object.getInt("O");
                    }
                    else if (type == INTERNET)
                        internet = object.getBoolean("I");


                }catch (JSONException e){e.printStackTrace();}
            }
        }

        /**
         * Action of a scenario: RELAY sets relay states; SCENARIO_PLAY carries a scenario number
         * in "S"; SCENARIO_ENABLE also carries the enabled flag in "E".
         */
        static class Execute implements Serializable{

            public static  final int RELAY=1;
            public static  final int SCENARIO_PLAY=2;
            public static  final int SCENARIO_ENABLE=3;

            public int type = 1;
            public int scenario = 0;
            public boolean enabled = true;
            /**
             * Five relay states of two bits each (0 to 3), all defaulting to 2; relays is used for
             * most conditions, and relays1 and relays2 together for CIRCULATE.
             */
            private final int[] relays = {2 , 2 ,2 ,2 ,2};

            private final int[] relays1 = {2 , 2 ,2 ,2 ,2};
            private final int[] relays2 = {2 , 2 ,2 ,2 ,2};

            /**
             * Copy of the condition type that picks the relay keys in toJson and fromJson; it must
             * be set before either is called.
             */
            private int conditionType;

            public void setConditionType(int type) { conditionType = type; }

            public void setRelays(int[] relays) { System.arraycopy(relays, 0, this.relays, 0, 5); }

            // Each relay state takes two bits, the first relay in the highest pair
            public void setRelays(int relays) { for (int i = 0; i < 8 && i < this.relays.length; i++) this.relays[i] = (relays>>(14-(2*i))) & 0x03; }

            /**
             * Same decoding as setRelays(int): the loop stops at five entries, so bits 15 to 6 are
             * read and the low six bits ignored; for example 0x4000 gives relays1[0] = 1 and the
             * others 0.
             */
            public void setRelays1(int[] relays) { System.arraycopy(relays, 0, this.relays1, 0, 5); }

            public void setRelays1(int relays) { for (int i = 0; i < 8 && i < this.relays1.length; i++) this.relays1[i] = (relays>>(14-(2*i))) & 0x03; }

            public void setRelays2(int[] relays) { System.arraycopy(relays, 0, this.relays2, 0, 5); }

            public void setRelays2(int relays) { for (int i = 0; i < 8 && i < this.relays2.length; i++) this.relays2[i] = (relays>>(14-(2*i))) & 0x03; }

            public int getRelays(int index) { return relays[index]; }
            /**
             * Shifts entry i into bits 14-2i and adds them, so the defaults pack to
             * 32768+8192+2048+512+128 = 43648; entries must stay within 0 to 3 or they spill into
             * the next pair.
             */
            public int getRelays() {int relays = 0; for (int i = 0; i < 8 && i < this.relays.length; i++) relays += (this.relays[i]<<(14-(2*i))); return  relays;}

            public int getRelays1(int index) { return relays1[index]; }
            public int getRelays1() {int relays = 0; for (int i = 0; i < 8 && i < this.relays1.length; i++) relays += (this.relays1[i]<<(14-(2*i))); return  relays;}

            public int getRelays2(int index) { return relays2[index]; }
            public int getRelays2() {int relays = 0; for (int i = 0; i < 8 && i < this.relays2.length; i++) relays += (this.relays2[i]<<(14-(2*i))); return  relays;}

            /**
             * Writes "Ty" and, for RELAY, either "R1" and "R2" (CIRCULATE) or "R" (any other
             * condition type).
             */
            public JSONObject toJson()
            {
                JSONObject object = new JSONObject();
                try {

                    object.put("Ty",type);
                    if (type == RELAY)
                    {
                        if (conditionType == Condition.CIRCULATE)
                        {
                            object.put("R1",getRelays1());
                            object.put("R2",getRelays2());
                        }
                        else
                            object.put("R",getRelays());
                    }
                    else if (type == SCENARIO_PLAY)
                        object.put("S",scenario);
                    else if (type == SCENARIO_ENABLE)
                    {
                        object.put("S",scenario);
                        object.put("E",enabled);
                    }

                }catch (JSONException e){e.printStackTrace();}

                return object;
            }
            /**
             * Mirrors toJson; if conditionType doesn't match what the sender used, the wrong key
             * is looked up and the caught JSONException leaves the relays unchanged.
             */
            public void fromJson(JSONObject object)
            {
                try {

                    type = object.getInt("Ty");
                    if (type == RELAY)
                    {
                        if (conditionType == Condition.CIRCULATE)
                        {
                            setRelays1(object.getInt("R1"));
                            setRelays2(object.getInt("R2"));
                        }
                        else
                            setRelays(object.getInt("R"));
                    }
                    else if (type == SCENARIO_PLAY)
                        scenario = object.getInt("S");
                    else if (type == SCENARIO_ENABLE)
                    {
                        scenario = object.getInt("S");
                        enabled = object.getBoolean("E");
                    }

                }catch (JSONException e){e.printStackTrace();}

            }
        }

        /**
         * Builds a scenario from its JSON form. The condition must be parsed and its type copied
         * into execute before execute is parsed, since the relay keys depend on it. A parse
         * failure stops at that point, leaving later fields at Java defaults (name null, index 0,
         * enabled false).
         */
        Scenario(String jScenario)
        {
            try {
                JSONObject scenarioObject = new JSONObject(jScenario);
                name = scenarioObject.getString("N");
                delay = scenarioObject.getInt("D");
                enabled = scenarioObject.getBoolean("En");
                index = scenarioObject.getInt("I");
                condition.fromJson(scenarioObject.getJSONObject("C"));
                execute.setConditionType(condition.type);
                execute.fromJson(scenarioObject.getJSONObject("E"));

            }catch (JSONException e){e.printStackTrace();}

        }
        /**
         * Blank scenario for editing: index -1, empty name, enabled, with fresh condition and
         * action.
         */
        public Scenario()
        {
            index = -1;
            delay = 0;
            name = "";
            enabled = true;
            condition = new Condition();
            execute = new Execute();
        }

        void setIndex(int index) { this.index = index; }
        void setName(String name) { this.name = name; }
        void setDelay(int delay) { this.delay = delay; }
        void setEnabled(boolean enabled) { this.enabled = enabled; }
        int getIndex() { return index; }
        String getName() { return name; }
        int getDelay() { return delay; }
        /**
         * Keeps both copies of the type in step; setting condition.type alone would leave Execute
         * using the old relay layout.
         */
        public void setConditionType(int type) { condition.type = type; execute.conditionType = type; }
        boolean getEnabled() { return enabled; }

        /**
         * JSON form used as the Add and Edit payload and accepted by the String constructor;
         * returns "" if building it throws.
         */
        @Override
        public String toString() {

            String jScenario = "";

            try {
                JSONObject scenarioObject = new JSONObject();
                scenarioObject.put("N" , name);
                scenarioObject.put("En" , enabled);
                scenarioObject.put("D" , delay);
                scenarioObject.put("I" , index);
                scenarioObject.put("C",condition.toJson());
                scenarioObject.put("E" , execute.toJson());
                jScenario = scenarioObject.toString();
            }catch (JSONException e) {e.printStackTrace();}
            return jScenario;
        }
    }

    /**
     * Linear scan: true as soon as any cached RF-type scenario has the same rf code.
     */
    boolean  isRFused(int rf)
    {
        boolean isUsed = false;
        for (Scenario scenario : scenarios)
            if ((scenario.condition.type == Scenario.Condition.RF) &&
                (scenario.condition.rf == rf))
            {
                isUsed = true;
                break;
            }

        return isUsed;
    }

    // Checks whether another schedule overlaps this one's time window on a shared day
    boolean isConflicted(Scenario current)
    {
        // Times run in minutes from 0 to 1440; if either of the current window's times is above
        // 1440, it is reported as not conflicting. Both window ends count as inclusive.
        int start = current.condition.startTime;
        int end = current.condition.endTime;
        if ((start > 24*60) || (end > 24*60))
            return false;

        boolean confilcted = false;
        for (Scenario scenario : scenarios)
        {
            // Compares by name, not index, so the scenario being edited is skipped; current.name
            // must be non-null.
            if (current.name.equals(scenario.name))
                continue;
            int s1 = scenario.condition.startTime;
            int e1 = scenario.condition.endTime;
            // Only SCHEDULE scenarios in the cache are compared, and the current scenario's own
            // type is not checked.
            if ((scenario.condition.type == Scenario.Condition.SCHEDULE))
            {
                if ((s1 > 24*60) || (e1 > 24*60))
                    continue;

                // The time test does not depend on the day, so the first shared day decides and
                // later shared days repeat the same result; with no shared day the result stays
                // false.
                for (int i = 0; i < 7 && !confilcted; i++)
                {
                    if (scenario.condition.days[i] && current.condition.days[i])
                    {
                        // The true set here is overwritten by every branch below. The final branch
                        // handles another window that is a single instant (s1 == e1): a conflict
                        // if that instant lies in the current window, which wraps past midnight
                        // when start > end.
                        confilcted = true;
                        // Both windows normal: a conflict if either end of the other window lies
                        // inside the current one, or if the other window strictly contains it. For
                        // example 540-600 against 570-660 conflicts because 570 lies in [540,
                        // 600].
                        if (s1 < e1)
                        {
                            if (start < end)
                            {
                                if (((start <= s1) && (s1 <= end)) ||
                                        ((start <= e1) && (e1 <= end)) ||
                                        ((s1 < start) && (end < e1)))
                                    confilcted = true;
                                else
                                    confilcted = false;
                            }
                            else if (start > end)
                            {
                                // The current window wraps midnight, e.g. 1320-120 (22:00 to
                                // 02:00); against 60-180 it conflicts because end 120 >= s1 60.
                                if ((start <= e1) || (end >= s1))
                                    confilcted = true;
                                else
                                    confilcted = false;
                            }
                            else
                            {
                                // The current window is a single instant; it conflicts only if it
                                // lies within the other window.
                                if ((start >= s1) && (start <= e1))
                                    confilcted = true;
                                else
                                    confilcted = false;
                            }
                        }
                        else
                        if (s1 > e1)
                        {
                            // The other window wraps midnight: no conflict only when the current
                            // window is normal and sits strictly in the gap between e1 and s1. For
                            // example 600-700 against 1320-120 does not conflict.
                            if ((start <= end) && (s1 > start) && (start > e1) && (s1 > end))
                                confilcted = false;
                            else
                                confilcted = true;

                        }
                        else if ((start <= end) ? ((start <= s1) && (s1 <= end)) : ((s1 >= start) || (s1 <= end)))
                            confilcted = true;
                        else
                            confilcted = false;
                    }
                }

                // Stops at the first conflicting scenario.
                if (confilcted)
                    return confilcted;
            }
        }

        return confilcted;
    }

    /**
     * Name of the first cached scenario with this index, or "" if none matches.
     */
    String getName(int index)
    {
         for (Scenario scenario : scenarios)
             if (scenario.getIndex() == index)
                 return scenario.getName();

         return "";
    }

    public ArrayList<Scenario> getScenarios() {return scenarios;}

    /**
     * Sends the serialized scenario only; the cache changes when the reply reaches process.
     */
    void Add(Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Add" , scenario.toString());
    }

    void Edit(Scenario scenario){if (interfaceSend != null) interfaceSend.send("Scenario.Edit" , scenario.toString());}

    /**
     * Payload is {"I": index}; nothing is sent if building it throws.
     */
    void Remove(int index){
        try {

            JSONObject jIndex = new JSONObject();
            jIndex.put("I" , index);
            if (interfaceSend != null)
                interfaceSend.send("Scenario.Delete" , jIndex.toString());
        }catch (JSONException e){e.printStackTrace();}
    }

    /**
     * Requests the full list with an empty payload; process expects the reply to be a JSON array.
     */
    void Get(){if (interfaceSend != null) interfaceSend.send("Scenario.Get","");}

    @SuppressWarnings("all")
    public void process(String name, String value) {

        // Replies are told apart by method name. For Add, an "Error" key goes to onError;
        // otherwise the scenario is parsed and appended with no duplicate-index check.
        if (name.equals("Scenario.Add"))
        {
            JSONObject object;
            try {
                object = new JSONObject(value);
                if (object.has("Error"))
                {
                    if (interfaceScenario!=null)
                        interfaceScenario.onError(object.getString("Error"));
                }
                else {
                    Scenario scenario = new Scenario(value);

                    scenarios.add(scenario);
                    if (interfaceScenario!=null)
                        interfaceScenario.onAdd(scenario);
                }
            }catch (JSONException e){e.printStackTrace();}
        }
        else  if (name.equals("Scenario.Edit"))
        {
            JSONObject object;
            try {
                object = new JSONObject(value);
                if (object.has("Error"))
                {
                    if (interfaceScenario!=null)
                        interfaceScenario.onError(object.getString("Error"));
                }
                else  {
                    // Entries with this index are replaced, and the edited scenario goes to onEdit.
                    int index = object.getInt("I");

                    // Every entry with a matching index gets the same instance; if none matches,
                    // nothing is added, but onEdit still fires.
                    Scenario scenario = new Scenario(value);
                    for (int i = 0; i < scenarios.size(); i++)
                        if (scenarios.get(i).getIndex() == index)
                            scenarios.set(i, scenario);

                    if (interfaceScenario!=null)
                        interfaceScenario.onEdit(index , scenario);
                }
            }catch (JSONException e){e.printStackTrace();}
        }
        else if (name.equals("Scenario.Delete"))
        {
            JSONObject jIndex;
            try {
                jIndex = new JSONObject(value);
                int index = jIndex.getInt("I");
                // Removes all matching entries through the iterator, which avoids
                // ConcurrentModificationException; no "Error" key is checked, and onRemove fires
                // even if nothing matched.
                Iterator<Scenario> iterator = scenarios.iterator();
                while (iterator.hasNext())
                    if (iterator.next().getIndex() == index)
                        iterator.remove();

                if (interfaceScenario!=null)
                    interfaceScenario.onRemove(index);
            }catch (JSONException e){e.printStackTrace();}
        }
        else if (name.equals("Scenario.Get")){
            try {
                JSONArray jScenarios = new JSONArray(value);
                // Cleared only after the array parses. A bad element partway through leaves a
                // partial list, and onGet is not called.
                scenarios.clear();
                for (int i = 0; i < jScenarios.length(); i++)
                {
                    JSONObject scenarioObject = jScenarios.getJSONObject(i);
                    Scenario scenario = new Scenario(scenarioObject.toString());
                    scenarios.add(scenario);
                }

                if (interfaceScenario!=null)
                    interfaceScenario.onGet(scenarios);

            }
            catch (JSONException e){e.printStackTrace();}
        }
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) { this.interfaceScenario = interfaceScenario; }
    void setInterfaceSend(InterfaceSend interfaceSend) { this.interfaceSend = interfaceSend; }

    ScenarioObject(){}
}
