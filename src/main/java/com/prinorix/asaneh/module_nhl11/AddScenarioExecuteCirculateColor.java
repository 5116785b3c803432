/*
 * Lets the user pick two colours, one for each of two slots, and hands both to a listener when the
 * button is pressed. Tapping a slot's swatch or frame makes it the active slot via turn, which
 * bolds its label and highlights its frame. Colour-wheel drags and preset taps go through select,
 * which writes hue and saturation into whichever slot is active and repaints that swatch. Both
 * slots keep their values until they are overwritten, so the button always reports the latest pair
 * of choices.
 */
package com.prinorix.asaneh.module_nhl11;

import android.graphics.Color;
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

public class AddScenarioExecuteCirculateColor extends Fragment {
    private ColorSelect colorSelect1;
    private ColorSelect colorSelect2;
    private TextView text1, text2;
    private ConstraintLayout layout1, layout2;

    private InterfaceScenarioExecuteCirculateColor interfaceScenarioExecuteCirculateColor;

    /**
     * Both slots start as hue 0 with saturation 100, so pressing the button before any choice
     * sends 0, 100, 0, 100.
     */
    private int hue1 = 0, hue2 = 0;
    /**
     * Active slot, 1 or 2; select treats any value other than 1 as slot 2. It starts at 1 without
     * calling turn, so the first slot's emphasis comes only from the layout until a slot is
     * tapped.
     */
    private int index = 1;
    private int saturation1 = 100, saturation2 = 100;

    public interface InterfaceScenarioExecuteCirculateColor {
        void onSelect(int hue1, int saturation1, int hue2, int saturation2);
    }

    public void setInterfaceScenarioExecuteCirculateColor (InterfaceScenarioExecuteCirculateColor interfaceScenarioExecuteCirculateColor){
        this.interfaceScenarioExecuteCirculateColor = interfaceScenarioExecuteCirculateColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_circulate_color , container, false);

        colorSelect1 = (ColorSelect) rootView.findViewById(R.id.ColorSelect1);
        // The swatch and its surrounding frame both select the same slot, so either can be tapped.
        colorSelect1.setOnClickListener(v->{ turn (1);});

        colorSelect2 = (ColorSelect) rootView.findViewById(R.id.ColorSelect2);
        colorSelect2.setOnClickListener(v->{ turn (2);});

        layout1 = (ConstraintLayout) rootView.findViewById(R.id.Layout1);
        layout1.setOnClickListener(v->{ turn (1);});

        layout2 = (ConstraintLayout) rootView.findViewById(R.id.Layout2);
        layout2.setOnClickListener(v->{ turn (2);});

        text1 = (TextView) rootView.findViewById(R.id.TextView1);
        text2 = (TextView) rootView.findViewById(R.id.TextView2);

        ColorWheel colorWheel = (ColorWheel) rootView.findViewById(R.id.ColorWheel1);
        // Only onColor feeds the selection here; onTriggered is left empty, so only the values
        // passed to onColor change the stored colour.
        colorWheel.setOnColorSelected(new ColorWheel.OnColorSelected() {
            @Override
            public void onColor(float angel, float saturation) {
                select(angel, saturation);
            }
            @Override
            public void onTriggered(float angel, float saturation) {
            }
        });

        // Presets pass saturation as 100 on the same scale that select rounds and stores, so red
        // stores hue 0 and saturation 100 in the active slot.
        rootView.findViewById(R.id.ImageRed).setOnClickListener(v->{ select(0, 100);} );
        rootView.findViewById(R.id.ImageYellow).setOnClickListener(v->{ select(60, 100);} );
        rootView.findViewById(R.id.ImageGreen).setOnClickListener(v->{ select(120, 100);} );
        rootView.findViewById(R.id.ImageAqua).setOnClickListener(v->{ select(180, 100);} );
        rootView.findViewById(R.id.ImageBlue).setOnClickListener(v->{ select(240, 100);} );
        rootView.findViewById(R.id.ImagePurple).setOnClickListener(v->{ select(300, 100);} );
        // White is sent as hue 360 with saturation 0, which stores 360 and 0 in the active slot.
        rootView.findViewById(R.id.ImageWhite).setOnClickListener(v->{ select(360, 0);} );

        Button button = (Button)rootView.findViewById(R.id.Button1);
        button. setOnClickListener(v -> {
            // The listener is read at click time, so it can be set any time before the button is
            // pressed; without one the click does nothing.
            if (interfaceScenarioExecuteCirculateColor !=null) {
                interfaceScenarioExecuteCirculateColor.onSelect(hue1 , saturation1 , hue2 , saturation2);
            }
        });

        return rootView;
    }

    /**
     * Label weight and frame background are recomputed for both slots on each call, so exactly one
     * slot looks active. Label 2 is bolded for any value other than 1, but frame 2 is highlighted
     * only for exactly 2.
     */
    private void turn (int value ) {
        index  = value;
        text1.setTypeface(Typeface.create(text1.getTypeface(), (index == 1) ? Typeface.BOLD : Typeface.NORMAL));
        text2.setTypeface(Typeface.create(text2.getTypeface(), (index != 1) ? Typeface.BOLD : Typeface.NORMAL));
        layout1.setBackgroundResource((index == 1)?  R.drawable.layout_border2 : R.drawable.edittext_border);
        layout2.setBackgroundResource((index == 2)?  R.drawable.layout_border2 : R.drawable.edittext_border);
    }

    /**
     * The float inputs are rounded to whole numbers for storage, for example an angle of 59.6
     * becomes hue 60, while the swatch is painted from the unrounded values with full brightness.
     */
    private void select(float angel, float saturation) {
        if (index == 1) {
            colorSelect1.setColor(Color.HSVToColor(new float[]{angel, saturation, 1}));
            hue1 = Math.round(angel);
            saturation1 = Math.round(saturation);
        } else {
            colorSelect2.setColor(Color.HSVToColor(new float[]{angel, saturation, 1}));
            hue2 = Math.round(angel);
            saturation2 = Math.round(saturation);
        }
    }
}
