/*
 * Shows two rows of eight relay images, for loop 1 and loop 2, where each tap cycles that relay's
 * state and redraws its image. Row 1 starts with every relay at 1 and row 2 with every relay at 0.
 * Button1 hands both state arrays to the callback.
 */
package com.prinorix.asaneh.module_smartrelay;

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
        void onSelect(int[] relays1, int[] relays2);
    }

    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;
    /**
     * States per relay: 0, 1 and 2, which getImage draws as close, open and disable.
     */
    private final int[] relays1 = new int[]{1, 1, 1, 1, 1, 1, 1, 1};
    private final int[] relays2 = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
    private final ImageView[] imageViews1 = new ImageView[8];
    private final ImageView[] imageViews2 = new ImageView[8];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_circulate_relay, container, false);
        for (int i = 0; i < 8; i++) {
            String packageName = getActivity().getPackageName();
            final int j = i;
            //// Row 1
            int id = getResources().getIdentifier("ImageView" + (i + 1), "id", packageName);
            // Row 1 images are found by the ids ImageView1 to ImageView8. Row 2 concatenates
            // "ImageView2" with i + 1, giving ImageView21 to ImageView28.
            imageViews1[i] = view.findViewById(id);
            imageViews1[i].setImageResource(getImage(relays1[i]));
            imageViews1[i].setOnClickListener(v -> {

                // The cycle wraps at 3, so state 3 (toggle) is never reached here. For example, 2
                // becomes 3 and is reset to 0.
                relays1[j]++;
                if (relays1[j] == 3)
                    relays1[j] = 0;
                imageViews1[j].setImageResource(getImage(relays1[j]));
            });
            //// Row 2
            id = getResources().getIdentifier("ImageView2" + (i + 1), "id", packageName);
            imageViews2[i] = view.findViewById(id);
            imageViews2[i].setImageResource(getImage(relays2[i]));
            imageViews2[i].setOnClickListener(v -> {

                relays2[j]++;
                if (relays2[j] == 3)
                    relays2[j] = 0;
                imageViews2[j].setImageResource(getImage(relays2[j]));
            });
        }
        Button button1 = view.findViewById(R.id.Button1);
        button1.setOnClickListener(v -> {
            // The fragment's own arrays are passed, so taps made after this call still change what
            // the receiver holds.
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
        });

        return view;
    }

    /**
     * Maps a state to its drawable; any value outside 0 to 3 falls back to normally_icon.
     */
    private int getImage(int setting) {

        int image = R.drawable.normally_icon;
        if (setting == 0)
            image = R.drawable.normally_close;
        else if (setting == 1)
            image = R.drawable.normally_open;
        else if (setting == 2)
            image = R.drawable.normally_disable;
        else if (setting == 3)
            image = R.drawable.normally_toggle;
        return image;
    }

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }
}
