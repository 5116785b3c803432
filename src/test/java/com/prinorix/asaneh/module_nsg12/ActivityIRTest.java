package com.prinorix.asaneh.module_nsg12;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityIRTest extends DeviceScreenTest<ActivityIR> {
    private static final String MAC = "A0B1C2D3E4C1", IP = "127.0.3.3", TYPE = "NS-G12";

    public ActivityIRTest() {
        super(ActivityIR.class, TYPE, MAC, IP);
    }

    @Before
    public void setUp() throws Exception {
        // Door (RF 111, Type 3) is at index 0 and Gate (RF 222, Type 4) at index 1; the RF tests
        // rely on that order, and circulateTakesNoUnpairedCode replaces the array before opening.
        device.put("RFCodes", new JSONArray("[{\"Name\":\"Door\",\"RF\":111,\"Type\":3},{\"Name\":\"Gate\",\"RF\":222,\"Type\":4}]"));
    }

    /** Opens the device screen from its shortcut and waits for start()'s replies to show the humidity. */
    private void open() {
        // The humidity label sits in the action bar's custom view, not in a tab.
        open(Screens.holding(() -> Screens.text(main.getSupportActionBar().getCustomView(), R.id.TextViewHumidity).equals("40%")));
    }

    /** Cell i of the tab's grid, as its adapter draws it. */
    private static View cell(View tab, int i) {
        return Screens.itemView(tab.findViewById(R.id.GridView1), i);
    }

    /**
     * Counts the entries of the tab's GridView1 adapter, which follow the stored codes after each
     * add or removal.
     */
    private static int cells(View tab) {
        return ((AdapterView<?>) tab.findViewById(R.id.GridView1)).getCount();
    }

    private Activity settings() {
        return Screens.follow(main, R.id.ImageViewTimer, ActivityIRSettings.class);
    }

    @Test
    public void rfCodesAreAddedSentAndRemoved() throws Exception {
        open();
        View tab = Screens.tab(main, RFFragment.class);
        // Both seeded codes must be listed before adding, so the new code lands at index 2.
        until(() -> cells(tab) == 2);
        tab.findViewById(R.id.FloatingActionButtonAdd).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals("RFCode1", ((EditText) add.findViewById(R.id.EditText1)).getText().toString());
        add.findViewById(R.id.ImageView5).performClick();
        add.findViewById(R.id.Button1).performClick();
        until(() -> cells(tab) == 3);
        // After ImageView5 and Button1, the third stored code has Type 5, next to the seeded Types
        // 3 and 4.
        assertEquals(5, device.state().getJSONArray("RFCodes").getJSONObject(2).getInt("Type"));
        cell(tab, 1).performClick();
        // answer(null) accepts the prompt that clicking Gate raises, and the device then records
        // the sent name.
        Screens.answer(null);
        until(() -> ((ColorDrawable) cell(tab, 1).getBackground()).getColor() == 0xFFFF5555); // the row flashes
        assertEquals("Gate", device.state().getString("Sent"));
        // The first press of this button shows the tick boxes; the second press, after Door and
        // the new code are ticked, removes them.
        View remove = tab.findViewById(R.id.FloatingActionButtonRemove);
        remove.performClick();
        ((CheckBox) cell(tab, 0).findViewById(R.id.CheckBox1)).setChecked(true);
        ((CheckBox) cell(tab, 2).findViewById(R.id.CheckBox1)).setChecked(true);
        assertEquals(0xFFAAAAAA, ((ColorDrawable) cell(tab, 0).getBackground()).getColor()); // a ticked row is grey
        remove.performClick();
        // Removing indices 0 and 2 leaves only Gate, which moves to index 0.
        until(() -> cells(tab) == 1);
        assertEquals("Gate", device.state().getJSONArray("RFCodes").getJSONObject(0).getString("Name"));
    }

    @Test
    public void irCodesAreLearnedSentAndRemoved() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewIR, IRFragment.class);
        for (int i = 0; i < 2; i++) {
            tab.findViewById(R.id.FloatingActionButtonAdd).performClick();
            Screens.answer(null); // the suggested name, IRCode1 then IRCode2
            // The lambda needs an effectively final copy of i, and after the i-th learn the grid
            // holds i + 1 cells.
            int count = i + 1;
            until(() -> cells(tab) == count);
        }
        cell(tab, 1).performClick();
        // Cell 1 is the second learned code, so the device's Sent becomes IRCode2; optString gives
        // an empty string while Sent is still absent instead of throwing.
        until(() -> "IRCode2".equals(device.state().optString("Sent")));
        View remove = tab.findViewById(R.id.FloatingActionButtonRemove);
        remove.performClick();
        ((CheckBox) cell(tab, 0).findViewById(R.id.CheckBox1)).setChecked(true);
        remove.performClick();
        until(() -> cells(tab) == 1);
        // Ticking cell 0 removes IRCode1, leaving IRCode2 first in the stored list.
        assertEquals("IRCode2", device.state().getJSONArray("IRCodes").getJSONObject(0).getString("Name"));
    }

    @Test
    public void scenarioWithCirculateAndTwoRFCodes() throws Exception {
        open();
        View tab = Screens.showTab(main, R.id.TextViewTimer, AutomationFragment.class);
        // The helper builds a circulate condition over the two seeded RF codes and returns the
        // scenario the device stored.
        JSONObject scenario = Screens.circulateRFScenario(main, tab, device, AddScenarioActivity.class, R.id.TextViewRF);
        assertEquals(5, scenario.getJSONObject("C").getInt("Ty"));
        // The event has Ty 1 and carries both seeded codes: RF1 111 from Door and RF2 222 from
        // Gate.
        assertEquals("{\"Ty\":1,\"RF1\":111,\"RF2\":222}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void circulateTakesNoUnpairedCode() throws Exception {
        // Door's RF of 0 is what marks it unpaired here.
        device.put("RFCodes", new JSONArray("[{\"Name\":\"Door\",\"RF\":0,\"Type\":3},{\"Name\":\"Gate\",\"RF\":222,\"Type\":4}]"));
        open();
        AddScenarioActivity wizard = Screens.startWizard(main, AddScenarioActivity.class, MAC);
        Screens.circulateTwoCodes(wizard, R.id.TextViewRF); // the first, Door, is not paired yet
        // The wizard is still open, so the circulate condition was not accepted with Door in it.
        assertFalse(wizard.isFinishing());
    }

    @Test
    public void scenarioListShowsTheOperandAndIsEdited() throws Exception {
        // One stored scenario whose condition has Ty 6, T 30 and O 5; its list row shows that
        // operand as <.
        device.put("Scenario", new JSONArray("[{\"N\":\"Hot\",\"En\":true,\"D\":0,\"I\":12,\"C\":{\"Ty\":6,\"T\":30,\"O\":5},"
                + "\"E\":{\"Ty\":1,\"RF\":111}}]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewTimer, AutomationFragment.class);
        until(() -> Screens.count(tab) == 1);
        View row = Screens.itemView(tab.findViewById(R.id.ListView1), 0);
        assertEquals("<", Screens.text(row.findViewById(R.id.ConditionView1), R.id.TextView2));
        Screens.editScenario(main, tab, device, ActivityIREditScenario.class);
    }

    @Test
    public void aCirculateConditionTakenWithYesIsShown() throws Exception {
        device.put("Scenario", new JSONArray("[{\"N\":\"Hot\",\"En\":true,\"D\":0,\"I\":12,\"C\":{\"Ty\":6,\"T\":30,\"O\":5},"
                + "\"E\":{\"Ty\":1,\"RF\":111}}]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewTimer, AutomationFragment.class);
        until(() -> Screens.count(tab) == 1);
        Screens.itemView(tab.findViewById(R.id.ListView1), 0).performClick();
        // Clicking the row starts the editor for a result; the test builds ActivityIREditScenario
        // by hand from that same intent.
        Activity editor = Robolectric.buildActivity(ActivityIREditScenario.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        click(editor, R.id.ImageViewEditCondition);
        Intent started = shadowOf(editor).getNextStartedActivityForResult().intent;
        Parcel parcel = Parcel.obtain(); // the wizard gets a copy of the scenario, as from another screen
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity wizard = Robolectric.buildActivity(AddScenarioActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        Screens.clicks(wizard, R.id.TextViewCirculate, R.id.ButtonNext);
        // The wizard's result code and intent are handed back to the editor as if the wizard had
        // finished.
        shadowOf(editor).receiveResult(started, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
        Screens.answer(null); // yes; the task editor that opens is left with back
        // The condition view now holds TextViewLoop1, which is how the test sees that the
        // circulate condition is shown.
        assertNotNull(editor.findViewById(R.id.ConditionView1).findViewById(R.id.TextViewLoop1));
    }

    @Test
    public void settingsSetTimeAndNetworkLed() throws Exception {
        open();
        Activity settings = settings();
        // A one-hour offset (3600000 ms) is stored after the screen has opened, so ButtonSetTime
        // must be what brings it back within two minutes (120000 ms).
        device.put("ClockOffset", 3600000L);
        click(settings, R.id.ButtonSetTime);
        until(() -> "Time is set".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Math.abs(device.state().getLong("ClockOffset")) < 120000);
        CheckBox led = settings.findViewById(R.id.CheckBoxLedNetwork); // checked turns the LED off
        // Because a checked box means the LED is off, an unchecked box shows the device reports it
        // on; ticking it then stores LedNetwork false.
        until(() -> !led.isChecked());
        led.setChecked(true);
        until(() -> !device.info().getBoolean("LedNetwork"));
        Screens.linksAfter(settings, MAC, R.id.TextViewTransmition, ActivitySettingsTransmition.class, ActivityIRSettingNotification.class);
    }

    @Test
    public void transmissionRepeats() throws Exception {
        // The stored repeats, IR 3 and RF 20, must appear in the fields before the fields are
        // edited.
        device.put("Repeat", new JSONObject("{\"IR\":3,\"RF\":20}"));
        open();
        Activity screen = Screens.follow(settings(), R.id.TextViewTransmition, ActivitySettingsTransmition.class);
        EditText ir = screen.findViewById(R.id.EditTextIR), rf = screen.findViewById(R.id.EditTextRF);
        until(() -> ir.getText().toString().equals("3") && rf.getText().toString().equals("20"));
        ir.setText("51");
        click(screen, R.id.ButtonSave);
        // 51 is outside 1 to 50, so saving shows the range toast.
        assertEquals(screen.getString(R.string.enter_value_between_1_50), ShadowToast.getTextOfLatestToast());
        ir.setText("5");
        rf.setText("10");
        click(screen, R.id.ButtonSave);
        // Both edited values, 5 and 10, reach the device's Repeat.
        until(() -> device.state().getJSONObject("Repeat").toString().equals("{\"IR\":5,\"RF\":10}"));
    }

    @Test
    public void notificationSettingsDecideWhatSendAndClockShow() throws Exception {
        open();
        // Turns on the Send and Temperature notifications before the screen is paused, so the
        // later events are posted as notifications.
        Screens.notifyOn(settings(), ActivityIRSettingNotification.class, R.id.ImageViewSend, R.id.ImageViewTemperature);
        controller.pause();
        cell(Screens.tab(main, RFFragment.class), 0).performClick();
        Screens.answer(null);
        NotificationManager manager = (NotificationManager) main.getSystemService(Activity.NOTIFICATION_SERVICE);
        // Notification 1 comes from sending Door, cell 0 of the RF tab.
        assertEquals("RF code name DoorTransmitted", Screens.notified(manager, 1));
        // The temperature is stored first, so the clock reply that the TextViewTime click asks for
        // carries 31.
        device.put("Temperature", 31);
        click(main, R.id.TextViewTime); // asks the clock again
        assertEquals("Temperature is 31 °C", Screens.notified(manager, 2));
    }

    @Test
    public void restoredWithoutTheAppOffersARestart() {
        Screens.asksForARestart(ActivityIR.class, TYPE, MAC, IP);
    }
}
