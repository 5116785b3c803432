/*
 * Models a six-outlet power-protection device on top of Device. It keeps per-plug and voltage
 * notification settings, turns device replies into UI callbacks and system notifications, and
 * hands plug, RF and scenario commands to helper objects. Replies enter through process, which
 * lets Device handle them first and then branches on the command name. "Plugs." replies also
 * update lastOutputs, so later output reports notify only on a change. saveNotification writes the
 * notification settings and setContext reads them back, both using the keys Plug1 to Plug6 and
 * Voltage.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PowerProtection extends Device
{
    private static final int ON = 1;
    private static final int OFF = 2;

    private static final int icon = R.drawable.plug;
    private static final int icon_gray = R.drawable.outlet_disable;
    private static final int count = 6;

    /**
     * One notification setting per plug, indexed 0 to 5 for plugs 1 to 6; the loops in process
     * index it up to count, so its length must match count.
     */
    Notification[] nPlugs = new Notification[] {new Notification(), new Notification(), new Notification(), new Notification(), new Notification(), new Notification()};
    Notification nVoltage = new Notification();

    private InterfaceDateTime interfaceDateTime;
    private InterfaceDeviceFound interfaceDeviceFound;
    /**
     * Voltage thresholds used to color readings; they keep these defaults until a GetInfo reply
     * replaces them. Both comparisons are inclusive, so with the defaults a reading of 240 counts
     * as high and 170 as low.
     */
    int highVoltage = 240;
    int lowVoltage = 170;

    public static int getStaticIcon() {
        return icon;
    }
    public static int getStaticIconGray() {
        return icon_gray;
    }
    public static int getStaticCount() {
        return count;
    }

    @Override
    public String getName() {
        // When the stored name is still the MAC address, the title string resource is returned
        // instead.
        if (name.equals(mac))
            return context.getString(R.string.title_npr61);
        return name;
    }
    @Override
    public int getIcon() {
        return icon;
    }
    @Override
    public int getDisabledIcon() {
        return icon_gray;
    }
    @Override
    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivityPowerProtection.class);
    }
    @Override
    public Fragment getMainFragment() {
        return new PlugFragment(this);
    }
    @Override
    public int getOutputCount() {
        return count;
    }
    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityPowerProtection.class);
        intent.putExtra("MAC", getMac());
        // Extras take no part in PendingIntent matching, so the request code follows the MAC and
        // each device keeps its own PendingIntent. FLAG_MUTABLE states mutability explicitly,
        // which Android 12 and later require.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public JSONObject saveNotification()
    {
        // Adds to the object built by Device, then stores the whole object, base fields included,
        // as a string under "Notification". If any put throws, nothing is stored, but the partly
        // filled object is still returned.
        JSONObject obj = super.saveNotification();

        try {
            obj.put("Plug1", nPlugs[0].toJSON());
            obj.put("Plug2", nPlugs[1].toJSON());
            obj.put("Plug3", nPlugs[2].toJSON());
            obj.put("Plug4", nPlugs[3].toJSON());
            obj.put("Plug5", nPlugs[4].toJSON());
            obj.put("Plug6", nPlugs[5].toJSON());
            obj.put("Voltage", nVoltage.toJSON());

            putString("Notification", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Override
    public JSONObject setContext(Context con)
    {
        // Device returns the saved notification object, or null when there is none; then the
        // defaults created with the fields stay. A missing key throws at its line, so the entries
        // before it are already replaced and the later ones keep their defaults.
        JSONObject obj = super.setContext(con);
        if (obj != null)
        {
            try
            {
                nPlugs[0] = new Notification(obj.getJSONObject("Plug1"));
                nPlugs[1] = new Notification(obj.getJSONObject("Plug2"));
                nPlugs[2] = new Notification(obj.getJSONObject("Plug3"));
                nPlugs[3] = new Notification(obj.getJSONObject("Plug4"));
                nPlugs[4] = new Notification(obj.getJSONObject("Plug5"));
                nPlugs[5] = new Notification(obj.getJSONObject("Plug6"));

                nVoltage = new Notification(obj.getJSONObject("Voltage"));
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return obj;
    }

    /**
     * Last known state of each plug. A value of -1 means unknown, so the first output report for a
     * plug always counts as a change. Plugs.GetState fills it and Plugs.Outputs updates it.
     */
    private final int[] lastOutputs = new int[] {-1, -1, -1, -1, -1, -1};

    PlugsObject Plugs = new PlugsObject();
    RFButtonObject RFButton = new RFButtonObject(this);
    ScenarioObject ScenarioO = new ScenarioObject();

    @Override
    public void process(String cmd, String reply)
    {
        // Device sees every reply first; the branches below only add the power-protection
        // handling.
        super.process(cmd, reply);

        if (cmd.equals("GetInfo"))
        {
            try {
                JSONObject obj = new JSONObject(reply);
                highVoltage = obj.getInt("HighVoltage");
                lowVoltage = obj.getInt("LowVoltage");

                if (interfaceDeviceFound != null)
                {
                    int color = Color.BLACK;

                    int val = obj.getInt("Voltage");
                    if (val >= highVoltage)
                        color = Color.RED;
                    else if (val <= lowVoltage)
                        color = 0xFFAAAA00;

                    interfaceDeviceFound.onVoltage(val, color);
                }

                // GetInfo carries the weekday under "Day", while GetTime carries it under
                // "DayOfWeek"; both reach the same onDate callback.
                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(obj.getString("Time"), obj.getString("Day"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmd.equals("Voltage.Get"))
        {
            try {
                JSONObject obj = new JSONObject(reply);

                int color = Color.BLACK;

                int val = obj.getInt("Voltage");
                if (val >= highVoltage)
                    color = 0xFFAA0000;
                else if (val <= lowVoltage)
                    color = 0xFFAAAA00;

                if (interfaceDeviceFound != null)
                    interfaceDeviceFound.onVoltage(val, color);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmd.equals("Voltage.Set"))
        {
            try {
                JSONObject obj = new JSONObject(reply);
                // Only reports the thresholds the device confirmed; highVoltage and lowVoltage are
                // changed only by a GetInfo reply.
                if (interfaceVoltage != null)
                    interfaceVoltage.onSet(obj.getInt("HighVoltage"), obj.getInt("LowVoltage"));
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmd.equals("Voltage"))
        {
            try {
                String msg = "";
                int nVal = 0;

                JSONObject o = new JSONObject(reply);
                int voltage = o.getInt("Voltage");
                String value = o.getString("Status");

                int alarmIcon = R.drawable.voltage;
                // The flag passed to notify is whether the voltage setting's alarm is zero.
                boolean s = (nVoltage.alarm == 0);

                // nVoltage.on chooses which status notifies: 1 for High, 2 for Normal, 3 for Low.
                // There is no change check here, so each matching "Voltage" message notifies
                // again. Example: with on at 3 and Status "Low", nVal becomes 1 and the message
                // ends with the low-voltage string. A status other than these three words never
                // sets nVal.
                if (nVoltage.on > 0)
                {
                    if ((value.equals("High") && (nVoltage.on == 1)) || (value.equals("Normal") && (nVoltage.on == 2)) || (value.equals("Low") && (nVoltage.on == 3)))
                        nVal = 1;

                    msg = context.getString(R.string.voltage) + " " + context.getString(R.string.is_turned) + " ";

                    if (value.equals("High")) {
                        msg += context.getString(R.string.high_voltage);
                        alarmIcon = R.drawable.voltage_high;
                    }
                    else if (value.equals("Normal")) {
                        msg += context.getString(R.string.normal);
                        alarmIcon = R.drawable.voltage_normal;
                    }
                    else if (value.equals("Low")) {
                        msg += context.getString(R.string.low_voltage);
                        alarmIcon = R.drawable.voltage_low;
                    }
                }

                if (nVal != 0)
                    notify(msg, alarmIcon, s, getPendingIntent());

                // This color follows the device's Status word, not the local thresholds.
                int color = Color.BLACK;
                if (value.equals("High"))
                    color = 0xFFAA0000;
                else if (value.equals("Low"))
                    color = 0xFFAAAA00;

                if (interfaceDeviceFound != null)
                    interfaceDeviceFound.onVoltage(voltage, color);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmd.equals("GetTime"))
        {
            try {
                JSONObject obj = new JSONObject(reply);
                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(obj.getString("Time"), obj.getString("DayOfWeek"));
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if (cmd.startsWith("Plugs.")) {
            // The Plugs helper sees the reply first; the two branches below only track states and
            // raise notifications.
            Plugs.process(cmd, reply);

            if (cmd.equals("Plugs.GetState")) {
                try {
                    JSONArray ar = new JSONArray(reply);
                    // Stops at the shorter of count and the array, so a short reply updates only
                    // the first entries.
                    for (int i = 0; i < count && i < ar.length(); i++)
                        lastOutputs[i] = ar.getJSONObject(i).getInt("State");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (cmd.equals("Plugs.Outputs")) {
                try {
                    JSONArray ar = new JSONArray(reply);
                    int[] values = new int[6];

                    // Reads count entries. A reply with fewer makes getInt throw, and the plugs
                    // after that point are skipped for this reply.
                    for (int i = 0; i<count; i++)
                    {
                        values[i] = ar.getInt(i);
                        // lastOutputs is updated before the decision, so the same value in the
                        // next report is not a change.
                        boolean changed = (values[i] != lastOutputs[i]);
                        lastOutputs[i] = values[i];

                        int alarmIcon = R.drawable.outlet_disable;

                        String msg = "";
                        int nVal = 0;

                        boolean s = true;

                        // Only values 0 and 1 count, as off and on. nPlugs[i].on sets when to
                        // notify: 1 when the plug turns on, 2 when it turns off, 3 on either.
                        // Example: for i = 2, a change from 0 to 1 with on at 1 sets nVal, numbers
                        // the message 3 (i + 1), appends the on string and picks outlet_on.
                        if ((values[i] < 2) && changed && (nPlugs[i].on > 0))
                        {
                            if (((values[i] == 1) && (nPlugs[i].on == 1)) || ((values[i] == 0) && (nPlugs[i].on == 2)) || (nPlugs[i].on == 3))
                                nVal = 1;

                            msg = context.getString(R.string.plug) + (i + 1) + " " + context.getString(R.string.is_turned) + " ";
                            msg += ((values[i] == 1) ? context.getString(R.string.on) : context.getString(R.string.off));

                            s = (nPlugs[i].alarm == 0);
                            alarmIcon = (values[i] == 1) ? R.drawable.outlet_on : R.drawable.outlet_off;
                        }

                        if (nVal != 0)
                            notify(msg, alarmIcon, s, getPendingIntent());
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        else if (cmd.startsWith("RF.")) {
            RFButton.process(cmd, reply);
        }
        else if (cmd.startsWith("Scenario.")) {
            ScenarioO.process(cmd, reply);
        }
    }
    @Override
    public void start() {
        // Device starts first. Then the clock and plug states are requested, and each helper is
        // given sendCommand so that its own commands reach the device.
        super.start();

        sendCommand("GetTime");
        sendCommand("Plugs.GetState");

        Plugs.setInterfaceSend(this::sendCommand);
        RFButton.setInterfaceSend(this::sendCommand);
        ScenarioO.setInterfaceSend(this::sendCommand);
    }

    /**
     * Receives the device time and weekday strings from GetInfo and GetTime replies.
     */
    public interface InterfaceDateTime {
        void onDate(String time, String day);
    }
    public void setInterfaceDateTime(InterfaceDateTime inf) {
        interfaceDateTime = inf;
    }

    /**
     * Receives each voltage reading together with the ARGB color chosen for it; with no listener
     * set the call is skipped.
     */
    public interface InterfaceDeviceFound {
        void onVoltage(int value, int color);
    }
    public void setInterfaceDeviceFound(InterfaceDeviceFound inf) {
        interfaceDeviceFound = inf;
    }

    /**
     * Receives the thresholds carried by a Voltage.Set reply.
     */
    public interface InterfaceVoltage {
        void onSet(int high, int low);
    }
    private InterfaceVoltage interfaceVoltage;
    public void setInterfaceVoltage(InterfaceVoltage inf) {
        interfaceVoltage = inf;
    }
}
