/*
 * Lets the user pick an action for each of two curtains by tapping icons, then hands both choices
 * to a listener when the button is pressed. Each icon keeps its own state code in a field, steps
 * it on every tap and redraws through getImage, so the image matches the value that will be sent.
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

public class AddScenarioExecuteCirculateCurtain extends Fragment {

    private ImageView imageView1,imageView2;
    /**
     * State codes run 0 to 3 (stop, open, close, toggle per getImage); the first curtain starts at
     * open and the second at stop.
     */
    private int curtain1 =1,curtain2=0;
    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_npc21_add_scenario_execute_circulate_curtain,container,false);

        imageView1 = view.findViewById(R.id.ImageView1);
        imageView1.setImageResource(getImage(curtain1));
        imageView1.setOnClickListener(view1 -> {
            // Wraps after 3 back to 0, so from the starting 1 the taps give 2, 3, 0, 1 and the
            // value stays within 0..3.
            curtain1++;
            if(curtain1 == 4)
                curtain1 = 0;
            imageView1.setImageResource(getImage(curtain1));
        });

        imageView2 = view.findViewById(R.id.ImageView2);
        imageView2.setImageResource(getImage(curtain2));
        imageView2.setOnClickListener(view1 -> {
            curtain2++;
            if(curtain2 == 4)
                curtain2 = 0;
            imageView2.setImageResource(getImage(curtain2));
        });

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(view1 -> {
            // Sends the current codes in the order curtain1 then curtain2; without a listener the
            // press does nothing.
            if(interfaceScenarioExecuteRelay!=null)
                interfaceScenarioExecuteRelay.onSelect(curtain1,curtain2);
        });

        return view;
    }

    /**
     * Maps a state code to its drawable; any code outside 0..4 falls back to the gray device
     * image.
     */
    private int getImage(int curtain)
    {
        int id =R.drawable.device_gray;
        if (curtain == 0) {
            id = R.drawable.curtain_stop;
        } else if (curtain == 1) {
            id = R.drawable.curtain_open;
        } else if (curtain == 2) {
            id = R.drawable.curtain_close;
        } else if (curtain == 3) {
            id = R.drawable.curtain_toggle;
        }  else if (curtain == 4) {
            id = R.drawable.curtain_disable;
        }
        return id;
    }

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay)
    {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteCirculateRelay
    {
        void onSelect(int relay1,int relay2);
    }
}
