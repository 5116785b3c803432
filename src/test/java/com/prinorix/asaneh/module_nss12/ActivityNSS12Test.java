/*
 * Drives the NS-S12 alarm panel's screens under Robolectric against the simulated device held by
 * the base class. Each action is checked both on screen and in the device's recorded state or
 * info. Each test opens the screen through open(), which stores the main tab, then clicks views,
 * waits with until for the reply to be drawn, and asserts on device.state() or device.info().
 * Settings screens are reached from the options menu through settings(). Some tests seed device
 * data with device.put before open(), so the first replies already carry it, and the notification
 * tests pause the controller before the event they expect to be notified.
 */
package com.prinorix.asaneh.module_nss12;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityNSS12Test extends DeviceScreenTest<ActivityNSS12> {
    /**
     * The MAC is also put on intents built here and passed to fromDevice together with IP; TYPE,
     * MAC and IP all go to the base constructor.
     */
    private static final String MAC = "A0B1C2D3E4A2", IP = "127.0.3.7", TYPE = "NS-S12";
    /**
     * Root view of the main tab, assigned inside open()'s wait condition each time it is polled,
     * so it stays null until open() has run and every test calls open() before touching it.
     */
    private View mainTab;

    public ActivityNSS12Test() {
        super(ActivityNSS12.class, TYPE, MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for start()'s replies to show the panel disarmed. */
    private void open() {
        // The condition only turns true once the disarm button shows disarm_on, so each test that
        // uses open() starts from a disarmed panel.
        open(Screens.holding(() -> {
            mainTab = Screens.tab(main, MainFragment.class);
            return Screens.image(mainTab.findViewById(R.id.ImageViewDisarm)) == R.drawable.disarm_on;
        }));
    }

    /**
     * Clicks the settings item of the main screen's options menu and returns the activity that
     * Screens.next finds started from it; the deeper settings pages are followed from this one.
     */
    private Activity settings() {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        return Screens.next(main, ActivityNSS12Settings.class);
    }

    @Test
    public void armHomeWithItsExitDelayAndSos() throws Exception {
        open();
        mainTab.findViewById(R.id.ImageViewHome).performClick(); // a 10 s exit delay counts down first
        until(() -> Screens.text(mainTab, R.id.TextViewCounter).equals("0")); // from the device's 10
        mainTab.findViewById(R.id.ImageViewSOS).performClick();
        until(() -> Screens.image(mainTab.findViewById(R.id.ImageViewSOS)) == R.drawable.sos_on);
        // Zero delays are stored before the arm click, so arming is not held back by an exit
        // countdown like the one home had, and the wait below can see arm_on directly.
        device.put("Reminder", new JSONObject("{\"Delay\":{\"SOS\":0,\"Arm\":0,\"Home\":0},\"Alarm\":{\"Arm\":true,\"Home\":false,\"Disarm\":true}}"));
        mainTab.findViewById(R.id.ImageViewArm).performClick();
        until(() -> Screens.image(mainTab.findViewById(R.id.ImageViewArm)) == R.drawable.arm_on);
        // The mode is also checked on the device side, in its info rather than its state, where
        // arming is recorded as the string Arm.
        assertEquals("Arm", device.info().getString("Status"));
    }

    @Test
    public void zonesAreAddedPairedFlaggedRenamedAndDeleted() throws Exception {
        open();
        // showTab opens the zones page and returns RFZoneFragment's view; the zone list is the
        // view with id GridView1, read as a ListView.
        View zones = Screens.showTab(main, R.id.TextViewZones, RFZoneFragment.class);
        ListView list = zones.findViewById(R.id.GridView1);
        zones.findViewById(R.id.ImageViewHome1).performClick(); // input 1 also guards in home mode
        // The flag is checked on the device first and then on screen, so the test fails on
        // whichever side the click did not reach.
        until(() -> device.state().getJSONObject("InputFlags").getBoolean("Home1"));
        until(() -> Screens.image(zones.findViewById(R.id.ImageViewHome1)) == R.drawable.home_on);
        click(main, R.id.FloatingActionButton);
        // The name prompt opened by the floating button is answered with Door, which must add
        // exactly one zone row.
        Screens.answer("Door");
        until(() -> list.getCount() == 1);
        Screens.itemView(list, 0).findViewById(R.id.ButtonPair).performClick();
        // Pairing sets the zone's code flag on the device, and the row then switches its send icon
        // to transmit.
        until(() -> device.state().getJSONArray("Zones").getJSONObject(0).getBoolean("code"));
        until(() -> Screens.image(Screens.itemView(list, 0).findViewById(R.id.ImageViewSend)) == R.drawable.transmit);
        Screens.itemView(list, 0).findViewById(R.id.ImageViewArm).performClick();
        // The row's arm button is expected to set the first zone's status to 2 on the device.
        until(() -> device.state().getJSONArray("Zones").getJSONObject(0).getInt("status") == 2);
        Screens.itemView(list, 0).findViewById(R.id.ImageViewEdit).performClick();
        Screens.answer("Window");
        until(() -> Screens.text(Screens.itemView(list, 0), R.id.TextView1).equals("Window"));
        Screens.itemView(list, 0).findViewById(R.id.ImageViewDelete).performClick();
        until(() -> list.getCount() == 0);
        // Deleting the only row must empty the device's Zones array as well as the list.
        assertEquals(0, device.state().getJSONArray("Zones").length());
    }

    @Test
    public void rfCodesAreAddedAndSent() throws Exception {
        // One RF code, Bell with code 77, is stored before open(), so the list starts with one row
        // and the row click below can be checked against 77.
        device.put("RF", new org.json.JSONArray("[{\"Name\":\"Bell\",\"Code\":77}]"));
        open();
        click(main, R.id.TextViewZones);
        TabLayout tabs = main.findViewById(R.id.TabLayout1);
        // The RF codes are the second tab, index 1, of the zones page; it is selected by hand here
        // instead of through showTab.
        tabs.selectTab(tabs.getTabAt(1));
        // Idling the main looper lets the tab switch attach RFCodeFragment before Screens.tab
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        View rf = Screens.tab(main, RFCodeFragment.class);
        until(() -> Screens.count(rf) == 1);
        click(main, R.id.FloatingActionButton);
        Screens.answer("Gate");
        until(() -> Screens.count(rf) == 2);
        // Row 0 is still Bell after Gate is added, so sending it must report code 77.
        Screens.row(rf, 0).performClick();
        until(() -> device.state().optInt("Sent") == 77);
    }

    @Test
    public void relaysSwitchAndAreEditedInputsShow() throws Exception {
        open();
        View relays = Screens.showTab(main, R.id.TextViewRelays, RelaysFragment.class);
        // Waiting for relay 2's label and input 2's lit image first makes sure the first replies
        // are drawn before any click.
        until(() -> Screens.text(relays, R.id.TextView2).equals("Relay 2"));
        until(() -> Screens.image(relays.findViewById(R.id.ImageInput2)) == R.drawable.input_on);
        relays.findViewById(R.id.ImageViewKey2).performClick();
        until(() -> Screens.image(relays.findViewById(R.id.ImageViewKey2)) == R.drawable.normally_open);
        // Relays are numbered from 1 on screen but from 0 in the device arrays: the key of relay 2
        // sets State index 1.
        assertTrue(device.state().getJSONObject("Relays").getJSONArray("State").getBoolean(1));
        relays.findViewById(R.id.TextView3).performClick();
        Screens.relayDialog(Dialog.class, "Pump", "15");
        until(() -> Screens.text(relays, R.id.TextView3).equals("Pump"));
        // TextView3 is relay 3's label, so the back time of 15 typed in the dialog lands at index
        // 2 of Back.
        assertEquals(15, device.state().getJSONObject("Relays").getJSONArray("Back").getInt(2));
    }

    @Test
    public void scenariosOnPowerArmThePanel() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        // The Power view picks the condition; the asserts expect power as condition type 2 and the
        // arming event as type 1 with S 0.
        JSONObject scenario = Screens.armingScenario(main, tab, device, AddScenarioActivity.class, R.id.TextViewPower);
        assertEquals(2, scenario.getJSONObject("C").getInt("Ty"));
        assertEquals("{\"Ty\":1,\"S\":0}", scenario.getJSONObject("E").toString());
        // The same tab is then used to edit the stored scenario in ActivityNSS12EditScenario.
        Screens.editScenario(main, tab, device, ActivityNSS12EditScenario.class);
    }

    /** The SMS action opens its form and the scenario carries the number, made international, and the text. */
    @Test
    public void anSmsActionIsAdded() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, screen -> {
            // These clicks pick the power condition, go on with Button1 and choose the SMS action,
            // whose form is filled below.
            Screens.clicks(screen, R.id.TextViewPower, R.id.Button1, R.id.TextViewSMS);
            ((EditText) screen.findViewById(R.id.EditTextNumber)).setText("09121234567");
            ((EditText) screen.findViewById(R.id.EditTextMessage)).setText("Power is back");
            click(screen, R.id.ButtonOK);
        });
        // The number typed as 09121234567 is stored as +989121234567, its leading 0 replaced by
        // +98, next to the message text in an event of type 3.
        assertEquals("{\"Ty\":3,\"N\":\"+989121234567\",\"M\":\"Power is back\"}", scenario.getJSONObject("E").toString());
    }

    /** A turn while the SMS form shows starts the wizard again at the condition types. */
    @Test
    public void theWizardTurnedOnItsSmsFormStartsAgain() {
        open();
        // The wizard is built directly with only the MAC extra, outside the main screen's own
        // flow.
        Intent intent = new Intent(main, AddScenarioActivity.class).putExtra("MAC", MAC);
        ActivityController<AddScenarioActivity> wizard = Robolectric.buildActivity(AddScenarioActivity.class, intent).setup();
        Screens.clicks(wizard.get(), R.id.TextViewPower, R.id.Button1, R.id.TextViewSMS);
        MainActivity.initialized = true; // the app is running
        // The static flag is reset in finally, so a failure during recreate cannot leave it set
        // for later tests.
        try {
            wizard.recreate();
            // The test holds no assert: its only check is that the condition view can be clicked
            // again on the recreated wizard, which needs the wizard back at the condition types.
            Screens.clicks(wizard.get(), R.id.TextViewPower);
        } finally {
            MainActivity.initialized = false;
        }
    }

    @Test
    public void settingsVolumeTimeAndLinks() throws Exception {
        open();
        Activity settings = settings();
        // Sliding the volume bar to 3 must reach the device info as Volume 3.
        Screens.slide(settings.findViewById(R.id.SeekBarVolume), 3);
        until(() -> device.info().getInt("Volume") == 3);
        Screens.setClock(settings, R.id.ButtonSetTime, device);
        // The eight ids are listed in the same order as the eight activity classes after them, so
        // an entry added to one list needs its partner at the same place in the other.
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemoteControls, R.id.TextViewSMSCenter, R.id.TextViewTouchLock,
                        R.id.TextViewSecurityDelay, R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewNotification,
                        R.id.TextViewLocation}, ActivityNSS12Remotes.class, ActivityNSS12SMS.class, ActivityNSS12SettingsTouchLock.class,
                ActivityNSS12SettingsSecurityDelay.class, ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityNSS12SettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void remotesAndTheSecondaryPhone() throws Exception {
        open();
        Activity remotes = Screens.follow(settings(), R.id.TextViewRemoteControls, ActivityNSS12Remotes.class);
        // Remote 7 maps to index 6 of the device's Remotes array; its remove button turns enabled
        // once paired and disabled again after removal.
        click(remotes, R.id.ButtonAdd7);
        until(() -> remotes.findViewById(R.id.ButtonRemove7).isEnabled());
        assertTrue(device.state().getJSONArray("Remotes").getBoolean(6));
        click(remotes, R.id.ButtonRemove7);
        until(() -> !remotes.findViewById(R.id.ButtonRemove7).isEnabled());
        // Item 1 of the remote alarm button's menu must set Secondary on the device.
        Screens.menu(remotes.findViewById(R.id.ButtonRemoteAlarm), 1); // generate
        until(() -> device.state().getBoolean("Secondary"));
    }

    @Test
    public void smsAlarmsAndNumbers() throws Exception {
        open();
        Activity sms = Screens.follow(settings(), R.id.TextViewSMSCenter, ActivityNSS12SMS.class);
        // The relay click waits until the arm row's tpTextView1 is drawn black, after the SMS page
        // has drawn what it loaded.
        until(() -> Screens.textColor(sms.findViewById(R.id.TextViewArm), R.id.tpTextView1) == Color.BLACK);
        sms.findViewById(R.id.TextViewRelay).performClick();
        until(() -> device.state().getJSONObject("SMS").getBoolean("Relay"));
        Screens.smsNumberAndMode(sms, device);
    }

    @Test
    public void exitDelaysAndTouchLock() throws Exception {
        open();
        Activity settings = settings();
        Activity delay = Screens.follow(settings, R.id.TextViewSecurityDelay, ActivityNSS12SettingsSecurityDelay.class);
        EditText arm = delay.findViewById(R.id.EditTextArm);
        // Waiting for the loaded 30 first keeps the 45 typed next from being replaced when the
        // device's reply arrives.
        until(() -> arm.getText().toString().equals("30"));
        arm.setText("45");
        click(delay, R.id.ButtonApply);
        // Apply writes the new arm delay to Reminder.Delay.Arm on the device.
        until(() -> device.state().getJSONObject("Reminder").getJSONObject("Delay").getInt("Arm") == 45);
        Activity lock = Screens.follow(settings, R.id.TextViewTouchLock, ActivityNSS12SettingsTouchLock.class);
        // The home lock starts as home_off; after one click the device's Lock must read Unlock 7
        // with Automatic false.
        until(() -> Screens.image(lock.findViewById(R.id.ImageHome)) == R.drawable.home_off);
        click(lock, R.id.ImageHome); // home no longer unlocks
        until(() -> device.state().getJSONObject("Lock").getInt("Unlock") == 7);
        assertFalse(device.state().getJSONObject("Lock").getBoolean("Automatic"));
    }

    /** An emptied exit delay gets the range message instead of being applied. */
    @Test
    public void anEmptiedExitDelayShowsTheRange() throws Exception {
        open();
        Activity delay = Screens.follow(settings(), R.id.TextViewSecurityDelay, ActivityNSS12SettingsSecurityDelay.class);
        EditText arm = delay.findViewById(R.id.EditTextArm);
        until(() -> arm.getText().toString().equals("30"));
        // The toast is read straight after the Apply click, with no wait.
        arm.setText("");
        click(delay, R.id.ButtonApply);
        assertEquals("Enter value between 0-60", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationSettingsDecideWhatTheModeShows() throws Exception {
        open();
        // Only the SOS kind is switched on in the notification settings here.
        Screens.notifyOn(settings(), ActivityNSS12SettingNotification.class, R.id.ImageViewSOS); // disabled -> on
        // The screen is paused before the SOS click, and the test expects the notification to be
        // posted while paused.
        controller.pause();
        mainTab.findViewById(R.id.ImageViewSOS).performClick();
        // notified is given the expected count, 1, and its text is compared with the SOS message.
        assertEquals("SOS is activated", Screens.notified((NotificationManager) main.getSystemService(Activity.NOTIFICATION_SERVICE), 1));
    }

    /** Relay 1 turned on is notified although relay 2, set to notify when on, reports off. */
    @Test
    public void relay1sNotificationIsNotDroppedForRelay2sSetting() throws Exception {
        open();
        // Both relays notify when turned on; the message below turns relay 1 on and leaves relay 2
        // off, so exactly one notification, for relay 1, is expected.
        Screens.notifyOn(settings(), ActivityNSS12SettingNotification.class, R.id.ImageViewRelay1, R.id.ImageViewRelay2);
        controller.pause();
        // The Relays.Status array holds each relay's state, relay 1 first.
        Screens.fromDevice(main, MAC, IP, "Relays.Status", "[1,0,0,0]");
        assertEquals("Relay 1 Is turned On", Screens.notified((NotificationManager) main.getSystemService(Activity.NOTIFICATION_SERVICE), 1));
    }

    /** A schedule over another one's single minute (10:00) conflicts with it, also one wrapping past midnight. */
    @Test
    public void aScheduleOverASingleMinuteConflicts() throws Exception {
        // The format takes the name, I, the condition type, ST and ET in minutes since midnight,
        // and the event JSON; 600 is 10:00.
        String scenario = "{\"N\":\"%s\",\"En\":true,\"D\":0,\"I\":%d,\"C\":{\"Ty\":%d,\"ST\":%d,\"ET\":%d,\"D\":127},\"E\":%s}";
        // The stored scenario starts and ends at 600, a one-minute schedule.
        device.put("Scenario", new org.json.JSONArray("[" + String.format(scenario, "Ten", 4, 3, 600, 600, "{\"Ty\":1,\"S\":0}") + "]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        until(() -> Screens.count(tab) == 1);
        // Once the tab shows the stored scenario, the check goes straight to the device object
        // held by the application.
        NSS12 nss12 = (NSS12) ((Asaneh) main.getApplication()).getDevice(MAC);
        // 540 to 660, that is 9:00 to 11:00, covers 10:00.
        assertTrue(nss12.isConflicted(new NSS12.Scenario(String.format(scenario, "Day", 5, 3, 540, 660, "{\"Ty\":1,\"S\":0}"))));
        // 1320 to 660 runs from 22:00 past midnight to 11:00, so it also covers 10:00.
        assertTrue(nss12.isConflicted(new NSS12.Scenario(String.format(scenario, "Day", 5, 3, 1320, 660, "{\"Ty\":1,\"S\":0}"))));
        // 660 to 720 starts at 11:00, after the single minute, so it must not conflict.
        assertFalse(nss12.isConflicted(new NSS12.Scenario(String.format(scenario, "Day", 5, 3, 660, 720, "{\"Ty\":1,\"S\":0}"))));
    }

    @Test
    public void restoredWithoutTheAppOffersARestart() {
        // The restored-screen case is run with the same type, MAC and IP as the other tests.
        Screens.asksForARestart(ActivityNSS12.class, TYPE, MAC, IP);
    }
}
