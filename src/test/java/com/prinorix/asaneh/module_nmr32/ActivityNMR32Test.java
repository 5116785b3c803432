/*
 * Robolectric tests for the three-relay NM-R32 screen, run against a simulated device whose JSON
 * is read back through device.state(). A before-method opens the screen for every test. The tests
 * cover switching, relay editing, RF codes, scenarios, settings, wall remotes and notifications,
 * mostly through the shared Screens helpers. Two tests work on model objects directly: an AppNMR32
 * fed a status message, and a ScenarioObject asked whether a schedule conflicts.
 */
package com.prinorix.asaneh.module_nmr32;

import static com.prinorix.asaneh.Screens.image;
import static com.prinorix.asaneh.Screens.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.view.View;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityNMR32Test extends DeviceScreenTest<ActivityNMR32> {
    private static final String MAC = "A0B1C2D3E432", TYPE = "NM-R32", IP = "127.0.0.18";

    public ActivityNMR32Test() {
        super(ActivityNMR32.class, TYPE, MAC, IP);
    }

    @Before
    public void openTheScreen() {
        // Every test starts from this opened screen; the supplier given to open always returns
        // true.
        open(() -> true);
    }

    private ActivityNMR32Setting settings() {
        // Settings open from the R.id.TextViewSettings label.
        return Screens.follow(main, R.id.TextViewSettings, ActivityNMR32Setting.class);
    }

    @Test
    public void relaysSwitchAndShowTheirState() throws Exception {
        // Relay 3's label shows its back time after the name, "0s" here, and the switch is driven
        // once that label has loaded.
        Screens.switchOn(main, () -> label(main, R.id.TextViewKey3).equals("Relay 3: 0s"), R.id.ImageViewKey3, R.drawable.normally_open);
        // State lists the relays in order, so after switching relay 3 only the third entry is
        // true.
        assertEquals("[false,false,true]", device.state().getJSONArray("State").toString());
    }

    @Test
    public void relayNameBackTimeAndPowerOnModeAreEdited() throws Exception {
        // The back time is prefixed to the new name, which is why the label is expected to read
        // "60s Fan".
        Screens.editRelay(main, R.id.TextViewKey3, "Relay 3: 0s", "Fan", "60", "60s Fan");
        JSONObject s = device.state();
        // Index 2 is relay 3, holding the back time 60 and power-on mode 0.
        assertEquals(60, s.getJSONArray("Back").getInt(2));
        assertEquals(0, s.getJSONArray("LastMode").getInt(2));
    }

    @Test
    public void rfCodesAreListedAddedPairedRenamedAndRemoved() throws Exception {
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void scenariosAreAddedPlayedEditedAndDeleted() throws Exception {
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject added = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard ->
                Screens.clicks(wizard, R.id.TextViewSchedule, R.id.ButtonNext, R.id.TextViewRelay, R.id.ImageView1, R.id.Button1));
        // a schedule (2) toggles relay 1 (3), relays 2 and 3 unchanged (2)
        assertEquals(2, added.getJSONObject("C").getInt("Ty"));
        // Relay 1 sits in the highest pair of a two-bits-per-relay field: 3 << 4 | 2 << 2 | 2 is
        // 48 + 8 + 2 = 58.
        assertEquals(3 << 4 | 2 << 2 | 2, added.getJSONObject("E").getInt("R"));
        Screens.editScenario(main, tab, device, ActivityNMR32EditScenario.class);
    }

    @Test
    public void settingsSetTheClockRefreshAndLinkTheSharedScreens() throws Exception {
        Screens.relaySettings(main, device, this::settings, ActivityNMR32SettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemoved() throws Exception {
        Screens.remotesFrom(settings(), device);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPush() throws Exception {
        Hosts.waitUntil(() -> label(main, R.id.TextViewKey2).equals("Relay 2: 0s"));
        // Both the relay view and the second view id given here are relay 2's control.
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNMR32SettingNotification.class,
                R.id.ImageViewRelay2, R.id.ImageViewRelay2);
        // relay 2 set to notify when it turns off (2): turning it on is silent, turning it off notifies
        assertEquals("Relay 2 Is turned Off", Screens.silentThenNotified(main, manager, R.id.ImageViewKey2,
                () -> image(main.findViewById(R.id.ImageViewKey2)) == R.drawable.normally_open, R.id.ImageViewKey2));
    }

    @Test
    public void relay1TurningOnIsNotifiedThoughRelay3IsWatchedForOn() {
        AppNMR32 app = new AppNMR32();
        app.setMac("F0B1C2D3E4F7");
        app.setContext(main.getApplicationContext());
        app.nRelay1.on = 1; // notify on turning on
        app.nRelay3.on = 1;
        // Key3 reports 0, so relay 3's watch for turning on stays quiet and only relay 1's
        // notification is expected.
        app.process("Status", "{\"Key1\":1,\"Key2\":2,\"Key3\":0}");
        assertEquals("Relay 1 Is turned On", Screens.notified(
                (NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE), 1));
    }

    @Test
    public void aScheduleOverAStoredSingleMinuteConflicts() {
        ScenarioObject scenarios = new ScenarioObject();
        // The stored scenario starts and ends at minute 1380, a window one minute long.
        scenarios.getScenarios().add(new ScenarioObject.Scenario("{\"N\":\"Alarm\",\"En\":true,\"D\":0,\"I\":12,"
                + "\"C\":{\"Ty\":2,\"ST\":1380,\"ET\":1380,\"D\":127},\"E\":{\"Ty\":1,\"R\":42}}")); // at 23:00
        ScenarioObject.Scenario night = new ScenarioObject.Scenario();
        night.setName("Night");
        night.setConditionType(ScenarioObject.Scenario.Condition.SCHEDULE);
        night.condition.setDays(1);
        night.condition.startTime = 1320; // 22:00-06:00 holds 23:00
        night.condition.endTime = 360;
        // Here the start, 1320, is after the end, 360, so the window wraps past midnight and must
        // still be found to cover minute 1380.
        assertTrue(scenarios.isConflicted(night));
        night.condition.startTime = 1200; // 20:00-23:30 too
        night.condition.endTime = 1410;
        // 1200 to 1410 holds 1380 without wrapping.
        assertTrue(scenarios.isConflicted(night));
        night.condition.startTime = 420; // 07:00-08:00 does not
        night.condition.endTime = 480;
        // 420 to 480 ends long before 1380, so no conflict is reported.
        assertFalse(scenarios.isConflicted(night));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Screens.restartAsked(main, TYPE, MAC, IP);
    }
}
