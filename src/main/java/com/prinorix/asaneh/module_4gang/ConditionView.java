/*
 * Renders a scenario's trigger condition inside a list row. setScenario clears the children, then
 * inflates one layout chosen by the condition type. Type 1 shows the RF button name from app4Gang.
 * Type 2 shows the timer and the time remaining, both as mm:ss. Types 3 and 4 hand the schedule or
 * circulate times, days and loops to Condition's helpers. Type 5 shows an internet-state icon, and
 * any other type leaves the view empty.
 */
package com.prinorix.asaneh.module_4gang;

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
    public ConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, App4Gang app4Gang) {
        // Rows are recycled, so the previous condition layout has to go; without this, layouts
        // would stack up on every bind.
        removeAllViews();
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int loop1 = scenario.condition.loop1;
        int loop2 = scenario.condition.loop2;
        // inflate with attachToRoot true returns this ConditionView itself, so the helpers search
        // its children for their ids.
        if (scenario.condition.getType() == 1) typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, app4Gang);
        else if (scenario.condition.getType() == 3) Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context,startTime, endTime, scenario.condition.getDays());
        else if (scenario.condition.getType() == 2) typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if (scenario.condition.getType() == 4) Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context,startTime, endTime, loop1, loop2);
        else if (scenario.condition.getType() == 5) typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
    }

    private void typeInternet(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView = view.findViewById(R.id.ImageView1);
        // A true internet flag shows the blue icon; false shows the disconnection icon.
        int resid = scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection;
        imageView.setImageResource(resid);
    }

    private void typeRF(View view, ScenarioObject.Scenario scenario, App4Gang app4Gang) {
        tpTextView textView = view.findViewById(R.id.TextViewRF);
        // condition.rf is resolved to a display name through app4Gang's RF button list.
        textView.setText(app4Gang.RFButton.GetRFName(scenario.condition.rf));
    }

    private void typeTimer(View view, ScenarioObject.Scenario scenario){
        tpTextView textTimer = view.findViewById(R.id.TextViewTimer);
        // Seconds are split into minutes and seconds, each padded to two digits. For example, 125
        // becomes 02:05, and 6000 becomes 100:00 because the padding only sets a minimum width.
        int Min = scenario.condition.timer / 60;
        int Sec = scenario.condition.timer % 60;
        String timer = String.format(Locale.ROOT,"%1$02d", Min) + ":"
                + String.format(Locale.ROOT,"%1$02d", Sec);
        textTimer.setText(timer);
        TextView textCounter = view.findViewById(R.id.TextViewCounter);
        Min = scenario.condition.counter / 60;
        Sec = scenario.condition.counter % 60;
        String counter = String.format(Locale.ROOT,"%1$02d", Min) + ":"
                + String.format(Locale.ROOT,"%1$02d", Sec);
        // The counter uses the same mm:ss format, followed by the remaining-time suffix string.
        textCounter.setText(counter + context.getString(R.string._is_remained));
    }
}
