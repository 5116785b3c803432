/*
 * Lets the user pick one scenario from a spinner and an enabled or disabled state from a switch.
 * Both are reported through InterfaceExecuteScenarioEnabled when Next is tapped. setApp4Gang must
 * be called before the view is created, because the spinner is filled from
 * app4Gang.ScenarioO.getScenarios(). The reported value is the scenario's getIndex(), not its
 * spinner position.
 */
package com.prinorix.asaneh.module_4gang;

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
        void onSelect(int scenarioIndex, boolean enabled);
    }

    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
    private App4Gang app4Gang;
    /**
     * Index of the chosen scenario. It stays -1 until a spinner item is selected, for instance
     * when there are no scenarios, and Next then reports -1.
     */
    private int selected=-1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner=rootView.findViewById(R.id.Spinner1);

        ArrayList<String> list=new ArrayList<>();

        for (ScenarioObject.Scenario scenario: app4Gang.ScenarioO.getScenarios())
            list.add(scenario.getName());

        ArrayAdapter<String> adapter=new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item,list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View viewL, int position, long id) {
                // Maps the spinner position back to the scenario in the same list order the names
                // were read in, then stores that scenario's index.
                selected=app4Gang.ScenarioO.getScenarios().get(position).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        // Starts the spinner on the first scenario.
        spinner.setSelection(0);

        SwitchCompat swEnabled=rootView.findViewById(R.id.Switch1);
        // Only the switch label follows the switch state. The checked value itself is read when
        // Next is tapped.
        swEnabled.setOnCheckedChangeListener((b, checked)-> swEnabled.setText(getString(checked? R.string.enabled : R.string.disabled)));

        Button buttonNext=rootView.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener((view)->{
            if (interfaceExecuteScenarioEnabled!=null)
                interfaceExecuteScenarioEnabled.onSelect(selected,swEnabled.isChecked());
        });

        return rootView;
    }

    public void setApp4Gang(App4Gang app4Gang) {
        this.app4Gang = app4Gang;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }
}
