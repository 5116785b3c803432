package com.prinorix.asaneh.module_nss31;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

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
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityNSS31Test {
    private static final String MAC = "A0B1C2D3E4F1", IP = "127.0.3.6", TYPE = "NS-S31";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<ActivityNSS31> controller;
    private ActivityNSS31 activity;
    private View main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        module = standIn.module(MAC);
    }

    private void open() {
        controller = Robolectric.buildActivity(ActivityNSS31.class, Hosts.shortcut(ActivityNSS31.class, TYPE, MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main = Screens.tab(activity, MainFragment.class);
        until(() -> Screens.text(main, R.id.tpTextViewRelay).equals("Siren")
                && Screens.image(main.findViewById(R.id.ImageViewDisarm)) == R.drawable.disarm_on);
        Hosts.settle();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private Activity settings() {
        click(activity, R.id.TextViewSettings);
        return next(activity, ActivityNSS31Settings.class);
    }

    @Test
    public void armHomeSosInputAndRelay() throws Exception {
        open();
        main.findViewById(R.id.ImageViewArm).performClick();
        until(() -> Screens.image(main.findViewById(R.id.ImageViewArm)) == R.drawable.arm_on);
        assertEquals(R.drawable.disarm_off, Screens.image(main.findViewById(R.id.ImageViewDisarm)));
        main.findViewById(R.id.ImageViewHome).performClick();
        until(() -> Screens.image(main.findViewById(R.id.ImageViewHome)) == R.drawable.bell_on);
        assertEquals(3, module.info().getInt("Status"));
        main.findViewById(R.id.ImageViewSOS).performClick();
        until(() -> module.state().optBoolean("SOS"));
        module.put("Input", true);
        main.findViewById(R.id.ImageViewInput).performClick();
        until(() -> Screens.image(main.findViewById(R.id.ImageViewInput)) == R.drawable.input_on);
        main.findViewById(R.id.ImageViewRelay).performClick();
        until(() -> Screens.image(main.findViewById(R.id.ImageViewRelay)) == R.drawable.normally_open);
        assertEquals(1, module.state().getJSONObject("Relay").getInt("State"));
    }

    @Test
    public void relayLabelEditsNameAndBackTime() throws Exception {
        open();
        main.findViewById(R.id.tpTextViewRelay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Light");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("20");
        dialog.findViewById(R.id.Button1).performClick();
        until(() -> Screens.text(main, R.id.tpTextViewRelay).equals("Light"));
        assertEquals(20, module.state().getJSONObject("Relay").getInt("Back"));
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        click(activity, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(activity, RFButtonFragment.class), module);
    }

    @Test
    public void scenariosOnTheInputArmTheSiren() throws Exception {
        open();
        click(activity, R.id.TextViewAutomation);
        View tab = Screens.tab(activity, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(activity, tab, module, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewInput);
            click(wizard, R.id.Button1);
            click(wizard, R.id.TextViewStatus);
            click(wizard, R.id.ImageViewArm);
        });
        assertEquals(4, scenario.getJSONObject("C").getInt("Ty"));
        assertEquals("{\"Ty\":1,\"C\":1}", scenario.getJSONObject("E").toString());
        Screens.editScenario(activity, tab, module, ActivityNSS31EditScenario.class);
    }

    @Test
    public void settingsTimeAndSirenLength() throws Exception {
        open();
        Activity settings = settings();
        module.put("ClockOffset", 3600000L);
        click(settings, R.id.ButtonTime);
        until(() -> Math.abs(module.state().getLong("ClockOffset")) < 120000);
        SeekBar length = settings.findViewById(R.id.SeekBar1);
        length.setProgress(9);
        shadowOf(length).getOnSeekBarChangeListener().onStopTrackingTouch(length);
        until(() -> module.state().getInt("SirenLength") == 10);
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewWIFI,
                        R.id.TextViewNotification, R.id.TextViewLocation}, ActivitySettingsUpdate.class,
                ActivityNSS31SettingRemote.class, ActivitySettingAutoWiFiRestart.class, ActivityNSS31SettingNotification.class,
                ActivitySettingLocation.class);
    }

    @Test
    public void remotesArePairedRemovedAndAnAbortIsShown() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivityNSS31SettingRemote.class), module);
    }

    @Test
    public void notificationsFollowTheModeEnteredAndSos() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityNSS31SettingNotification.class);
        click(screen, R.id.ImageViewBell); // home: disabled -> on
        click(screen, R.id.ImageViewSOS);
        click(screen, R.id.ButtonSave);
        controller.pause();
        main.findViewById(R.id.ImageViewHome).performClick();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
        until(() -> shadowOf(manager).size() == 1);
        main.findViewById(R.id.ImageViewSOS).performClick();
        until(() -> shadowOf(manager).size() == 2);
        List<String> texts = new ArrayList<>();
        for (android.app.Notification n : shadowOf(manager).getAllNotifications())
            texts.add(n.extras.getString(android.app.Notification.EXTRA_TEXT));
        assertTrue(texts.toString(), texts.contains("Home is turned On") && texts.contains("SOS is activated"));
    }

    @Test
    public void restoredWithoutTheAppOffersARestart() {
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityNSS31.class, Hosts.shortcut(ActivityNSS31.class, TYPE, MAC, IP)).setup(saved);
        assertEquals("Application should be restarted",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
    }
}
