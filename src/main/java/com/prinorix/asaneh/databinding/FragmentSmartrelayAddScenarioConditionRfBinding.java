/*
 * Binds the fragment_smartrelay_add_scenario_condition_rf layout, whose only required child is a
 * ListView under the id ListView1; inflate builds the tree and passes the root to bind, which
 * wraps it with the list view or throws a NullPointerException naming the missing id.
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

public final class FragmentSmartrelayAddScenarioConditionRfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView ListView1;

  private FragmentSmartrelayAddScenarioConditionRfBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSmartrelayAddScenarioConditionRfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionRfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionRfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break always means ListView1 was not found, so the message reads
    // "Missing required view with ID: com.prinorix.asaneh:id/ListView1".
    missingId: {
      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new FragmentSmartrelayAddScenarioConditionRfBinding((ConstraintLayout) rootView,
          ListView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
