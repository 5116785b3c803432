/*
 * Shows a scenario's trigger condition as a small inflated card. setScenario clears the previous
 * card, then picks a layout and a filler from the numeric condition type (1 to 8) and fills the
 * fields from the scenario's condition. RF and IR conditions take their label and icon from the
 * NSG12 instance. Schedule and circulate conditions are drawn by the static helpers on Condition.
 * Any other type leaves the view empty.
 */
package com.prinorix.asaneh.module_nsg12;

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

    /**
     * Used in setScenario, where each inflated layout is attached straight into this view.
     */
    private final LayoutInflater inflater;
    private final Context context;

    public ConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Because inflate is called with attachToRoot true, it returns this ConditionView, so each
     * filler's findViewById searches the whole view. The earlier removeAllViews keeps only one
     * card's IDs present at a time.
     */
    public void setScenario(ScenarioObject.Scenario scenario, NSG12 nsg12) {
        removeAllViews();
        // Start, end and both loop values are read for every type, though only the schedule and
        // circulate branches use them.
        int st = scenario.condition.startTime;
        int et = scenario.condition.endTime;
        int lp1 = scenario.condition.loop1;
        int lp2 = scenario.condition.loop2;
        if (scenario.condition.getType() == 1)
            typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, nsg12);
        else if (scenario.condition.getType() == 2)
            typeIR(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, nsg12);
        else if (scenario.condition.getType() == 4)
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, st, et, scenario.condition.getDays());
        else if (scenario.condition.getType() == 3)
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if (scenario.condition.getType() == 5)
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, st, et, lp1, lp2);
        else if (scenario.condition.getType() == 6)
            typeTemperature(inflater.inflate(R.layout.view_4relay_condition_temperature, this, true), scenario);
        else if (scenario.condition.getType() == 7)
            typeHumidity(inflater.inflate(R.layout.view_4relay_condition_temperature, this, true),scenario);
        else if (scenario.condition.getType() == 8)
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true),scenario);
    }

    /**
     * Shows the connected icon when the condition's internet flag is true, and the disconnection
     * icon otherwise.
     */
    private void typeInternet(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView = view.findViewById(R.id.ImageView1);
        if (scenario.condition.getInternet())
            imageView.setImageResource(R.drawable.internet_blue);
        else
            imageView.setImageResource(R.drawable.internet_disconnection);
    }

    /**
     * Writes the label, the comparison sign and the value. Operand codes 1 to 5 map to >, >=, =,
     * <= and <. Any other code leaves the sign text as the layout sets it.
     */
    private void typeTemperature(View view, ScenarioObject.Scenario scenario) {
        String txt = getContext().getString(R.string.if_temperature) + ": ";
        TextView txtView = view.findViewById(R.id.TextView1);
        txtView.setText(txt);
        TextView txtView1 = view.findViewById(R.id.TextView2);
        if (scenario.condition.operand == 1)
            txtView1.setText(">");
        else if (scenario.condition.operand == 2)
            txtView1.setText(">=");
        else if (scenario.condition.operand == 3)
            txtView1.setText("=");
        else if (scenario.condition.operand == 4)
            txtView1.setText("<=");
        else if (scenario.condition.operand == 5)
            txtView1.setText("<");
        TextView txtView2 = view.findViewById(R.id.TextViewTemperature);
        // A temperature of 25 displays as "25 °C".
        String temp = scenario.condition.temperature + " °C";
        txtView2.setText(temp);

    }

    /**
     * Reuses the temperature layout, swapping its icon for the humidity one. The value is shown
     * with a leading percent sign, so 40 displays as "%40".
     */
    private void typeHumidity(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView = view.findViewById(R.id.ImageView1);
        imageView.setImageResource(R.drawable.humidity);
        String txt = getContext().getString(R.string.if_humidity)+": ";
        TextView txtView = view.findViewById(R.id.TextView1);
        txtView.setText(txt);
        TextView txtView1 = view.findViewById(R.id.TextView2);
        if (scenario.condition.operand == 1)
            txtView1.setText(">");
        else if (scenario.condition.operand == 2)
            txtView1.setText(">=");
        else if (scenario.condition.operand == 3)
            txtView1.setText("=");
        else if (scenario.condition.operand == 4)
            txtView1.setText("<=");
        else if (scenario.condition.operand == 5)
            txtView1.setText("<");
        TextView txtView2 = view.findViewById(R.id.TextViewTemperature);
        String temp = "%" + scenario.condition.humidity;
        txtView2.setText(temp);

    }

    /**
     * Label and icon both come from nsg12 for the condition's RF code.
     */
    private void typeRF(View view, ScenarioObject.Scenario scenario, NSG12 nsg12) {
        tpTextView tpTextView = view.findViewById(R.id.TextViewRF);
        tpTextView.setText(nsg12.getCodeName(scenario.condition.rf));
        tpTextView.setDrawableStart(nsg12.getCodeImage(scenario.condition.rf));
    }

    /**
     * Only the name is looked up for the IR code; the icon is always the fixed transmit drawable.
     */
    private void typeIR(View view, ScenarioObject.Scenario scenario, NSG12 nsg12) {
        tpTextView tpTextView = view.findViewById(R.id.TextViewRF);
        tpTextView.setText(nsg12.getCodeName(scenario.condition.ir));
        tpTextView.setDrawableStart(R.drawable.transmit);
    }

    /**
     * Treats timer and counter as seconds and splits each into two-digit minutes and seconds. A
     * timer of 125 gives 2 and 5, shown as "02:05". Minutes are not wrapped at 60, so 3725 shows
     * as "62:05".
     */
    private void typeTimer(View view, ScenarioObject.Scenario scenario) {
        tpTextView t1 = view.findViewById(R.id.TextViewTimer);
        int min = scenario.condition.timer / 60;
        int sec = scenario.condition.timer % 60;
        // Locale.ROOT keeps the digits ASCII regardless of the device locale.
        String s = String.format(Locale.ROOT,"%1$02d", min) + ":" + String.format(Locale.ROOT,"%1$02d", sec);
        t1.setText(s);

        TextView tpTextView = view.findViewById(R.id.TextViewCounter);
        int min1 = scenario.condition.counter / 60;
        int sec1 = scenario.condition.counter % 60;
        String s1 = String.format(Locale.ROOT,"%1$02d", min1) + ":" + String.format(Locale.ROOT,"%1$02d", sec1);
        // The counter text is followed by the localized "remained" string.
        s1 += " " + getContext().getString(R.string._is_remained);
        tpTextView.setText(s1);
    }
}
