/*
 * Runs a wizard of up to four steps that builds or edits a smart-relay scenario. Step 1 picks a
 * condition type, step 2 fills in that condition, step 3 picks an action type and step 4 fills in
 * the action. One reused fragment at a time is swapped into a single container. Each fragment
 * reports its choice through a callback set in onCreate, which writes into the shared scenario and
 * then shows the next fragment or ends. The status extra narrows the flow: "Condition" ends after
 * step 2, and "Execute" starts at step 3. transition keeps the step labels and position in line
 * with the shown fragment, and onBackPressed uses position to step back.
 */
package com.prinorix.asaneh.module_smartrelay;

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
import com.prinorix.asaneh.AddScenarioConditionTemperature;
import com.prinorix.asaneh.AddScenarioConditionTimer;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class AddScenarioActivity extends AppCompatActivity {

	/**
	 * Device looked up by the "MAC" extra in onCreate and handed to the fragments that need it
	 * before their views are created.
	 */
	private SmartRelay SmartRelay;

	/**
	 * Each fragment is created once and reused, so the callback attached in onCreate stays in
	 * place each time showFragment brings it back.
	 */
	private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
	private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
	private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
	private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
	private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
	private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
	private final AddScenarioConditionTemperature addScenarioConditionTemperature = new AddScenarioConditionTemperature();

	private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
	private final AddScenarioExecuteRF addScenarioExecuteRF = new AddScenarioExecuteRF();
	private final AddScenarioExecuteRelay addScenarioExecuteRelay = new AddScenarioExecuteRelay();
	private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
	private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
	private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateRelay = new AddScenarioExecuteCirculateRelay();
	private final AddScenarioExecuteCirculateRF addScenarioExecuteCirculateRF = new AddScenarioExecuteCirculateRF();


	private ConstraintLayout.LayoutParams layoutParams;
	/**
	 * Collects every choice made in the wizard; onCreate replaces it with the passed "Scenario"
	 * extra when there is one.
	 */
	private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
	private FrameLayout frameLayout;
	/**
	 * Step labels; index 0 to 3 stands for steps 1 to 4 as used by transition.
	 */
	private final TextView[] textViews = new TextView[4];
	/**
	 * An empty string means the full wizard for a new scenario.
	 */
	private String status = "";        //Condition Execute
	/**
	 * Current step, 1 to 4; only transition changes it and onBackPressed reads it.
	 */
	private int position = 1;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Lets onCreate tell a recreation from saved state apart from a fresh start.
		outState.putBoolean("StateSaved", true);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Asks the user to restart; on confirm it schedules MainActivity to launch about 100 ms later
	 * and closes every activity in the task.
	 */
	public void finishApp() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.application_should_be_restarted));
		builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
			final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			// FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code
			// before this one is created.
			final PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
			AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
			finishAffinity();
		});
		builder.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When restored from saved state while MainActivity.initialized is false, the wizard is
		// not built at all; returning before setContentView skips every lookup below.
		if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
			finishApp();
			return;
		}
		setContentView(R.layout.activity_smartrelay_add_scenario);

		// The device must be set on the fragments before they are shown, e.g.
		// AddScenarioConditionRF reads its RF button list in onCreateView.
		SmartRelay = (SmartRelay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

		addScenarioConditionSchedule.setDevice(SmartRelay);

		addScenarioConditionType.setSmartRelay(SmartRelay);
		addScenarioExecuteScenarioEnabled.setSmartRelay(SmartRelay);
		addScenarioExecuteScenarioPlay.setSmartRelay(SmartRelay);
		addScenarioConditionRF.setSmartRelay(SmartRelay);
		addScenarioExecuteRF.setSmartRelay(SmartRelay);
		addScenarioExecuteCirculateRF.setSmartRelay(SmartRelay);

		status = getIntent().hasExtra("Status") ? getIntent().getExtras().getString("Status") : "";
		scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
		// Set here as well because in "Execute" mode the execute-type fragment is shown at once,
		// without passing through a condition callback.
		addScenarioExecuteType.setConditionType(scenario.condition.getType());

		textViews[0] = findViewById(R.id.TextView1);
		textViews[1] = findViewById(R.id.TextView2);
		textViews[2] = findViewById(R.id.TextView3);
		textViews[3] = findViewById(R.id.TextView4);

		// Editing only the condition hides the labels for steps 3 and 4; editing only the action
		// hides the labels for steps 1 and 2.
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

		// Any exit that does not go through endScenario, such as back on the first step, reports
		// RESULT_CANCELED to the caller.
		setResult(RESULT_CANCELED, null);

		frameLayout = findViewById(R.id.FrameLayout1);
		// Kept so that transition can shift the container's margins between the condition side and
		// the action side.
		layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

		// Codes come from AddScenarioConditionType: 1 RF, 2 timer, 3 schedule, 4 circulate, 5
		// temperature, 7 internet. Another value still moves to step 2 but shows no fragment.
		addScenarioConditionType.setInterfaceScenario(which -> {
			transition(1, 2);
			scenario.setConditionType(which);
			if (which == 1) {
				showFragment(addScenarioConditionRF);
			} else if (which == 3) {
				showFragment(addScenarioConditionSchedule);
			} else if (which == 2) {
				showFragment(addScenarioConditionTimer);
			} else if (which == 4) {
				showFragment(addScenarioConditionCirculate);
			} else if (which == 5) {
				showFragment(addScenarioConditionTemperature);
			} else if (which == 7) {
				showFragment(addScenarioConditionInternet);
			}
		});

		// Every condition callback follows the same order: move to step 3, store the values, then
		// either finish for "Condition" or refresh the condition type on the execute-type fragment
		// and show it.
		addScenarioConditionInternet.setInterfaceConditionInternet(condition -> {
			transition(2, 3);
			scenario.condition.setInternet(condition);
			if (status.equals("Condition")) {
				endScenario(scenario);
			} else {
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});

		addScenarioConditionRF.setInterfaceRFCondition(code -> {
			transition(2, 3);
			scenario.condition.rf = code;
			if (status.equals("Condition")) {
				endScenario(scenario);
			} else {
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});

		addScenarioConditionSchedule.setInterfaceConditionSchedule((days, offDuration, onDuration) -> {
			scenario.condition.startTime = offDuration;
			scenario.condition.endTime = onDuration;
			scenario.condition.setDays(days);

			// The values are already written into the scenario before this check, so choosing "do
			// nothing" leaves them set and keeps the user on step 2; only "create" moves on.
			if (SmartRelay.ScenarioO.isConflicted(scenario)) {
				final android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(this);
				b.setTitle(getString(R.string.has_conflict));
				b.setNegativeButton(getString(R.string.do_nothing), null);
				b.setPositiveButton(getString(R.string.create), (dialog, which) -> {
					transition(2, 3);
					if (status.equals("Condition")) {
						endScenario(scenario);
					} else {
						addScenarioExecuteType.setConditionType(scenario.condition.getType());
						showFragment(addScenarioExecuteType);
					}
				});
				b.show();
				return;
			}
			transition(2, 3);
			if (status.equals("Condition")) {
				endScenario(scenario);
			} else {
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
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
		// The relay number and the condition are stored in loop1 and loop2.
		addScenarioConditionCirculate.setInterfaceConditionCirculate((offDuration, onDuration, relayNumber, condition) -> {
			transition(2, 3);
			scenario.condition.startTime = offDuration;
			scenario.condition.endTime = onDuration;
			scenario.condition.loop1 = relayNumber;
			scenario.condition.loop2 = condition;

			if (status.equals("Condition")) {
				endScenario(scenario);
			} else {
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});
		addScenarioConditionTemperature.setInterfaceConditionTemperature((operand, temperature) -> {
			transition(2, 3);
			scenario.condition.temperature = temperature;
			scenario.condition.operand = operand;
			if (status.equals("Condition")) {
				endScenario(scenario);
			} else {
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});

		// Action codes: 1 RF, 2 relay, 4 play scenario, 5 enable scenario. A circulate condition
		// (type 4) gets the circulate variants, which take two RF codes or two relay sets.
		addScenarioExecuteType.setInterfaceExecuteType(type -> {
			transition(3, 4);
			scenario.execute.type = type;
			if (type == 1) {
				if (scenario.condition.getType() == 4) {
					showFragment(addScenarioExecuteCirculateRF);
				} else {
					showFragment(addScenarioExecuteRF);
				}
			} else if (type == 2) {
				if (scenario.condition.getType() == 4) {
					showFragment(addScenarioExecuteCirculateRelay);
				} else {
					// Toggling is offered unless the condition is a schedule (type 3).
					addScenarioExecuteRelay.canToggle(scenario.condition.getType() != 3);
					showFragment(addScenarioExecuteRelay);
				}
			} else if (type == 4) {
				showFragment(addScenarioExecuteScenarioPlay);
			} else if (type == 5) {
				showFragment(addScenarioExecuteScenarioEnabled);
			}
		});

		// Every action callback stores its values and ends at once, so step 4 is always the last
		// one.
		addScenarioExecuteRF.setInterfaceExecuteRF(code -> {
			scenario.execute.rf = code;
			endScenario(scenario);
		});
		addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
			scenario.execute.setRelays(relays);
			endScenario(scenario);
		});
		addScenarioExecuteCirculateRF.setInterfaceExecuteCirculateDevices((code1, code2) -> {
			scenario.execute.rf1 = code1;
			scenario.execute.rf2 = code2;
			endScenario(scenario);
		});
		addScenarioExecuteCirculateRelay.setInterfaceExecuteScenarioCirculateRelay((relays1, relays2) -> {
			scenario.execute.setRelays1(relays1);
			scenario.execute.setRelays2(relays2);
			endScenario(scenario);
		});
		addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((numbers, enable) -> {
			scenario.execute.scenario = numbers;
			scenario.execute.enabled = enable;
			endScenario(scenario);
		});
		addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(numbers -> {
			scenario.execute.scenario = numbers;
			endScenario(scenario);
		});

		// In "Execute" mode transition(2, 3) sets position to 3 and moves the margin, so back from
		// step 4 returns here and back from step 3 leaves. Otherwise transition(2, 1) highlights
		// step 1 and sets position to 1.
		if (status.equals("Execute")) {
			showFragment(addScenarioExecuteType);
			transition(2, 3);
		} else {
			showFragment(addScenarioConditionType);
			transition(2, 1);
		}
	}

	private void showFragment(Fragment fragment) {
		// commit() runs the replacement asynchronously, after the current callback returns.
		getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
	}

	@Override
	public void onBackPressed() {
		// Step 4 goes back to the action type. Step 3 closes in "Execute" mode, or otherwise
		// reopens the condition fragment that matches the stored type. Step 2 goes back to the
		// type list, and step 1 leaves with the default cancelled result.
		if (position == 4) {
			transition(4, 3);
			showFragment(addScenarioExecuteType);
		} else if (position == 3) {
			if (status.equals("Execute")) {
				super.onBackPressed();
			} else {
				transition(3, 2);
				int type;
				type = scenario.condition.getType();
				if (type == 1) {
					showFragment(addScenarioConditionRF);
				} else if (type == 3) {
					showFragment(addScenarioConditionSchedule);
				} else if (type == 2) {
					showFragment(addScenarioConditionTimer);
				} else if (type == 4) {
					showFragment(addScenarioConditionCirculate);
				} else if (type == 5) {
					showFragment(addScenarioConditionTemperature);
				} else if (type == 7) {
					showFragment(addScenarioConditionInternet);
				}
			}
		} else if (position == 2) {
			transition(2, 1);
			showFragment(addScenarioConditionType);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Returns the scenario together with the status, so the caller can tell a full scenario from
	 * an edited condition or action.
	 */
	private void endScenario(ScenarioObject.Scenario scenario) {
		final Intent intent = new Intent();
		intent.putExtra("Scenario", scenario);
		intent.putExtra("Status", status);
		setResult(RESULT_OK, intent);
		finish();
	}

	// Moves the step indicator highlight from step x to step y
	private void transition(int x, int y) {
		// The old label is dimmed to 24 sp grey, and the new one is enlarged to 34 sp bold black.
		textViews[x - 1].setTextSize(24);
		textViews[x - 1].setTypeface(Typeface.DEFAULT);
		textViews[x - 1].setTextColor(0xFFAAAAAA);

		textViews[y - 1].setTextSize(34);
		textViews[y - 1].setTypeface(Typeface.DEFAULT_BOLD);
		textViews[y - 1].setTextColor(0xFF000000);

		// Only moves between steps 2 and 3 shift the container. E.g. transition(2, 3) sets a start
		// margin of 56 px with no end margin, and transition(3, 2) reverses it. Moves 1 to 2 and 3
		// to 4 keep the margins as they are.
		if (x == 2 && y == 3) {
			layoutParams.setMarginStart(56);
			layoutParams.setMarginEnd(0);
			frameLayout.setLayoutParams(layoutParams);
		} else if (x == 3 && y == 2) {
			layoutParams.setMarginStart(0);
			layoutParams.setMarginEnd(56);
			frameLayout.setLayoutParams(layoutParams);
		}

		position = y;
	}


}
