/*
 * A fragment showing two rows of four relay icons. Each tap moves that relay's state one step
 * through a cycle, and Next hands both state arrays to a listener. The icon views are looked up by
 * name at runtime: ImageView1 to ImageView4 for the first row and ImageView21 to ImageView24 for
 * the second. The arrays are passed themselves, not copied, so taps after Next change what the
 * listener holds.
 */
package com.prinorix.asaneh.module_ntr41;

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
     * Each entry is a state drawn by getImage: 0 close, 1 open, 2 disable. The first row starts
     * all 1 and the second all 0; index i belongs to icon i + 1 in its row.
     */
    private final int[] relays1 = {1, 1, 1, 1};
    private final int[] relays2 = {0, 0, 0, 0};
    private final ImageView[] imageViews2 = new ImageView[4];
    private final ImageView[] imageViews1 = new ImageView[4];

    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] r1, int[] r2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_circulate_relays, container, false);

        for (int i = 0; i < 4; i++) {
            // A final copy of the loop index, so each click lambda updates its own slot.
            final int j = i;
            String packageName = getActivity().getPackageName();

            // Builds the id from its name, so the layout must define ImageView1 to ImageView4 and
            // ImageView21 to ImageView24, or the lookup finds no view.
            int id1 = getResources().getIdentifier("ImageView" + (i + 1), "id", packageName);
            imageViews1[i] = view.findViewById(id1);
            imageViews1[i].setImageResource(getImage(relays1[i]));
            imageViews1[i].setOnClickListener(view1 -> {
                relays1[j]++;
                // Cycles 0 to 1 to 2 and back to 0: from 2 the increment gives 3, which is reset
                // to 0 before the icon is redrawn.
                if (relays1[j] == 3) relays1[j] = 0;
                imageViews1[j].setImageResource(getImage(relays1[j]));
            });

            int id2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", packageName);
            imageViews2[i] = view.findViewById(id2);
            imageViews2[i].setImageResource(getImage(relays2[i]));
            imageViews2[i].setOnClickListener(view1 -> {
                relays2[j]++;
                if (relays2[j] == 3) relays2[j] = 0;
                imageViews2[j].setImageResource(getImage(relays2[j]));
            });
        }

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(view1 -> {
            if (interfaceScenarioExecuteRelay != null) interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
        });
        return view;
    }

    /**
     * Maps a state to its drawable; any value other than 0 to 3 falls back to normally_icon.
     */
    private int getImage(int state) {
        int image = R.drawable.normally_icon;
        if (state == 0) image = R.drawable.normally_close;
        else if (state == 1) image = R.drawable.normally_open;
        else if (state == 2) image = R.drawable.normally_disable;
        else if (state == 3) image = R.drawable.normally_toggle;
        return image;
    }

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

}
