/*
 * Lets the user choose one scenario from a spinner and an enabled or disabled setting. When Next
 * is pressed, it hands the scenario's own index and the switch value to a listener. Spinner rows
 * come from nsp51.ScenarioO.getScenarios(), so setNSP1 must be called before the view is created.
 */
package com.prinorix.asaneh.module_nsp51;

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

    private NSP51 nsp51;
    /**
     * Holds the chosen scenario's getIndex() value, not its spinner position. It stays -1 until
     * the spinner reports a selection, so pressing Next before that, or with no scenarios, sends
     * -1.
     */
    private int selected = -1;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);
        Spinner spinner = view.findViewById(R.id.Spinner1);
        ArrayList<String> scenarios = new ArrayList<>();
        for (ScenarioObject.Scenario scenario: nsp51.ScenarioO.getScenarios())
            scenarios.add(scenario.getName());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, scenarios);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Looks the position up in the same getScenarios() list the names came from, so
                // both must keep the same order.
                selected = nsp51.ScenarioO.getScenarios().get(position).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setSelection(0);
        SwitchCompat sw = view.findViewById(R.id.Switch1);
        // The text changes only when the switch state changes, so the switch shows its layout text
        // until the first toggle.
        sw.setOnCheckedChangeListener((buttonView, isChecked) -> sw.setText(getString(isChecked ? R.string.enabled:R.string.disabled)));
        Button btn = view.findViewById(R.id.ButtonNext);
        btn.setOnClickListener(v -> {
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, sw.isChecked());
        });
        return view;
    }

    public void setNSP1(final NSP51 nsp51){
        this.nsp51 = nsp51;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled){
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled{
        void onSelect(int index, boolean enabled);
    }
}
