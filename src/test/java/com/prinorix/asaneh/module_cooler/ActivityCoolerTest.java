/*
 * Robolectric tests drive the cooler's device screen and its settings screens, and check each
 * action against the JSON state of the device object. Tests read that state through device.state()
 * and change it with device.put(). Most tests call open() first, then click views of main or of a
 * screen reached through fromSettings(), and wait with Hosts.waitUntil or Screens.until until a
 * view or the state matches. Values put before open(), as in schedules(), are what the screen
 * loads first. Packed values, such as the schedule action and LastState, are checked against
 * shifts written out in the assertions.
 */
package com.prinorix.asaneh.module_cooler;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityCoolerTest extends DeviceScreenTest<ActivityCooler> {
    /**
     * MAC, IP and TYPE go to the base constructor. MAC is also the key for finding the device in
     * the application and the extra expected on a notification's intent.
     */
    private static final String MAC = "E0B1C2D3E4F5", IP = "127.0.10.51", TYPE = "NP-H33";

    public ActivityCoolerTest() {
        super(ActivityCooler.class, TYPE, MAC, IP);
    }

    /** Opens the device screen from its shortcut; the Main tab comes after a second and starts the device. */
    private void open() {
        // The screen counts as open only when the temperature label reads "27 °C", the device's
        // temperature before any test changes it, so each test starts after the first status has
        // been drawn.
        open(() -> main.findViewById(R.id.TextViewTemperature) != null
                && Screens.label(main, R.id.TextViewTemperature).equals("27 °C"));
    }

    private JSONObject automatic() throws JSONException {
        // optJSONObject gives null when the key is missing, so callers that chain on automatic()
        // need the device state to hold an Automatic object.
        return device.state().optJSONObject("Automatic");
    }

    private View settingTab() {
        return Screens.showTab(main, R.id.TextViewSetting, SettingFragment.class);
    }

    /** Opens a screen from the Setting tab's link. */
    private Activity fromSettings(int link, Class<? extends Activity> screen) {
        // The click must come before next(), which returns the screen that the click started from
        // main.
        settingTab().findViewById(link).performClick();
        return next(main, screen);
    }

    @Test
    public void runTheCoolerAndSeeIt() throws Exception {
        open();
        // A colon in the time label shows that a clock time was drawn, not a placeholder.
        assertTrue(Screens.barText(main, R.id.TextViewTime).contains(":"));
        View water = main.findViewById(R.id.ButtonWater);
        assertEquals(R.drawable.water_off, image(water));
        click(main, R.id.LayoutWater);
        // The icon changes from water_off to water_on only after the device answers, so the test
        // waits for it before reading Status.Water.
        Hosts.waitUntil(() -> image(water) == R.drawable.water_on);
        assertEquals(1, device.state().getJSONObject("Status").getInt("Water"));
        click(main, R.id.LayoutAutomatic);
        // Automatic mode shows water with the disabled look, water_disable_on, while keeping it
        // on.
        Hosts.waitUntil(() -> image(water) == R.drawable.water_disable_on);
        click(main, R.id.LayoutFan); // ignored in automatic mode
        // The new temperature reaches the screen only through the pull-to-refresh below, so the
        // wait checks that the refresh reads the device again.
        device.put("Temperature", 31);
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> Screens.label(main, R.id.TextViewTemperature).equals("31 °C"));
        // Fan is still 0, which proves that the fan click in automatic mode sent nothing that
        // changed the device.
        assertEquals(0, device.state().getJSONObject("Status").getInt("Fan"));
        assertTrue(device.state().getJSONObject("Status").getBoolean("Automatic"));
    }

    @Test
    public void automaticModes() throws Exception {
        open();
        View thermostat = Screens.showTab(main, R.id.TextViewTimer, AutomaticThermostatFragment.class);
        // The wait makes the increase start from the loaded threshold 2, so the apply sends 2 + 1
        // = 3 as T.T.
        Hosts.waitUntil(() -> Screens.text(thermostat, R.id.EditTextThreshold).equals("2"));
        thermostat.findViewById(R.id.ButtonThresholdIncrease).performClick();
        thermostat.findViewById(R.id.ButtonThermostatApply).performClick();
        Screens.until(() -> automatic().optJSONObject("T").optInt("T") == 3);

        View periodic = Screens.showTab(main, R.id.TextViewPeriod, AutomaticPeriodicFragment.class);
        // Showing the periodic tab is expected to move the device to Mode 2 before the period is
        // changed.
        Screens.until(() -> automatic().optInt("Mode") == 2);
        periodic.findViewById(R.id.ButtonPeriod1Increase).performClick();
        periodic.findViewById(R.id.ButtonPeriodApply).performClick();
        // One press of the increase button raises P1 by one step, to 11.
        Screens.until(() -> automatic().optJSONObject("P").optInt("P1") == 11);

        View countdown = Screens.showTab(main, R.id.TextViewTimeLeft, AutomaticTimeLeftFragment.class);
        ((NumberPicker) countdown.findViewById(R.id.NumberPickerHour)).setValue(2);
        ((NumberPicker) countdown.findViewById(R.id.NumberPickerMinute)).setValue(0);
        // The water icon is clicked before apply so that the countdown entry includes a water
        // action.
        countdown.findViewById(R.id.ImageViewWater).performClick();
        countdown.findViewById(R.id.ButtonTimeLeftApply).performClick();
        // 2 hours and 0 minutes are stored as minutes, 2 × 60 + 0 = 120, and the device then
        // reports Mode 4.
        Screens.until(() -> automatic().optJSONObject("TL").optInt("T") == 120);
        assertEquals(4, automatic().getInt("Mode"));
    }

    @Test
    public void schedules() throws Exception {
        // Mode 3 is set before open() so that the first load shows the schedule page on the Timer
        // tab.
        device.put("Automatic", automatic().put("Mode", 3));
        open();
        View page = Screens.showTab(main, R.id.TextViewTimer, AutomaticScheduleFragment.class);
        // every day but Monday; water off -> on, fan on, speed no change
        Screens.addSchedule(page, new int[]{R.id.TextViewMonday}, R.id.ImageViewWater);
        Hosts.waitUntil(() -> Screens.count(page) == 1);
        // The action packs water at bit 4, fan at bit 2 and speed in the low bits: 16 + 4 + 2 =
        // 22. ST 480 and ET 600 are minutes of the day (08:00 to 10:00), and D 95 is the day mask
        // with Monday left out.
        assertEquals("{\"ST\":480,\"ET\":600,\"A\":" + (1 << 4 | 1 << 2 | 2) + ",\"D\":95}",
                automatic().getJSONArray("S").getJSONObject(0).toString());
        Screens.moveAndDeleteSchedule(page, device);
    }

    @Test
    public void remotePairing() throws Exception {
        open();
        Activity screen = fromSettings(R.id.TextViewRemote, ActivityCoolerSettingRemote.class);
        View waterOn = screen.findViewById(R.id.ButtonWaterON), waterOff = screen.findViewById(R.id.ButtonWaterOFF);
        // The button_pressed background marks a button with no paired remote. button1 marks one
        // that is paired.
        Hosts.waitUntil(() -> Screens.backgroundImage(waterOn) == R.drawable.button_pressed);
        Screens.menu(waterOn, 1); // pair
        Hosts.waitUntil(() -> Screens.backgroundImage(waterOn) == R.drawable.button1);
        assertTrue(device.state().getJSONObject("Remotes").getBoolean("WaterON"));
        // Menu item 2 pairs Water OFF with the same code as Water ON, which again gives the paired
        // background.
        Screens.menu(waterOff, 2); // same as ON
        Hosts.waitUntil(() -> Screens.backgroundImage(waterOff) == R.drawable.button1);
        click(screen, R.id.ButtonRemoveRemote);
        // Screens.answer(null) answers the confirmation dialog that the remove button opens.
        // Afterwards both buttons are unpaired.
        Screens.answer(null);
        Hosts.waitUntil(() -> Screens.backgroundImage(waterOn) == R.drawable.button_pressed);
        assertFalse(device.state().getJSONObject("Remotes").getBoolean("WaterOFF"));
        // With RemotePressed false, adding a remote gets no key press, and the flow ends with the
        // "Canceled" toast.
        device.put("RemotePressed", false);
        click(screen, R.id.ButtonAddRemote);
        Screens.answer(null);
        Hosts.waitUntil(() -> "Canceled".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thermometerCalibration() throws Exception {
        open();
        Activity screen = fromSettings(R.id.TextViewThermometer, ActivityCoolerSettingThermometer.class);
        TextView bias = screen.findViewById(R.id.EditTextDefault);
        // The default bias field shows 10 from the device. One increase and apply make BiasA 11.
        Hosts.waitUntil(() -> bias.getText().toString().equals("10"));
        click(screen, R.id.ButtonIncDefault);
        click(screen, R.id.ButtonApply);
        Hosts.waitUntil(() -> "Applied".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, device.state().getJSONObject("Thermometer").getInt("BiasA"));
    }

    @Test
    public void aPullThatGetsNoAnswerShowsTheSettingsAgain() throws Exception {
        open();
        Activity screen = fromSettings(R.id.TextViewThermometer, ActivityCoolerSettingThermometer.class);
        Hosts.waitUntil(() -> Screens.text(screen, R.id.EditTextDefault).equals("10"));
        // Removing Thermometer leaves the pull's Thermometer.Get unanswered, so the screen has to
        // recover with no reply.
        device.put("Thermometer", null); // Thermometer.Get goes unanswered
        SwipeRefreshLayout pull = screen.findViewById(R.id.SwipeRefreshLayout1);
        pull.setRefreshing(true);
        Screens.pull(pull);
        // Idling the main looper 15 seconds ahead runs the delayed work that a wait of real time
        // would run, so the failure toast appears at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("Failed to load", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.MainLayout).getVisibility());
        // After the failure, the settings layout is shown again and the refresh layout is hidden,
        // so the screen does not stay on a loading view.
        assertEquals(View.GONE, screen.findViewById(R.id.LayoutRefresh).getVisibility());
    }

    @Test
    public void powerOnState() throws Exception {
        open();
        Activity screen = fromSettings(R.id.TextViewStartup, ActivityCoolerSettingStartup.class);
        click(screen, R.id.RadioWaterOn);
        click(screen, R.id.ButtonSet);
        // Choosing water on packs 1 at bit 4 with 2 in the other two fields: 16 + 8 + 2 = 26.
        Screens.until(() -> device.state().optInt("LastState") == (1 << 4 | 2 << 2 | 2));
    }

    @Test
    public void settingsTab() throws Exception {
        open();
        // A clock 3 × 3,600,000 ms (three hours) off. After Set Time the offset must fall below
        // 120,000 ms, two minutes.
        device.put("ClockOffset", 3 * 3600000L);
        View tab = settingTab();
        tab.findViewById(R.id.ButtonSetTime).performClick();
        Screens.until(() -> Math.abs(device.state().getLong("ClockOffset")) < 120000);
        CheckBox autoLight = tab.findViewById(R.id.CheckBoxAutoLight);
        assertTrue(autoLight.isChecked()); // from Light.Get
        autoLight.performClick();
        AppCooler app = (AppCooler) ((Asaneh) main.getApplication()).getDevice(MAC);
        // Unchecking must reach the app's device object, which is found by MAC, before the light
        // settings are checked on the device.
        Hosts.waitUntil(() -> !app.getAutoLight());
        assertEquals(200, device.state().getJSONObject("Light").getInt("MaxLight"));
        click(main, R.id.TextViewMain);
        // After moving to the Main tab and back, the box stays unchecked. The checkbox state kept
        // from the device's echo survives the new SettingFragment.
        assertFalse(((CheckBox) settingTab().findViewById(R.id.CheckBoxAutoLight)).isChecked()); // kept from the echo
        // Each link in the Setting tab must open the matching screen class, in the same order as
        // the two lists.
        Screens.links(main, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewThermometer,
                        R.id.TextViewStartup, R.id.TextViewNotification, R.id.TextViewWIFI}, ActivitySettingsUpdate.class,
                ActivityCoolerSettingRemote.class, ActivityCoolerSettingThermometer.class, ActivityCoolerSettingStartup.class,
                ActivityCoolerSettingNotification.class, ActivitySettingAutoWiFiRestart.class);
    }

    @Test
    public void notificationSettingsDecideWhatStatusAndTemperatureShow() throws Exception {
        open();
        Activity screen = fromSettings(R.id.TextViewNotification, ActivityCoolerSettingNotification.class);
        // The first tap moves water from disabled to on, so water changes raise a notification.
        // The temperature tap turns on the temperature notification as well.
        click(screen, R.id.ImageViewWater); // disabled -> on
        click(screen, R.id.ImageViewTemperature);
        click(screen, R.id.ButtonSave);
        click(main, R.id.TextViewMain);
        // The screen is paused before the device changes, and notifications are then counted in
        // the manager.
        controller.pause();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        click(main, R.id.LayoutFan); // fan has no notification
        // The wait holds until Fan is 1 on the device. The empty manager then shows that a fan
        // change raises no notification.
        Screens.quietUntil(() -> device.state().optJSONObject("Status").optInt("Fan") == 1);
        assertEquals(0, shadowOf(manager).size());
        click(main, R.id.LayoutWater);
        assertEquals("Water is turned On", Screens.notified(manager, 1));
        device.put("Temperature", 33);
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1));
        // The temperature notification is looked for among all notifications by its text, since
        // the water notification is already there.
        Hosts.waitUntil(() -> shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "Temperature is 33 °C".equals(n.extras.getString("android.text"))));
    }

    @Test
    public void aFullStatusNotifiesTheWatchedWaterThoughSpeedIsNotWatched() throws Exception {
        open();
        Activity screen = fromSettings(R.id.TextViewNotification, ActivityCoolerSettingNotification.class);
        click(screen, R.id.ImageViewWater); // disabled -> on
        click(screen, R.id.ButtonSave);
        click(main, R.id.TextViewMain);
        controller.pause();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only Water changes in the status the device returns, so the notification must come from
        // water even though speed is not watched.
        device.put("Status", device.state().getJSONObject("Status").put("Water", 1)); // speed stays 0
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1));
        assertEquals("Water is turned On", Screens.notified(manager, 1));
    }

    @Test
    public void eachCoolersNotificationOpensItsOwnScreen() {
        // Two apps with different MACs share one application context. The second pending intent is
        // made after the first to check that it leaves the first intent's MAC extra unchanged.
        AppCooler first = new AppCooler(), second = new AppCooler();
        first.setMac(MAC);
        second.setMac("F0B1C2D3E4F6");
        first.setContext(RuntimeEnvironment.getApplication());
        second.setContext(RuntimeEnvironment.getApplication());
        PendingIntent opensFirst = first.getPendingIntent();
        second.getPendingIntent();
        assertEquals(MAC, shadowOf(opensFirst).getSavedIntent().getStringExtra("MAC"));
    }

    @Test
    public void aRecreationWithoutTheAppAsksForARestart() {
        // The same type, MAC and IP as the constructor, so that recreation is tried on this
        // cooler's screen.
        Screens.asksForARestart(ActivityCooler.class, TYPE, MAC, IP);
    }
}
