/*
 * A fragment that lets the user build a temperature condition from two pickers, one for a
 * comparison operator and one for a temperature. When the button is tapped, both picker indices
 * are turned into codes and sent to the listener. Operator index 0 to 4 becomes code 1 to 5, in
 * the order > >= = <= <. Temperature index 0 to 100 becomes -20 to 80 degrees.
 */
package com.prinorix.asaneh.module_ntr41;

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

public class AddScenarioConditionTemperature extends Fragment {

    private InterfaceConditionTemperature interfaceConditionTemperature;

    public interface InterfaceConditionTemperature {
        void onSelect(int op, int temp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_temp, container, false);

        NumberPickerHour numberPickerOperand = view.findViewById(R.id.NumberPickerOperand);
        NumberPickerHour numberPickerTemperature = view.findViewById(R.id.NumberPickerTemp);

        // The array order fixes the codes sent, as index + 1: ">" is 1 and "<" is 5. The default
        // index 2 is "=", sent as 3.
        String[] op = new String[]{">", ">=", "=", "<=", "<"};
        numberPickerOperand.setMinValue(0);
        numberPickerOperand.setMaxValue(4);
        numberPickerOperand.setDisplayedValues(op);
        numberPickerOperand.setValue(2);
        numberPickerOperand.setWrapSelectorWheel(false);

        String[] temp = new String[101];
        // Index is degrees + 20, so -20 sits at 0 and 80 at 100. The default index 40 stands for
        // 20 °C.
        for (int i = -20; i <= 80; i++) temp[i + 20] = i + " \u00B0c";
        numberPickerTemperature.setMinValue(00);
        numberPickerTemperature.setMaxValue(100);
        numberPickerTemperature.setDisplayedValues(temp);
        numberPickerTemperature.setValue(40);

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(v -> {
            // Focus is taken off both pickers before their values are read, so any edit still in
            // progress ends first.
            numberPickerOperand.clearFocus();
            numberPickerTemperature.clearFocus();
            // Example: "<" at index 4 and "25 °c" at index 45 give onSelect(5, 25).
            if (interfaceConditionTemperature != null) interfaceConditionTemperature.onSelect(numberPickerOperand.getValue() + 1, numberPickerTemperature.getValue() - 20);
        });

        return view;
    }

    public void setInterfaceConditionTemperature(InterfaceConditionTemperature interfaceConditionTemperature) {
        this.interfaceConditionTemperature = interfaceConditionTemperature;
    }
}
