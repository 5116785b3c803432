/*
 * Robolectric tests drive the three-relay device screen against a simulated device whose JSON
 * state, reached through `device` from DeviceScreenTest, is seeded with `device.put` and read back
 * after each action. Each test calls `open()`, which waits until the screen shows the relay names
 * from the device's first status reply. It then acts through clicks and Screens helpers and polls
 * with `Hosts.waitUntil` or `Screens.until` until the screen or the device state agrees. State
 * meant for the first load is put before `open()`, while state meant for a later refresh is put
 * after it.
 */
package com.prinorix.asaneh.module_3relay;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Activity3RelayTest extends DeviceScreenTest<Activity3Relay> {
    /**
     * The MAC and IP name the simulated device; the constructor passes them with the type, and the
     * restart test and the device-push test reuse them.
     */
    private static final String MAC = "B0B1C2D3E4F5", IP = "127.0.10.31";

    public Activity3RelayTest() {
        // The base class takes the activity class, type string, MAC and IP from this call to build
        // the screen's shortcut and the matching fake device.
        super(Activity3Relay.class, "NM-R31", MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for start()'s GetStatus to name the relays. */
    private void open() {
        open(() -> Screens.label(main, R.id.TextViewKey1).equals("Relay 1"));
    }

    /**
     * Reads the device's "Automatic" object again on each call, so asserts see the latest state;
     * optJSONObject yields null when the key is absent.
     */
    private JSONObject automatic() throws JSONException {
        return device.state().optJSONObject("Automatic");
    }

    @Test
    public void switchRelaysAndSeeTheirState() throws Exception {
        open();
        // Clicking the action-bar time label asks the device for its clock, and the wait ends once
        // the label holds a time with a colon.
        TextView time = main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        time.performClick();
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        View key3 = main.findViewById(R.id.ImageViewKey3);
        // Relay 3 is index 2 in the device's zero-based "State" array, so its click is checked at
        // `getBoolean(2)`.
        assertEquals(R.drawable.normally_close, image(key3));
        key3.performClick();
        Hosts.waitUntil(() -> image(key3) == R.drawable.normally_open);
        assertTrue(device.state().getJSONArray("State").getBoolean(2));
        // Only the device's names change here, so the screen shows "Hall" only after the add
        // button triggers a refresh.
        device.put("Name", new JSONArray("[\"Hall\",\"Pump\",\"Fan\"]"));
        click(main, R.id.ButtonAdd); // refreshes like a pull
        Hosts.waitUntil(() -> Screens.label(main, R.id.TextViewKey1).equals("Hall"));
    }

    @Test
    public void editARelaysNameAndBackTime() throws Exception {
        open();
        click(main, R.id.TextViewKey3);
        // The dialog helper fills in the name "Fan" and a back time of 60; the device stores both
        // at index 2 for relay 3.
        Screens.relayDialog(Dialog.class, "Fan", "60");
        Hosts.waitUntil(() -> Screens.label(main, R.id.TextViewKey3).equals("Fan"));
        assertEquals("Fan", device.state().getJSONArray("Name").getString(2));
        assertEquals(60, device.state().getJSONArray("Back").getInt(2));
    }

    @Test
    public void automaticModeOnAndItsModes() throws Exception {
        // Seeds the periodic settings before open(), so the periodic tab's first load shows P1 as
        // "10".
        device.put("Automatic", automatic().put("P", new JSONObject("{\"P1\":10,\"P2\":5,\"A1\":21,\"A2\":0,\"ST\":0,\"ET\":1439,\"C\":10,\"T\":1}")));
        open();
        click(main, R.id.ImageViewAutomatic);
        // A gray relay drawable is how the screen shows automatic mode, so the wait also proves
        // the mode reached the screen.
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewKey1)) == R.drawable.normally_close_gray);
        assertTrue(automatic().getBoolean("Enabled"));
        // The click is ignored, and the final assert still finds relay 1's state false.
        click(main, R.id.ImageViewKey1); // ignored in automatic mode
        View page = Screens.showTab(main, R.id.TextViewAutomatic, AutomaticPeriodicFragment.class);
        Hosts.waitUntil(() -> Screens.text(page, R.id.EditTextPeriod1).equals("10"));
        // The schedule tab sets Mode 2 on the device, and showing the countdown tab moves it to
        // Mode 3.
        click(main, R.id.TextViewSchedule);
        Screens.until(() -> automatic().optInt("Mode") == 2);
        Screens.tab(main, AutomaticScheduleFragment.class);
        Screens.showTab(main, R.id.TextViewTimeLeft, AutomaticTimeLeftFragment.class);
        assertEquals(3, automatic().getInt("Mode"));
        assertTrue(!device.state().getJSONArray("State").getBoolean(0));
    }

    @Test
    public void periodicCycleAndCountdown() throws Exception {
        open();
        View periodic = Screens.showTab(main, R.id.TextViewAutomatic, AutomaticPeriodicFragment.class);
        periodic.findViewById(R.id.ButtonPeriod2Increase).performClick();
        periodic.findViewById(R.id.ImageViewEditCondition).performClick();
        periodic.findViewById(R.id.ImagePeriod1Relay1).performClick(); // relay 1 of period 1: close -> open
        periodic.findViewById(R.id.ButtonPeriodApply).performClick();
        // The apply is only on the device once P2 reads 1 after a single press of the period-2
        // increase button.
        Screens.until(() -> automatic().optJSONObject("P").optInt("P2") == 1);
        // The expected A1 is 1<<4 | 1<<2 | 3, which is 16 + 4 + 3 = 23.
        assertEquals(1 << 4 | 1 << 2 | 3, automatic().getJSONObject("P").getInt("A1"));

        View countdown = Screens.showTab(main, R.id.TextViewTimeLeft, AutomaticTimeLeftFragment.class);
        ((NumberPicker) countdown.findViewById(R.id.NumberPickerHour)).setValue(1);
        ((NumberPicker) countdown.findViewById(R.id.NumberPickerMinute)).setValue(30);
        countdown.findViewById(R.id.ImageView2).performClick(); // relay 2: no change -> toggle
        countdown.findViewById(R.id.ButtonTimeLeftApply).performClick();
        // One hour plus thirty minutes is stored as T = 60 + 30 = 90.
        Screens.until(() -> automatic().optJSONObject("CD").optInt("T") == 90);
        // The expected A is 2<<4 | 3<<2 | 2, which is 32 + 12 + 2 = 46.
        assertEquals(2 << 4 | 3 << 2 | 2, automatic().getJSONObject("CD").getInt("A"));
        // The countdown text becomes visible once the device holds a countdown.
        Hosts.waitUntil(() -> countdown.findViewById(R.id.TextViewCounter).getVisibility() == View.VISIBLE);
    }

    @Test
    public void schedules() throws Exception {
        // Mode 2 is seeded before open() so the automatic tab starts in schedule mode.
        device.put("Automatic", automatic().put("Mode", 2));
        open();
        View page = Screens.showTab(main, R.id.TextViewAutomatic, AutomaticScheduleFragment.class);
        // every day but Monday; relays 1 and 2: no change -> close
        Screens.addSchedule(page, new int[]{R.id.TextViewMonday}, R.id.ImageViewKey1, R.id.ImageViewKey2);
        Hosts.waitUntil(() -> Screens.count(page) == 1);
        // The whole stored schedule is compared as a JSON string, so key order and every value
        // count.
        assertEquals("{\"ST\":480,\"ET\":600,\"A\":2,\"D\":95}", automatic().getJSONArray("S").getJSONObject(0).toString());
        // After this helper the list holds no row, which the zero count below depends on.
        Screens.moveAndDeleteSchedule(page, device);

        // a schedule the device refuses (no day) is reported and not listed
        Screens.addSchedule(page, new int[]{R.id.TextViewSunday, R.id.TextViewMonday, R.id.TextViewTuesday,
                R.id.TextViewWednesday, R.id.TextViewThursday, R.id.TextViewFriday, R.id.TextViewSaturday});
        // The refusal shows up only as a toast, and the row count then stays at zero.
        Hosts.waitUntil(() -> "No day selected".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Screens.count(page));
    }

    @Test
    public void settingsTab() throws Exception {
        open();
        // The offset is 3 h = 10,800,000 ms; after the time button the device offset must be under
        // 120,000 ms, that is two minutes.
        device.put("ClockOffset", 3 * 3600000L);
        View tab = Screens.showTab(main, R.id.TextViewSetting, SettingFragment.class);
        tab.findViewById(R.id.ButtonTime).performClick();
        Screens.until(() -> Math.abs(device.state().getLong("ClockOffset")) < 120000);
        View lastState = tab.findViewById(R.id.ImageViewLastState);
        lastState.performClick(); // toggle (2) -> close (0)
        Screens.until(() -> device.state().optInt("LastMode") == 0);
        assertEquals(R.drawable.normally_close, image(lastState));
        // The app's device object is looked up by MAC, and setLastMode on it reaches the device
        // without the screen.
        App3Relay app = (App3Relay) ((Asaneh) main.getApplication()).getDevice(MAC);
        app.setLastMode(1); // close (0) -> open (1)
        Hosts.waitUntil(() -> app.getLastMode() == 1);
        assertEquals(1, device.state().getInt("LastMode"));
        // Raising the device's reported version shows up in the app's versionCode only after a
        // pull-to-refresh.
        device.info().put("Version", 9);
        Screens.pull(tab.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> app.versionCode == 9);
        // Each label id must open the activity class at the same position in the list that
        // follows.
        Screens.links(main, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivityApp3RelaySettingNotification.class);
    }

    @Test
    public void notificationSettingsDecideWhatAStatusPushShows() throws Exception {
        open();
        Screens.showTab(main, R.id.TextViewSetting, SettingFragment.class);
        // The three clicks on relay 3 step its setting; the returned manager is used to count and
        // read posted notifications.
        NotificationManager manager = Screens.notificationsOn(controller, main, ActivityApp3RelaySettingNotification.class,
                R.id.ImageViewRelay3, R.id.ImageViewRelay3, R.id.ImageViewRelay3); // relay 3: disabled -> toggle
        click(main, R.id.ImageViewKey1); // relay 1 has no notification
        // Relay 1 turning on must post nothing, so the count is checked after its state reaches
        // the device.
        Screens.quietUntil(() -> device.state().optJSONArray("State").optBoolean(0));
        assertEquals(0, shadowOf(manager).size());
        click(main, R.id.ImageViewKey3);
        // Relay 3's second click turns it on and yields exactly this text.
        assertEquals("Relay 3 Is turned On", Screens.notified(manager, 1));
    }

    @Test
    public void aRelayThatDoesNotFireKeepsAnotherRelaysNotification() throws Exception {
        open();
        Screens.showTab(main, R.id.TextViewSetting, SettingFragment.class);
        NotificationManager manager = Screens.notificationsOn(controller, main, ActivityApp3RelaySettingNotification.class,
                R.id.ImageViewRelay1, R.id.ImageViewRelay2, R.id.ImageViewRelay2); // relay 1: on, relay 2: off
        // A Status push is injected as if from the device, with relay 1 and relay 2 both on.
        Screens.fromDevice(main, MAC, IP, "Status", "{\"Key1\":1,\"Key2\":1,\"Key3\":0}"); // relay 2 on does not fire
        assertEquals("Relay 1 Is turned On", Screens.notified(manager, 1));
    }

    @Test
    public void aRecreationWithoutTheAppAsksForARestart() {
        // `type` comes from the base class and matches the string given in the constructor.
        Screens.asksForARestart(Activity3Relay.class, type, MAC, IP);
    }
}
