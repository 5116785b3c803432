/*
 * Builds a form for a scheduled condition: days of the week, a start time and an optional end time
 * in minutes of the day. Each day label toggles one entry of the days array, and the time dialogs
 * and the hold checkbox write the time fields. Next reports all three values to the listener.
 * setDevice must be called before either time is tapped, because both click handlers read the
 * device's longitude.
 */
package com.prinorix.asaneh;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.DialogTimeSelect;

import java.util.Locale;

public class AddScenarioConditionSchedule extends Fragment {
    public interface InterfaceConditionSchedule {
        /**
         * Times are minutes of the day, with 1441 and 1442 standing for sunrise and sunset as in
         * getStringTime.
         */
        void onSchedule(boolean[] days, int start_time, int end_time);
    }

    private static final int sun = R.drawable.sun;
    private static final int moon = R.drawable.moon;

    /**
     * Kept as a field because the checkbox listener also shows, hides and updates it.
     */
    private tpTextView textEnd;
    private InterfaceConditionSchedule interfaceConditionSchedule;
    private Device device;
    /**
     * Both default to 10:10, so an unchecked hold reports equal start and end times.
     */
    private int startTime = 10 * 60 + 10, endTime = 10 * 60 + 10;
    /**
     * Index 0 is Sunday through index 6 Saturday, all selected at first. The callback receives
     * this array itself, not a copy, so later toggles change what it holds.
     */
    boolean[] days = new boolean[]{true, true, true, true, true, true, true};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_schedule, container, false);

        //******* From Time **********
        tpTextView textFrom = (tpTextView) view.findViewById(R.id.TextViewFrom);
        textFrom.setText(getStringTime(startTime));
        textFrom.setDrawableStart(startTime < 24 * 60 ? 0 : startTime == 24 * 60 + 1 ? sun : moon);
        textFrom.setOnClickListener(v -> {
            DialogTimeSelect dp = new DialogTimeSelect(getActivity());
            dp.setTitle(getString(R.string.from));
            // A longitude of 181 means the device has no location
            if (device.longitude == 181.0)
                dp.disableLocation();
            dp.setHourMinute(startTime / 60, startTime % 60);
            dp.setInterfaceTimeSelect((hour, minute) -> {
                startTime = hour * 60 + minute;
                textFrom.setText(getStringTime(startTime));
                textFrom.setDrawableStart(startTime < 24 * 60 ? 0 : startTime == 24 * 60 + 1 ? sun : moon);
            });
            dp.show();
        });

        //******* End Time **********
        textEnd = (tpTextView) view.findViewById(R.id.TextViewTo);
        textEnd.setText(getStringTime(endTime));
        textEnd.setDrawableStart(endTime < 24 * 60 ? 0 : endTime == 24 * 60 + 1 ? sun : moon);
        textEnd.setOnClickListener(v -> {
            DialogTimeSelect dp = new DialogTimeSelect(getActivity());
            dp.setTitle(getString(R.string.to));
            // The same longitude check as the start time decides whether location choices are
            // offered.
            if (device.longitude == 181.0)
                dp.disableLocation();
            dp.setHourMinute(endTime / 60, endTime % 60);
            dp.setInterfaceTimeSelect((hour, minute) -> {
                endTime = hour * 60 + minute;
                textEnd.setText(getStringTime(endTime));
                textEnd.setDrawableStart(endTime < 24 * 60 ? 0 : endTime == 24 * 60 + 1 ? sun : moon);
            });
            dp.show();
        });

        //***** Hold Time **********
        CheckBox checkBox = view.findViewById(R.id.CheckBox1);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // INVISIBLE hides the end time but keeps its space in the layout.
            textEnd.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            // Checking sets the end 10 minutes after the start and unchecking makes it equal to
            // the start. Past 23:59 it wraps, so 1435 + 10 = 1445 becomes 5, shown as "00:05".
            endTime = startTime + (isChecked ? 10 : 0);
            if (endTime > 23 * 60 + 59)
                endTime -= 24 * 60;
            textEnd.setText(getStringTime(endTime));
        });

        //***** Week Days **********
        TextView textSunday = (TextView) view.findViewById(R.id.TextViewSunday);
        doSelected(textSunday, days[0]);
        textSunday.setOnClickListener(v -> {
            days[0] = !days[0];
            doSelected(textSunday, days[0]);
        });
        TextView textMonday = (TextView) view.findViewById(R.id.TextViewMonday);
        doSelected(textMonday, days[1]);
        textMonday.setOnClickListener(v -> {
            days[1] = !days[1];
            doSelected(textMonday, days[1]);
        });
        TextView textTuesday = (TextView) view.findViewById(R.id.TextViewTuesday);
        doSelected(textTuesday, days[2]);
        textTuesday.setOnClickListener(v -> {
            days[2] = !days[2];
            doSelected(textTuesday, days[2]);
        });
        TextView textWednesday = (TextView) view.findViewById(R.id.TextViewWednesday);
        doSelected(textWednesday, days[3]);
        textWednesday.setOnClickListener(v -> {
            days[3] = !days[3];
            doSelected(textWednesday, days[3]);
        });
        TextView textThursday = (TextView) view.findViewById(R.id.TextViewThursday);
        doSelected(textThursday, days[4]);
        textThursday.setOnClickListener(v -> {
            days[4] = !days[4];
            doSelected(textThursday, days[4]);
        });
        TextView textFriday = (TextView) view.findViewById(R.id.TextViewFriday);
        doSelected(textFriday, days[5]);
        textFriday.setOnClickListener(v -> {
            days[5] = !days[5];
            doSelected(textFriday, days[5]);
        });
        TextView textSaturday = (TextView) view.findViewById(R.id.TextViewSaturday);
        doSelected(textSaturday, days[6]);
        textSaturday.setOnClickListener(v -> {
            days[6] = !days[6];
            doSelected(textSaturday, days[6]);
        });

        //***** Write Activities **********
        Button btnNext = (Button) view.findViewById(R.id.ButtonNext);
        btnNext.setOnClickListener(view1 -> {
            // When hold is off, the end is forced back to the start, so the two times are always
            // equal in that case.
            if (!checkBox.isChecked())
                endTime = startTime;
            if (interfaceConditionSchedule != null)
                interfaceConditionSchedule.onSchedule(days, startTime, endTime);
        });
        return view;
    }

    /**
     * Must be set before a time label is tapped.
     */
    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Selected days get the circle background and white bold text; unselected ones get no
     * background (0) and black normal text.
     */
    private void doSelected(TextView textView, boolean bool) {
        textView.setBackgroundResource(bool ? R.drawable.circle_selected : 0);
        textView.setTextColor(bool ? Color.WHITE : Color.BLACK);
        textView.setTypeface(Typeface.create(textView.getTypeface(), bool ? Typeface.BOLD : Typeface.NORMAL));
    }

    // Minutes of the day as "HH:mm"; 1441 means sunrise and 1442 sunset
    public String getStringTime(int time) {
        int hour = time / 60, minute = time % 60;
        return (time < 24 * 60) ? String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", minute) :
                (time == 24 * 60 + 1) ? getString(R.string.sunrise) :
                        (time == 24 * 60 + 2) ? getString(R.string.sunset) : "";
    }

    public void setInterfaceConditionSchedule(InterfaceConditionSchedule interfaceConditionSchedule) {
        this.interfaceConditionSchedule = interfaceConditionSchedule;
    }
}
