/*
 * Rebuilds its content for a scenario's condition type: 2 shows a schedule, 1 a timer, 3 a
 * circulate cycle and 5 the internet state, each from its own layout. Any other type leaves the
 * view empty. The schedule and circulate drawing is done by the shared Condition helpers; timer
 * and internet are drawn here.
 */
package com.prinorix.asaneh.module_npr12;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.Condition;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_npr12.ScenarioObject.Scenario;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class ConditionView extends ConstraintLayout {
    private final LayoutInflater inflater;
    private final Context context;

    public ConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(Scenario scenario) {
        // Rows are recycled, so the previous condition layout must go. Each inflate below attaches
        // directly to this view.
        removeAllViews();
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int loop1 = scenario.condition.loop1;
        int loop2 = scenario.condition.loop2;

        if (scenario.condition.getType() == 2)
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, startTime, endTime, scenario.condition.getDays());
        else if (scenario.condition.getType() == 1)
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if (scenario.condition.getType() == 3)
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, loop1, loop2);
        else if (scenario.condition.getType() == 5)
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
    }

    /**
     * Reuses the relay layout only for its ImageView1. The internet flag chooses between the
     * connected and disconnected icons.
     */
    private void typeInternet(View view, Scenario scenario) {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
    }

    private void typeTimer(View view, Scenario scenario) {
        tpTextView timer = view.findViewById(R.id.TextViewTimer);
        // Splits a count of seconds into mm:ss. For example, 125 gives 02:05, and 6000 gives
        // 100:00, since %02d only pads and never truncates. Locale.ROOT keeps the digits ASCII
        // whatever the device locale.
        int minutes = scenario.condition.timer / 60;
        int seconds = scenario.condition.timer % 60;
        timer.setText(String.format(Locale.ROOT, "%1$02d", minutes) + ":" + String.format(Locale.ROOT, "%1$02d", seconds));
        TextView counter = view.findViewById(R.id.TextViewCounter);
        // Formats the counter the same way and adds the "_is_remained" text after it.
        minutes = scenario.condition.counter / 60;
        seconds = scenario.condition.counter % 60;
        String string = String.format(Locale.ROOT, "%1$02d", minutes) + ":" + String.format(Locale.ROOT, "%1$02d", seconds);
        counter.setText(string + context.getString(R.string._is_remained));
    }
}
