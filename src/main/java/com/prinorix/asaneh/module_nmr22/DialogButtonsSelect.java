/*
 * Dialog for choosing the state of three keys, each shown as an icon and advanced by tapping it.
 * setButtons and setToggle must be called before the dialog is first shown, because onCreate reads
 * the key values and the toggle flag when it builds the icons. The confirm button passes the three
 * current values to the registered InterfaceButtonSelect and closes the dialog.
 */
package com.prinorix.asaneh.module_nmr22;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prinorix.asaneh.R;

public class DialogButtonsSelect extends Dialog {
    /**
     * Key states: 0 close, 1 open, 2 disable, 3 toggle; each key starts at 2.
     */
    private int key1 = 2;
    private int key2 = 2;
    private int key3 = 2;
    /**
     * When false, the cycle stops before state 3.
     */
    private boolean toggle = true;
    private InterfaceButtonSelect interfaceButtonSelect;

    DialogButtonsSelect(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_3key_buttons);
        findViewById(R.id.Button1).setOnClickListener(view -> {
            if (interfaceButtonSelect != null)
                interfaceButtonSelect.onNext(key1, key2, key3);
            DialogButtonsSelect.this.dismiss();
        });
        // Each key cycles through its states; the toggle state is only offered when enabled
        ImageView imageViewKey1 = findViewById(R.id.ImageViewKey1);
        imageViewKey1.setImageResource(getImage(key1));
        imageViewKey1.setOnClickListener(view -> {
            key1 = key1 + 1;
            // With toggle on, a key cycles 2, 3, 0, 1, 2; with toggle off it cycles 2, 0, 1, 2. A
            // preset 3 with toggle off wraps to 0 on the first tap.
            if (key1 >= (toggle ? 4 : 3))
                key1 = 0;
            imageViewKey1.setImageResource(getImage(key1));
        });
        ImageView imageViewKey2 = findViewById(R.id.ImageViewKey2);
        imageViewKey2.setImageResource(getImage(key2));
        imageViewKey2.setOnClickListener(view -> {
            key2 = key2 + 1;
            if (key2 >= (toggle ? 4 : 3))
                key2 = 0;
            imageViewKey2.setImageResource(getImage(key2));
        });
        ImageView imageViewKey3 = findViewById(R.id.ImageViewKey3);
        imageViewKey3.setImageResource(getImage(key3));
        imageViewKey3.setOnClickListener(view -> {
            key3 = key3 + 1;
            if (key3 >= (toggle ? 4 : 3))
                key3 = 0;
            imageViewKey3.setImageResource(getImage(key3));
        });
    }

    /**
     * Values outside 0 to 3 fall back to the generic icon.
     */
    private int getImage(int val) {
        int ret = R.drawable.normally_icon;
        if (val == 0)
            ret = R.drawable.normally_close;
        else if (val == 1)
            ret = R.drawable.normally_open;
        else if (val == 2)
            ret = R.drawable.normally_disable;
        else if (val == 3)
            ret = R.drawable.normally_toggle;
        return ret;
    }

    void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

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
