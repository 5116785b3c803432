/*
 * Draws the condition part of a scenario row as a small layout chosen by condition type and filled
 * from the condition's fields. setScenario runs on every row bind, so it clears the previous child
 * views first; a type outside 1 to 5 leaves the view empty. Schedule and circulate drawing is
 * handed to Condition, while timer, RF and internet are filled here.
 */
package com.prinorix.asaneh.module_npsx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.Condition;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_npsx.ScenarioObject.Scenario;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class ConditionView extends ConstraintLayout {

    public ConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private final Context context;
    private final LayoutInflater inflater;

    public void setScenario(Scenario scenario, NPSX npsx) {
        removeAllViews();
        // Times and loop counts are read up front but used only by the schedule and circulate
        // cases.
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int loop1 = scenario.condition.loop1;
        int loop2 = scenario.condition.loop2;
        // Condition types: 1 timer, 2 schedule, 3 circulate, 4 RF, 5 internet
        if (scenario.condition.getType() == 4) {
            typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, npsx);
        } else if (scenario.condition.getType() == 2) {
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, startTime, endTime, scenario.condition.getDays());
        } else if (scenario.condition.getType() == 1) {
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        } else if (scenario.condition.getType() == 3) {
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, loop1, loop2);
        } else if (scenario.condition.getType() == 5) {
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
        }
    }

    private void typeInternet(View root, Scenario item) {
        // The icon alone shows whether the internet flag is set.
        ImageView I0 = root.findViewById(R.id.ImageView1);
        I0.setImageResource(item.condition.getInternet() ? R.drawable.internet_blue
                : R.drawable.internet_disconnection);
    }

    private void typeRF(View LI, Scenario item, NPSX npsx) {
        tpTextView T0 = LI.findViewById(R.id.TextViewRF);
        // The RF field is shown as the name RFButton gives it, not as a raw value.
        T0.setText(npsx.RFButton.GetRFName(item.condition.rf));
    }

    private void typeTimer(View LI, Scenario item) {
        tpTextView T0 = LI.findViewById(R.id.TextViewTimer);
        // timer and counter are seconds shown as mm:ss, e.g. 125 becomes 02:05; 6000 gives 100:00,
        // since 02 sets only a minimum width. Locale.ROOT keeps the digits ASCII.
        int m0 = item.condition.timer / 60;
        int s0 = item.condition.timer % 60;
        T0.setText(String.format(Locale.ROOT, "%1$02d", m0) + ":" + String.format(Locale.ROOT, "%1$02d", s0));
        TextView T1 = LI.findViewById(R.id.TextViewCounter);
        int m1 = item.condition.counter / 60;
        int s1 = item.condition.counter % 60;
        String counter = String.format(Locale.ROOT, "%1$02d", m1) + ":" + String.format(Locale.ROOT, "%1$02d", s1);
        // Only the counter line gets the remaining-time suffix.
        counter += context.getString(R.string._is_remained);
        T1.setText(counter);
    }
}
