/*
 * Lets the user assign one of eight dance patterns to each of two slots and reports both numbers
 * to a listener when the button is pressed. turn marks the active slot by bolding its label and
 * highlighting its frame. select stores the tapped pattern number in the active slot and swaps
 * that slot's swatch background to the matching pattern drawable. The two stored numbers are the
 * only state the button reads.
 */
package com.prinorix.asaneh.module_nhl11;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateDance extends Fragment {
    private ColorSelect colorSelect1, colorSelect2;
    private TextView text1, text2;
    private ConstraintLayout layout1, layout2;

    private InterfaceScenarioExecuteCirculateDance interfaceScenarioExecuteCirculateDance;

    /**
     * Slot 1 defaults to pattern 1 and slot 2 to pattern 2, and slot 1 starts active. These
     * defaults are not drawn at creation, so the swatches show whatever the layout gives them
     * until select runs.
     */
    private int index = 1, dance1 = 1, dance2 = 2;

    public interface InterfaceScenarioExecuteCirculateDance {
        void onSelect(int dance1 , int dance2);
    }

    public void setInterfaceScenarioExecuteCirculateDance (InterfaceScenarioExecuteCirculateDance interfaceScenarioExecuteCirculateDance){
        this.interfaceScenarioExecuteCirculateDance = interfaceScenarioExecuteCirculateDance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_circulate_dance , container, false);

        colorSelect1 = (ColorSelect) rootView.findViewById(R.id.ColorSelect1);
        // The swatch and the frame of a slot both route to turn with the same slot number.
        colorSelect1.setOnClickListener(v->{ turn (1);});

        colorSelect2 = (ColorSelect) rootView.findViewById(R.id.ColorSelect2);
        colorSelect2.setOnClickListener(v->{ turn (2);});

        text1 = (TextView) rootView.findViewById(R.id.TextView1);
        text2 = (TextView) rootView.findViewById(R.id.TextView2);

        layout1 = (ConstraintLayout) rootView.findViewById(R.id.Layout1);
        layout1.setOnClickListener(v->{ turn (1); });

        layout2 = (ConstraintLayout) rootView.findViewById(R.id.Layout2);
        layout2.setOnClickListener(v->{ turn (2);});

        // Each pattern button passes its own number, 1 to 8, and that number is exactly what
        // select stores and what the listener later receives.
        rootView.findViewById(R.id.Dance1).setOnClickListener(v->{ select(1);} );
        rootView.findViewById(R.id.Dance2).setOnClickListener(v->{ select(2);} );
        rootView.findViewById(R.id.Dance3).setOnClickListener(v->{ select(3);} );
        rootView.findViewById(R.id.Dance4).setOnClickListener(v->{ select(4);} );
        rootView.findViewById(R.id.Dance5).setOnClickListener(v->{ select(5);} );
        rootView.findViewById(R.id.Dance6).setOnClickListener(v->{ select(6);} );
        rootView.findViewById(R.id.Dance7).setOnClickListener(v->{ select(7);} );
        rootView.findViewById(R.id.Dance8).setOnClickListener(v->{ select(8);} );

        Button button = (Button)rootView.findViewById(R.id.Button1);
        // The current dance1 and dance2 are sent as they stand at the moment of the click, and
        // nothing is sent if no listener has been set.
        button. setOnClickListener(v -> {
            if (interfaceScenarioExecuteCirculateDance !=null)
                interfaceScenarioExecuteCirculateDance.onSelect(dance1 , dance2);
        });

        return rootView;
    }

    /**
     * Both slots are restyled on every call. Label 2 turns bold for any value other than 1, while
     * frame 2 is highlighted only when the value is exactly 2.
     */
    private void turn (int value ) {
        index  = value;
        text1.setTypeface(Typeface.create(text1.getTypeface(), (index == 1) ? Typeface.BOLD : Typeface.NORMAL));
        text2.setTypeface(Typeface.create(text2.getTypeface(), (index != 1) ? Typeface.BOLD : Typeface.NORMAL));
        layout1.setBackgroundResource((index == 1)?  R.drawable.layout_border2 : R.drawable.edittext_border);
        layout2.setBackgroundResource((index == 2)?  R.drawable.layout_border2 : R.drawable.edittext_border);
    }

    /**
     * Slot 1 is written only when index is 1; any other index writes slot 2.
     */
    private void select(int value ) {
        if (index == 1) {
            dance1 = value;

            // Each number from 1 to 8 maps to the drawable with the same number. A value outside
            // that range would still be stored, but the switch matches no case and the swatch
            // keeps its previous background.
            switch (dance1) {
                case 1 : colorSelect1.setBackgroundResource(R.drawable.dance1); break;
                case 2 : colorSelect1.setBackgroundResource(R.drawable.dance2); break;
                case 3 : colorSelect1.setBackgroundResource(R.drawable.dance3); break;
                case 4 : colorSelect1.setBackgroundResource(R.drawable.dance4); break;
                case 5 : colorSelect1.setBackgroundResource(R.drawable.dance5); break;
                case 6 : colorSelect1.setBackgroundResource(R.drawable.dance6); break;
                case 7 : colorSelect1.setBackgroundResource(R.drawable.dance7); break;
                case 8 : colorSelect1.setBackgroundResource(R.drawable.dance8); break;
            }
        } else {
            dance2 = value;
            switch (dance2) {
                case 1 : colorSelect2.setBackgroundResource(R.drawable.dance1); break;
                case 2 : colorSelect2.setBackgroundResource(R.drawable.dance2); break;
                case 3 : colorSelect2.setBackgroundResource(R.drawable.dance3); break;
                case 4 : colorSelect2.setBackgroundResource(R.drawable.dance4); break;
                case 5 : colorSelect2.setBackgroundResource(R.drawable.dance5); break;
                case 6 : colorSelect2.setBackgroundResource(R.drawable.dance6); break;
                case 7 : colorSelect2.setBackgroundResource(R.drawable.dance7); break;
                case 8 : colorSelect2.setBackgroundResource(R.drawable.dance8); break;
            }

        }
    }
}
