/*
 * Shows a scenario's trigger condition by clearing its children and inflating one layout chosen by
 * the condition type, then filling it from the scenario. RF, timer and internet conditions are
 * filled by private helpers here, while schedule and circulate go to static Condition helpers that
 * also receive the start and end times, the days or the loop counts. Any other type leaves the
 * view empty.
 */
package com.prinorix.asaneh.module_nhl11;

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

    /**
     * Meant to be called each time the scenario changes; removeAllViews keeps only one condition
     * layout attached.
     */
    public void setScenario(ScenarioObject.Scenario scenario, NHL11 nhl) {
        removeAllViews();
        // Start, end and loop values are read up front but only the schedule and circulate
        // branches use them; with attachToRoot true each inflate returns this view, so the helpers
        // find the new layout among its children.
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int loop1 = scenario.condition.loop1;
        int loop2 = scenario.condition.loop2;
        // 1: RF, 2: timer, 3: schedule, 4: circulate, 5: internet
        if (scenario.condition.getType() == 1)
            typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, nhl);
        else if (scenario.condition.getType() == 3)
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, startTime, endTime, scenario.condition.getDays());
        else if (scenario.condition.getType() == 2)
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if (scenario.condition.getType() == 4)
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, loop1, loop2);
        else if(scenario.condition.getType() == 5)
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
    }

    /**
     * Looks the RF code up in the device's RFButton names, so the NHL11 passed in has to be the
     * one that owns the scenario.
     */
    private void typeRF(View V, ScenarioObject.Scenario scenario, NHL11 nhl) {
        ((tpTextView)V.findViewById(R.id.TextViewRF)).setText(nhl.RFButton.GetRFName(scenario.condition.rf));
    }

    /**
     * Reuses the relay layout's image slot for an online or offline internet icon, chosen by
     * getInternet.
     */
    private void typeInternet(View V, ScenarioObject.Scenario scenario){
        ((ImageView)V.findViewById(R.id.ImageView1)).setImageResource((scenario.condition.getInternet())? R.drawable.internet_blue: R.drawable.internet_disconnection);
    }

    /**
     * Splits timer and counter by 60 into two zero-padded fields, e.g. 125 shows as 02:05;
     * Locale.ROOT keeps Latin digits whatever the device language, and the counter also gets the
     * remaining-time suffix.
     */
    private void typeTimer(View V, ScenarioObject.Scenario scenario){
        ((tpTextView)V.findViewById(R.id.TextViewTimer)).setText(String.format(Locale.ROOT, "%1$02d", scenario.condition.timer / 60) + ":" + String.format(Locale.ROOT, "%1$02d", scenario.condition.timer % 60));
        ((TextView)V.findViewById(R.id.TextViewCounter)).setText(String.format(Locale.ROOT, "%1$02d", scenario.condition.counter / 60) + ":" + String.format(Locale.ROOT, "%1$02d", scenario.condition.counter % 60) + context.getString(R.string._is_remained));
    }
}
