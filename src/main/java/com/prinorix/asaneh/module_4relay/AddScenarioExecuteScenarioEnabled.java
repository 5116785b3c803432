/*
 * Lets the user pick an existing scenario from a spinner and an enabled or disabled flag, then
 * reports the scenario's own index with that flag. setApp4Relay must be called before the view is
 * created, because onCreateView reads the scenario list from it. The spinner listener stores the
 * chosen scenario's index in selected. The Next button sends that index together with the switch
 * state.
 */
package com.prinorix.asaneh.module_4relay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class AddScenarioExecuteScenarioEnabled extends Fragment
{
    private App4Relay app4Relay;
    /**
     * Holds -1 until the spinner reports a selection, and stays at that value if nothing is ever
     * selected, for example when the list is empty.
     */
    private int selected = -1;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);

        Spinner spinner = (Spinner) view.findViewById(R.id.Spinner1);
        ArrayList<String> names = new ArrayList<>();
        // Names are added in the same order as getScenarios, so spinner position i refers to
        // scenario i of that list.
        for (ScenarioObject.Scenario scenario : app4Relay.ScenarioO.getScenarios()) names.add(scenario.getName());

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id)
            {
                // Stores the scenario's getIndex value, not the spinner position. If the first
                // listed scenario returns 5, choosing position 0 sets selected to 5.
                selected = app4Relay.ScenarioO.getScenarios().get(index).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        // Selecting the first item up front fills selected even if the user never touches the
        // spinner.
        spinner.setSelection(0);

        SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.Switch1);
        // The label changes only when the switch is toggled; before that, the text set in the
        // layout is shown.
        switchCompat.setOnCheckedChangeListener((CompoundButton switch1, boolean b) ->
        {
            switchCompat.setText(getString(b ? R.string.enabled : R.string.disabled));
        });

        ((Button) view.findViewById(R.id.ButtonNext)).setOnClickListener(nextButton ->
        {
            // The switch state is read when the button is clicked, not stored separately.
            if (interfaceExecuteScenarioEnabled != null) interfaceExecuteScenarioEnabled.onSelect(selected, switchCompat.isChecked());
        });

        return view;
    }

    public void setApp4Relay(App4Relay app4Relay)
    {
        this.app4Relay = app4Relay;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled)
    {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled
    {
        void onSelect(int index, boolean enabled);
    }
}
