/*
 * Dialog for editing a relay's name, back time and last-state mode. The owner calls the setters
 * before showing it, and onCreate copies those values into the fields. Tapping the state icon
 * cycles the mode. The confirm button reads the fields back and passes name, back time and mode to
 * InterfaceDialogValue, then dismisses.
 */
package com.prinorix.asaneh.module_nmr22;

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
    private static final int open = R.drawable.normally_open;
    private static final int close = R.drawable.normally_close;
    private static final int toggle = R.drawable.normally_toggle;
    private InterfaceDialogValue interfaceDialogValue;
    /**
     * Initialised after the Dialog constructor has run, so getContext is already available;
     * setTitle replaces it.
     */
    private String title = getContext().getString(R.string.edit_relay_specification);
    private String name;
    private int backTime;
    /**
     * 0 close, 1 open, 2 toggle; any other value shows the toggle icon.
     */
    private int lastMode;
    private EditText etBackTime;
    private EditText etName;
    private ImageView ivState;

    public DialogEditRelay(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_3relay_relay);
        etName = findViewById(R.id.EditText1);
        etName.setText(name);
        etBackTime = findViewById(R.id.EditText2);
        etBackTime.setText(String.valueOf(backTime));
        TextView tvTitle = findViewById(R.id.TextView1);
        tvTitle.setText(title);
        ivState = findViewById(R.id.ImageViewLastState);
        ivState.setImageResource(lastMode == 0 ? close : lastMode == 1 ? open : toggle);
        ivState.setOnClickListener(view -> {
            // Advances 0 to 1 to 2 and then back to 0; any value of 2 or more, and a negative
            // value plus one, lands on 0 or above.
            if (lastMode < 2)
                lastMode += 1;
            else
                lastMode = 0;
            ivState.setImageResource(lastMode == 0 ? close : lastMode == 1 ? open : toggle);
        });
        Button button = findViewById(R.id.Button1);
        button.setOnClickListener(view -> {
            name = etName.getText().toString();
            // An empty back time is treated as 0 and the field is reset to show it.
            if (etBackTime.getText().length() > 0) {
                backTime = Integer.parseInt(etBackTime.getText().toString());
            } else {
                backTime = 0;
                etBackTime.setText("0");
            }
            if (interfaceDialogValue != null)
                interfaceDialogValue.onSet(name, backTime, lastMode);
            dismiss();
        });
    }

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
        void onSet(String name, int backTime, int lastMode);
    }
}
