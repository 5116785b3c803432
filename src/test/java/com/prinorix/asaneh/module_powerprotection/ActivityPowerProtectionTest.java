package com.prinorix.asaneh.module_powerprotection;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.image;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.app.NumberPickerHigh;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityPowerProtectionTest {
    private static final String MAC = "A0B1C2D3E461", TYPE = "NP-R61", IP = "127.0.4.61";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module device;
    private ActivityController<ActivityPowerProtection> controller;
    private ActivityPowerProtection main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        device = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the device screen from its shortcut and waits for the clock that start()'s GetTime gives. */
    private void open() {
        controller = Robolectric.buildActivity(ActivityPowerProtection.class, Hosts.shortcut(ActivityPowerProtection.class, TYPE, MAC, IP)).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TextView time = main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        Hosts.settle();
    }

    private int outlet(int plug) {
        return image(main.findViewById(plug).findViewById(R.id.ImageView1));
    }

    private TextView voltage() {
        return main.findViewById(R.id.TextViewVoltage).findViewById(R.id.tpTextView1);
    }

    private Activity settings() {
        click(main, R.id.TextViewSettings);
        return next(main, SettingActivity.class);
    }

    @Test
    public void switchOutletsAndRefreshThem() throws Exception {
        JSONArray plugs = device.state().getJSONArray("Plugs");
        plugs.getJSONObject(2).put("State", 1);
        device.put("Plugs", plugs);
        open();
        Hosts.waitUntil(() -> outlet(R.id.Plug3) == R.drawable.outlet_on);
        click(main, R.id.Plug1);
        Hosts.waitUntil(() -> outlet(R.id.Plug1) == R.drawable.outlet_on);
        assertEquals(1, device.state().getJSONArray("Plugs").getJSONObject(0).getInt("State"));
        click(main, R.id.Plug3);
        Hosts.waitUntil(() -> outlet(R.id.Plug3) == R.drawable.outlet_off);
        plugs = device.state().getJSONArray("Plugs");
        plugs.getJSONObject(5).put("State", 1);
        device.put("Plugs", plugs);
        Screens.pull(main.findViewById(R.id.SwiperRefreshLayout1));
        Hosts.waitUntil(() -> outlet(R.id.Plug6) == R.drawable.outlet_on);
    }

    @Test
    public void anOutletsDelayAndPowerOnState() throws Exception {
        open();
        main.findViewById(R.id.Plug2).performLongClick();
        DialogEditPlug dialog = (DialogEditPlug) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("5");
        dialog.findViewById(R.id.RadioButton1).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        View wait = main.findViewById(R.id.Plug2).findViewById(R.id.ImageViewWait);
        Hosts.waitUntil(() -> wait.getVisibility() == View.VISIBLE);
        Screens.until(() -> device.state().getJSONArray("Plugs").getJSONObject(1).getInt("LastState") == 0);
        assertEquals(5, device.state().getJSONArray("Plugs").getJSONObject(1).getInt("Delay"));
    }

    @Test
    public void mainsVoltageIsColouredAgainstTheLimits() throws Exception {
        device.info().put("Voltage", 255);
        open();
        Hosts.waitUntil(() -> voltage().getText().toString().equals("255"));
        assertEquals(0xFFFF0000, voltage().getCurrentTextColor());
        device.info().put("Voltage", 165);
        click(main, R.id.TextViewVoltage);
        Hosts.waitUntil(() -> voltage().getText().toString().equals("165"));
        assertEquals(0xFFAAAA00, voltage().getCurrentTextColor());
        device.info().put("Voltage", 220);
        click(main, R.id.TextViewVoltage);
        Hosts.waitUntil(() -> voltage().getCurrentTextColor() == 0xFF000000);
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        click(main, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(main, RFButtonFragment.class), device);
    }

    @Test
    public void createAScenarioOnHighVoltage() throws Exception {
        open();
        click(main, R.id.TextViewAutomation);
        JSONObject scenario = Screens.addScenario(main, Screens.tab(main, AutomationFragment.class), device,
                AddScenarioActivity.class, wizard -> {
                    click(wizard, R.id.TextViewVoltage);
                    click(wizard, R.id.RadioHigh);
                    click(wizard, R.id.ButtonOK);
                    click(wizard, R.id.TextViewPlug);
                    click(wizard, R.id.ImageView1); // outlet 1: no change -> toggle
                    click(wizard, R.id.Button1);
                });
        assertEquals("{\"Ty\":5,\"V\":2}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"P\":3754}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        device.put("Scenario", new JSONArray("[{\"N\":\"Low\",\"En\":true,\"D\":0,\"I\":9,"
                + "\"C\":{\"Ty\":5,\"V\":0},\"E\":{\"Ty\":1,\"P\":2730}}]"));
        open();
        click(main, R.id.TextViewAutomation);
        View tab = Screens.tab(main, AutomationFragment.class);
        Hosts.waitUntil(() -> Screens.count(tab) == 1);
        Screens.editScenario(main, tab, device, ActivityPowerProtectionEditScenario.class);
    }

    @Test
    public void settingsScreenSetsTheClockAndTheVoltageLimits() throws Exception {
        open();
        device.put("ClockOffset", 3 * 3600000L);
        Activity settings = settings();
        click(settings, R.id.ButtonSetTime);
        Screens.until(() -> Math.abs(device.state().getLong("ClockOffset")) < 120000);
        NumberPickerHigh high = settings.findViewById(R.id.NumberPickerHighVoltage);
        assertEquals(250, high.getValue()); // from GetInfo
        View apply = settings.findViewById(R.id.ButtonApply);
        assertEquals(View.INVISIBLE, apply.getVisibility());
        high.setValue(255); // the user turns the picker
        shadowOf(high).getOnValueChangeListener().onValueChange(high, 250, 255);
        click(settings, R.id.ButtonApply);
        Hosts.waitUntil(() -> apply.getVisibility() == View.INVISIBLE);
        assertEquals(255, device.info().getInt("HighVoltage"));
        assertEquals(170, device.info().getInt("LowVoltage"));
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewNotification,
                        R.id.TextViewLocation}, ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityPowerProtectionSettingNotification.class, ActivitySettingLocation.class);
    }

    /** Also: the voltage push comes on the network thread and is coloured by its status. */
    @Test
    public void notificationSettingsDecideWhatOutletAndVoltagePushesShow() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityPowerProtectionSettingNotification.class);
        click(screen, R.id.ImageViewPlug1); // disabled -> on
        click(screen, R.id.ImageViewVoltage); // disabled -> high
        click(screen, R.id.ButtonSave);
        controller.pause(); // notifications are on while the device screen is away
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        click(main, R.id.Plug1);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Plug1 Is turned On", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
        Asaneh asaneh = (Asaneh) main.getApplication();
        Thread push = new Thread(() -> asaneh.process(MAC, IP, "Voltage", "{\"Voltage\":262,\"Status\":\"High\"}"));
        push.start();
        push.join();
        Hosts.waitUntil(() -> voltage().getText().toString().equals("262"));
        assertEquals(0xFFAA0000, voltage().getCurrentTextColor());
        assertEquals(2, shadowOf(manager).size());
        assertEquals("Voltage Is turned High voltage", shadowOf(manager).getAllNotifications().get(1).extras.getString("android.text"));
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        MainActivity.initialized = false;
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityPowerProtection.class, Hosts.shortcut(ActivityPowerProtection.class, TYPE, MAC, IP)).setup(saved);
        assertEquals("Application should be restarted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
