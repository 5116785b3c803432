/*
 * Offers the condition types as tappable labels and reports a fixed code for each through the
 * callback: 1 RF, 2 timer, 3 schedule, 4 circulate, 5 temperature, 7 internet. The temperature
 * option is shown only when the relay's type is "NS-R82". setSmartRelay must be called before the
 * view is created, because onCreateView reads the device type.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {

	/**
	 * Read in onCreateView for the model check, so it must be set before the fragment is shown.
	 */
	private SmartRelay SmartRelay;
	private InterfaceScenario interfaceScenario;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
		final View v = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_1, container, false);


		((tpTextView) v.findViewById(R.id.TextViewRF)).setOnClickListener(view -> {
			// Taps made before setInterfaceScenario is called are ignored.
			if (interfaceScenario != null)
				interfaceScenario.onSelected(1);
		});
		((tpTextView) v.findViewById(R.id.TextViewTimer)).setOnClickListener(view -> {
			if (interfaceScenario != null)
				interfaceScenario.onSelected(2);
		});
		((tpTextView) v.findViewById(R.id.TextViewSchedule)).setOnClickListener(view -> {
			if (interfaceScenario != null)
				interfaceScenario.onSelected(3);
		});
		((tpTextView) v.findViewById(R.id.TextViewCirculate)).setOnClickListener(view -> {
			if (interfaceScenario != null)
				interfaceScenario.onSelected(4);
		});
		// Kept in a variable because its visibility is also set; INVISIBLE still keeps its space
		// in the layout.
		final tpTextView t = v.findViewById(R.id.TextViewTemperature);
		t.setOnClickListener(view -> {
			if (interfaceScenario != null)
				interfaceScenario.onSelected(5);
		});
		// Temperature conditions are only offered on the NS-R82 model
		t.setVisibility(SmartRelay.type.equals("NS-R82") ? View.VISIBLE : View.INVISIBLE);
		((tpTextView) v.findViewById(R.id.TextViewInternet)).setOnClickListener(view -> {
			if (interfaceScenario != null)
				interfaceScenario.onSelected(7);
		});

		return v;
	}

	public void setSmartRelay(SmartRelay SR) {
		SmartRelay = SR;
	}

	void setInterfaceScenario(InterfaceScenario interfaceScenario) {
		this.interfaceScenario = interfaceScenario;
	}

	public interface InterfaceScenario {
		void onSelected(int which);
	}
}
