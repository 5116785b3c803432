package com.prinorix.asaneh.module_nsrf1;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityNSRF1Test extends DeviceScreenTest<ActivityNSRF1> {
    private static final String MAC = "A0B1C2D3E4E1", IP = "127.0.3.5", TYPE = "NS-RF1";
    /**
     * Set inside open()'s condition, so it is null until open() has run.
     */
    private View relayTab;

    public ActivityNSRF1Test() {
        super(ActivityNSRF1.class, TYPE, MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for start()'s replies to name the relays. */
    private void open() {
        open(Screens.holding(() -> {
            relayTab = Screens.tab(main, RelayFragment.class);
            // Waiting on relay 16's label shows that the relay names have arrived.
            return label(16).equals("Relay 16");
        }));
    }

    private View relay(int n) {
        // Relay views have ids named Relay1, Relay2 and so on, looked up by name at run time; an
        // unknown name gives id 0.
        return relayTab.findViewById(main.getResources().getIdentifier("Relay" + n, "id", main.getPackageName()));
    }

    private String label(int n) {
        return Screens.text(relay(n), R.id.TextView_Relay1);
    }

    private Activity settings() {
        return Screens.follow(main, R.id.TextViewSettings, ActivityNSRF1Setting.class);
    }

    @Test
    public void relaysSwitchAndTheClockShows() throws Exception {
        open();
        until(() -> Screens.barText(main, R.id.TextViewTime).contains(":"));
        relay(12).findViewById(R.id.ImageView_Relay1).performClick();
        until(() -> Screens.image(relay(12).findViewById(R.id.ImageView_Relay1)) == R.drawable.normally_open);
        // Relay 12 is stored at index 11, because indices here start from relay 1.
        assertTrue(device.state().getJSONArray("Relays").getJSONObject(11).getBoolean("State"));
        // Relay 1 is replaced in the device state only, so its new name, Pump, appears after the
        // pull refreshes the tab.
        device.put("Relays", device.state().getJSONArray("Relays").put(0, new JSONObject("{\"BackTime\":0,\"State\":true,\"Name\":\"Pump\",\"LastState\":2}")));
        Screens.pull(relayTab.findViewById(R.id.SwiperRefreshLayout1));
        until(() -> label(1).equals("Pump"));
    }

    @Test
    public void relayMenuEditsNameAndBackTime() throws Exception {
        open();
        relay(3).findViewById(R.id.IVMenu1).performClick();
        Screens.relayDialog(Dialog.class, "Gate", "5");
        until(() -> label(3).equals("Gate"));
        assertEquals(View.VISIBLE, relay(3).findViewById(R.id.IVBack).getVisibility());
        assertEquals(5, device.state().getJSONArray("Relays").getJSONObject(2).getInt("BackTime"));
    }

    @Test
    public void rfCodesAndTransmit() throws Exception {
        open();
        Screens.rfCodesAndTransmit(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void scenarioOnInputsSwitchesRelays() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewInputs);
            click(wizard, R.id.ImageView1);
            click(wizard, R.id.ButtonNext);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView16); // relay 16: no change -> toggle
            click(wizard, R.id.Button1);
        });
        assertEquals(5, scenario.getJSONObject("C").getInt("Ty"));
        // The two lowest bits of R hold relay 16, and 3 there means toggle.
        assertEquals(3, scenario.getJSONObject("E").getLong("R") & 3);
        Screens.editScenario(main, tab, device, ActivityEditScenario.class);
    }

    @Test
    public void aToggleChosenBeforeAScheduleWrapsToClosed() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            Screens.clicks(wizard, R.id.TextViewInputs, R.id.ImageView1, R.id.ButtonNext, R.id.TextViewRelay, R.id.ImageView16);
            for (int i = 0; i < 3; i++)
                Screens.pressBack(wizard); // back to the condition types, relay 16 on toggle
            Screens.clicks(wizard, R.id.TextViewSchedule, R.id.ButtonNext, R.id.TextViewRelay, R.id.ImageView16, R.id.Button1);
        });
        // 8 is binary 1000, so relay 16's low pair is 0 (closed) and relay 15's next pair is 2 (no
        // change).
        assertEquals(8, scenario.getJSONObject("E").getLong("R") & 15); // relay 15 no change, relay 16 closed
    }

    @Test
    public void settingsScreen() throws Exception {
        open();
        Activity settings = settings();
        Screens.setClock(settings, R.id.ButtonSetTime, device);
        Screens.linksAfter(settings, MAC, R.id.TextViewRemote, ActivityNSRF1Remote.class, ActivityNSRF1SettingNotification.class);
    }

    @Test
    public void remoteSlotsArePairedAndCleared() throws Exception {
        // Slot 4 is marked paired beforehand, so Button5 shows the plain button drawable once the
        // remotes load.
        device.put("Remotes", device.state().getJSONArray("Remotes").put(4, true));
        open();
        Activity remote = Screens.follow(settings(), R.id.TextViewRemote, ActivityNSRF1Remote.class);
        until(() -> Screens.backgroundImage(remote.findViewById(R.id.Button5)) == R.drawable.button);
        // Menu item 0 pairs an empty slot; slot 2 belongs to Button3.
        Screens.menu(remote.findViewById(R.id.Button3), 0); // pair
        until(() -> Screens.backgroundImage(remote.findViewById(R.id.Button3)) == R.drawable.button);
        assertTrue(device.state().getJSONArray("Remotes").getBoolean(2));
        // On a paired slot the same item 0 clears it, and the drawable turns back to
        // button_pressed.
        Screens.menu(remote.findViewById(R.id.Button3), 0); // clear
        until(() -> Screens.backgroundImage(remote.findViewById(R.id.Button3)) == R.drawable.button_pressed);
        // With RemotePressed false the device reports no remote, so pairing through Button4 ends
        // with the No remote received toast.
        device.put("RemotePressed", false);
        Screens.menu(remote.findViewById(R.id.Button4), 0);
        until(() -> "No remote received".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void notificationSettingsDecideWhatARelayReportShows() throws Exception {
        open();
        Screens.notifyOn(settings(), ActivityNSRF1SettingNotification.class, R.id.ImageViewRelay7); // disabled -> on
        // Pauses the screen before the switch, so the relay report arrives as a notification.
        controller.pause();
        relay(7).findViewById(R.id.ImageView_Relay1).performClick();
        String text = Screens.notified((NotificationManager) main.getSystemService(Activity.NOTIFICATION_SERVICE), 1);
        // Only the start, the relay number and the end of the text are checked, and the full text
        // is the failure message.
        assertTrue(text, text.startsWith("Relay") && text.contains("7") && text.endsWith("Is turned On"));
    }
}
