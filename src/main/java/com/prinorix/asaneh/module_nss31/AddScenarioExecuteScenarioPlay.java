/*
 * Lists the names of the stored scenarios and reports a scenario's own index when its row is
 * tapped. setAppNSS31 must be called before the view is created, because onCreateView reads the
 * scenario list at once. The fragment keeps the inflater from onCreateView so the inner adapter
 * can build its rows, and the adapter reads the listener field on each click.
 */
package com.prinorix.asaneh.module_nss31;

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

    private AppNSS31 appNSS31;

    /**
     * Set in onCreateView and used by the adapter's getView, so rows can be inflated only after
     * onCreateView has run.
     */
    private LayoutInflater inflater;

    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> scenarios = new ArrayList<>();

        // Names are added in list order, so row position i matches getScenarios().get(i) when a
        // row is clicked.
        for (ScenarioObject.Scenario scenario : appNSS31.ScenarioO.getScenarios())
            scenarios.add(scenario.getName());

        ScenarioAdapter groupsAdapter = new ScenarioAdapter(getActivity(), scenarios);

        ListView ListView1 = view.findViewById(R.id.ListView1);
        ListView1.setAdapter(groupsAdapter);

        return view;

    }

    public void setAppNSS31(AppNSS31 appNSS31){

        this.appNSS31 = appNSS31;

    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay){

        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;

    }

    /**
     * Custom adapter for displaying the scenario names
     */
    private class ScenarioAdapter extends ArrayAdapter<String> {

        /**
         * A resource id of 0 is passed because getView inflates its own row layout instead of
         * relying on the default ArrayAdapter view.
         */
        ScenarioAdapter(Context context, ArrayList<String> scenarios) {

            super(context, 0, scenarios);

        }

        /**
         * The whole row is cast to tpTextView, so the root of the row layout must be that type.
         * The click listener is set again every time a row is bound, so a recycled row reports the
         * position it now shows.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null)
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            // Lookup view for data population
            tpTextView textViewScenario = (tpTextView) convertView;

            // Populate the data into the template view using the data object
            textViewScenario.setText(getItem(position));

            // Report the index of the clicked scenario
            convertView.setOnClickListener(view -> {

                // The position is looked up in the live scenario list when the click happens, and
                // the scenario's index is reported rather than its position.
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(appNSS31.ScenarioO.getScenarios().get(position).getIndex());

            });

            return convertView;

        }

    }

    public interface InterfaceExecuteScenarioPlay{

        void onSelect(int scenario);

    }

}
