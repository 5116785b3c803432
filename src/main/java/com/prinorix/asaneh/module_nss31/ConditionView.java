/*
 * Custom layout that draws a scenario's condition. setScenario clears its children and inflates
 * one layout chosen by the condition type code, then fills it. Types 2 and 5 are handed to
 * Condition.typeSchedule and typeCirculate with times, days and loop values. Types 1, 3, 4 and 6
 * use the private helpers. Any other code leaves the view empty. The RF and input types share the
 * RF layout.
 */
package com.prinorix.asaneh.module_nss31;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.Condition;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class ConditionView extends ConstraintLayout {
    private final Context context;
    private final LayoutInflater inflater;

    /**
     * Context and inflater are kept because every setScenario call inflates a fresh layout.
     */
    public ConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public void setScenario(ScenarioObject.Scenario scenario, AppNSS31 appNSS31) {
        // Rows are recycled, so old children must go; otherwise each bind would stack another
        // layout.
        removeAllViews();
        // Times and loops are read for every type, though only types 2 and 5 use them.
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int loop1 = scenario.condition.loop1;
        int loop2 = scenario.condition.loop2;

        if (scenario.condition.getType() == 2)
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, startTime, endTime, scenario.condition.getDays());
        else if (scenario.condition.getType() == 5)
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, loop1, loop2);
        else if (scenario.condition.getType() == 1)
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if (scenario.condition.getType() == 3)
            typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, appNSS31);
        else if (scenario.condition.getType() == 4)
            typeInput(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario);
        else if (scenario.condition.getType() == 6)
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
    }

    private void typeInternet(View view, ScenarioObject.Scenario scenario) {
        // Reuses the relay layout only for its ImageView1, showing a connected or a disconnected
        // icon.
        ImageView imageView = view.findViewById(R.id.ImageView1);
        imageView.setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
    }

    private void typeInput(View view, ScenarioObject.Scenario scenario) {
        tpTextView textView = view.findViewById(R.id.TextViewRF);
        // Input value 1 means high; any other value is shown as low.
        textView.setText(context.getString(scenario.condition.input == 1 ? R.string.when_input_level_is_high : R.string.when_input_level_is_low));
        textView.setDrawableStart(scenario.condition.input == 1 ? R.drawable.input_on : R.drawable.input_off);
    }

    private void typeRF(View view, ScenarioObject.Scenario scenario, AppNSS31 appNSS31) {
        tpTextView tpTextView = view.findViewById(R.id.TextViewRF);
        // The label is the name RFButton.GetRFName gives for the condition's rf value.
        tpTextView.setText(appNSS31.RFButton.GetRFName(scenario.condition.rf));
    }

    private void typeTimer(View view, ScenarioObject.Scenario scenario) {
        tpTextView textView = view.findViewById(R.id.TextViewTimer);
        // Seconds split into mm:ss: 125 gives 02:05, while 6000 gives 100:00 because minutes are
        // not capped. Locale.ROOT keeps the digits ASCII.
        int min = scenario.condition.timer / 60;
        int sec = scenario.condition.timer % 60;
        String minStr = String.format(Locale.ROOT, "%1$02d", min);
        String secStr = String.format(Locale.ROOT, "%1$02d", sec);
        textView.setText(minStr + ":" + secStr);
        TextView textViewCounter = view.findViewById(R.id.TextViewCounter);
        // The counter is formatted the same way, followed by the remaining-time suffix.
        min = scenario.condition.counter / 60;
        sec = scenario.condition.counter % 60;
        minStr = String.format(Locale.ROOT, "%1$02d", min);
        secStr = String.format(Locale.ROOT, "%1$02d", sec);
        String str = minStr + ":" + secStr + context.getString(R.string._is_remained);
        textViewCounter.setText(str);
    }
}
