/*
 * Shows what a scenario does when it runs, by clearing its children and inflating one layout
 * chosen by the execute type and, for relay, colour and dance, by whether the condition is
 * circulate (type 4). Circulate conditions get two-slot layouts that show a first and a second
 * value, the others a single slot. The NHL11 passed to setScenario is kept so the scenario-name
 * helpers can look up the target scenario's name. Any other execute type leaves the view empty.
 */
package com.prinorix.asaneh.module_nhl11;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

public class ExecuteView extends ConstraintLayout {
    /**
     * Set by setScenario and read only by the two scenario-name helpers.
     */
    private NHL11 nhl11;
    private final Context context;

    private final LayoutInflater inflater;

    public ExecuteView(Context context, AttributeSet attr){
        super(context, attr);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Each inner if has its own else, so the outer else-if chain still tests the execute type;
     * types 4 and 5 share one layout and differ only in the status text.
     */
    public void setScenario(ScenarioObject.Scenario scenario, NHL11 nhl){
        removeAllViews();
        nhl11 = nhl;
        // Execute types: 1 relay, 2 color, 3 dance, 4 scenario execute, 5 scenario enabled; condition type 4 is circulate
        if(scenario.execute.type == 1)
            if(scenario.condition.getType() != 4)
                typeRelay(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
            else
                typeCirculateRelay(inflater.inflate(R.layout.view_npr11_execute_circulate_relay, this, true), scenario);
        else if(scenario.execute.type == 2)
            if(scenario.condition.getType() == 4)
                typeCirculateColor(inflater.inflate(R.layout.view_nhl11_execute_circulate_color, this, true), scenario);
            else
                typeColor(inflater.inflate(R.layout.view_nhl11_execute_color, this, true), scenario);
        else if(scenario.execute.type == 3)
            if(scenario.condition.getType() == 4)
                typeCircularDance(inflater.inflate(R.layout.view_nhl11_execute_circulate_color, this, true), scenario);
            else
                typeDance(inflater.inflate(R.layout.view_nhl11_execute_color, this, true), scenario);
        else if(scenario.execute.type == 5)
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if(scenario.execute.type == 4)
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    /**
     * Hue and saturation come from the scenario; a hue above 360 gives a brightness of 0, so the
     * swatch turns black.
     */
    private void typeColor(View V, ScenarioObject.Scenario scenario) {
        ((ColorSelect)V.findViewById(R.id.ColorSelect1)).setColor(Color.HSVToColor(new float[]{scenario.execute.getHue(), scenario.execute.getSaturation(), (scenario.execute.getHue() <= 360)? 100: 0}));
    }

    private void typeCirculateColor(View V, ScenarioObject.Scenario scenario) {
        ColorSelect color1 = V.findViewById(R.id.ColorSelect1);
        ColorSelect color2 = V.findViewById(R.id.ColorSelect2);

        // The same rule for each slot, written once as <= 360 and once as > 360 with the outcomes
        // swapped.
        color1.setColor(Color.HSVToColor(new float[]{scenario.execute.getHue1(), scenario.execute.getSaturation1(), (scenario.execute.getHue1() <= 360)? 100: 0}));
        color2.setColor(Color.HSVToColor(new float[]{scenario.execute.getHue2(), scenario.execute.getSaturation2(), (scenario.execute.getHue2() > 360)? 0: 100}));
    }

    /**
     * The dance number picks a background drawable rather than a colour.
     */
    private void typeDance(View V, ScenarioObject.Scenario scenario) {
        ((ColorSelect)V.findViewById(R.id.ColorSelect1)).setBackgroundResource(getDance(scenario.execute.getDance()));
    }

    /**
     * Two dance numbers, one per slot, laid out as in typeCirculateColor.
     */
    private void typeCircularDance(View V, ScenarioObject.Scenario scenario) {
        ColorSelect color1 = V.findViewById(R.id.ColorSelect1);
        ColorSelect color2 = V.findViewById(R.id.ColorSelect2);

        color1.setBackgroundResource(getDance(scenario.execute.getDance1()));
        color2.setBackgroundResource(getDance(scenario.execute.getDance2()));
    }

    /**
     * Shows the lamp image for the relay state of the scenario
     *
     * @param V inflated view
     * @param scenario scenario to show
     */
    private void typeRelay(View V, ScenarioObject.Scenario scenario) {
        ((ImageView)V.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.execute.getLamp()));
    }

    /**
     * Shows the lamp images for both relay states of a circulating scenario
     *
     * @param V inflated view
     * @param scenario scenario to show
     */
    private void typeCirculateRelay(View V, ScenarioObject.Scenario scenario) {
        ((ImageView)V.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.execute.getLamp1()));
        ((ImageView)V.findViewById(R.id.ImageView2)).setImageResource(getImage(scenario.execute.getLamp2()));
    }

    /**
     * Shows the target scenario name and whether it gets enabled or disabled
     *
     * @param V inflated view
     * @param scenario scenario to show
     */
    private void typeScenarioEnabled(View V, ScenarioObject.Scenario scenario) {
        ((TextView)V.findViewById(R.id.TextViewName)).setText(nhl11.ScenarioO.getName(scenario.execute.scenario));
        ((TextView)V.findViewById(R.id.TextViewEnabled)).setText((scenario.execute.enabled)? context.getString(R.string.enabled): context.getString(R.string.disabled));
    }

    /**
     * Same name lookup as typeScenarioEnabled, but the status line shows the play text.
     */
    private void typeScenarioExecute(View V, ScenarioObject.Scenario scenario) {
        ((TextView)V.findViewById(R.id.TextViewName)).setText(nhl11.ScenarioO.getName(scenario.execute.scenario));
        ((TextView)V.findViewById(R.id.TextViewEnabled)).setText(getContext().getString(R.string.play));
    }

    /**
     * Numbers 1 to 8 map to their dance drawable; anything else, including 0, shows the question
     * mark.
     */
    private int getDance(int dance){
        switch(dance){
            case 1: return R.drawable.dance1;
            case 2: return R.drawable.dance2;
            case 3: return R.drawable.dance3;
            case 4: return R.drawable.dance4;
            case 5: return R.drawable.dance5;
            case 6: return R.drawable.dance6;
            case 7: return R.drawable.dance7;
            case 8: return R.drawable.dance8;

            default: return R.drawable.question_mark;
        }
    }

    /**
     * Lamp image for a relay mode
     *
     * @param mode relay mode
     */
    private int getImage(int mode){
        // Modes 0 to 3 map to the green, red, gray and lit lamps; any other value gives the plain
        // lamp icon.
        int Image;
        switch(mode){
            case 0:
                Image = R.drawable.lamp_green;
                break;
            case 1:
                Image = R.drawable.lamp_red;
                break;
            case 2:
                Image = R.drawable.lamp_gray;
                break;
            case 3:
                Image = R.drawable.lamp_on;
                break;

            default:
                Image = R.drawable.lamp_icon;
                break;
        }
        return Image;
    }
}
