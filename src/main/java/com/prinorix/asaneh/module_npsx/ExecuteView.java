/*
 * Draws the action part of a scenario row: relay key states as icons, or the name of another
 * scenario with its enable, disable or play action. setScenario stores the NPSX for the helpers,
 * which read its type to decide how many key icons to show and its ScenarioO to look up scenario
 * names. It clears its children on every call, and an execute type outside 1 to 3 leaves it empty.
 */
package com.prinorix.asaneh.module_npsx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_npsx.ScenarioObject.Scenario;

public class ExecuteView extends ConstraintLayout {

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Set by each setScenario call and read by every type helper, so they must run after it.
     */
    private NPSX npsx;

    public void setScenario(Scenario scenario, NPSX npsx) {
        this.npsx = npsx;
        removeAllViews();
        // Execute types: 1 relay, 2 play scenario, 3 enable/disable scenario
        if (scenario.execute.type == 1) {
            // A relay action under a circulate condition shows two rows of keys from getKeys1 and
            // getKeys2; any other condition shows one row from getKeys.
            if (scenario.condition.getType() != 3)
                typeKey(inflater.inflate(R.layout.view_4relay_execute_relay, this, true), scenario);
            else typeCirculateKey(inflater.inflate(R.layout.view_4relay_execute_circulate_relay, this, true), scenario);
        } else if (scenario.execute.type == 3) {
            // Types 3 and 2 share one layout; only the second text differs, the enabled state for
            // 3 and the play label for 2.
            typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        } else if (scenario.execute.type == 2) {
            typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
        }
    }

    private void typeKey(View root, Scenario item) {
        ImageView I0 = root.findViewById(R.id.ImageView1);
        // Each image gets its icon before its visibility is set, so a hidden slot still holds the
        // current state.
        I0.setImageResource(getImage(item.execute.getKeys(0)));
        ImageView I1 = root.findViewById(R.id.ImageView2);
        I1.setImageResource(getImage(item.execute.getKeys(1)));
        // NP-S11/S12 show one key, NP-S31/S32 three, and any other type two. The fourth image is always
        // hidden.
        I1.setVisibility(npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12") ? View.GONE : View.VISIBLE);
        ImageView I2 = root.findViewById(R.id.ImageView3);
        I2.setImageResource(getImage(item.execute.getKeys(2)));
        I2.setVisibility(npsx.type.equals("NP-S31") || npsx.type.equals("NP-S32") ? View.VISIBLE : View.GONE);
        ImageView I3 = root.findViewById(R.id.ImageView4);
        I3.setVisibility(View.GONE);
    }

    /**
     * Same visibility rules as typeKey, applied to both rows: ImageView1 to 4 for the first and
     * ImageView21 to 24 for the second.
     */
    private void typeCirculateKey(View root, Scenario item) {
        ImageView I0 = root.findViewById(R.id.ImageView1);
        I0.setImageResource(getImage(item.execute.getKeys1(0)));
        ImageView I1 = root.findViewById(R.id.ImageView2);
        I1.setImageResource(getImage(item.execute.getKeys1(1)));
        I1.setVisibility(npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12") ? View.GONE : View.VISIBLE);
        ImageView I2 = root.findViewById(R.id.ImageView3);
        I2.setImageResource(getImage(item.execute.getKeys1(2)));
        I2.setVisibility(npsx.type.equals("NP-S31") || npsx.type.equals("NP-S32") ? View.VISIBLE : View.GONE);
        ImageView I3 = root.findViewById(R.id.ImageView4);
        I3.setVisibility(View.GONE);

        ImageView I20 = root.findViewById(R.id.ImageView21);
        I20.setImageResource(getImage(item.execute.getKeys2(0)));
        ImageView I21 = root.findViewById(R.id.ImageView22);
        I21.setImageResource(getImage(item.execute.getKeys2(1)));
        I21.setVisibility(npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12") ? View.GONE : View.VISIBLE);
        ImageView I22 = root.findViewById(R.id.ImageView23);
        I22.setImageResource(getImage(item.execute.getKeys2(2)));
        I22.setVisibility(npsx.type.equals("NP-S31") || npsx.type.equals("NP-S32") ? View.VISIBLE : View.GONE);
        ImageView I23 = root.findViewById(R.id.ImageView24);
        I23.setVisibility(View.GONE);
    }

    private void typeScenarioEnabled(View root, Scenario item) {
        TextView T0 = root.findViewById(R.id.TextViewName);
        // The execute.scenario value is turned into a display name through ScenarioO.getName.
        T0.setText(npsx.ScenarioO.getName(item.execute.scenario));
        TextView T1 = root.findViewById(R.id.TextViewEnabled);
        T1.setText(context.getString(item.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    private void typeScenarioExecute(View root, Scenario item) {
        TextView T0 = root.findViewById(R.id.TextViewName);
        T0.setText(npsx.ScenarioO.getName(item.execute.scenario));
        TextView T1 = root.findViewById(R.id.TextViewEnabled);
        T1.setText(context.getString(R.string.play));
    }

    /**
     * Maps a key state to an icon: 0 off, 1 on, 2 disabled, 3 toggle; any other value, such as -1
     * or 4, falls back to light_icon.
     */
    private int getImage(int state) {
        int R0 = R.drawable.light_icon;
        if (state == 0) {
            R0 = R.drawable.light_off;
        }else if (state == 1) {
            R0 = R.drawable.light_on;
        }else if (state == 2) {
            R0 = R.drawable.light_disable;
        }else if (state == 3) {
            R0 = R.drawable.light_toggle;
        }
        return R0;
    }

}
