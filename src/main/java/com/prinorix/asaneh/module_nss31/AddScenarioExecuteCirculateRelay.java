/*
 * Lets the user pick a mode for each of two relays by tapping their images, then reports both
 * modes when Next is pressed. Each image has its own counter, and every tap moves that counter one
 * step through 0 to 3 and shows the matching drawable from getImage. Next reads both counters when
 * it is pressed, so any relay the user never touched is reported as 0.
 */
package com.prinorix.asaneh.module_nss31;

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
     * Each counter starts at 0 and stays in 0..3, because the click handler wraps 4 back to 0.
     */
    private int relay1;
    private int relay2;

    public InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteCirculateRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nss31_add_scenario_execute_circulate_relay, container, false);

        ImageView imageView = view.findViewById(R.id.ImageView1);
        imageView.setOnClickListener(view1 -> {

            // Example: a counter at 3 goes to 4 here and is reset to 0, so the cycle is 0, 1, 2,
            // 3, 0.
            relay1 += 1;

            if (relay1 == 4)
                relay1 = 0;

            imageView.setImageResource(getImage(relay1));

        });

        ImageView imageView2 = view.findViewById(R.id.ImageView2);
        imageView2.setOnClickListener(view1 -> {

            relay2 += 1;

            if (relay2 == 4)
                relay2 = 0;

            imageView2.setImageResource(getImage(relay2));

        });

        Button buttonNext = view.findViewById(R.id.Button1);
        buttonNext.setOnClickListener(view1 -> {

            // Nothing is reported if no listener is set.
            if (interfaceScenarioExecuteCirculateRelay != null)
                interfaceScenarioExecuteCirculateRelay.onSelect(relay1, relay2);

        });

        return view;

    }

    /**
     * Maps 0 to close, 1 to open, 2 to the plain icon and 3 to toggle; any other value falls back
     * to the same plain icon as 2.
     */
    private int getImage(int i){

        int r;

        if (i == 0)
            r = R.drawable.normally_close;
        else if (i == 1)
            r = R.drawable.normally_open;
        else if (i == 2)
            r = R.drawable.normally_icon;
        else if (i == 3)
            r = R.drawable.normally_toggle;
        else
            r = R.drawable.normally_icon;

        return r;

    }

    public void setInterfaceScenarioExecuteCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteCirculateRelay){

        this.interfaceScenarioExecuteCirculateRelay = interfaceScenarioExecuteCirculateRelay;

    }

    public interface InterfaceScenarioExecuteCirculateRelay{

        void onSelect(int relay1, int relay2);

    }

}
