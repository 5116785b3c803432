/*
 * Fragment that lists scenario names in a ListView and reports a tapped row's scenario index to
 * the listener. setAppNPR12 must be called before onCreateView, since the names come from its
 * scenario list. The inflater is kept in a field so the inner adapter can inflate rows. At tap
 * time the adapter looks the row position up again in getScenarios, so it relies on that list
 * keeping the order it had when the names were copied.
 */
package com.prinorix.asaneh.module_npr12;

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
	private AppNPR12 appNPR12;
	/**
	 * Set in onCreateView for ScenarioAdapter, whose rows are only built after that point.
	 */
	private LayoutInflater inflater;
	private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;
	public interface InterfaceExecuteScenarioPlay { void onSelect(int scenario); }

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
		this.inflater = inflater;
		View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, container, false);
		ArrayList<String> arrayList = new ArrayList<>();
		for (ScenarioObject.Scenario item : appNPR12.ScenarioO.getScenarios()) arrayList.add(item.getName());
		ScenarioAdapter scenarioAdapter = new ScenarioAdapter(getActivity(), arrayList);
		ListView listView = view.findViewById(R.id.ListView1);
		listView.setAdapter(scenarioAdapter);
		return view;
	}
	public void setAppNPR12(AppNPR12 appNPR12) { this.appNPR12 = appNPR12; }
	public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) { this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay; }

	private class ScenarioAdapter extends ArrayAdapter<String> {
		/**
		 * Resource id 0 is passed because getView inflates its own row layout rather than using
		 * ArrayAdapter's default one.
		 */
		ScenarioAdapter(Context context, ArrayList<String> users) { super(context, 0, users); }

		@Override public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused; the cast below requires the row layout's root to be a
			// tpTextView.
			if (convertView == null) convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
			tpTextView TextViewDisabled = (tpTextView) convertView;
			TextViewDisabled.setText(getItem(position));
			// The click listener is set again on every bind, so a recycled row reports the
			// position it now shows, not the one it was created for.
			convertView.setOnClickListener(v -> {
				if (interfaceExecuteScenarioPlay != null)
				interfaceExecuteScenarioPlay.onSelect(appNPR12.ScenarioO.getScenarios().get(position).getIndex());
			});
			return convertView;
		}
	}
}
