/*
 * Runs a step wizard that builds or edits a scenario in four steps: condition type, condition
 * details, execute type and execute details. Each step is a fragment swapped into one FrameLayout,
 * and four header TextViews show the current step through transition. The fragment callbacks fill
 * the shared scenario object and move to the next step. The "Status" extra chooses the path:
 * "Condition" finishes after the condition details, "Execute" starts at the execute type, and
 * anything else runs the full path. endScenario returns the scenario and status as RESULT_OK;
 * onBackPressed walks back one step using position.
 */
package com.prinorix.asaneh.module_ntr21;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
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
     * Each fragment is created once per activity and reused, so going back shows the same instance
     * again.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();

    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteRelay addScenarioExecuteKey = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateKey = new AddScenarioExecuteCirculateRelay();

    private AppNTR21 appNTR21;
    private FrameLayout frameLayout;
    private ConstraintLayout.LayoutParams layoutParams;

    /**
     * Replaced by the "Scenario" extra when one is passed; every callback writes into this object.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();

    /**
     * Header labels for steps 1 to 4; index is the step minus 1.
     */
    private final TextView[] textViews = new TextView[4];
    /**
     * "Condition", "Execute", or empty for a new scenario.
     */
    private String status = "";
    /**
     * Current step (1 to 4), set only by transition and read by onBackPressed.
     */
    private int position = 1;


    //<editor-fold desc="Save InstanceState functions">
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        // Marks the bundle so onCreate can tell a recreated instance from a fresh start.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Same restart dialog as the other screens: it schedules MainActivity 100 ms ahead and
     * finishes the task affinity.
     */
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) ->
        {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }
    //</editor-fold>


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Only a restored instance with MainActivity.initialized false skips setup and asks for a
        // restart.
        if(savedInstanceState == null || !savedInstanceState.getBoolean("StateSaved", false) || MainActivity.initialized)
        {
            setContentView(R.layout.activity_smartrelay_add_scenario);

            appNTR21 = (AppNTR21) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

            // Fragments that read device data get the device before any of them is shown.
            addScenarioConditionSchedule.setDevice(appNTR21);
            addScenarioConditionRF.setAppNTR21(appNTR21);
            addScenarioExecuteScenarioEnabled.setAppNTR21(appNTR21);
            addScenarioExecuteScenarioPlay.setAppNTR21(appNTR21);

            status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
            // The extra must hold a serialized ScenarioObject.Scenario; the cast fails otherwise.
            scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
            // Needed when status is "Execute", because the wizard then opens directly at the
            // execute type without passing through a condition callback.
            addScenarioExecuteType.setConditionType(scenario.condition.getType());
            // The RF condition option is offered only when the device type string is "NT-R22".
            addScenarioConditionType.setShowRF(appNTR21.getType().equals("NT-R22"));

            frameLayout = findViewById(R.id.FrameLayout1);
            // Kept so transition can change the frame's margins later.
            layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
            textViews[0] = findViewById(R.id.TextView1);
            textViews[1] = findViewById(R.id.TextView2);
            textViews[2] = findViewById(R.id.TextView3);
            textViews[3] = findViewById(R.id.TextView4);

            // Condition mode hides the execute headers (3 and 4); Execute mode hides the condition
            // headers (1 and 2).
            if(status.equals("Condition"))
            {
                textViews[2].setVisibility(View.INVISIBLE);
                textViews[3].setVisibility(View.INVISIBLE);
                setTitle(getString(R.string.edit_condition));
            }
            else if(status.equals("Execute"))
            {
                textViews[0].setVisibility(View.INVISIBLE);
                textViews[1].setVisibility(View.INVISIBLE);
                setTitle(getString(R.string.edit_scenario));
            }
            else setTitle(getString(R.string.add_scenario));

            // Leaving by back or close without reaching endScenario returns RESULT_CANCELED with
            // no data.
            setResult(RESULT_CANCELED, null);

            // Type codes: 1 Timer, 2 Schedule, 3 Circulate, 4 RF, 5 Internet; any other value
            // moves the header to step 2 but leaves the type fragment shown.
            addScenarioConditionType.setInterfaceScenario(conditionType ->
            {
                transition(1, 2);
                scenario.setConditionType(conditionType);
                if(conditionType == 2) showFragment(addScenarioConditionSchedule);  // Schedule
                else if(conditionType == 1) showFragment(addScenarioConditionTimer);    // Timer
                else if(conditionType == 3) showFragment(addScenarioConditionCirculate);    // Circulate
                else if(conditionType == 4) showFragment(addScenarioConditionRF);    // RF
                else if(conditionType == 5) showFragment(addScenarioConditionInternet);    // Internet
            });

            addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) ->
            {
                scenario.condition.startTime = startTime;
                scenario.condition.endTime = endTime;
                scenario.condition.setDays(days);

                // Checks the new schedule against the device's existing scenarios; on a conflict
                // the user can still create it, or "do nothing" closes the dialog and stays on the
                // schedule step. Only this path moves to step 3 after the check; the other
                // callbacks move first.
                if(appNTR21.ScenarioO.isConflicted(scenario))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.has_conflict));
                    builder.setNegativeButton(getString(R.string.do_nothing), null);
                    builder.setPositiveButton(getString(R.string.create), (dialog, which) ->
                    {
                        transition(2, 3);
                        // In Condition mode the wizard ends here with only the condition changed.
                        if(status.equals("Condition")) endScenario(scenario);
                        else
                        {
                            // Passes the chosen condition type so the execute type fragment can
                            // adapt to it.
                            addScenarioExecuteType.setConditionType(scenario.condition.getType());
                            showFragment(addScenarioExecuteType);
                        }
                    });
                    builder.show();
                }
                else
                {
                    transition(2, 3);
                    if(status.equals("Condition")) endScenario(scenario);
                    else
                    {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                }
            });

            // The timer path follows the same end-or-continue rule as the schedule path, without a
            // conflict check.
            addScenarioConditionTimer.setInterfaceConditionTimer(timer ->
            {
                transition(2, 3);
                scenario.condition.timer = timer;

                if(status.equals("Condition")) endScenario(scenario);
                else
                {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            });

            // Circulate stores a time window and two loop values, then ends or continues like the
            // others.
            addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) ->
            {
                transition(2, 3);
                scenario.condition.startTime = startTime;
                scenario.condition.endTime = endTime;
                scenario.condition.loop1 = loop1;
                scenario.condition.loop2 = loop2;

                if(status.equals("Condition")) endScenario(scenario);
                else
                {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            });

            // Same flow, storing the RF value.
            addScenarioConditionRF.setInterfaceRFCondition(rf ->
            {
                transition(2, 3);
                scenario.condition.rf = rf;

                if(status.equals("Condition")) endScenario(scenario);
                else
                {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            });

            // Same flow, storing the internet value.
            addScenarioConditionInternet.setInterfaceConditionInternet(internet ->
            {
                transition(2, 3);
                scenario.condition.setInternet(internet);

                if(status.equals("Condition")) endScenario(scenario);
                else
                {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            });

            // Type 1 shows relays, using the two-set circulate relay fragment when the condition
            // type is 3; 2 plays a scenario; 3 enables or disables scenarios. Any other value
            // highlights step 4 with no new fragment.
            addScenarioExecuteType.setInterfaceExecuteType(type ->
            {
                transition(3, 4);
                scenario.execute.type = type;   // 1 or 2 or 3
                if(type == 1)
                {
                    if(scenario.condition.getType() == 3) showFragment(addScenarioExecuteCirculateKey);
                    else showFragment(addScenarioExecuteKey);
                }
                if(type == 2) showFragment(addScenarioExecuteScenarioPlay);
                if(type == 3) showFragment(addScenarioExecuteScenarioEnabled);
            });

            // Every execute-detail callback ends the wizard immediately.
            addScenarioExecuteKey.setInterfaceScenarioExecuteRelay(relays ->
            {
                scenario.execute.setRelays(relays);
                endScenario(scenario);
            });

            addScenarioExecuteCirculateKey.setInterfaceExecuteScenarioCirculateRelay((relay1, relay2) ->
            {
                scenario.execute.setRelays1(relay1);
                scenario.execute.setRelays2(relay2);
                endScenario(scenario);
            });

            addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((enabledScenarios, scenarioStatus) ->
            {
                scenario.execute.scenario = enabledScenarios;
                scenario.execute.enabled = scenarioStatus;
                endScenario(scenario);
            });

            addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenarioSelected ->
            {
                scenario.execute.scenario = scenarioSelected;
                endScenario(scenario);
            });

            // Execute mode opens at step 3, and transition(2, 3) also shifts the frame margins.
            // Otherwise the wizard opens at step 1, and transition(2, 1) only restyles the
            // headers.
            if(status.equals("Execute"))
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
        else finishApp();
    }

    private void showFragment(Fragment fragment)
    {
        // Not added to the back stack, so onBackPressed handles stepping back itself.
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    @Override
    public void onBackPressed()
    {
        // From any execute-detail fragment, back returns to the execute type.
        if(position == 4)   // ExecuteKey
        {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        }
        else if(position == 3)  // ExecuteType
        {
            // In Execute mode step 3 is the first step, so back leaves the activity with the
            // RESULT_CANCELED set earlier.
            if(status.equals("Execute"))
            {
                super.onBackPressed();
            }
            else
            {
                transition(3, 2);
                // Reopens the detail fragment matching the stored condition type, using the same
                // codes as the type callback.
                int conditionType = scenario.condition.getType();
                if(conditionType == 2) showFragment(addScenarioConditionSchedule);  // Schedule
                else if(conditionType == 1) showFragment(addScenarioConditionTimer);    // Timer
                else if(conditionType == 3) showFragment(addScenarioConditionCirculate);    // Circulate
                else if(conditionType == 4) showFragment(addScenarioConditionRF);    // RF
                else if(conditionType == 5) showFragment(addScenarioConditionInternet);    // Internet
            }
        }
        else if(position == 2)
        {
            // From the condition details, back returns to the type list; from step 1 the else
            // branch leaves the activity.
            transition(2, 1);
            showFragment(addScenarioConditionType);
        }
        else super.onBackPressed();
    }

    /**
     * Status goes with the scenario so the caller knows whether the whole scenario, only its
     * condition, or only its execute part was edited.
     */
    private void endScenario(ScenarioObject.Scenario scenario)
    {
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Dims the header at from and highlights the header at to; for example transition(3, 4) sets
     * TextView3 to 24, plain, grey and TextView4 to 34, bold, black. Both arguments must be 1 to
     * 4, since they index textViews.
     */
    private void transition(int from, int to)
    {
        textViews[from - 1].setTextSize(24);
        textViews[from - 1].setTypeface(Typeface.DEFAULT);
        textViews[from - 1].setTextColor(0xFFAAAAAA);

        textViews[to - 1].setTextSize(34);
        textViews[to - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[to - 1].setTextColor(0xFF000000);
        
        // Only the moves between steps 2 and 3 change the frame margins: forward sets start 56 and
        // end 0, back reverses it. Moves 3↔4 and 1↔2 keep the current margins.
        if(from == 2 && to == 3)
        {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        }
        else if(from == 3 && to == 2)
        {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }
        // Updated last, so onBackPressed sees the new step.
        position = to;
    }
}
