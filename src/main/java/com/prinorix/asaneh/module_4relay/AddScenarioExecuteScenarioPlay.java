/*
 * Lists scenario names and reports the tapped scenario's own index to a listener. onCreateView
 * keeps the inflater for the adapter and builds the names in getScenarios order. The list's item
 * listener and each row's own click listener both map the row position back to that list and call
 * onSelect with its getIndex. setApp4Relay must be called before the view is created.
 */
package com.prinorix.asaneh.module_4relay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioExecuteScenarioPlay extends Fragment
{
    /**
     * Kept so ScenarioAdapter can inflate rows. It is assigned in onCreateView, which therefore
     * has to run before any row is built.
     */
    private LayoutInflater inflater;
    private App4Relay app4Relay;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> names = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : app4Relay.ScenarioO.getScenarios()) names.add(scenario.getName());

        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), names);
        ListView listView = (ListView) view.findViewById(R.id.ListView1);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener((AdapterView<?> l, View v, int index, long id) ->
        {
            // Position i maps to scenario i of getScenarios, the same order used to build names.
            if (interfaceExecuteScenarioPlay != null) interfaceExecuteScenarioPlay.onSelect(app4Relay.ScenarioO.getScenarios().get(index).getIndex());
        });

        return view;
    }

    public void setApp4Relay(App4Relay app4Relay)
    {
        this.app4Relay = app4Relay;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay)
    {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    public interface InterfaceExecuteScenarioPlay
    {
        void onSelect(int index);
    }

    private class ScenarioAdapter extends ArrayAdapter<String>
    {
        ScenarioAdapter(Context context,
                        ArrayList<String> names)
        {
            // Resource 0 is passed because getView inflates its own row layout rather than relying
            // on the default one.
            super(context, 0, names);
        }

        @Override
        public View getView(int index,
                            View view,
                            ViewGroup parent)
        {
            // Recycled rows are reused as given. The row layout's root is cast to tpTextView
            // below, so it must be that view type.
            if (view == null) view = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            ((tpTextView) view).setText(getItem(index));

            // The listener is set on every call, replacing the one on a recycled row, so the
            // captured index always matches the row's current position.
            view.setOnClickListener((View viewRow) ->
            {
                if (interfaceExecuteScenarioPlay != null) interfaceExecuteScenarioPlay.onSelect(app4Relay.ScenarioO.getScenarios().get(index).getIndex());
            });

            return view;
        }
    }
}
