/*
 * Lets the user choose a scenario from a spinner and an on/off flag from a switch, then reports
 * the scenario's index and the flag to a listener. setNSRF1 must be called before the view is
 * created, because onCreateView reads nsrf1.ScenarioO to fill the spinner. Spinner positions
 * follow the order of getScenarios(), and the selection handler maps a position back to that
 * scenario's own getIndex() value rather than to the position.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class AddScenarioExecuteScenarioEnabled extends Fragment {

    private NSRF1 nsrf1;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
    /**
     * Scenario index reported on Next; it stays -1 until the spinner reports a selection, as with
     * an empty scenario list.
     */
    private int selected = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner Spinner1 = view.findViewById(R.id.Spinner1);
        ArrayList<String> items = new ArrayList<>();
        // Names are added in getScenarios() order, so spinner position pos matches get(pos) in the
        // handler below.
        for (ScenarioObject.Scenario scenario : nsrf1.ScenarioO.getScenarios()) {
            items.add(scenario.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner1.setAdapter(adapter);
        Spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Stores the scenario's getIndex(), so the value sent on Next can differ from its
                // position in the list.
                selected = nsrf1.ScenarioO.getScenarios().get(pos).getIndex();
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Selects the first scenario by default so that selected is set without any user action.
        Spinner1.setSelection(0);

        SwitchCompat Switch1 = view.findViewById(R.id.Switch1);
        // The label changes only when the switch changes; until then the text comes from the
        // layout.
        Switch1.setOnCheckedChangeListener((buttonView, isChecked) -> Switch1.setText(getString(isChecked ? R.string.enabled : R.string.disabled)));

        Button ButtonNext = view.findViewById(R.id.ButtonNext);
        ButtonNext.setOnClickListener(v -> {
            if (interfaceExecuteScenarioEnabled != null) {
                // Sends -1 as the index if no scenario has been selected.
                interfaceExecuteScenarioEnabled.onSelect(selected, Switch1.isChecked());
            }
        });

        return view;
    }

    public void setNSRF1(NSRF1 nsrf1) {
        this.nsrf1 = nsrf1;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int scenarioIndex, boolean value);
    }
}
