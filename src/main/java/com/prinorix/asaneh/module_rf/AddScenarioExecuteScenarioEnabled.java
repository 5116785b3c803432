/*
 * Lets the user pick one scenario from a spinner and choose whether it should be enabled or
 * disabled, then reports the scenario's index and the switch state to the listener on Next.
 * Spinner positions follow the order of appRF.ScenarioO.getScenarios(), and a selected position is
 * turned into that scenario's getIndex() value. appRF must be set before the view is created.
 */
package com.prinorix.asaneh.module_rf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;
import java.util.List;

public class AddScenarioExecuteScenarioEnabled extends Fragment {

    /**
     * Index of the chosen scenario, -1 until the spinner reports a selection; with no scenarios it
     * stays -1, and that is what Next sends.
     */
    private int selected = -1;

    private AppRF appRF;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View V = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner S = V.findViewById(R.id.Spinner1);
        List<String> categories = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : appRF.ScenarioO.getScenarios()) categories.add(scenario.getName());
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        S.setAdapter(dataAdapter);
        S.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the list again instead of the names built above, so it relies on
                // getScenarios() keeping the same order between the two calls; for example
                // position 2 gives the index of the third scenario.
                selected = appRF.ScenarioO.getScenarios().get(position).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        S.setSelection(0);

        SwitchCompat SC1 = V.findViewById(R.id.Switch1);
        // Only the label changes here; the checked state itself is read when Next is tapped, and
        // the label before the first toggle comes from the layout.
        SC1.setOnCheckedChangeListener((buttonView, isChecked) -> SC1.setText(getString(isChecked ? R.string.enabled : R.string.disabled)));

        (V.findViewById(R.id.ButtonNext)).setOnClickListener(view -> {
            if (interfaceExecuteScenarioEnabled != null) interfaceExecuteScenarioEnabled.onSelect(selected, SC1.isChecked());
        });

        return V;
    }

    public void setAppRF(AppRF appRF) {
        this.appRF = appRF;
    }

    //----------------------------------------------------------------------------------------------
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }
    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int scenario, boolean enabled);
    }
    //----------------------------------------------------------------------------------------------
}
