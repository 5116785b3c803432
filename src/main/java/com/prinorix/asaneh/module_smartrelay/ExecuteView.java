/*
 * Renders a read-only summary of what a scenario does when it runs. setScenario clears earlier
 * content, picks a layout from the action type and from whether the condition type is 4, inflates
 * it attached to this view, and hands it to one helper that fills it in. Relay layouts show one
 * image per channel, chosen by getImage from that channel's state. RF layouts show button names,
 * and scenario layouts show a target scenario name plus a status text. The RF and scenario helpers
 * read the SmartRelay stored by the latest setScenario call, so they work only after that call.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class ExecuteView extends ConstraintLayout {

    /**
     * Obtained once in the constructor and reused on every setScenario call.
     */
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Replaced on each setScenario call before any helper runs, because the RF and scenario
     * helpers resolve names through its RFButton and ScenarioO.
     */
    private SmartRelay SmartRelay;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, SmartRelay SmartRelay) {

        this.SmartRelay = SmartRelay;

        // Each inflate below attaches its layout to this view, so without this clear repeated
        // calls would stack layouts. An action type other than 2, 1, 5 or 4 leaves the view empty.
        removeAllViews();

        // execute type: 2 = relay, 1 = RF, 5 = scenario enabled, 4 = scenario execute; condition type 4 = circulate
        if (scenario.execute.type == 2) {
            if (scenario.condition.getType() != 4)
                typeRelay(inflater.inflate(R.layout.view_smartrelay_execute_relay, this, true), scenario);
            else
                typeCirculateRelay(inflater.inflate(R.layout.view_smartrelay_execute_circulate_relay, this, true), scenario);
        } else if (scenario.execute.type == 1) {
            if (scenario.condition.getType() != 4)
                typeRF(inflater.inflate(R.layout.view_smartrelay_execute_rf, this, true), scenario);
            else
                typeCirculateRF(inflater.inflate(R.layout.view_smartrelay_execute_circulate_rf, this, true), scenario);
        } else if (scenario.execute.type == 5)
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if (scenario.execute.type == 4)
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    private void typeRelay(View viewTypeRelay, ScenarioObject.Scenario scenario) {
        ImageView[] ImageView = new ImageView[8];

        for (int i = 0; i < 8; i++) {
            // The layout must contain ids named ImageView1 through ImageView8, which are resolved
            // by name at runtime. For i = 0 the view ImageView1 shows the state from getRelays(0).
            ImageView[i] = viewTypeRelay.findViewById(getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName()));
            ImageView[i].setImageResource(getImage(scenario.execute.getRelays(i)));
        }
    }

    private void typeCirculateRelay(View viewTypeCirculateRelay, ScenarioObject.Scenario scenario) {
        ImageView[] ImageViewRelay1 = new ImageView[8];
        ImageView[] ImageViewRelay2 = new ImageView[8];

        for (int i = 0; i < 8; i++) {
            // The first row uses ids ImageView1..ImageView8. The second row's name is the string
            // "ImageView2" followed by i + 1, so i = 0 gives ImageView21 and i = 7 gives
            // ImageView28.
            int id1 = getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName());
            int id2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", context.getPackageName());

            ImageViewRelay1[i] = viewTypeCirculateRelay.findViewById(id1);
            ImageViewRelay2[i] = viewTypeCirculateRelay.findViewById(id2);

            ImageViewRelay1[i].setImageResource(getImage(scenario.execute.getRelays1(i)));
            ImageViewRelay2[i].setImageResource(getImage(scenario.execute.getRelays2(i)));
        }
    }

    private void typeRF(View viewTypeRf, ScenarioObject.Scenario scenario) {
        ((tpTextView) viewTypeRf.findViewById(R.id.TextView1)).setText(SmartRelay.RFButton.GetRFName(scenario.execute.rf));
    }

    private void typeCirculateRF(View viewTypeCirculateRf, ScenarioObject.Scenario scenario) {
        ((tpTextView) viewTypeCirculateRf.findViewById(R.id.TextViewRF1)).setText(SmartRelay.RFButton.GetRFName(scenario.execute.rf1));
        ((tpTextView) viewTypeCirculateRf.findViewById(R.id.TextViewRF2)).setText(SmartRelay.RFButton.GetRFName(scenario.execute.rf2));
    }

    /**
     * Action type 5 shows whether the target scenario becomes enabled or disabled, according to
     * execute.enabled.
     */
    private void typeScenarioEnabled(View viewScenarioExecute, ScenarioObject.Scenario scenario) {
        ((TextView) viewScenarioExecute.findViewById(R.id.TextViewName)).setText(SmartRelay.ScenarioO.getName(scenario.execute.scenario));
        ((TextView) viewScenarioExecute.findViewById(R.id.TextViewEnabled)).setText(getContext().getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    /**
     * Action type 4 reuses the scenario-enabled layout, and only the status text changes to the
     * play string.
     */
    private void typeScenarioExecute(View viewScenarioExecute, ScenarioObject.Scenario scenario) {
        ((TextView) viewScenarioExecute.findViewById(R.id.TextViewName)).setText(SmartRelay.ScenarioO.getName(scenario.execute.scenario));
        ((TextView) viewScenarioExecute.findViewById(R.id.TextViewEnabled)).setText(getContext().getString(R.string.play));
    }

    /**
     * States 0 to 3 map to close, open, disable and toggle icons. Any other value, for example 4
     * or -1, falls back to normally_icon.
     */
    private int getImage(int relay) {
        if (relay == 0)
            return R.drawable.normally_close;
        else if (relay == 1)
            return R.drawable.normally_open;
        else if (relay == 2)
            return R.drawable.normally_disable;
        else if (relay == 3)
            return R.drawable.normally_toggle;

        return R.drawable.normally_icon;
    }
}
