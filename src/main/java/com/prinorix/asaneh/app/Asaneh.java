package com.prinorix.asaneh.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.prinorix.asaneh.BuildConfig;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.server.AppServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The application: settings, the device registry and the routes to the devices (MQTT online, TCP
 * on the local network) and to the account server (HTTP). The constructor and the field
 * initialisers touch no Context, because server/AddScenarioActivity creates one with new.
 */
public class Asaneh extends Application {

    public AppServer appServer = new AppServer();
    public JMDNS jmdns = new JMDNS();
    /**
     * The version code for which the "what's new" dialog was last shown; loaded by initialize.
     */
    public int Version;

    private final ArrayList<Device> devices = new ArrayList<>();
    private final SendReceive sendReceive = new SendReceive();
    private MQTTService mqttService;
    private Activity activity;
    private boolean initialized, tcpServerStarted, updateAvailable;
    private String updateLink = "";
    private int connectionType;
    private InterfaceDevice interfaceDevice;
    private InterfaceDeviceAdd interfaceDeviceAdd;
    private InterfaceOTA interfaceOTA;
    private InterfaceMQTTConnection interfaceMQTTConnection;

    /**
     * Type code -> module class under com.prinorix.asaneh (Device's static lookups read it too). A
     * class that is not in the build, and any other type, gives Unknown.
     */
    static final HashMap<String, String> MODULES = new HashMap<>();

    static {
        String[][] modules = {
                {"module_2relay.App2Relay", "NM-R21"},
                {"module_nmr22.NMR22", "NM-R22"},
                {"module_3relay.App3Relay", "NM-R31"},
                {"module_nmr32.AppNMR32", "NM-R32"},
                {"module_nmr41.AppNMR41", "NM-R41"},
                {"module_4relay.App4Relay", "NS-R41"},
                {"module_smartrelay.SmartRelay", "NS-R81", "NS-R82"},
                {"module_nsrf1.NSRF1", "NS-RF1"},
                {"module_nssf1.NSSF1", "NS-SF1"},
                {"module_asapack.AsaPack", "NS-S11"},
                {"module_nss12.NSS12", "NS-S12"},
                {"module_nss31.AppNSS31", "NS-S31"},
                {"module_rf.AppRF", "NS-G11"},
                {"module_nsg12.NSG12", "NS-G12"},
                {"module_nsp51.NSP51", "NS-P51"},
                {"module_npsx.NPSX", "NP-S11", "NP-S12", "NP-S21", "NP-S22", "NP-S31", "NP-S32"},
                {"module_4gang.App4Gang", "NP-S41", "NP-S42"},
                {"module_nps4x.NPS4X", "NP-S43", "NP-S44"},
                {"module_npr11.AppNPR11", "NP-R11", "NP-R13"},
                {"module_npr12.AppNPR12", "NP-R12"},
                {"module_powerprotection.PowerProtection", "NP-R61"},
                {"module_npc21.NPC21", "NP-C21"},
                {"module_npt51.AppNPT51", "NP-T51"},
                {"module_cooler.AppCooler", "NP-H31", "NP-H32", "NP-H33", "NP-H34", "NP-H35"},
                {"module_ntr21.AppNTR21", "NT-R11", "NT-R21", "NT-R22"},
                {"module_ntr41.AppNTR41", "NT-R41"},
                {"module_nhl11.NHL11", "NH-L11"}};
        for (String[] module : modules)
            for (int i = 1; i < module.length; i++)
                MODULES.put(module[i], "com.prinorix.asaneh." + module[0]);
    }

    public Asaneh() {
        appServer.setInterfaceSend(this::sendHTTP);
        // Replies to send(command, value, ip) and pushes to the phone's TCP server come here.
        sendReceive.setInterfaceMessageReceived((ip, part, value) -> {
            if (part != null) process("", ip, part, value);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appServer.setGmail(getGmail());
    }

    /**
     * Loads the settings and the saved devices, so that a module screen opened from a notification
     * or a shortcut finds its device at once. Safe to call again.
     */
    public void initialize(Activity activity) {
        this.activity = activity;
        Version = prefs().getInt("Version", 0);
        appServer.setGmail(getGmail());
        if (!initialized) {
            initialized = true;
            initializeSavedDevices(false);
            // Joins a running MQTT service (flag 0 starts none), e.g. when a notification opens a
            // module screen in a new process.
            if (!getLocalNetwork()) bindService(new Intent(this, MQTTService.class), connection, 0);
        }
        // A pinned shortcut carries the device's MAC, Type and IP.
        Intent intent = activity.getIntent();
        String mac = intent.getStringExtra("MAC");
        if (mac != null && getDevice(mac) == null && intent.hasExtra("Type")) {
            Device device = createDevice(mac, intent.getStringExtra("Type"), mac);
            if (intent.getStringExtra("IP") != null) device.setIp(intent.getStringExtra("IP"));
            devices.add(device);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    //region Settings
    private SharedPreferences prefs() {
        return getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }

    private String setting(String key, String value) {
        String s = prefs().getString(key, value);
        return s == null ? "" : s;
    }

    private void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public String getGmail() { return setting("Gmail", ""); }
    public void setGmail(String gmail) {
        putString("Gmail", gmail);
        appServer.setGmail(gmail);
    }
    public String getLoginPassword() { return setting("LoginPassword", ""); }
    public void setLoginPassword(String password) { putString("LoginPassword", password); }
    public String getMQTTPassword() { return setting("MQTTPassword", ""); }
    public void setMQTTPassword(String password) { putString("MQTTPassword", password); }
    public void setToken(String token) { putString("Token", token); }
    public String getMQTTServer() { return setting("MQTTServer", ""); }
    public void setMQTTServer(String server) { putString("MQTTServer", server); }
    public int getMQTTPort() { return prefs().getInt("MQTTPort", 0); }
    public void setMQTTPort(int port) { putInt("MQTTPort", port); }
    public String getOTAServer() { return setting("OTAServer", ""); }
    public void setOTAServer(String server) { putString("OTAServer", server); }
    public int getOTAPort() { return prefs().getInt("OTAPort", 0); }
    public void setOTAPort(int port) { putInt("OTAPort", port); }
    public String getCertificate() { return setting("Certificate", ""); }
    public void setCertificate(String certificate) { putString("Certificate", certificate); }
    public String getAssistant() { return setting("Assistant", "false"); }
    public void setAssistant(String assistant) { putString("Assistant", assistant); }
    public String getAssistantLanguage() { return setting("AssistantLanguage", "fa-IR"); }
    public void setAssistantLanguage(String language) { putString("AssistantLanguage", language); }
    public int getSimilarity() { return prefs().getInt("Similarity", 0); }
    public void setSimilarity(int similarity) { putInt("Similarity", similarity); }
    public void setEmail(String email) { putString("Email", email); }
    public void setMobileNo(String mobile) { putString("MobileNo", mobile); }
    public boolean getRememberMe() { return prefs().getBoolean("RememberMe", false); }
    public void setRememberMe(boolean rememberMe) { putBoolean("RememberMe", rememberMe); }
    public boolean getAutoLogin() { return prefs().getBoolean("AutoLogin", false); }
    public void setAutoLogin(boolean autoLogin) { putBoolean("AutoLogin", autoLogin); }
    /** 1 = normal server ("ServerAddress"), 2 = test server ("TestServerAddress"). */
    public int getServerType() { return prefs().getInt("ServerType", 1); }
    public void setServerType(int type) { putInt("ServerType", type); }
    public void setConnectionType(int type) { connectionType = type; }
    public boolean getLocalNetwork() { return prefs().getBoolean("LocalNetwork", false); }
    public void setLocalNetwork(boolean localNetwork) { putBoolean("LocalNetwork", localNetwork); }
    public int getOrientation() { return prefs().getInt("Orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }
    public void setOrientation(int orientation) { putInt("Orientation", orientation); }
    public String getAPSSID() { return setting("APSSID", ""); }
    public void setAPSSID(String ssid) { putString("APSSID", ssid); }
    public String getAPPWD() { return setting("APPWD", ""); }
    public void setAPPWD(String password) { putString("APPWD", password); }
    /** The device's own access point address, where the wizard provisions it. */
    public String getSoftAPAddress() { return setting("SoftAPAddress", "192.168.4.1"); }

    public void setVersion() {
        Version = BuildConfig.VERSION_CODE;
        putInt("Version", Version);
    }

    /** Portrait is the phone layout, landscape the tablet layout: exactly one of the two holds. */
    public boolean isMobile() {
        return getOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public boolean isTablet() {
        return !isMobile();
    }
    //endregion

    //region Devices
    /**
     * Makes the module object for the type code, or Unknown, gives it its identity and then its
     * one setContext call.
     */
    private Device createDevice(String mac, String type, String name) {
        Device device;
        try {
            device = (Device) Class.forName(MODULES.get(type)).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            device = new Unknown();
        }
        device.setMac(mac);
        device.setType(type);
        device.setName(name == null || name.isEmpty() ? mac : name);
        device.setContext(this);
        return device;
    }

    public Device getDevice(String mac) {
        for (Device device : devices)
            if (device.getMac().equals(mac))
                return device;
        return null;
    }

    /** The live list; its order changes only when devices are added, removed or reloaded. */
    public ArrayList<Device> getDevices() {
        return devices;
    }

    public String getDeviceName(String mac) {
        Device device = getDevice(mac);
        return device == null ? mac : device.getName();
    }

    /** The saved list: one {MAC, Type, Name, Place, Shared, IP} per device. */
    private void saveDevices() {
        JSONArray list = new JSONArray();
        try {
            for (Device device : devices)
                list.put(new JSONObject().put("MAC", device.getMac()).put("Type", device.getType())
                        .put("Name", device.name).put("Place", device.getPlace())
                        .put("Shared", device.getShared()).put("IP", device.getIP()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putString("Devices", list.toString());
    }

    /**
     * Rebuilds the devices from the saved list without network or UI. With replace the registry
     * is emptied first; otherwise only the devices not yet registered are added.
     */
    public void initializeSavedDevices(boolean replace) {
        if (replace) devices.clear();
        try {
            JSONArray list = new JSONArray(setting("Devices", "[]"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                if (getDevice(o.getString("MAC")) == null) {
                    Device device = createDevice(o.getString("MAC"), o.getString("Type"), o.optString("Name"));
                    device.setPlace(o.optInt("Place"));
                    device.setShared(o.optBoolean("Shared"));
                    device.setIp(o.optString("IP"));
                    devices.add(device);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Online: loads the account's devices from the server.
     * Request to "devices": {"gmail": account, "opration": "select"}; reply: a JSON array of
     * {"deviceid": MAC, "devicename", "devicetype", "placeid": int, "share": boolean}. Objects
     * already registered under the same MAC and type are kept.
     */
    public void initializeDevices() {
        if (getLocalNetwork()) return;
        try {
            JSONObject body = new JSONObject().put("gmail", getGmail()).put("opration", "select");
            sendHTTP(body.toString(), "devices", (response, ok) -> {
                if (!ok) return;
                try {
                    JSONArray list = new JSONArray(response);
                    ArrayList<Device> loaded = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject o = list.getJSONObject(i);
                        String mac = o.getString("deviceid"), type = o.getString("devicetype");
                        Device device = getDevice(mac);
                        if (device == null || !type.equals(device.getType()))
                            device = createDevice(mac, type, o.optString("devicename"));
                        else
                            device.setName(o.optString("devicename", mac));
                        device.setPlace(o.optInt("placeid"));
                        device.setShared(o.optBoolean("share"));
                        loaded.add(device);
                    }
                    devices.clear();
                    devices.addAll(loaded);
                    saveDevices();
                    if (interfaceDevice != null) interfaceDevice.onDevices(devices);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A device announced itself (Iam, mDNS): registered if new, marked online (Device.process
     * handles Iam), then started.
     */
    private void addDevice(String mac, String type, String name, String ip) {
        Device device = getDevice(mac);
        if (device == null) {
            device = createDevice(mac, type, name);
            devices.add(device);
        }
        if (!TextUtils.isEmpty(ip)) device.setIp(ip);
        saveDevices();
        device.process("Iam", "");
        device.start();
        if (interfaceDeviceAdd != null) interfaceDeviceAdd.onDeviceAdd(mac, type);
        if (interfaceDevice != null) interfaceDevice.onDevices(devices);
    }

    public void clearDevices() {
        devices.clear();
    }

    public void removeDevice(String mac) {
        devices.remove(getDevice(mac));
        saveDevices();
    }

    public void renameDevice(String mac, String name) {
        Device device = getDevice(mac);
        if (device != null) device.setName(name);
        saveDevices();
    }

    public void setDeviceName(String mac, String name) {
        renameDevice(mac, name);
    }

    /**
     * Listens to the mDNS browse for this app's devices (the wizard sets its own listener in
     * between); in local-network mode it also starts the phone's TCP server for device pushes.
     */
    public void waitForMDNS() {
        jmdns.setInterfaceEvent(new JMDNS.InterfaceEvent() {
            @Override
            public void onAdd(String name) {
            }

            @Override
            public void onRemove(String name) {
            }

            @Override
            public void onResolve(String name, String ip, String type) {
                // The service name is the device's MAC; a resolve without the TXT "type" comes again with it.
                if (!TextUtils.isEmpty(type)) runOnMain(() -> addDevice(name, type, name, ip));
            }
        });
        if (getLocalNetwork() && !tcpServerStarted) {
            tcpServerStarted = true;
            sendReceive.beginServer();
        }
    }
    //endregion

    //region Routes
    /**
     * Local network: TCP to the device's IP. Online: MQTT to
     * Asaneh/<account>/<type>/<MAC>/Device/<command>, which mirrors the replies' .../App/<command>.
     */
    public void sendCommand(Device device, String command, String value) {
        if (getLocalNetwork()) {
            if (!TextUtils.isEmpty(device.getIP()))
                sendReceive.send(command, value, device.getIP());
        } else
            sendMQTT("Asaneh/" + getGmail() + "/" + device.getType() + "/" + device.getMac() + "/Device/" + command, value);
    }

    public void sendCommand(Device device, String command) {
        sendCommand(device, command, "");
    }

    public void sendTCP(String command, String value, String ip, SendReceive.InterfaceMessageReceived listener) {
        sendReceive.send(command, value, ip, listener);
    }

    public void sendMQTT(String topic, String payload) {
        if (mqttService != null) mqttService.publish(topic, payload);
    }

    /**
     * Incoming messages from MQTT (mac set, ip "") and TCP (mac "", ip set). Iam and IamGone
     * change the registry; OTA.* replies go to the OTA listener only; the rest to the device.
     */
    public void process(String mac, String ip, String command, String message) {
        try {
            if (command.equals("Iam")) {
                JSONObject o = new JSONObject(message);
                runOnMain(() -> addDevice(o.optString("MAC"), o.optString("Type"), o.optString("Name"), o.optString("IP", ip)));
            } else if (command.equals("IamGone")) {
                String gone = new JSONObject(message).optString("MAC");
                runOnMain(() -> {
                    Device device = getDevice(gone);
                    if (device != null) device.process(command, message);
                    if (interfaceDevice != null) interfaceDevice.onDevices(devices);
                });
            } else if (command.startsWith("OTA.")) {
                String action = command.substring(4);
                if (interfaceOTA == null) return;
                if (action.equals("Start") || action.equals("Write") || action.equals("Finish")) {
                    JSONObject o = new JSONObject(message);
                    interfaceOTA.onStatus(action, o.optString("Status"), o.optInt("Value"));
                } else
                    interfaceOTA.onAction(action);
            } else
                // on the main thread: the screens' lists change in these callbacks before they
                // post their adapter refresh
                runOnMain(() -> {
                    for (Device device : devices)
                        if (mac.isEmpty() ? !ip.isEmpty() && ip.equals(device.getIP()) : mac.equals(device.getMac())) {
                            device.process(command, message);
                            return;
                        }
                });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (!(binder instanceof MQTTService.MyBinder)) return;
            mqttService = ((MQTTService.MyBinder) binder).getService();
            mqttService.setListener(new MQTTService.InterfaceMQTTService() {
                @Override
                public void onMessage(String topic, String message) {
                    // Asaneh/<user>/<type>/<MAC>/App/<command>, or Asaneh/<user>/<command> for
                    // Iam, IamGone and the app's own WhoIs.
                    String[] parts = topic.split("/");
                    process(parts.length >= 6 ? parts[3] : "", "", parts[parts.length - 1], message);
                }

                @Override
                public void onConnection(boolean state) {
                    runOnMain(() -> {
                        if (interfaceMQTTConnection != null)
                            interfaceMQTTConnection.onConnection(state);
                    });
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mqttService = null;
        }
    };

    public void startMQTTService() {
        Intent intent = new Intent(this, MQTTService.class);
        intent.putExtra("user", getGmail());
        intent.putExtra("password", getMQTTPassword());
        intent.putExtra("server", getMQTTServer());
        intent.putExtra("port", getMQTTPort());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(intent);
        else
            startService(intent);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * POSTs body with the token to the server's base address (the "ServerAddress" setting, or
     * "TestServerAddress" for server type 2) followed by address. The callback runs on the main
     * thread, failures included.
     */
    public void sendHTTP(String body, String address, InterfaceHTTPS callback) {
        String base = getServerType() == 2 ? setting("TestServerAddress", "https://test.server.example/api/")
                : setting("ServerAddress", "https://server.example/api/");
        new HTTPSRequest(body, setting("Token", ""), getString(R.string.not_connected),
                (response, ok) -> runOnMain(() -> callback.onResponse(response, ok))).execute(base + address);
    }

    private void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
    //endregion

    //region Updates
    /**
     * App update. The code names no address for it: this POSTs to "UpdateApp"
     * {"InstallType": "Main"|"Beta", "Version": version code, "Account": account}, and a reply
     * {"Status": "Success", "Link": APK URL} means an update is available. The local-network mode
     * asks no server.
     */
    public void checkForUpdate(String channel, InterfaceUpdate callback) {
        if (getLocalNetwork()) {
            updateAvailable = false;
            callback.onUpdate(false);
            return;
        }
        try {
            JSONObject body = new JSONObject().put("InstallType", channel)
                    .put("Version", BuildConfig.VERSION_CODE).put("Account", getGmail());
            sendHTTP(body.toString(), "UpdateApp", (response, ok) -> {
                updateAvailable = false;
                try {
                    JSONObject result = new JSONObject(response);
                    updateAvailable = ok && result.getString("Status").equals("Success");
                    if (updateAvailable) updateLink = result.getString("Link");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.onUpdate(updateAvailable);
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    /**
     * When the device's "notify me" option is on, asks "UpdateModule" as the firmware screen does
     * and offers that screen when an update is available.
     */
    public void checkForFirmwareUpdate(Activity activity, Device device) {
        if (getLocalNetwork() || !device.getCheckUpdate()) return;
        try {
            JSONObject body = new JSONObject().put("MAC", device.getMac()).put("DeviceType", device.getType())
                    .put("InstallType", "Main").put("Version", device.versionCode).put("Account", getGmail());
            sendHTTP(body.toString(), "UpdateModule", (response, ok) -> {
                try {
                    if (ok && new JSONObject(response).getString("Status").equals("Success") && !activity.isFinishing())
                        new AlertDialog.Builder(activity)
                                .setTitle(R.string.a_new_update_for_firmware_is_available)
                                .setPositiveButton(R.string.update_module_firmware, (dialog, which) -> activity.startActivity(
                                        new Intent(activity, ActivitySettingsUpdate.class).putExtra("MAC", device.getMac())))
                                .setNegativeButton(R.string.later, null)
                                .show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region UI helpers
    /** A menu title with the icon in front of it. */
    public CharSequence setMenu(int drawable, CharSequence title) {
        Drawable icon = ContextCompat.getDrawable(this, drawable);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        icon.setBounds(0, 0, size, size);
        SpannableString menu = new SpannableString("   " + title);
        menu.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return menu;
    }

    public void setInterfaceDevice(InterfaceDevice interfaceDevice) {
        this.interfaceDevice = interfaceDevice;
    }

    public void setInterfaceDeviceAdd(InterfaceDeviceAdd interfaceDeviceAdd) {
        this.interfaceDeviceAdd = interfaceDeviceAdd;
    }

    public void setInterfaceOTA(InterfaceOTA interfaceOTA) {
        this.interfaceOTA = interfaceOTA;
    }

    public void setInterfaceMQTTConnection(InterfaceMQTTConnection interfaceMQTTConnection) {
        this.interfaceMQTTConnection = interfaceMQTTConnection;
    }
    //endregion

    public interface InterfaceHTTPS {
        void onResponse(String response, boolean ok);
    }

    public interface InterfaceOTA {
        void onAction(String action);

        void onStatus(String action, String status, int value);
    }

    public interface InterfaceBackPressed {
        /** false when the press was consumed. */
        boolean onBackPressed();
    }

    public interface InterfaceDevice {
        void onDevices(ArrayList<Device> devices);
    }

    public interface InterfaceDeviceAdd {
        void onDeviceAdd(String mac, String type);
    }

    public interface InterfaceMQTTConnection {
        void onConnection(boolean connected);
    }

    public interface InterfaceUpdate {
        void onUpdate(boolean available);
    }
}
