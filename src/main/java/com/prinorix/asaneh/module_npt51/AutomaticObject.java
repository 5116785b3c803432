/*
 * Holds the settings of an automatic mode (mode, state, speed, a thermostat, a pair of periods, a
 * countdown and a list of weekly schedules) and keeps them in step with JSON messages keyed by
 * topic. Process parses each incoming message, updates the matching part in place and then calls
 * whichever listener is registered for that part. The listeners are plain fields that the setter
 * and release methods change. The nested types write their values as JSON with short keys, and
 * Action packs a compressor flag and a speed into the one int that schedules, periods and the
 * countdown store. isConflicted and the start-time comparator work over the shared schedule list
 * that Process fills, sorts and edits.
 */
package com.prinorix.asaneh.module_npt51;

import android.os.Build;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AutomaticObject {

    /**
     * Defaults before the first Automatic.Get. Only Automatic.Get writes all three fields, and
     * Automatic.Mode writes mode. The Speed and State topics notify listeners without changing
     * these fields.
     */
    public int mode = 1;
    public int state = 0;
    public int speed = 1;

    /**
     * These instances are created once and kept for the life of this object. Process changes them
     * in place and passes the same reference to listeners, so a listener that keeps one sees later
     * updates.
     */
    Period period=new Period();
    TimeLeft timeLeft =new TimeLeft();
    Thermostat thermostat =new Thermostat();


    /**
     * Live list handed out by getSchedules and to onReady. Process replaces its contents on
     * Automatic.Get, and after add and edit it sorts the list by start time on API 24 and up, so
     * the positions used by Edit and Remove refer to this list's current order.
     */
    private final ArrayList<Schedule> schedules=new ArrayList<>();
    /**
     * Returns the list itself, so any change a caller makes is seen by isConflicted and toString.
     */
    public ArrayList<Schedule> getSchedules(){
        return schedules;
    }

    /**
     * Returns true as soon as any of the seven day slots is set in both arrays. Both arrays must
     * hold at least seven entries.
     */
    private boolean conflictDays(boolean[] a, boolean[] b){
        boolean conflicted=false;
        for (int i=0;i<7 ;i++){
            if (a[i] && b[i]){
                conflicted=true;
                break;
            }
        }
        return conflicted;
    }

    /**
     * Checks s against every stored schedule except the one at position index, so a replaced entry
     * can be skipped, and -1 checks against all of them. Times are minutes since midnight, and a
     * pair whose start is not below its end is treated as running over midnight. Only days set in
     * both schedules are compared, and the first clash ends both loops.
     */
    boolean isConflicted(Schedule s, int index){
        int i=0;
        boolean conflicted = false;
        for (Schedule schedule: schedules){
            if (i!= index)
                for (int j=0; j<7 && !conflicted; j++){
                    {
                        // When the stored schedule wraps midnight or has equal ends, s must stay
                        // within one day and lie wholly in the gap between the stored end and
                        // start: stored 1320–360 with s 480–600 passes every test and is clear.
                        if (schedule.days[j] && s.days[j]){

                            // The stored schedule stays within one day. If s also does, they clash
                            // unless s ends before the stored start or starts after the stored
                            // end, so touching ends count: stored 480–600 and s 600–660 gives 600
                            // not above 600, which is a clash.
                            if (schedule.startTime < schedule.endTime){
                                if (s.startTime < s.endTime){
                                    if (s.startTime < schedule.startTime) {
                                        if (s.endTime < schedule.startTime)
                                            conflicted = false;
                                        else
                                            conflicted = true;
                                    }
                                    else
                                    if (s.startTime > schedule.endTime)
                                        conflicted = false;
                                    else
                                        conflicted=true;

                                }else {
                                    // Here s wraps midnight, so it is clear only if it starts
                                    // after the stored end and ends before the stored start, e.g.
                                    // stored 480–600 with s 1320–360.
                                    if (s.startTime > schedule.endTime && s.endTime < schedule.startTime)
                                        conflicted=false;
                                    else
                                        conflicted=true;
                                }
                            }
                            else {
                                // the existing schedule runs over midnight
                                if (s.startTime <= s.endTime && s.startTime < schedule.startTime && s.startTime > schedule.endTime
                                        && s.endTime < schedule.startTime && s.endTime > schedule.endTime)
                                    conflicted=false;
                                else
                                    conflicted=true;
                            }
                        }
                    }

                }

            // Stops at the first clashing schedule. i counts list positions so that the skipped
            // index matches the list order.
            if (conflicted)
                break;
            i++;
        }
        return conflicted;
    }

    /**
     * Packs a compressor flag into bit 3 and a speed into bits 0–2 of one int. This is the form
     * carried in the A, A1 and A2 JSON keys.
     */
    public static class Action {
        private int speed = 0;
        private boolean compressor = false;
        private int value = 0;

        /**
         * Splits a packed value: 11 (binary 1011) gives compressor true and speed 3, and 5 gives
         * compressor false and speed 5. value keeps the raw input, but getValue rebuilds the
         * number from the two parts.
         */
        public void setValue(int value){
            this.value=value;
            compressor= ((value>>3) == 1);
            speed = value&7;
        }

        /**
         * Rebuilds the packed form: compressor true and speed 3 give 8 + 3 = 11. speed is added as
         * stored, without masking.
         */
        private int calculate(){
          int j =0;
          int t = compressor?1:0;
          j=t<<3;
          j+=speed;
          return j;
        }

        public int getValue(){
            return calculate();
        }

        public void setSpeed(int value){
            this.speed=value;
        }

        public int getSpeed(){
            return speed;
        }

        public void setCompressor(boolean value){
            this.compressor=value;
        }

        public boolean getCompressor(){
            return compressor;
        }
    }

    /**
     * A weekly entry: start and end in minutes since midnight, a packed Action and seven day flags
     * ordered Sunday to Saturday.
     */
    public static class Schedule {
        private int startTime, endTime;
        public Action action= new Action();
        private final boolean[] days={false, false, false, false, false, false, false};

        public Schedule(){
            action.setValue(0);
            startTime=0;
            endTime=0;
        }

        /**
         * A parse failure is printed and leaves the defaults: times 0, action 0 and no days set.
         */
        public Schedule(String json){
            try { initialize(new JSONObject(json));} catch (JSONException e) {e.printStackTrace();}
        }

        public Schedule(JSONObject json){
            initialize(json);
        }

        /**
         * Reads A, D, ST and ET in that order. A missing key stops reading at that point and keeps
         * whatever was set before it. Extra keys such as Index are ignored.
         */
        private void initialize(JSONObject json){
            try {
                setAction(json.getInt("A"));
                setDays(json.getInt("D"));
                setStartTime(json.getInt("ST"));
                setEndTime(json.getInt("ET"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        private void setAction(int value){
            action.setValue(value);
        }
        public int getAction(){
            return action.getValue();
        }

        /**
         * Sunday is the highest of seven bits (64) and Saturday the lowest (1): 65 sets Sunday and
         * Saturday, and 62 sets Monday to Friday. Bits above bit 6 are ignored.
         */
        public void setDays(int value){
            for (int i=0;i<7;i++)
                days[i]=(((value >> 6 - i) & 1) == 1);
        }

        public boolean isSunday(){
            return days[0];
        }
        public boolean isMonday(){
            return days[1];
        }
        public boolean isTuesday(){
            return days[2];
        }
        public boolean isWednesday(){
            return days[3];
        }
        public boolean isThursday(){
            return days[4];
        }
        public boolean isFriday(){
            return days[5];
        }
        public boolean isSaturday(){
            return days[6];
        }


        /**
         * Inverse of setDays(int): Sunday and Saturday give 64 + 1 = 65. The compound assignment
         * narrows the double from Math.pow back to int.
         */
        public int getDays(){
            int j=0;
            for (int i=0;i<7;i++)
                j+=(days[i]?Math.pow(2,6-i):0);
            return j;
        }

        /**
         * Copies the first seven entries, so value must hold at least seven.
         */
        public void setDays(boolean[] value) {
            System.arraycopy(value, 0, days, 0, 7);
        }

        /**
         * Returns the internal array, so writes through it change this schedule.
         */
        public boolean[] getDaysBool() {
            return days;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int value) {
            startTime=value;
        }
        /**
         * Formats minutes since midnight as HH:MM, e.g. 545 gives 09:05. Locale.ROOT keeps the
         * digits ASCII.
         */
        public String startTime(){
            return String.format(Locale.ROOT, "%1$02d",startTime/60) + ":" + String.format(Locale.ROOT, "%1$02d", startTime%60);
        }
        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int value) {
            endTime=value;
        }
        public String endTime(){
            return String.format(Locale.ROOT, "%1$02d",endTime/60) + ":" + String.format(Locale.ROOT, "%1$02d", endTime%60);
        }

        /**
         * An index below zero leaves out the Index key. toString() always omits it, and
         * toString(int) includes it for zero or more.
         */
        private JSONObject toJSON(int index){
            JSONObject toJSON = new JSONObject();
            try {
                toJSON.put("ST", startTime);
                toJSON.put("ET", endTime);
                toJSON.put("A", this.getAction());
                toJSON.put("D", this.getDays());
                if (index>-1)
                    toJSON.put("Index",index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return toJSON;
        }

        public String toString() {
            return toJSON(-1).toString();
        }

        public String toString(int index) {
            return toJSON(index).toString();
        }
    }

    /**
     * Countdown settings: a time and a packed Action, sent as T and A. counter is held here only
     * and toString does not write it.
     */
    public static class TimeLeft {
        public int getTime() {
            return time;
        }

        public void setTime(int value){
            time =value;
        }
        private int time,counter;
        public Action action = new Action();
        public void setCounter(int value){
            counter=value;
        }
        public int getCounter(){
            return counter;
        }

        public int getAction(){
            return action.getValue();
        }

        public void setAction(int value){
            action.setValue(value);

        }


        public String toString() {
            String output = "";
            try {
                JSONObject toJSON = new JSONObject();
                toJSON.put("T", time);
                toJSON.put("A", action.getValue());
                output = toJSON.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return output;
        }

    }

    /**
     * Two period lengths, each paired with a packed Action, plus a start and end time in minutes
     * since midnight.
     */
    public static class Period {
        public Period() {
            action1=new Action();
            action2=new Action();
        }

        private int period1,period2;

        public int getPeriod1(){
            return period1;
        }

        public void setPeriod1(int value){
            this.period1=value;
        }
        public int getPeriod2(){
            return period2;
        }

        public void setPeriod2(int value){
            this.period2=value;
        }

        public Action
                action1,action2;

        private int startTime, endTime;
        public void setAction1(int value) {
            this.action1.setValue(value);
        }

        public void setAction2(int value){
            this.action2.setValue(value);
        }


        public int getStartTime(){
            return startTime;
        }
        public String startTimeToString() {
            return String.format(Locale.ROOT, "%1$02d",startTime/60) + ":" + String.format(Locale.ROOT, "%1$02d", startTime%60);
        }
        public void setStartTime(int value){
            this.startTime=value;
        }

        public int getEndTime(){
            return endTime;
        }
        public String endTimeToString() {
            return String.format(Locale.ROOT, "%1$02d",endTime/60) + ":" + String.format(Locale.ROOT, "%1$02d", endTime%60);
        }
        public void setEndTime(int value){
            this.endTime=value;
        }

        public String toString() {
            String toStringBuffer = "";
            try {
                JSONObject toJSON = new JSONObject();
                toJSON.put("P1", period1);
                toJSON.put("P2", period2);
                toJSON.put("A1", action1.getValue());
                toJSON.put("A2", action2.getValue());
                toJSON.put("ST", startTime);
                toJSON.put("ET", endTime);
                toStringBuffer = toJSON.toString();

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return toStringBuffer;
        }
        /**
         * Fields are set in key order ST, ET, A1, A2, P1, P2. A missing key stops there with the
         * earlier fields already changed.
         */
        public void readFromString(String message){
            try {
                JSONObject listen = new JSONObject(message);
                startTime=listen.getInt("ST");
                endTime=listen.getInt("ET");
                action1.setValue(listen.getInt("A1"));
                action2.setValue(listen.getInt("A2"));
                period1=listen.getInt("P1");
                period2=listen.getInt("P2");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Temperature and threshold, sent as T and S, the same keys Process reads from the nested T
     * object.
     */
    public static class Thermostat {
        private int temperature,threshold;


        public int getTemperature() {
            return temperature;
        }

        public void setTemperature(int value) {
            temperature=value;
        }


        public int getThreshold() {
            return threshold;
        }

        public void setThreshold(int value) {
            this.threshold=value;
        }


        public String toString() {
            String output = "";
            try {
                JSONObject toJSON = new JSONObject();
                toJSON.put("T", temperature);
                toJSON.put("S", threshold);
                output = toJSON.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return output;
        }

    }

    private InterfaceSchedule interfaceSchedule;
    private InterfacePeriod interfacePeriod;
    private InterfaceThermostat interfaceThermostat;
    private InterfaceTimeLeft interfaceTimeLeft;
    private InterfaceAutomatic interfaceAutomatic;
    /**
     * Orders schedules by start time, ascending. Equal starts compare as 0, and since List.sort is
     * stable it keeps their relative order.
     */
    Comparator<Schedule> comparator= (s1,s2) ->{
        if (s1.startTime > s2.startTime)
            return 1;
        else if (s1.startTime < s2.startTime)
            return -1;
        else return 0;
    };

    /**
     * Builds the full snapshot: Mode, State and Speed, then the nested T, P, S and TL objects. The
     * P object carries only P1, P2, A1 and A2, and schedules are written without Index. A JSON
     * failure returns an empty string.
     */
    public String toString(){
        String toStringBuffer = "";
        try {
            JSONObject toJSONRoot = new JSONObject();
                toJSONRoot.put("Mode", mode);
                toJSONRoot.put("State", state);
                toJSONRoot.put("Speed", speed);
            JSONObject toJSON = new JSONObject();
                toJSON.put("T", thermostat.getTemperature());
                toJSON.put("S", thermostat.getThreshold());
                toJSONRoot.put("T", toJSON);
            toJSON = new JSONObject();
                toJSON.put("P1", period.period1);
                toJSON.put("P2", period.period2);
                toJSON.put("A1", period.action1.getValue());
                toJSON.put("A2", period.action2.getValue());
                toJSONRoot.put("P", toJSON);
            JSONArray array = new JSONArray();
            for (Schedule a : schedules) {
                toJSON = new JSONObject();
                toJSON.put("ST", a.getStartTime());
                toJSON.put("ET", a.getEndTime());
                toJSON.put("A", a.getAction());
                toJSON.put("D", a.getDays());
                array.put(toJSON);
            }
                toJSONRoot.put("S", array);
            toJSON = new JSONObject();
                toJSON.put("T", timeLeft.time);
                toJSON.put("A", timeLeft.action.getValue());
                toJSONRoot.put("TL", toJSON);
            toStringBuffer = toJSONRoot.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toStringBuffer;
    }

    /**
     * Dispatches on topic. Get, Mode and the Set, Add, Edit and Remove topics need exact matches,
     * while Speed and State match any topic that starts with that text. Each branch prints and
     * swallows JSONException, so a bad message leaves the steps before the failure applied.
     */
    void Process(String topic, String message) {
        // Full snapshot. Sections are applied in the order Mode/State/Speed, T, P, TL, S, each
        // followed by its listener. A missing key part-way leaves earlier sections updated and
        // notified and later ones untouched.
        if (topic.equals("Automatic.Get"))
            try {
                JSONObject get_json = new JSONObject(message);
                mode=get_json.getInt("Mode");
                state=get_json.getInt("State");
                speed=get_json.getInt("Speed");

                // Listener calls run in the order speed, mode, state, after all three fields are
                // set.
                if (interfaceAutomatic!=null){
                    interfaceAutomatic.onSpeed(speed);
                    interfaceAutomatic.onMode(mode);
                    interfaceAutomatic.onState(state);
                }

                JSONObject tempJSON = get_json.getJSONObject("T");
                thermostat.setTemperature(tempJSON.getInt("T"));
                thermostat.setThreshold(tempJSON.getInt("S"));
                if (interfaceThermostat!=null) interfaceThermostat.onReady(thermostat);

                tempJSON = get_json.getJSONObject("P");
                period.setPeriod1(tempJSON.getInt("P1"));
                period.setPeriod2(tempJSON.getInt("P2"));
                period.setAction1(tempJSON.getInt("A1"));
                period.setAction2(tempJSON.getInt("A2"));
                period.setStartTime(tempJSON.getInt("ST"));
                period.setEndTime(tempJSON.getInt("ET"));
                if (interfacePeriod !=null) interfacePeriod.onReady(period);

                tempJSON = get_json.getJSONObject("TL");
                timeLeft.setAction(tempJSON.getInt("A"));
                timeLeft.setTime(tempJSON.getInt("T"));
                if (interfaceTimeLeft !=null) interfaceTimeLeft.onReady(timeLeft);

                JSONArray tempJSONArray = get_json.getJSONArray("S");
                {
                    Schedule tempSchedule;
                    // The list is cleared and rebuilt in message order, without sorting.
                    schedules.clear();
                    for (int i = 0; i < tempJSONArray.length(); i++) {
                        JSONObject a = tempJSONArray.getJSONObject(i);
                        tempSchedule = new Schedule();
                        tempSchedule.setStartTime(a.getInt("ST"));
                        tempSchedule.setEndTime(a.getInt("ET"));
                        tempSchedule.setAction(a.getInt("A"));
                        tempSchedule.setDays(a.getInt("D"));
                        schedules.add(tempSchedule);
                    }
                    if (interfaceSchedule !=null) interfaceSchedule.onReady(schedules);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (topic.startsWith("Automatic.Speed"))
            try {
                JSONObject get_json = new JSONObject(message);
                int temp=get_json.getInt("Speed");
                // Speed is capped at 2 before it reaches the listener, so 5 is reported as 2. This
                // topic does not change the speed field.
                if (interfaceAutomatic!=null)
                    interfaceAutomatic.onSpeed(Math.min(temp, 2));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (topic.startsWith("Automatic.State"))
            try {
                JSONObject get_json = new JSONObject(message);
                int temp=get_json.getInt("State");
                // As with Speed, only the listener sees the value, and the state field keeps its
                // last snapshot value.
                if (interfaceAutomatic!=null)
                    interfaceAutomatic.onState(temp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (topic.equals("Automatic.Mode"))
            try {
                JSONObject set_json = new JSONObject(message);
                int temp=set_json.getInt("Mode");
                mode  = temp;
                if (interfaceAutomatic!=null)
                    interfaceAutomatic.onMode(mode);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        else if (topic.equals("Automatic.Thermostat.Set"))
            try {
                // Only the keys present are applied, so a message with just T keeps the old
                // threshold.
                JSONObject set_json = new JSONObject(message);
                if (set_json.has("T"))
                    thermostat.setTemperature(set_json.getInt("T"));
                if (set_json.has("S"))
                    thermostat.setThreshold(set_json.getInt("S"));
                if (interfaceThermostat !=null)
                    interfaceThermostat.onReady(thermostat);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (topic.equals("Automatic.Period.Set"))
            try {
                // All six keys are required. A missing one leaves the earlier setters applied and
                // skips the listener.
                JSONObject set_json = new JSONObject(message);

                period.setPeriod1(set_json.getInt("P1"));
                period.setPeriod2(set_json.getInt("P2"));
                period.setAction1(set_json.getInt("A1"));
                period.setAction2(set_json.getInt("A2"));
                period.setStartTime(set_json.getInt("ST"));
                period.setEndTime(set_json.getInt("ET"));

                if (interfacePeriod !=null)
                    interfacePeriod.onReady(period);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (topic.equals("Automatic.Schedule.Add"))
            try {
                JSONObject set_json = new JSONObject(message);
                // A reply with Error goes to onError and leaves the list untouched.
                if (set_json.has("Error")) {
                    if (interfaceSchedule != null)
                        interfaceSchedule.onError(set_json.getString("Error"));
                }else {
                    // The raw text is parsed again through the String constructor, which ignores
                    // keys other than A, D, ST and ET.
                    Schedule temp = new Schedule(message);
                    schedules.add(temp);
                    // List.sort exists from API 24. Below that, the new entry stays at the end.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        schedules.sort(comparator);
                    if (interfaceSchedule != null)
                        interfaceSchedule.onReady(schedules);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (topic.equals("Automatic.Schedule.Edit"))
            try {
                JSONObject set_json = new JSONObject(message);
                // Index is a position in the current list, which after sorting is start-time
                // order. A message with an out-of-range index is ignored.
                int index=set_json.getInt("Index");
                if (index < 0 || index >= schedules.size())
                    return;
                // The replacement goes into the old slot and the list is then re-sorted, so its
                // final position may differ from index.
                Schedule temp = new Schedule(message);
                schedules.set(index,temp);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    schedules.sort(comparator);
                if (interfaceSchedule !=null)
                    interfaceSchedule.onReady(schedules);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (topic.equals("Automatic.Schedule.Remove"))
            try {
                JSONObject set_json = new JSONObject(message);
                int index =set_json.getInt("Index");
                // Removal keeps the order of the remaining entries, so no re-sort is needed.
                if (index < 0 || index >= schedules.size())
                    return;
                schedules.remove(index);
                if (interfaceSchedule !=null)
                    interfaceSchedule.onReady(schedules);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else if (topic.equals("Automatic.TimeLeft.Set"))
            try {
                JSONObject set_json = new JSONObject(message);
                // T is set before A, so a missing A leaves the new time in place without
                // notifying.
                timeLeft.setTime(set_json.getInt("T"));
                timeLeft.setAction(set_json.getInt("A"));
                if (interfaceTimeLeft !=null)
                    interfaceTimeLeft.onReady(timeLeft);
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    public void setInterfaceSchedule(InterfaceSchedule interfaceSchedule) {
        this.interfaceSchedule =interfaceSchedule;
    }
    public void setInterfacePeriod(InterfacePeriod interfacePeriod) {
        this.interfacePeriod =interfacePeriod;
    }
    public void setInterfaceThermostat(InterfaceThermostat interfaceThermostat) {
        this.interfaceThermostat =interfaceThermostat;
    }
    /**
     * Clears the listener only if it is the same instance, so a late release from an old listener
     * does not drop a newer one.
     */
    void releaseInterfaceThermostat(InterfaceThermostat interfaceThermostat) {
        if (this.interfaceThermostat == interfaceThermostat)
            this.interfaceThermostat = null;
    }
    public void setInterfaceTimeLeft(InterfaceTimeLeft interfaceTimeLeft) {
        this.interfaceTimeLeft =interfaceTimeLeft;
    }
    public void setInterfaceAutomatic(InterfaceAutomatic interfaceAutomatic) {
        this.interfaceAutomatic =interfaceAutomatic;
    }
    /**
     * Same identity check as releaseInterfaceThermostat.
     */
    void releaseInterfaceAutomatic(InterfaceAutomatic interfaceAutomatic) {
        if (this.interfaceAutomatic == interfaceAutomatic)
            this.interfaceAutomatic = null;
    }

    /**
     * onReady receives the live schedule list. onError receives the Error text from an add reply.
     */
    public interface InterfaceSchedule{
        void onReady(ArrayList<Schedule> schedules);
        void onError(String error);
    }

    public interface InterfacePeriod{
        void onReady(Period period);
    }

    public interface InterfaceThermostat{
        void onReady(Thermostat thermostat);
    }

    public interface InterfaceTimeLeft{
        void onReady(TimeLeft timeLeft);
    }

    public interface InterfaceAutomatic{
        void onMode(int mode);
        void onState(int state);
        void onSpeed(int speed);
    }
}
