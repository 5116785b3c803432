/*
 * Runs a four-step wizard that builds or edits a ScenarioObject.Scenario for one NMR22 device and
 * returns it to the caller. The steps are condition type, condition details, execute type and
 * execute details. Each is a fragment shown in FrameLayout1, while the four TextViews mark the
 * current step and position records it. Each fragment reports its choice through a callback set in
 * onCreate, which writes into the shared scenario field and then shows the next fragment or calls
 * endScenario. The "Status" extra narrows the flow: "Condition" ends after the condition details,
 * "Execute" starts at the execute type, and any other value runs all four steps.
 */
package com.prinorix.asaneh.module_nmr22;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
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
     * Each fragment is created once with the activity and reused whenever showFragment swaps it
     * back in, so back navigation shows the same instance again.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioConditionCurrent addScenarioConditionCurrent = new AddScenarioConditionCurrent();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteRelay addScenarioExecuteRelay = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateRelay = new AddScenarioExecuteCirculateRelay();

    private FrameLayout frameLayout;
    /**
     * Layout params of FrameLayout1; transition changes them to shift the frame when the wizard
     * moves between steps 2 and 3.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * The scenario being built. onCreate replaces this default with the "Scenario" extra when one
     * is given, and every callback writes into it.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    /**
     * Step labels for steps 1 to 4, kept at indexes 0 to 3.
     */
    private final TextView[] textViews = new TextView[4];
    private NMR22 smartRelay;

    /**
     * Edit mode from the "Status" extra: "Condition", "Execute", or empty for a new scenario. It
     * is also sent back with the result.
     */
    private String status = "";
    /**
     * Current wizard step from 1 to 4; only transition sets it, and onBackPressed reads it.
     */
    private int position = 1;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }


    /**
     * Shows a dialog that cannot be cancelled. Its button schedules MainActivity to start 100 ms
     * later with AlarmManager, then closes all activities in this task with finishAffinity.
     */
    private void finishApp() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
                finishAffinity();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restoring with StateSaved set while MainActivity.initialized is false leads only to the
        // restart dialog; the rest of onCreate is skipped.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved",false) && !MainActivity.initialized) {
            finishApp();
            return ;
        }

        setContentView(R.layout.activity_smartrelay_add_scenario);
        String MAC = getIntent().getStringExtra("MAC");

        smartRelay = (NMR22) ((Asaneh) getApplication()).getDevice(MAC);
        // Fragments that need the device receive it here, before any of them is shown.
        addScenarioConditionSchedule.setDevice(smartRelay);
        addScenarioExecuteScenarioPlay.setNMR22(smartRelay);
        addScenarioExecuteScenarioEnabled.setNMR22(smartRelay);
        addScenarioConditionRF.setNMR22(smartRelay);

        status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
        // An incoming scenario is edited in place; without one, a new empty Scenario is built.
        scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
        // The execute-type fragment gets the condition type up front because in Execute mode it is
        // the first fragment shown, before any condition callback could pass the type on.
        addScenarioExecuteType.setConditionType(scenario.condition.getType());

        frameLayout = (FrameLayout) findViewById(R.id.FrameLayout1);
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);

        // Condition mode hides the execute-step labels 3 and 4, and Execute mode hides the
        // condition-step labels 1 and 2.
        if(status.equals("Condition")) {
            textViews[2].setVisibility(View.INVISIBLE);
            textViews[3].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_condition));
        }
        else
        if(status.equals("Execute")) {
            textViews[0].setVisibility(View.INVISIBLE);
            textViews[1].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_scenario));
        }
        else
            setTitle(getString(R.string.add_scenario));

        // Default result, so leaving by back or by a system close reports RESULT_CANCELED with no
        // data; only endScenario replaces it with RESULT_OK.
        setResult(AppCompatActivity.RESULT_CANCELED, null);

        // Condition types: 1 RF, 2 timer, 3 schedule, 4 circulate, 5 internet, 6 current
        addScenarioConditionType.setInterfaceScenario(type -> {
            // Moves the step marker from 1 to 2 and records the type before showing the matching
            // details fragment. A type outside 1 to 6 moves the marker but shows no new fragment.
            this.transition(1, 2);
            scenario.setConditionType(type);
            if (type == 1)
                showFragment(addScenarioConditionRF);
            else if (type == 3)
                showFragment(addScenarioConditionSchedule);
            else if (type == 2)
                showFragment(addScenarioConditionTimer);
            else if (type == 4)
                showFragment(addScenarioConditionCirculate);
            else if (type == 5)
                showFragment(addScenarioConditionInternet);
            else if (type == 6)
                showFragment(addScenarioConditionCurrent);
        });

        // Every condition-details callback follows the same pattern. It marks step 3 and stores
        // its values, then ends at once in Condition mode or passes the condition type on to the
        // execute-type fragment.
        addScenarioConditionRF.setInterfaceRFCondition(RF -> {
            this.transition(2, 3);
            scenario.condition.rf = RF;
            if(this.status.equals("Condition"))
                this.endScenario(this.scenario);
            else {
                addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
                this.showFragment(addScenarioExecuteType);
            }

        });
        // The values are stored before the conflict check, so isConflicted sees the new times and
        // days.
        addScenarioConditionSchedule.setInterfaceConditionSchedule((Days, StartTime, EndTime) -> {
            scenario.condition.startTime = StartTime;
            scenario.condition.endTime = EndTime;
            scenario.condition.setDays(Days);

            // Conflict Checking
            if (smartRelay.ScenarioO.isConflicted(scenario)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getString(R.string.has_conflict));
                alertDialog.setNegativeButton(getString(R.string.do_nothing), null);
                alertDialog.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                    this.transition(2, 3);
                    if(status.equals("Condition"))
                        this.endScenario(scenario);
                    else {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                });
                alertDialog.show();
            } else {
                this.transition(2, 3);
                if(this.status.equals("Condition"))
                    this.endScenario(this.scenario);
                else {
                    addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
                    this.showFragment(addScenarioExecuteType);
                }
            }
        });
        addScenarioConditionTimer.setInterfaceConditionTimer(funcTime -> {
            this.transition(2, 3);
            scenario.condition.timer = funcTime;
            if(this.status.equals("Condition"))
                this.endScenario(this.scenario);
            else {
                addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
                this.showFragment(addScenarioExecuteType);
            }

        });
        // Circulate stores a time window and two loop values; condition type 4 later selects the
        // circulate relay fragment in the execute-type callback.
        addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) -> {
            this.transition(2, 3);
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.loop1 = loop1;
            scenario.condition.loop2 = loop2;
            if(this.status.equals("Condition"))
                this.endScenario(this.scenario);
            else {
                addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
                this.showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
            this.transition(2, 3);
            scenario.condition.setInternet(internet);
            if(this.status.equals("Condition"))
                this.endScenario(this.scenario);
            else {
                addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
                this.showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionCurrent.setInterfaceConditionCurrent((current, operand) -> {
            this.transition(2, 3);
            scenario.condition.setCurrent(current);
            scenario.condition.setOperand(operand);
            if(this.status.equals("Condition"))
                this.endScenario(this.scenario);
            else {
                addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
                this.showFragment(addScenarioExecuteType);
            }
        });

        // Execute types: 1 relay, 2 scenario play, 3 scenario enable
        addScenarioExecuteType.setInterfaceExecuteType(type -> {
            // Marks step 4, stores the execute type and shows its details fragment. For example,
            // execute type 1 with condition type 4 shows addScenarioExecuteCirculateRelay instead
            // of addScenarioExecuteRelay.
            this.transition(3, 4);
            scenario.execute.type = type;
            if (type == 1) {
                if (scenario.condition.getType() == 4)
                    this.showFragment(addScenarioExecuteCirculateRelay);
                else
                    this.showFragment(addScenarioExecuteRelay);
            } else if (type == 2)
                this.showFragment(addScenarioExecuteScenarioPlay);
            else if (type == 3)
                this.showFragment(addScenarioExecuteScenarioEnabled);
        });

        // Each execute-detail callback stores its values and then ends the wizard.
        addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
            scenario.execute.setRelays(relays);
            this.endScenario(this.scenario);
        });
        // The circulate relay step returns two relay sets, stored separately with setRelays1 and
        // setRelays2.
        addScenarioExecuteCirculateRelay.setInterfaceExecuteScenarioCirculateRelay((relays1, relays2) -> {
            scenario.execute.setRelays1(relays1);
            scenario.execute.setRelays2(relays2);
            this.endScenario(this.scenario);
        });
        // The lambda's scenario parameter shadows the field, so this.scenario is needed to write
        // into the scenario being built.
        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenario, enabled) -> {
            this.scenario.execute.scenario = scenario;
            this.scenario.execute.enabled = enabled;
            this.endScenario(this.scenario);
        });

        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenario -> {
            this.scenario.execute.scenario = scenario;
            this.endScenario(this.scenario);
        });

        // Execute mode opens at step 3 with the execute type; any other mode opens at step 1. Both
        // calls un-highlight label 2, and transition(2, 3) also applies the step-3 frame margins.
        if(status.equals("Execute")) {
            this.showFragment(addScenarioExecuteType);
            this.transition(2, 3);
        } else {
            this.showFragment(addScenarioConditionType);
            this.transition(2, 1);
        }
    }

    /**
     * replace removes whatever fragment is in the frame. The transaction is not added to the back
     * stack, so onBackPressed handles going back itself.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Each branch shows the previous step's fragment and moves the marker back. From step 3 in
        // Execute mode there is no earlier step, so the activity closes with the cancelled result.
        if(position == 4) {
            this.transition(4,3);
            this.showFragment(addScenarioExecuteType);
        }
        else
        if(position == 3) {
            if(this.status.equals("Execute"))
                super.onBackPressed();
            else {
                this.transition(3, 2);
                // The condition-details fragment is chosen from the stored condition type, using
                // the same mapping as the condition-type callback.
                int condition = scenario.condition.getType();
                if (condition == 1)
                    showFragment(addScenarioConditionRF);
                else if (condition == 3)
                    showFragment(addScenarioConditionSchedule);
                else if (condition == 2)
                    showFragment(addScenarioConditionTimer);
                else if (condition == 4)
                    showFragment(addScenarioConditionCirculate);
                else if (condition == 5)
                    showFragment(addScenarioConditionInternet);
                else if (condition == 6)
                    showFragment(addScenarioConditionCurrent);
            }
        }
        else
        if(position == 2) {
            this.transition(2, 1);
            this.showFragment(addScenarioConditionType);
        }
        else
            super.onBackPressed();
    }

    /**
     * Returns the scenario and the status to the caller with RESULT_OK and closes the activity.
     */
    private void endScenario(ScenarioObject.Scenario scenario) {
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", this.status);
        setResult(AppCompatActivity.RESULT_OK, intent);
        finish();
    }

    /**
     * Moves the step highlight from step i to step j, both 1-based, and records j in position. For
     * example, transition(2, 3) sets TextView2 to 24 sp light gray regular and TextView3 to 34 sp
     * black bold, then shifts the frame with a 56 px start margin; transition(3, 2) moves that
     * margin to the end. Any other pair leaves the frame margins as they are.
     */
    private void transition(int i, int j) {
        textViews[i-1].setTextSize(24);
        textViews[i-1].setTypeface(Typeface.DEFAULT);
        textViews[i-1].setTextColor(0xffaaaaaa);

        textViews[j-1].setTextSize(34);
        textViews[j-1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[j-1].setTextColor(0xff000000);

        if(i == 2 && j == 3) {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        }
        else
        if(i == 3 && j == 2) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }
        position = j;
    }
}
