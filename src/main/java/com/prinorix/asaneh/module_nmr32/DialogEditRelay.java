/*
 * Dialog for editing one relay's name, back time and last-state mode, returning the edited values
 * through a callback. The caller fills title, name, back time and mode through the setters before
 * show(), and onCreate copies them into the input fields and the state icon. Tapping the icon
 * cycles the mode 0, 1, 2, 0. The confirm button reads the fields back, passes them to the
 * listener if one is set, and dismisses.
 */
package com.prinorix.asaneh.module_nmr32;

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

public class DialogEditRelay extends Dialog {
    private InterfaceDialogValue interfaceDialogValue;
    private String title;
    private String name;
    private int backTime;
    private int lastMode;
    /**
     * Drawables for the three last-state modes: 0 close, 1 open, 2 toggle.
     */
    private final static int open = R.drawable.normally_open,
            close = R.drawable.normally_close,
            toggle = R.drawable.normally_toggle;
    private EditText etName, etBackTime;
    private ImageView ivState;
    public DialogEditRelay(Context context) {
        super(context);
        // Default title; calling setTitle before show() replaces it.
        this.title = getContext().getString(R.string.edit_relay_specification);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_3relay_relay);
        etName = findViewById(R.id.EditText1);
        // If setName was never called, name is null and the field shows empty.
        etName.setText(name);

        etBackTime = findViewById(R.id.EditText2);
        etBackTime.setText(String.valueOf(backTime));

        TextView TextView1 = findViewById(R.id.TextView1);
        TextView1.setText(title);

        ivState = findViewById(R.id.ImageViewLastState);
        // Any mode other than 0 or 1, including values above 2, shows the toggle icon.
        ivState.setImageResource((lastMode == 0) ? close : (lastMode == 1) ? open : toggle);
        ivState.setOnClickListener(v -> {
            // A stored value above 2 resets to 0 on the first tap.
            if (lastMode < 2)
                lastMode++;
            else
                lastMode = 0;
            ivState.setImageResource((lastMode == 0) ? close : (lastMode == 1) ? open : toggle);
        });

        Button Button1 = findViewById(R.id.Button1);
        Button1.setOnClickListener(v -> {
            name = etName.getText().toString();

            // An empty field counts as 0 and is rewritten to show 0; any other text goes to
            // Integer.parseInt.
            if (etBackTime.getText().length() > 0)
                backTime = Integer.parseInt(etBackTime.getText().toString());
            else {
                backTime = 0;
                etBackTime.setText("0");
            }
            // The listener is optional; without one the edits are dropped when the dialog closes.
            if (interfaceDialogValue != null)
                interfaceDialogValue.onSet(name, backTime, lastMode);
            dismiss();
        });
    }

    public interface InterfaceDialogValue {
        void onSet(String name, int backTime, int lastMode);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBackTime(int backTime) {
        this.backTime = backTime;
    }

    public void setLastMode(int lastMode) {
        this.lastMode = lastMode;
    }

    public void setInterfaceDialogValue(InterfaceDialogValue interfaceDialogValue) {
        this.interfaceDialogValue = interfaceDialogValue;
    }
}
