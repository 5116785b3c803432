/*
 * Wizard that builds or edits one scenario in up to four steps: condition type, condition details,
 * execute type and execute details. Each step is a fragment placed in one `FrameLayout`. Each
 * fragment reports through a callback set in `onCreate`, which fills `scenario`, moves the header
 * highlight with `transition`, and shows the next fragment. The "Status" extra picks the mode.
 * "Condition" finishes after the condition details, "Execute" starts at the execute type, and
 * anything else runs all four steps as a new scenario. Finishing returns RESULT_OK with the
 * scenario and status; leaving early keeps RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_npr11;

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

public class AddScenarioActivity extends AppCompatActivity
{
	/**
	 * Layout params of the fragment container; `transition` changes its margins.
	 */
	private ConstraintLayout.LayoutParams layoutParams;
	/**
	 * Each step fragment is created once for the life of the activity, so going back shows the
	 * same instance again.
	 */
	private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
	private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
	private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
	private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
	private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
	private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
	private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
	private final AddScenarioExecuteRelay addScenarioExecuteKey = new AddScenarioExecuteRelay();
    private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
    private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
	private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateKey = new AddScenarioExecuteCirculateRelay();
	/**
	 * The scenario being built. It is replaced by the "Scenario" extra when one is passed.
	 */
	private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
	/**
	 * Step headers, one per step. Step n uses index n-1.
	 */
	private final TextView [] textViews = new TextView[4];
	private FrameLayout frameLayout;
	private AppNPR11 appNPR11;
	private String status = "";
	/**
	 * Current step, 1 to 4, kept by `transition` and read by `onBackPressed`.
	 */
	private int position = 1;
	
	@Override public void onSaveInstanceState(Bundle outState) { outState.putBoolean("StateSaved", true); super.onSaveInstanceState(outState); }
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        if(savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }
        
		this.setContentView(R.layout.activity_smartrelay_add_scenario);
		this.appNPR11 = (AppNPR11) ((Asaneh)this.getApplication()).getDevice(this.getIntent().getStringExtra("MAC"));
		// Fragments that need the device get it here, before any of them is shown.
		this.addScenarioConditionSchedule.setDevice(this.appNPR11);
		this.addScenarioConditionRF.setAppNPR11(appNPR11);
        this.addScenarioExecuteScenarioPlay.setAppNPR11(appNPR11);
        this.addScenarioExecuteScenarioEnabled.setAppNPR11(appNPR11);

		this.status = this.getIntent().hasExtra("Status") ? this.getIntent().getExtras().getString("Status") : "";
		this.scenario = this.getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario)this.getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
		// Done up front because "Execute" mode opens directly on the execute-type fragment.
		this.addScenarioExecuteType.setConditionType(scenario.condition.getType());
		
		this.frameLayout = this.findViewById(R.id.FrameLayout1);
		this.layoutParams = (ConstraintLayout.LayoutParams) this.frameLayout.getLayoutParams();
		
		this.textViews[0] = this.findViewById(R.id.TextView1);
		this.textViews[1] = this.findViewById(R.id.TextView2);
		this.textViews[2] = this.findViewById(R.id.TextView3);
		this.textViews[3] = this.findViewById(R.id.TextView4);

		// Hides the headers of the steps that the chosen mode never visits.
		if (this.status.equals("Condition"))
		{
			this.textViews[2].setVisibility(View.INVISIBLE);
			this.textViews[3].setVisibility(View.INVISIBLE);
			this.setTitle(this.getString(R.string.edit_condition));
		}
		else if (this.status.equals("Execute"))
		{
			this.textViews[0].setVisibility(View.INVISIBLE);
			this.textViews[1].setVisibility(View.INVISIBLE);
			this.setTitle(this.getString(R.string.edit_scenario));
		}
		else
			this.setTitle(this.getString(R.string.add_scenario));
		
		// Default result, so backing out or finishing in any other way reports cancel.
		this.setResult(RESULT_CANCELED, null);
		// Condition types: 1 RF, 2 timer, 3 schedule, 4 circulate, 5 internet
		this.addScenarioConditionType.setInterfaceScenario(type -> {
			// Any type outside 1 to 5 is still stored, but no detail fragment is shown.
			this.transition(1, 2);
			this.scenario.setConditionType(type);
			if (type == 1)
				this.showFragment(this.addScenarioConditionRF);
			else if (type == 3)
				this.showFragment(this.addScenarioConditionSchedule);
			else if (type == 2)
				this.showFragment(this.addScenarioConditionTimer);
			else if (type == 4)
				this.showFragment(this.addScenarioConditionCirculate);
			else if (type == 5)
				this.showFragment(this.addScenarioConditionInternet);
		});
		
		// Each condition-detail callback ends the wizard in "Condition" mode. Otherwise it updates
		// the execute-type fragment with the condition type and shows it.
		this.addScenarioConditionRF.setInterfaceRFCondition(rf -> {
			this.transition(2, 3);
			this.scenario.condition.rf = rf;
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else
			{
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(addScenarioExecuteType);
			}
		});

		// The times and days are stored before `isConflicted` runs, so the check sees the new
		// schedule.
		this.addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) -> {
			this.scenario.condition.startTime = startTime;
			this.scenario.condition.endTime = endTime;
			this.scenario.condition.setDays(days);
			// On conflict, "do nothing" keeps the user on step 2 with the edited values still
			// stored. "Create" continues exactly like the branch without a conflict.
			if(appNPR11.ScenarioO.isConflicted(this.scenario)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.has_conflict));
                builder.setNegativeButton(getString(R.string.do_nothing), null);
                builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                    transition(2, 3);
                    if (status.equals("Condition"))
                        endScenario(scenario);
                    else
                    {
                        addScenarioExecuteType.setConditionType(scenario.condition.getType());
                        showFragment(addScenarioExecuteType);
                    }

                });
                builder.show();
            }
			else {
                this.transition(2, 3);
                if (this.status.equals("Condition"))
                    endScenario(this.scenario);
                else
                {
                    this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
                    showFragment(this.addScenarioExecuteType);
                }
            }
		});

		this.addScenarioConditionTimer.setInterfaceConditionTimer(timer -> {
			this.transition(2, 3);
			this.scenario.condition.timer = timer;
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else
			{
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(this.addScenarioExecuteType);
			}
		});

		// A circulate condition carries a start time, an end time and two loop values.
		this.addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) -> {
			this.transition(2, 3);
			this.scenario.condition.startTime = startTime;
			this.scenario.condition.endTime = endTime;
			this.scenario.condition.loop1 = loop1;
			this.scenario.condition.loop2 = loop2;
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else
			{
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(this.addScenarioExecuteType);
			}
		});

		this.addScenarioConditionInternet.setInterfaceConditionInternet(state -> {
			this.transition(2, 3);
			this.scenario.condition.setInternet(state);
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else
			{
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(this.addScenarioExecuteType);
			}
		});

		// Execute types: 1 relay, 2 play scenario, 3 enable scenario
		this.addScenarioExecuteType.setInterfaceExecuteType(type -> {
			this.transition(3, 4);
			this.scenario.execute.type = type;
			if (type == 1)
			{
				if (this.scenario.condition.getType() == 4)
					this.showFragment(this.addScenarioExecuteCirculateKey);
				else
					this.showFragment(this.addScenarioExecuteKey);
			}
            else if (type == 2)
                this.showFragment(this.addScenarioExecuteScenarioPlay);
            else if (type == 3)
                this.showFragment(this.addScenarioExecuteScenarioEnabled);
		});

		// Each execute-detail callback is the last step and calls `endScenario` right away.
		this.addScenarioExecuteKey.setInterfaceScenarioExecuteRelay(key -> {
			this.scenario.execute.setRelay(key);
			this.endScenario(this.scenario);
		});

		// Circulate variant: the two relays are stored separately.
		this.addScenarioExecuteCirculateKey.setInterfaceExecuteScenarioCirculateRelay((key1, key2) -> {
			this.scenario.execute.setRelay1(key1);
			this.scenario.execute.setRelay2(key2);
			this.endScenario(this.scenario);
		});

        // Stores the target scenario and whether to enable or disable it.
        this.addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((s, enable) -> {
            this.scenario.execute.scenario = s;
            this.scenario.execute.enabled = enable;

            this.endScenario(this.scenario);
        });

		// Stores the ID of the scenario to play.
		this.addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(id -> {
            this.scenario.execute.scenario = id;

            this.endScenario(this.scenario);
        });

		// "Execute" mode starts at step 3, and `transition(2, 3)` also shifts the container.
		// Otherwise it starts at step 1, and `transition(2, 1)` only restyles the headers, because
		// only moves between steps 2 and 3 touch the margins.
		if (this.status.equals("Execute"))
		{
			this.showFragment(this.addScenarioExecuteType);
			this.transition(2, 3);
		} else
		{
			this.showFragment(this.addScenarioConditionType);
			this.transition(2, 1);
		}
	}
	
	/**
	 * No back stack is kept, so back navigation is done entirely by `onBackPressed`.
	 */
	private void showFragment(Fragment fragment) { this.getSupportFragmentManager().beginTransaction().replace(this.frameLayout.getId(), fragment).commit(); }
	
	/**
	 * Steps back one stage. Step 4 returns to the execute type. Step 3 leaves the activity in
	 * "Execute" mode, and otherwise reopens the detail fragment for the stored condition type.
	 * Step 2 returns to the condition type, and step 1 leaves.
	 */
	@Override public void onBackPressed()
	{
		if (this.position == 4)
		{
			this.transition(4, 3);
			this.showFragment(this.addScenarioExecuteType);
		}
		else if (this.position == 3)
		{
			if (this.status.equals("Execute"))
				super.onBackPressed();
			else
			{
				this.transition(3, 2);
				int type = this.scenario.condition.getType();
				if (type == 1)
					this.showFragment(this.addScenarioConditionRF);
				else if (type == 3)
					this.showFragment(this.addScenarioConditionSchedule);
				else if (type == 2)
					this.showFragment(this.addScenarioConditionTimer);
				else if (type == 4)
					this.showFragment(this.addScenarioConditionCirculate);
				else if (type == 5)
					this.showFragment(this.addScenarioConditionInternet);
			}
		}
		else if (this.position == 2)
		{
			this.transition(2, 1);
			this.showFragment(this.addScenarioConditionType);
		}
		else
			super.onBackPressed();
	}
	
	/**
	 * Hands the scenario back to the caller as a `Serializable` extra with the mode, then closes.
	 */
	private void endScenario(ScenarioObject.Scenario scenario)
	{
		Intent intent = new Intent();
		intent.putExtra("Scenario", scenario);
		intent.putExtra("Status", this.status);
		this.setResult(RESULT_OK, intent);
		this.finish();
	}
	
	/**
	 * Dims header p1 (24 sp, normal, gray) and highlights header p2 (34 sp, bold, black); both
	 * must be 1 to 4. E.g. `transition(2, 3)` sets a start margin of 56 px and an end margin of 0
	 * on the container, and `transition(3, 2)` reverses the two margins.
	 */
	private void transition(int p1, int p2)
	{
		this.textViews[p1 - 1].setTextSize(24F);
		this.textViews[p1 - 1].setTypeface(Typeface.DEFAULT);
		this.textViews[p1 - 1].setTextColor(0xFFAAAAAA);
		this.textViews[p2 - 1].setTextSize(34F);
		this.textViews[p2 - 1].setTypeface(Typeface.DEFAULT_BOLD);
		this.textViews[p2 - 1].setTextColor(0xFF000000);
		
		if (p1 == 2 && p2 == 3)
		{
			this.layoutParams.setMarginStart(56);
			this.layoutParams.setMarginEnd(0);
			this.frameLayout.setLayoutParams(this.layoutParams);
		}
		else if (p1 == 3 && p2 == 2)
		{
			this.layoutParams.setMarginStart(0);
			this.layoutParams.setMarginEnd(56);
			this.frameLayout.setLayoutParams(this.layoutParams);
		}
		
		// Updated last, so `onBackPressed` always sees the step now on screen.
		this.position = p2;
	}
}
