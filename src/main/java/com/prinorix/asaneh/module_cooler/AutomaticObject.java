/*
 * Keeps a local copy of an automatic-control setup and keeps it in step with JSON messages that
 * arrive by topic. The setup is an enable flag, a mode, a thermostat, a two-phase period, a
 * countdown timer and a list of weekly schedules. Process picks a branch by the topic string,
 * parses the message and updates the shared fields in place. It then calls whichever listener has
 * been registered through the setters; any listener still null is skipped. Action packs water, fan
 * and speed into one int for the timer, period and schedule actions. toString turns the state back
 * into JSON with short keys, and isConflicted checks a candidate schedule against the stored list
 * for overlapping days and times.
 */
package com.prinorix.asaneh.module_cooler;

import android.os.Build;

import com.prinorix.asaneh.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AutomaticObject
{
    /**
     * Each listener stays null until its setter is called, and every callback in Process is
     * guarded by a null check, so listeners are optional.
     */
    private InterfaceAutomatic interfaceAutomatic;
    private InterfaceSchedule interfaceSchedule;
    private InterfacePeriod interfacePeriod;
    private InterfaceThermostat interfaceThermostat;
    private InterfaceTimeLeft interfaceTimeLeft;
    /**
     * getSchedules and InterfaceSchedule.onReady both hand out this same list instance, so holders
     * of that reference see later changes from Process.
     */
    private final ArrayList<Schedule> schedules = new ArrayList<>();
    /**
     * Process updates period, timeLeft and thermostat through their setters and never replaces
     * them, so references already given to listeners stay current.
     */
    Period period = new Period();
    TimeLeft timeLeft = new TimeLeft();
    Thermostat thermostat = new Thermostat();
    public boolean enabled = false;
    public int mode = 1;

    /**
     * Packs three 2-bit fields into one int: water in bits 4-5, fan in bits 2-3, speed in bits
     * 0-1.
     */
    public static class Action
    {
        private int value = 0;
        private int water = 0;
        private int fan = 0;
        private int speed = 0;

        public void setValue(int value)
        {
            // Example: value 0x25 (37) gives water (0x20 >> 4) = 2, fan (0x04 >> 2) = 1 and speed
            // 1. Bits above bit 5 are dropped from the three fields.
            this.value = value;
            this.water = (this.value & 0x30) >> 4;
            this.fan = (this.value & 0x0C) >> 2;
            this.speed = (this.value & 0x03);
        }

        private  int calculate()
        {
            // Inverse of setValue: water 2, fan 1, speed 1 gives 32 + 4 + 1 = 37. The setters do
            // not mask, so each field must stay in 0..3; a larger value carries into the next
            // field's bits.
            return ((this.water << 4) + (this.fan << 2) + this.speed);
        }

        public int getValue()
        {
            // Rebuilt from the three fields on each call, so later setter or toggle calls show up
            // here; the stored value field is never read back.
            return calculate();
        }

        public void setWater(int water)
        {
            this.water = water;
        }

        /**
         * Cycles 0 → 1 → 2 → 0; any value of 2 or more, including out-of-range ones, resets to 0.
         */
        public void toggleWater()
        {
            if(this.water >= 2)
                this.water = 0;
            else
                this.water ++;
        }
        public int getWater()
        {
            return this.water;
        }

        public int getWaterImage()
        {
            // 0 maps to off, 1 to on and 2 to disable; any other value falls back to the generic
            // water icon.
            int result = R.drawable.water_icon;
            if(this.water == 0)
                result = R.drawable.water_off;
            else if(this.water == 1)
                result = R.drawable.water_on;
            else if(this.water == 2)
                result = R.drawable.water_disable;
            return result;
        }

        public void setFan(int fan)
        {
            this.fan = fan;
        }

        /**
         * Same 0 → 1 → 2 → 0 cycle as toggleWater.
         */
        public void toggleFan()
        {
            if(this.fan >= 2)
                this.fan = 0;
            else
                this.fan ++;
        }
        public int getFan()
        {
            return this.fan;
        }
        public int getFanImage()
        {
            // Same mapping as getWaterImage: 0 off, 1 on, 2 disable, otherwise the generic fan
            // icon.
            int result = R.drawable.fan_icon;
            if(this.fan == 0)
                result = R.drawable.fan_off;
            else if(this.fan == 1)
                result = R.drawable.fan_on;
            else if(this.fan == 2)
                result = R.drawable.fan_disable;
            return result;
        }

        public void setSpeed(int speed)
        {
            this.speed = speed;
        }
        public int getSpeed()
        {
            return this.speed;
        }
        public int getSpeedImage()
        {
            // Same mapping as the other image getters, with the generic speed icon as the
            // fallback.
            int result = R.drawable.speed_icon;
            if(this.speed == 0)
                result = R.drawable.speed_off;
            else if(this.speed == 1)
                result = R.drawable.speed_on;
            else if(this.speed == 2)
                result = R.drawable.speed_disable;
            return result;
        }
        /**
         * Same 0 → 1 → 2 → 0 cycle as the other toggles.
         */
        public void toggleSpeed()
        {
            if(this.speed >= 2)
                this.speed = 0;
            else
                this.speed ++;
        }
    }

    /**
     * A countdown time paired with one packed Action.
     */
    public static class TimeLeft
    {
        /**
         * counter is only stored and returned here; no message in Process sets it and toString
         * does not serialize it.
         */
        private int counter;
        private int time;
        public Action action = new Action();

        public int getTime()
        {
            return time;
        }

        public void setTime(int time)
        {
            this.time = time;
        }

        public void setCounter(int counter)
        {
            this.counter = counter;
        }

        public int getCounter()
        {
            return this.counter;
        }

        public int getAction()
        {
            return this.action.getValue();
        }

        public void setAction(int action)
        {
            this.action.setValue(action);
        }

        /**
         * Writes only T and A. If JSONObject.put throws, the exception is printed and an empty
         * string is returned.
         */
        @Override
        public String toString()
        {
            String content = "";
            try
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("T",this.time);
                jsonObject.put("A",action.getValue());
                content = jsonObject.toString();
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return content;
        }
    }

    /**
     * Two durations with one Action each, plus a start and an end time in minutes since midnight.
     */
    public static class Period
    {
        private int period1;
        private int period2;
        public Action action1 = new Action();
        public Action action2 = new Action();
        private int startTime;
        private int endTime;

        public int getPeriod1()
        {
            return this.period1;
        }

        public void setPeriod1(int period1)
        {
            this.period1 = period1;
        }

        public int getPeriod2()
        {
            return this.period2;
        }

        public void setPeriod2(int period2)
        {
            this.period2 = period2;
        }

        public void setAction1(int action1)
        {
            this.action1.setValue(action1);
        }

        public void setAction2(int action2)
        {
            this.action2.setValue(action2);
        }

        public int getStartTime()
        {
            return this.startTime;
        }
        public String startTimeToString()
        {
            // Formats minutes as HH:MM, e.g. 605 → "10:05". Nothing bounds the value, so 1500
            // becomes "25:00".
            return String.format(Locale.ROOT,"%1$02d",(this.startTime/60)) +
                    ":" +
                    String.format(Locale.ROOT,"%1$02d",(this.startTime%60));
        }
        public void setStartTime(int startTime)
        {
            this.startTime = startTime;
        }

        public int getEndTime()
        {
            return this.endTime;
        }
        public String endTimeToString()
        {
            return String.format(Locale.ROOT,"%1$02d",(this.endTime/60)) +
                    ":" +
                    String.format(Locale.ROOT,"%1$02d",(this.endTime%60));
        }
        public void setEndTime(int endTime)
        {
            this.endTime = endTime;
        }

        /**
         * Unlike the outer toString's P object, this version also includes ST and ET.
         */
        @Override
        public String toString()
        {
            String content = "";
            try
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("P1",period1);
                jsonObject.put("P2",period2);
                jsonObject.put("A1",action1.getValue());
                jsonObject.put("A2",action2.getValue());
                jsonObject.put("ST",startTime);
                jsonObject.put("ET",endTime);
                content = jsonObject.toString();
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return content;
        }

        /**
         * Keys are read in order, so a missing or non-integer key stops the method at that point.
         * Fields read before it are already updated and the rest keep their old values. The
         * exception is only printed.
         */
        public void readFromString(String content)
        {
            try
            {
                JSONObject jsonObject = new JSONObject(content);
                this.startTime = jsonObject.getInt("ST");
                this.endTime = jsonObject.getInt("ET");
                this.action1.setValue(jsonObject.getInt("A1"));
                this.action2.setValue(jsonObject.getInt("A2"));
                this.period1 = jsonObject.getInt("P1");
                this.period2 = jsonObject.getInt("P2");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds water, fan and speed as separate ints, not as a packed Action, together with a
     * threshold.
     */
    public static class Thermostat
    {
        private int water;
        private int fan;
        private int speed;
        private int threshold;

        public int getWater()
        {
            return this.water;
        }

        public void setWater(int water)
        {
            this.water = water;
        }

        public int getFan()
        {
            return this.fan;
        }

        public void setFan(int fan)
        {
            this.fan = fan;
        }

        public int getSpeed()
        {
            return this.speed;
        }

        public void setSpeed(int speed)
        {
            this.speed = speed;
        }

        public int getThreshold()
        {
            return this.threshold;
        }

        public void setThreshold(int threshold)
        {
            this.threshold = threshold;
        }

        @Override
        public String toString()
        {
            String content = "";
            try
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("W",this.water);
                jsonObject.put("F",this.fan);
                jsonObject.put("S",this.speed);
                jsonObject.put("T",this.threshold);
                content = jsonObject.toString();
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return content;
        }
    }

    public static class Schedule
    {
        public Action action = new Action();
        /**
         * Index 0 is Sunday and index 6 is Saturday. The array is final, and setDays(boolean[])
         * copies into it, so references from getDaysBool stay valid.
         */
        public final boolean[] days = {false,false,false,false,false,false,false};
        public int startTime;
        public int endTime;

        /**
         * The fields already default to zero, so this sets the same state explicitly: action 0, no
         * days, times 0.
         */
        public Schedule()
        {
            this.action.setValue(0);
            this.startTime = 0;
            this.endTime = 0;
        }

        /**
         * If the string is not valid JSON, the exception is printed and the schedule keeps its
         * defaults: action 0, all days false, times 0.
         */
        public Schedule(String json)
        {
            try
            {
                JSONObject jsonObject = new JSONObject(json);
                initialize(jsonObject);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        public Schedule(JSONObject jsonObject)
        {
            initialize(jsonObject);
        }

        /**
         * Reads A, D, ST and ET in that order. A missing key stops reading there, leaves the later
         * fields at their defaults, and the exception does not reach the caller.
         */
        private void initialize(JSONObject jsonObject)
        {
            try
            {
                this.setAction(jsonObject.getInt("A"));
                this.setDays(jsonObject.getInt("D"));
                this.setStartTime(jsonObject.getInt("ST"));
                this.setEndTime(jsonObject.getInt("ET"));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        private void setAction(int action)
        {
            this.action.setValue(action);
        }

        public int getAction()
        {
            return this.action.getValue();
        }

        /**
         * Bit 6 is Sunday and bit 0 is Saturday. Example: 65 (0b1000001) sets only Sunday and
         * Saturday. Bits above bit 6 are ignored.
         */
        public void setDays(int schedule)
        {
            for(int i = 0 ; i < 7; i++)
                this.days[i] = (((schedule >> (6-i)) & 1) == 1);
        }

        public boolean isSunday()
        {
            return this.days[0];
        }

        public boolean isMonday()
        {
            return this.days[1];
        }

        public boolean isTuesday()
        {
            return this.days[2];
        }

        public boolean isWednesday()
        {
            return this.days[3];
        }

        public boolean isThursday()
        {
            return this.days[4];
        }

        public boolean isFriday()
        {
            return this.days[5];
        }

        public boolean isSaturday()
        {
            return this.days[6];
        }

        /**
         * Inverse of setDays(int): Sunday adds 2^6 = 64 and Saturday adds 2^0 = 1, so both days
         * give 65.
         */
        public int getDays()
        {
            int results = 0;
            for(int i = 0 ; i < 7; i++)
                results += (days[i])?(int)Math.pow(2.0,(6-i)):0 ;
            return results;
        }

        /**
         * The array passed in must have at least 7 elements, or System.arraycopy throws
         * IndexOutOfBoundsException.
         */
        public void setDays(boolean[] deys)
        {
            System.arraycopy(deys, 0, this.days, 0, 7);
        }

        /**
         * Returns the backing array itself, so writes to it change this schedule.
         */
        public boolean[] getDaysBool()
        {
            return this.days;
        }

        public int getStartTime()
        {
            return this.startTime;
        }

        public void setStartTime(int startTime)
        {
            this.startTime = startTime;
        }
        public String startTime()
        {
            // Same HH:MM formatting as Period, e.g. 75 → "01:15".
            return String.format(Locale.ROOT,"%1$02d",(this.startTime/60)) +
                    ":" +
                    String.format(Locale.ROOT,"%1$02d",(this.startTime%60));
        }

        public int getEndTime()
        {
            return this.endTime;
        }

        public void setEndTime(int endTime)
        {
            this.endTime = endTime;
        }
        public String endTime()
        {
            return String.format(Locale.ROOT,"%1$02d",(this.endTime/60)) +
                    ":" +
                    String.format(Locale.ROOT,"%1$02d",(this.endTime%60));
        }

        /**
         * An index below 0 leaves out the Index key; 0 or more adds it. If put throws, the
         * exception is printed and the object is returned as built so far.
         */
        private JSONObject toJSON(int index)
        {
            JSONObject jsonObject = new JSONObject();
            try
            {
                jsonObject.put("ST",this.startTime);
                jsonObject.put("ET",this.endTime);
                jsonObject.put("A",getAction());
                jsonObject.put("D",getDays());
                if(index > -1)
                    jsonObject.put("Index",index);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            return jsonObject;
        }

        public String toString()
        {
            return this.toJSON(-1).toString();
        }

        /**
         * Same JSON as toString() with an Index key added when index is 0 or more.
         */
        public String toString(int index)
        {
            return this.toJSON(index).toString();
        }
    }

    public interface InterfaceAutomatic
    {
        void onEnable(boolean enable);
        void onMode(int mode);
    }

    public interface InterfaceSchedule
    {
        /**
         * Receives the live schedules list, not a snapshot.
         */
        void onReady(ArrayList<Schedule> schedules);
        void onError(String message);
    }

    public interface InterfacePeriod
    {
        void onReady(Period period);
    }

    public interface InterfaceThermostat
    {
        void onReady(Thermostat thermostat);
    }

    public interface InterfaceTimeLeft
    {
        void onReady(TimeLeft timeLeft);
    }

    public ArrayList<Schedule> getSchedules()
    {
        // Returns the live list, so callers can both read and change this object's schedules
        // through it.
        return this.schedules;
    }

    /**
     * Orders schedules by startTime ascending and treats equal starts as equal. endTime and days
     * are ignored.
     */
    Comparator<Schedule> comparator = (schedule1, schedule2) ->
    {
        if(schedule1.startTime > schedule2.startTime)
            return 1;
        else if(schedule1.startTime < schedule2.startTime)
            return -1;
        else
            return 0;
    };

    /**
     * index is the list position to skip, so a schedule being edited is not compared with itself.
     * Pass -1 or any other out-of-range value to compare with all entries. Schedules conflict only
     * if they share a day. The day loop stops once ret turns true, and the outer loop then breaks,
     * so the first overlap found decides the result.
     */
    boolean isConflicted(Schedule schedule, int index)
    {
        int i = 0;
        boolean ret = false;
        for(Schedule element: this.schedules)
        {
            if(i != index)
            {
                for(int j = 0;j < 7 && !ret;j++)
                {
                    if(element.days[j] && schedule.days[j])
                    {
                        // The element does not cross midnight (start < end). Spans are compared as
                        // closed ranges, so touching endpoints count as a conflict.
                        if(element.startTime < element.endTime)
                        {
                            if(schedule.startTime < schedule.endTime)
                            {
                                // The schedule starts first, so only its end matters. Element
                                // 480-600 with schedule 300-479: 479 < 480, so no conflict.
                                // Schedule 300-480 conflicts.
                                if(schedule.startTime < element.startTime)
                                {
                                    if(schedule.endTime < element.startTime)
                                        ret = false;
                                    else
                                        ret= true;
                                }
                                else
                                {
                                    // The schedule starts at or after the element's start. Element
                                    // 480-600 with schedule 600-660: 600 > 600 is false, so it
                                    // conflicts.
                                    if(schedule.startTime > element.endTime)
                                        ret = false;
                                    else
                                        ret= true;
                                }
                            }
                            else
                            {
                                // The schedule wraps past midnight, or its start equals its end.
                                // It is free only if it starts after the element ends and ends
                                // before the element starts. Element 480-600 with schedule
                                // 1320-300: 1320 > 600 and 300 < 480, so no conflict.
                                if(schedule.startTime > element.endTime && schedule.endTime < element.startTime)
                                    ret = false;
                                else
                                    ret= true;
                            }
                        }
                        else
                        {
                            // element wraps past midnight
                            if(schedule.startTime <= schedule.endTime
                                    && schedule.startTime < element.startTime
                                    && schedule.startTime > element.endTime
                                    && schedule.endTime < element.startTime
                                    && schedule.endTime > element.endTime)
                                ret = false;
                            else
                                ret= true;
                        }
                    }
                }
                if(ret)
                    break;
            }
            i ++;
        }
        return ret;
    }

    @Override
    public String toString()
    {
        String content = "";
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Mode",this.mode);

            JSONObject jsonThermostat = new JSONObject();
            jsonThermostat.put("W",this.thermostat.getWater());
            jsonThermostat.put("F",this.thermostat.getFan());
            jsonThermostat.put("S",this.thermostat.getSpeed());
            jsonThermostat.put("T",this.thermostat.getThreshold());
            jsonObject.put("T",jsonThermostat);

            JSONObject jsonPeriod = new JSONObject();
            jsonPeriod.put("P1",this.period.getPeriod1());
            jsonPeriod.put("P2",this.period.getPeriod2());
            jsonPeriod.put("A1",this.period.action1.getValue());
            jsonPeriod.put("A2",this.period.action2.getValue());
            jsonObject.put("P",jsonPeriod);

            JSONArray jsonArray = new JSONArray();
            for(Schedule schedule : this.schedules)
            {
                JSONObject jsonSchedule = new JSONObject();
                jsonSchedule.put("ST",schedule.getStartTime());
                jsonSchedule.put("ET",schedule.getEndTime());
                jsonSchedule.put("A",schedule.getAction());
                jsonSchedule.put("D",schedule.getDays());
                jsonArray.put(jsonSchedule);
            }
            jsonObject.put("S",jsonArray);

            JSONObject jsonTimeLeft = new JSONObject();
            jsonTimeLeft.put("T",this.timeLeft.getTime());
            jsonTimeLeft.put("A",this.timeLeft.getAction());
            jsonObject.put("TL",jsonTimeLeft);

            content = jsonObject.toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Topics that match no branch are ignored. In each branch a JSONException is only printed and
     * stops the branch where it occurs, so changes made before that point remain.
     */
    void Process(String topic,String message)
    {
        // Full snapshot. Each section is applied and its listener is called before the next
        // section is parsed. A failure in a later section therefore leaves earlier sections
        // updated and already reported, and later ones untouched. The flag key here is "Enabled",
        // while the Automatic.Enable topic uses "Enable".
        if(topic.equals("Automatic.Get"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(message);

                this.mode = jsonObject.getInt("Mode");
                this.enabled = jsonObject.getBoolean("Enabled");
                if(this.interfaceAutomatic != null)
                {
                    this.interfaceAutomatic.onEnable(this.enabled);
                    this.interfaceAutomatic.onMode(this.mode);
                }
                // get thermostat
                JSONObject jsonThermostat = jsonObject.getJSONObject("T");
                this.thermostat.setWater(jsonThermostat.getInt("W"));
                this.thermostat.setFan(jsonThermostat.getInt("F"));
                this.thermostat.setSpeed(jsonThermostat.getInt("S"));
                this.thermostat.setThreshold(jsonThermostat.getInt("T"));
                if(this.interfaceThermostat != null)
                    this.interfaceThermostat.onReady(this.thermostat);
                // get period
                JSONObject jsonPeriod = jsonObject.getJSONObject("P");
                this.period.setPeriod1(jsonPeriod.getInt("P1"));
                this.period.setPeriod2(jsonPeriod.getInt("P2"));
                this.period.setAction1(jsonPeriod.getInt("A1"));
                this.period.setAction2(jsonPeriod.getInt("A2"));
                this.period.setStartTime(jsonPeriod.getInt("ST"));
                this.period.setEndTime(jsonPeriod.getInt("ET"));
                if(this.interfacePeriod != null)
                    this.interfacePeriod.onReady(this.period);
                // get time left
                JSONObject jsonTimeLeft = jsonObject.getJSONObject("TL");
                this.timeLeft.setAction(jsonTimeLeft.getInt("A"));
                this.timeLeft.setTime(jsonTimeLeft.getInt("T"));
                if(this.interfaceTimeLeft != null)
                    this.interfaceTimeLeft.onReady(this.timeLeft);
                // get schedules
                JSONArray jsonArray = jsonObject.getJSONArray("S");
                // The list is cleared before the loop. If one entry fails, the list keeps only the
                // entries parsed before it and onReady for schedules is not called. These
                // schedules are not sorted, so they keep the order they arrive in.
                this.schedules.clear();
                for(int i = 0 ; i < jsonArray.length(); i++)
                {
                    JSONObject jsonSchedule = jsonArray.getJSONObject(i);
                    Schedule schedule = new Schedule();
                    schedule.setStartTime(jsonSchedule.getInt("ST"));
                    schedule.setEndTime(jsonSchedule.getInt("ET"));
                    schedule.setAction(jsonSchedule.getInt("A"));
                    schedule.setDays(jsonSchedule.getInt("D"));
                    schedules.add(schedule);
                }
                if(this.interfaceSchedule != null)
                    this.interfaceSchedule.onReady(this.schedules);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(topic.equals("Automatic.Enable"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(message);
                // This topic reads the key "Enable", not the "Enabled" key used in Automatic.Get.
                this.enabled = jsonObject.getBoolean("Enable");
                if(this.interfaceAutomatic != null)
                    this.interfaceAutomatic.onEnable(this.enabled);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(topic.equals("Automatic.Mode"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(message);
                // Only the mode changes; onMode fires without onEnable.
                this.mode = jsonObject.getInt("Mode");
                if(this.interfaceAutomatic != null)
                    this.interfaceAutomatic.onMode(this.mode);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(topic.equals("Automatic.Thermostat.Set"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(message);
                this.thermostat.setWater(jsonObject.getInt("W"));
                this.thermostat.setFan(jsonObject.getInt("F"));
                this.thermostat.setSpeed(jsonObject.getInt("S"));
                // Same four keys as the thermostat block in Automatic.Get, but at the top level of
                // the message.
                this.thermostat.setThreshold(jsonObject.getInt("T"));
                if(this.interfaceThermostat != null)
                    this.interfaceThermostat.onReady(this.thermostat);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(topic.equals("Automatic.Period.Set"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(message);
                this.period.setPeriod1(jsonObject.getInt("P1"));
                this.period.setPeriod2(jsonObject.getInt("P2"));
                this.period.setAction1(jsonObject.getInt("A1"));
                this.period.setAction2(jsonObject.getInt("A2"));
                this.period.setStartTime(jsonObject.getInt("ST"));
                // Unlike the outer toString, this reads ST and ET along with the durations and
                // actions.
                this.period.setEndTime(jsonObject.getInt("ET"));
                if(this.interfacePeriod != null)
                    this.interfacePeriod.onReady(this.period);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(topic.equals("Automatic.Schedule.Add"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(message);
                // An Error key marks a rejected add. Its text goes to onError and the list is left
                // unchanged.
                if(jsonObject.has("Error"))
                {
                    if(this.interfaceSchedule != null)
                        this.interfaceSchedule.onError(jsonObject.getString("Error"));
                }
                else
                {
                    // Parses the whole message a second time as a Schedule. That constructor
                    // catches its own JSONException, so missing keys leave defaults instead of
                    // reaching the catch below.
                    Schedule schedule = new Schedule(message);
                    schedules.add(schedule);
                    // List.sort needs API 24 (N). On older devices the new schedule stays at the
                    // end, in arrival order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        schedules.sort(comparator);
                    if(this.interfaceSchedule != null)
                        this.interfaceSchedule.onReady(this.schedules);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(topic.equals("Automatic.Schedule.Edit"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(message);
                // Index is a position in the list as it stands before this message. An
                // out-of-range index makes set throw IndexOutOfBoundsException, which the
                // JSONException catch does not handle.
                int index = jsonObject.getInt("Index");

                Schedule schedule = new Schedule(message);
                schedules.set(index,schedule);

                // The replaced entry may have a new startTime, so the list is sorted again on API
                // 24 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    schedules.sort(comparator);
                if(this.interfaceSchedule != null)
                    this.interfaceSchedule.onReady(this.schedules);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(topic.equals("Automatic.Schedule.Remove"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(message);
                int index = jsonObject.getInt("Index");
                // index is an int, so this removes by position. An out-of-range index throws
                // IndexOutOfBoundsException, which is not caught here. Removing an entry keeps the
                // rest in sorted order, so no sort follows.
                schedules.remove(index);
                if(this.interfaceSchedule != null)
                    this.interfaceSchedule.onReady(this.schedules);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else if(topic.equals("Automatic.TimeLeft.Set"))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(message);
                // Same two keys as the TL block in Automatic.Get. Only this object's time and
                // action change; counter is left as it was.
                this.timeLeft.setTime(jsonObject.getInt("T"));
                this.timeLeft.setAction(jsonObject.getInt("A"));
                if(this.interfaceTimeLeft != null)
                    this.interfaceTimeLeft.onReady(this.timeLeft);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each setter replaces any earlier listener of its kind, and passing null stops those
     * callbacks.
     */
    public void setInterfaceAutomatic(InterfaceAutomatic interfaceAutomatic)
    {
        this.interfaceAutomatic = interfaceAutomatic;
    }

    public void setInterfaceSchedule(InterfaceSchedule interfaceSchedule)
    {
        this.interfaceSchedule = interfaceSchedule;
    }

    public void setInterfacePeriod(InterfacePeriod interfacePeriod)
    {
        this.interfacePeriod = interfacePeriod;
    }

    public void setInterfaceThermostat(InterfaceThermostat interfaceThermostat)
    {
        this.interfaceThermostat = interfaceThermostat;
    }

    public void setInterfaceTimeLeft(InterfaceTimeLeft interfaceTimeLeft)
    {
        this.interfaceTimeLeft = interfaceTimeLeft;
    }
}
