/*
 * Lets the user choose an action for each of two relays and hands the state array over through the
 * listener when Next is tapped. Each image tap moves that relay through the states 0, 1, 2, 3 and
 * back to 0, and updates both its image and its label colour. A relay in state 2 has a grey label
 * and the disable image.
 */
package com.prinorix.asaneh.module_ntr21;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteRelay extends Fragment {
    /**
     * Both relays start at 2, so they first appear grey with the disable image.
     */
    private final int[] relays = new int[]{2, 2};
    private final TextView[] textViews = new TextView[2];
    private final ImageView[] imageViews = new ImageView[2];
    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_relay, container, false);

        for (int i = 0; i < 2; i++) {
            String pack = getActivity().getPackageName();
            int id = getResources().getIdentifier("TextView" + (i + 1), "id", pack);
            textViews[i] = view.findViewById(id);
            // The label is grey only in state 2; every other state shows black.
            textViews[i].setTextColor(relays[i] == 2 ? Color.rgb(170, 170, 170) : Color.BLACK);

            int id2 = getResources().getIdentifier("ImageView" + (i + 1), "id", pack);
            imageViews[i] = view.findViewById(id2);
            imageViews[i].setImageResource(getImage(relays[i]));
            int j = i;
            imageViews[i].setOnClickListener(v -> {
                relays[j]++;
                // Wrapping at 4 keeps all four states reachable, including 3 (toggle). For
                // example, 3 goes to 4 and is reset to 0.
                if (relays[j] == 4)
                    relays[j] = 0;
                textViews[j].setTextColor(relays[j] == 2 ? Color.rgb(170, 170, 170) : Color.BLACK);
                imageViews[j].setImageResource(getImage(relays[j]));
            });
        }

        final Button buttonNext = view.findViewById(R.id.Button1);
        buttonNext.setOnClickListener(v -> {
            // Passes the live array, so the receiver sees any taps made after Next.
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays);
        });

        return view;
    }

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

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int[] relays);
    }
}
