/*
 * Draws a scenario's action by inflating one layout for execute.type: 1 shows relay key states, 3
 * shows another scenario and whether it is enabled or disabled, and 2 shows another scenario with
 * a play label; any other type leaves the view empty. For type 1 a circulate condition (type 3)
 * has two key rows instead of one. setScenario stores the NPS4X first, because the scenario
 * helpers read it to look up names.
 */
package com.prinorix.asaneh.module_nps4x;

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
    private final LayoutInflater inflater ;
    private final Context context ;
    /**
     * Set on each setScenario call, before the helpers that read it.
     */
    private NPS4X nps4x ;


    public ExecuteView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context ;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, NPS4X nps4x)
    {
        this.nps4x = nps4x ;
        // Clears the previous row's layout, since list rows reuse this view.
        removeAllViews();

        if(scenario.execute.type == 1)
        {
            // Circulate conditions carry two key sets, getKeys1 and getKeys2, shown as two rows of
            // four.
            if(scenario.condition.getType() != 3)
                typeKey(inflater.inflate(R.layout.view_4relay_execute_relay, this, true), scenario);
            else typeCirculateKey(inflater.inflate(R.layout.view_4relay_execute_circulate_relay, this, true), scenario);
        }
        else if(scenario.execute.type == 3)
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if(scenario.execute.type == 2)
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    /**
     * Four keys, 0 to 3, each mapped to an icon by getImage.
     */
    private void typeKey(View keysView, ScenarioObject.Scenario scenario)
    {
        ImageView imageView = keysView.findViewById(R.id.ImageView1) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys(0)));
        imageView = keysView.findViewById(R.id.ImageView2) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys(1)));
        imageView = keysView.findViewById(R.id.ImageView3) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys(2)));
        imageView = keysView.findViewById(R.id.ImageView4) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys(3)));
    }

    private void typeCirculateKey(View keysView, ScenarioObject.Scenario scenario)
    {
        ImageView imageView = keysView.findViewById(R.id.ImageView1) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys1(0)));
        imageView = keysView.findViewById(R.id.ImageView2) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys1(1)));
        imageView = keysView.findViewById(R.id.ImageView3) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys1(2)));
        imageView = keysView.findViewById(R.id.ImageView4) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys1(3)));

        imageView = keysView.findViewById(R.id.ImageView21) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys2(0)));
        imageView = keysView.findViewById(R.id.ImageView22) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys2(1)));
        imageView = keysView.findViewById(R.id.ImageView23) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys2(2)));
        imageView = keysView.findViewById(R.id.ImageView24) ;
        imageView.setImageResource(getImage(scenario.execute.getKeys2(3)));
    }


    private void typeScenarioEnabled(View scenarioView, ScenarioObject.Scenario scenario)
    {
        TextView textView = scenarioView.findViewById(R.id.TextViewName) ;
        // The target is looked up by scenario index through ScenarioO.getName.
        textView.setText(nps4x.ScenarioO.getName(scenario.execute.scenario));
        textView = scenarioView.findViewById(R.id.TextViewEnabled) ;
        textView.setText(context.getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    /**
     * Uses the same layout as the enabled case; only the second text differs, showing the play
     * label.
     */
    private void typeScenarioExecute(View scenarioView, ScenarioObject.Scenario scenario)
    {
        TextView textView = scenarioView.findViewById(R.id.TextViewName) ;
        textView.setText(nps4x.ScenarioO.getName(scenario.execute.scenario));
        textView = scenarioView.findViewById(R.id.TextViewEnabled) ;
        textView.setText(context.getString(R.string.play));
    }




    /**
     * Maps a key state to its icon: 0 off, 1 on, 2 disable, 3 toggle. Any other value, e.g. 7 or
     * -1, keeps the default light_icon.
     */
    private int getImage(int index)
    {
        int image = R.drawable.light_icon ;
        if(index == 0)
            image = R.drawable.light_off ;
        else if(index == 1)
            image = R.drawable.light_on ;
        else if(index == 2)
            image = R.drawable.light_disable ;
        else if(index == 3)
            image = R.drawable.light_toggle ;
        return image ;
    }

}
