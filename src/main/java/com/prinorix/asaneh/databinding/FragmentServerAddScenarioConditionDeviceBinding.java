/*
 * Holds the single ListView child of the fragment_server_add_scenario_condition_device layout,
 * whose root is a ConstraintLayout. inflate builds the tree and calls bind. bind either returns
 * the holder or throws a NullPointerException naming the id of the missing list.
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

public final class FragmentServerAddScenarioConditionDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView ListView1;

  private FragmentServerAddScenarioConditionDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView ListView1) {
    this.rootView = rootView;
    this.ListView1 = ListView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerAddScenarioConditionDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerAddScenarioConditionDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so the returned view is the layout root and not parent; attaching
    // is done by hand just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_server_add_scenario_condition_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerAddScenarioConditionDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // With only one lookup, a break here always reports R.id.ListView1.
    missingId: {
      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new FragmentServerAddScenarioConditionDeviceBinding((ConstraintLayout) rootView,
          ListView1);
    }
    // The resource name replaces the raw integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
