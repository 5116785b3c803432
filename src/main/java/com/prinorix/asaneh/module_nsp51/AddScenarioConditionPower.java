/*
 * Lets the user pick a power value from 0 to 6600 and a comparison operator. It reuses the
 * current-condition layout under a power title. The button passes the picker's raw number and
 * operator index to the registered callback.
 */
package com.prinorix.asaneh.module_nsp51;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.NumberPickerHour;

public class AddScenarioConditionPower extends Fragment {
    private InterfaceConditionPower interfaceConditionPower;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nmr22_add_scenario_condition_current, container, false);
        TextView title = view.findViewById(R.id.TextView1);
        if (getActivity() != null)
            title.setText(getActivity().getString(R.string.if_power));
        final NumberPickerHour operand = view.findViewById(R.id.NumberPickerOperand);
        final NumberPickerHour current = view.findViewById(R.id.NumberPickerCurrent);
        // Picker values 1..5 map to operands[value - 1]. The default 2 shows ">=", and the
        // callback receives the number, not the symbol.
        String[] operands = new String[]{">", ">=", "=", "<=", "<"};
        operand.setMinValue(1);
        operand.setMaxValue(5);
        operand.setDisplayedValues(operands);
        operand.setValue(2);
        operand.setWrapSelectorWheel(false);

        // There are 6601 labels for 0..6600 inclusive. A label's index equals its value, so value
        // 1000 shows "1000".
        String[] currents = new String[6601];
        int i=0;
        for(int c=0; c<=6600; c++)
            currents[i++] = String.valueOf(c);
        current.setMinValue(0);
        current.setMaxValue(6600);
        current.setDisplayedValues(currents);
        current.setValue(1000);

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(view1 -> {
            operand.clearFocus();
            current.clearFocus();
            // With no callback registered, the button only clears focus.
            if(interfaceConditionPower!=null)
                interfaceConditionPower.onSelect(current.getValue(), operand.getValue());
        });
        return view;
    }

    public void setInterfaceConditionPower(InterfaceConditionPower interfaceConditionPower) {
        this.interfaceConditionPower = interfaceConditionPower;
    }

    /**
     * value is the selected number from 0 to 6600, and operand is the picker index from 1 to 5.
     */
    public interface InterfaceConditionPower {
        void onSelect(int value, int operand);
    }

}
