package com.prinorix.asaneh.module_nhl11;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONArray;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNHL11Test {
    private static final String MAC = "F0B1C2D3E4F5", IP = "127.0.10.61";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<ActivityNHL11> controller;
    private ActivityNHL11 activity;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal("NH-L11", MAC, IP);
        module = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the device screen from its shortcut and waits for start()'s GetStatus to draw the lamp. */
    private void open() {
        controller = Robolectric.buildActivity(ActivityNHL11.class, Hosts.shortcut(ActivityNHL11.class, "NH-L11", MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.waitUntil(() -> image(activity.findViewById(R.id.ImageViewLamp)) == R.drawable.lamp_off);
        Hosts.settle();
    }

    private static int image(View view) {
        return ((ImageView) view).getDrawable() == null ? 0 : shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private JSONObject state() {
        try {
            return module.state();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private JSONObject light() {
        return state().optJSONObject("Light");
    }

    private Activity settings() {
        click(activity, R.id.TextViewSettings);
        return next(activity, ActivityNHL11Setting.class);
    }

    @Test
    public void lampOnOffAndQuickColours() throws Exception {
        open();
        TextView time = activity.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        View lamp = activity.findViewById(R.id.ImageViewLamp);
        lamp.performClick();
        Hosts.waitUntil(() -> image(lamp) == R.drawable.lamp_on);
        assertTrue(state().getBoolean("Lamp"));
        click(activity, R.id.ImageBlue);
        Hosts.waitUntil(() -> light().optInt("Hue") == 240);
        click(activity, R.id.Dance3);
        Hosts.waitUntil(() -> light().optInt("Dance") == 3);
        SeekBar white = activity.findViewById(R.id.SeekBarTemperature);
        white.setProgress(13);
        shadowOf(white).getOnSeekBarChangeListener().onStopTrackingTouch(white);
        Hosts.waitUntil(() -> light().optInt("Kelvin") == 4000);
        click(activity, R.id.ImageBlack);
        Hosts.waitUntil(() -> light().optInt("Kelvin") == 0);
        assertEquals(0, light().getInt("Saturation"));
    }

    /** Opens the power-on dialog, optionally types a back time, taps the mode once and saves. */
    private void editLamp(String back) {
        click(activity, R.id.ImageViewMenu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText time = dialog.findViewById(R.id.EditText1);
        if (back != null) {
            time.requestFocus();
            time.setText(back);
        } else
            assertEquals("30", time.getText().toString()); // the back time the device has
        dialog.findViewById(R.id.ImageView1).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void powerOnStateAndBackTime() {
        open();
        editLamp("30"); // power-on mode 2 -> 3
        NHL11 device = (NHL11) ((Asaneh) activity.getApplication()).getDevice(MAC);
        Hosts.waitUntil(() -> device.time == 30 && state().optInt("LastMode") == 3);
        editLamp(null); // only the mode: 3 -> 0, the back time stays
        Hosts.waitUntil(() -> state().optInt("LastMode") == 0);
        assertEquals(30, state().optInt("Back"));
    }

    @Test
    public void colourWheelBrightnessAndEffectSpeed() throws Exception {
        open();
        click(activity, R.id.TextViewRGB);
        View page = Screens.tab(activity, RGBFragment.class);
        SeekBar brightness = page.findViewById(R.id.SeekBar1), speed = page.findViewById(R.id.SeekBar2);
        assertEquals(80, brightness.getProgress()); // from Color.Get
        assertEquals(50, speed.getProgress());
        View wheel = page.findViewById(R.id.ColorWheel1);
        assertTrue(wheel.getWidth() > 0);
        float x = wheel.getWidth() * 0.9f, y = wheel.getHeight() / 2f; // right of the centre: hue 90
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        Hosts.waitUntil(() -> light().optInt("Hue") == 90);
        assertEquals(64, light().getInt("Saturation"));
        brightness.setProgress(40);
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        speed.setProgress(70);
        shadowOf(speed).getOnSeekBarChangeListener().onStopTrackingTouch(speed);
        Hosts.waitUntil(() -> light().optInt("Speed") == 30);
        assertEquals(40, light().getInt("Brightness"));
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        click(activity, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(activity, RFButtonFragment.class), module);
    }

    @Test
    public void createAScenarioOnAnRFCode() throws Exception {
        module.put("RF", new JSONArray("[{\"Name\":\"Door\",\"Code\":1234}]"));
        open();
        click(activity, R.id.TextViewAutomation);
        JSONObject scenario = Screens.addScenario(activity, Screens.tab(activity, AutomationFragment.class), module,
                AddScenarioActivity.class, wizard -> {
                    click(wizard, R.id.TextViewRF);
                    ListView codes = wizard.findViewById(R.id.ListView1);
                    assertEquals(1, codes.getCount()); // the device's RF codes
                    codes.getAdapter().getView(0, null, codes).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    click(wizard, R.id.TextViewDance);
                    click(wizard, R.id.Dance3);
                    click(wizard, R.id.Button1);
                });
        assertEquals("{\"Ty\":1,\"RF\":1234}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":3,\"D\":3}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        module.put("Scenario", new JSONArray("[{\"N\":\"Night\",\"En\":true,\"D\":0,\"I\":137,"
                + "\"C\":{\"Ty\":3,\"ST\":1320,\"ET\":360,\"D\":127},\"E\":{\"Ty\":1,\"R\":1}}]"));
        open();
        click(activity, R.id.TextViewAutomation);
        View tab = Screens.tab(activity, AutomationFragment.class);
        Hosts.waitUntil(() -> ((ListView) tab.findViewById(R.id.ListView1)).getCount() == 1);
        Screens.editScenario(activity, tab, module, ActivityNHL11EditScenario.class);
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        module.put("ClockOffset", 3 * 3600000L);
        Activity settings = settings();
        CheckBox led = settings.findViewById(R.id.CheckBoxLedNetwork);
        assertTrue(!led.isChecked()); // GetInfo {"Led":true}
        click(settings, R.id.CheckBoxLedNetwork);
        Hosts.waitUntil(() -> !state().optJSONObject("Info").optBoolean("Led", true));
        click(settings, R.id.ButtonTime);
        Hosts.waitUntil(() -> Math.abs(state().optLong("ClockOffset")) < 120000);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI,
                        R.id.TextViewNotification, R.id.TextViewLocation}, ActivityNHL11SettingRemote.class,
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityNHL11SettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivityNHL11SettingRemote.class), module);
    }

    @Test
    public void notificationSettingsDecideWhatAStatusPushShows() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityNHL11SettingNotification.class);
        click(screen, R.id.ImageViewRelay1);
        click(screen, R.id.ImageViewRelay1); // disabled -> 2 (green lamp: turned on)
        click(screen, R.id.ButtonSave);
        controller.pause();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        click(activity, R.id.ImageViewLamp);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        click(activity, R.id.ImageViewLamp); // turned off: not asked for
        Hosts.waitUntil(() -> !state().optBoolean("Lamp", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, shadowOf(manager).size());
    }

    @Test
    public void aRecreationWithoutTheAppAsksForARestart() {
        MainActivity.initialized = false;
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityNHL11.class, Hosts.shortcut(ActivityNHL11.class, "NH-L11", MAC, IP)).setup(saved);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Application should be restarted", shadowOf(dialog).getTitle().toString());
    }
}
