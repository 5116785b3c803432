/*
 * Lets the user pick one of the device's scenarios from a spinner and set an enabled or disabled
 * value, then reports the chosen scenario's index and the switch state to a listener. The
 * spinner's names are copied from powerProtection.ScenarioO in list order. A selection at position
 * i is mapped back through the same list to that scenario's own index. setPowerProtection must be
 * called before the view is created, because onCreateView reads it at once.
 */
package com.prinorix.asaneh.module_powerprotection;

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
    private PowerProtection powerProtection;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;
    /**
     * Holds the chosen scenario's own index, not its spinner position; it stays -1 while no item
     * has been selected, for example when the list is empty.
     */
    private int selected = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);
        final Spinner spinner = (Spinner) view.findViewById(R.id.Spinner1);
        final ArrayList<String> arrayList = new ArrayList<>();
        for(final ScenarioObject.Scenario scenario:powerProtection.ScenarioO.getScenarios()){
            arrayList.add(scenario.getName());
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, arrayList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Relies on the scenario list still having the order it had when the names were
                // copied above.
                selected = powerProtection.ScenarioO.getScenarios().get(i).getIndex();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Starts the spinner on the first scenario as the default choice.
        spinner.setSelection(0);
        final SwitchCompat switchC = (SwitchCompat) view.findViewById(R.id.Switch1);
        // The switch label follows its checked state; only the checked state itself is sent on
        // Next.
        switchC.setOnCheckedChangeListener((compoundButton, b) -> switchC.setText(getString(b ? R.string.enabled : R.string.disabled)));
        final Button buttonNext = (Button) view.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(v -> {
            if (interfaceExecuteScenarioEnabled != null) {
                // Sends the values current at the moment of the press; with no listener set, the
                // press does nothing.
                interfaceExecuteScenarioEnabled.onSelect(selected, switchC.isChecked());
            }
        });
        return view;
    }

    public void setPowerProtection(final PowerProtection PowerProtection) {
        this.powerProtection = PowerProtection;

    }
    public void setInterfaceExecuteScenarioEnabled(final InterfaceExecuteScenarioEnabled Interface) {
        interfaceExecuteScenarioEnabled = Interface;
    }
    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(final int Index, final boolean Enabled);
    }
}
