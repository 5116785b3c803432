/*
 * Shows four choices (sunrise, day, sunset and night) as icons, with the chosen one lit and a
 * matching earth background. The choice is kept in the mode field, and each tap calls setMode,
 * which repaints every icon and the background.
 */
package com.prinorix.asaneh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

public class AddScenarioConditionSunset extends Fragment {
    private ImageView ivSunrise, ivSun, ivSunset, ivMoon;
    /**
     * 0 is sunrise, 1 day, 2 sunset and 3 night, matching the listeners below.
     */
    private int mode = 0;
    private ConstraintLayout layoutEarth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_npc21_add_scenario_condition_sunset, container, false);

        ivSunrise = (ImageView) view.findViewById(R.id.ImageViewSunrise);
        ivSun = (ImageView) view.findViewById(R.id.ImageViewSun);
        ivSunset = (ImageView) view.findViewById(R.id.ImageViewSunset);
        ivMoon = (ImageView) view.findViewById(R.id.ImageViewMoon);
        // All five views must be found before setMode runs, because it writes to each of them.
        layoutEarth = view.findViewById(R.id.LayoutEarth);

        // Applies the stored mode before any tap, so a view rebuilt by the same instance shows the
        // last choice.
        setMode(mode);

        ivSunrise.setOnClickListener(v -> setMode(0));
        ivSun.setOnClickListener(v -> setMode(1));
        ivSunset.setOnClickListener(v -> setMode(2));
        ivMoon.setOnClickListener(v -> setMode(3));

        return view;
    }

    /**
     * Each branch sets all four icons and the background: the chosen icon is lit, sunrise and
     * sunset are otherwise dark, and sun and moon fall back to their plain images. A value outside
     * 0 to 3 is stored but changes nothing on screen.
     */
    private void setMode(int value) {
        mode = value;
        if (mode == 0) {
            ivSunrise.setImageResource(R.drawable.sunrise);
            layoutEarth.setBackgroundResource(R.drawable.earth_sunrise);
            ivSun.setImageResource(R.drawable.sun);
            ivSunset.setImageResource(R.drawable.sunset_dark);
            ivMoon.setImageResource(R.drawable.moon);
        } else if (mode == 1) {
            ivSunrise.setImageResource(R.drawable.sunrise_dark);
            ivSun.setImageResource(R.drawable.sun_light);
            layoutEarth.setBackgroundResource(R.drawable.earth_sun);
            ivSunset.setImageResource(R.drawable.sunset_dark);
            ivMoon.setImageResource(R.drawable.moon);
        } else if (mode == 2) {
            ivSunrise.setImageResource(R.drawable.sunrise_dark);
            ivSun.setImageResource(R.drawable.sun);
            ivSunset.setImageResource(R.drawable.sunset);
            layoutEarth.setBackgroundResource(R.drawable.earth_sunset);
            ivMoon.setImageResource(R.drawable.moon);
        } else if (mode == 3) {
            ivSunrise.setImageResource(R.drawable.sunrise_dark);
            ivSun.setImageResource(R.drawable.sun);
            ivSunset.setImageResource(R.drawable.sunset_dark);
            ivMoon.setImageResource(R.drawable.moon_light);
            layoutEarth.setBackgroundResource(R.drawable.earth_moon);
        }
    }
}
