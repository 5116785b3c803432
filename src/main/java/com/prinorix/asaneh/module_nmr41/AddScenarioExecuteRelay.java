/*
 * Lets the user pick an action state for each of four relays by tapping its image, which cycles
 * through 0 to 3. State 2 greys that relay's label. Button1 passes the relays array itself to the
 * listener. The values live in fields, so they persist across view recreation while the fragment
 * instance exists.
 */
package com.prinorix.asaneh.module_nmr41;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteRelay extends Fragment {
    /**
     * All four relays start at 2, which shows the disable icon and a grey label.
     */
    private final int[] relays = {2, 2, 2, 2};
    private final TextView[] textViews = new TextView[4];
    private final ImageView[] imageViews = new ImageView[4];
    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_relay, container, false);

        for (int i = 0; i < 4; i++) {
            String packageName = getActivity().getPackageName();
            // Label ids are resolved by name, TextView1 to TextView4; the same id variable is then
            // reused for the image lookup.
            int id = getResources().getIdentifier("TextView" + (i + 1), "id", packageName);
            textViews[i] = view.findViewById(id);
            textViews[i].setTextColor(relays[i] != 2 ? Color.BLACK : 0xFFAAAAAA);

            id = getResources().getIdentifier("ImageView" + (i + 1), "id", packageName);
            imageViews[i] = view.findViewById(id);
            imageViews[i].setImageResource(getImage(relays[i]));
            int index = i;
            imageViews[i].setOnClickListener(v -> {
                relays[index]++;
                // Wraps after 3, so the cycle is 0, 1, 2, 3, 0. For example 3 + 1 = 4 resets to 0.
                if (relays[index] == 4)
                    relays[index] = 0;
                // Colour is recomputed on every tap, so only state 2 leaves the label grey.
                textViews[index].setTextColor(relays[index] != 2 ? Color.BLACK : 0xFFAAAAAA);
                imageViews[index].setImageResource(getImage(relays[index]));
            });
        }

        ((Button) view.findViewById(R.id.Button1)).setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays);
        });

        return view;
    }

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

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int[] relays);
    }
}
