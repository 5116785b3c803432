/*
 * Lets the user set two relay states by tapping two icons, then passes both states to the host
 * when the button is pressed. Each tap moves a relay through states 0, 1 and 2, and getImage picks
 * the icon for each state.
 */
package com.prinorix.asaneh.module_npr12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

//------------------------------------------------------------------
public class AddScenarioExecuteCirculateRelay extends Fragment
{
    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;
    private ImageView imageView1;
    private ImageView imageView2;
    /**
     * The first relay starts in state 1 and the second in state 0. These are fields of a reused
     * fragment, so the values stay the same if the view is created again.
     */
    private int relay1 = 1;
    private int relay2 = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_npr11_add_scenario_execute_circulate_relays, container, false);

        imageView1 = view.findViewById(R.id.ImageView1);
        imageView1.setImageResource(getImage(relay1));
        imageView1.setOnClickListener((v) ->
        {
            // The state wraps at 3, so it runs 0, 1, 2, 0. For example, 2 becomes 3 and is reset
            // to 0, which means the toggle icon for state 3 is never shown here.
            relay1++;
            if (relay1 == 3)
                relay1 = 0;
            imageView1.setImageResource(getImage(relay1));
        });

        imageView2 = view.findViewById(R.id.ImageView2);
        imageView2.setImageResource(getImage(relay2));
        imageView2.setOnClickListener((v) ->
        {
            relay2++;
            if (relay2 == 3)
                relay2 = 0;
            imageView2.setImageResource(getImage(relay2));
        });

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(v ->
        {
            // Reports the states shown at the moment of the press. With no listener set, the press
            // does nothing.
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relay1, relay2);
        });

        return view;
    }

    /**
     * Maps 0 to off, 1 to on, 2 to disabled and 3 to toggle. Any other value falls back to the
     * generic outlet icon.
     */
    private int getImage(int value)
    {
        int image = R.drawable.outlet_icon;
        if (value == 0)
            image = R.drawable.outlet_off;
        else if (value == 1)
            image = R.drawable.outlet_on;
        else if (value == 2)
            image = R.drawable.outlet_disable;
        else if (value == 3)
            image = R.drawable.outlet_toggle;

        return image;
    }

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay)
    {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteCirculateRelay
    {
        void onSelect(int relay1, int relay2);
    }
}
//------------------------------------------------------------------
