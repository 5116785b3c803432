/*
 * Lets the user pick one of the device's scenarios and an enabled or disabled flag, then passes
 * the scenario's own index and the flag to the InterfaceExecuteScenarioEnabled listener when Next
 * is tapped. The spinner lists scenario names from npsx.ScenarioO in list order, and its selection
 * callback maps a position back to that scenario's index. setNPSX must come before onCreateView.
 */
package com.prinorix.asaneh.module_npsx;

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
    private NPSX npsx;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
    /**
     * Holds the scenario's getIndex value, not the spinner position; it stays -1 until the spinner
     * reports a selection, as when the list is empty.
     */
    private int selected = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = view.findViewById(R.id.Spinner1);
        ArrayList<String> strings = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : npsx.ScenarioO.getScenarios()) {
            strings.add(scenario.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, strings);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Looks the scenario up again by position, which matches the shown name only while
                // getScenarios keeps the same order.
                selected = npsx.ScenarioO.getScenarios().get(position).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner.setSelection(0);

        SwitchCompat switchCompat = view.findViewById(R.id.Switch1);
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The label changes only on a toggle, so before the first one it shows whatever the
            // layout sets.
            switchCompat.setText(getString(isChecked ? R.string.enabled : R.string.disabled));
        });

        Button button = view.findViewById(R.id.ButtonNext);
        button.setOnClickListener(v -> {
            if (interfaceExecuteScenarioEnabled != null) {
                // Both values are read at tap time.
                interfaceExecuteScenarioEnabled.onSelect(selected, switchCompat.isChecked());
            }
        });

        return view;
    }

    public void setNPSX(NPSX npsx) {
        this.npsx = npsx;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int index, boolean action);
    }
}
