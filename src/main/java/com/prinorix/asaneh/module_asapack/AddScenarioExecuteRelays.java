/*
 * Lets the user pick a mode code for each of four relays with four image buttons, and passes the
 * four codes to a listener on Next. Each tap increments a relay's code and wraps it to 0 once it
 * reaches max. With max at 4 the codes cycle through 0 to 3; canToggle(false) lowers max to 3,
 * which drops code 3 and its toggle image from the cycle. max is read on every tap, so canToggle
 * affects only taps made after it is called.
 */
package com.prinorix.asaneh.module_asapack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteRelays extends Fragment {

    public AddScenarioExecuteRelays(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_relays, container, false);

        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        // Shows the stored code before any tap.
        imageView1.setImageResource(getImage(relay1));
        imageView1.setOnClickListener(view1 -> {
            relay1++;
            // Uses >= against max. For example, with max 3 the code goes from 2 to 3, which resets
            // to 0.
            if (relay1 >= max){
                relay1 = 0;
            }
            imageView1.setImageResource(getImage(relay1));
        });

        ImageView imageView2 = view.findViewById(R.id.ImageView2);
        imageView2.setImageResource(getImage(relay2));
        imageView2.setOnClickListener(view1 -> {
            relay2++;
            if (relay2 >= max){
                relay2 = 0;
            }
            imageView2.setImageResource(getImage(relay2));
        });

        ImageView imageView3 = view.findViewById(R.id.ImageView3);
        imageView3.setImageResource(getImage(relay3));
        imageView3.setOnClickListener(view1 -> {
            relay3++;
            if (relay3 >= max){
                relay3 = 0;
            }
            imageView3.setImageResource(getImage(relay3));
        });

        ImageView imageView4 = view.findViewById(R.id.ImageView4);
        imageView4.setImageResource(getImage(relay4));
        imageView4.setOnClickListener(view1 -> {
            relay4++;
            if (relay4 >= max){
                relay4 = 0;
            }
            imageView4.setImageResource(getImage(relay4));
        });

        Button buttonNext = view.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(view12 -> {
            if (interfaceExecuteRelays != null){
                // Sends the four codes in relay order. Nothing is sent while no listener is set.
                interfaceExecuteRelays.onSelect(relay1, relay2, relay3, relay4);
            }
        });

        return view;
    }

    /**
     * Every relay starts at 1, which shows the normally_open image.
     */
    private int relay1 = 1;
    private int relay2 = 1;
    private int relay3 = 1;
    private int relay4 = 1;

    /**
     * Exclusive upper bound of the tap cycle, set through canToggle.
     */
    private int max = 4;

    /**
     * Maps 0 to close, 1 to open, 2 to disable and 3 to toggle. Any other code gets normally_icon.
     */
    private int getImage(int on){
        if (on == 0){
            return R.drawable.normally_close;
        }
        if (on == 1){
            return R.drawable.normally_open;
        }
        if (on == 2){
            return R.drawable.normally_disable;
        }
        if (on == 3){
            return R.drawable.normally_toggle;
        }
        return R.drawable.normally_icon;
    }

    /**
     * true allows codes 0 to 3; false limits later taps to codes 0 to 2.
     */
    void canToggle(boolean can){
        if (can){
            max = 4;
        }
        else
        {
            max = 3;
        }
    }

    /* Interface */
    private InterfaceExecuteRelays interfaceExecuteRelays;
    public interface InterfaceExecuteRelays{
        void onSelect(int relay1, int relay2, int relay3, int relay4);
    }
    public void setInterfaceExecuteRelays(InterfaceExecuteRelays interfaceExecuteRelays){
        this.interfaceExecuteRelays = interfaceExecuteRelays;
    }
}
