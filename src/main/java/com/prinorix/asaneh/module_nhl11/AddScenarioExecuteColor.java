/*
 * Lets the user choose a single colour, from a colour wheel or from eight presets, and hands its
 * hue and saturation to a listener when the button is pressed. Wheel events and preset taps both
 * overwrite the same two fields and repaint one swatch. The button then reports whatever was
 * chosen last.
 */
package com.prinorix.asaneh.module_nhl11;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteColor extends Fragment {

    private ColorSelect colorSelect1;

    private InterfaceScenarioExecuteColor interfaceScenarioExecuteColor;

    /**
     * The default is hue 0 with saturation 100, which is sent as is if the button is pressed
     * before any choice.
     */
    private int hue = 0, saturation = 100;

    public interface InterfaceScenarioExecuteColor {
        void onSelect(int hue , int saturation);
    }

    public void setInterfaceScenarioExecuteColor (InterfaceScenarioExecuteColor interfaceScenarioExecuteColor){
        this.interfaceScenarioExecuteColor = interfaceScenarioExecuteColor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_color , container, false);

        colorSelect1 = (ColorSelect) rootView.findViewById(R.id.ColorSelect1);

        ColorWheel colorWheel = (ColorWheel) rootView.findViewById(R.id.ColorWheel1);
        // Only onTriggered changes the selection here; onColor is left empty, so the colour is
        // committed only when the wheel reports a trigger.
        colorWheel.setOnColorSelected(new ColorWheel.OnColorSelected() {
            @Override
            public void onColor(float angel, float saturation) {
            }
            @Override
            public void onTriggered(float angel, float alpha) {
                // Both values are truncated, not rounded, and the fraction is scaled to 0–100. For
                // example, an angle of 59.9 with a fraction of 0.5 gives hue 59 and saturation 50.
                hue = (int) angel;
                saturation = (int)(100 * alpha);
                colorSelect1.setColor(Color.HSVToColor(new float[]{angel, alpha, 1}));
            }
        });

        rootView.findViewById(R.id.ImageRed).setOnClickListener(v->{ select(0);} );
        rootView.findViewById(R.id.ImageYellow).setOnClickListener(v->{ select(60);} );
        rootView.findViewById(R.id.ImageGreen).setOnClickListener(v->{ select(120);} );
        rootView.findViewById(R.id.ImageAqua).setOnClickListener(v->{ select(180);} );
        rootView.findViewById(R.id.ImageBlue).setOnClickListener(v->{ select(240);} );
        rootView.findViewById(R.id.ImagePurple).setOnClickListener(v->{ select(300);} );
        // White and black are passed as 360 and 361, and select treats each of these as a special
        // case instead of as a hue.
        rootView.findViewById(R.id.ImageWhite).setOnClickListener(v->{ select(360);} );
        rootView.findViewById(R.id.ImageBlack).setOnClickListener(v->{ select(361);} );

        Button button = (Button)rootView.findViewById(R.id.Button1);
        button. setOnClickListener(v -> {
            if (interfaceScenarioExecuteColor !=null)
                interfaceScenarioExecuteColor.onSelect(hue , saturation);
        });

        return rootView;
    }

    /**
     * 360 stores hue 0 with saturation 0 and shows fully transparent white (alpha 0 in
     * 0x00FFFFFF). 361 is stored as hue 361 with saturation 100 and shows black. Any other value
     * is stored as a hue with saturation 100 and drawn at full saturation and brightness.
     */
    private void select(int value ) {
        if (value == 360) {
            hue = 0;
            saturation = 0;
            colorSelect1.setColor(0x00FFFFFF);
        } else if (value == 361) {
            hue = 361;
            saturation = 100;
            colorSelect1.setColor(Color.parseColor("#000000"));
        } else {
            hue = value;
            saturation = 100;
            colorSelect1.setColor(Color.HSVToColor(new float[]{value, 1, 1}));
        }
    }
}
