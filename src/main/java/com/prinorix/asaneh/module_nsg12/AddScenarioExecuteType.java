/*
 * Offers the kinds of action a scenario step can run and reports the picked kind as a fixed code:
 * 1 for RF, 2 for IR, 3 for scenario play and 4 for scenario enable. The two scenario entries are
 * hidden when the condition type given through `setConditionType` is 5. That type is read only in
 * `onCreateView`, so it must be set before the view is created.
 */
package com.prinorix.asaneh.module_nsg12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {
    /**
     * Defaults to -1, which leaves both scenario entries visible.
     */
    private int type;
    private InterfaceExecuteType interfaceExecuteType;

    public AddScenarioExecuteType() {
        this.type = -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_irrf_add_scenario_execute_type, container, false);
        tpTextView textViewRF = view.findViewById(R.id.TextViewRF);
        textViewRF.setText(getString(R.string.rf_signal_code));
        textViewRF.setOnClickListener(v -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(1);
            }
        });
        tpTextView textViewIR = view.findViewById(R.id.TextViewIR);
        textViewIR.setText(getString(R.string.ir_signal));
        textViewIR.setOnClickListener(v -> {
            if (interfaceExecuteType != null) {
                interfaceExecuteType.onSelect(2);
            }
        });
        tpTextView textScenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
        // Only type 5 hides this entry; every other value, including the default, shows it.
        textScenarioEnabled.setVisibility(type != 5 ? View.VISIBLE : View.GONE);
        textScenarioEnabled.setOnClickListener(v -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(4);
        });
        tpTextView textScenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);
        textScenarioPlay.setVisibility(type != 5 ? View.VISIBLE : View.GONE);
        // The play entry sends 3 and the enable entry sends 4, so the codes do not follow the
        // order of the entries in the layout.
        textScenarioPlay.setOnClickListener(v -> {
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

    public interface InterfaceExecuteType {
        void onSelect(int type);
    }
}
