/*
 * Custom layout that draws a scenario's trigger condition. setScenario removes any previous
 * children, inflates the layout chosen by the condition type into this view, and fills it in.
 * Schedule and circulate conditions are drawn by shared helpers in Condition. RF, timer, internet
 * and current conditions are drawn by the private methods here.
 */
package com.prinorix.asaneh.module_nmr22;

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
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, NMR22 NMR22) {
        int s1 = scenario.condition.startTime;
        int e1 = scenario.condition.endTime;
        int s2 = scenario.condition.loop1;
        int e2 = scenario.condition.loop2;
        // Clears the previous content because the view is reused across list rows and each inflate
        // call attaches a new layout.
        removeAllViews();
        // Type codes: 1 RF, 2 timer, 3 schedule, 4 circulate, 5 internet, 6 current; any other
        // type leaves the view empty.
        if (scenario.condition.getType() == 1)
            typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, ConditionView.this, true), scenario, NMR22);
        else if (scenario.condition.getType() == 3)
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, ConditionView.this, true), context, s1, e1, scenario.condition.getDays());
        else if (scenario.condition.getType() == 2)
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, ConditionView.this, true), scenario);
        else if (scenario.condition.getType() == 4)
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, ConditionView.this, true), context, s1, e1, s2, e2);
        else if (scenario.condition.getType() == 5)
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, ConditionView.this, true), scenario);
        else if (scenario.condition.getType() == 6)
            typeCurrent(inflater.inflate(R.layout.view_nmr22_condition_current, ConditionView.this, true), scenario);
    }

    private void typeCurrent(View view, ScenarioObject.Scenario scenario) {
        TextView textView2 = view.findViewById(R.id.TextView2);
        // Operand codes 1 to 5 map to comparison symbols; any other code leaves the layout's
        // default text.
        if (scenario.condition.getOperand() == 1)
            textView2.setText(">");
        else if (scenario.condition.getOperand() == 2)
            textView2.setText(">=");
        else if (scenario.condition.getOperand() == 3)
            textView2.setText("=");
        else if (scenario.condition.getOperand() == 4)
            textView2.setText("<=");
        else if (scenario.condition.getOperand() == 5)
            textView2.setText("<");
        TextView textView = view.findViewById(R.id.TextViewCurrent);
        // The stored current is in half-unit steps: a value of 7 shows as 3.5, using the default
        // locale's decimal separator.
        textView.setText(String.format(Locale.getDefault(), "%.1f", scenario.condition.getCurrent() * 0.5));
    }


    private void typeInternet(View view, ScenarioObject.Scenario scenario) {
        ImageView image = view.findViewById(R.id.ImageView1);
        image.setImageResource((scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection));
    }

    private void typeRF(View view, ScenarioObject.Scenario scenario, NMR22 NMR22) {
        tpTextView textView = view.findViewById(R.id.TextViewRF);
        textView.setText(NMR22.RFButton.GetRFName(scenario.condition.rf));
    }

    /**
     * Shows both the timer length and the remaining counter as mm:ss, e.g. 125 seconds gives 2 and
     * 5, so "02:05". Minutes are not capped, so 6000 gives "100:00". Locale.ROOT keeps the digits
     * ASCII.
     */
    private void typeTimer(View view, ScenarioObject.Scenario scenario) {
        tpTextView textView = view.findViewById(R.id.TextViewTimer);
        int minutes = scenario.condition.timer / 60;
        int seconds = scenario.condition.timer % 60;
        String time = String.format(Locale.ROOT, "%1$02d", minutes) + ":" + String.format(Locale.ROOT, "%1$02d", seconds);
        textView.setText(time);
        TextView textViewCounter = view.findViewById(R.id.TextViewCounter);
        minutes = scenario.condition.counter / 60;
        seconds = scenario.condition.counter % 60;
        time = String.format(Locale.ROOT, "%1$02d", minutes) + ":" + String.format(Locale.ROOT, "%1$02d", seconds);
        textViewCounter.setText(time + context.getString(R.string._is_remained));
    }
}
