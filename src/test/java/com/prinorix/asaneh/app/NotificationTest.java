package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_2relay.Activity2Relay;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Device notifications, routed by the MQTT service that the system restarted without an intent. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * USER is both the cloud account and the second part of every topic, as in
     * Asaneh/<USER>/WhoIs.
     */
    private static final String USER = "notify@example.com", MAC = "D5D5D5000029";
    private Cloud cloud;
    private DeviceStandIn standIn;
    private MQTTService service;

    @After
    public void tearDown() {
        if (service != null) service.onDestroy();
        if (standIn != null) standIn.stop();
        cloud.close();
    }

    /**
     * Only notifications on the "Devices" channel are counted; those posted on any other channel
     * are ignored.
     */
    private static List<Notification> deviceNotifications(Context context) {
        List<Notification> list = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            if ("Devices".equals(n.getChannelId())) list.add(n);
        return list;
    }

    @Test
    public void restartedServiceReloadsSavedDevicesAndPostsTheSelectedNotifications() throws Exception {
        cloud = Cloud.start(USER, "secret");
        // The device's command topic; the SetKey1 and SetKey2 suffixes are appended to it below.
        String topic = "Asaneh/" + USER + "/NM-R21/" + MAC + "/Device/";
        standIn = new DeviceStandIn("ssl://" + cloud.broker.getHost() + ":" + cloud.broker.getPort(), USER, cloud.server.mqttPassword(USER), null);
        standIn.play("NM-R21", MAC, "Lamp", null);
        standIn.start();
        // What an earlier run left: the service's connection, the saved devices and this device's
        // notification settings (relay 1 off, relay 2 when turned on and silent, going offline with a bell).
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so these values are on disk before the service is created
        // and reads them.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("service_server", cloud.broker.getHost()).putInt("service_port", cloud.broker.getPort())
                .putString("service_user", USER).putString("service_password", cloud.server.mqttPassword(USER))
                .putString("Devices", new JSONArray().put(new JSONObject().put("MAC", MAC).put("Type", "NM-R21").put("Name", "Lamp")).toString()).commit();
        // The settings live in a separate preferences file per device, named Device_ followed by
        // the MAC.
        context.getSharedPreferences("Device_" + MAC, Context.MODE_PRIVATE).edit().putString("Notification",
                "{\"Device\":{\"On\":2,\"Alarm\":1},\"Relay1\":{\"On\":0,\"Alarm\":1},\"Relay2\":{\"On\":1,\"Alarm\":0}}").commit();

        service = Robolectric.buildService(MQTTService.class).create().get();
        // Asserted right after create and before any start command, so the service must go
        // foreground in onCreate itself.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // A null intent is what the system passes when it restarts a sticky service.
        service.onStartCommand(null, 0, 1);
        Asaneh asaneh = (Asaneh) context;
        assertEquals("Lamp", asaneh.getDevice(MAC).getName());
        List<String> announced = new ArrayList<>();
        // Records each MAC the application announces as a found device.
        asaneh.setInterfaceDeviceAdd((mac, type) -> announced.add(mac));
        // Another phone's wizard asks WhoIs (this service hears it too); the device's Iam comes back.
        Hosts.waitUntil(() -> {
            service.publish("Asaneh/" + USER + "/WhoIs", "");
            return announced.contains(MAC);
        });
        // Switching both relays on should make the device report its status for each change.
        service.publish(topic + "SetKey1", "{\"Value\":true}");
        service.publish(topic + "SetKey2", "{\"Value\":true}");
        String relay2 = context.getString(R.string.relay) + " 2";
        Hosts.waitUntil(() -> !deviceNotifications(context).isEmpty());
        // relay 1's report came first and selects nothing
        assertEquals(1, deviceNotifications(context).size());
        Notification relay = deviceNotifications(context).get(0);
        // startsWith is used because the text goes on after the relay label.
        assertTrue(relay.extras.getString(Notification.EXTRA_TEXT).startsWith(relay2));
        assertEquals("Lamp", relay.extras.getString(Notification.EXTRA_TITLE));
        // silent: in a group whose summary alone may alert
        assertEquals(Notification.GROUP_ALERT_SUMMARY, relay.getGroupAlertBehavior());
        standIn.stop();
        // Set to null so tearDown does not stop it a second time.
        standIn = null;
        Hosts.waitUntil(() -> deviceNotifications(context).size() == 2);
        // Whichever notification is not the relay's must be the offline one, and it alerts by
        // itself.
        for (Notification offline : deviceNotifications(context))
            if (offline != relay) {
                assertEquals(context.getString(R.string.is_offline), offline.extras.getString(Notification.EXTRA_TEXT));
                assertEquals(Notification.GROUP_ALERT_ALL, offline.getGroupAlertBehavior());
            }
        // The PendingIntent's saved intent must open the two-relay screen for this MAC.
        Intent tap = shadowOf(relay.contentIntent).getSavedIntent();
        assertEquals(Activity2Relay.class.getName(), tap.getComponent().getClassName());
        assertEquals(MAC, tap.getStringExtra("MAC"));
    }

    @Test
    public void eachDevicesTapOpensItsOwnMac() throws Exception {
        // Started only because tearDown closes cloud without a null check.
        cloud = Cloud.start(USER, "secret");
        Context context = RuntimeEnvironment.getApplication();
        Device first = new Device(), second = new Device();
        first.context = second.context = context;
        first.mac = MAC;
        second.mac = "D5D5D5000030";
        // The second device's PendingIntent is made after the first, so the assertion shows that
        // making it leaves the MAC in the first one unchanged.
        PendingIntent tap = first.getPendingIntent();
        second.getPendingIntent();
        assertEquals(MAC, shadowOf(tap).getSavedIntent().getStringExtra("MAC"));
    }
}
