/*
 * Lets the user pick one relay state by tapping its icon and passes it to the listener when
 * Button1 is pressed. Each tap advances the state through 0, 1, 2, 3 and back to 0, starting from
 * 2, the disable icon.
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

public class AddScenarioExecuteRelay extends Fragment {

    private ImageView imageView;
    private int relay = 2;

    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_npr11_add_scenario_execute_relay, container, false);

        imageView = view.findViewById(R.id.ImageView1);
        imageView.setImageResource(getImage(relay));
        imageView.setOnClickListener(view1 -> {
            relay++;
            // Wraps at 4, so all four states, toggle included, can be reached; for example 3
            // becomes 4 and is reset to 0.
            if (relay == 4) relay = 0;
            imageView.setImageResource(getImage(relay));
        });

        Button button1 = view.findViewById(R.id.Button1);
        button1.setOnClickListener(v -> {
            if (interfaceScenarioExecuteRelay != null) interfaceScenarioExecuteRelay.onSelect(relay);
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

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay) {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay {
        void onSelect(int relay);
    }

}
