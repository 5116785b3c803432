/*
 * Offers five condition types as tappable text views and reports a fixed number for the chosen one
 * through InterfaceScenario. TextViewRF reports 1, TextViewTimer 2, TextViewSchedule 3,
 * TextViewCirculate 4 and TextViewInternet 5. Only the callback is kept. It can be set before or
 * after the view exists, since each tap checks it for null.
 */
package com.prinorix.asaneh.module_4gang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {

    /**
     * Receives the number of the chosen condition type, from 1 to 5.
     */
    public interface InterfaceScenario {
        void onSelected(int position);
    }

    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, container, false);

        tpTextView TextViewRF = rootView.findViewById(R.id.TextViewRF);
        // A tap made before setInterfaceScenario has been called is ignored.
        TextViewRF.setOnClickListener((v)->{
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(1);
        });

        tpTextView TextViewTimer = rootView.findViewById(R.id.TextViewTimer);
        TextViewTimer.setOnClickListener((v)->{
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(2);
        });

        tpTextView TextViewSchedule = rootView.findViewById(R.id.TextViewSchedule);
        TextViewSchedule.setOnClickListener((v)->{
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(3);
        });

        tpTextView TextViewCirculate = rootView.findViewById(R.id.TextViewCirculate);
        TextViewCirculate.setOnClickListener((v)->{
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(4);
        });

        tpTextView TextViewInternet = rootView.findViewById(R.id.TextViewInternet);
        TextViewInternet.setOnClickListener((v)->{
            if (interfaceScenario!=null)
                interfaceScenario.onSelected(5);
        });

        return rootView;
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

}
