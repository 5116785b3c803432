/*
 * Renders a summary of a scenario's action, rebuilding its children for each scenario passed to
 * setScenario. The action type chooses the layout: relay states as images, with a second row when
 * the condition type is 4, or the name of a target scenario with its enabled flag or a play label.
 * Relay state codes map to the same close, open, disable and toggle drawables the button dialog
 * uses, and scenario names are looked up through the App2Relay passed in.
 */
package com.prinorix.asaneh.module_2relay;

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
    private App2Relay app2Relay;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, App2Relay app2Relay) {
        // Clearing first removes children left by earlier calls, since each inflate below attaches
        // to this view. An execute type other than 1, 2 or 3 leaves the view empty.
        this.removeAllViews();
        // Stored before dispatch because the scenario branches read ScenarioO from it.
        this.app2Relay = app2Relay;
        // Type 1 relay actions use the two-row layout when the condition type is 4, reading
        // getRelays1 and getRelays2; otherwise they use one row from getRelays.
        if (scenario.execute.type == 1) {
            if (scenario.condition.getType() != 4)
                typeRelay(inflater.inflate(R.layout.view_2relay_execute_relay, this, true), scenario);
            else
                typeCirculateRelay(inflater.inflate(R.layout.view_2relay_execute_circulate_relay, this, true), scenario);
        } else if (scenario.execute.type == 3)
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if (scenario.execute.type == 2)
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    private void typeRelay(View layout, ScenarioObject.Scenario scenario) {
        ImageView btn1, btn2;
        // IDs are resolved by name at runtime with getIdentifier against the app's package; the
        // layout passed in is this view, since inflate with attachToRoot true returns the root.
        btn1 = layout.findViewById(getResources().getIdentifier("ImageView1", "id", context.getPackageName()));
        btn1.setImageResource(getImage(scenario.execute.getRelays(0)));
        btn2 = layout.findViewById(getResources().getIdentifier("ImageView2", "id", context.getPackageName()));
        btn2.setImageResource(getImage(scenario.execute.getRelays(1)));
    }

    private void typeCirculateRelay(View layout, ScenarioObject.Scenario scenario) {
        ImageView btn1, btn2, btn3, btn4;
        btn1 = layout.findViewById(getResources().getIdentifier("ImageView1", "id", context.getPackageName()));
        btn3 = layout.findViewById(getResources().getIdentifier("ImageView21", "id", context.getPackageName()));
        btn1.setImageResource(getImage(scenario.execute.getRelays1(0)));
        btn3.setImageResource(getImage(scenario.execute.getRelays2(0)));
        btn2 = layout.findViewById(getResources().getIdentifier("ImageView2", "id", context.getPackageName()));
        btn4 = layout.findViewById(getResources().getIdentifier("ImageView22", "id", context.getPackageName()));
        btn2.setImageResource(getImage(scenario.execute.getRelays1(1)));
        btn4.setImageResource(getImage(scenario.execute.getRelays2(1)));
    }

    private void typeScenarioEnabled(View layout, ScenarioObject.Scenario scenario) {
        TextView name, enabled;
        name = layout.findViewById(R.id.TextViewName);
        name.setText(app2Relay.ScenarioO.getName(scenario.execute.scenario));
        enabled = layout.findViewById(R.id.TextViewEnabled);
        enabled.setText(context.getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    /**
     * Reuses the enabled-scenario layout, putting a play label where the enabled state would be.
     */
    private void typeScenarioExecute(View layout, ScenarioObject.Scenario scenario) {
        TextView name, enabled;
        name = layout.findViewById(R.id.TextViewName);
        name.setText(app2Relay.ScenarioO.getName(scenario.execute.scenario));
        enabled = layout.findViewById(R.id.TextViewEnabled);
        enabled.setText(context.getString(R.string.play));
    }

    /**
     * Same code-to-drawable mapping as in DialogButtonsSelect: 0 close, 1 open, 2 disable, 3
     * toggle, otherwise the generic icon.
     */
    private int getImage(int backState) {
        int imageId = R.drawable.normally_icon;
        if (backState == 0)
            imageId = R.drawable.normally_close;
        else if (backState == 1)
            imageId = R.drawable.normally_open;
        else if (backState == 2)
            imageId = R.drawable.normally_disable;
        else if (backState == 3)
            imageId = R.drawable.normally_toggle;
        return imageId;
    }
}
