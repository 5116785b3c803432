/*
 * Shows a scenario's action. It clears itself, then inflates and fills a layout chosen by the
 * execute type code and, for relay actions, by the condition type. Relay actions show four relay
 * state icons, or two rows of four when the condition type is 4. Types 4 and 3 show a target
 * scenario's name with a status word, and both use the same layout. The AppNMR41 passed in is kept
 * in a field because the scenario helpers look names up through it.
 */
package com.prinorix.asaneh.module_nmr41;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

public class ExecuteView extends ConstraintLayout {
    private final LayoutInflater inflater;
    private AppNMR41 appNMR41;
    private final Context context;

    public ExecuteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, AppNMR41 appNMR41) {
        removeAllViews();
        this.appNMR41 = appNMR41;
        // Only type codes 1, 3 and 4 draw anything; any other code leaves the view empty after the
        // clear.
        if (scenario.execute.type == 1) {
            // A condition of type 4 has two relay sets, read with getRelays1 and getRelays2 and
            // shown as two rows.
            if (scenario.condition.getType() != 4)
                typeRelay(inflater.inflate(R.layout.view_4relay_execute_relay, this, true), scenario);
            else
                typeCirculateRelay(inflater.inflate(R.layout.view_4relay_execute_circulate_relay, this, true), scenario);
        } else if (scenario.execute.type == 4)
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        else if (scenario.execute.type == 3)
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

    private void typeRelay(@NonNull View view, ScenarioObject.Scenario scenario) {
        ImageView[] imageViews = new ImageView[4];
        for (int i = 0; i < imageViews.length; i++) {
            // The ids are found by name at run time: i = 0 looks up "ImageView1" and so on up to
            // "ImageView4", so the inflated layout must define all four.
            int id = getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName());
            imageViews[i] = view.findViewById(id);
            imageViews[i].setImageResource(getImage(scenario.execute.getRelays(i)));
        }
    }

    private void typeCirculateRelay(@NonNull View view, ScenarioObject.Scenario scenario) {
        ImageView[] imageViews = new ImageView[4];
        ImageView[] imageViews2 = new ImageView[4];
        for (int i = 0; i < imageViews.length; i++) {
            int id = getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName());
            // The second row's names are "ImageView2" followed by the index, so i = 0 gives
            // "ImageView21" and i = 1 gives "ImageView22". That keeps them apart from the first
            // row's "ImageView2".
            int id2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", context.getPackageName());
            imageViews[i] = view.findViewById(id);
            imageViews2[i] = view.findViewById(id2);
            imageViews[i].setImageResource(getImage(scenario.execute.getRelays1(i)));
            imageViews2[i].setImageResource(getImage(scenario.execute.getRelays2(i)));
        }
    }

    private void typeScenarioEnabled(@NonNull View view, ScenarioObject.Scenario scenario) {
        TextView textView = view.findViewById(R.id.TextViewName);
        textView.setText(appNMR41.ScenarioO.getName(scenario.execute.scenario));

        textView = view.findViewById(R.id.TextViewEnabled);
        // The enabled flag picks between the localized enabled and disabled words.
        String enabled = getContext().getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled);
        textView.setText(enabled);
    }

    /**
     * This reuses the enabled layout, but its second text always shows the localized play word.
     */
    private void typeScenarioExecute(@NonNull View view, ScenarioObject.Scenario scenario) {
        TextView textView = view.findViewById(R.id.TextViewName);
        textView.setText(appNMR41.ScenarioO.getName(scenario.execute.scenario));

        textView = view.findViewById(R.id.TextViewEnabled);
        String execute = getContext().getString(R.string.play);
        textView.setText(execute);
    }

    /**
     * Codes 0–3 map the same way as in DialogButtonsSelect, and any other code falls back to
     * normally_icon.
     */
    private int getImage(int i) {
        int image = R.drawable.normally_icon;
        if (i == 0)
            image = R.drawable.normally_close;
        else if (i == 1)
            image = R.drawable.normally_open;
        else if (i == 2)
            image = R.drawable.normally_disable;
        else if (i == 3)
            image = R.drawable.normally_toggle;
        return image;
    }
}
