/*
 * Lists the device's scenarios in a list view and turns user actions into calls on
 * nsrf1.ScenarioO, whose callbacks then update the shown list. onCreateView registers the callback
 * object, fills the list from the scenarios ScenarioO already holds, then asks for a fresh copy
 * with Get(); onDestroyView unregisters it. New scenarios are named in a dialog, built in
 * AddScenarioActivity and given an index here before being added. Existing ones open in
 * ActivityEditScenario, whose result either edits them or, after confirmation, removes them. Each
 * row also lets the user rename, enable or disable, play and set the delay of its scenario in
 * place.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.module_nsrf1.ScenarioObject.Scenario;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationFragment extends Fragment {

	private NSRF1 nsrf1;
	private ScenarioAdapter adapter;
	/**
	 * Backing list shared with the adapter by reference, so it is changed only on the UI thread
	 * and followed by notifyDataSetChanged.
	 */
	private final ArrayList<Scenario> scenarios = new ArrayList<>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Name typed in the create dialog, held here until the add activity returns and then applied
	 * to the new scenario.
	 */
	private String name = "";
	private LayoutInflater inflater;
	/**
	 * Set false by a touch on the right edge of a row's name, so the row's click listener skips
	 * opening the editor once and sets it back to true; getView also resets it for every row it
	 * binds.
	 */
	private boolean rootOnClick = true;
	public AutomationFragment(NSRF1 nsrf1) {
		this.nsrf1 = nsrf1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		this.inflater = inflater;
		View rootView = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
		// Each callback posts its change of the local list and the adapter refresh to the UI
		// thread.
		nsrf1.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {

            @Override
            public void onAdd(Scenario scenario) {
                mainHandler.post(() -> {
                    scenarios.add(scenario);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int index) {
                mainHandler.post(() -> {
                    Iterator<Scenario> iterator = scenarios.iterator();
                    while (iterator.hasNext()) {
                        // Removes every entry with this index, not only the first, and refreshes
                        // even if none matched.
                        if (iterator.next().getIndex() == index)
                            iterator.remove();
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onGet(ArrayList<Scenario> scenario) {
                // Snapshots the incoming list before posting, so the posted task works on its own
                // copy rather than on the list object passed in.
                ArrayList<Scenario> copy = new ArrayList<>(scenario);
                mainHandler.post(() -> {
                    scenarios.clear();
                    scenarios.addAll(copy);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(int index, Scenario scenario) {
                mainHandler.post(() -> {
                    for (int i = 0; i < scenarios.size(); i++) {
                        // Replaces only the first entry with a matching index; if none matches,
                        // the list is left as it is.
                        if (scenarios.get(i).getIndex() == index) {
                            scenarios.set(i, scenario);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String message) {
                // The toast is skipped when the fragment has no activity to show it in.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    });
                }
            }

        });

		scenarios.clear();
		// Shows the held scenarios at once; the Get() request below later replaces them through
		// onGet.
		scenarios.addAll(nsrf1.ScenarioO.getScenarios());
		ListView listView = rootView.findViewById(R.id.ListView1);
		listView.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
		((FloatingActionButton) rootView.findViewById(R.id.FloatingActionButton)).setOnClickListener(view -> {
		    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		    builder.setTitle(getString(R.string.create_new_automation));
			EditText editText = new EditText(getActivity());
			editText.setHint(getString(R.string.automation_name));
			builder.setView(editText);
			builder.setPositiveButton(getString(R.string.create), (dialogInterface, i) -> {
				//Check Scenario Name
				for (Scenario scenario : scenarios) {
					// Exact, case-sensitive match against names in the local list; a duplicate
					// closes the dialog with a toast and nothing is launched.
					if (scenario.getName().equals(editText.getText().toString())){
						Toast.makeText(getActivity(), editText.getText().toString()+" "+getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
						return;
					}
				}
				name = editText.getText().toString();
				Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
				// The add activity receives only the device address; the name and index are filled
				// in when its result comes back.
				intent.putExtra("MAC", nsrf1.getMac());
				addLauncher.launch(intent);
			});
            builder.show();
        });

		nsrf1.ScenarioO.Get();

		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Unregisters the callbacks so updates arriving after the view is gone are no longer
		// posted to this fragment's adapter.
		nsrf1.ScenarioO.setInterfaceScenario(null);
		super.onDestroyView();
	}

	private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
		// Takes the Scenario built by the add activity, applies the name kept from the create
		// dialog, picks an index for it and sends it with Add; the list itself changes only when
		// onAdd arrives.
		if (result.getData() != null){
			Scenario scenario = (Scenario) result.getData().getExtras().getSerializable("Scenario");
			scenario.setName(name);
			// The index is a random value from 0 to 255, among indices not already in use when
			// any are free.
			scenario.setIndex(Device.unusedIndex(scenarios, Scenario::getIndex));
			nsrf1.ScenarioO.Add(scenario);
		}
	});

	private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
		if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
			// A Delete flag in the result asks for removal, confirmed in a dialog first; the index
			// comes from the Index extra, or -1 if it is absent.
			if (result.getData().getBooleanExtra("Delete", false)) {

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
				builder.setPositiveButton(getString(R.string.remove), (dialogInterface, i) -> {
					nsrf1.ScenarioO.Remove(result.getData().getIntExtra("Index", -1));
				});
				builder.show();

			} else {
			    //EDIT
				if (result.getData().getSerializableExtra("Scenario") != null){
					// Otherwise the returned Scenario, when present, is sent as an edit; the list
					// entry with the same index is replaced once onEdit reports back.
					Scenario scenario = (Scenario) result.getData().getExtras().getSerializable("Scenario");
					nsrf1.ScenarioO.Edit(scenario);
				}
			}
		}
	});

	//Adapter
	private class ScenarioAdapter extends ArrayAdapter<Scenario> {

		ScenarioAdapter(Context context, ArrayList<Scenario> scenarios) {
			super(context, 0, scenarios);
		}

		/**
		 * Binds a new or recycled row to the scenario at this position, setting every listener
		 * again so each one captures this row's item; in-place changes mutate that item and send
		 * it through Edit.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			Holder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_nsrf1_scenario, parent, false);
				holder = new Holder(convertView);
				convertView.setTag(holder);
			}else holder = (Holder) convertView.getTag();

			//Set item
			rootOnClick = true;
			Scenario item = getItem(position);

			//Get automation name
			String automationName;
			// An empty name shows the generic automation label instead.
			if (!item.getName().isEmpty()) automationName = item.getName();
			else automationName = getString(R.string.automation);
			holder.textAutomation.setText(automationName);

			// Touch on the right edge of the name to rename
			holder.textAutomation.setOnTouchListener((v, event) -> {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Touch position as a percentage of the name's width: on a 400 px wide name, a
					// touch at x = 380 gives 95 and opens the rename dialog, while x = 200 gives
					// 50 and does nothing.
					int percent = (int) (event.getX() * 100 / holder.textAutomation.getWidth());
					if (percent >= 90) {
						rootOnClick = false;
						AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
						builder.setTitle(getString(R.string.rename));

						EditText editText = new EditText(getActivity());
						editText.setText(item.getName());
						builder.setView(editText);
						builder.setPositiveButton(getString(R.string.rename), (dialogInterface, i) -> {
							item.setName(editText.getText().toString());
							nsrf1.ScenarioO.Edit(item);
						});
						builder.show();
					}
				}
				// Returning false leaves the event unconsumed so normal touch handling goes on;
				// rootOnClick is what stops the row click from also opening the editor.
				return false;
			});

			// Get Enabled
			holder.tpEnabled.setText(getString(item.getEnabled() ? R.string.enabled : R.string.disabled));
			holder.tpEnabled.setTextColor(item.getEnabled() ? Color.BLACK : 0xffaaaaaa);
			holder.tpEnabled.setDrawableEnd(item.getEnabled()? R.drawable.accept_black : R.drawable.accept_not);
			holder.tpEnabled.setOnClickListener(v -> {
				// Flips the item's flag and sends the whole item; the label and colour change when
				// the list is refreshed.
				item.setEnabled(!item.getEnabled());
				nsrf1.ScenarioO.Edit(item);
			});

			// Play immediately
			holder.imagePlay.setOnClickListener(view -> {
				try {
					// Sends the scenario index as field I, e.g. index 7 becomes {"I":7}, in a
					// Scenario.Play command without changing the stored scenario.
					JSONObject object = new JSONObject();
					object.put("I", item.getIndex());
					nsrf1.sendCommand("Scenario.Play", object.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			});

			// Get delay and edit
			String delay = item.getDelay() +" "+ getString(R.string.seconds);
			holder.textDelay.setText(delay);
			holder.textDelay.setOnClickListener(e -> {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(getString(R.string.set_delay_in_seconds));
				EditText editText = new EditText(getActivity());
				editText.setInputType(InputType.TYPE_CLASS_NUMBER);
				builder.setView(editText);
				builder.setPositiveButton(getString(R.string.set), (dialogInterface, i) -> {
					// An empty field closes the dialog with no change.
					if (editText.getText().length() > 0){
						int value;
						try {
							// Input too large for an int, such as 99999999999, falls back to -1 so
							// the range check below rejects it.
							value = Integer.parseInt(editText.getText().toString());
						} catch (NumberFormatException ex) {
							value = -1;
						}
						// Only 0 through 250 seconds are accepted; anything else shows a toast and
						// leaves the item unchanged.
						if (value > 250 || value < 0){
							Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
							return;
						}
						item.setDelay(value);
						nsrf1.ScenarioO.Edit(item);
					}
				});
				builder.show();
			});

			//Set condition view
			holder.conditionView.setScenario(item, nsrf1);
			// Rows whose scenario ScenarioO reports as conflicted get a distinct border around
			// their condition.
			holder.conditionView.setBackgroundResource(nsrf1.ScenarioO.isConflicted(item)? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);


			//Set execute view
			holder.executeView.setScenario(item, nsrf1);

			//Set click item
			convertView.setOnClickListener(view -> {
				// Passes the item and the device address to the editor, unless a right-edge touch
				// on the name has just claimed this click.
				if (rootOnClick){
					Intent intent = new Intent(getActivity(), ActivityEditScenario.class);
					intent.putExtra("Scenario", item);
					intent.putExtra("MAC", nsrf1.getMac());
					editLauncher.launch(intent);
				}else rootOnClick = true;
			});

			//Return view
			return convertView;
		}

	}

	/**
	 * Caches the row's child views so recycled rows skip the findViewById lookups.
	 */
	private static class Holder {
		tpTextView textAutomation, tpEnabled;
		ImageView imagePlay;
		TextView textDelay;
		ConditionView conditionView;
		ExecuteView executeView;
		Holder(View view){
			textAutomation = view.findViewById(R.id.TextViewName);
			tpEnabled = view.findViewById(R.id.SwitchEnabled);
			imagePlay = view.findViewById(R.id.ImageViewPlay);
			textDelay = view.findViewById(R.id.TextViewDelay);
			conditionView = view.findViewById(R.id.ConditionView1);
			executeView = view.findViewById(R.id.ExecuteView1);
		}
	}
}
