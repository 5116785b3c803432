/*
 * Dialog for choosing an action code for each of three relays. Each image cycles its code on tap,
 * and the Next button passes the three codes to the callback and then closes the dialog. The
 * starting codes and the cycle length must be set through setButtons and setToggle before the
 * dialog is first shown, because onCreate reads them once to draw the images.
 */
package com.prinorix.asaneh.module_3relay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.prinorix.asaneh.R;

public class DialogButtonsSelect extends Dialog {
    /**
     * Codes default to 2 when setButtons is not called.
     */
    private int key1 = 2;
    private int key2 = 2;
    private int key3 = 2;
    private InterfaceButtonSelect interfaceButtonSelect;
    /**
     * True allows the fourth code, 3; false wraps after 2.
     */
    private boolean toggle = true;

    public DialogButtonsSelect(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_3key_buttons);

        Button btnNext = findViewById(R.id.Button1);
        btnNext.setOnClickListener(v -> {
            // Without a callback the dialog just closes.
            if(interfaceButtonSelect != null)
                interfaceButtonSelect.onNext(key1, key2, key3);

            dismiss();
        });

        final ImageView imgKey1 = findViewById(R.id.ImageViewKey1);
        imgKey1.setImageResource(getImage(key1));
        imgKey1.setOnClickListener(v -> {
            key1++;
            // Wraps to 0 at 4 with toggle on, giving codes 0 to 3, or at 3 with toggle off, giving
            // 0 to 2.
            if(key1 == (toggle ? 4 : 3))
                key1 = 0;
            imgKey1.setImageResource(getImage(key1));
        });

        final ImageView imgKey2 = findViewById(R.id.ImageViewKey2);
        imgKey2.setImageResource(getImage(key2));
        imgKey2.setOnClickListener(v -> {
            key2++;
            if(key2 == (toggle ? 4 : 3))
                key2 = 0;
            imgKey2.setImageResource(getImage(key2));
        });

        final ImageView imgKey3 = findViewById(R.id.ImageViewKey3);
        imgKey3.setImageResource(getImage(key3));
        imgKey3.setOnClickListener(v -> {
            key3++;
            if(key3 == (toggle ? 4 : 3))
                key3 = 0;
            imgKey3.setImageResource(getImage(key3));
        });
    }

    /**
     * Codes other than 0 to 3 fall back to normally_icon.
     */
    private int getImage(int id) {
        int image = R.drawable.normally_icon;
        if(id == 0)
            image = R.drawable.normally_close;
        else if(id == 1)
            image = R.drawable.normally_open;
        else if(id == 2)
            image = R.drawable.normally_disable;
        else if(id == 3)
            image = R.drawable.normally_toggle;
        return image;
    }

    void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

    /**
     * Changes the images only if called before onCreate runs.
     */
    void setButtons(int key1, int key2, int key3) {
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
    }

    public void setInterfaceButtonSelect(InterfaceButtonSelect interfaceButtonSelect) {
        this.interfaceButtonSelect = interfaceButtonSelect;
    }

    public interface InterfaceButtonSelect {
        void onNext(int key1, int key2, int key3);
    }
}
