/*
 * Shows the kinds of action a scenario can execute as tappable text rows and passes a fixed
 * numeric code for the chosen kind to a registered callback. The codes are 1 for the on/off row, 2
 * for demo, 3 for motion, 4 for scenario play and 5 for scenario enabled. setConditionType decides
 * whether the two scenario rows appear, so it must be called before the view is created.
 */
package com.prinorix.asaneh.module_nssf1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {
    /**
     * Stays -1 until setConditionType is called, and only the value 5 changes what is shown.
     */
    private int type = -1;
    private AddScenarioExecuteType.InterfaceExecuteType interfaceExecuteType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_nssf1_add_scenario_execute_type, container, false);

        tpTextView tpTextViewOnOff = rootView.findViewById(R.id.TextViewONOFF);
        tpTextViewOnOff.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(1);
        });

        tpTextView tpTextViewMotion = rootView.findViewById(R.id.TextViewMotion);
        tpTextViewMotion.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(3);
        });

        tpTextView tpTextViewDemo = rootView.findViewById(R.id.TextViewDemo);

        tpTextViewDemo.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(2);
        });

        // Scenario entries are hidden when the condition is itself a scenario-enabled condition
        tpTextView tpTextViewScenarioEnabled = rootView.findViewById(R.id.TextViewScenarioEnabled);
        // Visibility is set once when the view is built, so a later setConditionType call has no
        // effect until the view is created again.
        tpTextViewScenarioEnabled.setVisibility(type == 5 ? View.GONE : View.VISIBLE);
        tpTextViewScenarioEnabled.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(5);
        });

        tpTextView tpTextViewScenarioPlay = rootView.findViewById(R.id.TextViewScenarioPlay);
        tpTextViewScenarioPlay.setVisibility(type == 5 ? View.GONE : View.VISIBLE);
        tpTextViewScenarioPlay.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(4);
        });

        return rootView;
    }

    void setInterfaceExecuteType(AddScenarioExecuteType.InterfaceExecuteType interfaceExecuteType) {
        this.interfaceExecuteType = interfaceExecuteType;
    }

    void setConditionType(int conditionType) {
        type = conditionType;
    }

    public interface InterfaceExecuteType {
        void onSelect(int index);
    }
}
