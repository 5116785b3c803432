package com.prinorix.asaneh.module_nsg12;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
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
public class ActivityIRTest {
    private static final String MAC = "A0B1C2D3E4C1", IP = "127.0.3.3", TYPE = "NS-G12";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<ActivityIR> controller;
    private ActivityIR activity;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        module = standIn.module(MAC);
        module.put("RFCodes", new JSONArray("[{\"Name\":\"Door\",\"RF\":111,\"Type\":3},{\"Name\":\"Gate\",\"RF\":222,\"Type\":4}]"));
    }

    private void open() {
        controller = Robolectric.buildActivity(ActivityIR.class, Hosts.shortcut(ActivityIR.class, TYPE, MAC, IP)).setup();
        activity = controller.get();
        until(() -> Screens.text(activity.getSupportActionBar().getCustomView(), R.id.TextViewHumidity).equals("40%"));
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Cell i of the tab's grid, as its adapter draws it. */
    private static View cell(View tab, int i) {
        AdapterView<?> grid = tab.findViewById(R.id.GridView1);
        return grid.getAdapter().getView(i, null, grid);
    }

    private static int cells(View tab) {
        return ((AdapterView<?>) tab.findViewById(R.id.GridView1)).getCount();
    }

    private Activity settings() {
        click(activity, R.id.ImageViewTimer);
        return next(activity, ActivityIRSettings.class);
    }

    @Test
    public void rfCodesAreAddedSentAndRemoved() throws Exception {
        open();
        View tab = Screens.tab(activity, RFFragment.class);
        until(() -> cells(tab) == 2);
        tab.findViewById(R.id.FloatingActionButtonAdd).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals("RFCode1", ((EditText) add.findViewById(R.id.EditText1)).getText().toString());
        add.findViewById(R.id.ImageView5).performClick();
        add.findViewById(R.id.Button1).performClick();
        until(() -> cells(tab) == 3);
        assertEquals(5, module.state().getJSONArray("RFCodes").getJSONObject(2).getInt("Type"));
        cell(tab, 1).performClick();
        Screens.answer(null);
        until(() -> ((ColorDrawable) cell(tab, 1).getBackground()).getColor() == 0xFFFF5555); // the row flashes
        assertEquals("Gate", module.state().getString("Sent"));
        View remove = tab.findViewById(R.id.FloatingActionButtonRemove);
        remove.performClick();
        ((CheckBox) cell(tab, 0).findViewById(R.id.CheckBox1)).setChecked(true);
        ((CheckBox) cell(tab, 2).findViewById(R.id.CheckBox1)).setChecked(true);
        remove.performClick();
        until(() -> cells(tab) == 1);
        assertEquals("Gate", module.state().getJSONArray("RFCodes").getJSONObject(0).getString("Name"));
    }

    @Test
    public void irCodesAreLearnedSentAndRemoved() throws Exception {
        open();
        click(activity, R.id.TextViewIR);
        View tab = Screens.tab(activity, IRFragment.class);
        for (int i = 0; i < 2; i++) {
            tab.findViewById(R.id.FloatingActionButtonAdd).performClick();
            Screens.answer(null); // the suggested name, IRCode1 then IRCode2
            int count = i + 1;
            until(() -> cells(tab) == count);
        }
        cell(tab, 1).performClick();
        until(() -> "IRCode2".equals(module.state().optString("Sent")));
        View remove = tab.findViewById(R.id.FloatingActionButtonRemove);
        remove.performClick();
        ((CheckBox) cell(tab, 0).findViewById(R.id.CheckBox1)).setChecked(true);
        remove.performClick();
        until(() -> cells(tab) == 1);
        assertEquals("IRCode2", module.state().getJSONArray("IRCodes").getJSONObject(0).getString("Name"));
    }

    @Test
    public void scenarioWithCirculateAndTwoRFCodes() throws Exception {
        open();
        click(activity, R.id.TextViewTimer);
        View tab = Screens.tab(activity, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(activity, tab, module, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewCirculate);
            click(wizard, R.id.ButtonNext);
            click(wizard, R.id.TextViewRF);
            ListView codes = wizard.findViewById(R.id.ListView1);
            codes.getAdapter().getView(0, null, codes).findViewById(R.id.TextView1).performClick();
            click(wizard, R.id.Layout2);
            codes.getAdapter().getView(1, null, codes).findViewById(R.id.TextView1).performClick();
            click(wizard, R.id.ButtonNext);
        });
        assertEquals(5, scenario.getJSONObject("C").getInt("Ty"));
        assertEquals("{\"Ty\":1,\"RF1\":111,\"RF2\":222}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void scenarioListShowsTheOperandAndIsEdited() throws Exception {
        module.put("Scenario", new JSONArray("[{\"N\":\"Hot\",\"En\":true,\"D\":0,\"I\":12,\"C\":{\"Ty\":6,\"T\":30,\"O\":5},"
                + "\"E\":{\"Ty\":1,\"RF\":111}}]"));
        open();
        click(activity, R.id.TextViewTimer);
        View tab = Screens.tab(activity, AutomationFragment.class);
        until(() -> Screens.count(tab) == 1);
        ListView list = tab.findViewById(R.id.ListView1);
        assertEquals("<", Screens.text(list.getAdapter().getView(0, null, list).findViewById(R.id.ConditionView1), R.id.TextView2));
        Screens.editScenario(activity, tab, module, ActivityIREditScenario.class);
    }

    @Test
    public void settingsSetTimeAndNetworkLed() throws Exception {
        open();
        Activity settings = settings();
        module.put("ClockOffset", 3600000L);
        click(settings, R.id.ButtonSetTime);
        until(() -> "Time is set".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Math.abs(module.state().getLong("ClockOffset")) < 120000);
        CheckBox led = settings.findViewById(R.id.CheckBoxLedNetwork); // checked turns the LED off
        until(() -> !led.isChecked());
        led.setChecked(true);
        until(() -> !module.info().getBoolean("LedNetwork"));
        Screens.links(settings, MAC, new int[]{R.id.TextViewTransmition, R.id.TextViewFirmware, R.id.TextViewWIFI,
                        R.id.TextViewNotification, R.id.TextViewLocation}, ActivitySettingsTransmition.class,
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivityIRSettingNotification.class,
                ActivitySettingLocation.class);
    }

    @Test
    public void transmissionRepeats() throws Exception {
        module.put("Repeat", new JSONObject("{\"IR\":3,\"RF\":20}"));
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewTransmition);
        Activity screen = next(settings, ActivitySettingsTransmition.class);
        EditText ir = screen.findViewById(R.id.EditTextIR), rf = screen.findViewById(R.id.EditTextRF);
        until(() -> ir.getText().toString().equals("3") && rf.getText().toString().equals("20"));
        ir.setText("51");
        click(screen, R.id.ButtonSave);
        assertEquals(screen.getString(R.string.enter_value_between_1_50), ShadowToast.getTextOfLatestToast());
        ir.setText("5");
        rf.setText("10");
        click(screen, R.id.ButtonSave);
        until(() -> module.state().getJSONObject("Repeat").toString().equals("{\"IR\":5,\"RF\":10}"));
    }

    @Test
    public void notificationSettingsDecideWhatSendAndClockShow() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityIRSettingNotification.class);
        click(screen, R.id.ImageViewSend);
        click(screen, R.id.ImageViewTemperature);
        click(screen, R.id.ButtonSave);
        controller.pause();
        View tab = Screens.tab(activity, RFFragment.class);
        cell(tab, 0).performClick();
        Screens.answer(null);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
        until(() -> shadowOf(manager).size() == 1);
        assertEquals("RF code name DoorTransmitted", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
        module.put("Temperature", 31);
        click(activity, R.id.TextViewTime); // asks the clock again
        until(() -> shadowOf(manager).size() == 2);
        assertEquals("Temperature is 31 °C", shadowOf(manager).getAllNotifications().get(1).extras.getString("android.text"));
    }

    @Test
    public void restoredWithoutTheAppOffersARestart() {
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(ActivityIR.class, Hosts.shortcut(ActivityIR.class, TYPE, MAC, IP)).setup(saved);
        assertEquals("Application should be restarted",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
    }
}
