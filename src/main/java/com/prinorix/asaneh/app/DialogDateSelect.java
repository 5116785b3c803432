/*
 * Lets the user pick weekdays from seven toggles, Sunday to Saturday at indices 0 to 6. Each tap
 * flips days[] and swaps the circle drawable. Button1 hands the array to the callback and
 * dismisses the dialog. Every day starts selected unless setDays overrides the state before the
 * dialog is shown.
 */
package com.prinorix.asaneh.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.prinorix.asaneh.R;

public class DialogDateSelect extends Dialog
{
    /**
     * Index 0 is Sunday and index 6 is Saturday, matching the TextView wiring in onCreate.
     */
    private final boolean[] days = new boolean[7];

    private InterfaceDateSelect interfaceDateSelect;

    public DialogDateSelect(Context context) {
        super(context);

        for (int i=0; i<7; i++)
            days[i] = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_date_layout);

        final TextView sunday = findViewById(R.id.TextViewSunday);
        // Initial backgrounds are read from days when onCreate runs on first show, so setDays must
        // come before that to be reflected.
        sunday.setBackgroundResource(getBackground(0));
        sunday.setOnClickListener(v -> {
            days[0] = !days[0];
            sunday.setBackgroundResource(getBackground(0));
        });
        final TextView monday = findViewById(R.id.TextViewMonday);
        monday.setBackgroundResource(getBackground(1));
        monday.setOnClickListener(v -> {
            days[1] = !days[1];
            monday.setBackgroundResource(getBackground(1));
        });
        final TextView tuesday = findViewById(R.id.TextViewTuesday);
        tuesday.setBackgroundResource(getBackground(2));
        tuesday.setOnClickListener(v -> {
            days[2] = !days[2];
            tuesday.setBackgroundResource(getBackground(2));
        });
        final TextView wednesday = findViewById(R.id.TextViewWednesday);
        wednesday.setBackgroundResource(getBackground(3));
        wednesday.setOnClickListener(v -> {
            days[3] = !days[3];
            wednesday.setBackgroundResource(getBackground(3));
        });
        final TextView thursday = findViewById(R.id.TextViewThursday);
        thursday.setBackgroundResource(getBackground(4));
        thursday.setOnClickListener(v -> {
            days[4] = !days[4];
            thursday.setBackgroundResource(getBackground(4));
        });
        final TextView friday = findViewById(R.id.TextViewFriday);
        friday.setBackgroundResource(getBackground(5));
        friday.setOnClickListener(v -> {
            days[5] = !days[5];
            friday.setBackgroundResource(getBackground(5));
        });
        final TextView saturday = findViewById(R.id.TextViewSaturday);
        saturday.setBackgroundResource(getBackground(6));
        saturday.setOnClickListener(v -> {
            days[6] = !days[6];
            saturday.setBackgroundResource(getBackground(6));
        });


        final Button button1 = findViewById(R.id.Button1);
        button1.setOnClickListener(v -> {
            if (interfaceDateSelect != null)
                interfaceDateSelect.onNext(days);
            dismiss();
        });
    }

    /**
     * A selected day maps to circle_selected, an unselected one to circle_unselected.
     */
    private int getBackground(int index)
    {
        return (days[index] ? R.drawable.circle_selected : R.drawable.circle_unselected);
    }

    public interface InterfaceDateSelect
    {
        void onNext(boolean[] days);
    }

    public void setDays(boolean[] days){
        // Copies the first 7 entries, so the caller's array is not aliased. A source shorter than
        // 7 makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(days, 0, this.days, 0, 7);
    }

    /**
     * Registers the callback that receives days when Button1 is pressed.
     */
    public void setInterfaceTimeSelect(InterfaceDateSelect interfaceDateSelect) {
        this.interfaceDateSelect = interfaceDateSelect;
    }
}
