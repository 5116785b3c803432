/*
 * Holds the seven tpTextView children of R.layout.fragment_ir_add_scenario_condition_type under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind looks the seven IDs up in
 * declaration order and stops at the first missing one, so a binding that is returned has every
 * field non-null. The root view is available through getRoot.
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

public final class FragmentIrAddScenarioConditionTypeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it rather than looking it up, so it is never null-checked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewCirculate;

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

  /**
   * Private so instances come only from bind, which passes views it has already verified.
   */
  private FragmentIrAddScenarioConditionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewCirculate, @NonNull tpTextView TextViewIR,
      @NonNull tpTextView TextViewInternet, @NonNull tpTextView TextViewRF,
      @NonNull tpTextView TextViewSchedule, @NonNull tpTextView TextViewTemperature,
      @NonNull tpTextView TextViewTimer) {
    this.rootView = rootView;
    this.TextViewCirculate = TextViewCirculate;
    this.TextViewIR = TextViewIR;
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
  public static FragmentIrAddScenarioConditionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout parameters. With attachToParent
   * true, parent must be non-null for addView, and bind then runs with the root already attached.
   */
  @NonNull
  public static FragmentIrAddScenarioConditionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ir_add_scenario_condition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIrAddScenarioConditionTypeBinding bind(@NonNull View rootView) {
    // Tracks the current lookup: if TextViewCirculate, TextViewIR and TextViewInternet are found
    // but TextViewRF is not, id is R.id.TextViewRF when the block is left, and later IDs are never
    // searched.
    int id;
    missingId: {
      id = R.id.TextViewCirculate;
      // Cast to tpTextView on assignment; a view with this ID of another class throws
      // ClassCastException instead of returning null.
      tpTextView TextViewCirculate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCirculate == null) {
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

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentIrAddScenarioConditionTypeBinding((ConstraintLayout) rootView,
          TextViewCirculate, TextViewIR, TextViewInternet, TextViewRF, TextViewSchedule,
          TextViewTemperature, TextViewTimer);
    }
    // Turns the last attempted ID into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
