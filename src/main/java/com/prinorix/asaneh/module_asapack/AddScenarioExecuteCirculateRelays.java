/*
 * Lets the user set two groups of four relay mode codes, loop 1 and loop 2, using eight image
 * buttons, and hands both arrays to a listener on Next. Each tap advances that relay's code
 * through 0, 1, 2, 3 and back to 0, then swaps the image through getImage. Loop 1 starts with
 * every code at 1 and loop 2 with every code at 0. Both arrays are fields, so their values outlive
 * a view recreation while the fragment instance lives. onSelect receives the same array objects
 * the fragment keeps editing, not copies.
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

public class AddScenarioExecuteCirculateRelays extends Fragment {

    public AddScenarioExecuteCirculateRelays(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_circulate_relays, container, false);

        ImageView imageView1 = view.findViewById(R.id.ImageView11);
        // The image shows the stored code before any tap, so a recreated view shows the kept
        // state.
        imageView1.setImageResource(getImage(relay1[0]));
        imageView1.setOnClickListener(view1 -> {
            relay1[0]++;
            // Wraps after the last mode: code 3 plus one gives 4, which resets to 0.
            if (relay1[0] == 4) {
                relay1[0] = 0;
            }
            imageView1.setImageResource(getImage(relay1[0]));
        });

        ImageView imageView2 = view.findViewById(R.id.ImageView12);
        imageView2.setImageResource(getImage(relay1[1]));
        imageView2.setOnClickListener(view1 -> {
            relay1[1]++;
            if (relay1[1] == 4) {
                relay1[1] = 0;
            }
            imageView2.setImageResource(getImage(relay1[1]));
        });

        ImageView imageView3 = view.findViewById(R.id.ImageView13);
        imageView3.setImageResource(getImage(relay1[2]));
        imageView3.setOnClickListener(view1 -> {
            relay1[2]++;
            if (relay1[2] == 4) {
                relay1[2] = 0;
            }
            imageView3.setImageResource(getImage(relay1[2]));
        });

        ImageView imageView4 = view.findViewById(R.id.ImageView14);
        imageView4.setImageResource(getImage(relay1[3]));
        imageView4.setOnClickListener(view1 -> {
            relay1[3]++;
            if (relay1[3] == 4) {
                relay1[3] = 0;
            }
            imageView4.setImageResource(getImage(relay1[3]));
        });

        // The second row, ImageView21 to ImageView24, edits relay2 in exactly the same way.
        ImageView imageView5 = view.findViewById(R.id.ImageView21);
        imageView5.setImageResource(getImage(relay2[0]));
        imageView5.setOnClickListener(view1 -> {
            relay2[0]++;
            if (relay2[0] == 4) {
                relay2[0] = 0;
            }
            imageView5.setImageResource(getImage(relay2[0]));
        });

        ImageView imageView6 = view.findViewById(R.id.ImageView22);
        imageView6.setImageResource(getImage(relay2[1]));
        imageView6.setOnClickListener(view1 -> {
            relay2[1]++;
            if (relay2[1] == 4) {
                relay2[1] = 0;
            }
            imageView6.setImageResource(getImage(relay2[1]));
        });

        ImageView imageView7 = view.findViewById(R.id.ImageView23);
        imageView7.setImageResource(getImage(relay2[2]));
        imageView7.setOnClickListener(view1 -> {
            relay2[2]++;
            if (relay2[2] == 4) {
                relay2[2] = 0;
            }
            imageView7.setImageResource(getImage(relay2[2]));
        });

        ImageView imageView8 = view.findViewById(R.id.ImageView24);
        imageView8.setImageResource(getImage(relay2[3]));
        imageView8.setOnClickListener(view1 -> {
            relay2[3]++;
            if (relay2[3] == 4) {
                relay2[3] = 0;
            }
            imageView8.setImageResource(getImage(relay2[3]));
        });

        Button buttonNext = view.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(view12 -> {
            if (interfaceExecuteCirculateRelays != null){
                // Both four-element arrays are sent as they stand. Nothing is sent while no
                // listener is set.
                interfaceExecuteCirculateRelays.onSelect(relay1, relay2);
            }
        });

        return view;
    }

    /**
     * Element i holds relay i+1 of loop 1, and every element stays between 0 and 3.
     */
    private final int[] relay1 = new int[]{1, 1, 1, 1};
    /**
     * Loop 2 starts with every relay at 0, which shows the normally_close image.
     */
    private final int[] relay2 = new int[]{0, 0, 0, 0};

    /**
     * Maps a mode code to its drawable: 1 to open, 0 to close, 2 to disable and 3 to toggle. Any
     * other value gets normally_icon, which taps cannot produce because the codes wrap before 4.
     */
    private int getImage(int on){
        if (on == 1){
            return R.drawable.normally_open;
        }
        if (on == 0){
            return R.drawable.normally_close;
        }
        if (on == 2){
            return R.drawable.normally_disable;
        }
        if (on == 3){
            return R.drawable.normally_toggle;
        }
        return R.drawable.normally_icon;
    }

    /* Interface */
    private InterfaceExecuteCirculateRelays interfaceExecuteCirculateRelays;
    /**
     * Each array holds four mode codes from 0 to 3, in relay order.
     */
    public interface InterfaceExecuteCirculateRelays{
        void onSelect(int[] loop1, int[] loop2);
    }
    public void setInterfaceExecuteCirculateRelays(InterfaceExecuteCirculateRelays interfaceExecuteCirculateRelays){
        this.interfaceExecuteCirculateRelays = interfaceExecuteCirculateRelays;
    }
}
