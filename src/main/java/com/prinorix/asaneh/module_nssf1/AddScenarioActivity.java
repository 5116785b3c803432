/*
 * Runs a four-step wizard that builds or edits a scenario inside one frame: condition type,
 * condition details, execute type, then execute details. Each fragment's callback, wired in
 * onCreate, writes its choice into the shared scenario object and then either swaps in the next
 * fragment or ends the activity. transition restyles four step labels and records the current step
 * in position, and onBackPressed uses that to show the matching earlier fragment. The "Status"
 * extra picks the path, and endScenario returns the finished scenario and that status to the
 * caller.
 */
package com.prinorix.asaneh.module_nssf1;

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

import androidx.annotation.Nullable;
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

public class AddScenarioActivity extends AppCompatActivity {
	private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
	private final AddScenarioConditionInputs addScenarioConditionInputs = new AddScenarioConditionInputs();
	private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
	private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
	private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
	private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
	private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
	private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
	private final AddScenarioExecuteOnOff addScenarioExecuteOnOff = new AddScenarioExecuteOnOff();
	private final AddScenarioExecuteCirculateOnOff addScenarioExecuteCirculateOnOff = new AddScenarioExecuteCirculateOnOff();
	private final AddScenarioExecuteMotion addScenarioExecuteMotion = new AddScenarioExecuteMotion();
	private final AddScenarioExecuteCirculateMotion addScenarioExecuteCirculateMotion = new AddScenarioExecuteCirculateMotion();
	private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
	private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
	/**
	 * Replaced in onCreate by the "Scenario" extra when one is given, and every callback below
	 * mutates this same object before it is returned.
	 */
	private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
	/**
	 * Step labels: index i belongs to step i + 1, and transition styles them by that mapping.
	 */
	private final TextView[] textViews = new TextView[4];
	/**
	 * Taken from frameLayout once, then its margins are changed and reapplied by transition.
	 */
	private ConstraintLayout.LayoutParams layoutParams;
	private FrameLayout frameLayout;
	private NSSF1 nssf1;
	/**
	 * "Condition" stops after the condition details, "Execute" skips the condition steps, and ""
	 * (no extra) walks all four steps.
	 */
	private String status = "";
	/**
	 * Current step, 1 to 4, written only by transition and read by onBackPressed.
	 */
	private int position = 1;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Lets onCreate tell a recreation from saved state apart from a first launch.
		outState.putBoolean("StateSaved", true);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Shows a dialog that cannot be dismissed, whose only button schedules MainActivity about 100
	 * ms later through AlarmManager and then closes this activity and those below it with the same
	 * affinity.
	 */
	private void finishApp() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setTitle(getString(R.string.application_should_be_restarted));
		builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			// FLAG_CANCEL_CURRENT drops any earlier pending intent with this request code, so only
			// the new one fires.
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
			((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
			finishAffinity();
		});
		builder.show();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the bundle carries the saved flag but MainActivity.initialized is false, no layout
		// or device is set up and only the restart dialog is shown.
		if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !(MainActivity.initialized)) {
			finishApp();
		} else {
			setContentView(R.layout.activity_smartrelay_add_scenario);
			// The device is looked up by the "MAC" extra and cast to NSSF1, then handed to the
			// fragments that read device data before any of them is shown.
			nssf1 = ((NSSF1) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC")));
			addScenarioConditionSchedule.setDevice(nssf1);
			addScenarioConditionRF.setApp(nssf1);
			addScenarioExecuteScenarioPlay.setApp(nssf1);
			addScenarioExecuteScenarioEnabled.setApp(nssf1);
			status = getIntent().hasExtra("Status") ? (getIntent().getExtras().getString("Status")) : ("");
			scenario = getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario") : (new ScenarioObject.Scenario());
			// Done before any fragment shows, so the execute type fragment already knows the
			// condition type when editing execute only.
			addScenarioExecuteType.setConditionType(scenario.condition.getType());
			frameLayout = findViewById(R.id.FrameLayout1);
			layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
			textViews[0] = findViewById(R.id.TextView1);
			textViews[1] = findViewById(R.id.TextView2);
			textViews[2] = findViewById(R.id.TextView3);
			textViews[3] = findViewById(R.id.TextView4);
			// An edit of one half hides the labels of the steps it never visits: steps 3 and 4 for
			// a condition edit, steps 1 and 2 for an execute edit.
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
			// Leaving by back before endScenario therefore reports RESULT_CANCELED.
			setResult(RESULT_CANCELED, null);
			// Codes match the buttons in AddScenarioConditionType, 1 RF, 2 inputs, 3 timer, 4
			// schedule, 5 circulate, 6 internet; an unknown code still moves the highlight to step
			// 2 but swaps in no fragment.
			addScenarioConditionType.setInterfaceScenario(type -> {
				transition(1, 2); //from to
				scenario.setConditionType(type);
				if (type == 1) { //RF
					showFragment(addScenarioConditionRF);
				} else if (type == 2) { //Inputs
					showFragment(addScenarioConditionInputs);
				} else if (type == 4) { //Schedule
					showFragment(addScenarioConditionSchedule);
				} else if (type == 3) { //Timer
					showFragment(addScenarioConditionTimer);
				} else if (type == 5) { //Circulate
					showFragment(addScenarioConditionCirculate);
				} else if (type == 6) { //Internet
					showFragment(addScenarioConditionInternet);
				}
			});
			// Each condition detail callback follows one pattern: move to step 3 and store its
			// values, then return at once for a condition edit or show the execute type fragment
			// with the current condition type.
			addScenarioConditionRF.setInterfaceRFCondition(inputs -> {
				transition(2, 3); //from to
				scenario.condition.rf = inputs;
				if (status.equals("Condition")) {
					endScenario(scenario);
				} else {
					addScenarioExecuteType.setConditionType(scenario.condition.getType());
					showFragment(addScenarioExecuteType);
				}
			});
			addScenarioConditionInputs.setInterfaceConditionInput((input1, input2, input3, input4) -> {
				transition(2, 3); //from to
				scenario.condition.inputs[0] = (input1);
				scenario.condition.inputs[1] = (input2);
				scenario.condition.inputs[2] = (input3);
				scenario.condition.inputs[3] = (input4);
				if (status.equals("Condition")) {
					endScenario(scenario);
				} else {
					addScenarioExecuteType.setConditionType(scenario.condition.getType());
					showFragment(addScenarioExecuteType);
				}
			});
			// Times and days are stored before the conflict check because isConflicted reads this
			// scenario; on a conflict, "do nothing" leaves the wizard at step 2, and "create"
			// continues as if there were none.
			addScenarioConditionSchedule.setInterfaceConditionSchedule((day1, day2, day3) -> {
				scenario.condition.startTime = day2;
				scenario.condition.endTime = day3;
				scenario.condition.setDays(day1);
				if (nssf1.ScenarioO.isConflicted(scenario)) {
					final AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(getString(R.string.has_conflict));
					builder.setNegativeButton(getString(R.string.do_nothing), null);
					builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
						transition(2, 3); //from to
						if (status.equals("Condition")) {
							endScenario(scenario);
						} else {
							addScenarioExecuteType.setConditionType(scenario.condition.getType());
							showFragment(addScenarioExecuteType);
						}
					});
					builder.show();
				} else {
					transition(2, 3); //from to
					if (status.equals("Condition")) {
						endScenario(scenario);
					} else {
						addScenarioExecuteType.setConditionType(scenario.condition.getType());
						showFragment(addScenarioExecuteType);
					}
				}
			});
			addScenarioConditionTimer.setInterfaceConditionTimer(inputs -> {
				transition(2, 3); //from to
				scenario.condition.timer = inputs;
				if (status.equals("Condition")) {
					endScenario(scenario);
				} else {
					addScenarioExecuteType.setConditionType(scenario.condition.getType());
					showFragment(addScenarioExecuteType);
				}
			});
			addScenarioConditionCirculate.setInterfaceConditionCirculate((day2, day3, loop1, loop2) -> {
				transition(2, 3); //from to
				scenario.condition.startTime = day2;
				scenario.condition.endTime = day3;
				scenario.condition.loop1 = loop1;
				scenario.condition.loop2 = loop2;
				if (status.equals("Condition")) {
					endScenario(scenario);
				} else {
					addScenarioExecuteType.setConditionType(scenario.condition.getType());
					showFragment(addScenarioExecuteType);
				}
			});
			addScenarioConditionInternet.setInterfaceConditionInternet(inputs -> {
				transition(2, 3); //from to
				scenario.condition.setInternet(inputs);
				if (status.equals("Condition")) {
					endScenario(scenario);
				} else {
					addScenarioExecuteType.setConditionType(scenario.condition.getType());
					showFragment(addScenarioExecuteType);
				}
			});
			// For on/off (1) and movement (3), a circulate condition (type 5) gets the two-value
			// variant; type 2 needs no further input and returns at once, while 4 and 5 go on to
			// pick a scenario.
			addScenarioExecuteType.setInterfaceExecuteType(type -> {
				transition(3, 4); //from to
				scenario.execute.type = type;
				if (type == 1) { //OnOff
					if (scenario.condition.getType() == 5) { //Circulate
						showFragment(addScenarioExecuteCirculateOnOff);
					} else {
						showFragment(addScenarioExecuteOnOff);
					}
				} else if (type == 3) { //Movement
					if (scenario.condition.getType() == 5) { //Circulate
						showFragment(addScenarioExecuteCirculateMotion);
					} else {
						showFragment(addScenarioExecuteMotion);
					}
				} else if (type == 2) {
					endScenario(scenario);
				} else if (type == 4) { //Play Scenario
					showFragment(addScenarioExecuteScenarioPlay);
				} else if (type == 5) { //Scenario Enabled
					showFragment(addScenarioExecuteScenarioEnabled);
				}
			});
			addScenarioExecuteOnOff.setInterfaceScenarioExecuteOnOff((inputs) -> {
				scenario.execute.o = (inputs);
				endScenario(scenario);
			});
			addScenarioExecuteCirculateOnOff.setInterfaceExecuteScenarioCirculateOnOff((inputs1, inputs2) -> {
				scenario.execute.o1 = (inputs1);
				scenario.execute.o2 = (inputs2);
				endScenario(scenario);
			});
			addScenarioExecuteMotion.setInterfaceScenarioExecuteOnOff((inputs) -> {
				// The boolean from the fragment is stored as 1 or 0.
				scenario.execute.m = (inputs ? 1 : 0);
				endScenario(scenario);
			});
			addScenarioExecuteCirculateMotion.setInterfaceExecuteScenarioCirculateOnOff((inputs1, inputs2) -> {
				scenario.execute.m1 = (inputs1 ? 1 : 0);
				scenario.execute.m2 = (inputs2 ? 1 : 0);
				endScenario(scenario);
			});
			addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((inputs1, inputs2) -> {
				scenario.execute.scenario = inputs1;
				scenario.execute.enabled = inputs2;
				endScenario(scenario);
			});
			addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(inputs -> {
				scenario.execute.scenario = inputs;
				endScenario(scenario);
			});
			// First screen: an execute edit starts at step 3, where transition(2, 3) also shifts
			// the frame margins; otherwise transition(2, 1) highlights step 1 and sets position to
			// 1.
			if (status.equals("Execute")) {
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
				transition(2, 3);
			} else {
				showFragment(addScenarioConditionType);
				transition(2, 1);
			}
		}
	}

	/**
	 * replace without addToBackStack, so the fragment manager keeps no history and onBackPressed
	 * must rebuild the previous step itself.
	 */
	private void showFragment(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
	}

	/**
	 * Walks one step back: 4 goes to the execute type and 3 goes to the condition detail matching
	 * the stored type. An execute edit at step 3 has no condition step, so it leaves the activity,
	 * as step 1 does.
	 */
	@Override
	public void onBackPressed() {
		if (position == 4) {
			transition(4, 3);
			showFragment(addScenarioExecuteType);
		} else if (position == 3) {
			if (status.equals("Execute")) {
				super.onBackPressed();
			} else {
				transition(3, 2);
				switch (scenario.condition.getType()) {
					case 1 -> showFragment(addScenarioConditionRF);
					case 4 -> showFragment(addScenarioConditionSchedule);
					case 5 -> showFragment(addScenarioConditionCirculate);
					case 3 -> showFragment(addScenarioConditionTimer);
					case 2 -> showFragment(addScenarioConditionInputs);
					case 6 -> showFragment(addScenarioConditionInternet);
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
	 * Sends the scenario (as a Serializable extra) and the status back with RESULT_OK and closes
	 * the activity.
	 */
	private void endScenario(ScenarioObject.Scenario scenario) {
		final Intent intent = new Intent();
		intent.putExtra("Scenario", scenario);
		intent.putExtra("Status", status);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * from and to are 1-based step numbers, so values outside 1 to 4 would index past textViews.
	 * The old label is dimmed to 24 grey and the new one grows to 34 bold black. Margins change
	 * only when crossing between steps 2 and 3: 2 to 3 sets start 56, end 0, and 3 to 2 sets start
	 * 0, end 56.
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
