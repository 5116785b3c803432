/*
 * Lets the user pick a scenario from a spinner and set an enabled or disabled switch. Next sends
 * the scenario's index and the switch state to the listener. The spinner entries come from
 * nss12.getAllScenarios() in list order. selected holds the chosen scenario's getIndex(), not its
 * spinner position. setNSS12 must be called before the view is created.
 */
package com.prinorix.asaneh.module_nss12;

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

    private NSS12 nss12;

    /**
     * This stays -1 until the spinner reports a selection. With no scenarios it stays -1, and that
     * is the value Next sends.
     */
    private int selected = -1;

    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view      = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_scenario_enabled, container, false);

        Spinner spin1  = (Spinner)view.findViewById(R.id.Spinner1);
        ArrayList<String> scenarios = new ArrayList<>();
        for (NSS12.Scenario s: nss12.getAllScenarios())
            scenarios.add(s.getName());

        ArrayAdapter<String> scenariosAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, scenarios);
        scenariosAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin1.setAdapter(scenariosAdapter);
        spin1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is looked up in a fresh getAllScenarios() call, so it matches the
                // name shown only while the list keeps the order it had when the spinner was
                // filled. For example, position 0 gives the first scenario's getIndex().
                selected = nss12.getAllScenarios().get(i).getIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Selects the first entry, and selected is updated once the spinner reports that choice to
        // the listener above.
        spin1.setSelection(0);


        SwitchCompat sw = (SwitchCompat)view.findViewById(R.id.Switch1);
        // The label changes only when the switch is toggled, so the text it shows at first comes
        // from the layout.
        sw.setOnCheckedChangeListener((compoundButton, b) -> {
            sw.setText((b) ? getString(R.string.enabled) : getString(R.string.disabled));
        });


        Button b = (Button)view.findViewById(R.id.ButtonNext);
        b.setOnClickListener(view15 -> {
            // The switch is read when Next is tapped, so its current state is sent rather than a
            // cached value.
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(selected, sw.isChecked());
        });

        return view;

    }

    public void setNSS12(NSS12 nss12) {
        this.nss12 = nss12;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled x)
    {
        interfaceExecuteScenarioEnabled = x;
    }

    public interface InterfaceExecuteScenarioEnabled {

        void onSelect(int scenarioIndex, boolean b);

    }

}
