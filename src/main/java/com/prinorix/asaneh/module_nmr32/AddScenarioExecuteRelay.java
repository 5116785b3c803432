/*
 * Lets the user set an action for each of three relays by tapping its icon, which steps the state
 * through 0 close, 1 open, 2 unused and 3 toggle. Each relay starts at 2 (unused), and its label
 * turns grey while unused. The select button passes the state array to the listener. The layout's
 * fourth relay row is hidden.
 */
package com.prinorix.asaneh.module_nmr32;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteRelay extends Fragment {
    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;
    /**
     * Every relay starts at 2, the unused state, so untouched relays show the disabled icon and a
     * grey label.
     */
    private final int[] relays = new int[]{2, 2, 2};
    private final TextView[] textViews = new TextView[3];
    private final ImageView[] imageViews = new ImageView[3];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_relay, container, false);

        for (int i = 0; i < 3; i++) {
            String pkg = getActivity().getPackageName();
            int resID = getResources().getIdentifier("TextView" + (i + 1), "id", pkg);
            textViews[i] = rootView.findViewById(resID);
            // The label is black for any state except 2 and light grey for 2; the click handler
            // applies the same rule.
            textViews[i].setTextColor(relays[i] != 2 ? 0xFF000000 : 0xFFAAAAAA);
            int resID2 = getResources().getIdentifier("ImageView" + (i + 1), "id", pkg);
            imageViews[i] = rootView.findViewById(resID2);
            imageViews[i].setImageResource(getImage(relays[i]));
            final int index = i;
            imageViews[i].setOnClickListener(v -> {
                // Wraps at 4, so starting from 2 the taps give 3, then 0, then 1, then 2 again.
                relays[index]++;
                if (relays[index] == 4)
                    relays[index] = 0;
                textViews[index].setTextColor(relays[index] != 2 ? 0xFF000000 : 0xFFAAAAAA);
                imageViews[index].setImageResource(getImage(relays[index]));
            });
        }
        // Only three relays are shown, so the fourth row is hidden.
        ConstraintLayout layout4 = rootView.findViewById(R.id.Layout4);
        layout4.setVisibility(View.GONE);

        Button select = rootView.findViewById(R.id.Button1);
        // The array passed is the fragment's own, so later taps still change the values the
        // listener received.
        select.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays);
        });

        return rootView;
    }

    /**
     * Maps a state code to its icon; a value outside 0 to 3 falls back to normally_icon.
     */
    private int getImage(int state) {
        int image = R.drawable.normally_icon;
        if (state == 0)
            //close
            image = R.drawable.normally_close;
        else if (state == 1)
            //open
            image = R.drawable.normally_open;
        else if (state == 2)
            //unused
            image = R.drawable.normally_disable;
        else if (state == 3)
            //toggle
            image = R.drawable.normally_toggle;
        return image;
    }

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay InterfaceScenarioExecuteRelay) {
        interfaceScenarioExecuteRelay = InterfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int[] relay);
    }
}
