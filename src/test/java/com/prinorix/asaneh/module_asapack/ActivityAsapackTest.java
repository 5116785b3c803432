package com.prinorix.asaneh.module_asapack;

import static com.prinorix.asaneh.Screens.answer;
import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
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
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityAsapackTest {
    private static final String MAC = "A0B1C2D3E414", TYPE = "NS-S11", IP = "127.0.4.14";
    private static final String ZONES = "[{\"name\":\"Door\",\"code\":false,\"status\":0,\"index\":3},"
            + "{\"name\":\"Window\",\"code\":false,\"status\":0,\"index\":5},{\"name\":\"Hall\",\"code\":false,\"status\":0,\"index\":7}]";
    private static final String DEVICES = "[{\"Name\":\"TV\",\"ON\":true,\"OFF\":false,\"Index\":2},"
            + "{\"Name\":\"Fan\",\"ON\":false,\"OFF\":false,\"Index\":4},{\"Name\":\"Lamp\",\"ON\":false,\"OFF\":false,\"Index\":6}]";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityAsapack> controller;
    private ActivityAsapack main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the panel from its shortcut and waits for the mode that start()'s GetInfo gives. */
    private void open() {
        controller = Robolectric.buildActivity(ActivityAsapack.class, Hosts.shortcut(ActivityAsapack.class, TYPE, MAC, IP)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewDisarm)) == R.drawable.disarm_on);
        Hosts.settle();
    }

    private Activity settings() {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        return next(main, ActivityAsapackSettings.class);
    }

    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** Row i as the list shows it (a long press needs a row in the list). */
    private static View shown(ListView list, int i) {
        shadowOf(list).populateItems();
        return list.getChildAt(i);
    }

    /** The devices tab showing its zone (0) or appliance (1) list. */
    private View devicesTab(int tab) {
        click(main, R.id.TextViewDevices);
        View devices = Screens.tab(main, DevicesFragment.class);
        ((TabLayout) devices.findViewById(R.id.TabLayout1)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return devices;
    }

    @Test
    public void armDisarmHomeAndSosWithTheirCountdown() throws Exception {
        JSONObject reminder = device.state().getJSONObject("Reminder");
        reminder.getJSONObject("Delay").put("Home", 30);
        device.put("Reminder", reminder);
        open();
        click(main, R.id.ImageViewArm);
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewArm)) == R.drawable.arm_on);
        assertEquals("Arm", device.info().getString("Status"));
        assertEquals(R.drawable.disarm_off, image(main.findViewById(R.id.ImageViewDisarm)));
        click(main, R.id.ImageViewHome); // Reminder.Home: a 30 s countdown first
        TextView counter = main.findViewById(R.id.TextViewCounter);
        Hosts.waitUntil(() -> counter.getCurrentTextColor() == 0xFF00FF00); // counting down from 30
        assertTrue(Integer.parseInt(counter.getText().toString()) <= 30);
        assertEquals("Arm", device.info().getString("Status"));
        click(main, R.id.ImageViewSOS);
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewSOS)) == R.drawable.sos_on);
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
        assertEquals(0, device.state().getJSONArray("Zones").getJSONObject(3).getInt("index"));
        row(zones, 3).findViewById(R.id.ImageViewEdit).performClick();
        answer("Gate");
        Hosts.waitUntil(() -> Screens.text(row(zones, 3), R.id.TextView1).equals("Gate"));
        row(zones, 3).findViewById(R.id.ImageViewArm).performClick(); // armed zone
        row(zones, 3).findViewById(R.id.ButtonPair).performClick();
        Hosts.waitUntil(() -> image(row(zones, 3).findViewById(R.id.ImageViewSend)) == R.drawable.transmit);
        JSONObject gate = device.state().getJSONArray("Zones").getJSONObject(3);
        assertTrue(gate.getBoolean("code"));
        assertEquals(2, gate.getInt("status"));
        row(zones, 3).findViewById(R.id.ImageViewDelete).performClick();
        Hosts.waitUntil(() -> zones.getCount() == 3);
        shown(zones, 0).performLongClick();
        row(zones, 0).findViewById(R.id.CheckBox1).performClick();
        row(zones, 2).findViewById(R.id.CheckBox1).performClick();
        click(main, R.id.ButtonRemoveAll);
        Hosts.waitUntil(() -> zones.getCount() == 1);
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
        row(list, 0).findViewById(R.id.TextViewOn).performClick();
        Screens.until(() -> device.state().getJSONObject("Sent").toString().equals("{\"Index\":2,\"Status\":\"ON\"}"));
        row(list, 1).findViewById(R.id.ButtonPairOn).performClick(); // learned from its remote
        row(list, 1).findViewById(R.id.ButtonMakeOff).performClick(); // a code made up
        Screens.until(() -> device.state().getJSONArray("Devices").getJSONObject(1).getBoolean("OFF"));
        Hosts.waitUntil(() -> ((TextView) row(list, 1).findViewById(R.id.TextViewOff)).getCurrentTextColor() == -0xffab);
        assertTrue(device.state().getJSONArray("Devices").getJSONObject(1).getBoolean("ON"));
        row(list, 2).findViewById(R.id.ImageViewEdit).performClick();
        answer("Heater");
        Hosts.waitUntil(() -> Screens.text(row(list, 2), R.id.TextView1).equals("Heater"));
        tab.findViewById(R.id.FloatingActionButton).performClick();
        answer("Pump");
        Hosts.waitUntil(() -> list.getCount() == 4);
        row(list, 3).findViewById(R.id.ImageViewDelete).performClick();
        Hosts.waitUntil(() -> list.getCount() == 3);
        shown(list, 0).performLongClick();
        row(list, 1).findViewById(R.id.CheckBox1).performClick();
        row(list, 2).findViewById(R.id.CheckBox1).performClick();
        click(main, R.id.ButtonRemoveAll);
        Hosts.waitUntil(() -> list.getCount() == 1);
        assertEquals("TV", device.state().getJSONArray("Devices").getJSONObject(0).getString("Name"));
        assertEquals(1, device.state().getJSONArray("Devices").length());
    }

    @Test
    public void relaysAndInputs() throws Exception {
        device.put("Inputs", new JSONArray("[1,0]"));
        open();
        click(main, R.id.TextViewRelays);
        View tab = Screens.tab(main, RelaysFragment.class);
        Hosts.waitUntil(() -> image(tab.findViewById(R.id.ImageInput1)) == R.drawable.input_on);
        assertEquals(R.drawable.input_off, image(tab.findViewById(R.id.ImageInput2)));
        tab.findViewById(R.id.ImageViewKey2).performClick();
        Hosts.waitUntil(() -> image(tab.findViewById(R.id.ImageViewKey2)) == R.drawable.normally_open);
        assertEquals("[false,true,false,false]", device.state().getJSONObject("Relays").getJSONArray("State").toString());
        tab.findViewById(R.id.TextView3).performClick();
        DialogEditRelay dialog = (DialogEditRelay) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Siren");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("10");
        dialog.findViewById(R.id.ItemON).performClick();
        dialog.findViewById(R.id.Button1).performClick();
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
        click(main, R.id.TextViewAutomation);
        JSONObject scenario = Screens.addScenario(main, Screens.tab(main, AutomationFragment.class), device,
                AddScenarioActivity.class, wizard -> {
                    click(wizard, R.id.TextViewZone);
                    ListView zones = wizard.findViewById(R.id.ListView1);
                    row(zones, 1).findViewById(R.id.TextView1).performClick(); // Window
                    shadowOf(Looper.getMainLooper()).idle();
                    click(wizard, R.id.TextViewDevices);
                    ListView appliances = wizard.findViewById(R.id.ListView1);
                    Hosts.waitUntil(() -> appliances.getCount() == 3);
                    row(appliances, 0).findViewById(R.id.TextViewOn).performClick(); // TV on
                    shadowOf(Looper.getMainLooper()).idle();
                });
        assertEquals("{\"Ty\":1,\"I\":5}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":6,\"I\":2}", scenario.getJSONObject("E").toString());
    }

    /** The scenario's index (42) is not its place in the list (0), which the inline edits must not send. */
    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        device.put("Scenario", new JSONArray("[{\"N\":\"Away\",\"En\":true,\"D\":0,\"I\":42,"
                + "\"C\":{\"Ty\":7,\"S\":0},\"E\":{\"Ty\":2,\"R\":170}}]"));
        open();
        click(main, R.id.TextViewAutomation);
        View tab = Screens.tab(main, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(tab) == 1);
        Screens.editScenario(main, tab, device, ActivityAsaPackEditScenario.class);
    }

    @Test
    public void anApplianceThatAScenarioSwitchesIsNotDeleted() throws Exception {
        device.put("Devices", new JSONArray(DEVICES));
        device.put("Scenario", new JSONArray("[{\"N\":\"Night\",\"En\":true,\"D\":0,\"I\":9,"
                + "\"C\":{\"Ty\":7,\"S\":0},\"E\":{\"Ty\":7,\"I\":6}}]"));
        open();
        click(main, R.id.TextViewAutomation);
        View automation = Screens.tab(main, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(automation) == 1);
        ListView list = devicesTab(1).findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> list.getCount() == 3);
        row(list, 2).findViewById(R.id.ImageViewDelete).performClick(); // Lamp (6): used
        assertEquals("This device_black is used in automation", ShadowToast.getTextOfLatestToast());
        row(list, 1).findViewById(R.id.ImageViewDelete).performClick(); // Fan (4): free
        Hosts.waitUntil(() -> list.getCount() == 2);
        assertEquals(2, device.state().getJSONArray("Devices").length());
    }

    @Test
    public void settingsScreen() throws Exception {
        JSONObject climate = device.state().getJSONObject("Climate");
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
        assertEquals(30, volume.getProgress());
        volume.setProgress(50);
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        Screens.until(() -> device.info().getInt("Volume") == 50);
        click(settings, R.id.ButtonSetTime);
        Screens.until(() -> Math.abs(device.state().getLong("ClockOffset")) < 120000);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemoteControls, R.id.TextViewSMSCenter, R.id.TextViewSecurityDelay,
                        R.id.TextViewTouchLock, R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewNotification,
                        R.id.TextViewLocation}, ActivityAsapackRemotes.class, ActivityAsapackSMS.class,
                ActivityAsapackSettingsSecurityDelay.class, ActivityAsapackSettingsTouchLock.class, ActivitySettingsUpdate.class,
                ActivitySettingAutoWiFiRestart.class, ActivityAsapackSettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void keyfobs() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewRemoteControls);
        Activity remotes = next(settings, ActivityAsapackRemotes.class);
        EditText key2 = remotes.findViewById(R.id.EditText2), key3 = remotes.findViewById(R.id.EditText3);
        Hosts.waitUntil(() -> key3.getText().toString().equals("Key 3"));
        click(remotes, R.id.ImageViewAdd2);
        Hosts.waitUntil(() -> key2.getCurrentTextColor() == 0xff000000);
        assertTrue(device.state().getJSONArray("Keyfobs").getJSONObject(1).getBoolean("Enabled"));
        click(remotes, R.id.ImageViewRemove2);
        key3.setText("Gate");
        key3.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screens.until(() -> device.state().getJSONArray("Keyfobs").getJSONObject(2).getString("Name").equals("Gate"));
        assertFalse(device.state().getJSONArray("Keyfobs").getJSONObject(1).getBoolean("Enabled"));
        Hosts.waitUntil(() -> key2.getCurrentTextColor() == 0xffaaaaaa);
    }

    @Test
    public void smsSettingsAndTheSimMode() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewSMSCenter);
        Activity sms = next(settings, ActivityAsapackSMS.class);
        TextView home = sms.findViewById(R.id.TextViewHome).findViewById(R.id.tpTextView1);
        Hosts.waitUntil(() -> Screens.textColor(sms.findViewById(R.id.TextViewArm), R.id.tpTextView1) == 0xFF000000);
        click(sms, R.id.TextViewHome);
        Hosts.waitUntil(() -> home.getCurrentTextColor() == 0xFF000000);
        assertTrue(device.state().getJSONObject("SMS").getBoolean("Home"));
        ((EditText) sms.findViewById(R.id.EditTextContact)).setText("09121112233");
        click(sms, R.id.ButtonDown);
        ListView numbers = sms.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> numbers.getCount() == 1);
        assertEquals("+989121112233", device.state().getJSONObject("SMS").getJSONArray("Numbers").getString(0));
        row(numbers, 0).findViewById(R.id.TextView1).dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1000, 1, 0));
        answer(null);
        Hosts.waitUntil(() -> numbers.getCount() == 0);
        click(sms, R.id.TextViewSMS);
        answer(null);
        Screens.until(() -> device.info().getBoolean("SMSmode"));
        assertTrue(sms.isFinishing());
    }

    @Test
    public void securityDelayAndTouchLock() throws Exception {
        JSONObject reminder = device.state().getJSONObject("Reminder");
        reminder.getJSONObject("Delay").put("Arm", 30);
        device.put("Reminder", reminder);
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewSecurityDelay);
        Activity delay = next(settings, ActivityAsapackSettingsSecurityDelay.class);
        EditText arm = delay.findViewById(R.id.EditTextArm);
        Hosts.waitUntil(() -> arm.getText().toString().equals("30"));
        arm.setText("20");
        click(delay, R.id.CheckBoxDisarm);
        click(delay, R.id.ButtonApply);
        Screens.until(() -> device.state().getJSONObject("Reminder").getJSONObject("Delay").getInt("Arm") == 20);
        assertTrue(device.state().getJSONObject("Reminder").getJSONObject("Alarm").getBoolean("Disarm"));
        click(settings, R.id.TextViewTouchLock);
        Activity lock = next(settings, ActivityAsapackSettingsTouchLock.class);
        Hosts.waitUntil(() -> image(lock.findViewById(R.id.ImageHome)) == R.drawable.home_off);
        click(lock, R.id.ImageHome); // Home no longer unlocks
        Screens.until(() -> device.state().getJSONObject("Lock").getInt("Unlock") == 7);
        Hosts.waitUntil(() -> image(lock.findViewById(R.id.ImageHome)) == R.drawable.home_disable);
    }

    @Test
    public void notificationSettingsDecideWhatStatusAndRelayRepliesShow() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityAsapackSettingNotification.class);
        click(screen, R.id.ImageViewArm); // disabled -> on
        click(screen, R.id.ImageViewRelay1);
        click(screen, R.id.ButtonSave);
        controller.pause(); // notifications are on while the panel's screen is away
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        click(main, R.id.ImageViewHome); // Home: no notification set
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewHome)) == R.drawable.home_on);
        click(main, R.id.ImageViewArm);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Arm is turned On", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
        click(main, R.id.TextViewRelays);
        View tab = Screens.tab(main, RelaysFragment.class);
        tab.findViewById(R.id.ImageViewKey1).performClick();
        Hosts.waitUntil(() -> shadowOf(manager).size() == 2);
        assertEquals("Relay 1 Is turned On", shadowOf(manager).getAllNotifications().get(1).extras.getString("android.text"));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        MainActivity.initialized = false;
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityAsapack.class, Hosts.shortcut(ActivityAsapack.class, TYPE, MAC, IP)).setup(saved);
        assertEquals("Application should be restarted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertFalse(MainActivity.initialized);
    }
}
