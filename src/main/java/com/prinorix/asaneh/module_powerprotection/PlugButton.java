/*
 * Custom view for one outlet: it inflates a button layout, shows the icon for the current state,
 * and shows a wait icon while a delay is set. PlugFragment reads the state, delay and last state
 * kept here when the user taps or long-presses. Only state and delay change what is drawn.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PlugButton extends ConstraintLayout {
  private final ImageView imgDelay;
  private final ImageView imgButton;

  private int state = 0;
  private int delay = 0;
  private int lastState = 2;


  public PlugButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_powerprotection_button, this, true);

    imgDelay = view.findViewById(R.id.ImageViewWait);
    // Runs in the constructor with the field defaults, so the wait icon starts hidden and the
    // outlet icon starts off.
    imgDelay.setVisibility(delay > 0 ? VISIBLE : GONE);

    imgButton = view.findViewById(R.id.ImageView1);
    imgButton.setImageResource(state == 1 ? R.drawable.outlet_on : state == 0 ? R.drawable.outlet_off : R.drawable.outlet_toggle);
  }

  int getDelay() {
    return delay;
  }

  void setDelay(int value) {
    delay = value;
    // Any positive delay shows the wait icon; zero or a negative value hides it.
    imgDelay.setVisibility(delay > 0 ? VISIBLE : GONE);
  }

  void setLastState(int value) {
    lastState = value;
  }

  int getLastState() {
    return lastState;
  }

  int getState() {
    return state;
  }

  /**
   * Code 2 is drawn as toggle. Given 3 or more, the stored state is kept and its icon is drawn
   * again. A negative value is stored but matches no branch, so the previous icon stays.
   */
  void setState(int value) {
    // values of 3 and above keep the current state
    if (value < 3) {
      state = value;
    }

    if (state == 0) {
      imgButton.setImageResource(R.drawable.outlet_off);
    } else if (state == 1) {
      imgButton.setImageResource(R.drawable.outlet_on);
    } else if (state == 2) {
      imgButton.setImageResource(R.drawable.outlet_toggle);
    }
  }

  @NonNull
  @Override
  public String toString() {
    // The JSON holds state and delay only; lastState is left out.
    String result = "";
    try {
      JSONObject object = new JSONObject();
      object.put("State", state);
      object.put("Delay", delay);
      result = object.toString();
    } catch (JSONException e) {
      result = "Error";
      e.printStackTrace();
    }
    return result;
  }
}
