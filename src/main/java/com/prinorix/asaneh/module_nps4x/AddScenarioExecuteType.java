/*
 * Offers the action types for a scenario and reports the chosen one as a number through
 * InterfaceExecuteType: relay is 1, scenario play 2 and scenario enabled 3. The condition type
 * given by setConditionType decides whether the two scenario actions are shown. It must be set
 * before the view is created to take effect.
 */
package com.prinorix.asaneh.module_nps4x;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {

    /**
     * Stays -1 when setConditionType is not called, and then both scenario actions are shown.
     */
    private int type = -1;
    private InterfaceExecuteType interfaceExecuteType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_execute_type, container, false);

        tpTextView TextViewRelay = view.findViewById(R.id.TextViewRelay);
        tpTextView TextViewScenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
        tpTextView TextViewScenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);

        TextViewRelay.setOnClickListener(v -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(1);
        });

        // Scenario actions are not offered for the circulate condition type (3)
        TextViewScenarioEnabled.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        TextViewScenarioEnabled.setOnClickListener(v -> {
            // The codes cross over here: the ScenarioEnabled label sends 3 and the ScenarioPlay
            // label sends 2.
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(3);
        });

        TextViewScenarioPlay.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        TextViewScenarioPlay.setOnClickListener(v -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(2);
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
