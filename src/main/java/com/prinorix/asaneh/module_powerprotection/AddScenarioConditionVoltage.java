/*
 * A step where the user picks a voltage level with three radio buttons; the OK button reports the
 * level as a number through InterfaceVoltageCondition, and does nothing while no listener is set.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionVoltage extends Fragment {

    private InterfaceVoltageCondition interfaceVoltageCondition;

    private RadioButton radioLow;
    private RadioButton radioNormal;
    private RadioButton radioHigh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_condition_voltage, container, false);

        radioLow = view.findViewById(R.id.RadioLow);
        radioNormal = view.findViewById(R.id.RadioNormal);
        radioHigh = view.findViewById(R.id.RadioHigh);

        Button button = view.findViewById(R.id.ButtonOK);
        button.setOnClickListener(v -> {
            if (interfaceVoltageCondition != null) {
                // Low gives 0, normal 1 and high 2. With no button checked the result falls back
                // to 1, the same as normal.
                int voltage = radioLow.isChecked() ? 0 : radioNormal.isChecked() ? 1 : radioHigh.isChecked() ? 2 : 1;
                interfaceVoltageCondition.onSelect(voltage);
            }
        });

        return view;
    }

    public void setInterfaceVoltageCondition(InterfaceVoltageCondition interfaceVoltageCondition) {
        this.interfaceVoltageCondition = interfaceVoltageCondition;
    }

    public interface InterfaceVoltageCondition {

        void onSelect(int value);

    }
}
