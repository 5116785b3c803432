/*
 * Shows the action part of a scenario as a small icon or text panel inside this layout.
 * setScenario clears earlier children, chooses a layout from the action type, and inflates it into
 * this view. For on/off and motion actions, a condition type of 5 picks a two-image layout. One
 * private method then fills the images or text. The device passed in is kept so the two
 * scenario-action methods can look up another scenario's name through its scenario object.
 */
package com.prinorix.asaneh.module_nssf1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

public class ExecuteView extends ConstraintLayout {
    private final Context context;
    private final LayoutInflater inflater;
    private NSSF1 nssf1;
    /**
     * Drawables for motion actions: a value of 1 shows up, and any other value shows down.
     */
    private static final int up = R.drawable.stair_up;
    private static final int down = R.drawable.stair_down;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * removeAllViews runs first so each call replaces the earlier content; without it, repeated
     * calls would stack the inflated layouts. An action type other than the five handled here
     * leaves the view empty. The condition is read only for on/off and motion actions.
     */
    public void setScenario(ScenarioObject.Scenario scenario, NSSF1 nssf1) {
        this.nssf1 = nssf1;
        removeAllViews();
        if (scenario.execute.type == NSSF1.ONOFF) {
            // Condition type 5 uses the circulate layout, which has two image slots filled from
            // o1/o2 or m1/m2 instead of the single o or m value.
            if (scenario.condition.getType() != 5)
                typeOnOff(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
            else
                typeCirculateOnOff(inflater.inflate(R.layout.view_npr11_execute_circulate_relay, this, true), scenario);
        } else if (scenario.execute.type == NSSF1.MOTION) {
            if (scenario.condition.getType() != 5)
                typeMotion(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
            else
                typeCirculateMotion(inflater.inflate(R.layout.view_npr11_execute_circulate_relay, this, true), scenario);
        } else if (scenario.execute.type == NSSF1.DEMO) {
            typeDemo(inflater.inflate(R.layout.view_npr11_execute_relay, this, true));
        } else if (scenario.execute.type == 5) {
            // Types 5 and 4 share one layout with a name text and a status text; 5 shows the
            // target scenario's enabled state and 4 shows the play label.
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        } else if (scenario.execute.type == 4) {
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        }
    }

    private void typeDemo(View view) {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(R.drawable.stair_demo);
    }

    private void typeOnOff(View view, ScenarioObject.Scenario scenario) {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.execute.o));
    }

    private void typeCirculateOnOff(View view, ScenarioObject.Scenario scenario) {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.execute.o1));
        ((ImageView) view.findViewById(R.id.ImageView2)).setImageResource(getImage(scenario.execute.o2));
    }

    /**
     * m of 1 shows the up icon; m of 0 or 2 shows down.
     */
    private void typeMotion(View view, ScenarioObject.Scenario scenario) {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(scenario.execute.m == 1 ? up : down);
    }

    private void typeCirculateMotion(View view, ScenarioObject.Scenario scenario) {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(scenario.execute.m1 == 1 ? up : down);
        ((ImageView) view.findViewById(R.id.ImageView2)).setImageResource(scenario.execute.m2 == 1 ? up : down);
    }

    /**
     * The nssf1 field is set at the top of setScenario, so the name comes from the device passed
     * in with this scenario.
     */
    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {
        ((TextView) view.findViewById(R.id.TextViewName)).setText(nssf1.ScenarioO.getName(scenario.execute.scenario));
        ((TextView) view.findViewById(R.id.TextViewEnabled)).setText(context.getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {
        ((TextView) view.findViewById(R.id.TextViewName)).setText(nssf1.ScenarioO.getName(scenario.execute.scenario));
        ((TextView) view.findViewById(R.id.TextViewEnabled)).setText(context.getString(R.string.play));
    }

    /**
     * Maps an on/off code to a coloured icon: 0 green, 1 red, 2 gray, 3 yellow. Any other value,
     * such as 4 or -1, falls back to stair_icon.
     */
    private int getImage(int m) {
        int image = R.drawable.stair_icon;
        if (m == 0) {
            image = R.drawable.stair_green;
        } else if (m == 1) {
            image = R.drawable.stair_red;
        } else if (m == 2) {
            image = R.drawable.stair_gray;
        } else if (m == 3) {
            image = R.drawable.stair_yellow;
        }
        return image;
    }
}
