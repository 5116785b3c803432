/*
 * Draws a scenario's trigger by inflating one layout for the condition type: 1 timer, 2 schedule,
 * 3 circulate, 4 RF button, 5 internet state; any other type leaves the view empty. Schedule and
 * circulate drawing is handed to Condition's helpers, the rest is filled in here.
 */
package com.prinorix.asaneh.module_nps4x;

import android.annotation.SuppressLint;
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
    private final LayoutInflater inflater ;
    private final Context context ;

    public ConditionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context ;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, NPS4X nps4x)
    {
        // The view is reused by recycled list rows, so old content is cleared before a layout is
        // added.
        removeAllViews();
        // Start, finish and both loop values are used only by the schedule and circulate types.
        int start = scenario.condition.startTime ;
        int finish = scenario.condition.endTime ;
        int l1 = scenario.condition.loop1 ;
        int l2 = scenario.condition.loop2 ;

        // inflate with attachToRoot true returns this view, so the helpers' findViewById searches
        // it; that works because removeAllViews left only the new layout.
        if(scenario.condition.getType() == 4)
            typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, nps4x) ;
        else if(scenario.condition.getType() == 2)
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, start, finish, scenario.condition.getDays());
        else if(scenario.condition.getType() == 1)
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if(scenario.condition.getType() == 3)
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, start, finish, l1, l2);
        else if(scenario.condition.getType() == 5)
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
    }

    private void typeInternet(View view, ScenarioObject.Scenario scenario)
    {
        ImageView imageView = view.findViewById(R.id.ImageView1) ;
        imageView.setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
    }


    private void typeRF(View rfView, ScenarioObject.Scenario scenario, NPS4X nps4x)
    {
        tpTextView rfText = rfView.findViewById(R.id.TextViewRF) ;
        // Shows the name NPS4X's RF list gives for the condition's rf value.
        rfText.setText(nps4x.RFButton.GetRFName(scenario.condition.rf));
    }


    @SuppressLint("DefaultLocale")
    private void typeTimer(View view, ScenarioObject.Scenario scenario)
    {
        tpTextView textView = view.findViewById(R.id.TextViewTimer) ;
        // Seconds split into minutes and seconds with two-digit padding: 125 gives "02:05"; 6000
        // gives "100:00", since %02d only pads. Locale.ROOT keeps ASCII digits.
        int temp = scenario.condition.timer/60 ;
        String timer = String.format(Locale.ROOT, "%1$02d", temp)+":";
        temp = scenario.condition.timer%60 ;
        timer += String.format(Locale.ROOT, "%1$02d", temp);
        textView.setText(timer);

        TextView textView1 = view.findViewById(R.id.TextViewCounter) ;
        // Same minutes:seconds format for the counter, e.g. 59 gives "00:59", then the remaining
        // suffix.
        temp = scenario.condition.counter/60 ;
        timer= String.format(Locale.ROOT, "%1$02d", temp)+":" ;
        temp = scenario.condition.counter%60 ;
        timer += String.format(Locale.ROOT, "%1$02d", temp);
        timer += context.getString(R.string._is_remained) ;
        textView1.setText(timer);

    }

}
