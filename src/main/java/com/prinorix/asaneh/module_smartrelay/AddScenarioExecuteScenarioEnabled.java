/*
 * Lets the user pick a scenario from a spinner and set an enabled switch, then Next reports the
 * scenario's index and the switch state through a callback. The stored value is the scenario's own
 * getIndex, not its spinner position. setSmartRelay must be called before the view is created.
 */
package com.prinorix.asaneh.module_smartrelay;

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

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int index, boolean enabled);
    }

    private SmartRelay SmartRelay;
    /**
     * Stays -1 until the spinner first reports a selection.
     */
    private int selected = -1;

    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = view.findViewById(R.id.Spinner1);

        List<String> list = new ArrayList<>();
        // Names are added in getScenarios order, so a spinner position maps back to the same entry
        // in that list.
        for (ScenarioObject.Scenario scenario : SmartRelay.ScenarioO.getScenarios())
            list.add(scenario.getName());
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Converts a position into the scenario's index. For example, position 0 stores
                // whatever getIndex returns for the first scenario.
                selected = SmartRelay.ScenarioO.getScenarios().get(position).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Asks the spinner to select the first entry so that selected gets filled without user
        // action.
        spinner.setSelection(0);

        SwitchCompat switchCompat = view.findViewById(R.id.Switch1);
        // The label follows the checked state only when the switch is toggled; before that it
        // shows the layout's text.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> switchCompat.setText(getString(isChecked ? R.string.enabled : R.string.disabled)));

        Button nextButton = view.findViewById(R.id.ButtonNext);
        // The switch is read at click time, so the latest toggle is what gets sent.
        nextButton.setOnClickListener(v -> {
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switchCompat.isChecked());
        });
        return view;
    }


    public void setSmartRelay(SmartRelay SmartRelay) {
        this.SmartRelay = SmartRelay;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }
}
