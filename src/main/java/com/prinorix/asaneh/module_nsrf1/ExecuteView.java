/*
 * Draws what a scenario does when it runs, clearing this layout and inflating one child layout
 * chosen by execute.type. Type 1 shows relay states as icons: one row of 16, or two rows of 16
 * from separate relay arrays when the condition type is 4. Types 2 and 3 show the target
 * scenario's name with a play or an enabled/disabled label. Any other type leaves the view empty.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_nsrf1.ScenarioObject.Scenario;

public class ExecuteView extends ConstraintLayout {

    private final LayoutInflater inflater;
    private NSRF1 nsrf1;
    private final Context context;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(Scenario scenario, NSRF1 nsrf1){
        // Stored before inflating because the name lookups for types 2 and 3 read it.
        this.nsrf1 = nsrf1;
        removeAllViews();

        // Condition type 4 switches to the two-row relay layout.
        if (scenario.execute.type == 1){
            if (scenario.condition.getType() != 4) {
                typeRelay(inflater.inflate(R.layout.view_nsrf1_execute_relay, this, true), scenario);
            }else {
                typeCirculateRelay(inflater.inflate(R.layout.view_nsrf1_execute_circulate_relay, this, true), scenario);
            }
        }
        else if (scenario.execute.type == 3){
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        }
        else if (scenario.execute.type == 2){
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        }

    }

    private void typeRelay(View view, Scenario scenario){
        ImageView[] imageViews = new ImageView[16];
        for (int i = 1; i <= 16; i++) {
            // View ids ImageView1 to ImageView16 are found by name at run time; relay i-1 goes to
            // ImageView i.
            int resID = getResources().getIdentifier("ImageView" + i , "id", context.getPackageName());
            //Set image
            imageViews[i-1] = view.findViewById(resID);
            imageViews[i-1].setImageResource(getImage(scenario.execute.getRelays(i - 1)));
        }
    }

    private void typeCirculateRelay(View view, Scenario scenario) {

        ImageView[] imageViews1 = new ImageView[16];
        ImageView[] imageViews2 = new ImageView[16];

        for (int i = 1; i <= 16; i++) {
            // The first row uses ids ImageView101 to ImageView116 and the second ImageView201 to
            // ImageView216; for i = 3 these are ImageView103 and ImageView203, fed by
            // getRelays1(2) and getRelays2(2).
            int resID1 = getResources().getIdentifier("ImageView" + (i + 100) , "id", context.getPackageName());
            int resID2 = getResources().getIdentifier("ImageView" + (i + 200) , "id", context.getPackageName());

            //Set image
            imageViews1[i-1] = view.findViewById(resID1);
            imageViews2[i-1] = view.findViewById(resID2);

            imageViews1[i-1].setImageResource(getImage(scenario.execute.getRelays1(i - 1)));
            imageViews2[i-1].setImageResource(getImage(scenario.execute.getRelays2(i - 1)));
        }
    }

    private void typeScenarioEnabled(View view, Scenario scenario){
        TextView textView = view.findViewById(R.id.TextViewName);
        // Shows the name ScenarioO holds for the target scenario index, then whether the target is
        // being enabled or disabled.
        textView.setText(nsrf1.ScenarioO.getName(scenario.execute.scenario));
        textView = view.findViewById(R.id.TextViewEnabled);
        textView.setText(getContext().getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    private void typeScenarioExecute(View view, Scenario scenario){
        TextView textView = view.findViewById(R.id.TextViewName);
        // Same layout as the enable case, with a play label in place of the state.
        textView.setText(nsrf1.ScenarioO.getName(scenario.execute.scenario));
        textView = view.findViewById(R.id.TextViewEnabled);
        textView.setText(getContext().getString(R.string.play));
    }

    /**
     * Relay states 0 to 3 map to the close, open, disable and toggle icons; any other value gets
     * the generic icon.
     */
    private int getImage(int value){
        if (value == 0)         return R.drawable.normally_close;
        else if (value == 1)    return R.drawable.normally_open;
        else if (value == 2)    return R.drawable.normally_disable;
        else if (value == 3)    return R.drawable.normally_toggle;
        else return R.drawable.normally_icon;
    }
}
