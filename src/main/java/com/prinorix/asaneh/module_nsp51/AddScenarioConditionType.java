/*
 * Presents ten tappable text views and turns each tap into a fixed number from 1 to 10, sent to a
 * single listener. The number depends only on which view was tapped, in this order: RF 1, Input 2,
 * Current 3, Voltage 4, Power 5, Timer 6, Schedule 7, Circulate 8, Temperature 9, Internet 10.
 * Whoever handles onSelected must decode the same mapping. Until setInterfaceScenario supplies a
 * listener, taps are ignored.
 */
package com.prinorix.asaneh.module_nsp51;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {

    /**
     * Read at tap time, not at view creation, so the listener may be set before or after
     * onCreateView and still receive later taps.
     */
    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_1, container, false);
        ((tpTextView)view.findViewById(R.id.TextViewRF)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(1);
        });
        ((tpTextView)view.findViewById(R.id.TextViewInput)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(2);
        });
        ((tpTextView)view.findViewById(R.id.TextViewCurrent)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(3);
        });
        ((tpTextView)view.findViewById(R.id.TextViewVoltage)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(4);
        });
        ((tpTextView)view.findViewById(R.id.TextViewPower)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(5);
        });
        ((tpTextView)view.findViewById(R.id.TextViewTimer)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(6);
        });
        ((tpTextView)view.findViewById(R.id.TextViewSchedule)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(7);
        });
        ((tpTextView)view.findViewById(R.id.TextViewCirculate)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(8);
        });
        ((tpTextView)view.findViewById(R.id.TextViewTemperature)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(9);
        });
        ((tpTextView)view.findViewById(R.id.TextViewInternet)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(10);
        });
        return view;
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario){
        this.interfaceScenario = interfaceScenario;
    }

    /**
     * Callback for the chosen condition type; the listeners above only ever send a value between 1
     * and 10.
     */
    public interface InterfaceScenario{
        void onSelected(int selected);
    }
}
