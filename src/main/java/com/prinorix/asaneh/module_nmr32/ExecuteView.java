/*
 * Renders the action half of a scenario. setScenario clears the view, stores the app object for
 * name lookups, and picks a layout by execute type. Type 1 shows relay mode icons, using a two-row
 * layout when the condition type is 3. Types 3 and 4 share one layout showing the target
 * scenario's name plus either a play label or its enabled state. Relay icons are found by resource
 * names built at run time, and getImage turns each mode number into a drawable, with a generic
 * icon for unknown modes. Any other execute type leaves the view empty.
 */
package com.prinorix.asaneh.module_nmr32;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

public class ExecuteView extends ConstraintLayout {
    private final LayoutInflater inflater;
    private final Context context;
    public ExecuteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Assigned on each setScenario call before any helper runs, since both scenario helpers read
     * it to resolve the target scenario's name.
     */
    private AppNMR32 appNMR32;
    public void setScenario(ScenarioObject.Scenario scenario, AppNMR32 appNMR32) {
        removeAllViews();
        this.appNMR32 = appNMR32;
        if (scenario.execute.type == 1) {
            // Circulate conditions (type 3) carry two relay sets, read through getRelays1 and
            // getRelays2, so they need the two-row layout.
            if (scenario.condition.getType() != 3)
                typeRelay(inflater.inflate(R.layout.view_4relay_execute_relay, this, true), scenario);
            else
                typeCirculateRelay(inflater.inflate(R.layout.view_4relay_execute_circulate_relay, this, true), scenario);
        }
        else if (scenario.execute.type == 4) {
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        }
        else if (scenario.execute.type == 3) {
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        }
    }

    private void typeRelay(View view, ScenarioObject.Scenario scenario) {
        ImageView[] ImageViewRelay = new ImageView[3];
        for (int i = 0; i < 3; i++) {
            Resources res = getResources();
            // Ids are resolved by name, so the layout must define ImageView1 to ImageView3;
            // getIdentifier returns 0 when a name is absent.
            int ImageView = res.getIdentifier("ImageView" + (i + 1), "id", context.getPackageName());
            ImageViewRelay[i] = view.findViewById(ImageView);
            ImageViewRelay[i].setImageResource(getImage(scenario.execute.getRelays(i)));
        }
        // Only three relays are shown, so the layout's fourth slot is hidden.
        ImageView ImageView4 = view.findViewById(R.id.ImageView4);
        ImageView4.setVisibility(GONE);
    }
    private void typeCirculateRelay(View view, ScenarioObject.Scenario scenario) {
        ImageView[] ImageViewRelay = new ImageView[3];
        ImageView[] ImageViewRelay2 = new ImageView[3];
        for (int i = 0; i < 3; i++) {
            Resources res = getResources();
            int ImageView = res.getIdentifier("ImageView" + (i + 1), "id", context.getPackageName());
            // Second-row ids follow the pattern ImageView2 plus the index, e.g. i = 0 gives
            // ImageView1 for the first row and ImageView21 for the second.
            int ImageView2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", context.getPackageName());
            ImageViewRelay[i] = view.findViewById(ImageView);
            ImageViewRelay2[i] = view.findViewById(ImageView2);
            ImageViewRelay[i].setImageResource(getImage(scenario.execute.getRelays1(i)));
            ImageViewRelay2[i].setImageResource(getImage(scenario.execute.getRelays2(i)));
        }
        // Both rows hide their fourth slot, as in typeRelay.
        ImageView ImageView4 = view.findViewById(R.id.ImageView4);
        ImageView4.setVisibility(GONE);
        ImageView ImageView24 = view.findViewById(R.id.ImageView24);
        ImageView24.setVisibility(GONE);
    }
    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {
        TextView TextViewName = view.findViewById(R.id.TextViewName);
        // The execute step stores the target scenario as a reference that ScenarioO.getName turns
        // into a display name.
        TextViewName.setText(appNMR32.ScenarioO.getName(scenario.execute.scenario));

        TextView TextViewEnabled = view.findViewById(R.id.TextViewEnabled);
        // Shows the step's enabled flag as the localized enabled or disabled string.
        TextViewEnabled.setText((scenario.execute.enabled) ? getContext().getString(R.string.enabled) : getContext().getString(R.string.disabled));
    }
    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {
        TextView TextViewName = view.findViewById(R.id.TextViewName);
        TextViewName.setText(appNMR32.ScenarioO.getName(scenario.execute.scenario));
        TextView TextViewEnabled = view.findViewById(R.id.TextViewEnabled);
        // The same layout as type 4 is reused; its second text shows the play label instead of a
        // state.
        TextViewEnabled.setText(getContext().getString(R.string.play));
    }

    private int getImage(int mode) {
        // Starts from a generic icon so a mode outside 0..3 still shows a drawable; unlike the
        // dialog's mapping, 0 is never returned.
        int image = R.drawable.normally_icon;
        if (mode == 0)
            image = R.drawable.normally_close;
        else if (mode == 1)
            image = R.drawable.normally_open;
        else if (mode == 2)
            image = R.drawable.normally_disable;
        else if (mode == 3)
            image = R.drawable.normally_toggle;
        return image;
    }
}
