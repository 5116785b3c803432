/*
 * Shows two relays whose state a tap on the icon cycles through 0 to 3, redrawing the icon each
 * time. The relay's label is grey in state 2 and black in any other state. The Next button hands
 * the live state array to the listener.
 */
package com.prinorix.asaneh.module_2relay;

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

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int[] select1);
    }

    /**
     * Both relays start at 2, so their labels start grey and their icons show the plain default.
     */
    private final int[] relays = {2, 2};

    private final TextView[] textViews = new TextView[2];
    private final ImageView[] imageViews = new ImageView[2];

    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_relay, container, false);

        for (int i = 0; i < relays.length; i++) {
            final int index = i;

            String PACKAGE_NAME = getActivity().getPackageName();
            int textResourceID = getResources().getIdentifier("TextView" + (i + 1), "id", PACKAGE_NAME);
            textViews[i] = view.findViewById(textResourceID);
            // Colour rule: state 2 gives grey #AAAAAA and any other state gives black. The click
            // handler repeats this expression so the label stays in step with the icon.
            textViews[i].setTextColor(relays[i] != 2 ? Color.BLACK : Color.parseColor("#AAAAAA"));

            int imageResourceID = getResources().getIdentifier("ImageView" + (i + 1), "id", PACKAGE_NAME);
            imageViews[i] = view.findViewById(imageResourceID);
            imageViews[i].setImageResource(getImage(relays[i]));
            imageViews[i].setOnClickListener(v -> {
                relays[index]++;
                // Wraps at 4, so all four states are reachable; starting from 2, taps give 3, 0, 1
                // and then 2 again.
                if (relays[index] == 4)
                    relays[index] = 0;
                textViews[index].setTextColor(relays[index] != 2 ? Color.BLACK : Color.parseColor("#AAAAAA"));

                imageViews[index].setImageResource(getImage(relays[index]));

            });
        }
        Button nextButton = view.findViewById(R.id.Button1);
        nextButton.setOnClickListener(view1 -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays);
        });

        return view;
    }

    /**
     * Same mapping as the icon choice on the circulate screen: 0 close, 1 open, 2 plain icon, 3
     * toggle, with anything else left as the plain icon.
     */
    private int getImage(int s) {
        int res = R.drawable.normally_icon;
        if (s == 0)
            res = R.drawable.normally_close;
        else if (s == 1)
            res = R.drawable.normally_open;
        else if (s == 2)
            res = R.drawable.normally_icon;
        else if (s == 3)
            res = R.drawable.normally_toggle;
        return res;
    }

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }
}
