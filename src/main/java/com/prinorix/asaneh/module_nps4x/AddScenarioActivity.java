/*
 * Runs a four-step wizard that builds or edits a ScenarioObject.Scenario for an NPS4X and returns
 * it to the caller. Steps 1 and 2 pick a condition type and fill in its details, and steps 3 and 4
 * do the same for an execute type. Each step is a fragment swapped into frameLayout by
 * showFragment. Each fragment's callback fills part of the shared scenario, calls transition to
 * restyle the headers and update position, then shows the next fragment. onBackPressed reads
 * position to walk the steps backwards, and the "Status" extra narrows the flow: "Condition" stops
 * after step 2, "Execute" starts at step 3.
 */
package com.prinorix.asaneh.module_nps4x;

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

import com.prinorix.asaneh.AddScenarioConditionCirculate;
import com.prinorix.asaneh.AddScenarioConditionInternet;
import com.prinorix.asaneh.AddScenarioConditionSchedule;
import com.prinorix.asaneh.AddScenarioConditionTimer;
import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class AddScenarioActivity extends AppCompatActivity {

	private NPS4X nps4x;
	private FrameLayout frameLayout;
	private ConstraintLayout.LayoutParams layoutParams;

	/**
	 * Fragments are created once with the activity and reused whenever a step is shown again, so
	 * moving back and forth swaps the same instances in and out.
	 */
	private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
	private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
	private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
	private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
	private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
	private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();

	private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
	private final AddScenarioExecuteRelay addScenarioExecuteKey = new AddScenarioExecuteRelay();
	private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
	private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
	private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateKey = new AddScenarioExecuteCirculateRelay();

	/**
	 * Shared result that every step callback writes into; it is replaced by the "Scenario" extra
	 * when an existing scenario is edited.
	 */
	private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();

	/**
	 * Step headers 1 to 4, indexed in transition by step number minus one.
	 */
	private final TextView[] textViews = new TextView[4];

	/**
	 * Empty for a new scenario, or "Condition" or "Execute" when only that part is edited.
	 */
	private String status = "";

	/**
	 * Current step from 1 to 4; only transition sets it, and onBackPressed reads it.
	 */
	private int position = 1;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean("StateSaved", true);
		super.onSaveInstanceState(outState);
	}

	private void finishApp(){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setCancelable(false);
		alertDialog.setTitle(getString(R.string.application_should_be_restarted));
		alertDialog
				.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
					Intent intent = new Intent(getApplicationContext(), MainActivity.class);
					PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
					AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
					alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
					finishAffinity();
				});
		alertDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Returning here skips view binding, so none of the callbacks below are set up.
		if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
			finishApp();
			return;
		}

		setContentView(R.layout.activity_smartrelay_add_scenario);

		nps4x = (NPS4X) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
		// Gives the fragments that need the device their reference before any of them is shown.
		addScenarioConditionSchedule.setDevice(nps4x);
		addScenarioConditionRF.setApp(nps4x);
		addScenarioExecuteScenarioEnabled.setApp(nps4x);
		addScenarioExecuteScenarioPlay.setApp(nps4x);

		status = !getIntent().hasExtra("Status") ? "" : getIntent().getExtras().getString("Status");
		scenario = !getIntent().hasExtra("Scenario") ? new ScenarioObject.Scenario() : (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
		// Done up front because in "Execute" mode the execute type fragment is shown first, with
		// no condition step before it to set this.
		addScenarioExecuteType.setConditionType(scenario.condition.getType());

		frameLayout = findViewById(R.id.FrameLayout1);
		layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
		textViews[0] = findViewById(R.id.TextView1);
		textViews[1] = findViewById(R.id.TextView2);
		textViews[2] = findViewById(R.id.TextView3);
		textViews[3] = findViewById(R.id.TextView4);

		// Hides the headers of the part not being edited: "Condition" hides steps 3 and 4, and
		// "Execute" hides steps 1 and 2.
		if (status.equals("Condition")) {
			textViews[2].setVisibility(View.INVISIBLE);
			textViews[3].setVisibility(View.INVISIBLE);
			setTitle(getString(R.string.edit_condition));
		}else if (status.equals("Execute")) {
			textViews[0].setVisibility(View.INVISIBLE);
			textViews[1].setVisibility(View.INVISIBLE);
			setTitle(getString(R.string.edit_scenario));
		}else{
			setTitle(getString(R.string.add_scenario));
		}

		// Default result, so leaving by back or by any path other than endScenario reports
		// RESULT_CANCELED.
		setResult(RESULT_CANCELED, null);

		addScenarioConditionType.setInterfaceScenario(conditionType -> {
			transition(1, 2);

			scenario.setConditionType(conditionType);

			// Condition types are 1 timer, 2 schedule, 3 circulate, 4 RF and 5 internet; any other
			// value shows no fragment, although the headers have already moved to step 2.
			if (conditionType == 4) {
				showFragment(addScenarioConditionRF);
			}else if (conditionType == 2){
				showFragment(addScenarioConditionSchedule);
			}else if (conditionType == 1){
				showFragment(addScenarioConditionTimer);
			}else if (conditionType == 3){
				showFragment(addScenarioConditionCirculate);
			}else if (conditionType == 5){
				showFragment(addScenarioConditionInternet);
			}
		});

		addScenarioConditionRF.setInterfaceRFCondition(rf -> {
			transition(2, 3);

			scenario.condition.rf = rf;
			// When only the condition is edited, the wizard ends here; otherwise the execute type
			// fragment is told the condition type before it is shown.
			if (status.equals("Condition")){
				endScenario(scenario);
			}else{
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});

		addScenarioConditionSchedule.setInterfaceConditionSchedule((zs, startTime, endTime) -> {
			scenario.condition.startTime = startTime;
			scenario.condition.endTime = endTime;
			scenario.condition.setDays(zs);

			// On a conflict the user is asked first: the negative button leaves them on the
			// schedule step with the values already written into scenario, and the positive button
			// carries on as if there were no conflict.
			if (nps4x.ScenarioO.isConflicted(scenario)){
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				alertDialog.setTitle(getString(R.string.has_conflict));
				alertDialog
						.setNegativeButton(getString(R.string.do_nothing), null);
				alertDialog
						.setPositiveButton(getString(R.string.create), (dialog, which) -> {
							transition(2, 3);
							if (status.equals("Condition")){
								endScenario(scenario);
							}else{
								addScenarioExecuteType.setConditionType(scenario.condition.getType());
								showFragment(addScenarioExecuteType);
							}
						});
				alertDialog.show();
			}else {
				transition(2, 3);
				if (status.equals("Condition")){
					endScenario(scenario);
				}else{
					addScenarioExecuteType.setConditionType(scenario.condition.getType());
					showFragment(addScenarioExecuteType);
				}
			}
		});

		addScenarioConditionTimer.setInterfaceConditionTimer(timer -> {
			transition(2, 3);

			scenario.condition.timer = timer;
			if (status.equals("Condition")){
				endScenario(scenario);
			}else{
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
			if (status.equals("Condition")){
				endScenario(scenario);
			}else{
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});

		addScenarioConditionInternet.setInterfaceConditionInternet((enabled) -> {
			transition(2, 3);

			scenario.condition.setInternet(enabled);
			if (status.equals("Condition")){
				endScenario(scenario);
			}else{
				addScenarioExecuteType.setConditionType(scenario.condition.getType());
				showFragment(addScenarioExecuteType);
			}
		});

		// Execute types are 1 relays, 2 play a scenario and 3 enable or disable one; with a
		// circulate condition (type 3), relays take two key sets, so the circulate relay fragment
		// is used instead.
		addScenarioExecuteType.setInterfaceExecuteType(type -> {
			transition(3, 4);
			scenario.execute.type = type;
			if (type == 1) {
				if (scenario.condition.getType() == 3){
					showFragment(addScenarioExecuteCirculateKey);
				}else{
					showFragment(addScenarioExecuteKey);
				}
			}else if (type == 2) {
				showFragment(addScenarioExecuteScenarioPlay);
			}else if (type == 3) {
				showFragment(addScenarioExecuteScenarioEnabled);
			}
		});

		addScenarioExecuteKey.setInterfaceScenarioExecuteRelay(keys -> {
			scenario.execute.setKeys(keys);
			endScenario(scenario);
		});

		addScenarioExecuteCirculateKey.setInterfaceExecuteScenarioCirculateRelay((keys1, keys2) -> {
			scenario.execute.setKeys1(keys1);
			scenario.execute.setKeys2(keys2);
			endScenario(scenario);
		});

		// The lambda parameter scenario is the target scenario chosen in the fragment, while
		// this.scenario is the one being built.
		addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenario, enabled) -> {
			this.scenario.execute.scenario = scenario;
			this.scenario.execute.enabled = enabled;
			endScenario(this.scenario);
		});

		addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenario -> {
			this.scenario.execute.scenario = scenario;
			endScenario(this.scenario);
		});

		// "Execute" opens at step 3, so pressing back there leaves the activity; otherwise the
		// wizard opens at step 1, and transition(2, 1) only restyles the headers, leaving the
		// margins as laid out.
		if (status.equals("Execute")){
			showFragment(addScenarioExecuteType);
			transition(2, 3);
		}else{
			showFragment(addScenarioConditionType);
			transition(2, 1);
		}
	}

	private void showFragment(Fragment fragment){
		// replace removes whatever fragment the frame held, so only one step is on screen at a
		// time.
		getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commit();
	}

	@Override
	public void onBackPressed() {
		// Each case moves one step back and shows that step's fragment again; at step 3 the
		// condition detail fragment is chosen from the type already stored in scenario.
		if (position == 4){
			transition(4, 3);
			showFragment(addScenarioExecuteType);
		} else if (position == 3){
			// In "Execute" mode step 3 is the first step, so back closes the activity with the
			// default canceled result.
			if (status.equals("Execute")){
				super.onBackPressed();
			}else {
				transition(3, 2);
				final int type = scenario.condition.getType();
				if (type == 4) {
					showFragment(addScenarioConditionRF);
				} else if (type == 2) {
					showFragment(addScenarioConditionSchedule);
				} else if (type == 1) {
					showFragment(addScenarioConditionTimer);
				} else if (type == 3) {
					showFragment(addScenarioConditionCirculate);
				} else if (type == 5) {
					showFragment(addScenarioConditionInternet);
				}
			}
		} else if (position == 2){
			transition(2, 1);
			showFragment(addScenarioConditionType);
		}else{
			super.onBackPressed();
		}
	}

	/**
	 * Logs the scenario, returns it with the current status so the caller can tell which part was
	 * edited, and closes the activity.
	 */
	private void endScenario(ScenarioObject.Scenario scenario){
		final Intent intent = new Intent();

		MyLOG.LOG(scenario.toString());

		intent.putExtra("Scenario", scenario);
		intent.putExtra("Status", status);
		setResult(RESULT_OK, intent);
		finish();
	}

	// Highlights the step header of the new position and shifts the fragment area between condition and execute steps
	private void transition(int first, int second){
		// The step being left goes back to 24-size grey plain text, and the new step becomes
		// 34-size bold black.
		textViews[first - 1].setTextSize(24);
		textViews[first - 1].setTypeface(Typeface.DEFAULT);
		textViews[first - 1].setTextColor(0xffaaaaaa);

		textViews[second - 1].setTextSize(34);
		textViews[second - 1].setTypeface(Typeface.DEFAULT_BOLD);
		textViews[second - 1].setTextColor(0xff000000);

		// Only a move between steps 2 and 3 shifts the frame: a 56 start margin for the execute
		// steps and a 56 end margin for the condition steps, so moves within one part keep the
		// current margins.
		if (first == 2 && second == 3){
			layoutParams.setMarginStart(56);
			layoutParams.setMarginEnd(0);
			frameLayout.setLayoutParams(layoutParams);
		}else if (first == 3 && second == 2){
			layoutParams.setMarginStart(0);
			layoutParams.setMarginEnd(56);
			frameLayout.setLayoutParams(layoutParams);
		}

		// Set last, so that onBackPressed sees the step just entered.
		position = second;
	}

}
