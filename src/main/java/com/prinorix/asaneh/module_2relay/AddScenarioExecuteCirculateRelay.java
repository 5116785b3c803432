/*
 * Shows two rows of two relay icons, each keeping a state that a tap steps through 0, 1, 2 and
 * back to 0, with the icon redrawn to match. The Next button hands both state arrays to the
 * listener. The arrays belong to the fragment, and the view handlers change them in place.
 */
package com.prinorix.asaneh.module_2relay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateRelay extends Fragment {

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] select1, int[] select2);
    }

    /**
     * Starting states: the first row is 1 (open icon) and the second row is 0 (close icon); taps
     * keep every value within 0 to 2.
     */
    private final int[] relays1 = {1, 1};
    private final int[] relays2 = {0, 0};

    private final ImageView[] imageViews2 = new ImageView[2];
    private final ImageView[] imageViews1 = new ImageView[2];

    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_circulate_relays, container, false);

        for (int i = 0; i < relays1.length; i++) {
            // The loop counter is copied to a final local so each click lambda captures its own
            // row position.
            final int index = i;

            // Views are found by composed id names: ImageView1 and ImageView2 for the first row,
            // ImageView21 and ImageView22 for the second. If a name is absent from the layout, the
            // lookup yields no view and the following call fails.
            String PACKAGE_NAME = getActivity().getPackageName();
            int imageResourceID = getResources().getIdentifier("ImageView" + (i + 1), "id", PACKAGE_NAME);
            imageViews1[i] = view.findViewById(imageResourceID);
            imageViews1[i].setImageResource(getImage(relays1[i]));
            imageViews1[i].setOnClickListener(v -> {
                relays1[index]++;
                // Wraps at 3, so a tap on state 2 gives 3, which is reset to 0; state 3 and its
                // toggle icon are never reached on this screen.
                if (relays1[index] == 3)
                    relays1[index] = 0;

                imageViews1[index].setImageResource(getImage(relays1[index]));
            });
            int buttonResourceID2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", PACKAGE_NAME);
            imageViews2[i] = view.findViewById(buttonResourceID2);
            imageViews2[i].setImageResource(getImage(relays2[i]));
            imageViews2[i].setOnClickListener(v -> {
                relays2[index]++;
                if (relays2[index] == 3)
                    relays2[index] = 0;
                imageViews2[index].setImageResource(getImage(relays2[index]));
            });
        }
        Button nextButton = view.findViewById(R.id.Button1);
        nextButton.setOnClickListener(view1 -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
        });

        return view;
    }

    /**
     * Maps a state to a drawable: 0 is close, 1 is open, 2 is the plain icon and 3 is toggle; any
     * other value keeps the plain icon default.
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

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }
}
