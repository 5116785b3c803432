/*
 * Fragment where the user picks one scenario from a spinner and sets a switch; pressing Next
 * reports that scenario's index and the switch's checked state to the listener. setAppNPR12 must
 * be called before the view is created, because onCreateView reads the scenario list from it. The
 * spinner is filled from getScenarios, and a selected position is later looked up in the same
 * list, so each position maps to the matching scenario.
 */
package com.prinorix.asaneh.module_npr12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class AddScenarioExecuteScenarioEnabled extends Fragment {
	private AppNPR12 appNPR12;
	/**
	 * Holds the scenario's own getIndex value, not the spinner position. It stays -1 if nothing is
	 * ever selected, for example when the list is empty, and Next then reports -1.
	 */
	private int selected = -1;
	private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
	public interface InterfaceExecuteScenarioEnabled { void onSelect(int scenario, boolean enable); }

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
		View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

		Spinner spinner = view.findViewById(R.id.Spinner1);
		ArrayList<String> arrayList = new ArrayList<>();
		for (ScenarioObject.Scenario item : appNPR12.ScenarioO.getScenarios()) arrayList.add(item.getName());
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, arrayList);
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(spinnerArrayAdapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The adapter was built from getScenarios in this same order, so position 2 gives
				// the third scenario's getIndex value, which need not be 2.
				selected = appNPR12.ScenarioO.getScenarios().get(position).getIndex();
			}
			@Override public void onNothingSelected(AdapterView<?> parent) { }
		});
		// Selects the first entry so that selected holds a real scenario even if the user never
		// touches the spinner.
		spinner.setSelection(0);

		SwitchCompat Switch = view.findViewById(R.id.Switch1);
		// The label follows the state, but the listener fires only on changes, so the layout's own
		// text shows until the first toggle.
		Switch.setOnCheckedChangeListener((buttonView, isChecked) -> Switch.setText(getString(isChecked ? R.string.enabled : R.string.disabled)));

		Button ButtonNext = view.findViewById(R.id.ButtonNext);
		ButtonNext.setOnClickListener(v -> {
			// With no listener set, a press does nothing.
			if (interfaceExecuteScenarioEnabled != null)
			interfaceExecuteScenarioEnabled.onSelect(selected, Switch.isChecked());
		});

		return view;
	}
	public void setAppNPR12(AppNPR12 appNPR12) { this.appNPR12 = appNPR12; }
	public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) { this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled; }
}
