/*
 * Runs the NS-SF1 stair light screens under Robolectric against the simulated device of the base
 * class. open() waits for the time shown in the bar, and light() reads the Light object of the
 * device state that most assertions check. push() sends device messages the way the app receives
 * them, which lets tests end a run or raise notifications without a click. Waits use both
 * Screens.until and Hosts.waitUntil, and the scenario, RF, remote and settings tests pass whole
 * flows to shared Screens helpers.
 */
package com.prinorix.asaneh.module_nssf1;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.follow;
import static com.prinorix.asaneh.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityNSSF1Test extends DeviceScreenTest<ActivityNSSF1> {
    /**
     * MAC and IP identify the simulated device to push() and to the intents built below.
     */
    private static final String MAC = "A0B1C2D3E4F1", TYPE = "NS-SF1", IP = "127.0.4.1";

    public ActivityNSSF1Test() {
        super(ActivityNSSF1.class, TYPE, MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for the clock of start()'s GetTime. */
    private void open() {
        open(() -> Screens.barText(main, R.id.TextViewTime).contains(":"));
    }

    /**
     * Called inside waits, so each poll reads the device state again.
     */
    private JSONObject light() throws Exception {
        return device.state().getJSONObject("Light");
    }

    /** A message from the device, on the network thread as the app receives it. */
    private void push(String command, String message) throws InterruptedException {
        Screens.fromDevice(main, MAC, IP, command, message);
    }

    private Activity settings() {
        return follow(main, R.id.TextViewSettings, ActivityNSSF1Setting.class);
    }

    @Test
    public void switchTheStairLightRunMotionAndDemo() throws Exception {
        open();
        click(main, R.id.ImageViewOnOff);
        Screens.until(() -> light().getBoolean("ON"));
        // The refresh reply is what turns the on/off image to stair_on.
        Screens.pull(main.findViewById(R.id.SwiperRefreshLayout1)); // Relays.GetInfo
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewOnOff)) == R.drawable.stair_on);
        click(main, R.id.ImageViewDemo);
        // Demo sets Light.State to 2, and Up then sets it to 3.
        Screens.until(() -> light().getInt("State") == 2);
        click(main, R.id.ImageViewUp);
        Screens.until(() -> light().getInt("State") == 3);
        // The Status false message ends the run, and the image returns to stair_off without a
        // click.
        push("Relays.Turn", "{\"Status\":false}"); // the run ends
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewOnOff)) == R.drawable.stair_off);
    }

    @Test
    public void stepTheSensorInputs() throws Exception {
        // Inputs hold one value per sensor; the images and the final array below show 1 as up, 2
        // as down and 0 as off.
        device.put("Inputs", new JSONArray("[1,0,2,0]"));
        open();
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewSensor1)) == R.drawable.stair_sensor_up);
        assertEquals(R.drawable.stair_sensor_down, image(main.findViewById(R.id.ImageViewSensor3)));
        click(main, R.id.ImageViewSensor1); // up -> down
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewSensor1)) == R.drawable.stair_sensor_down);
        click(main, R.id.ImageViewSensor3); // down -> off
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewSensor3)) == R.drawable.stair_sensor_disable);
        // Sensor 1 went from 1 to 2 and sensor 3 from 2 to 0, giving [2,0,0,0].
        assertEquals("[2,0,0,0]", device.state().getJSONArray("Inputs").toString());
    }

    @Test
    public void lightTiming() throws Exception {
        open();
        Hosts.waitUntil(() -> main.findViewById(R.id.ImageViewTimer) != null);
        click(main, R.id.ImageViewTimer);
        DialogTimerSettings dialog = (DialogTimerSettings) ShadowDialog.getLatestDialog();
        // The dialog first shows the device's delay as 16.
        assertEquals("16", ((TextView) dialog.findViewById(R.id.TextViewDelay)).getText().toString());
        ((SeekBar) dialog.findViewById(R.id.SeekBar2)).setProgress(9); // 10 s
        ((SeekBar) dialog.findViewById(R.id.SeekBar3)).setProgress(0); // 4 steps
        dialog.findViewById(R.id.ButtonOk).performClick();
        // Back is kept in milliseconds: progress 9 is 10 s, so 10000.
        Screens.until(() -> light().getInt("Back") == 10000);
        // Progress 0 on SeekBar3 gives Count 4; Start is expected at 200.
        assertEquals(4, light().getInt("Count"));
        assertEquals(200, light().getInt("Start"));
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void createAScenarioOnTheInputs() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewInputs);
            click(wizard, R.id.ImageView1); // input 1: any -> off
            click(wizard, R.id.ButtonNext);
            click(wizard, R.id.TextViewONOFF);
            click(wizard, R.id.ImageView1); // off -> on
            click(wizard, R.id.Button1);
        });
        // The inputs condition is expected as type 2 with I 168 from the clicked input state, and
        // the on event as type 1 with O 1.
        assertEquals("{\"Ty\":2,\"I\":168}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"O\":1}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        // One stored scenario, with condition type 6 and event type 2, gives editTheScenario a
        // single row to work on.
        device.put("Scenario", new JSONArray("[{\"N\":\"Net\",\"En\":true,\"D\":0,\"I\":5,"
                + "\"C\":{\"Ty\":6,\"I\":true},\"E\":{\"Ty\":2}}]"));
        open();
        Screens.editTheScenario(main, AutomationFragment.class, device, ActivityNSSF1EditScenario.class);
    }

    /** A name typed in the scenario editor outlasts a return from the condition editor and is saved. */
    @Test
    public void aTypedScenarioNameOutlastsTheConditionEditor() throws Exception {
        open();
        ScenarioObject.Scenario scenario = new ScenarioObject.Scenario("{\"N\":\"Net\",\"En\":true,\"D\":0,\"I\":5,"
                + "\"C\":{\"Ty\":6,\"I\":true},\"E\":{\"Ty\":2}}");
        Activity editor = Robolectric.buildActivity(ActivityNSSF1EditScenario.class, new Intent(main, ActivityNSSF1EditScenario.class)
                .putExtra("MAC", MAC).putExtra("Scenario", scenario)).setup().get();
        ((EditText) editor.findViewById(R.id.EditTextName)).setText("Night");
        click(editor, R.id.ImageViewEditCondition);
        // The condition editor's own start intent is fed back as its result, so only the typed
        // name differs from the stored scenario.
        Intent condition = shadowOf(editor).getNextStartedActivityForResult().intent; // returned unchanged
        shadowOf(editor).receiveResult(condition, Activity.RESULT_OK, condition);
        click(editor, R.id.FrameSave);
        // The saved name must be the typed Night, not Net.
        assertEquals("Night", ((ScenarioObject.Scenario) shadowOf(editor).getResultIntent().getSerializableExtra("Scenario")).getName());
    }

    /** In selection mode an RF row drawn into a recycled row view shows its own tick, not that row's. */
    @Test
    public void aRecycledRfRowShowsItsOwnTick() throws Exception {
        // Two RF codes give two rows, so row 0's view can be drawn again as row 1.
        device.put("RF", new JSONArray("[{\"Name\":\"Bell\",\"Code\":77},{\"Name\":\"Gate\",\"Code\":78}]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class);
        ListView list = tab.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> list.getCount() == 2);
        tab.findViewById(R.id.FloatingActionButtonRemove).performClick();
        View row = Screens.itemView(list, 0);
        row.findViewById(R.id.CheckBox1).performClick();
        // Row 1 was never ticked, so drawing it into row 0's ticked view must leave its box
        // unchecked.
        assertFalse(((CheckBox) list.getAdapter().getView(1, row, list).findViewById(R.id.CheckBox1)).isChecked());
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        // settings() is passed as the opener and ButtonSetTime as the clock button; the returned
        // settings screen is used below.
        Activity settings = Screens.clockSet(device, this::settings, R.id.ButtonSetTime);
        Screens.ledOff(settings, device); // the LED is on
        // Five ids, listed in the same order as the five activity classes after them.
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI,
                        R.id.TextViewLocation, R.id.TextViewNotification}, ActivityNSSF1SettingRemote.class,
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivitySettingLocation.class,
                ActivityNSSF1SettingNotification.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Screens.remotes(follow(settings(), R.id.TextViewRemote, ActivityNSSF1SettingRemote.class), device);
    }

    @Test
    public void notificationSettingsDecideWhatTurnAndSensorPushesShow() throws Exception {
        // Sensor 1 is set to 1, an up input, so the later Inputs.Notification push is read as an
        // entrance from up.
        device.put("Inputs", new JSONArray("[1,0,0,0]"));
        open();
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNSSF1SettingNotification.class,
                R.id.ImageViewOn, R.id.ImageViewUp); // disabled -> on
        // Only the turned-on kind is enabled, so this push must post nothing and the first
        // notification counted is the one for Status true.
        push("Relays.Turn", "{\"Status\":false}"); // "on" only: no notification
        push("Relays.Turn", "{\"Status\":true}");
        assertEquals("Steps are turned:On", Screens.notified(manager, 1));
        push("Inputs.Notification", "[1,0,0,0]"); // sensor 1, an "up" input
        assertEquals("Entrance from up is occurred", Screens.notified(manager, 2));
    }

    /** A schedule over another one's single minute (10:00) conflicts with it, also one wrapping past midnight. */
    @Test
    public void aScheduleOverASingleMinuteConflicts() throws Exception {
        // The condition type 4 and the event are fixed here; only the name, I, ST and ET are
        // filled in, with 600 as 10:00.
        String scenario = "{\"N\":\"%s\",\"En\":true,\"D\":0,\"I\":%d,\"C\":{\"Ty\":4,\"ST\":%d,\"ET\":%d,\"D\":127},\"E\":{\"Ty\":1,\"O\":1}}";
        device.put("Scenario", new JSONArray("[" + String.format(scenario, "Ten", 4, 600, 600) + "]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(tab) == 1);
        ScenarioObject scenarios = ((NSSF1) ((Asaneh) main.getApplication()).getDevice(MAC)).ScenarioO;
        // 540 to 660 covers 10:00, 1320 to 660 wraps past midnight over it, and 660 to 720 starts
        // after it.
        assertTrue(scenarios.isConflicted(new ScenarioObject.Scenario(String.format(scenario, "Day", 5, 540, 660))));
        assertTrue(scenarios.isConflicted(new ScenarioObject.Scenario(String.format(scenario, "Day", 5, 1320, 660))));
        assertFalse(scenarios.isConflicted(new ScenarioObject.Scenario(String.format(scenario, "Day", 5, 660, 720))));
    }

    @Test
    public void wizardStepsBackToTheInputsCondition() {
        open();
        AddScenarioActivity wizard = Screens.startWizard(main, AddScenarioActivity.class, MAC);
        click(wizard, R.id.TextViewInputs);
        click(wizard, R.id.ButtonNext);
        // Back after Next must show the inputs condition step again in FrameLayout1 rather than
        // leave the wizard.
        Screens.pressBack(wizard);
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.FrameLayout1) instanceof AddScenarioConditionInputs);
    }
}
