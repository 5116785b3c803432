/*
 * Offers three kinds of action as tappable text views and reports the choice to a listener as a
 * code: 1 for relay, 3 for scenario enabled, 2 for scenario play. setConditionType stores a type
 * before the view is built; when that type is 4, both scenario options are hidden and only the
 * relay choice stays visible.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {

    /**
     * Condition type given by the host; the default of -1 leaves every option visible.
     */
    private int type = -1;

    private InterfaceExecuteType interfaceExecuteType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nsrf1_add_scenario_execute_type, container, false);

        tpTextView TextViewRelay = view.findViewById(R.id.TextViewRelay);
        TextViewRelay.setOnClickListener(v -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(1);
            }
        });

        tpTextView TextViewScenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
        // Visibility is set only here, so setConditionType has an effect only if it is called
        // before onCreateView.
        TextViewScenarioEnabled.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        TextViewScenarioEnabled.setOnClickListener(v -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(3);
            }
        });

        tpTextView TextViewScenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);
        TextViewScenarioPlay.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        TextViewScenarioPlay.setOnClickListener(v -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(2);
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

    /**
     * Carries the chosen code; the codes do not follow the on-screen order, since play is 2 and
     * enabled is 3.
     */
    public interface InterfaceExecuteType {
        void onSelect(int type);
    }
}
