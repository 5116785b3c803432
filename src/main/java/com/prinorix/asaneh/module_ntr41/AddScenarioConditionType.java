/*
 * A fragment that offers five condition types as tappable labels, each reporting a fixed integer
 * code to a listener. The codes are 1 for RF, 2 for timer, 3 for schedule, 4 for circulate and 5
 * for temperature, by view id. Taps are ignored while no listener is set.
 */
package com.prinorix.asaneh.module_ntr41;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {

    /**
     * Null until setInterfaceScenario is called; every tap checks it, so early taps are dropped.
     */
    private InterfaceScenario interfaceScenario;

    public interface InterfaceScenario {
        /**
         * scenarioType is the fixed number wired to the tapped label below, so renumbering any
         * label changes what the receiver acts on.
         */
        void onSelected(int scenarioType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ntr41_add_scenario_condition_type, container, false);

        tpTextView textView1 = view.findViewById(R.id.TextViewRF);
        textView1.setOnClickListener(view1 -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(1);
        });

        tpTextView textView2 = view.findViewById(R.id.TextViewTimer);
        textView2.setOnClickListener(view1 -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(2);
        });

        tpTextView textView3 = view.findViewById(R.id.TextViewSchedule);
        textView3.setOnClickListener(view1 -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(3);
        });

        tpTextView textView4 = view.findViewById(R.id.TextViewCirculate);
        textView4.setOnClickListener(view1 -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(4);
        });

        tpTextView textView5 = view.findViewById(R.id.TextViewTemperature);
        textView5.setOnClickListener(view1 -> {
            if (interfaceScenario != null) interfaceScenario.onSelected(5);
        });

        return view;
    }

    /**
     * Package-private setter; call it before the view is shown, so taps reach the listener.
     */
    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }
}
