/*
 * Shows one scenario's condition as a single inflated sub-layout inside this ConstraintLayout,
 * choosing the layout and the fill step from the condition's type code. Codes 1, 2, 5 and 6 are
 * filled by the private helpers here, while codes 3 and 4 hand the view, times, days or loop
 * counts to static helpers on Condition. Each setScenario call clears the previous children first,
 * so rebinding replaces the content instead of adding to it, and any other type code leaves the
 * view empty.
 */
package com.prinorix.asaneh.module_rf;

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
        // Kept for the static Condition helpers, which take a Context alongside the inflated view.
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, AppRF appRF) {
        // Inflating with attachToRoot true appends to this layout, so without this clear each call
        // would stack another condition layout next to the old one.
        removeAllViews();

        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int loop1 = scenario.condition.loop1;
        int loop2 = scenario.condition.loop2;
        if (scenario.condition.getType() == 1) {
            // With attachToRoot true, inflate returns this layout itself, so the helpers search
            // the whole view; they find the right widgets because the clear above leaves only this
            // one child.
            View view = inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true);
            typeRF(view, scenario, appRF);
        } else if (scenario.condition.getType() == 3) {
            View view = inflater.inflate(R.layout.view_asapack_condition_schedule, this, true);
            Condition.typeSchedule(view, context, startTime, endTime, scenario.condition.getDays());
        } else if (scenario.condition.getType() == 2) {
            View view = inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true);
            typeTimer(view, scenario);
        } else if (scenario.condition.getType() == 4) {
            View view = inflater.inflate(R.layout.view_asapack_condition_circulate, this, true);
            Condition.typeCirculate(view, context, startTime, endTime, loop1, loop2);
        } else if (scenario.condition.getType() == 5) {
            View view = inflater.inflate(R.layout.view_4relay_condition_temperature, this, true);
            typeTemperature(view, scenario);
        } else if (scenario.condition.getType() == 6) {
            View view = inflater.inflate(R.layout.view_npr11_execute_relay, this, true);
            typeInternet(view, scenario);
        }
    }

    private void typeInternet(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView = view.findViewById(R.id.ImageView1);
        imageView.setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
    }

    private void typeTemperature(View view, ScenarioObject.Scenario scenario) {
        // The label, the comparison sign and the value sit in three separate text views, so the
        // label only carries the trailing colon.
        String text = getContext().getString(R.string.if_temperature) + ": ";
        TextView textView = view.findViewById(R.id.TextView1);
        textView.setText(text);

        TextView textView1 = view.findViewById(R.id.TextView2);
        // Operand codes 1–5 map to >, >=, =, <=, <. Any other value leaves TextView2 with its
        // layout text.
        if (scenario.condition.operand == 1) {
            textView1.setText(">");
        } else if (scenario.condition.operand == 2) {
            textView1.setText(">=");
        } else if (scenario.condition.operand == 3) {
            textView1.setText("=");
        } else if (scenario.condition.operand == 4) {
            textView1.setText("<=");
        } else if (scenario.condition.operand == 5) {
            textView1.setText("<");
        }

        TextView textViewTemperature = view.findViewById(R.id.TextViewTemperature);
        // The stored integer gets a space, a degree sign and C appended, so 25 shows as "25 °C".
        textViewTemperature.setText(scenario.condition.temperature + " \u00B0" + "C");
    }

    private void typeRF(View view, ScenarioObject.Scenario scenario, AppRF appRF) {
        tpTextView tpTextView = view.findViewById(R.id.TextViewRF);
        // The label and the start icon both come from appRF lookups keyed by the condition's rf
        // code.
        tpTextView.setText(appRF.getCodeName(scenario.condition.rf));
        tpTextView.setDrawableStart(appRF.getCodeImage(scenario.condition.rf));
    }

    private void typeTimer(View view, ScenarioObject.Scenario scenario) {
        tpTextView textViewTimer = view.findViewById(R.id.TextViewTimer);
        int counter = scenario.condition.timer;
        // Splits the timer value by 60 into minutes and seconds: 125 gives 2 and 5, shown as
        // 02:05. Minutes never wrap into hours, so 3600 shows as 60:00. %02d only pads and never
        // truncates, and Locale.ROOT keeps ASCII digits whatever the device locale.
        int min = counter / 60;
        int sec = counter % 60;
        String stringTimer = String.format(Locale.ROOT, "%1$02d", min) + ":" + String.format(Locale.ROOT, "%1$02d", sec);
        textViewTimer.setText(stringTimer);

        TextView textViewCounter = view.findViewById(R.id.TextViewCounter);
        int counter1 = scenario.condition.counter;
        // min and sec are reused for the counter, which is formatted the same way and followed by
        // a space and the _is_remained string, so 90 becomes "01:30" plus that text.
        min = counter1 / 60;
        sec = counter1 % 60;
        String stringCounter = String.format(Locale.ROOT, "%1$02d", min) + ":" + String.format(Locale.ROOT, "%1$02d", sec);
        stringCounter += " " + getContext().getString(R.string._is_remained);
        textViewCounter.setText(stringCounter);
    }
}
