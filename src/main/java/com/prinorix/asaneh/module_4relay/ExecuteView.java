/*
 * Draws a scenario's action inside a list row: either relay states or another scenario to enable,
 * disable or play. setScenario clears the view, stores app4Relay for name lookups and inflates one
 * layout chosen by the action type. Action types it doesn't handle leave the view empty.
 */
package com.prinorix.asaneh.module_4relay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

public class ExecuteView extends ConstraintLayout {

    private final LayoutInflater inflater;

    private final Context context;

    private App4Relay app4Relay;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, App4Relay app4Relay) {
        removeAllViews();

        // Must be set before the type methods run, because the scenario-target methods read it.
        this.app4Relay = app4Relay;

        // The first else belongs to the inner if: a relay action under a circulate condition (type
        // 4) shows two relay rows, and any other relay action shows one. Types 4 and 3 share a
        // layout: one shows the target's enabled state, the other shows play.
        if (scenario.execute.type == 1)
            if(scenario.condition.getType() != 4)
                typeRelay(inflater.inflate(R.layout.view_4relay_execute_relay, this, true), scenario);
            else
                typeCirculateRelay(inflater.inflate(R.layout.view_4relay_execute_circulate_relay, this, true), scenario);
        else if (scenario.execute.type == 4)
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if (scenario.execute.type == 3)
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    private void typeRelay(View view, ScenarioObject.Scenario scenario) {
        ImageView[] imageView = new ImageView[4];

        for (int i = 0; i < 4; i++) {
            // The views are found by name, ImageView1 to ImageView4, so the layout must keep those
            // ids.
            imageView[i] = view.findViewById(getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName()));
            imageView[i].setImageResource(getImage(scenario.execute.getRelays(i)));
        }
    }

    private void typeCirculateRelay(View view, ScenarioObject.Scenario scenario) {
        ImageView[] imageViews1 = new ImageView[4];
        ImageView[] imageViews2 = new ImageView[4];

        for (int i = 0; i < 4; i++) {
            int id1 = getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName());
            // The second row uses the ids ImageView21 to ImageView24, built by appending i + 1 to
            // "ImageView2".
            int id2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", context.getPackageName());

            imageViews1[i] = view.findViewById(id1);
            imageViews2[i] = view.findViewById(id2);

            imageViews1[i].setImageResource(getImage(scenario.execute.getRelays1(i)));
            imageViews2[i].setImageResource(getImage(scenario.execute.getRelays2(i)));
        }
    }

    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {
        TextView textView1 = view.findViewById(R.id.TextViewName);
        // The action names its target scenario by index, and ScenarioO turns that index into a
        // name.
        textView1.setText(app4Relay.ScenarioO.getName(scenario.execute.scenario));

        TextView textView2 = view.findViewById(R.id.TextViewEnabled);
        textView2.setText(getContext().getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {
        TextView textView1 = view.findViewById(R.id.TextViewName);
        textView1.setText(app4Relay.ScenarioO.getName(scenario.execute.scenario));

        TextView textView2 = view.findViewById(R.id.TextViewEnabled);
        textView2.setText(context.getString(R.string.play));
    }

    /**
     * Maps a relay state to an icon: 0 is normally closed, 1 normally open, 2 disabled and 3
     * toggle; any other value gets the generic icon.
     */
    private int getImage(int state) {

        if (state == 0)
            return R.drawable.normally_close;
        else if (state == 1)
            return R.drawable.normally_open;
        else if (state == 2)
            return R.drawable.normally_disable;
        else if (state == 3)
            return R.drawable.normally_toggle;
        else
            return R.drawable.normally_icon;
    }
}
