/*
 * Offers four text entries for what a scenario should do and reports the tapped one as a code
 * through InterfaceExecuteType.onSelect. The entries map as status 1, relay 4, scenario enabled 3
 * and scenario play 2, following the interface numbering rather than the order they are set up. A
 * missing listener makes every tap do nothing.
 */
package com.prinorix.asaneh.module_nss31;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {

    private InterfaceExecuteType interfaceExecuteType;

    private int type = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nss31_add_scenario_execute_type, container, false);

        tpTextView textView = view.findViewById(R.id.TextViewStatus);
        textView.setOnClickListener(view1 -> {

            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(1);

        });

        // Reusing the local variable compiles because none of the lambdas capture textView; each
        // one reads only the listener field.
        textView = view.findViewById(R.id.TextViewRelay);
        textView.setOnClickListener(view1 -> {

            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(4);

        });

        textView = view.findViewById(R.id.TextViewScenarioEnabled);
        textView.setOnClickListener(view1 -> {

            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(3);

        });

        textView = view.findViewById(R.id.TextViewScenarioPlay);
        textView.setOnClickListener(view1 -> {

            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(2);

        });

        return view;

    }

    void setConditionType(int t){

        type = t;

    }

    /**
     * Each tap reads the field when it happens, so this can be called before or after the view is
     * created.
     */
    void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType){

        this.interfaceExecuteType = interfaceExecuteType;

    }

    public interface InterfaceExecuteType {

        /**
         * Returns the selected type
         *
         * @link
         *      - 1: Set status
         *      - 2: Scenario play
         *      - 3: Scenario enabled
         *      - 4: Set relay
         */
        void onSelect(int link);

    }

}
