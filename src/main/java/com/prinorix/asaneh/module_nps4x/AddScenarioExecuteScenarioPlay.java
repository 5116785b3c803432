/*
 * Lists scenario names from nps4x.ScenarioO.getScenarios() and, when a row is tapped, reports that
 * scenario's index through InterfaceExecuteScenarioPlay. setApp must be called before the view is
 * created, since onCreateView reads nps4x to build the list.
 */
package com.prinorix.asaneh.module_nps4x;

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

    private NPS4X nps4x;
    /**
     * Kept from onCreateView so the adapter can inflate its rows.
     */
    private LayoutInflater inflater;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> scenarioNames = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : nps4x.ScenarioO.getScenarios())
            scenarioNames.add(scenario.getName());

        ScenarioAdapter scenarioAdapter = new ScenarioAdapter(getActivity(), scenarioNames);

        ListView Listview1 = view.findViewById(R.id.ListView1);
        Listview1.setAdapter(scenarioAdapter);

        return view;
    }

    public void setApp(NPS4X nps4x) {
        this.nps4x = nps4x;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int scenarioIndex);
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(Context context, ArrayList<String> scenarios) {
            super(context, 0, scenarios);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A row is inflated only when no recycled view is given. Its root must be a
            // tpTextView, because the view is cast to one right after.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            tpTextView TextViewScenario = (tpTextView) convertView;
            String item = getItem(position);
            TextViewScenario.setText(item);

            // The tapped position is turned into the scenario's own index by reading
            // getScenarios() again, so the list must keep the order used when the names were
            // built. For example, position 0 reports getIndex() of the first scenario, which is
            // not necessarily 0.
            convertView.setOnClickListener(v -> {
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(nps4x.ScenarioO.getScenarios().get(position).getIndex());
            });

            return convertView;
        }
    }
}
