/*
 * Shows the condition kinds a scenario can use and reports the tapped one as an integer code to
 * the InterfaceScenario listener: RF is 4, timer 1, schedule 2, circulate 3 and internet 5. Each
 * tap checks for a listener first, so taps made before setInterfaceScenario do nothing.
 */
package com.prinorix.asaneh.module_npsx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {
    /**
     * Read on every tap, so it can be set before or after the view is built.
     */
    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, container, false);

        tpTextView textViewRF = view.findViewById(R.id.TextViewRF);
        textViewRF.setOnClickListener(v -> {
            if (interfaceScenario != null) {
                interfaceScenario.onSelected(4);
            }
        });
        tpTextView textViewTimer = view.findViewById(R.id.TextViewTimer);
        textViewTimer.setOnClickListener(v -> {
            if (interfaceScenario != null) {
                interfaceScenario.onSelected(1);
            }
        });
        tpTextView textViewSchedule = view.findViewById(R.id.TextViewSchedule);
        textViewSchedule.setOnClickListener(v -> {
            if (interfaceScenario != null) {
                interfaceScenario.onSelected(2);
            }
        });
        tpTextView textViewCirculate = view.findViewById(R.id.TextViewCirculate);
        textViewCirculate.setOnClickListener(v -> {
            if (interfaceScenario != null) {
                interfaceScenario.onSelected(3);
            }
        });
        tpTextView textViewInternet = view.findViewById(R.id.TextViewInternet);
        textViewInternet.setOnClickListener(v -> {
            if (interfaceScenario != null) {
                interfaceScenario.onSelected(5);
            }
        });

        return view;
    }

    /**
     * Implemented by the host to receive the chosen condition code.
     */
    public interface InterfaceScenario {
        /**
         * type is one of the codes 1 to 5 sent by the text views in onCreateView.
         */
        void onSelected(int type);
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }
}
