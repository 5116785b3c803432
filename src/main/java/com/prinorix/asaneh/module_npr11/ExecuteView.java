/*
 * Renders the action part of a scenario by swapping in one layout chosen by execute.type: relay
 * images for type 1, and a scenario name with an enabled, disabled or play label for types 3 and
 * 2. setScenario clears the layout and stores AppNPR11 first, because the scenario branches look
 * names up through its ScenarioO. Relay modes become images through getImage.
 */
package com.prinorix.asaneh.module_npr11;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

public class ExecuteView extends ConstraintLayout {

    private final Context context;
    private final LayoutInflater inflater;
    private AppNPR11 appNPR11;

    public ExecuteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, AppNPR11 appNPR11) {
        // Clearing first keeps repeated calls from stacking layouts with duplicate view ids; a
        // type outside 1 to 3 leaves the view empty.
        removeAllViews();
        this.appNPR11 = appNPR11;
        if (scenario.execute.type == 1) {
            // Condition type 4 involves two relays, so it uses the two-image layout fed by
            // getRelay1 and getRelay2.
            if (scenario.condition.getType() != 4)
                typeRelay(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
            else
                typeCirculateRelay(inflater.inflate(R.layout.view_npr11_execute_circulate_relay, this, true), scenario);
        } else if (scenario.execute.type == 3)
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if (scenario.execute.type == 2)
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    /**
     * With attachToRoot true, inflate returns this layout itself, so the lookups search the
     * children just added.
     */
    private void typeRelay(View view, ScenarioObject.Scenario scenario) {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.execute.getRelay()));
    }

    private void typeCirculateRelay(View view, ScenarioObject.Scenario scenario) {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.execute.getRelay1()));
        ((ImageView) view.findViewById(R.id.ImageView2)).setImageResource(getImage(scenario.execute.getRelay2()));
    }

    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {
        ((TextView) view.findViewById(R.id.TextViewName)).setText(appNPR11.ScenarioO.getName(scenario.execute.scenario));
        ((TextView) view.findViewById(R.id.TextViewEnabled)).setText(context.getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    /**
     * Reuses the enabled layout and puts the play label where the enabled state would go.
     */
    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {
        ((TextView) view.findViewById(R.id.TextViewName)).setText(appNPR11.ScenarioO.getName(scenario.execute.scenario));
        ((TextView) view.findViewById(R.id.TextViewEnabled)).setText(getContext().getString(R.string.play));
    }

    /**
     * Maps relay modes 0 to 3 to the close, open, disable and toggle images; any other value, such
     * as 5 or -1, keeps normally_icon.
     */
    private int getImage(int byLastMode) {
        int image = R.drawable.normally_icon;
        if (byLastMode == 0)
            image = R.drawable.normally_close;
        else if (byLastMode == 1)
            image = R.drawable.normally_open;
        else if (byLastMode == 2)
            image = R.drawable.normally_disable;
        else if (byLastMode == 3)
            image = R.drawable.normally_toggle;
        return image;
    }
}
