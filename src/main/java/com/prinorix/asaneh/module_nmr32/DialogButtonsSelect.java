/*
 * Dialog that lets the user pick a mode for each of three relay keys by tapping their icons, then
 * hands the three choices back through a callback. Callers set the starting modes with setButtons
 * before show(), because onCreate reads those fields to draw the first icons. The toggle flag is
 * read on every tap, so it decides how far each key's cycle runs. The confirm button reports the
 * current modes to the listener, if one is set, and closes the dialog; the layout's fourth key is
 * hidden.
 */
package com.prinorix.asaneh.module_nmr32;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.prinorix.asaneh.R;

public class DialogButtonsSelect extends Dialog {
    /**
     * Mode numbers follow getImage: 0 close, 1 open, 2 disable, 3 toggle. All three keys start at
     * 2 unless setButtons changes them.
     */
    private int key1 = 2, key2 = 2, key3 = 2;
    /**
     * True lets taps reach mode 3; false makes the cycle wrap after mode 2.
     */
    private boolean toggle = true;
    DialogButtonsSelect(Context context) {
        super(context);
    }

    public interface InterfaceButtonSelect {
        void onNext(int key1, int key2, int key3);
    }
    private InterfaceButtonSelect interfaceButtonSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_4gang_buttons);
        Button Button1 = findViewById(R.id.Button1);
        Button1.setOnClickListener(v -> {
            // The listener is optional; without one the button only dismisses.
            if (interfaceButtonSelect != null)
                interfaceButtonSelect.onNext(key1, key2, key3);
            dismiss();
        });

        ImageView ImageViewKey1 = findViewById(R.id.ImageViewKey1);
        ImageViewKey1.setImageResource(getImage(key1));
        ImageViewKey1.setOnClickListener(v -> {
            key1++;
            // With toggle on the cycle is 2, 3, 0, 1, 2; with toggle off it is 2, 0, 1, 2. A key
            // set to 3 while toggle is off goes straight to 0 on its next tap.
            if (key1 >= (toggle ? 4 : 3))
                key1 = 0;
            ImageViewKey1.setImageResource(getImage(key1));
        });

        ImageView ImageViewKey2 = findViewById(R.id.ImageViewKey2);
        ImageViewKey2.setImageResource(getImage(key2));
        ImageViewKey2.setOnClickListener(v -> {
            key2++;
            if (key2 >= (toggle ? 4 : 3))
                key2 = 0;
            ImageViewKey2.setImageResource(getImage(key2));
        });

        ImageView ImageViewKey3 = findViewById(R.id.ImageViewKey3);
        ImageViewKey3.setImageResource(getImage(key3));
        ImageViewKey3.setOnClickListener(v -> {
            key3++;
            if (key3 >= (toggle ? 4 : 3))
                key3 = 0;
            ImageViewKey3.setImageResource(getImage(key3));
        });

        ImageView ImageViewKey4 = findViewById(R.id.ImageViewKey4);
        ImageViewKey4.setVisibility(View.GONE);
    }

    /**
     * Maps a mode number to its drawable; any value outside 0..3 leaves the result at 0.
     */
    private int getImage(int mode) {
        int image = 0;
        if (mode == 0)
            image = R.drawable.normally_close;
        else if (mode == 1)
            image = R.drawable.normally_open;
        else if (mode == 2)
            image = R.drawable.normally_disable;
        else if (mode == 3)
            image = R.drawable.normally_toggle;
        return image;
    }
    void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

    /**
     * Values are stored without range checks and only reach the icons if set before onCreate runs.
     */
    void setButtons(int key1, int key2, int key3) {
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
    }

    public void setInterfaceButtonSelect(InterfaceButtonSelect interfaceButtonSelect) {
        this.interfaceButtonSelect = interfaceButtonSelect;
    }
}
