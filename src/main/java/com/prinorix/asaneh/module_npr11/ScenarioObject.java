/*
 * Keeps a local list of automation scenarios in step with a remote device over JSON messages, and
 * models each scenario as a trigger condition plus an action. Get, Add, Edit and Remove only send
 * a "Scenario.*" request through the send callback; process applies the device's reply to the list
 * and then tells the scenario listener. Scenario, Condition and Execute convert to and from
 * compact JSON keys, and the keys written for an action depend on the condition type, so the two
 * must stay in step. The list also answers lookups: whether an RF code triggers a scenario, a name
 * by scenario index, and whether a schedule overlaps another.
 */
package com.prinorix.asaneh.module_npr11;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject
{
    public interface InterfaceScenario
    {
        void onError(String msg);

        void onGet(ArrayList<Scenario> scenarioList);
        void onAdd(Scenario sc);
        void onEdit(int Ind,Scenario sc);
        void onRemove(int Ind);
    }

    interface InterfaceSend
    {
        void send(String subject,String msg);
    }

    ScenarioObject(){}

    /**
     * One scenario: name, enabled flag, delay, device-side index (-1 until assigned) and a
     * Condition/Execute pair. toString yields JSON text with keys N, En, D, I, C and E, which the
     * String constructor reads back.
     */
    static class Scenario implements Serializable
    {
        public Scenario(){ index=-1;delay=0;name="";enabled=true;condition= new Condition();execute= new Execute();}
        private boolean enabled;
        private String name;
        private int index;
        private int delay;
        public Condition condition;
        public Execute execute;

        /**
         * Sets the type on both parts at once, because Execute chooses between the R key and the
         * R1/R2 keys from its own copy of the condition type.
         */
        public void setConditionType(int ConditionType)
        {
            condition.type=ConditionType;
            execute.setConditionType(ConditionType);
        }

        /**
         * Builds a scenario from the device's JSON. The condition is read first and its type is
         * passed to execute before execute is read; in the other order a circulate scenario would
         * look for R instead of R1 and R2. This constructor does not run the no-argument one, so
         * on a parse error the fields not yet read keep Java defaults: null name, index 0, delay 0
         * and enabled false.
         */
        Scenario(String Json)
        {
            condition= new Condition();
            execute= new Execute();
            try
            {
                JSONObject obj = new JSONObject(Json);
                name=obj.getString("N");
                delay=obj.getInt("D");
                setEnabled(obj.getBoolean("En"));
                setIndex(obj.getInt("I"));
                condition.fromJson(obj.getJSONObject("C"));
                execute.setConditionType(condition.getType());
                execute.fromJson(obj.getJSONObject("E"));

            }catch (JSONException e){e.printStackTrace();}
        }

        void setIndex(int index) {
            this.index = index;
        }
        void setName(String Name){name=Name;}
        void setDelay(int Delay){delay=Delay;}
        void setEnabled(boolean Enabled) {
            this.enabled = Enabled;

        }

        int getIndex() {
            return index;
        }
        String getName(){return name;}
        int getDelay() { return delay;}
        boolean getEnabled() { return enabled; }

        /**
         * On a JSON error the empty string is returned instead of the scenario text.
         */
        public String toString()
        {
            try
            {
                JSONObject obj = new JSONObject();
                obj.put("N",name);
                obj.put("En",enabled);
                obj.put("D",delay);
                obj.put("I",index);
                obj.put("C",condition.toJson());
                obj.put("E",execute.toJson());
                return obj.toString();
            }catch (JSONException e){e.printStackTrace();}
             return "";
        }

        /**
         * Trigger of a scenario; type decides which fields matter and which JSON keys are written.
         * RF uses rf; TIMER uses timer and counter; SCHEDULE uses start, end and days; CIRCULATE
         * uses start, end, loop1, loop2, counter and turn; INTERNET uses internet.
         */
        static class Condition implements Serializable
        {
             /**
              * Seven day flags; index 0 maps to the highest of the seven bits used by the int
              * forms of setDays and getDays.
              */
             private final boolean []days;
             Condition()
             {
                 type=1;
                 startTime=0;
                 endTime=0;
                 days= new boolean[] {false,false,false,false,false,false,false};
             }
             static public final int RF = 1;
             static public final int TIMER = 2;
             static public final int SCHEDULE = 3;
             static public final int CIRCULATE = 4;
             static public final int INTERNET = 5;
             public int rf=0;
             private int type;
             /**
              * Times are minutes since midnight, so 10:05 is 605; isConflicted ignores values
              * above 1440.
              */
             public int startTime=0;
             public int endTime=0;
             public int loop1=0;
             public int loop2=0;
             public int counter;
             public int timer=0;
             public int turn;
             private boolean internet;
            public void setInternet(boolean In) {
                this.internet = In;
            }
             /**
              * Unpacks a 7-bit mask, bit 6 first: 65 (binary 1000001) sets days[0] and days[6] and
              * clears the rest. Bits above bit 6 are ignored.
              */
             public void setDays(int days)
             {
                 for (int counter = 0; counter < 7; counter++)
                 {
                     this.days[counter] = (((days >> (6 - counter)) & 1) == 1);
                 }
             }
            /**
             * Copies the first seven flags; the array must have at least seven entries, or
             * System.arraycopy throws.
             */
            public void setDays(boolean []days)
            {
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public boolean getDays(int index)
            {
                return days[index];
            }
            /**
             * Inverse of setDays(int): days[0] and days[6] alone give 64 + 1 = 65.
             */
            public int getDays()
            {
                int days=0;
                for (int counter = 0; counter < 7; counter++)
                {
                    days += (this.days[counter] ? 1 : 0) << (6 - counter);
                }
                return days;
            }
            public int getType()
            {
                return type;
            }
            /**
             * Formats startTime as zero-padded HH:MM with Locale.ROOT, so the digits do not depend
             * on the device locale: 605 gives 10:05.
             */
            String getStartTime()
            {
                int hour = startTime/60;
                int min = startTime%60;
                return String.format(Locale.ROOT,"%1$02d",hour)+":"+String.format(Locale.ROOT,"%1$02d",min);
            }
            String getEndTime()
            {
                int hour = endTime/60;
                int min = endTime%60;
                return String.format(Locale.ROOT,"%1$02d",hour)+":"+String.format(Locale.ROOT,"%1$02d",min);
            }
            /**
             * No range check is made: 25 and 0 give 1500, which is above the 1440 limit used by
             * isConflicted.
             */
            void setStartTime(int hour,int min)
            {
                startTime = hour*60+min;
            }
            void setEndTime(int hour,int min)
            {
                endTime = hour*60+min;
            }

            public boolean getInternet()
            {
                return internet;
            }
            public JSONObject toJson()
            {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Ty is always written; a type outside 1 to 5 produces only that key.
                    jsonObject.put("Ty",type);
                    if(type==RF)jsonObject.put("RF",rf);
                    else if(type==TIMER) { jsonObject.put("T",timer);jsonObject.put("C",counter); }
                    else if(type==SCHEDULE) { jsonObject.put("ST",startTime);jsonObject.put("ET",endTime);jsonObject.put("D",getDays()); }
                    else if(type==CIRCULATE) { jsonObject.put("ST",startTime);jsonObject.put("ET",endTime);jsonObject.put("L1",loop1);jsonObject.put("L2",loop2);jsonObject.put("C",counter);jsonObject.put("T",turn); }
                    else if(type==INTERNET) { jsonObject.put("I",internet); }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }
            /**
             * Mirror of toJson: reads only the keys of the given type and leaves fields of other
             * types as they were. A missing key stops reading at that point, keeping the new type
             * and the fields already read.
             */
            public void fromJson(JSONObject jobs)
            {
                try {
                    type=jobs.getInt("Ty");
                    if(type==RF)rf=jobs.getInt("RF");
                    else if(type==TIMER) { timer=jobs.getInt("T");counter=jobs.getInt("C"); }
                    else if(type==SCHEDULE) { startTime=jobs.getInt("ST");endTime=jobs.getInt("ET");setDays(jobs.getInt("D")); }
                    else if(type==CIRCULATE) { startTime=jobs.getInt("ST");endTime=jobs.getInt("ET");loop1=jobs.getInt("L1");loop2=jobs.getInt("L2");counter=jobs.getInt("C");turn=jobs.getInt("T"); }
                    else if(type==INTERNET) { internet=jobs.getBoolean("I"); }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * Action of a scenario: drive relays, play a scenario, or set a scenario's enabled flag.
         * For RELAY it writes R1 and R2 when its condition type is CIRCULATE and R otherwise, so
         * conditionType must be set before toJson or fromJson is called.
         */
        static class Execute implements Serializable
        {
            public Execute(){type=1;scenario=0;enabled=true;relay=2;relay1=2;relay2=2;}
            static public final int RELAY = 1;
            static public final int SCENARIO_PLAY = 2;
            static public final int SCENARIO_ENABLE = 3;
            public int type;
            private int conditionType;
            public int scenario;
            public boolean enabled;
            private int relay;
            private int relay1;
            private int relay2;
            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }
            public void setRelay(int relay)
            {
                this.relay = relay;
            }

            public void setRelay1(int relay1) {
                this.relay1 = relay1;
            }

            public void setRelay2(int relay2) {
                this.relay2 = relay2;
            }

            public int getRelay() {
                return relay;
            }

            public int getRelay1() {
                return relay1;
            }

            public int getRelay2() {
                return relay2;
            }

            public JSONObject toJson()
            {
                JSONObject obj = new JSONObject();
                try
                {
                    obj.put("Ty",type);
                    if(type==RELAY)
                    {
                        if(conditionType==Condition.CIRCULATE)
                        {
                            obj.put("R1",getRelay1());
                            obj.put("R2",getRelay2());
                        }else obj.put("R",getRelay());

                    }
                    else if(type==SCENARIO_PLAY) obj.put("S",scenario);
                    else if(type==SCENARIO_ENABLE) { obj.put("S",scenario);obj.put("E",enabled); }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return obj;
            }
            public void fromJson(JSONObject jobj)
            {
                try {
                    type=jobj.getInt("Ty");
                    if(type==RELAY) {
                        if(conditionType==Condition.CIRCULATE)
                        {
                            setRelay1(jobj.getInt("R1"));
                            setRelay2(jobj.getInt("R2"));
                        }else setRelay(jobj.getInt("R"));
                    }
                    else if(type==SCENARIO_PLAY) scenario=jobj.getInt("S");
                    else if(type==SCENARIO_ENABLE) { scenario=jobj.getInt("S");enabled=jobj.getBoolean("E"); }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Requests the full list; the reply replaces the local list in process.
     */
    void Get()
    {
        if(interfaceSend!=null){interfaceSend.send("Scenario.Get","");}
    }

    /**
     * Applies a device reply. Error replies go to onError and leave the list alone; JSON errors
     * are only printed and produce no listener call.
     */
    public void process(String C, String S)
    {
        if(C.equals("Scenario.Add"))
        {
            try {
              JSONObject jobj = new JSONObject(S);
              if(jobj.has("Error"))
              {
                  if(interfaceScenario!=null)interfaceScenario.onError(jobj.getString("Error"));
              }else{
                  // The reply is read again as a full scenario and appended at the end of the
                  // list.
                  Scenario Sc = new Scenario(S);
                  scenarios.add(Sc);
                  if(interfaceScenario!=null)interfaceScenario.onAdd(Sc);
              }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(C.equals("Scenario.Edit"))
        {
            try {
                JSONObject jobj = new JSONObject(S);
                if(jobj.has("Error"))
                {
                    if(interfaceScenario!=null)interfaceScenario.onError(jobj.getString("Error"));
                }else{
                    // Only the listener receives the edited scenario; the local list is not
                    // updated here.
                    int Ind = jobj.getInt("I");
                    Scenario sc = new Scenario(S);
                    if(interfaceScenario!=null)interfaceScenario.onEdit(Ind,sc);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(C.equals("Scenario.Delete"))
        {
            try {
                JSONObject jobj = new JSONObject(S);
                if(jobj.has("Error"))
                {
                    if(interfaceScenario!=null)interfaceScenario.onError(jobj.getString("Error"));
                }else{
                    int IndRm = jobj.getInt("I");
                    // Matches on the scenario's own index, not its list position, and removes
                    // every match. The iterator's remove avoids a ConcurrentModificationException
                    // during the loop.
                    for(Iterator<Scenario> iter = scenarios.iterator();iter.hasNext();){
                        Scenario nr=iter.next();
                        if(nr.getIndex()==IndRm){iter.remove();}
                    }
                    if(interfaceScenario!=null)interfaceScenario.onRemove(IndRm);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(C.equals("Scenario.Get"))
        {
            try {
                // The array is parsed before the list is cleared, so a reply that fails to parse
                // keeps the previous list.
                JSONArray jsonArray = new JSONArray(S);
                scenarios.clear();
                for(int counter=0;counter<jsonArray.length();counter++)
                {
                    JSONObject jobs = jsonArray.getJSONObject(counter);
                    Scenario sc = new Scenario(jobs.toString());
                    scenarios.add(sc);
                }
                if(interfaceScenario!=null)interfaceScenario.onGet(scenarios);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when some RF-triggered scenario uses this code. Scenarios of other types are ignored
     * even if their rf field holds the same value.
     */
    boolean isRFused(int RF)
    {
        for(Scenario scenario:scenarios)
        {
            if(scenario.condition.type==Scenario.Condition.RF &&scenario.condition.rf==RF)return true;
        }
        return false;
    }

    // Checks whether a schedule scenario shares a day with sc and its time window overlaps sc's
    boolean isConflicted(Scenario sc)
    {
        // conflict is set for each shared day and cleared again when the times do not overlap.
        // Once it stays true, both the day loop and the scenario loop stop. Only the other
        // scenario's type is checked, not sc's.
        boolean conflict = false;
        int startTime = sc.condition.startTime;
        int endTime = sc.condition.endTime;
        if(startTime>1440||endTime>1440)return false;
        for(Scenario scenario:scenarios)
        {
            // A scenario with the same name as sc is skipped, so sc is never compared with an
            // entry of its own name.
            if(sc.name.equals(scenario.name))continue;
            int TargetstartTime = scenario.condition.startTime;
            int TargetendTime = scenario.condition.endTime;
            // Only SCHEDULE scenarios are compared.
            if(scenario.condition.type==Scenario.Condition.SCHEDULE)
            {
                if(TargetstartTime>1440||TargetendTime>1440)continue;
                for(int i=0;i<7 && !conflict;i++)
                {

                    // A day counts only when both scenarios have it; conflict is set provisionally
                    // and is then kept or cleared by the time test below.
                    if(scenario.condition.days[i] == sc.condition.days[i] && sc.condition.days[i])
                    {
                        conflict=true;
                    }
                    else continue;

                    // Target window within one day. Against a normal sc window, they overlap when
                    // either target end lies inside sc or the target encloses sc: sc 480–600 and
                    // target 540–660 conflict because 540 lies in 480..600.
                    if(TargetstartTime<TargetendTime)
                    {
                        if(startTime<endTime)
                        {
                            if(((startTime <= TargetstartTime) && (TargetstartTime <= endTime)) ||
                                ((startTime <= TargetendTime) && (TargetendTime <= endTime)) ||
                                ((TargetstartTime < startTime) && (endTime < TargetendTime)))
                             continue;
                            else conflict=false;
                        }else if(startTime>endTime)
                        {
                            // sc wraps past midnight, covering start..1440 and 0..end; the target
                            // overlaps when it ends at or after sc's start or starts at or before
                            // sc's end.
                            if((startTime <= TargetendTime) || (TargetstartTime <= endTime))
                                continue;
                            else conflict=false;
                        }else
                        {
                            // sc is a single minute; it conflicts when the target window contains
                            // that minute.
                            if((TargetstartTime <= startTime) && (startTime <= TargetendTime))
                                continue;
                            else conflict = false;
                        }
                    }else if(TargetstartTime>TargetendTime)
                    {
                        // Target wraps past midnight. A normal sc clears the conflict only when
                        // its start lies after the target's end and its start and end both lie
                        // before the target's start: target 1320–120 and sc 600–700 do not
                        // conflict. If sc also wraps, both windows contain midnight and the
                        // conflict stays.
                        if(startTime<=endTime)
                        {
                            if((TargetstartTime > startTime) && (startTime > TargetendTime) && (TargetstartTime > endTime))
                                conflict = false;
                        }
                    }
                    else
                    {
                        // The target is a single instant; it conflicts with a scenario whose
                        // window (or single minute) contains it.
                        conflict = startTime < endTime ? (startTime <= TargetstartTime && TargetstartTime <= endTime)
                                : startTime > endTime ? (TargetstartTime >= startTime || TargetstartTime <= endTime)
                                : startTime == TargetstartTime;
                    }
                }
            }
            // Stops at the first conflicting scenario.
            if(conflict)break;
        }
        return conflict;
    }

    /**
     * Looks up by the scenario's stored index, not its list position, and returns an empty string
     * when nothing matches.
     */
    String getName(int index)
    {
        for(Scenario scenario:scenarios)
        {
           if(scenario.getIndex()==index)return scenario.getName();
        }
        return "";
    }

    /**
     * Returns the live list, so changes made by the caller affect later lookups such as isRFused
     * and isConflicted.
     */
    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    void Add(Scenario scenario)
    {
        // The scenario is added to the local list only when the Scenario.Add reply arrives, not by
        // this call.
        if(interfaceSend!=null)interfaceSend.send("Scenario.Add",scenario.toString());
    }
    void Edit(Scenario scenario)
    {
        if(interfaceSend!=null)interfaceSend.send("Scenario.Edit",scenario.toString());
    }
    /**
     * Sent as Scenario.Delete with key I; process handles the reply under the same command name.
     */
    void Remove(int index)
    {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("I",index);
            if(interfaceSend!=null)interfaceSend.send("Scenario.Delete",jobj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private InterfaceScenario interfaceScenario;
    void setInterfaceScenario(InterfaceScenario in){interfaceScenario=in;}

    private InterfaceSend interfaceSend;
    void setInterfaceSend(InterfaceSend in){interfaceSend=in;}
}
