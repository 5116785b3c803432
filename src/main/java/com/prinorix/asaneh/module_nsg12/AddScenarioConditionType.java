/*
 * Shows eight tappable labels, each a kind of scenario condition, and reports the tapped kind to a
 * listener as a fixed integer. The mapping is RF 1, IR 2, Timer 3, Schedule 4, Circulate 5,
 * Temperature 6, Humidity 7 and Internet 8. Each tap reads the listener field at that moment, so
 * taps made before setInterfaceScenario is called are dropped.
 */
package com.prinorix.asaneh.module_nsg12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {

    /**
     * Null until setInterfaceScenario is called; every click handler checks it before use.
     */
    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nsg12_add_scenario_condition_type, container, false);

        //********************** Find Views and set Values **********************

        tpTextView TextViewRF = view.findViewById(R.id.TextViewRF);
        // These numbers are positional codes rather than view ids. Whoever receives them must use
        // the same 1 to 8 mapping, so changing a number changes which condition the receiver
        // handles.
        TextViewRF.setOnClickListener(v -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(1);
        });

        tpTextView TextViewIR = view.findViewById(R.id.TextViewIR);
        TextViewIR.setOnClickListener(v -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(2);
        });


        tpTextView TextViewTimer = view.findViewById(R.id.TextViewTimer);
        TextViewTimer.setOnClickListener(v -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(3);
        });

        tpTextView TextViewSchedule = view.findViewById(R.id.TextViewSchedule);
        TextViewSchedule.setOnClickListener(v -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(4);
        });

        tpTextView TextViewCirculate = view.findViewById(R.id.TextViewCirculate);
        TextViewCirculate.setOnClickListener(v -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(5);
        });

        // Temperature is code 6. The receiver decides what to show for it, for example a
        // temperature condition screen.
        tpTextView TextViewTemperature = view.findViewById(R.id.TextViewTemperature);
        TextViewTemperature.setOnClickListener(v -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(6);
        });

        tpTextView TextViewHumidity = view.findViewById(R.id.TextViewHumidity);
        TextViewHumidity.setOnClickListener(v -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(7);
        });

        // Internet is the last code, 8. A new label would need the next unused number.
        tpTextView TextViewInternet = view.findViewById(R.id.TextViewInternet);
        TextViewInternet.setOnClickListener(v -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(8);
        });

        return view;
    }

    /**
     * Package-private setter. Replacing the listener later takes effect on the next tap.
     */
    void setInterfaceScenario(InterfaceScenario value) {
        interfaceScenario = value;
    }

    //********************************** Interface **********************************
    public interface InterfaceScenario {
        /**
         * value is always one of the eight constants 1 to 8 listed above.
         */
        void onSelected(int value);
    }
}
