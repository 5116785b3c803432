/*
 * Shows a scenario's trigger condition: it clears itself, inflates one layout chosen by the
 * condition's type code and fills it in. Types 1 (RF), 2 (timer) and 5 (internet) are filled by
 * private helpers here. Types 3 (schedule) and 4 (circulate) go to static methods on Condition,
 * which get start and end times plus days or loop counts. setScenario can be called again for
 * another scenario because each call first drops the previous children.
 */
package com.prinorix.asaneh.module_nmr41;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.Condition;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class ConditionView extends ConstraintLayout {
    private final LayoutInflater inflater;
    private final Context context;

    /**
     * The inflater is fetched once here so that every setScenario call can reuse it.
     */
    public ConditionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, AppNMR41 appNMR41) {
        // inflate with attachToRoot true adds the new layout as a child of this view, so without
        // this clear a second call would stack a second layout under the first.
        removeAllViews();
        // These four values are read for every type, but only the schedule and circulate branches
        // use them.
        int startTime = scenario.condition.startTime;
        int endTime = scenario.condition.endTime;
        int loop1 = scenario.condition.loop1;
        int loop2 = scenario.condition.loop2;

        // The type codes are checked in the order 1, 3, 2, 4, 5. They are distinct, so at most one
        // branch runs, and any other code leaves the view empty.
        if (scenario.condition.getType() == 1)
            typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, appNMR41);

        else if (scenario.condition.getType() == 3)
            Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, startTime, endTime, scenario.condition.getDays());

        else if (scenario.condition.getType() == 2)
            typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);

        else if (scenario.condition.getType() == 4)
            Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, loop1, loop2);

        else if (scenario.condition.getType() == 5)
            typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
    }

    private void typeInternet(@NonNull View view, ScenarioObject.Scenario scenario) {
        ImageView ivInternet = view.findViewById(R.id.ImageView1);
        boolean connected = scenario.condition.getInternet();
        // A true internet flag shows the blue icon, and false shows the disconnection icon.
        ivInternet.setImageResource(connected ? R.drawable.internet_blue : R.drawable.internet_disconnection);
    }


    private void typeRF(@NonNull View view, ScenarioObject.Scenario scenario, AppNMR41 appNMR41) {
        tpTextView textView = view.findViewById(R.id.TextViewRF);
        // The label is looked up through appNMR41.RFButton using the condition's rf value.
        textView.setText(appNMR41.RFButton.GetRFName(scenario.condition.rf));
    }

    private void typeTimer(@NonNull View view, ScenarioObject.Scenario scenario) {
        tpTextView textView = view.findViewById(R.id.TextViewTimer);
        // The timer is split as seconds into mm:ss; for example 125 gives 2 and 5, shown as
        // "02:05". Minutes are not capped, so 3600 shows "60:00". Locale.ROOT keeps the digits
        // ASCII whatever the device locale is.
        int min = scenario.condition.timer / 60;
        int sec = scenario.condition.timer % 60;
        String timer = String.format(Locale.ROOT, "%1$02d", min) + ":" + String.format(Locale.ROOT, "%1$02d", sec);
        textView.setText(timer);

        TextView textViewCounter = view.findViewById(R.id.TextViewCounter);
        // The counter uses the same mm:ss split, and a localized "remained" suffix is added after
        // a space.
        int min2 = scenario.condition.counter / 60;
        int sec2 = scenario.condition.counter % 60;
        String counter = String.format(Locale.ROOT, "%1$02d", min2) + ":" + String.format(Locale.ROOT, "%1$02d", sec2);
        counter += " " + getContext().getString(R.string._is_remained);
        textViewCounter.setText(counter);
    }
}
