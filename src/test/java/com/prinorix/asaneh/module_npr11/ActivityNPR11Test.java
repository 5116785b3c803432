package com.prinorix.asaneh.module_npr11;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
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

/** NP-R13 (an NP-R11 with a brightness setting), so that every branch of AppNPR11 is reached. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNPR11Test {
    private static final String MAC = "A0B1C2D3E411", TYPE = "NP-R13", IP = "127.0.0.21";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityNPR11> controller;
    private ActivityNPR11 main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
        controller = Robolectric.buildActivity(ActivityNPR11.class, Hosts.shortcut(ActivityNPR11.class, TYPE, MAC, IP)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.settle();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private int plug() {
        return shadowOf(((ImageView) main.findViewById(R.id.ImageViewKey1)).getDrawable()).getCreatedFromResId();
    }

    private ActivityNPR11Setting settings() {
        click(main, R.id.TextViewSettings);
        return next(main, ActivityNPR11Setting.class);
    }

    @Test
    public void thePlugSwitchesAndShowsItsState() throws Exception {
        Hosts.waitUntil(() -> plug() == R.drawable.normally_close);
        click(main, R.id.ImageViewKey1);
        Hosts.waitUntil(() -> plug() == R.drawable.normally_open);
        assertEquals(true, device.state().getBoolean("State"));
    }

    @Test
    public void thePowerOnModeIsSet() throws Exception {
        Hosts.waitUntil(() -> plug() == R.drawable.normally_close);
        click(main, R.id.TPRelaySetting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // last mode 2 (as it was) -> 0
        dialog.findViewById(R.id.ImageView1).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        Screens.until(() -> device.state().getInt("LastMode") == 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.TPRelaySetting);
        ImageView mode = ShadowDialog.getLatestDialog().findViewById(R.id.ImageView1);
        Hosts.waitUntil(() -> shadowOf(mode.getDrawable()).getCreatedFromResId() == R.drawable.outlet_off);
    }

    @Test
    public void theSwitchingDelayIsShownInSecondsAndSetInTenSecondSteps() throws Exception {
        device.put("Delay", 60);
        ActivityNPR11Setting settings = settings();
        click(settings, R.id.TextViewDelay);
        android.content.Intent intent = shadowOf(settings).getNextStartedActivity();
        ActivityNPR11SettingDelay delay = Robolectric.buildActivity(ActivityNPR11SettingDelay.class, intent).create().get();
        TextView label = delay.findViewById(R.id.TextViewDelay);
        // the plug's 30 s until Delay.Get answers, then its 60 s
        assertEquals("30 Seconds", label.getText().toString());
        Hosts.waitUntil(() -> label.getText().toString().equals("60 Seconds"));
        SeekBar bar = delay.findViewById(R.id.SeekBar1);
        bar.setProgress(9);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 9, true);
        click(delay, R.id.ButtonSet);
        Screens.until(() -> device.state().getInt("Delay") == 90);
        Hosts.waitUntil(() -> !delay.findViewById(R.id.ButtonSet).isEnabled());
    }

    @Test
    public void rfCodesAreListedAddedPairedRenamedAndRemoved() throws Exception {
        click(main, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(main, RFButtonFragment.class), device);
    }

    @Test
    public void scenariosAreAddedPlayedEditedAndDeleted() throws Exception {
        click(main, R.id.TextViewAutomation);
        View tab = Screens.tab(main, AutomationFragment.class);
        JSONObject added = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewInternet);
            click(wizard, R.id.ImageView1);
            click(wizard, R.id.Button1);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView1);
            click(wizard, R.id.Button1);
        });
        // when the internet connects (5), the relay toggles (3)
        assertEquals("{\"Ty\":5,\"I\":true}", added.getJSONObject("C").toString());
        assertEquals(3, added.getJSONObject("E").getInt("R"));
        Screens.editScenario(main, tab, device, ActivityNPR11EditScenario.class);
    }

    @Test
    public void settingsSetTheClockAndTheBrightnessAndLinkTheSharedScreens() throws Exception {
        TextView time = main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        String now = time.getText().toString();
        device.put("ClockOffset", 3 * 3600000L);
        time.performClick();
        Hosts.waitUntil(() -> !time.getText().toString().equals(now));
        String shifted = time.getText().toString();
        ActivityNPR11Setting settings = settings();
        click(settings, R.id.ButtonTime);
        // the SetTime reply in the plug's {"Hour","Minute","Day"} form redraws the clock
        Hosts.waitUntil(() -> !time.getText().toString().equals(shifted));
        Screens.until(() -> Math.abs(device.state().optLong("ClockOffset")) < 120000);
        SeekBar brightness = settings.findViewById(R.id.SeekBar1);
        assertEquals(200, brightness.getProgress());
        brightness.setProgress(80);
        Screens.until(() -> device.state().getInt("Brightness") == 80);
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewDelay, R.id.TextViewWIFI,
                        R.id.TextViewLocation, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingsRemote.class, ActivityNPR11SettingDelay.class,
                ActivitySettingAutoWiFiRestart.class, ActivitySettingLocation.class, ActivityNPR11SettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemovedAndAnAbortedPairingIsShown() throws Exception {
        ActivityNPR11Setting settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), device);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPushOfTheirKind() throws Exception {
        Hosts.waitUntil(() -> plug() == R.drawable.normally_close);
        ActivityNPR11Setting settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity notification = next(settings, ActivityNPR11SettingNotification.class);
        click(notification, R.id.ImageViewRelay1);
        click(notification, R.id.ButtonSave);
        controller.pause();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // set to notify when the plug turns on (1): turning it on notifies, turning it off does not
        click(main, R.id.ImageViewKey1);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Relay Is turnedOn", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        click(main, R.id.ImageViewKey1);
        Hosts.waitUntil(() -> plug() == R.drawable.normally_close);
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityNPR11.class, Hosts.shortcut(ActivityNPR11.class, TYPE, MAC, IP)).create(saved).start().resume().pause();
        assertEquals(main.getString(R.string.application_should_be_restarted), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
