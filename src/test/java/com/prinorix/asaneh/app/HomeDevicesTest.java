/*
 * Runs the app against a device played by DeviceStandIn in two ways: through the Cloud account's
 * MQTT broker after login, and on the local network without any account. In both, the test waits
 * until the app's device object reports the version 7 that the played info carries, and until the
 * Home list holds the device's MAC. tearDown stops only what a test started, since the local test
 * starts no Cloud.
 */
package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;

/** A played device on the Home tab, online and in local-network mode, and a reply that reaches its object. */
@RunWith(RobolectricTestRunner.class)
public class HomeDevicesTest {
    private static final String USER = "home@example.com", MAC = "D5D5D5000005";
    private DeviceStandIn standIn;
    private Cloud cloud;

    @After
    public void tearDown() {
        if (standIn != null) standIn.stop();
        if (cloud != null) cloud.close();
    }

    /**
     * Every item's MAC is compared, so the device counts as listed wherever it sits in the
     * adapter.
     */
    private static boolean listed(ListView list) {
        for (int i = 0; i < list.getCount(); i++)
            if (((Device) list.getItemAtPosition(i)).getMac().equals(MAC)) return true;
        return false;
    }

    @Test
    public void afterLoginHomeListsTheAccountsDeviceWhichAnswersWhoIsAndGetInfo() throws Exception {
        cloud = Cloud.start(USER, "secret");
        cloud.server.addDevice(USER, MAC, "NM-R21", "Lamp");
        // The device joins the app's broker over SSL, using the account's MQTT password taken from
        // the server.
        standIn = new DeviceStandIn("ssl://" + cloud.broker.getHost() + ":" + cloud.broker.getPort(), USER, cloud.server.mqttPassword(USER), null);
        // The played module reports Version 7 in its info, the value later expected in
        // versionCode.
        standIn.play("NM-R21", MAC, "Lamp", null).info().put("Version", 7);
        standIn.start();
        MainActivity activity = cloud.login(USER, "secret");
        ListView list = activity.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> listed(list));
        // The wizard's WhoIs: the Iam brings the device in and starts it, which asks GetInfo.
        Asaneh asaneh = (Asaneh) activity.getApplication();
        asaneh.sendMQTT("Asaneh/" + USER + "/WhoIs", "");
        Hosts.waitUntil(() -> asaneh.getDevice(MAC).versionCode == 7);
    }

    @Test
    public void localNetworkModeListsTheDeviceThatMdnsFindsAndTakesItsReply() throws Exception {
        standIn = Hosts.playLocal("NM-R21", MAC, "127.0.0.58");
        standIn.module(MAC).info().put("Version", 7);
        Context context = RuntimeEnvironment.getApplication();
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // The app is given a Wi-Fi connection with a loopback address, in the same range as the
        // device's 127.0.0.58.
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ButtonOffline).performClick();
        // Idling the main looper for 100 milliseconds lets work posted by the offline button run
        // before the waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // mDNS brings the device in and starts it, which asks GetInfo over TCP; refresh lists it.
        Asaneh asaneh = (Asaneh) activity.getApplication();
        Hosts.waitUntil(() -> asaneh.getDevice(MAC) != null && asaneh.getDevice(MAC).versionCode == 7);
        assertEquals("NM-R21", asaneh.getDevice(MAC).getType());
        // The list is read only after the refresh, which is what puts the found device on it.
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ImageViewRefresh).performClick();
        ListView list = activity.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> listed(list));
    }
}
