/*
 * A four-step wizard that builds or edits a ScenarioObject.Scenario for one power-protection
 * device. The steps are: pick a condition type, fill in that condition, pick an execute type, then
 * fill in the execute details. Each step is a fragment shown in FrameLayout1. onCreate registers a
 * callback on each fragment that writes its result into the shared scenario field and shows the
 * next fragment. transition() highlights the matching header and records position, which
 * onBackPressed reads to step back. The "Status" extra limits the run to the condition half or the
 * execute half, and endScenario hands the finished scenario back as RESULT_OK.
 */
package com.prinorix.asaneh.module_powerprotection;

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
import androidx.fragment.app.FragmentManager;

import com.prinorix.asaneh.AddScenarioConditionCirculate;
import com.prinorix.asaneh.AddScenarioConditionInternet;
import com.prinorix.asaneh.AddScenarioConditionSchedule;
import com.prinorix.asaneh.AddScenarioConditionTimer;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class AddScenarioActivity extends AppCompatActivity {

    /**
     * The step fragments are created once per activity and the same instances are shown again on
     * every revisit, so state held in their own fields, such as the plug arrays of
     * AddScenarioExecuteCirculatePlug, carries over when the user goes back and forth.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();

    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();

    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();

    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();

    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();

    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();

    private final AddScenarioConditionVoltage addScenarioConditionVoltage = new AddScenarioConditionVoltage();

    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();

    private final AddScenarioExecutePlug addScenarioExecutePlug = new AddScenarioExecutePlug();

    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();

    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();

    private final AddScenarioExecuteCirculatePlug addScenarioExecuteCirculatePlug = new AddScenarioExecuteCirculatePlug();

    private FrameLayout frameLayout;

    /**
     * Taken once from the frame in onCreate; transition() changes its margins and applies it back
     * to the frame.
     */
    private ConstraintLayout.LayoutParams layoutParams;

    /**
     * Shared by every callback: each step writes only its own part, and endScenario returns the
     * whole object.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();

    /**
     * Header views for steps 1 to 4; step n is at index n - 1, which is how transition() addresses
     * them.
     */
    private final TextView[] textViews = new TextView[4];

    private PowerProtection powerProtection;

    /**
     * "" runs the full wizard, "Condition" edits only the condition half and "Execute" edits only
     * the execute half.
     */
    private String status = "";

    /**
     * Current step, 1 to 4, changed only by transition(); onBackPressed picks its move from it.
     */
    private int position = 1;

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is killed and restarted.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed. Its single button schedules MainActivity to start
     * about 100 ms later through AlarmManager, then closes every activity of this task with
     * finishAffinity, which restarts the app.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent startActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 123456, startActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alrm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alrm.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a restore from saved state while MainActivity.initialized is false, the screen asks
        // for a restart and returns before any layout or device lookup.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_smartrelay_add_scenario);

        // The device is looked up by the "MAC" extra. The fragments that read device data get it
        // here, before any of them is shown.
        powerProtection = (PowerProtection) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        addScenarioConditionSchedule.setDevice(powerProtection);
        addScenarioConditionRF.setPowerProtection(powerProtection);
        addScenarioExecuteScenarioEnabled.setPowerProtection(powerProtection);
        addScenarioExecuteScenarioPlay.setPowerProtection(powerProtection);

        // Without the extras, the status is "" (full wizard) and the scenario starts new.
        status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
        scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
        // Set up front because in "Execute" mode the execute-type step is shown first, without
        // passing through any condition callback that would set it.
        addScenarioExecuteType.setConditionType(scenario.condition.getType());

        frameLayout = findViewById(R.id.FrameLayout1);
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);
        // Edit modes hide the headers of the half that is not being edited.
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

        // Leaving by back keeps this result; only endScenario replaces it with RESULT_OK.
        setResult(RESULT_CANCELED);

        // The codes come from AddScenarioConditionType: 1 RF, 2 timer, 3 schedule, 4 circulate, 5
        // voltage, 6 internet.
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
                showFragment(addScenarioConditionVoltage);
            } else if (type == 6) {
                showFragment(addScenarioConditionInternet);
            }
        });

        // Every condition-detail callback follows one pattern: store the value, move to step 3,
        // then either finish ("Condition" mode) or show the execute-type step.
        addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
            transition(2, 3);
            scenario.condition.setInternet(internet);
            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                // Refreshed here because the condition type may have changed since onCreate.
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionRF.setInterfaceRFCondition(code -> {
            transition(2, 3);
            scenario.condition.rf = code;
            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) -> {
            // The values are written before the conflict check because isConflicted reads them
            // from the scenario. Choosing "do nothing" leaves the user on the schedule step with
            // these values already stored.
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.setDays(days);
            // A clash with existing schedules only warns; "create" goes on as usual. The header
            // moves to step 3 only when the wizard goes on.
            boolean isConflicted = powerProtection.ScenarioO.isConflicted(scenario);
            if (isConflicted) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.has_conflict));
                builder.setNegativeButton(getString(R.string.do_nothing), null);
                builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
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

        // A circulate condition stores a time window and two loop values.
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

        // The voltage arrives as 0 low, 1 normal or 2 high from AddScenarioConditionVoltage.
        addScenarioConditionVoltage.setInterfaceVoltageCondition(voltage -> {
            transition(2, 3);
            scenario.condition.voltage = voltage;
            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        // Execute type 1 drives plugs, and a circulate condition (type 4) gets the two-set plug
        // picker instead of the single one. Type 2 opens the play-scenario picker and type 3 opens
        // the enable-scenario picker.
        addScenarioExecuteType.setInterfaceExecuteType(type -> {
            transition(3, 4);
            scenario.execute.type = type;
            if (type == 1) {
                if (scenario.condition.getType() == 4) {
                    showFragment(addScenarioExecuteCirculatePlug);
                } else {
                    showFragment(addScenarioExecutePlug);
                }
            } else if (type == 2) {
                showFragment(addScenarioExecuteScenarioPlay);
            } else if (type == 3) {
                showFragment(addScenarioExecuteScenarioEnabled);
            }
        });

        // The execute-detail callbacks end the wizard at once, with no header transition.
        addScenarioExecutePlug.setInterfaceScenarioExecutePlug(plugs -> {
            scenario.execute.setPlugs(plugs);
            endScenario(scenario);
        });

        addScenarioExecuteCirculatePlug.setInterfaceScenarioExecuteCirculatePlug((plugs1, plugs2) -> {
            scenario.execute.setPlugs1(plugs1);
            scenario.execute.setPlugs2(plugs2);
            endScenario(scenario);
        });

        // The lambda parameter named scenario hides the field, so the field is reached through
        // this.scenario.
        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenario, enabled) -> {
            this.scenario.execute.scenario = scenario;
            this.scenario.execute.enabled = enabled;
            endScenario(this.scenario);
        });
        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenario -> {
            this.scenario.execute.scenario = scenario;
            endScenario(this.scenario);
        });

        // In "Execute" mode the wizard starts at step 3: transition(2, 3) highlights header 3 and
        // shifts the frame as for the execute half. Otherwise transition(2, 1) highlights step 1
        // and sets position to 1.
        if (status.equals("Execute")) {
            showFragment(addScenarioExecuteType);
            transition(2, 3);
        } else {
            showFragment(addScenarioConditionType);
            transition(2, 1);
        }
    }

    /**
     * Replaces without adding to the back stack, so the system back press pops no fragment;
     * onBackPressed does the stepping back itself.
     */
    private void showFragment(Fragment f) {
        FragmentManager fragment_manager = getSupportFragmentManager();
        fragment_manager.beginTransaction().replace(frameLayout.getId(), f).commit();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // Step 4 goes back to the execute-type picker. Step 3 leaves the activity in "Execute"
        // mode; otherwise it reopens the detail fragment for the stored condition type. Step 2
        // goes back to the type picker, and step 1 leaves the activity.
        if (position == 4) {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        } else if (position == 3) {
            if (status.equals("Execute"))
                super.onBackPressed();
            else {
                transition(3, 2);
                int scenarioType = scenario.condition.getType();
                if (scenarioType == 1) {
                    showFragment(addScenarioConditionRF);
                } else if (scenarioType == 3) {
                    showFragment(addScenarioConditionSchedule);
                } else if (scenarioType == 2) {
                    showFragment(addScenarioConditionTimer);
                } else if (scenarioType == 4) {
                    showFragment(addScenarioConditionCirculate);
                } else if (scenarioType == 5) {
                    showFragment(addScenarioConditionVoltage);
                } else if (scenarioType == 6) {
                    showFragment(addScenarioConditionInternet);
                }
            }
        } else if (position == 2) {
            transition(2, 1);
            showFragment(addScenarioConditionType);
        } else
            super.onBackPressed();
    }

    /**
     * The status goes back with the scenario so the caller knows which half was edited.
     */
    private void endScenario(ScenarioObject.Scenario scenario) {
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * from and to are 1-based steps; values outside 1 to 4 index past textViews. For example,
     * transition(3, 4) turns header 3 into 24sp, normal and gray, turns header 4 into 34sp, bold
     * and black, leaves the margins alone and sets position to 4.
     */
    private void transition(int from, int to) {
        textViews[from - 1].setTextSize(24f);
        textViews[from - 1].setTypeface(Typeface.DEFAULT);
        textViews[from - 1].setTextColor(0xFFAAAAAA);

        textViews[to - 1].setTextSize(34f);
        textViews[to - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[to - 1].setTextColor(0xFF000000);

        // Only the move between steps 2 and 3 shifts the frame. Going forward sets the margins to
        // 56 px at the start and 0 at the end; going back sets 0 at the start and 56 px at the
        // end.
        if (from == 2 && to == 3) {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        } else if (from == 3 && to == 2) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }
        position = to;
    }
}
