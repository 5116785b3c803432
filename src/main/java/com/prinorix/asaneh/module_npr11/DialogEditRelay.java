/*
 * Shows a relay-mode picker: tapping the image cycles through three modes, and the confirm button
 * reports the chosen mode through InterfaceDialogValue and closes the dialog. Callers must set the
 * title, starting mode and listener before show(), because onCreate reads them only once, when the
 * layout is built.
 */
package com.prinorix.asaneh.module_npr11;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinorix.asaneh.R;

public class DialogEditRelay extends Dialog {

    /**
     * Field initializers run after the Dialog constructor, so getContext() already returns the
     * context passed in; setTitle replaces this default.
     */
    private String title = getContext().getString(R.string.edit_relay_specification);
    private int lastMode;

    public DialogEditRelay(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_npr11_relay);
        ((TextView) findViewById(R.id.TextView3)).setText(title);

        ImageView imageView = findViewById(R.id.ImageView1);
        // Mode 0 shows outlet_off, 1 shows outlet_on, and any other value shows outlet_toggle.
        imageView.setImageResource(lastMode == 0 ? R.drawable.outlet_off : (lastMode == 1 ? R.drawable.outlet_on : R.drawable.outlet_toggle));
        imageView.setOnClickListener(view -> {
            // Taps cycle 0→1→2→0; a starting value of 3 fails this test and resets to 0, while -1
            // is incremented to 0.
            if (lastMode < 2)
                lastMode++;
            else
                lastMode = 0;
            imageView.setImageResource(lastMode == 0 ? R.drawable.outlet_off : (lastMode == 1 ? R.drawable.outlet_on : R.drawable.outlet_toggle));
        });

        findViewById(R.id.Button1).setOnClickListener(view -> {
            if (interfaceDialogValue != null)
                interfaceDialogValue.onSet(lastMode);
            dismiss();
        });

        // The shared layout also holds delay controls; INVISIBLE rather than GONE hides them but
        // keeps their space.
        findViewById(R.id.TextView4).setVisibility(View.INVISIBLE);
        findViewById(R.id.SeekBar1).setVisibility(View.INVISIBLE);
        findViewById(R.id.TextViewDelay).setVisibility(View.INVISIBLE);
    }

    private InterfaceDialogValue interfaceDialogValue;

    void setTitle(String title) {
        this.title = title;
    }

    void setLastMode(int lastMode) {
        this.lastMode = lastMode;
    }

    void setInterfaceDialogValue(InterfaceDialogValue interfaceDialogValue) {
        this.interfaceDialogValue = interfaceDialogValue;
    }

    public interface InterfaceDialogValue {
        void onSet(int value);
    }
}
