/*
 * Shows a menu of scenario condition types and reports the tapped one as an integer code through
 * InterfaceScenario.onSelected, using the numbering documented on that interface. Call setShowRF
 * before the view is created: onCreateView reads the flag only once, when it decides whether the
 * RF entry is visible. The RF entry does not report its code straight away; it first opens a
 * confirmation dialog and reports 3 only from the positive button. Each click handler checks the
 * listener field when it runs, so the listener can be set before or after the view exists.
 */
package com.prinorix.asaneh.module_nss31;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {

    /**
     * Read only in onCreateView, so changing it after the view exists does not show or hide the RF
     * entry until the view is built again.
     */
    private boolean showRF = false;

    /**
     * Null is allowed: every handler checks for it, and then a tap reports nothing.
     */
    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_npss31_add_scenario_condition_type, container, false);

        tpTextView textViewRF = view.findViewById(R.id.TextViewRF);
        // The RF choice needs confirmation, so code 3 reaches the listener only after the user
        // presses continue.
        textViewRF.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setTitle(
                    getString(R.string.warn_to_select_rf)
            );

            builder.setPositiveButton(
                    getString(R.string.continue_),
                    (dialog, which) -> {

                        if (interfaceScenario != null)
                            interfaceScenario.onSelected(3);

                    }
            );

            // A null click listener means cancel only dismisses the dialog and nothing is
            // reported.
            builder.setNegativeButton(
                    getString(R.string.cancel),
                    null
            );

            builder.show();

        });

        // GONE rather than INVISIBLE, so a hidden RF entry takes no layout space.
        if (showRF)
            textViewRF.setVisibility(View.VISIBLE);
        else
            textViewRF.setVisibility(View.GONE);

        tpTextView textViewTimer = view.findViewById(R.id.TextViewTimer);
        textViewTimer.setOnClickListener(view1 -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(1);

        });

        tpTextView textViewSchedule = view.findViewById(R.id.TextViewSchedule);
        textViewSchedule.setOnClickListener(view1 -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(2);

        });

        // Circulate reports 5 and input reports 4, which follows the interface numbering rather
        // than the order the views are looked up here.
        tpTextView textViewCirculate = view.findViewById(R.id.TextViewCirculate);
        textViewCirculate.setOnClickListener(view1 -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(5);

        });

        tpTextView textViewInput = view.findViewById(R.id.TextViewInput);
        textViewInput.setOnClickListener(view1 -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(4);

        });

        tpTextView textViewInternet = view.findViewById(R.id.TextViewInternet);
        textViewInternet.setOnClickListener(view1 -> {

            if (interfaceScenario != null)
                interfaceScenario.onSelected(6);

        });

        return view;

    }

    /**
     * Must be called before onCreateView to have any effect on the RF entry.
     */
    public void setShowRF(boolean showRF){

        this.showRF = showRF;

    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario){

        this.interfaceScenario = interfaceScenario;

    }

    public interface InterfaceScenario{

        /**
         * Returns the selected scenario
         *
         * @link
         *      - 1: by timer
         *      - 2: by schedule
         *      - 3: by rf
         *      - 4: by input
         *      - 5: by circulate
         *      - 6: by Internet
         */
        void onSelected(int link);

    }

}
