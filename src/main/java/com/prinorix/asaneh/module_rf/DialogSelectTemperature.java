/*
 * Reads a comparison choice from a spinner and a whole-number temperature, then reports both
 * through InterfaceSelectTemperature. Empty input shows one toast, and unparsable or out-of-range
 * input shows another. The operand is the spinner position plus one, so the first entry gives 1.
 * Unlike the other dialogs here, valid input closes the dialog even when no listener is set.
 */
package com.prinorix.asaneh.module_rf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.prinorix.asaneh.R;

public class DialogSelectTemperature extends Dialog {
    private InterfaceSelectTemperature interfaceSelectTemperature;

    public interface InterfaceSelectTemperature {
        void onSelect(int operand, int temperature);
    }

    public DialogSelectTemperature(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rf_select_temperature);
        Spinner spinnerSelect = findViewById(R.id.Spinner1);
        EditText editText = findViewById(R.id.EditText1);
        Button buttonOk = findViewById(R.id.Button1);
        buttonOk.setOnClickListener(view -> {
            if (editText.length() == 0)
                Toast.makeText(getOwnerActivity(), getContext().getString(R.string.enter_temperature_value), Toast.LENGTH_LONG).show();
            else {
                int temperature;
                try {
                    temperature = Integer.parseInt(editText.getText().toString());
                } catch (NumberFormatException e) {
                    // Unparsable text such as "-" or a number too large for an int becomes this
                    // value, so it falls into the range check below and is rejected with the range
                    // message.
                    temperature = Integer.MIN_VALUE;
                }
                // The bounds are inclusive: -20 and 85 pass, while -21 and 86 are rejected.
                if (temperature < -20 || temperature > 85)
                    Toast.makeText(getOwnerActivity(), getContext().getString(R.string.enter_a_value_between_20_85), Toast.LENGTH_SHORT).show();
                else {
                    if (interfaceSelectTemperature != null) {
                        interfaceSelectTemperature.onSelect(spinnerSelect.getSelectedItemPosition() + 1, temperature);
                    }
                    dismiss();
                }
            }
        });
    }

    void setInterfaceSelectTemperature(InterfaceSelectTemperature interfaceSelectTemperature) {
        this.interfaceSelectTemperature = interfaceSelectTemperature;
    }
}
