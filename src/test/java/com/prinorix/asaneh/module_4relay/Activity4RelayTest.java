/*
 * Robolectric tests drive the four-relay screen, with its inputs, climate readings, RF codes,
 * scenarios, SMS numbers, settings and notifications, against a simulated device whose JSON state
 * is seeded and read. `open()` waits for the fourth relay's name, and `relay(i)`/`relayName(i)`
 * reach a relay widget by zero-based index. Actions go through clicks and Screens helpers. Each
 * check polls until the screen or the device state agrees. Activities started for a result are
 * built by hand from the recorded intent, and their result is fed back into the caller.
 */
package com.prinorix.asaneh.module_4relay;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Activity4RelayTest extends DeviceScreenTest<Activity4Relay> {
    private static final String MAC = "D0B1C2D3E4F5", IP = "127.0.10.42";

    public Activity4RelayTest() {
        super(Activity4Relay.class, "NS-R41", MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for start()'s Relays.GetState to name the relays. */
    private void open() {
        // Index 3 is the fourth relay, so the wait ends when the last name from the relay-state
        // reply is shown.
        open(() -> relayName(3).equals("Relay 4"));
    }

    private RelayButton relay(int i) {
        // Maps indexes 0 to 3 onto the four relay views; any other index throws
        // ArrayIndexOutOfBoundsException.
        return main.findViewById(new int[]{R.id.Relay1, R.id.Relay2, R.id.Relay3, R.id.Relay4}[i]);
    }

    private String relayName(int i) {
        // The name sits in the relay widget's TextView1, and the text is read from its inner
        // tpTextView1.
        return Screens.text(relay(i).findViewById(R.id.TextView1), R.id.tpTextView1);
    }

    private Activity settings() {
        return Screens.follow(main, R.id.TextViewSettings, SettingActivity.class);
    }

    @Test
    public void switchRelaysAndSeeRelaysInputsAndClimate() throws Exception {
        open();
        String internal = Screens.label(main, R.id.TextViewInternal);
        // The message is the label itself, so a failure shows what the screen printed; 24 and 40%
        // are the simulated device's default climate.
        assertTrue(internal, internal.contains("24") && internal.contains("40%"));
        relay(1).performClick();
        Hosts.waitUntil(() -> image(relay(1).findViewById(R.id.ImageView1)) == R.drawable.normally_open);
        assertTrue(device.state().getJSONArray("Relays").getJSONObject(1).getBoolean("State"));
        // Only input 2 is on; the click on the first input refreshes the inputs so the new array
        // is shown.
        device.put("Inputs", new JSONArray("[0,1,0,0]"));
        click(main, R.id.ImageInput1);
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageInput2)) == R.drawable.input_on);
        device.put("Climate", new JSONObject().put("Internal", 24).put("External", 9).put("Humidity", 40));
        click(main, R.id.TextViewExternal);
        Hosts.waitUntil(() -> Screens.label(main, R.id.TextViewExternal).contains(": 9"));
        // This replaces relay 1's entry in the device's own array, so the name "Pump" shows only
        // after the pull-to-refresh.
        device.put("Relays", device.state().getJSONArray("Relays").put(0, new JSONObject("{\"Name\":\"Pump\",\"State\":true,\"BackTime\":0,\"LastState\":2}")));
        Screens.pull(main.findViewById(R.id.SwiperRefreshLayout1));
        Hosts.waitUntil(() -> relayName(0).equals("Pump"));
    }

    @Test
    public void editARelaysNameBackTimeAndPowerOnState() throws Exception {
        open();
        relay(2).findViewById(R.id.TextView1).performClick();
        Screens.relayDialog(Dialog.class, "Pump", "30", R.id.ImageViewLastState); // 2 -> 0
        Hosts.waitUntil(() -> relayName(2).equals("Pump"));
        // The stored relay is compared as a whole JSON string, key order included.
        assertEquals("{\"Name\":\"Pump\",\"State\":false,\"BackTime\":30,\"LastState\":0}",
                device.state().getJSONArray("Relays").getJSONObject(2).toString());
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void createAScenarioOnTheInternalTemperature() throws Exception {
        open();
        JSONObject scenario = Screens.addScenario(main, Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class),
                device, AddScenarioActivity.class, wizard -> {
                    click(wizard, R.id.TextViewTemperatureInternal);
                    ((NumberPicker) wizard.findViewById(R.id.NumberPickerOperand)).setValue(0); // ">"
                    ((NumberPicker) wizard.findViewById(R.id.NumberPickerTemp)).setValue(45); // 25 °C
                    click(wizard, R.id.Button1);
                    click(wizard, R.id.TextViewRelay);
                    click(wizard, R.id.ImageView2); // relay 2: no change -> toggle
                    click(wizard, R.id.Button1);
                });
        // The picker values give a condition of type 5 with T 25 and O 1.
        assertEquals("{\"Ty\":5,\"T\":25,\"O\":1}", scenario.getJSONObject("C").toString());
        assertEquals(1, scenario.getJSONObject("E").getInt("Ty"));
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        // The seeded scenario's event holds "R":106 and must be there before open() for the first
        // load.
        device.put("Scenario", Screens.nightScenario("{\"Ty\":1,\"R\":106}"));
        open();
        Screens.editTheScenario(main, AutomationFragment.class, device, Activity4RelayEditScenario.class);
    }

    @Test
    public void smsNumbers() throws Exception {
        open();
        Activity sms = Screens.follow(settings(), R.id.TextViewSMS, Activity4RelaySettingsSMS.class);
        ListView list = sms.findViewById(R.id.ListView1);
        click(sms, R.id.FloatingActionButton);
        // The stored number shows the leading 0 of 09121234567 replaced by +98.
        Screens.answer("09121234567");
        // Robolectric records the start of the edit screen instead of running it, so the test
        // builds it from that intent and passes its result back.
        ShadowActivity.IntentForResult started = shadowOf(sms).getNextStartedActivityForResult();
        Activity edit = Robolectric.buildActivity(Activity4RelaySettingsEditSMS.class, started.intent).setup().get();
        click(edit, R.id.ImageViewRelay1); // relay 1 by SMS: toggle -> do nothing
        click(edit, R.id.ButtonSave);
        shadowOf(sms).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Hosts.waitUntil(() -> list.getCount() == 1);
        // Only the first relay entry reads 7, after the single click; every other entry is 6.
        assertEquals("{\"No\":\"+989121234567\",\"Inputs\":[6,6,6,6],\"Relays\":[7,6,6,6]}", device.state().getJSONArray("SIM").getJSONObject(0).toString());

        // The same first row is opened twice: the first pass edits it and saves, and the second
        // removes it.
        for (boolean delete : new boolean[]{false, true}) {
            Screens.row(list, 0).findViewById(R.id.ImageViewEdit).performClick();
            started = shadowOf(sms).getNextStartedActivityForResult();
            edit = Robolectric.buildActivity(Activity4RelaySettingsEditSMS.class, started.intent).setup().get();
            if (delete) {
                click(edit, R.id.ButtonRemove);
                Screens.answer(null);
            } else {
                click(edit, R.id.ImageViewNotificationInput4); // SMS -> call
                click(edit, R.id.ButtonSave);
            }
            shadowOf(sms).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            if (!delete)
                Screens.until(() -> device.state().optJSONArray("SIM").optJSONObject(0).optJSONArray("Inputs").optInt(3) == 10);
        }
        Hosts.waitUntil(() -> list.getCount() == 0);
        assertEquals(0, device.state().getJSONArray("SIM").length());

        click(sms, R.id.TextViewSMS); // to SMS mode: the device restarts
        Screens.answer(null);
        Screens.until(() -> device.state().optJSONObject("Info").optBoolean("SMSmode"));
        assertTrue(sms.isFinishing());
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        // clockSet opens the settings through the method reference and sets the device clock with
        // the set-time button, then returns that activity.
        Activity settings = Screens.clockSet(device, this::settings, R.id.ButtonSetTime);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewSMS, R.id.TextViewFirmware,
                        R.id.TextViewWIFI, R.id.TextViewNotification, R.id.TextViewLocation}, ActivitySettingsRemote.class,
                Activity4RelaySettingsSMS.class, ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityApp4RelaySettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Screens.remotesFrom(settings(), device);
    }

    @Test
    public void notificationSettingsDecideWhatRelaysInputsAndClimateShow() throws Exception {
        open();
        // relay 1: disabled -> on, input 2: disabled -> toggle, and the internal temperature
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityApp4RelaySettingNotification.class,
                R.id.ImageViewRelay1, R.id.ImageViewInput2, R.id.ImageViewInput2, R.id.ImageViewInput2, R.id.ImageViewInternal);
        // Each of the three changes below adds one notification, so the count is awaited after
        // each.
        relay(0).performClick();
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        // Only input 2 reads 1 in the new array, and the click on input 2 brings the array to the
        // screen.
        device.put("Inputs", new JSONArray("[2,1,2,2]"));
        click(main, R.id.ImageInput2);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 2);
        // 31 is the internal temperature that appears in the notification text.
        device.put("Climate", new JSONObject().put("Internal", 31).put("External", 18).put("Humidity", 40));
        click(main, R.id.TextViewInternal);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 3);
        String[] texts = new String[3];
        for (int i = 0; i < 3; i++)
            texts[i] = Screens.notificationText(manager, i);
        // Sorting makes the check independent of the order in which the manager lists the
        // notifications.
        java.util.Arrays.sort(texts);
        assertEquals("[Input 2 Is turned On, Internal temperature 31 °C, Relay 1 Is turned On]", java.util.Arrays.toString(texts));
    }

    @Test
    public void input1sChangeIsNotifiedWhileInput2IsWatchedToo() throws Exception {
        open();
        // input 1 and input 2: disabled -> on
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityApp4RelaySettingNotification.class,
                R.id.ImageViewInput1, R.id.ImageViewInput2);
        // Only input 1 reads 1, while input 2 is watched as well.
        device.put("Inputs", new JSONArray("[1,0,2,2]"));
        click(main, R.id.ImageInput1);
        assertEquals("Input 1 Is turned On", Screens.notified(manager, 1));
    }

    @Test
    public void aScheduleOverAnotherOnesSingleMinuteConflicts() {
        // Both schedules run on day mask 127; "Wake" covers only minute 420 (07:00), and "Morning"
        // spans 360 to 480 (06:00 to 08:00), which contains it.
        ScenarioObject scenarios = new ScenarioObject();
        scenarios.getScenarios().add(new ScenarioObject.Scenario("{\"N\":\"Wake\",\"En\":true,\"D\":0,\"I\":1,"
                + "\"C\":{\"Ty\":3,\"ST\":420,\"ET\":420,\"D\":127},\"E\":{\"Ty\":1,\"R\":1}}"));
        assertTrue(scenarios.isConflicted(new ScenarioObject.Scenario("{\"N\":\"Morning\",\"En\":true,\"D\":0,\"I\":2,"
                + "\"C\":{\"Ty\":3,\"ST\":360,\"ET\":480,\"D\":127},\"E\":{\"Ty\":1,\"R\":1}}")));
    }

    @Test
    public void aRecreationWithoutTheAppAsksForARestart() {
        Screens.asksForARestart(Activity4Relay.class, type, MAC, IP);
    }
}
