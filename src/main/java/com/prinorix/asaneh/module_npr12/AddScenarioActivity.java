/*
 * Runs a wizard of up to four steps that builds or edits a scenario for an NPR12 device and
 * returns it to the caller as the activity result. Step 1 picks a condition type, step 2 fills in
 * that condition, step 3 picks an execute type, and step 4 fills in the action. Each step is a
 * fragment that is created once, shown through showFragment, and reports back through a callback
 * that writes into the shared scenario field and moves the wizard on. transition keeps position
 * and the four header views in step with the shown fragment, and onBackPressed uses position to
 * choose the previous fragment. The "Status" extra limits the wizard to the condition steps
 * ("Condition") or the execute steps ("Execute").
 */
package com.prinorix.asaneh.module_npr12;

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
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

//------------------------------------------------------------------
public class AddScenarioActivity extends AppCompatActivity
{
    /**
     * Container that each step fragment is swapped into. Its layout params are kept so transition
     * can shift its margins.
     */
    private FrameLayout frameLayout;
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * Each step fragment is created once and reused whenever its step is shown again, so any
     * values a fragment keeps in its own fields stay the same on revisits.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
    private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
    private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
    private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteRelay addScenarioExecuteKey = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
    private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateKey = new AddScenarioExecuteCirculateRelay();
    private AppNPR12 appNPR12;
    /**
     * Scenario under construction, which every step callback fills in. onCreate replaces it with
     * the "Scenario" extra when one is passed.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    /**
     * Headers for steps 1 to 4. Index i holds step i+1, which matches the current - 1 and next - 1
     * used in transition.
     */
    private final TextView[] textViews = new TextView[4];
    /**
     * Holds "Condition", "Execute" or an empty string. An empty string means a new scenario that
     * goes through all four steps.
     */
    private String status = "";
    /**
     * Current step, from 1 to 4. It is written only by transition and read by onBackPressed.
     */
    private int position = 1;

    //------------------------------------------------------------------
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Records that the screen was saved, so onCreate can tell a recreation from a fresh
        // launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Same restart dialog as the settings screen. It schedules MainActivity about 100 ms ahead
     * through the alarm service and then closes this task's activities.
     */
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(
                getString(R.string.restart),
                (dialogInterface, i) ->
                {
                    Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
                    int mPendingIntentId = 123456;
                    PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                    AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                    finishAffinity();

                });
        builder.show();
    }

    //------------------------------------------------------------------
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Check MainActivity Status
        if(savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false))
            {
                if (!MainActivity.initialized)
                {
                    finishApp();
                    // Stopping here skips setContentView, so the wizard is never built while the
                    // restart dialog is showing.
                    return;
                }
            }


        setContentView(R.layout.activity_smartrelay_add_scenario);

        Asaneh app = (Asaneh) getApplication();
        appNPR12 = (AppNPR12) app.getDevice(getIntent().getStringExtra("MAC"));

        // Only these three fragments need the device. They must get it before they are shown.
        addScenarioConditionSchedule.setDevice(appNPR12);
        addScenarioExecuteScenarioEnabled.setAppNPR12(appNPR12);
        addScenarioExecuteScenarioPlay.setAppNPR12(appNPR12);

        status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
        // When editing, the incoming scenario is used as the starting point, so any fields the
        // user does not change are returned as they came in.
        scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
        // The execute-type step is told the condition type up front, because in "Execute" mode it
        // is the first fragment shown.
        addScenarioExecuteType.setConditionType(scenario.condition.getType());

        frameLayout = findViewById(R.id.FrameLayout1);
        layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

        textViews[0] = findViewById(R.id.TextView1);
        textViews[1] = findViewById(R.id.TextView2);
        textViews[2] = findViewById(R.id.TextView3);
        textViews[3] = findViewById(R.id.TextView4);

        // Hiding the headers for steps that will not be visited leaves only the two relevant step
        // labels on screen.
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
            setTitle(getString(R.string.edit_scenario));
        }
        else
            setTitle(getString(R.string.add_scenario));

        // The default result is a cancel, so leaving the wizard in any way other than endScenario
        // reports RESULT_CANCELED.
        setResult(RESULT_CANCELED, null);

        // Condition types: 1 timer, 2 schedule, 3 circulate, 5 internet
        addScenarioConditionType.setInterfaceScenario(conditionType ->
        {
            // The condition type is saved before the matching detail fragment is shown. Codes
            // other than 1, 2, 3 and 5 move the header but show no new fragment.
            transition(1, 2);
            scenario.setConditionType(conditionType);
            if (conditionType == 2)
                showFragment(addScenarioConditionSchedule);
            else if (conditionType == 1)
                showFragment(addScenarioConditionTimer);
            else if (conditionType == 3)
                showFragment(addScenarioConditionCirculate);
            else if (conditionType == 5)
                showFragment(addScenarioConditionInternet);
        });

        addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) ->
        {
            scenario.condition.startTime = startTime;
            scenario.condition.endTime = endTime;
            scenario.condition.setDays(days);

            // A conflict does not block the scenario. "Create" continues exactly as the
            // non-conflict branch does, while "do nothing" leaves the wizard on step 2 with
            // position unchanged.
            if (appNPR12.ScenarioO.isConflicted(scenario))
            {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getString(R.string.has_conflict));
                alertDialog.setNegativeButton(getString(R.string.do_nothing), null);
                alertDialog.setPositiveButton(
                        getString(R.string.create),
                        (dialog, which) ->
                        {
                            transition(2, 3);
                            // In "Condition" mode only the condition is edited, so the wizard
                            // finishes right after step 2 and keeps the scenario's existing
                            // execute part.
                            if (status.equals("Condition"))
                                endScenario(scenario);
                            else
                            {

                                // The condition type is set again here, because it may have
                                // changed since onCreate.
                                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                                showFragment(addScenarioExecuteType);
                            }
                        });
                alertDialog.show();
            }
            else
            {
                transition(2, 3);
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

            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        addScenarioConditionInternet.setInterfaceConditionInternet(internet ->
        {
            transition(2, 3);
            scenario.condition.setInternet(internet);
            if (status.equals("Condition"))
                endScenario(scenario);
            else
            {
                addScenarioExecuteType.setConditionType(scenario.condition.getType());
                showFragment(addScenarioExecuteType);
            }
        });

        // Execute types: 1 relay, 2 scenario play, 3 scenario enabled
        addScenarioExecuteType.setInterfaceExecuteType(type ->
        {
            transition(3, 4);
            scenario.execute.type = type;
            if (type == 1)
            {
                // Condition type 3 (circulate) needs two relay states, so it gets the two-relay
                // fragment. Every other condition type uses the single-relay fragment.
                if (scenario.condition.getType() == 3)
                    showFragment(addScenarioExecuteCirculateKey);
                else
                    showFragment(addScenarioExecuteKey);
            }
            else if (type == 2)
                showFragment(addScenarioExecuteScenarioPlay);
            else if (type == 3)
                showFragment(addScenarioExecuteScenarioEnabled);
        });

        addScenarioExecuteKey.setInterfaceScenarioExecuteRelay(relay ->
        {
            scenario.execute.setRelay(relay);
            endScenario(scenario);
        });

        addScenarioExecuteCirculateKey.setInterfaceExecuteScenarioCirculateRelay((relay1, relay2) ->
        {
            scenario.execute.setRelay1(relay1);
            scenario.execute.setRelay2(relay2);
            endScenario(scenario);
        });

        // The lambda's scenario parameter hides the field, so the field is written through
        // this.scenario.
        addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenario, enabled) ->
        {
            this.scenario.execute.scenario = scenario;
            this.scenario.execute.enabled = enabled;
            endScenario(this.scenario);
        });

        addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenario ->
        {
            this.scenario.execute.scenario = scenario;
            endScenario(this.scenario);
        });

        if (status.equals("Execute"))
        {
            // An edit of the execute part starts at step 3. transition(2, 3) also shifts the frame
            // margin the same way a forward move into step 3 does.
            showFragment(addScenarioExecuteType);
            transition(2, 3);
        }
        else
        {
            showFragment(addScenarioConditionType);
            // transition(2, 1) greys header 2 and highlights header 1. Only moves between 2 and 3
            // change margins, so the frame keeps its layout margins.
            transition(2, 1);
        }

    }

    private void showFragment(Fragment fragment)
    {
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
    }

    @Override
    public void onBackPressed()
    {
        // Goes back one step and shows the fragment for that step. In "Execute" mode, step 3 is
        // the first step, so back leaves the activity with the default cancel result.
        if (position == 4)
        {
            transition(4, 3);
            showFragment(addScenarioExecuteType);
        }
        else if (position == 3)
        {
            if (status.equals("Execute"))
                super.onBackPressed();
            else
            {
                transition(3, 2);
                // The condition detail fragment to go back to is chosen from the saved condition
                // type, using the same mapping as the step-1 callback.
                final int type = scenario.condition.getType();
                if (type == 2)
                    showFragment(addScenarioConditionSchedule);
                else if (type == 1)
                    showFragment(addScenarioConditionTimer);
                else if (type == 3)
                    showFragment(addScenarioConditionCirculate);
                else if (type == 5)
                    showFragment(addScenarioConditionInternet);
            }
        }
        else if (position == 2)
        {
            transition(2, 1);
            showFragment(addScenarioConditionType);
        }
        else
            super.onBackPressed();
    }

    /**
     * Returns the scenario and the mode to the caller as RESULT_OK and then closes the wizard.
     * This is the only place the result is set to OK.
     */
    private void endScenario(ScenarioObject.Scenario scenario)
    {
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        setResult(RESULT_OK, intent);
        finish();
    }

    //------------------------------------------------------------------
    private void transition(int current, int next)
    {
        // For example, transition(3, 4) sets textViews[2] to grey 24sp normal text, sets
        // textViews[3] to black 34sp bold text and sets position to 4. current and next must be
        // from 1 to 4, or the array index goes out of bounds.
        textViews[current - 1].setTextSize(24);
        textViews[current - 1].setTypeface(Typeface.DEFAULT);
        textViews[current - 1].setTextColor(0xFFAAAAAA);

        textViews[next - 1].setTextSize(34);
        textViews[next - 1].setTypeface(Typeface.DEFAULT_BOLD);
        textViews[next - 1].setTextColor(0xFF000000);

        // Margins change only on the 2 to 3 move and the 3 to 2 move. The values are in pixels,
        // and the 56 start margin stays in place through step 4.
        if (current == 2 && next == 3)
        {
            layoutParams.setMarginStart(56);
            layoutParams.setMarginEnd(0);
            frameLayout.setLayoutParams(layoutParams);
        }
        else if (current == 3 && next == 2)
        {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(56);
            frameLayout.setLayoutParams(layoutParams);
        }

        position = next;
    }
}
//------------------------------------------------------------------
