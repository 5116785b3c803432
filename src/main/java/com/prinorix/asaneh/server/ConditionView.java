/*
 * Draws the trigger condition of one scenario inside a scenario row. setScenario removes the old
 * children, inflates one layout chosen by the condition's type string into this view and hands it
 * to a matching method that fills it from scenario.condition. Schedule and sunrise/sunset layouts
 * show seven day labels from Sunday to Saturday; each label is highlighted when getDays reports
 * that day as chosen. A type string that matches none of the five branches leaves the view empty.
 */
package com.prinorix.asaneh.server;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;

public class ConditionView extends ConstraintLayout {
    /**
     * Kept for the string lookup in typeSun.
     */
    private final Context context;
    /**
     * Stored by setScenario and read by typeDevices for the device name; null until the first
     * setScenario call.
     */
    private Asaneh asaneh;
    private final LayoutInflater inflater;

    public ConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, Asaneh asaneh) {
        this.asaneh = asaneh;
        // List rows are recycled and each call inflates a new layout with attachToRoot set to
        // true, so the earlier layout must be removed first.
        this.removeAllViews();
        // Type strings are matched exactly and case-sensitively; "time", for example, matches no
        // branch.
        if (scenario.condition.getType().equals("IFTTT"))
            typeIFTTT(this.inflater.inflate(R.layout.view_server_condition_ifttt, this, true), scenario);
        else if (scenario.condition.getType().equals("Time"))
            typeSchedule(this.inflater.inflate(R.layout.view_server_condition_time, this, true), scenario);
        else if (scenario.condition.getType().equals("Device"))
            typeDevices(this.inflater.inflate(R.layout.view_server_condition_devices, this, true), scenario);
        else if (scenario.condition.getType().equals("Sunrise") || scenario.condition.getType().equals("Sunset"))
            typeSun(this.inflater.inflate(R.layout.view_server_condition_sun, this, true), scenario);
        else if (scenario.condition.getType().equals("VoiceAssistant"))
            typeAssistant(this.inflater.inflate(R.layout.view_server_condition_assistant, this, true), scenario);
    }

    private void typeIFTTT(View view, ScenarioObject.Scenario scenario) {
        TextView textView = view.findViewById(R.id.TextView1);
    }

    @SuppressLint("SetTextI18n")
    private void typeSchedule(View view, ScenarioObject.Scenario scenario) {
        tpTextView textViewTime = view.findViewById(R.id.TextViewTime);
        // The label shows "Schedule " followed by whatever getTime returns.
        textViewTime.setText("Schedule " + scenario.condition.getTime());

        // getDays takes 0 for Sunday through 6 for Saturday, as the label ids below show. A chosen
        // day gets white bold text on the circle background; any other day gets black normal text.
        boolean selected = scenario.condition.getDays(0);
        TextView textViewSunday = view.findViewById(R.id.TextViewSunday);
        textViewSunday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        // Passing the label's current typeface keeps its family and asks only for the bold or
        // normal style.
        textViewSunday.setTypeface(textViewSunday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        // Resource 0 removes the background from a day that is not chosen.
        textViewSunday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        // Monday, index 1, styled the same way as Sunday.
        selected = scenario.condition.getDays(1);
        TextView textViewMonday = view.findViewById(R.id.TextViewMonday);
        textViewMonday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewMonday.setTypeface(textViewMonday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewMonday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(2);
        TextView textViewTuesday = view.findViewById(R.id.TextViewTuesday);
        textViewTuesday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewTuesday.setTypeface(textViewTuesday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewTuesday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        // Wednesday, index 3.
        selected = scenario.condition.getDays(3);
        TextView textViewWednesday = view.findViewById(R.id.TextViewWednesday);
        textViewWednesday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewWednesday.setTypeface(textViewWednesday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewWednesday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(4);
        TextView textViewThursday = view.findViewById(R.id.TextViewThursday);
        textViewThursday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewThursday.setTypeface(textViewThursday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewThursday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        // Friday, index 5.
        selected = scenario.condition.getDays(5);
        TextView textViewFriday = view.findViewById(R.id.TextViewFriday);
        textViewFriday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewFriday.setTypeface(textViewFriday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewFriday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        // Saturday, index 6, the last of the seven labels.
        selected = scenario.condition.getDays(6);
        TextView textViewSaturday = view.findViewById(R.id.TextViewSaturday);
        textViewSaturday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewSaturday.setTypeface(textViewSaturday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewSaturday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);
    }

    @SuppressLint("SetTextI18n")
    private void typeSun(View view, ScenarioObject.Scenario scenario) {
        tpTextView textViewTime = view.findViewById(R.id.TextViewTime);
        // Only "Sunrise" and "Sunset" reach this method, so any type other than "Sunrise" here is
        // sunset. This method reads the type field directly where setScenario used getType().
        textViewTime.setText(context.getString(scenario.condition.type.equals("Sunrise") ? R.string.sunrise : R.string.sunset));
        // The icon is the sun for sunrise and the moon for sunset, set through the label's
        // setDrawableStart.
        textViewTime.setDrawableStart(scenario.condition.type.equals("Sunrise") ? R.drawable.sun : R.drawable.moon);

        // The day labels follow the same index and styling rules as in typeSchedule.
        boolean selected = scenario.condition.getDays(0);
        TextView textViewSunday = view.findViewById(R.id.TextViewSunday);
        textViewSunday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewSunday.setTypeface(textViewSunday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewSunday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(1);
        TextView textViewMonday = view.findViewById(R.id.TextViewMonday);
        textViewMonday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewMonday.setTypeface(textViewMonday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewMonday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        // Tuesday, index 2.
        selected = scenario.condition.getDays(2);
        TextView textViewTuesday = view.findViewById(R.id.TextViewTuesday);
        textViewTuesday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewTuesday.setTypeface(textViewTuesday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewTuesday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(3);
        TextView textViewWednesday = view.findViewById(R.id.TextViewWednesday);
        textViewWednesday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewWednesday.setTypeface(textViewWednesday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewWednesday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        // Thursday, index 4.
        selected = scenario.condition.getDays(4);
        TextView textViewThursday = view.findViewById(R.id.TextViewThursday);
        textViewThursday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewThursday.setTypeface(textViewThursday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewThursday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(5);
        TextView textViewFriday = view.findViewById(R.id.TextViewFriday);
        textViewFriday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewFriday.setTypeface(textViewFriday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewFriday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        // Saturday, index 6.
        selected = scenario.condition.getDays(6);
        TextView textViewSaturday = view.findViewById(R.id.TextViewSaturday);
        textViewSaturday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textViewSaturday.setTypeface(textViewSaturday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textViewSaturday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);
    }

    private void typeDevices(View view, ScenarioObject.Scenario scenario) {
        ImageView imageViewType = view.findViewById(R.id.ImageView1);
        // The icon is chosen by Device.getIcon from the condition's device type.
        imageViewType.setImageResource(Device.getIcon(scenario.condition.deviceType));
        TextView textViewName = view.findViewById(R.id.TextView1);
        // The name is looked up through asaneh by the condition's MAC, so setScenario must have
        // stored asaneh first.
        textViewName.setText(asaneh.getDeviceName(scenario.condition.MAC));
        // Any value other than "0", for example "1", is shown as OFF.
        TextView textViewProperty = view.findViewById(R.id.TextView2);
        // AddScenarioActivity stores the ON row (position 0) as "0". For example, the result has
        // the form "property:ON".
        textViewProperty.setText(scenario.condition.property + ":" + (scenario.condition.value.equals("0") ? "ON" : "OFF"));
    }

    private void typeAssistant(View view, ScenarioObject.Scenario scenario) {

    }

}
