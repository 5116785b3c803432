package com.prinorix.asaneh.module_nss12;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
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

@RunWith(RobolectricTestRunner.class)
public class ActivityNSS12Test {
    private static final String MAC = "A0B1C2D3E4A2", IP = "127.0.3.7", TYPE = "NS-S12";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<ActivityNSS12> controller;
    private ActivityNSS12 activity;
    private View main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        module = standIn.module(MAC);
    }

    private void open() {
        controller = Robolectric.buildActivity(ActivityNSS12.class, Hosts.shortcut(ActivityNSS12.class, TYPE, MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main = Screens.tab(activity, MainFragment.class);
        until(() -> Screens.image(main.findViewById(R.id.ImageViewDisarm)) == R.drawable.disarm_on);
        Hosts.settle();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private Activity settings() {
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        return next(activity, ActivityNSS12Settings.class);
    }

    private static ListView list(View page) {
        return page.findViewById(R.id.GridView1);
    }

    @Test
    public void armHomeWithItsExitDelayAndSos() throws Exception {
        open();
        main.findViewById(R.id.ImageViewHome).performClick(); // a 10 s exit delay counts down first
        until(() -> Screens.text(main, R.id.TextViewCounter).equals("0")); // from the device's 10
        main.findViewById(R.id.ImageViewSOS).performClick();
        until(() -> Screens.image(main.findViewById(R.id.ImageViewSOS)) == R.drawable.sos_on);
        module.put("Reminder", new JSONObject("{\"Delay\":{\"SOS\":0,\"Arm\":0,\"Home\":0},\"Alarm\":{\"Arm\":true,\"Home\":false,\"Disarm\":true}}"));
        main.findViewById(R.id.ImageViewArm).performClick();
        until(() -> Screens.image(main.findViewById(R.id.ImageViewArm)) == R.drawable.arm_on);
        assertEquals("Arm", module.info().getString("Status"));
    }

    @Test
    public void zonesAreAddedPairedFlaggedRenamedAndDeleted() throws Exception {
        open();
        click(activity, R.id.TextViewZones);
        View zones = Screens.tab(activity, RFZoneFragment.class);
        zones.findViewById(R.id.ImageViewHome1).performClick(); // input 1 also guards in home mode
        until(() -> module.state().getJSONObject("InputFlags").getBoolean("Home1"));
        until(() -> Screens.image(zones.findViewById(R.id.ImageViewHome1)) == R.drawable.home_on);
        click(activity, R.id.FloatingActionButton);
        Screens.answer("Door");
        until(() -> list(zones).getCount() == 1);
        View row = list(zones).getAdapter().getView(0, null, list(zones));
        row.findViewById(R.id.ButtonPair).performClick();
        until(() -> module.state().getJSONArray("Zones").getJSONObject(0).getBoolean("code"));
        until(() -> Screens.image(list(zones).getAdapter().getView(0, null, list(zones)).findViewById(R.id.ImageViewSend)) == R.drawable.transmit);
        list(zones).getAdapter().getView(0, null, list(zones)).findViewById(R.id.ImageViewArm).performClick();
        until(() -> module.state().getJSONArray("Zones").getJSONObject(0).getInt("status") == 2);
        list(zones).getAdapter().getView(0, null, list(zones)).findViewById(R.id.ImageViewEdit).performClick();
        Screens.answer("Window");
        until(() -> Screens.text(list(zones).getAdapter().getView(0, null, list(zones)), R.id.TextView1).equals("Window"));
        list(zones).getAdapter().getView(0, null, list(zones)).findViewById(R.id.ImageViewDelete).performClick();
        until(() -> list(zones).getCount() == 0);
        assertEquals(0, module.state().getJSONArray("Zones").length());
    }

    @Test
    public void rfCodesAreAddedAndSent() throws Exception {
        module.put("RF", new org.json.JSONArray("[{\"Name\":\"Bell\",\"Code\":77}]"));
        open();
        click(activity, R.id.TextViewZones);
        TabLayout tabs = activity.findViewById(R.id.TabLayout1);
        tabs.selectTab(tabs.getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        View rf = Screens.tab(activity, RFCodeFragment.class);
        until(() -> Screens.count(rf) == 1);
        click(activity, R.id.FloatingActionButton);
        Screens.answer("Gate");
        until(() -> Screens.count(rf) == 2);
        Screens.row(rf, 0).performClick();
        until(() -> module.state().optInt("Sent") == 77);
    }

    @Test
    public void relaysSwitchAndAreEditedInputsShow() throws Exception {
        open();
        click(activity, R.id.TextViewRelays);
        View relays = Screens.tab(activity, RelaysFragment.class);
        until(() -> Screens.text(relays, R.id.TextView2).equals("Relay 2"));
        until(() -> Screens.image(relays.findViewById(R.id.ImageInput2)) == R.drawable.input_on);
        relays.findViewById(R.id.ImageViewKey2).performClick();
        until(() -> Screens.image(relays.findViewById(R.id.ImageViewKey2)) == R.drawable.normally_open);
        assertTrue(module.state().getJSONObject("Relays").getJSONArray("State").getBoolean(1));
        relays.findViewById(R.id.TextView3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Pump");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("15");
        dialog.findViewById(R.id.Button1).performClick();
        until(() -> Screens.text(relays, R.id.TextView3).equals("Pump"));
        assertEquals(15, module.state().getJSONObject("Relays").getJSONArray("Back").getInt(2));
    }

    @Test
    public void scenariosOnPowerArmThePanel() throws Exception {
        open();
        click(activity, R.id.TextViewAutomation);
        View tab = Screens.tab(activity, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(activity, tab, module, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewPower);
            click(wizard, R.id.Button1);
            click(wizard, R.id.TextViewStatus);
            click(wizard, R.id.ImageViewArm);
        });
        assertEquals(2, scenario.getJSONObject("C").getInt("Ty"));
        assertEquals("{\"Ty\":1,\"S\":0}", scenario.getJSONObject("E").toString());
        Screens.editScenario(activity, tab, module, ActivityNSS12EditScenario.class);
    }

    @Test
    public void settingsVolumeTimeAndLinks() throws Exception {
        open();
        Activity settings = settings();
        SeekBar volume = settings.findViewById(R.id.SeekBarVolume);
        volume.setProgress(3);
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        until(() -> module.info().getInt("Volume") == 3);
        module.put("ClockOffset", 3600000L);
        click(settings, R.id.ButtonSetTime);
        until(() -> Math.abs(module.state().getLong("ClockOffset")) < 120000);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemoteControls, R.id.TextViewSMSCenter, R.id.TextViewTouchLock,
                        R.id.TextViewSecurityDelay, R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewNotification,
                        R.id.TextViewLocation}, ActivityNSS12Remotes.class, ActivityNSS12SMS.class, ActivityNSS12SettingsTouchLock.class,
                ActivityNSS12SettingsSecurityDelay.class, ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityNSS12SettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void remotesAndTheSecondaryPhone() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewRemoteControls);
        Activity remotes = next(settings, ActivityNSS12Remotes.class);
        click(remotes, R.id.ButtonAdd7);
        until(() -> remotes.findViewById(R.id.ButtonRemove7).isEnabled());
        assertTrue(module.state().getJSONArray("Remotes").getBoolean(6));
        click(remotes, R.id.ButtonRemove7);
        until(() -> !remotes.findViewById(R.id.ButtonRemove7).isEnabled());
        Screens.menu(remotes.findViewById(R.id.ButtonRemoteAlarm), 1); // generate
        until(() -> module.state().getBoolean("Secondary"));
    }

    @Test
    public void smsAlarmsAndNumbers() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewSMSCenter);
        Activity sms = next(settings, ActivityNSS12SMS.class);
        View relay = sms.findViewById(R.id.TextViewRelay);
        until(() -> Screens.textColor(sms.findViewById(R.id.TextViewArm), R.id.tpTextView1) == Color.BLACK);
        relay.performClick();
        until(() -> module.state().getJSONObject("SMS").getBoolean("Relay"));
        ((EditText) sms.findViewById(R.id.EditTextContact)).setText("09121234567");
        click(sms, R.id.ButtonDown);
        until(() -> Screens.count(sms.getWindow().getDecorView()) == 1);
        assertEquals("+989121234567", module.state().getJSONObject("SMS").getJSONArray("Numbers").getString(0));
        click(sms, R.id.TextViewSMS);
        Screens.answer(null);
        until(() -> module.info().getBoolean("SMSmode"));
    }

    @Test
    public void exitDelaysAndTouchLock() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewSecurityDelay);
        Activity delay = next(settings, ActivityNSS12SettingsSecurityDelay.class);
        EditText arm = delay.findViewById(R.id.EditTextArm);
        until(() -> arm.getText().toString().equals("30"));
        arm.setText("45");
        click(delay, R.id.ButtonApply);
        until(() -> module.state().getJSONObject("Reminder").getJSONObject("Delay").getInt("Arm") == 45);
        click(settings, R.id.TextViewTouchLock);
        Activity lock = next(settings, ActivityNSS12SettingsTouchLock.class);
        until(() -> Screens.image(lock.findViewById(R.id.ImageHome)) == R.drawable.home_off);
        click(lock, R.id.ImageHome); // home no longer unlocks
        until(() -> module.state().getJSONObject("Lock").getInt("Unlock") == 7);
        assertFalse(module.state().getJSONObject("Lock").getBoolean("Automatic"));
    }

    @Test
    public void notificationSettingsDecideWhatTheModeShows() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityNSS12SettingNotification.class);
        click(screen, R.id.ImageViewSOS); // disabled -> on
        click(screen, R.id.ButtonSave);
        controller.pause();
        main.findViewById(R.id.ImageViewSOS).performClick();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
        until(() -> shadowOf(manager).size() == 1);
        assertEquals("SOS is activated", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
    }

    @Test
    public void restoredWithoutTheAppOffersARestart() {
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityNSS12.class, Hosts.shortcut(ActivityNSS12.class, TYPE, MAC, IP)).setup(saved);
        assertEquals("Application should be restarted",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
    }
}
