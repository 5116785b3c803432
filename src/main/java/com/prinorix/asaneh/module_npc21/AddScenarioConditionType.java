/*
 * Presents a picker for the kind of condition that starts a scenario and reports the choice as an
 * integer code. Each of the five text entries in the inflated layout sends one fixed code through
 * InterfaceScenario, and the host must call setInterfaceScenario to receive it.
 */
package com.prinorix.asaneh.module_npc21;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {



    /**
     * Held only in this field, not in saved state, so a recreated fragment ignores taps until the
     * host sets it again.
     */
    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type,container,false);

        tpTextView textView = view.findViewById(R.id.TextViewRF);
        // Codes do not follow screen order: RF sends 4, timer 1, schedule 2, circulate 3 and
        // internet 5.
        textView.setOnClickListener(view1 -> {
            if(interfaceScenario !=null)
                interfaceScenario.onSelected(4);
        });

        textView = view.findViewById(R.id.TextViewTimer);
        textView.setOnClickListener(view1 -> {
            if(interfaceScenario !=null)
                interfaceScenario.onSelected(1);
        });

        textView = view.findViewById(R.id.TextViewSchedule);
        textView.setOnClickListener(view1 -> {
            if(interfaceScenario !=null)
                interfaceScenario.onSelected(2);
        });

        textView = view.findViewById(R.id.TextViewCirculate);
        textView.setOnClickListener(view1 -> {
            if(interfaceScenario !=null)
                interfaceScenario.onSelected(3);
        });

        textView = view.findViewById(R.id.TextViewInternet);
        textView.setOnClickListener(view1 -> {
            if(interfaceScenario !=null)
                interfaceScenario.onSelected(5);
        });

        return view;
    }




    void setInterfaceScenario(InterfaceScenario interfaceScenario)
    {
        this.interfaceScenario =interfaceScenario;
    }

    public interface InterfaceScenario
    {
        void onSelected(int type);
    }
}
