/*
 * Drives the NT-R22 relay screen under Robolectric against a simulated device held in `device`.
 * Tests seed its state and info JSON before open(), act on the screen, then read the JSON back to
 * prove a command reached the device. Each test starts with open(), which waits for the first
 * status reply, then works through Screens helpers. Further screens are reached by following a
 * view to the activity it starts with follow(). Replies arrive asynchronously, so every check
 * after an action polls with Hosts.waitUntil or Screens.until instead of asserting at once.
 */
package com.prinorix.asaneh.module_ntr21;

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
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.prinorix.asaneh.AddScenarioConditionInternet;
import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityNTR21Test extends DeviceScreenTest<ActivityNTR21> {
    /**
     * Passed to the base constructor with the activity class, and reused by the restart test so
     * both build the same device.
     */
    private static final String MAC = "A0B1C2D3E421", TYPE = "NT-R22", IP = "127.0.4.21";

    public ActivityNTR21Test() {
        super(ActivityNTR21.class, TYPE, MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for start()'s GetStatus to name the relays. */
    private void open() {
        // The label reads "Relay 1" only once the status reply has named the relays, so later taps
        // act on a filled-in screen.
        open(() -> label(R.id.TextViewKey1).equals("Relay 1"));
    }

    private String label(int id) {
        // Relay rows are included layouts; the visible name sits in their inner tpTextView1 view.
        return Screens.text(main.findViewById(id), R.id.tpTextView1);
    }

    private Activity settings() {
        return follow(main, R.id.TextViewSettings, ActivityNTR21Setting.class);
    }

    @Test
    public void switchRelaysAndSeeRelaysAndInputs() throws Exception {
        // Input 1 high and input 2 low, so the two input icons must differ once drawn.
        device.put("Input", new JSONArray("[1,0]"));
        open();
        TextView time = main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        // The clock in the action bar gains a colon only after the time reply has been drawn.
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageInput1)) == R.drawable.input_on);
        assertEquals(R.drawable.input_off, image(main.findViewById(R.id.ImageInput2)));
        click(main, R.id.ImageViewKey2);
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewKey2)) == R.drawable.normally_open);
        // Index 1 of State is relay 2, which the device must now hold on while relay 1 stays drawn
        // as normally closed.
        assertTrue(device.state().getJSONArray("State").getBoolean(1));
        assertEquals(R.drawable.normally_close, image(main.findViewById(R.id.ImageViewKey1)));
    }

    @Test
    public void editARelaysNameBackTimeAndPowerOnMode() throws Exception {
        open();
        click(main, R.id.TextViewKey1);
        // Enters name, back time and the second radio button; the device then stores 30 in Back[0]
        // and 1 in LastMode[0] for relay 1.
        Screens.relayDialog(DialogEditRelay.class, "Pump", "30", R.id.RadioButton2);
        Hosts.waitUntil(() -> label(R.id.TextViewKey1).equals("Pump"));
        JSONObject s = device.state();
        assertEquals(30, s.getJSONArray("Back").getInt(0));
        assertEquals(1, s.getJSONArray("LastMode").getInt(0));
    }

    /** A tap sends the lock; a lock that GetInfo shows is only drawn. Each step waits for the last. */
    @Test
    public void childLockFollowsTheDeviceAndSwitches() throws Exception {
        open();
        SwitchCompat lock = main.findViewById(R.id.SwitchLock);
        lock.performClick();
        // Waits on the device side first, so the later reset of ChildLock cannot race the tap's
        // own command.
        Screens.until(() -> device.info().getBoolean("ChildLock"));
        device.info().put("ChildLock", false);
        // The pull re-reads GetInfo, which now reports the lock off, and the switch must follow
        // it.
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> !lock.isChecked());
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void createAScenarioOnTheInternetCondition() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        // The lambda walks the wizard: the internet condition, then the relay task, with Button1
        // confirming each step.
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewInternet);
            click(wizard, R.id.ImageView1); // disconnected -> connected
            click(wizard, R.id.Button1);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView1); // relay 1: no change -> toggle
            click(wizard, R.id.Button1);
        });
        // Both parts are compared as the JSON the device received, so key order and codes must
        // match exactly.
        assertEquals("{\"Ty\":5,\"I\":true}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"R\":14}", scenario.getJSONObject("E").toString());
        // the row shows the condition as the device stored it
        Hosts.waitUntil(() -> image(Screens.row(tab, 0).findViewById(R.id.ConditionView1).findViewById(R.id.ImageView1)) == R.drawable.internet_blue);
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        // One stored scenario gives the edit, play and delete helper a row to work on.
        device.put("Scenario", new JSONArray("[{\"N\":\"Day\",\"En\":true,\"D\":0,\"I\":42,"
                + "\"C\":{\"Ty\":3,\"ST\":480,\"ET\":1200,\"L1\":10,\"L2\":20,\"C\":0,\"T\":0},\"E\":{\"Ty\":1,\"R1\":4,\"R2\":1}}]"));
        open();
        Screens.editTheScenario(main, AutomationFragment.class, device, ActivityNTR21EditScenario.class);
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        // clockSet opens settings through this::settings, checks the clock set by ButtonTime, and
        // returns the open settings screen.
        Activity settings = Screens.clockSet(device, this::settings, R.id.ButtonTime);
        AppNTR21 app = (AppNTR21) ((Asaneh) main.getApplication()).getDevice(MAC);
        // Info changes after settings opened, so the pull must refresh the app's device object and
        // not only the view.
        device.info().put("Version", 7).put("ChildLock", true);
        Screens.pull(settings.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> app.versionCode == 7 && app.childLock);
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewWIFI,
                        R.id.TextViewLocation, R.id.TextViewNotification}, ActivitySettingsUpdate.class,
                ActivitySettingsRemote.class, ActivitySettingAutoWiFiRestart.class, ActivitySettingLocation.class,
                ActivityNTR21SettingNotification.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Screens.remotesFrom(settings(), device);
    }

    /** Also: an input push comes on the network thread, and the screen redraws it without a crash. */
    @Test
    public void notificationSettingsDecideWhatStatusAndInputPushesShowAndTheWidgetHearsOfIt() throws Exception {
        open();
        int input = R.id.ImageViewInput1;
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNTR21SettingNotification.class,
                R.id.ImageViewKey1, input, input, input); // disabled -> on; disabled -> toggle
        click(main, R.id.ImageViewKey1);
        assertEquals("Relay 1 Is turned On", Screens.notified(manager, 1));
        Intent widget = null;
        // Keeps the last matching widget broadcast; if none was sent, widget stays null and
        // getStringExtra fails the test.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if ("android.com.asaneh.action.APPWIDGET_UPDATE".equals(intent.getAction()))
                widget = intent;
        assertEquals(MAC, widget.getStringExtra("MAC"));
        assertEquals(1, widget.getIntExtra("Relay1", -1));
        assertEquals(2, widget.getIntExtra("Relay2", -1));
        // Sends an Input.Changed push as if from the device at IP, so it arrives as network
        // traffic, not on the main thread.
        Screens.fromDevice(main, MAC, IP, "Input.Changed", "{\"Index\":1,\"Value\":1}");
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageInput1)) == R.drawable.input_on);
        // One notification for the relay tap and one for the input push.
        assertEquals(2, shadowOf(manager).size());
        assertEquals("Input 1 Is turned On", Screens.notified(manager, 2));
    }

    @Test
    public void wizardStepsBackToTheInternetCondition() {
        open();
        AddScenarioActivity wizard = Screens.startWizard(main, AddScenarioActivity.class, MAC);
        click(wizard, R.id.TextViewInternet);
        click(wizard, R.id.Button1);
        // Back from the step after the internet condition must return to that condition's fragment
        // and leave the wizard open.
        Screens.pressBack(wizard);
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.FrameLayout1) instanceof AddScenarioConditionInternet);
        assertFalse(wizard.isFinishing());
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        // Builds the screen with no application state behind it and expects a restart prompt
        // instead of a crash.
        Screens.asksForARestart(ActivityNTR21.class, TYPE, MAC, IP);
    }
}
