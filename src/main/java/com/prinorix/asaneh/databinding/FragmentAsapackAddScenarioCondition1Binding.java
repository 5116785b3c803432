/*
 * Binds the fragment_asapack_add_scenario_condition_1 layout into a holder of eight tpTextView
 * fields under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks
 * the eight ids up in declaration order, then either builds the holder in one constructor call or
 * throws a NullPointerException naming the first id it did not find. The holder only keeps
 * references, and its fields are never reassigned.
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

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class FragmentAsapackAddScenarioCondition1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is assigned from the generic lookup in bind, which casts to tpTextView. A view of another
   * class under this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final tpTextView TextViewCirculate;

  @NonNull
  public final tpTextView TextViewInput;

  @NonNull
  public final tpTextView TextViewInternet;

  @NonNull
  public final tpTextView TextViewSchedule;

  @NonNull
  public final tpTextView TextViewStatus;

  @NonNull
  public final tpTextView TextViewTemperature;

  @NonNull
  public final tpTextView TextViewTimer;

  @NonNull
  public final tpTextView TextViewZone;

  private FragmentAsapackAddScenarioCondition1Binding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewCirculate, @NonNull tpTextView TextViewInput,
      @NonNull tpTextView TextViewInternet, @NonNull tpTextView TextViewSchedule,
      @NonNull tpTextView TextViewStatus, @NonNull tpTextView TextViewTemperature,
      @NonNull tpTextView TextViewTimer, @NonNull tpTextView TextViewZone) {
    this.rootView = rootView;
    this.TextViewCirculate = TextViewCirculate;
    this.TextViewInput = TextViewInput;
    this.TextViewInternet = TextViewInternet;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewStatus = TextViewStatus;
    this.TextViewTemperature = TextViewTemperature;
    this.TextViewTimer = TextViewTimer;
    this.TextViewZone = TextViewZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no container layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentAsapackAddScenarioCondition1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, and the root is attached by
   * addView when attachToParent is true. That case needs a non-null parent. If bind then throws,
   * the root remains in parent.
   */
  @NonNull
  public static FragmentAsapackAddScenarioCondition1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the eight ids must resolve beneath rootView, and rootView must be a
   * ConstraintLayout for the final cast to pass.
   */
  @NonNull
  public static FragmentAsapackAddScenarioCondition1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed.
      id = R.id.TextViewCirculate;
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

      id = R.id.TextViewTemperature;
      tpTextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperature == null) {
        break missingId;
      }

      // Example: if all views are present except TextViewTimer, the first six lookups pass and id
      // becomes R.id.TextViewTimer. The break leaves it there, so TextViewZone is never checked.
      id = R.id.TextViewTimer;
      tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimer == null) {
        break missingId;
      }

      id = R.id.TextViewZone;
      tpTextView TextViewZone = ViewBindings.findChildViewById(rootView, id);
      if (TextViewZone == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeeded; the root cast can still throw
      // ClassCastException.
      return new FragmentAsapackAddScenarioCondition1Binding((ConstraintLayout) rootView,
          TextViewCirculate, TextViewInput, TextViewInternet, TextViewSchedule, TextViewStatus,
          TextViewTemperature, TextViewTimer, TextViewZone);
    }
    // getResourceName turns the int id into package:id/name text, so the message for the example
    // above ends in id/TextViewTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
