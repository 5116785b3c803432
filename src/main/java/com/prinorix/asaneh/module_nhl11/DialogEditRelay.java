/*
 * Dialog for editing a relay's mode and delay. Title, starting mode and delay must be set through
 * the package setters before the dialog is first shown, since onCreate reads them once; the
 * callback is read only when the button is pressed. Tapping the lamp image cycles the mode, the
 * text field feeds the delay, and the button reports both through InterfaceDialogValue and closes
 * the dialog.
 */
package com.prinorix.asaneh.module_nhl11;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinorix.asaneh.R;

public class DialogEditRelay extends Dialog {
    private EditText				editText;
    /**
     * Default heading from resources, replaced by setTitle.
     */
    private String					title = getContext().getString(R.string.edit_relay_specification);

    /**
     * Relay mode shown by the lamp image, cycles through 0..3 on click
     */
    private int     				lastMode;

    /**
     * Delay entered by the user, accepted only up to 3600
     */
    private int						delay;

    private InterfaceDialogValue    interfaceDialogValue;

    private final Context context;

    public interface InterfaceDialogValue{
        void onSet(int mode, int delay);
    }

    public DialogEditRelay(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent window background so only the layout's own shape shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_nhl11_relay);
        ((TextView)findViewById(R.id.TextView3)).setText(title);
        final ImageView imageView = (ImageView) findViewById(R.id.ImageView1);
        imageView.setImageResource(getImage(lastMode));
        // Cycles 0, 1, 2, 3 and back to 0; a start value outside 0..3, shown gray, jumps to 0 on
        // the first tap.
        imageView.setOnClickListener(v -> {
            if(lastMode < 3)
                lastMode++;
            else
                lastMode = 0;
            imageView.setImageResource(getImage(lastMode));
        });
        ((Button)findViewById(R.id.Button1)).setOnClickListener(v -> {
            // If the field has focus, clearing it first fires the focus listener, so a value typed
            // but not yet committed reaches onSet.
            editText.clearFocus();
            if(interfaceDialogValue != null)
                interfaceDialogValue.onSet(lastMode, delay);
            dismiss();
        });
        editText = (EditText)findViewById(R.id.EditText1);
        editText.setText(String.valueOf(delay));
        // The delay updates only when focus changes with text present; values above 3600 are
        // ignored, so typing 4000 over a delay of 30 keeps 30.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if(editText.getText().length() > 0){
                int digits = Integer.parseInt(editText.getText().toString());
                if(digits <= 3600)
                    delay = digits;
            }
        });
    }

    /**
     * Maps a mode to its lamp drawable; any value outside 0..3 shows the gray lamp.
     */
    int getImage(int mode){
        switch(mode){
            case 0:
                return R.drawable.lamp_green;
            case 1:
                return R.drawable.lamp_red;
            case 2:
                return R.drawable.lamp_icon;
            case 3:
                return R.drawable.lamp_on;

            default:
                return R.drawable.lamp_gray;
        }
    }

    /**
     * Takes effect only before the dialog is first shown.
     */
    void setTitle(String title){
        this.title = title;
    }

    void setLastMode(int lastMode){
        this.lastMode = lastMode;
    }

    void setDelay(int delay){
        this.delay = delay;
    }

    void setInterfaceDialogValue(InterfaceDialogValue interfaceDialogValue){
        this.interfaceDialogValue = interfaceDialogValue;
    }
}
