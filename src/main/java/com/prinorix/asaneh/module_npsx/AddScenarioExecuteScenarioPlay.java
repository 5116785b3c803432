/*
 * Lists the device's scenarios by name and, on a tap, passes that scenario's own index to the
 * InterfaceExecuteScenarioPlay listener. Names are copied from npsx.ScenarioO in list order, and
 * each row's position is mapped back to a scenario when tapped, so setNPSX must be called before
 * onCreateView.
 */
package com.prinorix.asaneh.module_npsx;

import android.content.Context;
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

import java.util.ArrayList;

public class AddScenarioExecuteScenarioPlay extends Fragment {
    private LayoutInflater inflater;
    private NPSX npsx;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for ScenarioAdapter, which inflates rows later.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> strings = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : npsx.ScenarioO.getScenarios()) {
            strings.add(scenario.getName());
        }
        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), strings);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        return view;
    }

    public void setNPSX(NPSX npsx) {
        this.npsx = npsx;
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {

        ScenarioAdapter(Context context, ArrayList<String> names) {
            super(context, 0, names);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            // The row layout's root is cast to tpTextView below, so a recycled view is reused as
            // it is.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
            }

            ((tpTextView) convertView).setText(getItem(position));
            // Reset on each bind since recycled rows move between positions; the index is looked
            // up at tap time and matches the name only while getScenarios keeps its order.
            convertView.setOnClickListener(v -> {
                if (interfaceExecuteScenarioPlay != null) {
                    interfaceExecuteScenarioPlay.onSelect(npsx.ScenarioO.getScenarios().get(position).getIndex());
                }
            });

            return convertView;
        }
    }

    public interface InterfaceExecuteScenarioPlay {
        /**
         * index is the scenario's getIndex value, not its row position.
         */
        void onSelect(int index);
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }
}
