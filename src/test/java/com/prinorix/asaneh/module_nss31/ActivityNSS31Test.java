/*
 * Exercises the NS-S31 screens under Robolectric against the base class's simulated device: mode
 * buttons, the single relay, RF codes, scenarios, settings, remotes and notifications. open()
 * waits until the first replies name the relay Siren and show the panel disarmed, and stores the
 * main tab that most tests click on. Checks read the device's state or info after an until wait,
 * and several tests hand whole flows to shared Screens helpers. The conflict test reaches
 * ScenarioObject on the device object held by the application, and the editor test drives
 * ActivityNSS31EditScenario directly.
 */
package com.prinorix.asaneh.module_nss31;

import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityNSS31Test extends DeviceScreenTest<ActivityNSS31> {
    /**
     * The MAC is also put on intents built here and passed to fromDevice together with IP.
     */
    private static final String MAC = "A0B1C2D3E4F1", IP = "127.0.3.6", TYPE = "NS-S31";
    /**
     * Set by open()'s wait condition; null until open() has run.
     */
    private View mainTab;

    public ActivityNSS31Test() {
        super(ActivityNSS31.class, TYPE, MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for start()'s replies to name the relay and show the mode. */
    private void open() {
        open(Screens.holding(() -> {
            mainTab = Screens.tab(main, MainFragment.class);
            return Screens.text(mainTab, R.id.tpTextViewRelay).equals("Siren")
                    && Screens.image(mainTab.findViewById(R.id.ImageViewDisarm)) == R.drawable.disarm_on;
        }));
    }

    private Activity settings() {
        // Settings are reached through the main screen's TextViewSettings view, not an options
        // menu.
        return Screens.follow(main, R.id.TextViewSettings, ActivityNSS31Settings.class);
    }

    @Test
    public void armHomeSosInputAndRelay() throws Exception {
        open();
        mainTab.findViewById(R.id.ImageViewArm).performClick();
        until(() -> Screens.image(mainTab.findViewById(R.id.ImageViewArm)) == R.drawable.arm_on);
        // Arming also turns the disarm button to disarm_off.
        assertEquals(R.drawable.disarm_off, Screens.image(mainTab.findViewById(R.id.ImageViewDisarm)));
        mainTab.findViewById(R.id.ImageViewHome).performClick();
        until(() -> Screens.image(mainTab.findViewById(R.id.ImageViewHome)) == R.drawable.bell_on);
        // Home is drawn with the bell_on image and stored as the number 3 in the device info's
        // Status.
        assertEquals(3, device.info().getInt("Status"));
        mainTab.findViewById(R.id.ImageViewSOS).performClick();
        until(() -> device.state().optBoolean("SOS"));
        // The input is set on the device before its button is clicked, so the click's reply can
        // show input_on.
        device.put("Input", true);
        mainTab.findViewById(R.id.ImageViewInput).performClick();
        until(() -> Screens.image(mainTab.findViewById(R.id.ImageViewInput)) == R.drawable.input_on);
        mainTab.findViewById(R.id.ImageViewRelay).performClick();
        until(() -> Screens.image(mainTab.findViewById(R.id.ImageViewRelay)) == R.drawable.normally_open);
        // Relay State 1 goes with the normally_open image.
        assertEquals(1, device.state().getJSONObject("Relay").getInt("State"));
    }

    @Test
    public void relayLabelEditsNameAndBackTime() throws Exception {
        open();
        mainTab.findViewById(R.id.tpTextViewRelay).performClick();
        Screens.relayDialog(Dialog.class, "Light", "20");
        until(() -> Screens.text(mainTab, R.id.tpTextViewRelay).equals("Light"));
        // The back time typed as 20 is read from Relay.Back on the device.
        assertEquals(20, device.state().getJSONObject("Relay").getInt("Back"));
    }

    @Test
    public void rfCodeList() throws Exception {
        open();
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void scenariosOnTheInputArmTheSiren() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject scenario = Screens.armingScenario(main, tab, device, AddScenarioActivity.class, R.id.TextViewInput);
        // The input condition is expected as type 4, and the siren event as type 1 with C 1.
        assertEquals(4, scenario.getJSONObject("C").getInt("Ty"));
        assertEquals("{\"Ty\":1,\"C\":1}", scenario.getJSONObject("E").toString());
        Screens.editScenario(main, tab, device, ActivityNSS31EditScenario.class);
    }

    /** A stored 60 minutes shows as 60 and a touch without a drag keeps it; a slide to 9 sets 10. */
    @Test
    public void settingsTimeAndSirenLength() throws Exception {
        open();
        // SirenLength 60 is sent as a device message before settings open, so the page starts from
        // 60.
        Screens.fromDevice(main, MAC, IP, "SirenLength", "{\"Value\":60}");
        Activity settings = settings();
        SeekBar bar = settings.findViewById(R.id.SeekBar1);
        assertEquals("60 Minute(s)", Screens.text(settings, R.id.TextViewInMinutes));
        // Sliding to the current progress is the touch without a drag; the device must still hold
        // 60 afterwards.
        Screens.slide(bar, bar.getProgress());
        until(() -> device.state().getInt("SirenLength") == 60);
        Screens.setClock(settings, R.id.ButtonTime, device);
        // Progress 9 gives 10 on the device, one more than the bar position.
        Screens.slide(bar, 9);
        until(() -> device.state().getInt("SirenLength") == 10);
        // Five ids, listed in the same order as the five activity classes after them.
        Screens.links(settings, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewWIFI,
                        R.id.TextViewNotification, R.id.TextViewLocation}, ActivitySettingsUpdate.class,
                ActivityNSS31SettingRemote.class, ActivitySettingAutoWiFiRestart.class, ActivityNSS31SettingNotification.class,
                ActivitySettingLocation.class);
    }

    @Test
    public void remotesArePairedRemovedAndAnAbortIsShown() throws Exception {
        open();
        Screens.remotes(Screens.follow(settings(), R.id.TextViewRemote, ActivityNSS31SettingRemote.class), device);
    }

    @Test
    public void notificationsFollowTheModeEnteredAndSos() throws Exception {
        open();
        // Two kinds are switched on, home through its bell image and SOS, so two notifications are
        // expected.
        Screens.notifyOn(settings(), ActivityNSS31SettingNotification.class, R.id.ImageViewBell, R.id.ImageViewSOS); // home: disabled -> on
        controller.pause();
        mainTab.findViewById(R.id.ImageViewHome).performClick();
        NotificationManager manager = (NotificationManager) main.getSystemService(Activity.NOTIFICATION_SERVICE);
        // The counts 1 then 2 wait for each new notification in turn.
        Screens.notified(manager, 1);
        mainTab.findViewById(R.id.ImageViewSOS).performClick();
        Screens.notified(manager, 2);
        // The texts are gathered from every notification and checked with contains, so their order
        // is not relied on.
        List<String> texts = new ArrayList<>();
        for (android.app.Notification n : shadowOf(manager).getAllNotifications())
            texts.add(n.extras.getString(android.app.Notification.EXTRA_TEXT));
        assertTrue(texts.toString(), texts.contains("Home is turned On") && texts.contains("SOS is activated"));
    }

    /** A schedule over another one's single minute (10:00) conflicts with it, also one wrapping past midnight. */
    @Test
    public void aScheduleOverASingleMinuteConflicts() throws Exception {
        String scenario = "{\"N\":\"%s\",\"En\":true,\"D\":0,\"I\":%d,\"C\":{\"Ty\":%d,\"ST\":%d,\"ET\":%d,\"D\":127},\"E\":%s}";
        // Condition type 2 with ST and ET both 600 makes the single minute 10:00, with the siren
        // event.
        device.put("Scenario", new JSONArray("[" + String.format(scenario, "Ten", 4, 2, 600, 600, "{\"Ty\":1,\"C\":1}") + "]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        until(() -> Screens.count(tab) == 1);
        // The conflict check runs on the device's ScenarioObject after the tab has shown the
        // stored scenario.
        ScenarioObject scenarios = ((AppNSS31) ((Asaneh) main.getApplication()).getDevice(MAC)).ScenarioO;
        // 540 to 660 covers 10:00, 1320 to 660 wraps past midnight over it, and 660 to 720 begins
        // after it.
        assertTrue(scenarios.isConflicted(new ScenarioObject.Scenario(String.format(scenario, "Day", 5, 2, 540, 660, "{\"Ty\":1,\"C\":1}"))));
        assertTrue(scenarios.isConflicted(new ScenarioObject.Scenario(String.format(scenario, "Day", 5, 2, 1320, 660, "{\"Ty\":1,\"C\":1}"))));
        assertFalse(scenarios.isConflicted(new ScenarioObject.Scenario(String.format(scenario, "Day", 5, 2, 660, 720, "{\"Ty\":1,\"C\":1}"))));
    }

    /** A name typed in the scenario editor outlasts a return from the condition editor and is saved. */
    @Test
    public void aTypedScenarioNameOutlastsTheConditionEditor() throws Exception {
        open();
        ScenarioObject.Scenario scenario = new ScenarioObject.Scenario("{\"N\":\"Ten\",\"En\":true,\"D\":0,\"I\":4,"
                + "\"C\":{\"Ty\":2,\"ST\":600,\"ET\":660,\"D\":127},\"E\":{\"Ty\":1,\"C\":1}}");
        // The editor is built directly with the MAC and a scenario running from 600 to 660.
        Activity editor = Robolectric.buildActivity(ActivityNSS31EditScenario.class, new Intent(main, ActivityNSS31EditScenario.class)
                .putExtra("MAC", MAC).putExtra("Scenario", scenario)).setup().get();
        ((EditText) editor.findViewById(R.id.EditTextName)).setText("Night");
        Screens.click(editor, R.id.ImageViewEditCondition);
        // The condition editor's own start intent is fed back as its result, so the condition
        // returns as it was and only the name change is left to keep.
        Intent condition = shadowOf(editor).getNextStartedActivityForResult().intent; // returned unchanged
        shadowOf(editor).receiveResult(condition, Activity.RESULT_OK, condition);
        Screens.click(editor, R.id.FrameSave);
        // The saved scenario is read from the editor's result intent; its name must be the typed
        // Night, not Ten.
        assertEquals("Night", ((ScenarioObject.Scenario) shadowOf(editor).getResultIntent().getSerializableExtra("Scenario")).getName());
    }

    /** In selection mode an RF row drawn into a recycled row view shows its own tick, not that row's. */
    @Test
    public void aRecycledRfRowShowsItsOwnTick() throws Exception {
        // Two RF codes give two rows, so row 0's view can be drawn again as row 1.
        device.put("RF", new JSONArray("[{\"Name\":\"Bell\",\"Code\":77},{\"Name\":\"Gate\",\"Code\":78}]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class);
        ListView list = tab.findViewById(R.id.ListView1);
        until(() -> list.getCount() == 2);
        tab.findViewById(R.id.FloatingActionButtonRemove).performClick();
        View row = Screens.itemView(list, 0);
        row.findViewById(R.id.CheckBox1).performClick();
        // getView for position 1 is handed row 0's ticked view; row 1 was never ticked, so its box
        // must come back unchecked.
        assertFalse(((CheckBox) list.getAdapter().getView(1, row, list).findViewById(R.id.CheckBox1)).isChecked());
    }

    @Test
    public void restoredWithoutTheAppOffersARestart() {
        Screens.asksForARestart(ActivityNSS31.class, TYPE, MAC, IP);
    }
}
