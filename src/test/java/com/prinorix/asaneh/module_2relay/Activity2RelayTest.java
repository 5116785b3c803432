package com.prinorix.asaneh.module_2relay;

import static com.prinorix.asaneh.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity2RelayTest extends DeviceScreenTest<Activity2Relay> {
    private static final String MAC = "A0B1C2D3E4F5", IP = "127.0.10.21";
    /**
     * Effect JSON (E) for a stored scenario: nightScenario builds one from it, and the
     * single-minute test puts it in as is.
     */
    private static final String NIGHT = "{\"Ty\":1,\"R\":6}";

    public Activity2RelayTest() {
        super(Activity2Relay.class, "NM-R21", MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for start()'s GetStatus to name the relays. */
    private void open() {
        open(() -> Screens.label(main, R.id.TextViewKey1).equals("Relay 1"));
    }

    private Activity settings() {
        // Follows the timer icon to the settings activity and returns it.
        return Screens.follow(main, R.id.ImageViewTimer, Activity2RelaySetting.class);
    }

    @Test
    public void switchRelaysAndSeeTheirState() throws Exception {
        open();
        Screens.switchOn(main, R.id.ImageViewKey1, R.drawable.normally_close, R.drawable.normally_open, R.id.ImageViewKey2);
        // State holds one flag per relay; index 0 is relay 1.
        assertTrue(device.state().optJSONArray("State").optBoolean(0));
    }

    @Test
    public void editARelaysNameBackTimeAndPowerOnMode() throws Exception {
        open();
        click(main, R.id.TextViewKey2);
        Screens.relayDialog(DialogEditRelay.class, "Pump", "30", R.id.ImageViewLastState); // last state 2 -> 0
        Hosts.waitUntil(() -> Screens.label(main, R.id.TextViewKey2).equals("Pump"));
        JSONObject s = device.state();
        // Name, Back and LastMode are per-relay arrays, so index 1 is relay 2.
        assertEquals("Pump", s.getJSONArray("Name").getString(1));
        assertEquals(30, s.getJSONArray("Back").getInt(1));
        assertEquals(0, s.getJSONArray("LastMode").getInt(1));
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void createAScenarioWithTheWizard() throws Exception {
        open();
        JSONObject scenario = Screens.timerScenario(main, AutomationFragment.class, device, AddScenarioActivity.class,
                R.id.ButtonHourIncrease, R.id.ImageView1); // relay 1: no change -> toggle
        assertEquals("Evening", scenario.getString("N"));
        // The scenario's condition (C) and effect (E) are checked exactly as the device stored
        // them.
        assertEquals("{\"Ty\":2,\"T\":60,\"C\":0}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"R\":14}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        // Stored before open so the automation list has one scenario to edit, play and delete.
        device.put("Scenario", Screens.nightScenario(NIGHT));
        open();
        Screens.editTheScenario(main, AutomationFragment.class, device, Activity2RelayEditScenario.class);
    }

    /** The clock, a new firmware version that a pull reads, and the links. */
    @Test
    public void settingsScreen() throws Exception {
        open();
        Screens.relaySettings(main, device, this::settings, ActivityApp2RelaySettingNotification.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Screens.remotesFrom(settings(), device);
    }

    @Test
    public void notificationSettingsDecideWhatAStatusPushShows() throws Exception {
        open();
        // relay 1: disabled -> on, relay 2: disabled -> off; then the device screen is left: its notifications are on again
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityApp2RelaySettingNotification.class,
                R.id.ImageViewRelay1, R.id.ImageViewRelay2, R.id.ImageViewRelay2);
        // The modes are saved in the per-device file Device_<MAC>; Relay1.On must now be 1.
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("Device_" + MAC, Context.MODE_PRIVATE).getString("Notification", "");
        assertEquals(1, new JSONObject(saved).getJSONObject("Relay1").getInt("On"));
        main.findViewById(R.id.ImageViewKey2).performClick(); // relay 2 on: its mode is "off", no notification
        Screens.quietUntil(() -> device.state().optJSONArray("State").optBoolean(1));
        // Relay 2's mode is off, so switching it posted nothing.
        assertEquals(0, shadowOf(manager).size());
        main.findViewById(R.id.ImageViewKey1).performClick();
        // Relay 1's mode is on, so switching it posts this text.
        assertEquals("Relay 1 Is turned On", Screens.notified(manager, 1));
    }

    @Test
    public void overlappingSchedulesConflict() throws Exception {
        device.put("Scenario", Screens.nightScenario(NIGHT));
        open();
        App2Relay app = (App2Relay) ((Asaneh) main.getApplication()).getDevice(MAC);
        click(main, R.id.TextViewAutomation);
        // Waits until the module has loaded the stored scenario.
        Hosts.waitUntil(() -> app.ScenarioO.getScenarios().size() == 1);
        // A candidate that is never stored; isConflicted compares it with the loaded scenarios.
        ScenarioObject.Scenario late = new ScenarioObject.Scenario();
        late.setName("Late");
        late.setConditionType(ScenarioObject.Scenario.Condition.SCHEDULE);
        late.condition.setDays(1); // Saturday only
        late.condition.startTime = 1380; // 23:00-01:00 lies inside 22:00-06:00
        // A start of 1380 above an end of 60 makes the span wrap past midnight.
        late.condition.endTime = 60;
        assertTrue(app.ScenarioO.isConflicted(late));
        late.condition.startTime = 420; // 07:00-08:00 does not
        late.condition.endTime = 480;
        assertFalse(app.ScenarioO.isConflicted(late));
    }

    @Test
    public void aScheduleOverAStoredSingleMinuteConflicts() throws Exception {
        device.put("Scenario", new JSONArray("[{\"N\":\"Alarm\",\"En\":true,\"D\":0,\"I\":12,"
                + "\"C\":{\"Ty\":3,\"ST\":1380,\"ET\":1380,\"D\":127},\"E\":" + NIGHT + "}]")); // at 23:00
        open();
        App2Relay app = (App2Relay) ((Asaneh) main.getApplication()).getDevice(MAC);
        click(main, R.id.TextViewAutomation);
        Hosts.waitUntil(() -> app.ScenarioO.getScenarios().size() == 1);
        ScenarioObject.Scenario night = new ScenarioObject.Scenario();
        night.setName("Night");
        night.setConditionType(ScenarioObject.Scenario.Condition.SCHEDULE);
        night.condition.setDays(1);
        night.condition.startTime = 1320; // 22:00-06:00 holds 23:00
        night.condition.endTime = 360;
        assertTrue(app.ScenarioO.isConflicted(night));
        night.condition.startTime = 1200; // 20:00-23:30 too
        night.condition.endTime = 1410;
        assertTrue(app.ScenarioO.isConflicted(night));
    }

    @Test
    public void aNotificationOpensItsOwnDevice() throws Exception {
        open();
        // A second device with another MAC; its PendingIntent is made after the shown device's,
        // whose saved intent must still carry MAC.
        App2Relay other = new App2Relay();
        other.setMac("A0B1C2D3E4F6");
        other.setContext(main.getApplicationContext());
        PendingIntent mine = ((Asaneh) main.getApplication()).getDevice(MAC).getPendingIntent();
        other.getPendingIntent();
        assertEquals(MAC, shadowOf(mine).getSavedIntent().getStringExtra("MAC"));
    }
}
