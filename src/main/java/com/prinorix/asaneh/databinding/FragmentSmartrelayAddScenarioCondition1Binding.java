/*
 * Binds the fragment_smartrelay_add_scenario_condition_1 layout, holding its ten tpTextView
 * children as public final fields next to the ConstraintLayout root. inflate turns the layout into
 * views and passes the root to bind. bind resolves the ten ids in alphabetical order, from
 * TextViewCirculate to TextViewVoltage, and only calls the private constructor once every one is
 * found. The fields are set once there and never reassigned, so a binding always refers to the
 * view tree it was built from. No listeners or other state are kept.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentSmartrelayAddScenarioCondition1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten fields share the type tpTextView, so bind's local variables of that type must match
   * the layout's elements; a different widget under one of these ids fails at the assignment with
   * ClassCastException.
   */
  @NonNull
  public final tpTextView TextViewCirculate;

  @NonNull
  public final tpTextView TextViewCurrent;

  @NonNull
  public final tpTextView TextViewInput;

  @NonNull
  public final tpTextView TextViewInternet;

  @NonNull
  public final tpTextView TextViewPower;

  @NonNull
  public final tpTextView TextViewRF;

  @NonNull
  public final tpTextView TextViewSchedule;

  @NonNull
  public final tpTextView TextViewTemperature;

  @NonNull
  public final tpTextView TextViewTimer;

  @NonNull
  public final tpTextView TextViewVoltage;

  private FragmentSmartrelayAddScenarioCondition1Binding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewCirculate, @NonNull tpTextView TextViewCurrent,
      @NonNull tpTextView TextViewInput, @NonNull tpTextView TextViewInternet,
      @NonNull tpTextView TextViewPower, @NonNull tpTextView TextViewRF,
      @NonNull tpTextView TextViewSchedule, @NonNull tpTextView TextViewTemperature,
      @NonNull tpTextView TextViewTimer, @NonNull tpTextView TextViewVoltage) {
    this.rootView = rootView;
    this.TextViewCirculate = TextViewCirculate;
    this.TextViewCurrent = TextViewCurrent;
    this.TextViewInput = TextViewInput;
    this.TextViewInternet = TextViewInternet;
    this.TextViewPower = TextViewPower;
    this.TextViewRF = TextViewRF;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewTemperature = TextViewTemperature;
    this.TextViewTimer = TextViewTimer;
    this.TextViewVoltage = TextViewVoltage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioCondition1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root is neither given layout parameters by a parent
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioCondition1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater only borrows the parent's layout
    // parameters; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_1, parent, false);
    if (attachToParent) {
      // Reached only when the caller asks to attach, so parent must then be non-null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioCondition1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips construction and goes straight to the error path.
    // Because id is overwritten just before each lookup, it then holds the first missing id in
    // check order. For example, if both TextViewRF and TextViewTimer were absent, the message
    // would name TextViewRF, which is checked earlier.
    missingId: {
      id = R.id.TextViewCirculate;
      tpTextView TextViewCirculate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCirculate == null) {
        break missingId;
      }

      id = R.id.TextViewCurrent;
      tpTextView TextViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCurrent == null) {
        break missingId;
      }

      id = R.id.TextViewInput;
      tpTextView TextViewInput = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInput == null) {
        break missingId;
      }

      id = R.id.TextViewInternet;
      tpTextView TextViewInternet = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInternet == null) {
        break missingId;
      }

      id = R.id.TextViewPower;
      tpTextView TextViewPower = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPower == null) {
        break missingId;
      }

      id = R.id.TextViewRF;
      tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF == null) {
        break missingId;
      }

      id = R.id.TextViewSchedule;
      tpTextView TextViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSchedule == null) {
        break missingId;
      }

      id = R.id.TextViewTemperature;
      tpTextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperature == null) {
        break missingId;
      }

      id = R.id.TextViewTimer;
      tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimer == null) {
        break missingId;
      }

      id = R.id.TextViewVoltage;
      tpTextView TextViewVoltage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVoltage == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the cast requires the root itself to
      // be a ConstraintLayout.
      return new FragmentSmartrelayAddScenarioCondition1Binding((ConstraintLayout) rootView,
          TextViewCirculate, TextViewCurrent, TextViewInput, TextViewInternet, TextViewPower,
          TextViewRF, TextViewSchedule, TextViewTemperature, TextViewTimer, TextViewVoltage);
    }
    // getResourceName turns the int id back into its "package:type/entry" form, such as
    // com.prinorix.asaneh:id/TextViewPower, so the thrown message is readable. If the id is not a
    // known resource, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
