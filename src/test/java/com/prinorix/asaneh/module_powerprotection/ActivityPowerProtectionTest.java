/*
 * Drives the NP-R61 power-protection screen under Robolectric against a simulated device holding
 * six outlets and a mains voltage reading. Tests seed its Plugs array or info, open the screen
 * once the clock from the time reply is drawn, and check outlet icons, voltage colours, scenarios,
 * settings and notifications. Outlet and voltage views are nested layouts, so small helpers read
 * the image or text inside them. The settings and notification tests reach their screens through
 * settings(), which follows the settings view to its activity.
 */
package com.prinorix.asaneh.module_powerprotection;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.follow;
import static com.prinorix.asaneh.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.NumberPickerHigh;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPowerProtectionTest extends DeviceScreenTest<ActivityPowerProtection> {
    /**
     * Passed to the base constructor with the activity class and reused by the restart test.
     */
    private static final String MAC = "A0B1C2D3E461", TYPE = "NP-R61", IP = "127.0.4.61";

    public ActivityPowerProtectionTest() {
        super(ActivityPowerProtection.class, TYPE, MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for the clock that start()'s GetTime gives. */
    private void open() {
        open(() -> Screens.barText(main, R.id.TextViewTime).contains(":"));
    }

    /** Opens the screen on a device whose third outlet is on, once that outlet shows it. */
    private void openWithOutlet3On() throws Exception {
        // Index 2 is the third outlet; the array is written back so the device reports it on.
        JSONArray plugs = device.state().getJSONArray("Plugs");
        plugs.getJSONObject(2).put("State", 1);
        device.put("Plugs", plugs);
        open();
        // Waits for the drawn icon as well, so a caller can switch outlets knowing outlet 3
        // already shows on.
        Hosts.waitUntil(() -> outlet(R.id.Plug3) == R.drawable.outlet_on);
    }

    private int outlet(int plug) {
        // Each outlet view is a layout whose state icon is its inner ImageView1.
        return image(main.findViewById(plug).findViewById(R.id.ImageView1));
    }

    private TextView voltage() {
        // The voltage value sits in the inner tpTextView1 of the voltage view.
        return main.findViewById(R.id.TextViewVoltage).findViewById(R.id.tpTextView1);
    }

    private Activity settings() {
        return follow(main, R.id.TextViewSettings, SettingActivity.class);
    }

    @Test
    public void switchOutletsAndRefreshThem() throws Exception {
        openWithOutlet3On();
        click(main, R.id.Plug1);
        Hosts.waitUntil(() -> outlet(R.id.Plug1) == R.drawable.outlet_on);
        assertEquals(1, device.state().getJSONArray("Plugs").getJSONObject(0).getInt("State"));
        click(main, R.id.Plug3);
        Hosts.waitUntil(() -> outlet(R.id.Plug3) == R.drawable.outlet_off);
        JSONArray plugs = device.state().getJSONArray("Plugs");
        // Index 5, the sixth outlet, is turned on behind the screen's back, so only the pull can
        // show it.
        plugs.getJSONObject(5).put("State", 1);
        device.put("Plugs", plugs);
        Screens.pull(main.findViewById(R.id.SwiperRefreshLayout1));
        Hosts.waitUntil(() -> outlet(R.id.Plug6) == R.drawable.outlet_on);
    }

    @Test
    public void anOutletsDelayAndPowerOnState() throws Exception {
        open();
        main.findViewById(R.id.Plug2).performLongClick();
        // No name is entered, a 5 is entered, and the first radio button is chosen; the device
        // then stores Delay 5 and LastState 0 for outlet 2.
        Screens.relayDialog(DialogEditPlug.class, null, "5", R.id.RadioButton1);
        View wait = main.findViewById(R.id.Plug2).findViewById(R.id.ImageViewWait);
        // The wait icon appears on outlet 2 once it has a delay.
        Hosts.waitUntil(() -> wait.getVisibility() == View.VISIBLE);
        Screens.until(() -> device.state().getJSONArray("Plugs").getJSONObject(1).getInt("LastState") == 0);
        assertEquals(5, device.state().getJSONArray("Plugs").getJSONObject(1).getInt("Delay"));
    }

    @Test
    public void mainsVoltageIsColouredAgainstTheLimits() throws Exception {
        // 255 is above the 250 high limit the device reports, so the value is drawn red.
        device.info().put("Voltage", 255);
        open();
        Hosts.waitUntil(() -> voltage().getText().toString().equals("255"));
        assertEquals(0xFFFF0000, voltage().getCurrentTextColor());
        // 165 is below the 170 low limit, drawn 0xFFAAAA00. Tapping the value asks for it again.
        device.info().put("Voltage", 165);
        click(main, R.id.TextViewVoltage);
        Hosts.waitUntil(() -> voltage().getText().toString().equals("165"));
        assertEquals(0xFFAAAA00, voltage().getCurrentTextColor());
        device.info().put("Voltage", 220);
        click(main, R.id.TextViewVoltage);
        // 220 lies between the limits and turns black.
        Hosts.waitUntil(() -> voltage().getCurrentTextColor() == 0xFF000000);
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void createAScenarioOnHighVoltage() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        // The lambda picks the high-voltage condition and a toggle of outlet 1 as the task.
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewVoltage);
            click(wizard, R.id.RadioHigh);
            click(wizard, R.id.ButtonOK);
            click(wizard, R.id.TextViewPlug);
            click(wizard, R.id.ImageView1); // outlet 1: no change -> toggle
            click(wizard, R.id.Button1);
        });
        // V is 2 for the high option, as the device stored it.
        assertEquals("{\"Ty\":5,\"V\":2}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"P\":3754}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        device.put("Scenario", new JSONArray("[{\"N\":\"Low\",\"En\":true,\"D\":0,\"I\":9,"
                + "\"C\":{\"Ty\":5,\"V\":0},\"E\":{\"Ty\":1,\"P\":2730}}]"));
        open();
        Screens.editTheScenario(main, AutomationFragment.class, device, ActivityPowerProtectionEditScenario.class);
    }

    @Test
    public void aCirculateConditionTakenWithYesIsShownWhileTheTaskIsChosen() throws Exception {
        open();
        // low is the scenario being edited; circle is a fresh scenario whose condition is then
        // filled from JSON.
        ScenarioObject.Scenario low = new ScenarioObject.Scenario("{\"N\":\"Low\",\"En\":true,\"D\":0,\"I\":9,"
                + "\"C\":{\"Ty\":5,\"V\":0},\"E\":{\"Ty\":1,\"P\":2730}}"), circle = new ScenarioObject.Scenario();
        circle.condition.fromJson(new JSONObject("{\"Ty\":4,\"ST\":60,\"ET\":120,\"L1\":1,\"L2\":1,\"C\":0,\"T\":0}"));
        Activity editor = Robolectric.buildActivity(ActivityPowerProtectionEditScenario.class,
                new Intent().putExtra("MAC", MAC).putExtra("Scenario", low)).setup().get();
        click(editor, R.id.ImageViewEditCondition);
        // Returns the new condition as the condition editor would, marked with Status "Condition".
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("Status", "Condition").putExtra("Scenario", circle));
        // The editor asks whether to change the task too; answering Yes keeps the new condition
        // shown.
        Screens.answer(null); // Yes: change the task too
        // The end time view shows that the circulate condition, with its start and end times, was
        // drawn.
        assertNotNull(editor.findViewById(R.id.ConditionView1).findViewById(R.id.TextViewEndTime));
    }

    @Test
    public void settingsScreenSetsTheClockAndTheVoltageLimits() throws Exception {
        open();
        // clockSet opens settings through this::settings and checks the clock set by
        // ButtonSetTime.
        Activity settings = Screens.clockSet(device, this::settings, R.id.ButtonSetTime);
        NumberPickerHigh high = settings.findViewById(R.id.NumberPickerHighVoltage);
        assertEquals(250, high.getValue()); // from GetInfo
        View apply = settings.findViewById(R.id.ButtonApply);
        // Apply stays hidden until a limit changes.
        assertEquals(View.INVISIBLE, apply.getVisibility());
        high.setValue(255); // the user turns the picker
        // setValue does not call the change listener, so the test calls it by hand as a turn of
        // the picker would.
        shadowOf(high).getOnValueChangeListener().onValueChange(high, 250, 255);
        click(settings, R.id.ButtonApply);
        // Apply hides again once the device accepts the limits.
        Hosts.waitUntil(() -> apply.getVisibility() == View.INVISIBLE);
        assertEquals(255, device.info().getInt("HighVoltage"));
        // Only the high limit changed; the low limit keeps its value.
        assertEquals(170, device.info().getInt("LowVoltage"));
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewNotification,
                        R.id.TextViewLocation}, ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityPowerProtectionSettingNotification.class, ActivitySettingLocation.class);
    }

    /** Also: the voltage push comes on the network thread and is coloured by its status. */
    @Test
    public void notificationSettingsDecideWhatOutletAndVoltagePushesShow() throws Exception {
        open();
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityPowerProtectionSettingNotification.class,
                R.id.ImageViewPlug1, R.id.ImageViewVoltage); // disabled -> on, disabled -> high
        click(main, R.id.Plug1);
        assertEquals("Plug1 Is turned On", Screens.notified(manager, 1));
        // Sends a Voltage push as if from the device at IP, so it arrives as network traffic.
        Screens.fromDevice(main, MAC, IP, "Voltage", "{\"Voltage\":262,\"Status\":\"High\"}");
        Hosts.waitUntil(() -> voltage().getText().toString().equals("262"));
        // A High status is drawn 0xFFAA0000, which differs from the 0xFFFF0000 used when the
        // screen compares the value with the limits itself.
        assertEquals(0xFFAA0000, voltage().getCurrentTextColor());
        // One notification for outlet 1 and one for the voltage push.
        assertEquals(2, shadowOf(manager).size());
        assertEquals("Voltage Is turned High voltage", Screens.notified(manager, 2));
    }

    /** Outlets already on, before or after the switch, are not reported again when another outlet is switched. */
    @Test
    public void onlyTheOutletThatChangesIsReported() throws Exception {
        openWithOutlet3On();
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityPowerProtectionSettingNotification.class,
                R.id.ImageViewPlug1, R.id.ImageViewPlug3); // both: disabled -> on
        // Switches outlet 1, then outlet 2, waits for outlet 2 to show on, and expects only the
        // outlet 1 text.
        assertEquals("Plug1 Is turned On", Screens.notifiedThenSilent(main, manager, R.id.Plug1, R.id.Plug2,
                () -> outlet(R.id.Plug2) == R.drawable.outlet_on));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        // Builds the screen with no application state behind it and expects a restart prompt.
        Screens.asksForARestart(ActivityPowerProtection.class, TYPE, MAC, IP);
    }
}
