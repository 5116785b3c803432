/*
 * Lets the user set one lamp state by tapping its icon and reports it to a listener when the
 * button is pressed. Each tap advances the state through four values and redraws the icon with
 * getImage, and the button sends the current state.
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

public class AddScenarioExecuteLamp extends Fragment {
    private ImageView imageView;

    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;

    /**
     * Starts in state 2, drawn as the gray lamp.
     */
    private int relay = 2;

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int relay);
    }
    public void setInterfaceScenarioExecuteRelay (InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay){
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_lamp , container, false);

        imageView = (ImageView) rootView.findViewById(R.id.ImageView1);
        imageView. setImageResource(getImage(relay));
        imageView. setOnClickListener(v-> {
            // Pre-increment, then wrap at 4, giving the cycle 2, 3, 0, 1, 2 from the default.
            if(++relay == 4) relay = 0;
            imageView. setImageResource(getImage(relay));
        });

        Button button = (Button)rootView.findViewById(R.id.Button1);
        button. setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay!=null)
                interfaceScenarioExecuteRelay.onSelect(relay);
        });

        return rootView;
    }

    /**
     * States 0 to 3 map to green, red, gray and on. Any other value shows the generic lamp icon.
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
