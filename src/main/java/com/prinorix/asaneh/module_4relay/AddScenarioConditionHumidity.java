/*
 * Fragment for picking a humidity threshold and a comparison, reusing the temperature layout with
 * its heading replaced by the humidity text. The Button1 press hands the value and operand picker
 * positions to the listener, and nothing is sent while no listener is set.
 */
package com.prinorix.asaneh.module_4relay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.NumberPickerHour;

public class AddScenarioConditionHumidity extends Fragment
{
    private InterfaceConditionHumidity interfaceConditionHumidity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_temp, container, false);
        ((TextView) view.findViewById(R.id.TextView1)).setText(getString(R.string.if_humidity));
        final NumberPickerHour operand = view.findViewById(R.id.NumberPickerOperand);
        final NumberPickerHour value = view.findViewById(R.id.NumberPickerTemp);
        // Picker values 1 to 5 map onto this array; for example the default value 2 shows ">=" and
        // a choice of "=" is sent as 3.
        String[] operands = new String[]{">", ">=", "=", "<=", "<"};

        operand.setMinValue(1);
        operand.setMaxValue(5);
        operand.setDisplayedValues(operands);
        operand.setValue(2);
        operand.setWrapSelectorWheel(false);

        // Has 101 labels for the values 0 to 100 inclusive, with the index equal to the value, so
        // the default 30 shows "30 %".
        String[] temp = new String[100 + 1];
        for (int i = 0; i <= 100; i++)
            temp[i] = i + " %";

        value.setMinValue(0);
        value.setMaxValue(100);
        value.setDisplayedValues(temp);
        value.setValue(30);

        ((Button) view.findViewById(R.id.Button1)).setOnClickListener(view1 ->
        {
            operand.clearFocus();
            value.clearFocus();
            if (interfaceConditionHumidity != null)
                interfaceConditionHumidity.onSelect(value.getValue(), operand.getValue());
        });
        return view;
    }

    public void setInterfaceConditionHumidity(InterfaceConditionHumidity interfaceConditionHumidity)
    {
        this.interfaceConditionHumidity = interfaceConditionHumidity;
    }

    public interface InterfaceConditionHumidity
    {
        /**
         * Receives the percentage first and the operand position (1 to 5) second.
         */
        void onSelect(int value, int operand);
    }
}
