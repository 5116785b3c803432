/*
 * Lets the user pick a scenario from a spinner and set whether it should be enabled, then passes
 * the scenario's index and the switch state to the listener. Spinner entries are the names from
 * appNMR32.ScenarioO.getScenarios(), so setAppNMR32 must be called before the view is created. The
 * value sent is the scenario's getIndex(), not the spinner position.
 */
package com.prinorix.asaneh.module_nmr32;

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
    /**
     * Stays at -1 until the spinner reports a selection, so pressing the button before that sends
     * -1.
     */
    private int selected = -1;
    private AppNMR32 appNMR32;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = rootView.findViewById(R.id.Spinner1);
        ArrayList<String> names = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : appNMR32.ScenarioO.getScenarios())
            names.add(scenario.getName());
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is looked up in a fresh getScenarios() list, which relies
                // on that list having the same order as when the names were built.
                selected = appNMR32.ScenarioO.getScenarios().get(position).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {

            }
        });
        // Starts on the first scenario; selected is set only when the spinner reports it through
        // the listener above.
        spinner.setSelection(0);

        SwitchCompat enabled = rootView.findViewById(R.id.Switch1);
        // The label changes only when the switch changes, so the initial text comes from the
        // layout.
        enabled.setOnCheckedChangeListener((button, isChecked) -> enabled.setText(getString(isChecked ? R.string.enabled : R.string.disabled)));

        Button select = rootView.findViewById(R.id.ButtonNext);
        // The switch state is read when the button is pressed, not stored in a field.
        select.setOnClickListener(v -> {
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, enabled.isChecked());
        });

        return rootView;
    }

    public void setAppNMR32(AppNMR32 app) {
        appNMR32 = app;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled InterfaceExecuteScenario) {
        this.interfaceExecuteScenarioEnabled = InterfaceExecuteScenario;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int index, boolean enabled);
    }
}
