/*
 * Lets the user pick an existing scenario from a spinner and choose enabled or disabled with a
 * switch. Next reports the chosen scenario's own index from getIndex, not its spinner position,
 * together with the switch state. The spinner names and the index lookup both come from
 * appNMR41.ScenarioO.getScenarios(), so setAppNMR41 must be called before the view is created.
 */
package com.prinorix.asaneh.module_nmr41;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class AddScenarioExecuteScenarioEnabled extends Fragment {
    private AppNMR41 appNMR41;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
    /**
     * Stays -1 until the spinner reports a selection; with no scenarios it remains -1 and is
     * passed as-is on Next.
     */
    private int selected = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = view.findViewById(R.id.Spinner1);
        ArrayList<String> scenariosList = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : appNMR41.ScenarioO.getScenarios())
            scenariosList.add(scenario.getName());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, scenariosList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // The position indexes the same getScenarios() list used to build the names, which
                // relies on that list keeping its order.
                selected = appNMR41.ScenarioO.getScenarios().get(position).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Asks for the first entry, so a scenario is chosen by default once the spinner reports
        // the selection.
        spinner.setSelection(0);

        final SwitchCompat switchButton = view.findViewById(R.id.Switch1);
        // The label changes only when the switch is toggled, so the initial text comes from the
        // layout.
        switchButton.setOnCheckedChangeListener((compoundButton, isChecked) -> switchButton.setText(getString(isChecked ? R.string.enabled : R.string.disabled)));

        Button next_btn = view.findViewById(R.id.ButtonNext);
        // The switch state is read at tap time, not cached.
        next_btn.setOnClickListener(view1 -> {
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switchButton.isChecked());
        });

        return view;
    }

    public void setAppNMR41(AppNMR41 asanehApp) {
        this.appNMR41 = asanehApp;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int index, boolean enabled);
    }
}
