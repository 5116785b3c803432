/*
 * Holds typed references to the eight tpTextView labels of the
 * fragment_nsg12_add_scenario_condition_type layout under its ConstraintLayout root. The two
 * inflate methods inflate that layout and pass it to bind, and bind may also be called on a tree
 * inflated elsewhere. bind finds each label by id, in field order, and builds the binding only
 * when all eight are present, so no public field is ever null.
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

public final class FragmentNsg12AddScenarioConditionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewCirculate;

  @NonNull
  public final tpTextView TextViewHumidity;

  @NonNull
  public final tpTextView TextViewIR;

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

  private FragmentNsg12AddScenarioConditionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewCirculate, @NonNull tpTextView TextViewHumidity,
      @NonNull tpTextView TextViewIR, @NonNull tpTextView TextViewInternet,
      @NonNull tpTextView TextViewRF, @NonNull tpTextView TextViewSchedule,
      @NonNull tpTextView TextViewTemperature, @NonNull tpTextView TextViewTimer) {
    this.rootView = rootView;
    this.TextViewCirculate = TextViewCirculate;
    this.TextViewHumidity = TextViewHumidity;
    this.TextViewIR = TextViewIR;
    this.TextViewInternet = TextViewInternet;
    this.TextViewRF = TextViewRF;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewTemperature = TextViewTemperature;
    this.TextViewTimer = TextViewTimer;
  }

  /**
   * Returns the stored root typed as ConstraintLayout; it is the same view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which leaves the root without parent layout
   * params.
   */
  @NonNull
  public static FragmentNsg12AddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsg12AddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. The parent, when given, only
    // shapes its layout params, and attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nsg12_add_scenario_condition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNsg12AddScenarioConditionTypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // For example, with TextViewRF absent, the first four lookups succeed, id is set to
    // R.id.TextViewRF, the break skips the remaining three, and the message names that id.
    missingId: {
      id = R.id.TextViewCirculate;
      tpTextView TextViewCirculate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCirculate == null) {
        break missingId;
      }

      id = R.id.TextViewHumidity;
      tpTextView TextViewHumidity = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHumidity == null) {
        break missingId;
      }

      id = R.id.TextViewIR;
      tpTextView TextViewIR = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIR == null) {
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

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when all eight labels were found.
      return new FragmentNsg12AddScenarioConditionTypeBinding((ConstraintLayout) rootView,
          TextViewCirculate, TextViewHumidity, TextViewIR, TextViewInternet, TextViewRF,
          TextViewSchedule, TextViewTemperature, TextViewTimer);
    }
    // Only a break gets here, so id is the view that failed; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
