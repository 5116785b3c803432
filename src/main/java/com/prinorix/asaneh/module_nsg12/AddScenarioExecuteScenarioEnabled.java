/*
 * Lets the user pick an existing scenario of the device from a spinner and choose whether it
 * should be enabled or disabled, then reports that choice through a callback. The spinner is
 * filled from `nsg12.ScenarioO.getScenarios()` in `onCreateView`, so `setNSG12` must be called
 * before the view is created. The selection listener keeps the chosen scenario's index in
 * `selected`. The Next button passes that index and the switch state to the registered listener.
 */
package com.prinorix.asaneh.module_nsg12;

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
    private NSG12 nsg12;
    /**
     * Holds the scenario's own index from `getIndex()`, not the spinner position, and stays -1
     * until a selection arrives, so with no scenarios a Next click reports -1.
     */
    private int selected = -1;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);
        Spinner spinner = view.findViewById(R.id.Spinner1);
        ArrayList<String> scenarios = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : nsg12.ScenarioO.getScenarios())
            scenarios.add(scenario.getName());
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, scenarios);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is mapped back into `getScenarios()` at selection time,
                // which only matches if that list still has the order used to build the names
                // above.
                selected = nsg12.ScenarioO.getScenarios().get(position).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Making position 0 the starting choice means the first scenario is chosen unless the user
        // picks another.
        spinner.setSelection(0);
        SwitchCompat switchCompat = view.findViewById(R.id.Switch1);
        // The label changes only when the switch is toggled, so before that the switch shows its
        // layout's text.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> switchCompat.setText(getString(isChecked ? R.string.enabled : R.string.disabled)));
        Button buttonAdd = view.findViewById(R.id.ButtonNext);
        buttonAdd.setOnClickListener(v -> {
            // Without a listener set, the button does nothing.
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switchCompat.isChecked());
        });
        return view;
    }

    public void setNSG12(NSG12 nsg12) {
        this.nsg12 = nsg12;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int index, boolean enabled);
    }
}
