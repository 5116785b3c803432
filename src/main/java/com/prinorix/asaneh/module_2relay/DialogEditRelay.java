/*
 * Dialog for editing one relay's name, back time and last-state mode, prefilled from setters
 * called before show and returned through a callback when the edit button is pressed. onCreate
 * copies the stored values into the views once; the mode image cycles on tap, and the text fields
 * are read back only on confirm.
 */
package com.prinorix.asaneh.module_2relay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinorix.asaneh.R;

import java.util.Objects;

public class DialogEditRelay extends Dialog {

    private static final int open = R.drawable.normally_open;
    private static final int close = R.drawable.normally_close;
    private static final int toggle = R.drawable.normally_toggle;

    /**
     * The field initializer runs after the Dialog constructor, so getContext() is available here;
     * setTitle replaces this default.
     */
    private String title = getContext().getString(R.string.edit_relay_specification);
    private String name;
    private int backTime;
    /**
     * Mode code: 0 shows the close image, 1 the open image, and any other value the toggle image.
     */
    private int lastMode;

    private EditText etName, etBackTime;
    private ImageView ivState;
    private InterfaceDialogValue interfaceDialogValue;


    public DialogEditRelay(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_3relay_relay);

        etName = findViewById(R.id.EditText1);
        etName.setText(name);
        etBackTime = findViewById(R.id.EditText2);
        etBackTime.setText(String.valueOf(backTime));
        TextView tvTitle = findViewById(R.id.TextView1);
        tvTitle.setText(title);

        ivState = findViewById(R.id.ImageViewLastState);
        ivState.setImageResource(lastMode == 0 ? close : (lastMode == 1 ? open : toggle));
        ivState.setOnClickListener(v -> {
            // Cycles 0 to 1 to 2 and back to 0; a value above 2 set from outside also resets to 0
            // on the next tap.
            if (lastMode < 2) lastMode++;
            else lastMode = 0;
            ivState.setImageResource(lastMode == 0 ? close : (lastMode == 1 ? open : toggle));
        });

        Button btnEdit = findViewById(R.id.Button1);
        btnEdit.setOnClickListener(v -> {
            name = etName.getText().toString();
            // An empty back-time field is saved as 0, and the field is filled with "0" to match.
            if (etBackTime.getText().length() > 0)
                backTime = Integer.parseInt(etBackTime.getText().toString());
            else {
                backTime = 0;
                etBackTime.setText("0");
            }
            if (interfaceDialogValue != null) {
                interfaceDialogValue.onSet(name, backTime, lastMode);
            }
            DialogEditRelay.this.dismiss();
        });
    }

    /**
     * Takes a String, so it overloads rather than overrides Dialog.setTitle(CharSequence), and
     * sets the text of the layout's title view instead of the window title; call it before show.
     */
    void setTitle(String relayName) {
        title = relayName;
    }

    void setName(String relayName) {
        name = relayName;
    }

    void setBackTime(int backTime) {
        this.backTime = backTime;
    }

    void setLastMode(int lastMode) {
        this.lastMode = lastMode;
    }

    void setInterfaceDialogValue(InterfaceDialogValue interfaceDialogValue) {
        this.interfaceDialogValue = interfaceDialogValue;
    }


    // internal class interface for get values from dialog.
    public interface InterfaceDialogValue {
        void onSet(String name, int time, int lastMode);
    }

}
