/*
 * Lets the user build a temperature condition from two pickers, a comparison operand and a
 * temperature in whole degrees, and passes both to the listener when the button is pressed.
 */
package com.prinorix.asaneh.module_rf;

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View V = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_temp, container, false);

        final NumberPickerHour NP1 = V.findViewById(R.id.NumberPickerOperand);
        final NumberPickerHour NP2 = V.findViewById(R.id.NumberPickerTemp);
        String[] NPSA1;
        String[] NPSA2;

        // The operand picker runs from 1 to 5, so value v shows NPSA1[v - 1]; the default 2 shows
        // ">=", and wrapping is off so the list stops at ">" and "<".
        NPSA1 = new String[5];
        NPSA1[0] = ">";
        NPSA1[1] = ">=";
        NPSA1[2] = "=";
        NPSA1[3] = "<=";
        NPSA1[4] = "<";
        NP1.setMinValue(1);
        NP1.setMaxValue(NPSA1.length);
        NP1.setDisplayedValues(NPSA1);
        NP1.setValue(2);
        NP1.setWrapSelectorWheel(false);

        // 101 labels for -20 to 80 degrees inclusive, where label index = temperature + 20; the
        // default index 40 shows 20 °c.
        NPSA2 = new String[101];
        for (int i = -20 ; i < 81 ; i ++){
            NPSA2[i + 20] = "" + i + " \u00B0c";
        }
        NP2.setMinValue(0);
        NP2.setMaxValue(NPSA2.length - 1);
        NP2.setDisplayedValues(NPSA2);
        NP2.setValue(40);

        Button button = V.findViewById(R.id.Button1);
        button.setOnClickListener(v -> {
            NP1.clearFocus();
            NP2.clearFocus();
            // The picker index is turned back into degrees by subtracting 20, for example index 45
            // gives 25; the operand is passed as the raw 1 to 5 picker value, with 1 meaning ">"
            // and 5 meaning "<".
            if (interfaceConditionTemperature != null) interfaceConditionTemperature.onSelect(NP2.getValue() - 20, NP1.getValue());
        });

        return V;
    }

    //----------------------------------------------------------------------------------------------
    private InterfaceConditionTemperature interfaceConditionTemperature;
    void setInterfaceConditionTemperature(InterfaceConditionTemperature interfaceConditionTemperature) {
        this.interfaceConditionTemperature = interfaceConditionTemperature;
    }
    public interface InterfaceConditionTemperature {
        void onSelect(int temperature, int operand);
    }
    //----------------------------------------------------------------------------------------------
}
