/*
 * Gives typed access to the four tpTextView children of the
 * fragment_ntr41_add_scenario_execute_type layout through final public fields. inflate creates the
 * view tree from that layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and returns a new instance only when every lookup succeeds. The first id that is not
 * found ends the lookups, and its resource name is reported in a NullPointerException. The cast in
 * bind requires the layout's root to be a ConstraintLayout.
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

public final class FragmentNtr41AddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewOthers;

  @NonNull
  public final tpTextView TextViewRelay;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  private FragmentNtr41AddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewOthers, @NonNull tpTextView TextViewRelay,
      @NonNull tpTextView TextViewScenarioEnabled, @NonNull tpTextView TextViewScenarioPlay) {
    this.rootView = rootView;
    this.TextViewOthers = TextViewOthers;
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
  public static FragmentNtr41AddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's layout params come only from its own
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtr41AddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here, so inflate returns the new root instead of parent, and
    // bind receives the view it expects. A true flag then adds the root to parent by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ntr41_add_scenario_execute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtr41AddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, and the first absent view ends the block. If both
      // TextViewRelay and TextViewScenarioPlay are absent, only TextViewRelay is reported.
      id = R.id.TextViewOthers;
      tpTextView TextViewOthers = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOthers == null) {
        break missingId;
      }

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

      // Reached only after all four lookups return non-null. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNtr41AddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewOthers, TextViewRelay, TextViewScenarioEnabled, TextViewScenarioPlay);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
