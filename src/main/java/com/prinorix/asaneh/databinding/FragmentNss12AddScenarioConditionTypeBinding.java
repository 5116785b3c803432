/*
 * Binds the layout fragment_nss12_add_scenario_condition_type to nine tpTextView fields inside a
 * ConstraintLayout root. A binding comes from inflate, which builds the layout and forwards its
 * root to bind, or from bind called on a view inflated elsewhere. bind resolves the nine ids in a
 * fixed order and returns a binding only when all are present, so callers can use every field
 * without null checks.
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

public final class FragmentNss12AddScenarioConditionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each tpTextView field holds the view under the root whose id has the same name; all are set
   * once in the constructor.
   */
  @NonNull
  public final tpTextView TextViewCirculate;

  @NonNull
  public final tpTextView TextViewInput;

  @NonNull
  public final tpTextView TextViewInternet;

  @NonNull
  public final tpTextView TextViewPower;

  @NonNull
  public final tpTextView TextViewRF;

  @NonNull
  public final tpTextView TextViewSMS;

  @NonNull
  public final tpTextView TextViewSchedule;

  @NonNull
  public final tpTextView TextViewStatus;

  @NonNull
  public final tpTextView TextViewTimer;

  /**
   * Private; bind passes the views in the same order it looked them up.
   */
  private FragmentNss12AddScenarioConditionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewCirculate, @NonNull tpTextView TextViewInput,
      @NonNull tpTextView TextViewInternet, @NonNull tpTextView TextViewPower,
      @NonNull tpTextView TextViewRF, @NonNull tpTextView TextViewSMS,
      @NonNull tpTextView TextViewSchedule, @NonNull tpTextView TextViewStatus,
      @NonNull tpTextView TextViewTimer) {
    this.rootView = rootView;
    this.TextViewCirculate = TextViewCirculate;
    this.TextViewInput = TextViewInput;
    this.TextViewInternet = TextViewInternet;
    this.TextViewPower = TextViewPower;
    this.TextViewRF = TextViewRF;
    this.TextViewSMS = TextViewSMS;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewStatus = TextViewStatus;
    this.TextViewTimer = TextViewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and the root is
   * returned unattached.
   */
  @NonNull
  public static FragmentNss12AddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout parameters during inflation; attaching happens afterwards
   * through addView, and a null parent with attachToParent true throws a NullPointerException
   * there.
   */
  @NonNull
  public static FragmentNss12AddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nss12_add_scenario_condition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order Circulate, Input, Internet, Power, RF, SMS, Schedule, Status, Timer,
   * so if TextViewPower and TextViewTimer are both missing, the exception names TextViewPower.
   */
  @NonNull
  public static FragmentNss12AddScenarioConditionTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.TextViewCirculate;
      // A view with this id that is not a tpTextView fails the generic assignment with a
      // ClassCastException instead of reaching the missing-view error.
      tpTextView TextViewCirculate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCirculate == null) {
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

      id = R.id.TextViewSMS;
      tpTextView TextViewSMS = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSMS == null) {
        break missingId;
      }

      id = R.id.TextViewSchedule;
      tpTextView TextViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSchedule == null) {
        break missingId;
      }

      id = R.id.TextViewStatus;
      tpTextView TextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStatus == null) {
        break missingId;
      }

      id = R.id.TextViewTimer;
      tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimer == null) {
        break missingId;
      }

      return new FragmentNss12AddScenarioConditionTypeBinding((ConstraintLayout) rootView,
          TextViewCirculate, TextViewInput, TextViewInternet, TextViewPower, TextViewRF, TextViewSMS,
          TextViewSchedule, TextViewStatus, TextViewTimer);
    }
    // id is the one lookup that returned null; getResourceName gives its full package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
