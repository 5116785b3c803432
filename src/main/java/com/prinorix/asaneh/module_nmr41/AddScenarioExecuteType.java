/*
 * Offers the kinds of action a scenario can execute and reports the tapped one: 1 for relay, 4 for
 * scenario enabled, 3 for scenario play. setConditionType must be called before the view is
 * created. When the condition type is 4, both scenario options are hidden and only relay remains.
 * If it is never set, type stays -1 and all options show.
 */
package com.prinorix.asaneh.module_nmr41;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {
    private int type = -1;
    private InterfaceExecuteType interfaceExecuteType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_type, container, false);

        ((tpTextView) view.findViewById(R.id.TextViewRelay)).setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(1);
        });

        tpTextView textViewScenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
        // Visibility is decided once at view creation, so a later setConditionType has no effect
        // until the view is recreated.
        textViewScenarioEnabled.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        textViewScenarioEnabled.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(4);
        });

        tpTextView textViewScenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);
        textViewScenarioPlay.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        textViewScenarioPlay.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(3);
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
     * The receiver gets the execute type code: 1 relay, 3 scenario play, 4 scenario enabled.
     */
    public interface InterfaceExecuteType {
        void onSelect(int type);
    }
}
