/*
 * Robolectric tests for the NP-T51 thermostat screen, where settings are a tab of the same
 * activity: settings() clicks that tab and returns main itself. Setup waits until the temperature
 * text reads "26 °C". Each test then acts through the main tab's dial, fan, state and mode images,
 * the four automatic tabs or the settings tab. Results are checked in the module's Automatic
 * object and other state. pick chooses an entry in the latest item dialog, and Screens.fromDevice
 * feeds the screen a device message directly, such as a late reply or a crafted status.
 */
package com.prinorix.asaneh.module_npt51;

import static com.prinorix.asaneh.Screens.click;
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
import android.widget.SeekBar;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNPT51Test extends DeviceScreenTest<ActivityNPT51> {
    private static final String MAC = "A0B1C2D3E4B1", IP = "127.0.3.2", TYPE = "NP-T51";

    public ActivityNPT51Test() {
        super(ActivityNPT51.class, TYPE, MAC, IP);
    }

    /** Opens the device screen (its Main tab) from its shortcut and waits for start()'s replies to show the temperature. */
    @Before
    public void open() {
        open(Screens.holding(() -> Screens.barText(main, R.id.TextViewTemperature).equals("26 °C")));
    }

    private JSONObject automatic() throws Exception {
        // The module's Automatic object, holding the thermostat part T, periodic P, schedule S and
        // countdown TL, plus Speed, State and Mode.
        return device.state().getJSONObject("Automatic");
    }

    /** Picks item i (1-based) of the latest DialogSelectItem. */
    private static void pick(int i) {
        // Maps the 1-based choice to item ids; any i outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException.
        int[] items = {R.id.ImageView1, R.id.ImageView2, R.id.ImageView3, R.id.ImageView4};
        ShadowDialog.getLatestDialog().findViewById(items[i - 1]).performClick();
        // Idling applies the choice before the next dialog or assertion is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity settings() {
        // Settings are a tab in ActivityNPT51, so the click switches tabs and the same activity is
        // returned for callers to search.
        click(main, R.id.TextViewSetting);
        return main;
    }

    @Test
    public void thermostatSetPointFanStateAndMode() throws Exception {
        View mainTab = Screens.tab(main, MainFragment.class);
        // The set point reads 24 before the dial is touched.
        until(() -> Screens.text(mainTab, R.id.TextView1).equals("24"));
        TemperatureSelector selector = mainTab.findViewById(R.id.TemperatureSelector1);
        // centerX is private, so reflection reads it; the touch is placed at x = centerX, y = 0,
        // the top of the view.
        Field centre = TemperatureSelector.class.getDeclaredField("centerX");
        centre.setAccessible(true);
        float r = centre.getFloat(selector);
        long now = SystemClock.uptimeMillis();
        // Down, move and up at one point are dispatched together, so the selector receives a whole
        // gesture at the same spot.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            selector.dispatchTouchEvent(MotionEvent.obtain(now, now, action, r, 0, 0)); // the top of the dial: 28
        // T.T is the thermostat set point.
        until(() -> automatic().getJSONObject("T").getInt("T") == 28);
        assertEquals("28", Screens.text(mainTab, R.id.TextView1));
        mainTab.findViewById(R.id.ImageViewFan2).performClick();
        // Clicking ImageViewFan2 must store Speed 3.
        until(() -> automatic().getInt("Speed") == 3);
        mainTab.findViewById(R.id.ImageViewState).performClick();
        pick(3); // heating, after a confirmation
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Heating, the third item, shows the heating drawable and is stored as State 2.
        until(() -> Screens.image(mainTab.findViewById(R.id.ImageViewState)) == R.drawable.heating);
        assertEquals(2, automatic().getInt("State"));
        mainTab.findViewById(R.id.ImageViewMode).performClick();
        pick(4);
        // The fourth mode shows the timer drawable and is stored as Mode 4.
        until(() -> Screens.image(mainTab.findViewById(R.id.ImageViewMode)) == R.drawable.timer);
        assertEquals(4, automatic().getInt("Mode"));
    }

    @Test
    public void automaticModes() throws Exception {
        // The thermostat part of Automatic is edited on the tab opened by TextViewTimer.
        View thermostat = Screens.showTab(main, R.id.TextViewTimer, AutomaticThermostatFragment.class);
        EditText threshold = thermostat.findViewById(R.id.EditTextThreshold);
        // Waits until the field shows the module's threshold of 2 before typing over it.
        until(() -> threshold.getText().toString().equals("2"));
        threshold.requestFocus();
        threshold.setText("5");
        threshold.clearFocus(); // a typed threshold is taken when the field is left
        click(main, R.id.ButtonThermostatApply);
        // The applied threshold appears as T.S.
        until(() -> automatic().getJSONObject("T").getInt("S") == 5);

        View period = Screens.showTab(main, R.id.TextViewPeriod, AutomaticPeriodicFragment.class);
        period.findViewById(R.id.ButtonPeriod2Increase).performClick();
        // One press on the second period's increase button followed by Apply must store P2 as 31.
        period.findViewById(R.id.ButtonPeriodApply).performClick();
        until(() -> automatic().getJSONObject("P").getInt("P2") == 31);

        View schedule = Screens.showTab(main, R.id.TextViewSchedule, AutomaticScheduleFragment.class);
        schedule.findViewById(R.id.FloatingActionButton).performClick();
        // Two time dialogs come in turn: 8:00 start, then 10:00 end. They are stored in minutes as
        // 8 × 60 = 480 and 10 × 60 = 600.
        for (int hour : new int[]{8, 10}) {
            Dialog time = ShadowDialog.getLatestDialog();
            ((TimePicker) time.findViewById(R.id.TimePicker1)).setHour(hour);
            ((TimePicker) time.findViewById(R.id.TimePicker1)).setMinute(0);
            time.findViewById(R.id.Button1).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.TextViewMonday).performClick(); // all days but Monday
        ShadowDialog.getLatestDialog().findViewById(R.id.Button1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Button1).performClick(); // fan 1 with the compressor
        // One row appears once the module has stored the new entry.
        until(() -> Screens.count(schedule) == 1);
        // The whole stored entry is compared as a string, so field order and extra fields matter.
        assertEquals("{\"ST\":480,\"ET\":600,\"A\":9,\"D\":95}", automatic().getJSONArray("S").getJSONObject(0).toString());
        // The long click raises a question, answer(null) closes it, and the list must then be
        // empty.
        Screens.row(schedule, 0).performLongClick();
        Screens.answer(null);
        until(() -> Screens.count(schedule) == 0);
        Screens.fromDevice(main, MAC, IP, "Automatic.Schedule.Remove", "{\"Index\":0}"); // a late second answer
        // Idling runs the handling of the late reply against the already empty list before the
        // next tab is opened.
        shadowOf(Looper.getMainLooper()).idle();

        View countdown = Screens.showTab(main, R.id.TextViewTimeLeft, AutomaticTimeLeftFragment.class);
        countdown.findViewById(R.id.ImageViewFan3).performClick();
        countdown.findViewById(R.id.ButtonTimeLeftApply).performClick();
        until(() -> automatic().getJSONObject("TL").getInt("A") == 11); // fan 3, the compressor kept on
    }

    @Test
    public void remoteSlotsArePairedAndAllRemoved() throws Exception {
        // The remote screen is reached from the settings tab, not from a separate settings
        // activity.
        Activity remote = Screens.follow(settings(), R.id.TextViewRemote, ActivityNPT51SettingRemote.class);
        // Menu item 1 on Button2 pairs the FanDec slot; once paired, the button shows the button1
        // background.
        Screens.menu(remote.findViewById(R.id.Button2), 1);
        until(() -> device.state().getJSONObject("Remotes").getBoolean("FanDec"));
        until(() -> Screens.backgroundImage(remote.findViewById(R.id.Button2)) == R.drawable.button1);
        // Removing all remotes, once confirmed, clears FanDec and sets the button back to
        // button_pressed.
        click(remote, R.id.ButtonRemoveRemote);
        Screens.answer(null);
        until(() -> !device.state().getJSONObject("Remotes").getBoolean("FanDec"));
        until(() -> Screens.backgroundImage(remote.findViewById(R.id.Button2)) == R.drawable.button_pressed);
    }

    @Test
    public void powerOnState() throws Exception {
        Activity startup = Screens.follow(settings(), R.id.TextViewStartup, ActivityNPT51SettingStartup.class);
        // Choosing ImageViewFan3 and then Set must store LastState 4; after that the Set button is
        // disabled again.
        click(startup, R.id.ImageViewFan3);
        click(startup, R.id.ButtonSet);
        until(() -> device.state().getInt("LastState") == 4);
        until(() -> !startup.findViewById(R.id.ButtonSet).isEnabled());
    }

    @Test
    public void settingsTimeDisplayAndSmartTemperature() throws Exception {
        Screens.setClock(settings(), R.id.ButtonSetTime, device);
        // Sliding to 100 must store MaxLight 120, so the bar and the stored value use different
        // scales.
        Screens.slide(main.findViewById(R.id.SeekBarMaxLight), 100);
        click(main, R.id.CheckBoxSmartTemperature);
        until(() -> device.state().getJSONObject("Light").getInt("MaxLight") == 120 && !device.info().getBoolean("SmartTemp"));
        // Leaving for the main tab, idling 300 ms and coming back rebuilds the settings views from
        // the values the device echoed.
        click(main, R.id.TextViewMain);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(main, R.id.TextViewSetting); // shows the display values the device echoed
        assertEquals(100, ((SeekBar) main.findViewById(R.id.SeekBarMaxLight)).getProgress());
        assertEquals(false, ((CheckBox) main.findViewById(R.id.CheckBoxSmartTemperature)).isChecked());
        // Only firmware, auto-restart and notification links are checked on this model.
        Screens.links(main, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewAutoRestart, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivityNPT51SettingNotification.class);
    }

    @Test
    public void notificationSettingsDecideWhatAStatusShows() throws Exception {
        Screens.notifyOn(settings(), ActivityNPT51SettingNotification.class, R.id.ImageViewCompressor); // disabled -> on
        controller.pause();
        click(main, R.id.TextViewMain); // the main tab asks the status again
        NotificationManager manager = (NotificationManager) main.getSystemService(Activity.NOTIFICATION_SERVICE);
        assertEquals("Compressor Is turned On", Screens.notified(manager, 1));
        Screens.notifyOn(settings(), ActivityNPT51SettingNotification.class, R.id.ImageViewFan); // disabled -> on
        Screens.fromDevice(main, MAC, IP, "Status", "{\"Compressor\":1,\"Speed\":0}"); // the fan is off: only the compressor is told
        // The count rises to 2, and the new notification again names only the compressor, because
        // Speed 0 leaves the fan unreported.
        assertEquals("Compressor Is turned On", Screens.notified(manager, 2));
    }

    @Test
    public void theScreenTurnedOnEachTabComesBack() throws Exception {
        MainActivity.initialized = true; // the app is running
        try {
            // For each of the main and timer tabs, the activity is recreated with that tab
            // selected.
            for (int tab : new int[]{R.id.TextViewMain, R.id.TextViewTimer}) {
                click(main, tab);
                controller.recreate();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
                // recreate replaces the activity, so main is read again from the controller before
                // any view is searched.
                main = controller.get();
                // The main tab's set point must read 24 again after the rebuild.
                until(() -> Screens.text(Screens.tab(main, MainFragment.class), R.id.TextView1).equals("24"));
            }
        } finally {
            // Reset in finally so that the static flag does not carry into other tests, even when
            // the loop fails.
            MainActivity.initialized = false;
        }
    }
}
