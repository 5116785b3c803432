/*
 * Shows a dialog of three image keys that each cycle through numbered states on tap, and reports
 * the three chosen states through a callback when the OK button is pressed. The caller sets the
 * starting states, the toggle flag and the callback before showing the dialog, because onCreate
 * reads them once to draw the images and to set the cycle length.
 */
package com.prinorix.asaneh.module_2relay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.prinorix.asaneh.R;

import java.util.Objects;

public class DialogButtonsSelect extends Dialog {
    /**
     * Each key holds a state code drawn by getImage: 0 close, 1 open, 2 disable, 3 toggle; all
     * start at 2.
     */
    private int key1 = 2;
    private int key2 = 2;
    private int key3 = 2;
    /**
     * When true a key cycles through four states 0..3; when false it wraps on reaching 3, so it
     * cycles 0..2.
     */
    private boolean toggle = true;

    private InterfaceButtonSelect interfaceButtonSelect;

    DialogButtonsSelect(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_3key_buttons);

        Button btnOK = findViewById(R.id.Button1);
        // The callback is optional; the dialog closes whether or not one is set.
        btnOK.setOnClickListener(v -> {
            if (interfaceButtonSelect != null) {
                interfaceButtonSelect.onNext(key1, key2, key3);
            }
            DialogButtonsSelect.this.dismiss();
        });

        ImageView imageButton1 = findViewById(R.id.ImageViewKey1);
        imageButton1.setImageResource(this.getImage(key1));
        imageButton1.setOnClickListener(v -> {
            key1++;
            // The wrap point depends on toggle: with toggle true a key at 3 becomes 4 and resets
            // to 0; with toggle false a key at 2 becomes 3 and resets to 0.
            if (key1 == (toggle ? 4 : 3)) key1 = 0;
            imageButton1.setImageResource(this.getImage(key1));
        });
        ImageView imageButton2 = findViewById(R.id.ImageViewKey2);
        imageButton2.setImageResource(this.getImage(key2));
        imageButton2.setOnClickListener(v -> {
            key2++;
            if (key2 == (toggle ? 4 : 3)) key2 = 0;
            imageButton2.setImageResource(this.getImage(key2));
        });
        ImageView imageButton3 = findViewById(R.id.ImageViewKey3);
        imageButton3.setImageResource(this.getImage(key3));
        imageButton3.setOnClickListener(v -> {
            key3++;
            if (key3 == (toggle ? 4 : 3)) key3 = 0;
            imageButton3.setImageResource(this.getImage(key3));
        });
    }

    /**
     * Any code outside 0..3 falls back to the generic icon.
     */
    private int getImage(int backState) {
        int imageId = R.drawable.normally_icon;
        if (backState == 0)
            imageId = R.drawable.normally_close;
        else if (backState == 1)
            imageId = R.drawable.normally_open;
        else if (backState == 2)
            imageId = R.drawable.normally_disable;
        else if (backState == 3)
            imageId = R.drawable.normally_toggle;
        return imageId;
    }


    void setToggle(boolean haveToggle) {
        this.toggle = haveToggle;
    }

    /**
     * Only stores the states; call it before show, since onCreate sets the images from these
     * fields.
     */
    void setButtons(int k1, int k2, int k3) {
        key1 = k1;
        key2 = k2;
        key3 = k3;
    }

    public void setInterfaceButtonSelect(InterfaceButtonSelect interfaceButtonSelect) {
        this.interfaceButtonSelect = interfaceButtonSelect;
    }

    public interface InterfaceButtonSelect {
        void onNext(int k1, int k2, int k3);
    }
}
