/*
 * Robolectric tests drive the alarm panel screen, its zone, appliance, relay and automation tabs,
 * and its settings pages against a simulated device whose JSON state the tests seed and read.
 * `open()` waits for the disarm mode from the first info reply, and `settings()` opens the
 * settings through the menu. The seeded zones and appliances carry index values that differ from
 * their list positions, so the tests can show that edits and deletes send the index and not the
 * position. Actions go through clicks, `answer()` for dialogs and Screens helpers. Each check
 * polls until the device state or the widgets agree.
 */
package com.prinorix.asaneh.module_asapack;

import static com.prinorix.asaneh.Screens.answer;
import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static com.prinorix.asaneh.Screens.itemView;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityAsapackTest extends DeviceScreenTest<ActivityAsapack> {
    /**
     * The type, MAC and IP describe the simulated panel; the restart test passes all three.
     */
    private static final String MAC = "A0B1C2D3E414", TYPE = "NS-S11", IP = "127.0.4.14";
    /**
     * Zone indexes 3, 5 and 7 sit at list positions 0, 1 and 2, so an index sent in place of a
     * position is visible on the device.
     */
    private static final String ZONES = "[{\"name\":\"Door\",\"code\":false,\"status\":0,\"index\":3},"
            + "{\"name\":\"Window\",\"code\":false,\"status\":0,\"index\":5},{\"name\":\"Hall\",\"code\":false,\"status\":0,\"index\":7}]";
    /**
     * Appliance indexes 2, 4 and 6 sit at positions 0, 1 and 2; only TV starts with an ON code.
     */
    private static final String DEVICES = "[{\"Name\":\"TV\",\"ON\":true,\"OFF\":false,\"Index\":2},"
            + "{\"Name\":\"Fan\",\"ON\":false,\"OFF\":false,\"Index\":4},{\"Name\":\"Lamp\",\"ON\":false,\"OFF\":false,\"Index\":6}]";

    public ActivityAsapackTest() {
        super(ActivityAsapack.class, TYPE, MAC, IP);
    }

    /** Opens the panel from its shortcut and waits for the mode that start()'s GetInfo gives. */
    private void open() {
        // The disarm_on image is shown only once the mode from the first info reply has reached
        // the screen.
        open(() -> image(main.findViewById(R.id.ImageViewDisarm)) == R.drawable.disarm_on);
    }

    private Activity settings() {
        // The settings are opened from the options menu, and next() returns the activity that the
        // menu click started.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        return next(main, ActivityAsapackSettings.class);
    }

    /** Row i as the list shows it (a long press needs a row in the list). */
    private static View shown(ListView list, int i) {
        // The list is laid out first so that getChildAt returns a real row view that can take a
        // long press.
        shadowOf(list).populateItems();
        return list.getChildAt(i);
    }

    /** The devices tab showing its zone (0) or appliance (1) list. */
    private View devicesTab(int tab) {
        View devices = Screens.showTab(main, R.id.TextViewDevices, DevicesFragment.class);
        ((TabLayout) devices.findViewById(R.id.TabLayout1)).getTabAt(tab).select();
        // Idling the main looper runs the work that the tab selection posted, so the chosen list
        // is shown before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return devices;
    }

    /** Row 3's delete; then a long press, the boxes of rows a and b and Remove all leave one row. */
    private void deleteRows(ListView list, int a, int b) {
        // Row 3 is the row the test just added; deleting it leaves three rows, and the later
        // multi-select then leaves one.
        itemView(list, 3).findViewById(R.id.ImageViewDelete).performClick();
        Hosts.waitUntil(() -> list.getCount() == 3);
        shown(list, 0).performLongClick();
        itemView(list, a).findViewById(R.id.CheckBox1).performClick();
        itemView(list, b).findViewById(R.id.CheckBox1).performClick();
        click(main, R.id.ButtonRemoveAll);
        Hosts.waitUntil(() -> list.getCount() == 1);
    }

    @Test
    public void armDisarmHomeAndSosWithTheirCountdown() throws Exception {
        JSONObject reminder = device.state().getJSONObject("Reminder");
        // The Home delay is set to 30 s and written back with device.put before open(), so the
        // first load sees it.
        reminder.getJSONObject("Delay").put("Home", 30);
        device.put("Reminder", reminder);
        open();
        click(main, R.id.ImageViewArm);
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewArm)) == R.drawable.arm_on);
        assertEquals("Arm", device.info().getString("Status"));
        assertEquals(R.drawable.disarm_off, image(main.findViewById(R.id.ImageViewDisarm)));
        click(main, R.id.ImageViewHome); // Reminder.Home: a 30 s countdown first
        TextView counter = main.findViewById(R.id.TextViewCounter);
        // The counter's green text marks the countdown that runs before Home takes effect.
        Hosts.waitUntil(() -> counter.getCurrentTextColor() == 0xFF00FF00); // counting down from 30
        assertTrue(Integer.parseInt(counter.getText().toString()) <= 30);
        // The status stays "Arm" while the Home countdown runs.
        assertEquals("Arm", device.info().getString("Status"));
        click(main, R.id.ImageViewSOS);
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewSOS)) == R.drawable.sos_on);
        // SOS hides the counter, which ends the countdown display.
        assertEquals(View.GONE, counter.getVisibility());
    }

    /** Also: removing several zones names them by their index, not by their place in the list. */
    @Test
    public void zones() throws Exception {
        device.put("Zones", new JSONArray(ZONES));
        open();
        View tab = devicesTab(0);
        ListView zones = tab.findViewById(R.id.GridView1);
        Hosts.waitUntil(() -> zones.getCount() == 3);
        tab.findViewById(R.id.FloatingActionButton).performClick();
        answer("Garage");
        Hosts.waitUntil(() -> zones.getCount() == 4);
        // The newly added zone gets index 0 on the device, even though it is the fourth row.
        assertEquals(0, device.state().getJSONArray("Zones").getJSONObject(3).getInt("index"));
        itemView(zones, 3).findViewById(R.id.ImageViewEdit).performClick();
        answer("Gate");
        Hosts.waitUntil(() -> Screens.text(itemView(zones, 3), R.id.TextView1).equals("Gate"));
        itemView(zones, 3).findViewById(R.id.ImageViewArm).performClick(); // armed zone
        itemView(zones, 3).findViewById(R.id.ButtonPair).performClick();
        Hosts.waitUntil(() -> image(itemView(zones, 3).findViewById(R.id.ImageViewSend)) == R.drawable.transmit);
        // Arming and pairing the zone leave it on the device with code true and status 2.
        JSONObject gate = device.state().getJSONArray("Zones").getJSONObject(3);
        assertTrue(gate.getBoolean("code"));
        assertEquals(2, gate.getInt("status"));
        // Rows 0 and 2 after the first delete are Door and Gate, so only Window (index 5) remains.
        deleteRows(zones, 0, 2);
        assertEquals("[{\"name\":\"Window\",\"code\":false,\"status\":0,\"index\":5}]", device.state().getJSONArray("Zones").toString());
    }

    /** Also: removing several appliances names them by their index. */
    @Test
    public void rfAppliances() throws Exception {
        device.put("Devices", new JSONArray(DEVICES));
        open();
        View tab = devicesTab(1);
        ListView list = tab.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> list.getCount() == 3);
        itemView(list, 0).findViewById(R.id.TextViewOn).performClick();
        // The TV row is position 0 but has index 2, and the device records index 2.
        Screens.until(() -> device.state().getJSONObject("Sent").toString().equals("{\"Index\":2,\"Status\":\"ON\"}"));
        itemView(list, 1).findViewById(R.id.ButtonPairOn).performClick(); // learned from its remote
        itemView(list, 1).findViewById(R.id.ButtonMakeOff).performClick(); // a code made up
        Screens.until(() -> device.state().getJSONArray("Devices").getJSONObject(1).getBoolean("OFF"));
        // -0xffab as an int is 0xFFFF0055, the colour the OFF label takes once it has a code.
        Hosts.waitUntil(() -> ((TextView) itemView(list, 1).findViewById(R.id.TextViewOff)).getCurrentTextColor() == -0xffab);
        // Making an OFF code leaves the ON code learned just before in place.
        assertTrue(device.state().getJSONArray("Devices").getJSONObject(1).getBoolean("ON"));
        itemView(list, 2).findViewById(R.id.ImageViewEdit).performClick();
        answer("Heater");
        Hosts.waitUntil(() -> Screens.text(itemView(list, 2), R.id.TextView1).equals("Heater"));
        tab.findViewById(R.id.FloatingActionButton).performClick();
        answer("Pump");
        Hosts.waitUntil(() -> list.getCount() == 4);
        // After Pump is deleted the rows are TV, Fan and Heater; removing rows 1 and 2 leaves TV.
        deleteRows(list, 1, 2);
        assertEquals("TV", device.state().getJSONArray("Devices").getJSONObject(0).getString("Name"));
        assertEquals(1, device.state().getJSONArray("Devices").length());
    }

    @Test
    public void relaysAndInputs() throws Exception {
        // Only input 1 is on, so the first input shows input_on and the second input_off.
        device.put("Inputs", new JSONArray("[1,0]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewRelays, RelaysFragment.class);
        Hosts.waitUntil(() -> image(tab.findViewById(R.id.ImageInput1)) == R.drawable.input_on);
        assertEquals(R.drawable.input_off, image(tab.findViewById(R.id.ImageInput2)));
        tab.findViewById(R.id.ImageViewKey2).performClick();
        Hosts.waitUntil(() -> image(tab.findViewById(R.id.ImageViewKey2)) == R.drawable.normally_open);
        // Relay 2 is index 1 in the four-entry State array.
        assertEquals("[false,true,false,false]", device.state().getJSONObject("Relays").getJSONArray("State").toString());
        tab.findViewById(R.id.TextView3).performClick();
        // Choosing ItemON in the dialog stores LastMode 1 for relay 3, together with a back time
        // of 10.
        Screens.relayDialog(DialogEditRelay.class, "Siren", "10", R.id.ItemON);
        Hosts.waitUntil(() -> Screens.text(tab.findViewById(R.id.TextView3), R.id.tpTextView1).equals("Siren"));
        JSONObject relays = device.state().getJSONObject("Relays");
        assertEquals(10, relays.getJSONArray("Back").getInt(2));
        assertEquals(1, relays.getJSONArray("LastMode").getInt(2));
    }

    @Test
    public void createAScenarioOnAZoneThatSwitchesAnAppliance() throws Exception {
        device.put("Zones", new JSONArray(ZONES));
        device.put("Devices", new JSONArray(DEVICES));
        open();
        JSONObject scenario = Screens.addScenario(main, Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class),
                device, AddScenarioActivity.class, wizard -> {
                    click(wizard, R.id.TextViewZone);
                    ListView zones = wizard.findViewById(R.id.ListView1);
                    // Window has index 5, so the condition holds I 5 even though Window is the
                    // second row.
                    itemView(zones, 1).findViewById(R.id.TextView1).performClick(); // Window
                    shadowOf(Looper.getMainLooper()).idle();
                    click(wizard, R.id.TextViewDevices);
                    ListView appliances = wizard.findViewById(R.id.ListView1);
                    Hosts.waitUntil(() -> appliances.getCount() == 3);
                    // TV has index 2, and the event is stored with type 6 and I 2.
                    itemView(appliances, 0).findViewById(R.id.TextViewOn).performClick(); // TV on
                    shadowOf(Looper.getMainLooper()).idle();
                });
        assertEquals("{\"Ty\":1,\"I\":5}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":6,\"I\":2}", scenario.getJSONObject("E").toString());
    }

    /** The scenario's index (42) is not its place in the list (0), which the inline edits must not send. */
    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        // The scenario is seeded before open() so the automation tab lists it on its first load.
        device.put("Scenario", new JSONArray("[{\"N\":\"Away\",\"En\":true,\"D\":0,\"I\":42,"
                + "\"C\":{\"Ty\":7,\"S\":0},\"E\":{\"Ty\":2,\"R\":170}}]"));
        open();
        Screens.editTheScenario(main, AutomationFragment.class, device, ActivityAsaPackEditScenario.class);
    }

    @Test
    public void anApplianceThatAScenarioSwitchesIsNotDeleted() throws Exception {
        device.put("Devices", new JSONArray(DEVICES));
        // The scenario's event refers to index 6, which is the Lamp appliance.
        device.put("Scenario", new JSONArray("[{\"N\":\"Night\",\"En\":true,\"D\":0,\"I\":9,"
                + "\"C\":{\"Ty\":7,\"S\":0},\"E\":{\"Ty\":7,\"I\":6}}]"));
        open();
        View automation = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(automation) == 1);
        ListView list = devicesTab(1).findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> list.getCount() == 3);
        itemView(list, 2).findViewById(R.id.ImageViewDelete).performClick(); // Lamp (6): used
        // The toast text is asserted character for character.
        assertEquals("This device_black is used in automation", ShadowToast.getTextOfLatestToast());
        itemView(list, 1).findViewById(R.id.ImageViewDelete).performClick(); // Fan (4): free
        Hosts.waitUntil(() -> list.getCount() == 2);
        assertEquals(2, device.state().getJSONArray("Devices").length());
    }

    @Test
    public void settingsScreen() throws Exception {
        JSONObject climate = device.state().getJSONObject("Climate");
        // Bias 3 is seeded before open(); one press of the increase button and apply must store 4.
        device.put("Climate", climate.put("Bias", 3));
        open();
        device.put("ClockOffset", 3 * 3600000L);
        Activity settings = settings();
        TextView bias = settings.findViewById(R.id.TextView1);
        Hosts.waitUntil(() -> bias.getText().toString().equals("3"));
        click(settings, R.id.ButtonIncrease);
        click(settings, R.id.ButtonApply);
        Screens.until(() -> device.state().getJSONObject("Climate").getInt("Bias") == 4);
        SeekBar volume = settings.findViewById(R.id.SeekBarVolume);
        // A volume of 30 is what the settings show before the change.
        assertEquals(30, volume.getProgress());
        volume.setProgress(50);
        // The stop-tracking callback is called by hand because setProgress alone does not end a
        // drag.
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        Screens.until(() -> device.info().getInt("Volume") == 50);
        Screens.setsTheClock(settings, R.id.ButtonSetTime, device);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemoteControls, R.id.TextViewSMSCenter, R.id.TextViewSecurityDelay,
                        R.id.TextViewTouchLock, R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewNotification,
                        R.id.TextViewLocation}, ActivityAsapackRemotes.class, ActivityAsapackSMS.class,
                ActivityAsapackSettingsSecurityDelay.class, ActivityAsapackSettingsTouchLock.class, ActivitySettingsUpdate.class,
                ActivitySettingAutoWiFiRestart.class, ActivityAsapackSettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void keyfobs() throws Exception {
        open();
        Activity remotes = Screens.follow(settings(), R.id.TextViewRemoteControls, ActivityAsapackRemotes.class);
        EditText key2 = remotes.findViewById(R.id.EditText2), key3 = remotes.findViewById(R.id.EditText3);
        Hosts.waitUntil(() -> key3.getText().toString().equals("Key 3"));
        click(remotes, R.id.ImageViewAdd2);
        // Black text marks an enabled keyfob, and the gray checked later marks a disabled one.
        Hosts.waitUntil(() -> key2.getCurrentTextColor() == 0xff000000);
        assertTrue(device.state().getJSONArray("Keyfobs").getJSONObject(1).getBoolean("Enabled"));
        click(remotes, R.id.ImageViewRemove2);
        key3.setText("Gate");
        // The IME done action is what sends the new name, so setText alone would not reach the
        // device.
        key3.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screens.until(() -> device.state().getJSONArray("Keyfobs").getJSONObject(2).getString("Name").equals("Gate"));
        assertFalse(device.state().getJSONArray("Keyfobs").getJSONObject(1).getBoolean("Enabled"));
        Hosts.waitUntil(() -> key2.getCurrentTextColor() == 0xffaaaaaa);
    }

    @Test
    public void smsSettingsAndTheSimMode() throws Exception {
        open();
        Activity sms = Screens.follow(settings(), R.id.TextViewSMSCenter, ActivityAsapackSMS.class);
        TextView home = sms.findViewById(R.id.TextViewHome).findViewById(R.id.tpTextView1);
        // The black Arm label shows that the SMS settings have loaded before the Home label is
        // clicked.
        Hosts.waitUntil(() -> Screens.textColor(sms.findViewById(R.id.TextViewArm), R.id.tpTextView1) == 0xFF000000);
        click(sms, R.id.TextViewHome);
        Hosts.waitUntil(() -> home.getCurrentTextColor() == 0xFF000000);
        assertTrue(device.state().getJSONObject("SMS").getBoolean("Home"));
        ((EditText) sms.findViewById(R.id.EditTextContact)).setText("09121112233");
        click(sms, R.id.ButtonDown);
        ListView numbers = sms.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> numbers.getCount() == 1);
        // The number entered as 09121112233 is stored as +989121112233.
        assertEquals("+989121112233", device.state().getJSONObject("SMS").getJSONArray("Numbers").getString(0));
        // A touch down at x 1000 on the number raises a prompt, which answer(null) then handles,
        // after which the list is empty.
        itemView(numbers, 0).findViewById(R.id.TextView1).dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1000, 1, 0));
        answer(null);
        Hosts.waitUntil(() -> numbers.getCount() == 0);
        click(sms, R.id.TextViewSMS);
        answer(null);
        // Switching to SMS mode is confirmed only once the device's info holds SMSmode true, and
        // the settings screen then finishes.
        Screens.until(() -> device.info().getBoolean("SMSmode"));
        assertTrue(sms.isFinishing());
    }

    @Test
    public void securityDelayAndTouchLock() throws Exception {
        JSONObject reminder = device.state().getJSONObject("Reminder");
        // The Arm delay is set to 30 before open() so the delay page first shows "30".
        reminder.getJSONObject("Delay").put("Arm", 30);
        device.put("Reminder", reminder);
        open();
        Activity settings = settings();
        Activity delay = Screens.follow(settings, R.id.TextViewSecurityDelay, ActivityAsapackSettingsSecurityDelay.class);
        EditText arm = delay.findViewById(R.id.EditTextArm);
        Hosts.waitUntil(() -> arm.getText().toString().equals("30"));
        arm.setText("20");
        click(delay, R.id.CheckBoxDisarm);
        click(delay, R.id.ButtonApply);
        // The apply sends the new Arm delay of 20 and the Disarm alarm box together.
        Screens.until(() -> device.state().getJSONObject("Reminder").getJSONObject("Delay").getInt("Arm") == 20);
        assertTrue(device.state().getJSONObject("Reminder").getJSONObject("Alarm").getBoolean("Disarm"));
        Activity lock = Screens.follow(settings, R.id.TextViewTouchLock, ActivityAsapackSettingsTouchLock.class);
        Hosts.waitUntil(() -> image(lock.findViewById(R.id.ImageHome)) == R.drawable.home_off);
        click(lock, R.id.ImageHome); // Home no longer unlocks
        // Turning Home off is confirmed when the device's Unlock value reads 7 and the Home image
        // becomes home_disable.
        Screens.until(() -> device.state().getJSONObject("Lock").getInt("Unlock") == 7);
        Hosts.waitUntil(() -> image(lock.findViewById(R.id.ImageHome)) == R.drawable.home_disable);
    }

    @Test
    public void notificationSettingsDecideWhatStatusAndRelayRepliesShow() throws Exception {
        open();
        // arm: disabled -> on, and relay 1; then notifications are on while the panel's screen is away
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityAsapackSettingNotification.class,
                R.id.ImageViewArm, R.id.ImageViewRelay1);
        click(main, R.id.ImageViewHome); // Home: no notification set
        // Home is clicked first and no notification is expected for it, so Arm's notification is
        // the first one counted.
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewHome)) == R.drawable.home_on);
        click(main, R.id.ImageViewArm);
        assertEquals("Arm is turned On", Screens.notified(manager, 1));
        Screens.showTab(main, R.id.TextViewRelays, RelaysFragment.class).findViewById(R.id.ImageViewKey1).performClick();
        // The relay 1 notification is the second one, after Arm's.
        assertEquals("Relay 1 Is turned On", Screens.notified(manager, 2));
    }

    /** Relay 1 turned on is notified although relay 2, set to notify when on, reports off. */
    @Test
    public void relay1sNotificationIsNotDroppedForRelay2sSetting() throws Exception {
        open();
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityAsapackSettingNotification.class,
                R.id.ImageViewRelay1, R.id.ImageViewRelay2);
        // A relay status push is injected as if from the device, with only relay 1 on.
        Screens.fromDevice(main, MAC, IP, "Relays.Status", "[1,0,0,0]");
        assertEquals("Relay 1 Is turned On", Screens.notified(manager, 1));
    }

    /** A schedule over another one's single minute (10:00) conflicts with it, also one wrapping past midnight;
     *  and a delay too long for a number shows the range message instead of crashing. */
    @Test
    public void aScheduleOverASingleMinuteConflictsAndAnOverlongDelayIsRefused() throws Exception {
        device.put("Scenario", new JSONArray("[{\"N\":\"Ten\",\"En\":true,\"D\":0,\"I\":4,"
                + "\"C\":{\"Ty\":3,\"ST\":600,\"ET\":600,\"D\":127},\"E\":{\"Ty\":2,\"R\":170}}]"));
        open();
        View automation = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(automation) == 1);
        AsaPack asaPack = (AsaPack) ((Asaneh) main.getApplication()).getDevice(MAC);
        String day = "{\"N\":\"Day\",\"En\":true,\"D\":0,\"I\":5,\"C\":{\"Ty\":3,\"ST\":%d,\"ET\":%d,\"D\":127},\"E\":{\"Ty\":2,\"R\":170}}";
        // 540 to 660 (09:00 to 11:00) covers the single minute 600 (10:00).
        assertTrue(asaPack.isConflicted(new AsaPack.Scenario(String.format(day, 540, 660))));
        // 1320 to 660 runs from 22:00 past midnight to 11:00 and so also covers 10:00.
        assertTrue(asaPack.isConflicted(new AsaPack.Scenario(String.format(day, 1320, 660))));
        // 660 to 720 (11:00 to 12:00) starts after 10:00, so it does not conflict.
        assertFalse(asaPack.isConflicted(new AsaPack.Scenario(String.format(day, 660, 720))));
        Screens.row(automation, 0).findViewById(R.id.TextViewDelay).performClick();
        // 99999999999 is above Integer.MAX_VALUE (2147483647), and the expected result is the
        // 0-to-250 range toast.
        answer("99999999999");
        assertEquals(main.getString(R.string.delay_between_0_250), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Screens.asksForARestart(ActivityAsapack.class, TYPE, MAC, IP);
        // A screen restored without the app must leave MainActivity.initialized false.
        assertFalse(MainActivity.initialized);
    }
}
