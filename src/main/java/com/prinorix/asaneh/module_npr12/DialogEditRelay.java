/*
 * Lets the user pick a relay mode and a delay, then passes both to an InterfaceDialogValue and
 * closes. The title, starting mode and delay must be set before the dialog is shown, because
 * onCreate reads them once to build the UI. Mode 0 shows the off outlet, 1 the on outlet, and any
 * other value the toggle outlet.
 */
package com.prinorix.asaneh.module_npr12;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinorix.asaneh.R;

public class DialogEditRelay extends Dialog {
    private TextView txtDelay;
    private InterfaceDialogValue interfaceDialogValue;
    /**
     * Field initializers run after Dialog's constructor, so getContext() is already available
     * here.
     */
    private String title = getContext().getString(R.string.edit_relay_specification);
    /**
     * Holds the selected mode and starts at whatever setLastMode supplied.
     */
    private int lastMode;
    private int delay;

    public DialogEditRelay(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_npr11_relay);
        ((TextView) findViewById(R.id.TextView3)).setText(title);
        ImageView imageView = findViewById(R.id.ImageView1);
        imageView.setImageResource
                (lastMode == 0 ? R.drawable.outlet_off : lastMode == 1 ? R.drawable.outlet_on : R.drawable.outlet_toggle);
        // Cycles the mode: off -> on -> toggle -> off
        imageView.setOnClickListener(
                v -> {
                    // A starting value above 2 returns to 0 on the first tap.
                    if (lastMode < 2)
                        lastMode++;
                    else
                        lastMode = 0;
                    imageView.setImageResource
                            (lastMode == 0 ? R.drawable.outlet_off : lastMode == 1 ? R.drawable.outlet_on : R.drawable.outlet_toggle);
                }
        );
        txtDelay = findViewById(R.id.TextViewDelay);
        SeekBar seekBar = findViewById(R.id.SeekBar1);
        // The listener is attached after setProgress, so the initial text is written separately
        // below. delay keeps the supplied value until the user moves the bar, even if the bar
        // clamps it.
        seekBar.setProgress(delay);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                delay = seekBar.getProgress();
                String d = delay + " " + getContext().getString(R.string.second);
                txtDelay.setText(d);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Repeats the progress update when dragging ends, so the final position is always
                // recorded.
                delay = seekBar.getProgress();
                String d = delay + " " + getContext().getString(R.string.second);
                txtDelay.setText(d);
            }
        });
        String d = delay + " " + getContext().getString(R.string.second);
        txtDelay.setText(d);
        Button button = findViewById(R.id.Button1);
        button.setOnClickListener(v -> {
            // The listener is optional. The dialog closes even when none is set.
            if (interfaceDialogValue != null)
                interfaceDialogValue.onSet(lastMode, delay);
            dismiss();
        });
    }

    /**
     * Takes effect only if called before the dialog is first shown, because onCreate reads the
     * title once.
     */
    void setTitle(String title) {
        this.title = title;
    }

    void setLastMode(int lastMode) {
        this.lastMode = lastMode;
    }

    void setDelay(int delay) {
        this.delay = delay;
    }

    void setInterfaceDialogValue(InterfaceDialogValue interfaceDialogValue) {
        this.interfaceDialogValue = interfaceDialogValue;
    }

    public interface InterfaceDialogValue {
        void onSet(int mode, int delay);
    }
}
