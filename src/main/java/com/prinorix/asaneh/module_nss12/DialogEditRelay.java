/*
 * Dialog that edits a relay's name, a back-time number and a mode, where 1 is ON, 0 is OFF and 2
 * is ON/OFF. The caller sets the values with setStatus, and optionally a title and a callback,
 * before the dialog is shown, because onCreate copies those fields into the widgets. On OK the
 * widgets are read back into the same fields, passed to the callback and the dialog is dismissed.
 */
package com.prinorix.asaneh.module_nss12;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prinorix.asaneh.R;

public class DialogEditRelay extends Dialog {
    private EditText etName;
    private String name;
    private EditText etBackTime;
    private int backTime;
    private int lastMode;
    private RadioButton itemON;
    private RadioButton itemOFF;
    private RadioButton itemONOFF;
    /**
     * Field initializers run after super(context), so getContext is valid here. Because onCreate
     * copies the title only once, a setTitle call made after the dialog is created does not change
     * the visible title.
     */
    private String title = getContext().getString(R.string.edit_relay_specification);
    private InterfaceDialogValue interfaceDialogValue;

    public DialogEditRelay(Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_asapack_relay_edit);

        etName = findViewById(R.id.EditText1);
        etName.setText(name);

        etBackTime = findViewById(R.id.EditText2);
        etBackTime.setText(String.valueOf(backTime));

        TextView titleView = findViewById(R.id.TextView1);
        titleView.setText(title);

        itemON = findViewById(R.id.ItemON);
        // If lastMode is not 0, 1 or 2, no radio button starts checked.
        itemON.setChecked(lastMode == 1);

        itemOFF = findViewById(R.id.ItemOFF);
        itemOFF.setChecked(lastMode == 0);

        itemONOFF = findViewById(R.id.ItemONOFF);
        itemONOFF.setChecked(lastMode == 2);

        Button okay = findViewById(R.id.Button1);
        okay.setOnClickListener(v -> {
            name = etName.getText().toString();
            // When no button is checked, lastMode keeps the value passed to setStatus.
            if (itemON.isChecked())
                lastMode = 1;
            else if (itemOFF.isChecked())
                lastMode = 0;
            else if (itemONOFF.isChecked())
                lastMode = 2;

            // An empty field counts as 0 and is written back, so the field shows the value that
            // was sent. Text that does not parse as an int keeps the dialog open.
            if (etBackTime.getText().length() > 0) {
                try {
                    backTime = Integer.parseInt(etBackTime.getText().toString());
                } catch (NumberFormatException e) {
                    // By this point name and lastMode have already been overwritten from the
                    // widgets, so that part of the update stays in the fields. Too large a number,
                    // such as "99999999999", fails here as well.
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
     * Takes a String, so it overloads Dialog's setTitle(CharSequence) rather than replacing it.
     */
    void setTitle(String title) {
        this.title = title;
    }

    void setStatus(String name, int backTime, int mode) {
        this.name = name;
        this.backTime = backTime;
        this.lastMode = mode;
    }

    void setInterfaceDialogValue(InterfaceDialogValue interfaceDialogRelay) {
        this.interfaceDialogValue = interfaceDialogRelay;
    }

    public interface InterfaceDialogValue {
        void onSet(String name, int backtime, int lastMode);
    }
}
