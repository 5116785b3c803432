/*
 * Shows a spinner of the scenarios held by `nhl11.ScenarioO` and an on/off switch, and on Next
 * passes the chosen scenario's index and the switch state to the registered
 * `InterfaceExecuteScenarioEnabled`. `setNHL11` must be called before the view is created, because
 * `onCreateView` reads the scenario list straight away. The spinner's names and the index lookup
 * in the selection listener both read `getScenarios()` in the same order, so a spinner position
 * maps to the scenario at that position.
 */
package com.prinorix.asaneh.module_nhl11;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class AddScenarioExecuteScenarioEnabled extends Fragment {


    private NHL11 nhl11;
    /**
     * Index of the chosen scenario, not its spinner position. It stays -1 until the spinner
     * reports a selection, so an empty scenario list makes Next report -1.
     */
    private int selected = -1;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = view.findViewById(R.id.Spinner1);
        ArrayList<String> arrayList = new ArrayList<>();
        for (ScenarioObject.Scenario scenario1 : nhl11.ScenarioO.getScenarios()) {
            arrayList.add(scenario1.getName());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Converts the spinner position to the scenario's own index. For example, position
                // 2 gives the third scenario's `getIndex()`, which may be any number.
                selected = nhl11.ScenarioO.getScenarios().get(position).getIndex();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Requests the first entry so that, when scenarios exist, `selected` is filled without the
        // user touching the spinner.
        spinner.setSelection(0);

        SwitchCompat switchCompat = view.findViewById(R.id.Switch1);
        // Only changes of state rewrite the label, so until the first toggle the switch shows
        // whatever text the layout gave it.
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> {
            switchCompat.setText(getString(b ? R.string.enabled : R.string.disabled));
        });

        Button buttonNext = view.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(view1 -> {
            // With no listener set, Next does nothing.
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switchCompat.isChecked());
        });

        return view;
    }

    public void setNHL11(NHL11 nhl11) {
        this.nhl11 = nhl11;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int scenarioIndex, boolean enabled);
    }
}
