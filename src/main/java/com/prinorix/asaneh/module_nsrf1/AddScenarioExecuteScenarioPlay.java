/*
 * Shows the scenarios of nsrf1 as a tappable list and reports the tapped scenario's index to a
 * listener. onCreateView keeps the inflater for the adapter, builds a list of names in
 * getScenarios() order and attaches a ScenarioAdapter. Each row's click handler maps its position
 * back through getScenarios().get(position).getIndex(), so the names list and the scenario list
 * must stay in the same order. setNSRF1 must be called before the view is created.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioExecuteScenarioPlay extends Fragment {

    private NSRF1 nsrf1;
    /**
     * Kept from onCreateView so ScenarioAdapter can inflate rows; getView relies on it being set
     * first.
     */
    private LayoutInflater inflater;

    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> items = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : nsrf1.ScenarioO.getScenarios()) {
            items.add(scenario.getName());
        }

        ScenarioAdapter scenarioAdapter = new ScenarioAdapter(getActivity(), items);
        ListView ListView1 = view.findViewById(R.id.ListView1);
        ListView1.setAdapter(scenarioAdapter);

        return view;
    }

    public void setNSRF1(NSRF1 nsrf1) {
        this.nsrf1 = nsrf1;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int scenarioIndex);
    }

    /**
     * Inner, non-static class, so getView can reach the fragment's inflater, nsrf1 and listener.
     */
    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(Context ctx, ArrayList<String> list) {
            // Passes resource 0 because getView always inflates its own row layout and never uses
            // the ArrayAdapter default.
            super(ctx, 0, list);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

            if (convertView == null)
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            // The root of the row layout must be a tpTextView, or this cast throws.
            tpTextView TextView = (tpTextView) convertView;
            TextView.setText(getItem(position));
            // The handler is set again on every bind, so a recycled row gets the handler for its
            // new position.
            convertView.setOnClickListener(v -> {
                if (interfaceExecuteScenarioPlay != null) {
                    // Looks up the scenario by position at click time and sends its getIndex().
                    interfaceExecuteScenarioPlay.onSelect(nsrf1.ScenarioO.getScenarios().get(position).getIndex());
                }
            });

            return convertView;
        }
    }
}
