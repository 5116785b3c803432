/*
 * Robolectric tests for the NP-C21 curtain screen against a simulated device. The state is read
 * from the drawable on the main image and from device.state(). A before-method opens the screen,
 * and the helper curtain() gives the drawable id that most waits compare. The tests cover opening,
 * closing and stopping, RF codes and row reuse in the RF list, scenarios and schedule conflicts,
 * settings for clock, LED and power-on state, wall remotes, and notifications. The last test
 * builds two NPC21 objects to check that each pending intent keeps its own MAC.
 */
package com.prinorix.asaneh.module_npc21;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.view.View;
import android.widget.CheckBox;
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

@RunWith(RobolectricTestRunner.class)
public class ActivityNPC21Test extends DeviceScreenTest<ActivityNPC21> {
    private static final String MAC = "A0B1C2D3E421", TYPE = "NP-C21", IP = "127.0.0.20";

    public ActivityNPC21Test() {
        super(ActivityNPC21.class, TYPE, MAC, IP);
    }

    @Before
    public void openTheScreen() {
        // Runs before each test; open gets a supplier that always returns true.
        open(() -> true);
    }

    private int curtain() {
        // Returns the drawable id on R.id.ImageView1, compared with curtain_stop, curtain_open and
        // curtain_close.
        return image(main.findViewById(R.id.ImageView1));
    }

    private ActivityNPC21Setting settings() {
        return Screens.follow(main, R.id.TextViewSettings, ActivityNPC21Setting.class);
    }

    @Test
    public void theCurtainOpensClosesStopsAndShowsItsState() throws Exception {
        // The screen must first show the stopped curtain, so the clicks start from a known state.
        Hosts.waitUntil(() -> curtain() == R.drawable.curtain_stop);
        click(main, R.id.ImageViewOpen);
        Hosts.waitUntil(() -> curtain() == R.drawable.curtain_open);
        click(main, R.id.ImageViewClose);
        Hosts.waitUntil(() -> curtain() == R.drawable.curtain_close);
        // The device keeps the curtain's state as the string "Close".
        assertEquals("Close", device.state().getString("Curtain"));
    }

    @Test
    public void rfCodesAreListedAddedPairedRenamedAndRemoved() throws Exception {
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void aRecycledRfRowShowsItsOwnTick() throws Exception {
        // Two codes are loaded so that one row's view can be passed back to the adapter for the
        // other.
        device.put("RF", new JSONArray("[{\"Name\":\"Door\",\"Code\":5},{\"Name\":\"Gate\",\"Code\":6}]"));
        View tab = Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class);
        Screens.pull(tab.findViewById(R.id.SwiperRefreshLayout1));
        ListView list = tab.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> list.getCount() == 2);
        // The remove button shows a checkbox on each row.
        tab.findViewById(R.id.FloatingActionButtonRemove).performClick();
        // Row 0, Door, is built fresh and its box is ticked.
        View row = list.getAdapter().getView(0, null, list);
        // Passing that ticked row as the convert view for position 1 means the adapter must set
        // the box from Gate's own state, not keep Door's tick.
        row.findViewById(R.id.CheckBox1).performClick();
        // Door's ticked row, reused for Gate
        assertFalse(((CheckBox) list.getAdapter().getView(1, row, list).findViewById(R.id.CheckBox1)).isChecked());
    }

    @Test
    public void aScheduleOverAnotherOnesSingleMinuteConflicts() {
        ScenarioObject scenarios = new ScenarioObject();
        scenarios.getScenarios().add(new ScenarioObject.Scenario("{\"N\":\"Wake\",\"En\":true,\"D\":0,\"I\":1,"
                + "\"C\":{\"Ty\":2,\"ST\":420,\"ET\":420,\"D\":127},\"E\":{\"Ty\":1,\"C\":1}}"));
        assertTrue(scenarios.isConflicted(new ScenarioObject.Scenario("{\"N\":\"Morning\",\"En\":true,\"D\":0,\"I\":2,"
                + "\"C\":{\"Ty\":2,\"ST\":360,\"ET\":480,\"D\":127},\"E\":{\"Ty\":1,\"C\":1}}")));
    }

    @Test
    public void scenariosAreAddedPlayedEditedAndDeleted() throws Exception {
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject added = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard ->
                Screens.clicks(wizard, R.id.TextViewTimer, R.id.ButtonHourIncrease, R.id.ButtonNext, R.id.TextViewRelay, R.id.ImageView1, R.id.Button1));
        // after a timer (1) of one hour, the curtain toggles (3)
        assertEquals(1, added.getJSONObject("C").getInt("Ty"));
        // One press gives 60, so T counts minutes.
        assertEquals(60, added.getJSONObject("C").getInt("T"));
        // The curtain event holds one command in C with no relay bit pairs.
        assertEquals("{\"Ty\":1,\"C\":3}", added.getJSONObject("E").toString());
        Screens.editScenario(main, tab, device, ActivityNPC21EditScenario.class);
    }

    @Test
    public void settingsSetTheClockTheLedAndThePowerOnStateAndLinkTheSharedScreens() throws Exception {
        // clockSet returns the settings screen it opened, which the later steps reuse.
        ActivityNPC21Setting settings = Screens.clockSet(device, this::settings, R.id.ButtonSetTime);
        Screens.ledOff(settings, device);
        // power-on state: last (3) -> stop (0)
        click(settings, R.id.ImageViewCurtain);
        Hosts.waitUntil(() -> image(settings.findViewById(R.id.ImageViewCurtain)) == R.drawable.curtain_stop);
        // The device records the stop state as LastMode 0.
        assertEquals(0, device.state().getInt("LastMode"));
        Screens.sharedLinks(settings, MAC, ActivityNPC21SettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemoved() throws Exception {
        Screens.remotesFrom(settings(), device);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPush() throws Exception {
        Hosts.waitUntil(() -> curtain() == R.drawable.curtain_stop);
        // Only the curtain view is passed, since the curtain is the one thing watched.
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNPC21SettingNotification.class,
                R.id.ImageViewCurtain);
        // set to notify when the curtain opens: closing is silent, opening notifies
        assertEquals("Curtain is Opened", Screens.silentThenNotified(main, manager, R.id.ImageViewClose,
                () -> curtain() == R.drawable.curtain_close, R.id.ImageViewOpen));
    }

    @Test
    public void eachCurtainsNotificationOpensItsOwnScreen() {
        NPC21 first = new NPC21(), second = new NPC21();
        first.setMac(MAC);
        second.setMac("F0B1C2D3E422");
        first.setContext(RuntimeEnvironment.getApplication());
        second.setContext(RuntimeEnvironment.getApplication());
        PendingIntent opensFirst = first.getPendingIntent();
        // Fetched after opensFirst, so the assertion fails if the second curtain's MAC overwrites
        // the first intent's extra.
        second.getPendingIntent();
        assertEquals(MAC, shadowOf(opensFirst).getSavedIntent().getStringExtra("MAC"));
    }
}
