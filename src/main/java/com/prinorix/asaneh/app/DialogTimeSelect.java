/*
 * Lets the user pick either a clock time or a sunrise or sunset marker, and reports the choice
 * once through InterfaceTimeSelect when the button is pressed. The field mode holds the choice: 0
 * for the picker time, 1 for sun and 2 for moon. The sun and moon icons set it, and any picker
 * change resets it to 0. setHourMinute must be called before the dialog is first shown, since
 * onCreate reads hour and minute only once.
 */
package com.prinorix.asaneh.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TimePicker;

import com.prinorix.asaneh.R;

public class DialogTimeSelect extends Dialog {

    private int hour = 10;
    private int minute = 10;
    private int mode = 0;
    private boolean setLocation = true;
    private ImageView ivSun, ivMoon;
    private InterfaceTimeSelect interfaceTimeSelect;

    private final Context context;

    public DialogTimeSelect(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_time_layout);
        ivSun = findViewById(R.id.ImageViewSun);
        ivMoon = findViewById(R.id.ImageViewMoon);
        TimePicker timePicker = findViewById(R.id.TimePicker1);
        // This is registered before setHour and setMinute, so any callback they trigger only sets
        // mode back to 0, its starting value.
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            mode = 0;
            ivSun.setImageResource(R.drawable.sun_gray);
            ivMoon.setImageResource(R.drawable.moon_gray);
        });
        timePicker.setHour(hour);
        timePicker.setMinute(minute);

        ivSun.setImageResource(R.drawable.sun_gray);
        ivSun.setOnClickListener(v -> {
            // setLocation is read at click time, so disableLocation takes effect whenever it is
            // called before the click.
            if (!setLocation) warnSetLocation();
            else {
                mode = 1;
                ivSun.setImageResource(R.drawable.sun);
                ivMoon.setImageResource(R.drawable.moon_gray);
            }
        });
        ivMoon.setImageResource(R.drawable.moon_gray);
        ivMoon.setOnClickListener(v -> {
            if (!setLocation) warnSetLocation();
            else {
                mode = 2;
                ivMoon.setImageResource(R.drawable.moon);
                ivSun.setImageResource(R.drawable.sun_gray);
            }
        });
        Button button = findViewById(R.id.Button1);
        button.setOnClickListener(view -> {
            // Sunrise/sunset are sent as hour 23 with minute 61 (sun) or 62 (moon)
            int h = (mode == 0) ? timePicker.getHour() : 23;
            // 60 has its two low bits clear, so OR with 0x01 gives 61 and OR with 0x02 gives 62.
            int m = (mode == 0) ? timePicker.getMinute() : (mode == 1) ? 60 | 0x01 : 60 | 0x02;
            // With no listener set, the button only closes the dialog.
            if (interfaceTimeSelect != null) interfaceTimeSelect.onNext(h, m);
            dismiss();
        });
    }

    private void warnSetLocation() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.first_set_location));
        // The empty handler leaves the current choice unchanged; pressing the button just closes
        // the alert.
        builder.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
        });
        builder.show();
    }

    public void disableLocation() {
        setLocation = false;
    }

    public void setHourMinute(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public void setInterfaceTimeSelect(InterfaceTimeSelect interfaceTimeSelect) {
        this.interfaceTimeSelect = interfaceTimeSelect;
    }

    public interface InterfaceTimeSelect {
        void onNext(int h, int m);
    }
}
