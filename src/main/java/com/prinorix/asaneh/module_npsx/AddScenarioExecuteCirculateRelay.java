/*
 * Lets the user set two relay patterns for a circulate step and hands both to the
 * InterfaceScenarioExecuteCirculateRelay listener when the button is tapped. Each relay image
 * cycles through four states on tap, with relays1 and relays2 holding the state per relay and
 * getImage turning a state into its icon. npsx.type decides which relay images are visible, so
 * setNPSX must be called before onCreateView.
 */
package com.prinorix.asaneh.module_npsx;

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
     * First pattern, one state per relay from 0 to 3; every relay starts at 1, drawn as light_on.
     */
    private final int[] relays1 = {1, 1, 1};
    /**
     * Second pattern; every relay starts at 0, drawn as light_off.
     */
    private final int[] relays2 = {0, 0, 0};
    private NPSX npsx;
    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_circulate_relays, container, false);

        ImageView image1 = view.findViewById(R.id.ImageView1);
        image1.setImageResource(getImage(relays1[0]));
        image1.setOnClickListener(v -> doClick1(0, (ImageView) v));
        ImageView image2 = view.findViewById(R.id.ImageView2);
        image2.setImageResource(getImage(relays1[1]));
        // The second relay is hidden on 1-key models, and the third shows only on 3-key ones. The
        // fourth slot is always hidden. Hidden relays keep their default and are still sent in the
        // arrays.
        image2.setVisibility(npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12") ? View.GONE : View.VISIBLE);
        image2.setOnClickListener(v -> doClick1(1, (ImageView) v));
        ImageView image3 = view.findViewById(R.id.ImageView3);
        image3.setImageResource(getImage(relays1[2]));
        image3.setVisibility(npsx.type.equals("NP-S31") || npsx.type.equals("NP-S32") ? View.VISIBLE : View.GONE);
        image3.setOnClickListener(v -> doClick1(2, (ImageView) v));
        ImageView image4 = view.findViewById(R.id.ImageView4);
        image4.setVisibility(View.GONE);

        ImageView image21 = view.findViewById(R.id.ImageView21);
        // image21 to image24 form the second row and follow the same visibility rules as the first
        // row.
        image21.setImageResource(getImage(relays2[0]));
        image21.setOnClickListener(v -> doClick2(0, (ImageView) v));
        ImageView image22 = view.findViewById(R.id.ImageView22);
        image22.setImageResource(getImage(relays2[1]));
        image22.setVisibility(npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12") ? View.GONE : View.VISIBLE);
        image22.setOnClickListener(v -> doClick2(1, (ImageView) v));
        ImageView image23 = view.findViewById(R.id.ImageView23);
        image23.setImageResource(getImage(relays2[2]));
        image23.setVisibility(npsx.type.equals("NP-S31") || npsx.type.equals("NP-S32") ? View.VISIBLE : View.GONE);
        image23.setOnClickListener(v -> doClick2(2, (ImageView) v));
        ImageView image24 = view.findViewById(R.id.ImageView24);
        image24.setVisibility(View.GONE);

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null) {
                // The listener gets the fragment's own arrays, not copies, so later taps still
                // change what it holds.
                interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
            }
        });

        return view;
    }

    public void setNPSX(NPSX npsx) {
        this.npsx = npsx;
    }

    /**
     * Steps one relay of the first pattern: 0 to 1 to 2 to 3, then 3 becomes 4 and wraps to 0, and
     * the tapped image is redrawn.
     */
    private void doClick1(int index, ImageView imageView) {
        relays1[index]++;
        if (relays1[index] == 4) relays1[index] = 0;
        imageView.setImageResource(getImage(relays1[index]));
    }

    /**
     * Same cycle as doClick1, applied to the second pattern.
     */
    private void doClick2(int index, ImageView imageView) {
        relays2[index]++;
        if (relays2[index] == 4) relays2[index] = 0;
        imageView.setImageResource(getImage(relays2[index]));
    }

    /**
     * Maps a state to its icon: 0 light_off, 1 light_on, 2 light_disable, 3 light_toggle; any
     * other value keeps light_icon.
     */
    private int getImage(int state) {
        int image = R.drawable.light_icon;
        switch (state) {
            case 0 -> image = R.drawable.light_off;
            case 1 -> image = R.drawable.light_on;
            case 2 -> image = R.drawable.light_disable;
            case 3 -> image = R.drawable.light_toggle;
        }
        return image;
    }

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] relays1, int[] relays2);
    }

    /**
     * Read only when the button is tapped, so it may be set after the view is built.
     */
    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }
}
