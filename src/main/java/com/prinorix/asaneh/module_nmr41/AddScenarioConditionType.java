package com.prinorix.asaneh.module_nmr41;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {
    private InterfaceScenario interfaceScenario;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, container, false);

        ((tpTextView)view.findViewById(R.id.TextViewRF)).setOnClickListener(v -> {
            // Until a listener is attached, taps on any option do nothing.
            if (interfaceScenario != null)
                interfaceScenario.onSelected(1);
        });
        ((tpTextView)view.findViewById(R.id.TextViewTimer)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(2);
        });
        ((tpTextView)view.findViewById(R.id.TextViewSchedule)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(3);
        });
        ((tpTextView)view.findViewById(R.id.TextViewCirculate)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(4);
        });
        ((tpTextView)view.findViewById(R.id.TextViewInternet)).setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(5);
        });

        return view;
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    /**
     * The receiver gets the condition type code, 1 to 5, as mapped to the views in onCreateView.
     */
    public interface InterfaceScenario {
        void onSelected(int type);
    }
}
