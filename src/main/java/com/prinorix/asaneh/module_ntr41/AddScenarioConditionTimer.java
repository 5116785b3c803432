/*
 * A fragment for entering a duration as hours 0 to 23 and minutes 0 to 59, through text fields and
 * step buttons, reported to a listener as total minutes. The hour and minute fields hold the
 * stored values. A text field copies its value into them only when it loses focus holding an
 * in-range number. Out-of-range or unparseable text opens a dialog that cannot be dismissed,
 * offering either to edit again or to reset to 0. The step buttons move the stored value within
 * its range and rewrite the text.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionTimer extends Fragment {

    /**
     * Stored values, changed only by a valid blur, a reset, or a step button; Next sends these,
     * not the raw text.
     */
    private int hour = 0;
    private int minute = 0;

    private InterfaceConditionTimer interfaceConditionTimer;

    public interface InterfaceConditionTimer {
        void onSelect(int time);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_timer, container, false);

        EditText editText1 = view.findViewById(R.id.EditTextHour);
        editText1.setText(String.valueOf(hour));
        editText1.setOnFocusChangeListener((v, hasFocus) -> {
            // Empty text is skipped and leaves the stored value alone; isPending also treats empty
            // text as settled, so Next then sends the stored value.
            if (!hasFocus && editText1.getText().length() > 0) {
                int value;
                try {
                    value = Integer.parseInt(editText1.getText().toString());
                } catch (NumberFormatException e) {
                    // -1 sends unparseable text, such as letters or a number too large for an int,
                    // down the same out-of-range path.
                    value = -1;
                }
                if (value > 23 || value < 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.enter_value_between_0_23));
                    // Not cancelable, so the user must choose: "change" puts focus back, so the
                    // check runs again on the next blur, and "reset" stores 0 and shows "0".
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.change), (dialog, which) -> editText1.requestFocus());
                    builder.setNegativeButton(getString(R.string.reset), (dialog, which) -> {
                        hour = 0;
                        editText1.setText(String.valueOf(0));
                    });
                    builder.show();
                } else hour = Integer.parseInt(editText1.getText().toString());
            }
        });
        Button button1 = view.findViewById(R.id.ButtonHourIncrease);
        button1.setOnClickListener(view1 -> {
            // Steps from the stored value, not the text, and stays within 0 to 23; the setText
            // replaces any typed but uncommitted text.
            if (hour < 23) hour++;
            editText1.setText(String.valueOf(hour));
        });
        Button button2 = view.findViewById(R.id.ButtonHourDecrease);
        button2.setOnClickListener(view1 -> {
            if (hour > 0) hour--;
            editText1.setText(String.valueOf(hour));
        });

        EditText editText2 = view.findViewById(R.id.EditTextMinute);
        editText2.setText(String.valueOf(minute));
        editText2.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && editText2.getText().length() > 0) {
                int value;
                try {
                    value = Integer.parseInt(editText2.getText().toString());
                } catch (NumberFormatException e) {
                    value = -1;
                }
                // Same checks as for the hour, with the range 0 to 59.
                if (value > 59 || value < 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.enter_value_between_0_59));
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.change), (dialog, which) -> editText2.requestFocus());
                    builder.setNegativeButton(getString(R.string.reset), (dialog, which) -> {
                        minute = 0;
                        editText2.setText(String.valueOf(0));
                    });
                    builder.show();
                } else minute = Integer.parseInt(editText2.getText().toString());
            }
        });
        Button button3 = view.findViewById(R.id.ButtonMinuteIncrease);
        button3.setOnClickListener(view1 -> {
            // Stays within 0 to 59, working from the stored minute just as the hour buttons do.
            if (minute < 59) minute++;
            editText2.setText(String.valueOf(minute));
        });
        Button button4 = view.findViewById(R.id.ButtonMinuteDecrease);
        button4.setOnClickListener(view1 -> {
            if (minute > 0) minute--;
            editText2.setText(String.valueOf(minute));
        });

        Button button5 = view.findViewById(R.id.ButtonNext);
        button5.setOnClickListener(v -> {
            // Sent as minutes, so 1 h 30 min gives 90. Only the stored fields are sent. A field that
            // still holds focus is checked first, and nothing is sent while its range dialog is open.
            if (editText1.hasFocus()) editText1.clearFocus();
            if (editText2.hasFocus()) editText2.clearFocus();
            if (isPending(editText1, hour) || isPending(editText2, minute)) return;
            if (interfaceConditionTimer != null) interfaceConditionTimer.onSelect(hour * 60 + minute);
        });

        return view;
    }

    /**
     * Returns true when the text is non-empty and differs from the stored value, or cannot be
     * parsed. With minute stored as 0, "75" is pending, "0" is not, and empty text is not.
     */
    private static boolean isPending(EditText editText, int stored) {
        String text = editText.getText().toString();
        try {
            return text.length() > 0 && Integer.parseInt(text) != stored;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Package-private; until it is called, Next checks the fields but sends nothing.
     */
    void setInterfaceConditionTimer(InterfaceConditionTimer interfaceConditionTimer) {
        this.interfaceConditionTimer = interfaceConditionTimer;
    }
}
