/*
 * Binds the fragment_4relay_add_scenario_execute_type layout to a holder with three tpTextView
 * fields under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks
 * the three ids in declaration order, then either builds the holder or throws a
 * NullPointerException naming the first id missing.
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

public final class Fragment4relayAddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewRelay;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  private Fragment4relayAddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewRelay, @NonNull tpTextView TextViewScenarioEnabled,
      @NonNull tpTextView TextViewScenarioPlay) {
    this.rootView = rootView;
    this.TextViewRelay = TextViewRelay;
    this.TextViewScenarioEnabled = TextViewScenarioEnabled;
    this.TextViewScenarioPlay = TextViewScenarioPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment4relayAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees parent only to derive layout params. addView attaches the root when
   * attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static Fragment4relayAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only TextViewScenarioPlay is absent, the first two lookups pass and id ends as
   * R.id.TextViewScenarioPlay, so the exception names that id.
   */
  @NonNull
  public static Fragment4relayAddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.TextViewRelay;
      tpTextView TextViewRelay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRelay == null) {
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

      // The missing-id logic does not check this cast; a root of another type fails here with
      // ClassCastException.
      return new Fragment4relayAddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewRelay, TextViewScenarioEnabled, TextViewScenarioPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
