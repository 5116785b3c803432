/*
 * A fragment fills a ListView with the scenarios that the AppNTR41 field holds and reports a
 * tapped row through the listener field. Both fields are set from outside through their setters.
 */
package com.prinorix.asaneh.module_ntr41;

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

/**
 * Lists the hub's scenarios. Tapping one sends that scenario's own index. setAppNTR41 must be
 * called before the view is created.
 */
public class AddScenarioExecuteScenarioPlay extends Fragment {
    private AppNTR41 appNTR41;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);
        ListView listView = view.findViewById(R.id.ListView1);
        // Resource id 0 is never inflated, since getView inflates its own row layout. appNTR41
        // must be non-null here, or this line throws.
        listView.setAdapter(new ArrayAdapter<ScenarioObject.Scenario>(getActivity(), 0, appNTR41.ScenarioO.getScenarios()) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row is reused as it is. The row layout's root must be a tpTextView
                // for the cast below.
                if (convertView == null)
                    convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
                ScenarioObject.Scenario scenario = getItem(position);
                ((tpTextView) convertView).setText(scenario.getName());
                // The listener is replaced on each bind, so a recycled row reports the scenario
                // now at its position.
                convertView.setOnClickListener(v -> {
                    // The listener is read at tap time, so it may be set after the view is
                    // created. While it is null, taps do nothing.
                    if (interfaceExecuteScenarioPlay != null)
                        interfaceExecuteScenarioPlay.onSelect(scenario.getIndex());
                });
                return convertView;
            }
        });
        return view;
    }

    public void setAppNTR41(AppNTR41 appNTR41) {
        this.appNTR41 = appNTR41;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    public interface InterfaceExecuteScenarioPlay {
        /**
         * The value is the scenario's getIndex(), not its position in the list.
         */
        void onSelect(int index);
    }
}
