/*
 * Lets the user choose one action for each of four relays and returns the four values through
 * InterfaceScenarioExecuteRelay when Button1 is pressed. Values are 0 off, 1 on, 2 do nothing and
 * 3 toggle. The four legend labels use the same drawables as getImage, so the picture on each
 * relay image matches a label. Each tap on a relay image raises its value by one and wraps back to
 * 0 after 3.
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
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteRelay extends Fragment {

    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;
    /**
     * Every relay starts at 2, so an untouched relay shows the disabled image. The values live in
     * the fragment instance and survive view recreation.
     */
    private final int[] relays = {2, 2, 2, 2};//do nothing

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_relay, container, false);

        tpTextView TextViewDoNothing = view.findViewById(R.id.TextViewDoNothing);
        tpTextView TextViewToggle = view.findViewById(R.id.TextViewToggle);
        tpTextView TextViewClose = view.findViewById(R.id.TextViewClose);
        tpTextView TextViewOpen = view.findViewById(R.id.TextViewOpen);

        // These legend drawables must stay in step with getImage, which maps 2 to light_disable, 3
        // to light_toggle, 0 to light_off and 1 to light_on.
        TextViewDoNothing.setDrawableStart(R.drawable.light_disable);
        TextViewToggle.setDrawableStart(R.drawable.light_toggle);
        TextViewClose.setDrawableStart(R.drawable.light_off);
        TextViewOpen.setDrawableStart(R.drawable.light_on);

        ImageView ImageView1 = view.findViewById(R.id.ImageView1);
        ImageView1.setImageResource(this.getImage(relays[0]));
        ImageView1.setOnClickListener(v -> {
            doClick(0, (ImageView) v);
        });

        ImageView ImageView2 = view.findViewById(R.id.ImageView2);
        ImageView2.setImageResource(this.getImage(relays[1]));
        ImageView2.setOnClickListener(v -> {
            doClick(1, (ImageView) v);
        });

        ImageView ImageView3 = view.findViewById(R.id.ImageView3);
        ImageView3.setImageResource(this.getImage(relays[2]));
        ImageView3.setOnClickListener(v -> {
            doClick(2, (ImageView) v);
        });

        ImageView ImageView4 = view.findViewById(R.id.ImageView4);
        ImageView4.setImageResource(this.getImage(relays[3]));
        ImageView4.setOnClickListener(v -> {
            doClick(3, (ImageView) v);
        });

        Button Button1 = view.findViewById(R.id.Button1);
        Button1.setOnClickListener(v -> {
            // The relays field itself is passed, so the receiver sees any later taps made on this
            // screen.
            if (interfaceScenarioExecuteRelay != null) interfaceScenarioExecuteRelay.onSelect(relays);
        });

        return view;
    }

    /**
     * Example: starting from 2, taps give 3, then 4, which resets to 0, then 1, then 2 again.
     */
    private void doClick(int index, ImageView imageView) {
        relays[index]++;
        if (relays[index] == 4) relays[index] = 0;
        imageView.setImageResource(this.getImage(relays[index]));
    }

    private int getImage(int relay) {
        int res;
        if (relay == 0) res = R.drawable.light_off;
        else if (relay == 1) res = R.drawable.light_on;
        else if (relay == 2) res = R.drawable.light_disable;
        else if (relay == 3) res = R.drawable.light_toggle;
        else res = R.drawable.light_icon;
        return res;
    }

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int[] relays);
    }
}
