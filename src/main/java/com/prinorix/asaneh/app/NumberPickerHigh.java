package com.prinorix.asaneh.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A NumberPicker for the high voltage limit; the power protection settings give it 240-260.
 */
public class NumberPickerHigh extends NumberPicker {

    public NumberPickerHigh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
