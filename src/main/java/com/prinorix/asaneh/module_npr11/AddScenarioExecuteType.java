/*
 * Offers the kinds of scenario action and passes a number for the tapped one to
 * InterfaceExecuteType: relay 1, scenario play 2, scenario enabled 3. When setConditionType has
 * set type 4, the two scenario options are hidden. Visibility is only computed in onCreateView, so
 * setConditionType must be called before the view is created.
 */
package com.prinorix.asaneh.module_npr11;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {

    /**
     * Stays -1 if setConditionType is never called, and then both scenario options stay visible.
     */
    private int type = -1;

    private InterfaceExecuteType interfaceExecuteType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_type, container, false);

        view.findViewById(R.id.TextViewRelay).setOnClickListener(v -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(1);
        });

        // Scenario actions are hidden for condition type 4
        tpTextView scenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
        scenarioEnabled.setVisibility((type == 4) ? View.GONE : View.VISIBLE);
        scenarioEnabled.setOnClickListener(v -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(3);
        });

        tpTextView scenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);
        scenarioPlay.setVisibility((type == 4) ? View.GONE : View.VISIBLE);
        scenarioPlay.setOnClickListener(v -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(2);
        });

        return view;
    }

    /**
     * Only the value 4 changes anything here; any other value leaves every option shown.
     */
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
