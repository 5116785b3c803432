/*
 * Shows the menu of scenario condition types, and each of its five options reports a fixed type
 * number to the listener: RF 4, timer 1, schedule 2, circulate 3, internet 5. Taps made before
 * setInterfaceScenario is called do nothing.
 */
package com.prinorix.asaneh.module_nmr32;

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
        View rootView = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, container, false);

        tpTextView rf = rootView.findViewById(R.id.TextViewRF);
        // The numbers passed to onSelected are the type codes the listener receives; they do not
        // follow the order in which the views are wired here.
        rf.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(4);
        });
        tpTextView timer = rootView.findViewById(R.id.TextViewTimer);
        timer.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(1);
        });
        tpTextView schedule = rootView.findViewById(R.id.TextViewSchedule);
        schedule.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(2);
        });
        tpTextView circulate = rootView.findViewById(R.id.TextViewCirculate);
        circulate.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(3);
        });
        tpTextView internet = rootView.findViewById(R.id.TextViewInternet);
        internet.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(5);
        });

        return rootView;
    }

    void setInterfaceScenario(InterfaceScenario InterfaceScenario) {
        interfaceScenario = InterfaceScenario;
    }

    /**
     * Callback that receives the chosen condition type number, from 1 to 5 as assigned above.
     */
    public interface InterfaceScenario {

        void onSelected(int type);

    }
}
