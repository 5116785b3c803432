/*
 * Sets up two rows of three relay icons for a circulating action, and tapping an icon steps that
 * relay's state through 0, 1 and 2. The first row starts at 1 for all relays and the second at 0.
 * The fourth icon of each row is hidden. The select button hands both state arrays to the
 * listener.
 */
package com.prinorix.asaneh.module_nmr32;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateRelay extends Fragment {

    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;
    /**
     * State codes follow getImage: 0 close, 1 open, 2 unused; this row starts with every relay
     * open.
     */
    private final int[] relays1 = new int[]{1, 1, 1};
    /**
     * The second row starts with every relay closed.
     */
    private final int[] relays2 = new int[]{0, 0, 0};
    private final ImageView[] imageViews2 = new ImageView[3], imageViews1 = new ImageView[3];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_circulate_relays, container, false);

        // Views are found by building their id names: the first row uses ImageView1 to ImageView3,
        // and the second row uses "ImageView2" followed by 1 to 3, which gives ImageView21 to
        // ImageView23.
        for (int i = 0; i < 3; i++) {
            String pkg = getActivity().getPackageName();
            int resID_1 = getResources().getIdentifier("ImageView" + (i + 1), "id", pkg);
            imageViews1[i] = rootView.findViewById(resID_1);
            imageViews1[i].setImageResource(getImage(relays1[i]));
            // Final copy of the loop counter so both click lambdas refer to this relay's slot.
            final int index = i;
            imageViews1[i].setOnClickListener(v -> {
                // Wraps at 3, so taps go 1 to 2 to 0 to 1; state 3 (toggle) is never reached on
                // this screen.
                relays1[index]++;
                if (relays1[index] == 3)
                    relays1[index] = 0;
                imageViews1[index].setImageResource(getImage(relays1[index]));
            });
            int resID_2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", pkg);
            imageViews2[i] = rootView.findViewById(resID_2);
            imageViews2[i].setImageResource(getImage(relays2[i]));
            imageViews2[i].setOnClickListener(v -> {
                relays2[index]++;
                if (relays2[index] == 3)
                    relays2[index] = 0;
                imageViews2[index].setImageResource(getImage(relays2[index]));
            });
        }
        // Only three relays are used here, so the layout's fourth icon in each row is hidden.
        ImageView ie41 = rootView.findViewById(R.id.ImageView4);
        ie41.setVisibility(View.GONE);
        ImageView ie42 = rootView.findViewById(R.id.ImageView24);
        ie42.setVisibility(View.GONE);

        Button select = rootView.findViewById(R.id.Button1);
        // The fragment's own arrays are passed, not copies, so taps made after selecting still
        // change what the listener holds.
        select.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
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

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay InterfaceScenarioExecuteRelay) {
        interfaceScenarioExecuteRelay = InterfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] relay1, int[] relay2);
    }
}
