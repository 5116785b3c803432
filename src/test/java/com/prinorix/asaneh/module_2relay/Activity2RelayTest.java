package com.prinorix.asaneh.module_2relay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Activity2RelayTest {
    private static final String MAC = "A0B1C2D3E4F5";
    private DeviceStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal("NM-R21", MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void startAsksTheClock() throws Exception {
        Activity2Relay activity = Robolectric.buildActivity(Activity2Relay.class, Hosts.shortcut(Activity2Relay.class, "NM-R21", MAC)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        android.widget.TextView time = activity.getSupportActionBar().getCustomView().findViewById(com.prinorix.asaneh.R.id.TextViewTime);
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
    }
}
