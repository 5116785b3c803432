/*
 * Lets the user set two four-entry relay state arrays. Each tap on an image moves one relay to its
 * next state and redraws its icon, and Button1 passes both arrays to the listener. The images are
 * found by names built at run time, ImageView1..4 for the first set and ImageView21..24 for the
 * second. The arrays are fields, so their values outlive a view recreation while the fragment
 * instance lives. The listener receives these same arrays, not copies.
 */
package com.prinorix.asaneh.module_nmr41;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateRelay extends Fragment {
    /**
     * First set starts at 1 (open icon) and second at 0 (close icon), as mapped by getImage.
     */
    private final int[] relays1 = {1, 1, 1, 1};
    private final int[] relays2 = {0, 0, 0, 0};
    private final ImageView[] imageViews2 = new ImageView[4];
    private final ImageView[] imageViews1 = new ImageView[4];
    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_circulate_relays, container, false);

        for (int i = 0; i < 4; i++) {
            String packageName = getActivity().getPackageName();
            // Resolves the id by name: for i = 0 this looks up "ImageView1" in the app's package.
            int id1 = getResources().getIdentifier("ImageView" + (i + 1), "id", packageName);
            imageViews1[i] = view.findViewById(id1);
            imageViews1[i].setImageResource(getImage(relays1[i]));
            // Effectively final copy of i, so each lambda updates its own relay.
            int index = i;
            imageViews1[i].setOnClickListener(v -> {
                relays1[index]++;
                // Wraps after 2, so the cycle is 0, 1, 2, 0. For example 2 + 1 = 3 resets to 0, so
                // state 3 (toggle icon) is never reached here.
                if (relays1[index] == 3)
                    relays1[index] = 0;
                imageViews1[index].setImageResource(getImage(relays1[index]));
            });

            // Builds "ImageView2" + (i + 1), giving ImageView21 to ImageView24 for the second set.
            int id2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", packageName);
            imageViews2[i] = view.findViewById(id2);
            imageViews2[i].setImageResource(getImage(relays2[i]));
            imageViews2[i].setOnClickListener(v -> {
                relays2[index]++;
                if (relays2[index] == 3)
                    relays2[index] = 0;
                imageViews2[index].setImageResource(getImage(relays2[index]));
            });
        }

        ((Button) view.findViewById(R.id.Button1)).setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
        });

        return view;
    }

    /**
     * Maps a state to its drawable: 0 close, 1 open, 2 disable, 3 toggle, and any other value
     * falls back to normally_icon.
     */
    private int getImage(int status) {
        int image = R.drawable.normally_icon;
        if (status == 0)
            image = R.drawable.normally_close;
        else if (status == 1)
            image = R.drawable.normally_open;
        else if (status == 2)
            image = R.drawable.normally_disable;
        else if (status == 3)
            image = R.drawable.normally_toggle;
        return image;
    }

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] relays1, int[] relays2);
    }
}
