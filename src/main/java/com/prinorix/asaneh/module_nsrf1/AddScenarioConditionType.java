/*
 * Shows six condition choices and reports a fixed code for each tap: 1 RF, 2 timer, 3 schedule, 4
 * circulate, 5 inputs, 6 internet. Taps are ignored while no callback is set, and the hosting
 * activity decides which fragment each code opens.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {

	private InterfaceScenario interfaceScenario;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_nsrf1_add_scenario_condition_1, container, false);

		tpTextView textView1 = view.findViewById(R.id.TextViewRF);
		textView1.setOnClickListener(v -> {
			if( interfaceScenario != null ) interfaceScenario.onSelected(1);
		});
		
		tpTextView textView2 = view.findViewById(R.id.TextViewTimer);
		textView2.setOnClickListener(v -> {
			if( interfaceScenario != null ) interfaceScenario.onSelected(2);
		});
		
		tpTextView textView3 = view.findViewById(R.id.TextViewSchedule);
		textView3.setOnClickListener(v -> {
			if( interfaceScenario != null ) interfaceScenario.onSelected(3);
		});
		
		tpTextView textView4 = view.findViewById(R.id.TextViewCirculate);
        textView4.setOnClickListener(v -> {
            if( interfaceScenario != null ) interfaceScenario.onSelected(4);
        });
		
		tpTextView textView5 = view.findViewById(R.id.TextViewInputs);
        textView5.setOnClickListener(v -> {
            if( interfaceScenario != null ) interfaceScenario.onSelected(5);
        });

        tpTextView textView6 = view.findViewById(R.id.TextViewInternet);
        textView6.setOnClickListener(v -> {
            if( interfaceScenario != null ) interfaceScenario.onSelected(6);
        });

		return view;
	}

	/**
	 * The callback is stored without a null check, so passing null disables all six choices.
	 */
	void setInterfaceScenario(InterfaceScenario interfaceScenario){
		this.interfaceScenario = interfaceScenario;
	}

	public interface InterfaceScenario {
		void onSelected(int condition_type);
	}

}
