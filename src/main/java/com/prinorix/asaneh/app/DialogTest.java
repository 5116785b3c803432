/*
 * Shows a time-range dialog in which two wheels each write their picked hour and minute into a
 * text label, four icons toggle between on and off images, and a button closes it. The icon state
 * lives in the four boolean fields ending in 1, which the click listeners flip in place; nothing
 * is read back out of the dialog.
 */
package com.prinorix.asaneh.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinorix.asaneh.R;

import java.util.Locale;

public class DialogTest extends Dialog {

    /**
     * Each flag starts true, so the first click flips it to false and shows the off image; only
     * the layout decides what shows before any click.
     */
    private boolean water1 = true;
    private boolean fan1 = true;
    private boolean speed1 = true;
    private boolean automatic1 = true;

    private boolean water2 = false;
    private boolean fan2 = false;
    private boolean speed2 = false;
    private boolean automatic2 = false;

    public DialogTest(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cooler_timer_add);

        TextView textView = findViewById(R.id.TextViewFrom);
        TimeWheel timeWheel = findViewById(R.id.TimeWheelFrom);
        // Both parts are zero-padded to two digits with Locale.ROOT, so ASCII digits are used
        // whatever the device locale; for example h=7 and m=5 give "07:05".
        timeWheel.setInterfaceTimeWheel((h, m) -> textView.setText(String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m)));

        TextView textViewTo = findViewById(R.id.TextViewTo);
        // The variable is reused here; the first wheel keeps the listener it was already given.
        timeWheel = findViewById(R.id.TimeWheelTo);
        timeWheel.setInterfaceTimeWheel((h, m) -> textViewTo.setText(String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m)));

        ImageView imageWater = findViewById(R.id.ImageWaterFrom);
        imageWater.setOnClickListener(v -> {
            imageWater.setImageResource((water1 = !water1) ? R.drawable.water_on : R.drawable.water_off);
        });

        ImageView imageFan = findViewById(R.id.ImageFanFrom);
        imageFan.setOnClickListener(v -> {
            imageFan.setImageResource((fan1 = !fan1) ? R.drawable.fan_on : R.drawable.fan_off);
        });

        ImageView imageSpeed = findViewById(R.id.ImageSpeedFrom);
        imageSpeed.setOnClickListener(v -> {
            imageSpeed.setImageResource((speed1 = !speed1) ? R.drawable.speed_on : R.drawable.speed_off);
        });

        ImageView imageAutomatic = findViewById(R.id.ImageAutomaticFrom);
        imageAutomatic.setOnClickListener(v -> {
            imageAutomatic.setImageResource((automatic1 = !automatic1) ? R.drawable.automatic_on : R.drawable.automatic_off);
        });

        Button button = findViewById(R.id.Button1);
        button.setOnClickListener(v -> dismiss());

    }
}
