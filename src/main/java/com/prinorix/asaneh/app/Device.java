package com.prinorix.asaneh.app;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.EditText;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One module of the user's. The module classes extend it; a plain Device describes a sub-module
 * of a hub. Commands go out through the application (Asaneh), replies come in through process.
 */
public class Device {
    private static final int ON = 1, OFF = 2, TOGGLE = 3;
    private static final String CHANNEL = "Devices";
    private static int notificationId = 1;

    public Context context;
    public String mac, type = "";
    protected String name;
    public Notification presentation = new Notification();
    protected InterfaceRemote interfaceRemote;
    /**
     * Filled by the GetInfo reply. wifiReboot and autoRestart are in minutes; a longitude of 181
     * means the device has no location. utc is the device's offset from UTC in minutes.
     */
    public int versionCode, wifiReboot, autoRestart;
    public double latitude, longitude = 181;
    private int utc;
    private String ip = "";
    private int place;
    private boolean shared;
    /**
     * Set by the Iam and IamGone messages; the home list greys out a device that is gone.
     */
    protected boolean online = true;
    private boolean mobileNotification = true;

    public interface InterfaceRemote {
        /** The screens of another version (the *SettingsRemote/*Remote activities) implement only some of these. */
        default void onRemotes(boolean remote1, boolean remote2, boolean remote3, boolean remote4) {
        }

        default void onRemotes(boolean on1, boolean off1, boolean on2, boolean off2,
                               boolean on3, boolean off3, boolean on4, boolean off4) {
        }

        default void onPairRemote(int type, int button, boolean which) {
        }

        void onAddRemote(int index, String status);

        default void onRemove(int index) {
        }

        void onAbort();
    }

    /**
     * A notification setting: on is 0 (disabled), 1 (on), 2 (off) or 3 (toggle); alarm is 0 for
     * silent and 1 for a bell.
     */
    public static class Notification {
        public int on, alarm;

        public Notification() {
        }

        public Notification(JSONObject json) throws JSONException {
            on = json.getInt("On");
            alarm = json.getInt("Alarm");
        }

        public JSONObject toJSON() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("On", on);
            json.put("Alarm", alarm);
            return json;
        }

        @Override
        public Notification clone() {
            Notification notification = new Notification();
            notification.copy(this);
            return notification;
        }

        public void copy(Notification from) {
            on = from.on;
            alarm = from.alarm;
        }
    }

    /**
     * A learned RF code; code 0 means not yet paired.
     */
    public static class RFCode {
        public String name = "";
        public int code;
        public boolean selected, automation;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
        if (name == null)
            name = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIP() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * "a.b.c.d" as a | b << 8 | c << 16 | d << 24, the form the NT-R41 hub uses.
     */
    public int getIP32() {
        String[] parts = ip.split("\\.");
        int ip32 = 0;
        if (parts.length == 4)
            for (int i = 0; i < 4; i++)
                ip32 |= Integer.parseInt(parts[i]) << (8 * i);
        return ip32;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public boolean getShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public int getTextColor() {
        return online ? Color.BLACK : Color.GRAY;
    }

    public boolean isDefined() {
        return true;
    }

    public int getIcon() {
        return getIcon(type);
    }

    public int getDisabledIcon() {
        return R.mipmap.unknown_gray;
    }

    public int getOutputCount() {
        return getRelayCount(type);
    }

    public Intent getIntent(Activity activity) {
        return new Intent(activity, ActivityUknown.class);
    }

    public Fragment getMainFragment() {
        return new Fragment();
    }

    public PendingIntent getPendingIntent() {
        Intent intent = new Intent(context, ActivityUknown.class);
        intent.putExtra("MAC", getMac());
        return PendingIntent.getActivity(context, String.valueOf(getMac()).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void setInterfaceRemote(InterfaceRemote interfaceRemote) {
        this.interfaceRemote = interfaceRemote;
    }

    /**
     * Keeps the context and loads this device's saved state. Returns the saved notification
     * settings, whose "Device" entry is the presentation setting, or null when none are saved.
     */
    public JSONObject setContext(Context context) {
        this.context = context;
        try {
            String info = getString("Info");
            if (info != null)
                readInfo(new JSONObject(info));
            String notification = getString("Notification");
            if (notification == null)
                return null;
            JSONObject json = new JSONObject(notification);
            if (json.has("Device"))
                presentation = new Notification(json.getJSONObject("Device"));
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the presentation setting and returns the JSON, to which subclasses add their own.
     */
    public JSONObject saveNotification() {
        JSONObject json = new JSONObject();
        try {
            json.put("Device", presentation.toJSON());
            putString("Notification", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Saves the values of the last GetInfo reply, which setContext loads back.
     */
    public void save() {
        try {
            JSONObject json = new JSONObject();
            json.put("Version", versionCode);
            json.put("Wifi", wifiReboot);
            json.put("Auto", autoRestart);
            json.put("Latitude", latitude);
            json.put("Longitude", longitude);
            json.put("UTC", utc);
            putString("Info", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-device storage: the SharedPreferences file "Device_" + MAC.
     */
    protected void putString(String key, String value) {
        if (context != null)
            context.getSharedPreferences("Device_" + mac, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    protected String getString(String key) {
        if (context == null)
            return null;
        return context.getSharedPreferences("Device_" + mac, Context.MODE_PRIVATE).getString(key, null);
    }

    public boolean getCheckUpdate() {
        return !"false".equals(getString("CheckUpdate"));
    }

    public void setCheckUpdate(boolean checkUpdate) {
        putString("CheckUpdate", String.valueOf(checkUpdate));
    }

    /**
     * Every subclass sends its own Get* requests after this; GetInfo, which fills the fields
     * that the shared settings screens read, is asked for here for all types.
     */
    public void start() {
        sendCommand("GetInfo");
    }

    /**
     * Handles the messages every type shares: GetInfo's common fields, and Iam/IamGone, which
     * raise the presentation notification when the device comes or goes.
     */
    public void process(String command, String message) {
        if (command.equals("GetInfo")) {
            try {
                readInfo(new JSONObject(message));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (command.equals("Iam") || command.equals("IamGone")) {
            boolean iam = command.equals("Iam");
            if (iam == online)
                return;
            online = iam;
            if (presentation.on == TOGGLE || presentation.on == (iam ? ON : OFF))
                notify(context.getString(iam ? R.string.is_online : R.string.is_offline),
                        iam ? R.drawable.internet_on : R.drawable.internet_off, presentation.alarm == 0, getPendingIntent());
        }
    }

    private void readInfo(JSONObject json) {
        versionCode = json.optInt("Version", versionCode);
        wifiReboot = json.optInt("Wifi", wifiReboot);
        autoRestart = json.optInt("Auto", autoRestart);
        latitude = json.optDouble("Latitude", latitude);
        longitude = json.optDouble("Longitude", longitude);
        utc = json.optInt("UTC", utc);
    }

    public void sendCommand(String command) {
        sendCommand(command, "");
    }

    public void sendCommand(String command, String value) {
        if (context != null && context.getApplicationContext() instanceof Asaneh)
            ((Asaneh) context.getApplicationContext()).sendCommand(this, command, value);
    }

    /**
     * Sets the device clock to the phone's: minutes since midnight and the day (1 = Sunday).
     */
    public void SetTime() {
        Calendar calendar = Calendar.getInstance();
        try {
            JSONObject json = new JSONObject();
            json.put("Time", calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE));
            json.put("Day", calendar.get(Calendar.DAY_OF_WEEK));
            sendCommand("SetTime", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendLocation(double longitude, double latitude, int utc) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.utc = utc;
        try {
            JSONObject json = new JSONObject();
            json.put("Longitude", longitude);
            json.put("Latitude", latitude);
            json.put("UTC", utc);
            sendCommand("SetLocation", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The offset in minutes of entry index of utc_offset_list, read from its "+hh:mm" or
     * "-hh:mm"; an entry without one is UTC itself.
     */
    public int getUTCValue(int index) {
        String entry = context.getResources().getStringArray(R.array.utc_offset_list)[index];
        Matcher matcher = Pattern.compile("([+-])(\\d{1,2}):(\\d{2})").matcher(entry);
        if (!matcher.find())
            return 0;
        int minutes = Integer.parseInt(matcher.group(2)) * 60 + Integer.parseInt(matcher.group(3));
        return matcher.group(1).equals("-") ? -minutes : minutes;
    }

    public int getUTCIndex() {
        int count = context.getResources().getStringArray(R.array.utc_offset_list).length;
        for (int i = 0; i < count; i++)
            if (getUTCValue(i) == utc)
                return i;
        return 0;
    }

    public void setMobileNotification(boolean enabled) {
        mobileNotification = enabled;
    }

    /**
     * Posts a notification titled with the device name, unless this device's screen has turned
     * them off; tapping it runs content.
     */
    protected void notify(String message, int icon, boolean silent, PendingIntent content) {
        if (!mobileNotification || context == null)
            return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.devices), NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(++notificationId, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(getName())
                .setContentText(message)
                .setContentIntent(content)
                .setAutoCancel(true)
                .setDefaults(silent ? 0 : NotificationCompat.DEFAULT_SOUND)
                .setSilent(silent)
                .build());
    }

    /**
     * A random scenario index in 0..255 that none of the items uses (index gives an item's), so
     * that Remove, Edit and Play reach one scenario; a random one when all 256 are used.
     */
    public static <T> int unusedIndex(List<T> items, ToIntFunction<T> index) {
        ArrayList<Integer> free = new ArrayList<>();
        for (int i = 0; i < 256; i++)
            free.add(i);
        for (T item : items)
            free.remove((Integer) index.applyAsInt(item));
        Random random = new Random();
        return free.isEmpty() ? random.nextInt(256) : free.get(random.nextInt(free.size()));
    }

    /** A field's whole number, or -1 (outside every range the screens check) for text that is no number. */
    public static int parseField(EditText field) {
        try {
            return Integer.parseInt(field.getText().toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Removes the items at the given positions, in any order: from the highest position down, so
     * the others stay valid ([1,3] on A,B,C,D removes D and then B, leaving A,C).
     */
    public static void removePositions(List<?> items, JSONArray positions) throws JSONException {
        ArrayList<Integer> sorted = new ArrayList<>();
        for (int i = 0; i < positions.length(); i++)
            sorted.add(positions.getInt(i));
        Collections.sort(sorted, Collections.reverseOrder());
        for (int position : sorted)
            items.remove(position);
    }

    public static int getIcon(String type) {
        int icon = getStatic(type, "getStaticIcon");
        return icon < 0 ? R.mipmap.unknown : icon;
    }

    public static int getRelayCount(String type) {
        return Math.max(getStatic(type, "getStaticCount"), 0);
    }

    /**
     * Calls a static of the type's module class (Asaneh's type table), such as getStaticIcon;
     * NPSX's getStaticCount takes the type. -1 for a type that has none.
     */
    private static int getStatic(String type, String method) {
        try {
            Class<?> module = Class.forName(Asaneh.MODULES.get(type));
            try {
                return (int) module.getMethod(method).invoke(null);
            } catch (NoSuchMethodException e) {
                return (int) module.getMethod(method, String.class).invoke(null, type);
            }
        } catch (Exception e) {
            return -1;
        }
    }
}
