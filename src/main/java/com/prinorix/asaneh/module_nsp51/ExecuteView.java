/*
 * Draws a scenario's action inside this layout by clearing it and inflating a layout chosen by
 * execute.type. Type 1 shows relay states: a single row normally, or two rows (relays1 and
 * relays2) when the condition type is 8. Type 3 shows another scenario's name with an enabled or
 * disabled label, and type 2 shows its name with a play label. Any other type leaves the view
 * empty.
 */
package com.prinorix.asaneh.module_nsp51;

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
    /**
     * Stored so the helpers can look up target scenario names through ScenarioO.
     */
    private NSP51 nsp51;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, NSP51 nsp51){
        this.nsp51 = nsp51;
        // Clears content left from an earlier bind of a recycled row.
        removeAllViews();
        if(scenario.execute.type == 1){
            if(scenario.condition.getType() != 8) typeRelay(inflater.inflate(R.layout.view_smartrelay_execute_relay, this, true), scenario);
            else typeCirculateRelay(inflater.inflate(R.layout.view_smartrelay_execute_circulate_relay, this, true), scenario);
        }
        else if(scenario.execute.type == 3) typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if(scenario.execute.type == 2) typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    private void typeRelay(View view, ScenarioObject.Scenario scenario){
        ImageView[] imageViews = new ImageView[5];
        for(int i = 0; i < imageViews.length; i++) {
            // Looks up ids by name, ImageView1..ImageView5, one per relay.
            imageViews[i] = view.findViewById(getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName()));
            // Each relay's state code is mapped to an icon by getImage.
            imageViews[i].setImageResource(getImage(scenario.execute.getRelays(i)));
        }
    }

    private void typeCirculateRelay(View view, ScenarioObject.Scenario scenario){
        ImageView[] imageViews = new ImageView[5];
        ImageView[] imageViews2 = new ImageView[imageViews.length];

        for(int i = 0; i < imageViews.length; i++) {
            // The second row's ids are "ImageView2" plus the relay number, so ImageView21 to
            // ImageView25, which are distinct from ImageView2 in the first row.
            int r1 = getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName()),
                    r2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", context.getPackageName());
            imageViews[i] = view.findViewById(r1);
            imageViews2[i] = view.findViewById(r2);
            imageViews[i].setImageResource(getImage(scenario.execute.getRelays1(i)));
            imageViews2[i].setImageResource(getImage(scenario.execute.getRelays2(i)));
        }
    }

    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario){
        TextView textView = view.findViewById(R.id.TextViewName);
        // scenario.execute.scenario holds the target scenario, and its name comes from
        // ScenarioO.getName.
        textView.setText(nsp51.ScenarioO.getName(scenario.execute.scenario));

        textView = view.findViewById(R.id.TextViewEnabled);
        textView.setText(getContext().getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario){
        TextView textView = view.findViewById(R.id.TextViewName);
        textView.setText(nsp51.ScenarioO.getName(scenario.execute.scenario));
        textView = view.findViewById(R.id.TextViewEnabled);
        // Reuses the enable layout but shows the play label instead of a state.
        textView.setText(getContext().getString(R.string.play));
    }

    /**
     * 0 closed, 1 open, 2 disabled, 3 toggle; any other value gets the generic normally_icon.
     */
    private int getImage(int value){
        if(value == 0) return R.drawable.normally_close;
        else if(value == 1) return R.drawable.normally_open;
        else if(value == 2) return R.drawable.normally_disable;
        else if(value == 3) return R.drawable.normally_toggle;
        else return R.drawable.normally_icon;
    }
}
