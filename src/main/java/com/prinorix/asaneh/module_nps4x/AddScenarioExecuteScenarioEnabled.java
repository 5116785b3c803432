/*
 * Lets the user pick one scenario from a spinner and set whether it should be enabled. When
 * ButtonNext is pressed, it returns the scenario's index and the switch state through
 * InterfaceExecuteScenarioEnabled. Names are listed in the order nps4x.ScenarioO.getScenarios()
 * returns them, and a spinner position is mapped back to the index stored in that same list.
 * setApp must therefore be called before the view is created.
 */
package com.prinorix.asaneh.module_nps4x;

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

    private NPS4X nps4x;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
    /**
     * Holds the scenario's own index, not its spinner position. It is -1 until the spinner reports
     * a selection, so -1 reaches the receiver if Next is pressed before any selection is reported.
     */
    private int selected = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner Spinner1 = view.findViewById(R.id.Spinner1);

        ArrayList<String> scenarioNames = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : nps4x.ScenarioO.getScenarios())
            scenarioNames.add(scenario.getName());

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, scenarioNames);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner1.setAdapter(arrayAdapter);

        Spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // The position is looked up in a fresh getScenarios() result, which relies on that
                // list keeping the order used to build the names.
                selected = nps4x.ScenarioO.getScenarios().get(position).getIndex();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        Spinner1.setSelection(0);

        SwitchCompat Switch1 = view.findViewById(R.id.Switch1);
        // Only changes relabel the switch, so until the first toggle its text is whatever the
        // layout sets.
        Switch1.setOnCheckedChangeListener((compoundButton, b) -> {
            Switch1.setText(getString(b ? R.string.enabled : R.string.disabled));
        });

        Button ButtonNext = view.findViewById(R.id.ButtonNext);
        ButtonNext.setOnClickListener(v -> {
            if (interfaceExecuteScenarioEnabled != null) interfaceExecuteScenarioEnabled.onSelect(selected, Switch1.isChecked());
        });

        return view;
    }

    public void setApp(NPS4X nps4x) {
        this.nps4x = nps4x;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int scenarioIndex, boolean enable);
    }
}
