/*
 * Lists the names of the scenarios in appNTR21.ScenarioO and reports the index of the tapped
 * scenario through InterfaceExecuteScenarioPlay. setAppNTR21 must be called before the view is
 * created. The root view of each row must be a tpTextView, because getView casts it directly.
 */
package com.prinorix.asaneh.module_ntr21;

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
import java.util.List;

public class AddScenarioExecuteScenarioPlay extends Fragment {
    private AppNTR21 appNTR21;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved for ScenarioAdapter.getView, which builds its rows with it.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        final List<String> strings = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : appNTR21.ScenarioO.getScenarios())
            strings.add(scenario.getName());

        // The cast holds because strings was created as an ArrayList.
        final ScenarioAdapter scenarioAdapter = new ScenarioAdapter(getActivity(), (ArrayList<String>) strings);
        final ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(scenarioAdapter);

        return view;
    }

    public void setAppNTR21(AppNTR21 appNTR21) {
        this.appNTR21 = appNTR21;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(Context context, ArrayList<String> scenarios) {
            super(context, 0, scenarios);
        }

        @NonNull
        @Override
        public View getView(final int index, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled row is reused as it is, and only its text and click listener are set
            // again.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
            final tpTextView tpTextView = (tpTextView) convertView;
            final String scenarioName = getItem(index);
            tpTextView.setText(scenarioName);
            // At click time the row position is looked up in getScenarios(), and the scenario's
            // own getIndex is sent. This matches the name shown only if the list has not changed
            // since the rows were built.
            convertView.setOnClickListener(v -> {
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(appNTR21.ScenarioO.getScenarios().get(index).getIndex());
            });
            return convertView;
        }
    }

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int index);
    }
}
