/*
 * Draws a scenario's trigger condition inside a list row. setScenario first removes the previous
 * children, because the adapter rebinds the same view for different scenarios. It then inflates
 * one layout chosen by condition type: 1 timer, 2 schedule, 3 circulate, 4 RF and 5 internet. The
 * shared Condition helpers fill schedule and circulate, and the private methods here fill the
 * other three. Any other type leaves the view empty.
 */
package com.prinorix.asaneh.module_ntr21;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.Condition;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

@SuppressLint("ViewConstructor")
public class ConditionView extends ConstraintLayout {
	private final Context context;
	private final LayoutInflater inflater;

	public ConditionView(Context context, AttributeSet set) {
		super(context, set);
		this.context = context;
		// The system inflater that setScenario uses to add the condition layouts to this view.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setScenario(ScenarioObject.Scenario scenario, AppNTR21 appNTR21) {
		removeAllViews();
		int startTime = scenario.condition.startTime;
		int endTime = scenario.condition.endTime;
		int loop1 = scenario.condition.loop1;
		int loop2 = scenario.condition.loop2;
		if (scenario.condition.getType() == 2) {
			// Inflating with attachToRoot true returns this view itself, so the helpers search all
			// of its children for their fields.
			View child = inflater.inflate(R.layout.view_asapack_condition_schedule, this, true);
			Condition.typeSchedule(child, context, startTime, endTime, scenario.condition.getDays());
		} else if (scenario.condition.getType() == 1) {
			View child = inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true);
			typeTimer(child, scenario);
		} else if (scenario.condition.getType() == 3) {
			View child = inflater.inflate(R.layout.view_asapack_condition_circulate, this, true);
			Condition.typeCirculate(child, context, startTime, endTime, loop1, loop2);
		} else if (scenario.condition.getType() == 4) {
			View child = inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true);
			typeRF(child, scenario, appNTR21);
		} else if (scenario.condition.getType() == 5) {
			View child = inflater.inflate(R.layout.view_npr11_execute_relay, this, true);
			typeInternet(child, scenario);
		}
	}

	private void typeInternet(View view, ScenarioObject.Scenario scenario) {
		((ImageView)view.findViewById(R.id.ImageView1)).setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
	}
	
	private void typeRF(View view, ScenarioObject.Scenario scenario, AppNTR21 appNTR21) {
		((tpTextView)view.findViewById(R.id.TextViewRF)).setText(appNTR21.RFButton.GetRFName(scenario.condition.rf));
	}

	private void typeTimer(View view, ScenarioObject.Scenario scenario) {
		tpTextView tpTextView2 = view.findViewById(R.id.TextViewTimer);
		// Shows the timer seconds as minutes and seconds: 125 gives 02:05. Minutes are not capped
		// at 59, so 6000 gives 100:00. Locale.ROOT keeps the digits Western.
		int m = scenario.condition.timer / 60;
		int s = scenario.condition.timer % 60;
		tpTextView2.setText(String.format(Locale.ROOT, "%1$02d", m) + ":" + String.format(Locale.ROOT, "%1$02d", s));

		TextView textView2 = view.findViewById(R.id.TextViewCounter);
		// The counter is formatted the same way and followed by the remaining-time text.
		m = scenario.condition.counter / 60;
		s = scenario.condition.counter % 60;
		String string = String.format(Locale.ROOT, "%1$02d", m) + ":" + String.format(Locale.ROOT, "%1$02d", s);
		textView2.setText(string + context.getString(R.string._is_remained));
	}
}
