/*
 * Robolectric tests that drive the NM-R22 relay screen against a simulated device and check both
 * what the screen shows and the JSON that device.state() returns afterwards. Each test starts from
 * the screen opened in openTheScreen. Most checks go through the shared Screens and Hosts helpers.
 * A few build an NMR22 object or a scenario editor directly to reach logic without the main
 * screen. The inherited fields main, device and controller come from DeviceScreenTest, whose
 * constructor gets this class's activity, type, MAC and IP.
 */
package com.prinorix.asaneh.module_nmr22;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityNMR22Test extends DeviceScreenTest<ActivityNMR22> {
    private static final String MAC = "A0B1C2D3E422", TYPE = "NM-R22", IP = "127.0.0.17";

    public ActivityNMR22Test() {
        super(ActivityNMR22.class, TYPE, MAC, IP);
    }

    @Before
    public void openTheScreen() {
        // Runs before every test, so each one begins with the screen open; the supplier handed to
        // open always returns true.
        open(() -> true);
    }

    private ActivityNMR22Setting settings() {
        // This screen reaches its settings through the R.id.ImageViewTimer view rather than a
        // settings label.
        return Screens.follow(main, R.id.ImageViewTimer, ActivityNMR22Setting.class);
    }

    @Test
    public void relaysSwitchAndShowTheirStateAndCurrent() throws Exception {
        // The condition checks that relay 1's label and the zero current reading are both on
        // screen before the switch is driven.
        Screens.switchOn(main, () -> label(main, R.id.TextViewKey1).equals("Relay 1") && label(main, R.id.TextViewCurrent).equals("0.0 A"),
                R.id.ImageViewKey1, R.drawable.normally_open);
        // Index 0 of the State array is relay 1, so true here means the switch reached the device.
        assertTrue(device.state().getJSONArray("State").getBoolean(0));
        // The pull must bring a new current reading from the device, and the wait ends only when
        // the label shows 1.5 A.
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> label(main, R.id.TextViewCurrent).equals("1.5 A"));
    }

    @Test
    public void relayNameBackTimeAndPowerOnModeAreEdited() throws Exception {
        Screens.editRelay(main, R.id.TextViewKey2, "Relay 2", "Pump", "30", "Pump");
        JSONObject s = device.state();
        // The arrays are zero-based, so index 1 holds relay 2's values: the typed back time of 30
        // and a power-on mode of 0.
        assertEquals(30, s.getJSONArray("Back").getInt(1));
        assertEquals(0, s.getJSONArray("LastMode").getInt(1));
    }

    @Test
    public void rfCodesAreListedAddedPairedRenamedAndRemoved() throws Exception {
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void scenariosAreAddedPlayedEditedAndDeleted() throws Exception {
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject added = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard ->
                Screens.clicks(wizard, R.id.TextViewCurrent, R.id.Button1, R.id.TextViewRelay, R.id.ImageView1, R.id.Button1));
        // 11.0 A or more (the picker's index 22, in half amperes) toggles relay 1 (3), relay 2 unchanged (2)
        assertEquals("{\"Ty\":6,\"C\":22,\"O\":2}", added.getJSONObject("C").toString());
        // Two bits per relay with relay 1 in the higher pair: 3 << 2 | 2 is 12 + 2 = 14.
        assertEquals(3 << 2 | 2, added.getJSONObject("E").getInt("R"));
        Screens.editScenario(main, tab, device, ActivityNMR22EditScenario.class);
    }

    @Test
    public void settingsSetTheClockRefreshAndLinkTheSharedScreens() throws Exception {
        Screens.relaySettings(main, device, this::settings, ActivityNMR22SettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemoved() throws Exception {
        Screens.remotesFrom(settings(), device);
    }

    @Test
    public void savedNotificationSettingsNotifyRelayAndCurrentChanges() throws Exception {
        Hosts.waitUntil(() -> label(main, R.id.TextViewCurrent).equals("0.0 A"));
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNMR22SettingNotification.class,
                R.id.ImageViewRelay1, R.id.ImageViewCurrent);
        click(main, R.id.ImageViewKey1);
        assertEquals("Relay 1 Is turned On", Screens.notified(manager, 1));
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> shadowOf(manager).size() == 2);
    }

    @Test
    public void relay1TurningOnIsNotifiedThoughRelay2IsWatchedForOn() {
        // The device object is built by hand so that process can be fed a status message with no
        // screen involved.
        NMR22 app = new NMR22();
        app.setMac("F0B1C2D3E4F7");
        app.setContext(main.getApplicationContext());
        app.nRelay1.on = 1; // notify on turning on
        app.nRelay2.on = 1;
        // Relay 2 reports 0, so its watch for turning on has nothing to report, and the only
        // expected text is relay 1's.
        app.process("Status", "{\"Key1\":1,\"Key2\":0}");
        assertEquals("Relay 1 Is turned On", Screens.notified(
                (NotificationManager) main.getSystemService(android.content.Context.NOTIFICATION_SERVICE), 1));
    }

    @Test
    public void aNotificationOpensItsOwnDevice() {
        NMR22 other = new NMR22();
        other.setMac("C0B1C2D3E422");
        other.setContext(main.getApplicationContext());
        PendingIntent mine = ((Asaneh) main.getApplication()).getDevice(MAC).getPendingIntent();
        // This call comes after mine was obtained, so the assertion fails if a pending intent made
        // for another MAC rewrites the first one's extras.
        other.getPendingIntent();
        assertEquals(MAC, shadowOf(mine).getSavedIntent().getStringExtra("MAC"));
    }

    @Test
    public void aTypedDelayAboveTheLimitIsSavedAs255() {
        Intent edit = new Intent(main, ActivityNMR22EditScenario.class).putExtra("MAC", MAC)
                .putExtra("Scenario", new ScenarioObject.Scenario());
        Activity screen = Robolectric.buildActivity(ActivityNMR22EditScenario.class, edit).setup().get();
        ((EditText) screen.findViewById(R.id.EditTextDelay)).setText("300");
        click(screen, R.id.FrameSave);
        // The editor hands the scenario back as a Serializable extra in its result intent.
        assertEquals(255, ((ScenarioObject.Scenario) shadowOf(screen).getResultIntent().getSerializableExtra("Scenario")).getDelay());
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Screens.restartAsked(main, TYPE, MAC, IP);
    }
}
