/*
 * Lets the user set states for two groups of two relays, then hands both arrays over through the
 * listener when Next is tapped. Each image tap moves that relay through the states 0, 1, 2 and
 * back to 0, and redraws its image with getImage. The arrays belong to the fragment and are passed
 * by reference, so the receiver sees any taps made later.
 */
package com.prinorix.asaneh.module_ntr21;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateRelay extends Fragment {
    /**
     * The first group starts at 1 (on) and the second at 0 (off). Taps keep every value in the
     * range 0 to 2.
     */
    private final int[] relays1 = new int[]{1, 1};
    private final int[] relays2 = new int[]{0, 0};

    private final ImageView[] imageViews2 = new ImageView[2];
    private final ImageView[] imageViews1 = new ImageView[2];
    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_circulate_relays, container, false);

        // View IDs are looked up by name: ImageView1 and ImageView2 for the first group,
        // ImageView21 and ImageView22 for the second.
        for (int i = 0; i < 2; i++) {
            String pack = getActivity().getPackageName();
            int id = getResources().getIdentifier("ImageView" + (i + 1), "id", pack);
            imageViews1[i] = view.findViewById(id);
            imageViews1[i].setImageResource(getImage(relays1[i]));
            // A copy of i that the click lambdas can capture, since i itself changes on each pass
            // of the loop.
            int j = i;
            imageViews1[i].setOnClickListener(v -> {
                relays1[j]++;
                // Wrapping at 3 means state 3 (toggle) is never reachable here. For example, 2
                // goes to 3 and is reset to 0.
                if (relays1[j] == 3)
                    relays1[j] = 0;
                imageViews1[j].setImageResource(getImage(relays1[j]));
            });

            int id2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", pack);
            imageViews2[i] = view.findViewById(id2);
            imageViews2[i].setImageResource(getImage(relays2[i]));
            imageViews2[i].setOnClickListener(v -> {
                relays2[j]++;
                if (relays2[j] == 3)
                    relays2[j] = 0;
                imageViews2[j].setImageResource(getImage(relays2[j]));
            });
        }

        final Button buttonNext = view.findViewById(R.id.Button1);
        // Hands over the live arrays, not copies.
        buttonNext.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
        });

        return view;
    }

    /**
     * Maps a state to its drawable: 0 off, 1 on, 2 disable, 3 toggle, and any other value the
     * plain icon.
     */
    private int getImage(int state) {
        int res;
        if (state == 0)
            res = R.drawable.light_off;
        else if (state == 1)
            res = R.drawable.light_on;
        else if (state == 2)
            res = R.drawable.light_disable;
        else if (state == 3)
            res = R.drawable.light_toggle;
        else
            res = R.drawable.light_icon;
        return res;
    }

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] relays1, int[] relays2);
    }
}
