/*
 * Robolectric tests for the NP-S4x multi-key switch screen against a played NP-S44 module, whose
 * state keeps one JSON object per key in a Keys array. key(id) reads a key's drawable and label
 * reads its text, so each action is checked both on screen and in module state. Settings are
 * reached through settings(). The scenario tests check the encoded execute fields. One test builds
 * the scenario editor straight from an intent instead of going through the automation tab.
 */
package com.prinorix.asaneh.module_nps4x;

import static com.prinorix.asaneh.Screens.image;
import static com.prinorix.asaneh.Screens.label;
import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityNPS4XTest extends DeviceScreenTest<ActivityNPS4X> {
    private static final String MAC = "A0B1C2D3E443", TYPE = "NP-S44", IP = "127.0.0.23";

    public ActivityNPS4XTest() {
        super(ActivityNPS4X.class, TYPE, MAC, IP);
    }

    @Before
    public void openTheScreen() {
        open(() -> true);
    }

    private int key(int id) {
        // Drawable id of the key view with the given id, light_on or light_off.
        return image(main.findViewById(id));
    }

    private ActivityNPS4XSetting settings() {
        return Screens.follow(main, R.id.TextViewSettings, ActivityNPS4XSetting.class);
    }

    @Test
    public void keysSwitchAndShowTheirState() throws Exception {
        // Key 3 starts off, with a label that joins its name and back time, "Key 3 :0s".
        Screens.switchOn(main, () -> label(main, R.id.TextView3).equals("Key 3 :0s") && key(R.id.ImageViewKey3) == R.drawable.light_off,
                R.id.ImageViewKey3, R.drawable.light_on);
        // the keys that Status leaves out keep their state
        assertEquals(R.drawable.light_off, key(R.id.ImageViewKey1));
        // Keys is zero-based, so index 2 is key 3.
        assertEquals(true, device.state().getJSONArray("Keys").getJSONObject(2).getBoolean("State"));
    }

    @Test
    public void aKeysNameBackTimeAndPowerOnStateAreEdited() throws Exception {
        // Renames key 2 to Hall with a 30 s back time; its label must then read "Hall :30s".
        Screens.editRelay(main, R.id.TextView2, "Key 2 :0s", "Hall", "30", "Hall :30s");
        JSONObject key = device.state().getJSONArray("Keys").getJSONObject(1);
        assertEquals(30, key.getInt("BackTime"));
        // The edit also stores key 2's power-on state, recorded as LastState 0.
        assertEquals(0, key.getInt("LastState"));
    }

    @Test
    public void rfCodesAreListedAddedPairedRenamedAndRemoved() throws Exception {
        Screens.rfCodes(Screens.showTab(main, R.id.TextViewRF, RFButtonFragment.class), device);
    }

    @Test
    public void scenariosAreAddedPlayedEditedAndDeleted() throws Exception {
        View tab = Screens.showTab(main, R.id.TextViewAutomation, AutomationFragment.class);
        JSONObject added = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard ->
                Screens.clicks(wizard, R.id.TextViewCirculate, R.id.ButtonNext, R.id.TextViewRelay, R.id.Button1));
        // circulating (3) between all keys on (1 each) and all keys off (0 each)
        JSONObject condition = added.getJSONObject("C"), execute = added.getJSONObject("E");
        assertEquals(3, condition.getInt("Ty"));
        // The shifts set a 1 every two bits, so K1 = 64 + 16 + 4 + 1 = 85; K2 is 0.
        assertEquals(1 << 6 | 1 << 4 | 1 << 2 | 1, execute.getInt("K1"));
        assertEquals(0, execute.getInt("K2"));
        Screens.editScenario(main, tab, device, ActivityNPS4XEditScenario.class);
    }

    @Test
    public void theEditorKeepsATypedNameAndDelayAcrossTheConditionEditor() {
        // An empty Scenario plus the MAC is enough to start the editor.
        Intent intent = new Intent().putExtra("MAC", MAC).putExtra("Scenario", new ScenarioObject.Scenario());
        // setup() carries the editor through create, start and resume, so its views can be typed
        // into.
        ActivityNPS4XEditScenario editor = Robolectric.buildActivity(ActivityNPS4XEditScenario.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.EditTextName)).setText("Night");
        ((EditText) editor.findViewById(R.id.EditTextDelay)).setText("7");
        Screens.click(editor, R.id.ImageViewEditCondition);
        // next returns the AddScenarioActivity the editor started. Choosing the internet condition
        // and confirming produces a result, and returnResult hands it back to the editor.
        AddScenarioActivity wizard = Screens.next(editor, AddScenarioActivity.class);
        Screens.clicks(wizard, R.id.TextViewInternet, R.id.Button1);
        Screens.returnResult(editor, wizard);
        // The typed name and delay must still be on screen after the result comes back.
        assertEquals("Night 7", label(editor, R.id.EditTextName) + " " + label(editor, R.id.EditTextDelay));
    }

    @Test
    public void settingsSetTheClockAndTheLedAndLinkTheSharedScreens() throws Exception {
        // clockSet uses ButtonSetTime here and returns the settings activity.
        ActivityNPS4XSetting settings = Screens.clockSet(device, this::settings, R.id.ButtonSetTime);
        // The NP-S44 settings hide the volume bar.
        assertEquals(View.GONE, settings.findViewById(R.id.SeekBarVolume).getVisibility());
        Screens.ledOff(settings, device);
        Screens.links(settings, MAC, new int[]{R.id.TextViewRemote, R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewLocation, R.id.TextViewNotification},
                ActivitySettingsRemote.class, ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivitySettingLocation.class, ActivityNPS4XSettingNotification.class);
    }

    @Test
    public void wallRemotesArePairedAndRemoved() throws Exception {
        Screens.remotesFrom(settings(), device);
    }

    @Test
    public void savedNotificationSettingsNotifyAStatusPush() throws Exception {
        // Key 4 must show off before its notification setting is saved.
        Hosts.waitUntil(() -> key(R.id.ImageViewKey4) == R.drawable.light_off);
        // ImageViewKey4 on the notification screen is the setting that gets enabled.
        NotificationManager manager = Screens.notificationsOn(controller, settings(), ActivityNPS4XSettingNotification.class,
                R.id.ImageViewKey4);
        // key 4 set to notify when it turns on (1); key 1 has no setting
        assertEquals("Key 4 Is turned On", Screens.silentThenNotified(main, manager, R.id.ImageViewKey1,
                () -> key(R.id.ImageViewKey1) == R.drawable.light_on, R.id.ImageViewKey4));
    }
}
