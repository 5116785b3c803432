/*
 * Lets the user set a state for each of two inputs by tapping its icon, and sends both values to
 * the registered callback when Next is pressed. Each value cycles 0, 1, 2, 3 and back to 0, and
 * the icon is redrawn after each tap.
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

public class AddScenarioConditionInputs extends Fragment {

    private InterfaceConditionInput interfaceConditionInput;
    /**
     * Both inputs start at 2, shown with the toggle icon. The values live in the fragment
     * instance, so they outlast the view when it is re-created.
     */
    private int input1 = 2;
    private int input2 = 2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_inputs, container, false);

        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        imageView1.setImageResource(getImage(input1));
        imageView1.setOnClickListener(v -> {
            input1++;
            // Wraps past 3 back to 0; for example, a tap at 3 gives 0.
            if (input1 > 3)
                input1 = 0;
            imageView1.setImageResource(getImage(input1));
        });

        ImageView imageView2 = view.findViewById(R.id.ImageView2);
        imageView2.setImageResource(getImage(input2));
        imageView2.setOnClickListener(v -> {
            input2++;
            if (input2 > 3)
                input2 = 0;
            imageView2.setImageResource(getImage(input2));
        });

        Button buttonNext = view.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(v -> {

            // With no callback registered, the press does nothing.
            if (interfaceConditionInput != null)
                interfaceConditionInput.onSelect(input1, input2);

        });

        return view;
    }

    /**
     * Maps 0 to off, 1 to on, 2 to toggle and 3 to disable. Any other value gets the generic input
     * icon.
     */
    int getImage(int input) {

        int img_id = R.drawable.input_icon;

        if (input == 0)
            img_id = R.drawable.input_off;
        else if (input == 1)
            img_id = R.drawable.input_on;
        else if (input == 2)
            img_id = R.drawable.input_toggle;
        else if (input == 3)
            img_id = R.drawable.input_disable;

        return img_id;
    }

    public void setInterfaceConditionInput(InterfaceConditionInput interfaceConditionInput) {
        this.interfaceConditionInput = interfaceConditionInput;
    }

    public interface InterfaceConditionInput {
        void onSelect(int input1, int input2);
    }
}
