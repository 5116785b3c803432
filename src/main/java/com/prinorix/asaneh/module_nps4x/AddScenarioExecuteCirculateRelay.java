/*
 * Lets the user pick an action for each of four relays in two separate sets, relays1 and relays2,
 * and hands both arrays to InterfaceScenarioExecuteCirculateRelay when Button1 is pressed. Each
 * image tap moves that relay's value through 0 off, 1 on, 2 disabled, 3 toggle and back to 0, and
 * getImage picks the matching drawable. ImageView1 to ImageView4 drive relays1, and ImageView21 to
 * ImageView24 drive relays2.
 */
package com.prinorix.asaneh.module_nps4x;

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
     * Every relay starts on in the first set and off in the second. The values live in the
     * fragment instance, so a recreated view shows the last choices.
     */
    private final int[] relays1 = {1, 1, 1, 1};//on
    private final int[] relays2 = {0, 0, 0, 0};//off

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_circulate_relays, container, false);

        ImageView ImageView1 = view.findViewById(R.id.ImageView1);
        ImageView1.setImageResource(this.getImage(relays1[0]));
        ImageView1.setOnClickListener(v -> {
            doClick1(0, (ImageView) v);
        });
        ImageView ImageView2 = view.findViewById(R.id.ImageView2);
        ImageView2.setImageResource(this.getImage(relays1[1]));
        ImageView2.setOnClickListener(v -> {
            doClick1(1, (ImageView) v);
        });
        ImageView ImageView3 = view.findViewById(R.id.ImageView3);
        ImageView3.setImageResource(this.getImage(relays1[2]));
        ImageView3.setOnClickListener(v -> {
            doClick1(2, (ImageView) v);
        });
        ImageView ImageView4 = view.findViewById(R.id.ImageView4);
        ImageView4.setImageResource(this.getImage(relays1[3]));
        ImageView4.setOnClickListener(v -> {
            doClick1(3, (ImageView) v);
        });

        ImageView ImageView21 = view.findViewById(R.id.ImageView21);
        ImageView21.setImageResource(this.getImage(relays2[0]));
        ImageView21.setOnClickListener(v -> {
            doClick2(0, (ImageView) v);
        });
        ImageView ImageView22 = view.findViewById(R.id.ImageView22);
        ImageView22.setImageResource(this.getImage(relays2[1]));
        ImageView22.setOnClickListener(v -> {
            doClick2(1, (ImageView) v);
        });
        ImageView ImageView23 = view.findViewById(R.id.ImageView23);
        ImageView23.setImageResource(this.getImage(relays2[2]));
        ImageView23.setOnClickListener(v -> {
            doClick2(2, (ImageView) v);
        });
        ImageView ImageView24 = view.findViewById(R.id.ImageView24);
        ImageView24.setImageResource(this.getImage(relays2[3]));
        ImageView24.setOnClickListener(v -> {
            doClick2(3, (ImageView) v);
        });

        Button Button1 = view.findViewById(R.id.Button1);
        Button1.setOnClickListener(v -> {
            // The fields themselves are passed, not copies, so later taps on this screen change
            // the arrays the receiver was given.
            if (interfaceScenarioExecuteRelay != null) interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
        });

        return view;
    }

    /**
     * Advances one slot of relays1 with wrap-around: a value of 3 becomes 4, which is reset to 0,
     * so the cycle is 0, 1, 2, 3, 0. The image is refreshed right after so it always matches the
     * stored value.
     */
    private void doClick1(int index, ImageView imageView) {
        relays1[index]++;
        if (relays1[index] == 4) relays1[index] = 0;
        imageView.setImageResource(this.getImage(relays1[index]));
    }

    /**
     * Same cycle as doClick1, applied to the second set, relays2.
     */
    private void doClick2(int index, ImageView imageView) {
        relays2[index]++;
        if (relays2[index] == 4) relays2[index] = 0;
        imageView.setImageResource(this.getImage(relays2[index]));
    }

    /**
     * Maps a relay value to its drawable; any value outside 0 to 3 falls back to light_icon.
     */
    private int getImage(int relay) {
        int res;
        if (relay == 0) res = R.drawable.light_off;
        else if (relay == 1) res = R.drawable.light_on;
        else if (relay == 2) res = R.drawable.light_disable;
        else if (relay == 3) res = R.drawable.light_toggle;
        else res = R.drawable.light_icon;
        return res;
    }

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int[] relays1, int[] relays2);
    }
}
