/*
 * Gives typed access to six tpTextView children of the
 * fragment_powerprotection_add_scenario_condition_type layout: TextViewCirculate,
 * TextViewInternet, TextViewRF, TextViewSchedule, TextViewTimer and TextViewVoltage. Both inflate
 * overloads produce the view tree and send its root to bind. bind finds the six children by id in
 * that order and creates the object only when none is absent. The first missing id ends the search
 * and is named in a NullPointerException. The root must be a ConstraintLayout, as bind casts it.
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

public final class FragmentPowerprotectionAddScenarioConditionTypeBinding implements ViewBinding {
  /**
   * Final and set only by the private constructor, so getRoot returns the same root for the
   * object's whole life.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewCirculate;

  @NonNull
  public final tpTextView TextViewInternet;

  @NonNull
  public final tpTextView TextViewRF;

  @NonNull
  public final tpTextView TextViewSchedule;

  @NonNull
  public final tpTextView TextViewTimer;

  @NonNull
  public final tpTextView TextViewVoltage;

  /**
   * Private, so instances come only from bind, which passes non-null views for every parameter.
   */
  private FragmentPowerprotectionAddScenarioConditionTypeBinding(
      @NonNull ConstraintLayout rootView, @NonNull tpTextView TextViewCirculate,
      @NonNull tpTextView TextViewInternet, @NonNull tpTextView TextViewRF,
      @NonNull tpTextView TextViewSchedule, @NonNull tpTextView TextViewTimer,
      @NonNull tpTextView TextViewVoltage) {
    this.rootView = rootView;
    this.TextViewCirculate = TextViewCirculate;
    this.TextViewInternet = TextViewInternet;
    this.TextViewRF = TextViewRF;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewTimer = TextViewTimer;
    this.TextViewVoltage = TextViewVoltage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the root's layout params come only from
    // its own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while returning
    // the new root for bind. Attachment happens separately below, and a true flag requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_condition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioConditionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The six lookups share one id variable, updated before each search, so after a break it
      // identifies the view that was absent.
      id = R.id.TextViewCirculate;
      tpTextView TextViewCirculate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCirculate == null) {
        break missingId;
      }

      id = R.id.TextViewInternet;
      tpTextView TextViewInternet = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInternet == null) {
        break missingId;
      }

      id = R.id.TextViewRF;
      tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF == null) {
        break missingId;
      }

      // For example, if the first three lookups succeed and TextViewSchedule is absent, the block
      // ends here. TextViewTimer and TextViewVoltage are then never searched, and
      // R.id.TextViewSchedule is reported.
      id = R.id.TextViewSchedule;
      tpTextView TextViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSchedule == null) {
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

      // Reached only when all six lookups returned non-null views. The cast fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentPowerprotectionAddScenarioConditionTypeBinding((ConstraintLayout) rootView,
          TextViewCirculate, TextViewInternet, TextViewRF, TextViewSchedule, TextViewTimer,
          TextViewVoltage);
    }
    // Converts the failed numeric id into its resource name, so the exception text names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
