/*
 * Binds a layout whose only required child is ListView1. inflate creates the root from the layout
 * resource, and bind finds the list by id and wraps both, or throws naming that id when the list
 * is absent.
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

@SuppressWarnings("ALL")
public final class FragmentSmartrelayAddScenarioExecuteDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView ListView1;

  /**
   * Stores the two references as given; no lookup or check runs here.
   */
  private FragmentSmartrelayAddScenarioExecuteDevicesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSmartrelayAddScenarioExecuteDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; attaching, if asked, happens on the next lines, so bind gets
    // the new root rather than parent.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the block can only exit early at ListView1, so a thrown message always
    // names that id.
    missingId: {
      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // The root cast happens only after the list is found.
      return new FragmentSmartrelayAddScenarioExecuteDevicesBinding((ConstraintLayout) rootView,
          ListView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
