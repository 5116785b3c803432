/*
 * Builds the humidity-condition step. One picker chooses a comparison operator, a second chooses a
 * humidity percentage from 0 to 100, and the button reports both as integers through
 * InterfaceConditionHumidity.
 */
package com.prinorix.asaneh.module_nsg12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.NumberPickerHour;

public class AddScenarioConditionHumidity extends Fragment {
	private InterfaceConditionHumidity interfaceConditionHumidity;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
		View view = layoutInflater.inflate(R.layout.fragment_asapack_add_scenario_condition_temp, viewGroup, false);

		NumberPickerHour numberPickerO = view.findViewById(R.id.NumberPickerOperand);
		NumberPickerHour numberPickerH = view.findViewById(R.id.NumberPickerTemp);

		// The picker value is the operator's 1-based position in this array: for example "<" is
		// reported as operand 5, and the default value 2 shows ">=".
		String operands[] = {">", ">=", "=", "<=", "<"};

		numberPickerO.setMinValue(1);
		numberPickerO.setMaxValue(5);
		numberPickerO.setDisplayedValues(operands);
		numberPickerO.setValue(2); // Set Default Operand
		numberPickerO.setWrapSelectorWheel(false);

		// setDisplayedValues needs one label per value from min to max, so 0..100 needs 101
		// entries, labelled "%0" through "%100".
		String hours[] = new String[101];
		for (int i = 0; i <= 100; i++)
			hours[i] = "%" + i;

		numberPickerH.setMinValue(0);
		numberPickerH.setMaxValue(100);
		numberPickerH.setDisplayedValues(hours);
		numberPickerH.setValue(40); // Set Default Humidity

		Button button = view.findViewById(R.id.Button1);
		// Nothing is reported while no callback is set. The humidity value is the raw picker
		// value, for example 40 for "%40".
		button.setOnClickListener(event -> {
			numberPickerO.clearFocus();
			numberPickerH.clearFocus();

			if (null != this.interfaceConditionHumidity)
				this.interfaceConditionHumidity.onSelect(numberPickerH.getValue(), numberPickerO.getValue());
		});

		return view;
	}

	/**
	 * Set humidity event
	 *
	 * @param interfaceConditionHumidity InterfaceConditionHumidity
	 */
	void setInterfaceConditionHumidity(InterfaceConditionHumidity interfaceConditionHumidity) {
		// Must be set before the button is tapped, or the tap does nothing.
		this.interfaceConditionHumidity = interfaceConditionHumidity;
	}

	/**
	 * InterfaceConditionHumidity interface
	 */
	public interface InterfaceConditionHumidity {
		/**
		 * Set humidity event
		 *
		 * @param humidity humidity
		 * @param operand  operand
		 */
		void onSelect(int humidity, int operand);
	}
}
