package com.prinorix.asaneh.module_cooler;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.TimePicker;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONException;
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
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityCoolerTest {
    private static final String MAC = "E0B1C2D3E4F5", IP = "127.0.10.51", TYPE = "NP-H33";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<ActivityCooler> controller;
    private ActivityCooler activity;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        module = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the device screen from its shortcut; the Main tab comes after a second and starts the device. */
    private void open() {
        controller = Robolectric.buildActivity(ActivityCooler.class, Hosts.shortcut(ActivityCooler.class, TYPE, MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.waitUntil(() -> activity.findViewById(R.id.TextViewTemperature) != null
                && Screens.text(activity.findViewById(R.id.TextViewTemperature), R.id.tpTextView1).equals("27 °C"));
        Hosts.settle();
    }

    private static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private JSONObject state() {
        try {
            return module.state();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private JSONObject automatic() {
        return state().optJSONObject("Automatic");
    }

    private View settingTab() {
        click(activity, R.id.TextViewSetting);
        return Screens.tab(activity, SettingFragment.class);
    }

    /** Opens a screen from the Setting tab's link. */
    private Activity fromSettings(int link, Class<? extends Activity> screen) {
        settingTab().findViewById(link).performClick();
        return next(activity, screen);
    }

    private static void time(int hour, int minute) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.TimePicker1);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.findViewById(R.id.Button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps these views of the latest dialog, then its Button1. */
    private static void dialog(int... taps) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : taps)
            dialog.findViewById(id).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void runTheCoolerAndSeeIt() throws Exception {
        open();
        TextView time = activity.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        assertTrue(time.getText().toString().contains(":"));
        View water = activity.findViewById(R.id.ButtonWater);
        assertEquals(R.drawable.water_off, image(water));
        click(activity, R.id.LayoutWater);
        Hosts.waitUntil(() -> image(water) == R.drawable.water_on);
        assertEquals(1, state().getJSONObject("Status").getInt("Water"));
        click(activity, R.id.LayoutAutomatic);
        Hosts.waitUntil(() -> image(water) == R.drawable.water_disable_on);
        click(activity, R.id.LayoutFan); // ignored in automatic mode
        module.put("Temperature", 31);
        Screens.pull(activity.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> Screens.text(activity.findViewById(R.id.TextViewTemperature), R.id.tpTextView1).equals("31 °C"));
        assertEquals(0, state().getJSONObject("Status").getInt("Fan"));
        assertTrue(state().getJSONObject("Status").getBoolean("Automatic"));
    }

    @Test
    public void automaticModes() throws Exception {
        open();
        click(activity, R.id.TextViewTimer);
        View thermostat = Screens.tab(activity, AutomaticThermostatFragment.class);
        Hosts.waitUntil(() -> ((TextView) thermostat.findViewById(R.id.EditTextThreshold)).getText().toString().equals("2"));
        thermostat.findViewById(R.id.ButtonThresholdIncrease).performClick();
        thermostat.findViewById(R.id.ButtonThermostatApply).performClick();
        Hosts.waitUntil(() -> automatic().optJSONObject("T").optInt("T") == 3);

        click(activity, R.id.TextViewPeriod);
        View periodic = Screens.tab(activity, AutomaticPeriodicFragment.class);
        Hosts.waitUntil(() -> automatic().optInt("Mode") == 2);
        periodic.findViewById(R.id.ButtonPeriod1Increase).performClick();
        periodic.findViewById(R.id.ButtonPeriodApply).performClick();
        Hosts.waitUntil(() -> automatic().optJSONObject("P").optInt("P1") == 11);

        click(activity, R.id.TextViewTimeLeft);
        View countdown = Screens.tab(activity, AutomaticTimeLeftFragment.class);
        ((NumberPicker) countdown.findViewById(R.id.NumberPickerHour)).setValue(2);
        ((NumberPicker) countdown.findViewById(R.id.NumberPickerMinute)).setValue(0);
        countdown.findViewById(R.id.ImageViewWater).performClick();
        countdown.findViewById(R.id.ButtonTimeLeftApply).performClick();
        Hosts.waitUntil(() -> automatic().optJSONObject("TL").optInt("T") == 120);
        assertEquals(4, automatic().getInt("Mode"));
    }

    @Test
    public void schedules() throws Exception {
        module.put("Automatic", automatic().put("Mode", 3));
        open();
        click(activity, R.id.TextViewTimer);
        View page = Screens.tab(activity, AutomaticScheduleFragment.class);
        ListView list = page.findViewById(R.id.ListView1);
        page.findViewById(R.id.FloatingActionButton).performClick();
        time(8, 0);
        time(10, 0);
        dialog(R.id.TextViewMonday); // every day but Monday
        dialog(R.id.ImageViewWater); // water off -> on, fan on, speed no change
        Hosts.waitUntil(() -> list.getCount() == 1);
        assertEquals("{\"ST\":480,\"ET\":600,\"A\":" + (1 << 4 | 1 << 2 | 2) + ",\"D\":95}",
                automatic().getJSONArray("S").getJSONObject(0).toString());
        Screens.row(list, 0).performClick();
        time(9, 0);
        time(11, 0);
        dialog();
        dialog();
        Hosts.waitUntil(() -> automatic().optJSONArray("S").optJSONObject(0).optInt("ST") == 540);
        Screens.row(list, 0).performLongClick();
        Screens.answer(null);
        Hosts.waitUntil(() -> list.getCount() == 0);
        assertEquals(0, automatic().getJSONArray("S").length());
    }

    /** Picks an item of the pop-up menu that the remote button shows. */
    private static void remoteMenu(Activity screen, int button, int item) {
        screen.findViewById(button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void remotePairing() throws Exception {
        open();
        Activity screen = fromSettings(R.id.TextViewRemote, ActivityCoolerSettingRemote.class);
        View waterOn = screen.findViewById(R.id.ButtonWaterON), waterOff = screen.findViewById(R.id.ButtonWaterOFF);
        Hosts.waitUntil(() -> background(waterOn) == R.drawable.button_pressed);
        remoteMenu(screen, R.id.ButtonWaterON, 1); // pair
        Hosts.waitUntil(() -> background(waterOn) == R.drawable.button1);
        assertTrue(state().getJSONObject("Remotes").getBoolean("WaterON"));
        remoteMenu(screen, R.id.ButtonWaterOFF, 2); // same as ON
        Hosts.waitUntil(() -> background(waterOff) == R.drawable.button1);
        click(screen, R.id.ButtonRemoveRemote);
        Screens.answer(null);
        Hosts.waitUntil(() -> background(waterOn) == R.drawable.button_pressed);
        assertFalse(state().getJSONObject("Remotes").getBoolean("WaterOFF"));
        module.put("RemotePressed", false);
        click(screen, R.id.ButtonAddRemote);
        Screens.answer(null);
        Hosts.waitUntil(() -> "Canceled".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thermometerCalibration() throws Exception {
        open();
        Activity screen = fromSettings(R.id.TextViewThermometer, ActivityCoolerSettingThermometer.class);
        TextView bias = screen.findViewById(R.id.EditTextDefault);
        Hosts.waitUntil(() -> bias.getText().toString().equals("10"));
        click(screen, R.id.ButtonIncDefault);
        click(screen, R.id.ButtonApply);
        Hosts.waitUntil(() -> "Applied".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, state().getJSONObject("Thermometer").getInt("BiasA"));
    }

    @Test
    public void powerOnState() throws Exception {
        open();
        Activity screen = fromSettings(R.id.TextViewStartup, ActivityCoolerSettingStartup.class);
        click(screen, R.id.RadioWaterOn);
        click(screen, R.id.ButtonSet);
        Hosts.waitUntil(() -> state().optInt("LastState") == (1 << 4 | 2 << 2 | 2));
    }

    @Test
    public void settingsTab() throws Exception {
        open();
        module.put("ClockOffset", 3 * 3600000L);
        View tab = settingTab();
        tab.findViewById(R.id.ButtonSetTime).performClick();
        Hosts.waitUntil(() -> Math.abs(state().optLong("ClockOffset")) < 120000);
        CheckBox autoLight = tab.findViewById(R.id.CheckBoxAutoLight);
        assertTrue(autoLight.isChecked()); // from Light.Get
        autoLight.performClick();
        AppCooler device = (AppCooler) ((Asaneh) activity.getApplication()).getDevice(MAC);
        Hosts.waitUntil(() -> !device.getAutoLight());
        assertEquals(200, state().getJSONObject("Light").getInt("MaxLight"));
        click(activity, R.id.TextViewMain);
        assertFalse(((CheckBox) settingTab().findViewById(R.id.CheckBoxAutoLight)).isChecked()); // kept from the echo
        Screens.links(activity, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewThermometer,
                        R.id.TextViewStartup, R.id.TextViewNotification, R.id.TextViewWIFI}, ActivitySettingsUpdate.class,
                ActivityCoolerSettingRemote.class, ActivityCoolerSettingThermometer.class, ActivityCoolerSettingStartup.class,
                ActivityCoolerSettingNotification.class, ActivitySettingAutoWiFiRestart.class);
    }

    @Test
    public void notificationSettingsDecideWhatStatusAndTemperatureShow() throws Exception {
        open();
        Activity screen = fromSettings(R.id.TextViewNotification, ActivityCoolerSettingNotification.class);
        click(screen, R.id.ImageViewWater); // disabled -> on
        click(screen, R.id.ImageViewTemperature);
        click(screen, R.id.ButtonSave);
        click(activity, R.id.TextViewMain);
        controller.pause();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        click(activity, R.id.LayoutFan); // fan has no notification
        Hosts.waitUntil(() -> state().optJSONObject("Status").optInt("Fan") == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, shadowOf(manager).size());
        click(activity, R.id.LayoutWater);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Water is turned On", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
        module.put("Temperature", 33);
        Screens.pull(activity.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "Temperature is 33 °C".equals(n.extras.getString("android.text"))));
    }

    @Test
    public void aRecreationWithoutTheAppAsksForARestart() {
        MainActivity.initialized = false;
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityCooler.class, Hosts.shortcut(ActivityCooler.class, TYPE, MAC, IP)).setup(saved);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Application should be restarted", shadowOf(dialog).getTitle().toString());
    }
}
