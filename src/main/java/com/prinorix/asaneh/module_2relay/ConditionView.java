/*
 * Draws one scenario's trigger condition inside a list row. It inflates the layout that matches
 * the condition's type code and fills it from the condition fields. The schedule and circulate
 * layouts are filled by shared Condition helpers. RF, timer and internet are filled here, with RF
 * names coming from the device's RFButton helper.
 */
package com.prinorix.asaneh.module_2relay;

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
    private final LayoutInflater inflater;
    private final Context context;

    public ConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, App2Relay app2Relay) {
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int loop1 = scenario.condition.loop1;
        int loop2 = scenario.condition.loop2;
        // Rows are recycled, so the previous condition layout is removed first; a type outside 1
        // to 5 leaves the view empty.
        removeAllViews();
        if (scenario.condition.getType() == 1) { // RF
            View view = inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true);
            typeRF(view, scenario, app2Relay);
        } else if (scenario.condition.getType() == 3) { // schedule
            View view = inflater.inflate(R.layout.view_asapack_condition_schedule, this, true);
            Condition.typeSchedule(view, context, startTime, endTime, scenario.condition.getDays());
        } else if (scenario.condition.getType() == 2) { // timer
            View view = inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true);
            typeTimer(view, scenario);
        } else if (scenario.condition.getType() == 4) { // circulate
            View view = inflater.inflate(R.layout.view_asapack_condition_circulate, this, true);
            Condition.typeCirculate(view, context, startTime, endTime, loop1, loop2);
        } else if (scenario.condition.getType() == 5) { // internet
            // The internet condition reuses this layout and only sets its ImageView1 icon from the
            // stored state.
            View view = inflater.inflate(R.layout.view_npr11_execute_relay, this, true);
            typeInternet(view, scenario);
        }
    }

    private void typeInternet(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView = view.findViewById(R.id.ImageView1);
        boolean internetState = scenario.condition.getInternet();
        imageView.setImageResource(internetState ? R.drawable.internet_blue : R.drawable.internet_disconnection);
    }

    private void typeRF(View view, ScenarioObject.Scenario scenario, App2Relay app2Relay) {
        tpTextView textView = view.findViewById(R.id.TextViewRF);
        textView.setText(app2Relay.RFButton.GetRFName(scenario.condition.rf));
    }

    private void typeTimer(View view, ScenarioObject.Scenario scenario) {
        tpTextView textTimer = view.findViewById(R.id.TextViewTimer);
        // Timer and counter are minutes shown as HH:MM, for example 125 gives 02:05. Locale.ROOT
        // keeps ASCII digits whatever the device locale.
        int h = scenario.condition.timer / 60;
        int m = scenario.condition.timer % 60;
        String timer = String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
        textTimer.setText(timer);

        TextView textCounter = view.findViewById(R.id.TextViewCounter);
        h = scenario.condition.counter / 60;
        m = scenario.condition.counter % 60;
        String counter = String.format(Locale.ROOT, "%1$02d", h) + ":" + String.format(Locale.ROOT, "%1$02d", m);
        textCounter.setText(counter + context.getString(R.string._is_remained));
    }
}
