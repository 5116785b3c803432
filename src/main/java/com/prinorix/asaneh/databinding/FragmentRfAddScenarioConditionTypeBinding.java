/*
 * Wraps the inflated fragment_rf_add_scenario_condition_type layout, whose root is a
 * ConstraintLayout holding six tpTextViews. The tpTextViews are labelled circulate, internet, RF,
 * schedule, temperature and timer. inflate builds the view tree and bind resolves each tpTextView
 * by id, returning a binding only when all six exist. Otherwise bind throws a NullPointerException
 * with the resource name of the first absent id.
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

public final class FragmentRfAddScenarioConditionTypeBinding implements ViewBinding {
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
  public final tpTextView TextViewTemperature;

  @NonNull
  public final tpTextView TextViewTimer;

  /**
   * Private, so only bind creates instances, after confirming each view is present.
   */
  private FragmentRfAddScenarioConditionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewCirculate, @NonNull tpTextView TextViewInternet,
      @NonNull tpTextView TextViewRF, @NonNull tpTextView TextViewSchedule,
      @NonNull tpTextView TextViewTemperature, @NonNull tpTextView TextViewTimer) {
    this.rootView = rootView;
    this.TextViewCirculate = TextViewCirculate;
    this.TextViewInternet = TextViewInternet;
    this.TextViewRF = TextViewRF;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewTemperature = TextViewTemperature;
    this.TextViewTimer = TextViewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfAddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfAddScenarioConditionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters while the inflater is told not to attach; attaching
    // happens through addView only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rf_add_scenario_condition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfAddScenarioConditionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order Circulate, Internet, RF, Schedule, Temperature, Timer, and the
    // first failure decides which id is reported.
    missingId: {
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

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a root of
      // another type surfaces as ClassCastException here rather than as a missing-view error.
      return new FragmentRfAddScenarioConditionTypeBinding((ConstraintLayout) rootView,
          TextViewCirculate, TextViewInternet, TextViewRF, TextViewSchedule, TextViewTemperature,
          TextViewTimer);
    }
    // For example, if only TextViewSchedule is absent, the four earlier lookups pass and the
    // message names TextViewSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
