/*
 * Lets the user pick a state for each of sixteen relays by tapping their icons, then hands the
 * array to a listener. onCreateView wires ImageView1 to ImageView16 to the slots of relays, and
 * each tap increments a slot, wraps it at max and redraws its icon. canToggle sets max, which
 * decides whether state 3 (toggle) can be reached. max is read at tap time, so canToggle works
 * before or after the view is built.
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

public class AddScenarioExecuteRelay extends Fragment {

    /**
     * Every relay starts at 2, which getImage draws as normally_disable.
     */
    private final int[] relays = new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
    private final ImageView[] imageViews = new ImageView[16];

    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;
    /**
     * Exclusive upper bound for a state: 4 lets taps reach 3, while 3 stops the cycle at 2.
     */
    private int max = 4;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nsrf1_add_scenario_execute_relay, container, false);

        for (int i = 1; i <= 16; i++) {
            int index = i - 1;
            String packageName = getActivity().getPackageName();
            int resId = getResources().getIdentifier("ImageView" + i, "id", packageName);
            imageViews[i - 1] = view.findViewById(resId);
            imageViews[i - 1].setImageResource(getImage(relays[i - 1]));
            imageViews[i - 1].setOnClickListener(view1 -> {
                relays[index]++;
                // Uses >= so a slot already at 3 when max drops to 3 still wraps on its next tap:
                // 3 -> 4 -> 0.
                if (relays[index] >= max)
                    relays[index] = 0;
                imageViews[index].setImageResource(getImage(relays[index]));
            });
        }

        Button Button1 = view.findViewById(R.id.Button1);
        Button1.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null) {
                // Passes the live array, so the listener's reference keeps reflecting later taps.
                interfaceScenarioExecuteRelay.onSelect(relays);
            }
        });

        return view;
    }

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

    public void canToggle(boolean isCan) {
        max = isCan ? 4 : 3;
    }

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int[] relays);
    }
}
