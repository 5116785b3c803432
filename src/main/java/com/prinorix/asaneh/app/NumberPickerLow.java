package com.prinorix.asaneh.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A NumberPicker for the low voltage limit; the power protection settings give it 160-180.
 */
public class NumberPickerLow extends NumberPicker {

    public NumberPickerLow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
