/*
 * Runs a step-by-step editor that builds or edits one scenario for an NSS31 device. The four steps
 * are condition type, condition details, execute type and execute details, and four labels across
 * the top mark them. Each step is a fragment that reports back through a callback. The callback
 * writes into the shared scenario object, calls transition to move the highlighted label and
 * position, and shows the next fragment in the frame. The last step calls endScenario, which
 * returns the scenario and the status to the caller. A status of "Condition" ends right after the
 * condition details, "Execute" starts at the execute type, and any other status runs all four
 * steps.
 */
package com.prinorix.asaneh.module_nss31;

import android.app.Activity;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinorix.asaneh.AddScenarioConditionCirculate;
import com.prinorix.asaneh.AddScenarioConditionInternet;
import com.prinorix.asaneh.AddScenarioConditionSchedule;
import com.prinorix.asaneh.AddScenarioConditionTimer;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class AddScenarioActivity extends AppCompatActivity {
	private FrameLayout frameLayout;
	private ConstraintLayout.LayoutParams layoutParams;
	/**
	 * Each step fragment is created once and kept, so showFragment and onBackPressed show the same
	 * instance again when the user moves back and forth.
	 */
	private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
	private final AddScenarioConditionTimer addScenarioConditionTimer = new AddScenarioConditionTimer();
	private final AddScenarioConditionSchedule addScenarioConditionSchedule = new AddScenarioConditionSchedule();
	private final AddScenarioConditionRF addScenarioConditionRF = new AddScenarioConditionRF();
	private final AddScenarioConditionInput addScenarioConditionInput = new AddScenarioConditionInput();
	private final AddScenarioConditionCirculate addScenarioConditionCirculate = new AddScenarioConditionCirculate();
	private final AddScenarioConditionInternet addScenarioConditionInternet = new AddScenarioConditionInternet();
	private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
	private final AddScenarioExecuteStatus addScenarioExecuteStatus = new AddScenarioExecuteStatus();
	private final AddScenarioExecuteRelay addScenarioExecuteRelay = new AddScenarioExecuteRelay();
	private final AddScenarioExecuteCirculateRelay addScenarioExecuteCirculateRelay = new AddScenarioExecuteCirculateRelay();
	private final AddScenarioExecuteScenarioEnabled addScenarioExecuteScenarioEnabled = new AddScenarioExecuteScenarioEnabled();
	private final AddScenarioExecuteScenarioPlay addScenarioExecuteScenarioPlay = new AddScenarioExecuteScenarioPlay();
	private AppNSS31 appNSS31;
	/**
	 * Replaced in onCreate by the "Scenario" extra when one is given.
	 */
	private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
	/**
	 * Step labels; step n is at index n - 1.
	 */
	private final TextView[] textViews = new TextView[4];
	/**
	 * Holds "Condition", "Execute" or an empty string, and decides where the flow starts and ends.
	 */
	private String status = "";
	/**
	 * The current step (1 to 4), set only by transition and read by onBackPressed.
	 */
	private int position = 1;

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putBoolean("StateSaved", true);
		super.onSaveInstanceState(savedInstanceState);
	}

	private void finishApp() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setCancelable(false);
		alertDialog.setTitle(getString(R.string.application_should_be_restarted));
		alertDialog.setPositiveButton(
				getString(R.string.restart),
				(dialog, which) -> {
					Intent nextActivityIntent = new Intent(getApplicationContext(), MainActivity.class);
					int mPendingIntentId = 123456;
					PendingIntent restartIntent = PendingIntent.getActivity(
							getApplicationContext(),
							mPendingIntentId,
							nextActivityIntent,
							PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
					AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
					mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
					finishAffinity();
				});
		alertDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same restart check as the other NSS31 screens; a rebuild without an initialized
		// MainActivity only gets the restart dialog.
		if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
			finishApp();
		} else {
			this.setContentView(R.layout.activity_smartrelay_add_scenario);
			appNSS31 = (AppNSS31) ((Asaneh) this.getApplication()).getDevice(this.getIntent().getStringExtra("MAC"));
			// The fragments get the device before any of them is shown. The RF fragment reads
			// appNSS31.RFButton as soon as its view is created.
			addScenarioConditionSchedule.setDevice(appNSS31);
			addScenarioExecuteScenarioEnabled.setAppNSS31(appNSS31);
			addScenarioExecuteScenarioPlay.setAppNSS31(appNSS31);
			addScenarioConditionRF.setAppNSS31(appNSS31);
			status = this.getIntent().hasExtra("Status") ? this.getIntent().getExtras().getString("Status") : "";
			// The scenario extra must be Serializable, the same form endScenario uses to send it
			// back.
			scenario = this.getIntent().hasExtra("Scenario") ? (ScenarioObject.Scenario) this.getIntent().getExtras().getSerializable("Scenario") : new ScenarioObject.Scenario();
			addScenarioExecuteType.setConditionType(scenario.condition.getType());
			addScenarioConditionType.setShowRF(true);
			frameLayout = findViewById(R.id.FrameLayout1);
			// Kept so transition can change the frame margins and apply them again.
			layoutParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();

			textViews[0] = findViewById(R.id.TextView1);
			textViews[1] = findViewById(R.id.TextView2);
			textViews[2] = findViewById(R.id.TextView3);
			textViews[3] = findViewById(R.id.TextView4);
			// In the two partial edit modes, the labels for steps that will never be reached are
			// hidden.
			if (status.equals("Condition")) {
				textViews[2].setVisibility(View.INVISIBLE);
				textViews[3].setVisibility(View.INVISIBLE);
				this.setTitle(getString(R.string.edit_condition));
			} else if (status.equals("Execute")) {
				textViews[0].setVisibility(View.INVISIBLE);
				textViews[1].setVisibility(View.INVISIBLE);
				this.setTitle(getString(R.string.edit_scenario));
			} else {
				this.setTitle(getString(R.string.add_scenario));
			}
			// This is the default result, so leaving with Back gives RESULT_CANCELED and no data;
			// only endScenario sets RESULT_OK.
			this.setResult(Activity.RESULT_CANCELED, null);

			// Condition types: 1 timer, 2 schedule, 3 RF, 4 input, 5 circulate, 6 internet
			addScenarioConditionType.setInterfaceScenario(type -> {
				// Sets the condition type before the details are entered, so later steps and
				// onBackPressed can read it through scenario.condition.getType().
				transition(1, 2);
				scenario.setConditionType(type);
				if (type == 2) {
					showFragment(addScenarioConditionSchedule);
				} else if (type == 1) {
					showFragment(addScenarioConditionTimer);
				} else if (type == 3) {
					showFragment(addScenarioConditionRF);
				} else if (type == 4) {
					showFragment(addScenarioConditionInput);
				} else if (type == 5) {
					showFragment(addScenarioConditionCirculate);
				} else if (type == 6) {
					showFragment(addScenarioConditionInternet);
				}
			});
//========================================TIMER========================================================
			addScenarioConditionTimer.setInterfaceConditionTimer(timer -> {
				transition(2, 3);
				scenario.condition.timer = timer;
				// In "Condition" mode the wizard ends once the condition is filled in. Otherwise
				// the execute-type fragment is given the current condition type again, because it
				// may have changed since onCreate.
				if (status.equals("Condition")) {
					endScenario(scenario);
				} else {
					addScenarioExecuteType.setConditionType(scenario.condition.getType());
					showFragment(addScenarioExecuteType);
				}
			});
//====================================SCHEDULE=========================================================
			addScenarioConditionSchedule.setInterfaceConditionSchedule((days, started, ended) -> {
				// The times and days are written before the conflict check, so isConflicted tests
				// the scenario as it is now.
				scenario.condition.startTime = started;
				scenario.condition.endTime = ended;
				scenario.condition.setDays(days);
				// On a conflict the user chooses: "do nothing" leaves the wizard on step 2, and
				// "create" goes on exactly as the no-conflict branch does.
				if (appNSS31.ScenarioO.isConflicted(scenario)) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
					alertDialog.setTitle(getString(R.string.has_conflict));
					alertDialog.setNegativeButton(getString(R.string.do_nothing), null);
					alertDialog.setPositiveButton(
							getString(R.string.create),
							(dialog, which) -> {
								transition(2, 3);
								if (status.equals("Condition")) {
									endScenario(scenario);
								} else {
									addScenarioExecuteType.setConditionType(scenario.condition.getType());
									showFragment(addScenarioExecuteType);
								}
							});
					alertDialog.show();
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
//=================================CIRCULATE===========================================================
			addScenarioConditionCirculate.setInterfaceConditionCirculate((startTime, endTime, loop1, loop2) -> {
				// Stores the start and end times plus both loop values, then goes on like the
				// other condition callbacks.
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
//=========================================RF===================================================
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
//==========================================Input================================================
			addScenarioConditionInput.setInterfaceConditionInput(input -> {
				transition(2, 3);
				scenario.condition.input = input;
				if (status.equals("Condition")) {
					endScenario(scenario);
				} else {
					addScenarioExecuteType.setConditionType(scenario.condition.getType());
					showFragment(addScenarioExecuteType);
				}
			});
//===========================================Internet============================================
			addScenarioConditionInternet.setInterfaceConditionInternet(internet -> {
				transition(2, 3);
				scenario.condition.setInternet(internet);
				if (status.equals("Condition")) {
					endScenario(scenario);
				} else {
					addScenarioExecuteType.setConditionType(scenario.condition.getType());
					showFragment(addScenarioExecuteType);
				}
			});
//===========================================Execute================================
			// Execute types: 1 status, 2 scenario play, 3 scenario enabled, 4 relay
			addScenarioExecuteType.setInterfaceExecuteType(type -> {
				// Records the execute type before showing its detail fragment.
				transition(3, 4);
				scenario.execute.type = type;
				if (type == 1) {
					showFragment(addScenarioExecuteStatus);
				} else if (type == 4) {
					// Condition type 5 needs the two-value relay fragment, whose callback sets
					// relay1 and relay2 instead of a single relay.
					if (scenario.condition.getType() == 5)
						showFragment(addScenarioExecuteCirculateRelay);
					else showFragment(addScenarioExecuteRelay);
				} else if (type == 2) {
					showFragment(addScenarioExecuteScenarioPlay);
				} else if (type == 3) {
					showFragment(addScenarioExecuteScenarioEnabled);
				}
			});
//===========================================ExecuteRelay================================
			addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(value -> {
				// Each execute-detail callback finishes the scenario; they differ only in which
				// execute fields they set.
				scenario.execute.setRelay(value);
				endScenario(scenario);
			});
//===========================================ExecuteCirculateRelay================================
			addScenarioExecuteCirculateRelay.setInterfaceScenarioExecuteCirculateRelay((value1, value2) -> {
				scenario.execute.setRelay1(value1);
				scenario.execute.setRelay2(value2);
				endScenario(scenario);
			});
//===========================================ExecuteStatus================================
			addScenarioExecuteStatus.setInterfaceScenarioExecuteStatus(value -> {
				scenario.execute.setState(value);
				endScenario(scenario);
			});
//===========================================ExecuteScenarioEnable================================
			addScenarioExecuteScenarioEnabled.setInterfaceExecuteScenarioEnabled((scenarioID, state) -> {
				scenario.execute.scenario = scenarioID;
				scenario.execute.enabled = state;
				endScenario(scenario);
			});
//===========================================ExecutePlayScenario================================
			addScenarioExecuteScenarioPlay.setInterfaceExecuteScenarioPlay(scenarioID -> {
				scenario.execute.scenario = scenarioID;
				endScenario(scenario);
			});
//===============================================================================
			if (status.equals("Execute")) {
				showFragment(addScenarioExecuteType);
				transition(2, 3);
			} else {
				showFragment(addScenarioConditionType);
				transition(2, 1);
			}
		}
	}

	/**
	 * Replaces whatever fragment the frame holds. commit() schedules the change, so it is applied
	 * after this call returns.
	 */
	private void showFragment(Fragment fragment) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(frameLayout.getId(), fragment).commit();
	}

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
				int type = scenario.condition.getType();
				if (type == 2) {
					showFragment(addScenarioConditionSchedule);
				} else if (type == 1) {
					showFragment(addScenarioConditionTimer);
				} else if (type == 3) {
					showFragment(addScenarioConditionRF);
				} else if (type == 4) {
					showFragment(addScenarioConditionInput);
				} else if (type == 5) {
					showFragment(addScenarioConditionCirculate);
				} else if (type == 6) {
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
	 * Returns the filled scenario with the same status it was opened with, so the caller can tell
	 * which part was edited.
	 */
	private void endScenario(ScenarioObject.Scenario scenario) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("Scenario", scenario);
		returnIntent.putExtra("Status", status);
		this.setResult(Activity.RESULT_OK, returnIntent);
		this.finish();
	}

	/**
	 * Dims the label of the step being left and bolds the label of the step being entered. Both
	 * arguments must be 1 to 4 because they index textViews. Only the moves between steps 2 and 3
	 * change the frame's margins: 2→3 sets start 56 and end 0, and 3→2 reverses them. Other moves
	 * keep the margins as they are.
	 */
	private void transition(int start, int end) {
		textViews[start - 1].setTextSize(24);
		textViews[start - 1].setTypeface(Typeface.DEFAULT);
		textViews[start - 1].setTextColor(0xffaaaaaa);

		textViews[end - 1].setTextSize(34);
		textViews[end - 1].setTypeface(Typeface.DEFAULT_BOLD);
		textViews[end - 1].setTextColor(0xff000000);
		if (start == 2 && end == 3) {
			layoutParams.setMarginStart(56);
			layoutParams.setMarginEnd(0);
			frameLayout.setLayoutParams(layoutParams);
		} else if (start == 3 && end == 2) {
			layoutParams.setMarginStart(0);
			layoutParams.setMarginEnd(56);
			frameLayout.setLayoutParams(layoutParams);
		}
		position = end;
	}
}
