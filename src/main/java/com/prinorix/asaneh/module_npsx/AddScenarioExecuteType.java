/*
 * Offers the kinds of action a scenario can run and reports the tapped one as a code to
 * InterfaceExecuteType: relay is 1, scenario play 2 and scenario enabled 3. Both scenario options
 * are hidden when the stored condition type is 3.
 */
package com.prinorix.asaneh.module_npsx;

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
     * Read once in onCreateView, so setConditionType must be called before the view is built; the
     * default -1 leaves every option visible.
     */
    private int type = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_execute_type, container, false);

        tpTextView textViewRelay = view.findViewById(R.id.TextViewRelay);
        textViewRelay.setOnClickListener(v -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(1);
            }
        });
        tpTextView textViewScenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
        // Type 3 is also the code AddScenarioConditionType sends for its circulate option.
        textViewScenarioEnabled.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        textViewScenarioEnabled.setOnClickListener(v -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(3);
            }
        });
        tpTextView textViewScenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);
        textViewScenarioPlay.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        textViewScenarioPlay.setOnClickListener(v -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(2);
            }
        });

        return view;
    }

    public interface InterfaceExecuteType {
        void onSelect(int type);
    }

    void setConditionType(int type) {
        this.type = type;
    }

    void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType) {
        // Read on each tap, so it may be set at any time.
        this.interfaceExecuteType = interfaceExecuteType;
    }
}
