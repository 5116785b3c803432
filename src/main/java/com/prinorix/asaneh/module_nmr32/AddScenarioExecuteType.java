/*
 * Shows the menu of action types and reports a fixed number for each: relay 1, scenario play 3,
 * scenario enable 4. setConditionType must be called before the view is created, since the type is
 * read only in onCreateView. When the condition type is 3, both scenario options are hidden and
 * only relay remains; 3 is the code AddScenarioConditionType sends for its circulate option.
 */
package com.prinorix.asaneh.module_nmr32;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {
    private InterfaceExecuteType interfaceExecuteType;
    /**
     * -1 until setConditionType is called, which leaves both scenario options visible.
     */
    private int type = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_type, container, false);

        tpTextView relay = rootView.findViewById(R.id.TextViewRelay);
        relay.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(1);
        });

        tpTextView scenarioEnable = rootView.findViewById(R.id.TextViewScenarioEnabled);
        // The two visibility tests are written differently but give the same result: both options
        // are hidden only when the type is 3.
        scenarioEnable.setVisibility((type != 3)?View.VISIBLE:View.GONE);
        scenarioEnable.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(4);
        });

        tpTextView scenarioPlay = rootView.findViewById(R.id.TextViewScenarioPlay);
        scenarioPlay.setVisibility((type == 3)?View.GONE:View.VISIBLE);
        scenarioPlay.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(3);
        });

        return rootView;
    }

    void setConditionType(int type) {
        this.type = type;
    }

    void setInterfaceExecuteType(InterfaceExecuteType InterfaceExecuteType) {
        interfaceExecuteType = InterfaceExecuteType;
    }

    public interface InterfaceExecuteType {

        void onSelect(int type);

    }
}
