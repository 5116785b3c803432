/*
 * Lets the user pick one of eight dance patterns and reports its number to a listener when the
 * button is pressed. Each pattern button calls select, which stores the number and shows that
 * pattern's drawable on the swatch. The stored number is the only state the button reads.
 */
package com.prinorix.asaneh.module_nhl11;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteDance extends Fragment {
    private ColorSelect colorSelect1;

    private InterfaceScenarioExecuteDance interfaceScenarioExecuteDance;

    /**
     * Defaults to pattern 1. This is not drawn at creation, so the swatch shows its layout
     * background until the first selection.
     */
    private int dance = 1;

    public interface InterfaceScenarioExecuteDance {
        void onSelect(int dance);
    }

    public void setInterfaceScenarioExecuteDance (InterfaceScenarioExecuteDance interfaceScenarioExecuteDance){
        this.interfaceScenarioExecuteDance = interfaceScenarioExecuteDance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_dance , container, false);

        colorSelect1 = (ColorSelect) rootView.findViewById(R.id.ColorSelect1);

        // Each button passes its own number, 1 to 8, which becomes the value the listener
        // receives.
        rootView.findViewById(R.id.Dance1).setOnClickListener(v->{ select(1);} );
        rootView.findViewById(R.id.Dance2).setOnClickListener(v->{ select(2);} );
        rootView.findViewById(R.id.Dance3).setOnClickListener(v->{ select(3);} );
        rootView.findViewById(R.id.Dance4).setOnClickListener(v->{ select(4);} );
        rootView.findViewById(R.id.Dance5).setOnClickListener(v->{ select(5);} );
        rootView.findViewById(R.id.Dance6).setOnClickListener(v->{ select(6);} );
        rootView.findViewById(R.id.Dance7).setOnClickListener(v->{ select(7);} );
        rootView.findViewById(R.id.Dance8).setOnClickListener(v->{ select(8);} );

        Button button = (Button)rootView.findViewById(R.id.Button1);
        button. setOnClickListener(v -> {
            if (interfaceScenarioExecuteDance !=null)
                interfaceScenarioExecuteDance.onSelect(dance);
        });

        return rootView;
    }

    /**
     * The value is stored before the switch, so a number outside 1 to 8 would still be reported
     * even though no drawable matches it and the swatch would not change.
     */
    private void select(int value ) {
        dance = value;
        switch (value) {
            case 1 : colorSelect1.setBackgroundResource(R.drawable.dance1); break;
            case 2 : colorSelect1.setBackgroundResource(R.drawable.dance2); break;
            case 3 : colorSelect1.setBackgroundResource(R.drawable.dance3); break;
            case 4 : colorSelect1.setBackgroundResource(R.drawable.dance4); break;
            case 5 : colorSelect1.setBackgroundResource(R.drawable.dance5); break;
            case 6 : colorSelect1.setBackgroundResource(R.drawable.dance6); break;
            case 7 : colorSelect1.setBackgroundResource(R.drawable.dance7); break;
            case 8 : colorSelect1.setBackgroundResource(R.drawable.dance8); break;
        }
    }
}
