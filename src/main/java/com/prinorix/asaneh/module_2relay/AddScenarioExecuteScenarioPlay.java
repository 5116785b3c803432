/*
 * Lists scenario names from app2Relay.ScenarioO, and a tap on a row sends that scenario's index
 * straight to the listener, with no confirm step. The inflater given to onCreateView is kept so
 * the inner adapter can build rows. setApp2Relay must be called before the view is created.
 */
package com.prinorix.asaneh.module_2relay;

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

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int select);
    }

    private App2Relay app2Relay;
    /**
     * Set in onCreateView, before the list view asks the adapter for any row.
     */
    private LayoutInflater inflater;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> items = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : app2Relay.ScenarioO.getScenarios())
            items.add(scenario.getName());

        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), items);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        return view;
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {

        ScenarioAdapter(Context context, ArrayList<String> users) {
            // Passes 0 as the row resource because getView is overridden and inflates its own
            // layout.
            super(context, 0, users);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the list offers one; the row layout's root must be a
            // tpTextView for the cast below to succeed.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            final tpTextView textView = (tpTextView) convertView;

            final String text = getItem(position);

            textView.setText(text);

            // The listener is replaced on every bind, so a recycled row reports its current
            // position. The position maps to the scenario list by order, so row 2 sends
            // getScenarios().get(2).getIndex().
            textView.setOnClickListener(view -> {
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(app2Relay.ScenarioO.getScenarios().get(position).getIndex());
            });

            return convertView;
        }
    }

    public void setApp2Relay(App2Relay app2Relay) {
        this.app2Relay = app2Relay;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }
}
