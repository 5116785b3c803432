/*
 * Runs a four-step wizard (condition type, condition details, execute type, execute details) that
 * builds or edits a ScenarioObject.Scenario and returns it to the caller. Fragments take turns in
 * FrameLayout1. Each fragment reports its choice through a callback registered in onCreate; the
 * callback writes into scenario, moves the highlighted step label with transition, and shows the
 * next fragment. The "Status" extra changes the flow: "Condition" finishes after the condition
 * details, "Execute" starts at step 3, and anything else runs all four steps. endScenario hands
 * back the scenario and status with RESULT_OK, while the back button walks the steps in reverse.
 */
package com.prinorix.asaneh.module_nmr32;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.AddScenarioConditionCirculate;
import com.prinorix.asaneh.AddScenarioConditionInternet;
import com.prinorix.asaneh.AddScenarioConditionSchedule;
import com.prinorix.asaneh.AddScenarioConditionTimer;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class AddScenarioActivity extends AppCompatActivity
{
    /**
     * Every fragment is created once with the activity and reused whenever showFragment returns to
     * its step.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteRelay addScenarioExecuteKey = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateKey = new AddScenarioExecuteCirculateRelay();

    /**
     * Replaced in onCreate by the "Scenario" extra when the caller passes one, which is how an
     * edit starts from existing values.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    private AppNMR32 appNMR32;
    private FrameLayout frameLayout;
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * Labels for steps 1 to 4; transition reaches a label as textViews[step - 1].
     */
    private final TextView[] textViews = new TextView[4];

    private String status = "";
    /**
     * The current step, 1 to 4. onBackPressed relies on it, and only transition changes it.
     */
    private int position = 1;

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) ->
        {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized)
        {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_smartrelay_add_scenario);

        appNMR32 = (AppNMR32) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // These fragments receive the device before any of them is shown.
        addScenarioConditionSchedule.setDevice(appNMR32);
        addScenarioConditionRF.setAppNMR32(appNMR32);
        addScenarioExecuteScenarioEnabled.setAppNMR32(appNMR32);
        addScenarioExecuteScenarioPlay.setAppNMR32(appNMR32);
        status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
        scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
        // Set up front because Execute mode opens the execute-type fragment directly and never
        // runs a condition callback.
        addScenarioExecuteType.setConditionType(scenario.condition.getType());

        frameLayout = findViewById(R.id.FrameLayout1);
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);

        // Editing only the condition hides labels 3 and 4; editing only the execute part hides
        // labels 1 and 2.
        if (status.equals("Condition"))
        {
            textViews[2].setVisibility(View.INVISIBLE);
            textViews[3].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_condition));
        }
        else if (status.equals("Execute"))
        {
            textViews[0].setVisibility(View.INVISIBLE);
            textViews[1].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_scenario));
        }
        else
            setTitle(getString(R.string.add_scenario));

        // Leaving with back returns no scenario unless endScenario() ran.
        setResult(RESULT_CANCELED, null);

        // In this file the type codes mean 1 timer, 2 schedule, 3 circulate, 4 RF and 5 internet.
        // Any other value moves the label to step 2 but leaves the type fragment showing.
        addScenarioConditionType.setInterfaceScenario(type ->
        {
            transition(1, 2);
            scenario.setConditionType(type);
            if (type == 4)
                showFragment(addScenarioConditionRF);
            else if (type == 2)
                showFragment(addScenarioConditionSchedule);
            else if (type == 1)
                showFragment(addScenarioConditionTimer);
            else if (type == 3)
                showFragment(addScenarioConditionCirculate);
            else if (type == 5)
                showFragment(addScenarioConditionInternet);
        });

        addScenarioConditionRF.setInterfaceRFCondition(rf ->
        {
            // In Condition mode the scenario is returned here, so steps 3 and 4 never run.
            transition(2, 3);
            scenario.condition.rf = rf;
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) ->
        {
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.setDays(days);
            // When a conflict is reported, nothing advances until the user picks Create; Do
            // nothing leaves step 2 showing with the values already stored in scenario.condition.
            if (appNMR32.ScenarioO.isConflicted(scenario))
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.has_conflict));
                builder.setNegativeButton(getString(R.string.do_nothing), null);
                builder.setPositiveButton(getString(R.string.create), (dialog, which) ->
                {
                    if (status.equals("Condition"))
                        endScenario(scenario);
                    else
                    {
                        // The step change happens only after confirmation, unlike the other
                        // condition callbacks, which call transition first.
                        transition(2, 3);
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                });
                builder.show();
            }
            else if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                transition(2, 3);
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionTimer.setInterfaceConditionTimer(timer ->
        {
            transition(2, 3);
            scenario.condition.timer = timer;
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) ->
        {
            transition(2, 3);
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.loop1 = loop1;
            scenario.condition.loop2 = loop2;
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionInternet.setInterfaceConditionInternet(internet ->
        {
            transition(2, 3);
            scenario.condition.setInternet(internet);
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioExecuteType.setInterfaceExecuteType(type ->
        {
            transition(3, 4);
            scenario.execute.type = type;

            // Codes: 1 relay, 3 play scenario, 4 enable or disable scenario. A relay action under
            // a circulate condition gets the fragment that returns two relay sets; any other type,
            // such as 2, moves the label to step 4 but shows no new fragment.
            if (type == 1)  // Relay
            {
                if (scenario.condition.getType() == 3)  // Circulate
                    showFragment(addScenarioExecuteCirculateKey);
                else
                    showFragment(addScenarioExecuteKey);
            }
            else if (type == 3)  // Play Scenario
                showFragment(addScenarioExecuteScenarioPlay);
            else if (type == 4)  // Enable/Disable Scenario
                showFragment(addScenarioExecuteScenarioEnabled);
        });

        // Each execute-detail callback completes the scenario and finishes the activity, so step 4
        // has no next step.
        addScenarioExecuteKey.setInterfaceScenarioExecuteRelay(relays ->
        {
            scenario.execute.setRelays(relays);
            endScenario(scenario);
        });

        addScenarioExecuteCirculateKey.setInterfaceExecuteScenarioCirculateRelay((relays1, relays2) ->
        {
            scenario.execute.setRelays1(relays1);
            scenario.execute.setRelays2(relays2);
            endScenario(scenario);
        });

        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenarioSelected, enabled) ->
        {
            scenario.execute.scenario = scenarioSelected;
            scenario.execute.enabled = enabled;
            endScenario(scenario);
        });

        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenarioID ->
        {
            scenario.execute.scenario = scenarioID;
            endScenario(scenario);
        });

        // Execute mode starts at step 3, and transition(2, 3) also shifts the frame's start
        // margin. Other modes start at step 1; transition(2, 1) leaves the margins as they are.
        if (status.equals("Execute"))
        {
            showFragment(addScenarioExecuteType);
            transition(2, 3);
        }
        else
        {
            showFragment(addScenarioConditionType);
            transition(2, 1);
        }
    }

    private void showFragment(Fragment fragment)
    {
        // replace swaps whatever fragment is in the frame, and commit applies the change
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    @Override
    public void onBackPressed()
    {
        // Back moves 4 to 3 and 2 to 1. From 3 it re-shows the condition fragment that matches the
        // stored type, or leaves the activity in Execute mode, where step 3 is the first step.
        // From 1 it leaves with the RESULT_CANCELED set in onCreate.
        if (position == 4)
        {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        }
        else if (position == 3)
        {
            if (status.equals("Execute"))
                super.onBackPressed();
            else
            {
                transition(3, 2);
                int type = scenario.condition.getType();
                if (type == 4)
                    showFragment(addScenarioConditionRF);
                else if (type == 2)
                    showFragment(addScenarioConditionSchedule);
                else if (type == 1)
                    showFragment(addScenarioConditionTimer);
                else if (type == 3)
                    showFragment(addScenarioConditionCirculate);
                else if (type == 5)
                    showFragment(addScenarioConditionInternet);
            }
        }
        else if (position == 2)
        {
            transition(2, 1);
            showFragment(addScenarioConditionType);
        }
        else
            super.onBackPressed();
    }

    /**
     * The caller gets the scenario as a Serializable extra, with status echoed back so it can tell
     * which part was edited.
     */
    private void endScenario(ScenarioObject.Scenario scenario)
    {
        Intent intentBack = new Intent();
        intentBack.putExtra("Scenario", scenario);
        intentBack.putExtra("Status", status);
        setResult(RESULT_OK, intentBack);
        finish();
    }

    /**
     * Dims the old label (size 24, regular, gray) and highlights the new one (size 34, bold,
     * black). Only the 2 to 3 move and the 3 to 2 move change the frame margins, each swapping 56
     * px between start and end. For example, transition(3, 4) only restyles labels 3 and 4 and
     * sets position to 4.
     */
    private void transition(int lastPosition, int newPosition)
    {
        textViews[lastPosition - 1].setTextSize(24);
        textViews[lastPosition - 1].setTypeface(Typeface.DEFAULT);
        textViews[lastPosition - 1].setTextColor(0xFFAAAAAA);

        textViews[newPosition - 1].setTextSize(34);
        textViews[newPosition - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[newPosition - 1].setTextColor(0xFF000000);

        if (lastPosition == 2 && newPosition == 3)
        {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        }
        else if (lastPosition == 3 && newPosition == 2)
        {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }

        // position is updated last, so a back press that follows sees the new step.
        position = newPosition;
    }
}
