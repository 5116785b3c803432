/*
 * Offers the kinds of scenario condition and passes a fixed number for the tapped one to
 * InterfaceScenario.onSelected: RF 1, timer 2, schedule 3, circulate 4, internet 5. Taps made
 * while no listener is set are ignored.
 */
package com.prinorix.asaneh.module_npr11;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionType extends Fragment {

    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, container, false);

        view.findViewById(R.id.TextViewRF).setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(1);
        });
        view.findViewById(R.id.TextViewTimer).setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(2);
        });
        view.findViewById(R.id.TextViewSchedule).setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(3);
        });
        view.findViewById(R.id.TextViewCirculate).setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(4);
        });
        view.findViewById(R.id.TextViewInternet).setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(5);
        });

        return view;
    }

    /**
     * The click lambdas read this field when tapped, so the listener may be set before or after
     * the view is created.
     */
    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    public interface InterfaceScenario {
        void onSelected(int condition);
    }

}
