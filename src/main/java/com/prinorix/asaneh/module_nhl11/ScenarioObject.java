/*
 * Keeps a local cache of scenarios in step with a remote peer over a string command channel. Add,
 * Edit, Remove and Get only send a command name plus JSON text through InterfaceSend and leave the
 * cache as it is. The cache changes later, when process handles the matching reply: a Get reply
 * replaces the list, an Add reply appends to it, and a Delete reply removes entries. Each reply is
 * reported through InterfaceScenario, and a reply carrying an "Error" key goes to onError instead.
 * Scenario, with its nested Condition and Execute, converts to and from the short-key JSON used on
 * the wire, and Execute's key layout depends on the condition type.
 */
package com.prinorix.asaneh.module_nhl11;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {
    interface InterfaceSend{
        void send(String command,String param);
    }
    public interface InterfaceScenario{
            void onError(String error);
            void onGet(ArrayList<Scenario> _scenarios);
            void onAdd(Scenario scenario);
            void onEdit(int i,Scenario scenario);
            void onRemove(int i);
    }
    /**
     * Changed only by process. getScenarios and onGet hand out this same list object, so holders
     * see later updates.
     */
    private final ArrayList<Scenario> scenarios;
    private InterfaceScenario interfaceScenario;
    private InterfaceSend interfaceSend;
    /**
     * Both interfaces start null, so every send and every callback is silently skipped until the
     * setters have been called.
     */
    ScenarioObject(){
        scenarios=new ArrayList<>();
    }

    /**
     * The reply comes back through process as "Scenario.Get", with a JSON array as its param.
     */
    void Get(){
        if(interfaceSend!=null)
            interfaceSend.send("Scenario.Get","");
    }

    /**
     * Scans the whole cache, including any scenario currently being edited, so that scenario's own
     * RF code also counts as used.
     */
    boolean  isRFused(int RF){
        for(Scenario s :scenarios)
            if(s.condition.type ==  Scenario.Condition.RF && s.condition.rf == RF)
                return true;

        return false;
    }

    /// true when a schedule scenario with another name shares a day and overlaps the time window (minutes of day)
    boolean isConflicted(Scenario scenario){
        // Times are minutes of the day. A window whose start is later than its end is treated as
        // running past midnight.
        int start = scenario.condition.startTime;
        int end = scenario.condition.endTime;
        // A candidate with a value above 1440 is never reported as conflicting.
        if(start > 1440 || end > 1440)
            return false;
        boolean conflicted = false;
        for(Scenario s : scenarios){
            // Entries are matched by name, not by index, so an edited scenario is not compared
            // with its own cached copy.
            if(scenario.getName().equals(s.getName()))
                continue;
            int start1 = s.condition.startTime;
            int end1 = s.condition.endTime;
            // Only SCHEDULE entries are compared. The candidate's own type is not checked, only
            // its days and times.
            if(s.condition.type == Scenario.Condition.SCHEDULE){
                if(start1 > 1440 || end1 > 1440)
                    continue;
                // Stops at the first day the two share on which the windows overlap.
                for(int i=0;i<7 && !conflicted;i++){
                    if(s.condition.getDays(i) && scenario.condition.getDays(i)){
                        // The flag is set first and then cleared if the windows are separate.
                        // Example with s at 480–600: a candidate at 540–660 overlaps, because 540
                        // > 600 and 600 > 660 are both false, so it conflicts. A candidate at
                        // 500–550 lies inside s and conflicts through the third clause. A
                        // candidate at 600–700 touches the end of s and conflicts. A candidate at
                        // 1380–60 gives 1380 > 600 and 60 < 480, so it is separate.
                        conflicted = true;
                        // the windows do not overlap on this day
                        boolean separate = start1 < end1
                                ? (start < end
                                    ? (start > start1 || start1 > end)
                                        && (start > end1 || end1 > end)
                                        && (start1 >= start || end >= end1)
                                    : (start > end
                                        ? start > end1 && end < start1
                                        : start1 > start || start > end1))
                                : (start1 > end1
                                    ? start <= end && start1 > start && start > end1 && start1 > end
                                    : (start <= end
                                        ? start1 < start || start1 > end
                                        : start1 < start && start1 > end));
                        // Clearing the flag lets the day loop go on to the next shared day.
                        if(separate)
                            conflicted = false;
                    }
                }
            }
            // One conflicting entry is enough, so the remaining entries are skipped.
            if(conflicted)
                break;
        }
        return conflicted;
    }

    /// get Scenario name with Index
    String getName(int index){
        // Returns the first match. When nothing matches it returns "", so a missing index can't be
        // told apart from an empty name.
        for(Scenario s : scenarios)
            if(s.getIndex()==index)
                return s.getName();
        return "";
    }
    /**
     * Returns the live cache, not a copy.
     */
    public ArrayList<Scenario> getScenarios(){
        return scenarios;
    }

    /**
     * Sends the scenario with its current index (-1 from the no-arg constructor). The cache stores
     * whatever the Add reply contains.
     */
    void Add(Scenario scenario){
        if(interfaceSend!=null)
            interfaceSend.send("Scenario.Add",scenario.toString());
    }

    void Edit(Scenario subject){
        if(interfaceSend!=null)
            interfaceSend.send("Scenario.Edit",subject.toString());
    }

    /**
     * Only the index is sent, as {"I":index}. Local removal waits for the Delete reply.
     */
    void Remove(int index){
        try {
            JSONObject js = new JSONObject();
            js.put("I",index);
            if(interfaceSend!=null)
                interfaceSend.send("Scenario.Delete",js.toString());
        } catch (JSONException e) { e.printStackTrace(); }
    }

    /**
     * Unknown commands are ignored. A JSON parse failure is printed and dropped, and no callback
     * fires.
     */
    public void process(String command,String param){
        if(command.equals("Scenario.Add")) {
            try {

                JSONObject js=new JSONObject(param);
                if(js.has("Error")){
                   if(interfaceScenario!=null)
                       interfaceScenario.onError(js.getString("Error"));
                   return;
                }
                // Built from the reply text, not from the object passed to Add, so the cache holds
                // the values the peer returned.
                Scenario scenario = new Scenario(param);
                scenarios.add(scenario);

                if(interfaceScenario!=null)
                    interfaceScenario.onAdd(scenario);
            } catch (JSONException e) { e.printStackTrace(); }
        }else if(command.equals("Scenario.Edit")){
            try {
                JSONObject js=new JSONObject(param);

                if(js.has("Error")){
                    if(interfaceScenario!=null)
                        interfaceScenario.onError(js.getString("Error"));
                    return;
                }
                // The cache is not updated here. Only onEdit receives the parsed scenario, so the
                // cached entry stays old unless the listener replaces it through getScenarios.
                int index = js.getInt("I");
                Scenario scenario=new Scenario(param);
                if(interfaceScenario!=null)
                    interfaceScenario.onEdit(index,scenario);
            } catch (JSONException e) { e.printStackTrace(); }

        }else if(command.equals("Scenario.Delete")){
            try {
                JSONObject js=new JSONObject(param);
                if(js.has("Error")){
                    if(interfaceScenario!=null)
                        interfaceScenario.onError(js.getString("Error"));
                    return;
                }
                int index = js.getInt("I");
                // Removing through the iterator avoids a ConcurrentModificationException. Every
                // entry with that index is removed, and onRemove still fires when none matched.
                Iterator<Scenario> iterator = scenarios.iterator();
                while (iterator.hasNext()) {
                    Scenario s = iterator.next();
                    if (s.getIndex() == index)
                        iterator.remove();
                }
                if(interfaceScenario!=null)
                    interfaceScenario.onRemove(index);
            } catch (JSONException e) { e.printStackTrace(); }

        }else if(command.equals("Scenario.Get")){
            try {
                // Get replies are an array and are not checked for "Error". If the text fails to
                // parse, the cache is left as it was. If a later element is not an object, the
                // cache is left partly filled and onGet never fires.
                JSONArray jsa= new JSONArray(param);
                scenarios.clear();
                for( int i=0;i<jsa.length();i++){
                    JSONObject js= jsa.getJSONObject(i);
                    // Each element is turned back into text because the parsing constructor takes
                    // a string.
                    Scenario s= new Scenario(js.toString());
                    scenarios.add(s);
                }
                if(interfaceScenario!=null)
                    interfaceScenario.onGet(scenarios);
            } catch (JSONException e) { e.printStackTrace(); }

        }
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    /**
     * One rule: a Condition that triggers it and an Execute action, plus name, delay, enabled flag
     * and index.
     */
    public static class Scenario implements Serializable{
        public Condition condition;
        public Execute execute;
        private int index;
        private int delay;
        private String name;
        private boolean enabled;
        /**
         * The Condition is parsed first and its type is copied into Execute before the Execute is
         * parsed, because Execute reads different keys when the condition is CIRCULATE. A missing
         * key stops parsing there. Fields already read keep their values, and the rest keep Java
         * defaults, so name may stay null.
         */
        Scenario(String param){
            condition=new Condition();
            execute=new Execute();
            try {
                JSONObject js=new JSONObject(param);
                name=js.getString("N");
                delay=js.getInt("D");
                enabled=js.getBoolean("En");
                index=js.getInt("I");
                condition.fromJson(js.getJSONObject("C"));
                execute.setConditionType(condition.type);
                execute.fromJson(js.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /**
         * Defaults: index -1, no delay, empty name, enabled, a SCHEDULE condition and a LAMP
         * action.
         */
        public Scenario(){
             condition=new Condition();
             execute=new Execute();
             index =-1;
             delay =0;
             name="";
             enabled =true;
        }
        void setIndex(int i){ index=i; }
        void setName(String n){ name=n; }
        void setDelay(int d){ delay=d; }
        void setEnabled(boolean e){ enabled =e; }
        int getIndex(){ return index; }
        String getName(){ return name; }
        int getDelay(){ return delay; }
        /**
         * Sets both copies of the type. Changing only condition.type would leave Execute reading
         * and writing the old key layout.
         */
        public void  setConditionType(int type){ condition.type = type ;execute.setConditionType(type); }
        boolean getEnabled(){ return enabled; }
        @Override
        public String toString() {
            // This is the wire format used by Add and Edit. It returns "" if building the JSON
            // fails.
            String s="";
            try {
                JSONObject js=new JSONObject();
                js.put("N",name);
                js.put("En",enabled);
                js.put("D",delay);
                js.put("I",index);
                js.put("C",condition.toJson());
                js.put("E",execute.toJson());
                s=js.toString();
            } catch (JSONException e) { e.printStackTrace(); }
            return s;
        }
        /**
         * Trigger settings. Only the fields of the current type are sent or read, and the others
         * keep their earlier values.
         */
        public static class Condition implements Serializable {
            final public static int RF =1;
            final public static int TIMER=2;
            final public static int SCHEDULE=3;
            final public static int CIRCULATE=4;
            final public static int INTERNET=5;
            public int startTime =0;
            public int endTime =0;
            public int timer =0;
            public int loop1 =0;
            public int loop2 =0;
            public int rf =0;
            /**
             * TIMER and CIRCULATE both send this under "C". Under "T", TIMER sends timer but
             * CIRCULATE sends turn.
             */
            public int counter;
            public int turn;

            private boolean internet;
            private int type;
            /**
             * Entry i corresponds to bit 6-i of the integer mask used on the wire.
             */
            private final boolean[] days={false,false,false,false,false,false,false};
            public Condition(){
                type= SCHEDULE;
            }
            public void setInternet(boolean internet){
                this.internet=internet;
            }
            /**
             * Shifting binds tighter than &, so each step tests bit 6-i. For example, 65 (binary
             * 1000001) sets days[0] and days[6].
             */
            public void setDays(int value){
                for(int  i=0;i<7;i++)
                    days[i]=(value >> 6-i &1)==1;
            }
            /**
             * Copies exactly seven entries, so a shorter array throws.
             */
            public void  setDays(boolean[] value){
                System.arraycopy(value, 0, days, 0, 7);
            }
            public boolean getDays(int i){
                return (days[i]);
            }
            /**
             * Inverse of setDays(int). With days[0] and days[6] set, it gives 64 + 1 = 65.
             */
            public int getDays(){
                int value=0;
                for(int i=0;i<7;i++)
                    value+=(days[i] ?1 : 0)  <<(6-i);
                return value;
            }
            public int getType(){ return type;}
            /**
             * Formats as HH:MM. For example, 545 gives "09:05" and 1440 gives "24:00".
             */
            String getStartTime(){
                int h  = (startTime) /60;
                int m =(startTime) %60;
                return String.format(Locale.ROOT,"%1$02d", h) +
                        ":" +
                        String.format(Locale.ROOT,"%1$02d", m);
            }
            String getEndTime(){
                int h  = (endTime) /60;
                int m =(endTime) %60;
                return String.format(Locale.ROOT,"%1$02d", h)  +
                        ":" +
                        String.format(Locale.ROOT,"%1$02d", m);

            }
            /**
             * No range check. Setting 25:00 gives 1500, which isConflicted treats as out of range.
             */
            void setStartTime(int h,int m){
                startTime =h*60+m;
            }
            void setEndTime(int h,int m){
                endTime =h*60+m;
            }

            public boolean getInternet(){
                return internet;
            }

            /**
             * A type with no matching branch produces only "Ty".
             */
            public JSONObject toJson(){
                JSONObject js= new JSONObject();
                try {
                    js.put("Ty",type);
                    if(type == RF)
                        js.put("RF", rf);
                    else if(type == TIMER) {
                        js.put("T", timer);
                        js.put("C", counter);
                    }else if(type == SCHEDULE){
                        js.put("ST", startTime);
                        js.put("ET", endTime);
                        js.put("D", getDays());
                    }else if(type == CIRCULATE){
                        js.put("ST", startTime);
                        js.put("ET", endTime);
                        js.put("L1", loop1);
                        js.put("L2", loop2);
                        js.put("C", counter);
                        js.put("T",turn);
                    }else if(type==INTERNET){
                        js.put("I",internet);
                    }
                } catch (JSONException e) {  e.printStackTrace(); }
                return js;
            }
            /**
             * Reads the same keys toJson writes. A missing key stops at that field.
             */
            public void fromJson(JSONObject js){
                try {
                    type =js.getInt("Ty");
                    if(type == RF)
                        rf =js.getInt("RF");
                    else if(type == TIMER) {
                        timer =js.getInt("T");
                        counter =js.getInt("C");
                    }else if(type == SCHEDULE){
                        startTime =js.getInt("ST");
                        endTime =js.getInt("ET");
                        setDays(js.getInt("D"));
                    }else if(type == CIRCULATE){
                        startTime =js.getInt("ST");
                        endTime =js.getInt("ET");
                        loop1 =js.getInt("L1");
                        loop2 =js.getInt("L2");
                        counter =js.getInt("C");
                        turn=js.getInt("T");
                    }else if(type==INTERNET){
                        internet=js.getBoolean("I");
                    }
                } catch (JSONException e) {  e.printStackTrace(); }
            }
        }
        /**
         * Action run by a scenario. When the condition is CIRCULATE, its paired fields (1 and 2)
         * are used instead of the single ones.
         */
        public static class Execute implements Serializable {
            final public static int LAMP =1;
            final public static int COLOR=2;
            final public static int DANCE=3;
            final public static int SCENARIO_PLAY=4;
            final public static int SCENARIO_ENABLE=5;

            public int type;
            public int scenario;
            public boolean enabled;
            private int lamp;
            private int lamp1;
            private int lamp2;

            private int hue;
            private int saturation;

            private int hue1;
            private int saturation1;
            private int hue2;
            private int saturation2;

            private int dance;
            private int dance1;
            private int dance2;

            /**
             * A copy of the condition type, kept only to choose the key layout. It must be set
             * before toJson or fromJson.
             */
            private int conditionType;
            /**
             * Lamp fields start at 2. Hue, saturation and dance start at 0.
             */
            public Execute(){
                type= LAMP;
                scenario =0;
                enabled =true;
                lamp=2;
                lamp1=2;
                lamp2=2;
            }
            public void setHue(int _hue){ hue =_hue; }
            public void setHue1(int _hue1){ hue1 =_hue1; }
            public void setHue2(int _hue2){ hue2 =_hue2; }

            public void setSaturation(int _saturation){ saturation =_saturation; }
            public void setSaturation1(int _saturation1){ saturation1 =_saturation1; }
            public void setSaturation2(int _saturation2){ saturation2 =_saturation2; }

            public void setDance(int _dance){ dance =_dance; }
            public void setDance1(int _dance1){ dance1 =_dance1; }
            public void setDance2(int _dance2){ dance2 =_dance2; }

            public void setConditionType(int _type){ conditionType =_type; }

            public void setLamp(int lamp){ this.lamp=lamp; }
            public void setLamp1(int lamp1){ this.lamp1=lamp1; }
            public void setLamp2(int lamp2){ this.lamp2=lamp2; }

            public int getLamp(){ return lamp;}
            public int getLamp1(){ return lamp1;}
            public int getLamp2(){ return lamp2;}

            public int getHue(){ return hue ;}
            public int getHue1(){ return hue1;}
            public int getHue2(){ return hue2;}

            public int getSaturation(){ return saturation ;}
            public int getSaturation1(){ return saturation1 ;}
            public int getSaturation2(){ return saturation2 ;}

            public int getDance(){ return dance ;}
            public int getDance1(){ return dance1 ;}
            public int getDance2(){ return dance2 ;}

            /**
             * "S" holds saturation for COLOR but the target scenario for the two SCENARIO types.
             * Fields for other types are not written.
             */
            public  JSONObject  toJson(){
                JSONObject js = new JSONObject();
                try {
                    js.put("Ty",type);
                    if(type == LAMP){
                        if(conditionType == Condition.CIRCULATE){
                            js.put("R1",getLamp1());
                            js.put("R2",getLamp2());
                        }else
                            js.put("R",getLamp());
                    }else if(type == SCENARIO_PLAY){
                        js.put("S",scenario);
                    }else if(type == SCENARIO_ENABLE){
                        js.put("S",scenario);
                        js.put("E",enabled);
                    }
                    else if(type == COLOR){
                        if(conditionType == Condition.CIRCULATE){
                            js.put("H1", hue1);
                            js.put("S1", saturation1);
                            js.put("H2", hue2 );
                            js.put("S2",saturation2);
                        }else {
                            js.put("H", hue);
                            js.put("S",saturation);
                        }
                    }
                    else if(type ==DANCE) {
                        if(conditionType == Condition.CIRCULATE){
                            js.put("D1", dance1);
                            js.put("D2", dance2);
                        }else
                            js.put("D", dance);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return js;
            }
            /**
             * Mirrors toJson. Which lamp, color or dance keys it reads depends on conditionType,
             * so it relies on setConditionType having been called first, as the parsing Scenario
             * constructor does.
             */
            public void fromJson(JSONObject js){
                try {
                    type=js.getInt("Ty");
                    if(type == LAMP){
                        if(conditionType == Condition.CIRCULATE){
                            setLamp1(js.getInt("R1"));
                            setLamp2(js.getInt("R2"));
                        }else
                            setLamp(js.getInt("R"));
                    }else if(type == SCENARIO_PLAY){
                         scenario =js.getInt("S");
                    }else if(type == SCENARIO_ENABLE){
                        scenario=js.getInt("S");
                        enabled=js.getBoolean("E");
                    }
                    else if(type == COLOR){
                        if(conditionType == Condition.CIRCULATE){
                            hue1=js.getInt("H1");
                            saturation1=js.getInt("S1");
                            hue2=js.getInt("H2");
                            saturation2=js.getInt("S2");
                        }else {
                            hue = js.getInt("H");
                            saturation = js.getInt("S");
                        }
                    }
                    else if(type ==DANCE) {
                        if(conditionType == Condition.CIRCULATE){
                            dance1=js.getInt("D1");
                            dance2=js.getInt("D2");
                        }else
                            dance=js.getInt("D");
                    }
                } catch (JSONException e) { e.printStackTrace(); }
            }
        }
    }

}
