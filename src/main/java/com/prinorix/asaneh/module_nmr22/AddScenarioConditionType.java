/*
 * Offers the condition types for a new scenario as tappable labels. Each label reports a fixed
 * integer to the registered listener: RF 1, timer 2, schedule 3, circulate 4, internet 5 and
 * current 6. Taps made before setInterfaceScenario is called are ignored.
 */
package com.prinorix.asaneh.module_nmr22;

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
        View view = inflater.inflate(R.layout.fragment_nmr22_add_scenario_condition_type, container, false);

        // One variable is reused for each label, because only its click listener matters after
        // wiring.
        tpTextView textView = view.findViewById(R.id.TextViewRF);
        textView.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(1);
        });

        // Current reports 6 even though it is wired second. The codes follow no screen order, so
        // receivers must match on the number.
        textView = view.findViewById(R.id.TextViewCurrent);
        textView.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(6);
        });

        textView = view.findViewById(R.id.TextViewTimer);
        textView.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(2);
        });

        textView = view.findViewById(R.id.TextViewSchedule);
        textView.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(3);
        });

        // AddScenarioExecuteType hides its scenario options when its condition type is 4, and 4 is
        // the value reported here.
        textView = view.findViewById(R.id.TextViewCirculate);
        textView.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(4);
        });

        textView = view.findViewById(R.id.TextViewInternet);
        textView.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(5);
        });

        return view;
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    public interface InterfaceScenario {
        void onSelected(int type);
    }
}
