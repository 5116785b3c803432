/*
 * Lets the user choose one of the device's scenarios from a spinner and set a switch, then reports
 * that scenario's own index with the on/off flag. Scenario names are read from npc21 while the
 * view is built, so setNPC21 must be called before the fragment is shown. The listener set through
 * setInterfaceExecuteScenarioEnabled receives the result when the button is pressed.
 */
package com.prinorix.asaneh.module_npc21;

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

    private NPC21 npc21;
    /**
     * Stays -1 until the spinner reports a selection; with no scenarios it remains -1 and is
     * passed on as is.
     */
    private int selected =-1;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled,container,false);

        Spinner spinner = view.findViewById(R.id.Spinner1);



        List<String> lstscenario =new ArrayList<>();
        // Names are added in the order getScenarios returns them, which lets a spinner position be
        // mapped back to a scenario below.
        for(ScenarioObject.Scenario scenario:npc21.ScenarioO.getScenarios())
        {
            lstscenario.add(scenario.getName());
        }



        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, lstscenario);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the scenario's index rather than the position, so the value sent is
                // whatever getIndex holds, not the row number.
                selected=npc21.ScenarioO.getScenarios().get(position).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Requests the first row so a scenario is chosen without user action once the spinner
        // reports it.
        spinner.setSelection(0);

        SwitchCompat switchCompat = view.findViewById(R.id.Switch1);
        // Only changes the switch label; the checked state itself is read when the button is
        // pressed.
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> switchCompat.setText(b? getString(R.string.enabled) : getString(R.string.disabled)));

        Button button = view.findViewById(R.id.ButtonNext);
        button.setOnClickListener(view1 -> {
            if(interfaceExecuteScenarioEnabled!=null)
                interfaceExecuteScenarioEnabled.onSelect(selected,switchCompat.isChecked());
        });

        return view;
    }

    public void setNPC21(NPC21 npc21)
    {
        this.npc21 = npc21;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled)
    {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled
    {
        void onSelect(int scenario,boolean enabled);
    }
}
