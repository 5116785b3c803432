package com.prinorix.asaneh.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.prinorix.asaneh.R;

/**
 * Confirmation dialog for logging out. ButtonLogout calls onExit on the registered callback and
 * ButtonCancel dismisses the dialog. The logout path does not dismiss the dialog itself; that is
 * left to the callback.
 */
public class DialogLogout extends Dialog
{
    public DialogLogout(Context context) {
        super(context);
    }

    private InterfaceLogout interfaceLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        Button logout = findViewById(R.id.ButtonLogout);
        logout.setOnClickListener(v -> {
            // If no callback is registered, tapping Logout does nothing and the dialog stays open.
            if (interfaceLogout != null)
                interfaceLogout.onExit();
        });
        Button cancel = findViewById(R.id.ButtonCancel);
        cancel.setOnClickListener(v -> dismiss());

    }

    public void setInterfaceLogout(InterfaceLogout interfaceLogout) {
        this.interfaceLogout = interfaceLogout;
    }

    public interface InterfaceLogout
    {
        void onExit();
    }
}
