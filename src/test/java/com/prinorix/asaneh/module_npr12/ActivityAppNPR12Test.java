/*
 * Robolectric tests for the NP-R12 plug screen against a played module whose state keeps
 * per-outlet values as JSON arrays. openTheScreen opens the screen and then takes the app's
 * AppNPR12 object for this MAC. Tests can therefore check both the module's recorded state and
 * what the app object holds after a reply. Actions go through the main screen, its dialogs and the
 * settings screen from settings(). Waits poll either the outlet image or AppNPR12 fields such as
 * relays[0], getBrightness and isLocked.
 */
package com.prinorix.asaneh.module_npr12;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;
import android.widget.SeekBar;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityAppNPR12Test extends DeviceScreenTest<ActivityAppNPR12> {
    private static final String MAC = "A0B1C2D3E412", TYPE = "NP-R12", IP = "127.0.0.22";
    /**
     * The app's own model of this plug; its first relay, brightness and lock show what the app has
     * applied from replies.
     */
    private AppNPR12 plug;

    public ActivityAppNPR12Test() {
        super(ActivityAppNPR12.class, TYPE, MAC, IP);
    }

    @Before
    public void openTheScreen() {
        open(() -> true);
        // Must come after open, which sets main; the device is looked up by MAC in the Asaneh
        // application.
        plug = (AppNPR12) ((Asaneh) main.getApplication()).getDevice(MAC);
    }

    private int outlet() {
        // Drawable id on the first outlet key, either outlet_off or outlet_on.
        return image(main.findViewById(R.id.ImageViewKey1));
    }

    private ActivityNPR12Settings settings() {
        return Screens.follow(main, R.id.TextViewSettings, ActivityNPR12Settings.class);
    }

    @Test
    public void thePlugSwitchesAndShowsItsState() throws Exception {
        Screens.switchOn(main, () -> outlet() == R.drawable.outlet_off, R.id.ImageViewKey1, R.drawable.outlet_on);
        // State holds one entry per outlet, so a single outlet that is on gives [true].
        assertEquals("[true]", device.state().getJSONArray("State").toString());
    }

    @Test
    public void thePowerOnModeAndDelayAreSet() throws Exception {
        Hosts.waitUntil(() -> outlet() == R.drawable.outlet_off);
        click(main, R.id.tpSettings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // last mode 2 (as it was) -> 0, delay 0 -> 20 s
        dialog.findViewById(R.id.ImageView1).performClick();
        ((SeekBar) dialog.findViewById(R.id.SeekBar1)).setProgress(20);
        // Only this Button1 click sends the settings. The module must then hold Delay 20 and
        // LastMode 0 at index 0 of its arrays.
        dialog.findViewById(R.id.Button1).performClick();
        Screens.until(() -> device.state().getJSONArray("Delay").getInt(0) == 20);
        assertEquals(0, device.state().getJSONArray("LastMode").getInt(0));
        // The app object must take the same values on its first relay as well.
        Hosts.waitUntil(() -> plug.relays[0].delay == 20 && plug.relays[0].lastMode == 0);
    }

    @Test
    public void theChildLockIsSetAndShown() throws Exception {
        Hosts.waitUntil(() -> outlet() == R.drawable.outlet_off);
        click(main, R.id.tpLock);
        // The lock shows up both in the app's isLocked and in the module's ChildLock info flag.
        Hosts.waitUntil(plug::isLocked);
        assertTrue(device.info().getBoolean("ChildLock"));
    }

    @Test
    public void scenariosAreAddedPlayedEditedAndDeleted() throws Exception {
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        // Schedule condition, Next, then the relay action toggled and confirmed.
        JSONObject added = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard ->
                Screens.clicks(wizard, R.id.TextViewSchedule, R.id.ButtonNext, R.id.TextViewRelay, R.id.ImageView1, R.id.Button1));
        // on a schedule (2) the outlet toggles (3)
        assertEquals(2, added.getJSONObject("C").getInt("Ty"));
        // The whole execute object must be exactly {Ty:1,R:3}, with no other fields.
        assertEquals("{\"Ty\":1,\"R\":3}", added.getJSONObject("E").toString());
        Screens.editScenario(main, tab, device, ActivityNPR12EditScenario.class);
    }

    @Test
    public void settingsSetTheClockAndTheBrightnessAndLinkTheSharedScreens() throws Exception {
        // Waits for the app to hold the module's starting brightness of 50 before settings opens,
        // so the bar is built from it.
        Hosts.waitUntil(() -> plug.getBrightness() == 50);
        // clockSet opens settings through this::settings and presses ButtonTime; the settings
        // activity it returns is used below.
        ActivityNPR12Settings settings = Screens.clockSet(device, this::settings, R.id.ButtonTime);
        SeekBar brightness = settings.findViewById(R.id.SeekBar1);
        assertEquals(50, brightness.getProgress());
        // sent when the finger leaves the bar
        brightness.setProgress(80);
        // This bar sends only from onStopTrackingTouch, so that listener call follows setProgress;
        // the app's brightness must then read 80.
        shadowOf(brightness).getOnSeekBarChangeListener().onStopTrackingTouch(brightness);
        Hosts.waitUntil(() -> plug.getBrightness() == 80);
        // The NP-R12 settings link to firmware, Wi-Fi, location and notification screens, but not
        // to remote or delay screens.
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewLocation, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivitySettingLocation.class,
                ActivityNPR12SettingNotification.class);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPushOfTheirKind() throws Exception {
        Hosts.waitUntil(() -> outlet() == R.drawable.outlet_off);
        // ImageViewRelay1 is the notification setting that gets enabled.
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNPR12SettingNotification.class,
                R.id.ImageViewRelay1);
        // set to notify when the plug turns on (1): turning it on notifies, turning it off does not
        assertEquals("Relay Is turnedOn", Screens.notifiedThenSilent(main, manager, R.id.ImageViewKey1, R.id.ImageViewKey1,
                () -> outlet() == R.drawable.outlet_off));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Screens.restartAsked(main, TYPE, MAC, IP);
    }
}
