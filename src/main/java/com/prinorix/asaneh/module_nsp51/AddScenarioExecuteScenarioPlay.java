/*
 * Lists scenario names from nsp51.ScenarioO.getScenarios() and reports the tapped scenario's own
 * index to a listener. The inner adapter builds its rows with the inflater kept from onCreateView.
 * setNSP51 must be called before the view is created.
 */
package com.prinorix.asaneh.module_nsp51;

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

    private NSP51 nsp51;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;
    /**
     * Saved so ScenarioAdapter can inflate rows; it is only set once onCreateView runs.
     */
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);
        ArrayList<String> scenarios = new ArrayList<>();
        for (ScenarioObject.Scenario scenario: nsp51.ScenarioO.getScenarios())
            scenarios.add(scenario.getName());
        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), scenarios);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);
        return view;
    }

    public void setNSP51(final NSP51 nsp51){
        this.nsp51 = nsp51;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay){
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    public interface InterfaceExecuteScenarioPlay{
        void onSelect(int index);
    }

    private class ScenarioAdapter extends ArrayAdapter<String>{
        ScenarioAdapter(Context context, ArrayList<String> scenarios){
            // Resource 0 is passed because getView inflates its own row layout and does not use a
            // default one.
            super(context, 0, scenarios);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
            // The row layout's root must be a tpTextView for this cast to hold.
            tpTextView tv = (tpTextView) convertView;
            tv.setText(getItem(position));
            // The listener is set on every call, because a recycled row would otherwise keep the
            // position of the item it showed before. The position is mapped back to the scenario's
            // getIndex() at tap time.
            convertView.setOnClickListener(v -> {
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(nsp51.ScenarioO.getScenarios().get(position).getIndex());
            });
            return convertView;
        }
    }

}
