package com.prinorix.asaneh.module_2relay;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Activity2RelayTest {
    private static final String MAC = "A0B1C2D3E4F5", IP = "127.0.10.21";
    private static final String NIGHT = "[{\"N\":\"Night\",\"En\":true,\"D\":0,\"I\":137,"
            + "\"C\":{\"Ty\":3,\"ST\":1320,\"ET\":360,\"D\":127},\"E\":{\"Ty\":1,\"R\":6}}]";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<Activity2Relay> controller;
    private Activity2Relay activity;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal("NM-R21", MAC, IP);
        module = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the device screen from its shortcut and waits for start()'s GetStatus to name the relays. */
    private void open() {
        controller = Robolectric.buildActivity(Activity2Relay.class, Hosts.shortcut(Activity2Relay.class, "NM-R21", MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.waitUntil(() -> label(R.id.TextViewKey1).equals("Relay 1"));
        Hosts.settle();
    }

    private String label(int id) {
        return Screens.text(activity.findViewById(id), R.id.tpTextView1);
    }

    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private JSONObject state() {
        try {
            return module.state();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private Activity settings() {
        click(activity, R.id.ImageViewTimer);
        return next(activity, Activity2RelaySetting.class);
    }

    @Test
    public void switchRelaysAndSeeTheirState() {
        open();
        TextView time = activity.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        ImageView key1 = activity.findViewById(R.id.ImageViewKey1);
        assertEquals(R.drawable.normally_close, image(key1));
        key1.performClick();
        Hosts.waitUntil(() -> image(key1) == R.drawable.normally_open);
        assertTrue(state().optJSONArray("State").optBoolean(0));
        assertEquals(R.drawable.normally_close, image(activity.findViewById(R.id.ImageViewKey2)));
    }

    @Test
    public void editARelaysNameBackTimeAndPowerOnMode() throws Exception {
        open();
        click(activity, R.id.TextViewKey2);
        DialogEditRelay dialog = (DialogEditRelay) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Pump");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("30");
        dialog.findViewById(R.id.ImageViewLastState).performClick(); // 2 -> 0
        dialog.findViewById(R.id.Button1).performClick();
        Hosts.waitUntil(() -> label(R.id.TextViewKey2).equals("Pump"));
        JSONObject s = state();
        assertEquals("Pump", s.getJSONArray("Name").getString(1));
        assertEquals(30, s.getJSONArray("Back").getInt(1));
        assertEquals(0, s.getJSONArray("LastMode").getInt(1));
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        click(activity, R.id.TextViewRF);
        Screens.rfCodes(Screens.tab(activity, RFButtonFragment.class), module);
    }

    @Test
    public void createAScenarioWithTheWizard() throws Exception {
        open();
        click(activity, R.id.TextViewAutomation);
        JSONObject scenario = Screens.addScenario(activity, Screens.tab(activity, AutomationFragment.class), module,
                AddScenarioActivity.class, wizard -> {
                    click(wizard, R.id.TextViewTimer);
                    click(wizard, R.id.ButtonHourIncrease);
                    click(wizard, R.id.ButtonNext);
                    click(wizard, R.id.TextViewRelay);
                    click(wizard, R.id.ImageView1); // relay 1: no change -> toggle
                    click(wizard, R.id.Button1);
                });
        assertEquals("Evening", scenario.getString("N"));
        assertEquals("{\"Ty\":2,\"T\":60,\"C\":0}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"R\":14}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void editPlayAndDeleteAScenario() throws Exception {
        module.put("Scenario", new JSONArray(NIGHT));
        open();
        click(activity, R.id.TextViewAutomation);
        View tab = Screens.tab(activity, AutomationFragment.class);
        Hosts.waitUntil(() -> ((android.widget.ListView) tab.findViewById(R.id.ListView1)).getCount() == 1);
        Screens.editScenario(activity, tab, module, Activity2RelayEditScenario.class);
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        module.put("ClockOffset", 3 * 3600000L);
        Activity settings = settings();
        click(settings, R.id.ButtonTime);
        Hosts.waitUntil(() -> Math.abs(state().optLong("ClockOffset")) < 120000);
        App2Relay device = (App2Relay) ((Asaneh) activity.getApplication()).getDevice(MAC);
        module.info().put("Version", 9);
        Screens.pull(settings.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> device.versionCode == 9);
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewWIFI,
                        R.id.TextViewLocation, R.id.TextViewNotification}, ActivitySettingsUpdate.class,
                ActivitySettingsRemote.class, ActivitySettingAutoWiFiRestart.class, ActivitySettingLocation.class,
                ActivityApp2RelaySettingNotification.class);
    }

    @Test
    public void pairAndRemoveARemote() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Screens.remotes(next(settings, ActivitySettingsRemote.class), module);
    }

    @Test
    public void notificationSettingsDecideWhatAStatusPushShows() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityApp2RelaySettingNotification.class);
        click(screen, R.id.ImageViewRelay1); // disabled -> on
        click(screen, R.id.ImageViewRelay2);
        click(screen, R.id.ImageViewRelay2); // disabled -> off
        click(screen, R.id.ButtonSave);
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("Device_" + MAC, Context.MODE_PRIVATE).getString("Notification", "");
        assertEquals(1, new JSONObject(saved).getJSONObject("Relay1").getInt("On"));
        controller.pause(); // the device screen is left: its notifications are on again
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        activity.findViewById(R.id.ImageViewKey2).performClick(); // relay 2 on: its mode is "off", no notification
        Hosts.waitUntil(() -> state().optJSONArray("State").optBoolean(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, shadowOf(manager).size());
        activity.findViewById(R.id.ImageViewKey1).performClick();
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Relay 1 Is turned On", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
    }

    @Test
    public void overlappingSchedulesConflict() throws Exception {
        module.put("Scenario", new JSONArray(NIGHT));
        open();
        App2Relay device = (App2Relay) ((Asaneh) activity.getApplication()).getDevice(MAC);
        click(activity, R.id.TextViewAutomation);
        Hosts.waitUntil(() -> device.ScenarioO.getScenarios().size() == 1);
        ScenarioObject.Scenario late = new ScenarioObject.Scenario();
        late.setName("Late");
        late.setConditionType(ScenarioObject.Scenario.Condition.SCHEDULE);
        late.condition.setDays(1); // Saturday only
        late.condition.startTime = 1380; // 23:00-01:00 lies inside 22:00-06:00
        late.condition.endTime = 60;
        assertTrue(device.ScenarioO.isConflicted(late));
        late.condition.startTime = 420; // 07:00-08:00 does not
        late.condition.endTime = 480;
        assertFalse(device.ScenarioO.isConflicted(late));
    }
}
