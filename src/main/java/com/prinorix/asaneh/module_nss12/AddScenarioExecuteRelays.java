/*
 * Shows four relay images, each starting at state 1 and stepping to the next state on every tap.
 * Next sends the four values to the listener. max decides whether the cycle includes state 3
 * (toggle): canToggle(true) keeps it and canToggle(false) drops it.
 */
package com.prinorix.asaneh.module_nss12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteRelays extends Fragment {


    private int relay1 = 1;
    private int relay2 = 1;
    private int relay3 = 1;
    private int relay4 = 1;

    /**
     * max is an exclusive bound on the state value. With 4 a value steps 1 → 2 → 3 → 0, and with 3
     * it steps 1 → 2 → 0.
     */
    private int max = 4;

    private InterfaceExecuteRelays interfaceExecuteRelays;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view         = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_relays, container, false);

        ImageView image1  = (ImageView)view.findViewById(R.id.ImageView1);
        // Each image starts from the current field value, and the field keeps its value across
        // view recreation while the fragment instance lives.
        image1.setImageResource(getImage(relay1));
        image1.setOnClickListener(view1 -> {
            // Wraps once the value reaches or passes max, so a value past max also goes back to 0.
            relay1++;
            if (relay1 >= max)
                relay1 = 0;
            image1.setImageResource(getImage(relay1));
        });

        ImageView image2  = (ImageView)view.findViewById(R.id.ImageView2);
        image2.setImageResource(getImage(relay2));
        image2.setOnClickListener(view12 -> {
            relay2++;
            if (relay2 >= max)
                relay2 = 0;
            image2.setImageResource(getImage(relay2));
        });

        ImageView image3  = (ImageView)view.findViewById(R.id.ImageView3);
        image3.setImageResource(getImage(relay3));
        image3.setOnClickListener(view13 -> {
            relay3++;
            if (relay3 >= max)
                relay3 = 0;
            image3.setImageResource(getImage(relay3));
        });

        ImageView image4  = (ImageView)view.findViewById(R.id.ImageView4);
        image4.setImageResource(getImage(relay4));
        image4.setOnClickListener(view14 -> {
            relay4++;
            if (relay4 >= max)
                relay4 = 0;
            image4.setImageResource(getImage(relay4));
        });

        Button b = (Button)view.findViewById(R.id.ButtonNext);
        // The four values are sent as they stand. A listener is required, otherwise the tap does
        // nothing.
        b.setOnClickListener(view15 -> {
            if (interfaceExecuteRelays!=null)
                interfaceExecuteRelays.onSelect(relay1, relay2, relay3, relay4);
        });

        return view;
    }

    /**
     * Maps 0 to close, 1 to open, 2 to disable and 3 to toggle. Any other value falls back to
     * normally_icon.
     */
    private int getImage(int x)
    {
        int res =  R.drawable.normally_icon;

        if (x==0)
            res = R.drawable.normally_close;

        else if (x==1)
            res = R.drawable.normally_open;

        else if (x==2)
            res = R.drawable.normally_disable;

        else if (x==3)
            res = R.drawable.normally_toggle;

        return res;
    }

    /**
     * This only affects later taps. A relay already showing 3 keeps the toggle image until its
     * next tap resets it to 0.
     */
    void canToggle(boolean toggleable)
    {
        max = (toggleable) ? 4 : 3;
    }


    public void setInterfaceExecuteRelays(InterfaceExecuteRelays x)
    {
        interfaceExecuteRelays = x;
    }

    public interface InterfaceExecuteRelays {
        void onSelect(int relay1, int relay2, int relay3, int relay4);
    }
}
