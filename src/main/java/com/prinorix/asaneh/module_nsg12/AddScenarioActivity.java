/*
 * A four-step wizard that builds or edits a ScenarioObject.Scenario for the NSG12 device named by
 * the "MAC" extra. The steps are: pick a condition type, fill in condition details, pick an
 * execute type, then fill in execute details. Each step is a fragment swapped into FrameLayout1 by
 * showFragment. Its callback, wired in onCreate, writes into the shared scenario field, calls
 * transition to restyle the step labels and record position, then shows the next fragment or calls
 * endScenario. The "Status" extra decides whether only the condition, only the execute part, or
 * both are edited. onBackPressed uses position to walk back one step.
 */
package com.prinorix.asaneh.module_nsg12;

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
import com.prinorix.asaneh.AddScenarioConditionTimer;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class AddScenarioActivity extends AppCompatActivity {
	/**
	 * Every step fragment is created once with the activity and reused, so reshowing a step
	 * re-adds the same instance with its callback still attached.
	 */
	private final AddScenarioConditionType addScenarioConditionType;
	private final AddScenarioConditionRF addScenarioConditionRF;
	private final AddScenarioConditionIR addScenarioConditionIR;
	private final AddScenarioConditionTimer addScenarioConditionTimer;
	private final AddScenarioConditionSchedule addScenarioConditionSchedule;
	private final AddScenarioConditionCirculate addScenarioConditionCirculate;
	private final AddScenarioConditionInternet addScenarioConditionInternet;
	private final AddScenarioConditionTemperature addScenarioConditionTemperature;
	private final AddScenarioConditionHumidity addScenarioConditionHumidity;
	private final AddScenarioExecuteType addScenarioExecuteType;
	private final AddScenarioExecuteRF addScenarioExecuteRF;
	private final AddScenarioExecuteIR addScenarioExecuteIR;
	private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled;
	private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay;
	private final AddScenarioExecuteCirculateRF addScenarioExecuteCirculateRF;
	private final AddScenarioExecuteCirculateIR addScenarioExecuteCirculateIR;
	/**
	 * The four step labels; the label for step n is at index n - 1, which is how transition
	 * addresses them.
	 */
	private final TextView[] textViews = new TextView[4];
	private FrameLayout frameLayout;
	/**
	 * The record that every step callback writes into; onCreate replaces this default with the
	 * "Scenario" extra when one is given.
	 */
	private ScenarioObject.Scenario scenario;
	private NSG12 nsg12;
	/**
	 * The frame's own params object is kept so transition can change its margins and reapply it.
	 */
	private ConstraintLayout.LayoutParams layoutParams;
	/**
	 * "Condition" edits only the condition, "Execute" only the execute part, and any other value
	 * runs all four steps.
	 */
	private String status = "";
	/**
	 * The current step, 1 to 4; only transition writes it and onBackPressed reads it. In "Execute"
	 * mode it stays 1 until an execute type is picked, so back at that point leaves the activity.
	 */
	private int position = 1;

	public AddScenarioActivity() {
		this.addScenarioConditionType = new AddScenarioConditionType();
		this.addScenarioConditionRF = new AddScenarioConditionRF();
		this.addScenarioConditionIR = new AddScenarioConditionIR();
		this.addScenarioConditionTimer = new AddScenarioConditionTimer();
		this.addScenarioConditionSchedule = new AddScenarioConditionSchedule();
		this.addScenarioConditionCirculate = new AddScenarioConditionCirculate();
		this.addScenarioConditionInternet = new AddScenarioConditionInternet();
		this.addScenarioConditionTemperature = new AddScenarioConditionTemperature();
		this.addScenarioConditionHumidity = new AddScenarioConditionHumidity();
		this.addScenarioExecuteType = new AddScenarioExecuteType();
		this.addScenarioExecuteRF = new AddScenarioExecuteRF();
		this.addScenarioExecuteIR = new AddScenarioExecuteIR();
		this.addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
		this.addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
		this.addScenarioExecuteCirculateRF = new AddScenarioExecuteCirculateRF();
		this.addScenarioExecuteCirculateIR = new AddScenarioExecuteCirculateIR();
		this.scenario = new ScenarioObject.Scenario();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
		// The flag lets onCreate tell a recreation from saved state apart from a fresh launch.
		savedInstanceState.putBoolean("StateSaved", true);
		super.onSaveInstanceState(savedInstanceState);
	}

	/**
	 * Shows a dialog that cannot be dismissed; its only button schedules MainActivity to start
	 * again and closes every activity in the task.
	 */
	private void finishApp() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setTitle(this.getString(R.string.application_should_be_restarted));
		builder.setPositiveButton(this.getString(R.string.restart), (dialog, which) -> {
			Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
			// FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code,
			// so repeated restarts leave only one pending launch.
			PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
			AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
			// RTC fires 100 ms after the current wall-clock time, which is just after
			// finishAffinity has closed the task.
			mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
			this.finishAffinity();
		});
		builder.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The restart path is taken only when the activity is recreated from saved state and
		// MainActivity.initialized is false.
		if (null != savedInstanceState)
			if (savedInstanceState.getBoolean("StateSaved", false))
				if (!MainActivity.initialized) {
					this.finishApp();
					// Returning here skips setContentView and all the wiring below, leaving only
					// the restart dialog on screen.
					return;
				}

		this.setContentView(R.layout.activity_smartrelay_add_scenario);

		// The device is fetched from the application by the MAC string in the intent; the cast
		// assumes the entry is an NSG12.
		this.nsg12 = (NSG12) ((Asaneh) this.getApplication()).getDevice(this.getIntent().getStringExtra("MAC"));

		// Set Devices
		this.addScenarioConditionSchedule.setDevice(this.nsg12);
		// The device must be set before any fragment is shown, because the RF and IR fragments
		// read their code lists from it in onCreateView.
		this.addScenarioExecuteScenarioEnabled.setNSG12(this.nsg12);
		this.addScenarioExecuteScenarioPlay.setNSG12(this.nsg12);
		this.addScenarioConditionRF.setNSG12(this.nsg12);
		this.addScenarioConditionIR.setNSG12(this.nsg12);
		this.addScenarioExecuteRF.setNSG12(this.nsg12);
		this.addScenarioExecuteIR.setNSG12(this.nsg12);
		this.addScenarioExecuteCirculateRF.setNsg12(this.nsg12);
		this.addScenarioExecuteCirculateIR.setNSG12(this.nsg12);

		// A missing "Status" extra becomes "", which selects the full four-step flow.
		this.status = this.getIntent().hasExtra("Status") ? this.getIntent().getExtras().getString("Status") : "";
		this.scenario = this.getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) this.getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
		// This primes the execute-type step with the condition type for "Execute" mode, which
		// opens directly on that step without passing through a condition callback.
		this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());

		this.frameLayout = this.findViewById(R.id.FrameLayout1);
		this.layoutParams = (ConstraintLayout.LayoutParams) this.frameLayout.getLayoutParams();
		this.textViews[0] = this.findViewById(R.id.TextView1);
		this.textViews[1] = this.findViewById(R.id.TextView2);
		this.textViews[2] = this.findViewById(R.id.TextView3);
		this.textViews[3] = this.findViewById(R.id.TextView4);

		// Only the labels for the part being edited stay visible: steps 1–2 for "Condition", steps
		// 3–4 for "Execute".
		if (this.status.equals("Condition")) {
			this.textViews[2].setVisibility(View.INVISIBLE);
			this.textViews[3].setVisibility(View.INVISIBLE);
			this.setTitle(this.getString(R.string.edit_condition));
		} else if (this.status.equals("Execute")) {
			this.textViews[0].setVisibility(View.INVISIBLE);
			this.textViews[1].setVisibility(View.INVISIBLE);
			this.setTitle(this.getString(R.string.edit_task));
		} else
			this.setTitle(this.getString(R.string.add_scenario));

		// The result defaults to cancelled, so leaving by back or finish without reaching
		// endScenario reports RESULT_CANCELED.
		this.setResult(RESULT_CANCELED, null);

		// Config Functions

		this.addScenarioConditionType.setInterfaceScenario(conditionType -> {
			// Step 1 to 2: position and labels move to step 2 before the detail fragment is
			// chosen.
			this.transition(1, 2);
			this.scenario.setConditionType(conditionType);
			// Type mapping: 1 RF, 2 IR, 3 timer, 4 schedule, 5 circulate, 6 temperature, 7
			// humidity, 8 internet. Any other value moves the labels to step 2 and leaves the
			// current fragment shown.
			if (conditionType == 1)
				this.showFragment(this.addScenarioConditionRF);
			else if (conditionType == 2)
				this.showFragment(this.addScenarioConditionIR);
			else if (conditionType == 4)
				this.showFragment(this.addScenarioConditionSchedule);
			else if (conditionType == 3)
				this.showFragment(this.addScenarioConditionTimer);
			else if (conditionType == 5)
				this.showFragment(this.addScenarioConditionCirculate);
			else if (conditionType == 6)
				this.showFragment(this.addScenarioConditionTemperature);
			else if (conditionType == 7)
				this.showFragment(this.addScenarioConditionHumidity);
			else if (conditionType == 8)
				this.showFragment(this.addScenarioConditionInternet);
		});

		this.addScenarioConditionRF.setInterfaceRFCondition(rf -> {
			this.transition(2, 3);
			this.scenario.condition.rf = rf;
			// The pattern used by every condition callback: "Condition" mode returns the edited
			// scenario at once; otherwise the execute-type step is shown next.
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else {
				// The execute-type fragment is refreshed with the current condition type each
				// time, since the user may have gone back and chosen another type.
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(this.addScenarioExecuteType);
			}
		});

		this.addScenarioConditionIR.setInterfaceIRCondition(ir -> {
			this.transition(2, 3);
			this.scenario.condition.ir = ir;
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else {
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(this.addScenarioExecuteType);
			}
		});

		this.addScenarioConditionSchedule.setInterfaceConditionSchedule((days, startTime, endTime) -> {
			this.scenario.condition.startTime = startTime;
			this.scenario.condition.endTime = endTime;
			this.scenario.condition.setDays(days);

			// The schedule is stored before the conflict check so isConflicted tests the new
			// values. transition runs only once the user proceeds; choosing "do nothing" keeps
			// position at 2 with the schedule fragment shown.
			if (this.nsg12.ScenarioO.isConflicted(this.scenario)) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(this.getString(R.string.has_conflict));
				builder.setNegativeButton(this.getString(R.string.do_nothing), null);
				builder.setPositiveButton(this.getString(R.string.create), (dialog, which) -> {
					this.transition(2, 3);
					if (this.status.equals("Condition"))
						this.endScenario(this.scenario);
					else {
						this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
						this.showFragment(this.addScenarioExecuteType);
					}
				});
				builder.show();
			} else {
				this.transition(2, 3);
				if (this.status.equals("Condition"))
					this.endScenario(this.scenario);
				else {
					this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
					this.showFragment(this.addScenarioExecuteType);
				}
			}
		});

		this.addScenarioConditionTimer.setInterfaceConditionTimer(timer -> {
			this.transition(2, 3);
			this.scenario.condition.timer = timer;
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else {
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(this.addScenarioExecuteType);
			}
		});

		// The circulate condition stores a time window and two loop values; the execute step later
		// uses two codes for it.
		this.addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) -> {
			this.transition(2, 3);
			this.scenario.condition.startTime = startTime;
			this.scenario.condition.endTime = endTime;
			this.scenario.condition.loop1 = loop1;
			this.scenario.condition.loop2 = loop2;
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else {
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(this.addScenarioExecuteType);
			}
		});

		this.addScenarioConditionTemperature.setInterfaceConditionTemperature((temperature, operand) -> {
			this.transition(2, 3);
			this.scenario.condition.temperature = temperature;
			this.scenario.condition.operand = operand;
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else {
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(this.addScenarioExecuteType);
			}
		});

		this.addScenarioConditionHumidity.setInterfaceConditionHumidity((humidity, operand) -> {
			this.transition(2, 3);
			this.scenario.condition.humidity = humidity;
			// operand is one field shared by the temperature and humidity conditions, so the last
			// one confirmed wins.
			this.scenario.condition.operand = operand;
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else {
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(this.addScenarioExecuteType);
			}
		});

		this.addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
			this.transition(2, 3);
			this.scenario.condition.setInternet(internet);
			if (this.status.equals("Condition"))
				this.endScenario(this.scenario);
			else {
				this.addScenarioExecuteType.setConditionType(this.scenario.condition.getType());
				this.showFragment(this.addScenarioExecuteType);
			}
		});

		this.addScenarioExecuteType.setInterfaceExecuteType(type -> {
			// Step 3 to 4. In "Execute" mode this also moves position from 1 straight to 4.
			this.transition(3, 4);
			this.scenario.execute.type = type;
			// Type 1 is RF, 2 IR, 3 scenario play, 4 scenario enable. For a circulate condition
			// (type 5), RF and IR use the two-code circulate variants. Other values change only
			// the labels.
			if (type == 1)
				if (this.scenario.condition.getType() == 5)
					this.showFragment(this.addScenarioExecuteCirculateRF);
				else
					this.showFragment(this.addScenarioExecuteRF);
			else
				if (type == 2)
					if (this.scenario.condition.getType() == 5)
						this.showFragment(this.addScenarioExecuteCirculateIR);
					else
						this.showFragment(this.addScenarioExecuteIR);
				else
					if (type == 3)
						this.showFragment(this.addScenarioExecuteScenarioPlay);
					else
						if (type == 4)
							this.showFragment(this.addScenarioExecuteScenarioEnabled);
		});

		// Execute-detail callbacks are the last step: each stores its values and returns the
		// scenario without another transition.
		this.addScenarioExecuteRF.setInterfaceExecuteRF(rf -> {
			this.scenario.execute.rf = rf;
			this.endScenario(this.scenario);
		});

		this.addScenarioExecuteIR.setInterfaceExecuteIR(ir -> {
			this.scenario.execute.ir = ir;
			this.endScenario(this.scenario);
		});

		// Circulate RF takes two codes, rf1 and rf2; the IR variant below likewise takes ir1 and
		// ir2.
		this.addScenarioExecuteCirculateRF.setInterfaceExecuteCirculateRF((rf1, rf2) -> {
			this.scenario.execute.rf1 = rf1;
			this.scenario.execute.rf2 = rf2;
			this.endScenario(this.scenario);
		});

		this.addScenarioExecuteCirculateIR.setInterfaceExecuteCirculateIR((ir1, ir2) -> {
			this.scenario.execute.ir1 = ir1;
			this.scenario.execute.ir2 = ir2;
			this.endScenario(this.scenario);
		});

		// Stores the target scenario and the enabled state to set on it.
		this.addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenario, enabled) -> {
			this.scenario.execute.scenario = scenario;
			this.scenario.execute.enabled = enabled;
			this.endScenario(this.scenario);
		});

		this.addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenario -> {
			this.scenario.execute.scenario = scenario;
			this.endScenario(this.scenario);
		});

		// "Execute" mode opens on the execute-type step; every other mode opens on the
		// condition-type step.
		if (this.status.equals("Execute"))
			this.showFragment(this.addScenarioExecuteType);
		else
			this.showFragment(this.addScenarioConditionType);
	}

	private void showFragment(@NonNull Fragment fragment) {
		// replace drops whatever fragment is in the frame. commit is asynchronous, so the new
		// fragment's view is created after this call returns.
		this.getSupportFragmentManager().beginTransaction().replace(this.frameLayout.getId(), fragment).commit();
	}

	@Override
	public void onBackPressed() {
		// Back from step 4 returns to the execute-type list, not to the specific detail fragment.
		if (this.position == 4) {
			this.transition(4, 3);
			this.showFragment(this.addScenarioExecuteType);
		} else if (this.position == 3) {
			// In "Execute" mode step 3 is the first screen, so back leaves the activity with the
			// cancelled result.
			if (this.status.equals("Execute"))
				super.onBackPressed();
			else {
				this.transition(3, 2);
				// The stored condition type picks the detail fragment to return to, using the same
				// mapping as step 1.
				int conditionType = this.scenario.condition.getType();
				if (conditionType == 1)
					this.showFragment(this.addScenarioConditionRF);
				else if (conditionType == 2)
					this.showFragment(this.addScenarioConditionIR);
				else if (conditionType == 4)
					this.showFragment(this.addScenarioConditionSchedule);
				else if (conditionType == 3)
					this.showFragment(this.addScenarioConditionTimer);
				else if (conditionType == 5)
					this.showFragment(this.addScenarioConditionCirculate);
				else if (conditionType == 6)
					this.showFragment(this.addScenarioConditionTemperature);
				else if (conditionType == 7)
					this.showFragment(this.addScenarioConditionHumidity);
				else if (conditionType == 8)
					this.showFragment(this.addScenarioConditionInternet);
			}
		} else if (this.position == 2) {
			// Back from step 2 shows the type list again; the stored condition type is kept until
			// a new one is picked.
			this.transition(2, 1);
			this.showFragment(this.addScenarioConditionType);
		} else
			super.onBackPressed();
	}

	/**
	 * Returns the edited scenario and the mode to the caller as RESULT_OK, then closes the
	 * activity.
	 */
	private void endScenario(ScenarioObject.Scenario scenario) {
		Intent intent = new Intent();
		intent.putExtra("Scenario", scenario);
		// The status is echoed back so the caller knows which part of the scenario was edited.
		intent.putExtra("Status", this.status);
		this.setResult(RESULT_OK, intent);
		this.finish();
	}

	/**
	 * Fades the label of fromPosition to grey at 24 and highlights toPosition in bold black at 34.
	 * For example, transition(2, 3) dims TextView2 and highlights TextView3.
	 */
	private void transition(int fromPosition, int toPosition) {
		this.textViews[fromPosition - 1].setTextSize(24f);
		this.textViews[fromPosition - 1].setTypeface(Typeface.DEFAULT);
		this.textViews[fromPosition - 1].setTextColor(0xffaaaaaa);
		this.textViews[toPosition - 1].setTextSize(34f);
		this.textViews[toPosition - 1].setTypeface(Typeface.DEFAULT_BOLD);
		this.textViews[toPosition - 1].setTextColor(0xff000000);
		// Frame margins change only between steps 2 and 3: left 56 going forward, right 16 going
		// back, bottom 6 in both; other moves keep the current margins.
		if ((fromPosition == 2) && (toPosition == 3)) {
			this.layoutParams.setMargins(56, 0, 0, 6);
			this.frameLayout.setLayoutParams(this.layoutParams);
		} else if ((fromPosition == 3) && (toPosition == 2)) {
			this.layoutParams.setMargins(0, 0, 16, 6);
			this.frameLayout.setLayoutParams(this.layoutParams);
		}
		this.position = toPosition; // Set Position
	}
}
