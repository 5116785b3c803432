package com.prinorix.asaneh.module_npsx;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNPSXTest {
    private static final String MAC = "A0B1C2D3E4A1", IP = "127.0.3.1";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<ActivityNPSX> controller;
    private ActivityNPSX activity;
    private View main;

    private void open(String type) throws Exception {
        standIn = Hosts.playLocal(type, MAC, IP);
        module = standIn.module(MAC);
        controller = Robolectric.buildActivity(ActivityNPSX.class, Hosts.shortcut(ActivityNPSX.class, type, MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main = Screens.tab(activity, MainFragment.class);
        until(() -> (Screens.text(main, R.id.TextView1) + Screens.text(main, R.id.TextView2)).contains("Key 1"));
        Hosts.settle();
    }

    private Activity settings() {
        click(activity, R.id.TextViewSettings);
        return next(activity, ActivityNPSXSetting.class);
    }

    @After
    public void tearDown() {
        if (standIn != null) standIn.stop();
    }

    @Test
    public void keysSwitchAndShowTheirState() throws Exception {
        open("NP-S31");
        activity.findViewById(R.id.ImageViewKey3).performClick();
        until(() -> Screens.image(activity.findViewById(R.id.ImageViewKey3)) == R.drawable.light_on);
        assertTrue(module.state().getJSONArray("State").getBoolean(2));
    }

    @Test
    public void oneKeyModelsUseTheMiddleSlotForKey1() throws Exception {
        open("NP-S12");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ImageViewKey1).getVisibility());
        activity.findViewById(R.id.ImageViewKey2).performClick();
        until(() -> module.state().getJSONArray("State").getBoolean(0));
    }

    @Test
    public void keyLabelEditsNameAndBackTime() throws Exception {
        open("NP-S21");
        main.findViewById(R.id.TextView3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Fan");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("30");
        dialog.findViewById(R.id.Button1).performClick();
        until(() -> Screens.text(main, R.id.TextView3).equals("Fan :30s"));
        assertEquals("Fan", module.state().getJSONArray("Name").getString(1));
    }

    @Test
    public void rfCodeList() throws Exception {
        open("NP-S11");
        click(activity, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(activity, RFButtonFragment.class), module);
    }

    @Test
    public void scenariosAreAddedEditedPlayedAndDeleted() throws Exception {
        open("NP-S31");
        click(activity, R.id.TextViewAutomation);
        View tab = Screens.tab(activity, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(activity, tab, module, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewInternet);
            click(wizard, R.id.Button1);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView1); // key 1: no change -> toggle
            click(wizard, R.id.Button1);
        });
        assertEquals("{\"Ty\":5,\"I\":false}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"K\":58}", scenario.getJSONObject("E").toString());
        Screens.editScenario(activity, tab, module, ActivityNPSXEditScenario.class);
    }

    @Test
    public void settingsSendVolumeLedAndTime() throws Exception {
        open("NP-S31");
        Activity settings = settings();
        SeekBar volume = settings.findViewById(R.id.SeekBarVolume);
        assertEquals(View.VISIBLE, volume.getVisibility());
        assertEquals(128, volume.getProgress());
        volume.setProgress(40);
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        ((CheckBox) settings.findViewById(R.id.CheckBoxLedNetwork)).setChecked(true);
        until(() -> module.info().getInt("Volume") == 40 && !module.info().getBoolean("LedNetwork"));
        module.put("ClockOffset", 3600000L);
        click(settings, R.id.ButtonSetTime);
        until(() -> Math.abs(module.state().getLong("ClockOffset")) < 120000);
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewWIFI,
                        R.id.TextViewLocation, R.id.TextViewNotification}, ActivitySettingsUpdate.class,
                ActivitySettingsRemote.class, ActivitySettingAutoWiFiRestart.class, ActivitySettingLocation.class,
                ActivityNPSXSettingNotification.class);
    }

    @Test
    public void remotesArePairedAndRemoved() throws Exception {
        open("NP-S21");
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), module);
    }

    @Test
    public void savedNotificationSettingRaisesANotice() throws Exception {
        open("NP-S31");
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityNPSXSettingNotification.class);
        click(screen, R.id.ImageViewKey1); // disabled -> on
        click(screen, R.id.ButtonSave);
        controller.pause();
        activity.findViewById(R.id.ImageViewKey1).performClick();
        ShadowNotificationManager manager = shadowOf((NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE));
        until(() -> manager.size() == 1);
        assertEquals("Key 1 Is turned On", manager.getAllNotifications().get(0).extras.getString("android.text"));
    }
}
