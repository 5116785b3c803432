/*
 * A dialog for editing a relay's name, a back time and a last-state mode, filled from fields that
 * the setters fill before the dialog is shown. Tapping the state icon steps the mode 0→1→2→0 and
 * swaps between the close, open and toggle icons. The confirm button reads the name, parses the
 * back time, passes all three to the callback and dismisses. onCreate copies the fields into the
 * views only when the dialog is first created, so setters called after that do not reach the
 * screen.
 */
package com.prinorix.asaneh.module_nmr41;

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
    private EditText etName, etBackTime;
    private InterfaceDialogValue interfaceDialogValue;
    /**
     * Field initializers run after super(context), so getContext() already works here and gives
     * the default title.
     */
    private String name, title = getContext().getString(R.string.edit_relay_specification);
    /**
     * lastMode 0 shows the close icon, 1 the open icon, and any other value the toggle icon.
     */
    private int backTime, lastMode;
    private ImageView ivState;

    private static final int open = R.drawable.normally_open;
    private static final int close = R.drawable.normally_close;
    private static final int toggle = R.drawable.normally_toggle;

    public DialogEditRelay(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_3relay_relay);

        etName = findViewById(R.id.EditText1);
        etName.setText(name);

        etBackTime = findViewById(R.id.EditText2);
        etBackTime.setText(String.valueOf(backTime));

        TextView tvTitle = findViewById(R.id.TextView1);
        tvTitle.setText(title);

        ivState = findViewById(R.id.ImageViewLastState);
        ivState.setImageResource(lastMode == 0 ? close : lastMode == 1 ? open :  toggle);


        ivState.setOnClickListener(view -> {
            // A mode of 2 or above resets to 0, so an out-of-range starting value returns to the
            // 0–2 range on the first tap.
            if(lastMode < 2)
                lastMode++;
            else lastMode = 0;
            ivState.setImageResource(lastMode == 0 ? close : lastMode == 1 ? open :  toggle);
        });

        Button button1 = findViewById(R.id.Button1);
        button1.setOnClickListener(view -> {
            // The name is taken as typed, without trimming, and may be empty.
            name = etName.getText().toString();
            // Non-empty text that does not parse as an int keeps the dialog open. Empty text becomes 0 and
            // the field is rewritten to show it.
            if (etBackTime.getText().length() > 0) {
                try {
                    // parseInt accepts a leading minus sign, so negative numbers pass; a value
                    // beyond int range throws and falls into the catch.
                    backTime = Integer.parseInt(etBackTime.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
            } else {
                backTime = 0;
                etBackTime.setText("0");
            }

            if (interfaceDialogValue != null)
                interfaceDialogValue.onSet(name, backTime, lastMode);
            dismiss();
        });
    }

    /**
     * This String overload only stores the text; it reaches the screen only if set before onCreate
     * runs.
     */
    void setTitle(String title) {
        this.title = title;
    }

    void setName(String name) {
        this.name = name;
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

    public interface InterfaceDialogValue {
        void onSet(String name, int time, int lastState);
    }
}
