/*
 * Lets the user pick a scenario from a spinner and an enabled or disabled state from a switch, for
 * a scenario action. Spinner positions are turned back into the scenario's getIndex() value. The
 * button reports that index and the switch state to the listener set through
 * setInterfaceExecuteScenarioEnabled. setNMR22 must be called before the view is created, because
 * onCreateView reads NMR22.ScenarioO.
 */
package com.prinorix.asaneh.module_nmr22;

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
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
    /**
     * Stays -1 until the spinner's onItemSelected first runs.
     */
    private int selected = -1;
    private NMR22 NMR22;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = view.findViewById(R.id.Spinner1);
        final ArrayList<String> scenarioNames = new ArrayList<>();
        // Names are added in getScenarios() order, so spinner position i matches the scenario at
        // index i of that list.
        for (ScenarioObject.Scenario scenario : NMR22.ScenarioO.getScenarios())
            scenarioNames.add(scenario.getName());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(AddScenarioExecuteScenarioEnabled.this.getActivity(),
                android.R.layout.simple_spinner_item, scenarioNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The list is looked up again by position, which depends on getScenarios() keeping
                // the same order as when the names were built.
                selected = NMR22.ScenarioO.getScenarios().get(i).getIndex();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinner.setSelection(0);

        SwitchCompat switchCompat = view.findViewById(R.id.Switch1);
        // The lambda's selected parameter is the switch's checked state and shadows the field, and
        // it only changes the label. The label's first text comes from the layout, until the
        // switch is first toggled.
        switchCompat.setOnCheckedChangeListener((compoundButton, selected) -> switchCompat.setText(getString(selected ? R.string.enabled : R.string.disabled)));

        Button button = view.findViewById(R.id.ButtonNext);
        button.setOnClickListener(view1 -> {
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switchCompat.isChecked());
        });

        return view;
    }

    public void setNMR22(NMR22 NMR22) {
        this.NMR22 = NMR22;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        /**
         * scenarioIndex is the scenario index from getIndex(), or -1.
         */
        void onSelect(int scenarioIndex, boolean enabled);
    }
}
