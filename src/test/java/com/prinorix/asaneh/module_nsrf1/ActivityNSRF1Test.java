package com.prinorix.asaneh.module_nsrf1;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNSRF1Test {
    private static final String MAC = "A0B1C2D3E4E1", IP = "127.0.3.5", TYPE = "NS-RF1";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<ActivityNSRF1> controller;
    private ActivityNSRF1 activity;
    private View main;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal(TYPE, MAC, IP);
        module = standIn.module(MAC);
    }

    private void open() {
        controller = Robolectric.buildActivity(ActivityNSRF1.class, Hosts.shortcut(ActivityNSRF1.class, TYPE, MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main = Screens.tab(activity, RelayFragment.class);
        until(() -> label(16).equals("Relay 16"));
        Hosts.settle();
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private View relay(int n) {
        return main.findViewById(activity.getResources().getIdentifier("Relay" + n, "id", activity.getPackageName()));
    }

    private String label(int n) {
        return Screens.text(relay(n), R.id.TextView_Relay1);
    }

    private Activity settings() {
        click(activity, R.id.TextViewSettings);
        return next(activity, ActivityNSRF1Setting.class);
    }

    @Test
    public void relaysSwitchAndTheClockShows() throws Exception {
        open();
        until(() -> Screens.text(activity.getSupportActionBar().getCustomView(), R.id.TextViewTime).contains(":"));
        relay(12).findViewById(R.id.ImageView_Relay1).performClick();
        until(() -> Screens.image(relay(12).findViewById(R.id.ImageView_Relay1)) == R.drawable.normally_open);
        assertTrue(module.state().getJSONArray("Relays").getJSONObject(11).getBoolean("State"));
        module.put("Relays", module.state().getJSONArray("Relays").put(0, new JSONObject("{\"BackTime\":0,\"State\":true,\"Name\":\"Pump\",\"LastState\":2}")));
        Screens.pull(main.findViewById(R.id.SwiperRefreshLayout1));
        until(() -> label(1).equals("Pump"));
    }

    @Test
    public void relayMenuEditsNameAndBackTime() throws Exception {
        open();
        relay(3).findViewById(R.id.IVMenu1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Gate");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("5");
        dialog.findViewById(R.id.Button1).performClick();
        until(() -> label(3).equals("Gate"));
        assertEquals(View.VISIBLE, relay(3).findViewById(R.id.IVBack).getVisibility());
        assertEquals(5, module.state().getJSONArray("Relays").getJSONObject(2).getInt("BackTime"));
    }

    @Test
    public void rfCodesAndTransmit() throws Exception {
        open();
        click(activity, R.id.TextViewRF);
        View tab = Screens.tab(activity, RFButtonFragment.class);
        Screens.rfCodes(tab, module); // ends with the paired code "Bell" (77)
        Screens.row(tab, 0).findViewById(R.id.ImageViewTransmit).performClick();
        Screens.answer(null);
        until(() -> module.state().optInt("Sent") == 77);
    }

    @Test
    public void scenarioOnInputsSwitchesRelays() throws Exception {
        open();
        click(activity, R.id.TextViewAutomation);
        View tab = Screens.tab(activity, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(activity, tab, module, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewInputs);
            click(wizard, R.id.ImageView1);
            click(wizard, R.id.ButtonNext);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView16); // relay 16: no change -> toggle
            click(wizard, R.id.Button1);
        });
        assertEquals(5, scenario.getJSONObject("C").getInt("Ty"));
        assertEquals(3, scenario.getJSONObject("E").getLong("R") & 3);
        Screens.editScenario(activity, tab, module, ActivityEditScenario.class);
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        Activity settings = settings();
        module.put("ClockOffset", 3600000L);
        click(settings, R.id.ButtonSetTime);
        until(() -> Math.abs(module.state().getLong("ClockOffset")) < 120000);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI,
                        R.id.TextViewNotification, R.id.TextViewLocation}, ActivityNSRF1Remote.class,
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivityNSRF1SettingNotification.class,
                ActivitySettingLocation.class);
    }

    @Test
    public void remoteSlotsArePairedAndCleared() throws Exception {
        module.put("Remotes", module.state().getJSONArray("Remotes").put(4, true));
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewRemote);
        Activity remote = next(settings, ActivityNSRF1Remote.class);
        until(() -> background(remote, R.id.Button5) == R.drawable.button);
        Screens.menu(remote.findViewById(R.id.Button3), 0); // pair
        until(() -> background(remote, R.id.Button3) == R.drawable.button);
        assertTrue(module.state().getJSONArray("Remotes").getBoolean(2));
        Screens.menu(remote.findViewById(R.id.Button3), 0); // clear
        until(() -> background(remote, R.id.Button3) == R.drawable.button_pressed);
        module.put("RemotePressed", false);
        Screens.menu(remote.findViewById(R.id.Button4), 0);
        until(() -> "No remote received".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int background(Activity screen, int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void notificationSettingsDecideWhatARelayReportShows() throws Exception {
        open();
        Activity settings = settings();
        click(settings, R.id.TextViewNotification);
        Activity screen = next(settings, ActivityNSRF1SettingNotification.class);
        click(screen, R.id.ImageViewRelay7); // disabled -> on
        click(screen, R.id.ButtonSave);
        controller.pause();
        relay(7).findViewById(R.id.ImageView_Relay1).performClick();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
        until(() -> shadowOf(manager).size() == 1);
        String text = shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text");
        assertTrue(text, text.startsWith("Relay") && text.contains("7") && text.endsWith("Is turned On"));
    }
}
