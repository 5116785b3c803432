/*
 * A step for the circulate condition that shows two rows of six outlet images. Each tap cycles
 * that outlet's state and redraws its image. The Next button hands both state arrays to
 * InterfaceScenarioExecuteCirculatePlug.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculatePlug extends Fragment {

    private InterfaceScenarioExecuteCirculatePlug interfaceScenarioExecuteCirculatePlug;

    /**
     * One state per outlet, read by getImage as 0 off, 1 on and 2 disabled. Every outlet starts at
     * 2. These are instance fields, so the choices survive while the activity keeps reusing this
     * fragment.
     */
    private final int[] plugs1 = {2, 2, 2, 2, 2, 2};

    private final int[] plugs2 = {2, 2, 2, 2, 2, 2};

    private final ImageView[] imageViews1 = new ImageView[6];

    private final ImageView[] imageViews2 = new ImageView[6];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_execute_circulate_plug, container, false);

        for (int i = 0; i < 6; i++) {
            // The views are found by name: ImageView1 to ImageView6 for the first row and
            // ImageView21 to ImageView26 for the second.
            int id = getResources().getIdentifier("ImageView" + (i + 1), "id", getActivity().getPackageName());
            imageViews1[i] = view.findViewById(id);
            imageViews1[i].setImageResource(getImage(plugs1[i]));
            // A final copy of i, so the click lambdas can capture it.
            int j = i;
            this.imageViews1[i].setOnClickListener(v -> {
                // The increment wraps at 3, so the states cycle 2 to 0 to 1 to 2: disabled, off,
                // on, disabled.
                plugs1[j]++;
                if (plugs1[j] == 3)
                    plugs1[j] = 0;
                imageViews1[j].setImageResource(getImage(plugs1[j]));
            });

            id = getResources().getIdentifier("ImageView2" + (i + 1), "id", getActivity().getPackageName());
            imageViews2[i] = view.findViewById(id);
            imageViews2[i].setImageResource(getImage(plugs2[i]));
            imageViews2[i].setOnClickListener(v -> {
                plugs2[j]++;
                if (plugs2[j] == 3)
                    plugs2[j] = 0;
                imageViews2[j].setImageResource(getImage(plugs2[j]));
            });
        }

        Button buttonNext = view.findViewById(R.id.Button1);
        buttonNext.setOnClickListener(v -> {
            // The live arrays are passed, not copies.
            if (interfaceScenarioExecuteCirculatePlug != null)
                interfaceScenarioExecuteCirculatePlug.onSelect(plugs1, plugs2);
        });
        return view;
    }

    /**
     * Maps an outlet state to its drawable. Any value not in 0 to 3 falls back to the plain outlet
     * icon.
     */
    private int getImage(int status) {
        if (status == 0) {
            return R.drawable.outlet_off;
        } else if (status == 1)
            return R.drawable.outlet_on;
        else if (status == 2)
            return R.drawable.outlet_disable;
        else if (status == 3)
            return R.drawable.outlet_toggle;
        return R.drawable.outlet_icon;
    }

    void setInterfaceScenarioExecuteCirculatePlug(InterfaceScenarioExecuteCirculatePlug interfaceScenarioExecuteCirculatePlug) {
        this.interfaceScenarioExecuteCirculatePlug = interfaceScenarioExecuteCirculatePlug;
    }

    public interface InterfaceScenarioExecuteCirculatePlug {
        void onSelect(int[] plugs1, int[] plugs2);
    }
}
