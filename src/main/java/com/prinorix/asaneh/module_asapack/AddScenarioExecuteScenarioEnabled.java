/*
 * Lets the user pick one scenario from a spinner and set an enabled/disabled switch, then reports
 * the chosen scenario's index and the switch state through InterfaceExecuteScenarioEnabled when
 * Next is pressed. setAsaPack must be called before the view is created, because onCreateView
 * reads the scenario list from it. The spinner listener keeps `selected` in step with the spinner,
 * and the Next button reads it at click time.
 */
package com.prinorix.asaneh.module_asapack;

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

public class AddScenarioExecuteScenarioEnabled extends Fragment 
{
	private AsaPack asaPack;
	private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
	/**
	 * Holds the chosen scenario's own getIndex value, not the spinner position; it stays -1 until
	 * a selection event fires, so an empty scenario list makes Next report -1.
	 */
	private int selected = -1;
	
	public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int scenarioIndex, boolean enable);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
		View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_scenario_enabled, container, false);
    	
    	Spinner spinner = view.findViewById(R.id.Spinner1);
    	
    	ArrayList<String> dataSource = new ArrayList<>();
		// Names are added in getAllScenarios order, so spinner position N maps back to entry N of
		// that list in onItemSelected.
		for(AsaPack.Scenario scenario : asaPack.getAllScenarios()) 
		    dataSource.add(scenario.getName());
		ArrayAdapter<String> scenarioAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, dataSource);
    	scenarioAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(scenarioAdapter);
    	spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Translates position to the scenario's index. For example, position 0 yields the
				// first scenario's getIndex, which need not be 0.
				AddScenarioExecuteScenarioEnabled.this.selected = asaPack.getAllScenarios().get(position).getIndex();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        // Makes the first scenario the default choice, so `selected` is set without the user
        // touching the spinner.
        spinner.setSelection(0);

    	final SwitchCompat switchEnabled = view.findViewById(R.id.Switch1);
		// The label only changes on a toggle, so the text shown before the first toggle comes from
		// the layout.
		switchEnabled.setOnCheckedChangeListener((compoundButton, b) -> switchEnabled.setText(AddScenarioExecuteScenarioEnabled.this.getString(b ? R.string.enabled : R.string.disabled)));

		Button buttonNext = view.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(view1 -> {
            // Reports the switch state as it is at click time; a null callback makes Next do
            // nothing.
            if(interfaceExecuteScenarioEnabled!=null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switchEnabled.isChecked());
        });

		return view;
	}
	
	public void setAsaPack(AsaPack asaPack) {
		this.asaPack = asaPack;
	}
	
	public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
    	this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }
}
