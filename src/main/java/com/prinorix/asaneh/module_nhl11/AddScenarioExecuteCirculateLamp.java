/*
 * Lets the user set two lamp states by tapping their icons and reports both states to a listener
 * when the button is pressed. Each tap on an icon advances that lamp's state through four values
 * and redraws the icon with getImage. The two states are independent, and the button sends them as
 * they stand at the moment of the click.
 */
package com.prinorix.asaneh.module_nhl11;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateLamp extends Fragment {
    private ImageView imageView1, imageView2;

    private InterfaceScenarioExecuteCirculateLamp interfaceScenarioExecuteCirculateLamp;

    /**
     * Both lamps start in state 2, which getImage draws as the gray lamp.
     */
    private int  relay1 = 2, relay2 = 2;

    public interface InterfaceScenarioExecuteCirculateLamp {
        void onSelect (int relay1 , int relay2);
    }

    public void setInterfaceScenarioExecuteCirculateLamp (InterfaceScenarioExecuteCirculateLamp interfaceScenarioExecuteCirculateLamp){
        this.interfaceScenarioExecuteCirculateLamp = interfaceScenarioExecuteCirculateLamp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_circulate_lamp , container, false);

        imageView1 = (ImageView) rootView.findViewById(R.id.ImageView1);
        imageView1. setImageResource(getImage(relay1));
        imageView1. setOnClickListener(view-> {
            // Pre-increment, then wrap at 4, so states cycle 0 to 3. Starting from the default: 2,
            // 3, 0, 1, 2.
            if(++relay1 == 4) relay1 = 0;
            imageView1. setImageResource(getImage(relay1));
        });

        imageView2 = (ImageView) rootView.findViewById(R.id.ImageView2);
        imageView2. setImageResource(getImage(relay2));
        imageView2. setOnClickListener(v-> {
            if(++relay2 == 4) relay2 = 0;
            imageView2. setImageResource(getImage(relay2));
        });

        Button button = (Button)rootView.findViewById(R.id.Button1);
        button. setOnClickListener(v -> {
            // Sends relay1 and relay2 only when a listener is set; otherwise the press has no
            // effect.
            if (interfaceScenarioExecuteCirculateLamp !=null)
                interfaceScenarioExecuteCirculateLamp.onSelect(relay1 , relay2);
        });

        return rootView;
    }

    /**
     * Maps states 0 to 3 to green, red, gray and on. Any other value falls back to the generic
     * lamp icon, which the wrapping taps never produce.
     */
    private int getImage (int relay) {
        int image = R.drawable.lamp_icon;
        if(relay == 0) image = R.drawable.lamp_green;
        else if(relay == 1) image = R.drawable.lamp_red;
        else if(relay == 2) image = R.drawable.lamp_gray;
        else if(relay == 3) image = R.drawable.lamp_on;
        return image;
    }
}
