/*
 * Lets the user set two rows of sixteen relay states by tapping icons, then hands both arrays to a
 * listener. onCreateView inflates the layout, finds each row's image views by id names built at
 * runtime, draws each view from its current state and attaches a tap handler that advances that
 * state and redraws the icon. The two int arrays are the shared state: tap handlers change them in
 * place, and the Button1 handler passes those same array objects to onSelect, so a listener that
 * keeps them sees any later taps.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateRelay extends Fragment {

    /**
     * State of each relay in the first row, all sixteen starting at 1; taps cycle a value through
     * 0, 1, 2 and back to 0.
     */
    private final int[] relays1 = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * Second row, on the same cycle, with every relay starting at 0.
     */
    private final int[] relays2 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private final ImageView[] imageViews2 = new ImageView[16];
    private final ImageView[] imageViews1 = new ImageView[16];

    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_nsrf1_add_scenario_execute_circulate_relay, container, false);

        // i runs from 1 to 16 to match the id names ImageViewA1 to ImageViewA16; index is an
        // effectively final copy of i - 1 so the lambdas can capture it.
        for (int i = 1; i <= 16; i++) {
            int index = i - 1;
            String packageName = getActivity().getPackageName();
            // The layout must declare a view with this name, because the result goes straight into
            // findViewById and is then dereferenced.
            int resId = getResources().getIdentifier("ImageViewA" + i, "id", packageName);
            imageViews1[i - 1] = layout.findViewById(resId);
            imageViews1[i - 1].setImageResource(getImage(relays1[i - 1]));
            imageViews1[i - 1].setOnClickListener(view -> {
                // Wraps at 3, so a relay starting at 1 goes 1 -> 2 -> 0 and shows normally_close
                // after two taps.
                relays1[index]++;
                if (relays1[index] == 3)
                    relays1[index] = 0;
                imageViews1[index].setImageResource(getImage(relays1[index]));
            });

            resId = getResources().getIdentifier("ImageViewB" + i, "id", packageName);
            imageViews2[i - 1] = layout.findViewById(resId);
            imageViews2[i - 1].setImageResource(getImage(relays2[i - 1]));
            imageViews2[i - 1].setOnClickListener(view -> {
                relays2[index]++;
                if (relays2[index] == 3)
                    relays2[index] = 0;
                imageViews2[index].setImageResource(getImage(relays2[index]));
            });

        }

        Button Button1 = layout.findViewById(R.id.Button1);
        Button1.setOnClickListener(v -> {
            // Pressing the button does nothing until the host has set a listener.
            if (interfaceScenarioExecuteRelay != null) {
                interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
            }
        });

        return layout;
    }

    /**
     * Maps a state to its drawable: 0 close, 1 open, 2 disable, 3 toggle; any other value falls
     * back to normally_icon.
     */
    private int getImage(int i) {
        int image = R.drawable.normally_icon;
        if (i == 0)
            image = R.drawable.normally_close;
        else if (i == 1)
            image = R.drawable.normally_open;
        else if (i == 2)
            image = R.drawable.normally_disable;
        else if (i == 3)
            image = R.drawable.normally_toggle;

        return image;
    }

    /**
     * Package-private, so only hosts in this package can register for the Button1 result.
     */
    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceExecuteRelay;
    }

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] relays1, int[] relays2);
    }
}
