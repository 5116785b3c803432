/*
 * Shows the device's scenarios in a list and turns user actions into calls on nssf1.ScenarioO,
 * whose InterfaceScenario callbacks then update the local list. onCreateView registers those
 * callbacks, fills the list from getScenarios(), then calls Get() so the onGet reply replaces it.
 * Creating a scenario first asks for a name not already in the list and keeps it in the name
 * field, then opens AddScenarioActivity; the returned scenario gets that name and a free index
 * before Add. A row click opens the edit activity, whose result edits the scenario or, after
 * confirmation, removes it by index. The shared rootOnClick flag lets the rename touch zone cancel
 * the row click that follows it.
 */
package com.prinorix.asaneh.module_nssf1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
	 * Device object whose ScenarioO member receives every add, edit, remove and get request from
	 * this fragment.
	 */
	private NSSF1 nssf1;
	/**
	 * Backing list of the adapter. After the fill in onCreateView it changes only inside the
	 * InterfaceScenario callbacks, each followed by notifyDataSetChanged.
	 */
	private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
	/**
	 * Saved in onCreateView so ScenarioAdapter.getView can inflate rows; getView therefore relies
	 * on onCreateView having run.
	 */
	private LayoutInflater inflater;
	private ScenarioAdapter adapter;
	/**
	 * Name typed in the create dialog. It is held here between launching AddScenarioActivity and
	 * the addLauncher result, which applies it.
	 */
	private String name;
	/**
	 * Cleared by a touch in the rename zone so the row click listener skips opening the editor
	 * once. The listener then sets it back to true, and every getView call also resets it.
	 */
	private boolean rootOnClick = true;
	
	public AutomationFragment(NSSF1 mainNSSF1) {
		nssf1 = mainNSSF1;
		name = "";
	}
	
	/**
	 * Registered as a field initializer, so it exists before the fragment is created. The result
	 * code is not checked: any result that carries data is taken as a new scenario.
	 */
	private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), result -> {
				if (result.getData() != null) {
					ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
					scenario.setName(name);
					// The index is drawn from 0–255 among indices not yet in use and is the key
					// used by onRemove, onEdit and the Play command.
					scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
					// The local list is not touched here; the row appears only when ScenarioO
					// calls onAdd.
					nssf1.ScenarioO.Add(scenario);
				}
			});
	
	/**
	 * Only RESULT_OK with data is handled. A Delete extra leads to a confirmation and removal by
	 * the Index extra, with -1 when that extra is missing; otherwise a returned Scenario is passed
	 * to Edit.
	 */
	private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), result -> {
				if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
					if (result.getData().getBooleanExtra("Delete", false)) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
						dialog.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
						dialog.setPositiveButton(getString(R.string.remove),
								(dialog1, which) -> nssf1.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
						dialog.show();
					} else {
						// Without a Scenario extra nothing is sent.
						if (result.getData().getSerializableExtra("Scenario") != null) {
							ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
							nssf1.ScenarioO.Edit(scenario);
						}
					}
				}
			});
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		this.inflater = inflater;
		View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
		nssf1.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
			@Override
			public void onAdd(ScenarioObject.Scenario scenario) {
				// Each callback is skipped when getActivity() is null and otherwise applies its
				// change on the UI thread, where the adapter reads the list.
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> { scenarios.add(scenario); adapter.notifyDataSetChanged(); });
			}
			
			@Override
			public void onRemove(int index) {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> {
						// The Iterator allows removal while looping. Every entry carrying this
						// index is removed, not just the first.
						for (Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
							ScenarioObject.Scenario sc = iterator.next();
							if (sc.getIndex() == index)
								iterator.remove();
						}
						adapter.notifyDataSetChanged();
					});
			}
			
			@Override
			public void onGet(ArrayList<ScenarioObject.Scenario> scenarioArrayList) {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> { scenarios.clear(); scenarios.addAll(scenarioArrayList); adapter.notifyDataSetChanged(); });
			}
			
			@Override
			public void onEdit(int i, ScenarioObject.Scenario scenario) {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> {
						// Only the first entry with index i is replaced. With no match the list
						// stays the same but is still refreshed.
						for (int j = 0; j < scenarios.size(); j++) {
							if (scenarios.get(j).getIndex() == i){
								scenarios.set(j,scenario);
								break;
							}
						}
						adapter.notifyDataSetChanged();
					});
				
			}
			
			@Override
			public void onError(String s) {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show());
			}
		});
		
		// Seeds the list from ScenarioO's current contents so rows show before the reply to Get
		// arrives.
		scenarios.clear();
		scenarios.addAll(nssf1.ScenarioO.getScenarios());
		ListView listviewAutomation = view.findViewById(R.id.ListView1);
		// The adapter wraps this same list, so the callbacks' changes appear after
		// notifyDataSetChanged.
		listviewAutomation.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
		FloatingActionButton buttonPlus = view.findViewById(R.id.FloatingActionButton);
		buttonPlus.setOnClickListener(view1 -> {
			AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
			dialog.setTitle(getString(R.string.create_new_automation));
			EditText editName = new EditText(getActivity());
			editName.setHint(getString(R.string.automation_name));
			dialog.setView(editName);
			dialog.setPositiveButton(getString(R.string.create), (dialogInterface, i) -> {
				// Case-sensitive exact match against the listed names. A duplicate shows a toast
				// and returns before anything is stored or launched.
				for (ScenarioObject.Scenario scenario : scenarios) {
					if (scenario.getName().equals(editName.getText().toString())) {
						Toast.makeText(getActivity(),
								editName.getText().toString() + " " + getString(R.string.is_existed_before),
								Toast.LENGTH_SHORT).show();
						return;
					}
				}
				name = editName.getText().toString();
				Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
				intent.putExtra("MAC", nssf1.getMac());
				addLauncher.launch(intent);
			});
			dialog.show();
		});
		// Called after the callbacks are set, so the reply arrives through onGet.
		nssf1.ScenarioO.Get();
		return view;
	}
	
	/**
	 * Resource id 0 is passed because getView inflates the row layout itself.
	 */
	private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
		ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenarios) {
			super(context, 0, scenarios);
		}
		
		@Override
		public @NonNull
		View getView(int position, View convertView, @NonNull ViewGroup parent) {
			Holder holder;
			// Recycled rows reuse the Holder stored in their tag. Every listener is set again
			// below so it refers to this position's scenario.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_nssf1_scenario, parent, false);
				holder = new Holder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			rootOnClick = true;
			final ScenarioObject.Scenario scenario = getItem(position);
			
			if (scenario.getName().length() > 0)
				holder.textAutomation.setText(scenario.getName());
			else
				holder.textAutomation.setText(getString(R.string.automation));
			
			// A touch on the right 10% of the name opens the rename dialog and suppresses the row click
			holder.textAutomation.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						// Touch position as a percentage of the view's width. For example, width
						// 400 and x 380 give 95, which is in the rename zone; x 300 gives 75,
						// which is not. The listener returns false, so it never consumes the
						// touch.
						int x = (int) ((event.getX() * 100) / (holder.textAutomation.getWidth()));
						if (x >= 90) {
							rootOnClick = false;
							AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
							dialog.setTitle(getString(R.string.rename));
							EditText editText = new EditText(getActivity());
							editText.setText(scenario.getName());
							dialog.setView(editText);
							dialog.setPositiveButton(getString(R.string.rename), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									// The listed object is renamed in place before Edit sends it.
									scenario.setName(editText.getText().toString());
									nssf1.ScenarioO.Edit(scenario);
								}
							});
							dialog.show();
						}
					}
					return false;
				}
			});
			
			// Enabled state is shown three ways: the label, the text colour and the end drawable.
			holder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
			holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xffaaaaaa);
			holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
			holder.tpEnabled.setOnClickListener(view -> {
				// Flips the flag on the listed object and sends it through Edit.
				scenario.setEnabled(!scenario.getEnabled());
				nssf1.ScenarioO.Edit(scenario);
			});
			
			holder.imagePlay.setOnClickListener(view -> {
				try {
					JSONObject jInput = new JSONObject();
					// Play payload carries only the index, e.g. index 7 gives {"I":7}.
					jInput.put("I", scenario.getIndex());
					nssf1.sendCommand("Scenario.Play", jInput.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			});
			
			String str;
			str = scenario.getDelay() + " " + getString(R.string.seconds);
			holder.textDelay.setText(str);
			holder.textDelay.setOnClickListener(view -> {
				AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
				dialog.setTitle(getString(R.string.set_delay_in_seconds));
				EditText editText = new EditText(getActivity());
				editText.setInputType(InputType.TYPE_CLASS_NUMBER);
				dialog.setView(editText);
				dialog.setPositiveButton(getString(R.string.set), (dialogInterface, i) -> {
					// Empty input is ignored. Text that does not parse, such as digits beyond int
					// range, becomes -1 and fails the 0–250 check like any other out-of-range
					// value.
					if (editText.getText().length() > 0) {
						int delay;
						try { delay = Integer.parseInt(editText.getText().toString()); }
						catch (NumberFormatException e) { delay = -1; }
						if (delay > 250 || delay < 0)
							Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
						else {
							scenario.setDelay(delay);
							nssf1.ScenarioO.Edit(scenario);
						}
					}
				});
				dialog.show();
			});
			
			holder.conditionView.setScenario(scenario, nssf1);
			// Conflicted scenarios get a separate border drawable.
			holder.conditionView.setBackgroundResource(nssf1.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
			
			holder.executeView.setScenario(scenario, nssf1);
			
			// Opens the editor with the scenario and MAC unless a rename touch just cleared
			// rootOnClick.
			convertView.setOnClickListener(view -> {
				if (rootOnClick) {
					Intent intent = new Intent(getActivity(), ActivityNSSF1EditScenario.class);
					intent.putExtra("Scenario", scenario);
					intent.putExtra("MAC", nssf1.getMac());
					editLauncher.launch(intent);
				} else
					rootOnClick = true;
			});
			
			return convertView;
		}
	}
	
	/**
	 * Caches a row's child views so getView avoids repeated findViewById lookups.
	 */
	private static class Holder {
		tpTextView tpEnabled;
		tpTextView textAutomation;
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
	
}
