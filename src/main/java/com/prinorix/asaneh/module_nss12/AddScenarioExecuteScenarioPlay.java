/*
 * Lists the names of the device's scenarios and reports the tapped scenario's index through an
 * optional callback. setNSS12 must be called before the view is created, since onCreateView reads
 * the scenario list at once. Row position is matched back to the same getAllScenarios list when a
 * row is tapped.
 */
package com.prinorix.asaneh.module_nss12;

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
    private NSS12 nss12;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;
    /**
     * Kept so the row adapter can inflate rows with the inflater the fragment received; it is only
     * set once onCreateView has run.
     */
    private LayoutInflater inflater;

    /**
     * Receives the scenario's own index from getIndex, not the row position.
     */
    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int Index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_scenario_play, container, false);
        ArrayList<String> scenarios = new ArrayList<>();
        // Names are copied in getAllScenarios order, so row N is entry N of that list.
        for (NSS12.Scenario scenario: nss12.getAllScenarios())
            scenarios.add(scenario.getName());
        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), scenarios);
        ((ListView)view.findViewById(R.id.ListView1)).setAdapter(adapter);
        return view;
    }

    public void setNSS12(NSS12 nss12) {
        this.nss12 = nss12;
    }
    /**
     * Optional; taps are ignored while it is null, and the field is read at tap time.
     */
    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(Context context, ArrayList<String> users) {
            super(context, 0, users);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so a row is inflated only when there is none to reuse. The row
            // layout's root must be a tpTextView for the cast below.
            if (convertView == null) convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
            ((tpTextView) convertView).setText(getItem(position));
            // Set again on every bind so a recycled row reports its current position.
            convertView.setOnClickListener(v -> {
                // The position is looked up again in getAllScenarios at tap time, so the index
                // sent is whatever sits at that position then.
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(nss12.getAllScenarios().get(position).getIndex());
            });
            return convertView;
        }
    }
}
