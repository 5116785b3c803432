/*
 * Shows what one scenario does, inside a layout that is rebuilt from scratch on each setScenario
 * call. The layout is chosen from the execute type, and for relay actions also from the condition
 * type. Relay states become light icons through getImage. A scenario target is shown by its name,
 * looked up through the AppNTR21 passed in, with a status line beside it.
 */
package com.prinorix.asaneh.module_ntr21;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

/**
 * A view holder with no state of its own beyond the last AppNTR21 passed to setScenario.
 */
public class ExecuteView extends ConstraintLayout {

	private final Context context;
	private final LayoutInflater inflater;
	private AppNTR21 appNTR21;

	public ExecuteView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Execute type 1 shows relays, type 3 an enable or disable of another scenario, and type 2 a
	 * run of one. Any other type leaves the view empty, because the old children are already
	 * removed. appNTR21 must be stored before the branches run, since the scenario branches read
	 * it.
	 */
	public void setScenario(ScenarioObject.Scenario scenario, AppNTR21 appNTR21) {
		removeAllViews();

		this.appNTR21 = appNTR21;

		if(scenario.execute.type == 1) {
			// A condition of type 3 uses the circulate layout with two relay rows (getRelays1 and
			// getRelays2); any other condition shows the single row from getRelays.
			if(scenario.condition.getType() != 3) typeRelay(inflater.inflate(R.layout.view_2relay_execute_relay, this, true), scenario);
			else typeCirculateRelay(inflater.inflate(R.layout.view_2relay_execute_circulate_relay, this, true), scenario);
		} else if(scenario.execute.type == 3) {
			typeScenarioEnabled(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
		} else if(scenario.execute.type == 2) {
			// Reuses the enabled layout, but its status line reads "play" instead of enabled or
			// disabled.
			typeScenarioExecute(inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true), scenario);
		}
	}

	/**
	 * Finds ImageView1 and ImageView2 by resource name, so the layout must define both ids, or
	 * findViewById returns null.
	 */
	private void typeRelay(View view, ScenarioObject.Scenario scenario) {

		ImageView[] image = new ImageView[4];

		for(int i = 0; i < 2; i++) {
			Resources resources = getResources();
			image[i] = view.findViewById(resources.getIdentifier("ImageView" + (i + 1), "id", context.getPackageName()));
			image[i].setImageResource(getImage(scenario.execute.getRelays(i)));
		}
	}

	private void typeCirculateRelay(View view, ScenarioObject.Scenario scenario) {

		ImageView[] image1 = new ImageView[4];
		ImageView[] image2 = new ImageView[4];

		// Row one uses ids ImageView1 and ImageView2, row two ImageView21 and ImageView22; for
		// example i = 1 gives "ImageView2" and "ImageView22".
		for(int i = 0; i < 2; i++) {
			int id1 = getResources().getIdentifier("ImageView" + (i + 1), "id", context.getPackageName());
			int id2 = getResources().getIdentifier("ImageView2" + (i + 1), "id", context.getPackageName());

			image1[i] = view.findViewById(id1);
			image2[i] = view.findViewById(id2);

			image1[i].setImageResource(getImage(scenario.execute.getRelays1(i)));
			image2[i].setImageResource(getImage(scenario.execute.getRelays2(i)));
		}
	}

	private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario) {
		TextView nameText = view.findViewById(R.id.TextViewName);
		nameText.setText(appNTR21.ScenarioO.getName(scenario.execute.scenario));

		TextView scenarioEnabled = view.findViewById(R.id.TextViewEnabled);
		scenarioEnabled.setText(context.getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
	}

	private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario) {
		TextView nameText = view.findViewById(R.id.TextViewName);
		nameText.setText(appNTR21.ScenarioO.getName(scenario.execute.scenario));

		TextView scenarioEnabled = view.findViewById(R.id.TextViewEnabled);
		scenarioEnabled.setText(getContext().getString(R.string.play));
	}

	/**
	 * Maps a relay state to an icon: 0 off, 1 on, 2 disabled, 3 toggle; any other value, such as
	 * -1 or 4, keeps the generic light icon.
	 */
	private int getImage(int i) {
		int image = R.drawable.light_icon;

		if(i == 0) image = R.drawable.light_off;
		else if(i == 1) image = R.drawable.light_on;
		else if(i == 2) image = R.drawable.light_disable;
		else if(i == 3) image = R.drawable.light_toggle;

		return image;
	}
}
