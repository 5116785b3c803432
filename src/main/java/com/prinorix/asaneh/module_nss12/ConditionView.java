/*
 * Shows one scenario's trigger condition: setScenario clears the view, inflates a sub-layout
 * picked by the condition's type code and fills its widgets from the scenario's fields. Schedule
 * and circulate conditions are filled by static helpers on Condition, which get the start and end
 * times, periods and days read at the top of setScenario. The other types use the private helpers
 * below. setScenario stores the NSS12 reference before any helper runs, so typeRF can use it to
 * look up RF names. A type code that matches no branch leaves the view empty.
 */
package com.prinorix.asaneh.module_nss12;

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
    /**
     * Replaced on every setScenario call and read only by typeRF.
     */
    private NSS12 nss12;

    public ConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(NSS12.Scenario scenario, NSS12 nss) {
        nss12 = nss;
        // Clearing first keeps repeated calls from stacking layouts on top of each other, because
        // each branch attaches its inflated layout to this view.
        removeAllViews();
        // These four values are read for every type but used only by the schedule and circulate
        // branches.
        int date = scenario.condition.startTime;
        int dateEnd = scenario.condition.endTime;
        int period = scenario.condition.period1;
        int periodEnd = scenario.condition.period2;

        if (scenario.condition.type == 1) {
            // With attachToRoot set to true, inflate returns the root, so v is this ConditionView
            // and the later lookups search everything it holds.
            View v = inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true);
            typeRF(v, scenario);
        } else if (scenario.condition.type == 3) {
            View v = inflater.inflate(R.layout.view_asapack_condition_schedule, this, true);
            Condition.typeSchedule(v, context, date, dateEnd, scenario.condition.getDays());
        } else if (scenario.condition.type == 4) {
            View v = inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true);
            typeTimer(v, scenario);
        } else if (scenario.condition.type == 5) {
            View v = inflater.inflate(R.layout.view_asapack_condition_circulate, this, true);
            Condition.typeCirculate(v, context, date, dateEnd, period, periodEnd);
        } else if (scenario.condition.type == 6) {
            View v = inflater.inflate(R.layout.view_asapack_condition_inputs, this, true);
            typeInputs(v, scenario);
        } else if (scenario.condition.type == 7) {
            View v = inflater.inflate(R.layout.view_asapack_condition_zone, this, true);
            typeStatus(v, scenario);
        } else if (scenario.condition.getType() == 2) {
            View v = inflater.inflate(R.layout.view_npr11_execute_relay, this, true);
            typePower(v, scenario);
        } else if (scenario.condition.getType() == 9) {
            View v = inflater.inflate(R.layout.view_npr11_execute_relay, this, true);
            typeInternet(v, scenario);
        }
    }

    private void typeInternet(View v, NSS12.Scenario scenario) {
        ImageView iv = v.findViewById(R.id.ImageView1);
        iv.setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
    }

    /**
     * Both timer and counter are split into zero-padded minutes and seconds, so 125 becomes
     * "02:05". Minutes are not wrapped into hours, so 3600 shows as "60:00". Locale.ROOT keeps the
     * digits in ASCII whatever the device locale is.
     */
    private void typeTimer(View v, NSS12.Scenario scenario) {

        tpTextView timer = v.findViewById(R.id.TextViewTimer);

        int minutes = scenario.condition.timer / 60;
        int second = scenario.condition.timer % 60;

        String text = String.format(Locale.ROOT, "%1$02d", minutes);
        text += ":";
        text += String.format(Locale.ROOT, "%1$02d", second);

        timer.setText(text);

        TextView remain = v.findViewById(R.id.TextViewCounter);

        minutes = scenario.condition.counter / 60;
        second = scenario.condition.counter % 60;

        text = String.format(Locale.ROOT, "%1$02d", minutes);
        text += ":";
        text += String.format(Locale.ROOT, "%1$02d", second);

        // Only the counter line gets the localized suffix; the timer line shows the bare time.
        remain.setText(text + " " + getContext().getString(R.string._is_remained));

    }

    private void typeRF(View v, NSS12.Scenario scenario) {
        tpTextView rf = v.findViewById(R.id.TextViewRF);
        rf.setText(nss12.RFButton.GetRFName(scenario.condition.rf));
    }

    private void typeStatus(View v, NSS12.Scenario scenario) {
        TextView text = v.findViewById(R.id.TextView1);
        ImageView imageView = v.findViewById(R.id.imageView);
        String t = "";
        int c_id = 0;

        // Status codes 0 to 3 select arm, disarm, SOS and home. Any other value leaves the text
        // empty and passes resource id 0 to the image.
        if (scenario.condition.status == 0) {
            t = getContext().getString(R.string.arm);
            c_id = R.drawable.arm_on;
        } else if (scenario.condition.status == 1) {
            t = getContext().getString(R.string.disarm);
            c_id = R.drawable.disarm_on;
        } else if (scenario.condition.status == 2) {
            t = getContext().getString(R.string.sos);
            c_id = R.drawable.sos_on;
        } else if (scenario.condition.status == 3) {
            t = getContext().getString(R.string.home);
            c_id = R.drawable.home_on;
        }
        text.setText(t);
        imageView.setImageResource(c_id);
    }

    private void typeInputs(View v, NSS12.Scenario scenario) {
        ImageView iv;
        iv = v.findViewById(R.id.ImageView1);
        // Only input indexes 0 and 1 are shown, one per image view.
        iv.setImageResource(getImage(scenario.condition.getInput(0)));

        iv = v.findViewById(R.id.ImageView2);
        iv.setImageResource(getImage(scenario.condition.getInput(1)));
    }

    private void typePower(View v, NSS12.Scenario scenario) {
        ImageView iv = v.findViewById(R.id.ImageView1);
        iv.setImageResource(scenario.condition.power ? R.drawable.plug_icon : R.drawable.battery);
    }

    /**
     * Maps 0 to off, 1 to on, 2 to toggle and 3 to disable. Any other value keeps the generic
     * input icon.
     */
    private int getImage(int value) {
        int i = R.drawable.input_icon;

        if (value == 0)
            i = R.drawable.input_off;
        else if (value == 1)
            i = R.drawable.input_on;
        else if (value == 2)
            i = R.drawable.input_toggle;
        else if (value == 3)
            i = R.drawable.input_disable;

        return i;
    }

}
