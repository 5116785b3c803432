/*
 * Shows what a scenario does when its condition fires, as an inflated card. setScenario stores the
 * NSG12 instance, clears old children, and picks a layout from the execute type. Types 1 and 2
 * send an RF or IR code. They switch to a two-code layout when the condition type is 5
 * (circulate), which alternates between rf1/rf2 or ir1/ir2. Type 4 shows a scenario with its
 * enable state, and type 3 shows a scenario to play. Other types leave the view empty.
 */
package com.prinorix.asaneh.module_nsg12;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class ExecuteView extends ConstraintLayout {

    private final LayoutInflater inflater;
    /**
     * Set at the start of every setScenario call, before any filler runs. Each filler reads codes
     * and scenario names through it.
     */
    private NSG12 nsg12;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, NSG12 nsg12) {
        removeAllViews();
        this.nsg12 = nsg12;
        // The same execute type gives a one-code or a two-code card depending on the condition
        // type, not on the execute data alone.
        if (scenario.execute.type == 1) {
            if(scenario.condition.getType()!= 5)
                typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario);
            else
                typeCirculateRF(inflater.inflate(R.layout.view_rf_execute_circulate_rf, this, true), scenario);
        }
        else if (scenario.execute.type == 2) {
            if(scenario.condition.getType()!= 5)
                typeIR(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario);
            else
                typeCirculateIR(inflater.inflate(R.layout.view_rf_execute_circulate_rf, this, true), scenario);
        }
        else if (scenario.execute.type == 4)
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if (scenario.execute.type == 3)
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    /**
     * Looks up the label and icon for the single RF code from nsg12.
     */
    private void typeRF(View view, ScenarioObject.Scenario scenario) {
        tpTextView tpTextView = view.findViewById(R.id.TextViewRF);
        tpTextView.setText(nsg12.getCodeName(scenario.execute.rf));
        tpTextView.setDrawableStart(nsg12.getCodeImage(scenario.execute.rf));
    }

    private void typeIR(View view, ScenarioObject.Scenario scenario) {
        tpTextView tpTextView = view.findViewById(R.id.TextViewRF);
        tpTextView.setText(nsg12.getCodeName(scenario.execute.ir));
        // IR codes always get the fixed IR icon, since only their name is looked up.
        tpTextView.setDrawableStart(R.drawable.ir);
    }

    /**
     * Fills both slots of the circulate layout, TextViewRF1 with rf1 and TextViewRF2 with rf2.
     */
    private void typeCirculateRF(View view, ScenarioObject.Scenario scenario) {
        tpTextView tpTextView = view.findViewById(R.id.TextViewRF1);
        tpTextView.setText(nsg12.getCodeName(scenario.execute.rf1));
        tpTextView.setDrawableStart(nsg12.getCodeImage(scenario.execute.rf1));
        tpTextView = view.findViewById(R.id.TextViewRF2);
        tpTextView.setText(nsg12.getCodeName(scenario.execute.rf2));
        tpTextView.setDrawableStart(nsg12.getCodeImage(scenario.execute.rf2));
    }

    /**
     * IR counterpart of typeCirculateRF, with the fixed IR icon in both slots.
     */
    private void typeCirculateIR(View view, ScenarioObject.Scenario scenario) {
        tpTextView tpTextView = view.findViewById(R.id.TextViewRF1);
        tpTextView.setText(nsg12.getCodeName(scenario.execute.ir1));
        tpTextView.setDrawableStart(R.drawable.ir);
        tpTextView = view.findViewById(R.id.TextViewRF2);
        tpTextView.setText(nsg12.getCodeName(scenario.execute.ir2));
        tpTextView.setDrawableStart(R.drawable.ir);
    }

    /**
     * Resolves the target scenario's name through nsg12's scenario list, then shows whether the
     * action enables or disables it.
     */
    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {
        TextView tpTextView = view.findViewById(R.id.TextViewName);
        tpTextView.setText(nsg12.ScenarioO.getName(scenario.execute.scenario));
        tpTextView = view.findViewById(R.id.TextViewEnabled);
        if (scenario.execute.enabled)
            tpTextView.setText(getContext().getString(R.string.enabled));
        else
            tpTextView.setText(getContext().getString(R.string.disabled));
    }

    /**
     * Shares the enable layout with type 4, but the second field always reads the localized "play"
     * text.
     */
    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {
        TextView tpTextView = view.findViewById(R.id.TextViewName);
        tpTextView.setText(nsg12.ScenarioO.getName(scenario.execute.scenario));
        tpTextView = view.findViewById(R.id.TextViewEnabled);
        tpTextView.setText(getContext().getString(R.string.play));
    }

}
