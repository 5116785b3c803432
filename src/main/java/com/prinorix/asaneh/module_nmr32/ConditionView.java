/*
 * Renders the condition half of a scenario as a small card. setScenario clears any earlier child
 * views, then inflates one layout chosen by the condition's type code and fills it. Types 1, 4 and
 * 5 are filled by private helpers here. Types 2 and 3 are filled by static helpers on Condition,
 * which get the start and end times, the days, or the loop counts read beforehand. Each call
 * rebuilds the content from scratch, using only the inflater and context kept from construction.
 */
package com.prinorix.asaneh.module_nmr32;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.Condition;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class ConditionView extends ConstraintLayout {
    /**
     * Obtained once in the constructor and reused by every setScenario call.
     */
    private final LayoutInflater inflater;
    private final Context context;

    public ConditionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @SuppressLint("SetTextI18n")
    public void setScenario(ScenarioObject.Scenario scenario, AppNMR32 appNMR32) {
        // Each branch inflates with attachToRoot true, so without this clear a second call would
        // stack a second card inside the layout.
        removeAllViews();
        // Start and end times are passed to both the schedule (2) and circulate (3) branches; the
        // loop values go only to circulate.
        int SH = scenario.condition.startTime;
        int EH = scenario.condition.endTime;
        int C1 = scenario.condition.loop1;
        int C2 = scenario.condition.loop2;
        // A type code outside 1..5 matches no branch and leaves the view empty after the clear
        // above.
        if (scenario.condition.getType() == 4)
            typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, appNMR32);
        else if (scenario.condition.getType() == 2)
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, SH, EH, scenario.condition.getDays());
        else if (scenario.condition.getType() == 1)
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if (scenario.condition.getType() == 3)
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, SH, EH, C1, C2);
        else if (scenario.condition.getType() == 5)
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
    }

    private void typeInternet(View view, ScenarioObject.Scenario scenario) {
        ImageView ImageView1 = view.findViewById(R.id.ImageView1);
        // Only the icon is set: the connected icon when the internet flag is true, the
        // disconnected one otherwise.
        ImageView1.setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
    }

    private void typeRF(View view, ScenarioObject.Scenario scenario, AppNMR32 appNMR32) {
        tpTextView TextViewRF = view.findViewById(R.id.TextViewRF);
        // The condition holds only an RF identifier; the label comes from looking it up through
        // appNMR32.RFButton, so appNMR32 must be non-null for type 4.
        TextViewRF.setText(appNMR32.RFButton.GetRFName(scenario.condition.rf));
    }

    @SuppressLint("SetTextI18n")
    private void typeTimer(View view, ScenarioObject.Scenario scenario) {
        tpTextView TextViewTimer = view.findViewById(R.id.TextViewTimer);
        // The timer is split by 60 into two fields, e.g. 135 gives 2 and 15, shown as 02:15.
        // Locale.ROOT keeps ASCII digits on any device locale, and %02d pads but never truncates,
        // so 6000 shows as 100:00.
        int H = scenario.condition.timer / 60;
        int M = scenario.condition.timer % 60;
        TextViewTimer.setText(String.format(Locale.ROOT, "%1$02d", H) + ":" + String.format(Locale.ROOT, "%1$02d", M));
        TextView TextViewCounter = view.findViewById(R.id.TextViewCounter);
        int H1 = scenario.condition.counter / 60;
        int M1 = scenario.condition.counter % 60;
        String s = String.format(Locale.ROOT, "%1$02d", H1) + ":" + String.format(Locale.ROOT, "%1$02d", M1);
        // The counter uses the same split, followed by the localized remaining suffix, e.g. 75
        // gives 01:15 plus that suffix.
        TextViewCounter.setText(s + " " + getContext().getString(R.string._is_remained));
    }
}
