package com.prinorix.asaneh.server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScenariosTest {
    private static final String USER = "ali@example.com", PASSWORD = "secret", LAMP = "A0B1C2D3E4F5";
    private static final String TIME = "{\"ConditionType\":\"Time\",\"Delay\":0,\"Time\":\"07:30\",\"Days\":[true,true,true,true,true,true,true],"
            + "\"Executes\":[{\"ExecuteType\":\"Notification\"}]}";
    private Cloud cloud;

    @Before
    public void setUp() throws Exception {
        cloud = Cloud.start(USER, PASSWORD);
        cloud.server.addDevice(USER, LAMP, "NM-R21", "Lamp");
    }

    @After
    public void tearDown() {
        cloud.close();
    }

    @Test
    public void listShowsTheScenariosAndSendsEnableRenameAndDelay() throws Exception {
        cloud.server.addScenario(USER, "Morning", 300, new JSONObject(TIME));
        MainActivity activity = automation();
        ListView list = scenarioList(activity);
        Hosts.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Morning", text(list.getChildAt(0), R.id.TextViewName));
        assertEquals("Schedule 07:30", text(list.getChildAt(0), R.id.TextViewTime));

        list.getChildAt(0).findViewById(R.id.SwitchEnabled).performClick();
        Hosts.waitUntil(() -> stored(300).optInt("Enabled") == 0);

        list.getChildAt(0).findViewById(R.id.TextViewDelay).performClick();
        answer("30");
        Hosts.waitUntil(() -> details(300).optInt("Delay") == 30);

        TextView name = list.getChildAt(0).findViewById(R.id.TextViewName);
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, name.getWidth() - 1, 1, 0));
        answer("Early");
        Hosts.waitUntil(() -> "Early".equals(stored(300).optString("ScenarioName")));

        cloud.server.addScenario(USER, "Evening", 301, new JSONObject(TIME));
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ImageViewRefresh).performClick();
        Hosts.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("30 Seconds", text(list.getChildAt(0), R.id.TextViewDelay));
    }

    @Test
    public void voiceAssistantRunsTheSpokenScenario() throws Exception {
        cloud.server.addScenario(USER, "Lights on", 300, new JSONObject("{\"ConditionType\":\"VoiceAssistant\",\"Delay\":0,\"Executes\":[]}"));
        cloud.server.setAssistant(USER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = cloud.login(USER, PASSWORD);
        activity.findViewById(R.id.ImageViewVoiceAssistant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("lights on")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        Hosts.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Scenario Lights on is run"));
    }

    private MainActivity automation() {
        MainActivity activity = cloud.login(USER, PASSWORD);
        activity.findViewById(R.id.TextViewSmart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ListView scenarioList(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (fragment instanceof AutomationFragment)
                return fragment.getView().findViewById(R.id.ListView1);
        throw new AssertionError("no Automation page");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Types into the latest dialog's field and presses its positive button. */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private JSONObject stored(int index) {
        return cloud.server.scenario(USER, index);
    }

    private JSONObject details(int index) {
        try {
            return new JSONObject(stored(index).getString("Details"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
