/*
 * Shows a scenario's execute part as one inflated sub-layout chosen by the execute type code. For
 * type 1 the condition type also matters: condition type 4 shows the two codes rf1 and rf2, and
 * any other condition type shows the single rf code. Types 2 and 3 share one layout that names the
 * target scenario through appRF.ScenarioO; type 3 adds its enabled or disabled state, and type 2
 * adds the play label. Each call clears the previous children first, and other type codes leave
 * the view empty.
 */
package com.prinorix.asaneh.module_rf;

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
     * Assigned in setScenario before any helper runs, because every private helper reads it, not a
     * parameter.
     */
    private AppRF appRF;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, AppRF appRF) {
        removeAllViews();

        this.appRF = appRF;
        if (scenario.execute.type == 1) {
            // Only condition type 4 switches to the two-code layout; every other condition type
            // uses the single-code layout.
            if (scenario.condition.getType() != 4) {
                View view = inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true);
                typeRF(view, scenario);
            } else {
                View view = inflater.inflate(R.layout.view_rf_execute_circulate_rf, this, true);
                typeCirculateRF(view, scenario);
            }
        } else if (scenario.execute.type == 3) {
            View view = inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true);
            typeScenarioEnabled(view, scenario);
        } else if (scenario.execute.type == 2) {
            View view = inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true);
            typeScenarioExecute(view, scenario);
        }
    }

    private void typeRF(View view, ScenarioObject.Scenario scenario) {
        tpTextView tpTextView = view.findViewById(R.id.TextViewRF);
        tpTextView.setText(appRF.getCodeName(scenario.execute.rf));
        tpTextView.setDrawableStart(appRF.getCodeImage(scenario.execute.rf));
    }

    private void typeCirculateRF(View view, ScenarioObject.Scenario scenario) {
        tpTextView tpTextViewRF1 = view.findViewById(R.id.TextViewRF1);
        tpTextViewRF1.setText(appRF.getCodeName(scenario.execute.rf1));
        tpTextViewRF1.setDrawableStart(appRF.getCodeImage(scenario.execute.rf1));

        tpTextView tpTextViewRF2 = view.findViewById(R.id.TextViewRF2);
        tpTextViewRF2.setText(appRF.getCodeName(scenario.execute.rf2));
        tpTextViewRF2.setDrawableStart(appRF.getCodeImage(scenario.execute.rf2));
    }

    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {
        TextView textViewName = view.findViewById(R.id.TextViewName);
        textViewName.setText(appRF.ScenarioO.getName(scenario.execute.scenario));

        TextView textViewEnabled = view.findViewById(R.id.TextViewEnabled);
        // The boolean picks the enabled or disabled string resource.
        textViewEnabled.setText(getContext().getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {
        TextView textViewName = view.findViewById(R.id.TextViewName);
        textViewName.setText(appRF.ScenarioO.getName(scenario.execute.scenario));

        TextView textViewEnabled = view.findViewById(R.id.TextViewEnabled);
        textViewEnabled.setText(getContext().getString(R.string.play));
    }
}
