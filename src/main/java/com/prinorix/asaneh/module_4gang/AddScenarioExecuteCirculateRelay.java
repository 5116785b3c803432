/*
 * Lets the user set a first and a second state for each of four relays, and passes both arrays
 * through InterfaceScenarioExecuteCirculateRelay when Button1 is tapped. Each relay has one
 * ImageView per array. A tap advances that relay's state in the matching array through 0, 1, 2, 3
 * and back to 0, and getImage turns the state into its icon. The arrays live in the fragment, so
 * the states survive a re-created view. The callback receives the arrays themselves.
 */
package com.prinorix.asaneh.module_4gang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateRelay extends Fragment {

    /**
     * First-set states start at 1 and second-set states at 0, which getImage shows as light_on and
     * light_off.
     */
    private final int[] relays1 = new int[]{1,1,1,1};
    private final int[] relays2 = new int[]{0,0,0,0};
    private final ImageView[] imageViews2 = new ImageView[4];
    private final ImageView[] imageViews1 = new ImageView[4];

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] relays1, int[] relays2);
    }

    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_circulate_relays, container, false);

        for (int i = 0; i< 4; i++) {
            final int finalIndex = i;

            String pkgName = getActivity().getPackageName();

            // Views are found by name. Index 0 gives ImageView1 here and ImageView21 below, up to
            // ImageView4 and ImageView24, so the layout must define all eight ids.
            int ID = getResources().getIdentifier("ImageView"+(i+1), "id", pkgName);
            imageViews1[finalIndex] = rootView.findViewById(ID);
            imageViews1[finalIndex].setImageResource(getImage(relays1[finalIndex]));
            imageViews1[finalIndex].setOnClickListener((v)->{
                relays1[finalIndex]++;
                // Keeps the state in 0..3: a tap on 3 gives 4, which is reset to 0.
                if (relays1[finalIndex]==4) relays1[finalIndex]=0;
                imageViews1[finalIndex].setImageResource(getImage(relays1[finalIndex]));
            });

            ID=getResources().getIdentifier("ImageView2"+(i+1),"id",pkgName);
            imageViews2[finalIndex] = rootView.findViewById(ID);
            imageViews2[finalIndex].setImageResource(getImage(relays2[finalIndex]));
            imageViews2[finalIndex].setOnClickListener((v)->{
                relays2[finalIndex]++;
                if (relays2[finalIndex]==4) relays2[finalIndex]=0;
                imageViews2[finalIndex].setImageResource(getImage(relays2[finalIndex]));
            });
        }

        Button Button1= rootView.findViewById(R.id.Button1);
        Button1.setOnClickListener((v)->{
            if (interfaceScenarioExecuteRelay!=null){
                // The fragment's own arrays are passed, so taps made after this change what the
                // receiver holds.
                interfaceScenarioExecuteRelay.onSelect(relays1,relays2);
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

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }
}
