/*
 * Runs a four-step wizard that builds or edits a Scenario: condition type, condition details,
 * execute type, then execute details. Each step is a fragment swapped into FrameLayout1, and the
 * four TextViews mark the current step. Each fragment reports through a callback that fills in the
 * scenario and moves the wizard forward. The "Status" extra picks the mode: "Condition" finishes
 * after the condition details, "Execute" starts at the execute type, and any other value runs all
 * four steps. The result defaults to RESULT_CANCELED; endScenario returns the scenario and the
 * status with RESULT_OK.
 */
package com.prinorix.asaneh.module_4gang;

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
import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.module_4gang.ScenarioObject.Scenario;

public class AddScenarioActivity extends AppCompatActivity {
    /**
     * One instance of each step fragment is created with the activity and reused whenever the
     * wizard moves back or forward.
     */
    private final AddScenarioConditionType addScenarioConditionType=new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF =new AddScenarioConditionRF();
    private final AddScenarioConditionTimer addScenarioConditionTimer =new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule =new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate =new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet =new AddScenarioConditionInternet();
    private final AddScenarioExecuteType addScenarioExecuteType=new AddScenarioExecuteType();
    private final AddScenarioExecuteRelay addScenarioExecuteKey =new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled =new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay =new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateKey =new AddScenarioExecuteCirculateRelay();
    
    private App4Gang app4Gang;
    private FrameLayout frameLayout;
    /**
     * Replaced in onCreate by the scenario from the "Scenario" extra, or by a new Scenario.
     */
    private Scenario scenario=new Scenario();
    /**
     * Layout params of the fragment frame; transition() changes their margins in place and
     * reapplies them.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * Step indicators; step n uses index n-1.
     */
    private final TextView[] textViews =new TextView[4];
    /**
     * Empty when no "Status" extra is passed, which selects the full add flow.
     */
    private String status="";
    /**
     * Current step, from 1 to 4; onBackPressed reads it and transition() sets it.
     */
    private int position=1;
    
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("StateSaved", true);
        super.onSaveInstanceState(bundle);
    }
    
    private void finishApp() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE );
            AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //check if we are restored from an active state and if the system already was initialized
        if (savedInstanceState!=null && savedInstanceState.getBoolean("StateSaved",false) && !MainActivity.initialized){
            finishApp();
            return;
        }
        
        setContentView(R.layout.activity_smartrelay_add_scenario);
        // Reading the extra only when present leaves status non-null, so the equals() checks below
        // are safe from a null status.
        status=getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status"): "";
        
        scenario = getIntent().hasExtra("Scenario") ? (Scenario) getIntent().getExtras().getSerializable("Scenario"): new Scenario();
        //just for passing type to executetype control
        addScenarioExecuteType.setConditionType(scenario.condition.getType());
        
        // Fragments that list or check existing scenarios or device data receive the device here.
        app4Gang=((App4Gang)((Asaneh) this.getApplication()).getDevice(getIntent().getStringExtra("MAC")));
        addScenarioConditionSchedule.setDevice(app4Gang);
        addScenarioExecuteScenarioEnabled.setApp4Gang(app4Gang);
        addScenarioExecuteScenarioPlay.setApp4Gang(app4Gang);
        addScenarioConditionRF.setApp4Gang(app4Gang);
        
        frameLayout=findViewById(R.id.FrameLayout1);
        
        layoutParams=(ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        textViews[0]=findViewById(R.id.TextView1);
        textViews[1]=findViewById(R.id.TextView2);
        textViews[2]=findViewById(R.id.TextView3);
        textViews[3]=findViewById(R.id.TextView4);
        
        // In "Condition" mode the labels for steps 3 and 4 are hidden; in "Execute" mode the
        // labels for steps 1 and 2 are hidden.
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
        // Set first so that leaving by Back, without reaching endScenario, reports a cancel.
        setResult(Activity.RESULT_CANCELED, null);
        
        // Condition type codes map to detail fragments: 1 RF, 2 timer, 3 schedule, 4 circulate, 5
        // internet.
        addScenarioConditionType.setInterfaceScenario(condition -> {
            transition(1,2);
            scenario.setConditionType(condition);
            if(condition==1){
                showFragment(addScenarioConditionRF);
            }
            else if(condition==3){
                showFragment(addScenarioConditionSchedule);
            }
            else if(condition==2){
                showFragment(addScenarioConditionTimer);
            }
            else if(condition==4){
                showFragment(addScenarioConditionCirculate);
            }
            else if  (condition==5){
                showFragment(addScenarioConditionInternet);
            }
            
        });
            
        // Each detail callback follows the same pattern: store the values, then either finish in
        // "Condition" mode or pass the current condition type to the execute-type fragment and
        // show it.
        addScenarioConditionRF.setInterfaceRFCondition(rf -> {
            transition(2,3);
            scenario.condition.rf=rf;
            if(status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        // A schedule is checked with isConflicted() before the wizard moves on. On a conflict, "do
        // nothing" keeps the user on the schedule step with the indicator unchanged, while
        // "create" continues as if there were no conflict.
        addScenarioConditionSchedule.setInterfaceConditionSchedule((dayNo, startT, endT) -> {
            scenario.condition.startTime=startT;
            scenario.condition.endTime=endT;
            scenario.condition.setDays(dayNo);
            if(app4Gang.ScenarioO.isConflicted(scenario))
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.has_conflict));
                builder.setNegativeButton(getString(R.string.do_nothing),null);
                builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                    transition(2,3);
                    if(status.equals("Condition"))
                        endScenario(scenario);
                    else
                    {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                });
                builder.show();
            }
            else{
                transition(2,3);
                if(status.equals("Condition"))
                    endScenario(scenario);
                else
                {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }            
            }
        });
        addScenarioConditionTimer.setInterfaceConditionTimer(timer -> {
            transition(2,3);
            scenario.condition.timer=timer;
            if(status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }                });
        // For a circulate condition the on and off times are stored in startTime and endTime.
        addScenarioConditionCirculate.setInterfaceConditionCirculate((timeOn, timeOff, loop1, loop2) -> {
            transition(2,3);
            scenario.condition.startTime=timeOn;
            scenario.condition.endTime=timeOff;
            scenario.condition.loop1=loop1;
            scenario.condition.loop2=loop2;
            if(status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }                });
    
        addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
            transition(2,3);
            scenario.condition.setInternet(internet);
            if(status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }                
        });
    
        // Execute type codes: 1 sets relay keys, 2 plays a scenario, 3 enables or disables a
        // scenario. Type 1 with a circulate condition (type 4) uses the fragment that asks for two
        // key sets.
        addScenarioExecuteType.setInterfaceExecuteType(type -> {
            transition(3,4);
            scenario.execute.type=type;
            if(type==1)
            {
                if (scenario.condition.getType()==4)
                    showFragment(addScenarioExecuteCirculateKey);
                else showFragment(addScenarioExecuteKey);
            }
            else if(type==2)
                showFragment(addScenarioExecuteScenarioPlay);
            else if (type==3)
                showFragment(addScenarioExecuteScenarioEnabled);
        });
        
        // Every execute-detail callback ends the wizard with the completed scenario.
        addScenarioExecuteKey.setInterfaceScenarioExecuteRelay(key -> {
            scenario.execute.setKeys(key);
            endScenario(scenario);
        });
        // The two key sets used with a circulate condition go to keys1 and keys2.
        addScenarioExecuteCirculateKey.setInterfaceExecuteScenarioCirculateRelay((key1, key2) -> {
            scenario.execute.setKeys1(key1);
            scenario.execute.setKeys2(key2);
            endScenario(scenario);
        });
        
        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenarioIndex, enabled) -> {
            scenario.execute.scenario=scenarioIndex;
            scenario.execute.enabled=enabled;
            endScenario(scenario);
        });
        
        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenarioIndex -> {
            scenario.execute.scenario=scenarioIndex;
            endScenario(scenario);
        });
        
        
        
        
    
        // "Execute" mode starts at step 3; transition(2,3) also applies that step's frame margins.
        // Otherwise the wizard starts at step 1, with step 2's label reset to the inactive style.
        if(status.equals("Execute"))
        {
            showFragment(addScenarioExecuteType);
            transition(2,3);
        }
        else
        {
            showFragment(addScenarioConditionType);
            transition(2,1);
        }
    
    }
    /**
     * replace() leaves only the given fragment in the frame; commit() applies it asynchronously.
     */
    private void showFragment(Fragment a){
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(),a).commit();
    }
    
    /**
     * Walks back one step by position. From 4 it returns to the execute type. From 3 it leaves the
     * activity in "Execute" mode; otherwise it reopens the detail fragment for the stored
     * condition type. From 2 it returns to the type list, and from 1 the activity closes.
     */
    @Override
    public void onBackPressed() {
        if(position==4) {
            transition(4,3);
            showFragment(addScenarioExecuteType);
        }
        else if(position==3)
        {
            if(status.equals("Execute"))
                super.onBackPressed();
            else
            {
                transition(3, 2);
                int conditionType = scenario.condition.getType();
                if (conditionType == 1)
                    showFragment(addScenarioConditionRF);
                else if (conditionType == 3)
                    showFragment(addScenarioConditionSchedule);
                else if (conditionType == 2)
                    showFragment(addScenarioConditionTimer);
                else if (conditionType == 4)
                    showFragment(addScenarioConditionCirculate);
                else if (conditionType == 5)
                    showFragment(addScenarioConditionInternet);
            }
        }
        else if(position==2) {
            transition(2, 1);
            showFragment(addScenarioConditionType);
        }
        else
            super.onBackPressed();
    }
    
    /**
     * Sends the scenario back as a Serializable extra, echoes the mode so the caller can tell an
     * edit from an add, and closes the activity.
     */
    private void endScenario(Scenario s)
    {
        Intent intent=new Intent();
        MyLOG.LOG(s.toString());
        intent.putExtra("Scenario", s);
        intent.putExtra("Status",status);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
    
    /**
     * Demotes the old step label to 24, normal weight, gray 0xffaaaaaa, and promotes the new one
     * to 34, bold, black. Both arguments must be 1–4 or the array index fails. For example,
     * transition(3,4) grays textViews[2], bolds textViews[3], keeps the margins and sets position
     * to 4.
     */
    private void transition(int old, int nevv) {
        textViews[old-1].setTextSize(24);
        textViews[old-1].setTypeface(Typeface.DEFAULT);
        textViews[old-1].setTextColor(0xffaaaaaa);
        
        textViews[nevv-1].setTextSize(34);
        textViews[nevv-1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[nevv-1].setTextColor(0xff000000);
        
        // Only moves between steps 2 and 3 shift the frame: start margin 56 and end 0 on the
        // execute side, the reverse on the condition side. Other moves keep the current margins.
        if(old==2 && nevv==3)
        {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        }
        else if(old==3 && nevv==2)
        {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }

        
        position=nevv;
    }


}
