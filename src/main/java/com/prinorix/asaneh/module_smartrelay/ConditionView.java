/*
 * Redraws itself for one scenario's condition. setScenario removes the old children, inflates a
 * layout chosen by the condition's type code and fills it in. Schedule and circulate types are
 * filled by static Condition helpers; RF, timer, temperature and internet types are filled by the
 * private methods here. A type code outside 1–5 and 7 leaves the view empty.
 */
package com.prinorix.asaneh.module_smartrelay;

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

	/**
	 * Obtained from the constructor's context and reused on every setScenario call.
	 */
	private final LayoutInflater inflater;
	private final Context context;

	public ConditionView(@NonNull Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setScenario(ScenarioObject.Scenario scenario, SmartRelay SmartRelay) {
		removeAllViews();

		int startTime = scenario.condition.startTime;
		int endTime = scenario.condition.endTime;
		int loop1 = scenario.condition.loop1;
		int loop2 = scenario.condition.loop2;

		// Type codes: 1 RF, 2 timer, 3 schedule, 4 circulate, 5 temperature, 7 internet. With
		// attachToRoot set to true, inflate returns this view itself, so the helpers search this
		// layout for their ids.
		if (scenario.condition.getType() == 1) {
			typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, ConditionView.this, true), scenario, SmartRelay);
		} else if (scenario.condition.getType() == 3) {
			Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, ConditionView.this, true), context, startTime, endTime, scenario.condition.getDays());
		} else if (scenario.condition.getType() == 2) {
			typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, ConditionView.this, true), scenario);
		} else if (scenario.condition.getType() == 4) {
			Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, ConditionView.this, true), context, startTime, endTime, loop1, loop2);
		} else if (scenario.condition.getType() == 5) {
			typeTemperature(inflater.inflate(R.layout.view_asapack_condition_temperature, ConditionView.this, true), scenario);
		} else if (scenario.condition.getType() == 7) {
			// The internet condition reuses a relay-execute layout and only sets its ImageView1
			// icon, according to getInternet().
			typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, ConditionView.this, true), scenario);
		}
	}

	private void typeInternet(View view, ScenarioObject.Scenario scenario) {
		ImageView imageView = view.findViewById(R.id.ImageView1);
		imageView.setImageResource(scenario.condition.getInternet() ? R.drawable.internet_blue : R.drawable.internet_disconnection);
	}

	private void typeRF(View view, ScenarioObject.Scenario scenario, SmartRelay SmartRelay) {
		tpTextView tpTextViewRF = view.findViewById(R.id.TextViewRF);
		// The RF code is shown as the name that SmartRelay.RFButton.GetRFName returns for it.
		tpTextViewRF.setText(SmartRelay.RFButton.GetRFName(scenario.condition.rf));
	}

	private void typeTimer(View view, ScenarioObject.Scenario scenario) {
		int m;
		int s;

		tpTextView tpTextViewTimer = view.findViewById(R.id.TextViewTimer);
		// Splits seconds into mm:ss with two-digit zero padding. For example, 125 becomes 02:05.
		// Minutes above 99 simply widen, so 6000 becomes 100:00.
		m = scenario.condition.timer / 60;
		s = scenario.condition.timer % 60;

		String timer = String.format(Locale.ROOT, "%1$02d", m) + ":" + String.format(Locale.ROOT, "%1$02d", s);
		tpTextViewTimer.setText(timer);

		TextView tvCounter = view.findViewById(R.id.TextViewCounter);
		// The counter uses the same mm:ss format, followed by the "is remained" text.
		m = scenario.condition.counter / 60;
		s = scenario.condition.counter % 60;

		timer = String.format(Locale.ROOT, "%1$02d", m) + ":" + String.format(Locale.ROOT, "%1$02d", s);
		timer += " " + getContext().getString(R.string._is_remained);

		tvCounter.setText(timer);
	}

	private void typeTemperature(View view, ScenarioObject.Scenario scenario) {
		TextView textViewOperand = view.findViewById(R.id.TextView2);
		// Operand codes 1–5 map to >, >=, =, <=, <; any other code shows N/A.
		if (scenario.condition.operand == 1)
			textViewOperand.setText(">");
		else if (scenario.condition.operand == 2)
			textViewOperand.setText(">=");
		else if (scenario.condition.operand == 3)
			textViewOperand.setText("=");
		else if (scenario.condition.operand == 4)
			textViewOperand.setText("<=");
		else if (scenario.condition.operand == 5)
			textViewOperand.setText("<");
		else
			textViewOperand.setText("N/A");

		TextView textViewTemperature = view.findViewById(R.id.TextViewTemperature);
		textViewTemperature.setText(scenario.condition.temperature + " °c");
	}

}
