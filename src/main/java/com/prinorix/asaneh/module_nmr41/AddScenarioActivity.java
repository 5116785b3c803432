/*
 * A wizard that builds or edits one scenario in four steps: condition type, condition details,
 * execute type, execute details. Each step is a fragment placed in one frame, and four header
 * texts mark the current step. Each fragment reports its choice through a callback set in
 * onCreate. That callback writes into the shared scenario object, calls transition to move the
 * marker and position, and shows the next fragment. The "Status" extra limits the flow:
 * "Condition" stops after step 2 and "Execute" starts at step 3. endScenario returns the scenario
 * with RESULT_OK, and onBackPressed walks the steps in reverse using position.
 */
package com.prinorix.asaneh.module_nmr41;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
     * Each step fragment is created once per activity and reused, so going back shows the same
     * instance again.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();

    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    /**
     * Shown for execute type 1 unless the condition is circulate (type 4), which uses the
     * two-relay circulate fragment below.
     */
    private final AddScenarioExecuteRelay addScenarioExecuteKey = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateKey = new AddScenarioExecuteCirculateRelay();
    private FrameLayout frameLayout;
    /**
     * Layout params of the frame, changed by transition to shift the frame's margins between the
     * condition and execute halves.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    private AppNMR41 appNMR41;

    /**
     * Step headers 1 to 4, held at indexes 0 to 3; transition takes 1-based step numbers and
     * subtracts one.
     */
    private final TextView[] textViews = new TextView[4];

    /**
     * "Condition", "Execute" or empty for a new scenario; it picks the visible steps, where the
     * flow ends and what back does at step 3. It is also returned with the result.
     */
    private String status = "";

    /**
     * Current step from 1 to 4, written only by transition and read by onBackPressed.
     */
    private int position = 1;

    //***********************************************************************************************

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Same restart flow as the other activities: launch MainActivity about 100 ms later through
     * AlarmManager, then close the task.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (DialogInterface di, int i) -> {
            Intent launchIntent = new Intent(getApplicationContext(), MainActivity.class);
            int flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 123456, launchIntent, flag);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, intent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If Activity Destroyed ale user don't want to open app, App Should be Closed and restarts
        if ((savedInstanceState != null) &&
                savedInstanceState.getBoolean("StateSaved", false) &&
                !MainActivity.initialized) {
            finishApp();
            // Returns before any field, fragment wiring or result is set up.
            return;
        }

        setContentView(R.layout.activity_smartrelay_add_scenario);
        Asaneh asaneh = (Asaneh) getApplication();
        // The intent must carry "MAC"; the fragments wired below receive this device.
        appNMR41 = (AppNMR41) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        addScenarioConditionSchedule.setDevice(appNMR41);
        addScenarioExecuteScenarioPlay.setAppNMR41(appNMR41);
        addScenarioExecuteScenarioEnabled.setAppNMR41(appNMR41);
        addScenarioConditionRF.setAppNMR41(appNMR41);

        status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
        // An edited scenario comes in through the "Scenario" extra and is changed in place by the
        // callbacks; otherwise a new empty one is used.
        scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
        // Passes the loaded scenario's condition type to the execute-type step before it is shown,
        // which matters for "Execute" mode, where step 1 never runs.
        addScenarioExecuteType.setConditionType(scenario.condition.getType());

        frameLayout = findViewById(R.id.FrameLayout1);
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);

        // Edit modes hide the two headers of the half that is not edited.
        if (status.equals("Condition")) {
            textViews[2].setVisibility(View.INVISIBLE);
            textViews[3].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_condition));
        } else if (status.equals("Execute")) {
            textViews[0].setVisibility(View.INVISIBLE);
            textViews[1].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_scenario));
        } else {
            setTitle(getString(R.string.add_scenario));
        }

        // Set first, so leaving by back without finishing returns RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED, null);

        // Condition types: 1 RF, 2 timer, 3 schedule, 4 circulate, 5 internet
        addScenarioConditionType.setInterfaceScenario(conditionType -> {
            // The marker moves before the fragment changes; a type outside 1 to 5 still moves to
            // step 2 but leaves the old fragment shown.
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
        addScenarioConditionRF.setInterfaceRFCondition(rf -> {
            transition(2, 3);
            scenario.condition.rf = rf;
            // In "Condition" mode the wizard ends here with the old execute part unchanged;
            // otherwise the execute-type step is told the final condition type.
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, start, end) -> {
            // Times and days are written before the conflict check, so they stay in the scenario
            // even if the user picks do-nothing in the dialog.
            scenario.condition.startTime = start;
            scenario.condition.endTime = end;
            scenario.condition.setDays(days);
            // On a conflict the user must confirm with Create; the negative button only closes the
            // dialog and stays on step 2.
            if (appNMR41.ScenarioO.isConflicted(scenario)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.has_conflict));
                builder.setNegativeButton(getString(R.string.do_nothing), null);
                builder.setPositiveButton(getString(R.string.create), (DialogInterface di, int i) -> {
                    transition(2, 3);
                    if (status.equals("Condition")) endScenario(scenario);
                    else {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                });
                builder.show();
            } else if (status.equals("Condition")) {
                transition(2, 3);
                endScenario(scenario);
            } else {
                transition(2, 3);
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionTimer.setInterfaceConditionTimer(timer -> {
            transition(2, 3);
            scenario.condition.timer = timer;
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        // Circulate uses both time fields and both loop values; execute type 1 later asks for two
        // relay sets because of this type.
        addScenarioConditionCirculate.setInterfaceConditionCirculate((start, end, loop1, loop2) -> {
            transition(2, 3);
            scenario.condition.startTime = start;
            scenario.condition.endTime = end;
            scenario.condition.loop1 = loop1;
            scenario.condition.loop2 = loop2;
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
            transition(2, 3);
            scenario.condition.setInternet(internet);
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        // Execute types: 1 relay, 3 scenario play, 4 scenario enable
        addScenarioExecuteType.setInterfaceExecuteType(type -> {
            // Type 2 has no branch here: the marker moves to step 4, but no fragment is shown for
            // it.
            transition(3, 4);
            scenario.execute.type = type;
            if (type == 1) {
                // For example, a circulate condition (4) with execute 1 shows the two-key
                // fragment, which fills relays1 and relays2 instead of relays.
                if (scenario.condition.getType() == 4) {
                    showFragment(addScenarioExecuteCirculateKey);
                } else {
                    showFragment(addScenarioExecuteKey);
                }
            } else if (type == 3) {
                showFragment(addScenarioExecuteScenarioPlay);
            } else if (type == 4) {
                showFragment(addScenarioExecuteScenarioEnabled);
            }
        });
        // Every execute-detail callback ends the wizard, because step 4 is the last step.
        addScenarioExecuteKey.setInterfaceScenarioExecuteRelay(key -> {
            scenario.execute.setRelays(key);
            endScenario(scenario);
        });
        addScenarioExecuteCirculateKey.setInterfaceExecuteScenarioCirculateRelay((key1, key2) -> {
            scenario.execute.setRelays1(key1);
            scenario.execute.setRelays2(key2);
            endScenario(scenario);
        });
        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenarioIndex, enabled) -> {
            // Saves which scenario index to act on and whether it should be enabled.
            scenario.execute.scenario = scenarioIndex;
            scenario.execute.enabled = enabled;
            endScenario(scenario);
        });
        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenarioIndex -> {
            scenario.execute.scenario = scenarioIndex;
            endScenario(scenario);
        });

        // "Execute" mode starts at step 3. transition(2, 3) also applies the execute-side margins,
        // though step 2 was never shown.
        if (status.equals("Execute")) {
            showFragment(addScenarioExecuteType);
            transition(2, 3);
        } else {
            showFragment(addScenarioConditionType);
            transition(2, 1);
        }
    }

    //***********************************************************************************************

    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The replace is not added to the back stack, so back navigation between steps depends
        // only on onBackPressed and position.
        fragmentManager.beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // From step 4, return to the execute-type choice; the scenario keeps any value already
        // set.
        if (position == 4) {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        } else if (position == 3) {
            // In "Execute" mode step 3 is the first step, so back leaves the activity with the
            // cancel result set in onCreate.
            if (status.equals("Execute")) super.onBackPressed();
            else {
                transition(3, 2);
                // Shows again the detail fragment that matches the chosen condition type; an
                // unknown type moves the marker but keeps the current fragment.
                switch (scenario.condition.getType()) {
                    case 3:
                        showFragment(addScenarioConditionSchedule);
                        break;
                    case 2:
                        showFragment(addScenarioConditionTimer);
                        break;
                    case 1:
                        showFragment(addScenarioConditionRF);
                        break;
                    case 4:
                        showFragment(addScenarioConditionCirculate);
                        break;
                    case 5:
                        showFragment(addScenarioConditionInternet);
                        break;
                }
            }
        } else if (position == 2) {
            transition(2, 1);
            showFragment(addScenarioConditionType);
        } else {
            // At step 1, back leaves with RESULT_CANCELED.
            super.onBackPressed();
        }
    }

    /**
     * Returns the scenario and the status together so the caller can tell a new scenario from an
     * edited condition or execute part.
     */
    private void endScenario(ScenarioObject.Scenario scenario) {
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Styles the old header grey at 24 and the new one bold black at 34, then records the new
     * step.
     */
    private void transition(int oldViewID, int newViewID) {
        oldViewID--;
        textViews[oldViewID].setTextSize(24);
        textViews[oldViewID].setTypeface(Typeface.DEFAULT);
        textViews[oldViewID].setTextColor(0xffaaaaaa);

        newViewID--;
        textViews[newViewID].setTextSize(34);
        textViews[newViewID].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[newViewID].setTextColor(0xff000000);

        // Only the 2 to 3 and 3 to 2 moves shift the frame: for example, transition(2, 3) sets
        // start margin 56 and end margin 0, and transition(3, 2) does the reverse; moves between 1
        // and 2 or 3 and 4 leave the margins as they are.
        if ((oldViewID + 1) == 2 && (newViewID + 1) == 3) {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        } else if ((oldViewID + 1) == 3 && (newViewID + 1) == 2) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }

        // Converts the index back to a step number, so transition(3, 4) leaves position equal to
        // 4.
        this.position = newViewID + 1;
    }

}
