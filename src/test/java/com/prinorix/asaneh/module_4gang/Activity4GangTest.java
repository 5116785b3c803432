/*
 * Robolectric tests drive the four-gang switch screen and its settings, RF, scenario and
 * notification pages against a simulated device whose JSON state the tests seed and read. Each
 * test opens the screen with `open()`, which waits for the key names from the first key-state
 * reply. It acts through clicks and Screens helpers, then polls until the device state or the
 * widgets match. Settings pages are reached through `settings()`, which follows the settings label
 * to the started activity.
 */
package com.prinorix.asaneh.module_4gang;

import static com.prinorix.asaneh.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity4GangTest extends DeviceScreenTest<Activity4Gang> {
    /**
     * The MAC and IP of the simulated device; the MAC is also the key for the app's device lookup
     * and the intent extra checked below.
     */
    private static final String MAC = "C0B1C2D3E4F5", IP = "127.0.10.41";

    public Activity4GangTest() {
        super(Activity4Gang.class, "NP-S41", MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for start()'s Keys.GetState to name the keys. */
    private void open() {
        open(() -> Screens.label(main, R.id.TextView4).equals("Key 4"));
    }

    /**
     * The index is zero-based, so key(1) is Key 2; the opt calls give null rather than throwing
     * when the array or entry is absent.
     */
    private JSONObject key(int i) throws JSONException {
        return device.state().optJSONArray("Keys").optJSONObject(i);
    }

    private Activity settings() {
        return Screens.follow(main, R.id.TextViewSettings, Activity4GangSetting.class);
    }

    @Test
    public void switchKeysAndSeeTheirState() throws Exception {
        open();
        // Key 2 switches from light_off to light_on, and the device then holds State 1 at index 1.
        Screens.switchOn(main, R.id.ImageViewKey2, R.drawable.light_off, R.drawable.light_on, R.id.ImageViewKey1);
        assertEquals(1, key(1).optInt("State"));
    }

    @Test
    public void editAKeysNameBackTimeAndPowerOnState() throws Exception {
        open();
        click(main, R.id.TextView3);
        Screens.relayDialog(Dialog.class, "Hall", "30", R.id.ImageViewLastState); // last state 2 -> 0
        Hosts.waitUntil(() -> Screens.label(main, R.id.TextView3).equals("Hall"));
        // The whole entry is compared as a JSON string, so key order matters; State stays 0
        // because only the dialog's fields changed.
        assertEquals("{\"Name\":\"Hall\",\"BackTime\":30,\"LastState\":0,\"State\":0}", key(2).toString());
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void createAScenarioWithTheWizard() throws Exception {
        open();
        // key 1: no change -> toggle, key 4: no change -> off
        JSONObject scenario = Screens.timerScenario(main, AutomationFragment.class, device, AddScenarioActivity.class,
                R.id.ButtonMinuteIncrease, R.id.ImageView1, R.id.ImageView4, R.id.ImageView4);
        assertEquals(2, scenario.getJSONObject("C").getInt("Ty"));
        assertEquals(1, scenario.getJSONObject("C").getInt("T"));
        // The expected K is 3<<6 | 2<<4 | 2<<2, which is 192 + 32 + 8 = 232.
        assertEquals("{\"Ty\":1,\"K\":" + (3 << 6 | 2 << 4 | 2 << 2) + "}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        // The scenario is seeded before open() so the automation tab lists it on its first load.
        device.put("Scenario", Screens.nightScenario("{\"Ty\":1,\"K\":106}"));
        open();
        Screens.editTheScenario(main, AutomationFragment.class, device, Activity4GangEditScenario.class);
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        Activity settings = settings();
        SeekBar brightness = settings.findViewById(R.id.SeekBarBrightness);
        assertEquals(200, brightness.getProgress()); // from GetInfo
        assertFalse(((CheckBox) settings.findViewById(R.id.CheckBoxLedNetwork)).isChecked());
        brightness.setProgress(120);
        // setProgress alone does not end a drag, so the stop-tracking callback is called by hand,
        // as when a user lifts the finger.
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        SeekBar volume = settings.findViewById(R.id.SeekBarVolume);
        volume.setProgress(80);
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        click(settings, R.id.CheckBoxRevert);
        click(settings, R.id.CheckBoxLedNetwork);
        // The default of true keeps the wait going while the "LedNetwork" key is absent, so it
        // ends only on an explicit false.
        Screens.until(() -> !device.state().optJSONObject("Info").optBoolean("LedNetwork", true));
        JSONObject info = device.info();
        assertEquals(120, info.getInt("Brightness"));
        assertEquals(80, info.getInt("Volume"));
        assertTrue(info.getBoolean("Revert"));
        App4Gang app = (App4Gang) ((Asaneh) main.getApplication()).getDevice(MAC);
        Hosts.waitUntil(() -> app.getBrightness() == 120 && !app.getLedNetwork());
        Activity again = settings(); // kept from the echoes
        assertEquals(120, ((SeekBar) again.findViewById(R.id.SeekBarBrightness)).getProgress());
        // The box is checked while the device holds LedNetwork false, so the box and the flag are
        // opposites.
        assertTrue(((CheckBox) again.findViewById(R.id.CheckBoxLedNetwork)).isChecked());

        // The clock is put three hours off after open(), so only the set-time button can bring it
        // back.
        device.put("ClockOffset", 3 * 3600000L);
        Screens.setsTheClock(settings, R.id.ButtonSetTime, device);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI,
                        R.id.TextViewNotification, R.id.TextViewLocation}, ActivitySettingsRemote.class,
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityApp4GangSettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Screens.remotesFrom(settings(), device);
    }

    @Test
    public void notificationSettingsDecideWhatAStatusPushShows() throws Exception {
        open();
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityApp4GangSettingNotification.class,
                R.id.ImageViewKey3, R.id.ImageViewKey3); // key 3: disabled -> off
        click(main, R.id.ImageViewKey3); // on: the setting asks for "off" only
        Screens.quietUntil(() -> key(2).optInt("State") == 1);
        assertEquals(0, shadowOf(manager).size());
        click(main, R.id.ImageViewKey3);
        assertEquals("Key 3 Is turned Off", Screens.notified(manager, 1));
    }

    @Test
    public void eachDevicesNotificationOpensItsOwnScreen() {
        // Two objects with different MACs each build a PendingIntent; the first is made before the
        // second.
        App4Gang first = new App4Gang(), second = new App4Gang();
        first.setMac(MAC);
        second.setMac("C0B1C2D3E4F6");
        first.setContext(RuntimeEnvironment.getApplication());
        second.setContext(RuntimeEnvironment.getApplication());
        PendingIntent opensFirst = first.getPendingIntent();
        second.getPendingIntent();
        // The first intent must still carry its own MAC after the second device's intent is built.
        assertEquals(MAC, shadowOf(opensFirst).getSavedIntent().getStringExtra("MAC"));
    }

    @Test
    public void aRecreationWithoutTheAppAsksForARestart() {
        Screens.asksForARestart(Activity4Gang.class, type, MAC, IP);
    }
}
