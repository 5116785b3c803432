/*
 * Runs a step-by-step wizard that builds or edits one ScenarioObject.Scenario for an NSRF1 device
 * by swapping fragments into a single FrameLayout. The first step picks a condition type from 1 to
 * 6, which selects a condition fragment; that fragment's callback fills scenario.condition and
 * then either finishes (status "Condition") or shows the execute type fragment, whose choice picks
 * one of four execute fragments that each call endScenario. The four TextViews form a step
 * indicator, and position records the current step, which onBackPressed reads to decide which
 * fragment to show again. The result stays RESULT_CANCELED unless endScenario returns the scenario
 * with RESULT_OK.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

public class AddScenarioActivity extends AppCompatActivity{
    /**
     * Each step fragment is created once with the activity and reused on every showFragment call,
     * so values kept in a fragment's own fields stay in place when the user goes back and forth.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioConditionInputs addscenarioConditionInputs = new AddScenarioConditionInputs();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteRelay addScenarioExecuteRelay = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateRelay = new AddScenarioExecuteCirculateRelay();
    /**
     * Replaced in onCreate by the intent's "Scenario" extra when present; every callback writes
     * into this same object before endScenario sends it back.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    private NSRF1 nsrf1;
    private FrameLayout frameLayout;
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * Step indicator labels, where index equals step minus one; transition highlights exactly one
     * of them.
     */
    private final TextView[] textViews = new TextView[4];
    /**
     * "Condition" edits only the condition, "Execute" edits only the execute part, and any other
     * value, including the empty default, runs the full wizard.
     */
    private String status = "";
    /**
     * Current step from 1 to 4; only transition changes it.
     */
    private int position = 1;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks the bundle as written by this activity so onCreate can tell a restore from a fresh
        // start.
        outState.putBoolean("StateSaved", true);

        super.onSaveInstanceState(outState);
    }

    /**
     * Asks for a restart; on confirm it schedules MainActivity through AlarmManager about 100 ms
     * later, then finishAffinity closes this task's activities so the relaunch starts from the
     * main screen.
     */
    public void finishApp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (paramDialog, paramInt) -> {
            // Schedule a relaunch of MainActivity shortly after closing all activities
            Intent startActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity( getApplicationContext(), 123456, startActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE );
            AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);

            finishAffinity();
        });
        builder.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When restoring and MainActivity.initialized is false, the wizard is not built at all and
        // only the restart dialog is shown.
        if( savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) ){
            if(!MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        setContentView(R.layout.activity_smartrelay_add_scenario);

        // The device is looked up by the "MAC" extra and handed to the fragments that read it;
        // this must happen before any fragment view is created, because the RF fragment reads
        // nsrf1 in onCreateView.
        nsrf1 = (NSRF1) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        this.addScenarioConditionSchedule.setDevice(nsrf1);
        this.addScenarioExecuteScenarioEnabled.setNSRF1(nsrf1);
        this.addScenarioExecuteScenarioPlay.setNSRF1(nsrf1);
        this.addScenarioConditionRF.setNSRF1(nsrf1);

        // getExtras() is non-null here because hasExtra already found the key.
        status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
        scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
        // Set up front because in Execute mode the condition step is skipped, so this is the only
        // place the execute type fragment learns the condition type before it is shown.
        addScenarioExecuteType.setConditionType(scenario.condition.getType());

        this.textViews[0] = findViewById(R.id.TextView1);
        this.textViews[1] = findViewById(R.id.TextView2);
        this.textViews[2] = findViewById(R.id.TextView3);
        this.textViews[3] = findViewById(R.id.TextView4);

        // Condition mode hides the execute labels (steps 3 and 4); Execute mode hides the
        // condition labels (steps 1 and 2).
        if(status.equals("Condition")){
            this.textViews[2].setVisibility( View.INVISIBLE );
            this.textViews[3].setVisibility( View.INVISIBLE );
            setTitle(getString(R.string.edit_condition));
        }
        else
        if(status.equals("Execute")){
            this.textViews[0].setVisibility( View.INVISIBLE );
            this.textViews[1].setVisibility( View.INVISIBLE );
            setTitle(getString(R.string.edit_task));
        }
        else {
            setTitle(getString(R.string.add_scenario));
        }

        // Default result, so leaving by back or by finishApp reports a cancel to the caller.
        setResult(RESULT_CANCELED, null);

        this.frameLayout = findViewById(R.id.FrameLayout1);
        // Kept so transition can shift the frame's margins between the condition and execute
        // steps.
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        
        
        // Moves the indicator from 1 to 2, stores the type, and shows its fragment; note that 2 is
        // timer and 3 is schedule. A value outside 1 to 6 moves the indicator but shows no new
        // fragment.
        addScenarioConditionType.setInterfaceScenario(condition_type -> {
            transition(1, 2);
            scenario.setConditionType(condition_type);

            if( condition_type == 1 ) showFragment(addScenarioConditionRF);
            else if( condition_type == 3 ) showFragment(addScenarioConditionSchedule);
            else if( condition_type == 2 ) showFragment(addScenarioConditionTimer);
            else if( condition_type == 4 ) showFragment(addScenarioConditionCirculate);
            else if( condition_type == 5 ) showFragment(addscenarioConditionInputs);
            else if( condition_type == 6 ) showFragment(addScenarioConditionInternet);
        });
        
        
        // Every condition callback follows this pattern: in Condition mode the edited scenario is
        // returned at once, otherwise the execute type fragment gets the current condition type
        // and becomes step 3.
        addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
            transition(2, 3);
            scenario.condition.setInternet(internet);
            
            if (status.equals("Condition")){
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        
        
        addScenarioConditionRF.setInterfaceRFCondition(code -> {
            transition(2, 3);
            scenario.condition.rf = code;
            
            if (status.equals("Condition")){
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        
        
        // Times and days are written before isConflicted so the check sees the new values; if the
        // user picks the negative button, the dialog just closes and the wizard stays on step 2
        // with these values already in scenario.
        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, start_time, end_time) -> {
            scenario.condition.startTime = start_time;
            scenario.condition.endTime = end_time;
            scenario.condition.setDays(days);

            if( nsrf1.ScenarioO.isConflicted(scenario) ){
                android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
                dialog.setTitle( getString(R.string.has_conflict) );
                dialog.setNegativeButton( getString(R.string.do_nothing), null );
                dialog.setPositiveButton(getString(R.string.create), (paramDialog, paramInt) -> {
                    // The indicator only advances once the user accepts the conflict, so declining
                    // leaves it on step 2.
                    transition(2, 3);
                    if (status.equals("Condition")){
                        endScenario(scenario);
                    } else {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                });
                dialog.show();
            }
            else {
                transition(2, 3);
                if (status.equals("Condition")){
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
            
            if (status.equals("Condition")){
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        
        
        addScenarioConditionCirculate.setInterfaceConditionCirculate((start_time, end_time, loop1_time, loop2_time) -> {
            transition(2, 3);
            scenario.condition.startTime = start_time;
            scenario.condition.endTime = end_time;
            scenario.condition.loop1 = loop1_time;
            scenario.condition.loop2 = loop2_time;
            
            if (status.equals("Condition")){
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        
        
        addscenarioConditionInputs.setInterfaceConditionInput((input1, input2, input3, input4) -> {
            transition(2, 3);
            scenario.condition.setInputs(new int[]{input1, input2, input3, input4});
            
            if (status.equals("Condition")){
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        
        
        // Type 1 drives relays, 2 plays a scenario, 3 enables or disables one. With type 1, a
        // circulate condition (4) uses the two-set relay fragment; otherwise the single relay
        // fragment is used, with toggling allowed unless the condition is a schedule (3). The
        // indicator moves to 4 before the type is checked, so any other value advances it without
        // a fragment.
        addScenarioExecuteType.setInterfaceExecuteType(type -> {
            transition(3, 4);
            scenario.execute.type = type;
            
            if( type == 1 ) {
                if( scenario.condition.getType() == 4 ) {
                    showFragment(addScenarioExecuteCirculateRelay);
                } else {
                    addScenarioExecuteRelay.canToggle(!(scenario.condition.getType() == 3));
                    showFragment(addScenarioExecuteRelay);
                }
            }
            else
            if( type == 2 ){
                showFragment(addScenarioExecuteScenarioPlay);
            }
            else
            if( type == 3 ){
                showFragment(addScenarioExecuteScenarioEnabled);
            }
        });
        
        
        addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
            scenario.execute.setRelays(relays);
            endScenario(scenario);
        });
        
        
        // Circulate scenarios carry two relay sets, which are stored separately.
        addScenarioExecuteCirculateRelay.setInterfaceExecuteScenarioCirculateRelay((relays1, relays2) -> {
            scenario.execute.setRelays1(relays1);
            scenario.execute.setRelays2(relays2);
            endScenario(scenario);
        });
        
        
        // The selected scenario id and its enabled flag are both stored before the result is
        // returned.
        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenario_id, enabled) -> {
            scenario.execute.scenario = scenario_id;
            scenario.execute.enabled = enabled;

            endScenario(scenario);
        });

        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenario_id -> {
            scenario.execute.scenario = scenario_id;
            endScenario(scenario);
        });

        // Execute mode starts directly at step 3, and transition(2, 3) also moves the frame to its
        // execute margin. Otherwise the wizard starts at step 1, and transition(2, 1) bolds label
        // 1 and greys label 2 without moving the frame.
        if(status.equals("Execute")) {
            showFragment(addScenarioExecuteType);
            transition(2, 3);
        }
        else {
            showFragment(addScenarioConditionType);
            transition(2, 1);
        }
    }

    /**
     * Fragments are replaced without a back stack, so the system back key pops nothing and
     * onBackPressed does all step navigation.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(frameLayout.getId(), fragment)
                .commit();
    }

    /**
     * Goes back one step using position: 4 returns to the execute type, 3 returns to the condition
     * fragment that matches the stored type (or leaves in Execute mode, which has no condition
     * step), 2 returns to the type list, and 1 leaves the activity with RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if( position == 4 ){
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        }
        else
        if( position == 3 ){
            if(status.equals("Execute")) super.onBackPressed();
            else {
                transition(3, 2);
                int type = scenario.condition.getType();
                if( type == 1 ) showFragment(addScenarioConditionRF);
                else if( type == 3 ) showFragment(addScenarioConditionSchedule);
                else if( type == 2 ) showFragment(addScenarioConditionTimer);
                else if( type == 4 ) showFragment(addScenarioConditionCirculate);
                else if( type == 5 ) showFragment(addscenarioConditionInputs);
                else if( type == 6 ) showFragment(addScenarioConditionInternet);
            }
        }
        else
        if( position == 2 ){
            transition(2, 1);
            showFragment(addScenarioConditionType);
        }
        else {
            super.onBackPressed();
        }
    }
    
    /**
     * Sends the finished scenario and the status back, so the caller knows which part was edited,
     * then closes the wizard.
     */
    private void endScenario(ScenarioObject.Scenario scenario){
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        setResult(RESULT_OK, intent);
        finish();
    }
    
    /**
     * Greys and shrinks the "from" label and enlarges and bolds the "to" label; both must be 1 to
     * 4 or the array index fails. Only 2→3 and 3→2 move the frame (start margin 56 for execute
     * steps, end margin 56 for condition steps), so, for example, transition(3, 4) only restyles
     * labels and sets position to 4.
     */
    private void transition(int from, int to){
        textViews[from-1].setTextSize(24);
        textViews[from-1].setTypeface(Typeface.DEFAULT);
        textViews[from-1].setTextColor(0xffaaaaaa);

        textViews[to-1].setTextSize(34);
        textViews[to-1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[to-1].setTextColor(0xff000000);

        if( from == 2 && to == 3 ){
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        }
        else if( from == 3 && to == 2 ){
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }
        
        position = to;
    }
    
}
