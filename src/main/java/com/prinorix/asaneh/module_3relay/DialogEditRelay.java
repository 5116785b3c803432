/*
 * Dialog for editing a relay's name and a numeric back time, which it reports through
 * InterfaceDialogValue when Set is pressed. The title, name and back time are stored by setters
 * and copied into the views in onCreate, so they must be set before the dialog is first shown. The
 * layout's last-state section is hidden.
 */
package com.prinorix.asaneh.module_3relay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

@SuppressLint("CutPasteId")
public class DialogEditRelay extends Dialog {

    /**
     * Field initialisers run after the Dialog constructor, so getContext() already returns the
     * context here; setTitle replaces this default.
     */
    private String title = getContext().getString(R.string.edit_relay_specification);
    private String name;
    private int backTime;
    private EditText etName, etBackTime;
    private InterfaceDialogValue interfaceDialogValue;

    public DialogEditRelay(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_3relay_relay);

        etName = findViewById(R.id.EditText1);
        etName.setText(name);

        etBackTime = findViewById(R.id.EditText2);
        etBackTime.setText(String.valueOf(backTime));

        TextView txtRelayName = findViewById(R.id.TextView1);
        txtRelayName.setText(title);
        Button btnSet = findViewById(R.id.Button1);
        btnSet.setOnClickListener(v -> {
            name = etName.getText().toString();

            // Empty back-time text counts as 0, and the field is set to show "0"; non-empty text
            // is parsed as an int.
            if(etBackTime.getText().length() > 0)
                backTime = Integer.parseInt(etBackTime.getText().toString());
            else {
                backTime = 0;
                etBackTime.setText("0");
            }

            // The stored name and back time are updated even when no callback is set.
            if(interfaceDialogValue != null)
                interfaceDialogValue.onSet(name, backTime);

            dismiss();
        });

        final ConstraintLayout clLastState = findViewById(R.id.LayoutLastState);
        clLastState.setVisibility(View.GONE);
    }

    /**
     * Takes a String, so calls with a String bind here rather than to
     * Dialog.setTitle(CharSequence); this only stores the text that onCreate puts into TextView1.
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

    void setInterfaceDialogValue(InterfaceDialogValue interfaceDialogValue) {
        this.interfaceDialogValue = interfaceDialogValue;
    }

    public interface InterfaceDialogValue {
        void onSet(String name, int backTime);
    }
}
