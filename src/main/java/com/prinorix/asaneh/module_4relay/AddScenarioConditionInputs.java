/*
 * Shows four inputs as tap-to-cycle icons, each holding one of three states. A tap steps the state
 * 2 to 0 to 1 and back to 2, and getImage shows the matching icon. ButtonNext sends all four
 * states at once.
 */
package com.prinorix.asaneh.module_4relay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionInputs extends Fragment
{
    private InterfaceConditionInput interfaceConditionInput;
    /**
     * Each input starts at 2, shown as disabled; the fields sit on the fragment rather than the
     * view, so states survive while the activity reuses this instance.
     */
    private int input1 = 2;
    private int input2 = 2;
    private int input3 = 2;
    private int input4 = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_condition_inputs, container, false);
        final ImageView i1 = view.findViewById(R.id.ImageView1);
        i1.setImageResource(getImage(input1));
        i1.setOnClickListener(view1 ->
        {
            // Wraps at 3: for example a state of 2 becomes 3 and resets to 0, and the next tap
            // gives 1.
            input1++;
            if (input1 == 3)
                input1 = 0;
            i1.setImageResource(getImage(input1));
        });
        final ImageView i2 = view.findViewById(R.id.ImageView2);
        i2.setImageResource(getImage(input2));
        i2.setOnClickListener(view1 ->
        {
            input2++;
            if (input2 == 3)
                input2 = 0;
            i2.setImageResource(getImage(input2));
        });
        final ImageView i3 = view.findViewById(R.id.ImageView3);
        i3.setImageResource(getImage(input3));
        i3.setOnClickListener(view1 ->
        {
            input3++;
            if (input3 == 3)
                input3 = 0;
            i3.setImageResource(getImage(input3));
        });
        final ImageView i4 = view.findViewById(R.id.ImageView4);
        i4.setImageResource(getImage(input4));
        i4.setOnClickListener(view1 ->
        {
            input4++;
            if (input4 == 3)
                input4 = 0;
            i4.setImageResource(getImage(input4));
        });
        ((Button) view.findViewById(R.id.ButtonNext)).setOnClickListener(view1 ->
        {
            if (interfaceConditionInput != null)
                interfaceConditionInput.onSelect(input1, input2, input3, input4);
        });
        return view;
    }

    /**
     * Maps 0 to off, 1 to on and 2 to disabled; any other value falls back to the generic input
     * icon.
     */
    int getImage(int value)
    {
        int resourceImage = R.drawable.input_icon;
        if (value == 0)
            resourceImage = R.drawable.input_off;
        if (value == 1)
            resourceImage = R.drawable.input_on;
        if (value == 2)
            resourceImage = R.drawable.input_disable;
        return resourceImage;
    }

    public void setInterfaceConditionInput(InterfaceConditionInput interfaceConditionInput)
    {
        this.interfaceConditionInput = interfaceConditionInput;
    }

    public interface InterfaceConditionInput
    {
        /**
         * Each argument is 0, 1 or 2, in the same cycle used by the icons.
         */
        void onSelect(int input1, int input2, int input3, int input4);
    }
}
