/*
 * Lists scenario names from app4Gang.ScenarioO.getScenarios() in a ListView. Tapping a row reports
 * that scenario's getIndex() through InterfaceExecuteScenarioPlay. setApp4Gang must be called
 * before the view is created. The inflater from onCreateView is kept for the adapter's rows.
 */
package com.prinorix.asaneh.module_4gang;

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
        void onSelect(int scenarioIndex);
    }

    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;
    private App4Gang app4Gang;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        // Stored for the adapter, which inflates its rows with it.
        this.inflater=inflater;

        ArrayList<String> list=new ArrayList<>();

        for (ScenarioObject.Scenario scenario: app4Gang.ScenarioO.getScenarios())
            list.add(scenario.getName());

        ScenarioAdapter adapter=new ScenarioAdapter(getActivity(), list);
        ListView listView=rootView.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        return rootView;
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(Context context, ArrayList<String> items) {
            super(context, 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when none is recycled. The row layout's root must be a
            // tpTextView, because the cast below relies on it.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
            }

            tpTextView textView=(tpTextView) convertView;

            String item = getItem(position);

            textView.setText(item);

            // The listener is set on each bind. It looks up the scenario at the row's position in
            // getScenarios(), the same list the names were read from, and reports its index rather
            // than the position.
            convertView.setOnClickListener((view)->{
                if (interfaceExecuteScenarioPlay!=null)
                    interfaceExecuteScenarioPlay.onSelect(app4Gang.ScenarioO.getScenarios().get(position).getIndex());
            });

            return convertView;
        }
    }


    public void setApp4Gang(App4Gang app4Gang) {
        this.app4Gang = app4Gang;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }
}
