/*
 * Lets the user build a temperature condition from a comparison and a value between -20 and 80
 * degrees using two pickers. The button reads both pickers and passes the comparison as a number
 * from 1 to 5 and the temperature in degrees to the listener.
 */
package com.prinorix.asaneh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.app.NumberPickerHour;

public class AddScenarioConditionTemperature extends Fragment {
    public interface InterfaceConditionTemperature {
        void onSelect(int operand, int temperature);
    }

    private InterfaceConditionTemperature interfaceConditionTemperature;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_temp, container, false);

        NumberPickerHour numberPickerOperand = (NumberPickerHour) view.findViewById(R.id.NumberPickerOperand);
        NumberPickerHour numberPickerTemp = (NumberPickerHour) view.findViewById(R.id.NumberPickerTemp);

        //********** Number Picker Operand **********
        String[] operands = new String[]{">", ">=", "=", "<=", "<"};
        // Picker indices 0 to 4 match the operand strings, and index 2 selects "=" at first.
        numberPickerOperand.setMinValue(0);
        numberPickerOperand.setMaxValue(operands.length - 1);
        numberPickerOperand.setDisplayedValues(operands);
        numberPickerOperand.setValue(2);
        // Without wrapping, the wheel stops at ">" and "<" instead of cycling.
        numberPickerOperand.setWrapSelectorWheel(false);

        //********** Number Picker Temp **********
        String[] listTemp = new String[101];
        // Entry i + 20 holds temperature i, so index 0 is -20, index 100 is 80, and there are 101
        // entries in all.
        for (int i = -20; i <= 80; i++)
            listTemp[i + 20] = i + " \u00B0c";
        numberPickerTemp.setMinValue(0);
        numberPickerTemp.setMaxValue(listTemp.length - 1);
        numberPickerTemp.setDisplayedValues(listTemp);
        // Index 40 shows 20 °c at first.
        numberPickerTemp.setValue(40);

        //********** Write Activities **********
        Button button1 = (Button) view.findViewById(R.id.Button1);
        button1.setOnClickListener(v -> {
            // Focus is cleared before the pickers are read so that a value still being edited is
            // not left behind.
            numberPickerOperand.clearFocus();
            numberPickerTemp.clearFocus();
            if (interfaceConditionTemperature != null)
                interfaceConditionTemperature.onSelect(numberPickerOperand.getValue() + 1, numberPickerTemp.getValue() - 20);
        });
        return view;
    }

    public void setInterfaceConditionTemperature(InterfaceConditionTemperature interfaceConditionTemperature) {
        this.interfaceConditionTemperature = interfaceConditionTemperature;
    }
}
