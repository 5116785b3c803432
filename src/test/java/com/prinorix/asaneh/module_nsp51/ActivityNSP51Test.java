package com.prinorix.asaneh.module_nsp51;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityNSP51Test {
    private static final String MAC = "A0B1C2D3E4D1", IP = "127.0.3.4", TYPE = "NS-P51";
    private static final String NIGHT = "[{\"N\":\"Night\",\"En\":true,\"D\":0,\"I\":44,\"C\":{\"Ty\":6,\"T\":60,\"C\":0},\"E\":{\"Ty\":1,\"R\":10880}}]";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private Cloud cloud;
    private ActivityController<ActivityNSP51> controller;
    private ActivityNSP51 activity;
    private View main;

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(ActivityNSP51.class, intent).setup();
        activity = controller.get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main = Screens.tab(activity, MainFragment.class);
        until(() -> Screens.text(main, R.id.TextViewR1).equals("Relay 1"));
        Hosts.settle();
    }

    private void openLocal() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        module = standIn.module(MAC);
        open(Hosts.shortcut(ActivityNSP51.class, TYPE, MAC, IP));
    }

    @After
    public void tearDown() {
        if (standIn != null) standIn.stop();
        if (cloud != null) cloud.close();
    }

    private Activity settings() {
        click(activity, R.id.TextViewSettings);
        return next(activity, ActivityNSP51Setting.class);
    }

    @Test
    public void relaysSwitchAndTheClockShowsTheTemperature() throws Exception {
        openLocal();
        until(() -> Screens.text(main, R.id.TextViewTemperature).equals("30 °Celsius"));
        main.findViewById(R.id.ImageView3).performClick(); // relay 2
        until(() -> Screens.image(main.findViewById(R.id.ImageView3)) == R.drawable.normally_open);
        assertTrue(module.state().getJSONArray("Relays").getJSONObject(2).getBoolean("State"));
    }

    @Test
    public void relayMenuEditsNameAndBackTime() throws Exception {
        openLocal();
        main.findViewById(R.id.ImageViewRelay2Menu).performClick(); // relay 1, the row under the main one
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Pump");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("30");
        dialog.findViewById(R.id.Button1).performClick();
        until(() -> Screens.text(main, R.id.TextViewR2).equals("Pump"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ImageViewBack2).getVisibility());
        assertEquals("Relay 1", Screens.text(main, R.id.TextViewR1));
        assertEquals(30, module.state().getJSONArray("Relays").getJSONObject(1).getInt("BackTime"));
    }

    @Test
    public void rfCodesAndTransmit() throws Exception {
        openLocal();
        click(activity, R.id.TextViewRF);
        View tab = Screens.tab(activity, RFButtonFragment.class);
        Screens.rfCodes(tab, module); // ends with the paired code "Bell" (77)
        Screens.row(tab, 0).findViewById(R.id.ImageViewTransmit).performClick();
        Screens.answer(null);
        until(() -> module.state().optInt("Sent") == 77);
        until(() -> "Transmitted".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scenarioOnVoltageCanPlayAnother() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        module = standIn.module(MAC);
        module.put("Scenario", new JSONArray(NIGHT));
        open(Hosts.shortcut(ActivityNSP51.class, TYPE, MAC, IP));
        click(activity, R.id.TextViewAutomation);
        View tab = Screens.tab(activity, AutomationFragment.class);
        until(() -> Screens.count(tab) == 1);
        JSONObject scenario = Screens.addScenario(activity, tab, module, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewVoltage);
            click(wizard, R.id.RadioHigh);
            click(wizard, R.id.ButtonOK);
            click(wizard, R.id.TextViewScenarioPlay); // offered for a voltage condition
            ListView list = wizard.findViewById(R.id.ListView1);
            list.getAdapter().getView(0, null, list).performClick();
        });
        assertEquals(4, scenario.getJSONObject("C").getInt("Ty"));
        assertEquals(2, scenario.getJSONObject("C").getInt("V"));
        assertEquals("{\"Ty\":2,\"S\":44}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void scenarioRowsAreEditedPlayedAndDeleted() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        module = standIn.module(MAC);
        module.put("Scenario", new JSONArray(NIGHT));
        open(Hosts.shortcut(ActivityNSP51.class, TYPE, MAC, IP));
        click(activity, R.id.TextViewAutomation);
        View tab = Screens.tab(activity, AutomationFragment.class);
        until(() -> Screens.count(tab) == 1);
        Screens.editScenario(activity, tab, module, ActivityNSP51EditScenario.class);
    }

    @Test
    public void smsAlarmsNumbersAndSimMode() throws Exception {
        openLocal();
        Activity settings = settings();
        click(settings, R.id.TextViewSMS);
        Activity sms = next(settings, ActivityNSP51SettingsSMS.class);
        TextView relays = sms.findViewById(R.id.TextViewRelays);
        until(() -> ((TextView) sms.findViewById(R.id.TextViewNetwork)).getCurrentTextColor() == Color.BLACK);
        relays.performClick();
        until(() -> relays.getCurrentTextColor() == Color.BLACK);
        assertTrue(module.state().getJSONObject("SMS").getBoolean("Relays"));
        ((EditText) sms.findViewById(R.id.EditTextContact)).setText("09121234567");
        click(sms, R.id.ButtonDown);
        until(() -> Screens.count(sms.getWindow().getDecorView()) == 1);
        assertEquals("+989121234567", module.state().getJSONObject("SMS").getJSONArray("Numbers").getString(0));
        click(sms, R.id.TextViewSMS);
        Screens.answer(null);
        until(() -> module.info().getBoolean("SMSmode"));
        assertTrue(sms.isFinishing());
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1)); // start() asks GetInfo again
        until(() -> ((NSP51) ((com.prinorix.asaneh.app.Asaneh) activity.getApplication()).getDevice(MAC)).getSmsMode());
    }

    @Test
    public void settingsScreen() throws Exception {
        openLocal();
        Activity settings = settings();
        module.put("ClockOffset", 3600000L);
        click(settings, R.id.ButtonSetTime);
        until(() -> Math.abs(module.state().getLong("ClockOffset")) < 120000);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI,
                        R.id.TextViewNotification, R.id.TextViewLocation}, ActivitySettingsRemote.class,
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivityNSP51SettingNotification.class,
                ActivitySettingLocation.class);
    }

    @Test
    public void remotesArePairedAndRemoved() throws Exception {
        openLocal();
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), module);
    }

    @Test
    public void onlineInputAndPowerShowAndNotifyAsSet() throws Exception {
        String user = "nsp51@example.com";
        cloud = Cloud.start(user, "secret");
        String password = cloud.server.mqttPassword(user);
        standIn = new DeviceStandIn("ssl://" + cloud.broker.getHost() + ":" + cloud.broker.getPort(), user, password, null);
        module = standIn.play(TYPE, MAC, MAC, null);
        standIn.start();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("Gmail", user).commit();
        MQTTService service = cloud.bindMqtt();
        boolean[] up = {false};
        service.setListener(new MQTTService.InterfaceMQTTService() {
            public void onMessage(String topic, String message) {
            }

            public void onConnection(boolean state) {
                up[0] = state;
            }
        });
        service.onStartCommand(new Intent().putExtra("user", user).putExtra("password", password)
                .putExtra("server", cloud.broker.getHost()).putExtra("port", cloud.broker.getPort()), 0, 1);
        until(() -> up[0]);
        open(new Intent(app, ActivityNSP51.class).putExtra("MAC", MAC).putExtra("Type", TYPE));
        until(() -> Screens.text(main, R.id.TextViewInput).equals("Input is active") && Screens.text(main, R.id.TextViewWatt).equals("0 Watt"));

        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityNSP51SettingNotification.class);
        click(screen, R.id.ImageViewInput);
        click(screen, R.id.ImageViewElectrical);
        click(screen, R.id.ButtonSave);
        controller.pause();
        main.findViewById(R.id.ImageViewMain).performClick(); // the load changes: the device reports
        until(() -> Screens.text(main, R.id.TextViewWatt).equals("300 Watt"));
        assertEquals("220 Volt", Screens.text(main, R.id.TextViewVoltage));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = new ArrayList<>();
        until(() -> {
            texts.clear();
            for (Notification n : shadowOf(manager).getAllNotifications())
                if ("Devices".equals(n.getChannelId())) texts.add(n.extras.getString(Notification.EXTRA_TEXT));
            return texts.size() == 2;
        });
        assertEquals("Input Is turned On", texts.get(0));
        assertTrue(texts.get(1).startsWith("Voltage: 220 Volt"));
    }

    @Test
    public void restoredWithoutTheAppOffersARestart() {
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityNSP51.class, Hosts.shortcut(ActivityNSP51.class, TYPE, MAC, IP)).setup(saved);
        assertEquals("Application should be restarted",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
    }
}
