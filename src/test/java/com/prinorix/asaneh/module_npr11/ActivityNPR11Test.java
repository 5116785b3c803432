/*
 * Robolectric tests that drive the NP-R11 plug screen against a played NP-R13 module. They check
 * each action on two sides: what the screen draws and what the module records in device.state().
 * Every test starts from the screen opened in openTheScreen. It then acts through the main keys,
 * the power-on dialog, the settings screen reached by settings() and the tabs. The Screens and
 * Hosts helpers do the clicking and polling. plug() reads the first key's drawable, so relay state
 * is compared as resource ids rather than as text.
 */
package com.prinorix.asaneh.module_npr11;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** NP-R13 (an NP-R11 with a brightness setting), so that every branch of AppNPR11 is reached. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNPR11Test extends DeviceScreenTest<ActivityNPR11> {
    /**
     * One MAC, type and address serve the whole class. The same three values go to the base
     * constructor and to restartAsked, so the shortcut and the restored screen both point at the
     * same module.
     */
    private static final String MAC = "A0B1C2D3E411", TYPE = "NP-R13", IP = "127.0.0.21";

    public ActivityNPR11Test() {
        super(ActivityNPR11.class, TYPE, MAC, IP);
    }

    @Before
    public void openTheScreen() {
        // The readiness check given to open is the constant true, so no view content is awaited
        // here. Tests that need the reported state wait for it themselves, as thePowerOnModeIsSet
        // does through plug().
        open(() -> true);
    }

    private int plug() {
        // Drawable id on the first key; normally_close and normally_open are the two states the
        // tests compare against.
        return image(main.findViewById(R.id.ImageViewKey1));
    }

    private ActivityNPR11Setting settings() {
        return Screens.follow(main, R.id.TextViewSettings, ActivityNPR11Setting.class);
    }

    @Test
    public void thePlugSwitchesAndShowsItsState() throws Exception {
        // Starts from the normally_close picture, switches the key and expects normally_open; the
        // assertion then confirms that the module itself recorded State true, not just the
        // picture.
        Screens.switchOn(main, () -> plug() == R.drawable.normally_close, R.id.ImageViewKey1, R.drawable.normally_open);
        assertEquals(true, device.state().getBoolean("State"));
    }

    @Test
    public void thePowerOnModeIsSet() throws Exception {
        // The dialog is opened only once the key shows the plug's reported state.
        Hosts.waitUntil(() -> plug() == R.drawable.normally_close);
        click(main, R.id.TPRelaySetting);
        // The click on TPRelaySetting shows this dialog, so getLatestDialog returns it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // last mode 2 (as it was) -> 0
        dialog.findViewById(R.id.ImageView1).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        // Polls the module until LastMode is 0, then idles the main looper so the reply reaches
        // the UI before the dialog is opened again.
        Screens.until(() -> device.state().getInt("LastMode") == 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.TPRelaySetting);
        // The reopened dialog is read fresh, so its first image showing outlet_off confirms that
        // the new mode made the round trip.
        ImageView mode = ShadowDialog.getLatestDialog().findViewById(R.id.ImageView1);
        Hosts.waitUntil(() -> image(mode) == R.drawable.outlet_off);
    }

    @Test
    public void theSwitchingDelayIsShownInSecondsAndSetInTenSecondSteps() throws Exception {
        // The module's delay is set before the settings screen asks for it, so the screen must
        // move from its default to 60.
        device.put("Delay", 60);
        ActivityNPR11Setting settings = settings();
        click(settings, R.id.TextViewDelay);
        // The click only records an intent, so ActivityNPR11SettingDelay is built from that intent
        // by hand, with create() alone.
        android.content.Intent intent = shadowOf(settings).getNextStartedActivity();
        ActivityNPR11SettingDelay delay = Robolectric.buildActivity(ActivityNPR11SettingDelay.class, intent).create().get();
        TextView label = delay.findViewById(R.id.TextViewDelay);
        // the plug's 30 s until Delay.Get answers, then its 60 s
        assertEquals("30 Seconds", label.getText().toString());
        Hosts.waitUntil(() -> label.getText().toString().equals("60 Seconds"));
        SeekBar bar = delay.findViewById(R.id.SeekBar1);
        // Progress 9 in ten-second steps is 9 × 10 = 90 s, the Delay the module must then record.
        // onProgressChanged is called explicitly with fromUser true so the listener sees a user
        // move.
        bar.setProgress(9);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 9, true);
        click(delay, R.id.ButtonSet);
        Screens.until(() -> device.state().getInt("Delay") == 90);
        // After the set succeeds, the Set button goes back to disabled.
        Hosts.waitUntil(() -> !delay.findViewById(R.id.ButtonSet).isEnabled());
    }

    @Test
    public void rfCodesAreListedAddedPairedRenamedAndRemoved() throws Exception {
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void scenariosAreAddedPlayedEditedAndDeleted() throws Exception {
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        // The wizard picks the internet condition and confirms, then picks the relay action and
        // confirms. The returned scenario JSON is read as condition C and execute E.
        JSONObject added = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard ->
                Screens.clicks(wizard, R.id.TextViewInternet, R.id.ImageView1, R.id.Button1, R.id.TextViewRelay, R.id.ImageView1, R.id.Button1));
        // when the internet connects (5), the relay toggles (3)
        assertEquals("{\"Ty\":5,\"I\":true}", added.getJSONObject("C").toString());
        assertEquals(3, added.getJSONObject("E").getInt("R"));
        // The stored scenario is then exercised through ActivityNPR11EditScenario.
        Screens.editScenario(main, tab, device, ActivityNPR11EditScenario.class);
    }

    @Test
    public void settingsSetTheClockAndTheBrightnessAndLinkTheSharedScreens() throws Exception {
        // The clock sits in the action bar's custom view, not in the main layout.
        TextView time = main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        // A time string is recognised only by its colon.
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        String now = time.getText().toString();
        // Shifting the module's clock by three hours (3 × 3600000 ms) and clicking the time asks
        // for it again, so the text must change.
        device.put("ClockOffset", 3 * 3600000L);
        time.performClick();
        Hosts.waitUntil(() -> !time.getText().toString().equals(now));
        String shifted = time.getText().toString();
        ActivityNPR11Setting settings = settings();
        click(settings, R.id.ButtonTime);
        // the SetTime reply in the plug's {"Hour","Minute","Day"} form redraws the clock
        Hosts.waitUntil(() -> !time.getText().toString().equals(shifted));
        // After ButtonTime, the module's offset must fall within two minutes (120000 ms) of zero,
        // which leaves room for the time the test itself takes.
        Screens.until(() -> Math.abs(device.state().optLong("ClockOffset")) < 120000);
        SeekBar brightness = settings.findViewById(R.id.SeekBar1);
        // The bar starts at 200, the brightness the screen read from the module.
        assertEquals(200, brightness.getProgress());
        // Only setProgress is called, with no listener call, and the module must still record 80.
        brightness.setProgress(80);
        Screens.until(() -> device.state().getInt("Brightness") == 80);
        // Each text view in the id array must open the activity at the same position in the class
        // list, checked with this MAC.
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewDelay, R.id.TextViewWIFI,
                        R.id.TextViewLocation, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingsRemote.class, ActivityNPR11SettingDelay.class,
                ActivitySettingAutoWiFiRestart.class, ActivitySettingLocation.class, ActivityNPR11SettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemovedAndAnAbortedPairingIsShown() throws Exception {
        Screens.remotesFrom(settings(), device);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPushOfTheirKind() throws Exception {
        Hosts.waitUntil(() -> plug() == R.drawable.normally_close);
        // ImageViewRelay1 is the notification setting that gets turned on; the returned manager is
        // what the next check reads notifications from.
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNPR11SettingNotification.class,
                R.id.ImageViewRelay1);
        // set to notify when the plug turns on (1): turning it on notifies, turning it off does not
        assertEquals("Relay Is turnedOn", Screens.notifiedThenSilent(main, manager, R.id.ImageViewKey1, R.id.ImageViewKey1,
                () -> plug() == R.drawable.normally_close));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Screens.restartAsked(main, TYPE, MAC, IP);
    }
}
