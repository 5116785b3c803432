package com.prinorix.asaneh.module_npr12;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityAppNPR12Test {
    private static final String MAC = "A0B1C2D3E412", TYPE = "NP-R12", IP = "127.0.0.22";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityAppNPR12> controller;
    private ActivityAppNPR12 main;
    private AppNPR12 plug;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
        controller = Robolectric.buildActivity(ActivityAppNPR12.class, Hosts.shortcut(ActivityAppNPR12.class, TYPE, MAC, IP)).setup();
        main = controller.get();
        plug = (AppNPR12) ((Asaneh) main.getApplication()).getDevice(MAC);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.settle();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private int outlet() {
        return shadowOf(((ImageView) main.findViewById(R.id.ImageViewKey1)).getDrawable()).getCreatedFromResId();
    }

    private ActivityNPR12Settings settings() {
        click(main, R.id.TextViewSettings);
        return next(main, ActivityNPR12Settings.class);
    }

    @Test
    public void thePlugSwitchesAndShowsItsState() throws Exception {
        Hosts.waitUntil(() -> outlet() == R.drawable.outlet_off);
        click(main, R.id.ImageViewKey1);
        Hosts.waitUntil(() -> outlet() == R.drawable.outlet_on);
        assertEquals("[true]", device.state().getJSONArray("State").toString());
    }

    @Test
    public void thePowerOnModeAndDelayAreSet() throws Exception {
        Hosts.waitUntil(() -> outlet() == R.drawable.outlet_off);
        click(main, R.id.tpSettings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // last mode 2 (as it was) -> 0, delay 0 -> 20 s
        dialog.findViewById(R.id.ImageView1).performClick();
        ((SeekBar) dialog.findViewById(R.id.SeekBar1)).setProgress(20);
        dialog.findViewById(R.id.Button1).performClick();
        Screens.until(() -> device.state().getJSONArray("Delay").getInt(0) == 20);
        assertEquals(0, device.state().getJSONArray("LastMode").getInt(0));
        Hosts.waitUntil(() -> plug.relays[0].delay == 20 && plug.relays[0].lastMode == 0);
    }

    @Test
    public void theChildLockIsSetAndShown() throws Exception {
        Hosts.waitUntil(() -> outlet() == R.drawable.outlet_off);
        click(main, R.id.tpLock);
        Hosts.waitUntil(plug::isLocked);
        assertTrue(device.info().getBoolean("ChildLock"));
    }

    @Test
    public void scenariosAreAddedPlayedEditedAndDeleted() throws Exception {
        click(main, R.id.TextViewAutomation);
        View tab = Screens.tab(main, AutomationFragment.class);
        JSONObject added = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewSchedule);
            click(wizard, R.id.ButtonNext);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView1);
            click(wizard, R.id.Button1);
        });
        // on a schedule (2) the outlet toggles (3)
        assertEquals(2, added.getJSONObject("C").getInt("Ty"));
        assertEquals("{\"Ty\":1,\"R\":3}", added.getJSONObject("E").toString());
        Screens.editScenario(main, tab, device, ActivityNPR12EditScenario.class);
    }

    @Test
    public void settingsSetTheClockAndTheBrightnessAndLinkTheSharedScreens() throws Exception {
        Hosts.waitUntil(() -> plug.getBrightness() == 50);
        device.put("ClockOffset", 3 * 3600000L);
        ActivityNPR12Settings settings = settings();
        click(settings, R.id.ButtonTime);
        Screens.until(() -> Math.abs(device.state().optLong("ClockOffset")) < 120000);
        SeekBar brightness = settings.findViewById(R.id.SeekBar1);
        assertEquals(50, brightness.getProgress());
        // sent when the finger leaves the bar
        brightness.setProgress(80);
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        Hosts.waitUntil(() -> plug.getBrightness() == 80);
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewLocation, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivitySettingLocation.class,
                ActivityNPR12SettingNotification.class);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPushOfTheirKind() throws Exception {
        Hosts.waitUntil(() -> outlet() == R.drawable.outlet_off);
        ActivityNPR12Settings settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity notification = next(settings, ActivityNPR12SettingNotification.class);
        click(notification, R.id.ImageViewRelay1);
        click(notification, R.id.ButtonSave);
        controller.pause();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // set to notify when the plug turns on (1): turning it on notifies, turning it off does not
        click(main, R.id.ImageViewKey1);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Relay Is turnedOn", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        click(main, R.id.ImageViewKey1);
        Hosts.waitUntil(() -> outlet() == R.drawable.outlet_off);
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityAppNPR12.class, Hosts.shortcut(ActivityAppNPR12.class, TYPE, MAC, IP)).create(saved).start().resume().pause();
        assertEquals(main.getString(R.string.application_should_be_restarted), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
