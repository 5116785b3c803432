/*
 * Shows the names of all scenarios as a list and, when a row is tapped, reports that scenario's
 * index to the listener as the scenario to play. Row positions match the order of
 * appRF.ScenarioO.getScenarios(), which is read once to build the names and again on each tap.
 * appRF must be set before the view is created.
 */
package com.prinorix.asaneh.module_rf;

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

    private AppRF appRF;
    private LayoutInflater inflater;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.inflater = inflater;
        View V = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> categories = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : appRF.ScenarioO.getScenarios()) categories.add(scenario.getName());
        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), categories);
        ListView LV = V.findViewById(R.id.ListView1);
        LV.setAdapter(adapter);

        return V;
    }

    public void setAppRF(AppRF appRF) {
        this.appRF = appRF;
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {

        ScenarioAdapter(Context context, ArrayList<String> users) {
            super(context, 0, users);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            // Reuses the row if given; the row layout's root view must be a tpTextView, because
            // the row itself is cast and used as the label.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            tpTextView txt = (tpTextView) convertView;
            txt.setText(getItem(position));

            // The listener is replaced on every bind so it captures the current position; position
            // 0 plays the first scenario returned by getScenarios() at the time of the tap. With
            // no listener set, the tap does nothing.
            convertView.setOnClickListener(v -> {
                if (interfaceExecuteScenarioPlay != null) interfaceExecuteScenarioPlay.onSelect(appRF.ScenarioO.getScenarios().get(position).getIndex());
            });

            return convertView;
        }
    }

    //----------------------------------------------------------------------------------------------
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;
    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }
    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int scenario);
    }
    //----------------------------------------------------------------------------------------------
}
