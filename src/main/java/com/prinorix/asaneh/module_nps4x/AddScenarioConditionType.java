/*
 * Offers five condition types as tappable labels and reports the chosen one as a number through
 * InterfaceScenario.onSelected: RF is 4, timer 1, schedule 2, circulate 3 and internet 5. The
 * listener is read at click time, so setInterfaceScenario may be called before or after the view
 * is created. Taps made while no listener is set are ignored.
 */
package com.prinorix.asaneh.module_nps4x;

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
        View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, container, false);

        tpTextView TextViewRF = view.findViewById(R.id.TextViewRF);
        tpTextView TextViewTimer = view.findViewById(R.id.TextViewTimer);
        tpTextView TextViewSchedule = view.findViewById(R.id.TextViewSchedule);
        tpTextView TextViewCirculate = view.findViewById(R.id.TextViewCirculate);
        tpTextView TextViewInternet = view.findViewById(R.id.TextViewInternet);

        // The codes do not follow the order the labels are wired in here, so keep each label
        // paired with its own number when editing.
        TextViewRF.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(4);
        });

        TextViewTimer.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(1);
        });

        TextViewSchedule.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(2);
        });

        TextViewCirculate.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(3);
        });

        TextViewInternet.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(5);
        });

        return view;
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    public interface InterfaceScenario {
        void onSelected(int type);
    }
}
