/*
 * Holds the device's scenarios locally and turns them to and from the compact JSON the device
 * uses. Get, Add, Edit and Remove serialise a request and pass it to the send callback; process
 * applies the matching replies to the list and notifies the scenario listener. Each Scenario pairs
 * a Condition, which is its trigger, with an Execute, which is its action; the condition type
 * decides which keys both parts read and write. isRFused and isConflicted check a trigger against
 * the loaded list, so their answers depend on the last Get, Add or Delete reply applied.
 */
package com.prinorix.asaneh.module_nmr41;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScenarioObject {

    private final ArrayList<Scenario> scenarios = new ArrayList<>();

    private InterfaceScenario interfaceScenario;
    private InterfaceSend interfaceSend;

    ScenarioObject() {
    }

    void Get() {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Get", "");
    }

    /**
     * Only RF-type scenarios are checked; an rf value left in a scenario of another type is
     * ignored.
     */
    boolean isRFused(int rf) {
        for (Scenario s : scenarios) {
            if (s.condition.getType() == Scenario.Condition.RF)
                if (s.condition.rf == rf)
                    return true;
        }
        return false;
    }

    /**
     * Times are minutes of the day. A window whose start exceeds its end wraps past midnight, and
     * equal start and end is a single instant. A new window with either bound above 1440 returns
     * false at once, and a stored window with such a bound is skipped.
     */
    boolean isConflicted(Scenario scenario) {
        int sST = scenario.condition.startTime;
        int sET = scenario.condition.endTime;
        if (sST > 1440 || sET > 1440)
            return false;
        for (Scenario s : scenarios) {
            // Skipping the same name keeps an edited scenario from clashing with its own stored
            // copy; names are compared here, not indexes.
            if (scenario.name.equals(s.name))
                continue;
            int startTime = s.condition.startTime;
            int endTime = s.condition.endTime;
            // Only stored SCHEDULE scenarios are checked, whatever the type of the new scenario.
            if (s.condition.getType() == Scenario.Condition.SCHEDULE) {
                if (startTime > 1440 || endTime > 1440)
                    continue;
                boolean overlaps = false;
                //checking over days
                for (int i = 0; i < 7; i++) {
                    if (overlaps) {
                        break;
                    }
                    if (s.condition.getDays(i) && scenario.condition.getDays(i)) {
                        overlaps = true;
                        //search for interference with date hours
                        if (startTime < endTime) {
                            //cn01 cn02 cn03
                            if (sST < sET) {
                                // Both windows are plain: they clash when either new bound lies
                                // inside the stored window or the stored window lies inside the
                                // new one, e.g. stored 480-600 and new 540-720 clash since 540 is
                                // inside 480-600.
                                if (((sST >= startTime && sST <= endTime) ||
                                        (sET >= startTime && sET <= endTime)) ||
                                        (startTime >= sST && endTime <= sET))
                                    overlaps = true;
                                else overlaps = false;
                            }
                            //cn04
                            else if (sST > sET) {
                                // The new window wraps: it misses a plain stored window only when
                                // it starts after that window ends and ends before it starts, e.g.
                                // new 1320-120 against stored 480-600 gives no clash.
                                if (sST > endTime && sET < startTime)
                                    overlaps = false;
                                else overlaps = true;
                            }
                            //cn05 cn06 cn07
                            else if (startTime <= sST && sST <= endTime)
                                overlaps = true;
                            else overlaps = false;
                        } else if (startTime > endTime) {
                            //cn08
                            if (sST < sET) {
                                // The stored window wraps and the new one is plain: they clash
                                // when the new window reaches either end, e.g. stored 1320-120 and
                                // new 60-180 clash since 60 <= 120. Two wrapping windows always
                                // clash, as both span midnight.
                                if (sST <= endTime || sET >= startTime)
                                    overlaps = true;
                                else overlaps = false;
                            }
                            //cn09
                            else if (sST > sET)
                                overlaps = true;
                            //cn10 cn11 cn12
                            else if (sST >= startTime || sST <= endTime)
                                overlaps = true;
                            else overlaps = false;
                        }
                        //startTime == endTime
                        else {
                            //cn13 cn14 cn15
                            if (sST < sET) {
                                // A stored window with equal start and end is a single instant. A
                                // plain new window clashes when the instant lies within it; in the
                                // other cases only a new start equal to it counts as a clash.
                                if (startTime >= sST && startTime <= sET)
                                    overlaps = true;
                                else overlaps = false;
                            }
                            //cn16
                            else if (sST > sET) {
                                if (sST == startTime)
                                    overlaps = true;
                                else overlaps = false;
                            }
                            //cn17
                            else {
                                if (sST == startTime)
                                    overlaps = true;
                                else overlaps = false;
                            }
                        }
                    }
                }
                // Returns on the first clashing stored scenario; when every shared day fails the
                // time test, overlaps is false and the scan moves on.
                if (overlaps)
                    return overlaps;
            }
        }
        return false;
    }

    /**
     * Matches the device-side index field, not the list position, and returns "" when none
     * matches.
     */
    String getName(int index) {
        for (Scenario s : scenarios) {
            if (s.getIndex() == index)
                return s.getName();
        }
        return "";
    }

    public ArrayList<Scenario> getScenarios() {
        return scenarios;
    }

    /**
     * The list is not changed here; the Scenario.Add reply adds the device's copy.
     */
    void Add(Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Add", scenario.toString());
    }

    void Edit(Scenario scenario) {
        if (interfaceSend != null)
            interfaceSend.send("Scenario.Edit", scenario.toString());
    }

    void Remove(int index) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("I", index);
            if (interfaceSend != null)
                interfaceSend.send("Scenario.Delete", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void process(String api, String data) {
        if (api.equals("Scenario.Add")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    // Built from the raw reply, so the list holds the index and values the device
                    // sent back.
                    Scenario scenario = new Scenario(data);
                    scenarios.add(scenario);
                    if (interfaceScenario != null)
                        interfaceScenario.onAdd(scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("Scenario.Edit")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    // Edit replies leave the local list unchanged; the listener receives the index
                    // and the parsed scenario.
                    int index = jsonObject.getInt("I");
                    Scenario scenario = new Scenario(data);
                    if (interfaceScenario != null)
                        interfaceScenario.onEdit(index, scenario);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("Scenario.Delete")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("Error")) {
                    if (interfaceScenario != null)
                        interfaceScenario.onError(jsonObject.getString("Error"));
                } else {
                    int index = jsonObject.getInt("I");
                    // Removing through the iterator avoids ConcurrentModificationException and
                    // drops every entry with this index, not just the first.
                    for (Iterator<Scenario> it = scenarios.iterator(); it.hasNext(); ) {
                        Scenario s = it.next();
                        if (s.getIndex() == index)
                            it.remove();
                    }
                    if (interfaceScenario != null)
                        interfaceScenario.onRemove(index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (api.equals("Scenario.Get")) {
            try {
                // The array is parsed before clearing, so data that is not an array leaves the old
                // list in place; an element that is not an object leaves only the entries before
                // it.
                JSONArray jsonArray = new JSONArray(data);
                scenarios.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject j = jsonArray.getJSONObject(i);
                    Scenario scenario = new Scenario(j.toString());
                    scenarios.add(scenario);
                }
                if (interfaceScenario != null)
                    interfaceScenario.onGet(scenarios);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    void releaseInterfaceScenario(InterfaceScenario interfaceScenario) {
        if (this.interfaceScenario == interfaceScenario)
            this.interfaceScenario = null;
    }

    void setInterfaceSend(InterfaceSend interfaceSend) {
        this.interfaceSend = interfaceSend;
    }

    interface InterfaceSend {
        void send(String api, String data);
    }

    public interface InterfaceScenario {
        void onAdd(Scenario scenario);

        void onEdit(int index, Scenario scenario);

        void onError(String error);

        void onGet(ArrayList<Scenario> scenarios);

        void onRemove(int index);
    }

    /**
     * One trigger-action rule. toString and the JSON constructor use the same short keys N, En, D,
     * I, C and E, so a scenario written by toString reads back through the constructor.
     */
    public static class Scenario implements Serializable {

        private String name;
        public Condition condition;
        public Execute execute;
        private boolean enabled;
        private int index;
        private int delay;

        /**
         * Order matters: the condition is read first and its type is handed to execute before
         * execute reads its JSON, since the relay keys depend on it. On a missing key, fields read
         * so far stay set and the rest keep their Java defaults.
         */
        Scenario(String json) {
            condition = new Condition();
            execute = new Execute();
            try {
                JSONObject j = new JSONObject(json);
                name = j.getString("N");
                delay = j.getInt("D");
                enabled = j.getBoolean("En");
                index = j.getInt("I");

                condition.fromJson(j.getJSONObject("C"));
                execute.setConditionType(condition.getType());
                execute.fromJson(j.getJSONObject("E"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * A fresh scenario starts enabled with index -1, no delay and an empty name; toString
         * sends that index as I.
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
         * Sets the type on both parts together; changing only condition.type would leave Execute
         * choosing its relay keys by the old type.
         */
        public void setConditionType(int type) {
            condition.type = type;
            execute.conditionType = type;
        }

        boolean getEnabled() {
            return enabled;
        }

        @Override
        public String toString() {
            // Returns "" if building the JSON fails, and Add and Edit then send that empty string.
            String dataJSON = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("N", name);
                jsonObject.put("En", enabled);
                jsonObject.put("D", delay);
                jsonObject.put("I", index);

                jsonObject.put("C", condition.toJson());
                jsonObject.put("E", execute.toJson());

                dataJSON = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return dataJSON;
        }

        /**
         * Only the fields for the current type are written or read, e.g. a TIMER condition carries
         * T and C but not ST or ET; values for other types stay in memory but are not sent.
         */
        public static class Condition implements Serializable {

            public static final int RF = 1;
            public static final int TIMER = 2;
            public static final int SCHEDULE = 3;
            public static final int CIRCULATE = 4;
            public static final int INTERNET = 5;

            private int type = RF;
            public int startTime = 0; //minute 0-1440
            public int endTime = 0; //minute
            public int timer = 0;
            public int loop1 = 0;
            public int loop2 = 0;
            public int counter;
            public int turn;
            public int rf = 0;

            /**
             * Seven flags, index 0 to 6, which getDays packs into bits 6 down to 0.
             */
            private final boolean[] days = {false, false, false, false, false, false, false};
            private boolean internet;

            public void setInternet(boolean enabled) {
                internet = enabled;
            }

            /**
             * Subtraction binds tighter than the shift, so this is days >> (6 - i): 65 (binary
             * 1000001) sets days[0] and days[6].
             */
            public void setDays(int days) {
                for (int i = 0; i < 7; i++)
                    this.days[i] = ((days >> 6 - i) & 0x01) == 1;
            }

            public void setDays(boolean[] days) {
                // Copies exactly seven entries; a shorter array throws
                // ArrayIndexOutOfBoundsException.
                System.arraycopy(days, 0, this.days, 0, 7);
            }

            public boolean getDays(int day) {
                return days[day];
            }

            /**
             * Inverse of setDays(int): days[0] adds 64 and days[6] adds 1, giving a value from 0
             * to 127.
             */
            public int getDays() {
                int n = 0;
                for (int i = 0; i < 7; i++)
                    n += days[i] ? 1 << 6 - i : 0;
                return n;
            }

            public int getType() {
                return type;
            }

            /**
             * Formats minutes as HH:mm, e.g. 605 gives 10:05, and 1440 gives 24:00.
             */
            String getStartTime() {
                int h = startTime / 60;
                int m = startTime - (h * 60);
                return String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
            }

            String getEndTime() {
                int h = endTime / 60;
                int m = endTime - (h * 60);
                return String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
            }

            public boolean getInternet() {
                return internet;
            }

            /**
             * No range check: hour 25, minute 0 stores 1500, which isConflicted treats as out of
             * range.
             */
            void setStartTime(int hour, int minute) {
                startTime = hour * 60 + minute;
            }

            void setEndTime(int hour, int minute) {
                endTime = hour * 60 + minute;
            }

            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == RF) {
                        jsonObject.put("RF", rf);
                    } else if (type == TIMER) {
                        jsonObject.put("T", timer);
                        jsonObject.put("C", counter);
                    } else if (type == SCHEDULE) {
                        jsonObject.put("ST", startTime);
                        jsonObject.put("ET", endTime);
                        jsonObject.put("D", getDays());
                    } else if (type == CIRCULATE) {
                        jsonObject.put("ST", startTime);
                        jsonObject.put("ET", endTime);
                        jsonObject.put("L1", loop1);
                        jsonObject.put("L2", loop2);
                        jsonObject.put("C", counter);
                        jsonObject.put("T", turn);
                    } else if (type == INTERNET) {
                        jsonObject.put("I", internet);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }

            /**
             * Reads Ty first and then only that type's keys; a missing key throws at that point,
             * leaving earlier fields set.
             */
            public void fromJson(JSONObject jsonObject) {
                try {
                    type = jsonObject.getInt("Ty");
                    if (type == RF) {
                        rf = jsonObject.getInt("RF");
                    } else if (type == TIMER) {
                        timer = jsonObject.getInt("T");
                        counter = jsonObject.getInt("C");
                    } else if (type == SCHEDULE) {
                        startTime = jsonObject.getInt("ST");
                        endTime = jsonObject.getInt("ET");
                        setDays(jsonObject.getInt("D"));
                    } else if (type == CIRCULATE) {
                        startTime = jsonObject.getInt("ST");
                        endTime = jsonObject.getInt("ET");
                        loop1 = jsonObject.getInt("L1");
                        loop2 = jsonObject.getInt("L2");
                        counter = jsonObject.getInt("C");
                        turn = jsonObject.getInt("T");
                    } else if (type == INTERNET) {
                        internet = jsonObject.getBoolean("I");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * The action half of a scenario. RELAY uses one relay set, or two sets R1 and R2 under a
         * CIRCULATE condition.
         */
        static class Execute implements Serializable {

            public static final int RELAY = 1;
            public static final int SCENARIO_PLAY = 3;
            public static final int SCENARIO_ENABLE = 4;

            /**
             * Each array holds four 2-bit relay values; every slot defaults to 2, which packs to
             * 170.
             */
            private final int[] relays = {2, 2, 2, 2};
            private final int[] relays1 = {2, 2, 2, 2};
            private final int[] relays2 = {2, 2, 2, 2};
            public int type = RELAY;
            public int scenario = 0;
            public boolean enabled = true;
            /**
             * Must be set before toJson or fromJson, as it picks between the R key and the R1 and
             * R2 keys.
             */
            private int conditionType;

            public void setConditionType(int conditionType) {
                this.conditionType = conditionType;
            }

            public void setRelays(int[] relays) {
                // Packing assumes each entry is 0 to 3; a larger value spills into the
                // neighbouring slot's bits in getRelays.
                System.arraycopy(relays, 0, this.relays, 0, 4);
            }

            /**
             * Unpacks one byte at two bits per relay, with relays[0] in the top pair: 147 (binary
             * 10010011) gives 2, 1, 0, 3.
             */
            public void setRelays(int relays) {
                this.relays[0] = (relays >> 6) & 0x03;
                this.relays[1] = (relays >> 4) & 0x03;
                this.relays[2] = (relays >> 2) & 0x03;
                this.relays[3] = relays & 0x03;
            }

            public void setRelays1(int[] relays) {
                System.arraycopy(relays, 0, relays1, 0, 4);
            }

            public void setRelays1(int relays1) {
                this.relays1[0] = (relays1 >> 6) & 0x03;
                this.relays1[1] = (relays1 >> 4) & 0x03;
                this.relays1[2] = (relays1 >> 2) & 0x03;
                this.relays1[3] = relays1 & 0x03;
            }

            public void setRelays2(int[] relays) {
                System.arraycopy(relays, 0, relays2, 0, 4);
            }

            public void setRelays2(int relays2) {
                this.relays2[0] = (relays2 >> 6) & 0x03;
                this.relays2[1] = (relays2 >> 4) & 0x03;
                this.relays2[2] = (relays2 >> 2) & 0x03;
                this.relays2[3] = relays2 & 0x03;
            }

            public int getRelays(int index) {
                return relays[index];
            }

            public int getRelays() {
                // Inverse of setRelays(int), e.g. 2, 1, 0, 3 packs to 128 + 16 + 0 + 3 = 147.
                return (relays[0] << 6) + (relays[1] << 4) + (relays[2] << 2) + relays[3];
            }

            public int getRelays1(int index) {
                return relays1[index];
            }

            public int getRelays1() {
                return (relays1[0] << 6) + (relays1[1] << 4) + (relays1[2] << 2) + relays1[3];
            }

            public int getRelays2(int index) {
                return relays2[index];
            }

            public int getRelays2() {
                return (relays2[0] << 6) + (relays2[1] << 4) + (relays2[2] << 2) + relays2[3];
            }

            public JSONObject toJson() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Ty", type);
                    if (type == RELAY) {
                        // Under CIRCULATE only R1 and R2 are sent; the single relay set is left
                        // out.
                        if (conditionType == Condition.CIRCULATE) {
                            jsonObject.put("R1", getRelays1());
                            jsonObject.put("R2", getRelays2());
                        } else jsonObject.put("R", getRelays());
                    } else if (type == SCENARIO_PLAY) {
                        jsonObject.put("S", scenario);
                    } else if (type == SCENARIO_ENABLE) {
                        jsonObject.put("S", scenario);
                        jsonObject.put("E", enabled);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }

            public void fromJson(JSONObject jsonObject) {
                try {
                    // SCENARIO_PLAY and SCENARIO_ENABLE both read S; only SCENARIO_ENABLE also
                    // reads the E flag.
                    type = jsonObject.getInt("Ty");
                    if (type == RELAY) {
                        if (conditionType == Condition.CIRCULATE) {
                            setRelays1(jsonObject.getInt("R1"));
                            setRelays2(jsonObject.getInt("R2"));
                        } else setRelays(jsonObject.getInt("R"));
                    } else if (type == SCENARIO_PLAY) {
                        scenario = jsonObject.getInt("S");
                    } else if (type == SCENARIO_ENABLE) {
                        scenario = jsonObject.getInt("S");
                        enabled = jsonObject.getBoolean("E");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
