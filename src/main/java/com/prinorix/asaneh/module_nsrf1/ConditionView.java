/*
 * Draws a scenario's condition by clearing this layout and inflating one child layout chosen by
 * the condition's type, then filling it from the scenario. Types 1, 2, 5 and 6 are filled by the
 * private methods here, and types 3 and 4 by static helpers in Condition; any other type leaves
 * the view empty. Because inflate attaches to this view and returns it, each method looks up its
 * views across the whole layout. That works because removeAllViews leaves only the new child.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.Condition;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_nsrf1.ScenarioObject.Scenario;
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
     * Called on every bind, as the adapter does; removeAllViews first drops the layout of the
     * scenario a recycled row showed before.
     */
    public void setScenario(Scenario scenario, NSRF1 nsrf1){
        removeAllViews();

        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int loop1 = scenario.condition.loop1;
        int loop2 = scenario.condition.loop2;

        if (scenario.condition.getType() == 1)                      typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, nsrf1);
        else if (scenario.condition.getType() == 3)  Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, startTime, endTime, scenario.condition.getDays());
        else if (scenario.condition.getType() == 2)                 typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
        else if (scenario.condition.getType() == 4) Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, loop1, loop2);
        else if (scenario.condition.getType() == 5)    typeInputs(inflater.inflate(R.layout.view_4relay_condition_inputs, this, true), scenario);
        else if (scenario.condition.getType() == 6)  typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);

    }

    private void typeInternet(View view, Scenario scenario) {

        ImageView imageInternet = view.findViewById(R.id.ImageView1);
        // Shows the connected icon when the internet flag is true, otherwise the disconnected one.
        imageInternet.setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);

    }

    private void typeRF(View view, Scenario scenario, NSRF1 nsrf1){

        tpTextView textView = view.findViewById(R.id.TextViewRF);
        // Shows the name that nsrf1.RFButton gives for the condition's rf value.
        textView.setText(nsrf1.RFButton.GetRFName(scenario.condition.rf));
    }
    private void typeTimer(View view, Scenario scenario){

        tpTextView textViewOn = view.findViewById(R.id.TextViewTimer);
        // Seconds are shown as mm:ss, e.g. 125 splits into 2 and 5 and prints 02:05; minutes are
        // not capped, so 6000 prints 100:00.
        int minute = scenario.condition.timer/60;
        int second = scenario.condition.timer % 60;
        String time = String.format(Locale.ROOT,"%1$02d", minute) + ":" + String.format(Locale.ROOT,"%1$02d", second);
        textViewOn.setText(time);


        TextView textViewCounter = view.findViewById(R.id.TextViewCounter);
        // Same split for the counter, followed by the remaining-time text.
        minute = scenario.condition.counter/60;
        second = scenario.condition.counter % 60;
        time = String.format(Locale.ROOT,"%1$02d", minute) + ":" + String.format(Locale.ROOT,"%1$02d", second);
        textViewCounter.setText(time + " " + getContext().getString(R.string._is_remained));

    }
    /**
     * Shows one icon for each of the four inputs, indices 0 to 3.
     */
    private void typeInputs(View view, Scenario scenario){
        //Set image
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.condition.getInput(0)));
        ((ImageView) view.findViewById(R.id.ImageView2)).setImageResource(getImage(scenario.condition.getInput(1)));
        ((ImageView) view.findViewById(R.id.ImageView3)).setImageResource(getImage(scenario.condition.getInput(2)));
        ((ImageView) view.findViewById(R.id.ImageView4)).setImageResource(getImage(scenario.condition.getInput(3)));
    }
    /**
     * Values 0, 1 and 2 map to the off, on and disabled icons; any other value gets the generic
     * input icon.
     */
    int getImage(int value){
        int returnedImage = R.drawable.input_icon;
        if (value == 0) returnedImage = R.drawable.input_off;
        else if (value == 1) returnedImage = R.drawable.input_on;
        else if (value == 2) returnedImage = R.drawable.input_disable;
        return returnedImage;
    }
}
