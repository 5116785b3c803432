/*
 * Binds the fragment_npc21_add_scenario_execute_type layout, exposing its three tpTextView
 * children as final fields beside the ConstraintLayout root. Either inflate overload builds the
 * tree and passes it to bind. bind checks the three ids in order and builds the object through the
 * private constructor, or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentNpc21AddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewRelay;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  private FragmentNpc21AddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNpc21AddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpc21AddScenarioExecuteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_npc21_add_scenario_execute_type, parent, false);
    // Requires parent to be non-null; the root is added after inflation so that root stays the
    // layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpc21AddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run TextViewRelay, TextViewScenarioEnabled, TextViewScenarioPlay in that order. If
      // only the last is absent, id ends as R.id.TextViewScenarioPlay and that name is reported.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentNpc21AddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewRelay, TextViewScenarioEnabled, TextViewScenarioPlay);
    }
    // Only reached through a break, with id holding the first unresolved child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
