/*
 * Robolectric tests for the NP-S switch screen across several models (NP-S11, NP-S12, NP-S21,
 * NP-S31), each test naming the model it plays. Because the type varies per test, the class does
 * its own setup instead of using DeviceScreenTest. open(type) plays a local module, opens
 * ActivityNPSX from a shortcut, idles the looper and waits for a key label. tearDown then stops
 * the module. Tests act through activity, main (the main tab's view) and settings(), and check the
 * views together with module.state() or module.info().
 */
package com.prinorix.asaneh.module_npsx;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityNPSXTest {
    private static final String MAC = "A0B1C2D3E4A1", IP = "127.0.3.1";
    /**
     * Set by open; it stays null if open never reached playLocal, which tearDown checks.
     */
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<ActivityNPSX> controller;
    private ActivityNPSX activity;
    private View main;

    /** Plays a module of this type (the models differ) and opens its screen from a shortcut, as DeviceScreenTest does for one type. */
    private void open(String type) throws Exception {
        // playLocal starts the module at IP. module(MAC) gives the handle whose state and info the
        // tests read.
        standIn = Hosts.playLocal(type, MAC, IP);
        module = standIn.module(MAC);
        // setup() takes the activity to resumed from the shortcut intent built for this type.
        controller = Robolectric.buildActivity(ActivityNPSX.class, Hosts.shortcut(ActivityNPSX.class, type, MAC, IP)).setup();
        activity = controller.get();
        // Advances the main looper by 1100 ms so that tasks posted with delays up to that long run
        // before the main tab is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main = Screens.tab(activity, MainFragment.class);
        // Key 1's label may sit in TextView1 or TextView2, depending on the model, so both texts
        // are joined before the search.
        until(() -> (Screens.text(main, R.id.TextView1) + Screens.text(main, R.id.TextView2)).contains("Key 1"));
        Hosts.settle();
    }

    private Activity settings() {
        return Screens.follow(activity, R.id.TextViewSettings, ActivityNPSXSetting.class);
    }

    @After
    public void tearDown() {
        // Stops the module only if open created it.
        if (standIn != null) standIn.stop();
    }

    @Test
    public void keysSwitchAndShowTheirState() throws Exception {
        open("NP-S31");
        activity.findViewById(R.id.ImageViewKey3).performClick();
        until(() -> Screens.image(activity.findViewById(R.id.ImageViewKey3)) == R.drawable.light_on);
        // The State array is zero-based, so key 3 is index 2.
        assertTrue(module.state().getJSONArray("State").getBoolean(2));
    }

    @Test
    public void oneKeyModelsUseTheMiddleSlotForKey1() throws Exception {
        open("NP-S12");
        // On NP-S12 the first slot is hidden, and a click on the second slot must switch State[0],
        // which is key 1.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ImageViewKey1).getVisibility());
        activity.findViewById(R.id.ImageViewKey2).performClick();
        until(() -> module.state().getJSONArray("State").getBoolean(0));
    }

    @Test
    public void keyLabelEditsNameAndBackTime() throws Exception {
        open("NP-S21");
        // On NP-S21, TextView3 labels the key stored at Name index 1.
        main.findViewById(R.id.TextView3).performClick();
        Screens.relayDialog(Dialog.class, "Fan", "30");
        // The label joins the name and back time as "Fan :30s".
        until(() -> Screens.text(main, R.id.TextView3).equals("Fan :30s"));
        assertEquals("Fan", module.state().getJSONArray("Name").getString(1));
    }

    @Test
    public void rfCodeList() throws Exception {
        open("NP-S11");
        Screens.rfCodes(Screens.showTab(activity, R.id.TextViewRF, RFButtonFragment.class), module);
    }

    @Test
    public void scenariosAreAddedEditedPlayedAndDeleted() throws Exception {
        open("NP-S31");
        View tab = Screens.showTab(activity, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(activity, tab, module, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewInternet);
            click(wizard, R.id.Button1);
            click(wizard, R.id.TextViewRelay);
            click(wizard, R.id.ImageView1); // key 1: no change -> toggle
            click(wizard, R.id.Button1);
        });
        assertEquals("{\"Ty\":5,\"I\":false}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"K\":58}", scenario.getJSONObject("E").toString());
        Screens.editScenario(activity, tab, module, ActivityNPSXEditScenario.class);
    }

    @Test
    public void theEditorKeepsATypedNameAndDelayAcrossTheConditionEditor() throws Exception {
        open("NP-S11");
        Intent intent = new Intent().putExtra("MAC", MAC).putExtra("Scenario", new ScenarioObject.Scenario());
        // The editor is built straight from an intent with an empty Scenario, not reached through
        // the automation tab.
        ActivityNPSXEditScenario editor = Robolectric.buildActivity(ActivityNPSXEditScenario.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.EditTextName)).setText("Night");
        ((EditText) editor.findViewById(R.id.EditTextDelay)).setText("7");
        click(editor, R.id.ImageViewEditCondition);
        // next returns the wizard the editor started. returnResult hands the chosen condition back
        // to the editor.
        AddScenarioActivity wizard = Screens.next(editor, AddScenarioActivity.class);
        Screens.clicks(wizard, R.id.TextViewInternet, R.id.Button1);
        Screens.returnResult(editor, wizard);
        assertEquals("Night 7", Screens.label(editor, R.id.EditTextName) + " " + Screens.label(editor, R.id.EditTextDelay));
    }

    @Test
    public void settingsSendVolumeLedAndTime() throws Exception {
        open("NP-S31");
        Activity settings = settings();
        SeekBar volume = settings.findViewById(R.id.SeekBarVolume);
        assertEquals(View.VISIBLE, volume.getVisibility());
        // The bar starts at the module's volume of 128.
        assertEquals(128, volume.getProgress());
        Screens.slide(volume, 40);
        ((CheckBox) settings.findViewById(R.id.CheckBoxLedNetwork)).setChecked(true);
        // Checking LedNetwork on screen must store LedNetwork false, so the box and the stored
        // flag are inverse.
        until(() -> module.info().getInt("Volume") == 40 && !module.info().getBoolean("LedNetwork"));
        // setClock presses ButtonSetTime and checks the result against the module.
        Screens.setClock(settings, R.id.ButtonSetTime, module);
        Screens.sharedLinks(settings, MAC, ActivityNPSXSettingNotification.class);
    }

    @Test
    public void remotesArePairedAndRemoved() throws Exception {
        open("NP-S21");
        Screens.remotesFrom(settings(), module);
    }

    @Test
    public void savedNotificationSettingRaisesANotice() throws Exception {
        open("NP-S31");
        Screens.notifyOn(settings(), ActivityNPSXSettingNotification.class, R.id.ImageViewKey1); // disabled -> on
        // The screen is put in the background before the key is switched; the check then expects
        // the first notification to carry this text.
        controller.pause();
        activity.findViewById(R.id.ImageViewKey1).performClick();
        assertEquals("Key 1 Is turned On", Screens.notified((NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE), 1));
    }
}
