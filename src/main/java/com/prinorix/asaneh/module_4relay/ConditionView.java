/*
 * Draws a scenario's trigger condition inside a list row. setScenario clears the view's children,
 * picks a layout by the condition's type code, inflates it into this view and fills it in.
 * Schedule and circulate conditions are drawn by shared Condition helpers, and the others by this
 * class's private type methods. Type codes it doesn't handle leave the view empty.
 */
package com.prinorix.asaneh.module_4relay;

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

    public void setScenario(ScenarioObject.Scenario scenario, App4Relay app4Relay) {

        // Row views are recycled, so the old layout is removed first; without this, layouts from
        // earlier binds would pile up.
        removeAllViews();

        // Read once here because only the schedule and circulate helpers use these values.
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int circulate1 = scenario.condition.loop1;
        int circulate2 = scenario.condition.loop2;

        // With attachToRoot true, inflate returns this view itself, so each type method searches
        // the whole ConditionView, which holds only the layout just added. Codes 5 and 6 share the
        // temperature layout and differ only by the internal flag. Code 7 reuses the same layout
        // for humidity.
        if (scenario.condition.getType() == 1)
            typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, app4Relay);
        else if (scenario.condition.getType() == 3)
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, startTime, endTime, scenario.condition.getDays());
        else if (scenario.condition.getType() == 2)
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if (scenario.condition.getType() == 4)
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, circulate1, circulate2);
        else if (scenario.condition.getType() == 5)
            typeTemperature(inflater.inflate(R.layout.view_4relay_condition_temperature, this, true), scenario, true);
        else if (scenario.condition.getType() == 6)
            typeTemperature(inflater.inflate(R.layout.view_4relay_condition_temperature, this, true), scenario, false);
        else if (scenario.condition.getType() == 7)
            typeHumidity(inflater.inflate(R.layout.view_4relay_condition_temperature, this, true), scenario);
        else if (scenario.condition.getType() == 8)
            typeInputs(inflater.inflate(R.layout.view_4relay_condition_inputs, this, true), scenario);
        else if (scenario.condition.getType() == 10)
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
    }

    private void typeInternet(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        // A true internet condition shows the connected icon; false shows the disconnection icon.
        imageView1.setImageResource(scenario.condition.getInternet()?R.drawable.internet_blue:R.drawable.internet_disconnection);
    }

    private void typeInputs(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        ImageView imageView2 = view.findViewById(R.id.ImageView2);
        ImageView imageView3 = view.findViewById(R.id.ImageView3);
        ImageView imageView4 = view.findViewById(R.id.ImageView4);

        // Each of the four inputs has its own state code, and getImage turns that code into an
        // icon.
        imageView1.setImageResource(getImage(scenario.condition.getInput(0)));
        imageView2.setImageResource(getImage(scenario.condition.getInput(1)));
        imageView3.setImageResource(getImage(scenario.condition.getInput(2)));
        imageView4.setImageResource(getImage(scenario.condition.getInput(3)));
    }

    private void typeTemperature(View view, ScenarioObject.Scenario scenario, boolean isInternal) {
        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        // isInternal chooses both the icon and the internal or external word in the label.
        imageView1.setImageResource(isInternal ? R.drawable.temperature : R.drawable.wire);

        String text = context.getString(R.string.if_) + context.getString(isInternal ? R.string.internal : R.string.external) + " " + context.getString(R.string.temperature) + ": ";

        TextView textView1 = view.findViewById(R.id.TextView1);
        textView1.setText(text);

        TextView textView2 = view.findViewById(R.id.TextView2);
        // Operand codes 1 to 5 become comparison signs; any other code leaves TextView2 with the
        // text from the layout.
        if (scenario.condition.operand == 1)
            textView2.setText(">");
        else if (scenario.condition.operand == 2)
            textView2.setText(">=");
        else if (scenario.condition.operand == 3)
            textView2.setText("=");
        else if (scenario.condition.operand == 4)
            textView2.setText("<=");
        else if (scenario.condition.operand == 5)
            textView2.setText("<");

        TextView textView = view.findViewById(R.id.TextViewTemperature);
        textView.setText(scenario.condition.temperature + " °C");
    }

    /**
     * Maps an input state to an icon: 0 is off, 1 is on, 2 is disabled, and any other value keeps
     * the generic input icon.
     */
    int getImage(int i) {
        int j = R.drawable.input_icon;

        if (i == 0)
            j = R.drawable.input_off;
        else if (i == 1)
            j = R.drawable.input_on;
        else if (i == 2)
            j = R.drawable.input_disable;

        return j;
    }

    private void typeHumidity(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        imageView1.setImageResource(R.drawable.humidity);

        String text = getContext().getString(R.string.if_humidity) + ": ";

        TextView textView1 = view.findViewById(R.id.TextView1);
        textView1.setText(text);

        TextView textView2 = view.findViewById(R.id.TextView2);
        if (scenario.condition.operand == 1)
            textView2.setText(">");
        else if (scenario.condition.operand == 2)
            textView2.setText(">=");
        else if (scenario.condition.operand == 3)
            textView2.setText("=");
        else if (scenario.condition.operand == 4)
            textView2.setText("<");
        else if (scenario.condition.operand == 5)
            textView2.setText("<=");

        // The humidity value goes into the view that the shared layout names for temperature, with
        // a percent sign instead of °C.
        TextView textView = view.findViewById(R.id.TextViewTemperature);
        textView.setText(scenario.condition.humidity + "%");
    }

    private void typeRF(View view, ScenarioObject.Scenario scenario, App4Relay app4Relay) {
        tpTextView textView = view.findViewById(R.id.TextViewRF);
        // The condition stores an RF code, and RFButton turns it into the name shown.
        textView.setText(app4Relay.RFButton.GetRFName(scenario.condition.rf));
    }

    private void typeTimer(View view, ScenarioObject.Scenario scenario) {
        tpTextView textViewTimer = view.findViewById(R.id.TextViewTimer);

        // The timer is given in seconds and shown as zero-padded mm:ss: 125 gives minute 2 and
        // second 5, so "02:05". Minutes are not capped, so 6000 seconds gives "100:00".
        // Locale.ROOT keeps the digits ASCII.
        int minute = scenario.condition.timer / 60;
        int second = scenario.condition.timer % 60;

        String remained = String.format(Locale.ROOT, "%1$02d", minute) + ":" +
                String.format(Locale.ROOT, "%1$02d", second);
        textViewTimer.setText(remained);

        TextView textViewCounter = view.findViewById(R.id.TextViewCounter);
        // The counter is formatted the same way, with the remaining-time suffix added.
        minute = scenario.condition.counter / 60;
        second = scenario.condition.counter % 60;

        remained = String.format(Locale.ROOT, "%1$02d", minute) + ":" +
                String.format(Locale.ROOT, "%1$02d", second);
        remained += getContext().getString(R.string._is_remained);
        textViewCounter.setText(remained);
    }
}
