/*
 * Lists scenario names from appNPR11.ScenarioO and passes the index of a tapped scenario to
 * InterfaceExecuteScenarioPlay. setAppNPR11 must be called before the view is created, because the
 * list and the tap handler both read it. There is no confirm step: a single tap on a row makes the
 * selection.
 */
package com.prinorix.asaneh.module_npr11;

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

    /**
     * Kept so ScenarioAdapter.getView can inflate rows.
     */
    private LayoutInflater inflater;
    private AppNPR11 appNPR11;

    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);

        ArrayList<String> list = new ArrayList<>();
        for (ScenarioObject.Scenario scenario : appNPR11.ScenarioO.getScenarios())
            list.add(scenario.getName());

        ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), list);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        return view;
    }

    public void setAppNPR11(AppNPR11 appNPR11) {
        this.appNPR11 = appNPR11;
    }

    public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
        this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }

    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(Context context, ArrayList<String> users) {
            super(context, 0, users);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row is reused as it is; the cast below requires the row layout's root
            // view to be a tpTextView.
            if (view == null)
                view = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);

            ((tpTextView) view).setText(getItem(position));
            // The listener is set again on each call so a recycled row reports its current
            // position. The index is looked up in getScenarios at tap time, so that list must keep
            // the order used to build the names.
            view.setOnClickListener(view1 -> {
                if (interfaceExecuteScenarioPlay != null)
                    interfaceExecuteScenarioPlay.onSelect(
                            appNPR11.ScenarioO.getScenarios().get(position).getIndex()
                    );
            });

            return view;
        }
    }

    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int scenario);
    }

}
