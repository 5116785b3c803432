/*
 * Online tests for the firmware screen, run through a Cloud server, its MQTT broker and a
 * DeviceStandIn connected with the user's MQTT credentials. setUp registers one NM-R21 device and
 * two releases. It also connects a separate Paho client that subscribes to the device command
 * topics and records the last segment of each topic in sent. firmwareScreen() logs in, opens the
 * one Home row, waits for the device info, and walks through settings to the firmware screen. The
 * tests then start updates, cancel, roll back, restart, reset and toggle notifications. They check
 * dialogs, toasts, the module's stored Version and the order of the commands in sent.
 */
package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_2relay.Activity2Relay;
import com.prinorix.asaneh.module_2relay.Activity2RelaySetting;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Firmware screen (online, OTA progress comes as pushes), reached from module_2relay's settings. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    private static final String USER = "ota@example.com", MAC = "D5D5D5000019";
    private Cloud cloud;
    private DeviceStandIn standIn;
    /**
     * Connects as the same user as the app, so it sees the command topics the app publishes.
     */
    private MqttClient sniffer;
    /** The commands that the app sends to the device, as the broker passes them on. */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        cloud = Cloud.start(USER, "secret");
        cloud.server.addDevice(USER, MAC, "NM-R21", "Lamp");
        // Main release: 2 is the version shown on screen, and 1234 is the Version the module
        // reports after installing it. Beta is 3 and 5678.
        cloud.server.addRelease("NM-R21", "Main", 2, 1234, "");
        cloud.server.addRelease("NM-R21", "Beta", 3, 5678, "");
        // The broker is reached over TLS at the host and port it reports.
        String broker = "ssl://" + cloud.broker.getHost() + ":" + cloud.broker.getPort();
        standIn = new DeviceStandIn(broker, USER, cloud.server.mqttPassword(USER), null);
        standIn.play("NM-R21", MAC, "Lamp", null);
        standIn.start();
        sniffer = new MqttClient(broker, "sniffer", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(USER);
        options.setPassword(cloud.server.mqttPassword(USER).toCharArray());
        sniffer.connect(options);
        // "+" matches one topic level and "#" the rest. Only the text after the last "/" is kept,
        // for example "OTA.Start". Paho calls back on its own thread, which is why sent is a
        // CopyOnWriteArrayList.
        sniffer.subscribe("Asaneh/" + USER + "/+/+/Device/#", (topic, message) -> sent.add(topic.substring(topic.lastIndexOf('/') + 1)));
    }

    @After
    public void tearDown() throws Exception {
        sniffer.disconnect();
        standIn.stop();
        cloud.close();
    }

    /** Login, the device's row on Home, its screen (which starts it: GetInfo), settings, firmware. */
    private ActivitySettingsUpdate firmwareScreen() {
        MainActivity main = cloud.login(USER, "secret");
        ListView list = main.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> list.getCount() == 1);
        // The row's view is built from the adapter and clicked, since the list is not laid out in
        // the test.
        list.getAdapter().getView(0, null, list).performClick();
        Activity2Relay device = Robolectric.buildActivity(Activity2Relay.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // versionCode 1 shows that the device's GetInfo reply reached the app before settings are
        // opened.
        Hosts.waitUntil(() -> ((Asaneh) main.getApplication()).getDevice(MAC).versionCode == 1);
        Activity2RelaySetting settings = DeviceSettingsTest.open(device, R.id.ImageViewTimer, Activity2RelaySetting.class);
        ActivitySettingsUpdate screen = DeviceSettingsTest.open(settings, R.id.TextViewFirmware, ActivitySettingsUpdate.class);
        // The button starts enabled, so the server's answer is awaited by the text that replaces the placeholder.
        Hosts.waitUntil(() -> screen.findViewById(R.id.ButtonUpdate).isEnabled()
                && !((TextView) screen.findViewById(R.id.TextViewInfo)).getText().toString().equals(screen.getString(R.string.checking_update_firmware)));
        return screen;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateFollowsTheDevicesProgressToTheEndThenRestarts() throws Exception {
        ActivitySettingsUpdate screen = firmwareScreen();
        // The main release's version, 2, is offered.
        assertEquals("Version 2 is available", ((TextView) screen.findViewById(R.id.TextViewInfo)).getText().toString());
        screen.findViewById(R.id.ButtonUpdate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ButtonStart).performClick();
        View restart = dialog.findViewById(R.id.ButtonRestart);
        Hosts.waitUntil(() -> {
            // Each poll advances the main looper by one second, so the timed progress handling
            // runs until the Restart button is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            return restart.getVisibility() == View.VISIBLE;
        });
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.ProgressBar1)).getProgress());
        // Once the install finishes, the progress reads 100 and Update is disabled.
        assertFalse(screen.findViewById(R.id.ButtonUpdate).isEnabled());
        restart.performClick();
        Hosts.waitUntil(() -> !dialog.isShowing());
        assertEquals(screen.getString(R.string.module_is_restarting_), ShadowToast.getTextOfLatestToast());
        // The module now reports 1234, the main release's value.
        assertEquals(1234, standIn.module(MAC).info().getInt("Version"));
        // From the first OTA.Start on, only the start and the restart were sent, in that order.
        assertEquals("[OTA.Start, OTA.Restart]", sent.subList(sent.indexOf("OTA.Start"), sent.size()).toString());
    }

    @Test
    public void betaCancelRollbackRestartFactoryResetAndNotifyMe() throws Exception {
        ActivitySettingsUpdate screen = firmwareScreen();
        View beta = screen.findViewById(R.id.ButtonBetaUpdate);
        // Tapping the test-update text brings up the beta button.
        screen.findViewById(R.id.TextViewTestUpdate).performClick();
        Hosts.waitUntil(() -> beta.getVisibility() == View.VISIBLE);
        beta.performClick();
        confirm();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ButtonStart).performClick();
        // ButtonStart going GONE marks the update as running before it is cancelled.
        Hosts.waitUntil(() -> dialog.findViewById(R.id.ButtonStart).getVisibility() == View.GONE);
        dialog.findViewById(R.id.ButtonCancel).performClick();
        Hosts.waitUntil(() -> !dialog.isShowing());
        assertEquals(screen.getString(R.string.stopped), ShadowToast.getTextOfLatestToast());

        // Clears earlier commands so that only the three below are counted.
        sent.clear();
        screen.findViewById(R.id.ButtonRollBack).performClick();
        confirm();
        screen.findViewById(R.id.TextViewRestart).performClick();
        confirm();
        screen.findViewById(R.id.TextViewResetFactory).performClick();
        confirm();
        // Factory reset is confirmed twice, so it takes two confirm() calls.
        confirm();
        Hosts.waitUntil(() -> sent.size() == 3);
        // The commands arrive in the order they were confirmed.
        assertEquals("[OTA.Rollback, OTA.Restart, ResetFactory]", sent.toString());

        screen.findViewById(R.id.CheckBoxNotify).performClick();
        // Ticking notify switches the device's update check off, so it must have been on before
        // the tap.
        assertFalse(((Asaneh) screen.getApplication()).getDevice(MAC).getCheckUpdate());
    }

    @Test
    public void mainUpdateAfterABetaCheckInstallsTheMainRelease() throws Exception {
        ActivitySettingsUpdate screen = firmwareScreen();
        TextView info = screen.findViewById(R.id.TextViewInfo);
        screen.findViewById(R.id.TextViewTestUpdate).performClick();
        Hosts.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            // After the beta check, the text offers version 3.
            return info.getText().toString().equals("Version 3 is available");
        });
        screen.findViewById(R.id.ButtonUpdate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ButtonStart).performClick();
        View restart = dialog.findViewById(R.id.ButtonRestart);
        Hosts.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            return restart.getVisibility() == View.VISIBLE;
        });
        restart.performClick();
        Hosts.waitUntil(() -> !dialog.isShowing());
        // ButtonUpdate still installs the main release: the module ends on 1234, not on beta's
        // 5678.
        assertEquals(1234, standIn.module(MAC).info().getInt("Version"));
    }
}
