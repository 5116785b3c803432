/*
 * Shows the action part of one scenario: it clears this layout and inflates a layout chosen by the
 * execute type. A plug action shows six outlet icons, and a circulate condition switches to a
 * layout with two rows of plug states. A scenario action shows the target scenario's name, looked
 * up through the PowerProtection device, with either its enabled flag or a play label. setScenario
 * stores the device before the helpers run, and the scenario helpers read it from there.
 */
package com.prinorix.asaneh.module_powerprotection;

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
   * Replaced on every setScenario call. Only the two scenario layouts read it, to look up names.
   */
  private PowerProtection  powerProtection;

  public ExecuteView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  public void setScenario(ScenarioObject.Scenario scenario, PowerProtection powerProtection) {
    this.removeAllViews();
    this.powerProtection = powerProtection;

    // 1 = plugs, 2 = execute scenario, 3 = enable/disable scenario
    if (scenario.execute.type == 1) {
        // condition type 4 is circulate
        if(scenario.condition.getType() == 4) {
          // With a circulate condition the action holds two plug sets, plugs1 and plugs2, shown in
          // two rows.
          typeCirculatePlug(inflater.inflate(R.layout.view_powerprotection_execute_circulate_plug, this, true), scenario);
        }else{
          typePlug(inflater.inflate(R.layout.view_powerprotection_execute_plug, this, true), scenario);
        }
    } else if (scenario.execute.type == 3) {
        // Types 3 and 2 inflate the same layout; only the second text line differs.
        typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    } else if (scenario.execute.type == 2) {
       typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
    }

  }

  /**
   * Icons are found by id name: ImageView1 to ImageView6 for the first row and ImageView21 to
   * ImageView26 for the second. State 2 shows the disabled outlet, 1 shows on, and any other value
   * shows off, so this layout has no toggle or fallback icon, unlike getImage.
   */
  private void typeCirculatePlug(View view, ScenarioObject.Scenario scenario) {
    ImageView[] imageViews1 = new ImageView[6];
    ImageView[] imageViews2 = new ImageView[6];
    for (int i = 0; i < imageViews1.length; i++) {
      // The id is built from text at runtime, so renaming these ids in the layout breaks the
      // lookup when the app runs rather than when it compiles.
      imageViews1[i] = view.findViewById(getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName()));
      imageViews2[i] = view.findViewById(getResources().getIdentifier("ImageView2" + (i + 1), "id", context.getPackageName()));
      imageViews1[i].setImageResource(scenario.execute.getPlugs1(i) == 2 ? R.drawable.outlet_disable : scenario.execute.getPlugs1(i) == 1 ? R.drawable.outlet_on : R.drawable.outlet_off);
      imageViews2[i].setImageResource(scenario.execute.getPlugs2(i) == 2 ? R.drawable.outlet_disable : scenario.execute.getPlugs2(i) == 1 ? R.drawable.outlet_on : R.drawable.outlet_off);
    }
  }

  private void typePlug(View view, ScenarioObject.Scenario scenario) {

    ImageView[] imageViews = new ImageView[6];
    for (int i = 0; i < imageViews.length; i++) {
      imageViews[i] = view.findViewById(getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName()));
      imageViews[i].setImageResource(getImage(scenario.execute.getPlugs(i)));
    }
  }


  private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {
    TextView txtScenario = view.findViewById(R.id.TextViewName);
    txtScenario.setText(powerProtection.ScenarioO.getName(scenario.execute.scenario));

    TextView txtEnable = view.findViewById(R.id.TextViewEnabled);
    txtEnable.setText(getContext().getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
  }

  private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {
    TextView txtScenario = view.findViewById(R.id.TextViewName);
    txtScenario.setText(powerProtection.ScenarioO.getName(scenario.execute.scenario));

    TextView txtEnable = view.findViewById(R.id.TextViewEnabled);
    txtEnable.setText(getContext().getString(R.string.play));
  }

  /**
   * Maps a plug code to an icon: 0 off, 1 on, 2 disabled, 3 toggle. Any other value, negatives
   * included, gets the generic outlet icon.
   */
  private int getImage(int value) {
    if (value == 0) {
      return R.drawable.outlet_off;
    } else if (value == 1) {
      return R.drawable.outlet_on;
    } else if (value == 2) {
      return R.drawable.outlet_disable;
    } else if (value == 3) {
      return R.drawable.outlet_toggle;
    }
    return R.drawable.outlet_icon;
  }

}
