package com.prinorix.asaneh.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A NumberPicker for hours, minutes and seconds, and for the operand and value of scenario
 * conditions; its users set the range and the displayed values.
 */
public class NumberPickerHour extends NumberPicker {

    public NumberPickerHour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
