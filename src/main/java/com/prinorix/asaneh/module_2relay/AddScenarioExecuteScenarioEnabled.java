/*
 * Lists scenario names from app2Relay.ScenarioO in a spinner and offers a switch for enabled or
 * disabled. The spinner records the chosen scenario's own index rather than its position in the
 * list. The Next button reports that index together with the switch state. setApp2Relay must be
 * called before the view is created, because onCreateView reads app2Relay at once.
 */
package com.prinorix.asaneh.module_2relay;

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

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int select, boolean enable);
    }

    private App2Relay app2Relay;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
    /**
     * Holds -1 until the spinner reports a selection, and Next sends whatever value it holds at
     * that moment.
     */
    private int selected = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = view.findViewById(R.id.Spinner1);
        ArrayList<String> items = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : app2Relay.ScenarioO.getScenarios())
            items.add(scenario.getName());

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                // Converts the spinner position back to a scenario index, which relies on
                // getScenarios() keeping the order used to build the items. For example, position
                // 0 maps to the first scenario's getIndex(), whatever number that is.
                selected = app2Relay.ScenarioO.getScenarios().get(index).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Requests position 0 so the first scenario is the default choice without the user
        // touching the spinner.
        spinner.setSelection(0);
        SwitchCompat switchCompat = view.findViewById(R.id.Switch1);
        // The listener only changes the switch text; Next reads isChecked() directly, so the text
        // from the layout stays shown until the first toggle.
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> switchCompat.setText(getString(b ? R.string.enabled : R.string.disabled)));
        Button nextButton = view.findViewById(R.id.ButtonNext);
        nextButton.setOnClickListener(view1 -> {
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switchCompat.isChecked());
        });

        return view;
    }

    /**
     * Must be called before onCreateView runs, or the scenario lookup there has no object to read.
     */
    public void setApp2Relay(App2Relay app2Relay) {
        this.app2Relay = app2Relay;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }
}
