/*
 * Draws a scenario's trigger condition inside this layout. setScenario clears the layout, inflates
 * a layout chosen by condition.getType() and fills it in a per-type helper. Types 7 and 8 are
 * handed to static helpers in Condition with the start/end times, days or loop values. The other
 * types read fields of scenario.condition directly. An unlisted type code leaves the view empty.
 * AutomationFragment calls setScenario on every row bind.
 */
package com.prinorix.asaneh.module_nsp51;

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

    public void setScenario(ScenarioObject.Scenario scenario, NSP51 nsp51){
        // Rows are recycled, so the old content must be removed first; without this, each bind
        // would stack another inflated layout.
        removeAllViews();

        // These four values are passed only to the Condition helpers for types 7 and 8.
        int time1 = scenario.condition.startTime, time2 = scenario.condition.endTime, l1 = scenario.condition.loop1, l2 = scenario.condition.loop2;

        // inflate with attachToRoot true returns this view, so helpers search the whole layout.
        // Types 1 and 2 share the RF layout, while 3, 4, 5 and 9 share the temperature layout and
        // differ only in the text and icon they set.
        if(scenario.condition.getType() == 1) typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, nsp51);
        else if(scenario.condition.getType() == 2) typeInput(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario);
        else if(scenario.condition.getType() == 4) typeVoltage(inflater.inflate(R.layout.view_asapack_condition_temperature, this, true), scenario);
        else if(scenario.condition.getType() == 3) typeCurrent(inflater.inflate(R.layout.view_asapack_condition_temperature, this, true), scenario);
        else if(scenario.condition.getType() == 5) typePower(inflater.inflate(R.layout.view_asapack_condition_temperature, this, true), scenario);
        else if(scenario.condition.getType() == 7) Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, time1, time2, scenario.condition.getDays());
        else if(scenario.condition.getType() == 6) typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if(scenario.condition.getType() == 8) Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, time1, time2, l1, l2);
        else if(scenario.condition.getType() == 9) typeTemperature(inflater.inflate(R.layout.view_asapack_condition_temperature, this, true), scenario);
        else if(scenario.condition.getType() == 10) typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
    }

    private void typeInput(View view, ScenarioObject.Scenario scenario){
        tpTextView textview = view.findViewById(R.id.TextViewRF);
        // A true input level gives the high-level text and the input_on icon; false gives the
        // low-level text and input_off.
        textview.setText(context.getString(scenario.condition.getInput() ? R.string.when_input_level_is_high : R.string.when_input_level_is_low));
        textview.setDrawableStart(scenario.condition.getInput() ? R.drawable.input_on : R.drawable.input_off);
    }

    private void typeInternet(View view, ScenarioObject.Scenario scenario){
        ImageView imageView = view.findViewById(R.id.ImageView1);
        // Only the icon changes: internet_blue when getInternet() is true, internet_disconnection
        // otherwise.
        imageView.setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
    }

    private void typeRF(View view, ScenarioObject.Scenario scenario, NSP51 nsp51){
        tpTextView textview = view.findViewById(R.id.TextViewRF);
        // Shows whatever name RFButton.GetRFName returns for the stored RF code.
        textview.setText(nsp51.RFButton.GetRFName(scenario.condition.rf));
    }

    private void typeTimer(View view, ScenarioObject.Scenario scenario){
        tpTextView textTimer = view.findViewById(R.id.TextViewTimer);
        // The timer is split as seconds into zero-padded mm:ss, so 125 becomes 02:05; 6000 or more
        // gives three-digit minutes, such as 100:00. Locale.ROOT keeps the digits ASCII.
        int minutes = scenario.condition.timer / 60;
        int seconds = scenario.condition.timer % 60;
        textTimer.setText(String.format(Locale.ROOT, "%1$02d", minutes) + ":" + String.format(Locale.ROOT, "%1$02d", seconds));

        TextView textCounter = view.findViewById(R.id.TextViewCounter);
        // The counter uses the same mm:ss format, followed by the "remained" label.
        minutes = scenario.condition.counter / 60;
        seconds = scenario.condition.counter % 60;
        textCounter.setText((String.format(Locale.ROOT, "%1$02d", minutes) + ":" + String.format(Locale.ROOT, "%1$02d", seconds)) + " " +
                getContext().getString(R.string._is_remained));
    }

    private void typeVoltage(View view, ScenarioObject.Scenario scenario) {
        TextView textOperand = view.findViewById(R.id.TextView2);
        // Operand codes 1 to 5 map to >, >=, =, <=, <; any other value shows N/A. The same mapping
        // is repeated for current, power and temperature.
        if (scenario.condition.operand == 1) textOperand.setText(">");
        else if (scenario.condition.operand == 2) textOperand.setText(">=");
        else if (scenario.condition.operand == 3) textOperand.setText("=");
        else if (scenario.condition.operand == 4) textOperand.setText("<=");
        else if (scenario.condition.operand == 5) textOperand.setText("<");
        else textOperand.setText("N/A");
        // The shared layout's temperature field is reused to show the voltage with its unit.
        TextView textTemperature = view.findViewById(R.id.TextViewTemperature);
        textTemperature.setText(scenario.condition.getVoltage() + " " + context.getString(R.string.volt));
        ImageView imageView = view.findViewById(R.id.ImageView1);
        // Each electrical type sets its own icon; typeTemperature keeps the layout's own icon.
        imageView.setImageResource(R.drawable.voltage);
    }

    private void typeCurrent(View view, ScenarioObject.Scenario scenario) {
        TextView textOperand = view.findViewById(R.id.TextView2);
        if (scenario.condition.operand == 1) textOperand.setText(">");
        else if (scenario.condition.operand == 2) textOperand.setText(">=");
        else if (scenario.condition.operand == 3) textOperand.setText("=");
        else if (scenario.condition.operand == 4) textOperand.setText("<=");
        else if (scenario.condition.operand == 5) textOperand.setText("<");
        else textOperand.setText("N/A");
        TextView textTemperature = view.findViewById(R.id.TextViewTemperature);
        textTemperature.setText(scenario.condition.getCurrent() + " " + context.getString(R.string.ampere));
        ImageView imageView = view.findViewById(R.id.ImageView1);
        imageView.setImageResource(R.drawable.current_icon);
    }

    private void typePower(View view, ScenarioObject.Scenario scenario) {
        TextView textOperand = view.findViewById(R.id.TextView2);
        if (scenario.condition.operand == 1) textOperand.setText(">");
        else if (scenario.condition.operand == 2) textOperand.setText(">=");
        else if (scenario.condition.operand == 3) textOperand.setText("=");
        else if (scenario.condition.operand == 4) textOperand.setText("<=");
        else if (scenario.condition.operand == 5) textOperand.setText("<");
        else textOperand.setText("N/A");
        TextView textTemperature = view.findViewById(R.id.TextViewTemperature);
        textTemperature.setText(scenario.condition.getWatt() + " " + context.getString(R.string.watt));
        ImageView imageView = view.findViewById(R.id.ImageView1);
        imageView.setImageResource(R.drawable.output_power);
    }

    private void typeTemperature(View view, ScenarioObject.Scenario scenario){
        TextView textOperand = view.findViewById(R.id.TextView2);

        if(scenario.condition.operand == 1) textOperand.setText(">");
        else if(scenario.condition.operand == 2) textOperand.setText(">=");
        else if(scenario.condition.operand == 3) textOperand.setText("=");
        else if(scenario.condition.operand == 4) textOperand.setText("<=");
        else if(scenario.condition.operand == 5) textOperand.setText("<");
        else textOperand.setText("N/A");

        TextView textTemperature = view.findViewById(R.id.TextViewTemperature);
        // Uses a fixed "°c" suffix rather than a string resource.
        textTemperature.setText(scenario.condition.temperature + " °c");
    }

}
