/*
 * Lists the SmartRelay's scenarios by name, and tapping a row reports that scenario's index
 * through a callback. setSmartRelay must be called before the view is created, since the list is
 * built from it.
 */
package com.prinorix.asaneh.module_smartrelay;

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

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int index);
    }

    private SmartRelay SmartRelay;
    private LayoutInflater inflater;

    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        // Built in getScenarios order, so a row's position also indexes getScenarios in the click
        // handler.
        ArrayList<String> scenarios = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : SmartRelay.ScenarioO.getScenarios())
            scenarios.add(scenario.getName());
        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), scenarios);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);
        return view;
    }

    /////////////////////////////////////////////// Logic

    public void setSmartRelay(SmartRelay SmartRelay) {
        this.SmartRelay = SmartRelay;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    /////////////////////////////////////////////// Adapters

    private class ScenarioAdapter extends ArrayAdapter<String> {

        ScenarioAdapter(Context context, ArrayList<String> resourceId) {
            super(context, 0, resourceId);

        }

        @NonNull
        @Override

        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            // Reuses a recycled row when one is given. The row layout's root is cast to tpTextView
            // to set the name.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            ((tpTextView) convertView).setText(getItem(position));
            // The index is read from getScenarios at tap time, so it only matches the row while
            // that list keeps the same order as when the view was built.
            convertView.setOnClickListener(v -> {

                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(SmartRelay.ScenarioO.getScenarios().get(position).getIndex());
            });

            return convertView;
        }
    }
}
