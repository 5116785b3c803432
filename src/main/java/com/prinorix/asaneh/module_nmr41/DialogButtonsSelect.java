/*
 * A dialog where the user picks a state code for each of four keys by tapping that key's icon,
 * which steps through the codes and redraws. The confirm button passes all four codes to the
 * callback, if one is set, and then dismisses. onCreate draws the first icons from the key fields,
 * so setButtons must be called before the dialog is first shown. The toggle flag is read on every
 * tap, so it decides how far the codes cycle.
 */
package com.prinorix.asaneh.module_nmr41;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prinorix.asaneh.R;

public class DialogButtonsSelect extends Dialog {
    /**
     * getImage maps the codes as 0 close, 1 open, 2 disable and 3 toggle; each key starts at 2
     * unless setButtons changes it.
     */
    private int key1 = 2, key2 = 2, key3 = 2, key4 = 2;
    /**
     * When true, taps cycle through 0–3; when false they cycle through 0–2, so code 3 is skipped.
     */
    private boolean toggle = true;
    private InterfaceButtonSelect interfaceButtonSelect;

    DialogButtonsSelect(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_4gang_buttons);

        Button button1 = findViewById(R.id.Button1);
        button1.setOnClickListener(view -> {
            // With no listener set the dialog still dismisses and the chosen codes are dropped.
            if(interfaceButtonSelect != null)
                interfaceButtonSelect.onNext(key1,key2,key3,key4);
            dismiss();
        });

        ImageView imageKey1 = findViewById(R.id.ImageViewKey1);
        imageKey1.setImageResource(getImage(key1));
        imageKey1.setOnClickListener(view -> {
            // Example: with toggle true, 3 becomes 4 and wraps to 0; with toggle false, 2 becomes
            // 3 and wraps to 0.
            key1++;
            if(key1 == (toggle ? 4 : 3))
                key1 = 0;
            imageKey1.setImageResource(getImage(key1));
        });

        ImageView imageKey2 = findViewById(R.id.ImageViewKey2);
        imageKey2.setImageResource(getImage(key2));
        imageKey2.setOnClickListener(view -> {
            key2++;
            if(key2 == (toggle ? 4 : 3))
                key2 = 0;
            imageKey2.setImageResource(getImage(key2));
        });

        ImageView imageKey3 = findViewById(R.id.ImageViewKey3);
        imageKey3.setImageResource(getImage(key3));
        imageKey3.setOnClickListener(view -> {
            key3++;
            if (key3 == (toggle ? 4 : 3))
                key3 = 0;
            imageKey3.setImageResource(getImage(key3));
        });

        ImageView imageKey4 = findViewById(R.id.ImageViewKey4);
        imageKey4.setImageResource(getImage(key4));
        imageKey4.setOnClickListener(view -> {
            key4++;
            if (key4 == (toggle ? 4 : 3))
                key4 = 0;
            imageKey4.setImageResource(getImage(key4));
        });
    }

    /**
     * Any code other than 0–3 returns 0 rather than a drawable id.
     */
    private int getImage(int i) {
        int image = 0;
        if(i == 0)
            image = R.drawable.normally_close;
        else if(i == 1)
            image = R.drawable.normally_open;
        else if(i == 2)
            image = R.drawable.normally_disable;
        else if(i == 3)
            image = R.drawable.normally_toggle;
        return image;
    }

    /**
     * This changes only later taps; key codes already set are not adjusted.
     */
    void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

    void setButtons(int key1, int key2, int key3, int key4) {
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
    }

    public void setInterfaceButtonSelect(InterfaceButtonSelect interfaceButtonSelect) {
        this.interfaceButtonSelect = interfaceButtonSelect;
    }

    public interface InterfaceButtonSelect {
        void onNext(int key1, int key2, int key3, int key4);
    }
}
