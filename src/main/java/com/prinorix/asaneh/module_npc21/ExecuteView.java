/*
 * Draws what a scenario executes by clearing old children and inflating a layout chosen by
 * execute.type. Type 1 shows curtain icons through getImage, as one icon or, when the condition
 * type is 3, two icons from getCurtain1 and getCurtain2. Types 3 and 2 share one layout showing
 * the target scenario's name, with enabled or disabled for type 3 and the play label for type 2.
 * setScenario stores npc21 before the helpers run, because the name lookups read that field.
 */
package com.prinorix.asaneh.module_npc21;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

public class ExecuteView extends ConstraintLayout
{
    private final Context context;
    private final LayoutInflater inflater;
    private NPC21 npc21;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, NPC21 npc21)
    {
        this.npc21 = npc21;

        // Clears the previous scenario's children, since each inflate attaches new ones and rows
        // are recycled.
        removeAllViews();
        if (scenario.execute.type == 1) {
            // The curtain layout depends on the condition as well: only a type 3 condition gets
            // the two-icon layout.
            if (scenario.condition.getType() != 3) {
                typeCurtain(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
            } else {
                typeCirculateCurtain(inflater.inflate(R.layout.view_npr11_execute_circulate_relay, this, true), scenario);
            }
        }
        else if (scenario.execute.type == 3) {
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        }
        else if (scenario.execute.type == 2) {
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        }
    }

    private void typeCurtain(View view, ScenarioObject.Scenario scenario) {
        ImageView image = view.findViewById(R.id.ImageView1);
        image.setImageResource(getImage(scenario.execute.getCurtain()));
    }

    private void typeCirculateCurtain(View view, ScenarioObject.Scenario scenario) {
        ImageView image1 = view.findViewById(R.id.ImageView1);
        image1.setImageResource(getImage(scenario.execute.getCurtain1()));
        ImageView image2 = view.findViewById(R.id.ImageView2);
        image2.setImageResource(getImage(scenario.execute.getCurtain2()));
    }

    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {
        TextView textViewName = view.findViewById(R.id.TextViewName);
        // The target's name is looked up through ScenarioO.getName using execute.scenario.
        textViewName.setText(npc21.ScenarioO.getName(scenario.execute.scenario));
        TextView textViewEnabled = view.findViewById(R.id.TextViewEnabled);
        textViewEnabled.setText(context.getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {
        TextView textViewName = view.findViewById(R.id.TextViewName);
        textViewName.setText(npc21.ScenarioO.getName(scenario.execute.scenario));
        TextView textViewEnabled = view.findViewById(R.id.TextViewEnabled);
        textViewEnabled.setText(context.getString(R.string.play));
    }

    /**
     * Maps curtain states 0 to 4 to stop, open, close, toggle and disable icons; any other value,
     * such as 5 or -1, gives the grey device icon.
     */
    private int getImage(int state) {
        int result = R.drawable.device_gray;
        if (state == 0) result = R.drawable.curtain_stop;
        else if (state == 1) result = R.drawable.curtain_open;
        else if (state == 2) result = R.drawable.curtain_close;
        else if (state == 3) result = R.drawable.curtain_toggle;
        else if (state == 4) result = R.drawable.curtain_disable;
        return result;
    }
}
