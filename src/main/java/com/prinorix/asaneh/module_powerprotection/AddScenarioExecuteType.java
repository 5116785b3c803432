/*
 * Offers three kinds of action (plug, scenario play and scenario enabled) and reports the tapped
 * one to a listener as 1, 2 or 3. The condition type given through setConditionType decides which
 * options are shown, so it must be set before the view is created.
 */
package com.prinorix.asaneh.module_powerprotection;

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
     * Stays -1 until it is set, and in that case all three options show.
     */
    private int type = -1;
    private InterfaceExecuteType interfaceExecuteType;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_execute_type, container, false);
        final tpTextView tpTextViewPlug = (tpTextView) view.findViewById(R.id.TextViewPlug);
        tpTextViewPlug.setOnClickListener(v -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(1);
            }
        });
        // Type 5 hides the plug option but keeps its space in the layout.
        if (type == 5) {
            tpTextViewPlug.setVisibility(View.INVISIBLE);
        }
        final tpTextView tpTextViewScenarioEnabled = (tpTextView) view.findViewById(R.id.TextViewScenarioEnabled);
        // Type 4 removes both scenario options from the layout, which leaves only the plug option.
        tpTextViewScenarioEnabled.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        tpTextViewScenarioEnabled.setOnClickListener(v -> {
            if (interfaceExecuteType != null) {
                // The codes do not follow screen order: scenario enabled is 3 and scenario play is
                // 2.
                interfaceExecuteType.onSelect(3);
            }
        });
        final tpTextView tpTextViewScenarioPlay = (tpTextView) view.findViewById(R.id.TextViewScenarioPlay);
        tpTextViewScenarioPlay.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        tpTextViewScenarioPlay.setOnClickListener(v -> {
            if(interfaceExecuteType != null){
                interfaceExecuteType.onSelect(2);
            }
        });
        return view;
    }

    void setConditionType(final int type) {
        this.type = type;
    }

    void setInterfaceExecuteType(final InterfaceExecuteType Listener) {
        this.interfaceExecuteType = Listener;
    }

    public interface InterfaceExecuteType {
        void onSelect(final int index);
    }
}
