/*
 * Renders what a scenario does when it fires, inside a list row. setScenario clears the children
 * and inflates a layout chosen by execute.type. Type 1 shows icons for four keys, or two rows of
 * four when the condition type is 4. Type 3 shows the target scenario's name and whether it is
 * enabled or disabled, and type 2 shows the target's name with a play label. Other types leave the
 * view empty.
 */
package com.prinorix.asaneh.module_4gang;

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
    private App4Gang app4Gang;
    private final LayoutInflater inflater;
    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, App4Gang app4Gang) {
        // Stored before any helper runs, because the scenario-target helpers look up names through
        // app4Gang.
        this.app4Gang = app4Gang;
        // Clears the previous row's layout, since these views are reused as list rows are
        // recycled.
        removeAllViews();
        if (scenario.execute.type == 1) {
            if (scenario.condition.getType() != 4) typeKey(inflater.inflate(R.layout.view_4relay_execute_relay, this, true), scenario);
            else typeCirculateKey(inflater.inflate(R.layout.view_4relay_execute_circulate_relay, this, true), scenario);
        }
        else if (scenario.execute.type == 3) typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if (scenario.execute.type == 2) typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    private void typeKey(View view, ScenarioObject.Scenario scenario){
        ImageView[] imageView = new ImageView[4];
        for (int ii = 0; ii < 4; ii++)
        {
            // Icon ids are looked up by name, "ImageView1" through "ImageView4", so the inflated
            // layout has to define all four.
            imageView[ii] = view.findViewById(getResources().getIdentifier("ImageView" + (ii + 1), "id", context.getPackageName()));
            imageView[ii].setImageResource(getImage(scenario.execute.getKeys(ii)));
        }
    }

    private void typeCirculateKey(View view, ScenarioObject.Scenario scenario){
        ImageView[] imageView1 = new ImageView[4];
        ImageView[] imageView2 = new ImageView[4];
        int id1, id2;
        for (int ii = 0; ii < 4; ii++) {
            id1 = getResources().getIdentifier("ImageView" + (ii + 1), "id", context.getPackageName());
            // The second row's ids are "ImageView21" through "ImageView24". getKeys1 feeds the
            // first row and getKeys2 the second.
            id2 = getResources().getIdentifier("ImageView2" + (ii + 1), "id", context.getPackageName());
            imageView1[ii] = view.findViewById(id1);
            imageView2[ii] = view.findViewById(id2);
            imageView1[ii].setImageResource(getImage(scenario.execute.getKeys1(ii)));
            imageView2[ii].setImageResource(getImage(scenario.execute.getKeys2(ii)));
        }
    }

    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario){
        TextView tpName = view.findViewById(R.id.TextViewName);
        // execute.scenario is resolved to a display name through ScenarioO.getName.
        tpName.setText(app4Gang.ScenarioO.getName(scenario.execute.scenario));
        TextView textView = view.findViewById(R.id.TextViewEnabled);
        textView.setText(context.getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    /**
     * This reuses the enabled layout; the status text is simply replaced with the play label.
     */
    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario){
        TextView tpName = view.findViewById(R.id.TextViewName);
        tpName.setText(app4Gang.ScenarioO.getName(scenario.execute.scenario));
        TextView textView = view.findViewById(R.id.TextViewEnabled);
        textView.setText(context.getString(R.string.play));
    }
    /**
     * Key states map as 0 to off, 1 to on, 2 to disabled and 3 to toggle. Any other value, such as
     * 7, falls back to the generic light icon.
     */
    private int getImage(int keys){
        int resid = R.drawable.light_icon;
        if (keys == 0) resid = R.drawable.light_off;
        else if (keys == 1) resid = R.drawable.light_on;
        else if (keys == 2) resid = R.drawable.light_disable;
        else if (keys == 3) resid = R.drawable.light_toggle;
        return resid;

    }
}
