/*
 * Rebuilds its content for one scenario's condition. setScenario clears the old children, inflates
 * the layout that matches the condition type and fills it in; a type outside 1 to 5 leaves the
 * view empty. Schedule and circulate layouts are filled by shared Condition helpers from the
 * start, end and loop values, while RF, timer and internet are filled here.
 */
package com.prinorix.asaneh.module_npr11;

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

public class ConditionView extends ConstraintLayout
{

	private final Context context;
	private final LayoutInflater inflater;

	public ConditionView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public void setScenario(ScenarioObject.Scenario scenario, AppNPR11 appNPR11)
	{
		// Needed because list rows are recycled and each inflate call attaches another layout to
		// this view.
		removeAllViews();
		int st = scenario.condition.startTime;
		int et = scenario.condition.endTime;
		int l1 = scenario.condition.loop1;
		int l2 = scenario.condition.loop2;
		// Condition types: 1 RF, 2 timer, 3 schedule, 4 circulate, 5 internet
		if(scenario.condition.getType() == 1) typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, appNPR11);
		else if(scenario.condition.getType() == 3) Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, st, et, scenario.condition.getDays());
		else if(scenario.condition.getType() == 2) typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
		else if(scenario.condition.getType() == 4) Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, st, et, l1, l2);
		else if(scenario.condition.getType() == 5) typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
	}

	private void typeInternet(View v, ScenarioObject.Scenario scenario)
	{
		ImageView imageView = v.findViewById(R.id.ImageView1);
		// The internet flag picks a connected or a disconnected icon.
		imageView.setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
	}

	private void typeRF(View v, ScenarioObject.Scenario scenario, AppNPR11 appNPR11)
	{
		tpTextView textRF = v.findViewById(R.id.TextViewRF);
		// Shows the name the RF button helper returns for the stored rf value.
		textRF.setText(appNPR11.RFButton.GetRFName(scenario.condition.rf));
	}

	private void typeTimer(View v, ScenarioObject.Scenario scenario)
	{
		tpTextView textView = v.findViewById(R.id.TextViewTimer);
		// The value is split by 60 into two zero-padded fields, e.g. 125 gives "02:05"; a first
		// field over 99 prints three digits.
		int m = scenario.condition.timer / 60;
		int s = scenario.condition.timer % 60;
		String txt = String.format(Locale.ROOT, "%1$02d", m);
		txt += ":" + String.format(Locale.ROOT, "%1$02d", s);
		textView.setText(txt);

		TextView textView2 = v.findViewById(R.id.TextViewCounter);
		// The counter is formatted the same way and followed by the "remained" suffix.
		m = scenario.condition.counter / 60;
		s = scenario.condition.counter % 60;
		txt = String.format(Locale.ROOT, "%1$02d", m);
		txt += ":" + String.format(Locale.ROOT, "%1$02d", s);
		txt += context.getString(R.string._is_remained);
		textView2.setText(txt);
	}
}
