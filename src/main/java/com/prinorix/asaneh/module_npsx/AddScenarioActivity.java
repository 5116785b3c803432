/*
 * Runs a step-by-step wizard that builds a ScenarioObject.Scenario for the NPSX device named by
 * the "MAC" extra and returns it to the caller. One fragment at a time fills a single frame in
 * this order: a condition-type picker, a condition page chosen by that type, an execute-type
 * picker, then an execute page. Each fragment reports through a callback that writes into the
 * shared scenario field and shows the next fragment. The position field and four step labels, both
 * moved by transition, track the step so onBackPressed can reopen the previous fragment. The
 * "Status" extra cuts the flow: "Condition" ends after the condition page, and "Execute" starts at
 * the execute-type picker.
 */
package com.prinorix.asaneh.module_npsx;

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

public class AddScenarioActivity extends AppCompatActivity {

    // Member variables
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteRelay addScenarioExecuteKey = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateKey = new AddScenarioExecuteCirculateRelay();
    /**
     * Four step labels; step n uses index n - 1, and transition makes one of them large and bold.
     */
    private final TextView[] textViews = new TextView[4];
    private FrameLayout frameLayout;
    /**
     * Replaced in onCreate by the "Scenario" extra when one is given; every callback writes into
     * whichever instance this field holds.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    /**
     * "" when adding, or "Condition" or "Execute" when editing one half of an existing scenario;
     * the value is sent back with the result.
     */
    private String status = "";
    /**
     * Current step, 1 to 4; onCreate moves it with transition before the user can press back.
     */
    private int position = 1;
    /**
     * Cached params of the frame; transition edits them to shift the frame between the condition
     * and execute steps.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    private NPSX npsx;

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Lets onCreate detect an activity rebuilt from saved state.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp(){
        // Same restart dialog as in the notification screen: it schedules MainActivity about 100
        // ms later through AlarmManager, then closes every activity of this affinity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis()+100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized){
            // Shows only the restart dialog; no fragments or listeners are set up in this case.
            finishApp();
        }else{
            // Set layout
            setContentView(R.layout.activity_smartrelay_add_scenario);

            // Find device
            npsx = (NPSX) ((Asaneh) getApplication()).getDevice( getIntent().getStringExtra("MAC") );
            // Fragments that need the device get it before any fragment is shown. Timer,
            // circulate, internet and the condition-type picker get none here.
            addScenarioConditionSchedule.setDevice(npsx);
            addScenarioConditionRF.setNPSX(npsx);
            addScenarioExecuteScenarioEnabled.setNPSX(npsx);
            addScenarioExecuteScenarioPlay.setNPSX(npsx);
            addScenarioExecuteKey.setNPSX(npsx);
            addScenarioExecuteCirculateKey.setNPSX(npsx);

            // get status
            status = (getIntent().hasExtra("Status")) ? getIntent().getExtras().getString("Status") : "";

            // Get given scenario
            if (getIntent().hasExtra("Scenario")) scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
            else scenario = new ScenarioObject.Scenario();
            // The execute-type picker is given the condition type now, because in "Execute" mode
            // it is the first page shown. The callbacks below refresh it whenever the condition
            // changes.
            addScenarioExecuteType.setConditionType( scenario.condition.getType() );

            // Set frame layout
            frameLayout = findViewById(R.id.FrameLayout1);
            // The cast needs the frame's parent to be a ConstraintLayout; with any other parent it
            // throws ClassCastException.
            layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

            // Set Texts
            textViews[0] = findViewById(R.id.TextView1);
            textViews[1] = findViewById(R.id.TextView2);
            textViews[2] = findViewById(R.id.TextView3);
            textViews[3] = findViewById(R.id.TextView4);
            // Each editing mode hides the labels of the half that is not shown.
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

            // Default result
            setResult(Activity.RESULT_CANCELED, null);

            ////////////////////////////////////////////////////////////////////
            // Scenario fragment
            ////////////////////////////////////////////////////////////////////
            // Declare Listeners
            // Type
            addScenarioConditionType.setInterfaceScenario(type -> {

                // Transition between menu
                transition(1, 2);

                // Create and set Scenario Object
                scenario.setConditionType(type);

                // Transfer to next page (4: RF, 2: schedule, 1: timer, 3: circulate, 5: internet)
                if (type == 4) showFragment(addScenarioConditionRF);
                else if (type == 2) showFragment(addScenarioConditionSchedule);
                else if (type == 1) showFragment(addScenarioConditionTimer);
                else if (type == 3) showFragment(addScenarioConditionCirculate);
                else if (type == 5) showFragment(addScenarioConditionInternet);

            });
            // RF
            addScenarioConditionRF.setInterfaceRFCondition(rfCondition -> {
                // Transition between menu
                transition(2, 3);
                // Fetch data
                scenario.condition.rf = rfCondition;
                // Go next page
                if (status.equals("Condition")) {
                    // In "Condition" mode the result goes back here without visiting any execute
                    // page.
                    endScenario(scenario);
                } else {
                    // Refreshes the picker's condition type, because the user may have just picked
                    // a new one.
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            });
            // Schedule
            addScenarioConditionSchedule.setInterfaceConditionSchedule((week, fTime, tTime) -> {
                // Fetch data
                scenario.condition.startTime = fTime;
                scenario.condition.endTime   = tTime;
                // The new days and times are written before the conflict check, so isConflicted
                // sees them. They stay in scenario even if the user then cancels the dialog.
                scenario.condition.setDays(week);

                // Check for conflict
                if (npsx.ScenarioO.isConflicted(scenario)){
                    // Popup dialog for user confirmation
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // "Create" continues exactly like the branch without a conflict. "Do nothing"
                    // closes the dialog and leaves the user on the schedule page at step 2.
                    builder.setTitle(getString(R.string.has_conflict));
                    builder.setNegativeButton(getString(R.string.do_nothing), null);
                    builder.setPositiveButton(getString(R.string.create), (dialogInterface, i) -> {
                        // Transition between menu
                        transition(2, 3);
                        // Next step
                        if (status.equals("Condition")) {
                            endScenario(scenario);
                        } else {
                            addScenarioExecuteType.setConditionType(scenario.condition.getType());
                            showFragment(addScenarioExecuteType);
                        }
                    });
                    builder.show();
                }else{
                    // Transition between menu
                    transition(2, 3);
                    // Next step
                    if (status.equals("Condition")) {
                        endScenario(scenario);
                    } else {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                }

            });
            // Timer
            addScenarioConditionTimer.setInterfaceConditionTimer(timer -> {
                // Transition between menu
                transition(2, 3);
                // Fetch data
                scenario.condition.timer = timer;
                // Go next page
                if (status.equals("Condition")) {
                    // Same exit rule as the RF callback: "Condition" mode finishes, otherwise the
                    // flow goes on to the execute-type picker.
                    endScenario(scenario);
                } else {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            });
            // Circulate
            addScenarioConditionCirculate.setInterfaceConditionCirculate((sTime, eTime, on, off) -> {
                // Transition between menu
                transition(2, 3);
                // Fetch data
                scenario.condition.startTime = sTime;
                scenario.condition.endTime   = eTime;
                scenario.condition.loop1     = on;
                // loop1 and loop2 store the on and off durations that the circulate page returns
                // with its start and end times.
                scenario.condition.loop2     = off;
                // Go next page
                if (status.equals("Condition")) {
                    endScenario(scenario);
                } else {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            });
            // Internet
            addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
                // Transition between menu
                transition(2, 3);
                // Fetch data
                scenario.condition.setInternet(internet);
                // Go next page
                if (status.equals("Condition")) {
                    endScenario(scenario);
                } else {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            });
            // Step 3 to 4: stores the chosen execute type and opens the page that fills the
            // matching execute fields.
            addScenarioExecuteType.setInterfaceExecuteType(type -> {
                // Transition between menu
                transition(3, 4);
                // Fetch data
                scenario.execute.type = type;
                // Go next page (1: relay, 2: play scenario, 3: enable/disable scenario)
                if (type == 1) {
                    // A circulate condition (type 3) needs two key sets, one for each phase, so it
                    // gets the two-set relay page; other conditions get the single-set page.
                    if (scenario.condition.getType() == 3)
                        showFragment(addScenarioExecuteCirculateKey);
                    else
                        showFragment(addScenarioExecuteKey);
                } else if (type == 2) {
                    showFragment(addScenarioExecuteScenarioPlay);
                } else if (type == 3) {
                    showFragment(addScenarioExecuteScenarioEnabled);
                }
            });
            // Execute Relay
            addScenarioExecuteKey.setInterfaceScenarioExecuteRelay(k -> {
                // Fetch data
                scenario.execute.setKeys(k);
                // End
                endScenario(scenario);
            });
            // Execute Circulate Relay
            addScenarioExecuteCirculateKey.setInterfaceExecuteScenarioCirculateRelay((k1, k2) -> {
                // Fetch data
                scenario.execute.setKeys1(k1);
                // setKeys1 and setKeys2 receive the two key sets from the circulate relay page;
                // the single-set relay page uses setKeys instead.
                scenario.execute.setKeys2(k2);
                // End
                endScenario(scenario);
            });
            // Execute Scenario Enabled
            addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((s, isEnabled) -> {
                // Fetch data
                scenario.execute.scenario = s;
                // Enable/disable stores both the target scenario and the new state; play stores
                // only the target.
                scenario.execute.enabled = isEnabled;
                // End
                endScenario(scenario);
            });
            // Execute Scenario Play
            addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(s -> {
                // Fetch data
                scenario.execute.scenario = s;
                // End
                endScenario(scenario);
            });

            ////////////////////////////////////////////////////////////////////
            // Main fragment
            ////////////////////////////////////////////////////////////////////
            if (status.equals("Execute")) {
                // transition(2, 3) makes label 3 the current one, shifts the frame to the execute
                // side and sets position to 3, so back at this point closes the activity.
                showFragment(addScenarioExecuteType);
                transition(2, 3);
            } else {
                showFragment(addScenarioConditionType);
                // transition(2, 1) highlights label 1 without moving the frame, because only the
                // pairs 2→3 and 3→2 change the margins.
                transition(2, 1);
            }
        }
    }

    private void showFragment(Fragment fragment) {
        // replace keeps a single fragment in the frame. Nothing is added to the back stack, which
        // is why onBackPressed picks the previous page by hand.
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Back from step 4 returns to the execute-type picker, whatever execute page was open.
        if (position == 4) {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        } else if (position == 3) {
            if (status.equals("Execute")) {
                // In "Execute" mode the condition pages were never shown, so back leaves with the
                // RESULT_CANCELED set in onCreate.
                super.onBackPressed();
            } else {
                transition(3, 2);
                // Return
                int type = scenario.condition.getType();
                // Reopens the condition page that matches the stored type. For a type outside 1–5
                // the label moves to step 2, but the fragment stays as it was.
                if (type == 4)      showFragment(addScenarioConditionRF);
                else if (type == 2) showFragment(addScenarioConditionSchedule);
                else if (type == 1) showFragment(addScenarioConditionTimer);
                else if (type == 3) showFragment(addScenarioConditionCirculate);
                else if (type == 5) showFragment(addScenarioConditionInternet);
            }
        } else if (position == 2) {
            transition(2, 1);
            showFragment(addScenarioConditionType);
        } else {
            // Step 1, the condition-type picker, closes the activity with the canceled result.
            super.onBackPressed();
        }
    }

    /**
     * The only path to RESULT_OK. It puts the scenario in as a Serializable extra along with
     * status, so the caller can tell which half was edited.
     */
    private void endScenario(ScenarioObject.Scenario scenario) {
        // new Intent
        Intent intent = new Intent();
        // Output scenario data
        MyLOG.LOG(scenario.toString());
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        // Return scenario
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * p is the step being left and n the step entered, both 1-based. For example, (2, 3) makes
     * label 2 grey at 24 sp and label 3 black, bold and 34 sp. Values outside 1–4 throw
     * ArrayIndexOutOfBoundsException.
     */
    private void transition(int p, int n) {

        textViews[p - 1].setTextSize(24);
        textViews[p - 1].setTypeface(Typeface.DEFAULT);
        textViews[p - 1].setTextColor(0xFFAAAAAA);

        textViews[n - 1].setTextSize(34);
        textViews[n - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[n - 1].setTextColor(0xFF000000);

        // Shift frame between condition and execute steps
        if (p == 2 && n == 3) {
            // The margin values are in pixels. Moving to the execute steps gives the frame a 56 px
            // start margin, and going back to step 2 moves the 56 px to the end side.
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        } else if (p == 3 && n == 2) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }

        // Assign
        position = n;

    }

}
