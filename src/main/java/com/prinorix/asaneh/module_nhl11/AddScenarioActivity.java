/*
 * Runs a four-step wizard that builds or edits a ScenarioObject.Scenario for an NHL11 device:
 * choose a condition type, fill in that condition, choose an execute type, then fill in the
 * action. Each step is a fragment swapped into one FrameLayout. Each fragment reports back through
 * a callback registered in onCreate, which writes into the shared scenario field, moves the step
 * labels with transition and shows the next fragment. The position field records the current step
 * so onBackPressed can show the previous fragment. A final action callback, or a condition
 * callback in "Condition" mode, returns the scenario to the caller through endScenario.
 */
package com.prinorix.asaneh.module_nhl11;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
     * Looked up in onCreate by the "MAC" intent extra and handed to the fragments that read device
     * data.
     */
    private NHL11 nhl11;
    /**
     * The fragments are created once with the activity and reused, so revisiting a step swaps the
     * same instance back in with whatever state it still holds.
     */
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteLamp addScenarioExecuteLamp = new AddScenarioExecuteLamp();
    private final AddScenarioExecuteColor addScenarioExecuteColor = new AddScenarioExecuteColor();
    private final AddScenarioExecuteDance addScenarioExecuteDance = new AddScenarioExecuteDance();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateLamp addScenarioExecuteCirculateLamp = new AddScenarioExecuteCirculateLamp();
    private final AddScenarioExecuteCirculateColor addScenarioExecuteCirculateColor = new AddScenarioExecuteCirculateColor();
    private final AddScenarioExecuteCirculateDance addScenarioExecuteCirculateDance = new AddScenarioExecuteCirculateDance();
    private FrameLayout frameLayout;
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * Shared by every callback and mutated in place; onCreate replaces it with the "Scenario"
     * extra when one is given.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    /**
     * Labels for steps 1 to 4, stored at index step minus one.
     */
    private final TextView[] textViews = new TextView[4];
    /**
     * Mode from the "Status" extra: "Condition" edits only the condition, "Execute" edits only the
     * action, and any other value, including the empty default, runs the full wizard.
     */
    private String status = "";
    /**
     * Current 1-based step, changed only by transition and read by onBackPressed to choose where
     * back leads.
     */
    private int position = 1;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marker that onCreate reads to tell a recreated activity from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Non-cancelable, so the only way out of the dialog is the restart button; FLAG_CANCEL_CURRENT
     * drops any earlier pending intent with the same request code before this one is created.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            // schedule MainActivity to start shortly, then close every activity of the app
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // Uses RTC wall-clock time without the wakeup variant, set 100 ms after the current
            // time.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated activity whose saved state holds the marker, while MainActivity.initialized
        // is false, only offers a restart; the return skips setContentView and all the setup
        // below.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_smartrelay_add_scenario);

        // The cast requires the device registered under this MAC to be an NHL11.
        nhl11 = (NHL11) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // The device must be set before the fragments are shown, because the RF fragment reads its
        // button list in onCreateView.
        addScenarioConditionSchedule.setDevice(nhl11);
        addScenarioExecuteScenarioPlay.setNHL11(nhl11);
        addScenarioExecuteScenarioEnabled.setNHL11(nhl11);
        addScenarioConditionRF.setApp(nhl11);

        status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
        // Without a "Scenario" extra, a new scenario starts from a freshly constructed object.
        scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();

        // Needed here for "Execute" mode, which opens directly on the execute-type step without
        // any condition callback setting this first.
        addScenarioExecuteType.setConditionType(scenario.condition.getType());

        frameLayout = findViewById(R.id.FrameLayout1);
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);

        // Hides the labels of the two steps that the chosen mode skips; the full wizard keeps all
        // four.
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
        // Set up front so that leaving by back, or by any path other than endScenario, yields
        // RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED, null);

        // Codes 1 to 5 select the RF, timer, schedule, circulate and internet fragments; any other
        // code still moves the labels to step 2 and stores the type, but shows no new fragment.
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

        // Every condition callback stores its values, moves to step 3, and then either finishes
        // (condition-only edit) or shows the execute-type step after passing it the current
        // condition type.
        addScenarioConditionRF.setInterfaceRFCondition(rfCode -> {
            transition(2, 3);
            scenario.condition.rf = rfCode;
            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        // Unlike the other condition callbacks, this one moves the labels only after the conflict
        // check, so with a conflict the wizard stays on step 2 unless the user confirms.
        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) -> {

            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.setDays(days);
            // The conflict check sees the new days and times already written into the scenario,
            // and those values stay there even if the user declines.
            if (nhl11.ScenarioO.isConflicted(scenario)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.has_conflict));
                // A null listener only closes the dialog, leaving the schedule form on screen for
                // another try.
                builder.setNegativeButton(getString(R.string.do_nothing), null);
                builder.setPositiveButton(getString(R.string.create), (dialogInterface, i) -> {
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

        // Reuses the same startTime and endTime fields as the schedule condition, plus the two
        // loop values.
        addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) -> {
            transition(2, 3);
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.loop1 = loop1;
            scenario.condition.loop2 = loop2;

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }

        });

        addScenarioConditionInternet.setInterfaceConditionInternet(connectionStatusInternetConnected -> {
            transition(2, 3);
            scenario.condition.setInternet(connectionStatusInternetConnected);

            if (status.equals("Condition")) {
                endScenario(scenario);
            } else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        // The type is stored before branching. Types 1 to 3 switch to their circulate variants
        // when the condition type is 4 (circulate). Types 4 and 5 each have one fragment that
        // picks another scenario. An unmatched type moves the labels but shows nothing.
        addScenarioExecuteType.setInterfaceExecuteType(type -> {
            transition(3, 4);
            scenario.execute.type = type;
            if (type == 1) {
                if (scenario.condition.getType() == 4) {
                    showFragment(addScenarioExecuteCirculateLamp);
                } else {
                    showFragment(addScenarioExecuteLamp);
                }
            } else if (type == 2) {
                if (scenario.condition.getType() == 4) {
                    showFragment(addScenarioExecuteCirculateColor);
                } else {
                    showFragment(addScenarioExecuteColor);
                }
            } else if (type == 3) {
                if (scenario.condition.getType() == 4) {
                    showFragment(addScenarioExecuteCirculateDance);
                } else {
                    showFragment(addScenarioExecuteDance);
                }
            } else if (type == 4) {
                showFragment(addScenarioExecuteScenarioPlay);
            } else if (type == 5) {
                showFragment(addScenarioExecuteScenarioEnabled);
            }
        });

        // Each action callback completes the wizard at once, because step 4 is the last one.
        addScenarioExecuteLamp.setInterfaceScenarioExecuteRelay(lamp -> {
            scenario.execute.setLamp(lamp);
            endScenario(scenario);
        });

        addScenarioExecuteCirculateLamp.setInterfaceScenarioExecuteCirculateLamp((lamp1, lamp2) -> {
            scenario.execute.setLamp1(lamp1);
            scenario.execute.setLamp2(lamp2);
            endScenario(scenario);
        });

        addScenarioExecuteColor.setInterfaceScenarioExecuteColor((hue, saturation) -> {
            scenario.execute.setHue(hue);
            scenario.execute.setSaturation(saturation);
            endScenario(scenario);
        });

        addScenarioExecuteCirculateColor.setInterfaceScenarioExecuteCirculateColor((hue1, saturation1, hue2, saturation2) -> {
            scenario.execute.setHue1(hue1);
            scenario.execute.setSaturation1(saturation1);
            scenario.execute.setHue2(hue2);
            scenario.execute.setSaturation2(saturation2);
            endScenario(scenario);
        });

        addScenarioExecuteDance.setInterfaceScenarioExecuteDance(dance -> {
            scenario.execute.setDance(dance);
            endScenario(scenario);
        });

        addScenarioExecuteCirculateDance.setInterfaceScenarioExecuteCirculateDance((dance1, dance2) -> {
            scenario.execute.setDance1(dance1);
            scenario.execute.setDance2(dance2);
            endScenario(scenario);
        });

        // The boolean is stored as execute.enabled alongside the selected scenario.
        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((selectedScenario, b) -> {
            scenario.execute.scenario = selectedScenario;
            scenario.execute.enabled = b;
            endScenario(scenario);
        });

        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(selectedScenario -> {
            scenario.execute.scenario = selectedScenario;
            endScenario(scenario);
        });

        // "Execute" mode opens on step 3, and its 2→3 move also applies the shifted frame margin.
        // Other modes open on step 1, with label 2 dimmed and label 1 highlighted.
        if (status.equals("Execute")) {
            showFragment(addScenarioExecuteType);
            transition(2, 3);
        } else {
            showFragment(addScenarioConditionType);
            transition(2, 1);
        }

    }

    /**
     * The fragment in the frame is replaced without a back-stack entry, so the system back action
     * does not undo steps; onBackPressed handles that itself.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Back steps down by position: 4 returns to the execute type, 3 returns to the condition
        // fragment matching the stored type, 2 returns to the type list, and 1 leaves.
        if (position == 4) {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        } else if (position == 3) {
            // In "Execute" mode step 3 is the first step, so back leaves with the RESULT_CANCELED
            // set in onCreate.
            if (status.equals("Execute")) {
                super.onBackPressed();
            } else {
                transition(3, 2);
                int scenarioConditionType = scenario.condition.getType();
                if (scenarioConditionType == 3) {
                    showFragment(addScenarioConditionSchedule);
                } else if (scenarioConditionType == 2) {
                    showFragment(addScenarioConditionTimer);
                } else if (scenarioConditionType == 4) {
                    showFragment(addScenarioConditionCirculate);
                } else if (scenarioConditionType == 1) {
                    showFragment(addScenarioConditionRF);
                } else if (scenarioConditionType == 5) {
                    showFragment(addScenarioConditionInternet);
                }
            }
        } else if (position == 2) {
            transition(2, 1);
            showFragment(addScenarioConditionType);
        } else super.onBackPressed();
    }

    /**
     * Sends the scenario back together with the mode it was edited in, then closes the activity.
     */
    private void endScenario(ScenarioObject.Scenario scenario) {
        Intent returner = new Intent();
        returner.putExtra("Scenario", scenario);
        returner.putExtra("Status", status);
        setResult(RESULT_OK, returner);
        finish();
    }

    /**
     * Dims label from and highlights label to. Both are 1-based step numbers and must be 1 to 4, or
     * the array index fails. Only the 2→3 and 3→2 moves shift the frame, swapping a 56-pixel
     * margin between its start and end sides.
     */
    private void transition(int from, int to) {
        textViews[from - 1].setTextSize(24);
        textViews[from - 1].setTypeface(Typeface.DEFAULT);
        textViews[from - 1].setTextColor(0xffaaaaaa);

        textViews[to - 1].setTextSize(34);
        textViews[to - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[to - 1].setTextColor(0xff000000);

        if (from == 2 && to == 3) {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        } else if (from == 3 && to == 2) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }

        position = to;
    }


}
