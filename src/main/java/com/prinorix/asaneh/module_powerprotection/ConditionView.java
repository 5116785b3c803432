/*
 * Shows the trigger condition of one scenario: it clears this layout, inflates a layout chosen by
 * the condition's type code, and fills that layout from the condition's fields. Schedule and
 * circulate layouts are filled by the shared Condition helpers. RF, timer, voltage and internet
 * layouts are filled by the private methods here. setScenario can be called again for another
 * scenario, since it removes the previous children first.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.Condition;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class ConditionView extends ConstraintLayout {

  /**
   * Kept so it can be passed to the Condition helpers along with the inflated view.
   */
  private final Context context;
  private final LayoutInflater inflater;


  public ConditionView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * A type code outside 1 to 6 leaves the layout empty, because the old children are removed and
   * nothing new is inflated.
   */
  public void setScenario(ScenarioObject.Scenario scenario, PowerProtection powerProtection) {
    // Each inflate call attaches to this view, so without this step every call would stack another
    // layout on top of the last one.
    this.removeAllViews();
    int startTime = scenario.condition.startTime;
    int endTime = scenario.condition.endTime;
    int loop1 = scenario.condition.loop1;
    int loop2 = scenario.condition.loop2;

    // 1 = RF, 2 = timer, 3 = schedule, 4 = circulate, 5 = voltage, 6 = internet
    if (scenario.condition.getType() == 1) {
      typeRF(inflater.inflate(R.layout.view_smartrelay_condition_rf, this, true), scenario, powerProtection);
    } else if (scenario.condition.getType() == 3) {
      Condition.typeSchedule(inflater.inflate(R.layout.view_asapack_condition_schedule, this, true), context, startTime, endTime, scenario.condition.getDays());
    } else if (scenario.condition.getType() == 2) {
      typeTimer(inflater.inflate(R.layout.view_smartrelay_condition_timer, this, true), scenario);
    } else if (scenario.condition.getType() == 4) {
      Condition.typeCirculate(inflater.inflate(R.layout.view_asapack_condition_circulate, this, true), context, startTime, endTime, loop1, loop2);
    } else if (scenario.condition.getType() == 5) {
      typeVoltage(inflater.inflate(R.layout.view_powerprotection_condition_voltage, this, true), scenario);
    }else if(scenario.condition.getType() == 6){
      typeInternet(inflater.inflate(R.layout.view_npr11_execute_relay, this, true), scenario);
    }
  }

  /**
   * The condition's internet flag picks one of two icons: true shows the blue internet icon, false
   * shows the disconnection icon.
   */
  private void typeInternet(View view , ScenarioObject.Scenario scenario){
    ImageView icon = view.findViewById(R.id.ImageView1);
    icon.setImageResource(scenario.condition.getInternet()? R.drawable.internet_blue : R.drawable.internet_disconnection);

  }

  /**
   * The condition stores an RF code, and the device's RFButton object turns that code into the
   * name shown here.
   */
  private void typeRF(View view, ScenarioObject.Scenario scenario, PowerProtection powerProtection) {
    tpTextView textView = view.findViewById(R.id.TextViewRF);
    textView.setText(powerProtection.RFButton.GetRFName(scenario.condition.rf));
  }

  /**
   * The configured timer and the remaining counter are both in seconds and are shown as mm:ss, so
   * 125 becomes 02:05. Minutes are not capped, so 6000 seconds shows as 100:00.
   */
  private void typeTimer(View view, ScenarioObject.Scenario scenario) {
    tpTextView textViewTimer = view.findViewById(R.id.TextViewTimer);
    int minute = scenario.condition.timer / 60;
    int second = scenario.condition.timer % 60;
    // Locale.ROOT keeps the digits ASCII whatever the device language is.
    String time = String.format(Locale.ROOT, "%1$02d", minute) + ":" + String.format(Locale.ROOT, "%1$02d", second);
    textViewTimer.setText(time);

    TextView textViewCounter = view.findViewById(R.id.TextViewCounter);

    minute = scenario.condition.counter / 60;
    second = scenario.condition.counter % 60;

    time = String.format(Locale.ROOT, "%1$02d", minute) + ":" + String.format(Locale.ROOT, "%1$02d", second);
    // The counter is followed by the localized _is_remained string.
    textViewCounter.setText(time + " " + getContext().getString(R.string._is_remained));
  }

  /**
   * Voltage codes 0, 1 and 2 show low in yellow, normal in green and high in red. Any other code
   * keeps the layout's default text and color.
   */
  private void typeVoltage(View view, ScenarioObject.Scenario scenario){
    TextView textView = view.findViewById(R.id.TextViewVoltage);
    if(scenario.condition.voltage == 0){
      textView.setText(getContext().getString(R.string.low));
      textView.setTextColor(Color.YELLOW);
    }
    else if(scenario.condition.voltage == 1){
      textView.setText(getContext().getString(R.string.normal));
      textView.setTextColor(Color.GREEN);
    }
    else if(scenario.condition.voltage == 2){
      textView.setText(getContext().getString(R.string.high));
      textView.setTextColor(Color.RED);
    }

  }

}
