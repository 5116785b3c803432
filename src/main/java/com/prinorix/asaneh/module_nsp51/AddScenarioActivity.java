/*
 * Runs a wizard that builds or edits one scenario for the device picked by the "MAC" extra. It has
 * up to four steps: condition type, condition details, execute type and execute details. Each step
 * is a fragment swapped into a single FrameLayout. Each fragment's callback writes into the shared
 * scenario, calls transition to move the step highlight, and shows the next fragment. The "Status"
 * extra picks the path. "Condition" returns after the condition details, "Execute" starts at the
 * execute-type step, and any other value runs all four steps. The result goes back through
 * endScenario.
 */
package com.prinorix.asaneh.module_nsp51;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.AddScenarioConditionCirculate;
import com.prinorix.asaneh.AddScenarioConditionInternet;
import com.prinorix.asaneh.AddScenarioConditionSchedule;
import com.prinorix.asaneh.AddScenarioConditionTemperature;
import com.prinorix.asaneh.AddScenarioConditionTimer;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.module_nmr22.AddScenarioConditionCurrent;
import com.prinorix.asaneh.module_nmr22.AddScenarioExecuteType;
import com.prinorix.asaneh.module_nss31.AddScenarioConditionInput;
import com.prinorix.asaneh.module_powerprotection.AddScenarioConditionVoltage;

public class AddScenarioActivity extends AppCompatActivity {
    private NSP51 nsp51;
    /**
     * Each step fragment is built once with the activity and reused every time its step is shown
     * again, so the callbacks attached in onCreate stay attached for the activity's life.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
    private final AddScenarioConditionInput addScenarioConditionInput = new AddScenarioConditionInput();
    private final AddScenarioConditionVoltage addScenarioConditionVoltage = new AddScenarioConditionVoltage();
    private final AddScenarioConditionCurrent addScenarioConditionCurrent = new AddScenarioConditionCurrent();
    private final AddScenarioConditionPower addScenarioConditionPower = new AddScenarioConditionPower();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioConditionTemperature addScenarioConditionTemperature = new AddScenarioConditionTemperature();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteRelay addScenarioExecuteRelay = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateRelay = new AddScenarioExecuteCirculateRelay();
    /**
     * The one object every callback writes into. onCreate replaces it with the "Scenario" extra
     * when present, so editing starts from the stored condition and execute values.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    /**
     * Step labels indexed by step number minus one. transition reads them, so step numbers must
     * stay in 1..4.
     */
    private final TextView[] textViews = new TextView[4];
    /**
     * Kept from the frame so transition can change its margins in place and reapply them.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    private FrameLayout frameLayout;
    /**
     * Holds "Condition", "Execute" or "" when the extra is absent. Every callback compares against
     * it to decide whether to finish early.
     */
    private String status = "";
    /**
     * The current step, 1..4. Only transition writes it, and onBackPressed reads it to decide
     * which step to go back to.
     */
    private int position = 1;


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marks that state was saved, so onCreate can tell a recreated activity from a fresh
        // launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Asks for a restart. Confirming schedules MainActivity through AlarmManager about 100 ms
     * ahead and then closes every activity in this task with finishAffinity. The dialog has no
     * other button.
     */
    public void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT replaces any pending intent already registered under request
            // code 123456 instead of reusing it.
            PendingIntent mPendingIntentId = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntentId);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation from saved state while MainActivity.initialized is false, only the restart
        // dialog is shown. The return skips the layout, the device lookup and every callback
        // below.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_add_scenario);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The device is found through the application by the MAC extra and cast to NSP51. It is
        // handed to every fragment that reads device data before any fragment is shown.
        nsp51 = (NSP51) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        addScenarioConditionRF.setNSP51(nsp51);
        addScenarioConditionSchedule.setDevice(nsp51);
        addScenarioExecuteScenarioEnabled.setNSP1(nsp51);
        addScenarioExecuteRelay.setNSP51(nsp51);
        addScenarioExecuteScenarioPlay.setNSP51(nsp51);

        status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
        // Without a "Scenario" extra a new empty scenario is used, which is the add path.
        scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
        // The execute-type step depends on the condition type. It is set here because "Execute"
        // mode starts at that step and never passes through the condition callbacks. The step is
        // nmr22's, which hides play and enable for its circulate code 4: circulate is 8 here.
        addScenarioExecuteType.setConditionType(scenario.condition.getType() == 8 ? 4 : 0);

        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);
        // Edit modes hide the labels of the steps they never visit. "Condition" hides steps 3 and
        // 4, and "Execute" hides steps 1 and 2.
        if (status.equals("Condition")) {
            textViews[2].setVisibility(View.INVISIBLE);
            textViews[3].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_condition));
        } else if (status.equals("Execute")) {
            textViews[0].setVisibility(View.INVISIBLE);
            textViews[1].setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.edit_task));
        } else
            setTitle(getString(R.string.add_scenario));
        // The default result is cancelled, so leaving through back without reaching endScenario
        // reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED, null);

        frameLayout = findViewById(R.id.FrameLayout1);
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

        // The chosen index becomes the condition type, and then its detail fragment is shown. An
        // index with no branch here still moves the highlight to step 2 but leaves the type-picker
        // fragment in place.
        addScenarioConditionType.setInterfaceScenario(index -> {
            transition(1, 2);
            scenario.setConditionType(index);
            if (index == 1) showFragment(addScenarioConditionRF);
            else if (index == 2) showFragment(addScenarioConditionInput);
            else if (index == 4) showFragment(addScenarioConditionVoltage);
            else if (index == 3) showFragment(addScenarioConditionCurrent);
            else if (index == 5) showFragment(addScenarioConditionPower);
            else if (index == 7) showFragment(addScenarioConditionSchedule);
            else if (index == 6) showFragment(addScenarioConditionTimer);
            else if (index == 8) showFragment(addScenarioConditionCirculate);
            else if (index == 9) showFragment(addScenarioConditionTemperature);
            else if (index == 10) showFragment(addScenarioConditionInternet);
        });
        // Condition detail callbacks share one shape: store the values, return at once in
        // "Condition" mode, or else pass the condition type to the execute-type step and show it.
        addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
            transition(2, 3);
            scenario.condition.setInternet(internet);
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionInput.setInterfaceConditionInput(index -> {
            transition(2, 3);
            scenario.condition.setInput(index == 1);
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        // Unlike its siblings, the voltage callback passes 0 rather than the stored condition type
        // to the execute-type step.
        addScenarioConditionVoltage.setInterfaceVoltageCondition(voltage -> {
            transition(2, 3);
            scenario.condition.setVoltage(voltage);
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(0);
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionCurrent.setInterfaceConditionCurrent((current, operand) -> {
            transition(2, 3);
            scenario.condition.setCurrent(current);
            scenario.condition.setOperand(operand);
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionPower.setInterfaceConditionPower((watt, operand) -> {
            transition(2, 3);
            scenario.condition.setWatt(watt);
            scenario.condition.setOperand(operand);
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionRF.setInterfaceRFCondition(rf -> {
            transition(2, 3);
            scenario.condition.rf = rf;
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });
        // Times and days are stored before the conflict check so isConflicted sees the new
        // schedule. On a conflict the user must press create to continue. The negative button
        // stays on this step, with the new values already written into the scenario.
        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) -> {
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.setDays(days);
            if (nsp51.ScenarioO.isConflicted(scenario)) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.has_conflict));
                builder.setNegativeButton(getString(R.string.do_nothing), null);
                builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                    transition(2, 3);
                    if (status.equals("Condition")) endScenario(scenario);
                    else {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }
                });
                builder.show();
                return;
            }
            // Without a conflict the flow continues exactly as the create button does.
            transition(2, 3);
            if (status.equals("Condition")) endScenario(scenario);
            else {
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
        addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) -> {
            transition(2, 3);
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.loop1 = loop1;
            scenario.condition.loop2 = loop2;
            if (status.equals("Condition")) endScenario(scenario);
            else {
                // This uses the same circulate mapping to 4 as the onCreate setup above.
                addScenarioExecuteType.setConditionType(4);
                showFragment(addScenarioExecuteType);
            }
        });
        addScenarioConditionTemperature.setInterfaceConditionTemperature((operand, temperature) -> {
            transition(2, 3);
            scenario.condition.temperature = temperature;
            scenario.condition.operand = operand;
            if (status.equals("Condition")) endScenario(scenario);
            else {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        // Type 1 goes to relay selection. A circulate condition (8) uses the two-set relay
        // fragment, and a schedule condition (7) gets the relay fragment with toggling turned off.
        // Type 2 shows the play step and type 3 the enable step. Any other type moves the
        // highlight to step 4 but leaves the execute-type fragment shown.
        addScenarioExecuteType.setInterfaceExecuteType(type -> {
            transition(3, 4);
            scenario.execute.type = type;
            if (type == 1) {
                if (scenario.condition.getType() == 8) showFragment(addScenarioExecuteCirculateRelay);
                else {
                    addScenarioExecuteRelay.canToggle(scenario.condition.getType() != 7);
                    showFragment(addScenarioExecuteRelay);
                }
            } else if (type == 2) showFragment(addScenarioExecuteScenarioPlay);
            else if (type == 3) showFragment(addScenarioExecuteScenarioEnabled);
        });
        addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay((relay1, relay2, relay3, relay4, relay5) -> {
            // The five relay values are packed in order into one array for the execute part.
            scenario.execute.setRelays(new int[]{relay1, relay2, relay3, relay4, relay5});
            endScenario(scenario);
        });
        addScenarioExecuteCirculateRelay.setInterfaceExecuteScenarioCirculateRelay((relays1, relays2) -> {
            scenario.execute.setRelays1(relays1);
            scenario.execute.setRelays2(relays2);
            endScenario(scenario);
        });
        // scenario1 is the target scenario number from the fragment. Together with the enabled
        // flag it goes into the execute part of the scenario being built.
        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenario1, enabled) -> {
            scenario.execute.scenario = scenario1;
            scenario.execute.enabled = enabled;
            endScenario(scenario);
        });
        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenario1 -> {
            scenario.execute.scenario = scenario1;
            endScenario(scenario);
        });
        // Execute mode starts at step 3. transition(2, 3) also shifts the frame margin the same
        // way as a forward move from step 2. Other modes start at step 1, and transition(2, 1)
        // only restyles the labels.
        if (status.equals("Execute")) {
            showFragment(addScenarioExecuteType);
            transition(2, 3);
        } else {
            showFragment(addScenarioConditionType);
            transition(2, 1);
        }
    }

    /**
     * Replaces the frame's fragment without adding to the back stack. Back navigation between
     * steps is done by hand in onBackPressed.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    /**
     * Walks one step back from the current position. At step 3 in "Execute" mode the activity
     * closes, because that mode starts there. Otherwise step 3 re-shows the detail fragment
     * matching the stored condition type. At step 1 the activity closes with the cancelled result.
     */
    @Override
    public void onBackPressed() {
        if (position == 4) {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        } else if (position == 3) {
            if (status.equals("Execute")) super.onBackPressed();
            else {
                transition(3, 2);
                // A type outside 1..10 shows no fragment here, even though the highlight has
                // already moved to step 2.
                switch (scenario.condition.getType()) {
                    case 1:
                        showFragment(addScenarioConditionRF);
                        break;
                    case 2:
                        showFragment(addScenarioConditionInput);
                        break;
                    case 3:
                        showFragment(addScenarioConditionCurrent);
                        break;
                    case 4:
                        showFragment(addScenarioConditionVoltage);
                        break;
                    case 5:
                        showFragment(addScenarioConditionPower);
                        break;
                    case 10:
                        showFragment(addScenarioConditionInternet);
                        break;
                    case 7:
                        showFragment(addScenarioConditionSchedule);
                        break;
                    case 6:
                        showFragment(addScenarioConditionTimer);
                        break;
                    case 8:
                        showFragment(addScenarioConditionCirculate);
                        break;
                    case 9:
                        showFragment(addScenarioConditionTemperature);
                        break;
                }
            }
        } else if (position == 2) {
            transition(2, 1);
            showFragment(addScenarioConditionType);
        } else
            super.onBackPressed();
    }

    /**
     * Returns the scenario and the mode so the caller knows whether this was an add or an edit.
     * Every caller passes the scenario field itself.
     */
    private void endScenario(ScenarioObject.Scenario scenario) {
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Dims the old label (24 sp, regular, grey) and highlights the new one (34 sp, bold, black).
     * Margins change only between steps 2 and 3. For example, 2→3 sets start 56 and end 0, and 3→2
     * sets start 0 and end 56. The values are in pixels, as LayoutParams takes them.
     */
    private void transition(int previous, int now) {
        textViews[previous - 1].setTextSize(24);
        textViews[previous - 1].setTypeface(Typeface.DEFAULT);
        textViews[previous - 1].setTextColor(0xffaaaaaa);
        textViews[now - 1].setTextSize(34);
        textViews[now - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[now - 1].setTextColor(0xff000000);
        if (previous == 2 && now == 3) {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        } else if (previous == 3 && now == 2) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }
        position = now;
    }

}
