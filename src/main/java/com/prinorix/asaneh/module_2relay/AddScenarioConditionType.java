/*
 * Shows five tappable labels and turns a tap into an integer code from 1 to 5 for the single
 * listener. The labels map in layout order (RF, Timer, Schedule, Circulate, Internet) to codes 1
 * through 5. The listener is the only state kept, and a tap made while none is set is ignored.
 */
package com.prinorix.asaneh.module_2relay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {

    /**
     * Receives the chosen condition code; each label sends its own fixed value in the range 1 to
     * 5.
     */
    public interface InterfaceScenario {
        void onSelected(int conditionType);
    }

    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, container, false);

        tpTextView textViewRF = view.findViewById(R.id.TextViewRF);
        // The null check runs at tap time rather than when the view is built, so a listener set
        // after onCreateView still receives taps.
        textViewRF.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(1);
        });

        tpTextView textViewTimer = view.findViewById(R.id.TextViewTimer);
        textViewTimer.setOnClickListener(view12 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(2);
        });

        tpTextView textViewSchedule = view.findViewById(R.id.TextViewSchedule);
        textViewSchedule.setOnClickListener(view13 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(3);
        });

        tpTextView textViewCirculate = view.findViewById(R.id.TextViewCirculate);
        textViewCirculate.setOnClickListener(view14 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(4);
        });

        tpTextView textViewInternet = view.findViewById(R.id.TextViewInternet);
        textViewInternet.setOnClickListener(view15 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(5);
        });

        return view;
    }

    /**
     * Package-private, so only the host in this package can attach the listener; it can be called
     * before or after the view exists.
     */
    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }
}
