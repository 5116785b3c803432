/*
 * Offers six kinds of scenario condition as tappable labels and reports the chosen kind to the
 * listener as a fixed number: RF 1, timer 2, schedule 3, circulate 4, temperature 5 and internet
 * 6.
 */
package com.prinorix.asaneh.module_rf;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionType extends Fragment {

    @SuppressLint("NonConstantResourceId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View V = inflater.inflate(R.layout.fragment_rf_add_scenario_condition_type, container, false);

        (V.findViewById(R.id.TextViewRF)).setOnClickListener(view -> {
            // These numbers are the only thing the listener receives, so each label's constant
            // must stay distinct from the other five.
            if (interfaceScenario != null) interfaceScenario.onSelected(1);
        });

        (V.findViewById(R.id.TextViewTimer)).setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(2);
        });

        (V.findViewById(R.id.TextViewSchedule)).setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(3);
        });

        (V.findViewById(R.id.TextViewCirculate)).setOnClickListener(view -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(4);
        });

        (V.findViewById(R.id.TextViewTemperature)).setOnClickListener(view -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(5);
        });


        (V.findViewById(R.id.TextViewInternet)).setOnClickListener(view -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(6);
        });

        return V;
    }

    //----------------------------------------------------------------------------------------------
    private InterfaceScenario interfaceScenario;
    /**
     * While this is null, every tap on a label is ignored.
     */
    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }
    public interface InterfaceScenario {
        /**
         * type is one of 1 to 6; no other value is sent from this fragment.
         */
        void onSelected(int type);
    }
    //----------------------------------------------------------------------------------------------
}
