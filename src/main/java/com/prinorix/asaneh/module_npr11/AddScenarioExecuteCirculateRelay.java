/*
 * Lets the user pick a state for each of two relays by tapping their icons, and passes both states
 * to the listener when Button1 is pressed. Each tap moves a relay one step through 0, 1, 2 and
 * back to 0, and the icon is redrawn from getImage. The states live in fields, so they start at
 * relay1 = 1 and relay2 = 0 and survive view recreation while the fragment instance lives.
 */
package com.prinorix.asaneh.module_npr11;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateRelay extends Fragment {

    private ImageView imageView1;
    private ImageView imageView2;
    /**
     * Relay states here range over 0 to 2; by their icons 0 is close, 1 open and 2 disable.
     */
    private int relay1 = 1;
    private int relay2 = 0;

    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_npr11_add_scenario_execute_circulate_relays, container, false);

        imageView1 = view.findViewById(R.id.ImageView1);
        imageView1.setImageResource(getImage(relay1));
        imageView1.setOnClickListener(view1 -> {
            relay1++;
            // Wraps at 3, so the toggle state 3 cannot be reached here; for example 2 becomes 3
            // and is reset to 0.
            if (relay1 == 3) relay1 = 0;
            imageView1.setImageResource(getImage(relay1));
        });

        imageView2 = view.findViewById(R.id.ImageView2);
        imageView2.setImageResource(getImage(relay2));
        imageView2.setOnClickListener(view1 -> {
            relay2++;
            if (relay2 == 3) relay2 = 0;
            imageView2.setImageResource(getImage(relay2));
        });

        Button button1 = view.findViewById(R.id.Button1);
        button1.setOnClickListener(v -> {
            // Sends the values held at the moment of the press, not those from when the view was
            // built.
            if (interfaceScenarioExecuteRelay != null) interfaceScenarioExecuteRelay.onSelect(relay1, relay2);
        });

        return view;
    }

    /**
     * Maps a state to its drawable: 0 close, 1 open, 2 disable, 3 toggle; any other value falls
     * back to normally_icon.
     */
    private int getImage(int result) {
        int image = R.drawable.normally_icon;
        if (result == 0) image = R.drawable.normally_close;
        else if (result == 1) image = R.drawable.normally_open;
        else if (result == 2) image = R.drawable.normally_disable;
        else if (result == 3) image = R.drawable.normally_toggle;
        return image;
    }

    void setInterfaceExecuteScenarioCirculateRelay(
            InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay
    ) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteCirculateRelay {
        void onSelect(int relay1, int relay2);
    }

}
