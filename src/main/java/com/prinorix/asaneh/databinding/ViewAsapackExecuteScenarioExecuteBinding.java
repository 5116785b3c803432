/*
 * Binds the view_asapack_execute_scenario_execute layout, a ConstraintLayout root with the
 * TextViews TextView1 and TextViewName, to final fields. inflate produces the tree and passes it
 * to bind. bind finds both children by ID and returns the binding, or throws a
 * NullPointerException naming the first absent one.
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

public final class ViewAsapackExecuteScenarioExecuteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewName;

  private ViewAsapackExecuteScenarioExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextViewName) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextViewName = TextViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAsapackExecuteScenarioExecuteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and its root layout_* attributes have
    // no LayoutParams to fill.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAsapackExecuteScenarioExecuteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_asapack_execute_scenario_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsapackExecuteScenarioExecuteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // TextView1 is checked first, so when both children are absent the error reports TextView1.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ViewAsapackExecuteScenarioExecuteBinding((ConstraintLayout) rootView, TextView1,
          TextViewName);
    }
    // The message is the fixed prefix plus the package:id/name form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
