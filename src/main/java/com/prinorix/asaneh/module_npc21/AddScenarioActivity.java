/*
 * Runs a four-step wizard that builds or edits a scenario for an NPC21 device: pick a condition
 * type, fill in that condition, pick an execute type, then fill in the action. Each step is a
 * fragment swapped into one FrameLayout. Each fragment reports its choice through a callback set
 * in onCreate, which stores the choice in the scenario field, moves the step indicator with
 * transition and shows the next fragment. The Status extra narrows the flow: "Condition" ends once
 * the condition is filled in, "Execute" starts at the execute-type step, and any other value runs
 * all four steps. endScenario returns the scenario with RESULT_OK, while leaving through back
 * navigation keeps RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_npc21;

import android.app.Activity;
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

public class AddScenarioActivity extends AppCompatActivity {
    /**
     * Each fragment is created once and reused, so stepping back shows the same instance again.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteCurtain addScenarioExecuteCurtain = new AddScenarioExecuteCurtain();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateCurtain addScenarioExecuteCirculateCurtain = new AddScenarioExecuteCirculateCurtain();
    /**
     * Step indicator labels; the label for step n is at index n − 1.
     */
    private final TextView[] textViews = new TextView[4];

    private FrameLayout frameLayout;
    private ConstraintLayout.LayoutParams layoutParams;
    private NPC21 npc21;
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    private String status = "";
    /**
     * Current step, 1 to 4. Only transition writes it, and onBackPressed reads it to choose the
     * previous step.
     */
    private int position = 1;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        final View.OnClickListener listenerRestart = view -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            int flag =  PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, flag);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        };
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> listenerRestart.onClick(null));
        builder.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_smartrelay_add_scenario);

        npc21 = (NPC21) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // The fragments that read device data receive the NPC21 here, before any of them is shown.
        addScenarioConditionSchedule.setDevice(npc21);
        addScenarioConditionRF.setNPC21(npc21);
        addScenarioExecuteScenarioPlay.setNPC21(npc21);
        addScenarioExecuteScenarioEnabled.setNPC21(npc21);

        status = (getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "");
        // An incoming Scenario extra is edited in place; without one, a new scenario is built.
        scenario = (getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario());
        // The execute-type fragment gets the condition type up front because in "Execute" mode it
        // is the first fragment shown.
        addScenarioExecuteType.setConditionType(scenario.condition.getType());

        frameLayout = (FrameLayout) findViewById(R.id.FrameLayout1);
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

        textViews[0] = (TextView) findViewById(R.id.TextView1);
        textViews[1] = (TextView) findViewById(R.id.TextView2);
        textViews[2] = (TextView) findViewById(R.id.TextView3);
        textViews[3] = (TextView) findViewById(R.id.TextView4);

        // Hides the labels of the steps this mode never visits.
        if (status.equals("Condition")) {
            textViews[2].setVisibility(View.INVISIBLE);
            textViews[3].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_condition));
        } else if (status.equals("Execute")) {
            textViews[0].setVisibility(View.INVISIBLE);
            textViews[1].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_scenario));
        } else
            setTitle(getString(R.string.add_scenario));

        // Default result, so backing out reports cancellation; only endScenario replaces it.
        setResult(Activity.RESULT_CANCELED, null);

        addScenarioConditionType.setInterfaceScenario(conditionType -> {
            // Condition types map to fragments as 1 timer, 2 schedule, 3 circulate, 4 RF and 5
            // internet. The indicator moves to step 2 before the type is stored.
            transition(1, 2);
            scenario.setConditionType(conditionType);
            if (conditionType == 4)
                showFragment(addScenarioConditionRF);
            else if (conditionType == 2)
                showFragment(addScenarioConditionSchedule);
            else if (conditionType == 1)
                showFragment(addScenarioConditionTimer);
            else if (conditionType == 3)
                showFragment(addScenarioConditionCirculate);
            else if (conditionType == 5)
                showFragment(addScenarioConditionInternet);
        });
        addScenarioConditionRF.setInterfaceRFCondition(code -> {
            transition(2, 3);
            scenario.condition.rf = code;

            // In "Condition" mode the wizard ends here. Otherwise the execute-type fragment is
            // given the current condition type before it is shown, since the type may have changed
            // since onCreate.
            if (status.equals("Condition"))
                endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) -> {
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.setDays(days);
            // The conflict check runs after the new times and days are written, so it tests the
            // edited scenario. With a conflict, do_nothing keeps the user on step 2 with those
            // values already stored. create continues exactly as the no-conflict branch does.
            if (npc21.ScenarioO.isConflicted(scenario)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AddScenarioActivity.this);
                builder.setTitle(getString(R.string.has_conflict));

                builder.setNegativeButton(getString(R.string.do_nothing), null);
                builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                    transition(2, 3);
                    if (status.equals("Condition"))
                        endScenario(scenario);
                    else {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                });
                builder.show();
            } else {
                transition(2, 3);
                if (status.equals("Condition"))
                    endScenario(scenario);
                else {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            }
        });
        addScenarioConditionTimer.setInterfaceConditionTimer((timer) -> {
            transition(2, 3);
            scenario.condition.timer = timer;

            if (status.equals("Condition"))
                endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) -> {
            transition(2, 3);
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.loop1 = loop1;
            scenario.condition.loop2 = loop2;

            if (status.equals("Condition"))
                endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
            transition(2, 3);
            scenario.condition.setInternet(internet);

            if (status.equals("Condition"))
                endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioExecuteType.setInterfaceExecuteType(type -> {
            transition(3, 4);
            scenario.execute.type = type;
            // Curtain actions use the two-curtain fragment when the condition is circulate (type
            // 3) and the single-curtain fragment otherwise; type 2 plays a scenario and type 3
            // enables one.
            if (type == 1) {
                if (scenario.condition.getType() == 3)
                    showFragment(addScenarioExecuteCirculateCurtain);
                else
                    showFragment(addScenarioExecuteCurtain);
            } else if (type == 2) {
                showFragment(addScenarioExecuteScenarioPlay);
            } else if (type == 3) {
                showFragment(addScenarioExecuteScenarioEnabled);
            }
        });
        addScenarioExecuteCurtain.setInterfaceScenarioExecuteRelay(value -> {
            scenario.execute.setCurtain(value);
            endScenario(scenario);
        });
        addScenarioExecuteCirculateCurtain.setInterfaceExecuteScenarioCirculateRelay((curtain1, curtain2) -> {
            scenario.execute.setCurtain1(curtain1);
            scenario.execute.setCurtain2(curtain2);
            endScenario(scenario);
        });
        // The lambda parameter scenario shadows the field, hence this.scenario.
        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenario, enabled) -> {
            this.scenario.execute.scenario = scenario;
            this.scenario.execute.enabled = enabled;
            endScenario(this.scenario);
        });
        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenario -> {
            this.scenario.execute.scenario = scenario;
            endScenario(this.scenario);
        });

        // "Execute" mode opens at step 3: transition(2, 3) gives step 2 its inactive style and
        // applies the step-3 margins. Other modes open at step 1, and transition(2, 1) resets step
        // 2's label style.
        if (status.equals("Execute")) {
            showFragment(addScenarioExecuteType);
            transition(2, 3);
        } else {
            showFragment(addScenarioConditionType);
            transition(2, 1);
        }
    }
    private void showFragment(Fragment fragment) {
        // replace leaves only one fragment in the frame at a time.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(frameLayout.getId(), fragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Back moves one step earlier instead of closing the activity: from step 4 to the execute
        // type, and from step 3 to the condition fragment that matches the stored type.
        if (position == 4) {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        } else if (position == 3) {
            // In "Execute" mode step 3 is the first step, so back closes the activity with the
            // cancelled result.
            if (status.equals("Execute"))
                super.onBackPressed();
            else {
                transition(3, 2);
                final int type = scenario.condition.getType();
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
        } else if (position == 2) {
            transition(2, 1);
            showFragment(addScenarioConditionType);
        } else {
            // At step 1 the activity closes with the RESULT_CANCELED set in onCreate.
            super.onBackPressed();
        }
    }
    private void endScenario(ScenarioObject.Scenario scenario) {
        final Intent data = new Intent();
        // The scenario travels as a Serializable extra, the same way it arrives in onCreate, and
        // the status is echoed back with it.
        data.putExtra("Scenario", scenario);
        data.putExtra("Status", status);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
    private void transition(int prev, int next) {
        // prev and next must be 1 to 4, because they index textViews directly.
        textViews[prev - 1].setTextSize(24);
        textViews[prev - 1].setTypeface(Typeface.DEFAULT);
        textViews[prev - 1].setTextColor(0xffaaaaaa);
        textViews[next - 1].setTextSize(34);
        textViews[next - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[next - 1].setTextColor(0xff000000);
        // The frame margins change only when crossing between steps 2 and 3. transition(2, 3) sets
        // start 56 and end 0, transition(3, 2) swaps them, and every other move keeps the current
        // margins.
        if (prev == 2 && next == 3) {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        } else if (prev == 3 && next == 2) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }
        position = next;
    }
}
