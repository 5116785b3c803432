/*
 * Draws a compact summary of one scenario's condition. setScenario clears the previous content,
 * inflates a layout picked by the condition type and fills it through one helper per type; an
 * unrecognised type leaves the view empty. Because list rows are recycled, setScenario may run
 * many times on the same instance, and each call rebuilds the content from scratch.
 */
package com.prinorix.asaneh.module_ntr41;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class ConditionView extends ConstraintLayout {

    /**
     * Taken from the context once; every setScenario call inflates with it.
     */
    private final LayoutInflater inflater;

    public ConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setScenario(ScenarioObject.Scenario scenario, AppNTR41 appNTR41) {

        // Needed because each inflate below attaches to this view: without it, a recycled view
        // would stack one layout per call, and findViewById could return a stale child.
        removeAllViews();

        // Condition types: 1 RF, 2 timer, 3 schedule, 4 circulate, 5 temperature
        if (scenario.condition.getType() == 1) {

            // With attachToRoot true, inflate returns this view itself, so the helpers search all
            // of its children, which after removeAllViews belong only to the new layout.
            View view = inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true);
            typeRF(view, scenario, appNTR41);

        } else if (scenario.condition.getType() == 5) {

            View view = inflater.inflate(R.layout.view_asapack_condition_temperature, this, true);
            typeTemperature(view, scenario);

        } else if (scenario.condition.getType() == 3) {

            View view = inflater.inflate(R.layout.view_asapack_condition_schedule, this, true);
            typeSchedule(view, scenario);

        } else if (scenario.condition.getType() == 2) {

            View view = inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true);
            typeTimer(view, scenario);

        } else if (scenario.condition.getType() == 4) {

            View view = inflater.inflate(R.layout.view_asapack_condition_circulate, this, true);
            typeCirculate(view, scenario);

        }

    }

    private void typeRF(View view, ScenarioObject.Scenario scenario, AppNTR41 appNTR41) {

        tpTextView textRF = view.findViewById(R.id.TextViewRF);
        // Shows the name that RFButton gives for the condition's rf value.
        textRF.setText(appNTR41.RFButton.GetRFName(scenario.condition.rf));

    }

    private void typeTemperature(View view, ScenarioObject.Scenario scenario) {

        TextView textOperand = view.findViewById(R.id.TextView2);
        // Operand codes 1 to 5 map to >, >=, =, <=, <; for example, 4 shows <=, and any other code
        // shows N/A.
        if (scenario.condition.operand == 1) {
            textOperand.setText(">");
        } else if (scenario.condition.operand == 2) {
            textOperand.setText(">=");
        } else if (scenario.condition.operand == 3) {
            textOperand.setText("=");
        } else if (scenario.condition.operand == 4) {
            textOperand.setText("<=");
        } else if (scenario.condition.operand == 5) {
            textOperand.setText("<");
        } else
            textOperand.setText("N/A");

        TextView textValue = view.findViewById(R.id.TextViewTemperature);
        // The temperature is shown as stored, with a °c suffix.
        textValue.setText(scenario.condition.temperature + " °c");

    }

    private void typeSchedule(View view, ScenarioObject.Scenario scenario) {

        tpTextView textStartTime = view.findViewById(R.id.TextViewStartTime);
        textStartTime.setText(scenario.condition.getStartTime());
        tpTextView textEndTime = view.findViewById(R.id.TextViewEndTime);
        textEndTime.setText(scenario.condition.getEndTime());

        // Days are read by index 0 to 6, Sunday through Saturday. A selected day is white and bold
        // on a circle; an unselected day is black and normal with background resource 0, which
        // clears any circle left from an earlier bind.
        boolean selected = scenario.condition.getDays(0);
        TextView textSunday = view.findViewById(R.id.TextViewSunday);
        textSunday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        // Passing the current typeface keeps its family and changes only the style.
        textSunday.setTypeface(textSunday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textSunday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(1);
        TextView textMonday = view.findViewById(R.id.TextViewMonday);
        textMonday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textMonday.setTypeface(textMonday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textMonday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(2);
        TextView textTuesday = view.findViewById(R.id.TextViewTuesday);
        textTuesday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textTuesday.setTypeface(textTuesday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textTuesday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(3);
        TextView textWednesday = view.findViewById(R.id.TextViewWednesday);
        textWednesday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textWednesday.setTypeface(textWednesday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textWednesday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(4);
        TextView textThursday = view.findViewById(R.id.TextViewThursday);
        textThursday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textThursday.setTypeface(textThursday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textThursday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(5);
        TextView textFriday = view.findViewById(R.id.TextViewFriday);
        textFriday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textFriday.setTypeface(textFriday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textFriday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

        selected = scenario.condition.getDays(6);
        TextView textSaturday = view.findViewById(R.id.TextViewSaturday);
        textSaturday.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textSaturday.setTypeface(textSaturday.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
        textSaturday.setBackgroundResource(selected ? R.drawable.circle_selected : 0);

    }

    private void typeTimer(View view, ScenarioObject.Scenario scenario) {

        tpTextView textTimer = view.findViewById(R.id.TextViewTimer);
        // The stored seconds are split into mm:ss; for example, 125 gives 02:05, and minutes are
        // not capped, so 6000 gives 100:00.
        int minutes = scenario.condition.timer / 60;
        int seconds = scenario.condition.timer % 60;
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        String time = String.format(Locale.ROOT, "%1$02d", minutes) + ":" + String.format(Locale.ROOT, "%1$02d", seconds);
        textTimer.setText(time);

        TextView textCounter = view.findViewById(R.id.TextViewCounter);
        // The counter uses the same split and is followed by the remaining-time text.
        minutes = scenario.condition.counter / 60;
        seconds = scenario.condition.counter % 60;
        time = String.format(Locale.ROOT, "%1$02d", minutes) + ":" + String.format(Locale.ROOT, "%1$02d", seconds);
        textCounter.setText(time + " " + getContext().getString(R.string._is_remained));

    }

    private void typeCirculate(View view, ScenarioObject.Scenario scenario) {

        tpTextView textStartTime = view.findViewById(R.id.TextViewStartTime);
        textStartTime.setText(scenario.condition.getStartTime());
        tpTextView textEndTime = view.findViewById(R.id.TextViewEndTime);
        textEndTime.setText(scenario.condition.getEndTime());

        TextView textLoop1 = view.findViewById(R.id.TextViewLoop1);
        // Both loop values are shown as stored, with a minutes label.
        textLoop1.setText(scenario.condition.loop1 + " " + getContext().getString(R.string.minute_s_));
        TextView textLoop2 = view.findViewById(R.id.TextViewLoop2);
        textLoop2.setText(scenario.condition.loop2 + " " + getContext().getString(R.string.minute_s_));

    }

}
