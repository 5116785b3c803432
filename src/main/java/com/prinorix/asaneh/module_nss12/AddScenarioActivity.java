/*
 * Runs a four-step wizard that builds or edits one NSS12 scenario. Step 1 picks a condition type,
 * step 2 fills in that condition, step 3 picks an execute type and step 4 fills in the action.
 * Every step is a fragment shown in one shared frame, and each reports its choice through a
 * callback registered in onCreate. That callback writes into the shared scenario and swaps in the
 * next fragment. The "Status" extra selects the mode: "Condition" ends after step 2, "Execute"
 * starts at step 3, and any other value runs all four steps, after which endScenario returns the
 * scenario with RESULT_OK.
 */
package com.prinorix.asaneh.module_nss12;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.AddScenarioConditionCirculate;
import com.prinorix.asaneh.AddScenarioConditionInternet;
import com.prinorix.asaneh.AddScenarioConditionSchedule;
import com.prinorix.asaneh.AddScenarioConditionTimer;
import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.server.AddScenarioExecuteSMS;

public class AddScenarioActivity extends AppCompatActivity {

    /**
     * Each step fragment is created once per activity and shown again by instance, so values held
     * in its own fields stay there when the user returns to that step.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionPower addScenarioConditionPower = new AddScenarioConditionPower();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInputs addScenarioConditionInputs = new AddScenarioConditionInputs();
    private final AddScenarioConditionStatus addScenarioConditionStatus = new AddScenarioConditionStatus();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteRF addScenarioExecuteRF = new AddScenarioExecuteRF();
    private final AddScenarioExecuteStatus addScenarioExecuteStatus = new AddScenarioExecuteStatus();
    private final AddScenarioExecuteRelays addScenarioExecuteRelays = new AddScenarioExecuteRelays();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateRelay = new AddScenarioExecuteCirculateRelay();
    private final AddScenarioExecuteCirculateRF addScenarioExecuteCirculateRF = new AddScenarioExecuteCirculateRF();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteSMS addScenarioExecuteSMS = new AddScenarioExecuteSMS(this);
    private FrameLayout frameLayout;
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * The scenario every callback writes into; onCreate replaces it with the "Scenario" extra when
     * one is passed.
     */
    private NSS12.Scenario scenario = new NSS12.Scenario();
    private NSS12 nss12;
    /**
     * Step headers, where the index is the step number minus one; transition restyles them.
     */
    private final TextView[] textViews = new TextView[4];
    /**
     * Wizard mode taken from the "Status" extra: "Condition", "Execute", or empty for a new
     * scenario. It is also sent back to the caller by endScenario.
     */
    private String status = "";
    /**
     * Current step, from 1 to 4. transition sets it, and onBackPressed reads it to choose the
     * previous fragment.
     */
    private int position = 1;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        // Marks the bundle so onCreate can tell a system-recreated activity from a fresh launch.
        outState.putBoolean("StateSaved", true);

        super.onSaveInstanceState(outState);

    }

    /**
     * Shows a non-cancelable dialog whose only button schedules MainActivity to start about 100 ms
     * later through AlarmManager. It then closes this activity and those below it with the same
     * affinity, so the app starts over from MainActivity.
     */
    private void finishApp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent i = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, i);

            finishAffinity();

        });

        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the wizard starts anew below; its SMS form could not be restored

        if (savedInstanceState != null) {
            boolean stateSaved;
            stateSaved = savedInstanceState.getBoolean("StateSaved", false);

            // Only a bundle written by onSaveInstanceState carries this flag. When it does and
            // MainActivity.initialized is false, onCreate returns before setContentView and only
            // the restart dialog appears.
            if (stateSaved) {
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }

        setContentView(R.layout.activity_asapack_add_scenario);

        // The device is looked up in the application by the "MAC" extra. The fragments wired below
        // read their data from it, so this lookup must come before any of them is shown.
        nss12 = (NSS12) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // Missing extras fall back to an empty mode, which runs the full wizard, and to a blank
        // scenario.
        status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
        scenario = getIntent().hasExtra("Scenario") ? (NSS12.Scenario) getIntent().getExtras().getSerializable("Scenario") : new NSS12.Scenario();

        // These fragments need the device before their views are created; for example,
        // AddScenarioConditionRF reads its code list from it in onCreateView.
        addScenarioConditionSchedule.setDevice(nss12);
        addScenarioConditionRF.setNss12(nss12);
        addScenarioExecuteScenarioEnabled.setNSS12(nss12);
        addScenarioExecuteScenarioPlay.setNSS12(nss12);
        addScenarioExecuteRF.setNSS12(nss12);
        addScenarioExecuteCirculateRF.setNSS12(nss12);

        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);

        // In an edit mode, the headers of steps that will not be visited are hidden. INVISIBLE
        // keeps their space, so the remaining headers stay where they are.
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

        // Default result, so leaving by back before endScenario reports a cancel to the caller.
        setResult(Activity.RESULT_CANCELED, null);

        ((Asaneh) getApplication()).setActivity(this);

        frameLayout = findViewById(R.id.FrameLayout1);
        // Keeps the frame's own params object, which transition mutates to shift the frame
        // sideways.
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

        // Step 1 callback: it records the chosen condition type and opens that type's detail form.
        // Each handled type number maps to one fragment; for example, 3 opens the schedule form.
        addScenarioConditionType.setInterfaceScenario(scenarioType -> {

            transition(1, 2);

            scenario.condition.type = scenarioType;
            scenario.setConditionType(scenarioType);

            if (scenarioType == 1)
                showFragment(addScenarioConditionRF);
            else if (scenarioType == 2)
                showFragment(addScenarioConditionPower);
            else if (scenarioType == 3)
                showFragment(addScenarioConditionSchedule);
            else if (scenarioType == 4)
                showFragment(addScenarioConditionTimer);
            else if (scenarioType == 5)
                showFragment(addScenarioConditionCirculate);
            else if (scenarioType == 6)
                showFragment(addScenarioConditionInputs);
            else if (scenarioType == 7)
                showFragment(addScenarioConditionStatus);
            else if (scenarioType == 9)
                showFragment(addScenarioConditionInternet);

        });

        // The lambda parameter shadows the status field, so this.status is needed here to read the
        // wizard mode. The same holds in the power and status callbacks.
        addScenarioConditionInternet.setInterfaceConditionInternet(status -> {

            transition(2, 3);

            scenario.condition.setInternet(status);

            // In "Condition" mode the scenario is returned as soon as its condition is filled.
            // Otherwise the execute type picker opens with all six flags set.
            if (this.status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
                showFragment(addScenarioExecuteType);
            }

        });

        addScenarioConditionRF.setInterfaceRFCondition(code -> {

            transition(2, 3);

            scenario.condition.rf = code;

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
                showFragment(addScenarioExecuteType);
            }

        });

        addScenarioConditionPower.setInterfacePower(status -> {

            transition(2, 3);

            scenario.condition.power = status;

            if (this.status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
                showFragment(addScenarioExecuteType);
            }

        });

        // Here the values are written before the conflict check, so nss12.isConflicted sees the
        // new times and days. The step advances only once the check passes or the user confirms.
        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) -> {

            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.setDays(days);

            if (nss12.isConflicted(scenario)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(AddScenarioActivity.this);
                builder.setTitle(getString(R.string.has_conflict));
                // The negative button leaves the wizard on step 2 with the new times already
                // stored in the scenario, so pressing next again re-runs the check.
                builder.setNegativeButton(getString(R.string.do_nothing), null);
                builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {

                    transition(2, 3);
                    if (status.equals("Condition")) {
                        endScenario(scenario);
                    } else {
                        addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
                        showFragment(addScenarioExecuteType);
                    }

                });

                builder.show();

            } else {

                transition(2, 3);
                if (status.equals("Condition")) {
                    endScenario(scenario);
                } else {
                    addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
                    showFragment(addScenarioExecuteType);
                }

            }

        });

        addScenarioConditionTimer.setInterfaceConditionTimer(time -> {

            transition(2, 3);

            scenario.condition.timer = time;

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
                showFragment(addScenarioExecuteType);
            }

        });

        addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, period1, period2) -> {

            transition(2, 3);

            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.period1 = period1;
            scenario.condition.period2 = period2;

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                // A circulate condition enables only the second and sixth execute type flags. This
                // is the same set used for type 5 when editing the action further below.
                addScenarioExecuteType.showStatusType(new boolean[]{false, true, false, false, false, true});
                showFragment(addScenarioExecuteType);
            }

        });

        addScenarioConditionInputs.setInterfaceConditionInput((input1, input2) -> {

            transition(2, 3);

            scenario.condition.setInputs(new int[]{input1, input2});

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
                showFragment(addScenarioExecuteType);
            }

        });

        addScenarioConditionStatus.setInterfaceConditionStatus(status -> {

            transition(2, 3);

            scenario.condition.setStatus(status);

            if (this.status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
                showFragment(addScenarioExecuteType);
            }

        });

        // Step 3 callback: it stores the action type and opens that type's detail form. For relay
        // (2) and RF (6) actions, a circulate condition (type 5) gets the two-part circulate forms
        // instead.
        addScenarioExecuteType.setInterfaceExecuteType(scenarioType -> {

            transition(3, 4);

            scenario.execute.type = scenarioType;

            if (scenarioType == 1)
                showFragment(addScenarioExecuteStatus);
            else if (scenarioType == 2) {

                // The relay form is allowed to toggle except when the condition is a schedule
                // (type 3).
                addScenarioExecuteRelays.canToggle(!(scenario.condition.getType() == 3));

                if (scenario.condition.type == 5)
                    showFragment(addScenarioExecuteCirculateRelay);
                else
                    showFragment(addScenarioExecuteRelays);
            } else if (scenarioType == 3)
                showFragment(addScenarioExecuteSMS);
            else if (scenarioType == 4)
                showFragment(addScenarioExecuteScenarioEnabled);
            else if (scenarioType == 5)
                showFragment(addScenarioExecuteScenarioPlay);
            else if (scenarioType == 6) {
                if (scenario.condition.type == 5)
                    showFragment(addScenarioExecuteCirculateRF);
                else
                    showFragment(addScenarioExecuteRF);
            }

        });

        // Each step 4 callback fills only the fields of its own action type, then ends the wizard
        // at once without another transition.
        addScenarioExecuteStatus.setInterfaceScenarioExecuteStatus(executeStatus -> {

            scenario.execute.status = executeStatus;

            endScenario(scenario);

        });

        addScenarioExecuteRelays.setInterfaceExecuteRelays((relay1, relay2, relay3, relay4) -> {

            scenario.execute.setRelays(new int[]{relay1, relay2, relay3, relay4});

            endScenario(scenario);

        });

        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((id, enable) -> {

            scenario.execute.scenario = id;
            scenario.execute.enabled = enable;

            endScenario(scenario);

        });

        addScenarioExecuteSMS.setInterfaceExecuteSMS((message, number) -> {

            scenario.execute.message = message;
            scenario.execute.number = number;

            endScenario(scenario);

        });

        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenarioId -> {

            scenario.execute.scenario = scenarioId;

            endScenario(scenario);

        });

        addScenarioExecuteRF.setInterfaceExecuteRF(code -> {

            scenario.execute.rf = code;

            endScenario(scenario);

        });

        addScenarioExecuteCirculateRF.setInterfaceExecuteCirculateDevices((code1, code2) -> {

            scenario.execute.rf1 = code1;
            scenario.execute.rf2 = code2;

            endScenario(scenario);

        });

        addScenarioExecuteCirculateRelay.setInterfaceExecuteScenarioCirculateRelay((circulate1, circulate2) -> {

            scenario.execute.setRelays1(circulate1);
            scenario.execute.setRelays2(circulate2);

            endScenario(scenario);

        });

        // "Execute" mode skips the condition steps. The picker's flags follow the stored condition
        // type, and only type 5 narrows the list.
        if (status.equals("Execute")) {

            if (scenario.condition.type == 1)
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
            else if (scenario.condition.type == 2)
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
            else if (scenario.condition.type == 3)
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
            else if (scenario.condition.type == 4)
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});
            else if (scenario.condition.type == 5)
                addScenarioExecuteType.showStatusType(new boolean[]{false, true, false, false, false, true});
            else if (scenario.condition.type == 6)
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true});

            showFragment(addScenarioExecuteType);

            // position starts at 1, but header 2 is invisible in this mode. So this call
            // highlights header 3, sets position to 3 and applies the step 3 frame margins.
            transition(2, 3);

        } else {

            // New scenarios and "Condition" mode start at step 1. transition(2, 1) makes header 1
            // bold, sets position to 1 and leaves the margins unchanged.
            showFragment(addScenarioConditionType);

            transition(2, 1);
        }
    }

    /**
     * Replaces whatever fragment fills the frame without adding to the back stack. System back
     * therefore pops no fragments, and onBackPressed walks the steps itself.
     */
    private void showFragment(@NonNull Fragment fragment) {

        getSupportFragmentManager().beginTransaction().
                replace(frameLayout.getId(), fragment).
                commit();
    }

    /**
     * Steps back according to position: 4 returns to the execute type picker, 3 reopens the stored
     * condition's form, 2 returns to the type picker, and 1 leaves with the canceled result. In
     * "Execute" mode step 3 is the first step, so back leaves the activity from there.
     */
    @Override
    public void onBackPressed() {

        if (position == 4) {

            transition(4, 3);

            showFragment(addScenarioExecuteType);

        } else if (position == 3) {

            if (status.equals("Execute")) {

                super.onBackPressed();

            } else {

                transition(3, 2);

                // The condition type saved at step 1, or passed in with the scenario, decides
                // which form to reopen. It uses the same mapping as the step 1 callback.
                int type = scenario.condition.getType();

                if (type == 1)
                    showFragment(addScenarioConditionRF);
                else if (type == 2)
                    showFragment(addScenarioConditionPower);
                else if (type == 3)
                    showFragment(addScenarioConditionSchedule);
                else if (type == 4)
                    showFragment(addScenarioConditionTimer);
                else if (type == 5)
                    showFragment(addScenarioConditionCirculate);
                else if (type == 6)
                    showFragment(addScenarioConditionInputs);
                else if (type == 7)
                    showFragment(addScenarioConditionStatus);
                else if (type == 9)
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
     * Logs the scenario and returns it together with the wizard mode, so the caller knows which
     * part was edited, then closes the activity.
     */
    private void endScenario(@NonNull NSS12.Scenario scenario) {

        Intent intent = new Intent();

        MyLOG.LOG(scenario.toString());

        // The scenario is passed as a Serializable, matching the getSerializable call that reads
        // it in onCreate.
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);

        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Moves the highlight from step pre to step pos, both from 1 to 4. For example, transition(2,
     * 3) turns header 2 grey at 24 sp and makes header 3 bold black at 34 sp.
     */
    private void transition(int pre, int pos) {

        textViews[pre - 1].setTextSize(24);
        textViews[pre - 1].setTypeface(Typeface.DEFAULT);
        textViews[pre - 1].setTextColor(Color.rgb(170, 170, 170));

        textViews[pos - 1].setTextSize(34);
        textViews[pos - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[pos - 1].setTextColor(Color.BLACK);

        // Only a move between steps 2 and 3 shifts the frame. Going forward it gets a 56 px start
        // margin and no end margin, and going back the margins swap; every other move keeps the
        // current margins.
        if (pre == 2 && pos == 3) {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        } else if (pre == 3 && pos == 2) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }

        // onBackPressed relies on this value to pick the previous step.
        position = pos;
    }
}
