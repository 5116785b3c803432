package com.prinorix.asaneh.module_4gang;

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
import com.prinorix.asaneh.app.ActivitySettingsRemote;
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
public class Activity4GangTest {
    private static final String MAC = "C0B1C2D3E4F5", IP = "127.0.10.41";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<Activity4Gang> controller;
    private Activity4Gang activity;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal("NP-S41", MAC, IP);
        module = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the device screen from its shortcut and waits for start()'s Keys.GetState to name the keys. */
    private void open() {
        controller = Robolectric.buildActivity(Activity4Gang.class, Hosts.shortcut(Activity4Gang.class, "NP-S41", MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.waitUntil(() -> label(R.id.TextView4).equals("Key 4"));
        Hosts.settle();
    }

    private String label(int id) {
        return Screens.text(activity.findViewById(id), R.id.tpTextView1);
    }

    private static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private JSONObject state() {
        try {
            return module.state();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private JSONObject key(int i) {
        return state().optJSONArray("Keys").optJSONObject(i);
    }

    private Activity settings() {
        click(activity, R.id.TextViewSettings);
        return next(activity, Activity4GangSetting.class);
    }

    @Test
    public void switchKeysAndSeeTheirState() {
        open();
        TextView time = activity.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        View key2 = activity.findViewById(R.id.ImageViewKey2);
        assertEquals(R.drawable.light_off, image(key2));
        key2.performClick();
        Hosts.waitUntil(() -> image(key2) == R.drawable.light_on);
        assertEquals(1, key(1).optInt("State"));
        assertEquals(R.drawable.light_off, image(activity.findViewById(R.id.ImageViewKey1)));
    }

    @Test
    public void editAKeysNameBackTimeAndPowerOnState() throws Exception {
        open();
        click(activity, R.id.TextView3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Hall");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("30");
        dialog.findViewById(R.id.ImageViewLastState).performClick(); // last state 2 -> 0
        dialog.findViewById(R.id.Button1).performClick();
        Hosts.waitUntil(() -> label(R.id.TextView3).equals("Hall"));
        assertEquals("{\"Name\":\"Hall\",\"BackTime\":30,\"LastState\":0,\"State\":0}", key(2).toString());
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        click(activity, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(activity, RFButtonFragment.class), module);
    }

    @Test
    public void createAScenarioWithTheWizard() throws Exception {
        open();
        click(activity, R.id.TextViewAutomation);
        JSONObject scenario = Screens.addScenario(activity, Screens.tab(activity, AutomationFragment.class), module,
                AddScenarioActivity.class, wizard -> {
                    click(wizard, R.id.TextViewTimer);
                    click(wizard, R.id.ButtonMinuteIncrease);
                    click(wizard, R.id.ButtonNext);
                    click(wizard, R.id.TextViewRelay);
                    click(wizard, R.id.ImageView1); // key 1: no change -> toggle
                    click(wizard, R.id.ImageView4);
                    click(wizard, R.id.ImageView4); // key 4: no change -> off
                    click(wizard, R.id.Button1);
                });
        assertEquals(2, scenario.getJSONObject("C").getInt("Ty"));
        assertEquals(1, scenario.getJSONObject("C").getInt("T"));
        assertEquals("{\"Ty\":1,\"K\":" + (3 << 6 | 2 << 4 | 2 << 2) + "}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        module.put("Scenario", new JSONArray("[{\"N\":\"Night\",\"En\":true,\"D\":0,\"I\":137,"
                + "\"C\":{\"Ty\":3,\"ST\":1320,\"ET\":360,\"D\":127},\"E\":{\"Ty\":1,\"K\":106}}]"));
        open();
        click(activity, R.id.TextViewAutomation);
        View tab = Screens.tab(activity, AutomationFragment.class);
        Hosts.waitUntil(() -> ((ListView) tab.findViewById(R.id.ListView1)).getCount() == 1);
        Screens.editScenario(activity, tab, module, Activity4GangEditScenario.class);
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        Activity settings = settings();
        SeekBar brightness = settings.findViewById(R.id.SeekBarBrightness);
        assertEquals(200, brightness.getProgress()); // from GetInfo
        assertFalse(((CheckBox) settings.findViewById(R.id.CheckBoxLedNetwork)).isChecked());
        brightness.setProgress(120);
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        SeekBar volume = settings.findViewById(R.id.SeekBarVolume);
        volume.setProgress(80);
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        click(settings, R.id.CheckBoxRevert);
        click(settings, R.id.CheckBoxLedNetwork);
        Hosts.waitUntil(() -> !state().optJSONObject("Info").optBoolean("LedNetwork", true));
        JSONObject info = module.info();
        assertEquals(120, info.getInt("Brightness"));
        assertEquals(80, info.getInt("Volume"));
        assertTrue(info.getBoolean("Revert"));
        App4Gang device = (App4Gang) ((Asaneh) activity.getApplication()).getDevice(MAC);
        Hosts.waitUntil(() -> device.getBrightness() == 120 && !device.getLedNetwork());
        Activity again = settings(); // kept from the echoes
        assertEquals(120, ((SeekBar) again.findViewById(R.id.SeekBarBrightness)).getProgress());
        assertTrue(((CheckBox) again.findViewById(R.id.CheckBoxLedNetwork)).isChecked());

        module.put("ClockOffset", 3 * 3600000L);
        click(settings, R.id.ButtonSetTime);
        Hosts.waitUntil(() -> Math.abs(state().optLong("ClockOffset")) < 120000);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI,
                        R.id.TextViewNotification, R.id.TextViewLocation}, ActivitySettingsRemote.class,
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityApp4GangSettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), module);
    }

    @Test
    public void notificationSettingsDecideWhatAStatusPushShows() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityApp4GangSettingNotification.class);
        click(screen, R.id.ImageViewKey3);
        click(screen, R.id.ImageViewKey3); // disabled -> off
        click(screen, R.id.ButtonSave);
        controller.pause();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        click(activity, R.id.ImageViewKey3); // on: the setting asks for "off" only
        Hosts.waitUntil(() -> key(2).optInt("State") == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, shadowOf(manager).size());
        click(activity, R.id.ImageViewKey3);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Key 3 Is turned Off", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
    }

    @Test
    public void aRecreationWithoutTheAppAsksForARestart() {
        MainActivity.initialized = false;
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(Activity4Gang.class, Hosts.shortcut(Activity4Gang.class, "NP-S41", MAC, IP)).setup(saved);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Application should be restarted", shadowOf(dialog).getTitle().toString());
    }
}
