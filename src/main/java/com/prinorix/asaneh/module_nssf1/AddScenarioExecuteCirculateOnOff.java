/*
 * Lets the user pick one of four states for each of two stair images and reports both states to a
 * registered callback when the button is pressed. Each tap moves a state through 0, 1, 2, 3 and
 * back to 0, and getImage maps the state to a drawable. The states are held in fields, so a
 * recreated view shows the latest values.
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

public class AddScenarioExecuteCirculateOnOff extends Fragment {

    private ImageView imageView1;
    private ImageView imageView2;
    /**
     * The two states start at different values, 1 and 0, so the two images first appear different.
     */
    private int relay1 = 1;
    private int relay2 = 0;

    private AddScenarioExecuteCirculateOnOff.InterfaceScenarioExecuteCirculateOnOff interfaceScenarioExecuteCirculateOnOff;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_npr11_add_scenario_execute_circulate_relays, container, false);

        imageView1 = rootView.findViewById(R.id.ImageView1);
        imageView1.setImageResource(getImage(relay1));
        imageView1.setOnClickListener(v -> {
            // The value wraps after the last state: 3 becomes 0 and any lower value goes up by
            // one, so it stays in the range 0 to 3.
            if (relay1 == 3)
                relay1 = 0;
            else relay1++;
            imageView1.setImageResource(getImage(relay1));
        });

        imageView2 = rootView.findViewById(R.id.ImageView2);
        imageView2.setImageResource(getImage(relay2));
        imageView2.setOnClickListener(v -> {
            if (relay2 == 3)
                relay2 = 0;
            else relay2++;
            imageView2.setImageResource(getImage(relay2));
        });

        Button button = rootView.findViewById(R.id.Button1);
        button.setOnClickListener(view -> {
            // Sends the raw 0 to 3 state numbers; with no callback set, the press does nothing.
            if (interfaceScenarioExecuteCirculateOnOff != null)
                interfaceScenarioExecuteCirculateOnOff.onSelect(relay1, relay2);
        });

        return rootView;
    }

    private int getImage(int value) {
        // Preset fallback image, returned for any value outside 0 to 3 because no case then
        // overwrites it.
        int image = R.drawable.stair_icon;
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
        }
        return image;
    }

    void setInterfaceExecuteScenarioCirculateOnOff(AddScenarioExecuteCirculateOnOff.InterfaceScenarioExecuteCirculateOnOff interfaceScenarioExecuteCirculateOnOff) {
        this.interfaceScenarioExecuteCirculateOnOff = interfaceScenarioExecuteCirculateOnOff;
    }

    public interface InterfaceScenarioExecuteCirculateOnOff {
        void onSelect(int relay1, int relay2);
    }
}
