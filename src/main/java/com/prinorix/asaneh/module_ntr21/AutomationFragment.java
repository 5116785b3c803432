/*
 * Shows the scenarios of one AppNTR21 device as a list and turns user actions into calls on its
 * ScenarioO object. When the view is created, the fragment registers a callback with ScenarioO,
 * fills the local list from ScenarioO's current scenarios, binds the adapter and then calls Get();
 * later replies reach the list through that callback. The add button asks for a unique name, keeps
 * it in the name field and starts AddScenarioActivity; the result gets that name and a free index
 * before Add. Tapping a row starts the edit activity, whose result leads to Remove or Edit. The
 * callback is cleared in onDestroyView.
 */
package com.prinorix.asaneh.module_ntr21;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationFragment extends Fragment {
	/**
	 * Backing list shared with the adapter, so every change to it must be followed by
	 * notifyDataSetChanged on the UI thread.
	 */
	private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
	private ScenarioAdapter ScenarioAdapter;
	/**
	 * Name typed in the create dialog, held here from the launch of AddScenarioActivity until its
	 * result callback reads it.
	 */
	private String name = "";
	/**
	 * Shared by all rows: a touch on a name's rename area sets it false, so the row click that
	 * follows skips the edit screen and sets it back to true.
	 */
	private boolean rootOnClick = true;
	private LayoutInflater inflater;
	private AppNTR21 appNTR21;

	private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), result -> {
				// The returned scenario gets its name from the create dialog and its index here,
				// then is sent with Add.
				if (result.getData() != null) {
					ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
					scenario.setName(name);
					// An unused index from 0 to 255.
					scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
					appNTR21.ScenarioO.Add(scenario);
				}
			});

	private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), result -> {
				if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
					// A delete request is confirmed first; the index comes from the Index extra
					// and is -1 when that extra is missing.
					if (result.getData().getBooleanExtra("Delete", false)) {
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
						alertDialog.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
						alertDialog.setPositiveButton(getString(R.string.remove), (dialog, which) ->
								appNTR21.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
						alertDialog.show();
					} else {
						// An edit result without a Scenario extra changes nothing.
						if (result.getData().getSerializableExtra("Scenario") != null) {
							ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
							appNTR21.ScenarioO.Edit(scenario);
						}
					}
				}
			});

	/**
	 * Device object whose ScenarioO holds the scenarios and whose getMac and sendCommand the rows
	 * use.
	 */
	public AutomationFragment(AppNTR21 appNTR21) {
		this.appNTR21 = appNTR21;
	}

	/**
	 * Runs the list change and the adapter refresh in one UI-thread task, so the ListView never
	 * draws a list that changed without being notified.
	 */
	private void applyChange(Runnable change) {
		Activity activity = getActivity();
		if (activity != null)
			activity.runOnUiThread(() -> {
				change.run();
				ScenarioAdapter.notifyDataSetChanged();
			});
		else
			change.run();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
		this.inflater = inflater;

		// The local list is changed and redrawn together on the UI thread; without an activity it
		// is changed on the caller's thread.
		appNTR21.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
			@Override
			public void onAdd(ScenarioObject.Scenario scenario) {
				applyChange(() -> scenarios.add(scenario));
			}

			@Override
			public void onRemove(int index) {
				applyChange(() -> {
					// Removes every entry whose index matches, duplicates included; the iterator
					// allows removal during the loop.
					Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator();
					while (iterator.hasNext()) {
						ScenarioObject.Scenario scenario = iterator.next();
						if (scenario.getIndex() == index)
							iterator.remove();
					}
				});
			}

			@Override
			public void onGet(ArrayList<ScenarioObject.Scenario> scenario) {
				applyChange(() -> {
					// Replaces the whole list with the received entries, which are added as the
					// same objects.
					scenarios.clear();
					scenarios.addAll(scenario);
				});
			}

			@Override
			public void onEdit(int index, ScenarioObject.Scenario scenario) {
				applyChange(() -> {
					// Only the first entry with a matching index is replaced; with no match the
					// list stays unchanged.
					for (int i = 0; i < scenarios.size(); i++) {
						if (scenarios.get(i).getIndex() == index) {
							scenarios.set(i, scenario);
							break;
						}
					}
				});
			}

			@Override
			public void onError(String error) {
				// Errors appear only while the fragment is attached to an activity; otherwise they
				// are dropped.
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show());
			}
		});

		// The fragment's list outlives its view, so it is cleared before being filled again from
		// the cached scenarios; Get() below then asks for a fresh list.
		scenarios.clear();
		scenarios.addAll(appNTR21.ScenarioO.getScenarios());
		ListView listScenario = view.findViewById(R.id.ListView1);
		listScenario.setAdapter(ScenarioAdapter = new ScenarioAdapter(getActivity(), scenarios));

		FloatingActionButton floatingActionButton = view.findViewById(R.id.FloatingActionButton);
		floatingActionButton.setOnClickListener(v -> {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
			alertDialog.setTitle(getString(R.string.create_new_automation));
			final EditText input = new EditText(getActivity());
			input.setHint(getString(R.string.automation_name));
			alertDialog.setView(input);
			alertDialog.setPositiveButton(getString(R.string.create), (dialog, which) -> {
				// Names must be unique by exact, case-sensitive match; a clash shows a toast and
				// starts nothing.
				for (ScenarioObject.Scenario scenario : scenarios) {
					if (scenario.getName().equals(input.getText().toString())) {
						Toast.makeText(getActivity(), input.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
						return;
					}
				}
				// Kept for addLauncher's callback, which runs after AddScenarioActivity returns.
				name = input.getText().toString();
				Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
				intent.putExtra("MAC", appNTR21.getMac());
				addLauncher.launch(intent);
			});
			alertDialog.show();
		});

		appNTR21.ScenarioO.Get();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The device no longer holds this fragment or its list.
		appNTR21.ScenarioO.setInterfaceScenario(null);
	}

	/**
	 * Caches a row's child views in the row's tag, so a recycled row skips the findViewById
	 * lookups.
	 */
	private static class Holder {
		tpTextView textAutomation;
		tpTextView tpEnabled;
		ImageView imagePlay;
		TextView textDelay;
		ConditionView conditionView;
		ExecuteView executeView;

		Holder(View view) {
			textAutomation = view.findViewById(R.id.TextViewName);
			tpEnabled = view.findViewById(R.id.SwitchEnabled);
			imagePlay = view.findViewById(R.id.ImageViewPlay);
			textDelay = view.findViewById(R.id.TextViewDelay);
			conditionView = view.findViewById(R.id.ConditionView1);
			executeView = view.findViewById(R.id.ExecuteView1);
		}
	}

	private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
		ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenario) {
			super(context, 0, scenario);
		}

		@NonNull
		@Override
		public View getView(int position, View row, @NonNull ViewGroup parent) {
			Holder holder;
			// A null row means there is nothing to recycle, so a new row is inflated with a new
			// Holder; otherwise the cached Holder is reused.
			if (row == null) {
				row = inflater.inflate(R.layout.row_ntr21_scenario, parent, false);
				holder = new Holder(row);
				row.setTag(holder);
			} else
				holder = (Holder) row.getTag();

			// Each bind resets the shared flag, so a stale false from an earlier touch does not
			// block a later row click.
			rootOnClick = true;
			ScenarioObject.Scenario scenario = getItem(position);

			// An empty name falls back to the generic automation label.
			if (scenario.getName().length() > 0)
				holder.textAutomation.setText(scenario.getName());
			else
				holder.textAutomation.setText(getString(R.string.automation));
			// A touch on the rightmost 10% of the name opens the rename dialog
			holder.textAutomation.setOnTouchListener((view, motionEvent) -> {
				if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
					// Touch position as a percentage of the width: x 370 on a 400-pixel view gives
					// 92, which opens the dialog, while 300 gives 75 and does nothing.
					int x = (int) (motionEvent.getX() * 100.f / (float) holder.textAutomation.getWidth());
					if (x >= 90) {
						rootOnClick = false;
						AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
						alertDialog.setTitle(getString(R.string.rename));
						final EditText input = new EditText(getActivity());
						input.setText(scenario.getName());
						alertDialog.setView(input);
						alertDialog.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
							scenario.setName(input.getText().toString());
							appNTR21.ScenarioO.Edit(scenario);
						});
						alertDialog.show();
					}
				}
				// Returning false leaves the touch to the view's normal handling; the rootOnClick
				// value set above stops the row click that follows from opening the editor.
				return false;
			});

			// Enabled scenarios are drawn in black with the accept_black mark, disabled ones in
			// grey with accept_not.
			holder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
			holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xffaaaaaa);
			holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
			holder.tpEnabled.setOnClickListener(v -> {
				// The list's own scenario object is flipped in place before Edit sends it, so the
				// row shows the new state on its next bind.
				scenario.setEnabled(!scenario.getEnabled());
				appNTR21.ScenarioO.Edit(scenario);
			});

			holder.imagePlay.setOnClickListener(v -> {
				try {
					JSONObject jsonObject = new JSONObject();
					// Plays the scenario on the device by its index; for example, index 7 sends
					// Scenario.Play with {"I":7}.
					jsonObject.put("I", scenario.getIndex());
					appNTR21.sendCommand("Scenario.Play", jsonObject.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			});

			String delay = scenario.getDelay() + " " + getString(R.string.seconds);
			holder.textDelay.setText(delay);
			holder.textDelay.setOnClickListener(v -> {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
				alertDialog.setTitle(getString(R.string.set_delay_in_seconds));
				final EditText input = new EditText(getActivity());
				input.setInputType(InputType.TYPE_CLASS_NUMBER);
				alertDialog.setView(input);
				alertDialog.setPositiveButton(getString(R.string.set), (dialog, which) -> {
					// An empty field closes the dialog without a change.
					if (input.getText().length() > 0) {
						int i;
						try {
							i = Integer.parseInt(input.getText().toString());
						} catch (NumberFormatException e) {
							// Too many digits for an int: treat as out of range
							i = -1;
						}
						// The accepted range is 0 to 250 inclusive: 250 is set, while 251, or -1
						// from an overlong entry, shows the range toast.
						if (i > 250 || i < 0) {
							Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
							return;
						}
						scenario.setDelay(i);
						appNTR21.ScenarioO.Edit(scenario);
					}
				});
				alertDialog.show();
			});

			holder.conditionView.setScenario(scenario, appNTR21);
			// Scenarios that ScenarioO reports as conflicted get a distinct border.
			holder.conditionView.setBackgroundResource(appNTR21.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
			holder.executeView.setScenario(scenario, appNTR21);

			// Opens the editor with this scenario and the device MAC, unless the rename area was
			// just touched; in that case the flag is reset and nothing opens.
			row.setOnClickListener(v -> {
				if (rootOnClick) {
					Intent intent = new Intent(getActivity(), ActivityNTR21EditScenario.class);
					intent.putExtra("Scenario", scenario);
					intent.putExtra("MAC", appNTR21.getMac());
					editLauncher.launch(intent);
				} else
					rootOnClick = true;
			});

			return row;
		}
	}
}
