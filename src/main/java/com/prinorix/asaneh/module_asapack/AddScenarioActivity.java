/*
 * Runs a four-step wizard that builds or edits one AsaPack.Scenario. Step 1 picks a condition
 * type, step 2 fills in that condition's details, step 3 picks an execute type and step 4 fills in
 * the action. Each step is a fragment held in a final field and swapped into one FrameLayout. Each
 * fragment reports through a callback registered in onCreate, and the matching on... method writes
 * into the shared scenario and shows the next fragment. The Status extra sets the mode: Condition
 * ends after step 2, Execute starts at step 3, and any other value runs all four steps. The
 * finished scenario and the mode go back to the caller as the activity result.
 */
package com.prinorix.asaneh.module_asapack;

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
import com.prinorix.asaneh.AddScenarioConditionTemperature;
import com.prinorix.asaneh.AddScenarioConditionTimer;
import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

//******************************************************************************
public class AddScenarioActivity extends AppCompatActivity {
    /**
     * Step-1 fragment. It and the step-2 condition fragments below are each created once and
     * reused, so every showFragment puts back the same instance rather than a new one.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    //-----CONDITION----------
    private final AddScenarioConditionZones addScenarioConditionZones = new AddScenarioConditionZones();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionTemperature addScenarioConditionTemperature = new AddScenarioConditionTemperature();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioConditionInputs addScenarioConditionInputs = new AddScenarioConditionInputs();
    private final AddScenarioConditionStatus addScenarioConditionStatus = new AddScenarioConditionStatus();
    //------EXECUTE----------
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    /**
     * Step-4 fragments, one for each execute type that onExecuteType can open.
     */
    private final AddScenarioExecuteDevices addScenarioExecuteDevices = new AddScenarioExecuteDevices();
    private final AddScenarioExecuteStatus addScenarioExecuteStatus = new AddScenarioExecuteStatus();
    private final AddScenarioExecuteRelays addScenarioExecuteRelays = new AddScenarioExecuteRelays();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelays addScenarioExecuteCirculateRelays = new AddScenarioExecuteCirculateRelays();
    private final AddScenarioExecuteCirculateDevices addScenarioExecuteCirculateDevices = new AddScenarioExecuteCirculateDevices();
    /**
     * Device looked up by the MAC extra in onCreate. It is handed to the fragments that need it
     * and used for the schedule conflict check.
     */
    private AsaPack asaPack;
    /**
     * The one scenario being built. Every condition and execute callback writes into it, and
     * endScenario returns it. onCreate replaces this default with the Scenario extra when one is
     * given.
     */
    private AsaPack.Scenario scenario = new AsaPack.Scenario();
    /**
     * Step labels, index 0 to 3 for steps 1 to 4; transition highlights one of them.
     */
    private final TextView[] textViews = new TextView[4];
    /**
     * Condition, Execute or empty for a new scenario. It decides where the wizard starts and ends,
     * and it is sent back with the result.
     */
    private String status = "";
    private FrameLayout frameLayout;
    /**
     * The frame's own params object; transition edits its margins and then sets it back on the
     * frame.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * Current step, 1 to 4. transition keeps it in step with the highlighted label, and
     * onBackPressed reads it.
     */
    private int position = 1;

    //--------------------------------------------------------------------------
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marks the bundle so onCreate can tell a restored instance from a fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    //--------------------------------------------------------------------------
    private void finishApp() {
        // Non-cancelable dialog whose only button relaunches the app.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // With FLAG_CANCEL_CURRENT, any earlier pending intent under this request code is
            // cancelled and replaced.
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Fires 100 ms from now, after finishAffinity below has closed this task's activities,
            // so MainActivity starts anew.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();

    }
    //--------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restored after the process was killed: the app has to be restarted
        if (savedInstanceState != null) {
            // A bundle without the marker is treated like a fresh start.
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                // Acts only when MainActivity reports it is not initialized. onCreate then returns
                // before any view or device is set up.
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }
        //------------
        setContentView(R.layout.activity_asapack_add_scenario);
        // The cast assumes the device stored under this MAC is an AsaPack.
        asaPack = (AsaPack) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        if (getIntent().hasExtra("Status")) status = getIntent().getExtras().getString("Status");
        if (getIntent().hasExtra("Scenario")) {
            // An edited scenario arrives serialized in the Scenario extra.
            scenario = (AsaPack.Scenario) getIntent().getExtras().getSerializable("Scenario");
        } else scenario = new AsaPack.Scenario();
        //----------------------------------
        addScenarioConditionSchedule.setDevice(asaPack);
        addScenarioConditionZones.setAsaPack(asaPack);
        addScenarioExecuteScenarioEnabled.setAsaPack(asaPack);
        addScenarioExecuteScenarioPlay.setAsaPack(asaPack);
        addScenarioExecuteDevices.setAsaPack(asaPack);
        addScenarioExecuteCirculateDevices.setAsaPack(asaPack);
        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);
        // Condition mode keeps only labels 1 and 2 visible; Execute mode keeps only labels 3 and
        // 4.
        if (status.equals("Condition")) {
            textViews[2].setVisibility(View.INVISIBLE);
            textViews[3].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_condition));
        } else if (status.equals("Execute")) {
            textViews[0].setVisibility(View.INVISIBLE);
            textViews[1].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_task));
        } else setTitle(getString(R.string.add_scenario));

        // Default result, so leaving by back before any step finishes returns CANCELED with no
        // data. endScenario replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED, null);
        ((Asaneh) getApplication()).setActivity(this);

        frameLayout = findViewById(R.id.FrameLayout1);
        // The cast requires the frame's parent to be a ConstraintLayout.
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

        //*************************************CONDITION***********************************************
        addScenarioConditionType.setInterfaceScenario(this::onConditionType);

        // Each callback routes to the on... method below that handles that step.
        addScenarioConditionZones.setInterfaceZoneCondition(this::onConditionZones);

        addScenarioConditionTemperature.setInterfaceConditionTemperature(this::onConditionTemperature);

        addScenarioConditionSchedule.setInterfaceConditionSchedule(this::onConditionSchedule);

        addScenarioConditionTimer.setInterfaceConditionTimer(this::onConditionTimer);

        addScenarioConditionCirculate.setInterfaceConditionCirculate(this::onConditionCirculate);

        addScenarioConditionInputs.setInterfaceConditionInput(this::onConditionInputs);

        addScenarioConditionInternet.setInterfaceConditionInternet(this::onConditionInternet);

        addScenarioConditionStatus.setInterfaceConditionStatus(this::onConditionStatus);

        addScenarioExecuteType.setInterfaceExecuteType(this::onExecuteType);

        addScenarioExecuteStatus.setInterfaceScenarioExecuteStatus(this::onExecuteStatus);

        addScenarioExecuteRelays.setInterfaceExecuteRelays(this::onExecuteRelays);

        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled(this::onExecuteScenarioEnabled);

        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(this::onExecuteScenarioPlay);

        addScenarioExecuteDevices.setInterfaceExecuteDevice(this::onExecuteDevices);

        addScenarioExecuteCirculateRelays.setInterfaceExecuteCirculateRelays(this::onExecuteCirculateRelays);

        addScenarioExecuteCirculateDevices.setInterfaceExecuteCirculateDevices(this::onExecuteCirculateDevices);

        if (status.equals("Execute")) {
            // Execute mode skips steps 1 and 2, so the execute-type mask is chosen here from the
            // stored condition type. It uses the same masks as the condition callbacks below; for
            // example, type 5 enables only the last two entries.
            if (scenario.condition.type == 1) {
                addScenarioExecuteType.showStatusType(new boolean[]{false, true, true, true, true, true, false, false});
            } else if (scenario.condition.type == 2) {
                addScenarioExecuteType.showStatusType(new boolean[]{false, true, true, true, true, true, false, false});
            } else if (scenario.condition.type == 3) {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, false, true, true, true, false, false});
            } else if (scenario.condition.type == 4) {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, false, true, true, true, false, false});
            } else if (scenario.condition.type == 5) {
                addScenarioExecuteType.showStatusType(new boolean[]{false, false, false, false, false, false, true, true});
            } else if (scenario.condition.type == 6) {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true, true, true});
            } else if (scenario.condition.type == 7) {
                addScenarioExecuteType.showStatusType(new boolean[]{false, true, false, true, true, true, false, false});
            } else if (scenario.condition.type == 9) {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true, true, true});
            }

            showFragment(addScenarioExecuteType);
            // Highlights step 3 and shifts the frame margins as a forward move from step 2 would,
            // leaving position at 3.
            transition(2, 3);
        } else {
            showFragment(addScenarioConditionType);
            // Resets label 2 and highlights label 1. position becomes 1 and the margins stay as
            // laid out.
            transition(2, 1);
        }

    }

    //--------------------------------------------------------------------------
    private void showFragment(Fragment fragment) {
        // replace drops whatever fragment is in the frame, and commit is queued rather than run at
        // once.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(frameLayout.getId(), fragment)
                .commit();
    }

    //-------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // From step 4, back returns to the execute-type list.
        if (position == 4) {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        } else if (position == 3) {
            // In Execute mode step 3 is the first step, so back leaves with the CANCELED result
            // set in onCreate.
            if (status.equals("Execute")) {
                super.onBackPressed();
            } else {
                transition(3, 2);
                // Reopens the detail fragment for the condition type stored in step 1.
                switch (scenario.condition.getType()) {
                    case 1:
                        showFragment(addScenarioConditionZones);
                        break;
                    case 2:
                        showFragment(addScenarioConditionTemperature);
                        break;
                    case 3:
                        showFragment(addScenarioConditionSchedule);
                        break;
                    case 4:
                        showFragment(addScenarioConditionTimer);
                        break;
                    case 5:
                        showFragment(addScenarioConditionCirculate);
                        break;
                    case 6:
                        showFragment(addScenarioConditionInputs);
                        break;
                    case 7:
                        showFragment(addScenarioConditionStatus);
                        break;
                    case 9:
                        showFragment(addScenarioConditionInternet);
                        break;
                }
            }
        } else if (position == 2) {
            // From step 2, back returns to the type list; from step 1, the last branch closes the
            // activity.
            transition(2, 1);
            showFragment(addScenarioConditionType);
        } else super.onBackPressed();
    }

    //--------------------------------------------------------------------------------------------------------------
    private void endScenario(AsaPack.Scenario scenario) {
        // Returns the mode with the scenario, so the caller can tell whether a condition, an
        // action or a whole scenario was edited.
        Intent i = new Intent();
        MyLOG.LOG(scenario.toString());
        i.putExtra("Scenario", scenario);
        i.putExtra("Status", status);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    //---------------------------------------------------------------------------------------------------------------
    private void transition(int current, int next) {
        // Worked example for transition(2, 3): label index 1 drops to 24 sp, normal and grey,
        // while label index 2 grows to 34 sp, bold and black.
        textViews[current - 1].setTextSize(24);
        textViews[current - 1].setTypeface(Typeface.DEFAULT);
        textViews[current - 1].setTextColor(0xffaaaaaa);
        textViews[next - 1].setTextSize(34);
        textViews[next - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[next - 1].setTextColor(0xff000000);

        // Only the move between steps 2 and 3 changes margins. Forward gives 56 px at the start
        // and none at the end, and back swaps them; every other move keeps the margins.
        if (current == 2 && next == 3) {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        } else if (current == 3 && next == 2) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }
        // Set last, so onBackPressed sees the step now shown.
        position = next;
    }

    /**
     * Highlights step 2 and stores the picked type before opening its detail fragment.
     * onBackPressed and onExecuteType later read this type.
     */
    private void onConditionType(int type) {
        transition(1, 2);
        scenario.condition.type = type;

        if (type == 1) {
            showFragment(addScenarioConditionZones);
        } else if (type == 2) {
            showFragment(addScenarioConditionTemperature);
        } else if (type == 3) {
            showFragment(addScenarioConditionSchedule);
        } else if (type == 4) {
            showFragment(addScenarioConditionTimer);
        } else if (type == 5) {
            showFragment(addScenarioConditionCirculate);
        } else if (type == 6) {
            showFragment(addScenarioConditionInputs);
        } else if (type == 7) {
            showFragment(addScenarioConditionStatus);
        } else if (type == 9) {
            showFragment(addScenarioConditionInternet);
        }
    }

    /**
     * Pattern for each condition callback: Condition mode returns the scenario at once. Otherwise
     * the execute-type list opens with a mask that depends on the condition type.
     */
    private void onConditionZones(int zone) {
        transition(2, 3);
        scenario.condition.zone = zone;
        if (status.equals("Condition")) {
            endScenario(scenario);
        } else {
            addScenarioExecuteType.showStatusType(new boolean[]{false, true, true, true, true, true, false, false});
            showFragment(addScenarioExecuteType);
        }
    }

    private void onConditionTemperature(int operand, int temperature) {
        transition(2, 3);
        scenario.condition.operand = operand;
        scenario.condition.temperature = temperature;
        //---
        if (status.equals("Condition")) {
            endScenario(scenario);
        } else {
            addScenarioExecuteType.showStatusType(new boolean[]{false, true, true, true, true, true, false, false});
            showFragment(addScenarioExecuteType);
        }
    }

    /**
     * Times and days are written before isConflicted, since that check receives the whole
     * scenario.
     */
    private void onConditionSchedule(boolean[] days, int startTime, int endTime) {
        scenario.condition.startTime = startTime;
        scenario.condition.endTime = endTime;
        scenario.condition.setDays(days);
        // On conflict the user decides. The negative button leaves the wizard at step 2 with the
        // new values already stored. The positive button goes on as the no-conflict branch does.
        if (asaPack.isConflicted(scenario)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.has_conflict));
            builder.setNegativeButton(getString(R.string.do_nothing), null);
            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                transition(2, 3);
                if (status.equals("Condition")) {
                    endScenario(scenario);
                } else {
                    addScenarioExecuteType.showStatusType(new boolean[]{true, true, false, true, true, true, false, false});
                    showFragment(addScenarioExecuteType);
                }
            });
            builder.show();
        } else {
            transition(2, 3);
            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.showStatusType(new boolean[]{true, true, false, true, true, true, false, false});
                showFragment(addScenarioExecuteType);
            }
        }
    }

    private void onConditionTimer(int timer) {
        transition(2, 3);
        scenario.condition.timer = timer;
        if (status.equals("Condition")) {
            endScenario(scenario);
        } else {

            // Timer uses the same mask as schedule.
            addScenarioExecuteType.showStatusType(new boolean[]{true, true, false, true, true, true, false, false});
            showFragment(addScenarioExecuteType);
        }
    }

    private void onConditionCirculate(int startTime, int endTime, int period1, int period2) {
        transition(2, 3);
        scenario.condition.startTime = startTime;
        scenario.condition.endTime = endTime;
        scenario.condition.period1 = period1;
        scenario.condition.period2 = period2;
        if (status.equals("Condition")) {
            endScenario(scenario);
        } else {
            // Circulate is the only condition whose mask enables just the last two entries.
            addScenarioExecuteType.showStatusType(new boolean[]{false, false, false, false, false, false, true, true});
            showFragment(addScenarioExecuteType);
        }
    }

    private void onConditionInputs(int input1, int input2) {
        transition(2, 3);
        // Both input codes, each 0, 1 or 2 from the inputs fragment, are stored as one two-element
        // array.
        scenario.condition.setInputs(new int[]{input1, input2});
        if (status.equals("Condition")) {
            endScenario(scenario);
        } else {
            // Inputs and internet conditions enable all eight entries.
            addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true, true, true});
            showFragment(addScenarioExecuteType);
        }
    }

    private void onConditionStatus(int status1) {
        transition(2, 3);
        scenario.condition.setStatus(status1);
        if (status.equals("Condition")) {
            endScenario(scenario);
        } else {
            // This mask differs from every other condition type's. onCreate uses the same mask
            // for type 7.
            addScenarioExecuteType.showStatusType(new boolean[]{false, true, false, true, true, true, false, false});
            showFragment(addScenarioExecuteType);
        }
    }

    private void onConditionInternet(boolean internet) {
        transition(2, 3);
        scenario.condition.setInternet(internet);
        if (status.equals("Condition")) {
            endScenario(scenario);
        } else {
            addScenarioExecuteType.showStatusType(new boolean[]{true, true, true, true, true, true, true, true});
            showFragment(addScenarioExecuteType);
        }
    }

    //---------EXECUTE-----------
    private void onExecuteType(int type) {
        // Highlights step 4 and stores the picked execute type before its detail fragment opens.
        transition(3, 4);
        scenario.execute.type = type;
        if (type == 1) {
            showFragment(addScenarioExecuteStatus);
        } else if (type == 2) {
            // Relay toggling is turned off when the condition is a schedule (type 3) and allowed
            // for every other condition type.
            addScenarioExecuteRelays.canToggle(scenario.condition.getType() != 3);
            showFragment(addScenarioExecuteRelays);
        } else if (type == 4) {
            showFragment(addScenarioExecuteScenarioEnabled);
        } else if (type == 5) {
            showFragment(addScenarioExecuteScenarioPlay);
        } else if (type == 6) {
            showFragment(addScenarioExecuteDevices);
        } else if (type == 8) {
            showFragment(addScenarioExecuteCirculateRelays);
        } else if (type == 9) {
            showFragment(addScenarioExecuteCirculateDevices);
        }

    }


    //---------------------------------------------------------------------------------

    private void onExecuteStatus(int status_) {
        // Each execute callback below stores its values and finishes the wizard; none of them
        // moves the step labels.
        scenario.execute.status = status_;
        endScenario(scenario);
    }

    //----------------------------------------------------------------------------------------------------
    private void onExecuteRelays(int relay1, int relay2, int relay3, int relay4) {
        // The four relay values become one four-element array.
        scenario.execute.setRelays(new int[]{relay1, relay2, relay3, relay4});
        //---
        endScenario(scenario);
    }

    //---------------------------------------------------------------------------------------------------------------
    private void onExecuteScenarioEnabled(int scenario_, boolean enabled) {
        // Stores the chosen scenario's index in this scenario's execute part.
        scenario.execute.scenario = scenario_;
        scenario.execute.enabled = enabled;
        //---
        endScenario(scenario);
    }

    private void onExecuteScenarioPlay(int scenario_) {
        scenario.execute.scenario = scenario_;
        //---
        endScenario(scenario);
    }


    //----------------------------------------------------------------------------------------------------
    private void onExecuteDevices(int device, boolean status_) {
        scenario.execute.device = device;
        // Overwrites the execute type picked in step 3: true gives 6 and false gives 7, so the
        // on/off choice is carried by the type.
        scenario.execute.type = status_ ? 6 : 7;
        endScenario(scenario);
    }

    private void onExecuteCirculateRelays(int[] relays1, int[] relays2) {
        scenario.execute.setRelays1(relays1);
        scenario.execute.setRelays2(relays2);
        endScenario(scenario);
    }

    private void onExecuteCirculateDevices(int device1, boolean status1, int device2, boolean status2) {
        // Stores two device-and-state pairs side by side.
        scenario.execute.device1 = device1;
        scenario.execute.status1 = status1;
        scenario.execute.device2 = device2;
        scenario.execute.status2 = status2;
        endScenario(scenario);
    }
}
//******************************************************************************
