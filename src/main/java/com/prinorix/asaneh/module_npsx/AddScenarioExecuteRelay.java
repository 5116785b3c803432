/*
 * Lets the user choose one action per relay for a scenario step and passes the choices to the
 * InterfaceScenarioExecuteRelay listener when the button is tapped. Each relay image cycles
 * through four states on tap, relays holds the state per relay and getImage draws it, while the
 * legend text views show the same four icons. npsx.type decides which relay rows are shown, so
 * setNPSX must be called before onCreateView.
 */
package com.prinorix.asaneh.module_npsx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteRelay extends Fragment {
    /**
     * One state per relay from 0 to 3; all start at 2, drawn as light_disable like the do-nothing
     * legend entry.
     */
    private final int[] relays = {2, 2, 2};
    private NPSX npsx;
    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;
    private ImageView image1, image2, image3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_relay, container, false);

        tpTextView textViewDoNothing = view.findViewById(R.id.TextViewDoNothing);
        tpTextView textViewToggle = view.findViewById(R.id.TextViewToggle);
        tpTextView textViewClose = view.findViewById(R.id.TextViewClose);
        tpTextView textViewOpen = view.findViewById(R.id.TextViewOpen);
        // The legend pairs each label with the icon getImage uses: do nothing with 2, toggle with
        // 3, close with 0 and open with 1.
        textViewDoNothing.setDrawableStart(R.drawable.light_disable);
        textViewToggle.setDrawableStart(R.drawable.light_toggle);
        textViewClose.setDrawableStart(R.drawable.light_off);
        textViewOpen.setDrawableStart(R.drawable.light_on);
        image1 = view.findViewById(R.id.ImageView1);
        image1.setImageResource(getImage(relays[0]));
        image1.setOnClickListener(v -> doClick(0, (ImageView) v));
        image2 = view.findViewById(R.id.ImageView2);
        image2.setImageResource(getImage(relays[1]));
        image2.setOnClickListener(v -> doClick(1, (ImageView) v));
        image3 = view.findViewById(R.id.ImageView3);
        image3.setImageResource(getImage(relays[2]));
        image3.setOnClickListener(v -> doClick(2, (ImageView) v));

        ConstraintLayout layout2 = view.findViewById(R.id.Layout2);
        ConstraintLayout layout3 = view.findViewById(R.id.Layout3);
        ConstraintLayout layout4 = view.findViewById(R.id.Layout4);
        // Layout2 is hidden for NP-S11 and NP-S12, Layout3 is shown only for NP-S31 and NP-S32,
        // and Layout4 is never shown; relays in hidden rows keep state 2 and are still sent.
        layout2.setVisibility(npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12") ? View.GONE : View.VISIBLE);
        layout3.setVisibility(npsx.type.equals("NP-S31") || npsx.type.equals("NP-S32") ? View.VISIBLE : View.GONE);
        layout4.setVisibility(View.GONE);

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null) {
                // The listener receives the fragment's own array, not a copy.
                interfaceScenarioExecuteRelay.onSelect(relays);
            }
        });

        return view;
    }

    public void setNPSX(NPSX npsx) {
        this.npsx = npsx;
    }

    /**
     * Advances one relay's state, wrapping 3 to 0: starting from 2, taps give 3, 0, 1, then 2
     * again.
     */
    private void doClick(int index, ImageView imageView) {
        relays[index]++;
        if (relays[index] == 4) relays[index] = 0;
        imageView.setImageResource(getImage(relays[index]));
    }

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

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int[] relays);
    }
}
