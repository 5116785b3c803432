/*
 * Shows the device's scenario names as a clickable list, and a tap on a row reports that
 * scenario's own index through `InterfaceExecuteScenarioPlay`. Names are read from
 * `nsg12.ScenarioO` in `onCreateView`, so `setNSG12` must be called first. The custom adapter
 * inflates each row with the inflater stored there. At tap time it looks the scenario up again by
 * row position.
 */
package com.prinorix.asaneh.module_nsg12;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioExecuteScenarioPlay extends Fragment {
    /**
     * Kept from `onCreateView` for the adapter, which only inflates rows once it is attached
     * there, so the field is already set.
     */
    private LayoutInflater inflater;
    private NSG12 nsg12;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);
        ArrayList<String> scenarios = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : nsg12.ScenarioO.getScenarios())
            scenarios.add(scenario.getName());
        ScenarioAdapter scenarioAdapter = new ScenarioAdapter(getActivity(), scenarios);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(scenarioAdapter);
        return view;
    }

    public void setNSG12(NSG12 nsg12) {
        this.nsg12 = nsg12;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int index);
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(Context context, ArrayList<String> objects) {
            // Resource id 0 is passed because `getView` inflates its own row layout and never uses
            // the base adapter's default views.
            super(context, 0, objects);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            final View view;
            if (convertView == null) {
                view = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
            } else {
                view = convertView;
            }
            // The row layout's root view must be a `tpTextView` for this cast to work.
            tpTextView textViewAdd = (tpTextView) view;
            textViewAdd.setText(getItem(position));
            // The listener is replaced on every bind, so a recycled row reports the current
            // position; the index is read from `getScenarios()` when clicked, and taps are ignored
            // while no listener is set.
            view.setOnClickListener(v -> {
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(nsg12.ScenarioO.getScenarios().get(position).getIndex());
            });
            return view;
        }
    }
}
