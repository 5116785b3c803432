/*
 * Single-relay form of the four-state picker: each tap on the image moves an integer state 0 to 1
 * to 2 to 3 and back to 0, and getImage turns it into a drawable. The button passes the state to
 * the callback registered through setInterfaceScenarioExecuteOnOff.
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

public class AddScenarioExecuteOnOff extends Fragment {

    private ImageView imageView;
    /**
     * Starts at 0, the first state, so the first tap moves it to 1.
     */
    private int relay = 0;

    private AddScenarioExecuteOnOff.InterfaceScenarioExecuteOnOff interfaceScenarioExecuteOnOff;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_npr11_add_scenario_execute_relay, container, false);

        imageView = rootView.findViewById(R.id.ImageView1);
        imageView.setImageResource(getImage(relay));
        imageView.setOnClickListener(v -> {
            // The wrap keeps the value in 0 to 3; for example, two taps from 2 go to 3 and then to
            // 0.
            if (relay == 3)
                relay = 0;
            else relay++;
            imageView.setImageResource(getImage(relay));
        });

        Button button = rootView.findViewById(R.id.Button1);
        button.setOnClickListener(view -> {
            if (interfaceScenarioExecuteOnOff != null)
                interfaceScenarioExecuteOnOff.onSelect(relay);
        });

        return rootView;
    }

    private int getImage(int value) {
        int image;
        switch (value) {
            case 0:
                image = R.drawable.stair_green;
                break;
            case 1:
                image = R.drawable.stair_red;
                break;
            case 2:
                image = R.drawable.stair_gray;
                break;
            case 3:
                image = R.drawable.stair_yellow;
                break;
            // Any value outside 0 to 3 falls back to the generic stair icon.
            default:
                image = R.drawable.stair_icon;
        }
        return image;
    }

    public void setInterfaceScenarioExecuteOnOff(AddScenarioExecuteOnOff.InterfaceScenarioExecuteOnOff interfaceScenarioExecuteOnOff) {
        this.interfaceScenarioExecuteOnOff = interfaceScenarioExecuteOnOff;
    }

    public interface InterfaceScenarioExecuteOnOff {
        void onSelect(int value);
    }
}
