/*
 * Renders the "execute" part of a scenario as a small layout of relay icons or scenario labels.
 * setScenario clears this layout, stores the device reference, and picks a layout from
 * scenario.execute.type and the condition type. It then hands the inflated view to one fill
 * method. Relay fills turn action codes into icons through getImage. Scenario fills read the
 * target scenario's name from the device's ScenarioO, so the device must be stored before they
 * run.
 */
package com.prinorix.asaneh.module_nmr22;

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

    /**
     * Replaced on each setScenario call. Only the two scenario fill methods read it, to look up
     * names.
     */
    private NMR22 NMR22;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setScenario(ScenarioObject.Scenario scenario, NMR22 nmr) {

        // inflate with attachToRoot true appends to this layout. Without clearing first, repeated
        // calls would stack old layouts under the new one.
        removeAllViews();

        NMR22 = nmr;

        // Type 1 drives relays. Condition type 4 uses a layout with two rows of relay icons
        // instead of one. Types 3 and 2 share one layout and differ only in the label. Any other
        // type leaves the view empty.
        if (scenario.execute.type == 1) {

            if (scenario.condition.getType() != 4) {
                typeRelay(inflater.inflate(R.layout.view_2relay_execute_relay, this, true), scenario);
            } else {
                typeCirculateRelay(inflater.inflate(R.layout.view_2relay_execute_circulate_relay, this, true), scenario);
            }

        } else if (scenario.execute.type == 3) {

            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);

        } else if (scenario.execute.type == 2) {

            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);

        }

    }

    private void typeRelay(View view, ScenarioObject.Scenario scenario) {
        // Only indices 0 and 1 are filled, one for each relay.
        ImageView[] imageViews = new ImageView[4];
        for (int i = 0; i < 2; i++) {
            // View ids are resolved by name at runtime: i=0 gives "ImageView1" and i=1 gives
            // "ImageView2".
            imageViews[i] = view.findViewById(getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName()));
            imageViews[i].setImageResource(getImage(scenario.execute.getRelays(i)));
        }

    }

    private void typeCirculateRelay(View view, ScenarioObject.Scenario scenario) {
        ImageView[]
                imageViews1 = new ImageView[4],
                imageViews2 = new ImageView[4];

        for (int i = 0; i < 2; i++) {

            // The second row uses "ImageView2" plus the index, giving "ImageView21" and
            // "ImageView22". These are distinct from the first row's "ImageView2".
            int
                    imageView1 = getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName()),
                    imageView2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", context.getPackageName());

            imageViews1[i] = view.findViewById(imageView1);
            imageViews2[i] = view.findViewById(imageView2);

            imageViews1[i].setImageResource(getImage(scenario.execute.getRelays1(i)));
            imageViews2[i].setImageResource(getImage(scenario.execute.getRelays2(i)));

        }

    }

    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {

        TextView name = view.findViewById(R.id.TextViewName);

        name.setText(NMR22.ScenarioO.getName(scenario.execute.scenario));

        TextView enabled = view.findViewById(R.id.TextViewEnabled);

        // The label follows the execute.enabled flag of the scenario being shown.
        enabled.setText(context.getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));

    }

    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {

        TextView name = view.findViewById(R.id.TextViewName);

        name.setText(NMR22.ScenarioO.getName(scenario.execute.scenario));

        TextView enabled = view.findViewById(R.id.TextViewEnabled);

        // An execute-type step always shows the play label, whatever its enabled flag.
        enabled.setText(context.getString(R.string.play));

    }

    /**
     * Maps a relay action code to a drawable: 0 close, 1 open, 2 disable, 3 toggle. Any other
     * value keeps the default normally_icon.
     */
    private int getImage(int value) {

        int image = R.drawable.normally_icon;

        if (value == 0) {

            image = R.drawable.normally_close;

        } else if (value == 1) {

            image = R.drawable.normally_open;

        } else if (value == 2) {

            image = R.drawable.normally_disable;

        } else if (value == 3) {

            image = R.drawable.normally_toggle;

        }

        return image;

    }

}
