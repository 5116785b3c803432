/*
 * Exposes the ConstraintLayout root of view_asapack_execute_scenario_enabled and its three
 * TextViews, TextView1, TextViewEnabled and TextViewName, as final fields. inflate and bind form a
 * single path. inflate creates the views, and bind looks the three up by ID and either builds the
 * binding or throws for the first ID not found.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ViewAsapackExecuteScenarioEnabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewEnabled;

  @NonNull
  public final TextView TextViewName;

  /**
   * Private, so only bind creates instances and every instance has passed its null checks.
   */
  private ViewAsapackExecuteScenarioEnabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextViewEnabled,
      @NonNull TextView TextViewName) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextViewEnabled = TextViewEnabled;
    this.TextViewName = TextViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAsapackExecuteScenarioEnabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAsapackExecuteScenarioEnabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires attachToParent false or a non-null parent, since the manual add below dereferences
    // parent.
    View root = inflater.inflate(R.layout.view_asapack_execute_scenario_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsapackExecuteScenarioEnabledBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Lookups go TextView1, TextViewEnabled, TextViewName; reordering them changes only which ID
    // an error reports when several are missing.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewEnabled;
      TextView TextViewEnabled = ViewBindings.findChildViewById(rootView, id);
      if (TextViewEnabled == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      return new ViewAsapackExecuteScenarioEnabledBinding((ConstraintLayout) rootView, TextView1,
          TextViewEnabled, TextViewName);
    }
    // For a tree lacking only TextViewName, id is R.id.TextViewName here and the thrown message
    // ends with id/TextViewName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
