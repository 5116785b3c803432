/*
 * Robolectric tests that drive the RF device screen against the test device inherited from
 * DeviceScreenTest. Each test first seeds that device's state with device.put, such as its code
 * list or scenarios, then opens the screen. It then works the views and waits with Hosts.waitUntil
 * or Screens.until until the screen or device.state() shows the result. The private helpers share
 * the live activity held in main: they find the code grid, a row's colour, and deliver a received
 * code from the device. So open() has to run before any of them.
 */
package com.prinorix.asaneh.module_rf;

import static com.prinorix.asaneh.Screens.answer;
import static com.prinorix.asaneh.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.prinorix.asaneh.DeviceScreenTest;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityRFTest extends DeviceScreenTest<ActivityRF> {
    /**
     * The device identity the base class is built with; receive() sends its messages as coming
     * from this MAC and IP.
     */
    private static final String MAC = "A0B1C2D3E411", TYPE = "NS-G11", IP = "127.0.4.11";
    /**
     * A one-code list with RF 1234, which several tests put into the device's "Codes" before
     * opening so that the first load lists exactly one row.
     */
    private static final String TV = "[{\"Name\":\"TV\",\"RF\":1234,\"Type\":3}]";

    public ActivityRFTest() {
        // Hands the screen class and the device's type, MAC and IP to DeviceScreenTest, which
        // opens main and drives the device with them.
        super(ActivityRF.class, TYPE, MAC, IP);
    }

    /** Opens the device screen from its shortcut and waits for the temperature that start()'s GetTime gives. */
    private void open() {
        open(() -> Screens.barText(main, R.id.TextViewTemperature).equals("23 °C"));
    }

    private GridView grid() {
        return main.findViewById(R.id.GridView1);
    }

    /**
     * The rendered item view at grid position i; it only exists after the grid has been filled, so
     * callers wait on getCount() first.
     */
    private View code(int i) {
        return Screens.itemView(grid(), i);
    }

    /**
     * Casts the row's background to ColorDrawable and returns its ARGB colour, for example
     * 0xFFFF5555 after a send; a row with another kind of background would throw
     * ClassCastException here.
     */
    private static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    /**
     * Builds the ReceiveRF payload by string concatenation, for example receive("TV", 1234) sends
     * {"Name":"TV","Code":1234}; the name is not escaped, so it must hold no quotes.
     */
    private void receive(String name, int rf) throws InterruptedException {
        Screens.fromDevice(main, MAC, IP, "ReceiveRF", "{\"Name\":\"" + name + "\",\"Code\":" + rf + "}");
    }

    @Test
    public void learnSendReceiveAndRemoveCodes() throws Exception {
        open();
        assertTrue(Screens.barText(main, R.id.TextViewTime).contains(":"));
        // Each pass opens the add dialog, types a name, taps ImageView3 and then Button1, so the
        // device ends up holding TV and then Fan in that order.
        for (String name : new String[]{"TV", "Fan"}) {
            click(main, R.id.FloatingActionButtonAdd);
            DialogAddCode dialog = (DialogAddCode) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.EditText1)).setText(name);
            dialog.findViewById(R.id.ImageView3).performClick();
            dialog.findViewById(R.id.Button1).performClick();
        }
        Hosts.waitUntil(() -> grid().getCount() == 2);
        // Index 1 is Fan, the second code added, and the device stored it with Type 3.
        assertEquals(3, device.state().getJSONArray("Codes").getJSONObject(1).getInt("Type"));
        click(main, R.id.FloatingActionButtonAdd);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.EditText1)).setText("");
        ShadowDialog.getLatestDialog().findViewById(R.id.Button1).performClick(); // adds nothing: the removal below leaves none
        // The empty name is refused with this toast, which is why the grid still shows only the
        // two codes.
        assertEquals("Enter new name", ShadowToast.getTextOfLatestToast());
        // Tapping Fan's row sends its code once the prompt is answered; the test then waits on the
        // device's "Sent" value rather than on the screen.
        code(1).performClick();
        answer(null);
        int fan = device.state().getJSONArray("Codes").getJSONObject(1).getInt("RF");
        Screens.until(() -> device.state().getInt("Sent") == fan);
        // Once the send is done, the sent row is painted red (0xFFFF5555).
        Hosts.waitUntil(() -> background(code(1)) == 0xFFFF5555);
        // Receiving TV's own stored code marks row 0 green (0xFF55FF55); the code is read back
        // from device state because the add flow chose it, not the test.
        receive("TV", device.state().getJSONArray("Codes").getJSONObject(0).getInt("RF"));
        Hosts.waitUntil(() -> background(code(0)) == 0xFF55FF55);
        // With no remote press reported, the next learn attempt fails and shows "No code received"
        // instead of adding a third code.
        device.put("RemotePressed", false);
        click(main, R.id.FloatingActionButtonAdd);
        ShadowDialog.getLatestDialog().findViewById(R.id.Button1).performClick(); // the suggested name
        Hosts.waitUntil(() -> "No code received".equals(ShadowToast.getTextOfLatestToast()));
        // The first tap on Remove enters tick mode, the boxes of both rows are ticked, and the
        // second tap deletes the ticked codes on the device.
        click(main, R.id.FloatingActionButtonRemove);
        for (int i = 0; i < 2; i++)
            code(i).findViewById(R.id.CheckBox1).performClick();
        click(main, R.id.FloatingActionButtonRemove);
        Hosts.waitUntil(() -> grid().getCount() == 0);
        assertEquals(0, device.state().getJSONArray("Codes").length());
        // Changing the device's list directly is only seen after a pull on the SwipeRefreshLayout
        // reloads it, which the wait for one row checks.
        device.put("Codes", new JSONArray(TV));
        Screens.pull(main.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> grid().getCount() == 1);
    }

    @Test
    public void aTickedCodeIsGrey() throws Exception {
        device.put("Codes", new JSONArray(TV).put(new JSONObject("{\"Name\":\"Fan\",\"RF\":5678,\"Type\":1}")));
        open();
        Hosts.waitUntil(() -> grid().getCount() == 2);
        // Enters tick mode so that each row shows its CheckBox; ticking row 1 repaints it grey,
        // 0xFFAAAAAA.
        click(main, R.id.FloatingActionButtonRemove);
        code(1).findViewById(R.id.CheckBox1).performClick();
        assertEquals(0xFFAAAAAA, background(code(1)));
    }

    @Test
    public void createAScenarioOnTheTemperature() throws Exception {
        device.put("Codes", new JSONArray(TV));
        open();
        View tab = Screens.showTab(main, R.id.TextViewTimer, AutomationFragment.class);
        JSONObject scenario = Screens.addScenario(main, tab, device, AddScenarioActivity.class, wizard -> {
            click(wizard, R.id.TextViewTemperature);
            click(wizard, R.id.Button1); // >= 20 °C
            click(wizard, R.id.TextViewRelay);
            Screens.itemView(wizard.findViewById(R.id.ListView1), 0).performClick();
            // Runs the main looper's pending work so that the tap on the first code is fully
            // handled before addScenario reads the saved scenario.
            shadowOf(Looper.getMainLooper()).idle();
        });
        // Condition type 5 with T 20 and operand 2 is what the ">= 20 °C" button gives. The action
        // holds only TV's RF, 1234, because the TV code was the first list item chosen.
        assertEquals("{\"Ty\":5,\"T\":20,\"O\":2}", scenario.getJSONObject("C").toString());
        assertEquals("{\"Ty\":1,\"RF\":1234}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void createACirculateScenarioWithTwoCodes() throws Exception {
        device.put("Codes", new JSONArray(TV).put(new JSONObject("{\"Name\":\"Fan\",\"RF\":5678,\"Type\":1}")));
        open();
        View tab = Screens.showTab(main, R.id.TextViewTimer, AutomationFragment.class);
        JSONObject scenario = Screens.circulateRFScenario(main, tab, device, AddScenarioActivity.class, R.id.TextViewRelay);
        // RF1 and RF2 follow the order of the seeded list: TV's 1234 first, then Fan's 5678.
        assertEquals("{\"Ty\":1,\"RF1\":1234,\"RF2\":5678}", scenario.getJSONObject("E").toString());
    }

    @Test
    public void circulateTakesNoUnpairedCode() throws Exception {
        // Door carries RF 0, the value this test treats as a code that has not been learned yet.
        device.put("Codes", new JSONArray("[{\"Name\":\"Door\",\"RF\":0,\"Type\":3},{\"Name\":\"Fan\",\"RF\":5678,\"Type\":1}]"));
        open();
        AddScenarioActivity wizard = Screens.startWizard(main, AddScenarioActivity.class, MAC);
        Screens.circulateTwoCodes(wizard, R.id.TextViewRelay); // the first, Door, is not paired yet
        // The wizard stays open, so the circulate choice with an unpaired first code produced no
        // scenario.
        assertFalse(wizard.isFinishing());
    }

    @Test
    public void aScheduleRenamedInTheEditorDoesNotConflictWithItsOldSelf() throws Exception {
        device.put("Codes", new JSONArray(TV));
        // One enabled schedule with an RF action on TV's code; it is the only scenario, so
        // renaming it can only clash with its own old copy.
        device.put("Scenario", new JSONArray("[{\"N\":\"Morning\",\"En\":true,\"D\":0,\"I\":7,"
                + "\"C\":{\"Ty\":3,\"ST\":540,\"ET\":660,\"D\":2},\"E\":{\"Ty\":1,\"RF\":1234}}]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewTimer, AutomationFragment.class);
        ListView list = tab.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> list.getCount() == 1);
        Screens.itemView(list, 0).performClick();
        // Robolectric records the editor launch instead of starting it, so the test builds the
        // editor itself from this intent.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        Parcel parcel = Parcel.obtain(); // the editor gets a copy of the scenario, as from another screen
        started.intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityRFEditScenario editor = Robolectric.buildActivity(ActivityRFEditScenario.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        ((EditText) editor.findViewById(R.id.EditTextName)).setText("Night");
        click(editor, R.id.FrameSave);
        // Hands the editor's result code and intent back to main under the original request, as
        // the framework would when the editor closes.
        shadowOf(main).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Hosts.waitUntil(() -> Screens.text(Screens.itemView(list, 0), R.id.TextViewName).equals("Night"));
        // The plain condition background, not the conflicted border that the smart relay test
        // expects, shows the renamed schedule was not checked against itself.
        assertEquals(R.drawable.condition_drawable_layout,
                Screens.backgroundImage(Screens.itemView(list, 0).findViewById(R.id.ConditionView1)));
    }

    @Test
    public void listEditPlayAndDeleteAScenario() throws Exception {
        device.put("Codes", new JSONArray(TV));
        device.put("Scenario", new JSONArray("[{\"N\":\"Cold\",\"En\":true,\"D\":0,\"I\":7,"
                + "\"C\":{\"Ty\":5,\"T\":15,\"O\":4},\"E\":{\"Ty\":1,\"RF\":1234}}]"));
        open();
        View tab = Screens.showTab(main, R.id.TextViewTimer, AutomationFragment.class);
        // Waits until the automation tab lists the one seeded scenario before reading its
        // condition view.
        Hosts.waitUntil(() -> Screens.count(tab) == 1);
        View condition = Screens.row(tab, 0).findViewById(R.id.ConditionView1);
        assertEquals("<=", Screens.text(condition, R.id.TextView2)); // operand 4, as the wizard offers it
        Screens.editScenario(main, tab, device, ActivityRFEditScenario.class);
    }

    @Test
    public void settingsTab() throws Exception {
        open();
        // Sets the device clock three hours (10,800,000 ms) off, so that the Set Time button has a
        // large error to correct.
        device.put("ClockOffset", 3 * 3600000L);
        Screens.showTab(main, R.id.TextViewSetting, SettingFragment.class);
        click(main, R.id.ButtonSetTime);
        Hosts.waitUntil(() -> "Time is set".equals(ShadowToast.getTextOfLatestToast()));
        // After the button, the remaining offset must be under two minutes (120,000 ms) either
        // way.
        assertTrue(Math.abs(device.state().getLong("ClockOffset")) < 120000);
        // Each settings view id is paired by position with the activity class it is expected to
        // open for this MAC.
        Screens.links(main, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewNotification,
                        R.id.TextViewLocation}, ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class,
                ActivityRFSettingNotification.class, ActivitySettingLocation.class);
    }

    @Test
    public void notificationSettingsDecideWhatSendReceiveAndTemperatureShow() throws Exception {
        device.put("Codes", new JSONArray(TV));
        open();
        Screens.showTab(main, R.id.TextViewSetting, SettingFragment.class);
        // Turns on the send, receive and temperature notifications on the notification settings
        // screen and returns the NotificationManager that the test then counts.
        NotificationManager manager = Screens.notificationsOn(controller, main, ActivityRFSettingNotification.class,
                R.id.ImageViewSend, R.id.ImageViewReceive, R.id.ImageViewTemperature);
        // Goes back to the codes tab, whose grid shows the one seeded TV code.
        click(main, R.id.TextViewMain);
        Hosts.waitUntil(() -> grid().getCount() == 1);
        code(0).performClick();
        answer(null);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        // 1234 is TV's seeded code, so the receive matches a listed code and posts the second
        // notification.
        receive("TV", 1234);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 2);
        device.put("Temperature", 25);
        // Tapping the temperature in the action bar's custom view makes the screen fetch the new
        // value of 25 and post the third notification.
        main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTemperature).performClick();
        Hosts.waitUntil(() -> shadowOf(manager).size() == 3);
        String[] texts = new String[3];
        // Reads each notification's text from the "android.text" extra, which is the key
        // Notification.EXTRA_TEXT names, in the order the shadow returns them.
        for (int i = 0; i < 3; i++)
            texts[i] = shadowOf(manager).getAllNotifications().get(i).extras.getString("android.text");
        assertTrue(texts[0], texts[0].startsWith("RF code name TV") && texts[0].endsWith("Transmitted"));
        assertTrue(texts[1], texts[1].endsWith("Is received"));
        assertEquals("Temperature is 25 °C", texts[2]);
    }

    @Test
    public void aScreenRestoredWithoutTheAppAsksForARestart() {
        // Delegates to a shared helper that restores this screen's class with the same type, MAC
        // and IP.
        Screens.asksForARestart(ActivityRF.class, TYPE, MAC, IP);
    }
}
