/*
 * Stand-in for the maker's Wi-Fi modules (the devices themselves are not rebuilt). One plain process
 * plays any number of modules, each given as type code + MAC (+ name), so that the app's code can run
 * against them. Each module keeps a state (a JSONObject) that its commands read and change.
 *
 * - Online: each module has its own MQTT connection (user = the account, password = its MQTT
 *   password, Last Will IamGone). It subscribes Asaneh/<user>/WhoIs and
 *   Asaneh/<user>/<type>/<MAC>/Device/#, answers WhoIs with Asaneh/<user>/Iam
 *   {"MAC","Type","Name","IP"} and each command with Asaneh/<user>/<type>/<MAC>/App/<command>.
 * - Local network: each module listens on <its address>:5000 for app/SendReceive's frame
 *   "command\n<length>\nvalue" and answers "part\nvalue\n" on the same connection (a command with no
 *   answer keeps the connection until the app gives up). Later answers (OTA progress) go as the same
 *   two lines to <the app's address>:5000. The module is advertised as _asaneh_offline._tcp.local.,
 *   service name = MAC, TXT type=<type code> (JmDNS).
 *   Port 5000 on one Linux machine: give each module its own loopback address (127.0.0.2, 127.0.0.3,
 *   ...; all of 127/8 is local without set-up) and start the stand-in BEFORE the app. The app's own
 *   ServerSocket(5000) binds the wildcard address, which Linux refuses while any address holds port
 *   5000 (and the other way round), so the app's listener fails with a logged BindException and
 *   ends; the app's requests still work, since each answer comes back on the request's connection.
 *   Only answers sent later (OTA.Write/OTA.Finish in local mode) are lost then (they are sent from
 *   the module's address, by which the app finds the module, when something listens there). An address that no
 *   interface holds (127.0.0.2) is announced through JmDNS on lo (127.0.0.1) with its own address
 *   set into JmDNS's host record, since JmDNS would otherwise send on the default route.
 * - Soft-AP provisioning (add-device wizard): a module started unprovisioned listens on the soft-AP
 *   address (the app's "SoftAPAddress" setting points there) on port 5000 and answers GetInfo,
 *   Certificate ("Received") and SetSettings ("Received"); then it joins the broker given in the
 *   settings (trusting the certificate it received, when that is a PEM certificate), starts its local
 *   mode and leaves soft-AP mode. It also answers the smart-config replacement (stubs/esptouch,
 *   UDP port EsptouchTask.PORT) with "<MAC> <soft-AP address>".
 *
 * Shared replies (all types): GetInfo, GetTime/SetTime, Restart, SetLocation, GetRemote/PairRemote, RF.*,
 * Scenario.*, OTA.*, Certificate, SetSettings; unknown commands get no reply.
 * Per type: put a Type into TYPES under its type code. Its handle() runs first and returns true when
 * it answered (it may also change a shared reply, e.g. another GetTime form); init() adds the type's
 * keys to a new module's state (e.g. Info keys that its GetInfo carries, relay states).
 *
 * Start: java -cp <test class path> com.prinorix.asaneh.stubs.DeviceStandIn
 *          [--broker ssl://127.0.0.1:8883] [--user account] [--password mqttPassword]
 *          [--trust truststore.p12|cert.pem] [--trust-password changeit] [--local 127.0.0.2]
 *          [--softap 127.0.0.9 TYPE:MAC[:Name]] TYPE:MAC[:Name] ...
 *   --local gives the first module that address and each next one the next address.
 * In tests: new DeviceStandIn(uri, user, password, sslFactoryOrNull), play(...), start(), stop(),
 * module(mac).state() for assertions.
 */
package com.prinorix.asaneh.stubs;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.HostInfo;
import javax.jmdns.impl.JmDNSImpl;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class DeviceStandIn {
    public static final int PORT = 5000;
    public static final String SERVICE = "_asaneh_offline._tcp.local.";
    static final int TOUCH_PORT = com.espressif.iot.esptouch.EsptouchTask.PORT;
    static final String TOUCH_MAGIC = com.espressif.iot.esptouch.EsptouchTask.MAGIC;
    static final String TOUCH_GROUP = com.espressif.iot.esptouch.EsptouchTask.GROUP;

    /** Per-type replies, by type code, a line per type. */
    public static final Map<String, Type> TYPES = new HashMap<>();

    static {
        TYPES.put("NS-S12", new NSS12Replies());
        TYPES.put("NS-S31", new NSS31Replies());
        TYPES.put("NS-RF1", new NSRF1Replies());
        TYPES.put("NS-P51", new NSP51Replies());
        TYPES.put("NS-G12", new NSG12Replies());
        for (String type : new String[]{"NP-S11", "NP-S12", "NP-S21", "NP-S22", "NP-S31", "NP-S32"})
            TYPES.put(type, new NPSXReplies());
        TYPES.put("NP-T51", new NPT51Replies());
        TYPES.put("NM-R21", new NMRReplies(2, false));
        TYPES.put("NM-R31", new Relay3Replies());
        TYPES.put("NP-S41", new Gang4Replies());
        TYPES.put("NP-S42", new Gang4Replies());
        TYPES.put("NS-R41", new Relay4Replies());
        for (String type : new String[]{"NP-H31", "NP-H32", "NP-H33", "NP-H34", "NP-H35"})
            TYPES.put(type, new CoolerReplies());
        TYPES.put("NH-L11", new NHL11Replies());
        for (String type : new String[]{"NT-R11", "NT-R21", "NT-R22"})
            TYPES.put(type, new NTR21Replies());
        TYPES.put("NP-R61", new PowerProtectionReplies());
        TYPES.put("NS-G11", new RFGatewayReplies());
        TYPES.put("NS-SF1", new NSSF1Replies());
        TYPES.put("NS-S11", new AsaPackReplies());
        TYPES.put("NT-R41", new NTR41Replies());
        for (String type : new String[]{"NS-R81", "NS-R82"})
            TYPES.put(type, new SmartRelayReplies());
        TYPES.put("NM-R22", new NMRReplies(2, true));
        TYPES.put("NM-R32", new NMRReplies(3, false));
        TYPES.put("NM-R41", new NMRReplies(4, false));
        TYPES.put("NP-C21", new NPC21Replies());
        TYPES.put("NP-R11", new NPR11Replies());
        TYPES.put("NP-R13", new NPR11Replies());
        TYPES.put("NP-R12", new NPR12Replies());
        for (String type : new String[]{"NP-S43", "NP-S44"})
            TYPES.put(type, new NPS4XReplies());
    }

    public interface Type {
        default void init(Module module) throws JSONException {
        }

        /** Answers command (value "" when none) through out; false leaves it to the shared replies. */
        boolean handle(Module module, String command, String value, Reply out) throws JSONException;
    }

    public interface Reply {
        void send(String command, String value);
    }

    private final String broker, user, password;
    private final SSLSocketFactory ssl;
    private final Map<String, Module> modules = new LinkedHashMap<>();
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "device-stand-in");
        t.setDaemon(true);
        return t;
    };
    private final ExecutorService pool = Executors.newCachedThreadPool(DAEMON);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(DAEMON);
    private final Random random = new Random();

    /**
     * broker: "ssl://host:port" or "tcp://host:port", null for no online mode; ssl: the socket factory
     * for ssl:// (null = the JVM's default trust).
     */
    public DeviceStandIn(String broker, String user, String password, SSLSocketFactory ssl) {
        this.broker = broker;
        this.user = user;
        this.password = password;
        this.ssl = ssl;
    }

    /** A provisioned module, online when a broker is given and on the local network when local isn't null. */
    public Module play(String type, String mac, String name, String local) throws JSONException {
        return add(new Module(type, mac, name, local, null));
    }

    /** A module waiting in soft-AP mode at softAP:5000; local is where it lives after provisioning. */
    public Module playUnprovisioned(String type, String mac, String name, String local, String softAP) throws JSONException {
        return add(new Module(type, mac, name, local, softAP));
    }

    private synchronized Module add(Module m) {
        modules.put(m.mac, m);
        return m;
    }

    public synchronized Module module(String mac) {
        return modules.get(mac);
    }

    public synchronized void start() throws Exception {
        for (Module m : modules.values())
            if (m.softAP != null)
                m.startSoftAP();
            else {
                if (m.local != null)
                    m.startLocal();
                if (broker != null)
                    m.connect(broker, user, password, ssl);
            }
    }

    public synchronized void stop() {
        for (Module m : modules.values())
            m.stop();
        pool.shutdownNow();
        timer.shutdownNow();
    }

    public class Module {
        public final String type, mac;
        final String local;
        volatile String softAP;
        private final JSONObject state = new JSONObject();
        private String topicUser;
        private MqttClient mqtt;
        private JmDNS mdns;
        private ServerSocket tcp, ap;
        private MulticastSocket touch;
        private int otaRun;
        private final ExecutorService queue = Executors.newSingleThreadExecutor(DAEMON);

        Module(String type, String mac, String name, String local, String softAP) throws JSONException {
            this.type = type;
            this.mac = mac.toUpperCase();
            this.local = local;
            this.softAP = softAP;
            state.put("Info", new JSONObject().put("MAC", this.mac).put("Type", type)
                    .put("Name", name != null ? name : this.mac).put("IP", local != null ? local : "")
                    .put("Version", 1).put("Wifi", 0).put("Auto", 0));
            state.put("Remote", new JSONArray().put(false).put(false).put(false).put(false));
            state.put("RemotePressed", true);
            state.put("RF", new JSONArray());
            state.put("Scenario", new JSONArray());
            state.put("ClockOffset", 0L);
            Type t = TYPES.get(type);
            if (t != null)
                t.init(this);
        }

        /** A copy of the module's state, for assertions. */
        public synchronized JSONObject state() throws JSONException {
            return new JSONObject(state.toString());
        }

        /** Changes one state key, e.g. put("RemotePressed", false) makes remote learning time out. */
        public synchronized void put(String key, Object value) throws JSONException {
            state.put(key, value);
        }

        /** Runs one command and answers through out; the type's handler first, then the shared one. */
        public synchronized void command(String command, String value, Reply out) {
            log("<= " + command + " " + value);
            try {
                Type t = TYPES.get(type);
                if (t == null || !t.handle(this, command, value, out))
                    shared(this, command, value, out);
            } catch (JSONException | RuntimeException e) {
                log("no reply to " + command + ": " + e);
            }
        }

        /** Runs task after ms under the module's lock (a delayed answer). */
        public void later(long ms, Task task) {
            timer.schedule(() -> {
                synchronized (this) {
                    try {
                        task.run();
                    } catch (JSONException | RuntimeException e) {
                        log(e.toString());
                    }
                }
            }, ms, TimeUnit.MILLISECONDS);
        }

        public JSONObject info() throws JSONException {
            return state.getJSONObject("Info");
        }

        void log(String s) {
            System.out.println("[device " + type + " " + mac + "] " + s);
        }

        // ---- online
        synchronized void connect(String uri, String user, String password, SSLSocketFactory ssl) throws MqttException {
            disconnect();
            topicUser = user;
            MqttClient client = new MqttClient(uri, "Asaneh-" + mac, new MemoryPersistence());
            client.setTimeToWait(5000); // a publish into a connection being lost gives up
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(user);
            options.setPassword(password.toCharArray());
            options.setCleanSession(true);
            if (ssl != null)
                options.setSocketFactory(ssl);
            options.setWill("Asaneh/" + user + "/IamGone", gone().getBytes(StandardCharsets.UTF_8), 0, false);
            String prefix = "Asaneh/" + user + "/" + type + "/" + mac + "/";
            client.setCallback(new MqttCallback() {
                public void connectionLost(Throwable cause) {
                    log("MQTT connection lost: " + cause);
                }

                public void messageArrived(String topic, MqttMessage message) {
                    String value = new String(message.getPayload(), StandardCharsets.UTF_8);
                    Reply out = (c, v) -> publish(prefix + "App/" + c, v);
                    // one after the other, in the order they came
                    if (topic.startsWith(prefix + "Device/"))
                        queue.execute(() -> command(topic.substring(prefix.length() + 7), value, out));
                    else
                        queue.execute(() -> publish("Asaneh/" + user + "/Iam", iam()));
                }

                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            client.connect(options);
            client.subscribe(new String[]{"Asaneh/" + user + "/WhoIs", prefix + "Device/#"}, new int[]{0, 0});
            mqtt = client;
            log("online at " + uri + " as " + user);
        }

        synchronized void publish(String topic, String value) {
            try {
                if (mqtt != null) {
                    mqtt.publish(topic, value.getBytes(StandardCharsets.UTF_8), 0, false);
                    log("=> " + topic + " " + value);
                }
            } catch (MqttException e) {
                log("can't publish " + topic + ": " + e);
            }
        }

        synchronized String iam() {
            try {
                JSONObject info = info();
                return new JSONObject().put("MAC", mac).put("Type", type).put("Name", info.getString("Name"))
                        .put("IP", info.getString("IP")).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        String gone() {
            return "{\"MAC\":\"" + mac + "\"}";
        }

        private synchronized void disconnect() {
            if (mqtt == null)
                return;
            try {
                if (mqtt.isConnected()) {
                    mqtt.publish("Asaneh/" + topicUser + "/IamGone", gone().getBytes(StandardCharsets.UTF_8), 0, false);
                    mqtt.disconnect();
                }
                mqtt.close();
            } catch (MqttException e) {
                log(e.toString());
            }
            mqtt = null;
        }

        // ---- local network and soft-AP
        synchronized void startLocal() throws Exception {
            InetAddress address = InetAddress.getByName(local);
            tcp = listen(address, this::command);
            boolean held = NetworkInterface.getByInetAddress(address) != null;
            mdns = JmDNS.create(held ? address : InetAddress.getByName("127.0.0.1"), mac);
            if (!held) {
                Field field = HostInfo.class.getDeclaredField("_address");
                field.setAccessible(true);
                field.set(((JmDNSImpl) mdns).getLocalHost(), address);
            }
            mdns.registerService(ServiceInfo.create(SERVICE, mac, PORT, 0, 0, Map.of("type", type)));
            log("local at " + local + ":" + PORT);
        }

        synchronized void startSoftAP() throws IOException {
            ap = listen(InetAddress.getByName(softAP), this::command);
            touch = new MulticastSocket(null);
            touch.setReuseAddress(true);
            touch.bind(new InetSocketAddress(TOUCH_PORT));
            try {
                touch.joinGroup(new InetSocketAddress(InetAddress.getByName(TOUCH_GROUP), 0), null);
            } catch (IOException e) {
                log("smart-config multicast not joined: " + e);
            }
            MulticastSocket socket = touch;
            pool.execute(() -> smartConfig(socket));
            log("soft-AP at " + softAP + ":" + PORT);
        }

        /** Joins the network and broker given by SetSettings; stays in soft-AP mode if that fails. */
        void join(JSONObject settings, SSLSocketFactory fallback) {
            pool.execute(() -> {
                try {
                    String certificate = state.optString("Certificate");
                    connect("ssl://" + settings.getString("MQTTServer") + ":" + settings.getInt("MQTTPort"),
                            settings.getString("Gmail"), settings.getString("Password"),
                            certificate.contains("-----BEGIN") ? trusting(certificate) : fallback);
                    synchronized (this) {
                        if (softAP != null) {
                            closeSoftAP();
                            if (local != null && mdns == null)
                                startLocal();
                        }
                    }
                } catch (Exception e) {
                    log("can't join the broker, stays in soft-AP mode: " + e);
                }
            });
        }

        private void smartConfig(MulticastSocket socket) {
            byte[] buffer = new byte[600];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    byte[] d = packet.getData();
                    int m = TOUCH_MAGIC.length();
                    if (!new String(d, 0, m, StandardCharsets.US_ASCII).equals(TOUCH_MAGIC))
                        continue;
                    int s = d[m] & 0xff, p = d[m + 1 + s + 6] & 0xff;
                    synchronized (this) {
                        state.put("APSSID", new String(d, m + 1, s, StandardCharsets.UTF_8));
                        state.put("APPWD", new String(d, m + 2 + s + 6, p, StandardCharsets.UTF_8));
                    }
                    byte[] answer = (mac + " " + softAP).getBytes(StandardCharsets.US_ASCII);
                    socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                    log("smart-config from " + packet.getSocketAddress());
                } catch (IOException | JSONException | RuntimeException e) {
                    if (!socket.isClosed())
                        log("smart-config: " + e);
                }
            }
        }

        private synchronized void closeSoftAP() {
            close(ap);
            if (touch != null)
                touch.close();
            ap = null;
            softAP = null;
        }

        synchronized void stop() {
            // offline first: a command that arrives meanwhile still finds the queue open
            disconnect();
            queue.shutdownNow();
            closeSoftAP();
            close(tcp);
            if (mdns != null) {
                mdns.unregisterAllServices();
                try {
                    mdns.close();
                } catch (IOException e) {
                    log(e.toString());
                }
                mdns = null;
            }
        }
    }

    public interface Task {
        void run() throws JSONException;
    }

    interface Handler {
        void command(String command, String value, Reply out);
    }

    // ---- TCP frames of app/SendReceive
    ServerSocket listen(InetAddress address, Handler handler) throws IOException {
        ServerSocket server = new ServerSocket();
        server.bind(new InetSocketAddress(address, PORT));
        pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    pool.execute(() -> answer(socket, handler));
                } catch (IOException e) {
                    if (!server.isClosed())
                        e.printStackTrace();
                }
            }
        });
        return server;
    }

    private void answer(Socket socket, Handler handler) {
        try (socket) {
            socket.setSoTimeout(20000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String command = line(in);
            int length = Integer.parseInt(line(in).trim());
            // SendReceive writes the value's UTF-8 bytes and their count
            String value = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            TcpReply out = new TcpReply(socket);
            handler.command(command, value, out);
            while (out.waiting() && in.read() != -1)
                ;
        } catch (IOException | RuntimeException e) {
            // the app closed or gave up
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder s = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1)
                throw new IOException("frame ends early");
            s.append((char) c);
        }
        return s.toString();
    }

    /** The first answer goes on the request's connection, later ones to <app address>:5000. */
    private static class TcpReply implements Reply {
        private Socket socket;
        private final InetAddress app, device;

        TcpReply(Socket socket) {
            this.socket = socket;
            app = socket.getInetAddress();
            device = socket.getLocalAddress();
        }

        synchronized boolean waiting() {
            return socket != null;
        }

        public synchronized void send(String command, String value) {
            try {
                if (socket != null) {
                    write(socket, command, value);
                    socket.close();
                    socket = null;
                } else
                    try (Socket push = new Socket()) {
                        push.bind(new InetSocketAddress(device, 0)); // the app finds the module by this address
                        push.connect(new InetSocketAddress(app, PORT), 2000);
                        write(push, command, value);
                    }
            } catch (IOException e) {
                System.out.println("[device] " + command + " not delivered to " + app + ": " + e);
            }
        }

        private static void write(Socket socket, String command, String value) throws IOException {
            socket.getOutputStream().write((command + "\n" + value + "\n").getBytes(StandardCharsets.UTF_8));
            socket.getOutputStream().flush();
        }
    }

    private static void close(ServerSocket server) {
        try {
            if (server != null)
                server.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // ---- the replies all types share
    void shared(Module m, String c, String v, Reply out) throws JSONException {
        JSONObject s = m.state, info = m.info();
        JSONArray rf = s.getJSONArray("RF"), scenarios = s.getJSONArray("Scenario"), remote = s.getJSONArray("Remote");
        switch (c) {
            case "GetInfo":
                out.send(c, info.toString());
                break;
            case "GetTime":
                out.send(c, clock(m).toString());
                break;
            case "SetTime": {
                JSONObject t = new JSONObject(v);
                Calendar now = Calendar.getInstance();
                int target = (t.getInt("Day") - 1) * 1440 + t.getInt("Time"),
                        current = (now.get(Calendar.DAY_OF_WEEK) - 1) * 1440 + now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
                s.put("ClockOffset", (target - current) * 60000L);
                out.send(c, clock(m).toString());
                break;
            }
            case "Restart": {
                JSONObject r = new JSONObject(v);
                info.put("Wifi", r.getInt("Wifi")).put("Auto", r.getInt("Auto"));
                out.send(c, new JSONObject().put("Wifi", info.get("Wifi")).put("Auto", info.get("Auto")).toString());
                break;
            }
            case "SetLocation": {
                JSONObject l = new JSONObject(v);
                info.put("Latitude", l.getDouble("Latitude")).put("Longitude", l.getDouble("Longitude")).put("UTC", l.getInt("UTC"));
                out.send(c, l.toString());
                break;
            }
            case "GetRemote":
                out.send(c, remote.toString());
                break;
            case "PairRemote": {
                JSONObject p = new JSONObject(v);
                int i = p.getInt("Index"), kind = p.getInt("Type");
                if (kind == 2 && i >= 0 && i < 4) {
                    remote.put(i, false);
                    out.send(c, new JSONObject().put("Type", 2).put("Index", i).toString());
                } else if (kind == 1 && (i < 0 || i >= 4))
                    out.send("AddRemote", new JSONObject().put("Status", "Wrong index").toString());
                else if (kind == 1)
                    // learning: a remote is pressed within a second, or learning times out
                    m.later(1000, () -> {
                        if (!s.getBoolean("RemotePressed"))
                            out.send("AbortLearning", "");
                        else {
                            remote.put(i, true);
                            out.send("AddRemote", new JSONObject().put("Status", "Successful").put("Index", i).toString());
                        }
                    });
                break;
            }
            case "RF.GetCodes":
                out.send(c, rf.toString());
                break;
            case "RF.Add": {
                String name = new JSONObject(v).optString("Name");
                if (name.isEmpty())
                    out.send(c, new JSONObject().put("Error", "No name").toString());
                else {
                    rf.put(new JSONObject().put("Name", name).put("Code", 0));
                    out.send(c, new JSONObject().put("Name", name).toString());
                }
                break;
            }
            case "RF.Pair": {
                int i = new JSONObject(v).getInt("Index");
                if (i >= 0 && i < rf.length())
                    m.later(1000, () -> {
                        boolean pressed = s.getBoolean("RemotePressed");
                        int code = pressed ? 1 + random.nextInt(0xFFFFFF) : 0;
                        if (i >= rf.length())
                            return;
                        rf.getJSONObject(i).put("Code", code);
                        out.send(c, new JSONObject().put("Index", i).put("Code", code)
                                .put("Status", pressed ? "Successful" : "No code received").toString());
                    });
                break;
            }
            case "RF.Rename": {
                JSONObject r = new JSONObject(v);
                int i = r.getInt("Index");
                if (i >= 0 && i < rf.length()) {
                    rf.getJSONObject(i).put("Name", r.getString("Name"));
                    out.send(c, r.toString());
                }
                break;
            }
            case "RF.Remove": {
                int i = new JSONObject(v).getInt("Index");
                if (i >= 0 && i < rf.length()) {
                    rf.remove(i);
                    out.send(c, new JSONObject().put("Index", i).toString());
                }
                break;
            }
            case "RF.RemoveMultiple": {
                JSONArray a = new JSONArray(v);
                List<Integer> indexes = new ArrayList<>();
                for (int k = 0; k < a.length(); k++)
                    indexes.add(a.getInt(k));
                indexes.sort(null);
                for (int k = indexes.size() - 1; k >= 0; k--)
                    if (indexes.get(k) < rf.length())
                        rf.remove(indexes.get(k));
                out.send(c, a.toString());
                break;
            }
            case "Scenario.Get":
                out.send(c, scenarios.toString());
                break;
            case "Scenario.Add": {
                JSONObject n = new JSONObject(v);
                int i = n.optInt("I", -1);
                if (i < 0 || i > 255 || find(scenarios, i) >= 0)
                    for (i = 0; i < 256 && find(scenarios, i) >= 0; i++)
                        ;
                if (i == 256)
                    out.send(c, new JSONObject().put("Error", "No free index").toString());
                else {
                    scenarios.put(n.put("I", i));
                    out.send(c, n.toString());
                }
                break;
            }
            case "Scenario.Edit": {
                JSONObject n = new JSONObject(v);
                int k = find(scenarios, n.optInt("I", -1));
                if (k < 0)
                    out.send(c, new JSONObject().put("Error", "No such scenario").toString());
                else {
                    scenarios.put(k, n);
                    out.send(c, n.toString());
                }
                break;
            }
            case "Scenario.Delete": {
                int i = new JSONObject(v).getInt("I"), k = find(scenarios, i);
                if (k < 0)
                    out.send(c, new JSONObject().put("Error", "No such scenario").toString());
                else {
                    scenarios.remove(k);
                    out.send(c, new JSONObject().put("I", i).toString());
                }
                break;
            }
            case "Scenario.Play": {
                int i = new JSONObject(v).getInt("I");
                if (find(scenarios, i) >= 0)
                    s.put("Played", i);
                break;
            }
            case "OTA.Start": {
                int code = v.isEmpty() ? -1 : new JSONObject(v).optInt("Code", -1), run = ++m.otaRun;
                out.send(c, ota(code < 0 ? "Failed" : "Successful", 0));
                for (int p = 25; code >= 0 && p <= 100; p += 25) {
                    int progress = p;
                    m.later(progress * 8L, () -> {
                        if (m.otaRun != run)
                            return;
                        s.put("OTAProgress", progress);
                        out.send("OTA.Write", ota("Successful", progress));
                        if (progress == 100) {
                            s.put("Firmware", code);
                            out.send("OTA.Finish", ota("Successful", 100));
                        }
                    });
                }
                break;
            }
            case "OTA.Stop":
                m.otaRun++;
                s.remove("OTAProgress");
                out.send(c, v);
                break;
            case "OTA.Restart":
                if (s.has("Firmware"))
                    info.put("Version", s.remove("Firmware"));
                s.remove("OTAProgress");
                out.send(c, v);
                break;
            case "Certificate":
                s.put("Certificate", v);
                out.send(c, "Received");
                break;
            case "SetSettings":
                s.put("Settings", new JSONObject(v));
                out.send(c, "Received");
                m.join(s.getJSONObject("Settings"), ssl);
                break;
            default:
                m.log("no reply to " + c);
        }
    }

    static JSONObject clock(Module m) throws JSONException {
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(System.currentTimeMillis() + m.state.getLong("ClockOffset"));
        return new JSONObject().put("Time", t.get(Calendar.HOUR_OF_DAY) * 60 + t.get(Calendar.MINUTE))
                .put("Day", t.get(Calendar.DAY_OF_WEEK));
    }

    static String ota(String status, int value) throws JSONException {
        return new JSONObject().put("Status", status).put("Value", value).toString();
    }

    /**
     * The relay list ("Relays": State, Name, BackTime, LastState each) of the NS-P51, NS-RF1, NS-R81/R82 and NT-R41:
     * Relays.GetState, Relays.Output (answered with every relay's change, 2 for those that did not change) and
     * Relays.SetRelayInfo. False for another command.
     */
    static boolean relays(Module m, String c, String v, Reply out) throws JSONException {
        JSONArray relays = m.state.getJSONArray("Relays");
        JSONObject in = v.startsWith("{") ? new JSONObject(v) : new JSONObject();
        if (c.equals("Relays.GetState"))
            out.send(c, relays.toString());
        else if (c.equals("Relays.Output")) {
            int index = in.getInt("Index");
            JSONArray states = new JSONArray();
            for (int i = 0; i < relays.length(); i++)
                states.put(i == index ? (in.getBoolean("Status") ? 1 : 0) : 2);
            relays.getJSONObject(index).put("State", in.getBoolean("Status"));
            out.send(c, states.toString());
        } else if (c.equals("Relays.SetRelayInfo")) {
            JSONObject relay = relays.getJSONObject(in.getInt("Index"));
            for (String key : new String[]{"Name", "BackTime", "LastState"})
                relay.put(key, in.get(key));
            out.send(c, v);
        } else
            return false;
        return true;
    }

    /** The SIM modules' SMS number list (SMS.AddNumber, SMS.RemoveNumber) and SMS mode (SIM.Mode), kept in sms. */
    static void sms(Module m, JSONObject sms, String c, String v, Reply out) throws JSONException {
        JSONObject in = new JSONObject(v);
        if (c.equals("SIM.Mode"))
            m.info().put("SMSmode", in.getBoolean("SMS"));
        else {
            String number = in.getString("Number");
            JSONArray numbers = sms.getJSONArray("Numbers"), kept = new JSONArray();
            for (int i = 0; i < numbers.length(); i++)
                if (!numbers.getString(i).equals(number))
                    kept.put(numbers.getString(i));
            if (c.equals("SMS.AddNumber"))
                kept.put(number);
            m.put("SMS", sms.put("Numbers", kept));
        }
        out.send(c, v);
    }

    /**
     * The Automatic mode's schedules (Automatic.Schedule.Add/Edit/Remove) in a's "S", kept by start time as the app
     * lists them (its list indexes are the device's); a schedule on no day is refused. False for another command.
     */
    static boolean schedules(Module m, String c, JSONObject r, String v, JSONObject a, Reply out) throws JSONException {
        JSONArray schedules = a.getJSONArray("S");
        switch (c) {
            case "Automatic.Schedule.Add":
                if (r.getInt("D") == 0) {
                    out.send(c, new JSONObject().put("Error", "No day selected").toString());
                    return true;
                }
                schedules.put(r);
                break;
            case "Automatic.Schedule.Edit": {
                JSONObject e = new JSONObject(v);
                e.remove("Index");
                schedules.put(r.getInt("Index"), e);
                break;
            }
            case "Automatic.Schedule.Remove":
                schedules.remove(r.getInt("Index"));
                break;
            default:
                return false;
        }
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < schedules.length(); i++)
            list.add(schedules.getJSONObject(i));
        list.sort(Comparator.comparingInt(o -> o.optInt("ST")));
        m.put("Automatic", a.put("S", new JSONArray(list)));
        out.send(c, v);
        return true;
    }

    static int find(JSONArray scenarios, int index) throws JSONException {
        for (int k = 0; k < scenarios.length(); k++)
            if (scenarios.getJSONObject(k).optInt("I", -1) == index)
                return k;
        return -1;
    }

    /** A socket factory trusting the given PEM certificate(s). */
    public static SSLSocketFactory trusting(String pem) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        int n = 0;
        for (Certificate cert : CertificateFactory.getInstance("X.509")
                .generateCertificates(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII))))
            store.setCertificateEntry("cert" + n++, cert);
        return trusting(store);
    }

    public static SSLSocketFactory trusting(KeyStore store) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        return context.getSocketFactory();
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        List<String[]> devices = new ArrayList<>();
        String[] softAP = null;
        for (int i = 0; i < args.length; i++)
            if (args[i].equals("--softap"))
                softAP = new String[]{args[++i], args[++i]};
            else if (args[i].startsWith("--"))
                o.put(args[i], args[++i]);
            else
                devices.add(args[i].split(":", 3));
        SSLSocketFactory ssl = null;
        String trust = o.get("--trust");
        if (trust != null && Files.readString(Path.of(trust), StandardCharsets.ISO_8859_1).contains("-----BEGIN"))
            ssl = trusting(Files.readString(Path.of(trust)));
        else if (trust != null) {
            KeyStore store = KeyStore.getInstance(trust.endsWith(".jks") ? "JKS" : "PKCS12");
            try (InputStream in = new FileInputStream(trust)) {
                store.load(in, o.getOrDefault("--trust-password", "changeit").toCharArray());
            }
            ssl = trusting(store);
        }
        DeviceStandIn standIn = new DeviceStandIn(o.get("--broker"), o.get("--user"), o.get("--password"), ssl);
        String local = o.get("--local");
        for (String[] d : devices) {
            standIn.play(d[0], d[1], d.length > 2 ? d[2] : null, local);
            local = next(local);
        }
        if (softAP != null) {
            String[] d = softAP[1].split(":", 3);
            standIn.playUnprovisioned(d[0], d[1], d.length > 2 ? d[2] : null, local, softAP[0]);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        standIn.start();
        Thread.currentThread().join();
    }

    /** The next IPv4 address (last octet + 1), or null for null. */
    static String next(String address) throws IOException {
        if (address == null)
            return null;
        byte[] b = InetAddress.getByName(address).getAddress();
        b[3]++;
        return InetAddress.getByAddress(b).getHostAddress();
    }
}
