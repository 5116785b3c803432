/*
 * Draws a compact summary of one scenario's condition inside a constraint layout. setScenario
 * clears any earlier content, inflates the layout that matches the condition type directly into
 * this view and fills it. Schedule and circulate types are drawn by shared helpers in Condition,
 * the others by the private methods here. Codes 1 to 7 and 9 have a layout; any other type leaves
 * the view empty. The AsaPack passed in is kept so that zone names can be looked up.
 */
package com.prinorix.asaneh.module_asapack;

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
    private AsaPack asaPack;

    /**
     * Two-argument constructor used when the view is inflated from XML; the inflater is taken from
     * the context once and reused on every setScenario.
     */
    public ConditionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(AsaPack.Scenario scenario,AsaPack asaPack)
    {
        this.asaPack=asaPack;
        // Clearing first matters because list rows are recycled; without it, a new condition
        // layout would stack on top of the previous one.
        removeAllViews();
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int period1 = scenario.condition.period1;
        int period2 = scenario.condition.period2;

        // Inflating with attachToRoot true returns this view itself, so each helper searches all
        // of the content for its ids. Type 7 reuses the zone layout but fills it with a status
        // instead.
        if (scenario.condition.type == 1)
            typeZone(inflater.inflate(R.layout.view_asapack_condition_zone, this, true),scenario);
        else if (scenario.condition.type == 2)
            typeTemperature(inflater.inflate(R.layout.view_asapack_condition_temperature, this, true),scenario);
        else if (scenario.condition.type == 3)
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true),context,startTime,endTime,scenario.condition.getDays());
        else if (scenario.condition.type == 4)
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if (scenario.condition.type == 5)
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, period1, period2);
        else if (scenario.condition.type == 6)
            typeInputs(inflater.inflate(R.layout.view_asapack_condition_inputs, this, true), scenario);
        else if (scenario.condition.type == 7)
            typeStatus(inflater.inflate(R.layout.view_asapack_condition_zone, this, true),scenario);
        else if (scenario.condition.getType() == 9)
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true),scenario);
    }

    /**
     * Shows only an icon, connected or disconnected, depending on the condition's internet flag.
     */
    private void typeInternet(View view,AsaPack.Scenario scenario)
    {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(scenario.condition.getInternet()?R.drawable.internet_blue:R.drawable.internet_disconnection);
    }

    private void typeTimer(View view, AsaPack.Scenario scenario)
    {
        tpTextView timer = view.findViewById(R.id.TextViewTimer);
        // The timer is in seconds, shown as minutes:seconds with two-digit padding: 125 gives
        // 02:05 and 6000 gives 100:00. Locale.ROOT keeps the digits Western whatever the device
        // language.
        int timerMinute = scenario.condition.timer / 60;
        int timerSecond = scenario.condition.timer % 60;
        String timerString = String.format(Locale.ROOT, "%02d", timerMinute) + ":" + String.format(Locale.ROOT, "%02d", timerSecond);
        timer.setText(timerString);

        TextView counter = view.findViewById(R.id.TextViewCounter);
        // The counter uses the same conversion and is followed by the remaining-time label.
        int counterMinute = scenario.condition.counter / 60;
        int counterSecond = scenario.condition.counter % 60;
        String counterString = String.format(Locale.ROOT, "%02d", counterMinute) + ":" + String.format(Locale.ROOT, "%02d", counterSecond);
        counter.setText(counterString + " " + getContext().getString(R.string._is_remained));
    }

    private void typeTemperature(View view, AsaPack.Scenario scenario)
    {
        TextView textFormula = view.findViewById(R.id.TextView2);
        // Unknown operand codes show N/A; the temperature beside it is shown as stored, with a
        // degree suffix.
        if (scenario.condition.operand == 1)
            textFormula.setText(">");
        else if (scenario.condition.operand == 2)
            textFormula.setText(">=");
        else if (scenario.condition.operand == 3)
            textFormula.setText("=");
        else if (scenario.condition.operand == 4)
            textFormula.setText("<=");
        else if (scenario.condition.operand == 5)
            textFormula.setText("<");
        else textFormula.setText("N/A");
        ((TextView) view.findViewById(R.id.TextViewTemperature)).setText(scenario.condition.temperature + " \u00b0c");
    }

    /**
     * Looks the zone's name up through the AsaPack, so setScenario must have stored asaPack before
     * calling this.
     */
    private void typeZone(View view, AsaPack.Scenario scenario)
    {
        ((TextView) view.findViewById(R.id.TextView1)).setText(asaPack.getZoneName(scenario.condition.zone));
    }

    private void typeStatus(View view, AsaPack.Scenario scenario)
    {
        TextView textView = view.findViewById(R.id.TextView1);
        ImageView imageView = view.findViewById(R.id.imageView);
        String status = "";
        int image = 0;
        // Status codes 0 to 3 select arm, disarm, SOS or home; any other code leaves the text
        // empty and passes resource id 0 for the image.
        if (scenario.condition.status == 0)
        {
            status = getContext().getString(R.string.arm);
            image = R.drawable.arm_on;
        } else if (scenario.condition.status == 1)
        {
            status = getContext().getString(R.string.disarm);
            image = R.drawable.disarm_on;
        } else if (scenario.condition.status == 2)
        {
            status = getContext().getString(R.string.sos);
            image = R.drawable.sos_on;
        } else if (scenario.condition.status == 3)
        {
            status = getContext().getString(R.string.home);
            image = R.drawable.home_on;
        }
        textView.setText(status);
        imageView.setImageResource(image);
    }

    /**
     * Shows the first two inputs, each mapped to an icon through getImage.
     */
    private void typeInputs(View view, AsaPack.Scenario scenario)
    {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.condition.getInput(0)));
        ((ImageView) view.findViewById(R.id.ImageView2)).setImageResource(getImage(scenario.condition.getInput(1)));
    }

    // 0 = off, 1 = on, 2 = disabled
    private int getImage(int value)
    {
        // Any value other than 0, 1 or 2 falls back to the generic input icon.
        int image = R.drawable.input_icon;
        if (value == 0) image = R.drawable.input_off;
        else if (value == 1) image = R.drawable.input_on;
        else if (value == 2) image = R.drawable.input_disable;
        return image;
    }
}
