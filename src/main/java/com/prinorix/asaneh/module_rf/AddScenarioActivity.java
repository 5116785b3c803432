/*
 * Runs a wizard that builds or edits a scenario in four steps: condition type, condition details,
 * execute type, execute details. One instance of each step fragment lives in FrameLayout1 and is
 * swapped by showFragment. Each fragment's callback writes its choice into the shared scenario,
 * calls transition to move the step headers and `position`, and shows the next fragment. The
 * "Status" extra picks the span of steps: "Condition" finishes after the condition details,
 * "Execute" starts at execute type, and any other value runs the whole wizard. The finished
 * scenario and status go back to the caller as a RESULT_OK intent, and onBackPressed walks the
 * steps backwards using `position`.
 */
package com.prinorix.asaneh.module_rf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class AddScenarioActivity extends AppCompatActivity {

    /**
     * Each fragment is created once and reused every time its step is shown or returned to by
     * Back.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioConditionTemperature addScenarioConditionTemperature = new AddScenarioConditionTemperature();

    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteRF addScenarioExecuteRF = new AddScenarioExecuteRF();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRF addScenarioExecuteCirculateRF = new AddScenarioExecuteCirculateRF();

    private AppRF appRF;

    private FrameLayout frameLayout;
    private ConstraintLayout.LayoutParams layoutParams;

    /**
     * Replaced in onCreate by the "Scenario" extra or a new one; all the callbacks change this
     * object in place.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();

    /**
     * Headers for steps 1..4; transition indexes them as step - 1.
     */
    private final TextView[] textViews = new TextView[4];

    /**
     * Empty means a new scenario; "Condition" or "Execute" limits the wizard to that half.
     */
    private String status = "";

    /**
     * Current step as last set by transition. In Execute mode it stays 1 while the execute-type
     * fragment is first shown, so Back there leaves the activity.
     */
    private int position = 1;

    @Override
    public void onSaveInstanceState(Bundle state) {
        state.putBoolean("StateSaved", true);

        super.onSaveInstanceState(state);
    }

    // Asks the user to restart: schedules MainActivity to launch shortly and closes all activities
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, 0x12000000);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);

            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);

        if (state != null && state.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_smartrelay_add_scenario);

        appRF = (AppRF) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // The fragments that need device data get appRF before any of them is shown.
        addScenarioConditionSchedule.setDevice(appRF);
        addScenarioExecuteScenarioEnabled.setAppRF(appRF);
        addScenarioExecuteScenarioPlay.setAppRF(appRF);
        addScenarioConditionRF.setAppRF(appRF);
        addScenarioExecuteRF.setAppRF(appRF);
        addScenarioExecuteCirculateRF.setAppRF(appRF);

        if (getIntent().hasExtra("Status")) {
            status = getIntent().getExtras().getString("Status");
        }
        if (getIntent().hasExtra("Scenario")) {
            // When editing, the passed scenario keeps the half that is not being changed; the cast
            // fails if the extra holds another type.
            scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
        } else {
            scenario = new ScenarioObject.Scenario();
        }

        // Set here as well as in the condition callbacks, because Execute mode opens the
        // execute-type fragment directly without going through any of them.
        addScenarioExecuteType.setConditionType(scenario.condition.getType());

        frameLayout = findViewById(R.id.FrameLayout1);
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);

        // Each edit mode hides the two headers of the half it skips.
        if (status.equals("Condition")) {
            textViews[2].setVisibility(View.INVISIBLE);
            textViews[3].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_condition));
        } else if (status.equals("Execute")) {
            textViews[0].setVisibility(View.INVISIBLE);
            textViews[1].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_task));
        } else {
            setTitle(getString(R.string.add_scenario));
        }

        // The default result makes a Back exit, or any finish not made by endScenario, report
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED, null);

        // Condition types: 1 RF, 2 timer, 3 schedule, 4 circulate, 5 temperature, 6 internet
        addScenarioConditionType.setInterfaceScenario(type -> {
            transition(1, 2);

            scenario.setConditionType(type);

            if (type == 1) {
                showFragment(addScenarioConditionRF);
            } else if (type == 3) {
                showFragment(addScenarioConditionSchedule);
            } else if (type == 2) {
                showFragment(addScenarioConditionTimer);
            } else if (type == 4) {
                showFragment(addScenarioConditionCirculate);
            } else if (type == 5) {
                showFragment(addScenarioConditionTemperature);
            } else if (type == 6) {
                showFragment(addScenarioConditionInternet);
            }
        });
        // Condition callbacks share one shape: move from step 2 to 3, store the fields, then end
        // in Condition mode or show the execute-type fragment with the updated condition type.
        addScenarioConditionRF.setInterfaceRFCondition(rf -> {
            transition(2, 3);

            scenario.condition.rf = rf;

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) -> {

            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.setDays(days);

            // The fields are stored before the conflict check so that isConflicted sees the new
            // days and times. Choosing "do nothing" stays on step 2, but those values remain
            // written into scenario.
            if (appRF.ScenarioO.isConflicted(scenario)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.has_conflict));
                builder.setNegativeButton(getString(R.string.do_nothing), null);
                builder.setPositiveButton(getString(R.string.create), (dialogInterface, i) -> {
                    transition(2, 3);
                    if (status.equals("Condition")) {
                        endScenario(scenario);
                    } else {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                });
                builder.show();
            } else {
                transition(2, 3);
                if (status.equals("Condition")) {
                    endScenario(scenario);
                } else {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            }
        });
        addScenarioConditionTimer.setInterfaceConditionTimer(timer -> {
            transition(2, 3);

            scenario.condition.timer = timer;

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        // A circulate condition stores a time window and two loop values; with execute type 1,
        // this condition leads to the two-RF execute fragment.
        addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) -> {
            transition(2, 3);

            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.loop1 = loop1;
            scenario.condition.loop2 = loop2;

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionTemperature.setInterfaceConditionTemperature((temperature, operand) -> {
            transition(2, 3);

            scenario.condition.temperature = temperature;
            scenario.condition.operand = operand;

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
            transition(2, 3);

            scenario.condition.setInternet(internet);

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        // Execute types: 1 RF, 2 play scenario, 3 enable scenario
        addScenarioExecuteType.setInterfaceExecuteType(type -> {
            // For example, type 1 after condition type 4 shows the fragment that returns two RF
            // actions (rf1, rf2); any other condition type gets the single-RF fragment.
            transition(3, 4);

            scenario.execute.type = type;

            if (type == 1) {
                if (scenario.condition.getType() == 4)
                    showFragment(addScenarioExecuteCirculateRF);
                else
                    showFragment(addScenarioExecuteRF);
            } else if (type == 2) {
                showFragment(addScenarioExecuteScenarioPlay);
            } else if (type == 3) {
                showFragment(addScenarioExecuteScenarioEnabled);
            }
        });
        // Execute-detail callbacks finish at once, so they make no transition.
        addScenarioExecuteRF.setInterfaceExecuteRF(rfExecute -> {
            scenario.execute.rf = rfExecute;

            endScenario(scenario);
        });
        addScenarioExecuteCirculateRF.setInterfaceExecuteCirculateRF((execute1, execute2) -> {
            scenario.execute.rf1 = execute1;
            scenario.execute.rf2 = execute2;

            endScenario(scenario);
        });
        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenario1, enabled) -> {
            scenario.execute.scenario = scenario1;
            scenario.execute.enabled = enabled;

            endScenario(scenario);
        });
        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenario1 -> {
            scenario.execute.scenario = scenario1;

            endScenario(scenario);
        });

        // Execute mode starts at the execute-type fragment; other modes start at the
        // condition-type fragment.
        if (status.equals("Execute"))
            showFragment(addScenarioExecuteType);
        else
            showFragment(addScenarioConditionType);
    }

    private void showFragment(Fragment fragment) {
        // No back stack entry is added, so system Back does not pop fragments; onBackPressed
        // rebuilds the previous step from `position` instead.
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // For example, Back on step 3 outside Execute mode calls transition(3, 2) and re-shows the
        // detail fragment for the stored condition type. Back on step 1, or on step 3 in Execute
        // mode, leaves the activity.
        if (position == 4) {
            transition(4, 3);

            showFragment(addScenarioExecuteType);
        } else if (position == 3) {
            if (status.equals("Execute")) {
                super.onBackPressed();
            } else {
                transition(3, 2);

                int type = scenario.condition.getType();
                // A condition type outside 1..6 moves the headers back but leaves the current
                // fragment in place.
                if (type == 1)
                    showFragment(addScenarioConditionRF);
                else if (type == 3)
                    showFragment(addScenarioConditionSchedule);
                else if (type == 2)
                    showFragment(addScenarioConditionTimer);
                else if (type == 4)
                    showFragment(addScenarioConditionCirculate);
                else if (type == 5)
                    showFragment(addScenarioConditionTemperature);
                else if (type == 6)
                    showFragment(addScenarioConditionInternet);
            }
        } else if (position == 2) {
            transition(2, 1);

            showFragment(addScenarioConditionType);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The parameter shadows the field. Status is returned too, so the caller knows which half was
     * edited.
     */
    private void endScenario(ScenarioObject.Scenario scenario) {
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        setResult(RESULT_OK, intent);

        finish();
    }

    // Highlights the step header "now" and dims "last" (steps are 1-based)
    private void transition(int last, int now) {
        textViews[last - 1].setTextSize(24);
        textViews[last - 1].setTypeface(Typeface.DEFAULT);
        textViews[last - 1].setTextColor(0xFFAAAAAA);

        textViews[now - 1].setTextSize(34);
        textViews[now - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[now - 1].setTextColor(0xFF000000);

        // The frame's margins change only when moving between steps 2 and 3; the other transitions
        // keep the current margins.
        if (last == 2 && now == 3) {
            layoutParams.setMargins(56, 0, 0, 6);
            frameLayout.setLayoutParams(layoutParams);
        } else if (last == 3 && now == 2) {
            layoutParams.setMargins(0, 0, 16, 6);
            frameLayout.setLayoutParams(layoutParams);
        }

        // onBackPressed relies on this to pick the previous step.
        position = now;
    }

}
