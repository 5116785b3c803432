/*
 * Offers a set of action kinds as tappable texts and reports the kind chosen as a number to
 * `InterfaceExecuteType`. Lamp, color and dance send 1, 2 and 3. Scenario-enabled sends 5 and
 * scenario-play sends 4. The two scenario choices are hidden when `setConditionType` was given 4
 * before the view was built.
 */
package com.prinorix.asaneh.module_nhl11;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {

    /**
     * Set through `setConditionType`; -1 by default, which leaves both scenario choices visible.
     */
    private int type = -1;

    private InterfaceExecuteType interfaceExecuteType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_type, container, false);
        view.findViewById(R.id.TextViewLamp).setOnClickListener(view1 -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(1);
            }
        });

        view.findViewById(R.id.TextViewColor).setOnClickListener(view1 -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(2);
            }
        });

        view.findViewById(R.id.TextViewDance).setOnClickListener(view1 -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(3);
            }
        });

        tpTextView tptextViewEnableScenario = view.findViewById(R.id.TextViewScenarioEnabled);
        // Visibility is decided once, when the view is created, so a later `setConditionType` call
        // has no effect on an existing view.
        tptextViewEnableScenario.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        tptextViewEnableScenario.setOnClickListener(view1 -> {
            if (interfaceExecuteType != null) {
                // This choice sends 5, while the play choice below sends 4, so the codes do not
                // follow the order of the views.
                interfaceExecuteType.onSelect(5);
            }
        });

        tpTextView tpTextViewPlayScenario = view.findViewById(R.id.TextViewScenarioPlay);
        tpTextViewPlayScenario.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        tpTextViewPlayScenario.setOnClickListener(view1 -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(4);
            }
        });
        return view;
    }

    void setConditionType(int type) {
        this.type = type;
    }

    void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType) {
        this.interfaceExecuteType = interfaceExecuteType;
    }

    public interface InterfaceExecuteType {
        void onSelect(int type);
    }
}
