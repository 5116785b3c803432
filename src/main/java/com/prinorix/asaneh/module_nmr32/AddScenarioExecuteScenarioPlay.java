/*
 * Lists the scenario names from appNMR32.ScenarioO and, when a row is tapped, passes that
 * scenario's getIndex() to the listener. setAppNMR32 must be called before the view is created,
 * because the names are read in onCreateView.
 */
package com.prinorix.asaneh.module_nmr32;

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
     * Kept from onCreateView so the adapter can inflate rows.
     */
    private LayoutInflater inflater;
    private AppNMR32 appNMR32;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> names = new ArrayList<>();
        for (ScenarioObject.Scenario scenario: appNMR32.ScenarioO.getScenarios())
            names.add(scenario.getName());

        ScenarioAdapter scenarioAdapter = new ScenarioAdapter(getActivity(), names);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(scenarioAdapter);

        return view;
    }

    public void setAppNMR32(AppNMR32 app) {
        appNMR32 = app;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay InterfaceExecuteScenario) {
        interfaceExecuteScenarioPlay = InterfaceExecuteScenario;
    }

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int index);
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {

        ScenarioAdapter(Context context, ArrayList<String> data) {
            super(context, 0, data);
        }

        @Override
        public @NonNull
        View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            // Reused rows are kept as they are; only the text and the click listener are set again
            // below.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            // This cast needs the row layout's root view to be a tpTextView.
            tpTextView infoView = (tpTextView) convertView;

            String info = getItem(position);

            infoView.setText(info);

            // The scenario is looked up by position again at tap time, which relies on
            // getScenarios() keeping the order used to build the names.
            convertView.setOnClickListener(v -> {
                if (interfaceExecuteScenarioPlay != null) {
                    int index = appNMR32.ScenarioO.getScenarios().get(position).getIndex();
                    interfaceExecuteScenarioPlay.onSelect(index);
                }
            });

            return convertView;
        }
    }
}
