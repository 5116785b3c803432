/*
 * Lets the user choose whether the condition needs the internet to be connected or disconnected.
 * Tapping the image flips the stored flag and shows the matching icon, and the button reports the
 * current flag to the listener.
 */
package com.prinorix.asaneh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class AddScenarioConditionInternet extends Fragment {
    public interface InterfaceConditionInternet {
        void onSelect(boolean connection);
    }

    private InterfaceConditionInternet interfaceConditionInternet = null;
    /**
     * Starts as false, so the disconnected icon shows first.
     */
    private boolean connected = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_npc21_add_scenario_condition_internet, container, false);

        ImageView imageView = view.findViewById(R.id.ImageView1);
        imageView.setImageResource(connected ? R.drawable.internet_blue : R.drawable.internet_disconnection);
        // The assignment flips the flag, and its new value picks the icon in the same step.
        imageView.setOnClickListener(v -> imageView.setImageResource((connected = !connected) ? R.drawable.internet_blue : R.drawable.internet_disconnection));

        Button button = view.findViewById(R.id.Button1);
        button.setOnClickListener(v -> {
            // Nothing is reported when no listener was set.
            if (interfaceConditionInternet != null)
                interfaceConditionInternet.onSelect(connected);
        });

        return view;
    }

    public void setInterfaceConditionInternet(InterfaceConditionInternet interfaceConditionInternet) {
        this.interfaceConditionInternet = interfaceConditionInternet;
    }
}
