/*
 * Shows a condition step where tapping the image switches the wanted input state between 1 and 0,
 * and the button reports the chosen state through the registered callback.
 */
package com.prinorix.asaneh.module_nss31;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionInput extends Fragment {
	private int input = 1;
	private InterfaceConditionInput interfaceConditionInput;

	public interface InterfaceConditionInput {
		void onInput(int input);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_npss31_add_scenario_condition_input, container, false);
		ImageView imageView = view.findViewById(R.id.ImageView1);
		imageView.setOnClickListener(v -> {
			// Subtracting from 1 flips 1 to 0 and 0 to 1, so input only ever holds these two
			// values.
			input = 1 - input;
			imageView.setImageResource(input == 1 ? R.drawable.input_on : R.drawable.input_off);
		});
		Button button1 = view.findViewById(R.id.Button1);
		button1.setOnClickListener(clickedView -> {
			// If no callback has been set, pressing the button does nothing.
			if (interfaceConditionInput != null) interfaceConditionInput.onInput(input);
		});
		return view;
	}

	public void setInterfaceConditionInput(InterfaceConditionInput interfaceConditionInput) {
		this.interfaceConditionInput = interfaceConditionInput;
	}
}
