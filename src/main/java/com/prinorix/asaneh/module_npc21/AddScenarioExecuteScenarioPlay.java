/*
 * Shows the device's scenarios as a tappable list and reports the index of the tapped scenario to
 * InterfaceExecuteScenarioPlay. onCreateView keeps its inflater for the inner adapter and copies
 * scenario names from npc21, which must be set first. Each row maps its position back to
 * getScenarios to find the index.
 */
package com.prinorix.asaneh.module_npc21;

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

    private NPC21 npc21;
    /**
     * Saved in onCreateView so that ScenarioAdapter can inflate rows; the adapter depends on that
     * call having happened.
     */
    private LayoutInflater inflater;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play,container,false);

        ArrayList<String> lstscenario =new ArrayList<>();
        for(ScenarioObject.Scenario scenario:npc21.ScenarioO.getScenarios())
        {
            lstscenario.add(scenario.getName());
        }

        ScenarioAdapter scenarioAdapter =new ScenarioAdapter(getActivity(),lstscenario);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(scenarioAdapter);






        return view;
    }

    public void setNPC21(NPC21 npc21)
    {
        this.npc21 = npc21;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay)
    {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }



    private class ScenarioAdapter extends ArrayAdapter<String>
    {

        ScenarioAdapter(Context context, ArrayList<String> scenarios)
        {
            // Resource id 0 is passed because getView inflates its own row layout instead of
            // relying on ArrayAdapter's default.
            super(context,0,scenarios);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if(convertView ==null)
                convertView =inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play,parent,false);
            // The row layout's root view must be a tpTextView for this cast to hold.
            tpTextView view = (tpTextView) convertView;
            String scenario = getItem(position);
            view.setText(scenario);

            // Reassigned on every call because recycled rows would otherwise keep the click
            // handler of the position they showed before.
            view.setOnClickListener(view1 -> {
                if(interfaceExecuteScenarioPlay!=null)
                    interfaceExecuteScenarioPlay.onSelect(npc21.ScenarioO.getScenarios().get(position).getIndex());

            });

            return convertView;
        }
    }

    public interface InterfaceExecuteScenarioPlay
    {
        void onSelect(int scenario);
    }
}
