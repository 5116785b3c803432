/*
 * Replacement for the smart-config library that app/WizardActivity uses (the library is not served by
 * any registry reachable here). It is written from that caller alone, with its own simple wire format:
 *
 *   request, UDP to port PORT of the broadcast address 255.255.255.255 (setPackageBroadcast(true)) or of
 *   the multicast group GROUP (false), repeated every 500 ms:
 *     "ASANEH-TOUCH" (ASCII), 1 byte SSID length, SSID bytes, 6 BSSID bytes, 1 byte password length,
 *     password bytes
 *   answer of each device that takes the settings, UDP back to the sender's address and port:
 *     "<MAC as 12 hex digits> <IPv4 address of the device>" (ASCII)
 *
 * executeForResult() sends until one device has answered (the count of that call), the timeout has
 * passed or interrupt() is called; the listener hears of each new device (by MAC) as it answers.
 * The device stand-in (stubs/hosts DeviceStandIn, a module waiting in soft-AP mode) answers it.
 */
package com.espressif.iot.esptouch;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class EsptouchTask {
    public static final int PORT = 5001;
    public static final String MAGIC = "ASANEH-TOUCH";
    public static final String GROUP = "239.255.50.1";
    static final int COUNT = 1;
    static final long TIMEOUT = 60000;

    public interface Listener {
        void onEsptouchResultAdded(IEsptouchResult result);
    }

    private final byte[] request;
    private boolean broadcast;
    private Listener listener;
    private volatile boolean interrupted;
    private volatile DatagramSocket socket;

    /** The context is not needed here: sending and receiving UDP takes no Android service. */
    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] magic = MAGIC.getBytes(StandardCharsets.US_ASCII);
        out.write(magic, 0, magic.length);
        out.write(apSsid.length);
        out.write(apSsid, 0, apSsid.length);
        out.write(apBssid, 0, 6);
        out.write(apPassword.length);
        out.write(apPassword, 0, apPassword.length);
        request = out.toByteArray();
    }

    public void setPackageBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    public void setEsptouchListener(Listener listener) {
        this.listener = listener;
    }

    /** Blocks until a device answered, TIMEOUT passed or interrupt() was called. */
    public IEsptouchResult executeForResult() {
        Result result = new Result(false, false, null);
        Set<String> found = new HashSet<>();
        try (DatagramSocket s = new DatagramSocket()) {
            socket = s;
            s.setBroadcast(true);
            s.setSoTimeout(500);
            InetAddress to = InetAddress.getByName(broadcast ? "255.255.255.255" : GROUP);
            long end = System.currentTimeMillis() + TIMEOUT;
            byte[] buffer = new byte[64];
            while (!interrupted && found.size() < COUNT && System.currentTimeMillis() < end) {
                s.send(new DatagramPacket(request, request.length, to, PORT));
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                try {
                    s.receive(answer);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                String[] device = new String(buffer, 0, answer.getLength(), StandardCharsets.US_ASCII).trim().split(" ");
                if (device.length == 2 && found.add(device[0])) {
                    result = new Result(true, false, InetAddress.getByName(device[1]));
                    if (listener != null)
                        listener.onEsptouchResultAdded(result);
                }
            }
        } catch (IOException e) {
            if (!interrupted)
                e.printStackTrace();
        }
        return interrupted && !result.isSuc() ? new Result(false, true, null) : result;
    }

    /** Stops sending; a waiting executeForResult returns at once. */
    public void interrupt() {
        interrupted = true;
        DatagramSocket s = socket;
        if (s != null)
            s.close();
    }

    private static class Result implements IEsptouchResult {
        private final boolean suc, cancelled;
        private final InetAddress address;

        Result(boolean suc, boolean cancelled, InetAddress address) {
            this.suc = suc;
            this.cancelled = cancelled;
            this.address = address;
        }

        public boolean isSuc() {
            return suc;
        }

        public InetAddress getInetAddress() {
            return address;
        }

        public boolean isCancelled() {
            return cancelled;
        }
    }
}
