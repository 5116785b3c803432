/*
 * Lists scenario names from appNMR41.ScenarioO and reports the tapped scenario's index through
 * InterfaceExecuteScenarioPlay. The names are copied once when the view is created, but a tap
 * looks the index up by position in the current getScenarios() list, so both must stay in the same
 * order. setAppNMR41 must come before view creation.
 */
package com.prinorix.asaneh.module_nmr41;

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
    private LayoutInflater inflater;
    private AppNMR41 appNMR41;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved for ScenarioAdapter.getView, which inflates rows with it.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);
        ArrayList<String> scenariosList = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : appNMR41.ScenarioO.getScenarios())
            scenariosList.add(scenario.getName());
        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), scenariosList);
        ((ListView) view.findViewById(R.id.ListView1)).setAdapter(adapter);
        return view;
    }

    public void setAppNMR41(AppNMR41 asanehApp) {
        this.appNMR41 = asanehApp;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int index);
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(Context context, ArrayList<String> list) {
            super(context, 0, list);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (null == convertView)
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            // The row layout's root view is itself the tpTextView, so the cast holds only while
            // that layout keeps this root type.
            tpTextView title_textView = (tpTextView) convertView;
            title_textView.setText(getItem(position));

            // Rebound on every bind because rows are recycled, so the click uses this row's
            // current position.
            convertView.setOnClickListener(view -> {
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(appNMR41.ScenarioO.getScenarios().get(position).getIndex());
            });

            return convertView;
        }
    }
}
