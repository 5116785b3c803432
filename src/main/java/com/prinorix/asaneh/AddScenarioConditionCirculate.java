/*
 * Builds a form for a repeating condition: a start and an end time, stored as minutes of the day,
 * plus two counts from 1 to 1440. Time dialogs, the count fields and the +/- buttons all write
 * into the fragment's fields, and Next reads those fields back. The Next button passes the four
 * values to the listener, which must be set with setInterfaceConditionCirculate before Next is
 * tapped or nothing is reported.
 */
package com.prinorix.asaneh;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.app.DialogTimeSelect;

import java.util.Locale;

public class AddScenarioConditionCirculate extends Fragment {
    /**
     * Receives the four values when Next is tapped; the two loop values are always between 1 and
     * 1440 when sent.
     */
    public interface InterfaceConditionCirculate {
        void onCirculate(int start_time, int end_time, int loop1, int loop2);
    }

    /**
     * Icons shown beside a time: sun for the value 1441, moon for any other value of 1440 or more.
     */
    private static final int sun = R.drawable.sun;
    private static final int moon = R.drawable.moon;

    private InterfaceConditionCirculate interfaceConditionCirculate;
    /**
     * Defaults are 10:10 (610 minutes) and 22:20 (1340 minutes).
     */
    private int startTime = 10 * 60 + 10, endTime = 22 * 60 + 20;
    private int loop1 = 1, loop2 = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_circulate, container, false);

        // Start Time
        tpTextView textFrom = (tpTextView) view.findViewById(R.id.TextViewFrom);
        textFrom.setText(getStringTime(startTime));
        // A clock time below 1440 gets drawable 0, exactly 1441 gets the sun, and anything else
        // gets the moon, so 1442 shows the moon.
        textFrom.setDrawableStart(startTime < 24 * 60 ? 0 : startTime == 24 * 60 + 1 ? sun : moon);
        textFrom.setOnClickListener(v -> {
            DialogTimeSelect dp = new DialogTimeSelect(getActivity());
            dp.setTitle(getString(R.string.from));
            // A stored 1441 is handed to the dialog as hour 24 and minute 1, and the callback
            // rebuilds the same number from them.
            dp.setHourMinute(startTime / 60, startTime % 60);
            dp.setInterfaceTimeSelect((hour, minute) -> {
                // The picked hour and minute are packed into minutes, so 7 and 30 become 450 and
                // show as "07:30".
                startTime = hour * 60 + minute;
                textFrom.setText(getStringTime(startTime));
                textFrom.setDrawableStart(startTime < 24 * 60 ? 0 : startTime == 24 * 60 + 1 ? sun : moon);
            });
            dp.show();
        });

        // End Time
        tpTextView textTo = (tpTextView) view.findViewById(R.id.TextViewTo);
        textTo.setText(getStringTime(endTime));
        textTo.setDrawableStart(endTime < 24 * 60 ? 0 : endTime == 24 * 60 + 1 ? sun : moon);
        textTo.setOnClickListener(v -> {
            DialogTimeSelect dp = new DialogTimeSelect(getActivity());
            dp.setTitle(getString(R.string.to));
            dp.setHourMinute(endTime / 60, endTime % 60);
            dp.setInterfaceTimeSelect((hour, minute) -> {
                endTime = hour * 60 + minute;
                textTo.setText(getStringTime(endTime));
                textTo.setDrawableStart(endTime < 24 * 60 ? 0 : endTime == 24 * 60 + 1 ? sun : moon);
            });
            dp.show();
        });

        // Loop 1
        EditText editTextLoop1 = view.findViewById(R.id.EditTextLoop1);
        editTextLoop1.setText(String.valueOf(loop1));
        // The check runs only when focus leaves the field; an empty field leaves loop1 unchanged.
        editTextLoop1.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                return;

            if (!(editTextLoop1.getText().length() > 0))
                return;
            int val = Integer.parseInt(editTextLoop1.getText().toString());
            // An out-of-range value opens a dialog that cannot be dismissed without a choice:
            // Change puts focus back on the field and Reset sets the value to 1. Until one is
            // chosen, loop1 keeps its previous value, so the text and the field can disagree.
            if (val > 24 * 60 || val < 1) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle(getString(R.string.enter_value_between_1_1440));
                alertDialog.setCancelable(false);
                alertDialog.setPositiveButton(getString(R.string.change), (dialog, which) -> editTextLoop1.requestFocus());
                alertDialog.setNegativeButton(getString(R.string.reset), (dialog, which) -> {
                    loop1 = 1;
                    editTextLoop1.setText(String.valueOf(loop1));
                });
                alertDialog.show();
                return;
            }

            //noinspection DataFlowIssue
            loop1 = Integer.parseInt(editTextLoop1.getText().toString());
        });
        Button buttonLoop1Increase = view.findViewById(R.id.ButtonLoop1Increase);
        // The count stops at 1440, and the text is rewritten even when capped so it always matches
        // loop1.
        buttonLoop1Increase.setOnClickListener(v -> {
            if (loop1 < 24 * 60)
                loop1 += 1;
            editTextLoop1.setText(String.valueOf(loop1));
        });
        Button buttonLoop1Decrease = view.findViewById(R.id.ButtonLoop1Decrease);
        buttonLoop1Decrease.setOnClickListener(v -> {
            // The count never goes below 1.
            if (loop1 > 1)
                loop1 -= 1;
            editTextLoop1.setText(String.valueOf(loop1));
        });

        // Loop 2
        EditText editTextLoop2 = view.findViewById(R.id.EditTextLoop2);
        editTextLoop2.setText(String.valueOf(loop2));
        // Same rules as the first count: checked on losing focus, range 1 to 1440, empty text
        // ignored.
        editTextLoop2.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                return;

            if (!(editTextLoop2.getText().length() > 0))
                return;
            int val = Integer.parseInt(editTextLoop2.getText().toString());
            if (val > 24 * 60 || val < 1) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle(getString(R.string.enter_value_between_1_60));
                alertDialog.setCancelable(false);
                alertDialog.setPositiveButton(getString(R.string.change), (dialog, which) -> editTextLoop2.requestFocus());
                alertDialog.setNegativeButton(getString(R.string.reset), (dialog, which) -> {
                    loop2 = 1;
                    editTextLoop2.setText(String.valueOf(loop2));
                });
                alertDialog.show();
                return;
            }

            //noinspection DataFlowIssue
            loop2 = Integer.parseInt(editTextLoop2.getText().toString());
        });
        Button buttonLoop2Increase = view.findViewById(R.id.ButtonLoop2Increase);
        buttonLoop2Increase.setOnClickListener(v -> {
            if (loop2 < 24 * 60)
                loop2 += 1;
            editTextLoop2.setText(String.valueOf(loop2));
        });
        Button buttonLoop2Decrease = view.findViewById(R.id.ButtonLoop2Decrease);
        buttonLoop2Decrease.setOnClickListener(v -> {
            if (loop2 > 1)
                loop2 -= 1;
            editTextLoop2.setText(String.valueOf(loop2));
        });

        // Next Button
        Button btnNext = view.findViewById(R.id.ButtonNext);
        // The last accepted values are sent, after a focused field is left so its typed value is
        // checked.
        btnNext.setOnClickListener(view1 -> {
            // Leaving a focused field runs its checks, so typed values are committed first.
            if (editTextLoop1.hasFocus()) editTextLoop1.clearFocus();
            if (editTextLoop2.hasFocus()) editTextLoop2.clearFocus();
            // A value turned back by the dialog is not reported.
            if (!isCommitted(editTextLoop1, loop1) || !isCommitted(editTextLoop2, loop2)) return;
            // With no listener set, Next does nothing.
            if (interfaceConditionCirculate != null)
                interfaceConditionCirculate.onCirculate(startTime, endTime, loop1, loop2);
        });

        return view;
    }

    /**
     * True when the field is empty or its number equals the stored value. For example, if 2000 was
     * typed and rejected while loop1 stays 5, this returns false and Next reports nothing.
     */
    private static boolean isCommitted(EditText editText, int value) {
        return editText.getText().length() == 0 || Integer.parseInt(editText.getText().toString()) == value;
    }

    // Minutes of the day as "HH:mm"; 1441 means sunrise and 1442 sunset
    private String getStringTime(int time) {
        // For example, 605 gives hour 10 and minute 5, so the result is "10:05". Values above 1442
        // give an empty string, and Locale.ROOT keeps the digits ASCII.
        int hour = time / 60, minute = time % 60;
        return (time < 24 * 60) ? String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", minute) :
                (time == 24 * 60 + 1) ? getString(R.string.sunrise) :
                        (time == 24 * 60 + 2) ? getString(R.string.sunset) : "";
    }

    /**
     * Sets the listener that Next reports to; it can be replaced at any time.
     */
    public void setInterfaceConditionCirculate(InterfaceConditionCirculate interfaceConditionCirculate) {
        this.interfaceConditionCirculate = interfaceConditionCirculate;
    }
}
