/*
 * Lists the device's scenarios by name, and tapping a row reports that scenario's getIndex() value
 * to the registered listener. setNMR22 must be called before the view is created, because both
 * onCreateView and each row tap read NMR22.ScenarioO.
 */
package com.prinorix.asaneh.module_nmr22;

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
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;
    /**
     * Saved so the adapter can inflate rows.
     */
    private LayoutInflater inflater;
    private NMR22 NMR22;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        final ArrayList<String> scenarios = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : NMR22.ScenarioO.getScenarios())
            scenarios.add(scenario.getName());
        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), scenarios);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        return view;
    }

    public void setNMR22(NMR22 NMR22) {
        this.NMR22 = NMR22;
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

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // Recycled rows are reused as they are, and only new rows are inflated.
            if (row == null)
                row = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            // The row layout's root view is used directly as the tpTextView.
            tpTextView textViewRow = (tpTextView) row;

            String scenario = getItem(position);
            textViewRow.setText(scenario);

            // The click listener is reset on each bind so a recycled row uses its current
            // position. getScenarios() is then indexed by that position, so its order must match
            // the names list.
            row.setOnClickListener(view -> {
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(NMR22.ScenarioO.getScenarios().get(position).getIndex());
            });

            return row;
        }
    }
}
