/*
 * Runs a step-by-step wizard that builds or edits one scenario, with one page fragment shown at a
 * time in a frame under four step labels: 1 condition type, 2 condition details, 3 execute type, 4
 * execute details. Each fragment reports its choice through a callback set in onCreate. The
 * callback writes into the shared scenario object, calls transition to move the labels, and then
 * calls showFragment for the next page. The "Status" extra limits the wizard to half of it:
 * "Condition" ends after the condition details, and "Execute" starts at the execute type.
 * endScenario hands back the scenario, and the position field that transition keeps drives back
 * navigation.
 */
package com.prinorix.asaneh.module_ntr41;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.module_nmr41.AddScenarioExecuteRelay;

public class AddScenarioActivity extends AppCompatActivity
{
	/**
	 * Looked up in onCreate from the "MAC" extra and passed to the fragments that read device
	 * data; null before onCreate.
	 */
	private AppNTR41 appNTR41;
	/**
	 * Each page fragment is created once with the activity and reused by showFragment, so values a
	 * fragment keeps in its own fields survive moving back and forth.
	 */
	private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
	private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
	private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
	private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
	private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
	private final AddScenarioConditionTemperature addScenarioConditionTemperature = new AddScenarioConditionTemperature();
	private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
	/**
	 * Relay picker used for every condition type except circulate.
	 */
	private final AddScenarioExecuteRelay addScenarioExecuteKey = new AddScenarioExecuteRelay();
	private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
	private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
	/**
	 * Two-set relay picker, shown only when the condition type is 4 (circulate).
	 */
	private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateKey = new AddScenarioExecuteCirculateRelay();
	private final AddScenarioExecuteCommands addScenarioExecuteCommands = new AddScenarioExecuteCommands();
	private FrameLayout frameLayout;
	/**
	 * The frame's own layout params, changed in place by transition to shift its margins.
	 */
	private ConstraintLayout.LayoutParams layoutParams;
	/**
	 * Shared result object filled by the callbacks; replaced in onCreate by the "Scenario" extra
	 * when one is given.
	 */
	private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
	/**
	 * Step labels; the label for step n is at index n - 1.
	 */
	private final TextView[] textViews = new TextView[4];
	/**
	 * "Condition", "Execute" or empty for a new scenario; also returned to the caller in the
	 * result.
	 */
	private String status = "";
	/**
	 * Current step, 1 to 4; set only by transition and read by onBackPressed.
	 */
	private int position = 1;
	
	
	/**
	 * Marks the bundle so onCreate can tell a restored instance from a fresh launch.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		savedInstanceState.putBoolean("StateSaved", true);
		super.onSaveInstanceState(savedInstanceState);
	}
	
	/**
	 * Shows a dialog that cannot be cancelled; its only button schedules MainActivity about 100 ms
	 * later through AlarmManager and closes every activity with this task affinity.
	 */
	private void finishApp()
	{
		final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setCancelable(false);
		dialog.setTitle(getString(R.string.application_should_be_restarted));
		dialog.setPositiveButton(getString(R.string.restart), (DialogInterface dialogInterface, int k) ->
		{
			final Intent i = new Intent(getApplicationContext(), MainActivity.class);
			final PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 123456, i, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
			final AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			mgr.set(AlarmManager.RTC, System.currentTimeMillis() + (long) 100, pIntent);
			finishAffinity();
		});
		dialog.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A restored instance while MainActivity.initialized is false returns before
		// setContentView, so none of the view or device setup below runs.
		if(savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized)
		{
			finishApp();
			return;
		}
		setContentView(R.layout.activity_smartrelay_add_scenario);
		// The cast assumes the device registered under this MAC is an AppNTR41.
		appNTR41 = (AppNTR41) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
		addScenarioExecuteScenarioPlay.setAppNTR41(appNTR41);
		addScenarioExecuteScenarioEnabled.setAppNTR41(appNTR41);
		addScenarioConditionRF.setAppNTR41(appNTR41);
		addScenarioExecuteCommands.setAppNTR41(appNTR41);
		status = (getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "");
		// Without a "Scenario" extra, the fresh default scenario is kept.
		scenario = (getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario());
		// Set before any page is shown, because in Execute mode the execute-type page is the first
		// one.
		addScenarioExecuteType.setConditionType(scenario.condition.getType());
		
		frameLayout = findViewById(R.id.FrameLayout1);
		layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
		textViews[0] = findViewById(R.id.TextView1);
		textViews[1] = findViewById(R.id.TextView2);
		textViews[2] = findViewById(R.id.TextView3);
		textViews[3] = findViewById(R.id.TextView4);
		// Condition mode hides the labels for steps 3 and 4, and Execute mode hides those for
		// steps 1 and 2.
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
		else
		{
			setTitle(getString(R.string.add_scenario));
		}
		// Leaving without finishing the wizard returns RESULT_CANCELED with no scenario.
		setResult(RESULT_CANCELED, null);
		
		// Condition types: 1 RF, 2 timer, 3 schedule, 4 circulate, 5 temperature
		addScenarioConditionType.setInterfaceScenario((int type) -> {
			// A type outside 1 to 5 still moves the labels to step 2 but shows no page, so the
			// type list stays in the frame.
			transition(1, 2);
			scenario.setConditionType(type);
			if(type == 1)
			{
				showFragment(addScenarioConditionRF);
			}
			else if(type == 3)
			{
				showFragment(addScenarioConditionSchedule);
			}
			else if(type == 2)
			{
				showFragment(addScenarioConditionTimer);
			}
			else if(type == 4)
			{
				showFragment(addScenarioConditionCirculate);
			}
			else if(type == 5)
			{
				showFragment(addScenarioConditionTemperature);
			}
		});
		
		// Each condition-details callback moves to step 3 and stores its fields. It then either
		// finishes, in Condition mode, or refreshes the execute type page's condition type and
		// shows it.
		addScenarioConditionRF.setInterfaceRFCondition((int code) -> {
			transition(2, 3);
			scenario.condition.rf = code;
			if(status.equals("Condition"))
			{
				endScenario(scenario);
			}
			else
			{
				// Refreshed here because the condition type may have been changed at step 1 after
				// onCreate set it.
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});
		
		addScenarioConditionSchedule.setInterfaceConditionSchedule((newDays, startTime, endTime) -> {
			// The schedule is written into the scenario before the conflict check, so isConflicted
			// sees the new days and times.
			scenario.condition.startTime = startTime;
			scenario.condition.endTime = endTime;
			scenario.condition.setDays(newDays);
			// On a conflict the Do Nothing button leaves the schedule page showing, with the new
			// values already stored in the scenario.
			if(appNTR41.ScenarioO.isConflicted(scenario))
			{
				final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
				dialog.setTitle(getString(R.string.has_conflict));
				dialog.setNegativeButton(getString(R.string.do_nothing), null);
				dialog.setPositiveButton(getString(R.string.create), (DialogInterface dialogInterface, int k) ->
				{
					transition(2, 3);
					if(status.equals("Condition"))
					{
						endScenario(scenario);
					}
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
				transition(2, 3);
				if(status.equals("Condition"))
				{
					endScenario(scenario);
				}
				else
				{
					addScenarioExecuteType.setConditionType(scenario.condition.getType());
					showFragment(addScenarioExecuteType);
				}
			}
		});
		
		addScenarioConditionTimer.setInterfaceConditionTimer((time) -> {
			transition(2, 3);
			scenario.condition.timer = time;
			if(status.equals("Condition"))
			{
				endScenario(scenario);
			}
			else
			{
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});
		
		// Stores the circulate time window and both loop counts.
		addScenarioConditionCirculate.setInterfaceConditionCirculate((int startTime, int endTime, int loop1, int loop2) -> {
			transition(2, 3);
			scenario.condition.startTime = startTime;
			scenario.condition.endTime = endTime;
			scenario.condition.loop1 = loop1;
			scenario.condition.loop2 = loop2;
			if(status.equals("Condition"))
			{
				endScenario(scenario);
			}
			else
			{
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});
		
		addScenarioConditionTemperature.setInterfaceConditionTemperature((operand, temperature) -> {
			transition(2, 3);
			scenario.condition.temperature = temperature;
			scenario.condition.operand = operand;
			if(status.equals("Condition"))
			{
				endScenario(scenario);
			}
			else
			{
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});
		
		// Execute types: 1 relay, 2 play scenario, 3 enable scenario, 4 commands
		addScenarioExecuteType.setInterfaceExecuteType((int type) -> {
			// Execute types map as follows: 1 relay, 2 play, 3 enable, 4 commands. Any other value
			// moves to step 4 without showing a page.
			transition(3, 4);
			scenario.execute.type = type;
			if(type == 1)
			{
				// For relay execution a circulate condition (type 4) needs two relay sets, so it
				// gets the two-set picker.
				if(scenario.condition.getType() == 4)
				{
					showFragment(addScenarioExecuteCirculateKey);
				}
				else
				{
					showFragment(addScenarioExecuteKey);
				}
			}
			else if(type == 2)
			{
				showFragment(addScenarioExecuteScenarioPlay);
			}
			else if(type == 3)
			{
				showFragment(addScenarioExecuteScenarioEnabled);
			}
			else if(type == 4)
			{
				showFragment(addScenarioExecuteCommands);
			}
		});
		
		// The execute-details callbacks store their data and finish directly, so they make no
		// label transition.
		addScenarioExecuteKey.setInterfaceScenarioExecuteRelay((relays) ->
		{
			scenario.execute.setRelays(relays);
			endScenario(scenario);
		});
		
		addScenarioExecuteCirculateKey.setInterfaceExecuteScenarioCirculateRelay((relays1, relays2) ->
		{
			scenario.execute.setRelays1(relays1);
			scenario.execute.setRelays2(relays2);
			endScenario(scenario);
		});
		
		addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((code, enabled) ->
		{
			scenario.execute.scenario = code;
			scenario.execute.enabled = enabled;
			endScenario(scenario);
		});
		
		addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay((code) ->
		{
			scenario.execute.scenario = code;
			endScenario(scenario);
		});
		
		addScenarioExecuteCommands.setInterfaceCommands((items) ->
		{
			// Clearing first replaces the commands instead of appending to those of an edited
			// scenario.
			scenario.execute.commands.clear();
			scenario.execute.commands.addAll(items);
			endScenario(scenario);
		});
		
		if(status.equals("Execute"))
		{
			// Execute mode starts at step 3; transition(2, 3) highlights step 3 and applies the
			// step-3 frame margins.
			showFragment(addScenarioExecuteType);
			transition(2, 3);
		}
		else
		{
			showFragment(addScenarioConditionType);
			// transition(2, 1) highlights step 1 and leaves the margins alone, since only moves
			// between steps 2 and 3 change them.
			transition(2, 1);
		}
	}
	
	/**
	 * No back stack entry is added, so the Back key is handled only by onBackPressed below.
	 */
	private void showFragment(@NonNull Fragment f)
	{
		getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), f).commit();
	}
	
	/**
	 * Back moves one step toward step 1 using position. It leaves the activity from step 1, or
	 * from step 3 in Execute mode, where steps 1 and 2 are hidden.
	 */
	@Override
	public void onBackPressed()
	{
		if(position == 4)
		{
			transition(4, 3);
			showFragment(addScenarioExecuteType);
		}
		else if(position == 3)
		{
			if(status.equals("Execute"))
			{
				super.onBackPressed();
			}
			else
			{
				transition(3, 2);
				// Shows the details page again for the condition type already chosen, using the
				// same fragment instance.
				final int conditionType = scenario.condition.getType();
				if(conditionType == 1)
				{
					showFragment(addScenarioConditionRF);
				}
				else if(conditionType == 3)
				{
					showFragment(addScenarioConditionSchedule);
				}
				else if(conditionType == 2)
				{
					showFragment(addScenarioConditionTimer);
				}
				else if(conditionType == 4)
				{
					showFragment(addScenarioConditionCirculate);
				}
				else if(conditionType == 5)
				{
					showFragment(addScenarioConditionTemperature);
				}
			}
		}
		else if(position == 2)
		{
			transition(2, 1);
			showFragment(addScenarioConditionType);
		}
		else
		{
			super.onBackPressed();
		}
	}
	
	/**
	 * The result carries the status next to the scenario so the caller can tell which half was
	 * edited.
	 */
	private void endScenario(@NonNull ScenarioObject.Scenario out)
	{
		final Intent intent = new Intent();
		intent.putExtra("Scenario", out);
		intent.putExtra("Status", status);
		setResult(RESULT_OK, intent);
		finish();
	}
	
	/**
	 * f is the step being left and n the step entered, both 1-based. For example, transition(2, 3)
	 * sets label 2 to 24 sp grey and label 3 to 34 sp bold black, then sets the frame's start
	 * margin to 56 px and its end margin to 0. Any other pair only restyles the labels.
	 */
	private void transition(int f, int n)
	{
		textViews[f - 1].setTextSize(24);
		textViews[f - 1].setTypeface(Typeface.DEFAULT);
		textViews[f - 1].setTextColor(0xFFAAAAAA);
		textViews[n - 1].setTextSize(34);
		textViews[n - 1].setTypeface(Typeface.DEFAULT_BOLD);
		textViews[n - 1].setTextColor(0xFF000000);
		if(f == 2 && n == 3)
		{
			layoutParams.setMarginStart(56);
			layoutParams.setMarginEnd(0);
			frameLayout.setLayoutParams(layoutParams);
		}
		else if(f == 3 && n == 2)
		{
			layoutParams.setMarginStart(0);
			layoutParams.setMarginEnd(56);
			frameLayout.setLayoutParams(layoutParams);
		}
		position = n;
	}
}
