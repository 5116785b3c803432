package com.prinorix.asaneh.module_ntr21;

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
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.prinorix.asaneh.AddScenarioConditionInternet;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNTR21Test {
    private static final String MAC = "A0B1C2D3E421", TYPE = "NT-R22", IP = "127.0.4.21";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityNTR21> controller;
    private ActivityNTR21 main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the device screen from its shortcut and waits for start()'s GetStatus to name the relays. */
    private void open() {
        controller = Robolectric.buildActivity(ActivityNTR21.class, Hosts.shortcut(ActivityNTR21.class, TYPE, MAC, IP)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.waitUntil(() -> label(R.id.TextViewKey1).equals("Relay 1"));
        Hosts.settle();
    }

    private String label(int id) {
        return Screens.text(main.findViewById(id), R.id.tpTextView1);
    }

    private Activity settings() {
        click(main, R.id.TextViewSettings);
        return next(main, ActivityNTR21Setting.class);
    }

    @Test
    public void switchRelaysAndSeeRelaysAndInputs() throws Exception {
        device.put("Input", new JSONArray("[1,0]"));
        open();
        TextView time = main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageInput1)) == R.drawable.input_on);
        assertEquals(R.drawable.input_off, image(main.findViewById(R.id.ImageInput2)));
        click(main, R.id.ImageViewKey2);
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewKey2)) == R.drawable.normally_open);
        assertTrue(device.state().getJSONArray("State").getBoolean(1));
        assertEquals(R.drawable.normally_close, image(main.findViewById(R.id.ImageViewKey1)));
    }

    @Test
    public void editARelaysNameBackTimeAndPowerOnMode() throws Exception {
        open();
        click(main, R.id.TextViewKey1);
        DialogEditRelay dialog = (DialogEditRelay) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Pump");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("30");
        dialog.findViewById(R.id.RadioButton2).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        Hosts.waitUntil(() -> label(R.id.TextViewKey1).equals("Pump"));
        JSONObject s = device.state();
        assertEquals(30, s.getJSONArray("Back").getInt(0));
        assertEquals(1, s.getJSONArray("LastMode").getInt(0));
    }

    /** The app echoes every lock change that GetInfo shows, on its own connection, so each step waits for the last. */
    @Test
    public void childLockFollowsTheDeviceAndSwitches() throws Exception {
        open();
        SwitchCompat lock = main.findViewById(R.id.SwitchLock);
        lock.performClick();
        Screens.until(() -> device.info().getBoolean("ChildLock"));
        device.info().put("ChildLock", false);
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> !lock.isChecked());
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        click(main, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(main, RFButtonFragment.class), device);
    }

    @Test
    public void createAScenarioOnTheInternetCondition() throws Exception {
        open();
        click(main, R.id.TextViewAutomation);
        View tab = Screens.tab(main, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewInternet);
            click(wizard, R.id.ImageView1); // disconnected -> connected
            click(wizard, R.id.Button1);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView1); // relay 1: no change -> toggle
            click(wizard, R.id.Button1);
        });
        assertEquals("{\"Ty\":5,\"I\":true}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"R\":14}", scenario.getJSONObject("E").toString());
        // the row shows the condition as the device stored it
        Hosts.waitUntil(() -> image(Screens.row(tab, 0).findViewById(R.id.ConditionView1).findViewById(R.id.ImageView1)) == R.drawable.internet_blue);
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        device.put("Scenario", new JSONArray("[{\"N\":\"Day\",\"En\":true,\"D\":0,\"I\":42,"
                + "\"C\":{\"Ty\":3,\"ST\":480,\"ET\":1200,\"L1\":10,\"L2\":20,\"C\":0,\"T\":0},\"E\":{\"Ty\":1,\"R1\":4,\"R2\":1}}]"));
        open();
        click(main, R.id.TextViewAutomation);
        View tab = Screens.tab(main, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(tab) == 1);
        Screens.editScenario(main, tab, device, ActivityNTR21EditScenario.class);
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        device.put("ClockOffset", 3 * 3600000L);
        Activity settings = settings();
        click(settings, R.id.ButtonTime);
        Screens.until(() -> Math.abs(device.state().getLong("ClockOffset")) < 120000);
        AppNTR21 app = (AppNTR21) ((Asaneh) main.getApplication()).getDevice(MAC);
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
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), device);
    }

    /** Also: an input push comes on the network thread, and the screen redraws it there without a crash. */
    @Test
    public void notificationSettingsDecideWhatStatusAndInputPushesShowAndTheWidgetHearsOfIt() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityNTR21SettingNotification.class);
        click(screen, R.id.ImageViewKey1); // disabled -> on
        for (int i = 0; i < 3; i++)
            click(screen, R.id.ImageViewInput1); // disabled -> toggle
        click(screen, R.id.ButtonSave);
        controller.pause(); // notifications are on while the device screen is away
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        click(main, R.id.ImageViewKey1);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Relay 1 Is turned On", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
        Intent widget = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if ("android.com.asaneh.action.APPWIDGET_UPDATE".equals(intent.getAction()))
                widget = intent;
        assertEquals(MAC, widget.getStringExtra("MAC"));
        assertEquals(1, widget.getIntExtra("Relay1", -1));
        assertEquals(2, widget.getIntExtra("Relay2", -1));
        Asaneh asaneh = (Asaneh) main.getApplication();
        Thread push = new Thread(() -> asaneh.process(MAC, IP, "Input.Changed", "{\"Index\":1,\"Value\":1}"));
        push.start();
        push.join();
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageInput1)) == R.drawable.input_on);
        assertEquals(2, shadowOf(manager).size());
        assertEquals("Input 1 Is turned On", shadowOf(manager).getAllNotifications().get(1).extras.getString("android.text"));
    }

    @Test
    public void wizardStepsBackToTheInternetCondition() {
        open();
        Intent intent = new Intent(main, AddScenarioActivity.class).putExtra("MAC", MAC);
        AddScenarioActivity wizard = Robolectric.buildActivity(AddScenarioActivity.class, intent).setup().get();
        click(wizard, R.id.TextViewInternet);
        click(wizard, R.id.Button1);
        wizard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.FrameLayout1) instanceof AddScenarioConditionInternet);
        assertFalse(wizard.isFinishing());
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        MainActivity.initialized = false;
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityNTR21.class, Hosts.shortcut(ActivityNTR21.class, TYPE, MAC, IP)).setup(saved);
        assertEquals("Application should be restarted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
