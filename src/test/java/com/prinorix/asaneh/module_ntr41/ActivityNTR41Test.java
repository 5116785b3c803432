package com.prinorix.asaneh.module_ntr41;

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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNTR41Test {
    private static final String MAC = "A0B1C2D3E441", TYPE = "NT-R41", IP = "127.0.4.41";
    /** 192.168.1.1 and 192.168.1.2 as the hub writes them. */
    private static final String HALL = "{\"IP\":\"16885952\",\"Type\":\"NS-R81\",\"MAC\":\"AABBCCDDEEFF\",\"Name\":\"Hall\"}",
            GATE = "{\"IP\":\"33663168\",\"Type\":\"NM-R21\",\"MAC\":\"AABBCCDDEE00\",\"Name\":\"Gate\"}";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityNTR41> controller;
    private ActivityNTR41 main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the hub from its shortcut and waits for start()'s GetStatus to draw the relays. */
    private void open() {
        controller = Robolectric.buildActivity(ActivityNTR41.class, Hosts.shortcut(ActivityNTR41.class, TYPE, MAC, IP)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewRelay1)) == R.drawable.light_off);
        Hosts.settle();
    }

    private Activity settings() {
        click(main, R.id.TextViewSettings);
        return next(main, ActivityNTR41Setting.class);
    }

    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** The first EditText in a view tree. */
    private static EditText editText(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    private void relays(String states) throws Exception {
        JSONArray relays = device.state().getJSONArray("Relays");
        for (int i = 0; i < 4; i++)
            relays.getJSONObject(i).put("State", states.charAt(i) - '0');
        device.put("Relays", relays);
    }

    @Test
    public void switchTheFourRelays() throws Exception {
        relays("0010");
        open();
        assertEquals(R.drawable.light_on, image(main.findViewById(R.id.ImageViewRelay3)));
        click(main, R.id.ImageViewRelay2);
        Hosts.waitUntil(() -> image(main.findViewById(R.id.ImageViewRelay2)) == R.drawable.light_on);
        assertEquals(1, device.state().getJSONArray("Relays").getJSONObject(1).getInt("State"));
        TextView time = main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        time.performClick(); // TempTime
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
    }

    @Test
    public void editARelaysNameBackTimeAndPowerOnState() throws Exception {
        open();
        click(main, R.id.TextView2);
        com.prinorix.asaneh.module_smartrelay.DialogEditRelay dialog =
                (com.prinorix.asaneh.module_smartrelay.DialogEditRelay) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Pump");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("30");
        dialog.findViewById(R.id.ImageViewLastState).performClick(); // 2 -> 0
        dialog.findViewById(R.id.Button1).performClick();
        Hosts.waitUntil(() -> Screens.text(main.findViewById(R.id.TextView2), R.id.tpTextView1).startsWith("Pump"));
        JSONObject relay = device.state().getJSONArray("Relays").getJSONObject(1);
        assertEquals(30, relay.getInt("BackTime"));
        assertEquals(0, relay.getInt("LastState"));
    }

    @Test
    public void subModulesListSearchAndRename() throws Exception {
        device.put("Modules", new JSONArray("[" + HALL + "]"));
        device.put("Nearby", new JSONArray("[" + GATE + "]"));
        open();
        click(main, R.id.TextViewMain);
        View tab = Screens.tab(main, MainFragment.class);
        ListView modules = tab.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> modules.getCount() == 1);
        assertEquals("192.168.1.1", Screens.text(row(modules, 0), R.id.TextView2));
        tab.findViewById(R.id.ButtonSearch).performClick();
        Hosts.waitUntil(() -> modules.getCount() == 2);
        assertEquals("Gate", Screens.text(row(modules, 1), R.id.TextView1));
        row(modules, 0).findViewById(R.id.ImageView2).performClick();
        androidx.appcompat.app.AlertDialog rename = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        editText(rename.getWindow().getDecorView()).setText("Porch");
        rename.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.until(() -> device.state().getJSONArray("Modules").getJSONObject(0).getString("Name").equals("Porch"));
        tab.findViewById(R.id.ButtonRefresh).performClick();
        Hosts.waitUntil(() -> Screens.text(row(modules, 0), R.id.TextView1).equals("Porch"));
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        click(main, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(main, RFButtonFragment.class), device);
    }

    /** A command for a sub-module, shown in the list with the state it was given (relay 1 on). */
    @Test
    public void createAScenarioThatCommandsASubModule() throws Exception {
        device.put("Modules", new JSONArray("[" + HALL + "]"));
        open();
        click(main, R.id.TextViewAutomation);
        View tab = Screens.tab(main, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewTemperature);
            click(wizard, R.id.Button1); // = 20 °C
            click(wizard, R.id.TextViewOthers);
            click(wizard, R.id.FloatingActionButtonAdd);
            ShadowActivity.IntentForResult started = shadowOf(wizard).getNextStartedActivityForResult();
            AddCommandActivity command = Robolectric.buildActivity(AddCommandActivity.class, started.intent).setup().get();
            ListView modules = command.findViewById(R.id.ListView1);
            row(modules, 0).performClick();
            for (int i = 0; i < 3; i++)
                click(command, R.id.Image1); // no change -> toggle -> off -> on
            click(command, R.id.ButtonNext);
            shadowOf(wizard).receiveResult(started.intent, shadowOf(command).getResultCode(), shadowOf(command).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((ListView) wizard.findViewById(R.id.ListView1)).getCount());
            click(wizard, R.id.ButtonNext);
        });
        assertEquals("{\"Ty\":5,\"T\":20,\"O\":3}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":4,\"C\":[{\"V\":27306,\"T\":\"NS-R81\",\"M\":\"AABBCCDDEEFF\"}]}", scenario.getJSONObject("E").toString());
        ViewGroup commands = Screens.row(tab, 0).findViewById(R.id.LinearLayout1);
        assertEquals(R.drawable.normally_open, image(commands.getChildAt(0).findViewById(R.id.Image1)));
    }

    @Test
    public void editPlayAndDeleteAScheduledScenario() throws Exception {
        device.put("Scenario", new JSONArray("[{\"N\":\"Day\",\"En\":true,\"D\":0,\"I\":12,"
                + "\"C\":{\"Ty\":3,\"ST\":480,\"ET\":1200,\"D\":127},\"E\":{\"Ty\":1,\"R\":170}}]"));
        open();
        click(main, R.id.TextViewAutomation);
        View tab = Screens.tab(main, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(tab) == 1);
        assertEquals("08:00", Screens.text(Screens.row(tab, 0).findViewById(R.id.TextViewStartTime), R.id.tpTextView1));
        Screens.editScenario(main, tab, device, ActivityNTR41EditScenario.class);
    }

    @Test
    public void wizardShowsEachConditionAndStepsBackToIt() {
        open();
        Intent intent = new Intent(main, AddScenarioActivity.class).putExtra("MAC", MAC);
        AddScenarioActivity wizard = Robolectric.buildActivity(AddScenarioActivity.class, intent).setup().get();
        for (int type : new int[]{R.id.TextViewSchedule, R.id.TextViewCirculate}) {
            click(wizard, type);
            wizard.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(wizard, R.id.TextViewTemperature);
        click(wizard, R.id.Button1);
        wizard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.FrameLayout1) instanceof AddScenarioConditionTemperature);
    }

    @Test
    public void settingsScreenSetsTheLight() throws Exception {
        device.put("Light", new JSONObject("{\"AutoDark\":true,\"MaxLight\":60}"));
        open();
        AppNTR41 hub = (AppNTR41) ((Asaneh) main.getApplication()).getDevice(MAC);
        Activity settings = settings();
        CheckBox auto = settings.findViewById(R.id.CheckBoxAutoLight);
        assertTrue(auto.isChecked());
        assertEquals(40, ((android.widget.SeekBar) settings.findViewById(R.id.SeekBarMaxLight)).getProgress());
        auto.performClick();
        Screens.until(() -> !device.state().getJSONObject("Light").getBoolean("AutoDark"));
        Hosts.waitUntil(() -> !hub.getAutoLight()); // the Light.Set reply
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewThermometer,
                        R.id.TextViewWIFI, R.id.TextViewNotification}, ActivitySettingsUpdate.class, ActivityNTR41SettingRemote.class,
                ActivityNTR41SettingThermometer.class, ActivitySettingAutoWiFiRestart.class, ActivityNTR41SettingNotification.class);
    }

    @Test
    public void pairCopyAndRemoveRemoteButtons() throws Exception {
        device.put("Remote41", device.state().getJSONObject("Remote41").put("ON2", true));
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Activity remote = next(settings, ActivityNTR41SettingRemote.class);
        View on1 = remote.findViewById(R.id.ButtonWaterON), off1 = remote.findViewById(R.id.ButtonWaterOFF),
                on2 = remote.findViewById(R.id.ButtonFanON);
        Hosts.waitUntil(() -> shadowOf(on2.getBackground()).getCreatedFromResId() == R.drawable.button1);
        Screens.menu(on1, 1); // pair relay 1 ON
        Hosts.waitUntil(() -> shadowOf(on1.getBackground()).getCreatedFromResId() == R.drawable.button1);
        Screens.menu(off1, 2); // relay 1 OFF: same as ON
        Hosts.waitUntil(() -> shadowOf(off1.getBackground()).getCreatedFromResId() == R.drawable.button1);
        Screens.menu(on2, 3); // remove relay 2 ON
        Hosts.waitUntil(() -> shadowOf(on2.getBackground()).getCreatedFromResId() == R.drawable.button_pressed);
        assertEquals("{\"ON1\":true,\"OFF1\":true,\"ON2\":false,\"OFF2\":false,\"ON3\":false,\"OFF3\":false,\"ON4\":false,\"OFF4\":false}",
                device.state().getJSONObject("Remote41").toString());
        device.put("RemotePressed", false);
        Screens.menu(remote.findViewById(R.id.ButtonSpeedON), 1);
        Hosts.waitUntil(() -> "Canceled".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thermometerCalibration() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewThermometer);
        Activity thermometer = next(settings, ActivityNTR41SettingThermometer.class);
        EditText bias = thermometer.findViewById(R.id.EditTextDefault);
        Hosts.waitUntil(() -> bias.getText().toString().equals("10"));
        click(thermometer, R.id.ButtonIncDefault);
        click(thermometer, R.id.ButtonApply);
        Screens.until(() -> device.state().getJSONObject("Thermometer").getInt("BiasA") == 11);
        Hosts.waitUntil(() -> "Applied".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void notificationSettingsDecideWhatGetStatusShows() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityNTR41SettingNotification.class);
        click(screen, R.id.ImageViewRelay2); // disabled -> on
        click(screen, R.id.ButtonSave);
        controller.pause(); // notifications are on while the hub's screen is away
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        click(main, R.id.ImageViewRelay2);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Relay 2 Is turned On", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        MainActivity.initialized = false;
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityNTR41.class, Hosts.shortcut(ActivityNTR41.class, TYPE, MAC, IP)).setup(saved);
        assertEquals("Application should be restarted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertFalse(MainActivity.initialized);
    }
}
