/*
 * Holds the nine tpTextView entries of the fragment_4relay_add_scenario_condition_type layout
 * under a ConstraintLayout root. inflate builds that tree, and bind finds each entry by id from
 * TextViewCirculate through TextViewTimer. The private constructor stores the entries once every
 * lookup has returned a view. Any id without a view makes bind throw a NullPointerException naming
 * it, and no binding is created.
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
 * Every field is final and public, so callers read the views directly but cannot swap them after
 * bind.
 */
public final class Fragment4relayAddScenarioConditionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewCirculate;

  @NonNull
  public final tpTextView TextViewHumidity;

  @NonNull
  public final tpTextView TextViewInput;

  @NonNull
  public final tpTextView TextViewInternet;

  @NonNull
  public final tpTextView TextViewRF;

  @NonNull
  public final tpTextView TextViewSchedule;

  @NonNull
  public final tpTextView TextViewTemperatureExternal;

  @NonNull
  public final tpTextView TextViewTemperatureInternal;

  @NonNull
  public final tpTextView TextViewTimer;

  private Fragment4relayAddScenarioConditionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewCirculate, @NonNull tpTextView TextViewHumidity,
      @NonNull tpTextView TextViewInput, @NonNull tpTextView TextViewInternet,
      @NonNull tpTextView TextViewRF, @NonNull tpTextView TextViewSchedule,
      @NonNull tpTextView TextViewTemperatureExternal,
      @NonNull tpTextView TextViewTemperatureInternal, @NonNull tpTextView TextViewTimer) {
    this.rootView = rootView;
    this.TextViewCirculate = TextViewCirculate;
    this.TextViewHumidity = TextViewHumidity;
    this.TextViewInput = TextViewInput;
    this.TextViewInternet = TextViewInternet;
    this.TextViewRF = TextViewRF;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewTemperatureExternal = TextViewTemperatureExternal;
    this.TextViewTemperatureInternal = TextViewTemperatureInternal;
    this.TextViewTimer = TextViewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static Fragment4relayAddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container shapes the root's layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment4relayAddScenarioConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's root; a given parent is still
    // used to build that root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_4relay_add_scenario_condition_type, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment4relayAddScenarioConditionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine checks share one exit: the first failing lookup breaks out, so if only
    // TextViewTimer is missing, all eight earlier views are found and then discarded.
    missingId: {
      id = R.id.TextViewCirculate;
      // Each assignment casts the found view to tpTextView, so a view of another class under this
      // id throws ClassCastException instead of reaching the missing-id path.
      tpTextView TextViewCirculate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCirculate == null) {
        break missingId;
      }

      id = R.id.TextViewHumidity;
      tpTextView TextViewHumidity = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHumidity == null) {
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

      id = R.id.TextViewTemperatureExternal;
      tpTextView TextViewTemperatureExternal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperatureExternal == null) {
        break missingId;
      }

      id = R.id.TextViewTemperatureInternal;
      tpTextView TextViewTemperatureInternal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperatureInternal == null) {
        break missingId;
      }

      id = R.id.TextViewTimer;
      tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimer == null) {
        break missingId;
      }

      // Every lookup has succeeded here; only the root is cast directly, which fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new Fragment4relayAddScenarioConditionTypeBinding((ConstraintLayout) rootView,
          TextViewCirculate, TextViewHumidity, TextViewInput, TextViewInternet, TextViewRF,
          TextViewSchedule, TextViewTemperatureExternal, TextViewTemperatureInternal, TextViewTimer);
    }
    // id holds the last value written before the break, which is the failing id; getResourceName
    // gives it as package:id/name, for example ending in :id/TextViewTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
