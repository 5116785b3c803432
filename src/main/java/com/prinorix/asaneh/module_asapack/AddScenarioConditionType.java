/*
 * Shows the list of condition kinds. Each of eight text views reports a fixed type code to the
 * registered callback, which AddScenarioActivity uses to pick the next fragment.
 */
package com.prinorix.asaneh.module_asapack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

//******************************************************************************
public class AddScenarioConditionType extends Fragment {
    private InterfaceScenario interfaceScenario;

    //-----------------------------------------------------------------------------
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_1, container, false);

        // Codes run 1 to 7 in list order and the internet entry sends 9; no entry sends 8.
        tpTextView textViewZone = view.findViewById(R.id.TextViewZone);
        textViewZone.setOnClickListener(v -> {
            // Each listener checks the callback, so taps before setInterfaceScenario are dropped.
            if (interfaceScenario != null) interfaceScenario.onSelected(1);
        });

        tpTextView textViewTemperature = view.findViewById(R.id.TextViewTemperature);
        textViewTemperature.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(2);
        });

        tpTextView textViewSchedule = view.findViewById(R.id.TextViewSchedule);
        textViewSchedule.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(3);
        });

        tpTextView textViewTimer = view.findViewById(R.id.TextViewTimer);
        textViewTimer.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(4);
        });

        tpTextView textViewCirculate = view.findViewById(R.id.TextViewCirculate);
        textViewCirculate.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(5);
        });

        tpTextView textViewInputs = view.findViewById(R.id.TextViewInput);
        textViewInputs.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(6);
        });

        tpTextView textViewStatus = view.findViewById(R.id.TextViewStatus);
        textViewStatus.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(7);
        });

        tpTextView textViewInternet = view.findViewById(R.id.TextViewInternet);
        textViewInternet.setOnClickListener(v -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(9);
        });
        return view;
    }


    /**
     * Package-private. AddScenarioActivity sets it in onCreate before the fragment is first shown.
     */
    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    //-----------------------------------------------------------------------------
    public interface InterfaceScenario {
        void onSelected(int selected);
    }
}
//******************************************************************************
