/*
 * Offers four execute types as text options, and each tap reports a numeric type through the
 * callback: RF is 1, relay is 2, scenario enabled is 5 and scenario play is 4. When the condition
 * type set beforehand is 4, both scenario options are hidden.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {

    public interface InterfaceExecuteType {
        void onSelect(int type);
    }

    private InterfaceExecuteType interfaceExecuteType;

    /**
     * The condition type defaults to -1, which leaves all four options visible. It is read only in
     * onCreateView, so setConditionType must come before the view is created.
     */
    private int type = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_type, container, false);

        // Automation RF devices
        tpTextView txt = view.findViewById(R.id.TextViewRF);
        // Each option reports its type only when a listener is set; otherwise the tap does
        // nothing.
        txt.setOnClickListener(v -> {

            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(1);
        });
        // Automation Relays loops
        txt = view.findViewById(R.id.TextViewRelay);
        txt.setOnClickListener(v -> {

            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(2);
        });
        // Automation Scenario Enabled
        txt = view.findViewById(R.id.TextViewScenarioEnabled);
        // Hidden when the condition type is 4. The scenario play option below uses the same test.
        txt.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        txt.setOnClickListener(v -> {

            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(5);
        });
        // Automation Scenario Play
        txt = view.findViewById(R.id.TextViewScenarioPlay);
        txt.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        txt.setOnClickListener(v -> {

            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(4);
        });
        return view;
    }

    /////////////////////////////////////////////// Logic

    void setConditionType(int type) {
        this.type = type;
    }

    void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType) {
        this.interfaceExecuteType = interfaceExecuteType;
    }
}
