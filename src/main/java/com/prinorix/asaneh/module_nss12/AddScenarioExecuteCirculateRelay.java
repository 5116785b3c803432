/*
 * Shows two rows of four relay images. Each image steps through a state value on every tap, and
 * Button1 hands both state arrays to the listener. The first row starts with every value at 1 and
 * the second with every value at 0. The views are found by building id names at run time.
 */
package com.prinorix.asaneh.module_nss12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateRelay extends Fragment {

    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    /**
     * Each entry is a state index that getImage turns into a drawable. The listener receives these
     * same array objects, so taps made after Button1 also change what the listener holds.
     */
    private final       int[]        relays1    = {1, 1, 1, 1};
    private final       int[]        relays2    = {0, 0, 0, 0};
    private final       ImageView [] imageViews2 = new ImageView[4];
    private final       ImageView [] imageViews1 = new ImageView[4];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_circulate_relays, container, false);

        for (int i = 0; i < 4; i++) {
            final  int    index_i = i;

            // For i = 0 this builds "ImageView1" for the first row, and at 352 it builds
            // "ImageView21" for the second row.
            final String widget    = "ImageView" + (i + 1);
            final String package_  = getActivity().getPackageName();
            final int    resource1 = getResources().getIdentifier(widget, "id", package_);

            imageViews1[i] = (ImageView)view.findViewById(resource1);
            imageViews1[i].setImageResource(getImage(relays1[i]));

            imageViews1[i].setOnClickListener(view1 -> {
                // The value steps 0 → 1 → 2 → 0, so the state 3 (toggle) is never reached here.
                // For example, a value starting at 1 goes to 2, then 0, then back to 1.
                relays1[index_i]++;
                if (relays1[index_i] == 3)
                    relays1[index_i] = 0;
                imageViews1[index_i].setImageResource(getImage(relays1[index_i]));
            });

            final String widget_   = "ImageView2" + (i + 1);
            final int    resource2 = getResources().getIdentifier(widget_, "id", package_);

            imageViews2[i] = (ImageView)view.findViewById(resource2);
            imageViews2[i].setImageResource(getImage(relays2[i]));

            imageViews2[i].setOnClickListener(view12 -> {
                relays2[index_i]++;
                if (relays2[index_i] == 3)
                    relays2[index_i] = 0;
                imageViews2[index_i].setImageResource(getImage(relays2[index_i]));
            });

        }

        Button button1 = (Button)view.findViewById(R.id.Button1);
        button1.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay !=null)
                interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
        });

        return view;
    }

    /**
     * Maps 0 to close, 1 to open, 2 to disable and 3 to toggle. Any other value falls back to
     * normally_icon.
     */
    private int getImage(int x)
    {
        int res = R.drawable.normally_icon;

        if (x==0)
            res = R.drawable.normally_close;

        else if (x==1)
            res = R.drawable.normally_open;

        else if (x==2)
            res = R.drawable.normally_disable;

        else if (x==3)
            res = R.drawable.normally_toggle;

        return res;
    }


    /**
     * The setter is package-private, and a null listener makes Button1 a no-op.
     */
    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay x)
    {
        interfaceScenarioExecuteRelay = x;
    }

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] relay1, int[] relay2);
    }
}
