/*
 * Shows one relay's automation scenarios in a list and turns taps on the list into requests to
 * SmartRelay.ScenarioO, whose callbacks then update the local list. onCreateView registers those
 * callbacks, seeds the list from ScenarioO's current scenarios, binds the adapter and calls
 * ScenarioO.Get() to ask for a refresh. Creating a scenario takes a name dialog, then
 * AddScenarioActivity, then addLauncher, which attaches the stored name and a free index before
 * calling Add. Row controls (rename, enable toggle, delay) change the bound Scenario in place and
 * pass it to Edit. Tapping a row opens the edit activity, whose result returns through
 * editLauncher.
 */
package com.prinorix.asaneh.module_smartrelay;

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
	 * This same list instance is handed to the adapter, so it is only changed in place, followed
	 * by notifyDataSetChanged. It changes only on the UI thread: in onCreateView and inside the
	 * runOnUiThread callbacks.
	 */
	private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
	private ScenarioAdapter adapter;
	private SmartRelay SmartRelay;
	/**
	 * Holds the name typed in the create dialog from the moment AddScenarioActivity is launched
	 * until addLauncher receives its result.
	 */
	private String name = "";

	/**
	 * Kept so that ScenarioAdapter.getView can inflate rows with the fragment's inflater.
	 */
	private LayoutInflater inflater;

	public AutomationFragment(SmartRelay SmartRelay) {
		this.SmartRelay = SmartRelay;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);

		// Each callback changes the list and refreshes the adapter together on the UI thread.
		// While the fragment is detached, getActivity() is null and the update is dropped; the list
		// is reseeded below when the view is created again.
		SmartRelay.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
			@Override
			public void onAdd(ScenarioObject.Scenario scenario) {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> {
						scenarios.add(scenario);
						adapter.notifyDataSetChanged();
					});
			}

			@Override
			public void onRemove(int index) {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> {
						// Removes every entry with a matching index, not just the first, and uses
						// the iterator so the list can be changed while looping.
						for (Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
							ScenarioObject.Scenario i = iterator.next();
							if (i.getIndex() == index)
								iterator.remove();
						}
						adapter.notifyDataSetChanged();
					});
			}

			@Override
			public void onGet(ArrayList<ScenarioObject.Scenario> Scenarios) {
				// Scenarios is ScenarioO's live list, so a copy is taken on this thread.
				ArrayList<ScenarioObject.Scenario> copy = new ArrayList<>(Scenarios);
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> {
						scenarios.clear();
						scenarios.addAll(copy);
						adapter.notifyDataSetChanged();
					});
			}

			@Override
			public void onEdit(int index, ScenarioObject.Scenario scenario) {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> {
						// Only the first entry with a matching index is replaced. If no entry
						// matches, the list is left unchanged and the scenario is not added.
						for (int i = 0; i < scenarios.size(); i++)
							if (scenarios.get(i).getIndex() == index) {
								scenarios.set(i, scenario);
								break;
							}
						adapter.notifyDataSetChanged();
					});
			}

			@Override
			public void onError(String message) {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show());
			}
		});

		// The fragment and its list can outlive the view, so the list is cleared before reseeding;
		// otherwise recreating the view would duplicate every entry.
		scenarios.clear();
		scenarios.addAll(SmartRelay.ScenarioO.getScenarios());

		ListView lv = view.findViewById(R.id.ListView1);
		// A new adapter is built for each view. The callbacks read the adapter field, so they
		// always notify the current one.
		adapter = new ScenarioAdapter(getActivity(), scenarios);
		lv.setAdapter(adapter);

		FloatingActionButton fab = view.findViewById(R.id.FloatingActionButton);
		fab.setOnClickListener(v -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(getString(R.string.create_new_automation));
			final EditText et = new EditText(getActivity());
			et.setHint(getString(R.string.automation_name));
			builder.setView(et);
			builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
				// The duplicate check uses exact, case-sensitive equals against the local list. On
				// a match a toast is shown and the activity is not launched.
				for (ScenarioObject.Scenario scenario : scenarios) {
					if (scenario.getName().equals(et.getText().toString())) {
						Toast.makeText(getActivity(), et.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
						return;
					}
				}

				name = et.getText().toString();
				Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
				intent.putExtra("MAC", SmartRelay.getMac());
				addLauncher.launch(intent);
			});
			builder.show();
		});

		// The reply arrives through onGet, which replaces the seeded list with a copy of
		// ScenarioO's list.
		SmartRelay.ScenarioO.Get();
		return view;
	}

	private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
		ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenarios) {
			super(context, 0, scenarios);
		}

		@NonNull
		@Override
		public View getView(int position, View convertView, @NonNull ViewGroup parent) {
			Holder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_smartrelay_scenario, parent, false);
				holder = new Holder(convertView);
				convertView.setTag(holder);
			} else
				holder = (Holder) convertView.getTag();

			// rootOnClick is a single flag shared by all rows. It is reset on each bind so that a
			// row never starts out with its click suppressed.
			rootOnClick = true;
			final ScenarioObject.Scenario scenario = getItem(position);

			if (scenario.getName().length() > 0)
				holder.textAutomation.setText(scenario.getName());
			else
				holder.textAutomation.setText(getString(R.string.automation));
			// A touch on the rightmost tenth of the name opens the rename dialog instead of the editor
			holder.textAutomation.setOnTouchListener((v, event) -> {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Converts the touch position to a percentage of the view's width, truncated
					// to an int. For example, x=185 on a 200px view gives 92, which opens the
					// rename dialog; x=170 gives 85 and does not.
					int pos = (int) ((event.getX() * 100) / holder.textAutomation.getWidth());
					if (pos >= 90) {
						// Makes the next row click skip the editor once; that click handler then
						// sets the flag back to true.
						rootOnClick = false;
						AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
						builder.setTitle(getString(R.string.rename));
						final EditText et = new EditText(getActivity());
						et.setText(scenario.getName());
						builder.setView(et);
						builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
							scenario.setName(et.getText().toString());
							SmartRelay.ScenarioO.Edit(scenario);
						});
						builder.show();
					}
				}
				// Returning false leaves the touch unconsumed, so normal click handling still runs
				// after this listener.
				return false;
			});

			holder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
			holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xffaaaaaa);
			holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
			holder.tpEnabled.setOnClickListener(v -> {
				// Flips the bound object in place before sending it. This handler does not redraw
				// the row; the row changes only when the adapter is next notified.
				scenario.setEnabled(!scenario.getEnabled());
				SmartRelay.ScenarioO.Edit(scenario);
			});

			holder.imagePlay.setOnClickListener(v -> {
				try {
					JSONObject jsonObject = new JSONObject();
					// The play command carries only the scenario index, as {"I": index}.
					jsonObject.put("I", scenario.getIndex());
					SmartRelay.sendCommand("Scenario.Play", jsonObject.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			});

			String delay = scenario.getDelay() + " " + getString(R.string.seconds);
			holder.textDelay.setText(delay);
			holder.textDelay.setOnClickListener(v -> {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(getString(R.string.set_delay_in_seconds));
				final EditText et = new EditText(getActivity());
				et.setInputType(InputType.TYPE_CLASS_NUMBER);
				builder.setView(et);
				builder.setPositiveButton(getString(R.string.set), (dialog, which) -> {
					// Empty input closes the dialog without doing anything. Text that is not a
					// number, including numbers too large for an int, becomes -1 and fails the
					// range check. The accepted range is 0 to 250 inclusive, so 250 passes and 251
					// shows the toast.
					if (et.getText().length() > 0) {
						int sec;
						try {
							sec = Integer.parseInt(et.getText().toString());
						} catch (NumberFormatException e) {
							sec = -1;
						}
						if (sec > 250 || sec < 0) {
							Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
							return;
						}
						scenario.setDelay(sec);
						SmartRelay.ScenarioO.Edit(scenario);
					}
				});
				builder.show();
			});

			holder.conditionView.setScenario(scenario, SmartRelay);
			// The conditions area gets a distinct border when ScenarioO.isConflicted reports the
			// scenario.
			holder.conditionView.setBackgroundResource(SmartRelay.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);

			holder.executeView.setScenario(scenario, SmartRelay);

			convertView.setOnClickListener(v -> {
				// When rootOnClick is false, the preceding touch was on the rename area, so this
				// click only re-arms the flag.
				if (rootOnClick) {
					Intent intent = new Intent(getActivity(), ActivitySmartRelayEditScenario.class);
					intent.putExtra("Scenario", scenario);
					intent.putExtra("MAC", SmartRelay.getMac());
					editLauncher.launch(intent);
				} else
					rootOnClick = true;
			});
			return convertView;
		}
	}

	/**
	 * Caches the row's child views. getView stores it with setTag so that recycled rows skip the
	 * findViewById lookups.
	 */
	private static class Holder {
		tpTextView textAutomation;
		tpTextView tpEnabled;
		ImageView imagePlay;
		TextView textDelay;
		ConditionView conditionView;
		ExecuteView executeView;

		Holder(View v) {
			textAutomation = v.findViewById(R.id.TextViewName);
			tpEnabled = v.findViewById(R.id.SwitchEnabled);
			imagePlay = v.findViewById(R.id.ImageViewPlay);
			textDelay = v.findViewById(R.id.TextViewDelay);
			conditionView = v.findViewById(R.id.ConditionView1);
			executeView = v.findViewById(R.id.ExecuteView1);
		}
	}


	private boolean rootOnClick = true;
	private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				// The result code is not checked here; any result that carries data is treated as
				// a new scenario.
				if (result.getData() != null) {
					ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
					scenario.setName(name);
					// The index comes from Device.unusedIndex, which is given the local list's
					// scenario indices.
					scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
					SmartRelay.ScenarioO.Add(scenario);
				}
			});

	private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
					// The delete path asks for confirmation first. Remove receives the returned
					// "Index" extra, or -1 when that extra is absent.
					if (result.getData().getBooleanExtra("Delete", false)) {
						AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
						builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
						builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> SmartRelay.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
						builder.show();
						return;
					}
					if (result.getData().getSerializableExtra("Scenario") != null) {
						ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
						SmartRelay.ScenarioO.Edit(scenario);
					}
				}
			});

}
