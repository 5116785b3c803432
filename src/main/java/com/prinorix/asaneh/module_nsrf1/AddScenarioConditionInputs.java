/*
 * Lets the user set each of four inputs to one of three states by tapping its icon, and passes all
 * four states to a callback when Next is pressed. Each tap moves a state through 2, 0, 1 and back
 * to 2, and getImage picks the icon for the new state. The states are fields of the fragment
 * instance, so a recreated view shows the last choice.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionInputs extends Fragment {

	private InterfaceConditionInput interfaceConditionInput;
	/**
	 * Every input starts at state 2, which shows the disabled icon.
	 */
	private int input1 = 2;
	private int input2 = 2;
	private int input3 = 2;
	private int input4 = 2;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_condition_inputs, container, false);

		ImageView imageView1 = view.findViewById(R.id.ImageView1);
		imageView1.setImageResource(getImage(input1));
		imageView1.setOnClickListener(v -> {
			// Wraps at 3, so repeated taps go 2 → 0 → 1 → 2.
			input1++;
			if (input1 == 3)
				input1 = 0;
			imageView1.setImageResource(getImage(input1));
		});

		ImageView imageView2 = view.findViewById(R.id.ImageView2);
		imageView2.setImageResource(getImage(input2));
		imageView2.setOnClickListener(v -> {
			input2++;
			if (input2 == 3)
				input2 = 0;
			imageView2.setImageResource(getImage(input2));
		});

		ImageView imageView3 = view.findViewById(R.id.ImageView3);
		imageView3.setImageResource(getImage(input3));
		imageView3.setOnClickListener(v -> {
			input3++;
			if (input3 == 3)
				input3 = 0;
			imageView3.setImageResource(getImage(input3));
		});

		ImageView imageView4 = view.findViewById(R.id.ImageView4);
		imageView4.setImageResource(getImage(input4));
		imageView4.setOnClickListener(v -> {
			input4++;
			if (input4 == 3)
				input4 = 0;
			imageView4.setImageResource(getImage(input4));
		});

		Button buttonNext = view.findViewById(R.id.ButtonNext);
		buttonNext.setOnClickListener(v -> {
            // With no callback set, pressing Next does nothing.
            if (interfaceConditionInput != null)
                interfaceConditionInput.onSelect(input1, input2, input3, input4);
        });

		return view;
	}

	/**
	 * Maps 0, 1 and 2 to the off, on and disabled icons; any other value falls back to the generic
	 * input icon.
	 */
	int getImage(int state) {
		int image = R.drawable.input_icon;
		if (state == 0)
			image = R.drawable.input_off;
		else if (state == 1)
			image = R.drawable.input_on;
		else if (state == 2)
			image = R.drawable.input_disable;
		return image;
	}

	public void setInterfaceConditionInput(InterfaceConditionInput interfaceConditionInput) {
		this.interfaceConditionInput = interfaceConditionInput;
	}

	public interface InterfaceConditionInput {
		void onSelect(int input1, int input2, int input3, int input4);
	}
}
