/*
 * Shows five condition choices and reports a fixed code for the one tapped: 1 RF, 2 timer, 3
 * schedule, 4 circulate, 5 internet. These are the codes AddScenarioActivity branches on. Each
 * listener checks for a registered callback, so taps do nothing until setInterfaceScenario has
 * been called.
 */
package com.prinorix.asaneh.module_nhl11;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {

	public interface InterfaceScenario {
		void onSelected(int conditionType);
	}

	/**
	 * Read at tap time rather than when the view is built, so a callback set after onCreateView
	 * still takes effect.
	 */
	private InterfaceScenario interfaceScenario;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, container, false);

		tpTextView textViewRF = view.findViewById(R.id.TextViewRF);
		textViewRF.setOnClickListener(view1 -> {
			if (interfaceScenario != null) interfaceScenario.onSelected(1);
		});

		tpTextView TextViewTimer = view.findViewById(R.id.TextViewTimer);
		TextViewTimer.setOnClickListener(view1 -> {
			if (interfaceScenario != null) interfaceScenario.onSelected(2);
		});

		tpTextView TextViewSchedule = view.findViewById(R.id.TextViewSchedule);
		TextViewSchedule.setOnClickListener(view1 -> {
			if (interfaceScenario != null) interfaceScenario.onSelected(3);
		});

		tpTextView TextViewCirculate = view.findViewById(R.id.TextViewCirculate);
		TextViewCirculate.setOnClickListener(view1 -> {
			if (interfaceScenario != null) interfaceScenario.onSelected(4);
		});

		tpTextView TextViewInternet = view.findViewById(R.id.TextViewInternet);
		TextViewInternet.setOnClickListener(view1 -> {
			if (interfaceScenario != null) interfaceScenario.onSelected(5);
		});

		return view;
	}

	/**
	 * Package-private; the hosting activity sets it in onCreate before showing this fragment.
	 */
	void setInterfaceScenario(InterfaceScenario interfaceScenario) {
		this.interfaceScenario = interfaceScenario;
	}

	
}
