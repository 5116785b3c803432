/*
 * Offers a menu of scenario condition types, and each option reports a fixed code through
 * InterfaceScenario: timer 1, schedule 2, circulate 3, RF 4 and internet 5. The RF option appears
 * only if setShowRF(true) was called before onCreateView, since showRF is read only while the view
 * is being built. Clicks are ignored until setInterfaceScenario has been called.
 */
package com.prinorix.asaneh.module_ntr21;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {
    /**
     * Defaults to false, which hides the RF option. Changing it after the view exists has no
     * effect until the view is built again.
     */
    private boolean showRF = false;

    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, container, false);

        tpTextView tpTextViewRF = view.findViewById(R.id.TextViewRF);
        tpTextViewRF.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(4);
        });
        // GONE removes the RF row from the layout completely instead of leaving an empty gap.
        if (showRF)
            tpTextViewRF.setVisibility(View.VISIBLE);
        else
            tpTextViewRF.setVisibility(View.GONE);

        tpTextView tpTextViewTimer = view.findViewById(R.id.TextViewTimer);
        tpTextViewTimer.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(1);
        });

        tpTextView tpTextViewSchedule = view.findViewById(R.id.TextViewSchedule);
        tpTextViewSchedule.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(2);
        });

        tpTextView tpTextViewCirculate = view.findViewById(R.id.TextViewCirculate);
        tpTextViewCirculate.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(3);
        });

        tpTextView tpTextViewInternet = view.findViewById(R.id.TextViewInternet);
        tpTextViewInternet.setOnClickListener(v -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(5);
        });

        return view;
    }

    public void setShowRF(boolean showRF) {
        this.showRF = showRF;
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario) {
        this.interfaceScenario = interfaceScenario;
    }

    /**
     * Receives the codes 1 to 5 in the mapping given above.
     */
    public interface InterfaceScenario {
        void onSelected(int type);
    }
}
