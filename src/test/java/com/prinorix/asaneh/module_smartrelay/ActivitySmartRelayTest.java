/*
 * Robolectric tests of the eight-relay device screen, its RF and automation tabs, and the
 * settings, SMS, remote and notification screens reached from it. Each test seeds the inherited
 * test device with device.put before open(), then taps views of main or of the activities that
 * follow() starts. It checks both what is drawn and what device.state() or device.info() now
 * holds. The helpers read a relay's label, its icon resource or the temperature text from the live
 * main activity, so they only work after open().
 */
package com.prinorix.asaneh.module_smartrelay;

import static com.prinorix.asaneh.Screens.answer;
import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.follow;
import static com.prinorix.asaneh.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitySmartRelayTest extends DeviceScreenTest<ActivitySmartRelay> {
    /**
     * The identity the base class opens the screen with; the relay views are looked up under main
     * by their R.id.RelayN include ids.
     */
    private static final String MAC = "A0B1C2D3E482", TYPE = "NS-R82", IP = "127.0.4.82";

    public ActivitySmartRelayTest() {
        super(ActivitySmartRelay.class, TYPE, MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for the relay names of start()'s Relays.GetState. */
    private void open() {
        // The eighth label is the last one filled from the first relay state fetch, so waiting on
        // it means all eight rows are drawn.
        open(() -> label(R.id.Relay8).equals("Relay 8"));
    }

    private String label(int relay) {
        // Each relay include has a TextView1 container whose inner tpTextView1 holds the name.
        return Screens.text(main.findViewById(relay).findViewById(R.id.TextView1), R.id.tpTextView1);
    }

    private int relay(int relay) {
        // Returns the drawable resource id shown by the relay's icon: normally_open when the relay
        // is on and normally_close when it is off in these tests.
        return image(main.findViewById(relay).findViewById(R.id.ImageView1));
    }

    private String temperature() {
        return Screens.text(main.findViewById(R.id.TextViewTemperature), R.id.tpTextView1);
    }

    private Activity settings() {
        // Taps Settings on main and returns the settings activity that follow() starts from that
        // tap.
        return follow(main, R.id.TextViewSettings, ActivitySmartRelaySetting.class);
    }

    @Test
    public void switchEightRelaysAndRefreshThem() throws Exception {
        open();
        Hosts.waitUntil(() -> Screens.barText(main, R.id.TextViewTime).contains(":"));
        // Relay 4 is index 3 of the device's Relays array, which the next assert reads, while
        // relay 3 stays off.
        click(main, R.id.Relay4);
        Hosts.waitUntil(() -> relay(R.id.Relay4) == R.drawable.normally_open);
        assertTrue(device.state().getJSONArray("Relays").getJSONObject(3).getBoolean("State"));
        assertEquals(R.drawable.normally_close, relay(R.id.Relay3));
        // Turns relay 8 (index 7) on only at the device, so the screen shows it only after the
        // pull on SwiperRefreshLayout1 refetches the states.
        JSONArray relays = device.state().getJSONArray("Relays");
        relays.getJSONObject(7).put("State", true);
        device.put("Relays", relays);
        Screens.pull(main.findViewById(R.id.SwiperRefreshLayout1));
        Hosts.waitUntil(() -> relay(R.id.Relay8) == R.drawable.normally_open);
    }

    @Test
    public void editARelaysNameBackTimeAndPowerOnState() throws Exception {
        open();
        // Tapping a relay's name area opens the edit dialog, which relayDialog fills with the name
        // "Pump", a back time of 30 and the last-state image.
        main.findViewById(R.id.Relay2).findViewById(R.id.TextView1).performClick();
        Screens.relayDialog(DialogEditRelay.class, "Pump", "30", R.id.ImageViewLastState); // 2 -> 0
        Hosts.waitUntil(() -> label(R.id.Relay2).equals("Pump"));
        // Relay 2 is index 1; its BackTime is now 30 and its LastState has become 0.
        JSONObject r = device.state().getJSONArray("Relays").getJSONObject(1);
        assertEquals(30, r.getInt("BackTime"));
        assertEquals(0, r.getInt("LastState"));
        // With a back time set, the relay's back-time icon becomes visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.Relay2).findViewById(R.id.ImageViewBack).getVisibility());
    }

    @Test
    public void temperatureOfTheNSR82() throws Exception {
        open();
        // The first fetch gives 24 °C; after the device reports 129 and the temperature is tapped,
        // the screen shows "-- °C" instead of a number.
        Hosts.waitUntil(() -> temperature().equals("24 °C"));
        device.put("Temperature", 129);
        click(main, R.id.TextViewTemperature);
        Hosts.waitUntil(() -> temperature().equals("-- °C"));
    }

    @Test
    public void rfCodeListAndTransmit() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class);
        // Screens.rfCodes fills the RF tab from the device and waits for its rows; row 0's
        // transmit icon then sends that code.
        Screens.rfCodes(tab, device);
        Screens.itemView(tab.findViewById(R.id.ListView1), 0).findViewById(R.id.ImageViewTransmit).performClick();
        answer(null);
        Hosts.waitUntil(() -> "Transmitted".equals(ShadowToast.getTextOfLatestToast()));
        // 77 is the code the device records as last sent, matching the first row.
        assertEquals(77, device.state().getInt("Sent"));
    }

    /** In delete mode a row view reused for another code shows that code's own tick, and only the ticked code goes. */
    @Test
    public void deleteModeTicksFollowTheirCodesWhenRowViewsAreReused() throws Exception {
        device.put("RF", new JSONArray("[{\"Name\":\"Door\",\"Code\":11},{\"Name\":\"Gate\",\"Code\":22}]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class);
        ListView list = tab.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> list.getCount() == 2);
        View remove = tab.findViewById(R.id.FloatingActionButtonRemove);
        remove.performClick();
        // Calls getView with a null convertView to get a fresh row for position 0, Door, and ticks
        // it.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.CheckBox1).performClick(); // Door
        // Passing the same row back as convertView for position 1 repeats what ListView recycling
        // does, so the tick must come from Gate's own state and not from the reused view.
        row = list.getAdapter().getView(1, row, list); // scrolled: the same view now shows Gate
        assertFalse(((CheckBox) row.findViewById(R.id.CheckBox1)).isChecked());
        remove.performClick();
        Hosts.waitUntil(() -> list.getCount() == 1);
        // Only Door was ticked, so the single code left on the device is Gate.
        assertEquals("Gate", device.state().getJSONArray("RF").getJSONObject(0).getString("Name"));
    }

    /** A one-minute schedule inside another schedule's period on the same day conflicts, whichever is checked. */
    @Test
    public void aOneMinuteScheduleInsideAnotherPeriodConflicts() throws Exception {
        // Both schedules share day value 64. Bell starts and ends at 600, and 600 lies within
        // Pump's 540 to 660, so each overlaps the other.
        device.put("Scenario", new JSONArray("[{\"N\":\"Bell\",\"En\":true,\"D\":0,\"I\":1,\"C\":{\"Ty\":3,\"ST\":600,\"ET\":600,\"D\":64},\"E\":{\"Ty\":2,\"R\":43690}},"
                + "{\"N\":\"Pump\",\"En\":true,\"D\":0,\"I\":2,\"C\":{\"Ty\":3,\"ST\":540,\"ET\":660,\"D\":64},\"E\":{\"Ty\":2,\"R\":43690}}]"));
        open();
        ListView list = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class).findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> list.getCount() == 2);
        // Both rows, not just the one found second, are drawn with the conflicted border.
        for (int i = 0; i < 2; i++)
            assertEquals(R.drawable.condition_conflicted_border_layout,
                    Screens.backgroundImage(Screens.itemView(list, i).findViewById(R.id.ConditionView1)));
    }

    @Test
    public void createAScenarioOnTheTemperature() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewTemperature);
            click(wizard, R.id.Button1); // = 20 °C
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView1); // relay 1: no change -> toggle
            click(wizard, R.id.Button1);
        });
        // Operand 3 is what the "= 20 °C" button gives, unlike the 2 of the RF screen's ">=". The
        // expected action value 60074 is the relay pattern the wizard built after relay 1 was set
        // to toggle.
        assertEquals("{\"Ty\":5,\"T\":20,\"O\":3}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":2,\"R\":60074}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        device.put("Scenario", new JSONArray("[{\"N\":\"Net\",\"En\":true,\"D\":0,\"I\":3,"
                + "\"C\":{\"Ty\":7,\"I\":false},\"E\":{\"Ty\":2,\"R\":43690}}]"));
        open();
        // The helper opens the automation tab, then edits, plays and deletes the one seeded
        // scenario on its own.
        Screens.editTheScenario(main, AutomationFragment.class, device, ActivitySmartRelayEditScenario.class);
    }

    @Test
    public void smsSettingsAndTheSimMode() throws Exception {
        // Seeds one stored number, with relay replies off and network replies on.
        device.put("SMS", new JSONObject("{\"Numbers\":[\"+989121234567\"],\"Network\":true,\"Relays\":false}"));
        open();
        Activity settings = settings();
        Activity sms = follow(settings, R.id.TextViewSMS, ActivitySmartRelaySettingsSMS.class);
        ListView numbers = sms.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> numbers.getCount() == 1);
        click(sms, R.id.TextViewRelays);
        // Tapping Relays turns relay replies on at the device, and the label then turns black
        // (0xFF000000).
        Screens.until(() -> device.state().getJSONObject("SMS").getBoolean("Relays"));
        Hosts.waitUntil(() -> ((TextView) sms.findViewById(R.id.TextViewRelays)).getCurrentTextColor() == 0xFF000000);
        ((EditText) sms.findViewById(R.id.EditTextContact)).setText("09351112233");
        click(sms, R.id.ButtonDown);
        Hosts.waitUntil(() -> numbers.getCount() == 2);
        assertEquals("+989351112233", device.state().getJSONObject("SMS").getJSONArray("Numbers").getString(1));
        View first = Screens.itemView(numbers, 0).findViewById(R.id.TextView1);
        // A touch down at x 1000 on the first number's text starts its removal, which answer(null)
        // then confirms, leaving only the new number at index 0.
        first.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1000, 1, 0));
        answer(null);
        Hosts.waitUntil(() -> numbers.getCount() == 1);
        assertEquals("+989351112233", device.state().getJSONObject("SMS").getJSONArray("Numbers").getString(0));
        click(sms, R.id.TextViewSMS); // Internet -> SMS: the device restarts
        answer(null);
        // The device now reports SMS mode through device.info(), not through its state.
        Screens.until(() -> device.info().getBoolean("SMSmode"));
        // Switching to SMS closes the SMS screen. Its result, passed back with returnResult,
        // closes settings, and settings' result closes main.
        assertTrue(sms.isFinishing());
        Screens.returnResult(settings, sms);
        assertTrue(settings.isFinishing());
        Screens.returnResult(main, settings);
        assertTrue(main.isFinishing());
    }

    /** A number kept as typed (not a 09 number, so not turned into +98...) is listed as it is. */
    @Test
    public void anSmsNumberNotInTheLocalFormIsListed() throws Exception {
        open();
        Activity sms = follow(settings(), R.id.TextViewSMS, ActivitySmartRelaySettingsSMS.class);
        ListView numbers = sms.findViewById(R.id.ListView1);
        ((EditText) sms.findViewById(R.id.EditTextContact)).setText("9351112233");
        click(sms, R.id.ButtonDown);
        Hosts.waitUntil(() -> numbers.getCount() == 1);
        assertEquals("9351112233", Screens.text(Screens.itemView(numbers, 0), R.id.TextView1));
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        // clockSet opens settings through the supplied method, corrects the device clock with
        // ButtonSetTime and returns the settings activity for the link checks.
        Activity settings = Screens.clockSet(device, this::settings, R.id.ButtonSetTime);
        // Each id is matched by position with the activity it must open; Remote is listed first
        // here, which the RF screen does not have.
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI,
                        R.id.TextViewNotification, R.id.TextViewLocation}, ActivitySmartRelayRemote.class,
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivitySmartRelaySettingNotification.class, ActivitySettingLocation.class);
    }

    /** Also: GetRemote's answer comes on the network thread and is drawn without a crash. */
    @Test
    public void pairAndClearRemotesInEightSlots() throws Exception {
        // Only slot 2 (index 1) starts paired; a paired slot shows R.drawable.button and an empty
        // slot shows button_pressed.
        device.put("Remote8", new JSONArray("[false,true,false,false,false,false,false,false]"));
        open();
        Activity remote = follow(settings(), R.id.TextViewRemote, ActivitySmartRelayRemote.class);
        Hosts.waitUntil(() -> Screens.backgroundImage(remote.findViewById(R.id.Button2)) == R.drawable.button);
        View slot5 = remote.findViewById(R.id.Button5);
        // Menu item 0 on an empty slot pairs it, so index 4 of Remote8 becomes true; on a paired
        // slot the same item clears it.
        Screens.menu(slot5, 0); // pair
        Hosts.waitUntil(() -> Screens.backgroundImage(slot5) == R.drawable.button);
        assertTrue(device.state().getJSONArray("Remote8").getBoolean(4));
        Screens.menu(slot5, 0); // clear
        Hosts.waitUntil(() -> Screens.backgroundImage(slot5) == R.drawable.button_pressed);
        assertFalse(device.state().getJSONArray("Remote8").getBoolean(4));
        // With no remote press reported, pairing slot 1 fails with the "No remote pressed" toast.
        device.put("RemotePressed", false);
        Screens.menu(remote.findViewById(R.id.Button1), 0);
        Hosts.waitUntil(() -> "No remote pressed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void notificationSettingsDecideWhatRelayAndTemperatureRepliesShow() throws Exception {
        open();
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivitySmartRelaySettingNotification.class,
                R.id.ImageViewRelay1, R.id.ImageViewTemperature); // disabled -> on
        click(main, R.id.Relay2); // relay 2: no notification set
        Hosts.waitUntil(() -> relay(R.id.Relay2) == R.drawable.normally_open);
        click(main, R.id.Relay1);
        // Relay 1's notification is on, so switching it posts this text; relay 2 above posted
        // none.
        assertEquals("Relay1 Is turned On", Screens.notified(manager, 1));
        click(main, R.id.TextViewTemperature);
        // The second notification comes from the temperature tap, so the manager holds exactly
        // two.
        Hosts.waitUntil(() -> shadowOf(manager).size() == 2);
        // getAllNotifications follows the ids' hash order, not the order they were posted in.
        assertTrue(shadowOf(manager).getAllNotifications().stream().anyMatch(n -> n.extras.getString("android.text").contains("24 °C")));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        // The same shared restore check as on the RF screen, using this screen's class and
        // identity.
        Screens.asksForARestart(ActivitySmartRelay.class, TYPE, MAC, IP);
    }
}
