/*
 * Keeps an in-memory copy of an automatic-control state: a mode number, an enabled flag, a
 * two-phase period cycle, a countdown, and a list of weekly time schedules. Process takes a topic
 * string and a JSON payload, updates the matching part of that state, and then calls whichever
 * listener is registered for it. toString writes part of the state back out as JSON with short
 * keys. Action packs three two-bit relay values into one int, and Schedule packs its seven day
 * flags into a 7-bit mask. Call isConflicted with a candidate Schedule to check it for overlaps
 * against the stored list.
 */
package com.prinorix.asaneh.module_3relay;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AutomaticObject {
    /**
     * Only Process writes this list. After an add or edit it is sorted by start time on API 24 and
     * above. getSchedules returns the list object itself, so changes a caller makes to it change
     * this state.
     */
    private final ArrayList<Schedule> schedules = new ArrayList<>();
    Period period = new Period();
    TimeLeft timeLeft = new TimeLeft();
    public boolean enabled = false;
    public int mode = 1;

    public ArrayList<Schedule> getSchedules() {
        return this.schedules;
    }

    /**
     * Returns true if the candidate overlaps any stored schedule on a day both share. The entry at
     * editIndex is skipped; an index that matches no entry, such as -1, compares against all of
     * them. Times are minutes of the day. A start below the end is a same-day window. A start at
     * or above the end is a window that wraps past midnight, and a start equal to the end is
     * treated as wrapping.
     */
    boolean isConflicted(Schedule schedule, int editIndex) {
        int index = 0;
        boolean flag = false;
        for (Schedule s : this.schedules) {
            // Skipping this position lets an edited schedule be checked without colliding with its
            // own old version.
            if (index == editIndex) {
                index++;
                continue;
            }
            for (int d = 0; d < 7; d++) {
                // Once a day has conflicted, the remaining days are not checked, so a later
                // non-conflicting day cannot reset the flag to false.
                if (flag)
                    break;
                if (s.days[d] && schedule.days[d]) {
                    if (s.getStartTime() < s.getEndTime()) {
                        if (schedule.getStartTime() < schedule.getEndTime()) {
                            //Normal + Normal
                            if (schedule.getStartTime() < s.getStartTime() && schedule.getEndTime() < s.getStartTime()) {
                                //A2 + B2 + A1 + B1
                                flag = false;
                            } else {
                                // Example: s at 480–600 and a candidate at 540–660 gives 540 < 600
                                // and 660 > 600, so this is an overlap.
                                if (schedule.getStartTime() < s.getEndTime() && schedule.getEndTime() > s.getEndTime()) {
                                    //A1 + A2 + (E1/E2) + E2 \\ E1 + E2 + (A1/A2) + A2
                                    flag = true;
                                } else {
                                    if (schedule.getEndTime() > s.getStartTime() && schedule.getStartTime() < s.getStartTime()) {
                                        //A1 + E1 + (A2/E2) + E2 \\ E1 + A2 + A1 + E2
                                        flag = true;
                                    } else {
                                        // The candidate starts strictly after s ends. Because the
                                        // earlier branches did not match, it must also end after
                                        // that point, so the two do not overlap.
                                        if (schedule.getStartTime() > s.getEndTime()) {
                                            //A2 + B2 + (A1/B1) + B1
                                            flag = false;
                                        } else {
                                            //A1 + (A2 + E2) + E1 + B1 \\ A2 + (A1 + E1) + E2 + B2
                                            flag = true;
                                        }
                                    }
                                }
                            }
                        } else {
                            //Normal + Cross
                            if (schedule.getStartTime() > s.getEndTime() && schedule.getEndTime() < s.getStartTime()) {
                                // s is a same-day window and the candidate wraps. There is no
                                // conflict only when s sits strictly inside the candidate's gap.
                                // Example: s at 480–600 and a candidate at 1320–300 gives 1320 >
                                // 600 and 300 < 480, so the result is false.
                                flag = false;
                            } else {
                                //Conflict
                                flag = true;
                            }
                        }
                    } else {
                        // s wraps. If the candidate also wraps, both cover midnight, so they
                        // always overlap.
                        if (schedule.getStartTime() >= schedule.getEndTime()) {
                            //Cross + Cross
                            flag = true;
                        } else {
                            //Cross + Normal
                            if (schedule.getStartTime() < s.getStartTime() && schedule.getStartTime() > s.getEndTime() && schedule.getEndTime() < s.getStartTime() && schedule.getEndTime() > s.getEndTime()) {
                                // The candidate is a same-day window. It is free only if it lies
                                // strictly between s's end and s's start. Example: s at 1320–300
                                // and a candidate at 480–600 meets all four bounds, so the result
                                // is false.
                                flag = false;
                            } else {
                                //Conflict
                                flag = true;
                            }
                        }
                    }
                }
            }
            // Stopping at the first conflicting schedule is required; otherwise the next schedule
            // would overwrite flag with its own result.
            if (flag) {
                break;
            }
            index++;
        }
        return flag;
    }

    @NonNull
    @Override
    public String toString() {
        // Serializes mode, enabled flag, period phases and actions, all schedules, and countdown
        // time and action. The period's ST, ET, C and T and the countdown's C are not written.
        // Returns an empty string if JSON building fails.
        String result = "";
        try {
            JSONObject json = new JSONObject();
            json.put("Mode", mode);
            json.put("Enabled", enabled);
            JSONObject jsonPeriod = new JSONObject();
            jsonPeriod.put("P1", period.getPeriod1());
            jsonPeriod.put("P2", period.getPeriod2());
            jsonPeriod.put("A1", period.getAction1());
            jsonPeriod.put("A2", period.getAction2());
            json.put("P", jsonPeriod);
            JSONArray array = new JSONArray();
            for (Schedule s : schedules) {
                JSONObject jsonS = new JSONObject();
                jsonS.put("ST", s.getStartTime());
                jsonS.put("ET", s.getEndTime());
                jsonS.put("A", s.getAction());
                // D is the 7-bit day mask from getDays, with Sunday in the highest bit.
                jsonS.put("D", s.getDays());
                array.put(jsonS);
            }
            json.put("S", array);
            JSONObject jsonTimeLeft = new JSONObject();
            jsonTimeLeft.put("T", timeLeft.getTime());
            jsonTimeLeft.put("A", timeLeft.getAction());
            json.put("CD", jsonTimeLeft);

            result = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Dispatches on the exact topic string; topics that match no branch are ignored. A
     * JSONException is printed and ends that branch. Fields already assigned before the failing
     * key keep their new values, and the listener for the failed part is not called.
     */
    void Process(String topic, String data) {
        // A full snapshot. It carries keys that toString does not write: period ST, ET, C and T,
        // and countdown C.
        if (topic.equals("Automatic.Get")) {
            try {
                JSONObject json = new JSONObject(data);
                this.mode = json.getInt("Mode");
                this.enabled = json.getBoolean("Enabled");
                if (interfaceAutomaticEnabled != null)
                    interfaceAutomaticEnabled.onEnable(enabled);
                if (interfaceAutomaticMode != null)
                    interfaceAutomaticMode.onMode(mode);

                JSONObject jsonPeriod = json.getJSONObject("P");
                period.setPeriod1(jsonPeriod.getInt("P1"));
                period.setPeriod2(jsonPeriod.getInt("P2"));
                period.setAction1(jsonPeriod.getInt("A1"));
                period.setAction2(jsonPeriod.getInt("A2"));
                period.setStartTime(jsonPeriod.getInt("ST"));
                period.setEndTime(jsonPeriod.getInt("ET"));
                // The running counter and turn are taken from the snapshot as they are. The
                // Period.Set branch instead restarts them.
                period.counter = jsonPeriod.getInt("C");
                period.turn = jsonPeriod.getInt("T");
                if (interfacePeriod != null)
                    interfacePeriod.onReady(period);

                JSONObject jsonTimeLeft = json.getJSONObject("CD");
                timeLeft.setAction(jsonTimeLeft.getInt("A"));
                timeLeft.setTime(jsonTimeLeft.getInt("T"));
                timeLeft.setCounter(jsonTimeLeft.getInt("C"));
                if (interfaceTimeLeft != null)
                    interfaceTimeLeft.onReady(timeLeft);

                JSONArray array = json.getJSONArray("S");
                // The list is rebuilt in the incoming order and is not sorted here.
                schedules.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject newS = array.getJSONObject(i);
                    Schedule s = new Schedule();
                    s.setStartTime(newS.getInt("ST"));
                    s.setEndTime(newS.getInt("ET"));
                    s.setAction(newS.getInt("A"));
                    s.setDays(newS.getInt("D"));
                    schedules.add(s);
                }
                if (interfaceSchedule != null)
                    interfaceSchedule.onReady(schedules);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Automatic.Enabled")) {
            try {
                JSONObject json = new JSONObject(data);
                this.enabled = json.getBoolean("Enabled");
                if (interfaceAutomaticEnabled != null)
                    interfaceAutomaticEnabled.onEnable(enabled);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Automatic.Mode")) {
            try {
                JSONObject json = new JSONObject(data);
                this.mode = json.getInt("Mode");
                if (interfaceAutomaticMode != null)
                    interfaceAutomaticMode.onMode(mode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Automatic.Period.Set")) {
            try {
                JSONObject json = new JSONObject(data);
                period.setPeriod1(json.getInt("P1"));
                period.setPeriod2(json.getInt("P2"));
                period.setAction1(json.getInt("A1"));
                period.setAction2(json.getInt("A2"));
                period.setStartTime(json.getInt("ST"));
                period.setEndTime(json.getInt("ET"));
                period.counter = period.getPeriod1();
                period.turn = 1;

                if (interfacePeriod != null)
                    interfacePeriod.onReady(period);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Automatic.Schedule.Add")) {
            try {
                JSONObject json = new JSONObject(data);
                // A payload with an Error key reports that text to the schedule listener and
                // returns before anything is added.
                if (json.has("Error")) {
                    if (interfaceSchedule != null)
                        interfaceSchedule.onError(json.getString("Error"));
                    return;
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            Schedule s = new Schedule(data);
            schedules.add(s);
            // List.sort exists only from API 24. On older versions the new entry stays at the end,
            // so index positions used by Edit and Remove depend on the platform.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                schedules.sort(comparator);
            if (interfaceSchedule != null)
                interfaceSchedule.onReady(schedules);
        } else if (topic.equals("Automatic.Schedule.Edit")) {
            try {
                JSONObject json = new JSONObject(data);
                // Index is a position in the current list. ArrayList.set throws
                // IndexOutOfBoundsException for a position outside it, and this catch does not
                // handle that exception.
                final int editIndex = json.getInt("Index");
                Schedule s = new Schedule(data);
                schedules.set(editIndex, s);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    schedules.sort(comparator);
                if (interfaceSchedule != null)
                    interfaceSchedule.onReady(schedules);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Automatic.Schedule.Remove")) {
            try {
                JSONObject json = new JSONObject(data);
                final int removeIndex = json.getInt("Index");
                // Removing by position keeps the remaining entries in order, so no sort is needed.
                schedules.remove(removeIndex);
                if (interfaceSchedule != null)
                    interfaceSchedule.onReady(schedules);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (topic.equals("Automatic.CountDown.Set")) {
            try {
                JSONObject json = new JSONObject(data);
                timeLeft.setTime(json.getInt("T"));
                timeLeft.setAction(json.getInt("A"));
                // The remaining counter restarts at the full countdown time.
                timeLeft.setCounter(timeLeft.getTime());
                if (interfaceTimeLeft != null)
                    interfaceTimeLeft.onReady(timeLeft);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Orders schedules by start time, earliest first. Ties return 0, and ArrayList.sort is stable,
     * so tied entries keep their relative order.
     */
    Comparator<Schedule> comparator = (o1, o2) -> {
        if (o1.startTime > o2.startTime)
            return 1;
        if (o1.startTime < o2.startTime)
            return -1;
        return 0;
    };

    /**
     * Each kind of listener holds one object at a time. Its setter replaces the previous one, and
     * null stops the notifications.
     */
    private InterfaceAutomaticMode interfaceAutomaticMode;

    public interface InterfaceAutomaticMode {
        void onMode(int mode);
    }

    public void setInterfaceAutomaticMode(InterfaceAutomaticMode mode) {
        this.interfaceAutomaticMode = mode;
    }

    private InterfaceAutomaticEnabled interfaceAutomaticEnabled;

    public interface InterfaceAutomaticEnabled {
        void onEnable(boolean enable);
    }

    public void setInterfaceAutomaticEnabled(InterfaceAutomaticEnabled enable) {
        this.interfaceAutomaticEnabled = enable;
    }

    private InterfaceSchedule interfaceSchedule;

    public interface InterfaceSchedule {
        /**
         * Receives the live schedules list, not a copy.
         */
        void onReady(ArrayList<Schedule> schedules);

        void onError(String error);
    }

    public void setInterfaceSchedule(InterfaceSchedule schedule) {
        this.interfaceSchedule = schedule;
    }

    private InterfacePeriod interfacePeriod;

    public interface InterfacePeriod {
        void onReady(Period period);
    }

    public void setInterfacePeriod(InterfacePeriod period) {
        this.interfacePeriod = period;
    }

    private InterfaceTimeLeft interfaceTimeLeft;

    public interface InterfaceTimeLeft {
        void onReady(TimeLeft timeLeft);
    }

    public void setInterfaceTimeLeft(InterfaceTimeLeft timeLeft) {
        this.interfaceTimeLeft = timeLeft;
    }

    /**
     * Holds three relay values of two bits each: relay1 in bits 5–4, relay2 in bits 3–2, relay3 in
     * bits 1–0. The default of 2 for each packs to 42. Example: setValue(38), which is binary
     * 100110, gives relay1 2, relay2 1 and relay3 2.
     */
    public static class Action {
        private int relay1 = 2;
        private int relay2 = 2;
        private int relay3 = 2;

        public Action() {
        }

        public void setValue(int value) {
            relay1 = (value >> 4) & 3;
            relay2 = (value >> 2) & 3;
            relay3 = value & 3;
        }

        public int getValue() {
            // Adding the shifted parts works as a bitwise OR only while each relay stays within
            // 0–3. setRelayN does not mask its argument, so a larger value would spill into the
            // neighbouring field.
            return (relay1 << 4) + (relay2 << 2) + relay3;
        }

        /**
         * Steps relay1 through 0–3 when mode is true, or 0–2 when it is false. Example: with mode
         * false, 2 becomes 3, which wraps to 0.
         */
        public int nextRelay1(boolean mode) {
            ++relay1;
            if (relay1 == (mode ? 4 : 3))
                relay1 = 0;
            return relay1;
        }

        public void setRelay1(int mode) {
            relay1 = mode;
        }

        public int getRelay1() {
            return relay1;
        }

        public int nextRelay2(boolean mode) {
            ++relay2;
            if (relay2 == (mode ? 4 : 3))
                relay2 = 0;
            return relay2;
        }

        public void setRelay2(int mode) {
            relay2 = mode;
        }

        public int getRelay2() {
            return relay2;
        }

        public int nextRelay3(boolean mode) {
            ++relay3;
            if (relay3 == (mode ? 4 : 3))
                relay3 = 0;
            return relay3;
        }

        public void setRelay3(int mode) {
            relay3 = mode;
        }

        public int getRelay3() {
            return relay3;
        }
    }

    /**
     * A two-phase cycle with lengths period1 and period2, each with its own Action, plus a start
     * and end time in minutes. counter and turn are private, but the enclosing class assigns them
     * directly in Process.
     */
    public static class Period {
        private int period1;
        private int period2;
        private int startTime;
        private int endTime;
        public Action action1 = new Action();
        public Action action2 = new Action();
        private int counter;
        private int turn;

        public Period() {
        }

        public int getPeriod1() {
            return period1;
        }

        public void setPeriod1(int time) {
            this.period1 = time;
        }

        public int getPeriod2() {
            return period2;
        }

        public void setPeriod2(int time) {
            this.period2 = time;
        }

        public int getAction1() {
            return action1.getValue();
        }

        public void setAction1(int value) {
            action1.setValue(value);
        }

        public int getAction2() {
            return action2.getValue();
        }

        public void setAction2(int value) {
            action2.setValue(value);
        }

        public int getStartTime() {
            return startTime;
        }

        public String startTimeToString() {
            // Formats minutes as two-digit hours and minutes; for example, 545 becomes "09:05".
            // Locale.ROOT keeps the digits ASCII whatever the device locale. Values of 1440 or
            // more give hours above 23.
            String h = String.format(Locale.ROOT, "%1$02d", startTime / 60);
            String m = String.format(Locale.ROOT, "%1$02d", startTime % 60);
            return h + ":" + m;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public String endTimeToString() {
            String h = String.format(Locale.ROOT, "%1$02d", endTime / 60);
            String m = String.format(Locale.ROOT, "%1$02d", endTime % 60);
            return h + ":" + m;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        @NonNull
        @Override
        public String toString() {
            // Writes only the settable fields. counter and turn are left out, and readFromString
            // does not touch them either.
            String result;
            try {
                JSONObject json = new JSONObject();
                json.put("P1", period1);
                json.put("P2", period2);
                json.put("A1", action1.getValue());
                json.put("A2", action2.getValue());
                json.put("ST", startTime);
                json.put("ET", endTime);
                result = json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                result = "";
            }
            return result;
        }

        public void readFromString(String data) {
            try {
                JSONObject json = new JSONObject(data);
                startTime = json.getInt("ST");
                endTime = json.getInt("ET");
                action1.setValue(json.getInt("A1"));
                action2.setValue(json.getInt("A2"));
                period1 = json.getInt("P1");
                period2 = json.getInt("P2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * time is the configured countdown length. counter is the remaining value, which Process sets
     * and toString does not write.
     */
    public static class TimeLeft {
        private int time;
        public Action action = new Action();
        private int counter;

        public TimeLeft() {
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getAction() {
            return action.getValue();
        }

        public void setCounter(int time) {
            this.counter = time;
        }

        public int getCounter() {
            return counter;
        }

        public void setAction(int value) {
            action.setValue(value);
        }

        @NonNull
        @Override
        public String toString() {
            String result;
            try {
                JSONObject json = new JSONObject();
                json.put("T", time);
                json.put("A", action.getValue());
                result = json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                result = "";
            }
            return result;
        }
    }

    public static class Schedule {
        private int startTime;
        private int endTime;
        public Action action = new Action();
        /**
         * Index 0 is Sunday and index 6 is Saturday, matching the isSunday…isSaturday getters.
         */
        private final boolean[] days = {false, false, false, false, false, false, false};

        /**
         * Starts with action value 0, meaning all relays are 0. The JSON constructors instead
         * start from Action's default of 2 per relay and then overwrite it.
         */
        public Schedule() {
            action.setValue(0);
            startTime = 0;
            endTime = 0;
        }

        public Schedule(String data) {
            try {
                // If data is not valid JSON, initialize is never called and every field keeps its
                // default.
                initialize(new JSONObject(data));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public Schedule(JSONObject json) {
            initialize(json);
        }

        /**
         * Keys are read in this order. A missing key stops the rest, so, for example, a payload
         * without D keeps its action but leaves the days and both times at their defaults.
         */
        private void initialize(JSONObject json) {
            try {
                this.setAction(json.getInt("A"));
                this.setDays(json.getInt("D"));
                this.setStartTime(json.getInt("ST"));
                this.setEndTime(json.getInt("ET"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        private void setAction(int value) {
            action.setValue(value);
        }

        public int getAction() {
            return action.getValue();
        }

        /**
         * Bit 6 maps to Sunday and bit 0 to Saturday, and bits above 6 are ignored. Example: 65,
         * which is binary 1000001, sets Sunday and Saturday only.
         */
        public void setDays(int daysValue) {
            for (int i = 0; i < 7; i++)
                days[i] = ((daysValue >> (6 - i)) & 1) == 1;
        }

        public boolean isSunday() {
            return this.days[0];
        }

        public boolean isMonday() {
            return this.days[1];
        }

        public boolean isTuesday() {
            return this.days[2];
        }

        public boolean isWednesday() {
            return this.days[3];
        }

        public boolean isThursday() {
            return this.days[4];
        }

        public boolean isFriday() {
            return this.days[5];
        }

        public boolean isSaturday() {
            return this.days[6];
        }

        public int getDays() {
            int result = 0;
            for (int i = 0; i < 7; i++) {
                // Math.pow returns a double, and the compound += casts it back to int; powers of
                // two up to 64 are exact. This inverts setDays(int), so 65 round-trips.
                result += (days[i]) ? Math.pow(2, (6 - i)) : 0;
            }
            return result;
        }

        public void setDays(boolean[] days) {
            // Copies exactly seven flags, so a shorter array makes System.arraycopy throw.
            System.arraycopy(days, 0, this.days, 0, 7);
        }

        public boolean[] getDaysBool() {
            // Returns the internal array, so writes through it change this schedule.
            return this.days;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public String startTime() {
            String h = String.format(Locale.ROOT, "%1$02d", startTime / 60);
            String m = String.format(Locale.ROOT, "%1$02d", startTime % 60);
            return h + ":" + m;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public String endTime() {
            String h = String.format(Locale.ROOT, "%1$02d", endTime / 60);
            String m = String.format(Locale.ROOT, "%1$02d", endTime % 60);
            return h + ":" + m;
        }

        /**
         * Any index from 0 up adds the Index key, which Process's Edit branch reads. The value -1
         * leaves it out for plain serialization.
         */
        private JSONObject toJSON(int index) {
            JSONObject json = new JSONObject();
            try {
                json.put("ST", startTime);
                json.put("ET", endTime);
                json.put("A", getAction());
                json.put("D", getDays());
                if (index > -1)
                    json.put("Index", index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }

        @NonNull
        @Override
        public String toString() {
            return this.toJSON(-1).toString();
        }

        /**
         * Produces a payload that also carries the list position given by index.
         */
        public String toString(int index) {
            return this.toJSON(index).toString();
        }
    }
}
