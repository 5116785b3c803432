/*
 * Shows the scenario condition types as text views, and each tap sends a fixed id to the
 * InterfaceScenario listener. The ids are 1 to 7 for RF, power, schedule, timer, circulate, input
 * and status, then 9 for internet; no view here sends 8. Taps are ignored until a listener is set.
 */
package com.prinorix.asaneh.module_nss12;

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
        View view = inflater.inflate(R.layout.fragment_nss12_add_scenario_condition_type, container, false);

        ((tpTextView)view.findViewById(R.id.TextViewRF)).setOnClickListener(v -> {
            // The listener field is read when the tap happens, so a listener set after the view is
            // created still gets the callback, and a null listener makes the tap a no-op.
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(1);

        });

        ((tpTextView)view.findViewById(R.id.TextViewPower)).setOnClickListener(v -> {
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(2);
        });

        ((tpTextView)view.findViewById(R.id.TextViewSchedule)).setOnClickListener(v -> {
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(3);

        });

        ((tpTextView)view.findViewById(R.id.TextViewTimer)).setOnClickListener(v -> {
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(4);
        });

        ((tpTextView)view.findViewById(R.id.TextViewCirculate)).setOnClickListener(v -> {
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(5);
        });

        ((tpTextView)view.findViewById(R.id.TextViewInput)).setOnClickListener(v -> {
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(6);
        });

        ((tpTextView)view.findViewById(R.id.TextViewStatus)).setOnClickListener(v -> {
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(7);
        });

        ((tpTextView)view.findViewById(R.id.TextViewInternet)).setOnClickListener(v -> {
            // Internet sends 9, skipping 8, so a receiver that maps these ids must not assume the
            // values are contiguous.
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(9);
        });

        return view;
    }


    /**
     * The setter is package-private, so only code in this package can attach the listener.
     */
    void setInterfaceScenario(InterfaceScenario x)
    {
        interfaceScenario = x;
    }

    public interface InterfaceScenario {
        /**
         * The id is one of 1 to 7 or 9, as assigned by the click handlers above.
         */
        void onSelected(int id);
    }

}
