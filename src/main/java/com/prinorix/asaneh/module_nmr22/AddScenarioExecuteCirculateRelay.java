/*
 * Shows two rows of two relay images, and each image cycles through three states when tapped. The
 * button hands both state arrays to the listener set through
 * setInterfaceExecuteScenarioCirculateRelay. The arrays are fields that onCreateView does not
 * reset, so chosen states survive a recreated view.
 */
package com.prinorix.asaneh.module_nmr22;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateRelay extends Fragment {
    /**
     * The first row starts at state 1 (open icon) and the second row starts at state 0 (closed
     * icon).
     */
    private final int[] relays1 = new int[]{1, 1};
    private final int[] relays2 = new int[]{0, 0};
    private final ImageView[] imageViews2 = new ImageView[2];
    private final ImageView[] imageViews1 = new ImageView[2];
    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_circulate_relays, container, false);

        for (int i=0; i<imageViews2.length; i++){
            // A final copy of i, because the click lambdas cannot capture the changing loop
            // variable.
            final int ix = i;

            // Views are looked up by name, giving "ImageView1" and "ImageView2" for the first row.
            int id = requireActivity().getResources().getIdentifier("ImageView" + (i + 1), "id", requireActivity().getPackageName());
            imageViews1[i] = view.findViewById(id);
            imageViews1[i].setImageResource(getImage(relays1[i]));
            imageViews1[i].setOnClickListener(view1 -> {
                // Pre-increment then wrap at 3 cycles the states 0→1→2→0. For example, state 2
                // becomes 3, which is reset to 0.
                if (++relays1[ix] == 3)
                    relays1[ix] = 0;
                imageViews1[ix].setImageResource(getImage(relays1[ix]));
            });

            // For the second row, the names become "ImageView21" and "ImageView22".
            id = requireActivity().getResources().getIdentifier("ImageView2" + (i + 1), "id", requireActivity().getPackageName());
            imageViews2[i] = view.findViewById(id);
            imageViews2[i].setImageResource(getImage(relays2[i]));
            imageViews2[i].setOnClickListener(view1 -> {
                if (++relays2[ix] == 3)
                    relays2[ix] = 0;
                imageViews2[ix].setImageResource(getImage(relays2[ix]));
            });
        }

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(view1 -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
        });

        return view;
    }

    /**
     * Maps state 0 to the closed image, 1 to open, 2 to the plain icon and 3 to toggle. Any other
     * value also gives the plain icon.
     */
    private int getImage(int state) {
        return  state == 0? R.drawable.normally_close:
                state == 1? R.drawable.normally_open:
                state == 2? R.drawable.normally_icon:
                state == 3?R.drawable.normally_toggle: R.drawable.normally_icon;
    }

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay){
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] closeInterval, int[] openInterval);
    }
}
