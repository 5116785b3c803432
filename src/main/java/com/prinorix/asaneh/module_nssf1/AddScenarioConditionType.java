/*
 * Shows six condition choices, and each tap passes a fixed code to the callback: 1 RF, 2 inputs, 3
 * timer, 4 schedule, 5 circulate, 6 internet. Taps do nothing while no callback is set.
 */
package com.prinorix.asaneh.module_nssf1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionType extends Fragment {
	private InterfaceScenario interfaceScenario;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_nssf1_add_scenario_condition_type, container, false);
		view.findViewById(R.id.TextViewRF).setOnClickListener(v -> {
			if (interfaceScenario != null) {
				interfaceScenario.onSelected(1);
			}
		});
		view.findViewById(R.id.TextViewInputs).setOnClickListener(v -> {
			if (interfaceScenario != null) {
				interfaceScenario.onSelected(2);
			}
		});
		view.findViewById(R.id.TextViewTimer).setOnClickListener(v -> {
			if (interfaceScenario != null) {
				interfaceScenario.onSelected(3);
			}
		});
		view.findViewById(R.id.TextViewSchedule).setOnClickListener(v -> {
			if (interfaceScenario != null) {
				interfaceScenario.onSelected(4);
			}
		});
		view.findViewById(R.id.TextViewCirculate).setOnClickListener(v -> {
			if (interfaceScenario != null) {
				interfaceScenario.onSelected(5);
			}
		});
		view.findViewById(R.id.TextViewInternet).setOnClickListener(v -> {
			if (interfaceScenario != null) {
				interfaceScenario.onSelected(6);
			}
		});
		return view;
	}

	/**
	 * Can be set before the view exists, because the click listeners read the field only when a
	 * tap happens.
	 */
	void setInterfaceScenario(InterfaceScenario interfaceScenario) {
		this.interfaceScenario = interfaceScenario;
	}

	public interface InterfaceScenario {
		void onSelected(int type);
	}
}
