/*
 * Lets the user choose the mode of a single relay by tapping its image, then reports that mode
 * when Next is pressed. Each tap moves the counter one step through 0 to 3 and shows the drawable
 * that getImage maps to the new value.
 */
package com.prinorix.asaneh.module_nss31;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteRelay extends Fragment {

    /**
     * Starts at 2, so pressing Next with no taps reports 2; the first tap gives 3 and the second
     * wraps it to 0.
     */
    private int relay = 2;

    public InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nss31_add_scenario_execute_relay, container, false);

        ImageView imageView = view.findViewById(R.id.ImageView1);
        imageView.setOnClickListener(view1 -> {

            // Adding then resetting at 4 keeps the value in 0..3.
            relay += 1;

            if (relay == 4)
                relay = 0;

            imageView.setImageResource(getImage(relay));

        });

        Button buttonNext = view.findViewById(R.id.Button1);
        buttonNext.setOnClickListener(view1 -> {

            // The current value is reported as it stands when Next is pressed; without a listener
            // nothing happens.
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relay);

        });

        return view;

    }

    /**
     * The same mapping as the circulate relay screen: 0 close, 1 open, 2 plain icon, 3 toggle, and
     * anything else the plain icon.
     */
    private int getImage(int i){

        int r;

        if (i == 0)
            r = R.drawable.normally_close;
        else if (i == 1)
            r = R.drawable.normally_open;
        else if (i == 2)
            r = R.drawable.normally_icon;
        else if (i == 3)
            r = R.drawable.normally_toggle;
        else
            r = R.drawable.normally_icon;

        return r;

    }

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay){

        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;

    }

    public interface InterfaceScenarioExecuteRelay{

        void onSelect(int relay);

    }

}
