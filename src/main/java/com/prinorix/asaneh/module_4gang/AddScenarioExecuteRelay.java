/*
 * Lets the user choose one action for each of four relays and passes the array through
 * InterfaceScenarioExecuteRelay when Button1 is tapped. Tapping a relay's ImageView cycles its
 * state through 0, 1, 2, 3 and back to 0. getImage picks the icon for the state. The relay's label
 * turns grey for state 2 and black for any other state. Four legend text views show the same icons
 * as drawables, so each state's icon sits beside its meaning.
 */
package com.prinorix.asaneh.module_4gang;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteRelay extends Fragment {

    /**
     * All relays start at state 2, drawn with the do-nothing legend's icon and a grey label.
     */
    private final int[] relays = new int[]{2,2,2,2};
    private final TextView[] textViews = new TextView[4];
    private final ImageView[] imageViews = new ImageView[4];

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int[] selectedRelay);
    }

    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_relay, container, false);

        tpTextView TextViewDoNothing = rootView.findViewById(R.id.TextViewDoNothing);
        tpTextView TextViewToggle = rootView.findViewById(R.id.TextViewToggle);
        tpTextView TextViewClose = rootView.findViewById(R.id.TextViewClose);
        tpTextView TextViewOpen= rootView.findViewById(R.id.TextViewOpen);

        // The legend pairs each icon with a state. light_off goes with TextViewClose (state 0),
        // light_on with TextViewOpen (1), light_disable with TextViewDoNothing (2) and
        // light_toggle with TextViewToggle (3).
        TextViewDoNothing.setDrawableStart(R.drawable.light_disable);
        TextViewToggle.setDrawableStart(R.drawable.light_toggle);
        TextViewClose.setDrawableStart(R.drawable.light_off);
        TextViewOpen.setDrawableStart(R.drawable.light_on);

        for (int i=0;i<4;i++) {

            final int finalIndex=i;

            String pkgName = getActivity().getPackageName();

            // Labels and icons are found by name, TextView1..TextView4 and ImageView1..ImageView4.
            int ID = getResources().getIdentifier("TextView"+(i+1), "id", pkgName);
            textViews[i] = rootView.findViewById(ID);
            // The starting colour follows the stored state, so a re-created view shows the states
            // chosen earlier.
            textViews[i].setTextColor(relays[i]==2?0xFFAAAAAA:Color.BLACK);

            ID = getResources().getIdentifier("ImageView"+(i+1), "id", pkgName);
            imageViews[i] = rootView.findViewById(ID);
            imageViews[i].setImageResource(getImage(relays[finalIndex]));
            imageViews[i].setOnClickListener((v)->{
                relays[finalIndex]++;
                // Keeps the state in 0..3: toggle (3) advances to 4 and wraps to 0, which is off.
                if (relays[finalIndex]==4) relays[finalIndex]=0;
                textViews[finalIndex].setTextColor(relays[finalIndex]==2?0xFFAAAAAA:Color.BLACK);
                imageViews[finalIndex].setImageResource(getImage(relays[finalIndex]));
            });
        }

        Button Button1= rootView.findViewById(R.id.Button1);
        Button1.setOnClickListener((v)->{
            if (interfaceScenarioExecuteRelay!=null){
                // The fragment's own array is passed, so taps made after this change what the
                // receiver holds.
                interfaceScenarioExecuteRelay.onSelect(relays);
            }
        });


        return rootView;
    }

    @DrawableRes
    private int getImage(int level){
        @DrawableRes int image;
        switch (level) {
        case 0: image=R.drawable.light_off; break;
        case 1: image=R.drawable.light_on; break;
        case 2: image=R.drawable.light_disable; break;
        case 3: image=R.drawable.light_toggle; break;
        default: image=R.drawable.light_icon;
        }
        return image;
    }

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

}
