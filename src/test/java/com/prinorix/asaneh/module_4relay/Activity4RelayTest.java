package com.prinorix.asaneh.module_4relay;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONArray;
import org.json.JSONException;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Activity4RelayTest {
    private static final String MAC = "D0B1C2D3E4F5", IP = "127.0.10.42";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<Activity4Relay> controller;
    private Activity4Relay activity;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal("NS-R41", MAC, IP);
        module = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the device screen from its shortcut and waits for start()'s Relays.GetState to name the relays. */
    private void open() {
        controller = Robolectric.buildActivity(Activity4Relay.class, Hosts.shortcut(Activity4Relay.class, "NS-R41", MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.waitUntil(() -> relayName(3).equals("Relay 4"));
        Hosts.settle();
    }

    private RelayButton relay(int i) {
        return activity.findViewById(new int[]{R.id.Relay1, R.id.Relay2, R.id.Relay3, R.id.Relay4}[i]);
    }

    private String relayName(int i) {
        return Screens.text(relay(i).findViewById(R.id.TextView1), R.id.tpTextView1);
    }

    private static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private JSONObject state() {
        try {
            return module.state();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private Activity settings() {
        click(activity, R.id.TextViewSettings);
        return next(activity, SettingActivity.class);
    }

    @Test
    public void switchRelaysAndSeeRelaysInputsAndClimate() throws Exception {
        open();
        String internal = Screens.text(activity.findViewById(R.id.TextViewInternal), R.id.tpTextView1);
        assertTrue(internal, internal.contains("24") && internal.contains("40%"));
        relay(1).performClick();
        Hosts.waitUntil(() -> image(relay(1).findViewById(R.id.ImageView1)) == R.drawable.normally_open);
        assertTrue(state().getJSONArray("Relays").getJSONObject(1).getBoolean("State"));
        module.put("Inputs", new JSONArray("[0,1,0,0]"));
        click(activity, R.id.ImageInput1);
        Hosts.waitUntil(() -> image(activity.findViewById(R.id.ImageInput2)) == R.drawable.input_on);
        module.put("Climate", new JSONObject().put("Internal", 24).put("External", 9).put("Humidity", 40));
        click(activity, R.id.TextViewExternal);
        Hosts.waitUntil(() -> Screens.text(activity.findViewById(R.id.TextViewExternal), R.id.tpTextView1).contains(": 9"));
        module.put("Relays", state().getJSONArray("Relays").put(0, new JSONObject("{\"Name\":\"Pump\",\"State\":true,\"BackTime\":0,\"LastState\":2}")));
        Screens.pull(activity.findViewById(R.id.SwiperRefreshLayout1));
        Hosts.waitUntil(() -> relayName(0).equals("Pump"));
    }

    @Test
    public void editARelaysNameBackTimeAndPowerOnState() throws Exception {
        open();
        relay(2).findViewById(R.id.TextView1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Pump");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("30");
        dialog.findViewById(R.id.ImageViewLastState).performClick(); // 2 -> 0
        dialog.findViewById(R.id.Button1).performClick();
        Hosts.waitUntil(() -> relayName(2).equals("Pump"));
        assertEquals("{\"Name\":\"Pump\",\"State\":false,\"BackTime\":30,\"LastState\":0}",
                state().getJSONArray("Relays").getJSONObject(2).toString());
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        click(activity, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(activity, RFButtonFragment.class), module);
    }

    @Test
    public void createAScenarioOnTheInternalTemperature() throws Exception {
        open();
        click(activity, R.id.TextViewAutomation);
        JSONObject scenario = Screens.addScenario(activity, Screens.tab(activity, AutomationFragment.class), module,
                AddScenarioActivity.class, wizard -> {
                    click(wizard, R.id.TextViewTemperatureInternal);
                    ((NumberPicker) wizard.findViewById(R.id.NumberPickerOperand)).setValue(0); // ">"
                    ((NumberPicker) wizard.findViewById(R.id.NumberPickerTemp)).setValue(45); // 25 °C
                    click(wizard, R.id.Button1);
                    click(wizard, R.id.TextViewRelay);
                    click(wizard, R.id.ImageView2); // relay 2: no change -> toggle
                    click(wizard, R.id.Button1);
                });
        assertEquals("{\"Ty\":5,\"T\":25,\"O\":1}", scenario.getJSONObject("C").toString());
        assertEquals(1, scenario.getJSONObject("E").getInt("Ty"));
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        module.put("Scenario", new JSONArray("[{\"N\":\"Night\",\"En\":true,\"D\":0,\"I\":137,"
                + "\"C\":{\"Ty\":3,\"ST\":1320,\"ET\":360,\"D\":127},\"E\":{\"Ty\":1,\"R\":106}}]"));
        open();
        click(activity, R.id.TextViewAutomation);
        View tab = Screens.tab(activity, AutomationFragment.class);
        Hosts.waitUntil(() -> ((ListView) tab.findViewById(R.id.ListView1)).getCount() == 1);
        Screens.editScenario(activity, tab, module, Activity4RelayEditScenario.class);
    }

    @Test
    public void smsNumbers() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewSMS);
        Activity sms = next(settings, Activity4RelaySettingsSMS.class);
        ListView list = sms.findViewById(R.id.ListView1);
        click(sms, R.id.FloatingActionButton);
        Screens.answer("09121234567");
        ShadowActivity.IntentForResult started = shadowOf(sms).getNextStartedActivityForResult();
        Activity edit = Robolectric.buildActivity(Activity4RelaySettingsEditSMS.class, started.intent).setup().get();
        click(edit, R.id.ImageViewRelay1); // relay 1 by SMS: toggle -> do nothing
        click(edit, R.id.ButtonSave);
        shadowOf(sms).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Hosts.waitUntil(() -> list.getCount() == 1);
        assertEquals("{\"No\":\"+989121234567\",\"Inputs\":[6,6,6,6],\"Relays\":[7,6,6,6]}", state().getJSONArray("SIM").getJSONObject(0).toString());

        for (boolean delete : new boolean[]{false, true}) {
            Screens.row(list, 0).findViewById(R.id.ImageViewEdit).performClick();
            started = shadowOf(sms).getNextStartedActivityForResult();
            edit = Robolectric.buildActivity(Activity4RelaySettingsEditSMS.class, started.intent).setup().get();
            if (delete) {
                click(edit, R.id.ButtonRemove);
                Screens.answer(null);
            } else {
                click(edit, R.id.ImageViewNotificationInput4); // SMS -> call
                click(edit, R.id.ButtonSave);
            }
            shadowOf(sms).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            if (!delete)
                Hosts.waitUntil(() -> state().optJSONArray("SIM").optJSONObject(0).optJSONArray("Inputs").optInt(3) == 10);
        }
        Hosts.waitUntil(() -> list.getCount() == 0);
        assertEquals(0, state().getJSONArray("SIM").length());

        click(sms, R.id.TextViewSMS); // to SMS mode: the device restarts
        Screens.answer(null);
        Hosts.waitUntil(() -> state().optJSONObject("Info").optBoolean("SMSmode"));
        assertTrue(sms.isFinishing());
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        module.put("ClockOffset", 3 * 3600000L);
        Activity settings = settings();
        click(settings, R.id.ButtonSetTime);
        Hosts.waitUntil(() -> Math.abs(state().optLong("ClockOffset")) < 120000);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewSMS, R.id.TextViewFirmware,
                        R.id.TextViewWIFI, R.id.TextViewNotification, R.id.TextViewLocation}, ActivitySettingsRemote.class,
                Activity4RelaySettingsSMS.class, ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityApp4RelaySettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), module);
    }

    @Test
    public void notificationSettingsDecideWhatRelaysInputsAndClimateShow() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityApp4RelaySettingNotification.class);
        click(screen, R.id.ImageViewRelay1); // disabled -> on
        click(screen, R.id.ImageViewInput2);
        click(screen, R.id.ImageViewInput2);
        click(screen, R.id.ImageViewInput2); // disabled -> toggle
        click(screen, R.id.ImageViewInternal);
        click(screen, R.id.ButtonSave);
        controller.pause();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        relay(0).performClick();
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        module.put("Inputs", new JSONArray("[2,1,2,2]"));
        click(activity, R.id.ImageInput2);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 2);
        module.put("Climate", new JSONObject().put("Internal", 31).put("External", 18).put("Humidity", 40));
        click(activity, R.id.TextViewInternal);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 3);
        String[] texts = new String[3];
        for (int i = 0; i < 3; i++)
            texts[i] = shadowOf(manager).getAllNotifications().get(i).extras.getString("android.text");
        java.util.Arrays.sort(texts);
        assertEquals("[Input 2 Is turned On, Internal temperature 31 °C, Relay 1 Is turned On]", java.util.Arrays.toString(texts));
    }

    @Test
    public void aRecreationWithoutTheAppAsksForARestart() {
        MainActivity.initialized = false;
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(Activity4Relay.class, Hosts.shortcut(Activity4Relay.class, "NS-R41", MAC, IP)).setup(saved);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Application should be restarted", shadowOf(dialog).getTitle().toString());
    }
}
