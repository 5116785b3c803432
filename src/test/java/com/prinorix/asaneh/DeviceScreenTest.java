package com.prinorix.asaneh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The set-up that the module screens' tests share: one module of the stand-in in local-network
 * mode on its own loopback address, and its device screen opened from a pinned shortcut.
 */
public abstract class DeviceScreenTest<A extends AppCompatActivity> {
    protected final String type, mac, ip;
    private final Class<A> screen;
    protected DeviceStandIn standIn;
    protected DeviceStandIn.Module device;
    protected ActivityController<A> controller;
    protected A main;

    protected DeviceScreenTest(Class<A> screen, String type, String mac, String ip) {
        this.screen = screen;
        this.type = type;
        this.mac = mac;
        this.ip = ip;
    }

    @Before
    public void playTheDevice() throws Exception {
        standIn = Hosts.playLocal(type, mac, ip);
        device = standIn.module(mac);
    }

    @After
    public void stopTheDevice() {
        standIn.stop();
    }

    /**
     * Opens the screen from its shortcut, runs the start() that it posts for one second later,
     * waits until ready holds and lets the rest of start()'s answers arrive.
     */
    protected void open(BooleanSupplier ready) {
        controller = Robolectric.buildActivity(screen, Hosts.shortcut(screen, type, mac, ip)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.waitUntil(ready);
        Hosts.settle();
    }
}
