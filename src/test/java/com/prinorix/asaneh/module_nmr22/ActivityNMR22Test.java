package com.prinorix.asaneh.module_nmr22;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static com.prinorix.asaneh.Screens.text;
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
public class ActivityNMR22Test {
    private static final String MAC = "A0B1C2D3E422", TYPE = "NM-R22", IP = "127.0.0.17";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityNMR22> controller;
    private ActivityNMR22 main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
        controller = Robolectric.buildActivity(ActivityNMR22.class, Hosts.shortcut(ActivityNMR22.class, TYPE, MAC, IP)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.settle();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private int image(int id) {
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private String label(int id) {
        return text(main.findViewById(android.R.id.content), id);
    }

    private ActivityNMR22Setting settings() {
        click(main, R.id.ImageViewTimer);
        return next(main, ActivityNMR22Setting.class);
    }

    @Test
    public void relaysSwitchAndShowTheirStateAndCurrent() throws Exception {
        Hosts.waitUntil(() -> label(R.id.TextViewKey1).equals("Relay 1") && label(R.id.TextViewCurrent).equals("0.0 A"));
        click(main, R.id.ImageViewKey1);
        Hosts.waitUntil(() -> image(R.id.ImageViewKey1) == R.drawable.normally_open);
        assertTrue(device.state().getJSONArray("State").getBoolean(0));
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> label(R.id.TextViewCurrent).equals("1.5 A"));
    }

    @Test
    public void relayNameBackTimeAndPowerOnModeAreEdited() throws Exception {
        Hosts.waitUntil(() -> label(R.id.TextViewKey2).equals("Relay 2"));
        click(main, R.id.TextViewKey2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Pump");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("30");
        dialog.findViewById(R.id.ImageViewLastState).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        Hosts.waitUntil(() -> label(R.id.TextViewKey2).equals("Pump"));
        JSONObject s = device.state();
        assertEquals(30, s.getJSONArray("Back").getInt(1));
        assertEquals(0, s.getJSONArray("LastMode").getInt(1));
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
            click(wizard, R.id.TextViewCurrent);
            click(wizard, R.id.Button1);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView1);
            click(wizard, R.id.Button1);
        });
        // 11.0 A or more (the picker's index 22, in half amperes) toggles relay 1 (3), relay 2 unchanged (2)
        assertEquals("{\"Ty\":6,\"C\":22,\"O\":2}", added.getJSONObject("C").toString());
        assertEquals(3 << 2 | 2, added.getJSONObject("E").getInt("R"));
        Screens.editScenario(main, tab, device, ActivityNMR22EditScenario.class);
    }

    @Test
    public void settingsSetTheClockRefreshAndLinkTheSharedScreens() throws Exception {
        device.put("ClockOffset", 3 * 3600000L);
        ActivityNMR22Setting settings = settings();
        click(settings, R.id.ButtonTime);
        Screens.until(() -> Math.abs(device.state().optLong("ClockOffset")) < 120000);
        device.info().put("Version", 7);
        Screens.pull(settings.findViewById(R.id.SwipeRefreshLayout1));
        NMR22 nmr22 = (NMR22) ((Asaneh) main.getApplication()).getDevice(MAC);
        Hosts.waitUntil(() -> nmr22.versionCode == 7);
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewWIFI, R.id.TextViewLocation, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingsRemote.class, ActivitySettingAutoWiFiRestart.class,
                ActivitySettingLocation.class, ActivityNMR22SettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemoved() throws Exception {
        ActivityNMR22Setting settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), device);
    }

    @Test
    public void savedNotificationSettingsNotifyRelayAndCurrentChanges() throws Exception {
        Hosts.waitUntil(() -> label(R.id.TextViewCurrent).equals("0.0 A"));
        ActivityNMR22Setting settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity notification = next(settings, ActivityNMR22SettingNotification.class);
        click(notification, R.id.ImageViewRelay1);
        click(notification, R.id.ImageViewCurrent);
        click(notification, R.id.ButtonSave);
        controller.pause();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        click(main, R.id.ImageViewKey1);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Relay 1 Is turned On", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> shadowOf(manager).size() == 2);
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityNMR22.class, Hosts.shortcut(ActivityNMR22.class, TYPE, MAC, IP)).create(saved).start().resume().pause();
        assertEquals(main.getString(R.string.application_should_be_restarted), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
