/*
 * Draws one scenario's condition inside this layout by clearing old children and inflating one
 * layout chosen by the condition type. Types 1 (timer), 4 (RF) and 5 (internet) are filled here; 2
 * (schedule) and 3 (circulate) are passed to Condition's static helpers with the start and end
 * times, days or loops. Any other type leaves the view empty.
 */
package com.prinorix.asaneh.module_npc21;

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

public class ConditionView extends ConstraintLayout
{
    private final Context context;
    private final LayoutInflater inflater;

    public ConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, NPC21 npc21)
    {
        // Needed because each inflate below attaches new children; without it, a recycled row
        // would stack the old condition's views under the new one.
        removeAllViews();
        final int startTime = scenario.condition.startTime;
        final int endTime = scenario.condition.endTime;
        final int loop1 = scenario.condition.loop1;
        final int loop2 = scenario.condition.loop2;
        if (scenario.condition.getType() == 4) {
            // With attachToRoot true, inflate returns this view, so the helpers' findViewById
            // searches the new children here.
            typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, npc21);
        } else if (scenario.condition.getType() == 2) {
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, startTime, endTime, scenario.condition.getDays());
        } else if (scenario.condition.getType() == 1) {
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        } else if (scenario.condition.getType() == 3) {
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, loop1, loop2);
        } else if (scenario.condition.getType() == 5) {
            // The internet condition uses the relay execute layout only for its ImageView1,
            // showing connected or disconnected.
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
        }
    }

    private void typeInternet(View view, ScenarioObject.Scenario scenario) {
        ImageView image = view.findViewById(R.id.ImageView1);
        image.setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
    }

    private void typeRF(View view, ScenarioObject.Scenario scenario, NPC21 npc21) {
        tpTextView textViewRF = view.findViewById(R.id.TextViewRF);
        // The label comes from npc21.RFButton.GetRFName for the condition's rf value.
        textViewRF.setText(npc21.RFButton.GetRFName(scenario.condition.rf));
    }

    private void typeTimer(View view, ScenarioObject.Scenario scenario)
    {
        tpTextView textViewTimer = view.findViewById(R.id.TextViewTimer);
        // The value is split as seconds into mm:ss; for example 125 gives 02:05, and 6000 or more
        // gives three-digit minutes. Locale.ROOT keeps ASCII digits on every device locale.
        final int minutes = scenario.condition.timer / 60;
        final int seconds = scenario.condition.timer % 60;
        String timerText = String.format(Locale.ROOT, "%1$02d", minutes) + ":" + String.format(Locale.ROOT, "%1$02d", seconds);
        textViewTimer.setText(timerText);

        TextView textViewCounter = view.findViewById(R.id.TextViewCounter);
        final int minutesC = scenario.condition.counter / 60;
        final int secondC = scenario.condition.counter % 60;
        // The counter uses the same mm:ss split and is followed by the remaining-time suffix
        // string.
        String counterText = String.format(Locale.ROOT, "%1$02d", minutesC) + ":" + String.format(Locale.ROOT, "%1$02d", secondC);
        textViewCounter.setText(counterText + context.getString(R.string._is_remained));
    }
}
