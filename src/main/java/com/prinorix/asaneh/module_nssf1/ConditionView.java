/*
 * Draws a scenario's condition inside a row by inflating one layout, chosen by condition type,
 * into itself and filling it. setScenario removes earlier children first, so a recycled view shows
 * only the current scenario. Types 1, 2, 3 and 6 are filled by local helpers. Types 4 and 5 pass
 * start and end times, days or loop values to static helpers in Condition. Any other type leaves
 * the view empty.
 */
package com.prinorix.asaneh.module_nssf1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.Condition;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class ConditionView extends ConstraintLayout {
	
	private final LayoutInflater inflater;
	private final Context context;
	
	/**
	 * Two-argument constructor used for XML inflation; the context is kept for string lookups and
	 * the inflater.
	 */
	public ConditionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void setScenario(@NonNull ScenarioObject.Scenario scenario, NSSF1 nssf1) {
		// Inflating with attachToRoot true adds children, so old ones must be removed or they
		// would stack.
		removeAllViews();
		
		int startTime = scenario.condition.startTime;
		int endTime = scenario.condition.endTime;
		
		int loop1 = scenario.condition.loop1;
		int loop2 = scenario.condition.loop2;
		
		if (scenario.condition.getType() == 1)
			typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, nssf1);
		else if (scenario.condition.getType() == 2)
			typeInputs(inflater.inflate(R.layout.view_4relay_condition_inputs, this, true), scenario);
		else if (scenario.condition.getType() == 4)
			Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, startTime, endTime, scenario.condition.getDays());
		else if (scenario.condition.getType() == 3)
			typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
		else if (scenario.condition.getType() == 5)
			Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, loop1, loop2);
		else if (scenario.condition.getType() == 6)
			typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
	}
	
	/**
	 * Reads the first four input states, so inputs must have at least four entries.
	 */
	private void typeInputs(@NonNull View view, ScenarioObject.Scenario scenario) {
		((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(getImage(scenario.condition.inputs[0]));
		((ImageView) view.findViewById(R.id.ImageView2)).setImageResource(getImage(scenario.condition.inputs[1]));
		((ImageView) view.findViewById(R.id.ImageView3)).setImageResource(getImage(scenario.condition.inputs[2]));
		((ImageView) view.findViewById(R.id.ImageView4)).setImageResource(getImage(scenario.condition.inputs[3]));
	}
	
	private void typeInternet(@NonNull View view, ScenarioObject.Scenario scenario) {
		((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
	}
	
	/**
	 * The label is the name nssf1.RFButton returns for the condition's rf value.
	 */
	private void typeRF(@NonNull View view, ScenarioObject.Scenario scenario, NSSF1 nssf1) {
		((tpTextView) view.findViewById(R.id.TextViewRF)).setText(nssf1.RFButton.GetRFName(scenario.condition.rf));
	}
	
	private void typeTimer(@NonNull View view, ScenarioObject.Scenario scenario) {
		tpTextView textTimer = view.findViewById(R.id.TextViewTimer);
		// Splits the timer's seconds into zero-padded mm:ss, e.g. 125 gives "02:05". Minutes are
		// not capped, so 6000 gives "100:00". Locale.ROOT keeps ASCII digits.
		String min = String.format(Locale.ROOT, "%1$02d", scenario.condition.timer / 60);
		String sec = String.format(Locale.ROOT, "%1$02d", scenario.condition.timer % 60);
		textTimer.setText(min + ":" + sec);
		
		TextView textCounter = view.findViewById(R.id.TextViewCounter);
		// Counter is formatted the same way and followed by the _is_remained string.
		min = String.format(Locale.ROOT, "%1$02d", scenario.condition.counter / 60);
		sec = String.format(Locale.ROOT, "%1$02d", scenario.condition.counter % 60);
		textCounter.setText((min + ":" + sec) + context.getString(R.string._is_remained));
	}
	
	/**
	 * Maps 0, 1 and 2 to the off, on and disable icons; any other value falls back to input_icon.
	 */
	int getImage(int status) {
		int image = R.drawable.input_icon;
		if (status == 0)
			image = R.drawable.input_off;
		else if (status == 1)
			image = R.drawable.input_on;
		else if (status == 2)
			image = R.drawable.input_disable;
		return image;
	}
	
}
