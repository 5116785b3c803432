package com.prinorix.asaneh.module_nmr32;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static com.prinorix.asaneh.Screens.text;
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
import android.widget.EditText;
import android.widget.ImageView;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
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
public class ActivityNMR32Test {
    private static final String MAC = "A0B1C2D3E432", TYPE = "NM-R32", IP = "127.0.0.18";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityNMR32> controller;
    private ActivityNMR32 main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
        controller = Robolectric.buildActivity(ActivityNMR32.class, Hosts.shortcut(ActivityNMR32.class, TYPE, MAC, IP)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.settle();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private String label(int id) {
        return text(main.findViewById(android.R.id.content), id);
    }

    private ActivityNMR32Setting settings() {
        click(main, R.id.TextViewSettings);
        return next(main, ActivityNMR32Setting.class);
    }

    @Test
    public void relaysSwitchAndShowTheirState() throws Exception {
        Hosts.waitUntil(() -> label(R.id.TextViewKey3).equals("Relay 3: 0s"));
        click(main, R.id.ImageViewKey3);
        Hosts.waitUntil(() -> shadowOf(((ImageView) main.findViewById(R.id.ImageViewKey3)).getDrawable()).getCreatedFromResId() == R.drawable.normally_open);
        assertEquals("[false,false,true]", device.state().getJSONArray("State").toString());
    }

    @Test
    public void relayNameBackTimeAndPowerOnModeAreEdited() throws Exception {
        Hosts.waitUntil(() -> label(R.id.TextViewKey3).equals("Relay 3: 0s"));
        click(main, R.id.TextViewKey3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Fan");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("60");
        dialog.findViewById(R.id.ImageViewLastState).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        Hosts.waitUntil(() -> label(R.id.TextViewKey3).equals("60s Fan"));
        JSONObject s = device.state();
        assertEquals(60, s.getJSONArray("Back").getInt(2));
        assertEquals(0, s.getJSONArray("LastMode").getInt(2));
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
            click(wizard, R.id.TextViewSchedule);
            click(wizard, R.id.ButtonNext);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView1);
            click(wizard, R.id.Button1);
        });
        // a schedule (2) toggles relay 1 (3), relays 2 and 3 unchanged (2)
        assertEquals(2, added.getJSONObject("C").getInt("Ty"));
        assertEquals(3 << 4 | 2 << 2 | 2, added.getJSONObject("E").getInt("R"));
        Screens.editScenario(main, tab, device, ActivityNMR32EditScenario.class);
    }

    @Test
    public void settingsSetTheClockRefreshAndLinkTheSharedScreens() throws Exception {
        device.put("ClockOffset", 3 * 3600000L);
        ActivityNMR32Setting settings = settings();
        click(settings, R.id.ButtonTime);
        Screens.until(() -> Math.abs(device.state().optLong("ClockOffset")) < 120000);
        device.info().put("Version", 7);
        Screens.pull(settings.findViewById(R.id.SwipeRefreshLayout1));
        AppNMR32 nmr32 = (AppNMR32) ((Asaneh) main.getApplication()).getDevice(MAC);
        Hosts.waitUntil(() -> nmr32.versionCode == 7);
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewWIFI, R.id.TextViewLocation, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingsRemote.class, ActivitySettingAutoWiFiRestart.class,
                ActivitySettingLocation.class, ActivityNMR32SettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemoved() throws Exception {
        ActivityNMR32Setting settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), device);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPush() throws Exception {
        Hosts.waitUntil(() -> label(R.id.TextViewKey2).equals("Relay 2: 0s"));
        ActivityNMR32Setting settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity notification = next(settings, ActivityNMR32SettingNotification.class);
        click(notification, R.id.ImageViewRelay2);
        click(notification, R.id.ImageViewRelay2);
        click(notification, R.id.ButtonSave);
        controller.pause();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // relay 2 set to notify when it turns off (2): turning it on is silent, turning it off notifies
        click(main, R.id.ImageViewKey2);
        Hosts.waitUntil(() -> shadowOf(((ImageView) main.findViewById(R.id.ImageViewKey2)).getDrawable()).getCreatedFromResId() == R.drawable.normally_open);
        assertEquals(0, shadowOf(manager).size());
        click(main, R.id.ImageViewKey2);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Relay 2 Is turned Off", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityNMR32.class, Hosts.shortcut(ActivityNMR32.class, TYPE, MAC, IP)).create(saved).start().resume().pause();
        assertEquals(main.getString(R.string.application_should_be_restarted), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
