/*
 * Offers a menu of execute types, each reporting a fixed code: relay 1, scenario play 2 and
 * scenario enabled 3. If setConditionType(3) was called before the view is created, both scenario
 * options are hidden and only relay remains.
 */
package com.prinorix.asaneh.module_ntr21;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {
    /**
     * The default of -1 shows all three options. Only the value 3 hides the scenario options.
     */
    private int type = -1;
    private InterfaceExecuteType interfaceExecuteType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_type, container, false);

        tpTextView tpTextViewRelay = view.findViewById(R.id.TextViewRelay);
        tpTextViewRelay.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(1);
        });

        tpTextView tpTextViewScenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
        // For example, type 3 gives GONE, while -1 or any other value gives VISIBLE.
        tpTextViewScenarioEnabled.setVisibility(type != 3 ? View.VISIBLE : View.GONE);
        tpTextViewScenarioEnabled.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(3);
        });

        tpTextView tpTextViewScenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);
        tpTextViewScenarioPlay.setVisibility(type != 3 ? View.VISIBLE : View.GONE);
        tpTextViewScenarioPlay.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(2);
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
