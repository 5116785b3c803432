/*
 * Gives typed access to the single list view in one inflated layout. inflate builds the tree and
 * delegates to bind, which checks that the list exists before the private constructor stores it.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * A view binding class for the layout file R.layout.fragment_smartrelay_add_scenario_execute_scenario_play.
 */
public final class FragmentSmartrelayAddScenarioExecuteScenarioPlayBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** The view with the ID ListView1. */
  @NonNull public final ListView ListView1;

  private FragmentSmartrelayAddScenarioExecuteScenarioPlayBinding(
      @NonNull ConstraintLayout rootView, @NonNull ListView ListView1) {
    this.rootView = rootView;
    this.ListView1 = ListView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteScenarioPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteScenarioPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view for bind. The manual
    // addView below then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteScenarioPlayBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the exception with id still holding
    // the missing view's ID. Here ListView1 is the only view checked.
    missingId: {
      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      return new FragmentSmartrelayAddScenarioExecuteScenarioPlayBinding((ConstraintLayout) rootView,
          ListView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
