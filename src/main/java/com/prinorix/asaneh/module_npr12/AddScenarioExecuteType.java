/*
 * Fragment offering the action types for a scenario step: tapping relay, scenario play or scenario
 * enabled reports 1, 2 or 3 to the listener. setConditionType is read only in onCreateView, so it
 * must be called before the view is built. A condition type of 3 hides both scenario options and
 * leaves relay as the only choice.
 */
package com.prinorix.asaneh.module_npr12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {
	/**
	 * -1 means no condition type was given, which shows all three choices.
	 */
	private int type = -1;
	public interface InterfaceExecuteType { void onSelect(int type); }
	private InterfaceExecuteType interfaceExecuteType;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
		View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_type, container, false);

		// Action types: 1 relay, 2 scenario play, 3 scenario enabled
		tpTextView TextViewRelay = view.findViewById(R.id.TextViewRelay);
		TextViewRelay.setOnClickListener(v -> {
			// With no listener set, a tap does nothing.
			if (interfaceExecuteType != null)
			interfaceExecuteType.onSelect(1);
		});

		tpTextView TextViewScenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
		// Hidden only when the condition type is 3; the play option below uses the same test.
		TextViewScenarioEnabled.setVisibility(type != 3 ? View.VISIBLE : View.GONE);
		TextViewScenarioEnabled.setOnClickListener(v -> {
			if (interfaceExecuteType != null)
			interfaceExecuteType.onSelect(3);
		});

		tpTextView TextViewScenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);
		TextViewScenarioPlay.setVisibility(type != 3 ? View.VISIBLE : View.GONE);
		TextViewScenarioPlay.setOnClickListener(v -> {
			if (interfaceExecuteType != null)
			interfaceExecuteType.onSelect(2);
		});

		return view;
	}
	/**
	 * Takes effect only for views created after this call.
	 */
	void setConditionType(int type) { this.type = type; }
	void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType) { this.interfaceExecuteType = interfaceExecuteType; }
}
