/*
 * Offers three kinds of execute action as tappable labels that send codes 1 (relay), 3 (scenario
 * enabled) and 2 (scenario play) to the listener. The two scenario labels are hidden when the
 * condition type set beforehand is 4. setConditionType must be called before the view is created,
 * because visibility is decided once in onCreateView.
 */
package com.prinorix.asaneh.module_2relay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {

    public interface InterfaceExecuteType {
        void onSelect(int executeType);
    }

    private InterfaceExecuteType interfaceExecuteType;
    /**
     * Defaults to -1, which is not 4, so both scenario labels are shown unless the host sets 4.
     */
    private int type = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_type, container, false);

        tpTextView textViewRelay = view.findViewById(R.id.TextViewRelay);
        textViewRelay.setOnClickListener(view1 -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(1);
        });

        tpTextView textViewScenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
        // Hidden only when the condition type equals 4, the code the condition screen sends for
        // its fourth label.
        textViewScenarioEnabled.setVisibility(type != 4 ? View.VISIBLE : View.GONE);
        textViewScenarioEnabled.setOnClickListener(view12 -> {
            // The codes do not follow screen order: this label sends 3 and the one below it sends
            // 2.
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(3);
        });

        tpTextView textViewScenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);
        textViewScenarioPlay.setVisibility(type != 4 ? View.VISIBLE : View.GONE);
        textViewScenarioPlay.setOnClickListener(view13 -> {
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
}
