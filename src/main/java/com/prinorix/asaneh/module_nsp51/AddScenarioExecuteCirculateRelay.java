/*
 * Lets the user set two rows of five relay states each, and hands both rows to a listener when the
 * button is pressed. Every state is an int from 0 to 3 that a tap on its image advances by one,
 * wrapping back to 0, and getImage picks the drawable for it. The state fields are both what the
 * images show and what the button sends. They stay in step because each tap changes the field
 * before redrawing.
 */
package com.prinorix.asaneh.module_nsp51;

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
     * First row of states, one per image from iv1 to iv5; each starts at 1, shown as
     * normally_open.
     */
    private int r1 = 1,r2=1,r3=1,r4=1,r5=1;
    /**
     * Second row, for iv21 to iv25, each starting at 0, shown as normally_close.
     */
    private int r21 = 0,r22=0,r23=0,r24=0,r25=0;
    private ImageView iv1,iv2,iv3,iv4,iv5;
    private ImageView iv21,iv22,iv23,iv24,iv25;

    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nsp51_scenario_execute_circulate_relays, container, false);
        iv1 = view.findViewById(R.id.ImageView1);
        // The image is set from the field once here so it matches before any tap; after that only
        // the click handler updates it.
        iv1.setImageResource(getImage(r1));
        iv1.setOnClickListener(v -> {
            r1++;
            // Wraps the cycle at 4: starting from 1, taps give 2, then 3, then 4 becomes 0, then 1
            // again, so the value stays within 0 to 3.
            if (r1 == 4)
                r1 = 0;
            iv1.setImageResource(getImage(r1));
        });
        iv2 = view.findViewById(R.id.ImageView2);
        iv2.setImageResource(getImage(r2));
        iv2.setOnClickListener(v -> {
            r2++;
            if (r2 == 4)
                r2 = 0;
            iv2.setImageResource(getImage(r2));
        });
        iv3 = view.findViewById(R.id.ImageView3);
        iv3.setImageResource(getImage(r3));
        iv3.setOnClickListener(v -> {
            r3++;
            if (r3 == 4)
                r3 = 0;
            iv3.setImageResource(getImage(r3));
        });
        iv4 = view.findViewById(R.id.ImageView4);
        iv4.setImageResource(getImage(r4));
        iv4.setOnClickListener(v -> {
            r4++;
            if (r4 == 4)
                r4 = 0;
            iv4.setImageResource(getImage(r4));
        });
        iv5 = view.findViewById(R.id.ImageView5);
        iv5.setImageResource(getImage(r5));
        iv5.setOnClickListener(v -> {
            r5++;
            if (r5 == 4)
                r5 = 0;
            iv5.setImageResource(getImage(r5));
        });

        iv21 = view.findViewById(R.id.ImageView21);
        iv21.setImageResource(getImage(r21));
        iv21.setOnClickListener(v -> {
            r21++;
            if (r21 == 4)
                r21 = 0;
            iv21.setImageResource(getImage(r21));
        });
        iv22 = view.findViewById(R.id.ImageView22);
        iv22.setImageResource(getImage(r22));
        iv22.setOnClickListener(v -> {
            r22++;
            if (r22 == 4)
                r22 = 0;
            iv22.setImageResource(getImage(r22));
        });
        iv23 = view.findViewById(R.id.ImageView23);
        iv23.setImageResource(getImage(r23));
        iv23.setOnClickListener(v -> {
            r23++;
            if (r23 == 4)
                r23 = 0;
            iv23.setImageResource(getImage(r23));
        });
        iv24 = view.findViewById(R.id.ImageView24);
        iv24.setImageResource(getImage(r24));
        iv24.setOnClickListener(v -> {
            r24++;
            if (r24 == 4)
                r24 = 0;
            iv24.setImageResource(getImage(r24));
        });
        iv25 = view.findViewById(R.id.ImageView25);
        iv25.setImageResource(getImage(r25));
        iv25.setOnClickListener(v -> {
            r25++;
            if (r25 == 4)
                r25 = 0;
            iv25.setImageResource(getImage(r25));
        });
        Button btn = view.findViewById(R.id.Button1);
        btn.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(new int[]{r1, r2, r3, r4, r5}, new int[]{r21, r22, r23, r24, r25});
        });
        return view;
    }

    /**
     * Maps a state to its drawable by plain comparison; values outside 0 to 3 fall back to
     * normally_icon, which the tap cycle here never produces.
     */
    private int getImage(int state){
        int icon = R.drawable.normally_icon;
        if (state == 0)
            icon = R.drawable.normally_close;
        else if (state==1)
            icon = R.drawable.normally_open;
        else if (state == 2)
            icon = R.drawable.normally_disable;
        else if (state==3)
            icon = R.drawable.normally_toggle;
        return icon;
    }

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteCirculateRelay){
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteCirculateRelay;
    }

    /**
     * relays1 holds the first row and relays2 the second, each with five entries in image order.
     */
    public interface InterfaceScenarioExecuteCirculateRelay{
        void onSelect(int[] relays1, int[] relays2);
    }
}
