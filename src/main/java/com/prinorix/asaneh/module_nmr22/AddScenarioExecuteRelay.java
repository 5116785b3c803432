/*
 * Lets the user choose an action state for each of two relays by tapping its image. Each tap
 * cycles through four states and updates both the image and the label colour. The button passes
 * the state array to the listener set by setInterfaceScenarioExecuteRelay.
 */
package com.prinorix.asaneh.module_nmr22;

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
    /**
     * Both relays start at state 2, which shows the plain icon and a grey label.
     */
    private final int[] relays = new int[]{2, 2};
    private final TextView[] textViews = new TextView[2];
    private final ImageView[] imageViews = new ImageView[2];
    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_relay, container, false);

        for (int i=0; i<imageViews.length; i++){
            final int ix = i;

            // The label and image are found by name: "TextView1"/"ImageView1" for i = 0 and
            // "TextView2"/"ImageView2" for i = 1.
            int id = requireActivity().getResources().getIdentifier("TextView" + (i + 1), "id", requireActivity().getPackageName());
            textViews[i] = view.findViewById(id);
            // The label is black for any state except 2, which is grey.
            textViews[i].setTextColor(relays[i] != 2? 0xff000000: 0xffaaaaaa);

            id = requireActivity().getResources().getIdentifier("ImageView" + (i + 1), "id", requireActivity().getPackageName());
            imageViews[i] = view.findViewById(id);
            imageViews[i].setImageResource(getImage(relays[i]));

            imageViews[i].setOnClickListener(view1 -> {
                // Pre-increment then wrap at 4 gives the order 2→3→0→1→2 from the starting state.
                // For example, 3 becomes 4, which resets to 0.
                if (++relays[ix] == 4)
                    relays[ix] = 0;
                textViews[ix].setTextColor(relays[ix] != 2? 0xff000000: 0xffaaaaaa);
                imageViews[ix].setImageResource(getImage(relays[ix]));
            });
        }

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(view1 -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relays);
        });

        return view;
    }

    private int getImage(int state) {
        return  state == 0? R.drawable.normally_close:
                state == 1? R.drawable.normally_open:
                state == 2?R.drawable.normally_icon:
                state == 3?R.drawable.normally_toggle: R.drawable.normally_icon;
    }

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay){
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int[] relayStates);
    }
}
