/*
 * Lets the user set two up/down toggles, each drawn with one of two stair images, and passes both
 * values to a registered callback when the button is pressed. The toggle state lives in fields
 * rather than in the view, so a recreated view redraws from the current values. The parent must
 * call setInterfaceExecuteScenarioCirculateOnOff before the press, or nothing is reported.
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

public class AddScenarioExecuteCirculateMotion extends Fragment {

    private ImageView imageView1;
    private ImageView imageView2;
    /**
     * The two toggles start differently: the first is true and shows the up image, the second is
     * false and shows the down image.
     */
    private boolean relay1 = true;
    private boolean relay2 = false;

    private AddScenarioExecuteCirculateMotion.InterfaceScenarioExecuteCirculateOnOff interfaceScenarioExecuteCirculateOnOff;
    private static final int up = R.drawable.stair_up;
    private static final int down = R.drawable.stair_down;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_npr11_add_scenario_execute_circulate_relays, container, false);

        imageView1 = rootView.findViewById(R.id.ImageView1);
        // The image is drawn from the field first so it matches any value kept from an earlier
        // view of this fragment instance.
        imageView1.setImageResource(relay1 ? up : down);
        imageView1.setOnClickListener(v -> {
            relay1 = !relay1;
            imageView1.setImageResource(relay1 ? up : down);
        });

        imageView2 = rootView.findViewById(R.id.ImageView2);
        imageView2.setImageResource(relay2 ? up : down);
        imageView2.setOnClickListener(v -> {
            relay2 = !relay2;
            imageView2.setImageResource(relay2 ? up : down);
        });

        Button button = rootView.findViewById(R.id.Button1);
        button.setOnClickListener(view -> {
            // With no callback registered, the press is ignored and nothing is reported.
            if (interfaceScenarioExecuteCirculateOnOff != null)
                interfaceScenarioExecuteCirculateOnOff.onSelect(relay1, relay2);
        });

        return rootView;
    }

    void setInterfaceExecuteScenarioCirculateOnOff(AddScenarioExecuteCirculateMotion.InterfaceScenarioExecuteCirculateOnOff interfaceScenarioExecuteCirculateOnOff) {
        this.interfaceScenarioExecuteCirculateOnOff = interfaceScenarioExecuteCirculateOnOff;
    }

    public interface InterfaceScenarioExecuteCirculateOnOff {
        void onSelect(boolean relay1, boolean relay2);
    }
}
