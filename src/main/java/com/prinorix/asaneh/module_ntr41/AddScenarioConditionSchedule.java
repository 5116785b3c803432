/*
 * A fragment for picking a daily time window and a set of weekdays, handed to a listener when Next
 * is tapped. Both times are kept as minutes since midnight in startTime and endTime. Each time
 * label opens a DialogTimeSelect preset from its field, and the picked value is written back to
 * both the field and the label. Each weekday label flips its slot in days and restyles itself
 * through doSelected. Next passes the days array itself, not a copy, so later toggles change the
 * same array the listener received.
 */
package com.prinorix.asaneh.module_ntr41;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;
import com.prinorix.asaneh.app.DialogTimeSelect;

import java.util.Locale;

public class AddScenarioConditionSchedule extends Fragment {

    /**
     * Stays null until setInterfaceConditionSchedule is called, and while it is null, tapping Next
     * does nothing.
     */
    private InterfaceConditionSchedule interfaceConditionSchedule;

    public interface InterfaceConditionSchedule {
        /**
         * days holds seven flags, index 0 for Sunday through 6 for Saturday, following the label
         * wiring below; startTime and endTime are minutes since midnight.
         */
        void onSchedule(boolean[] days, int startTime, int endTime);
    }

    /**
     * 10 * 60 + 10 = 610, shown as 10:10; the end default 22 * 60 + 20 = 1340, shown as 22:20.
     */
    private int startTime = 10 * 60 + 10;
    private int endTime = 22 * 60 + 20;
    /**
     * Every day starts selected, and the index order must match the Sunday-to-Saturday labels
     * wired in onCreateView.
     */
    boolean[] days = {true, true, true, true, true, true, true};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_schedule, container, false);

        tpTextView textView1 = view.findViewById(R.id.TextViewFrom);
        textView1.setText(getStringTime(startTime));
        textView1.setOnClickListener(v -> {
            DialogTimeSelect timeSelect = new DialogTimeSelect(getActivity());
            timeSelect.setTitle(getString(R.string.from));
            // Splits the stored minutes back into hour and minute so the dialog opens on the
            // current value, e.g. 610 gives 10 and 10.
            timeSelect.setHourMinute(startTime / 60, startTime % 60);
            // The assignment inside the call stores the new minutes before formatting, so the
            // field and label stay in step; picking 7:05 stores 425 and shows "07:05".
            timeSelect.setInterfaceTimeSelect((hour, minute) -> textView1.setText(getStringTime(startTime = hour * 60 + minute)));
            timeSelect.show();
        });

        tpTextView textView2 = view.findViewById(R.id.TextViewTo);
        textView2.setText(getStringTime(endTime));
        textView2.setOnClickListener(v -> {
            DialogTimeSelect timeSelect = new DialogTimeSelect(getActivity());
            timeSelect.setTitle(getString(R.string.to));
            timeSelect.setHourMinute(endTime / 60, endTime % 60);
            timeSelect.setInterfaceTimeSelect((hour, minute) -> textView2.setText(getStringTime(endTime = hour * 60 + minute)));
            timeSelect.show();
        });

        TextView textView3 = view.findViewById(R.id.TextViewSunday);
        doSelected(textView3, days[0]);
        // The assignment flips the stored flag and passes the new value on, so the label's style
        // always matches days[0]; the six labels below repeat this for their own index.
        textView3.setOnClickListener(v1 -> doSelected(textView3, days[0] = !days[0]));

        TextView textView4 = view.findViewById(R.id.TextViewMonday);
        doSelected(textView4, days[1]);
        textView4.setOnClickListener(v1 -> doSelected(textView4, days[1] = !days[1]));

        TextView textView5 = view.findViewById(R.id.TextViewTuesday);
        doSelected(textView5, days[2]);
        textView5.setOnClickListener(v1 -> doSelected(textView5, days[2] = !days[2]));

        TextView textView6 = view.findViewById(R.id.TextViewWednesday);
        doSelected(textView6, days[3]);
        textView6.setOnClickListener(v1 -> doSelected(textView6, days[3] = !days[3]));

        TextView textView7 = view.findViewById(R.id.TextViewThursday);
        doSelected(textView7, days[4]);
        textView7.setOnClickListener(v1 -> doSelected(textView7, days[4] = !days[4]));

        TextView textView8 = view.findViewById(R.id.TextViewFriday);
        doSelected(textView8, days[5]);
        textView8.setOnClickListener(v1 -> doSelected(textView8, days[5] = !days[5]));

        TextView textView9 = view.findViewById(R.id.TextViewSaturday);
        doSelected(textView9, days[6]);
        textView9.setOnClickListener(v1 -> doSelected(textView9, days[6] = !days[6]));

        Button button = view.findViewById(R.id.ButtonNext);
        button.setOnClickListener(v1 -> {
            if (interfaceConditionSchedule != null) interfaceConditionSchedule.onSchedule(days, startTime, endTime);
        });

        return view;
    }


    /**
     * Selected days get the circle background with white bold text; unselected ones get background
     * resource 0, which clears it, with black normal text. Typeface.create starts from the current
     * typeface, so only the style changes and the font family stays.
     */
    private void doSelected(TextView textView, boolean b) {
        textView.setBackgroundResource(b ? R.drawable.circle_selected : 0);
        textView.setTextColor(b ? 0xffffffff : 0xff000000);
        textView.setTypeface(Typeface.create(textView.getTypeface(), b ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * Splits minutes into hour and minute and zero-pads each to two digits, e.g. 65 gives "01:05".
     * Locale.ROOT keeps the digits ASCII whatever the device locale.
     */
    private String getStringTime(int time) {
        int hour = time / 60;
        int min = time % 60;
        return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", min);
    }

    public void setInterfaceConditionSchedule(InterfaceConditionSchedule interfaceConditionSchedule) {
        this.interfaceConditionSchedule = interfaceConditionSchedule;
    }
}
