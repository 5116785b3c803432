/*
 * Custom layout that draws a scenario's action. setScenario clears its children and stores
 * appNSS31 for name lookups. It then inflates a layout chosen by execute.type. Type 4 is a relay
 * action, shown with one icon, or with two when the condition type is 5. Type 1 shows an alarm
 * state, and types 3 and 2 show another scenario being enabled or played; other types leave the
 * view empty. getImage maps every relay state to its icon.
 */
package com.prinorix.asaneh.module_nss31;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

public class ExecuteView extends ConstraintLayout {
    /**
     * Compared with execute.getState() in typeStatus; a state outside 1 to 4 leaves the inflated
     * text and image untouched.
     */
    private static final int ARM = 1;
    private static final int DISARM = 2;
    private static final int HOME = 3;
    private static final int SOS = 4;
    private final LayoutInflater inflater;
    private final Context context;
    private AppNSS31 appNSS31;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, AppNSS31 appNSS31) {
        // Needed because rows are recycled; without it, layouts would pile up on each bind.
        removeAllViews();
        // Must be set before the helpers run, because the scenario-target helpers read it.
        this.appNSS31 = appNSS31;
        if (scenario.execute.type == 4) {
            if (scenario.condition.getType() != 5)
                typeRelay(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
            else
                typeCirculateRelay(inflater.inflate(R.layout.view_npr11_execute_circulate_relay, this, true), scenario);
        } else if (scenario.execute.type == 1)
            typeStatus(inflater.inflate(R.layout.view_asapack_execute_status, this, true), scenario);
        else if (scenario.execute.type == 3)
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if (scenario.execute.type == 2)
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    private void typeRelay(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView = view.findViewById(R.id.ImageView1);
        // Only relay 1's state is shown.
        imageView.setImageResource(getImage(scenario.execute.getRelay(1)));
    }

    private void typeCirculateRelay(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        ImageView imageView2 = view.findViewById(R.id.ImageView2);
        // A circulating action has two relay states, one per icon.
        imageView1.setImageResource(getImage(scenario.execute.getRelay1()));
        imageView2.setImageResource(getImage(scenario.execute.getRelay2()));
    }

    private void typeStatus(View view, ScenarioObject.Scenario scenario) {
        ImageView imageView = view.findViewById(R.id.ImageView1);
        TextView textView = view.findViewById(R.id.TextView1);

        if (scenario.execute.getState() == ARM) {
            textView.setText(getContext().getString(R.string.arm));
            imageView.setImageResource(R.drawable.arm_on);
        } else if (scenario.execute.getState() == DISARM) {
            textView.setText(getContext().getString(R.string.disarm));
            imageView.setImageResource(R.drawable.disarm_on);
        } else if (scenario.execute.getState() == HOME) {
            textView.setText(getContext().getString(R.string.home));
            imageView.setImageResource(R.drawable.bell_on);
        } else if (scenario.execute.getState() == SOS) {
            textView.setText(getContext().getString(R.string.sos));
            imageView.setImageResource(R.drawable.sos_on);
        }
    }

    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {
        TextView TextViewName = view.findViewById(R.id.TextViewName);
        TextView TextViewEnabled = view.findViewById(R.id.TextViewEnabled);
        // Shows the target scenario's name, looked up from its index, and whether the action
        // enables or disables it.
        TextViewName.setText(appNSS31.ScenarioO.getName(scenario.execute.scenario));
        TextViewEnabled.setText(context.getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {
        TextView TextViewName = view.findViewById(R.id.TextViewName);
        TextView TextViewEnabled = view.findViewById(R.id.TextViewEnabled);
        TextViewName.setText(appNSS31.ScenarioO.getName(scenario.execute.scenario));
        // Same layout as type 3, but the second label always reads play.
        TextViewEnabled.setText(getContext().getString(R.string.play));
    }

    /**
     * State 0 is normally close, 1 normally open, 2 disable and 3 toggle; anything else, such as
     * 5, gets the generic icon.
     */
    private int getImage(int state) {
        int drawable = R.drawable.normally_icon;
        if (state == 0)
            drawable = R.drawable.normally_close;
        else if (state == 1)
            drawable = R.drawable.normally_open;
        else if (state == 2)
            drawable = R.drawable.normally_disable;
        else if (state == 3)
            drawable = R.drawable.normally_toggle;
        return drawable;
    }
}
