/*
 * Keeps a local copy of a device's automation scenarios and converts them to and from compact
 * JSON. Requests go out through InterfaceSend and change nothing locally; replies arrive in
 * process under the same command names, update the scenarios list and notify the InterfaceScenario
 * listener. Each Scenario holds a Condition that decides when it runs and an Execute that decides
 * what it does, and both write only the keys that belong to their type. Execute picks its curtain
 * keys from the condition type it was given, so that type must be set before Execute.fromJson or
 * toJson runs.
 */
package com.prinorix.asaneh.module_npc21;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject{
    /**
     * Kept in arrival order; scenarios are looked up by their own index field, not by list
     * position.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    private InterfaceScenario interfaceScenario;
    private InterfaceSend interfaceSend;

    ScenarioObject(){
    }

    void Get(){
        if( interfaceSend != null )
            interfaceSend.send( "Scenario.Get", "" );
    }

    /**
     * True when a stored RF-type scenario triggers on this code; an empty list gives false.
     */
    boolean isRFused( int code ){
        for( Scenario s : scenarios ){
            if( (s.condition.type == Scenario.Condition.RF) && (s.condition.rf == code))
                return true;
        }
        return false;
    }

    /**
     * Returns true as soon as one stored SCHEDULE scenario shares a weekday and overlaps in time.
     * Times are minutes of the day, since setStartTime stores h * 60 + m; if either end of the new
     * window is above 1440 the check is skipped and false is returned. A window whose start comes
     * after its end runs past midnight, so 1320 to 360 means 22:00 to 06:00. Touching ends count
     * as overlap.
     */
    boolean isConflicted( Scenario sc ){
        int st = sc.condition.startTime;
        int et = sc.condition.endTime;
        if( (st > 1440) || (et > 1440) )
            return false;
        for( Scenario i : scenarios ){
            // A stored scenario with the same name is skipped, so an edited scenario is not
            // flagged against its own old copy.
            if( sc.name.equals( i.name ) )
                continue;
            int ist = i.condition.startTime;
            int iet = i.condition.endTime;
            boolean check = false;
            if( i.condition.type == Scenario.Condition.SCHEDULE ){
                if( (ist > 1440) || (iet > 1440) )
                    continue;
                // Stops at the first shared day: each window is the same on every day it is
                // active, so one shared day settles the result.
                for( int d = 0 ; d < 7 && check == false ; d++ ){
                    if( i.condition.days[d] && sc.condition.days[d] ){
                        check = true;
                        // Stored window within one day. In the wrapping branch below, the new
                        // window is clear only when the stored one lies wholly between its end and
                        // its start: stored 480 to 600 against new 1320 to 360 passes, since 1320
                        // > 600 and 360 < 480.
                        if( ist < iet ){
                            if( st < et ){
                                // Both windows within one day: no conflict only when neither
                                // stored end lies in [st, et] and the new window is not strictly
                                // inside the stored one. With stored 480 to 600, new 600 to 700
                                // conflicts because 600 ends one window and starts the other,
                                // while 610 to 700 does not.
                                if( (st > ist || ist > et) && (st > iet || iet > et) && (ist >= st || et >= iet) )
                                    check = false;
                            } else if( st > et ){
                                // the new scenario's range wraps past midnight
                                if( (st > iet) && (et < ist) )
                                    check = false;
                            } else {
                                // The new window is a single minute: it is clear only when that
                                // minute falls outside the stored window.
                                if( (ist > st) || (st > iet) )
                                    check = false;
                            }
                        } else if( ist > iet ){
                            // Stored window wraps past midnight: only a new window that does not
                            // wrap and fits strictly between the stored end and start avoids a
                            // conflict, such as 400 to 1000 against stored 1320 to 360. Two
                            // wrapping windows always conflict, since both cover midnight.
                            if( (st <= et) && (ist > st) && (st > iet) && (ist > et) )
                                check = false;
                        } else { // ist == iet
                            // A zero-length stored window conflicts only when its single minute
                            // falls within the new window, ends included.
                            if( (st <= et) ? ((st > ist) || (ist > et)) : ((ist < st) && (ist > et)) ) check = false;
                        }
                    }
                }
            }
            if( check )
                return true;
        }
        return false;
    }

    /**
     * Matches on the scenario's index field; no match gives an empty string.
     */
    String getName( int ind ){
        for(Scenario s : scenarios ){
            if( s.getIndex() == ind ){
                return s.getName();
            }
        }
        return "";
    }

    public ArrayList<Scenario> getScenarios(){ return scenarios; }

    /**
     * The payload is the scenario's full JSON from toString; the list changes only when the reply
     * comes back.
     */
    void Add( Scenario sn ){
        if( interfaceSend != null )
            interfaceSend.send( "Scenario.Add", sn.toString() );
    }

    void Edit( Scenario sn ){
        if( interfaceSend != null )
            interfaceSend.send( "Scenario.Edit", sn.toString() );
    }

    void Remove( int ind ){
        try {
            JSONObject data = new JSONObject();
            data.put("I", ind);
            if( interfaceSend != null )
                interfaceSend.send( "Scenario.Delete", data.toString() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void process(String command, String data) {
        if( command.equals("Scenario.Add") ){
            try {
                JSONObject js = new JSONObject( data );
                // A reply carrying "Error" goes to onError; otherwise the whole reply is the new
                // scenario, which is appended.
                if( js.has("Error") ){
                    if( interfaceScenario != null )
                        interfaceScenario.onError( js.getString("Error") );
                } else {
                    Scenario s = new Scenario( data );
                    scenarios.add( s );
                    if( interfaceScenario != null )
                        interfaceScenario.onAdd(s);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if( command.equals( "Scenario.Edit" ) ){
            try {
                JSONObject js = new JSONObject( data );
                if( js.has("Error") ){
                    if( interfaceScenario != null )
                         interfaceScenario.onError( js.getString("Error") );
                } else {
                    // The local list is not changed here; only the listener receives the index and
                    // the parsed scenario.
                    int ind = js.getInt("I");
                    Scenario s = new Scenario( data );
                    if( interfaceScenario != null )
                        interfaceScenario.onEdit(ind, s);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if( command.equals( "Scenario.Delete" ) ){
            try {
                JSONObject js = new JSONObject( data );
                if( js.has("Error") ){
                    if( interfaceScenario != null )
                        interfaceScenario.onError( js.getString("Error") );
                } else {
                    int ind = js.getInt("I");
                    // Removes through the iterator, which a for-each loop over the list would not
                    // allow; every scenario with that index is removed.
                    for( Iterator<Scenario> i = scenarios.iterator() ; i.hasNext() ; ){
                        Scenario s = i.next();
                        if( s.getIndex() == ind ){
                            i.remove();
                        }
                    }
                    if( interfaceScenario != null )
                        interfaceScenario.onRemove(ind);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if( command.equals("Scenario.Get") ){
            try {
                // The array is parsed before the list is cleared, so a reply that is not an array
                // leaves the old list in place; a bad entry after that point stops the loop with
                // the list only partly rebuilt.
                JSONArray js = new JSONArray( data );
                scenarios.clear();
                for( int i = 0 ; i < js.length() ; i++ ){
                    JSONObject j = js.getJSONObject(i);
                    Scenario s = new Scenario(j.toString());
                    scenarios.add(s);
                }
                if( interfaceScenario != null )
                    interfaceScenario.onGet( scenarios );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceScenario( InterfaceScenario i ){
        interfaceScenario = i;
    }

    void setInterfaceSend( InterfaceSend i ){
        interfaceSend = i;
    }

    public interface InterfaceScenario {
        void onAdd(Scenario sc);
        void onEdit(int ind, Scenario sc);
        void onRemove(int ind);
        void onGet( ArrayList<Scenario> sc );
        void onError(String msg);
    }

    interface InterfaceSend{
        void send(String command, String data);
    }

    static class Scenario implements Serializable {
        private String name;
        private boolean enabled;
        private int index, delay;
        public Condition condition;
        public Execute execute;

        Scenario( String data ){
            condition = new Condition();
            execute = new Execute();
            // On a missing or mistyped key, fields read before it keep their values and later ones
            // keep their defaults, so name may be null; condition and execute are never null
            // because they are created first.
            try {
                JSONObject js = new JSONObject(data);
                name = js.getString("N");
                delay = js.getInt("D");
                enabled = js.getBoolean("En");
                index = js.getInt("I");
                condition.fromJson(js.getJSONObject("C"));
                // The condition type must reach Execute before its fromJson, because it chooses
                // between the C key and the C1/C2 keys.
                execute.setConditionType(condition.type);
                execute.fromJson(js.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public Scenario(){
            index = -1;
            delay = 0;
            name = "";
            enabled = true;
            condition = new Condition();
            execute = new Execute();
        }


        void setIndex( int i ){
            index = i;
        }
        void setName( String s ){
            name = s;
        }
        void setDelay( int d ){
            delay = d;
        }
        void setEnabled( boolean b ){
            enabled = b;
        }

        int getIndex(){return index; }

        String getName(){ return name; }

        int getDelay(){ return delay; }

        /**
         * Keeps Condition and Execute in step; changing only the condition's type would leave
         * Execute using the wrong curtain keys.
         */
        public void setConditionType( int t ){
            condition.type = t;
            execute.setConditionType(t);
        }

        boolean getEnabled(){ return enabled; }

        @Override
        public String toString(){
            try {
                JSONObject js = new JSONObject();
                js.put("N",name);
                js.put("En",enabled);
                js.put("D",delay);
                js.put("I",index);
                js.put("C",condition.toJson());
                js.put("E",execute.toJson());
                return js.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only when a put fails.
            return "";
        }

        static class Condition implements Serializable{
            public int startTime = 0;
            public int endTime = 0;
            public int timer = 0;
            public int counter;
            public int loop1 = 0;
            public int loop2 = 0;
            public int turn;
            public int rf = 0;
            private int type = Condition.RF;
            private boolean internet;
            /**
             * days[0] through days[6] map to bits 6 down to 0 of the packed int stored under key
             * "D".
             */
            private final boolean []days = { false, false, false, false, false, false, false };

            public static final int TIMER = 1;
            public static final int SCHEDULE = 2;
            public static final int CIRCULATE = 3;
            public static final int RF = 4;
            public static final int INTERNET = 5;

            public void setInternet( boolean i ){ internet = i; }
            /**
             * Example: 65 (binary 1000001) sets days[0] and days[6]; getDays() below reverses
             * this.
             */
            public void setDays( int i ){ for( int x = 0 ; x < 7 ; x++ ) days[x] = ((i >> (6 - x)) & 0x01) == 1; }
            /**
             * Copies the first seven entries; an array shorter than seven makes arraycopy throw.
             */
            public void setDays( boolean i[] ){ System.arraycopy(i, 0, days, 0, 7);  }
            public boolean getDays( int x ){ return days[x]; }
            public int getDays(){ int m=0; for( int x = 0 ; x < 7 ; x++ ) m += (days[x] ? 1 : 0) << (6 - x); return m; }
            public int getType(){ return type; }

            /**
             * Formats minutes as two-digit HH:MM, so 605 gives "10:05"; Locale.ROOT keeps the
             * digits from following the device locale.
             */
            String getStartTime(){
                int h = startTime / 60;
                int m = startTime % 60;
                return String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
            }
            String getEndTime(){
                int h = endTime / 60;
                int m = endTime % 60;
                return String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
            }
            public boolean getInternet(){ return internet; }

            void setStartTime( int h, int m ){
                startTime = h * 60 + m;
            }
            void setEndTime( int h, int m ){
                endTime = h * 60 + m;
            }

            /**
             * Writes only the keys for the current type; "C" holds counter for both TIMER and
             * CIRCULATE, while "T" holds timer for TIMER but turn for CIRCULATE.
             */
            public JSONObject toJson() {
                JSONObject js = new JSONObject();
                try {
                    js.put("Ty", type);
                    if (type == RF)
                        js.put("RF", rf);
                    else if (type == TIMER) {
                        js.put("T", timer);
                        js.put("C", counter);
                    } else if (type == SCHEDULE) {
                        js.put("ST", startTime);
                        js.put("ET", endTime);
                        js.put("D", getDays());
                    } else if (type == CIRCULATE) {
                        js.put("ST", startTime);
                        js.put("ET", endTime);
                        js.put("L1", loop1);
                        js.put("L2", loop2);
                        js.put("C", counter);
                        js.put("T", turn);
                    } else if (type == INTERNET) {
                        js.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return js;
            }

            /**
             * Reads only the keys for the received type; fields of other types keep their earlier
             * values, and an unknown type sets nothing but type.
             */
            public void fromJson(JSONObject js){
                try {
                    type = js.getInt("Ty");
                    if( type == RF )
                        rf = js.getInt("RF");
                    else if( type == TIMER ) {
                        timer = js.getInt("T");
                        counter = js.getInt("C");
                    } else if( type == SCHEDULE ){
                        startTime = js.getInt("ST");
                        endTime = js.getInt("ET");
                        setDays( js.getInt("D") );
                    } else if( type == CIRCULATE ) {
                        startTime = js.getInt("ST");
                        endTime = js.getInt("ET");
                        loop1 = js.getInt("L1");
                        loop2 = js.getInt("L2");
                        counter = js.getInt("C");
                        turn = js.getInt("T");
                    } else if( type == INTERNET ) {
                        internet = js.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        static class Execute implements Serializable {
            public int C1;
            public int C2;
            /**
             * Defaults to CURTAIN (1).
             */
            public int type = 1;
            public int scenario = 0;
            public int C;
            public boolean enabled = true;
            /**
             * Copy of the owning scenario's condition type, set by Scenario.setConditionType or by
             * the parsing constructor.
             */
            private int conditionType;

            public static final int CURTAIN = 1;
            public static final int SCENARIO_PLAY = 2;
            public static final int SCENARIO_ENABLE = 3;

            public void setConditionType( int t ){
                conditionType = t;
            }
            public void setCurtain( int i ){
                C = i;
            }
            public void setCurtain1( int i ){
                C1 = i;
            }
            public void setCurtain2( int i ){
                C2 = i;
            }
            public int getCurtain(){ return C; }
            public int getCurtain1(){ return C1; }
            public int getCurtain2(){ return C2; }

            public JSONObject toJson(){
                JSONObject js = new JSONObject();
                try {
                    js.put("Ty", type);
                    if( type == CURTAIN ) {
                       // A CIRCULATE condition carries two curtain values under C1 and C2; every
                       // other condition type carries one under C.
                       if( conditionType == Condition.CIRCULATE ){
                           js.put("C1", getCurtain1());
                           js.put("C2", getCurtain2());
                       } else {
                           js.put("C", getCurtain());
                       }
                    }
                    else if( type == SCENARIO_PLAY )
                        js.put("S", scenario);
                    else if( type == SCENARIO_ENABLE ){
                        js.put("S", scenario);
                        js.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return js;
            }

            public void fromJson(JSONObject js) {
                try {
                    type = js.getInt("Ty");
                    if( type == CURTAIN ) {
                        if( conditionType == Condition.CIRCULATE ){
                            setCurtain1( js.getInt("C1") );
                            setCurtain2( js.getInt("C2") );
                        } else {
                            setCurtain( js.getInt("C") );
                        }
                    }
                    else if( type == SCENARIO_PLAY )
                        scenario = js.getInt("S");
                    else if( type == SCENARIO_ENABLE ) {
                        scenario = js.getInt("S");
                        enabled = js.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
