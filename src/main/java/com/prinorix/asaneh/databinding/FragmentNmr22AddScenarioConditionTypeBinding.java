/*
 * Binds the fragment_nmr22_add_scenario_condition_type layout, whose six required children are all
 * tpTextView instances under a ConstraintLayout root. Callers either inflate the layout through
 * one of the two inflate overloads or hand an existing tree to bind; both paths build the binding
 * in bind. bind checks the six ids in a fixed order and throws on the first one absent, so a
 * returned binding always has every field set.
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

public final class FragmentNmr22AddScenarioConditionTypeBinding implements ViewBinding {
  /**
   * The same view bind was given, cast to ConstraintLayout, and what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewCirculate;

  @NonNull
  public final tpTextView TextViewCurrent;

  @NonNull
  public final tpTextView TextViewInternet;

  @NonNull
  public final tpTextView TextViewRF;

  @NonNull
  public final tpTextView TextViewSchedule;

  @NonNull
  public final tpTextView TextViewTimer;

  /**
   * Private, so the only caller is bind once all six views are found.
   */
  private FragmentNmr22AddScenarioConditionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewCirculate, @NonNull tpTextView TextViewCurrent,
      @NonNull tpTextView TextViewInternet, @NonNull tpTextView TextViewRF,
      @NonNull tpTextView TextViewSchedule, @NonNull tpTextView TextViewTimer) {
    this.rootView = rootView;
    this.TextViewCirculate = TextViewCirculate;
    this.TextViewCurrent = TextViewCurrent;
    this.TextViewInternet = TextViewInternet;
    this.TextViewRF = TextViewRF;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewTimer = TextViewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmr22AddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from the XML are ignored until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNmr22AddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result as the layout's root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_nmr22_add_scenario_condition_type, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmr22AddScenarioConditionTypeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // TextViewCirculate is checked first and TextViewTimer last; if TextViewRF and TextViewTimer
      // are both missing, only TextViewRF is named.
      id = R.id.TextViewCirculate;
      // The generic lookup result is cast to tpTextView on assignment, so a view with this id but
      // another class throws a ClassCastException here instead of the missing-view error.
      tpTextView TextViewCirculate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCirculate == null) {
        break missingId;
      }

      id = R.id.TextViewCurrent;
      tpTextView TextViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCurrent == null) {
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

      id = R.id.TextViewTimer;
      tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimer == null) {
        break missingId;
      }

      return new FragmentNmr22AddScenarioConditionTypeBinding((ConstraintLayout) rootView,
          TextViewCirculate, TextViewCurrent, TextViewInternet, TextViewRF, TextViewSchedule,
          TextViewTimer);
    }
    // Turns the id into its package:id/entry name, so a missing TextViewSchedule yields a message
    // ending in id/TextViewSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
