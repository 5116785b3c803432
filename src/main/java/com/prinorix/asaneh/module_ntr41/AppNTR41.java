/*
 * Models a four-relay device: `process` routes each reply by command name. It parses the JSON into
 * relay, module and light state, raises a notification when a relay change matches that relay's
 * settings, and passes results to whichever listener the UI has registered. `setContext` loads the
 * per-relay notification settings and creates the four relay slots, which every status and relay
 * reply indexes into, so it has to run before those replies arrive. `start` sends the initial
 * requests and gives the scenario and RF helpers this device's `sendCommand`. Each listener is a
 * single slot, and the release methods clear a slot only when the caller still holds it.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DateTime;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each override calls the `Device` method first, so base behaviour runs before the relay-specific
 * handling.
 */
public class AppNTR41 extends Device {

    /**
     * Each listener stays null until the UI sets it, and every callback in `process` is guarded by
     * a null check, so replies with no listener only update stored state.
     */
    private InterfaceRemote interfaceRemote;
    private InterfaceThermometer interfaceThermometer;
    private InterfaceModule interfaceModule;
    private InterfaceDateTime interfaceDateTime;
    private InterfaceStatus interfaceStatus;
    private InterfaceRelayInfo interfaceRelayInfo;

    /**
     * Notification settings for relays 1 to 4 at indexes 0 to 3; `process` reads their on and
     * alarm fields, and defaults remain when no saved JSON is loaded.
     */
    Notification[] nRelays = new Notification[]{
            new Notification(), new Notification(), new Notification(), new Notification(),
    };

    private static final int SILENT = 0,DISABLE = 0;
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int TOGGLE = 3;

    /**
     * Static so callers can get the icon without an instance; the instance method returns the same
     * resource.
     */
    public static int getStaticIcon() {
        return icon;
    }

    private static final int icon = R.drawable.share;
    public int getIcon() {
        return icon;
    }

    public static int getStaticIconGray() {
        return icon_gray;
    }

    private static final int icon_gray = R.drawable.share_disable;
    public int getDisabledIcon() {
        return icon_gray;
    }

    /**
     * Opens the device activity without the MAC extra that `getPendingIntent` adds.
     */
    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivityNTR41.class);
    }

    public Fragment getMainFragment() {
        return new MainFragment(this);
    }

    /**
     * `Modules.Get` replaces the whole list, `AddModule` appends to it and `Modules.Rename` edits
     * entries in place; `getModules` hands out this same list, so callers see later changes.
     */
    private final ArrayList<Device> modules = new ArrayList<>();
    /**
     * Stays empty until `setContext` appends four entries; `relays.get(i)` before that throws
     * `IndexOutOfBoundsException`.
     */
    private final ArrayList<Relay> relays = new ArrayList<>();
    /**
     * `autoLight` and `maxLight` are overwritten by `Light.Get` and `Light.Set` replies; `Mode`
     * keeps its default of 1 in the code shown.
     */
    private Boolean autoLight = true;
    private int Mode = 1;
    private int maxLight = 255;

    String SSID, Password;
    public int lastState = 2;

    /**
     * Both helpers receive commands with their prefix from `process` and send requests through the
     * sender that `start` gives them.
     */
    RFButtonObject RFButton = new RFButtonObject(this);
    ScenarioObject ScenarioO = new ScenarioObject();

    @Override
    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityNTR41.class);
        intent.putExtra("MAC", getMac());
        // PendingIntent equality ignores extras, so the request code comes from the MAC to keep one
        // PendingIntent per device.
        // Android 12 and later require a mutability flag such as FLAG_MUTABLE.
        return PendingIntent.getActivity(context, getMac().hashCode(), intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public JSONObject saveNotification() {
        // Adds the four relay settings to the base object under `Relay1`..`Relay4`, the keys
        // `setContext` reads back, and stores the JSON text under `Notification`; on a
        // `JSONException` the partly filled object is still returned.
        JSONObject j = super.saveNotification();
        try {
            j.put("Relay1", nRelays[0].toJSON());
            j.put("Relay2", nRelays[1].toJSON());
            j.put("Relay3", nRelays[2].toJSON());
            j.put("Relay4", nRelays[3].toJSON());
            putString("Notification", j.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return j;
    }

    public JSONObject setContext(Context c) {
        // A null result means no saved settings, so the defaults stay. A missing key throws at
        // that relay, which keeps the relays already read and leaves the later ones at defaults.
        JSONObject j = super.setContext(c);
        if(j !=null)
            try {
                nRelays[0] = new Notification(j.getJSONObject("Relay1"));
                nRelays[1] = new Notification(j.getJSONObject("Relay2"));
                nRelays[2] = new Notification(j.getJSONObject("Relay3"));
                nRelays[3] = new Notification(j.getJSONObject("Relay4"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        // The four slots are appended on each call, whether or not saved JSON was found.
        relays.add(new Relay());
        relays.add(new Relay());
        relays.add(new Relay());
        relays.add(new Relay());

        return j;
    }

    @Override
    public void process(String command, String data) {
        // The base class sees every command first; after that, at most one branch below matches.
        super.process(command, data);
        if(command.equals("Modules.Get")) {
            try {
                // The list is cleared before parsing, so a malformed entry leaves a partial list
                // and skips `onList`.
                modules.clear();
                JSONArray devices = new JSONArray(data);
                for (int i = 0; i < devices.length(); i++) {
                    JSONObject device = devices.getJSONObject(i);
                    Device d = new Device();
                    // The value is parsed as a long so unsigned 32-bit addresses are accepted;
                    // its low 32 bits hold the address.
                    int ip = (int) Long.parseLong(device.getString("IP"));
                    d.setIp((ip & 0xFF) + "."
                            + ((ip & 0xFF00) >> 8) + "."
                            + ((ip & 0xFF0000) >> 16) + "."
                            + ((ip & 0xFF000000) >>> 24));
                    d.setType(device.getString("Type"));
                    d.setMac(device.getString("MAC"));
                    d.setName(device.getString("Name"));
                    modules.add(d);
                }

                if(interfaceModule!=null)
                    interfaceModule.onList(modules);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.equals("AddModule")) {
            try {
                JSONArray devices = new JSONArray(data);
                for (int i = 0; i < devices.length(); i++) {
                    JSONObject device = devices.getJSONObject(i);
                    Device d = new Device();
                    int ip = (int) Long.parseLong(device.getString("IP"));
                    d.setIp((ip & 0xFF) + "."
                            + ((ip & 0xFF00) >> 8) + "."
                            + ((ip & 0xFF0000) >> 16) + "."
                            + ((ip & 0xFF000000) >>> 24));
                    d.setType(device.getString("Type"));
                    d.setMac(device.getString("MAC"));
                    d.setName(device.getString("Name"));
                    modules.add(d);
                    if(interfaceModule!=null)
                        interfaceModule.onAdd(d);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.equals("Modules.Rename")) {
            try {
                JSONObject device = new JSONObject(data);
                // Modules are matched on their 32-bit address through `getIP32`, and every
                // matching module is renamed and reported.
                int ip = device.getInt("IP");
                String name = device.getString("Name");
                for (Device d : modules) {
                    if(d.getIP32() == ip) {
                        d.setName(name);
                        if(interfaceModule!=null)
                            interfaceModule.onEdit(d);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.equals("GetStatus")) {
            try {
                JSONObject j = new JSONObject(data);
                // States are written in place before any check, so a missing key part way through
                // keeps the earlier relays' new states but skips both the notification and
                // `onStatus`.
                relays.get(0).state = j.getInt("Relay1");
                relays.get(1).state = j.getInt("Relay2");
                relays.get(2).state = j.getInt("Relay3");
                relays.get(3).state = j.getInt("Relay4");

                boolean shouldNotify = false;
                boolean silent = true;
                String message = "";
                // This local shadows the class's `icon` field and only chooses the notification
                // image.
                int icon = R.drawable.normally_icon;
                for(int i=0; i<4; i++) {
                    // An "on" setting of 1 notifies on a switch to on, 2 on a switch to off and 3
                    // on either; 0 never notifies. A state of 2 or more skips the entry. Each
                    // pass that warrants a notification sets shouldNotify and overwrites message,
                    // icon and silent, so the last such index decides what is shown.
                    if (relays.get(i).state<2 && nRelays[i].on > 0) {
                        if (!((relays.get(i).state == 1 && nRelays[i].on == 1) ||
                                (relays.get(i).state == 0 && nRelays[i].on == 2) ||
                                (nRelays[i].on == 3)))
                            continue;
                        // For example, relay 2 set to on=2 with a new state of 0 passes the test
                        // and gives the `relay2`, `is_turned` and `off` strings with the
                        // `normally_close` icon. No previous state is compared, so every matching
                        // reply notifies.
                        shouldNotify = true;
                        message = context.getString(new int[]{R.string.relay1, R.string.relay2, R.string.relay3, R.string.relay4}[i]) + " " + context.getString(R.string.is_turned) + " " +
                                context.getString((relays.get(i).state == 1) ? R.string.on : R.string.off);
                        icon = relays.get(i).state == 1 ? R.drawable.normally_open : R.drawable.normally_close;
                        // The notification is silent when that relay's alarm setting is 0.
                        silent = nRelays[i].alarm==0;
                    }
                }

                if(shouldNotify)
                    notify(message,icon,silent, getPendingIntent());

                // The listener gets the freshly stored states whether or not a notification was
                // raised.
                if (interfaceStatus != null)
                    interfaceStatus.onStatus(relays.get(0).state, relays.get(1).state, relays.get(2).state, relays.get(3).state);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.equals("Relays.GetState")) {
            // Entries are taken by position. With fewer than four, the missing `state` slots stay
            // 0 and are still reported, and these `State` values reach only the listener, not the
            // stored relay state.
            try {
                JSONArray j = new JSONArray(data);
                int[] state = new int[4];
                for(int i=0; i<j.length(); i++) {
                    JSONObject js = j.getJSONObject(i);
                    relays.get(i).name = js.getString("Name");
                    relays.get(i).backTime = js.getInt("BackTime");
                    relays.get(i).lastState = js.getInt("LastState");

                    if(interfaceRelayInfo != null)
                        interfaceRelayInfo.onInfo(i, relays.get(i).name, relays.get(i).backTime);

                    state[i] = js.getInt("State");
                }

                if (interfaceStatus != null)
                    interfaceStatus.onStatus(state[0], state[1], state[2], state[3]);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.equals("Relays.SetRelayInfo")) {
            try {
                JSONObject js = new JSONObject(data);
                // The reply's `Index` is used directly as a zero-based position in `relays`.
                int i = js.getInt("Index");
                relays.get(i).name = js.getString("Name");
                relays.get(i).backTime = js.getInt("BackTime");
                relays.get(i).lastState = js.getInt("LastState");

                if(interfaceRelayInfo != null)
                    interfaceRelayInfo.onInfo(i, relays.get(i).name, relays.get(i).backTime);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.startsWith("RF.")) {
            // Every command starting with `RF.` or `Scenario.` goes to the helper, which parses
            // its own data.
            RFButton.process(command, data);
        }else if(command.startsWith("Scenario.")) {
            ScenarioO.process(command, data);
        }else if(command.equals("GetRemote")) {
            try {
                JSONObject j = new JSONObject(data);

                if(interfaceRemote != null)
                    interfaceRemote.onRemotes(j.getBoolean("ON1"),j.getBoolean("OFF1"),j.getBoolean("ON2"),j.getBoolean("OFF2"),
                            j.getBoolean("ON3"),j.getBoolean("OFF3"),j.getBoolean("ON4"),j.getBoolean("OFF4"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.equals("AddRemote")) {
            try {
                JSONObject j = new JSONObject(data);
                String status = j.getString("Status");
                if(interfaceRemote != null) {
                    // Only `Successful` passes the device's index; any other status is passed
                    // through with row -1.
                    if(status.equals("Successful"))
                        interfaceRemote.onAddRemote(j.getInt("Index"), "Successful");
                    else
                        interfaceRemote.onAddRemote(-1, status);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.equals("PairRemote")) {
            try {
                JSONObject j = new JSONObject(data);
                // The reply's `Button` is passed as the index argument, after `Type`, matching
                // `onPairRemote`'s parameter order.
                int index = j.getInt("Button");
                int type = j.getInt("Type");
                boolean which = j.getBoolean("Which");

                if(interfaceRemote != null) {
                    interfaceRemote.onPairRemote(type, index, which);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.equals("Thermometer.Get")) {
            try {
                JSONObject j = new JSONObject(data);
                if (interfaceThermometer != null)
                    interfaceThermometer.onInfo(j.getBoolean("Internal"),j.getInt("BiasA"),j.getInt("BiasB"),
                            j.getInt("BiasC"),j.getInt("BiasD"),j.getInt("BiasE"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.equals("Thermometer.Set")) {
            // The data is not read; the reply only confirms that the settings were sent.
            if (interfaceThermometer != null)
                interfaceThermometer.onSent();
        }else if(command.equals("AbortLearning")) {
            if (interfaceRemote != null)
                interfaceRemote.onAbort();
        }else if(command.equals("TempTime")) {
            try {
                JSONObject j = new JSONObject(data);
                // The reply gives minutes and a day number, and the listener receives the
                // formatted strings from `DateTime`.
                DateTime dateTime = new DateTime(context);
                dateTime.setMinutes(j.getInt("Time"));
                dateTime.setDay(j.getInt("DayOfWeek"));
                if (interfaceDateTime != null)
                    interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(command.equals("Light.Get") || command.equals("Light.Set")) {
            try {
                // Get and Set replies carry the same fields and no listener is called; readers
                // pick up the values through `getAutoLight` and `getMaxLight`.
                JSONObject j = new JSONObject(data);
                autoLight = j.getBoolean("AutoDark");
                maxLight = j.getInt("MaxLight");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The replies to these four requests are handled in process. ScenarioO and RFButton send
     * their own commands through this device's sendCommand.
     */
    public void start() {
        super.start();
        sendCommand("Modules.Get");
        sendCommand("GetStatus");
        sendCommand("Relays.GetState");
        sendCommand("Light.Get");
        // The method references bind to this instance, so helper requests go out over this
        // device's connection.
        ScenarioO.setInterfaceSend(this::sendCommand);
        RFButton.setInterfaceSend(this::sendCommand);
    }

    public ArrayList<Device> getModules() {
        return modules;
    }

    /**
     * The index runs from 0 to 3; calling this before `setContext` throws because the list is
     * still empty.
     */
    public String getRelayName(int index) {
        return relays.get(index).name;
    }

    public int getRelayBackTime(int index) {
        return relays.get(index).backTime;
    }

    public int getRelayLastState(int index) {
        return relays.get(index).lastState;
    }

    public String getSSID() {
        return SSID;
    }

    public String getPassword() {
        return Password;
    }

    public int getMode() {
        return Mode;
    }

    public int getMaxLight() {
        return maxLight;
    }

    public boolean getAutoLight() {
        return autoLight;
    }

    /**
     * Returns the name of the first module whose MAC equals `mac`, and otherwise the MAC itself as
     * the label.
     */
    public String getDeviceName(String mac) {
        for(Device d : modules) {
            if(d.getMac().equals(mac)) {
                return d.getName();
            }
        }
        return mac;
    }

    public void setInterfaceRemote(InterfaceRemote interfaceRemote) {
        this.interfaceRemote = interfaceRemote;
    }

    public void setInterfaceThermometer(InterfaceThermometer interfaceThermometer) {
        this.interfaceThermometer = interfaceThermometer;
    }

    public void setInterfaceModule(InterfaceModule interfaceModule) {
        this.interfaceModule = interfaceModule;
    }

    /**
     * The slot is cleared only if this listener still holds it, so a listener being torn down
     * cannot clear one that has already replaced it.
     */
    void releaseInterfaceModule(InterfaceModule interfaceModule) {
        if (this.interfaceModule == interfaceModule)
            this.interfaceModule = null;
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }

    void releaseInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        if (this.interfaceDateTime == interfaceDateTime)
            this.interfaceDateTime = null;
    }

    public void setInterfaceStatus(InterfaceStatus interfaceStatus) {
        this.interfaceStatus = interfaceStatus;
    }

    public void setInterfaceRelayInfo(InterfaceRelayInfo interfaceRelayInfo) {
        this.interfaceRelayInfo = interfaceRelayInfo;
    }

    void releaseInterfaceStatus(InterfaceStatus interfaceStatus) {
        if (this.interfaceStatus == interfaceStatus)
            this.interfaceStatus = null;
    }

    void releaseInterfaceRelayInfo(InterfaceRelayInfo interfaceRelayInfo) {
        if (this.interfaceRelayInfo == interfaceRelayInfo)
            this.interfaceRelayInfo = null;
    }


    // ========================== Inner Classes ===========================

    private static class Relay {
        String name = "";
        int backTime = 0;
        int lastState = 2; // 0=>Off 1=>On 2=> Keep
        int state = 2; // 0=>Off 1=>On
    }


    /**
     * `onAddRemote` gets row -1 when pairing did not succeed, with the status text explaining why.
     */
    public interface InterfaceRemote {
        void onAbort();
        void onAddRemote(int row, String status);
        void onPairRemote(int type, int index, boolean which);
        void onRemotes(boolean ON1, boolean OFF1, boolean ON2, boolean OFF2,
                       boolean ON3, boolean OFF3, boolean ON4, boolean OFF4);
    }

    public interface InterfaceThermometer {
        void onInfo(boolean internal, int biasA, int biasB, int biasC, int biasD, int biasE);
        void onSent();
    }

    public interface InterfaceModule {
        void onList(ArrayList<Device> modules);
        void onEdit(Device m);
        void onAdd(Device m);
    }

    public interface InterfaceDateTime {
        void onDate(String time, String day);
    }

    /**
     * `GetStatus` and `Relays.GetState` replies both report through here, in relay order 1 to 4.
     */
    public interface InterfaceStatus {
        void onStatus(int r1, int r2, int r3, int r4);
    }

    public interface InterfaceRelayInfo {
        void onInfo(int num, String name, int backtime);
    }

    /**
     * Four outputs, matching the four `nRelays` settings and the four relay slots `setContext`
     * creates.
     */
    public static int getStaticCount() {
        return count;
    }

    public int getOutputCount() {
        return count;
    }

    private static final int count = 4;
}
