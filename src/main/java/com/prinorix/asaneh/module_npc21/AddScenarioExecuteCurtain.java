/*
 * Single-curtain version of the action picker: one icon steps through curtain actions on each tap,
 * and the button passes the shown action code to InterfaceScenarioExecuteRelay.
 */
package com.prinorix.asaneh.module_npc21;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCurtain extends Fragment {

    private ImageView imageView;
    /**
     * Starts at 2, which getImage draws as close; the field carries the current choice between
     * taps and the button press.
     */
    private int relay =2;
    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_npc21_add_scenario_execute_relay,container,false);





        imageView = view.findViewById(R.id.ImageView1);
        imageView.setImageResource(getImage(relay));
        imageView.setOnClickListener(view1 -> {
            // Wraps 3 back to 0, so from the start the taps give 3, 0, 1, 2 and the code stays
            // within 0..3.
            relay++;
            if(relay == 4)
                relay =0;
            imageView.setImageResource(getImage(relay));
        });

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(view1 -> {
            // Nothing is sent until a listener is set through setInterfaceScenarioExecuteRelay.
            if(interfaceScenarioExecuteRelay!=null)
                interfaceScenarioExecuteRelay.onSelect(relay);
        });

        return view;
    }



    /**
     * Uses the same code-to-drawable table as the two-curtain picker: 0 stop, 1 open, 2 close, 3
     * toggle, 4 disable, and anything else the gray device image.
     */
    private int getImage(int relay)
    {
        int id =R.drawable.device_gray;
        if (relay == 0) {
            id = R.drawable.curtain_stop;
        } else if (relay == 1) {
            id = R.drawable.curtain_open;
        } else if (relay == 2) {
            id = R.drawable.curtain_close;
        } else if (relay == 3) {
            id = R.drawable.curtain_toggle;
        } else if (relay == 4) {
            id = R.drawable.curtain_disable;
        }

        return id;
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
