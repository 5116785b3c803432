/*
 * Lets the user pick one stored scenario from a spinner and set an enabled or disabled switch,
 * then reports the scenario's own index and the switch state when Next is pressed. setAppNSS31
 * must be called before the view is created, because onCreateView reads appNSS31.ScenarioO at once
 * to fill the spinner. The spinner's selection listener turns the list position into the
 * scenario's stored index and keeps it in the selected field for the Next button to read.
 */
package com.prinorix.asaneh.module_nss31;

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

    private AppNSS31 appNSS31;

    /**
     * Holds -1 until the spinner reports a selection, so Next pressed before that reports -1.
     */
    private int selected = -1;

    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = view.findViewById(R.id.Spinner1);

        ArrayList<String> scenarios = new ArrayList<>();

        // Names are added in list order, so spinner position i matches getScenarios().get(i).
        for (ScenarioObject.Scenario scenario : appNSS31.ScenarioO.getScenarios())
            scenarios.add(scenario.getName());

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, scenarios);

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Turns the position into the scenario's own index; this relies on the scenario
                // list keeping the order it had when the adapter was filled.
                selected = appNSS31.ScenarioO.getScenarios().get(position).getIndex();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Selecting the first entry lets the listener fill selected without the user opening the
        // spinner.
        spinner.setSelection(0);

        SwitchCompat switchCompat = view.findViewById(R.id.Switch1);
        // The label follows the switch only after it changes; the text shown first comes from the
        // layout.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> switchCompat.setText(getString(isChecked ? R.string.enabled : R.string.disabled)));

        Button buttonNext = view.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(view1 -> {

            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, switchCompat.isChecked());

        });

        return view;

    }

    /**
     * Required before the view is created.
     */
    public void setAppNSS31(AppNSS31 appNSS31){

        this.appNSS31 = appNSS31;

    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled){

        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;

    }

    public interface InterfaceExecuteScenarioEnabled{

        void onSelect(int scenario, boolean enable);

    }

}
