package com.prinorix.asaneh.module_nsp51;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.MQTTService;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityNSP51Test extends DeviceScreenTest<ActivityNSP51> {
    private static final String MAC = "A0B1C2D3E4D1", IP = "127.0.3.4", TYPE = "NS-P51";
    /**
     * The Night scenario has id 44, which the play-another test expects in its event.
     */
    private static final String NIGHT = "[{\"N\":\"Night\",\"En\":true,\"D\":0,\"I\":44,\"C\":{\"Ty\":6,\"T\":60,\"C\":0},\"E\":{\"Ty\":1,\"R\":10880}}]";
    /**
     * Started only by the online test and null otherwise, which closeTheCloud checks.
     */
    private Cloud cloud;
    private View mainTab;

    public ActivityNSP51Test() {
        super(ActivityNSP51.class, TYPE, MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for start()'s replies to name the relays. */
    private void open() {
        open(Screens.holding(this::named));
    }

    /**
     * Each poll looks up the main tab again and stores it in mainTab before checking its first
     * relay name.
     */
    private boolean named() {
        mainTab = Screens.tab(main, MainFragment.class);
        return Screens.text(mainTab, R.id.TextViewR1).equals("Relay 1");
    }

    @After
    public void closeTheCloud() {
        if (cloud != null) cloud.close();
    }

    /** Opens the device screen with the Night scenario stored, and returns the Automation tab once it lists it. */
    private View night() throws Exception {
        // The scenario is stored before the screen opens, so the first load lists it.
        device.put("Scenario", new JSONArray(NIGHT));
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        until(() -> Screens.count(tab) == 1);
        return tab;
    }

    private Activity settings() {
        return Screens.follow(main, R.id.TextViewSettings, ActivityNSP51Setting.class);
    }

    @Test
    public void relaysSwitchAndTheClockShowsTheTemperature() throws Exception {
        open();
        until(() -> Screens.text(mainTab, R.id.TextViewTemperature).equals("30 °Celsius"));
        // ImageView3 is relay 2 and is stored at index 2 of Relays, while relay 1 is at index 1.
        mainTab.findViewById(R.id.ImageView3).performClick(); // relay 2
        until(() -> Screens.image(mainTab.findViewById(R.id.ImageView3)) == R.drawable.normally_open);
        assertTrue(device.state().getJSONArray("Relays").getJSONObject(2).getBoolean("State"));
    }

    @Test
    public void relayMenuEditsNameAndBackTime() throws Exception {
        open();
        mainTab.findViewById(R.id.ImageViewRelay2Menu).performClick(); // relay 1, the row under the main one
        Screens.relayDialog(Dialog.class, "Pump", "30");
        until(() -> Screens.text(mainTab, R.id.TextViewR2).equals("Pump"));
        assertEquals(View.VISIBLE, mainTab.findViewById(R.id.ImageViewBack2).getVisibility());
        // TextViewR1 still reads Relay 1, so the edit reached only the row it was opened from.
        assertEquals("Relay 1", Screens.text(mainTab, R.id.TextViewR1));
        assertEquals(30, device.state().getJSONArray("Relays").getJSONObject(1).getInt("BackTime"));
    }

    @Test
    public void rfCodesAndTransmit() throws Exception {
        open();
        Screens.rfCodesAndTransmit(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
        // The Transmitted toast follows the send that the helper makes.
        until(() -> "Transmitted".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scenarioOnVoltageCanPlayAnother() throws Exception {
        View tab = night();
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewVoltage);
            click(wizard, R.id.RadioHigh);
            click(wizard, R.id.ButtonOK);
            click(wizard, R.id.TextViewScenarioPlay); // offered for a voltage condition
            Screens.itemView((ListView) wizard.findViewById(R.id.ListView1), 0).performClick();
        });
        // High voltage gives condition Ty 4 with V 2, and playing the first listed scenario,
        // Night, stores event Ty 2 with S 44.
        assertEquals(4, scenario.getJSONObject("C").getInt("Ty"));
        assertEquals(2, scenario.getJSONObject("C").getInt("V"));
        assertEquals("{\"Ty\":2,\"S\":44}", scenario.getJSONObject("E").toString());
    }

    /** Outside a schedule a relay's taps reach toggle (3): one tap from the default 2. */
    @Test
    public void scenarioOnVoltageCanToggleARelay() throws Exception {
        View tab = night();
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            Screens.clicks(wizard, R.id.TextViewVoltage, R.id.RadioHigh, R.id.ButtonOK, R.id.TextViewRelay, R.id.ImageViewMain, R.id.Button1);
        });
        // Read as 16 bits, 60032 is 1110101010000000, whose top five bit pairs 11, 10, 10, 10, 10
        // give the noted {3,2,2,2,2}.
        assertEquals("{\"Ty\":1,\"R\":60032}", scenario.getJSONObject("E").toString()); // relays {3,2,2,2,2}
    }

    @Test
    public void scenarioRowsAreEditedPlayedAndDeleted() throws Exception {
        View tab = night(); // sets main
        Screens.editScenario(main, tab, device, ActivityNSP51EditScenario.class);
    }

    /** A schedule over another one's single minute (10:00) conflicts with it, also one wrapping past midnight. */
    @Test
    public void aScheduleOverASingleMinuteConflicts() throws Exception {
        // ST and ET are minutes of the day, so 600 is 10:00; the format fills in name, id, start
        // and end, and the stored scenario starts and ends at 600.
        String scenario = "{\"N\":\"%s\",\"En\":true,\"D\":0,\"I\":%d,\"C\":{\"Ty\":7,\"ST\":%d,\"ET\":%d,\"D\":127},\"E\":{\"Ty\":1,\"R\":10880}}";
        device.put("Scenario", new JSONArray("[" + String.format(scenario, "Ten", 4, 600, 600) + "]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        until(() -> Screens.count(tab) == 1);
        // isConflicted is called on the app's own NSP51 object for this MAC, which holds the
        // loaded scenario.
        ScenarioObject scenarios = ((NSP51) ((com.prinorix.asaneh.app.Asaneh) main.getApplication()).getDevice(MAC)).ScenarioO;
        // 9:00 to 11:00 (540 to 660) covers 10:00.
        assertTrue(scenarios.isConflicted(new ScenarioObject.Scenario(String.format(scenario, "Day", 5, 540, 660))));
        // 22:00 to 11:00 (1320 to 660) wraps past midnight and still covers 10:00.
        assertTrue(scenarios.isConflicted(new ScenarioObject.Scenario(String.format(scenario, "Day", 5, 1320, 660))));
        // 11:00 to 12:00 (660 to 720) starts after 10:00, so it does not conflict.
        assertFalse(scenarios.isConflicted(new ScenarioObject.Scenario(String.format(scenario, "Day", 5, 660, 720))));
    }

    @Test
    public void smsAlarmsNumbersAndSimMode() throws Exception {
        open();
        Activity sms = Screens.follow(settings(), R.id.TextViewSMS, ActivityNSP51SettingsSMS.class);
        TextView relays = sms.findViewById(R.id.TextViewRelays);
        // A black label marks an alarm that is on; waiting for Network to turn black first shows
        // the device's SMS reply has been drawn before Relays is clicked.
        until(() -> ((TextView) sms.findViewById(R.id.TextViewNetwork)).getCurrentTextColor() == Color.BLACK);
        relays.performClick();
        until(() -> relays.getCurrentTextColor() == Color.BLACK);
        // Clicking Relays turns its label black and stores SMS Relays true on the device.
        assertTrue(device.state().getJSONObject("SMS").getBoolean("Relays"));
        Screens.smsNumberAndMode(sms, device);
        assertTrue(sms.isFinishing());
        Screens.pull(mainTab.findViewById(R.id.SwipeRefreshLayout1)); // start() asks GetInfo again
        // The app's device reports SMS mode once the refreshed info carries the mode set on the
        // SMS screen.
        until(() -> ((NSP51) ((com.prinorix.asaneh.app.Asaneh) main.getApplication()).getDevice(MAC)).getSmsMode());
    }

    /** A number shorter than the international form is listed as typed. */
    @Test
    public void aShortSmsNumberIsListedAsTyped() throws Exception {
        open();
        Activity sms = Screens.follow(settings(), R.id.TextViewSMS, ActivityNSP51SettingsSMS.class);
        ((EditText) sms.findViewById(R.id.EditTextContact)).setText("110");
        click(sms, R.id.ButtonDown);
        until(() -> Screens.count(sms.getWindow().getDecorView()) == 1);
        assertEquals("110", Screens.text(Screens.row(sms.getWindow().getDecorView(), 0), R.id.TextView1));
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        Activity settings = settings();
        Screens.setClock(settings, R.id.ButtonSetTime, device);
        Screens.linksAfter(settings, MAC, R.id.TextViewRemote, ActivitySettingsRemote.class, ActivityNSP51SettingNotification.class);
    }

    @Test
    public void remotesArePairedAndRemoved() throws Exception {
        open();
        Screens.remotesFrom(settings(), device);
    }

    /** Online, not on the local network: the local module stops and one that the cloud's broker serves takes its place. */
    @Test
    public void onlineInputAndPowerShowAndNotifyAsSet() throws Exception {
        standIn.stop();
        String user = "nsp51@example.com";
        cloud = Cloud.start(user, "secret");
        String password = cloud.server.mqttPassword(user);
        standIn = new DeviceStandIn("ssl://" + cloud.broker.getHost() + ":" + cloud.broker.getPort(), user, password, null);
        device = standIn.play(TYPE, MAC, MAC, null);
        standIn.start();
        Context app = RuntimeEnvironment.getApplication();
        // The user is stored under Gmail in the app's shared preferences, named after the package,
        // before the screen starts.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("Gmail", user).commit();
        MQTTService service = cloud.bindMqtt();
        // A one-element array lets the anonymous listener record the connection state that until()
        // reads.
        boolean[] up = {false};
        service.setListener(new MQTTService.InterfaceMQTTService() {
            public void onMessage(String topic, String message) {
            }

            public void onConnection(boolean state) {
                up[0] = state;
            }
        });
        // Starts the service with the user, password, broker host and port, then waits until the
        // listener sees the connection up.
        service.onStartCommand(new Intent().putExtra("user", user).putExtra("password", password)
                .putExtra("server", cloud.broker.getHost()).putExtra("port", cloud.broker.getPort()), 0, 1);
        until(() -> up[0]);
        // The screen is built directly from an intent carrying MAC and Type, not through open().
        controller = Robolectric.buildActivity(ActivityNSP51.class, new Intent(app, ActivityNSP51.class).putExtra("MAC", MAC).putExtra("Type", TYPE)).setup();
        main = controller.get();
        // Lets the main looper run 1100 ms of posted work before the relay names are polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        until(this::named);
        Hosts.settle();
        until(() -> Screens.text(mainTab, R.id.TextViewInput).equals("Input is active") && Screens.text(mainTab, R.id.TextViewWatt).equals("0 Watt"));

        Screens.notifyOn(settings(), ActivityNSP51SettingNotification.class, R.id.ImageViewInput, R.id.ImageViewElectrical);
        controller.pause();
        mainTab.findViewById(R.id.ImageViewMain).performClick(); // the load changes: the device reports
        // The 300 Watt and 220 Volt come from the device's report after the switch.
        until(() -> Screens.text(mainTab, R.id.TextViewWatt).equals("300 Watt"));
        assertEquals("220 Volt", Screens.text(mainTab, R.id.TextViewVoltage));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = new ArrayList<>();
        // Each poll rebuilds the list from every notification on the Devices channel, so repeated
        // polls never count one twice, and polling stops once exactly two are found.
        until(() -> {
            texts.clear();
            for (Notification n : shadowOf(manager).getAllNotifications())
                if ("Devices".equals(n.getChannelId())) texts.add(n.extras.getString(Notification.EXTRA_TEXT));
            return texts.size() == 2;
        });
        // The input notification comes first and the electrical one, starting with the voltage,
        // second.
        assertEquals("Input Is turned On", texts.get(0));
        assertTrue(texts.get(1).startsWith("Voltage: 220 Volt"));
    }

    @Test
    public void restoredWithoutTheAppOffersARestart() {
        Screens.asksForARestart(ActivityNSP51.class, TYPE, MAC, IP);
    }
}
