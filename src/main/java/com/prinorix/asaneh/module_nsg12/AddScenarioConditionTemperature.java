/*
 * Shows two wheel pickers, one for a comparison operator and one for a temperature, and reports
 * both to a listener when the button is pressed. The operator picker uses values 1 to 5 and the
 * temperature picker uses indices 0 to 100, which stand for -20 to 80 degrees. The listener is
 * read at click time, so a press before setInterfaceConditionTemperature is called does nothing.
 */
package com.prinorix.asaneh.module_nsg12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.NumberPickerHour;

public class AddScenarioConditionTemperature extends Fragment {

    private InterfaceConditionTemperature interfaceConditionTemperature;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_temp, container, false);

        //********************** Find Views and set Values **********************

        NumberPickerHour NumberPickerOperand = view.findViewById(R.id.NumberPickerOperand);
        NumberPickerHour NumberPickerTemp = view.findViewById(R.id.NumberPickerTemp);

        //******  >   >=   =   <=   <
        String[] operandText = new String[]{">", ">=", "=", "<=", "<"};

        // Picker values 1 to 5 index operandText with an offset of one, so 1 is ">" and 5 is "<".
        // The listener receives this 1-based number, not the symbol.
        NumberPickerOperand.setMinValue(1);
        NumberPickerOperand.setMaxValue(5);
        NumberPickerOperand.setDisplayedValues(operandText);
        // The operator picker starts on 2, shown as ">=".
        NumberPickerOperand.setValue(2);
        NumberPickerOperand.setWrapSelectorWheel(false);

        //******  -20  -19 ... 0 ...+80
        String[] tempArray = new String[101];
        // Each label goes at index temperature + 20. For example, -20 lands at 0, 25 at 45 and 80
        // at 100, which fills all 101 slots.
        for (int i = -20; i <= 80; i++)
            tempArray[i + 20] = i + " \u00b0c";

        NumberPickerTemp.setMinValue(0);
        NumberPickerTemp.setMaxValue(100);
        NumberPickerTemp.setDisplayedValues(tempArray);
        // Index 40 makes 20 °c the starting temperature.
        NumberPickerTemp.setValue(40);

        //********************** Button Click **********************

        Button Button1 = view.findViewById(R.id.Button1);
        Button1.setOnClickListener(view1 -> {

            // Focus is cleared first so that a picker can settle any edit still in progress before
            // getValue is read.
            NumberPickerOperand.clearFocus();
            NumberPickerTemp.clearFocus();

            // Subtracting 20 turns the index back into degrees, so index 45 is sent as 25.
            if (interfaceConditionTemperature != null)
                interfaceConditionTemperature.onSelect(NumberPickerTemp.getValue() - 20, NumberPickerOperand.getValue());
        });

        return view;
    }

    /**
     * Package-private, so only code in this package can set the listener. It may be set before or
     * after the view is created.
     */
    void setInterfaceConditionTemperature(InterfaceConditionTemperature value) {
        interfaceConditionTemperature = value;
    }

    //********************************** Interface **********************************
    public interface InterfaceConditionTemperature {
        /**
         * temperatureValue is in degrees from -20 to 80, and operandValue runs 1 to 5 in the order
         * > >= = <= <.
         */
        void onSelect(int temperatureValue, int operandValue);
    }

}
