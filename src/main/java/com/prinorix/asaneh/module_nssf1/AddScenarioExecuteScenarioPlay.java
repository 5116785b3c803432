/*
 * Shows every stored scenario by name in a list and reports the scenario's own index to a
 * registered callback when a row is tapped. onCreateView keeps its inflater for the inner adapter
 * and builds the name list from nssf1.ScenarioO.getScenarios(), so setApp must be called before
 * the view is created. Row positions match scenario list positions because both come from the same
 * list in the same order.
 */
package com.prinorix.asaneh.module_nssf1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioExecuteScenarioPlay extends Fragment {

    private NSSF1 nssf1;
    /**
     * Kept so the adapter can inflate rows with the fragment's inflater; it is set only in
     * onCreateView.
     */
    private LayoutInflater inflater;
    private AddScenarioExecuteScenarioPlay.InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;
        View rootView = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> arrayList = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : nssf1.ScenarioO.getScenarios())
            arrayList.add(scenario.getName());
        ScenarioAdapter scenarioAdapter = new ScenarioAdapter(getActivity(), arrayList);
        ListView listView = rootView.findViewById(R.id.ListView1);
        listView.setAdapter(scenarioAdapter);

        return rootView;
    }

    public void setApp(NSSF1 nssf1) {
        this.nssf1 = nssf1;
    }

    public void setInterfaceExecuteScenarioPlay(AddScenarioExecuteScenarioPlay.InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int index);
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(Context context, ArrayList<String> list) {
            super(context, 0, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
            }

            // The root of the row layout must itself be a tpTextView, or this cast throws.
            tpTextView tpTextView = (tpTextView) convertView;
            tpTextView.setText(getItem(position));

            // The listener is set on every call because a recycled row may now show a different
            // position. It sends that scenario's getIndex(), not the row position.
            convertView.setOnClickListener(view -> {
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(nssf1.ScenarioO.getScenarios().get(position).getIndex());
            });

            return convertView;
        }
    }
}
