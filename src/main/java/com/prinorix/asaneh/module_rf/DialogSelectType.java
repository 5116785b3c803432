/*
 * Offers three buttons that report the fixed codes 1, 2 and 3 through InterfaceSelectType and then
 * close the dialog. With no listener set, a tap does nothing and the dialog stays open.
 */
package com.prinorix.asaneh.module_rf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.prinorix.asaneh.R;

public class DialogSelectType extends Dialog {
    private InterfaceSelectType interfaceSelectType;

    public interface InterfaceSelectType {
        void onSelect(int built_in);
    }

    public DialogSelectType(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rf_event_select_type);
        Button button = findViewById(R.id.Button1);
        button.setOnClickListener(v -> {
            if (interfaceSelectType != null) {
                interfaceSelectType.onSelect(1);
                dismiss();
            }
        });
        // The local variable is reused for each lookup, but each lambda captures its own constant,
        // so the reuse does not affect the reported code.
        button = findViewById(R.id.Button2);
        button.setOnClickListener(v -> {
            if (interfaceSelectType != null) {
                interfaceSelectType.onSelect(2);
                dismiss();
            }
        });
        button = findViewById(R.id.Button3);
        button.setOnClickListener(v -> {
            if (interfaceSelectType != null) {
                interfaceSelectType.onSelect(3);
                dismiss();
            }
        });
    }

    void setInterfaceSelectType(InterfaceSelectType interfaceSelectType) {
        this.interfaceSelectType = interfaceSelectType;
    }
}
