package com.prinorix.asaneh;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.prinorix.asaneh.stubs.DeviceStandIn;

import java.util.function.BooleanSupplier;

/** Test helper: the device stand-in in local-network mode, and waiting for replies that come on other threads. */
public final class Hosts {
    /** The loopback address that the stand-in's first module listens on (port 5000). */
    public static final String DEVICE_IP = "127.0.0.2";

    private Hosts() {
    }

    /** Starts the device stand-in with one module of this type on DEVICE_IP, before the app starts. */
    public static DeviceStandIn playLocal(String type, String mac) throws Exception {
        return playLocal(type, mac, DEVICE_IP);
    }

    /** As playLocal(type, mac), on another loopback address, so that test runs going on at once don't clash on port 5000. */
    public static DeviceStandIn playLocal(String type, String mac, String ip) throws Exception {
        DeviceStandIn standIn = new DeviceStandIn(null, "", "", null);
        standIn.play(type, mac, mac, ip);
        standIn.start();
        return standIn;
    }

    /**
     * The intent of a pinned shortcut to a device screen (MAC, Type, IP), as FragmentHome pins it,
     * with the app in local-network mode.
     */
    public static Intent shortcut(Class<?> screen, String type, String mac) {
        return shortcut(screen, type, mac, DEVICE_IP);
    }

    /** As shortcut(screen, type, mac), for a device at ip. */
    public static Intent shortcut(Class<?> screen, String type, String mac, String ip) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("LocalNetwork", true).commit();
        return new Intent(context, screen).putExtra("MAC", mac).putExtra("Type", type).putExtra("IP", ip);
    }

    /**
     * Lets the answers to requests sent together (each on its own connection, e.g. start()'s) arrive
     * and be handled, so that a late one can't overwrite what the next step changes.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
