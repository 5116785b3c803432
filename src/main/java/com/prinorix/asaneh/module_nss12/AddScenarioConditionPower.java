/*
 * Lets the user choose between two power states by tapping an icon, plug for true and battery for
 * false. The current choice goes to the registered callback when the button is pressed.
 */
package com.prinorix.asaneh.module_nss12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionPower extends Fragment {

    private InterfacePower interfacePower;
    /**
     * Starts as false, which is shown with the battery icon.
     */
    private boolean status = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nss12_add_scenario_condition_power, container, false);

        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        imageView1.setImageResource(status ? R.drawable.plug_icon : R.drawable.battery);
        // The assignment inside the condition flips status first, so the icon always matches the
        // new value.
        imageView1.setOnClickListener(v -> imageView1.setImageResource((status = !status) ? R.drawable.plug_icon : R.drawable.battery));

        Button buttonNext = view.findViewById(R.id.Button1);
        buttonNext.setOnClickListener(v -> {

            // With no callback registered, the press does nothing.
            if (interfacePower != null)
                interfacePower.onSelect(status);

        });

        return view;
    }

    public void setInterfacePower(InterfacePower interfacePower) {
        this.interfacePower = interfacePower;
    }

    interface InterfacePower {
        void onSelect(boolean status);
    }
}
