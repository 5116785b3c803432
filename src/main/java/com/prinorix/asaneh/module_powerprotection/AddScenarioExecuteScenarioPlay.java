/*
 * Lists the device's scenarios by name and reports the index of the tapped one to a listener. The
 * names are copied from powerProtection.ScenarioO when the view is built. The row adapter maps a
 * tapped position back to the scenario at that position in the same list. setPowerProtection must
 * be called first, because onCreateView reads it at once.
 */
package com.prinorix.asaneh.module_powerprotection;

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
    private PowerProtection powerProtection;
    /**
     * Kept from onCreateView so the row adapter can inflate new rows.
     */
    private LayoutInflater inflater;
    private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        this.inflater = inflater;
        final View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);
        final ArrayList<String> arrayList = new ArrayList<>();
        for(final ScenarioObject.Scenario scenario:powerProtection.ScenarioO.getScenarios()){
            arrayList.add(scenario.getName());
        }
        final ScenarioAdapter adapter = new ScenarioAdapter(getActivity(), arrayList);
        ((ListView) view.findViewById(R.id.ListView1)).setAdapter(adapter);
        return view;
    }

    public void setPowerProtection(final PowerProtection PowerProtection) {
        this.powerProtection = PowerProtection;

    }
    public void setInterfaceExecuteScenarioPlay(final InterfaceExecuteScenarioPlay Interface) {
        interfaceExecuteScenarioPlay = Interface;
    }
    public interface InterfaceExecuteScenarioPlay {
        void onSelect(final int Index);
    }
    private class ScenarioAdapter extends ArrayAdapter<String> {
        ScenarioAdapter(final Context context, final ArrayList<String> arrayList) {
            super(context, 0, arrayList);
        }
        @Override
        public View getView(final int position, final View view, final ViewGroup parent) {
            // Rows are reused; a new one is inflated only when the list view supplies none.
            View v = view;
            if (v == null) {
                v = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
            }
            ((tpTextView) v).setText(getItem(position));
            // The listener is set again on every bind, so a reused row reports its current
            // position and not the one it was first built for.
            v.setOnClickListener(view1 -> {
                if (interfaceExecuteScenarioPlay != null) {
                    // Reports the scenario's own index, which can differ from its position in the
                    // list.
                    interfaceExecuteScenarioPlay.onSelect(powerProtection.ScenarioO.getScenarios().get(position).getIndex());
                }
            });
            return v;
        }
    }

}
