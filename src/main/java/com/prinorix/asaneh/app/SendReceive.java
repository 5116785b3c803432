/*
 * Exchanges command and value pairs with devices over TCP port 5000, using a client thread per
 * send and a single server thread for incoming messages. Each outgoing message is a command line,
 * a line with the value's byte count, and the value. It is sent plain or, when security is on,
 * AES-CBC encrypted behind a two-byte length. The secure flag and key live in this object and are
 * copied into the Server when it is created or when security changes, while each Client takes a
 * snapshot at send time. setInterfaceMessageReceived has to run before beginServer, since it
 * creates the Server the thread runs.
 */
package com.prinorix.asaneh.app;

import com.prinorix.asaneh.MyLOG;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class SendReceive {

    private Server server;
    private boolean secure = false;
    private String key;
    private InterfaceMessageReceived listener;

    /**
     * Rebuilds an AES key from the encoded bytes of key. The cipher rejects keys that are not 16,
     * 24 or 32 bytes long and IVs that are not 16 bytes.
     */
    public static byte[] encrypt(byte[] plainText, SecretKey key, byte[] iv) throws Exception {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getEncoded(), "AES"), new IvParameterSpec(iv));

        return cipher.doFinal(plainText);
    }

    /**
     * Key bytes come from the string in the platform default charset. Any failure, such as a wrong
     * key or bad padding, is printed and returned as the literal result "Error!" rather than
     * thrown.
     */
    public static String decrypt(byte[] cipherText, final String secretKey, byte[] iv) {
        try {
            MyLOG.LOG("AES", "cipherText = " + Arrays.toString(cipherText));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey.getBytes(), "AES"), new IvParameterSpec(iv));
            byte[] plainText = cipher.doFinal(cipherText);
            return new String(plainText);
        } catch (Exception e) {
            e.printStackTrace();
            return "Error!";
        }
    }

    /**
     * Same as the string-key decrypt but takes the key bytes from an existing SecretKey.
     */
    public static String decrypt(byte[] cipherText, final SecretKey secretKey, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey.getEncoded(), "AES"), new IvParameterSpec(iv));
            byte[] plainText = cipher.doFinal(cipherText);
            return new String(plainText);
        } catch (Exception e) {
            e.printStackTrace();
            return "Error!";
        }
    }

    /**
     * If no Server exists yet the key is only stored, and setInterfaceMessageReceived applies it
     * when it creates one.
     */
    public void enableSecurity(String key) {
        secure = true;
        if (server != null) {
            server.secure = true;
            server.secretKey = new SecretKeySpec(key.getBytes(), "AES");
        }
        this.key = key;
    }

    /**
     * key is kept, so later Clients still get it but ignore it while secure is false.
     */
    public void disableSecurity() {
        secure = false;
        if (server != null)
            server.secure = false;
    }

    /**
     * The reply goes to the listener given here, on the client thread, not to the stored one.
     */
    void send(String command, String value, String ip, InterfaceMessageReceived listener) {
        new Thread(new Client(secure, key, command, value, ip, listener)).start();
    }

    /**
     * Replies go to the listener stored by setInterfaceMessageReceived. Before that call the
     * listener is null and replies are dropped after logging.
     */
    void send(String command, String value, String ip) {
        new Thread(new Client(secure, key, command, value, ip, listener)).start();
    }

    void setInterfaceMessageReceived(InterfaceMessageReceived listener) {
        this.listener = listener;
        // Each call builds a fresh Server. A thread already started by beginServer keeps the old
        // one, so later security changes reach only the new object.
        server = new Server(this.listener);
        server.secure = secure;
        if (secure)
            server.secretKey = new SecretKeySpec(key.getBytes(), "AES");
    }

    void beginServer() {
        // If server is still null, the new thread has no task and ends at once.
        new Thread(server).start();
    }

    public interface InterfaceMessageReceived {
        void onMessage(String ip, String part, String Value);
    }

    private static class Server implements Runnable {
        private final InterfaceMessageReceived listener;
        private boolean secure;
        private SecretKey secretKey;

        Server(InterfaceMessageReceived listener) {
            this.listener = listener;
            secure = false;
        }

        @Override
        public void run() {
            try {
                // One thread handles connections one at a time, so a slow sender delays the next.
                // An IOException from binding or accepting ends the loop.
                ServerSocket serverSocket = new ServerSocket(5000);
                while (true) {
                    Socket socket = serverSocket.accept();
                    try {
                    String ip = socket.getInetAddress().toString().substring(1);
                    String part = "", value = "";
                    if (secure) {
                        byte[] iv = new byte[16];
                        new SecureRandom().nextBytes(iv);
                    } else {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                        // readLine returns null at end of stream, so a sender that closes early
                        // delivers a null part or value to the listener.
                        part = bufferedReader.readLine();
                        value = bufferedReader.readLine();
                        bufferedReader.close();
                    }
                    MyLOG.LOG(secure ? "SECURE_TCP2 <= " :
                            "TCP2 <= " + part + " : " + value);
                    // The listener runs on this server thread.
                    if (listener != null)
                        listener.onMessage(ip, part, value);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Closing in finally frees the socket even when reading fails.
                        try { socket.close(); } catch (IOException ignored) { }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static class Client implements Runnable {
        private final String command, value, ip;
        private final InterfaceMessageReceived listener;
        private final boolean secure;
        private SecretKey secretKey;

        Client(boolean secure, String key, String command, String value, String ip, InterfaceMessageReceived listener) {
            MyLOG.LOG("TCP => [" + ip + "] " + command + " : " + value);
            this.secure = secure;
            this.command = command;
            this.value = value;
            this.listener = listener;
            this.ip = ip;
            // A key is built whenever one exists, even in plain mode, where it goes unused.
            if (key != null)
                secretKey = new SecretKeySpec(key.getBytes(), "AES");
        }

        @Override
        public void run() {
            Socket socket = null;
            try {
                socket = new Socket(ip, 5000);
                // Reads wait at most 15 seconds. A timeout throws and is caught below, so no reply
                // reaches the listener.
                socket.setSoTimeout(15000);
                DataOutputStream dataOutputStream = new DataOutputStream(socket.getOutputStream());
                if (secure) {
                    byte[] iv = new byte[16];
                    SecureRandom random = new SecureRandom();
                    random.nextBytes(iv);

                    // The length line counts the value's bytes in the default charset. Command
                    // "relay" with value "on" gives "relay\n2\non", 10 bytes, which PKCS5 padding
                    // turns into 16 encrypted bytes.
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    text.write(command.getBytes());
                    text.write('\n');
                    text.write(String.valueOf(value.getBytes().length).getBytes());
                    text.write('\n');
                    text.write(value.getBytes());

                    byte[] encrypt = encrypt(text.toByteArray(), secretKey, iv);
                    text.reset();

                    // two-byte big-endian length, then the encrypted block
                    text.write(encrypt.length >> 8);
                    // write(int) keeps only the low 8 bits, so the header holds lengths up to
                    // 65535. A 16-byte block goes out as 0x00 0x10 followed by the block.
                    text.write(encrypt.length & 0xFF);
                    text.write(encrypt);
                    dataOutputStream.write(text.toByteArray());
                    text.reset();
                    text.close();

                    // The reply is taken from a single read of up to 3000 bytes, then trimmed to
                    // the count read.
                    byte[] buffer =  new byte[3000];
                    InputStream in = socket.getInputStream();
                    int c = in.read(buffer);
                    MyLOG.LOG("AES", "Count = " + c + " , Array = " + Arrays.toString(buffer));
                    byte[] buf = new byte[c];
                    System.arraycopy(buffer, 0, buf, 0, c);
                    String content = decrypt(buf, secretKey, iv);
                    // A decrypted reply "status\non\n" gives part "status" and value "on", since
                    // value runs from after the first newline up to the last one.
                    String part = content.substring(0, content.indexOf('\n'));
                    String value = content.substring(content.indexOf('\n') + 1, content.lastIndexOf('\n'));
                    MyLOG.LOG("SECURE_TCP1 <= [" + part + " : " + value + "]");
                    if (listener != null)
                        listener.onMessage(ip, part, value);
                } else {
                    // writeBytes sends only the low byte of each char of command, while the value
                    // is sent as default-charset bytes, matching its length line.
                    dataOutputStream.writeBytes(command);
                    dataOutputStream.write('\n');
                    dataOutputStream.writeBytes(String.valueOf(value.getBytes().length));
                    dataOutputStream.write('\n');
                    dataOutputStream.write(value.getBytes());
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // The plain reply is two lines, part then value.
                    String part = bufferedReader.readLine();
                    String value = bufferedReader.readLine();
                    MyLOG.LOG("TCP1 <= " + part + " : " + value);
                    if (listener != null)
                        listener.onMessage(ip, part, value);
                    bufferedReader.close();
                }
                // Closing the output stream also closes the socket. The finally block closes it
                // again in case an exception skipped this line.
                dataOutputStream.close();
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (socket != null)
                    try { socket.close(); } catch (IOException ignored) { }
            }
        }
    }
}
