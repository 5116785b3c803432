/*
 * Binds the fragment_nhl11_add_scenario_execute_type layout, a ConstraintLayout root holding five
 * tpTextView views, to final typed fields. The inflate overloads create the view tree and pass it
 * to bind, which finds each view by id before the private constructor stores them. A view missing
 * from the layout makes bind throw a NullPointerException naming it, so no binding with null
 * fields is ever built.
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

public final class FragmentNhl11AddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewColor;

  @NonNull
  public final tpTextView TextViewDance;

  @NonNull
  public final tpTextView TextViewLamp;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  /**
   * Reached only from bind once all five views are found, so every field is non-null.
   */
  private FragmentNhl11AddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewColor, @NonNull tpTextView TextViewDance,
      @NonNull tpTextView TextViewLamp, @NonNull tpTextView TextViewScenarioEnabled,
      @NonNull tpTextView TextViewScenarioPlay) {
    this.rootView = rootView;
    this.TextViewColor = TextViewColor;
    this.TextViewDance = TextViewDance;
    this.TextViewLamp = TextViewLamp;
    this.TextViewScenarioEnabled = TextViewScenarioEnabled;
    this.TextViewScenarioPlay = TextViewScenarioPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNhl11AddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNhl11AddScenarioExecuteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root for bind; attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNhl11AddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in this fixed order, and id is set before each lookup so that after a
    // break it names the first missing view.
    missingId: {
      id = R.id.TextViewColor;
      tpTextView TextViewColor = ViewBindings.findChildViewById(rootView, id);
      if (TextViewColor == null) {
        break missingId;
      }

      id = R.id.TextViewDance;
      tpTextView TextViewDance = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDance == null) {
        break missingId;
      }

      id = R.id.TextViewLamp;
      tpTextView TextViewLamp = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLamp == null) {
        break missingId;
      }

      id = R.id.TextViewScenarioEnabled;
      tpTextView TextViewScenarioEnabled = ViewBindings.findChildViewById(rootView, id);
      if (TextViewScenarioEnabled == null) {
        break missingId;
      }

      id = R.id.TextViewScenarioPlay;
      tpTextView TextViewScenarioPlay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewScenarioPlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new FragmentNhl11AddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewColor, TextViewDance, TextViewLamp, TextViewScenarioEnabled,
          TextViewScenarioPlay);
    }
    // Example: if TextViewLamp is absent, TextViewColor and TextViewDance were found and id holds
    // R.id.TextViewLamp, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
