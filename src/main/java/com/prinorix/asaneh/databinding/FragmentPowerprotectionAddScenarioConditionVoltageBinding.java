/*
 * Binds the fragment_powerprotection_add_scenario_condition_voltage layout's Button, three
 * RadioButtons and TextView to final public fields. inflate produces the view tree and passes its
 * root to bind. bind resolves ButtonOK, RadioHigh, RadioLow, RadioNormal and TextView1 by id in
 * that order. It returns a new instance only if all five exist; otherwise it throws a
 * NullPointerException naming the first id not found. The root is cast to ConstraintLayout, so the
 * layout must have one at its top.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentPowerprotectionAddScenarioConditionVoltageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is non-null once bind has returned, because bind throws
   * rather than store a missing view.
   */
  @NonNull
  public final Button ButtonOK;

  @NonNull
  public final RadioButton RadioHigh;

  @NonNull
  public final RadioButton RadioLow;

  @NonNull
  public final RadioButton RadioNormal;

  @NonNull
  public final TextView TextView1;

  private FragmentPowerprotectionAddScenarioConditionVoltageBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button ButtonOK,
      @NonNull RadioButton RadioHigh, @NonNull RadioButton RadioLow,
      @NonNull RadioButton RadioNormal, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.ButtonOK = ButtonOK;
    this.RadioHigh = RadioHigh;
    this.RadioLow = RadioLow;
    this.RadioNormal = RadioNormal;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioConditionVoltageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioConditionVoltageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the inflated root, which bind
    // requires. If attachToParent is true, parent must be non-null, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_condition_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioConditionVoltageBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A break at any check leaves id on the view that failed, and later lookups are skipped.
      id = R.id.ButtonOK;
      Button ButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.RadioHigh;
      RadioButton RadioHigh = ViewBindings.findChildViewById(rootView, id);
      if (RadioHigh == null) {
        break missingId;
      }

      // For example, if RadioHigh is found but RadioLow is absent, the block ends here and
      // RadioNormal and TextView1 are never searched.
      id = R.id.RadioLow;
      RadioButton RadioLow = ViewBindings.findChildViewById(rootView, id);
      if (RadioLow == null) {
        break missingId;
      }

      id = R.id.RadioNormal;
      RadioButton RadioNormal = ViewBindings.findChildViewById(rootView, id);
      if (RadioNormal == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPowerprotectionAddScenarioConditionVoltageBinding(
          (ConstraintLayout) rootView, ButtonOK, RadioHigh, RadioLow, RadioNormal, TextView1);
    }
    // In the earlier example, id here is R.id.RadioLow, and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
