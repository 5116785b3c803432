/*
 * Lets the user set a condition on two inputs. Each image cycles through three codes when tapped,
 * and the Next button reports both codes to the registered callback. The codes live in fragment
 * fields, so they survive the view being rebuilt when the fragment is shown again.
 */
package com.prinorix.asaneh.module_asapack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

//******************************************************************************
public class AddScenarioConditionInputs extends Fragment {
    private InterfaceConditionInput interfaceConditionInput;
    /**
     * Each code is 0, 1 or 2 and starts at 2; getImage picks the icon for it.
     */
    private int input1 = 2, input2 = 2;

    //-----------------------------------------------------------------------------
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_inputs, container, false);

        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        imageView1.setImageResource(getImage(input1));
        imageView1.setOnClickListener(v -> {
            input1++;
            // Wraps after 2: a tap from 2 gives 3, which is reset to 0, so the order is 2, 0, 1,
            // 2.
            if (input1 == 3) input1 = 0;
            imageView1.setImageResource(getImage(input1));
        });

        ImageView imageView2 = view.findViewById(R.id.ImageView2);
        imageView2.setImageResource(getImage(input2));
        imageView2.setOnClickListener(v -> {
            input2++;
            if (input2 == 3) input2 = 0;
            imageView2.setImageResource(getImage(input2));
        });


        Button buttonNext = view.findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(v -> {
            // Without a registered callback the tap does nothing.
            if (interfaceConditionInput != null) interfaceConditionInput.onSelect(input1, input2);
        });


        return view;
    }

    /**
     * Maps 0 to off, 1 to on and 2 to disabled; any other value falls back to the generic input
     * icon.
     */
    int getImage(int input) {
        int id = R.drawable.input_icon;
        if (input == 0) id = R.drawable.input_off;
        if (input == 1) id = R.drawable.input_on;
        if (input == 2) id = R.drawable.input_disable;
        return id;
    }

    //---------------------------------------------------------------
    public void setInterfaceConditionInput(InterfaceConditionInput interfaceConditionInput) {
        this.interfaceConditionInput = interfaceConditionInput;
    }

    //-----------------------------------------------------------------------------
    public interface InterfaceConditionInput {
        void onSelect(int input1, int input2);
    }

}
//******************************************************************************
