/*
 * Drives the scenario screens end to end under Robolectric, against a cloud session started fresh
 * for each test. Most tests seed scenarios or devices through cloud.server, log in, and work the
 * UI through clicks and dialog answers. They then check the JSON the server stored or the text the
 * rows show. Screens the app starts are never launched on their own: a test takes the started
 * Intent, builds that activity itself, and hands its result intent back with receiveResult. That
 * makes the order click, started(), build, act, receiveResult binding. Effects that reach the
 * server later are awaited with Hosts.waitUntil instead of asserted at once.
 */
package com.prinorix.asaneh.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONArray;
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
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScenariosTest {
    /**
     * SWITCH is registered in setUp as an NT-R21 named Hall, so any picker showing the user's
     * devices has it as its first row.
     */
    private static final String USER = "ali@example.com", PASSWORD = "secret", SWITCH = "A0B1C2D3E4F5";
    /**
     * Details JSON for a daily 07:30 time condition with zero delay and one notification action,
     * reused as seed details by several tests.
     */
    private static final String TIME = "{\"ConditionType\":\"Time\",\"Delay\":0,\"Time\":\"07:30\",\"Days\":[true,true,true,true,true,true,true],"
            + "\"Executes\":[{\"ExecuteType\":\"Notification\"}]}";
    /**
     * Replaced in every setUp and closed in every tearDown, so server state set by one test never
     * reaches the next.
     */
    private Cloud cloud;

    @Before
    public void setUp() throws Exception {
        cloud = Cloud.start(USER, PASSWORD);
        // Gives the account exactly one device, which is why the plus test waits for getDevices()
        // to reach size 1.
        cloud.server.addDevice(USER, SWITCH, "NT-R21", "Hall");
    }

    @After
    public void tearDown() {
        cloud.close();
    }

    @Test
    public void listShowsTheScenariosAndSendsEnableRenameAndDelay() throws Exception {
        // Index 300 is the key that stored() and details() later use to read this scenario back
        // from the server.
        cloud.server.addScenario(USER, "Morning", 300, new JSONObject(TIME));
        MainActivity activity = automation();
        ListView list = scenarioList(activity);
        rows(list, 1);
        assertEquals("Morning", text(list.getChildAt(0), R.id.TextViewName));
        assertEquals("Schedule 07:30", text(list.getChildAt(0), R.id.TextViewTime));

        list.getChildAt(0).findViewById(R.id.SwitchEnabled).performClick();
        // The switch change reaches the server asynchronously, so the test polls the stored record
        // until Enabled reads 0 instead of asserting right after the click.
        Hosts.waitUntil(() -> stored(300).optInt("Enabled") == 0);

        list.getChildAt(0).findViewById(R.id.TextViewDelay).performClick();
        answer("30");
        // The delay is kept inside the Details JSON, not at the top level of the record, hence
        // details() here but stored() for Enabled and the name.
        Hosts.waitUntil(() -> details(300).optInt("Delay") == 30);

        TextView name = list.getChildAt(0).findViewById(R.id.TextViewName);
        // A touch at one pixel inside the name's right edge (x = width − 1, y = 1) is what this
        // test expects to open the rename dialog that answer() then fills.
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, name.getWidth() - 1, 1, 0));
        answer("Early");
        Hosts.waitUntil(() -> "Early".equals(stored(300).optString("ScenarioName")));

        // Added on the server after the list has loaded, so the second row appears only after the
        // refresh button is pressed.
        cloud.server.addScenario(USER, "Evening", 301, new JSONObject("{\"ConditionType\":\"Device\",\"Delay\":0,\"MAC\":\"" + SWITCH
                + "\",\"Devicetype\":\"NT-R21\",\"Command\":\"Status\",\"Operand\":\">\",\"Property\":\"Key0\",\"Value\":\"0\",\"Executes\":[]}"));
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ImageViewRefresh).performClick();
        rows(list, 2);
        // After the refresh, the first row still shows the delay of 30 set earlier, so that change
        // survived a reload from the server.
        assertEquals("30 Seconds", text(list.getChildAt(0), R.id.TextViewDelay));
        // Row 1 is the device condition, and its ">" operand is read back from the adapter's
        // Scenario object rather than from a view.
        assertEquals(">", ((ScenarioObject.Scenario) list.getAdapter().getItem(1)).condition.getOperand());
    }

    @Test
    public void plusAddsAScenarioWithADeviceConditionAndADeviceAction() throws Exception {
        MainActivity activity = automation();
        // Waits until the app has the setUp device, so the device pickers below have the Hall row
        // to tap.
        Hosts.waitUntil(() -> ((Asaneh) activity.getApplication()).getDevices().size() == 1);
        // Plus first asks for a name through a dialog and only then starts AddScenarioActivity, so
        // answer() must come before started().
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ImageViewPlus).performClick();
        answer("Night");
        Intent started = started(activity, AddScenarioActivity.class);
        AddScenarioActivity add = Robolectric.buildActivity(AddScenarioActivity.class, started).setup().get();
        // The assertions below expect this pick to be stored as MAC SWITCH, Command Status,
        // Property Key0 and Value 0, and shown as Key0:ON.
        tap(add, R.id.TextViewDevices);
        row(add, 0); // Hall
        row(add, 0); // Key1
        row(add, 0); // ON
        tap(add, R.id.TextViewDevice);
        row(add, 0); // Hall: its two-key picker
        // The expected Run object {"Key1":3,"Key2":2} pairs toggle with 3 and the untouched second
        // key with 2.
        tap(add, R.id.ImageView1); // key 1: from "leave" to "toggle"
        tap(add, R.id.Button1);
        // Delivers the wizard's result to MainActivity as if the screen had returned, which is
        // what makes the app send the new scenario.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(add).getResultIntent());

        ListView list = scenarioList(activity);
        rows(list, 1);
        // The new scenario's index is chosen by the app, so it is read from the adapter item
        // rather than hard-coded.
        JSONObject details = details(((ScenarioObject.Scenario) list.getAdapter().getItem(0)).getIndex());
        assertEquals("Night", text(list.getChildAt(0), R.id.TextViewName));
        assertEquals(SWITCH + " Status Key0 0", details.getString("MAC") + " " + details.getString("Command") + " "
                + details.getString("Property") + " " + details.getString("Value"));
        assertEquals("{\"Key1\":3,\"Key2\":2}", details.getJSONArray("Executes").getJSONObject(0).getJSONObject("Run").toString());
        assertEquals("Key0:ON", text(list.getChildAt(0).findViewById(R.id.ConditionView1), R.id.TextView2));
        ViewGroup action = (ViewGroup) ((ViewGroup) list.getChildAt(0).findViewById(R.id.LayoutExecutes)).getChildAt(0);
        ImageView key1 = action.findViewById(R.id.FrameLayout1).findViewById(R.id.ImageView1);
        assertEquals(R.drawable.light_toggle, shadowOf(key1.getDrawable()).getCreatedFromResId());
    }

    /** With every index but 17 held, a new scenario takes 17; the server refuses an index already held. */
    @Test
    public void plusGivesTheNewScenarioAnIndexNoOtherHolds() throws Exception {
        // Fills every index from 0 to 255 except 17, giving 255 scenarios, which rows() then
        // confirms.
        for (int i = 0; i < 256; i++)
            if (i != 17)
                cloud.server.addScenario(USER, "S" + i, i, new JSONObject(TIME));
        MainActivity activity = automation();
        rows(scenarioList(activity), 255);
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ImageViewPlus).performClick();
        answer("Night");
        Intent started = started(activity, AddScenarioActivity.class);
        AddScenarioActivity add = Robolectric.buildActivity(AddScenarioActivity.class, started).setup().get();
        // An IFTTT condition followed by a notification action is enough for the wizard to set its
        // result without any further button.
        tap(add, R.id.TextViewIFTTT);
        tap(add, R.id.TextViewNotification);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // Index 17 is the only slot in 0..255 left free, so the new record must appear there.
        Hosts.waitUntil(() -> stored(17) != null);
        assertEquals("Night", stored(17).getString("ScenarioName"));
    }

    @Test
    public void editorChangesNameDelayConditionAndActionsThenDeletesTheScenario() throws Exception {
        cloud.server.addScenario(USER, "Morning", 300, new JSONObject(TIME));
        // A second scenario is needed as the target of the PlayScenario task; it becomes row 1
        // (index 301) in the task picker.
        cloud.server.addScenario(USER, "Evening", 301, new JSONObject(TIME));
        MainActivity activity = automation();
        ListView list = scenarioList(activity);
        rows(list, 2);
        list.getChildAt(0).performClick();
        Intent started = started(activity, ActivityServerEditScenario.class);
        ActivityServerEditScenario edit = Robolectric.buildActivity(ActivityServerEditScenario.class, started).setup().get();
        // Raises the delay from 0 to 1, which the expected Details at the end checks as "Delay":1.
        edit.findViewById(R.id.ButtonIncrease).performClick();

        edit.findViewById(R.id.ImageViewEditCondition).performClick();
        // subStep only peeks at the started intent; finishSubStep then consumes it and delivers
        // the step's result, so the two must be called in that order.
        AddScenarioActivity step = subStep(edit);
        tap(step, R.id.TextViewIFTTT);
        finishSubStep(edit, step);

        edit.findViewById(R.id.ImageViewAddTask).performClick();
        step = subStep(edit);
        tap(step, R.id.TextViewPlaySmart);
        row(step, 1); // Evening
        tap(step, R.id.Button1);
        finishSubStep(edit, step);

        ViewGroup executes = edit.findViewById(R.id.LayoutExecutes);
        // Row 0 is still the original notification, so after deleting it the PlayScenario task for
        // Evening moves into row 0.
        executes.getChildAt(0).findViewById(R.id.ImageViewDelete).performClick(); // the notification
        assertEquals("Evening", text(executes.getChildAt(0), R.id.TextView1));
        ((EditText) edit.findViewById(R.id.EditTextName)).setText("Early");
        edit.findViewById(R.id.FrameSave).performClick();
        // Saving only sets the editor's result; forwarding it to MainActivity is what sends the
        // change to the server.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        Hosts.waitUntil(() -> "Early".equals(stored(300).optString("ScenarioName")));
        // The whole Details object is compared as text, so its key order and the ScenarioID of 301
        // both have to match.
        assertEquals("{\"ConditionType\":\"IFTTT\",\"Delay\":1,\"Executes\":[{\"ExecuteType\":\"PlayScenario\",\"ScenarioID\":301}]}",
                details(300).toString());

        // Waits for the list to show the new name before reopening row 0, so the editor opens on
        // the updated scenario.
        Hosts.waitUntil(() -> "Early".equals(text(list.getChildAt(0), R.id.TextViewName)));
        list.getChildAt(0).performClick();
        started = started(activity, ActivityServerEditScenario.class);
        edit = Robolectric.buildActivity(ActivityServerEditScenario.class, started).setup().get();
        edit.findViewById(R.id.FrameDelete).performClick();
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rows(list, 1);
        assertNull(stored(300));
    }

    /**
     * A name and delay typed in the editor survive a condition change and a task deletion, and the delay is
     * saved at most 255; the list's delay dialog answers a number too long for an int with its range message.
     */
    @Test
    public void typedNameAndDelayAreKept() throws Exception {
        cloud.server.addScenario(USER, "Morning", 300, new JSONObject(TIME));
        MainActivity activity = automation();
        ListView list = scenarioList(activity);
        rows(list, 1);
        list.getChildAt(0).performClick();
        Intent started = started(activity, ActivityServerEditScenario.class);
        ActivityServerEditScenario edit = Robolectric.buildActivity(ActivityServerEditScenario.class, started).setup().get();
        ((EditText) edit.findViewById(R.id.EditTextName)).setText("Early");
        ((EditText) edit.findViewById(R.id.EditTextDelay)).setText("300");
        edit.findViewById(R.id.ImageViewEditCondition).performClick();
        AddScenarioActivity step = subStep(edit);
        tap(step, R.id.TextViewIFTTT);
        finishSubStep(edit, step);
        ((ViewGroup) edit.findViewById(R.id.LayoutExecutes)).getChildAt(0).findViewById(R.id.ImageViewDelete).performClick();
        edit.findViewById(R.id.FrameSave).performClick();
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        Hosts.waitUntil(() -> "IFTTT".equals(details(300).optString("ConditionType")));
        assertEquals("Early {\"ConditionType\":\"IFTTT\",\"Delay\":255,\"Executes\":[]}",
                stored(300).optString("ScenarioName") + " " + details(300));

        rows(list, 1);
        list.getChildAt(0).findViewById(R.id.TextViewDelay).performClick();
        // Eleven digits exceed the int maximum of 2147483647, and the expected reply is the range
        // toast rather than a parse crash.
        answer("99999999999");
        assertEquals(activity.getString(R.string.delay_between_0_250), ShadowToast.getTextOfLatestToast());
    }

    /** A security panel's SMS action keeps the typed message. */
    @Test
    public void securityPanelSmsActionKeepsTheMessage() throws Exception {
        // With a single saved device, the panel is row 0 of the device picker.
        saveDevices("NS-S11");
        AddScenarioActivity add = addScenarioStep("Execute");
        tap(add, R.id.TextViewDevice);
        row(add, 0); // the panel
        row(add, 2); // Send SMS
        ((EditText) step(add).findViewById(R.id.EditTextNumber)).setText("+15550100");
        ((EditText) step(add).findViewById(R.id.EditTextMessage)).setText("Alarm");
        tap(add, R.id.ButtonOK);
        // An execute's run field holds a JSON string, so it is parsed again to read the
        // SMS.Message key.
        assertEquals("Alarm", new JSONObject(result(add).executes.get(0).run).getString("SMS.Message"));
    }

    @Test
    public void voiceAssistantRunsTheSpokenScenario() throws Exception {
        cloud.server.addScenario(USER, "Lights on", 300, new JSONObject("{\"ConditionType\":\"VoiceAssistant\",\"Delay\":0,\"Executes\":[]}"));
        // Turns the assistant on for the user, and RECORD_AUDIO is granted beforehand, so the
        // voice button goes straight to recognition.
        cloud.server.setAssistant(USER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = cloud.login(USER, PASSWORD);
        activity.findViewById(R.id.ImageViewVoiceAssistant).performClick();
        // Runs the pending main-looper work so a recognizer exists before
        // getLatestSpeechRecognizer is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("lights on")));
        // The spoken phrase differs in case from the scenario name, and the expected toast still
        // names that scenario.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        Hosts.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Scenario Lights on is run"));
    }

    /**
     * The sun step opens (it needs the activity as its context), a Sunset choice is sent and shown as Sunset,
     * and the IFTTT action keeps trigger and URL apart.
     */
    @Test
    public void sunConditionOpensAndIftttActionKeepsTriggerAndUrl() throws Exception {
        // Built with no extras at all, unlike the editor-started wizards that pass Status and
        // Scenario.
        AddScenarioActivity add = Robolectric.buildActivity(AddScenarioActivity.class).setup().get();
        tap(add, R.id.TextViewSunrise);
        // Pressing the sun label after choosing Sunrise switches the choice to Sunset before Next
        // is pressed.
        tap(add, R.id.TextViewSun); // to Sunset
        tap(add, R.id.ButtonNext);
        tap(add, R.id.TextViewIFTTT);
        ((EditText) step(add).findViewById(R.id.EditText1)).setText("door_open");
        ((EditText) step(add).findViewById(R.id.EditText2)).setText("https://maker.example/trigger");
        tap(add, R.id.Button2);
        ScenarioObject.Scenario scenario = result(add);
        // Checks both the ConditionType in the JSON that toString(USER) produces and the time text
        // the editor's condition row shows.
        assertEquals("Sunset Sunset", new JSONObject(scenario.toString(USER)).getString("ConditionType") + " "
                + text(editor(scenario).findViewById(R.id.ConditionView1), R.id.TextViewTime));
        assertEquals("door_open https://maker.example/trigger", scenario.executes.get(0).trigger + " " + scenario.executes.get(0).url);
    }

    /**
     * Each device type's action picker opens (the RF pickers need their device) and writes the keys
     * that the action rows read back.
     */
    @Test
    public void devicePickersWriteActionsThatTheEditorShows() throws Exception {
        // Each type gets MAC A0B1C2D3E4F plus its position from saveDevices, so row(add, i) below
        // selects the device of types[i].
        String[] types = {"NS-R81", "NS-G11", "NS-S31", "NP-R61", "NP-R11", "NP-S21", "NM-R31", "NM-R32"};
        Asaneh app = saveDevices(types);
        // Loads one RF code into each of the first two devices so their pickers have a row to
        // choose.
        app.getDevices().get(0).process("RF.GetCodes", "[{\"Name\":\"Door\",\"Code\":5}]");
        app.getDevices().get(1).process("GetCodes", "[{\"Name\":\"TV\",\"RF\":7,\"Type\":1}]");

        // Collects the single action from each wizard run, so the editor below shows one row per
        // device type in type order.
        ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
        for (int i = 0; i < types.length; i++) {
            AddScenarioActivity add = addScenarioStep("Execute");
            tap(add, R.id.TextViewDevice);
            row(add, i);
            switch (types[i]) {
                // Each type needs different taps to finish: two list rows, one row, a row plus the
                // arm image, a dialog button, or the step's Button1.
                case "NS-R81": row(add, 0); row(add, 0); break; // Send RF, Door
                case "NS-G11": row(add, 0); break; // TV
                case "NS-S31": row(add, 0); tap(add, R.id.ImageViewArm); break;
                case "NM-R31": case "NM-R32": ShadowDialog.getLatestDialog().findViewById(R.id.Button1).performClick(); break;
                default: tap(add, R.id.Button1);
            }
            scenario.executes.add(result(add).executes.get(0));
        }
        // Only the first three run strings are compared exactly; the remaining types are covered
        // by the row check below.
        assertEquals("{\"executetype\":1,\"OutputRF\":5} {\"RF.Index\":7} {\"executetype\":3,\"Index\":1}",
                scenario.executes.get(0).run + " " + scenario.executes.get(1).run + " " + scenario.executes.get(2).run);

        ViewGroup executes = editor(scenario).findViewById(R.id.LayoutExecutes);
        for (int i = 0; i < types.length; i++)
            assertEquals(types[i], 1, ((ViewGroup) executes.getChildAt(i).findViewById(R.id.FrameLayout1)).getChildCount());
    }

    /** A thermostat's state condition gets a value, which its condition row reads. */
    @Test
    public void thermostatConditionIsShown() throws Exception {
        saveDevices("NP-T51");
        AddScenarioActivity add = addScenarioStep("Condition");
        tap(add, R.id.TextViewDevices);
        row(add, 0); // the thermostat
        row(add, 0); // Compressor
        row(add, 0); // ON
        // The expected row text is ":ON", with nothing before the colon for this condition.
        assertEquals(":ON", text(editor(result(add)).findViewById(R.id.ConditionView1), R.id.TextView2));
    }

    /** The app's saved device list holds one device of each type, as after an earlier run. */
    private static Asaneh saveDevices(String... types) throws Exception {
        Asaneh app = (Asaneh) RuntimeEnvironment.getApplication();
        JSONArray saved = new JSONArray();
        for (int i = 0; i < types.length; i++)
            saved.put(new JSONObject().put("MAC", "A0B1C2D3E4F" + i).put("Type", types[i]));
        // commit() writes synchronously, so initializeSavedDevices reads the new list straight
        // away.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("Devices", saved.toString()).commit();
        app.initializeSavedDevices(true);
        return app;
    }

    /** A turn while the sun form shows starts the wizard again at the condition types. */
    @Test
    public void theWizardTurnedOnItsSunFormStartsAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddScenarioActivity.class)
                .putExtra("Status", "Condition").putExtra("Scenario", new ScenarioObject.Scenario());
        ActivityController<AddScenarioActivity> wizard = Robolectric.buildActivity(AddScenarioActivity.class, intent).setup();
        tap(wizard.get(), R.id.TextViewSunrise);
        // The flag is static and so shared across tests, hence the finally block that resets it
        // even if the recreated wizard throws.
        MainActivity.initialized = true; // the app is running
        try {
            wizard.recreate();
            // The sun label must still be tappable after recreate, which requires the wizard to
            // show the condition types again.
            tap(wizard.get(), R.id.TextViewSunrise);
        } finally {
            MainActivity.initialized = false;
        }
    }

    /** AddScenarioActivity as the editor opens it ("Condition" or "Execute"), for an empty scenario. */
    private static AddScenarioActivity addScenarioStep(String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddScenarioActivity.class)
                .putExtra("Status", status).putExtra("Scenario", new ScenarioObject.Scenario());
        // Mirrors the intent the editor sends, so the wizard starts at the condition or execute
        // step instead of at the beginning.
        return Robolectric.buildActivity(AddScenarioActivity.class, intent).setup().get();
    }

    private static ScenarioObject.Scenario result(AddScenarioActivity add) {
        // Reads the Scenario that the wizard put in its result intent; the wizard must already
        // have set a result.
        return (ScenarioObject.Scenario) shadowOf(add).getResultIntent().getSerializableExtra("Scenario");
    }

    private static ActivityServerEditScenario editor(ScenarioObject.Scenario scenario) {
        // Opens the editor only to read how it renders a scenario's condition and action rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityServerEditScenario.class).putExtra("Scenario", scenario);
        return Robolectric.buildActivity(ActivityServerEditScenario.class, intent).setup().get();
    }

    private MainActivity automation() {
        MainActivity activity = cloud.login(USER, PASSWORD);
        // TextViewSmart opens the automation page, and idling the main looper lets its fragment
        // and list be created.
        activity.findViewById(R.id.TextViewSmart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ListView scenarioList(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof AutomationFragment)
                return fragment.getView().findViewById(R.id.ListView1);
        // Reached when no AutomationFragment is attached, which turns a missing page into a plain
        // test failure.
        throw new AssertionError("no Automation page");
    }

    /** The next activity that the app started for this screen (the main screen also asks for permissions). */
    private static Intent started(Activity activity, Class<?> screen) {
        Intent intent;
        // Skips every started intent whose component is not the wanted screen, such as permission
        // requests, consuming each one it passes.
        do intent = shadowOf(activity).getNextStartedActivity();
        while (!screen.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName()));
        return intent;
    }

    /** Waits until the list holds count scenarios and shows its first rows. */
    private static void rows(ListView list, int count) {
        // Both conditions are needed because tests call getChildAt(0), which requires laid-out
        // rows and not just adapter data.
        Hosts.waitUntil(() -> list.getAdapter().getCount() == count && list.getChildCount() > 0);
    }

    /** The view of AddScenarioActivity's current step, once its fragment is in place. */
    private static View step(AppCompatActivity activity) {
        // Idles first so any pending fragment transaction has put the current step into
        // FrameLayout1.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.FrameLayout1).getView();
    }

    private static void tap(AppCompatActivity activity, int id) {
        step(activity).findViewById(id).performClick();
    }

    /** Taps a row of the step's list. */
    private static void row(AppCompatActivity activity, int position) {
        ListView list = step(activity).findViewById(R.id.ListView1);
        // Builds a fresh row view from the adapter and clicks it, so it works for rows off screen,
        // and it relies on listeners set on the row itself rather than on the list's item-click
        // listener.
        list.getAdapter().getView(position, null, list).performClick();
    }

    /** The AddScenarioActivity that the editor just started. */
    private static AddScenarioActivity subStep(ActivityServerEditScenario edit) {
        // Peeks without consuming, so finishSubStep can still take the same intent afterwards.
        return Robolectric.buildActivity(AddScenarioActivity.class, shadowOf(edit).peekNextStartedActivity()).setup().get();
    }

    private static void finishSubStep(ActivityServerEditScenario edit, AddScenarioActivity step) {
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, shadowOf(step).getResultIntent());
    }

    /** The text of a TextView or of the text inside a tpTextView. */
    private static String text(View view, int id) {
        View found = view.findViewById(id);
        // Falls back to tpTextView1 inside the found view when the id belongs to a container
        // rather than a TextView.
        return ((TextView) (found instanceof TextView ? found : found.findViewById(R.id.tpTextView1))).getText().toString();
    }

    /** Types into the latest dialog's field and presses its positive button. */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the work that the positive button triggers runs before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject stored(int index) {
        // Returns the server's stored record for that index, which the tests expect to be null
        // once the scenario has been deleted.
        return cloud.server.scenario(USER, index);
    }

    private JSONObject details(int index) {
        try {
            // Wraps any failure, including a missing record, as an AssertionError, so the call
            // fits inside waitUntil lambdas without a checked exception.
            return new JSONObject(stored(index).getString("Details"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
