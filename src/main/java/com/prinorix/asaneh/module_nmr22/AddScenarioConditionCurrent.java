/*
 * Shows a screen for building a current condition from two pickers: one for a comparison operator
 * and one for a current value. Pressing the button reports both picker positions to the listener
 * registered through setInterfaceConditionCurrent. If no listener is set, the press does nothing.
 */
package com.prinorix.asaneh.module_nmr22;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.NumberPickerHour;

public class AddScenarioConditionCurrent extends Fragment {
    private InterfaceConditionCurrent interfaceConditionCurrent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nmr22_add_scenario_condition_current, container, false);

        NumberPickerHour numberPicker = view.findViewById(R.id.NumberPickerOperand);
        NumberPickerHour numberPicker2 = view.findViewById(R.id.NumberPickerCurrent);
        // The operator picker runs from 1 to 5, so picker value n shows values[n-1]. For example,
        // 1 is ">" and 5 is "<".
        final String[] values = new String[]{">", ">=", "=", "<=", "<"};
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(values.length);
        numberPicker.setDisplayedValues(values);
        // The default of 2 shows ">=".
        numberPicker.setValue(2);
        // Wrapping is turned off, so scrolling past "<" does not jump back to ">".
        numberPicker.setWrapSelectorWheel(false);

        // There are 61 slots for 0.0 through 30.0 in steps of 0.5. Because 0.5 is exact in binary,
        // the double loop lands exactly on 30.0 and fills index 60 last.
        String[] values2 = new String[61];
        int index = 0;
        for (double i=0; i<=30; i+=0.5){
            values2[index] = String.valueOf(i);
            index++;
        }
        numberPicker2.setMinValue(0);
        numberPicker2.setMaxValue(values2.length-1);
        numberPicker2.setDisplayedValues(values2);
        // Index 22 is the default and displays "11.0" (22 × 0.5).
        numberPicker2.setValue(22);

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(view1 -> {
            // Focus is cleared on both pickers before their values are read.
            numberPicker.clearFocus();
            numberPicker2.clearFocus();
            // the picker index (half-ampere steps) is passed, not the displayed text
            if (interfaceConditionCurrent != null)
                interfaceConditionCurrent.onSelect(numberPicker2.getValue(), numberPicker.getValue());
        });

        return view;
    }

    public void setInterfaceConditionCurrent(InterfaceConditionCurrent interfaceConditionCurrent) {
        this.interfaceConditionCurrent = interfaceConditionCurrent;
    }

    public interface InterfaceConditionCurrent {
        /**
         * The current parameter receives the int picker index (0 to 60) widened to double. The
         * select parameter is the 1-based operator position.
         */
        void onSelect(double current, int select);
    }
}
