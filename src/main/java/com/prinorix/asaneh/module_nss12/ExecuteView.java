/*
 * Shows the action side of a scenario. setScenario clears the view and inflates a layout chosen by
 * the execute type. For the relay and RF types the layout also depends on the condition type:
 * condition type 5 selects layouts with two sets of values, read from relays1/relays2 or rf1/rf2.
 * The stored NSS12 reference supplies scenario names and RF names. Execute type 3, and any other
 * code not handled, leaves the view empty.
 */
package com.prinorix.asaneh.module_nss12;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class ExecuteView extends ConstraintLayout {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Set before the branch runs, because the scenario and RF helpers read it.
     */
    private NSS12 nss12;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(NSS12.Scenario scenario, NSS12 nss) {
        nss12 = nss;

        // Each layout is attached to this view, so the view must be cleared first or layouts would
        // pile up across calls.
        removeAllViews();
        if (scenario.execute.type == 1) {
            View v = inflater.inflate(R.layout.view_asapack_execute_status, this, true);
            typeStatus(v, scenario);
        } else if (scenario.execute.type == 2) {
            // Type 2 tests for condition type 5 and type 6 tests for anything but 5, yet both pick
            // the two-set layout for condition type 5.
            if (scenario.condition.getType() == 5) {
                View v = inflater.inflate(R.layout.view_4relay_execute_circulate_relay, this, true);
                typeCirculateRelay(v, scenario);
            } else {
                View v = inflater.inflate(R.layout.view_asapack_execute_relays, this, true);
                typeRelays(v, scenario);
            }
        } else if (scenario.execute.type == 4) {
            View v = inflater.inflate(R.layout.view_asapack_execute_scenario_enabled, this, true);
            typeScenarioEnabled(v, scenario);
        } else if (scenario.execute.type == 5) {
            View v = inflater.inflate(R.layout.view_asapack_execute_scenario_enabled, this, true);
            typeScenarioExecute(v, scenario);
        } else if (scenario.execute.type == 6) {
            // Any condition type other than 5 gets the single RF layout.
            if (scenario.condition.getType() != 5) {
                View v = inflater.inflate(R.layout.view_smartrelay_execute_rf, this, true);
                typeRF(v, scenario);
            } else {
                View v = inflater.inflate(R.layout.view_smartrelay_execute_circulate_rf, this, true);
                typeCirculateRF(v, scenario);
            }
        }
    }

    /**
     * Maps 0 to normally close, 1 to open, 2 to disable and 3 to toggle, and anything else to the
     * generic icon. The order differs from ConditionView's input mapping, where 2 is toggle and 3
     * is disable.
     */
    private int getImage(int value) {
        if (value == 0)
            return R.drawable.normally_close;
        else if (value == 1)
            return R.drawable.normally_open;
        else if (value == 2)
            return R.drawable.normally_disable;
        else if (value == 3)
            return R.drawable.normally_toggle;

        return R.drawable.normally_icon;
    }

    private void typeRelays(View v, NSS12.Scenario scenario) {
        ImageView iv;

        // Relay indexes 0 to 3 map to ImageView1 to ImageView4 in order.
        iv = v.findViewById(R.id.ImageView1);
        iv.setImageResource(getImage(scenario.execute.getRelays(0)));

        iv = v.findViewById(R.id.ImageView2);
        iv.setImageResource(getImage(scenario.execute.getRelays(1)));

        iv = v.findViewById(R.id.ImageView3);
        iv.setImageResource(getImage(scenario.execute.getRelays(2)));

        iv = v.findViewById(R.id.ImageView4);
        iv.setImageResource(getImage(scenario.execute.getRelays(3)));
    }

    private void typeCirculateRelay(View v, NSS12.Scenario scenario) {
        ImageView[] iv1 = new ImageView[4];
        ImageView[] iv2 = new ImageView[4];
        int id1;
        int id2;
        // Views are looked up by name: ImageView1..4 for the first set, ImageView21..24 for the second
        for (int i = 0; i < 4; i++) {
            // The digit is appended to "ImageView2", so for i = 2 the second id is ImageView23 and
            // not ImageView3. The layout must define all eight names, since each lookup result is
            // used without a check.
            id1 = getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName());
            id2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", context.getPackageName());
            iv1[i] = v.findViewById(id1);
            iv2[i] = v.findViewById(id2);
            iv1[i].setImageResource(getImage(scenario.execute.getRelays1(i)));
            iv2[i].setImageResource(getImage(scenario.execute.getRelays2(i)));
        }
    }

    private void typeScenarioEnabled(View v, NSS12.Scenario scenario) {
        TextView name = v.findViewById(R.id.TextViewName);
        name.setText(nss12.getScenarioName(scenario.execute.scenario));

        TextView enabled = v.findViewById(R.id.TextViewEnabled);
        // Type 4 shows whether the target scenario is set to enabled or disabled.
        enabled.setText(scenario.execute.enabled ? context.getString(R.string.enabled) : context.getString(R.string.disabled));
    }

    private void typeScenarioExecute(View v, NSS12.Scenario scenario) {
        TextView name = v.findViewById(R.id.TextViewName);
        name.setText(nss12.getScenarioName(scenario.execute.scenario));

        TextView enabled = v.findViewById(R.id.TextViewEnabled);
        // Type 5 uses the same layout as type 4, but shows a fixed play label instead of a flag.
        enabled.setText(context.getString(R.string.play));
    }

    private void typeRF(View v, NSS12.Scenario scenario) {
        tpTextView rf = v.findViewById(R.id.TextView1);
        // The single RF layout reads from the field rf, while the circulate layout reads from rf1
        // and rf2.
        rf.setText(nss12.RFButton.GetRFName(scenario.execute.rf));
    }

    private void typeCirculateRF(View v, NSS12.Scenario scenario) {
        tpTextView rf1 = v.findViewById(R.id.TextViewRF1);
        tpTextView rf2 = v.findViewById(R.id.TextViewRF2);

        rf1.setText(nss12.RFButton.GetRFName(scenario.execute.rf1));
        rf2.setText(nss12.RFButton.GetRFName(scenario.execute.rf2));
    }

    private void typeStatus(View v, NSS12.Scenario scenario) {
        ImageView imageView = v.findViewById(R.id.ImageView1);
        TextView text = v.findViewById(R.id.TextView1);
        // Same codes as the condition status: 0 arm, 1 disarm, 2 SOS and 3 home. Any other value
        // leaves the layout's default text and image untouched.
        if (scenario.execute.status == 0) {
            text.setText(getContext().getString(R.string.arm));
            imageView.setImageResource(R.drawable.arm_on);
        } else if (scenario.execute.status == 1) {
            text.setText(getContext().getString(R.string.disarm));
            imageView.setImageResource(R.drawable.disarm_on);
        } else if (scenario.execute.status == 2) {
            text.setText(getContext().getString(R.string.sos));
            imageView.setImageResource(R.drawable.sos_on);
        } else if (scenario.execute.status == 3) {
            text.setText(getContext().getString(R.string.home));
            imageView.setImageResource(R.drawable.home_on);
        }
    }

}
