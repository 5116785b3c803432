/*
 * Draws what a scenario executes. Type 1 shows relay icons: one relay normally, or two when the
 * condition type is 3. Type 3 shows another scenario's name with enabled or disabled, and type 2
 * shows that name with "play" in the same layout. Any other type leaves the view empty. appNPR12
 * is stored so the name lookups can reach ScenarioO.
 */
package com.prinorix.asaneh.module_npr12;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_npr12.ScenarioObject.Scenario;

public class ExecuteView extends ConstraintLayout {
    private final LayoutInflater inflater;
    private final Context context;
    private AppNPR12 appNPR12;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(Scenario scenario, AppNPR12 appNPR12) {
        removeAllViews();
        this.appNPR12 = appNPR12;
        // The circulate condition drives two relays, so it gets the two-image layout instead of
        // the single relay.
        if (scenario.execute.type == 1) {
            if (scenario.condition.getType() != 3)
                typeRelay(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
            else
                typeCirculateRelay(inflater.inflate(R.layout.view_npr11_execute_circulate_relay, this, true), scenario);
        } else if (scenario.execute.type == 3)
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if (scenario.execute.type == 2)
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    private void typeRelay(View view, Scenario scenario) {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.execute.getRelay()));
    }

    private void typeCirculateRelay(View view, Scenario scenario) {
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.execute.getRelay1()));
        ((ImageView) view.findViewById(R.id.ImageView2)).setImageResource(getImage(scenario.execute.getRelay2()));
    }

    /**
     * The name comes from ScenarioO for the scenario referenced by execute.scenario.
     */
    private void typeScenarioEnabled(View view, Scenario scenario) {
        ((TextView) view.findViewById(R.id.TextViewName)).setText(appNPR12.ScenarioO.getName(scenario.execute.scenario));
        ((TextView) view.findViewById(R.id.TextViewEnabled)).setText(context.getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    private void typeScenarioExecute(View view, Scenario scenario) {
        ((TextView) view.findViewById(R.id.TextViewName)).setText(appNPR12.ScenarioO.getName(scenario.execute.scenario));
        ((TextView) view.findViewById(R.id.TextViewEnabled)).setText(getContext().getString(R.string.play));
    }

    /**
     * Maps a relay state to an icon: 0 off, 1 on, 2 disabled, 3 toggle. Any other value falls back
     * to the generic outlet icon.
     */
    private int getImage(int state) {
        return state == 0 ? R.drawable.outlet_off :
                state == 1 ? R.drawable.outlet_on :
                        state == 2 ? R.drawable.outlet_disable :
                                state == 3 ? R.drawable.outlet_toggle :
                                        R.drawable.outlet_icon;
    }
}
