/*
 * Runs a four-step wizard that builds or edits one scenario for a relay device. Step 1 picks a
 * condition type, step 2 fills in that condition, step 3 picks an execute type and step 4 fills in
 * the action. Each step fragment is created once as a field and reports back through a callback
 * registered in onCreate. That callback writes into the shared scenario, calls transition to move
 * the step highlight and position, then swaps in the next fragment with showFragment. The "Status"
 * extra narrows the flow: "Condition" ends after step 2 and "Execute" starts at step 3, and only
 * endScenario returns RESULT_OK.
 */
package com.prinorix.asaneh.module_4relay;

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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinorix.asaneh.AddScenarioConditionCirculate;
import com.prinorix.asaneh.AddScenarioConditionInternet;
import com.prinorix.asaneh.AddScenarioConditionSchedule;
import com.prinorix.asaneh.AddScenarioConditionTemperature;
import com.prinorix.asaneh.AddScenarioConditionTimer;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class AddScenarioActivity extends AppCompatActivity
{
    /**
     * Device found through the application by the "MAC" extra; it is handed to the fragments that
     * read device data.
     */
    private App4Relay app4Relay;
    /**
     * Fragments are built once per activity and reused, so the callbacks set in onCreate stay
     * attached each time showFragment puts them back in the container.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionTemperature addScenarioConditionTemperature = new AddScenarioConditionTemperature();
    private final AddScenarioConditionHumidity addScenarioConditionHumidity = new AddScenarioConditionHumidity();
    private final AddScenarioConditionInputs addScenarioConditionInputs = new AddScenarioConditionInputs();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteRelay addScenarioExecuteRelay = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateRelay = new AddScenarioExecuteCirculateRelay();
    private FrameLayout frameLayout;
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * Shared result of the wizard; onCreate may replace it with the "Scenario" extra, and every
     * step callback then changes it in place.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    /**
     * Step indicators for steps 1 to 4, where the index is the step number minus one as used by
     * transition.
     */
    private final TextView[] textViews = new TextView[4];
    /**
     * Either "Condition", "Execute" or empty for a new scenario; it decides which steps are shown
     * and where the wizard ends.
     */
    private String status = "";
    /**
     * Current step from 1 to 4; only transition sets it and the back handler reads it.
     */
    private int position = 1;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // The flag lets onCreate tell a recreation from saved state apart from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be cancelled, so restarting is the only way forward: the button
     * schedules MainActivity through AlarmManager, then finishAffinity closes this task's
     * activities.
     */
    private void finishApp()
    {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));
        dialog.setPositiveButton(getString(R.string.restart), (dialog1, which) ->
        {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code
            // before this one is created.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC alarm set about 100 ms ahead, so the launch fires after finishAffinity has
            // closed the activities.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // When recreated from saved state while MainActivity.initialized is false, the wizard is
        // not built at all; the return skips the device lookup and only the restart dialog is
        // offered.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false))
        {
            if (!MainActivity.initialized)
            {
                finishApp();
                return;
            }
        }
        // Walks the steps backwards, undoing the forward transitions one step at a time.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed()
            {
                if (position == 4)
                {
                    transition(4, 3);
                    showFragment(addScenarioExecuteType);
                }
                else if (position == 3)
                {
                    // In "Execute" mode step 3 is the first step shown, so going back closes the
                    // activity.
                    if (status.equals("Execute"))
                    {
                        finish();
                    }
                    else
                    {
                        transition(3, 2);
                        // Reopens the detail fragment for the stored condition type, using the
                        // same mapping as the step 1 callback; a type with no case leaves the
                        // current fragment in place.
                        switch (scenario.condition.getType())
                        {
                            case 1:
                                showFragment(addScenarioConditionRF);
                                break;
                            case 3:
                                showFragment(addScenarioConditionSchedule);
                                break;
                            case 2:
                                showFragment(addScenarioConditionTimer);
                                break;
                            case 4:
                                showFragment(addScenarioConditionCirculate);
                                break;
                            case 5:
                            case 6:
                                showFragment(addScenarioConditionTemperature);
                                break;
                            case 7:
                                showFragment(addScenarioConditionHumidity);
                                break;
                            case 8:
                                showFragment(addScenarioConditionInputs);
                                break;
                            case 10:
                                showFragment(addScenarioConditionInternet);
                                break;
                        }
                    }
                }
                else if (position == 2)
                {
                    transition(2, 1);
                    showFragment(addScenarioConditionType);
                }
                else
                {
                    finish();
                }
            }
        });

        setContentView(R.layout.activity_smartrelay_add_scenario);

        // The device registered under the "MAC" extra is cast to App4Relay, so the extra must name
        // a device of that kind.
        app4Relay = (App4Relay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // The device is passed in before any fragment is shown, because the RF fragment reads its
        // code list from it in onCreateView.
        addScenarioConditionSchedule.setDevice(app4Relay);

        addScenarioExecuteScenarioPlay.setApp4Relay(app4Relay);
        addScenarioExecuteScenarioEnabled.setApp4Relay(app4Relay);
        addScenarioConditionRF.setApp4Relay(app4Relay);

        status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
        // When editing, the scenario comes from the "Scenario" extra; otherwise a new empty one is
        // used.
        scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
        // Set here as well because "Execute" mode opens on the execute type step without passing
        // through any condition callback.
        addScenarioExecuteType.setConditionType(scenario.condition.getType());
        frameLayout = findViewById(R.id.FrameLayout1);
        // Kept so that transition can shift the container's margins between steps 2 and 3.
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);

        // "Condition" mode hides indicators 3 and 4, while "Execute" mode hides indicators 1 and
        // 2.
        if (status.equals("Condition"))
        {
            textViews[2].setVisibility(View.INVISIBLE);
            textViews[3].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_condition));
        }
        else if (status.equals("Execute"))
        {
            textViews[0].setVisibility(View.INVISIBLE);
            textViews[1].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_task));
        }
        else
        {
            setTitle(getString(R.string.add_scenario));
        }

        // The default result is cancel, so leaving by back or finish without reaching endScenario
        // reports RESULT_CANCELED.
        setResult(RESULT_CANCELED, null);

        // The type is stored before its detail fragment opens, which is what the back handler
        // later switches on; type 0 moves the highlight to step 2 but shows no fragment.
        addScenarioConditionType.setInterfaceScenario(type ->
        {
            transition(1, 2);
            scenario.setConditionType(type);
            switch (type)
            {
                case 0:
                    break;
                case 1:
                    showFragment(addScenarioConditionRF);
                    break;
                case 3:
                    showFragment(addScenarioConditionSchedule);
                    break;
                case 2:
                    showFragment(addScenarioConditionTimer);
                    break;
                case 4:
                    showFragment(addScenarioConditionCirculate);
                    break;
                // Types 5 and 6 both use the temperature fragment.
                case 5:
                case 6:
                    showFragment(addScenarioConditionTemperature);
                    break;
                case 7:
                    showFragment(addScenarioConditionHumidity);
                    break;
                case 8:
                    showFragment(addScenarioConditionInputs);
                    break;
                case 10:
                    showFragment(addScenarioConditionInternet);
                    break;
            }
        });

        // Each condition callback follows one pattern: advance to step 3, store the values, then
        // either end in "Condition" mode or refresh the execute fragment's condition type, since
        // step 1 may have changed it.
        addScenarioConditionRF.setInterfaceRFCondition(code ->
        {
            transition(2, 3);
            scenario.condition.rf = code;
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) ->
        {
            transition(2, 3);
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.setDays(days);
            // The conflict check runs after all schedule fields are set; if a conflict is found
            // the user chooses whether to go on.
            if (app4Relay.ScenarioO.isConflicted(scenario))
            {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(getString(R.string.has_conflict));
                // Declining or cancelling moves the highlight back to step 2, which undoes the
                // transition made above while the schedule fragment is still showing.
                dialog.setNegativeButton(getString(R.string.do_nothing), (dialogInterface, i) -> transition(3, 2));
                dialog.setOnCancelListener(dialogInterface -> transition(3, 2));
                dialog.setPositiveButton(getString(R.string.create), (dialogInterface, i) ->
                {
                    if (status.equals("Condition"))
                        endScenario(scenario);
                    else
                    {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                });
                dialog.show();
            }
            else
            {
                if (status.equals("Condition"))
                    endScenario(scenario);
                else
                {
                    addScenarioExecuteType.setConditionType(scenario.condition.getType());
                    showFragment(addScenarioExecuteType);
                }
            }
        });

        addScenarioConditionTimer.setInterfaceConditionTimer(timer ->
        {
            transition(2, 3);
            scenario.condition.timer = timer;
            // The counter starts at the timer value.
            scenario.condition.counter = timer;
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) ->
        {
            transition(2, 3);
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.loop1 = loop1;
            scenario.condition.loop2 = loop2;
            // A circulate condition starts its counter at loop1 and its turn at 1.
            scenario.condition.counter = loop1;
            scenario.condition.turn = 1;
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionTemperature.setInterfaceConditionTemperature((operand, value) ->
        {
            transition(2, 3);
            scenario.condition.temperature = value;
            scenario.condition.operand = operand;
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        // This callback takes (value, operand), the reverse of the temperature callback's
        // (operand, value).
        addScenarioConditionHumidity.setInterfaceConditionHumidity((value, operand) ->
        {
            transition(2, 3);
            scenario.condition.humidity = value;
            scenario.condition.operand = operand;
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionInputs.setInterfaceConditionInput((input1, input2, input3, input4) ->
        {
            transition(2, 3);
            // The four input states are stored in order, inputs 1 to 4.
            scenario.condition.setInputs(new int[]{input1, input2, input3, input4});
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionInternet.setInterfaceConditionInternet(disconnect ->
        {
            transition(2, 3);
            scenario.condition.setInternet(disconnect);
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        // Execute type 1 opens the relay step, which uses the two-set circulate variant when the
        // condition type is 4; type 3 opens play and type 4 opens enabled, while any other type
        // moves the highlight to step 4 with no new fragment.
        addScenarioExecuteType.setInterfaceExecuteType(type ->
        {
            transition(3, 4);
            scenario.execute.type = type;
            if (type == 1)
            {
                if (scenario.condition.getType() == 4)
                    showFragment(addScenarioExecuteCirculateRelay);
                else
                    showFragment(addScenarioExecuteRelay);
            }
            else if (type == 3)
                showFragment(addScenarioExecuteScenarioPlay);
            else if (type == 4)
                showFragment(addScenarioExecuteScenarioEnabled);
        });

        // Each execute callback stores its values and ends the wizard straight away.
        addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(execute ->
        {
            scenario.execute.setRelays(execute);
            endScenario(scenario);
        });

        addScenarioExecuteCirculateRelay.setInterfaceExecuteScenarioCirculateRelay((relays1, relays2) ->
        {
            scenario.execute.setRelays1(relays1);
            scenario.execute.setRelays2(relays2);
            endScenario(scenario);
        });

        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((id, enabled) ->
        {
            scenario.execute.scenario = id;
            scenario.execute.enabled = enabled;
            endScenario(scenario);
        });

        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(id ->
        {
            scenario.execute.scenario = id;
            endScenario(scenario);
        });

        // "Execute" mode opens on step 3 and every other mode opens on step 1; the from step is
        // only used to restyle an indicator here, and going from 2 to 3 also shifts the container.
        if (status.equals("Execute"))
        {
            showFragment(addScenarioExecuteType);
            transition(2, 3);
        }
        else
        {
            showFragment(addScenarioConditionType);
            transition(2, 1);
        }
    }

    /**
     * The transaction uses replace without a back stack, so system back reaches only the callback
     * registered in onCreate.
     */
    private void showFragment(Fragment fragment)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(frameLayout.getId(), fragment);
        fragmentTransaction.commit();
    }

    /**
     * The status goes back with the scenario so the caller can tell whether a condition, a task or
     * a whole new scenario was edited.
     */
    private void endScenario(ScenarioObject.Scenario scenario)
    {
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        setResult(RESULT_OK, intent);
        finish();
    }

    // Moves the step highlight from one indicator to the next and shifts the fragment container
    private void transition(int from, int to)
    {
        // from and to must be 1 to 4, since they index textViews after subtracting one; the old
        // step is dimmed and the new one enlarged and bolded.
        textViews[from - 1].setTextSize(24);
        textViews[from - 1].setTypeface(Typeface.DEFAULT);
        textViews[from - 1].setTextColor(0xffaaaaaa);

        textViews[to - 1].setTextSize(34);
        textViews[to - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[to - 1].setTextColor(0xff000000);

        // Only the boundary between steps 2 and 3 moves the container, by a 56-pixel start or end
        // margin; every other step change keeps the current margins.
        if (from == 2 && to == 3)
        {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        }
        else if (from == 3 && to == 2)
        {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }

        // Updated last so the back handler sees the step just made active.
        position = to;
    }
}
