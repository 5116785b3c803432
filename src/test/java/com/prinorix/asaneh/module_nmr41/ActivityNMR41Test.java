/*
 * Robolectric tests for the four-relay NM-R41 screen against a simulated device. Screen actions
 * are checked against the JSON that device.state() returns, and the device is preloaded through
 * device.put where a test needs RF codes or a scenario. Shared flows run through the Screens
 * helpers. The scenario test first loads a learned RF code on the RF tab, then picks it in the
 * add-scenario wizard. Other tests build AppNMR41 or ScenarioObject directly to check notification
 * text, pending-intent extras and schedule conflicts.
 */
package com.prinorix.asaneh.module_nmr41;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static com.prinorix.asaneh.Screens.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityNMR41Test extends DeviceScreenTest<ActivityNMR41> {
    private static final String MAC = "A0B1C2D3E441", TYPE = "NM-R41", IP = "127.0.0.19";

    public ActivityNMR41Test() {
        super(ActivityNMR41.class, TYPE, MAC, IP);
    }

    @Before
    public void openTheScreen() {
        // Runs before every test; the supplier passed to open always returns true.
        open(() -> true);
    }

    private ActivityNMR41Setting settings() {
        // Settings are reached from the R.id.TextViewSettings label.
        return Screens.follow(main, R.id.TextViewSettings, ActivityNMR41Setting.class);
    }

    @Test
    public void relaysSwitchAndShowTheirState() throws Exception {
        // Waits for relay 4's label with its "0s" back time before switching it.
        Screens.switchOn(main, () -> label(main, R.id.TextViewKey4).equals("Relay 4: 0s"), R.id.ImageViewKey4, R.drawable.normally_open);
        // Only the fourth entry turns true, since State lists relays 1 to 4 in order.
        assertEquals("[false,false,false,true]", device.state().getJSONArray("State").toString());
    }

    @Test
    public void relayNameBackTimeAndPowerOnModeAreEdited() throws Exception {
        // The back time prefixed to the name gives the expected "60s Fan".
        Screens.editRelay(main, R.id.TextViewKey4, "Relay 4: 0s", "Fan", "60", "60s Fan");
        JSONObject s = device.state();
        // Index 3 is relay 4.
        assertEquals(60, s.getJSONArray("Back").getInt(3));
        assertEquals(0, s.getJSONArray("LastMode").getInt(3));
    }

    @Test
    public void rfCodesAreListedAddedPairedRenamedAndRemoved() throws Exception {
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void scenariosAreAddedPlayedEditedAndDeleted() throws Exception {
        // an RF code that the device has learned, listed by a pull on the RF tab
        device.put("RF", new JSONArray("[{\"Name\":\"Bell\",\"Code\":5592405}]"));
        // The RF tab is opened and pulled, and the wait for exactly one row makes sure the learned
        // code has been listed before the wizard starts.
        click(main, R.id.TextViewRF);
        View rf = Screens.tab(main, RFButtonFragment.class);
        Screens.pull(rf.findViewById(R.id.SwiperRefreshLayout1));
        Hosts.waitUntil(() -> Screens.count(rf) == 1);
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject added = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewRF);
            ListView codes = wizard.findViewById(R.id.ListView1);
            // Clicks the view the adapter builds for row 0, the only code in the list.
            codes.getAdapter().getView(0, null, codes).performClick();
            // Idling the main looper runs whatever the click posted, so the clicks that follow see
            // the code already chosen.
            shadowOf(Looper.getMainLooper()).idle();
            Screens.clicks(wizard, R.id.TextViewRelay, R.id.ImageView1, R.id.Button1);
        });
        // the remote's code (RF, 1) toggles relay 1 (3), relays 2 to 4 unchanged (2)
        assertEquals("{\"Ty\":1,\"RF\":5592405}", added.getJSONObject("C").toString());
        // Two bits per relay, relay 1 highest: 3 << 6 | 2 << 4 | 2 << 2 | 2 is 192 + 32 + 8 + 2 =
        // 234.
        assertEquals(3 << 6 | 2 << 4 | 2 << 2 | 2, added.getJSONObject("E").getInt("R"));
        Screens.editScenario(main, tab, device, ActivityNMR41EditScenario.class);
    }

    @Test
    public void settingsSetTheClockRefreshAndLinkTheSharedScreens() throws Exception {
        Screens.relaySettings(main, device, this::settings, ActivityNMR41SettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemoved() throws Exception {
        Screens.remotesFrom(settings(), device);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPush() throws Exception {
        Hosts.waitUntil(() -> label(main, R.id.TextViewKey4).equals("Relay 4: 0s"));
        // Both view ids given belong to relay 4's control.
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNMR41SettingNotification.class,
                R.id.ImageViewRelay4, R.id.ImageViewRelay4);
        // relay 4 set to notify when it turns off (2): turning it on is silent, turning it off notifies
        assertEquals("Relay 4 Is turned Off", Screens.silentThenNotified(main, manager, R.id.ImageViewKey4,
                () -> image(main.findViewById(R.id.ImageViewKey4)) == R.drawable.normally_open, R.id.ImageViewKey4));
    }

    @Test
    public void relay1TurningOnIsNotifiedThoughRelay4IsWatchedForOn() {
        AppNMR41 app = new AppNMR41();
        app.setMac("F0B1C2D3E4F7");
        app.setContext(RuntimeEnvironment.getApplication());
        app.nRelay1.on = 1; // notify on turning on
        app.nRelay4.on = 1;
        // Key4 reports 0, so relay 4's watch for turning on stays quiet.
        app.process("Status", "{\"Key1\":1,\"Key2\":2,\"Key3\":2,\"Key4\":0}");
        assertEquals("Relay 1 Is turned On", Screens.notified(
                (NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE), 1));
    }

    @Test
    public void aDelayTooLongForAnIntShowsTheRangeToast() throws Exception {
        device.put("Scenario", Screens.nightScenario("{\"Ty\":1,\"R\":255}"));
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        // The delay row is tapped only once the scenario list shows the single preloaded entry.
        Hosts.waitUntil(() -> Screens.count(tab) == 1);
        Screens.row(tab, 0).findViewById(R.id.TextViewDelay).performClick();
        // 99999999999 exceeds Integer.MAX_VALUE, 2147483647, so it cannot be read as an int, and
        // the expected toast is the 0 to 250 range message.
        Screens.answer("99999999999");
        assertEquals(main.getString(R.string.delay_between_0_250), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScheduleOverAnotherOnesSingleMinuteConflicts() {
        ScenarioObject scenarios = new ScenarioObject();
        // Wake starts and ends at minute 420.
        scenarios.getScenarios().add(new ScenarioObject.Scenario("{\"N\":\"Wake\",\"En\":true,\"D\":0,\"I\":1,"
                + "\"C\":{\"Ty\":3,\"ST\":420,\"ET\":420,\"D\":127},\"E\":{\"Ty\":1,\"R\":255}}"));
        // Morning spans 360 to 480, which holds minute 420, so the conflict must be found.
        assertTrue(scenarios.isConflicted(new ScenarioObject.Scenario("{\"N\":\"Morning\",\"En\":true,\"D\":0,\"I\":2,"
                + "\"C\":{\"Ty\":3,\"ST\":360,\"ET\":480,\"D\":127},\"E\":{\"Ty\":1,\"R\":255}}")));
    }

    @Test
    public void eachDevicesNotificationOpensItsOwnScreen() {
        AppNMR41 first = new AppNMR41(), second = new AppNMR41();
        first.setMac(MAC);
        second.setMac("F0B1C2D3E4F6");
        first.setContext(RuntimeEnvironment.getApplication());
        second.setContext(RuntimeEnvironment.getApplication());
        PendingIntent opensFirst = first.getPendingIntent();
        // Fetched after opensFirst, so the assertion catches a second device's MAC replacing the
        // first intent's extra.
        second.getPendingIntent();
        assertEquals(MAC, shadowOf(opensFirst).getSavedIntent().getStringExtra("MAC"));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Screens.restartAsked(main, TYPE, MAC, IP);
    }
}
