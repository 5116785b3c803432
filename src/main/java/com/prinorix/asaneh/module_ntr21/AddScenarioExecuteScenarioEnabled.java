/*
 * Lets the user pick a scenario from appNTR21.ScenarioO in a spinner and set a switch, then
 * reports the scenario's own index and the switch state when Next is tapped. setAppNTR21 must be
 * called before the view is created, because the spinner is filled in onCreateView. The index
 * reported comes from Scenario.getIndex, not from the spinner position.
 */
package com.prinorix.asaneh.module_ntr21;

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
import java.util.List;

public class AddScenarioExecuteScenarioEnabled extends Fragment {
    private AppNTR21 appNTR21;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
    /**
     * Stays -1 until the spinner reports a selection, and -1 is what Next passes on if nothing was
     * ever selected.
     */
    private int selected = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinnerScenario = view.findViewById(R.id.Spinner1);
        List<String> spinnerList = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : appNTR21.ScenarioO.getScenarios())
            spinnerList.add(scenario.getName());

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, spinnerList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerScenario.setAdapter(dataAdapter);
        spinnerScenario.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The spinner position is used to look up getScenarios() again, which matches only
                // while that list keeps the order it had when the spinner was filled.
                final ScenarioObject.Scenario scenario = appNTR21.ScenarioO.getScenarios().get(pos);
                selected = scenario.getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinnerScenario.setSelection(0);

        final SwitchCompat switchCompat = view.findViewById(R.id.Switch1);
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Keeps the switch label in line with its state. The text shown before the first
            // change comes from the layout.
            switchCompat.setText(getString(isChecked ? R.string.enabled : R.string.disabled));
        });

        final Button buttonNext = view.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(v -> {
            // Reads the switch at the moment of the click, not a saved value.
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switchCompat.isChecked());
        });

        return view;
    }

    public void setAppNTR21(AppNTR21 appNTR21) {
        this.appNTR21 = appNTR21;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int index, boolean isEnabled);
    }
}
