/*
 * Single-toggle form of the up/down choice: tapping the image flips a boolean between the stair-up
 * and stair-down drawables. The button passes the current value to the callback set through
 * setInterfaceScenarioExecuteOnOff.
 */
package com.prinorix.asaneh.module_nssf1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteMotion extends Fragment {

    private ImageView imageView;
    /**
     * Starts true, so a new fragment shows the up image and reports true unless it is tapped.
     */
    private boolean relay = true;
    private AddScenarioExecuteMotion.InterfaceScenarioExecuteOnOff interfaceScenarioExecuteOnOff;
    private static final int up = R.drawable.stair_up;
    private static final int down = R.drawable.stair_down;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_npr11_add_scenario_execute_relay, container, false);

        imageView = rootView.findViewById(R.id.ImageView1);
        imageView.setImageResource(relay ? up : down);
        imageView.setOnClickListener(v -> {
            relay = !relay;
            imageView.setImageResource(relay ? up : down);
        });


        Button button = rootView.findViewById(R.id.Button1);
        button.setOnClickListener(view -> {
            // With no registered callback the press has no effect; the value is read only here, at
            // press time.
            if (interfaceScenarioExecuteOnOff != null)
                interfaceScenarioExecuteOnOff.onSelect(relay);
        });

        return rootView;
    }

    public void setInterfaceScenarioExecuteOnOff(AddScenarioExecuteMotion.InterfaceScenarioExecuteOnOff interfaceScenarioExecuteOnOff) {
        this.interfaceScenarioExecuteOnOff = interfaceScenarioExecuteOnOff;
    }

    public interface InterfaceScenarioExecuteOnOff {
        void onSelect(boolean relay);
    }
}
