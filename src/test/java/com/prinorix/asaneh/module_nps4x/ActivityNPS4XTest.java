package com.prinorix.asaneh.module_nps4x;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static com.prinorix.asaneh.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNPS4XTest {
    private static final String MAC = "A0B1C2D3E443", TYPE = "NP-S44", IP = "127.0.0.23";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityNPS4X> controller;
    private ActivityNPS4X main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
        controller = Robolectric.buildActivity(ActivityNPS4X.class, Hosts.shortcut(ActivityNPS4X.class, TYPE, MAC, IP)).setup();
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

    private int key(int id) {
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private ActivityNPS4XSetting settings() {
        click(main, R.id.TextViewSettings);
        return next(main, ActivityNPS4XSetting.class);
    }

    @Test
    public void keysSwitchAndShowTheirState() throws Exception {
        Hosts.waitUntil(() -> label(R.id.TextView3).equals("Key 3 :0s") && key(R.id.ImageViewKey3) == R.drawable.light_off);
        click(main, R.id.ImageViewKey3);
        Hosts.waitUntil(() -> key(R.id.ImageViewKey3) == R.drawable.light_on);
        // the keys that Status leaves out keep their state
        assertEquals(R.drawable.light_off, key(R.id.ImageViewKey1));
        assertEquals(true, device.state().getJSONArray("Keys").getJSONObject(2).getBoolean("State"));
    }

    @Test
    public void aKeysNameBackTimeAndPowerOnStateAreEdited() throws Exception {
        Hosts.waitUntil(() -> label(R.id.TextView2).equals("Key 2 :0s"));
        click(main, R.id.TextView2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Hall");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("30");
        dialog.findViewById(R.id.ImageViewLastState).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        Hosts.waitUntil(() -> label(R.id.TextView2).equals("Hall :30s"));
        JSONObject key = device.state().getJSONArray("Keys").getJSONObject(1);
        assertEquals(30, key.getInt("BackTime"));
        assertEquals(0, key.getInt("LastState"));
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
            click(wizard, R.id.TextViewCirculate);
            click(wizard, R.id.ButtonNext);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.Button1);
        });
        // circulating (3) between all keys on (1 each) and all keys off (0 each)
        JSONObject condition = added.getJSONObject("C"), execute = added.getJSONObject("E");
        assertEquals(3, condition.getInt("Ty"));
        assertEquals(1 << 6 | 1 << 4 | 1 << 2 | 1, execute.getInt("K1"));
        assertEquals(0, execute.getInt("K2"));
        Screens.editScenario(main, tab, device, ActivityNPS4XEditScenario.class);
    }

    @Test
    public void settingsSetTheClockAndTheLedAndLinkTheSharedScreens() throws Exception {
        device.put("ClockOffset", 3 * 3600000L);
        ActivityNPS4XSetting settings = settings();
        click(settings, R.id.ButtonSetTime);
        Screens.until(() -> Math.abs(device.state().optLong("ClockOffset")) < 120000);
        assertEquals(View.GONE, settings.findViewById(R.id.SeekBarVolume).getVisibility());
        // the LED is on (GetInfo at start), so the box that turns it off is clear
        CheckBox led = settings.findViewById(R.id.CheckBoxLedNetwork);
        assertFalse(led.isChecked());
        led.performClick();
        Screens.until(() -> !device.info().getBoolean("LedNetwork"));
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewLocation, R.id.TextViewNotification},
                ActivitySettingsRemote.class, ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivitySettingLocation.class, ActivityNPS4XSettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemoved() throws Exception {
        ActivityNPS4XSetting settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), device);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPush() throws Exception {
        Hosts.waitUntil(() -> key(R.id.ImageViewKey4) == R.drawable.light_off);
        ActivityNPS4XSetting settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity notification = next(settings, ActivityNPS4XSettingNotification.class);
        click(notification, R.id.ImageViewKey4);
        click(notification, R.id.ButtonSave);
        controller.pause();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // key 4 set to notify when it turns on (1); key 1 has no setting
        click(main, R.id.ImageViewKey1);
        Hosts.waitUntil(() -> key(R.id.ImageViewKey1) == R.drawable.light_on);
        assertEquals(0, shadowOf(manager).size());
        click(main, R.id.ImageViewKey4);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Key 4 Is turned On", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
