package com.prinorix.asaneh.module_npt51;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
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

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNPT51Test {
    private static final String MAC = "A0B1C2D3E4B1", IP = "127.0.3.2", TYPE = "NP-T51";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<ActivityNPT51> controller;
    private ActivityNPT51 activity;

    @Before
    public void open() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        module = standIn.module(MAC);
        controller = Robolectric.buildActivity(ActivityNPT51.class, Hosts.shortcut(ActivityNPT51.class, TYPE, MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the Main tab opens
        until(() -> Screens.text(activity.getSupportActionBar().getCustomView(), R.id.TextViewTemperature).equals("26 °C"));
        Hosts.settle();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private JSONObject automatic() throws Exception {
        return module.state().getJSONObject("Automatic");
    }

    /** Picks item i (1-based) of the latest DialogSelectItem. */
    private static void pick(int i) {
        int[] items = {R.id.ImageView1, R.id.ImageView2, R.id.ImageView3, R.id.ImageView4};
        ShadowDialog.getLatestDialog().findViewById(items[i - 1]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity settings() {
        click(activity, R.id.TextViewSetting);
        return activity;
    }

    @Test
    public void thermostatSetPointFanStateAndMode() throws Exception {
        View main = Screens.tab(activity, MainFragment.class);
        until(() -> Screens.text(main, R.id.TextView1).equals("24"));
        TemperatureSelector selector = main.findViewById(R.id.TemperatureSelector1);
        Field radius = TemperatureSelector.class.getDeclaredField("radius");
        radius.setAccessible(true);
        float r = radius.getFloat(selector);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            selector.dispatchTouchEvent(MotionEvent.obtain(now, now, action, r, 0, 0)); // the top of the dial: 28
        until(() -> automatic().getJSONObject("T").getInt("T") == 28);
        assertEquals("28", Screens.text(main, R.id.TextView1));
        main.findViewById(R.id.ImageViewFan2).performClick();
        until(() -> automatic().getInt("Speed") == 3);
        main.findViewById(R.id.ImageViewState).performClick();
        pick(3); // heating, after a confirmation
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> Screens.image(main.findViewById(R.id.ImageViewState)) == R.drawable.heating);
        assertEquals(2, automatic().getInt("State"));
        main.findViewById(R.id.ImageViewMode).performClick();
        pick(4);
        until(() -> Screens.image(main.findViewById(R.id.ImageViewMode)) == R.drawable.timer);
        assertEquals(4, automatic().getInt("Mode"));
    }

    @Test
    public void automaticModes() throws Exception {
        click(activity, R.id.TextViewTimer);
        View thermostat = Screens.tab(activity, AutomaticThermostatFragment.class);
        EditText threshold = thermostat.findViewById(R.id.EditTextThreshold);
        until(() -> threshold.getText().toString().equals("2"));
        threshold.requestFocus();
        threshold.setText("5");
        threshold.clearFocus(); // a typed threshold is taken when the field is left
        click(activity, R.id.ButtonThermostatApply);
        until(() -> automatic().getJSONObject("T").getInt("S") == 5);

        click(activity, R.id.TextViewPeriod);
        View period = Screens.tab(activity, AutomaticPeriodicFragment.class);
        period.findViewById(R.id.ButtonPeriod2Increase).performClick();
        period.findViewById(R.id.ButtonPeriodApply).performClick();
        until(() -> automatic().getJSONObject("P").getInt("P2") == 31);

        click(activity, R.id.TextViewSchedule);
        View schedule = Screens.tab(activity, AutomaticScheduleFragment.class);
        schedule.findViewById(R.id.FloatingActionButton).performClick();
        for (int hour : new int[]{8, 10}) {
            Dialog time = ShadowDialog.getLatestDialog();
            ((TimePicker) time.findViewById(R.id.TimePicker1)).setHour(hour);
            ((TimePicker) time.findViewById(R.id.TimePicker1)).setMinute(0);
            time.findViewById(R.id.Button1).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.TextViewMonday).performClick(); // all days but Monday
        ShadowDialog.getLatestDialog().findViewById(R.id.Button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Button1).performClick(); // fan 1 with the compressor
        until(() -> Screens.count(schedule) == 1);
        assertEquals("{\"ST\":480,\"ET\":600,\"A\":9,\"D\":95}", automatic().getJSONArray("S").getJSONObject(0).toString());
        Screens.row(schedule, 0).performLongClick();
        Screens.answer(null);
        until(() -> Screens.count(schedule) == 0);

        click(activity, R.id.TextViewTimeLeft);
        View countdown = Screens.tab(activity, AutomaticTimeLeftFragment.class);
        countdown.findViewById(R.id.ImageViewFan3).performClick();
        countdown.findViewById(R.id.ButtonTimeLeftApply).performClick();
        until(() -> automatic().getJSONObject("TL").getInt("A") == 11); // fan 3, the compressor kept on
    }

    @Test
    public void remoteSlotsArePairedAndAllRemoved() throws Exception {
        click(settings(), R.id.TextViewRemote);
        Activity remote = next(activity, ActivityNPT51SettingRemote.class);
        Screens.menu(remote.findViewById(R.id.Button2), 1);
        until(() -> module.state().getJSONObject("Remotes").getBoolean("FanDec"));
        until(() -> shadowOf(remote.findViewById(R.id.Button2).getBackground()).getCreatedFromResId() == R.drawable.button1);
        click(remote, R.id.ButtonRemoveRemote);
        Screens.answer(null);
        until(() -> !module.state().getJSONObject("Remotes").getBoolean("FanDec"));
        until(() -> shadowOf(remote.findViewById(R.id.Button2).getBackground()).getCreatedFromResId() == R.drawable.button_pressed);
    }

    @Test
    public void powerOnState() throws Exception {
        click(settings(), R.id.TextViewStartup);
        Activity startup = next(activity, ActivityNPT51SettingStartup.class);
        click(startup, R.id.ImageViewFan3);
        click(startup, R.id.ButtonSet);
        until(() -> module.state().getInt("LastState") == 4);
        until(() -> !startup.findViewById(R.id.ButtonSet).isEnabled());
    }

    @Test
    public void settingsTimeDisplayAndSmartTemperature() throws Exception {
        settings();
        module.put("ClockOffset", 3600000L);
        click(activity, R.id.ButtonSetTime);
        until(() -> Math.abs(module.state().getLong("ClockOffset")) < 120000);
        SeekBar light = activity.findViewById(R.id.SeekBarMaxLight);
        light.setProgress(100);
        shadowOf(light).getOnSeekBarChangeListener().onStopTrackingTouch(light);
        click(activity, R.id.CheckBoxSmartTemperature);
        until(() -> module.state().getJSONObject("Light").getInt("MaxLight") == 120 && !module.info().getBoolean("SmartTemp"));
        click(activity, R.id.TextViewMain);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(activity, R.id.TextViewSetting); // shows the display values the device echoed
        assertEquals(100, ((SeekBar) activity.findViewById(R.id.SeekBarMaxLight)).getProgress());
        assertEquals(false, ((CheckBox) activity.findViewById(R.id.CheckBoxSmartTemperature)).isChecked());
        Screens.links(activity, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewAutoRestart, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivityNPT51SettingNotification.class);
    }

    @Test
    public void notificationSettingsDecideWhatAStatusShows() throws Exception {
        click(settings(), R.id.TextViewNotification);
        Activity screen = next(activity, ActivityNPT51SettingNotification.class);
        click(screen, R.id.ImageViewCompressor); // disabled -> on
        click(screen, R.id.ButtonSave);
        controller.pause();
        click(activity, R.id.TextViewMain); // the main tab asks the status again
        NotificationManager manager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
        until(() -> shadowOf(manager).size() == 1);
        assertEquals("Compressor Is turned On", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
    }
}
