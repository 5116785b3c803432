/*
 * Lets the user pick one stored scenario from a spinner and set an on/off switch, then reports the
 * picked scenario's own index and the switch state through a callback. The spinner is filled with
 * names from nssf1.ScenarioO.getScenarios(), so spinner position i matches the i-th scenario in
 * that list. setApp must be called before the view is created, because onCreateView reads the
 * scenario list from nssf1 at once.
 */
package com.prinorix.asaneh.module_nssf1;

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

    private NSSF1 nssf1;
    private AddScenarioExecuteScenarioEnabled.InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    /**
     * Stays -1 until the spinner reports a selection, and the button sends -1 if no selection
     * event has arrived.
     */
    private int selected = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = rootView.findViewById(R.id.Spinner1);

        ArrayList<String> spinnerArray = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : nssf1.ScenarioO.getScenarios()) {
            spinnerArray.add(scenario.getName());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Stores the scenario's getIndex() rather than the spinner position i, because the
                // two need not be equal.
                selected = nssf1.ScenarioO.getScenarios().get(i).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setSelection(0);

        SwitchCompat switchCompat = rootView.findViewById(R.id.Switch1);
        // Only the label changes here; the button reads the checked state from the switch when it
        // is pressed.
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> switchCompat.setText(getString(b ? R.string.enabled : R.string.disabled)));

        Button button = rootView.findViewById(R.id.ButtonNext);
        button.setOnClickListener(view -> {
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switchCompat.isChecked());
        });
        return rootView;
    }

    public void setApp(NSSF1 nssf1) {
        this.nssf1 = nssf1;
    }

    public void setInterfaceExecuteScenarioEnabled(AddScenarioExecuteScenarioEnabled.InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int index, boolean enabled);
    }
}
