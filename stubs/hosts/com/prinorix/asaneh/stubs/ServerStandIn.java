/*
 * Stand-in for the app's account and cloud server (a sign-in service and a server that commands the
 * user's devices). It is not a rebuild of that server: a plain HTTP server on 127.0.0.1 that keeps
 * accounts, devices with their places and shares, homes and rooms, scenarios (by the client's Index),
 * SMS settings and firmware/app releases in memory, and answers the POSTs that the app sends to
 * <base URL><address token> with the JSON bodies and replies that the app's code writes and parses.
 * It runs no scenario and commands no device. Codes and passwords that the real server would mail or
 * text are printed on the console and kept for lastCode(user). The Login reply points the app at the
 * broker that Broker started, with that broker's certificate.
 *
 * Start both: java -cp <test class path> com.prinorix.asaneh.stubs.ServerStandIn [port] [user:password ...]
 */
package com.prinorix.asaneh.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ServerStandIn {
    private static class Account {
        String user, password, mqttPassword;
        String assistant = "false", assistantLanguage = "en-US";
        int similarity = 70, smsEnabled = 0, stock = 0;
        String mobile = "", smsCode, pendingMobile;
        int pendingEnable;
        final Map<Integer, JSONObject> scenarios = new TreeMap<>();
    }

    private static class DeviceRecord {
        String mac, type, name, owner;
    }

    private static class Share {
        String mac, guest;
        boolean automation, settings;
    }

    private static class Place {
        int id, parent;
        String name, owner;
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> registering = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, DeviceRecord> devices = new LinkedHashMap<>();
    private final List<Share> shares = new ArrayList<>();
    private final Map<String, Integer> placements = new HashMap<>();
    private final Map<Integer, Place> places = new LinkedHashMap<>();
    private final Map<String, JSONObject> releases = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final Broker broker;
    private int nextPlaceId = 1;

    /**
     * port 0 takes any free port; broker may be null when no run needs MQTT.
     */
    public ServerStandIn(int port, Broker broker) throws IOException {
        this.broker = broker;
        http = HttpServer.create(new InetSocketAddress(Broker.HOST, port), 0);
        http.createContext("/", this::handle);
    }

    public ServerStandIn start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /**
     * The value for the app's "ServerAddress" / "TestServerAddress" setting.
     */
    public String getBaseUrl() {
        return "http://" + Broker.HOST + ":" + getPort() + "/";
    }

    //region Seeding and reading, for tests and the start command

    public synchronized void addAccount(String user, String password) throws Exception {
        Account account = new Account();
        account.user = user;
        account.password = password;
        account.mqttPassword = secret(8);
        if (broker != null)
            broker.setPassword(user, account.mqttPassword);
        accounts.put(user, account);
    }

    public synchronized void addDevice(String user, String mac, String type, String name) {
        DeviceRecord device = new DeviceRecord();
        device.mac = mac;
        device.type = type;
        device.name = name;
        device.owner = user;
        devices.put(mac, device);
    }

    /**
     * Stores a scenario as the app's insert would: body holds the condition keys and "Executes".
     */
    public synchronized void addScenario(String user, String name, int index, JSONObject body) throws JSONException {
        scenarios(new JSONObject(body.toString()).put("Gmail", user).put("opration", "insert")
                .put("Name", name).put("Index", index).put("Enable", 1));
    }

    /**
     * The stored scenario as MyScenarios lists it (ScenarioName, Enabled, ScenarioID, Details as
     * JSON text), or null.
     */
    public synchronized JSONObject scenario(String user, int index) {
        return accounts.get(user).scenarios.get(index);
    }

    public synchronized void setAssistant(String user, boolean on) {
        accounts.get(user).assistant = String.valueOf(on);
    }

    /**
     * A home (parent 0) or a room of the account; returns its id.
     */
    public synchronized int addPlace(String user, String name, int parent) {
        Place p = new Place();
        p.id = nextPlaceId++;
        p.name = name;
        p.parent = parent;
        p.owner = user;
        places.put(p.id, p);
        return p.id;
    }

    /**
     * Puts the account's view of a device in one of its places, as the app's "place" request does.
     */
    public synchronized void placeDevice(String user, String mac, int placeId) {
        placements.put(user + "/" + mac, placeId);
    }

    /**
     * The device's shares as MacShared lists them, as JSON text.
     */
    public synchronized String shares(String mac) {
        try {
            return macShared(mac).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void setSmsStock(String user, int stock) {
        accounts.get(user).stock = stock;
    }

    /**
     * A release of device firmware ("InstallType" Main or Beta) or, with type "App", of the app.
     * link is read for the app only.
     */
    public synchronized void addRelease(String type, String channel, int version, int code, String link) throws JSONException {
        releases.put(type + "/" + channel, new JSONObject().put("Version", version).put("Code", code).put("Link", link));
    }

    /**
     * The last code or password that the server would have mailed or texted to this user.
     */
    public synchronized String lastCode(String user) {
        return lastCodes.get(user);
    }

    public synchronized String mqttPassword(String user) {
        return accounts.get(user).mqttPassword;
    }

    public synchronized String password(String user) {
        Account account = accounts.get(user);
        return account == null ? null : account.password;
    }

    //endregion

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String address = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String bearer = exchange.getRequestHeaders().getFirst("Authorization");
        Object reply;
        int status = 200;
        try {
            if (!exchange.getRequestMethod().equals("POST"))
                throw new IllegalArgumentException("POST only");
            synchronized (this) {
                String tokenUser = bearer != null && bearer.startsWith("Bearer ") ? tokens.get(bearer.substring(7)) : null;
                reply = answer(address, new JSONObject(body.isEmpty() ? "{}" : body), tokenUser);
            }
        } catch (Exception e) {
            status = e instanceof UnsupportedOperationException ? 404 : 400;
            reply = "{\"Status\":\"Error\",\"Message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        System.out.println("[server] " + address + " " + body + " -> " + status + " " + reply);
        byte[] out = String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Object answer(String address, JSONObject b, String tokenUser) throws Exception {
        switch (address) {
            case "Login":
                return login(b);
            case "Registerbypass":
                return register(b);
            case "EditAccount":
                return editAccount(b);
            case "places":
                return places(b);
            case "devices":
                return devices(b, tokenUser);
            case "MacShared":
                return macShared(b.getString("MAC"));
            case "Share":
                return share(b);
            case "Scenarios":
                if (b.optString("Command").equals("RunAssistantScenario"))
                    return runScenario(b);
                return scenarios(b);
            case "RunScenario":
                return runScenario(b);
            case "sms":
                return sms(b);
            case "UpdateModule":
                return update(b.getString("DeviceType"), b);
            case "UpdateApp":
                return update("App", b);
            default:
                throw new UnsupportedOperationException("No such request: " + address);
        }
    }

    //region Account

    private JSONObject login(JSONObject b) throws JSONException {
        Account a = accounts.get(b.getString("Gmail"));
        if (a == null || !a.password.equals(b.getString("Pass")))
            return status(false).put("Message", "Wrong user or password");
        String token = secret(16);
        tokens.put(token, a.user);
        return status(true)
                .put("User", a.user)
                .put("Password", a.mqttPassword)
                .put("Token", token)
                .put("MQTTServer", broker != null ? broker.getHost() : "")
                .put("MQTTPort", broker != null ? broker.getPort() : 0)
                .put("OTAServer", Broker.HOST)
                .put("OTAPort", getPort())
                .put("Certificate", broker != null ? broker.getCertificatePem() : "")
                .put("Assistant", a.assistant)
                .put("Assistantlanguage", a.assistantLanguage)
                .put("AssistantSimilaryti", a.similarity)
                .put("Email", a.user.contains("@") ? a.user : "")
                .put("SMS", smsState(a));
    }

    private JSONObject register(JSONObject b) throws Exception {
        String user = b.getString("Gmail");
        switch (b.getString("opration")) {
            case "Register":
                if (accounts.containsKey(user))
                    return status(false).put("Message", "This id is used before");
                registering.put(user, send(user, "verification code", digits(5)));
                return status(true);
            case "checkcode":
                if (!b.getString("Code").equals(registering.get(user)))
                    return status(false).put("Message", "Wrong code");
                registering.remove(user);
                addAccount(user, secret(8));
                String token = secret(16);
                tokens.put(token, user);
                return status(true).put("Password", accounts.get(user).password).put("Token", token);
            case "recoverpass":
                Account a = accounts.get(user);
                if (a == null)
                    return status(false).put("Message", "This id does not exist");
                a.password = send(user, "new password", secret(4));
                return status(true);
            default:
                throw new IllegalArgumentException("Unknown opration");
        }
    }

    private JSONObject editAccount(JSONObject b) throws JSONException {
        Account a = accounts.get(b.getString("Gmail"));
        if (a == null)
            return status(false).put("Message", "No such account");
        switch (b.getString("opration")) {
            case "Changepass":
                if (!a.password.equals(b.getString("OldPass")))
                    return status(false).put("Message", "Wrong password");
                a.password = b.getString("NewPassword");
                return status(true);
            case "ChangeVoiceAsistant":
                a.assistant = b.getString("Assistant");
                a.assistantLanguage = b.getString("Assistantlanguage");
                a.similarity = b.getInt("AssistantSimilaryti");
                return status(true);
            default:
                throw new IllegalArgumentException("Unknown opration");
        }
    }

    private JSONObject smsState(Account a) throws JSONException {
        return new JSONObject().put("SMSEnabled", a.smsEnabled).put("Stock", a.stock).put("Mobile", a.mobile);
    }

    /**
     * A new mobile number is confirmed by a texted code before it is taken; the same number is saved
     * at once.
     */
    private JSONObject sms(JSONObject b) throws JSONException {
        Account a = accounts.get(b.getString("Account"));
        if (a == null)
            return error(true, "No such account");
        switch (b.getString("Opration")) {
            case "Select":
                return smsState(a);
            case "Save":
                String mobile = b.getString("Mobile");
                if (mobile.equals(a.mobile)) {
                    a.smsEnabled = b.getInt("Enable");
                    return error(false, "Saved");
                }
                a.pendingMobile = mobile;
                a.pendingEnable = b.getInt("Enable");
                a.smsCode = send(a.user, "SMS code for " + mobile, digits(5));
                return error(false, "Check your Mobile For Code");
            case "Checkcode":
                if (a.smsCode == null || !a.smsCode.equals(b.getString("Code")))
                    return error(true, "Wrong code");
                a.mobile = a.pendingMobile;
                a.smsEnabled = a.pendingEnable;
                a.smsCode = null;
                return error(false, "Saved");
            default:
                throw new IllegalArgumentException("Unknown Opration");
        }
    }

    //endregion

    //region Places, devices and shares

    private Object places(JSONObject b) throws JSONException {
        String user = b.getString("gmail");
        switch (b.getString("opration")) {
            case "select":
                JSONArray list = new JSONArray();
                for (Place p : places.values())
                    if (p.owner.equals(user))
                        list.put(new JSONObject().put("placename", p.name).put("placeid", p.id)
                                .put("parent", p.parent).put("owner", p.owner));
                return list;
            case "insert":
                return new JSONObject().put("PlaceID", addPlace(user, b.getString("name"), b.getInt("parent")));
            case "update":
                Place place = ownPlace(b.getInt("id"), user);
                if (place == null)
                    return status(false);
                place.name = b.getString("placename");
                return status(true);
            case "delete":
                Place removed = ownPlace(b.getInt("id"), user);
                if (removed == null)
                    return status(false);
                places.values().removeIf(r -> r.id == removed.id || r.parent == removed.id);
                placements.values().removeIf(id -> !places.containsKey(id));
                return status(true);
            default:
                throw new IllegalArgumentException("Unknown opration");
        }
    }

    private Place ownPlace(int id, String user) {
        Place p = places.get(id);
        return p != null && p.owner.equals(user) ? p : null;
    }

    /**
     * "place" carries no account: it is the owner of the place, or for place 0 the bearer's account.
     * Places are kept per account, so a guest places a shared device in its own rooms.
     */
    private Object devices(JSONObject b, String tokenUser) throws JSONException {
        String op = b.getString("opration");
        if (op.equals("place")) {
            int placeId = b.getInt("placeid");
            String user = placeId == 0 ? tokenUser : places.containsKey(placeId) ? places.get(placeId).owner : null;
            if (user == null)
                return status(false).put("Message", "No such place");
            JSONArray list = b.getJSONArray("devices");
            for (int i = 0; i < list.length(); i++) {
                String mac = list.getJSONObject(i).getString("deviceid");
                if (placeId == 0)
                    placements.remove(user + "/" + mac);
                else
                    placements.put(user + "/" + mac, placeId);
            }
            return status(true);
        }
        String user = b.getString("gmail");
        if (op.equals("select")) {
            JSONArray list = new JSONArray();
            for (DeviceRecord d : devices.values()) {
                Share s = findShare(d.mac, user);
                if (d.owner.equals(user) || s != null)
                    list.put(new JSONObject().put("deviceid", d.mac).put("devicename", d.name)
                            .put("devicetype", d.type).put("owner", d.owner)
                            .put("placeid", placements.getOrDefault(user + "/" + d.mac, 0))
                            .put("share", s != null)
                            .put("Automation", s == null || s.automation ? 1 : 0)
                            .put("Settings", s == null || s.settings ? 1 : 0));
            }
            return list;
        }
        DeviceRecord d = devices.get(b.getString("id"));
        if (d == null || !(d.owner.equals(user) || findShare(d.mac, user) != null))
            return status(false).put("Message", "No such device");
        switch (op) {
            case "update":
                d.name = b.getString("devicename");
                return status(true);
            case "delete":
                // The owner deletes the device and its shares; a guest only leaves the share.
                if (d.owner.equals(user)) {
                    devices.remove(d.mac);
                    shares.removeIf(s -> s.mac.equals(d.mac));
                    placements.keySet().removeIf(k -> k.endsWith("/" + d.mac));
                } else {
                    shares.remove(findShare(d.mac, user));
                    placements.remove(user + "/" + d.mac);
                }
                return status(true);
            default:
                throw new IllegalArgumentException("Unknown opration");
        }
    }

    private Share findShare(String mac, String guest) {
        for (Share s : shares)
            if (s.mac.equals(mac) && s.guest.equals(guest))
                return s;
        return null;
    }

    private JSONArray macShared(String mac) throws JSONException {
        JSONArray list = new JSONArray();
        DeviceRecord d = devices.get(mac);
        for (Share s : shares)
            if (d != null && s.mac.equals(mac))
                list.put(new JSONObject().put("deviceid", mac).put("devicename", d.name).put("devicetype", d.type)
                        .put("owner", d.owner).put("guest", s.guest)
                        .put("Automation", s.automation ? 1 : 0).put("Settings", s.settings ? 1 : 0));
        return list;
    }

    /**
     * Only the device's owner shares it. Rights come as booleans (insert) or as 0/1 (update).
     */
    private JSONObject share(JSONObject b) throws JSONException {
        DeviceRecord d = devices.get(b.getString("MAC"));
        String guest = b.getString("Guest");
        if (d == null || !d.owner.equals(b.getString("Gmail")))
            return status(false).put("Message", "Not the owner of this device");
        Share s = findShare(d.mac, guest);
        switch (b.getString("opration")) {
            case "insert":
                if (s != null || guest.equals(d.owner))
                    return status(false).put("Message", "Already shared");
                s = new Share();
                s.mac = d.mac;
                s.guest = guest;
                shares.add(s);
                // fall through: set the rights
            case "update":
                if (s == null)
                    return status(false).put("Message", "Not shared");
                JSONObject commands = b.getJSONObject("Commands");
                s.automation = flag(commands.get("Automation"));
                s.settings = flag(commands.get("Settings"));
                return status(true);
            case "delete":
                if (s == null)
                    return status(false).put("Message", "Not shared");
                shares.remove(s);
                placements.remove(guest + "/" + d.mac);
                return status(true);
            default:
                throw new IllegalArgumentException("Unknown opration");
        }
    }

    private static boolean flag(Object value) {
        return value instanceof Boolean ? (Boolean) value : ((Number) value).intValue() == 1;
    }

    //endregion

    //region Scenarios

    /**
     * Stored as they are listed: ScenarioName, Enabled, ScenarioID (the client's Index) and Details, the
     * condition keys with Executes, as JSON text.
     */
    private Object scenarios(JSONObject b) throws JSONException {
        Account a = accounts.get(b.getString("Gmail"));
        if (a == null)
            return error(true, "No such account");
        switch (b.getString("opration")) {
            case "MyScenarios":
                return new JSONArray(a.scenarios.values());
            case "insert":
            case "update":
                int index = b.getInt("Index");
                if (b.getString("opration").equals("insert") == a.scenarios.containsKey(index))
                    return error(true, "Index " + index + (a.scenarios.containsKey(index) ? " is used" : " not found"));
                JSONObject details = new JSONObject(b.toString());
                for (String key : new String[]{"Name", "Index", "Enable", "Gmail", "opration"})
                    details.remove(key);
                a.scenarios.put(index, new JSONObject().put("ScenarioName", b.getString("Name"))
                        .put("Enabled", b.getInt("Enable")).put("ScenarioID", index)
                        .put("Details", details.toString()));
                return error(false, "");
            case "delete":
                return error(a.scenarios.remove(b.getInt("ID")) == null, "");
            case "enable":
                JSONObject s = a.scenarios.get(b.getInt("ID"));
                if (s == null)
                    return error(true, "Not found");
                s.put("Enabled", b.getInt("Enable"));
                return error(false, "");
            default:
                throw new IllegalArgumentException("Unknown opration");
        }
    }

    /**
     * Finds the account's scenario by its spoken name (case and outer spaces ignored). Error codes as
     * the app reads them: 1 scenario disabled, 2 voice assistant off, 3 no scenario found.
     */
    private JSONObject runScenario(JSONObject b) throws JSONException {
        Account a = accounts.get(b.getString("User"));
        String name = b.getString("ScenarioName").trim();
        if (a == null)
            return error(true, "No such account").put("ErrorCode", 3);
        if (!a.assistant.equals("true"))
            return error(true, "Voice assistant is off").put("ErrorCode", 2);
        for (JSONObject s : a.scenarios.values())
            if (s.getString("ScenarioName").trim().equalsIgnoreCase(name)) {
                if (s.getInt("Enabled") != 1)
                    return error(true, "Scenario " + s.getString("ScenarioName") + " is disabled").put("ErrorCode", 1);
                return error(false, "Scenario " + s.getString("ScenarioName") + " is run").put("ErrorCode", 0);
            }
        return error(true, "No scenario is found: " + name).put("ErrorCode", 3);
    }

    //endregion

    /**
     * Device firmware (UpdateModule: DeviceType, InstallType, Version) or the app (UpdateApp:
     * InstallType, Version): Success with Code (and Link) when a newer release is held.
     */
    private JSONObject update(String type, JSONObject b) throws JSONException {
        JSONObject release = releases.get(type + "/" + b.getString("InstallType"));
        if (release == null || release.getInt("Version") <= b.getInt("Version"))
            return status(false).put("Message", "No update is available").put("Rollback", false);
        return status(true).put("Message", "Version " + release.getInt("Version") + " is available")
                .put("Rollback", false).put("Code", release.getInt("Code")).put("Link", release.optString("Link"))
                .put("Version", release.getInt("Version"));
    }

    private String send(String user, String what, String code) {
        System.out.println("[server] " + what + " for " + user + ": " + code);
        lastCodes.put(user, code);
        return code;
    }

    private static JSONObject status(boolean success) throws JSONException {
        return new JSONObject().put("Status", success ? "Success" : "Error");
    }

    private static JSONObject error(boolean error, String message) throws JSONException {
        return new JSONObject().put("Error", error).put("Message", message);
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++)
            s.append(random.nextInt(10));
        return s.toString();
    }

    private String secret(int bytes) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bytes; i++)
            s.append(String.format("%02x", random.nextInt(256)));
        return s.toString();
    }

    /**
     * Starts the broker and this server and seeds the accounts given as user:password; runs until
     * killed, then stops the broker.
     */
    public static void main(String[] args) throws Exception {
        Broker broker = new Broker().start();
        ServerStandIn server = new ServerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0, broker).start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            broker.stop();
        }));
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":", 2);
            server.addAccount(account[0], account[1]);
        }
        System.out.println("[server] ServerAddress " + server.getBaseUrl());
        System.out.println("[server] broker ssl://" + broker.getHost() + ":" + broker.getPort()
                + " trust store " + broker.getTrustStore() + " (password " + Broker.TRUST_STORE_PASSWORD + ")");
    }
}
