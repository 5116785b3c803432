/*
 * Lets the user pick one relay state by tapping an icon, then passes that state to the host when
 * the button is pressed. Each tap moves the state through 0, 1, 2 and 3, and getImage picks the
 * matching icon.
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
public class AddScenarioExecuteRelay extends Fragment
{
    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;
    /**
     * Starts at state 2, so the disabled icon shows first. The value is kept in the fragment, so
     * it survives the view being created again.
     */
    private int relay = 2;
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_npr11_add_scenario_execute_relay, container, false);

        imageView = view.findViewById(R.id.ImageView1);
        imageView.setImageResource(getImage(relay));
        imageView.setOnClickListener((v) ->
        {
            // The state wraps after 3. For example, 3 becomes 4 and is reset to 0, so all four
            // icons can be reached.
            relay++;
            if (relay == 4)
                relay = 0;
            imageView.setImageResource(getImage(relay));
        });

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(v ->
        {
            // Sends the state shown at the moment of the press. With no listener set, the press
            // does nothing.
            if (interfaceScenarioExecuteRelay != null)
                interfaceScenarioExecuteRelay.onSelect(relay);
        });

        return view;
    }

    /**
     * Maps 0 to off, 1 to on, 2 to disabled and 3 to toggle. Any other value gets the generic
     * outlet icon.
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

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay)
    {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay
    {
        void onSelect(int relay);
    }
}
//------------------------------------------------------------------
