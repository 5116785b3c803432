/*
 * Lets the user pick a scenario from a spinner and set an enabled flag with a switch, then passes
 * the scenario's index and the flag to the listener when Next is pressed. The spinner shows names
 * from appNPR11.ScenarioO. A chosen position is turned back into that scenario's index, so
 * setAppNPR11 must be called before the view is created.
 */
package com.prinorix.asaneh.module_npr11;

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
     * Holds the scenario index, not the spinner position, and stays -1 until the spinner reports a
     * selection. If no scenarios exist, Next then sends -1.
     */
    private int selected = -1;
    private AppNPR11 appNPR11;

    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = view.findViewById(R.id.Spinner1);

        ArrayList<String> list = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : appNPR11.ScenarioO.getScenarios())
            list.add(scenario.getName());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_item,
                list
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The spinner position matches the position in getScenarios only because the name
                // list was built from it in the same order; the index returned may differ from the
                // position.
                selected = appNPR11.ScenarioO.getScenarios().get(position).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // Makes the first scenario the default choice, so selected is filled without the user
        // touching the spinner.
        spinner.setSelection(0);

        SwitchCompat switch1 = view.findViewById(R.id.Switch1);
        // The label changes only when the switch is toggled; until then the layout's own text is
        // shown.
        switch1.setOnCheckedChangeListener((compoundButton, b) -> switch1.setText(getString(b ? R.string.enabled : R.string.disabled)));

        Button buttonNext = view.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(v -> {
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switch1.isChecked());
        });

        return view;
    }

    public void setAppNPR11(AppNPR11 appNPR11) {
        this.appNPR11 = appNPR11;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int scenario, boolean enabled);
    }

}
