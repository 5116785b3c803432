/*
 * Runs a four-step wizard that builds or edits a ScenarioObject.Scenario for the App2Relay named
 * by the "MAC" extra, then returns it to the caller. The steps are condition type, condition
 * details, execute type and execute details. Each step is a fragment shown in FrameLayout1, and
 * each fragment reports back through a callback set in onCreate, which fills the shared scenario
 * field and shows the next fragment. transition highlights the current step label and records it
 * in position, which onBackPressed uses to step back. The "Status" extra limits the flow:
 * "Condition" ends after step 2, "Execute" starts at step 3, and any other value runs all four
 * steps.
 */
package com.prinorix.asaneh.module_2relay;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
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

public class AddScenarioActivity extends AppCompatActivity {

    /**
     * Each step's fragment is created once here and shown again by showFragment both going forward
     * and in onBackPressed.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    /**
     * Shown for execute type 1 unless the condition type is 4.
     */
    private final AddScenarioExecuteRelay addScenarioExecuteKey = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    /**
     * Shown for execute type 1 when the condition type is 4. It sets two relay groups instead of
     * one.
     */
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateKey = new AddScenarioExecuteCirculateRelay();
    /**
     * Shared result object. It is replaced in onCreate by the "Scenario" extra when present and
     * filled in by every callback.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    private FrameLayout frameLayout;
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * Step labels 1 to 4 sit at indexes 0 to 3, and transition styles them.
     */
    private final TextView[] textViews = new TextView[4];
    /**
     * Mode from the "Status" extra: "Condition", "Execute", or empty when the extra is absent.
     */
    private String status = "";
    private App2Relay app2Relay;
    /**
     * Current step, 1 to 4. Only transition sets it, and onBackPressed reads it.
     */
    private int position = 1;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Same restart dialog as in the other activities: MainActivity is scheduled about 100 ms
     * ahead, then finishAffinity() closes the task.
     */
    private void finishApp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton((getString(R.string.restart)), (dialog, which) -> {
            Intent mSIntent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mSIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Restored from saved state while MainActivity.initialized is false, so the user is asked
        // to restart before the device lookup runs.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
        } else {
            setContentView(R.layout.activity_smartrelay_add_scenario);

            app2Relay = (App2Relay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

            // Fragments that need the device get it before any of them is shown.
            // AddScenarioConditionRF reads it in its onCreateView.
            addScenarioConditionSchedule.setDevice(app2Relay);

            addScenarioExecuteScenarioPlay.setApp2Relay(app2Relay);
            addScenarioExecuteScenarioEnabled.setApp2Relay(app2Relay);
            addScenarioConditionRF.setApp2Relay(app2Relay);

            status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
            // An edit passes the existing scenario in the intent; otherwise a new empty one is
            // used.
            scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
            // Set up front because Execute mode opens straight at the execute type step. In the
            // other modes this is set again in each condition callback.
            addScenarioExecuteType.setConditionType(scenario.condition.getType());

            frameLayout = findViewById(R.id.FrameLayout1);
            layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
            textViews[0] = findViewById(R.id.TextView1);
            textViews[1] = findViewById(R.id.TextView2);
            textViews[2] = findViewById(R.id.TextView3);
            textViews[3] = findViewById(R.id.TextView4);

            // Condition mode hides the execute labels 3 and 4. Execute mode hides the condition
            // labels 1 and 2.
            if (this.status.equals("Condition")) {
                textViews[2].setVisibility(View.INVISIBLE);
                textViews[3].setVisibility(View.INVISIBLE);
                setTitle(getString(R.string.edit_condition));
            } else if (this.status.equals("Execute")) {
                textViews[0].setVisibility(View.INVISIBLE);
                textViews[1].setVisibility(View.INVISIBLE);
                setTitle(getString(R.string.edit_scenario));
            } else {
                setTitle(getString(R.string.add_scenario));
            }

            // Default result, so leaving with back before finishing returns RESULT_CANCELED with
            // no data.
            setResult(RESULT_CANCELED, null);

            // Step 1 done. Codes 1 to 5 show the RF, timer, schedule, circulate or internet
            // fragment for step 2. Any other code moves the labels but leaves the old fragment in
            // the frame.
            addScenarioConditionType.setInterfaceScenario(conditionType -> {

                transition(1, 2);
                scenario.setConditionType(conditionType);
                if (conditionType == 1) {
                    showFragment(addScenarioConditionRF);
                } else if (conditionType == 3) {
                    showFragment(addScenarioConditionSchedule);
                } else if (conditionType == 2) {
                    showFragment(addScenarioConditionTimer);
                } else if (conditionType == 4) {
                    showFragment(addScenarioConditionCirculate);
                } else if (conditionType == 5) {
                    showFragment(addScenarioConditionInternet);
                }
            });

            // Each condition callback stores its values, then either ends at once in Condition
            // mode or refreshes the execute type picker's condition type and shows it.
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

            // Values are stored before the check because isConflicted receives the whole scenario.
            // On a conflict the user decides: "create" continues as normal, while "do nothing"
            // stays on step 2 with the new values already in scenario.
            addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) -> {

                scenario.condition.startTime = startTime;
                scenario.condition.endTime = endTime;
                scenario.condition.setDays(days);
                if (app2Relay.ScenarioO.isConflicted(scenario)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.has_conflict));
                    builder.setNegativeButton(getString(R.string.do_nothing), null);
                    builder.setPositiveButton(getString(R.string.create), (dialogInterface, i) -> {
                        // Same continuation as the branch without a conflict, run only after the
                        // user confirms.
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

            // Circulate stores a start and end time, plus two delays that go into loop1 and loop2.
            addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, delay1, delay2) -> {
                transition(2, 3);
                scenario.condition.startTime = startTime;
                scenario.condition.endTime = endTime;
                scenario.condition.loop1 = delay1;
                scenario.condition.loop2 = delay2;
                if (status.equals("Condition")) {
                    endScenario(scenario);
                } else {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            });

            addScenarioConditionInternet.setInterfaceConditionInternet(ok -> {

                transition(2, 3);
                scenario.condition.setInternet(ok);
                if (status.equals("Condition")) {
                    endScenario(scenario);
                } else {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            });

            // Step 3 done. Type 1 shows a relay picker (the circulate variant when the condition
            // type is 4), type 2 picks a scenario to play, and type 3 picks a scenario and an
            // enabled flag.
            addScenarioExecuteType.setInterfaceExecuteType(type -> {

                transition(3, 4);
                scenario.execute.type = type;
                if (type == 1) {
                    if (scenario.condition.getType() == 4) {
                        showFragment(addScenarioExecuteCirculateKey);
                    } else {
                        showFragment(addScenarioExecuteKey);
                    }
                } else if (type == 2) {
                    showFragment(addScenarioExecuteScenarioPlay);
                } else if (type == 3) {
                    showFragment(addScenarioExecuteScenarioEnabled);
                }
            });

            // Every execute callback is the final step, so it returns the scenario at once without
            // calling transition.
            addScenarioExecuteKey.setInterfaceScenarioExecuteRelay(relays -> {
                scenario.execute.setRelays(relays);
                endScenario(scenario);
            });

            addScenarioExecuteCirculateKey.setInterfaceExecuteScenarioCirculateRelay((relays1, relays2) -> {
                scenario.execute.setRelays1(relays1);
                scenario.execute.setRelays2(relays2);
                endScenario(scenario);
            });

            addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenarioIndex, enabled) -> {
                scenario.execute.scenario = scenarioIndex;
                scenario.execute.enabled = enabled;
                endScenario(scenario);
            });

            addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenarioIndex -> {
                scenario.execute.scenario = scenarioIndex;
                endScenario(scenario);
            });

            // Initial step. Execute mode opens at step 3, and transition(2, 3) also shifts the
            // frame margin as a forward move would. Other modes open at step 1, with label 2 reset
            // and label 1 highlighted.
            if (status.equals("Execute")) {
                showFragment(addScenarioExecuteType);
                transition(2, 3);
            } else {
                showFragment(addScenarioConditionType);
                transition(2, 1);
            }
        }
    }

    /**
     * replace swaps out whatever fragment is in the frame, so one step shows at a time. commit()
     * is applied asynchronously.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    @Override
    public void onBackPressed() {

        // Back walks one step at a time using position. At step 3 in Execute mode, or at step 1,
        // the activity closes with the default RESULT_CANCELED.
        if (position == 4) {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        } else if (position == 3) {
            if (status.equals("Execute")) {
                super.onBackPressed();
            } else {
                transition(3, 2);
                // Returns to the step 2 fragment that matches the chosen condition type, using the
                // same code table as the step 1 callback.
                int conditionType = scenario.condition.getType();
                if (conditionType == 1) {
                    showFragment(addScenarioConditionRF);
                } else if (conditionType == 3) {
                    showFragment(addScenarioConditionSchedule);
                } else if (conditionType == 2) {
                    showFragment(addScenarioConditionTimer);
                } else if (conditionType == 4) {
                    showFragment(addScenarioConditionCirculate);
                } else if (conditionType == 5) {
                    showFragment(addScenarioConditionInternet);
                }
            }
        } else if (position == 2) {
            transition(2, 1);
            showFragment(addScenarioConditionType);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The scenario travels as a Serializable extra together with status, under the same keys this
     * activity reads from its own intent.
     */
    private void endScenario(ScenarioObject.Scenario scenario) {
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * from and pos are step numbers 1 to 4, used as indexes minus one, so any other value throws
     * ArrayIndexOutOfBoundsException. The old label goes to 24sp grey and the new one to 34sp bold
     * black.
     */
    private void transition(int from, int pos) {
        textViews[from - 1].setTextSize(24f);
        textViews[from - 1].setTypeface(Typeface.DEFAULT);
        textViews[from - 1].setTextColor(0xffaaaaaa);
        textViews[pos - 1].setTextSize(34f);
        textViews[pos - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[pos - 1].setTextColor(Color.BLACK);
        // Only moves between steps 2 and 3 shift the frame. Going 2 to 3 sets start margin 56 and
        // end 0; going 3 to 2 sets start 0 and end 56, both in pixels. Other moves keep the last
        // margins.
        if (from == 2 && pos == 3) {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        } else if (from == 3 && pos == 2) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }
        position = pos;
    }
}
