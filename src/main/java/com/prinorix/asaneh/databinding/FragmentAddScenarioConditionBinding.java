/*
 * Binds the fragment_add_scenario_condition layout to a holder with a single ListView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which returns the holder
 * if ListView1 is found. If it is not found, bind throws a NullPointerException naming that id.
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

public final class FragmentAddScenarioConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView ListView1;

  private FragmentAddScenarioConditionBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAddScenarioConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation. addView attaches when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentAddScenarioConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_scenario_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddScenarioConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // With a single lookup, id at the throw can only be R.id.ListView1. A non-ConstraintLayout
      // root fails in this cast instead.
      return new FragmentAddScenarioConditionBinding((ConstraintLayout) rootView, ListView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
