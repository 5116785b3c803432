/*
 * Builds a time-of-day condition: the user toggles the weekdays on which it applies and picks a
 * time. Each weekday circle flips one entry of days and redraws itself. Next passes the picker's
 * hour and minute with the days array to the listener set through setInterfaceConditionTime, and
 * does nothing if none is set.
 */
package com.prinorix.asaneh.server;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionTime extends Fragment {
    /**
     * Index 0 is Sunday through 6 for Saturday; every day starts selected, and the array outlives
     * a rebuilt view.
     */
    boolean[] days = {true, true, true, true, true, true, true};
    private InterfaceConditionTime interfaceConditionTime;
    // ======================================================================================
    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_server_add_scenario_condition_time, container, false);
        TextView TextViewSunday = view.findViewById(R.id.TextViewSunday);
        // The background is set from the array before the listener, so the circle matches the
        // stored choice when the view is created.
        TextViewSunday.setBackgroundResource(days[0] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewSunday.setOnClickListener(view1 -> {
            // Toggles the day in place; the array is the same one later passed to the listener.
            days[0] = !days[0];
            TextViewSunday.setBackgroundResource(days[0] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewMonday = view.findViewById(R.id.TextViewMonday);
        TextViewMonday.setBackgroundResource(days[1] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewMonday.setOnClickListener(view1 -> {
            days[1] = !days[1];
            TextViewMonday.setBackgroundResource(days[1] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewTuesday = view.findViewById(R.id.TextViewTuesday);
        TextViewTuesday.setBackgroundResource(days[2] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewTuesday.setOnClickListener(view1 -> {
            days[2] = !days[2];
            TextViewTuesday.setBackgroundResource(days[2] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewWednesday = view.findViewById(R.id.TextViewWednesday);
        TextViewWednesday.setBackgroundResource(days[3] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewWednesday.setOnClickListener(view1 -> {
            days[3] = !days[3];
            TextViewWednesday.setBackgroundResource(days[3] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewThursday = view.findViewById(R.id.TextViewThursday);
        TextViewThursday.setBackgroundResource(days[4] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewThursday.setOnClickListener(view1 -> {
            days[4] = !days[4];
            TextViewThursday.setBackgroundResource(days[4] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewFriday = view.findViewById(R.id.TextViewFriday);
        TextViewFriday.setBackgroundResource(days[5] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewFriday.setOnClickListener(view1 -> {
            days[5] = !days[5];
            TextViewFriday.setBackgroundResource(days[5] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewSaturday = view.findViewById(R.id.TextViewSaturday);
        TextViewSaturday.setBackgroundResource(days[6] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewSaturday.setOnClickListener(view1 -> {
            days[6] = !days[6];
            TextViewSaturday.setBackgroundResource(days[6] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        // The picker keeps its own value and is read only when Next is pressed.
        TimePicker TimePicker1 = view.findViewById(R.id.TimePicker1);
        Button Button = view.findViewById(R.id.ButtonNext);
        Button.setOnClickListener(view1 -> {
            if (interfaceConditionTime != null)
                interfaceConditionTime.onSelect(TimePicker1.getHour(), TimePicker1.getMinute(), days);
        });
        return view;
    }
    // ======================================================================================
    public interface InterfaceConditionTime {
        /**
         * days is the fragment's own array, not a copy.
         */
        void onSelect(int hour, int minute, boolean[] days);
    }
    // ======================================================================================
    public void setInterfaceConditionTime(InterfaceConditionTime value) {
        interfaceConditionTime = value;
    }
    // ======================================================================================
}
