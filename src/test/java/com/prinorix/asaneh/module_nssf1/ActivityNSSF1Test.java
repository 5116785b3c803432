package com.prinorix.asaneh.module_nssf1;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNSSF1Test {
    private static final String MAC = "A0B1C2D3E4F1", TYPE = "NS-SF1", IP = "127.0.4.1";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityNSSF1> controller;
    private ActivityNSSF1 main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the device screen from its shortcut and waits for the clock of start()'s GetTime. */
    private void open() {
        controller = Robolectric.buildActivity(ActivityNSSF1.class, Hosts.shortcut(ActivityNSSF1.class, TYPE, MAC, IP)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TextView time = main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        Hosts.settle();
    }

    private JSONObject light() throws Exception {
        return device.state().getJSONObject("Light");
    }

    /** A message from the device, on the network thread as the app receives it. */
    private void push(String command, String message) throws InterruptedException {
        Asaneh asaneh = (Asaneh) main.getApplication();
        Thread push = new Thread(() -> asaneh.process(MAC, IP, command, message));
        push.start();
        push.join();
    }

    private Activity settings() {
        click(main, R.id.TextViewSettings);
        return next(main, ActivityNSSF1Setting.class);
    }

    @Test
    public void switchTheStairLightRunMotionAndDemo() throws Exception {
        open();
        click(main, R.id.ImageViewOnOff);
        Screens.until(() -> light().getBoolean("ON"));
        Screens.pull(main.findViewById(R.id.SwiperRefreshLayout1)); // Relays.GetInfo
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewOnOff)) == R.drawable.stair_on);
        click(main, R.id.ImageViewDemo);
        Screens.until(() -> light().getInt("State") == 2);
        click(main, R.id.ImageViewUp);
        Screens.until(() -> light().getInt("State") == 3);
        push("Relays.Turn", "{\"Status\":false}"); // the run ends
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewOnOff)) == R.drawable.stair_off);
    }

    @Test
    public void stepTheSensorInputs() throws Exception {
        device.put("Inputs", new JSONArray("[1,0,2,0]"));
        open();
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewSensor1)) == R.drawable.stair_sensor_up);
        assertEquals(R.drawable.stair_sensor_down, image(main.findViewById(R.id.ImageViewSensor3)));
        click(main, R.id.ImageViewSensor1); // up -> down
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewSensor1)) == R.drawable.stair_sensor_down);
        click(main, R.id.ImageViewSensor3); // down -> off
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewSensor3)) == R.drawable.stair_sensor_disable);
        assertEquals("[2,0,0,0]", device.state().getJSONArray("Inputs").toString());
    }

    @Test
    public void lightTiming() throws Exception {
        open();
        Hosts.waitUntil(() -> main.findViewById(R.id.ImageViewTimer) != null);
        click(main, R.id.ImageViewTimer);
        DialogTimerSettings dialog = (DialogTimerSettings) ShadowDialog.getLatestDialog();
        assertEquals("16", ((TextView) dialog.findViewById(R.id.TextViewDelay)).getText().toString());
        ((SeekBar) dialog.findViewById(R.id.SeekBar2)).setProgress(9); // 10 s
        ((SeekBar) dialog.findViewById(R.id.SeekBar3)).setProgress(0); // 4 steps
        dialog.findViewById(R.id.ButtonOk).performClick();
        Screens.until(() -> light().getInt("Back") == 10000);
        assertEquals(4, light().getInt("Count"));
        assertEquals(200, light().getInt("Start"));
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        click(main, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(main, RFButtonFragment.class), device);
    }

    @Test
    public void createAScenarioOnTheInputs() throws Exception {
        open();
        click(main, R.id.TextViewAutomation);
        JSONObject scenario = Screens.addScenario(main, Screens.tab(main, AutomationFragment.class), device,
                AddScenarioActivity.class, wizard -> {
                    click(wizard, R.id.TextViewInputs);
                    click(wizard, R.id.ImageView1); // input 1: any -> off
                    click(wizard, R.id.ButtonNext);
                    click(wizard, R.id.TextViewONOFF);
                    click(wizard, R.id.ImageView1); // off -> on
                    click(wizard, R.id.Button1);
                });
        assertEquals("{\"Ty\":2,\"I\":168}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"O\":1}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        device.put("Scenario", new JSONArray("[{\"N\":\"Net\",\"En\":true,\"D\":0,\"I\":5,"
                + "\"C\":{\"Ty\":6,\"I\":true},\"E\":{\"Ty\":2}}]"));
        open();
        click(main, R.id.TextViewAutomation);
        android.view.View tab = Screens.tab(main, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(tab) == 1);
        Screens.editScenario(main, tab, device, ActivityNSSF1EditScenario.class);
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        device.put("ClockOffset", 3 * 3600000L);
        Activity settings = settings();
        click(settings, R.id.ButtonSetTime);
        Screens.until(() -> Math.abs(device.state().getLong("ClockOffset")) < 120000);
        CheckBox led = settings.findViewById(R.id.CheckBoxLedNetwork);
        assertFalse(led.isChecked()); // the LED is on
        led.performClick();
        Screens.until(() -> !device.info().getBoolean("LedNetwork"));
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI,
                        R.id.TextViewLocation, R.id.TextViewNotification}, ActivityNSSF1SettingRemote.class,
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivitySettingLocation.class,
                ActivityNSSF1SettingNotification.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivityNSSF1SettingRemote.class), device);
    }

    @Test
    public void notificationSettingsDecideWhatTurnAndSensorPushesShow() throws Exception {
        device.put("Inputs", new JSONArray("[1,0,0,0]"));
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityNSSF1SettingNotification.class);
        click(screen, R.id.ImageViewOn); // disabled -> on
        click(screen, R.id.ImageViewUp);
        click(screen, R.id.ButtonSave);
        controller.pause(); // notifications are on while the device screen is away
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        push("Relays.Turn", "{\"Status\":false}"); // "on" only: no notification
        push("Relays.Turn", "{\"Status\":true}");
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Steps are turned:On", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
        push("Inputs.Notification", "[1,0,0,0]"); // sensor 1, an "up" input
        Hosts.waitUntil(() -> shadowOf(manager).size() == 2);
        assertEquals("Entrance from up is occurred", shadowOf(manager).getAllNotifications().get(1).extras.getString("android.text"));
    }

    @Test
    public void wizardStepsBackToTheInputsCondition() {
        open();
        Intent intent = new Intent(main, AddScenarioActivity.class).putExtra("MAC", MAC);
        AddScenarioActivity wizard = Robolectric.buildActivity(AddScenarioActivity.class, intent).setup().get();
        click(wizard, R.id.TextViewInputs);
        click(wizard, R.id.ButtonNext);
        wizard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.FrameLayout1) instanceof AddScenarioConditionInputs);
    }
}
