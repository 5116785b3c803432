/*
 * Drives the NT-R41 hub screen under Robolectric against a simulated device in `device`, covering
 * its four relays, its list of sub-modules, scenarios, and settings for light, remote buttons,
 * thermometer and notifications. Tests seed the device's JSON state before open(), which waits
 * until the relays are drawn. They then tap views, open dialogs or chained activities, and check
 * both the screen and the state the device stored. Activities that a step starts for a result are
 * built by hand from the captured intent. Their result is fed back into the caller, and the main
 * looper is idled so the caller redraws.
 */
package com.prinorix.asaneh.module_ntr41;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.follow;
import static com.prinorix.asaneh.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNTR41Test extends DeviceScreenTest<ActivityNTR41> {
    /**
     * Passed to the base constructor with the activity class and reused by the restart test.
     */
    private static final String MAC = "A0B1C2D3E441", TYPE = "NT-R41", IP = "127.0.4.41";
    /** 192.168.1.1 and 192.168.1.2 as the hub writes them. */
    private static final String HALL = "{\"IP\":\"16885952\",\"Type\":\"NS-R81\",\"MAC\":\"AABBCCDDEEFF\",\"Name\":\"Hall\"}",
            GATE = "{\"IP\":\"33663168\",\"Type\":\"NM-R21\",\"MAC\":\"AABBCCDDEE00\",\"Name\":\"Gate\"}";

    public ActivityNTR41Test() {
        super(ActivityNTR41.class, TYPE, MAC, IP);
    }

    /** Opens the hub from its shortcut and waits for start()'s GetStatus to draw the relays. */
    private void open() {
        // Relay 1 shows light_off only after the status reply, so later taps act on drawn relays.
        open(() -> image(main.findViewById(R.id.ImageViewRelay1)) == R.drawable.light_off);
    }

    private Activity settings() {
        return follow(main, R.id.TextViewSettings, ActivityNTR41Setting.class);
    }

    /** The first EditText in a view tree. */
    private static EditText editText(View view) {
        // Depth-first, in child order, so the first EditText in a pre-order walk wins; returns
        // null if the tree has none.
        if (view instanceof EditText)
            return (EditText) view;
        // The instanceof check in the loop condition stops the walk at leaf views without a
        // separate branch.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    private void relays(String states) throws Exception {
        // Needs at least four relay objects in the device state and four characters in states.
        JSONArray relays = device.state().getJSONArray("Relays");
        for (int i = 0; i < 4; i++)
            relays.getJSONObject(i).put("State", states.charAt(i) - '0');
        // Writes the changed array back so the device answers with it.
        device.put("Relays", relays);
    }

    @Test
    public void switchTheFourRelays() throws Exception {
        // Relay 3 on before opening, so its icon must already read light_on when open() returns.
        relays("0010");
        open();
        assertEquals(R.drawable.light_on, image(main.findViewById(R.id.ImageViewRelay3)));
        click(main, R.id.ImageViewRelay2);
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewRelay2)) == R.drawable.light_on);
        // Index 1 is relay 2, which the tap switched on.
        assertEquals(1, device.state().getJSONArray("Relays").getJSONObject(1).getInt("State"));
        // Tapping the clock asks for the time again, and the bar must then show a time with a
        // colon.
        main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime).performClick(); // TempTime
        Hosts.waitUntil(() -> Screens.barText(main, R.id.TextViewTime).contains(":"));
    }

    @Test
    public void editARelaysNameBackTimeAndPowerOnState() throws Exception {
        open();
        // The name is filled in by the Relays.GetState reply, so the dialog must not open before
        // it.
        Hosts.waitUntil(() -> Screens.text(main.findViewById(R.id.TextView2), R.id.tpTextView1).startsWith("Relay 2")); // start()'s Relays.GetState
        click(main, R.id.TextView2);
        // The dialog class comes from the smart relay module. Tapping the last-state image moves
        // it from 2 to 0, which the final assertion checks.
        Screens.relayDialog(com.prinorix.asaneh.module_smartrelay.DialogEditRelay.class, "Pump", "30",
                R.id.ImageViewLastState); // 2 -> 0
        Hosts.waitUntil(() -> Screens.text(main.findViewById(R.id.TextView2), R.id.tpTextView1).startsWith("Pump"));
        JSONObject relay = device.state().getJSONArray("Relays").getJSONObject(1);
        assertEquals(30, relay.getInt("BackTime"));
        assertEquals(0, relay.getInt("LastState"));
    }

    @Test
    public void subModulesListSearchAndRename() throws Exception {
        // HALL is already stored on the hub, while GATE only turns up in a search.
        device.put("Modules", new JSONArray("[" + HALL + "]"));
        device.put("Nearby", new JSONArray("[" + GATE + "]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewMain, MainFragment.class);
        ListView modules = tab.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> modules.getCount() == 1);
        // The address column shows HALL's integer IP converted to dotted form.
        assertEquals("192.168.1.1", Screens.text(Screens.itemView(modules, 0), R.id.TextView2));
        tab.findViewById(R.id.ButtonSearch).performClick();
        // The search adds GATE to the one stored module, so the list grows to two.
        Hosts.waitUntil(() -> modules.getCount() == 2);
        assertEquals("Gate", Screens.text(Screens.itemView(modules, 1), R.id.TextView1));
        Screens.itemView(modules, 0).findViewById(R.id.ImageView2).performClick();
        // The rename icon opens an AppCompat AlertDialog whose text field has no id here, so
        // editText finds it in the dialog's view tree.
        androidx.appcompat.app.AlertDialog rename = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        editText(rename.getWindow().getDecorView()).setText("Porch");
        rename.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The device must store the new name before the refresh, or the list would redraw the old
        // one.
        Screens.until(() -> device.state().getJSONArray("Modules").getJSONObject(0).getString("Name").equals("Porch"));
        tab.findViewById(R.id.ButtonRefresh).performClick();
        Hosts.waitUntil(() -> Screens.text(Screens.itemView(modules, 0), R.id.TextView1).equals("Porch"));
    }

    /** 192.168.1.200 is above the signed int range as the hub writes it. */
    @Test
    public void aModuleWithAHighAddressIsListed() throws Exception {
        // 3355551936 is 200·2^24 + 1·2^16 + 168·2^8 + 192, above 2^31, so it must be read without
        // overflowing a signed int to show 192.168.1.200.
        device.put("Modules", new JSONArray("[{\"IP\":\"3355551936\",\"Type\":\"NS-R81\",\"MAC\":\"AABBCCDDEE01\",\"Name\":\"Yard\"}]"));
        open();
        ListView modules = Screens.showTab(main, R.id.TextViewMain, MainFragment.class).findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> modules.getCount() == 1);
        assertEquals("192.168.1.200", Screens.text(Screens.itemView(modules, 0), R.id.TextView2));
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    /** A command for a sub-module, shown in the list with the state it was given (relay 1 on). */
    @Test
    public void createAScenarioThatCommandsASubModule() throws Exception {
        device.put("Modules", new JSONArray("[" + HALL + "]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        // The lambda builds a temperature condition and, under "others", one command for HALL
        // chosen in AddCommandActivity.
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewTemperature);
            click(wizard, R.id.Button1); // = 20 °C
            click(wizard, R.id.TextViewOthers);
            click(wizard, R.id.FloatingActionButtonAdd);
            // The wizard starts AddCommandActivity for a result; the captured intent lets the test
            // build that activity itself.
            ShadowActivity.IntentForResult started = shadowOf(wizard).getNextStartedActivityForResult();
            AddCommandActivity command = Robolectric.buildActivity(AddCommandActivity.class, started.intent).setup().get();
            ListView modules = command.findViewById(R.id.ListView1);
            Screens.itemView(modules, 0).performClick();
            // Three taps step the state through toggle and off to on, the state the row must show
            // later.
            for (int i = 0; i < 3; i++)
                click(command, R.id.Image1); // no change -> toggle -> off -> on
            click(command, R.id.ButtonNext);
            // Hands the command screen's result back to the wizard as the system would on finish.
            shadowOf(wizard).receiveResult(started.intent, shadowOf(command).getResultCode(), shadowOf(command).getResultIntent());
            // Lets the wizard process the result before its command list is counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((ListView) wizard.findViewById(R.id.ListView1)).getCount());
            click(wizard, R.id.ButtonNext);
        });
        // Temperature condition as the device stored it, at the default 20 °C with no value
        // entered.
        assertEquals("{\"Ty\":5,\"T\":20,\"O\":3}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":4,\"C\":[{\"V\":27306,\"T\":\"NS-R81\",\"M\":\"AABBCCDDEEFF\"}]}", scenario.getJSONObject("E").toString());
        ViewGroup commands = Screens.row(tab, 0).findViewById(R.id.LinearLayout1);
        // The row's first command icon shows the relay-on state chosen in the command screen.
        assertEquals(R.drawable.normally_open, image(commands.getChildAt(0).findViewById(R.id.Image1)));
    }

    @Test
    public void editPlayAndDeleteAScheduledScenario() throws Exception {
        // ST 480 is minutes after midnight, which the row must show as 08:00.
        device.put("Scenario", new JSONArray("[{\"N\":\"Day\",\"En\":true,\"D\":0,\"I\":12,"
                + "\"C\":{\"Ty\":3,\"ST\":480,\"ET\":1200,\"D\":127},\"E\":{\"Ty\":1,\"R\":170}}]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(tab) == 1);
        assertEquals("08:00", Screens.text(Screens.row(tab, 0).findViewById(R.id.TextViewStartTime), R.id.tpTextView1));
        Screens.editScenario(main, tab, device, ActivityNTR41EditScenario.class);
    }

    @Test
    public void wizardShowsEachConditionAndStepsBackToIt() {
        open();
        AddScenarioActivity wizard = Screens.startWizard(main, AddScenarioActivity.class, MAC);
        // Each of these conditions opens its own step, and back returns to the type list before
        // the next one is tried.
        for (int type : new int[]{R.id.TextViewSchedule, R.id.TextViewCirculate}) {
            click(wizard, type);
            Screens.pressBack(wizard);
        }
        click(wizard, R.id.TextViewTemperature);
        click(wizard, R.id.Button1);
        Screens.pressBack(wizard);
        // After the temperature step is confirmed, back must land on the temperature condition
        // again.
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.FrameLayout1) instanceof AddScenarioConditionTemperature);
    }

    @Test
    public void settingsScreenSetsTheLight() throws Exception {
        // Light settings are seeded before opening so the settings screen draws them on its first
        // read.
        device.put("Light", new JSONObject("{\"AutoDark\":true,\"MaxLight\":60}"));
        open();
        AppNTR41 hub = (AppNTR41) ((Asaneh) main.getApplication()).getDevice(MAC);
        Activity settings = settings();
        CheckBox auto = settings.findViewById(R.id.CheckBoxAutoLight);
        assertTrue(auto.isChecked());
        // MaxLight 60 shows as progress 40 on the bar.
        assertEquals(40, ((android.widget.SeekBar) settings.findViewById(R.id.SeekBarMaxLight)).getProgress());
        auto.performClick();
        // Unchecking must reach the device before the app's own value is checked.
        Screens.until(() -> !device.state().getJSONObject("Light").getBoolean("AutoDark"));
        // The app's flag changes only once the device answers Light.Set.
        Hosts.waitUntil(() -> !hub.getAutoLight()); // the Light.Set reply
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewThermometer,
                        R.id.TextViewWIFI, R.id.TextViewNotification}, ActivitySettingsUpdate.class, ActivityNTR41SettingRemote.class,
                ActivityNTR41SettingThermometer.class, ActivitySettingAutoWiFiRestart.class, ActivityNTR41SettingNotification.class);
    }

    @Test
    public void pairCopyAndRemoveRemoteButtons() throws Exception {
        // Relay 2 ON is paired from the start, so its button must be drawn as paired.
        device.put("Remote41", device.state().getJSONObject("Remote41").put("ON2", true));
        open();
        Activity remote = follow(settings(), R.id.TextViewRemote, ActivityNTR41SettingRemote.class);
        View on1 = remote.findViewById(R.id.ButtonWaterON), off1 = remote.findViewById(R.id.ButtonWaterOFF),
                on2 = remote.findViewById(R.id.ButtonFanON);
        Hosts.waitUntil(() -> Screens.backgroundImage(on2) == R.drawable.button1);
        // Menu item 1 pairs a button, 2 copies the ON pairing to OFF, and 3 removes a pairing, as
        // the step comments say.
        Screens.menu(on1, 1); // pair relay 1 ON
        Hosts.waitUntil(() -> Screens.backgroundImage(on1) == R.drawable.button1);
        Screens.menu(off1, 2); // relay 1 OFF: same as ON
        Hosts.waitUntil(() -> Screens.backgroundImage(off1) == R.drawable.button1);
        Screens.menu(on2, 3); // remove relay 2 ON
        Hosts.waitUntil(() -> Screens.backgroundImage(on2) == R.drawable.button_pressed);
        // The full remote map after the three steps: relay 1 paired both ways, everything else
        // unpaired.
        assertEquals("{\"ON1\":true,\"OFF1\":true,\"ON2\":false,\"OFF2\":false,\"ON3\":false,\"OFF3\":false,\"ON4\":false,\"OFF4\":false}",
                device.state().getJSONObject("Remote41").toString());
        // With no button press the device reports, a pairing attempt must end in the "Canceled"
        // toast.
        device.put("RemotePressed", false);
        Screens.menu(remote.findViewById(R.id.ButtonSpeedON), 1);
        Hosts.waitUntil(() -> "Canceled".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thermometerCalibration() throws Exception {
        open();
        Activity thermometer = follow(settings(), R.id.TextViewThermometer, ActivityNTR41SettingThermometer.class);
        EditText bias = thermometer.findViewById(R.id.EditTextDefault);
        // The bias field reads 10 from the device's thermometer data before any change.
        Hosts.waitUntil(() -> bias.getText().toString().equals("10"));
        click(thermometer, R.id.ButtonIncDefault);
        click(thermometer, R.id.ButtonApply);
        // One increment turns 10 into 11, stored as BiasA.
        Screens.until(() -> device.state().getJSONObject("Thermometer").getInt("BiasA") == 11);
        Hosts.waitUntil(() -> "Applied".equals(ShadowToast.getTextOfLatestToast()));
        device.put("Thermometer", null); // a pull that goes unanswered shows the form again
        SwipeRefreshLayout pull = thermometer.findViewById(R.id.SwipeRefreshLayout1);
        // Refreshing is set by hand so the screen sees a pull already in progress.
        pull.setRefreshing(true);
        Screens.pull(pull);
        // Fifteen seconds of looper time lets the unanswered pull give up, and the form must then
        // be visible again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, thermometer.findViewById(R.id.MainLayout).getVisibility());
    }

    @Test
    public void notificationSettingsDecideWhatGetStatusShows() throws Exception {
        open();
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNTR41SettingNotification.class,
                R.id.ImageViewRelay2, R.id.ImageViewRelay4); // disabled -> on; relay 4 stays off
        click(main, R.id.ImageViewRelay2);
        assertEquals("Relay 2 Is turned On", Screens.notified(manager, 1));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        Screens.asksForARestart(ActivityNTR41.class, TYPE, MAC, IP);
        // The restart prompt must come before the main activity has set itself up.
        assertFalse(MainActivity.initialized);
    }
}
