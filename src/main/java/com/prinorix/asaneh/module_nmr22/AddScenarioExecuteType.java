/*
 * Offers three action types for a scenario: relay reports 1, scenario play 2 and scenario enabled
 * 3. When the condition type given through setConditionType is 4, both scenario options are hidden
 * and only relay stays.
 */
package com.prinorix.asaneh.module_nmr22;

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
     * Starts at -1, so all three options show if setConditionType is never called.
     */
    private int type = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_type, container, false);

        tpTextView textView = view.findViewById(R.id.TextViewRelay);
        textView.setOnClickListener(view1 -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(1);
        });

        textView = view.findViewById(R.id.TextViewScenarioEnabled);
        // The condition type is read only here in onCreateView, so setConditionType must come
        // before the view is created to take effect.
        textView.setVisibility(type != 4? View.VISIBLE: View.GONE);
        textView.setOnClickListener(view1 -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(3);
        });

        textView = view.findViewById(R.id.TextViewScenarioPlay);
        // This is the same test as the enabled option's, written the other way round, so the two
        // options always hide together.
        textView.setVisibility(type == 4? View.GONE: View.VISIBLE);
        textView.setOnClickListener(view1 -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(2);
        });

        return view;
    }

    /**
     * Stores the condition type that decides which options are shown.
     */
    public void setConditionType(int type) {
        this.type = type;
    }

    public void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType) {
        this.interfaceExecuteType = interfaceExecuteType;
    }

    public interface InterfaceExecuteType {
        void onSelect(int type);
    }
}
