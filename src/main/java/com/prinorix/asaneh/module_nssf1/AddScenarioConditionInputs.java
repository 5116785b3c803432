/*
 * Lets the user set each of four inputs to one of three states by tapping its image, then reports
 * all four values through a callback when Next is pressed.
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

public class AddScenarioConditionInputs extends Fragment {
    private InterfaceConditionInput interfaceConditionInput;
    /**
     * Per getImage, 0 shows off, 1 shows on and 2 shows disabled; every input starts at 2. These
     * are fields, so the values survive view recreation while the same fragment instance is kept.
     */
    private int input1 = 2, input2 = 2, input3 = 2, input4 = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_condition_inputs, container, false);
        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        imageView1.setImageResource(getImage(input1));
        imageView1.setOnClickListener(v -> {
            // Cycles 2 to 0, 0 to 1, 1 to 2, so the value always stays in 0 to 2.
            input1++;
            if (input1 == 3) {
                input1 = 0;
            }
            imageView1.setImageResource(getImage(input1));
        });
        ImageView imageView2 = view.findViewById(R.id.ImageView2);
        imageView2.setImageResource(getImage(input2));
        imageView2.setOnClickListener(v -> {
            input2++;
            if (input2 == 3) {
                input2 = 0;
            }
            imageView2.setImageResource(getImage(input2));
        });
        ImageView imageView3 = view.findViewById(R.id.ImageView3);
        imageView3.setImageResource(getImage(input3));
        imageView3.setOnClickListener(v -> {
            input3++;
            if (input3 == 3) {
                input3 = 0;
            }
            imageView3.setImageResource(getImage(input3));
        });
        ImageView imageView4 = view.findViewById(R.id.ImageView4);
        imageView4.setImageResource(getImage(input4));
        imageView4.setOnClickListener(v -> {
            input4++;
            if (input4 == 3) {
                input4 = 0;
            }
            imageView4.setImageResource(getImage(input4));
        });
        Button button = view.findViewById(R.id.ButtonNext);
        button.setOnClickListener(v -> {
            // With no callback set, pressing Next does nothing.
            if (interfaceConditionInput != null) {
                interfaceConditionInput.onSelect(input1, input2, input3, input4);
            }
        });
        return view;
    }

    /**
     * Maps a state to its drawable; any value other than 0, 1 or 2 falls back to the plain input
     * icon.
     */
    int getImage(int input) {
        int image;
        if (input == 0) {
            image = R.drawable.input_off;
        } else if (input == 1) {
            image = R.drawable.input_on;
        } else if (input == 2) {
            image = R.drawable.input_disable;
        } else {
            image = R.drawable.input_icon;
        }
        return image;
    }

    public void setInterfaceConditionInput(InterfaceConditionInput interfaceConditionInput) {
        this.interfaceConditionInput = interfaceConditionInput;
    }

    public interface InterfaceConditionInput {
        void onSelect(int input1, int input2, int input3, int input4);
    }
}
