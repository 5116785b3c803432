/*
 * Lists the names of the scenarios held by `nhl11.ScenarioO`, and a tap on a row reports that
 * scenario's index to the registered `InterfaceExecuteScenarioPlay`. `setNHL11` must be called
 * before `onCreateView`, which reads the list at once. The adapter keeps the inflater captured in
 * `onCreateView`, and its click handler reads `getScenarios()` again, relying on the same order as
 * the names.
 */
package com.prinorix.asaneh.module_nhl11;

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


    private NHL11 nhl11;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;
    /**
     * Saved in `onCreateView` for the inner adapter, which has no inflater of its own.
     */
    private LayoutInflater inflater;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> arrayList = new ArrayList<>();
        for (ScenarioObject.Scenario scenario1 : nhl11.ScenarioO.getScenarios()) {
            arrayList.add(scenario1.getName());
        }
        // The names are copied into a fresh list, so later changes to the scenarios do not reach
        // this list.
        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), arrayList);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        return view;
    }

    public void setNHL11(NHL11 nhl11) {
        this.nhl11 = nhl11;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int scenarioIndex);
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(Context context, ArrayList<String> arrayList) {
            super(context, 0, arrayList);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            // Recycled rows are reused as they are; only new rows are inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
            }

            // The row layout's root must be a `tpTextView`, or this cast fails.
            tpTextView tpTextView = (tpTextView) convertView;
            tpTextView.setText(getItem(position));
            // The listener is set again on every bind, so a recycled row reports its current
            // position and not the one it was built for.
            convertView.setOnClickListener(view -> {
                if (interfaceExecuteScenarioPlay != null) {
                    // Position 1, for example, sends the second scenario's `getIndex()`, not 1.
                    interfaceExecuteScenarioPlay.onSelect(nhl11.ScenarioO.getScenarios().get(position).getIndex());
                }
            });
            return convertView;
        }
    }
}
