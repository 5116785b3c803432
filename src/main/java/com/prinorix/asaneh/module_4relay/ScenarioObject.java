/*
 * Keeps the app's copy of a device's scenario list and exchanges changes with the device as text
 * messages. Add, Edit, Remove and Get only send a request header with a JSON body through the
 * InterfaceSend callback. The list itself changes only when process receives the matching reply
 * header, and then the InterfaceScenario listener is told. Each Scenario serializes to a JSON
 * object holding a Condition (what triggers it) and an Execute (what it does). The stored list is
 * also used locally to check RF codes and schedule overlaps.
 */
package com.prinorix.asaneh.module_4relay;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {
    /**
     * Local mirror of the device list, filled by "Scenario.Get" replies and patched by Add, Edit
     * and Delete replies; getScenarios returns this same list object, so callers see later
     * changes.
     */
    private final ArrayList<Scenario> scenarios=new ArrayList<>();

    /**
     * Both listeners may be null and every use checks for null, so requests are dropped silently
     * and replies still update the list without notice.
     */
    private InterfaceScenario interfaceScenario;
    private InterfaceSend interfaceSend;
    interface InterfaceSend{
        void send(String header,String text);
    }
    public interface InterfaceScenario{
        void onError(String message);
        void onAdd(Scenario scenario);
        void onEdit(int i, Scenario scenario);
        void onRemove(int i);
        void onGet(ArrayList<Scenario> scenarios);
    }
    ScenarioObject() {
    }

    /**
     * Requests the whole list; the reply arrives later through process under the same header and
     * replaces the local list.
     */
    void Get(){
        if(interfaceSend!=null){
            interfaceSend.send("Scenario.Get", "");
        }
    }
    /**
     * Returns true when any stored RF-type scenario already uses this RF code; entries of other
     * types are ignored even if their rf field matches.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    boolean isRFused(int rf){
        for(Scenario scenario:scenarios){
            if(scenario.condition.type==Scenario.Condition.RF){
                if(scenario.condition.rf==rf)
                    return true;
            }
        }
        return false;
    }
    // Checks whether the time window overlaps another schedule sharing at least one day
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    boolean isConflicted(Scenario scenario)
    {
        // Times are minutes from midnight; a start after its end is a window that wraps past
        // midnight, and an equal start and end is a single minute.
        int s1,e1,s2,e2;
        s1=scenario.condition.startTime;
        e1=scenario.condition.endTime;
        // Any time above 1440 (24 × 60) is not treated as a clock time, so the candidate never
        // conflicts; the same test skips such entries in the loop.
        if((s1>1440)||(e1>1440))return false;
        // conflict stays true only when the loop breaks, so each other entry starts being tested
        // with it false.
        boolean conflict=false;

        for(Scenario sc:scenarios){
            // Entries sharing the candidate's name are skipped, so a scenario being edited is not
            // checked against its own stored copy.
            if(scenario.name.equals(sc.name)){
                continue;
            }
            s2 =sc.condition.startTime;
            e2=sc.condition.endTime;
            // Only other SCHEDULE entries are compared; the candidate's own type is not checked
            // here.
            if(sc.condition.type==Scenario.Condition.SCHEDULE){
                if((s2>1440)||(e2>1440))continue;
                // The day loop stops at the first shared day whose windows overlap; a shared day
                // with no overlap sets conflict back to false and the next day is tried.
                for(int i=0;(i<7)&&(!conflict);i++){
                    if(sc.condition.days[i]&&scenario.condition.days[i])
                    {
                        // Overlap is assumed on a shared day, and each branch below clears it when
                        // the two windows are apart.
                        conflict=true;
                        if(s2<e2){
                            if(s1<e1){
                                // Both windows are plain. Example: this window 600–660
                                // (10:00–11:00) and the other 700–760 give 700 > 660, 760 > 660
                                // and 700 >= 600, so all three tests hold and the conflict clears.
                                // With the other at 630–700, 630 lies inside this window, the
                                // first test fails and the conflict stands. The third test catches
                                // an other window that contains this one, such as 500–800.
                                if(((s1>s2)||(s2>e1))&&((s1>e2)||(e2>e1))&&((s2>=s1)||(e1>=e2)))
                                {
                                    conflict=false;
                                }
                            } else if(s1>e1){
                                if((s1>e2)&&(e1<s2)){
                                    conflict=false;
                                }
                            } else {
                                // This window is a single minute, and it clears when that minute
                                // lies outside the other window.
                                if((s2>s1)||(s1>e2))
                                {
                                    conflict=false;
                                }
                            }
                        } else if(s2>e2){
                            if(s1<=e1){
                                if((s2>s1)&&(s1>e2)&&(s2>e1))
                                {
                                    conflict=false;
                                }
                            }
                        } else {
                            // The other window is a single minute. It clears if that minute is
                            // outside this window.
                            if((s1<=e1)?((s1>s2)||(s2>e1)):((s2<s1)&&(s2>e1)))
                            {
                                conflict=false;
                            }
                        }

                    }
                }
            }

            if(conflict){
                break;
            }

        }
        return conflict;
    }
    /**
     * Looks up by the device-side index field, not by list position; returns an empty string when
     * no entry matches.
     */
    String getName(int index){
        for(Scenario scenario:scenarios){
            if(scenario.getIndex()==index){
                return scenario.getName();
            }
        }
        return "";
    }
    public ArrayList<Scenario> getScenarios(){
        return scenarios;
    }

    /**
     * Sends the scenario's JSON as it stands; the local list is not touched until the device
     * answers with a "Scenario.Add" reply.
     */
    void Add(Scenario scenario){
        if(interfaceSend!=null){
            interfaceSend.send("Scenario.Add", scenario.toString());
        }
    }

    /**
     * As with Add, the local entry changes only when the "Scenario.Edit" reply comes back.
     */
    void Edit(Scenario scenario){
        if(interfaceSend!=null){
            interfaceSend.send("Scenario.Edit",scenario.toString());
        }
    }

    /**
     * Only the index is sent, as {"I":index}; the entry stays in the list until the delete reply
     * arrives.
     */
    void Remove(int index){
        try {
            JSONObject remove=new JSONObject();
            remove.put("I",index);
            if(interfaceSend!=null){
                interfaceSend.send("Scenario.Delete",remove.toString());
            }
        } catch (JSONException e) {
            // On a JSONException nothing is sent and the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a device reply by header. Add, Edit and Delete replies carrying an "Error" key go
     * only to onError and leave the list unchanged. A body that fails to parse is printed and no
     * listener is called, and unknown headers are ignored.
     */
    public void process(String header, String text) {
        int index;
        if(header.equals("Scenario.Add")) {
            try {
                JSONObject object=new JSONObject(text);
                if(object.has("Error")){
                    if(interfaceScenario !=null){
                        interfaceScenario.onError(object.getString("Error"));
                    }
                } else{
                    // The whole reply body is parsed again as a Scenario and appended to the end
                    // of the list.
                    Scenario scenario=new Scenario(text);
                    scenarios.add(scenario);
                    if(interfaceScenario !=null){
                        interfaceScenario.onAdd(scenario);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(header.equals("Scenario.Edit")) {
            try {
                JSONObject object=new JSONObject(text);
                if(object.has("Error")){
                    if(interfaceScenario !=null){
                        interfaceScenario.onError(object.getString("Error"));
                    }
                } else{
                    // The stored entries with this index are replaced; the listener receives the
                    // index and the parsed scenario.
                    index=object.getInt("I");
                    Scenario scenario=new Scenario(text);
                    // If no entry has that index the list is left as it is, yet onEdit still
                    // fires.
                    for (int i = 0; i < scenarios.size(); i++) {
                        if (scenarios.get(i).getIndex() == index) scenarios.set(i, scenario);
                    }
                    if(interfaceScenario !=null){
                        interfaceScenario.onEdit(index,scenario);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if(header.equals("Scenario.Delete")) {
            try {
                JSONObject object=new JSONObject(text);
                if(object.has("Error")){
                    if(interfaceScenario !=null){
                        interfaceScenario.onError(object.getString("Error"));
                    }
                } else{
                    index=object.getInt("I");
                    // The iterator's remove lets entries be dropped while walking the list; every
                    // entry with the index goes, and onRemove fires even when none matched.
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        Scenario scenario = iterator.next();
                        if (scenario.getIndex() == index) {
                            iterator.remove();
                        }
                    }
                    if(interfaceScenario !=null){
                        interfaceScenario.onRemove(index);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(header.equals("Scenario.Get")) {
            try {
                JSONArray arr=new JSONArray(text);
                JSONObject object;
                // If the text is not an array, the old list stays. A failure inside the array
                // leaves only the entries read so far, and onGet is skipped.
                scenarios.clear();
                for(int i=0;i<arr.length();i++) {
                    object = arr.getJSONObject(i);
                    Scenario scenario=new Scenario(object.toString());
                    scenarios.add(scenario);
                }
                if(interfaceScenario !=null){
                    // onGet receives the live list, not a copy.
                    interfaceScenario.onGet(scenarios);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceScenario(InterfaceScenario i){
        interfaceScenario=i;
    }
    void setInterfaceSend(InterfaceSend send){
        interfaceSend=send;
    }

    /**
     * One device-side scenario. index is the device's identifier and is used by lookup, edit and
     * delete. Its JSON form uses the short keys N, En, D, I, C and E.
     */
    static class Scenario implements Serializable {
        private int index;
        private String name;
        private int delay;
        public Condition condition;
        public Execute execute;
        private boolean enabled;
        /**
         * Trigger for a scenario; type decides which fields are meaningful and which are written
         * to or read from JSON.
         */
        static class Condition implements Serializable {
            public final static int RF=1;
            public final static int TIMER=2;
            public final static int SCHEDULE=3;
            public final static int CIRCULATE=4;
            public final static int TEMPERATURE_INTERNAL=5;
            public final static int TEMPERATURE_EXTERNAL=6;
            public final static int HUMIDITY=7;
            public final static int INPUTS=8;
            public final static int INTERNET=10;

            /**
             * Start and end are minutes from midnight, as built by setStartTime and shown by
             * getStartTime.
             */
            public int startTime=0,endTime=0;
            public int timer=0;
            public int loop1=0,loop2=0;
            public int rf=0,temperature=20,operand =1,humidity=30,
                    turn=1;
            private boolean internet;
            public int counter;
            private int type=RF;
            /**
             * Four 2-bit input states, packed into one byte by getInputs; each starts at 2.
             */
            private final int[] inputs={2,2,2,2};
            /**
             * Seven day flags, packed into 7 bits by getDays with index 0 as the highest bit.
             */
            private final boolean[] days={false,false,false,false,false,false,false};
            public void setInternet(boolean internet){
                this.internet=internet;
            }
            public void setDays(int days){
                for(int i=0;i<7;i++){
                    // Index 0 reads bit 6 and index 6 reads bit 0. Example: 65 (binary 1000001)
                    // sets only days[0] and days[6]; bits above 6 are ignored.
                    this.days[i]=((days>>(6-i))&1)== 1;
                }
            }
            public void setDays(boolean[] days){
                // Copies exactly seven values; a shorter array throws an
                // IndexOutOfBoundsException.
                System.arraycopy(days, 0, this.days, 0, 7);

            }
            public boolean getDays(int i){
                return this.days[i];
            }
            public int getDays(){
                int days=0;
                for(int i=0;i<7;i++){
                    // Inverse of setDays(int), so packing and unpacking round-trips any value from
                    // 0 to 127.
                    days+=(((this.days[i])?1:0)<<(6-i));
                }
                return days;
            }
            public void setInputs(int inputs){
                for(int i=0;i<4;i++){
                    // Index i takes bits 7-2i and 6-2i. Example: 170 (binary 10101010) gives
                    // {2,2,2,2}, the default, and 27 (00011011) gives {0,1,2,3}.
                    this.inputs[i]=(inputs>>(6-i*2))&3;
                }
            }
            public void setInputs(int[] inputs){
                System.arraycopy(inputs, 0, this.inputs, 0, 4);
            }
            public int getInput(int i){
                return inputs[i];
            }
            public int getInputs(){
                int inputs=0;
                for(int i=0;i<4;i++){
                    // States are shifted, not masked, so each must be 0–3 for the result to stay
                    // within one byte and round-trip through setInputs.
                    inputs+=(this.inputs[i]<<(6-i*2));
                }
                return inputs;
            }
            public int getType(){
                return type;
            }

            String getStartTime() {
                // Example: 605 minutes gives hour 10 and minute 5, formatted as "10:05".
                int hour=startTime/60;
                int minute=startTime%60;
                return String.format(Locale.ROOT, "%1$02d",hour )+":"+String.format(Locale.ROOT, "%1$02d",minute );
            }

            String getEndTime() {
                int hour=endTime/60;
                int minute=endTime%60;
                return String.format(Locale.ROOT, "%1$02d",hour )+":"+String.format(Locale.ROOT, "%1$02d",minute );

            }


            public boolean getInternet(){
                return internet;
            }
            void setStartTime(int hour,int minute){
                // Example: 23:59 gives 23*60+59 = 1439; no range is enforced here.
                startTime=hour*60+minute;
            }
            void setEndTime(int hour,int minute){
                endTime=hour*60+minute;
            }

            public JSONObject toJson() {
                JSONObject data=new JSONObject();
                try {
                    // Only the keys for the current type are written; a type with no branch yields
                    // just Ty.
                    data.put("Ty",type);
                    if(type==RF){
                        data.put("RF",rf);
                    }else if(type==TIMER){
                        // Keys are reused across types: T holds the timer here, the temperature
                        // for temperature types and turn for CIRCULATE, so a reader must check Ty
                        // first.
                        data.put("T", timer);
                        data.put("C", counter);
                    }
                    else if(type==SCHEDULE){
                        data.put("ST",startTime);
                        data.put("ET",endTime);
                        data.put("D", getDays());
                    }
                    else if(type==CIRCULATE){
                        data.put("ST",startTime);
                        data.put("ET",endTime);
                        data.put("L1",loop1);
                        data.put("L2",loop2);
                        data.put("C", counter);
                        data.put("T",turn);
                    }
                    else if(type==TEMPERATURE_INTERNAL||type==TEMPERATURE_EXTERNAL){
                        data.put("T",temperature);
                        data.put("O", operand);
                    }
                    else if(type==HUMIDITY){
                        data.put("H", humidity);
                        data.put("O", operand);
                    }
                    else if(type==INPUTS){
                        data.put("I",getInputs());
                    }
                    else if(type==INTERNET){
                        data.put("I",internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return data;
            }

            public void fromJson(JSONObject data) {
                try {
                    // A missing or mistyped key throws JSONException, which is printed; fields
                    // read before it keep their new values and the rest keep their old ones.
                    type=data.getInt("Ty");
                    if(type==RF){
                        rf=data.getInt("RF");
                    }
                    else if(type==TIMER){
                        timer=data.getInt("T");
                        counter=data.getInt("C");
                    }
                    else if(type==SCHEDULE){
                        startTime=data.getInt("ST");
                        endTime=data.getInt("ET");
                        setDays(data.getInt("D"));
                    }
                    else if(type==CIRCULATE){
                        startTime=data.getInt("ST");
                        endTime=data.getInt("ET");
                        loop1=data.getInt("L1");
                        loop2=data.getInt("L2");
                        counter=data.getInt("C");
                        turn=data.getInt("T");
                    }
                    else if(type==TEMPERATURE_INTERNAL||type==TEMPERATURE_EXTERNAL){
                        temperature=data.getInt("T");
                        operand=data.getInt("O");
                    }
                    else if(type==HUMIDITY){
                        humidity=data.getInt("H");
                        operand=data.getInt("O");
                    }
                    else if(type==INPUTS){
                        setInputs(data.getInt("I"));
                    }
                    else if(type==INTERNET){
                        internet=data.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }

        /**
         * Action for a scenario; type selects relay states or a target scenario to play or enable.
         * The RELAY form depends on conditionType, which must be set before toJson or fromJson.
         */
        static class Execute implements Serializable {
            public final static int RELAY=1;
            public final static int SCENARIO_PLAY=3;
            public final static int SCENARIO_ENABLE=4;
            public int type=RELAY;
            public int scenario=0;
            private int conditionType;
            public boolean enabled=true;
            /**
             * Relay states are packed two bits each like the Condition inputs; relays is used for
             * most conditions, and relays1 and relays2 only when the condition is CIRCULATE.
             */
            private final int[] relays={2,2,2,2};
            private final int[] relays1={2,2,2,2};
            private final int[] relays2={2,2,2,2};

            public void setConditionType(int type) {
                conditionType = type;
            }

            public void setRelays(int relays){
                for(int i=0;i<4;i++){
                    this.relays[i]=(relays>>(6-i*2))&3;
                }
            }
            public void setRelays(int[] relays){
                System.arraycopy(relays, 0, this.relays, 0, 4);
            }
            public void setRelays1(int relays){
                for(int i=0;i<4;i++){
                    this.relays1[i]=(relays>>(6-i*2))&3;
                }
            }
            public void setRelays1(int[] relays){
                System.arraycopy(relays, 0, this.relays1, 0, 4);

            }
            public void setRelays2(int relays){
                for(int i=0;i<4;i++){
                    this.relays2[i]=(relays>>(6-i*2))&3;
                }
            }
            public void setRelays2(int[] relays){
                System.arraycopy(relays, 0, this.relays2, 0, 4);
            }

            public int getRelays(int i){
                return relays[i];
            }
            public int getRelays(){
                int relays=0;
                for(int i=0;i<4;i++){
                    relays+=(this.relays[i]<<(6-i*2));
                }
                return relays;
            }
            public int getRelays1(int i){
                return relays1[i];
            }
            public int getRelays1(){
                int relays=0;
                for(int i=0;i<4;i++){
                    relays+=(this.relays1[i]<<(6-i*2));
                }
                return relays;
            }
            public int getRelays2(){
                int relays=0;
                for(int i=0;i<4;i++){
                    relays+=(this.relays2[i]<<(6-i*2));
                }
                return relays;
            }

            public int getRelays2(int i){
                return relays2[i];
            }

            public JSONObject toJson() {
                JSONObject data=new JSONObject();
                try {
                    data.put("Ty",type);
                    if(type==RELAY) {
                        // A CIRCULATE condition sends two relay sets, R1 and R2; every other
                        // condition sends one set, R.
                        if(conditionType==Condition.CIRCULATE) {
                            data.put("R1", getRelays1());
                            data.put("R2", getRelays2());
                        } else {
                            data.put("R", getRelays());
                        }
                    }
                    else if(type==SCENARIO_PLAY){
                        data.put("S", scenario);
                    }
                    else if(type==SCENARIO_ENABLE){
                        data.put("S", scenario);
                        data.put("E",enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return data;
            }

            public void fromJson(JSONObject data) {
                try {
                    type=data.getInt("Ty");
                    if(type==RELAY){
                        if(conditionType==Condition.CIRCULATE) {
                            setRelays1(data.getInt("R1"));
                            setRelays2(data.getInt("R2"));
                        } else {
                            setRelays(data.getInt("R"));
                        }
                    }
                    else if(type==SCENARIO_PLAY){
                        scenario=data.getInt("S");
                    }
                    else if(type==SCENARIO_ENABLE){
                        scenario=data.getInt("S");
                        enabled=data.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        Scenario(String text) {
            condition=new Condition();
            execute=new Execute();
            // Any JSON failure is printed and the scenario keeps whatever was read; fields not
            // reached keep their defaults, and name stays null if N is missing.
            try {
                JSONObject object=new JSONObject(text);
                name=object.getString("N");
                delay=object.getInt("D");
                enabled=object.getBoolean("En");
                index=object.getInt("I");
                condition.fromJson(object.getJSONObject("C"));
                // Execute must learn the condition type before it parses, otherwise it would look
                // for R instead of R1 and R2 on a CIRCULATE scenario.
                execute.setConditionType(condition.type);
                execute.fromJson(object.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public Scenario() {
            // Starts with index -1 and an empty name until setIndex and setName are called.
            index=-1;
            delay=0;
            name="";
            enabled=true;
            condition=new Condition();
            execute=new Execute();
        }

        void setIndex(int i) {
            index=i;
        }
        void setName(String name){
            this.name=name;
        }
        void setDelay(int delay){
            this.delay=delay;
        }
        void setEnabled(boolean enable){
            this.enabled=enable;
        }

        int getIndex(){
            return index;
        }
        String getName(){
            return name;
        }
        int getDelay(){
            return delay;
        }
        /**
         * Keeps Condition.type and Execute's copy in step; setting condition.type any other way
         * would leave Execute choosing the wrong relay keys.
         */
        public void setConditionType(int type){
            condition.type=type;
            execute.setConditionType(type);
        }
        boolean getEnabled(){
            return enabled;
        }

        @NonNull
        @Override
        public String toString() {
            // Builds the same short-key JSON that the text constructor reads, so toString and
            // Scenario(String) round-trip; an empty string is returned if building fails.
            JSONObject object;
            try {
                object=new JSONObject();
                object.put("N",name);
                object.put("En",enabled);
                object.put("D",delay);
                object.put("I",index);
                object.put("C",condition.toJson());
                object.put("E",execute.toJson());
                return object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }
}
