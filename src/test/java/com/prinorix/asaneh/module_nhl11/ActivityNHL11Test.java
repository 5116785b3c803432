/*
 * Robolectric tests drive the NH-L11 lamp's screen, its settings screens and its scenario and
 * schedule logic, and check each action against the JSON state of the device object. open() waits
 * until the first status has drawn the lamp as off. light() reads the Light object that the
 * colour, dance, white, brightness and speed controls change. Settings screens are reached through
 * settings() and Screens.follow, and the RF, scenario and remote flows go to shared Screens
 * helpers along with the device. The last tests build NHL11 and ScenarioObject instances directly,
 * without opening the screen.
 */
package com.prinorix.asaneh.module_nhl11;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityNHL11Test extends DeviceScreenTest<ActivityNHL11> {
    /**
     * MAC identifies this lamp in the application, and the notification test expects it as the
     * intent extra. IP goes to the base constructor.
     */
    private static final String MAC = "F0B1C2D3E4F5", IP = "127.0.10.61";

    public ActivityNHL11Test() {
        super(ActivityNHL11.class, "NH-L11", MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for start()'s GetStatus to draw the lamp. */
    private void open() {
        // The null check comes first, so the image comparison is made only once the lamp view has
        // a drawable.
        open(() -> lamp().getDrawable() != null && image(lamp()) == R.drawable.lamp_off);
    }

    private ImageView lamp() {
        return main.findViewById(R.id.ImageViewLamp);
    }

    private JSONObject light() throws JSONException {
        // Returns null if the device state has no Light object, so Screens.until conditions built
        // on it depend on the device holding one.
        return device.state().optJSONObject("Light");
    }

    private Activity settings() {
        return Screens.follow(main, R.id.TextViewSettings, ActivityNHL11Setting.class);
    }

    @Test
    public void lampOnOffAndQuickColours() throws Exception {
        open();
        Hosts.waitUntil(() -> Screens.barText(main, R.id.TextViewTime).contains(":"));
        View lamp = lamp();
        lamp.performClick();
        Hosts.waitUntil(() -> image(lamp) == R.drawable.lamp_on);
        // The lamp state is true on the device only after the click reaches it, which is why the
        // test waits for the lamp_on image first.
        assertTrue(device.state().getBoolean("Lamp"));
        click(main, R.id.ImageBlue);
        // The blue quick colour is expected to send hue 240.
        Screens.until(() -> light().optInt("Hue") == 240);
        click(main, R.id.Dance3);
        Screens.until(() -> light().optInt("Dance") == 3);
        SeekBar white = main.findViewById(R.id.SeekBarTemperature);
        white.setProgress(13);
        // setProgress alone does not call onStopTrackingTouch, so the test calls the listener
        // itself. Progress 13 is expected to give 4000 K.
        shadowOf(white).getOnSeekBarChangeListener().onStopTrackingTouch(white);
        Screens.until(() -> light().optInt("Kelvin") == 4000);
        click(main, R.id.ImageBlack);
        Screens.until(() -> light().optInt("Kelvin") == 0);
        // The black quick colour clears both Kelvin and Saturation to 0.
        assertEquals(0, light().getInt("Saturation"));
    }

    /** Opens the power-on dialog, optionally types a back time, taps the mode once and saves. */
    private void editLamp(String back) {
        click(main, R.id.ImageViewMenu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText time = dialog.findViewById(R.id.EditText1);
        if (back != null) {
            // Focus is taken before setting the text, so the field is edited the way a user would
            // edit it.
            time.requestFocus();
            time.setText(back);
        } else
            assertEquals("30", time.getText().toString()); // the back time the device has
        // Each tap on ImageView1 moves the power-on mode one step. The two calls below go from 2
        // to 3, then wrap from 3 to 0.
        dialog.findViewById(R.id.ImageView1).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        // Idling runs the main-thread work posted by the save before the caller starts waiting on
        // the device.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void powerOnStateAndBackTime() throws Exception {
        open();
        editLamp("30"); // power-on mode 2 -> 3
        NHL11 app = (NHL11) ((Asaneh) main.getApplication()).getDevice(MAC);
        // Both the app's time field and the device's LastMode must change, which shows that one
        // save sends both the back time and the mode.
        Screens.until(() -> app.time == 30 && device.state().optInt("LastMode") == 3);
        editLamp(null); // only the mode: 3 -> 0, the back time stays
        Screens.until(() -> device.state().optInt("LastMode") == 0);
        // The second save only taps the mode, and Back on the device stays at 30.
        assertEquals(30, device.state().optInt("Back"));
    }

    @Test
    public void colourWheelBrightnessAndEffectSpeed() throws Exception {
        open();
        View page = Screens.showTab(main, R.id.TextViewRGB, RGBFragment.class);
        SeekBar brightness = page.findViewById(R.id.SeekBar1), speed = page.findViewById(R.id.SeekBar2);
        // Brightness 80 and speed 50 are the values loaded from the device's Color.Get.
        assertEquals(80, brightness.getProgress()); // from Color.Get
        assertEquals(50, speed.getProgress());
        View wheel = page.findViewById(R.id.ColorWheel1);
        // The wheel must be laid out with a nonzero size, or the touch point worked out from its
        // width would fall at the origin.
        assertTrue(wheel.getWidth() > 0);
        // 0.9 of the width at half the height is right of the centre on the horizontal line, where
        // hue 90 is expected.
        float x = wheel.getWidth() * 0.9f, y = wheel.getHeight() / 2f; // right of the centre: hue 90
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, with no move between them, act as one tap on the
        // wheel.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        Screens.until(() -> light().optInt("Hue") == 90);
        // A tap 0.4 of the width from the centre gives saturation 64.
        assertEquals(64, light().getInt("Saturation"));
        brightness.setProgress(40);
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        speed.setProgress(70);
        shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
        // Progress 70 arrives as Speed 30, so the bar runs opposite to the stored speed (100 −
        // 70). Brightness 40 is passed through as it is.
        Screens.until(() -> light().optInt("Speed") == 30);
        assertEquals(40, light().getInt("Brightness"));
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void createAScenarioOnAnRFCode() throws Exception {
        // The RF list is set before open(), so the wizard offers one code, Door with code 1234.
        device.put("RF", new JSONArray("[{\"Name\":\"Door\",\"Code\":1234}]"));
        open();
        JSONObject scenario = Screens.addScenario(main, Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class),
                device, AddScenarioActivity.class, wizard -> {
                    click(wizard, R.id.TextViewRF);
                    ListView codes = wizard.findViewById(R.id.ListView1);
                    assertEquals(1, codes.getCount()); // the device's RF codes
                    codes.getAdapter().getView(0, null, codes).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    click(wizard, R.id.TextViewDance);
                    click(wizard, R.id.Dance3);
                    click(wizard, R.id.Button1);
                });
        // Condition type 1 holds the chosen RF code, and event type 3 holds dance 3, which the
        // wizard built from the taps above.
        assertEquals("{\"Ty\":1,\"RF\":1234}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":3,\"D\":3}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        // A scenario is put before open(), so the edit helper finds it on the Automation tab.
        device.put("Scenario", Screens.nightScenario("{\"Ty\":1,\"R\":1}"));
        open();
        Screens.editTheScenario(main, AutomationFragment.class, device, ActivityNHL11EditScenario.class);
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        // A three-hour clock offset (3 × 3,600,000 ms) for setsTheClock to correct.
        device.put("ClockOffset", 3 * 3600000L);
        Activity settings = settings();
        CheckBox led = settings.findViewById(R.id.CheckBoxLedNetwork);
        // The box is unchecked while the device reports Led true, so it shows the opposite of the
        // device value. Clicking it sets Led to false.
        assertTrue(!led.isChecked()); // GetInfo {"Led":true}
        click(settings, R.id.CheckBoxLedNetwork);
        Screens.until(() -> !device.state().optJSONObject("Info").optBoolean("Led", true));
        Screens.setsTheClock(settings, R.id.ButtonTime, device);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI,
                        R.id.TextViewNotification, R.id.TextViewLocation}, ActivityNHL11SettingRemote.class,
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityNHL11SettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Screens.remotes(Screens.follow(settings(), R.id.TextViewRemote, ActivityNHL11SettingRemote.class), device);
    }

    @Test
    public void notificationSettingsDecideWhatAStatusPushShows() throws Exception {
        open();
        // The same view is passed twice, so Relay1 is tapped twice and goes from disabled to 2,
        // which notifies only when the lamp is turned on.
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNHL11SettingNotification.class,
                R.id.ImageViewRelay1, R.id.ImageViewRelay1); // disabled -> 2 (green lamp: turned on)
        click(main, R.id.ImageViewLamp);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        click(main, R.id.ImageViewLamp); // turned off: not asked for
        // The wait holds until the lamp is off on the device. The unchanged count of 1 then shows
        // that turning off raised no notification.
        Screens.quietUntil(() -> !device.state().optBoolean("Lamp", true));
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void anOverlongScenarioDelayIsRefusedNotACrash() throws Exception {
        device.put("Scenario", Screens.nightScenario("{\"Ty\":1,\"R\":1}"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(tab) == 1);
        Screens.row(tab, 0).findViewById(R.id.TextViewDelay).performClick();
        // 99,999,999,999 is larger than the int maximum of 2,147,483,647. The screen must answer
        // with the 0–250 toast instead of failing on it.
        Screens.answer("99999999999");
        assertEquals(main.getString(R.string.delay_between_0_250), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScheduleOverAnotherOnesSingleMinuteConflicts() {
        ScenarioObject scenarios = new ScenarioObject();
        // The start and end are both 420, a single minute at 07:00, on day mask 127, the same as
        // the new schedule below.
        scenarios.getScenarios().add(new ScenarioObject.Scenario("{\"N\":\"Wake\",\"En\":true,\"D\":0,\"I\":1,"
                + "\"C\":{\"Ty\":3,\"ST\":420,\"ET\":420,\"D\":127},\"E\":{\"Ty\":1,\"R\":1}}"));
        // 360 to 480 (06:00 to 08:00) on the same days covers minute 420, so isConflicted must
        // report the overlap.
        assertTrue(scenarios.isConflicted(new ScenarioObject.Scenario("{\"N\":\"Morning\",\"En\":true,\"D\":0,\"I\":2,"
                + "\"C\":{\"Ty\":3,\"ST\":360,\"ET\":480,\"D\":127},\"E\":{\"Ty\":1,\"R\":1}}")));
    }

    @Test
    public void eachLampsNotificationOpensItsOwnScreen() {
        // Two lamps with different MACs share one context. The second pending intent is made after
        // the first to check that it leaves the MAC extra of the first unchanged.
        NHL11 first = new NHL11(), second = new NHL11();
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
        // type is the base class's field, set from "NH-L11" in the constructor.
        Screens.asksForARestart(ActivityNHL11.class, type, MAC, IP);
    }
}
