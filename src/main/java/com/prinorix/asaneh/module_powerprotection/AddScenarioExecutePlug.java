/*
 * Shows six plug icons with labels, lets the user set a state for each plug, and then passes all
 * six states to a listener. The states live in one int array that starts at 2 for every plug. A
 * tap on an icon advances that plug's state and redraws its icon and label color, and the Button1
 * press hands the array to the listener set through setInterfaceScenarioExecutePlug. setNpr11 must
 * be called before the view is created, because its flag is read only while the views are built.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecutePlug extends Fragment {
    /**
     * Holds one state from 0 to 3 per plug; slot i belongs to the views with ids TextView(i+1) and
     * ImageView(i+1).
     */
    private final int[] plugs = {2, 2, 2, 2, 2, 2};
    private final TextView[] textViews = new TextView[6];
    private final ImageView[] imageViews = new ImageView[6];
    private InterfaceScenarioExecutePlug interfaceScenarioExecutePlug;
    /**
     * When true, only the first plug is shown; the flag is read only in onCreateView.
     */
    private boolean npr11 = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_execute_plug, container, false);
        for (int i = 0; i < 6; i++) {
            String uri = getActivity().getPackageName();
            // Views are looked up by name at run time, so the layout must hold the ids TextView1
            // to TextView6 and ImageView1 to ImageView6.
            textViews[i] = (TextView) view.findViewById(getResources().getIdentifier("TextView" + (i + 1), "id", uri));
            // The label color follows the state: one color for 0, another for 1, and a grey for 2
            // and 3.
            textViews[i].setTextColor(plugs[i] == 0 ? 0xFF00AF80 : plugs[i] == 1 ? 0xFFFB5252 : 0xFFAAAAAA);
            textViews[i].setVisibility(npr11 ? View.GONE : View.VISIBLE);
            imageViews[i] = (ImageView) view.findViewById(getResources().getIdentifier("ImageView" + (i + 1), "id", uri));
            imageViews[i].setImageResource(getImage(plugs[i]));
            final int finalI = i;
            // Each tap cycles the plug state 0..3
            imageViews[i].setOnClickListener(v -> {
                // Example: a plug in state 3 becomes 4 here, wraps to 0 and then shows outlet_off.
                if (++plugs[finalI] == 4) {
                    plugs[finalI] = 0;
                }
                textViews[finalI].setTextColor(plugs[finalI] == 0 ? 0xFF00AF80 : plugs[finalI] == 1 ? 0xFFFB5252 : 0xFFAAAAAA);
                imageViews[finalI].setImageResource(getImage(plugs[finalI]));
            });
            imageViews[i].setVisibility(npr11 ? View.GONE : View.VISIBLE);
        }
        // The first plug stays visible even when npr11 hides the other five.
        textViews[0].setVisibility(View.VISIBLE);
        imageViews[0].setVisibility(View.VISIBLE);
        final Button button = (Button) view.findViewById(R.id.Button1);
        button.setOnClickListener(v -> {
            if(interfaceScenarioExecutePlug != null) {
                // The listener gets this fragment's own array, not a copy, so any later tap also
                // changes what it holds.
                interfaceScenarioExecutePlug.onSelect(plugs);
            }
        });
        return view;
    }

    public void setNpr11(final boolean npr11) {
        this.npr11 = npr11;
    }

    /**
     * Maps a state to its drawable; a value outside 0 to 3 falls back to outlet_icon.
     */
    private int getImage(final int Status) {
        if (Status == 0) {
            return R.drawable.outlet_off;
        } else if (Status == 1) {
            return R.drawable.outlet_on;
        } else if (Status == 2) {
            return R.drawable.outlet_disable;
        } else if (Status == 3) {
            return R.drawable.outlet_toggle;
        } else {
            return R.drawable.outlet_icon;
        }
    }

    public void setInterfaceScenarioExecutePlug(final InterfaceScenarioExecutePlug Interface) {
        interfaceScenarioExecutePlug = Interface;
    }

    public interface InterfaceScenarioExecutePlug {
        void onSelect(final int[] plugs);
    }
}
