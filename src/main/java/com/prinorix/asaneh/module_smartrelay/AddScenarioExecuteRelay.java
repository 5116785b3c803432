/*
 * Shows eight relays, each with a label and an image, where each tap cycles the relay through the
 * states 0 to max - 1. State 2 shows the disabled image and greys the label. canToggle decides
 * whether state 3 (toggle) is included in the cycle. Button1 passes the state array to the
 * callback.
 */
package com.prinorix.asaneh.module_smartrelay;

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
        void onSelect(int[] relays);
    }

    /**
     * Exclusive upper bound for the cycle. It is read at every tap, so a change from canToggle
     * applies from the next tap on.
     */
    private int max = 4;
    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;
    /**
     * Every relay starts at 2, drawn disabled with a grey label.
     */
    private final int[] relays = new int[]{2, 2, 2, 2, 2, 2, 2, 2};
    private final TextView[] textViews = new TextView[8];
    private final ImageView[] imageViews = new ImageView[8];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_relay, container, false);
        for (int i = 0; i < 8; i++) {
            String packageName = getActivity().getPackageName();
            final int j = i;
            // Views are looked up by name, TextView1 to TextView8 and ImageView1 to ImageView8,
            // matching index i.
            int id = getResources().getIdentifier("TextView" + (i + 1), "id", packageName);
            textViews[i] = view.findViewById(id);
            textViews[i].setTextColor(relays[i] == 2 ? 0xFFAAAAAA : 0xFF000000);
            id = getResources().getIdentifier("ImageView" + (i + 1), "id", packageName);
            imageViews[i] = view.findViewById(id);
            imageViews[i].setImageResource(getImage(relays[i]));
            imageViews[i].setOnClickListener(v -> {

                // With max = 4, state 2 becomes 3 and state 3 wraps to 0. With max = 3, state 2
                // wraps straight to 0.
                relays[j]++;
                if (relays[j] == max)
                    relays[j] = 0;

                textViews[j].setTextColor(relays[j] == 2 ? 0xFFAAAAAA : 0xFF000000);
                imageViews[j].setImageResource(getImage(relays[j]));
            });
        }
        Button button1 = view.findViewById(R.id.Button1);
        button1.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays);
        });

        return view;
    }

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

    /**
     * true gives a four-state cycle that includes toggle; false gives three states.
     */
    public void canToggle(boolean canToggle) {
        max = canToggle? 4 : 3;
    }

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }
}
