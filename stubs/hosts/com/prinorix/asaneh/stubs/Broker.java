/*
 * Launcher for the MQTT broker that the app talks to: it runs Debian's mosquitto (/usr/sbin/mosquitto),
 * not a broker of its own. At start it makes a self-signed certificate with openssl (CN=127.0.0.1,
 * subjectAltName IP:127.0.0.1 and DNS:localhost), writes a config to a temporary folder and opens one
 * TLS listener on 127.0.0.1 at a free port, with password authentication: user name = the account,
 * password = the MQTT password that the server stand-in hands out in its Login reply (setPassword,
 * hashed with mosquitto_passwd, reloaded with SIGHUP). stop() ends the mosquitto it started.
 *
 * The app connects with paho to ssl://host:port using paho's default SSL socket factory, which trusts
 * what the JVM's default trust store trusts; trust() points the JVM at this broker's trust store.
 */
package com.prinorix.asaneh.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class Broker {
    public static final String HOST = "127.0.0.1";
    public static final String TRUST_STORE_PASSWORD = "changeit";

    private final Map<String, String> passwords = new LinkedHashMap<>();
    private Path dir, passwordFile, log, trustStore;
    private Process process;
    private int port;
    private String certificatePem;

    public synchronized Broker start() throws Exception {
        dir = Files.createTempDirectory("asaneh-broker");
        Path cert = dir.resolve("cert.pem"), key = dir.resolve("key.pem");
        run("openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "365",
                "-subj", "/CN=" + HOST, "-addext", "subjectAltName=IP:" + HOST + ",DNS:localhost",
                "-keyout", key.toString(), "-out", cert.toString());
        certificatePem = Files.readString(cert);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        try (InputStream in = Files.newInputStream(cert)) {
            keyStore.setCertificateEntry("asaneh-broker", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        trustStore = dir.resolve("truststore.p12");
        try (var out = Files.newOutputStream(trustStore)) {
            keyStore.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }

        passwordFile = dir.resolve("passwd");
        log = dir.resolve("mosquitto.log");
        writePasswords();
        try (var socket = new java.net.ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Path config = dir.resolve("mosquitto.conf");
        Files.writeString(config, "listener " + port + " " + HOST + "\n"
                + "certfile " + cert + "\nkeyfile " + key + "\n"
                + "password_file " + passwordFile + "\nallow_anonymous false\n"
                + "user " + System.getProperty("user.name") + "\n"
                + "log_dest file " + log + "\n");
        process = new ProcessBuilder("/usr/sbin/mosquitto", "-c", config.toString())
                .redirectErrorStream(true).redirectOutput(dir.resolve("mosquitto.out").toFile()).start();
        waitForLog(" running", 1);
        return this;
    }

    public int getPort() {
        return port;
    }

    public String getHost() {
        return HOST;
    }

    public String getCertificatePem() {
        return certificatePem;
    }

    public Path getTrustStore() {
        return trustStore;
    }

    /**
     * Lets the given account connect with this password (replaces an earlier one).
     */
    public synchronized void setPassword(String user, String password) throws Exception {
        passwords.put(user, password);
        writePasswords();
        if (process != null && process.isAlive()) {
            int reloads = count("Reloading config.");
            run("kill", "-HUP", String.valueOf(process.pid()));
            waitForLog("Reloading config.", reloads + 1);
        }
    }

    /**
     * Makes this JVM trust the broker's certificate: sets javax.net.ssl.trustStore (read by paho's
     * default SSL socket factory at each connect) and the default SSLContext. Call before the app
     * connects; the trust store is this broker's alone.
     */
    public void trust() throws Exception {
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(trustStore)) {
            keyStore.load(in, TRUST_STORE_PASSWORD.toCharArray());
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        SSLContext.setDefault(context);
    }

    public synchronized void stop() {
        if (process != null) {
            process.destroy();
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            process = null;
        }
        if (dir != null) {
            try (Stream<Path> files = Files.walk(dir)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void writePasswords() throws Exception {
        StringBuilder text = new StringBuilder();
        passwords.forEach((user, password) -> text.append(user).append(':').append(password).append('\n'));
        Files.writeString(passwordFile, text);
        if (!passwords.isEmpty())
            run("mosquitto_passwd", "-U", passwordFile.toString());
    }

    private int count(String text) throws IOException {
        if (!Files.exists(log))
            return 0;
        return (int) Files.readAllLines(log).stream().filter(l -> l.contains(text)).count();
    }

    private void waitForLog(String text, int times) throws Exception {
        for (int i = 0; i < 200 && count(text) < times; i++) {
            if (!process.isAlive())
                break;
            Thread.sleep(50);
        }
        if (count(text) < times)
            throw new IOException("mosquitto: " + (Files.exists(log) ? Files.readString(log) : "")
                    + Files.readString(dir.resolve("mosquitto.out")));
    }

    private static void run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0)
            throw new IOException(String.join(" ", command) + " failed: " + output);
    }
}
