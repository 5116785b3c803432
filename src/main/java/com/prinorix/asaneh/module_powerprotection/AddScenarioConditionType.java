/*
 * The first wizard step offers six condition types. Each button reports a fixed code: RF 1, timer
 * 2, schedule 3, circulate 4, voltage 5 and internet 6. AddScenarioActivity maps those codes to
 * the matching detail step. Taps made before a listener is set are ignored.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {

    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_condition_type, container, false);
        tpTextView textViewRF = view.findViewById(R.id.TextViewRF);
        textViewRF.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(1);
        });
        tpTextView textViewTimer = view.findViewById(R.id.TextViewTimer);
        textViewTimer.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(2);
        });
        tpTextView textViewSchedule = view.findViewById(R.id.TextViewSchedule);
        textViewSchedule.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(3);
        });
        tpTextView textViewCirculate = view.findViewById(R.id.TextViewCirculate);
        textViewCirculate.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(4);
        });
        tpTextView textViewVoltage = view.findViewById(R.id.TextViewVoltage);
        textViewVoltage.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(5);
        });
        tpTextView textViewInternet = view.findViewById(R.id.TextViewInternet);
        textViewInternet.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(6);
        });
        return view;
    }

    /**
     * AddScenarioActivity sets the listener in onCreate, before the fragment is first shown.
     */
    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    public interface InterfaceScenario {
        void onSelected(int scenario);
    }

}
