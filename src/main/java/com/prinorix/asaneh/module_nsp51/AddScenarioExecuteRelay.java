/*
 * Shows five relays, each named from nsp51.Relays, and lets the user cycle each relay's state by
 * tapping its image. When the button is pressed, the five states go to a listener. States start at
 * 2, and the upper bound of the cycle is max, which canToggle sets to 4 or 3. A state of 2 also
 * greys its label, so the icon and the label colour change together on every tap. setNSP51 must be
 * called before the view is created, since onCreateView reads nsp51.Relays straight away.
 */
package com.prinorix.asaneh.module_nsp51;

import android.graphics.Color;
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
     * Each relay state starts at 2, which getImage shows as normally_disable and which greys the
     * label.
     */
    private int r1 = 2,r2=2,r3=2,r4=2,r5=2;
    private NSP51 nsp51;
    private TextView tv1,tv2,tv3,tv4,tv5;
    private ImageView iv1,iv2,iv3,iv4,iv5;
    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;
    /**
     * Exclusive upper bound of the tap cycle; a value of 4 allows states 0 to 3.
     */
    private int max = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nsp51_add_scenario_execute_relay, container, false);
        // Field numbers run one ahead of the layout IDs: iv1 and tv1 use the Main views, iv2 uses
        // ImageView1, and so on up to iv5 with ImageView4. Relay names follow the fields, with
        // index 0 for the Main row.
        iv1 = view.findViewById(R.id.ImageViewMain);
        tv1 = view.findViewById(R.id.TextViewMain);
        iv1.setImageResource(getImage(r1));
        // The label colour is #aaaaaa while the state is 2 and black for any other state; it is
        // set here for the initial value and again on each tap.
        tv1.setTextColor(r1 == 2 ? Color.parseColor("#aaaaaa"):Color.BLACK);
        tv1.setText(nsp51.Relays.getName(0));
        iv1.setOnClickListener(v -> {
            r1++;
            // With max 4, taps from the initial 2 give 3, then 0, 1, 2; with max 3 they give 0, 1,
            // 2, skipping 3.
            if (r1 == max)
                r1 = 0;
            iv1.setImageResource(getImage(r1));
            tv1.setTextColor(r1 == 2 ? Color.parseColor("#aaaaaa"):Color.BLACK);
        });
        iv2 = view.findViewById(R.id.ImageView1);
        tv2 = view.findViewById(R.id.TextView1);
        iv2.setImageResource(getImage(r2));
        tv2.setTextColor(r2 == 2 ? Color.parseColor("#aaaaaa"):Color.BLACK);
        tv2.setText(nsp51.Relays.getName(1));
        iv2.setOnClickListener(v -> {
            r2++;
            if (r2 == max)
                r2 = 0;
            iv2.setImageResource(getImage(r2));
            tv2.setTextColor(r2 == 2 ? Color.parseColor("#aaaaaa"):Color.BLACK);
        });
        iv3 = view.findViewById(R.id.ImageView2);
        tv3 = view.findViewById(R.id.TextView2);
        iv3.setImageResource(getImage(r3));
        tv3.setTextColor(r3 == 2 ? Color.parseColor("#aaaaaa"):Color.BLACK);
        tv3.setText(nsp51.Relays.getName(2));
        iv3.setOnClickListener(v -> {
            r3++;
            if (r3 == max)
                r3 = 0;
            iv3.setImageResource(getImage(r3));
            tv3.setTextColor(r3 == 2 ? Color.parseColor("#aaaaaa"):Color.BLACK);
        });
        iv4 = view.findViewById(R.id.ImageView3);
        tv4 = view.findViewById(R.id.TextView3);
        iv4.setImageResource(getImage(r4));
        tv4.setTextColor(r4 == 2 ? Color.parseColor("#aaaaaa"):Color.BLACK);
        tv4.setText(nsp51.Relays.getName(3));
        iv4.setOnClickListener(v -> {
            r4++;
            if (r4 == max)
                r4 = 0;
            iv4.setImageResource(getImage(r4));
            tv4.setTextColor(r4 == 2 ? Color.parseColor("#aaaaaa"):Color.BLACK);
        });
        iv5 = view.findViewById(R.id.ImageView4);
        tv5 = view.findViewById(R.id.TextView4);
        iv5.setImageResource(getImage(r5));
        tv5.setTextColor(r5 == 2 ? Color.parseColor("#aaaaaa"):Color.BLACK);
        tv5.setText(nsp51.Relays.getName(4));
        iv5.setOnClickListener(v -> {
            r5++;
            if (r5 == max)
                r5 = 0;
            iv5.setImageResource(getImage(r5));
            tv5.setTextColor(r5 == 2 ? Color.parseColor("#aaaaaa"):Color.BLACK);
        });
        Button btn = view.findViewById(R.id.Button1);
        btn.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(r1, r2, r3, r4, r5);
        });
        return view;
    }

    public void setNSP51(final NSP51 nsp51){
        this.nsp51 = nsp51;
    }

    /**
     * Same mapping as in the circulate screen: each of 0 to 3 picks one drawable, and anything
     * else gives normally_icon.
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

    /**
     * Passing true allows 0..3 (max 4), and false limits the cycle to 0..2 (max 3). Clicks read
     * max when they happen, so the change applies to the next click even after the view exists.
     */
    public void canToggle(boolean canToggle){
        if (canToggle)
            max = 4;
        else
            max = 3;
    }

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay){
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay{
        void onSelect(int r1, int r2, int r3, int r4, int r5);
    }
}
