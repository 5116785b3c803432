package com.prinorix.asaneh.module_npc21;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNPC21Test {
    private static final String MAC = "A0B1C2D3E421", TYPE = "NP-C21", IP = "127.0.0.20";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityNPC21> controller;
    private ActivityNPC21 main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
        controller = Robolectric.buildActivity(ActivityNPC21.class, Hosts.shortcut(ActivityNPC21.class, TYPE, MAC, IP)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.settle();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private int curtain() {
        return shadowOf(((ImageView) main.findViewById(R.id.ImageView1)).getDrawable()).getCreatedFromResId();
    }

    private ActivityNPC21Setting settings() {
        click(main, R.id.TextViewSettings);
        return next(main, ActivityNPC21Setting.class);
    }

    @Test
    public void theCurtainOpensClosesStopsAndShowsItsState() throws Exception {
        Hosts.waitUntil(() -> curtain() == R.drawable.curtain_stop);
        click(main, R.id.ImageViewOpen);
        Hosts.waitUntil(() -> curtain() == R.drawable.curtain_open);
        click(main, R.id.ImageViewClose);
        Hosts.waitUntil(() -> curtain() == R.drawable.curtain_close);
        assertEquals("Close", device.state().getString("Curtain"));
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
            click(wizard, R.id.TextViewTimer);
            click(wizard, R.id.ButtonHourIncrease);
            click(wizard, R.id.ButtonNext);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView1);
            click(wizard, R.id.Button1);
        });
        // after a timer (1) of one hour, the curtain toggles (3)
        assertEquals(1, added.getJSONObject("C").getInt("Ty"));
        assertEquals(60, added.getJSONObject("C").getInt("T"));
        assertEquals("{\"Ty\":1,\"C\":3}", added.getJSONObject("E").toString());
        Screens.editScenario(main, tab, device, ActivityNPC21EditScenario.class);
    }

    @Test
    public void settingsSetTheClockTheLedAndThePowerOnStateAndLinkTheSharedScreens() throws Exception {
        device.put("ClockOffset", 3 * 3600000L);
        ActivityNPC21Setting settings = settings();
        click(settings, R.id.ButtonSetTime);
        Screens.until(() -> Math.abs(device.state().optLong("ClockOffset")) < 120000);
        // the LED is on (GetInfo at start), so the box that turns it off is clear
        CheckBox led = settings.findViewById(R.id.CheckBoxLedNetwork);
        assertFalse(led.isChecked());
        led.performClick();
        Screens.until(() -> !device.info().getBoolean("LedNetwork"));
        // power-on state: last (3) -> stop (0)
        click(settings, R.id.ImageViewCurtain);
        Hosts.waitUntil(() -> shadowOf(((ImageView) settings.findViewById(R.id.ImageViewCurtain)).getDrawable()).getCreatedFromResId() == R.drawable.curtain_stop);
        assertEquals(0, device.state().getInt("LastMode"));
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewWIFI, R.id.TextViewLocation, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingsRemote.class, ActivitySettingAutoWiFiRestart.class,
                ActivitySettingLocation.class, ActivityNPC21SettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemoved() throws Exception {
        ActivityNPC21Setting settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), device);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPush() throws Exception {
        Hosts.waitUntil(() -> curtain() == R.drawable.curtain_stop);
        ActivityNPC21Setting settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity notification = next(settings, ActivityNPC21SettingNotification.class);
        click(notification, R.id.ImageViewCurtain);
        click(notification, R.id.ButtonSave);
        controller.pause();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // set to notify when the curtain opens: closing is silent, opening notifies
        click(main, R.id.ImageViewClose);
        Hosts.waitUntil(() -> curtain() == R.drawable.curtain_close);
        assertEquals(0, shadowOf(manager).size());
        click(main, R.id.ImageViewOpen);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Curtain is Opened", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
