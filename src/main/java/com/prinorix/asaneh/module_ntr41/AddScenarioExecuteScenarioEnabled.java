/*
 * Builds a spinner from the hub's scenario names, read once when the view is created, and a switch
 * for enable or disable. Next maps the spinner's position back to that scenario's own index and
 * passes it with the switch state to the listener; with no listener set, Next does nothing.
 */
package com.prinorix.asaneh.module_ntr41;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses one of the hub's scenarios and whether to enable or disable it. setAppNTR41 must be
 * called before the view is created.
 */
public class AddScenarioExecuteScenarioEnabled extends Fragment {
    private AppNTR41 appNTR41;
    private InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, container, false);
        // A copy taken at view creation, so spinner positions keep matching this list's order even
        // if the hub's list changes later.
        List<ScenarioObject.Scenario> scenarios = new ArrayList<>(appNTR41.ScenarioO.getScenarios());
        List<String> names = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : scenarios)
            names.add(scenario.getName());
        Spinner spinner = view.findViewById(R.id.Spinner1);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        SwitchCompat switchEnabled = view.findViewById(R.id.Switch1);
        // The label only changes on a toggle, so until then it shows the layout's own text.
        switchEnabled.setOnCheckedChangeListener((buttonView, isChecked) ->
                switchEnabled.setText(getString(isChecked ? R.string.enabled : R.string.disabled)));

        // The scenario's own index is sent, or -1 when the hub has none.
        view.findViewById(R.id.ButtonNext).setOnClickListener(v -> {
            // For example, with scenarios of index 4 and 7 and the second selected, position 1
            // sends index 7; with an empty list the spinner reports -1.
            int position = spinner.getSelectedItemPosition();
            if (interfaceExecuteScenarioEnabled != null)
                interfaceExecuteScenarioEnabled.onSelect(position >= 0 ? scenarios.get(position).getIndex() : -1, switchEnabled.isChecked());
        });
        return view;
    }

    public void setAppNTR41(AppNTR41 appNTR41) {
        this.appNTR41 = appNTR41;
    }

    public void setInterfaceExecuteScenarioEnabled(InterfaceExecuteScenarioEnabled interfaceExecuteScenarioEnabled) {
        this.interfaceExecuteScenarioEnabled = interfaceExecuteScenarioEnabled;
    }

    public interface InterfaceExecuteScenarioEnabled {
        void onSelect(int index, boolean isEnabled);
    }
}
