/*
 * Binds the single ListView of the fragment_powerprotection_add_scenario_condition_rf layout to a
 * final field. inflate creates the tree and passes its root to bind. bind looks up ListView1 and
 * either builds the instance or throws with that id's resource name. The root must be a
 * ConstraintLayout for the cast in bind.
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

public final class FragmentPowerprotectionAddScenarioConditionRfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView ListView1;

  private FragmentPowerprotectionAddScenarioConditionRfBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPowerprotectionAddScenarioConditionRfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioConditionRfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new root and not parent, which is what
    // bind requires. A true flag then adds the root to parent by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_condition_rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioConditionRfBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed; a missing ListView1 throws at once.
    int id = R.id.ListView1;
    ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
    if (ListView1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new FragmentPowerprotectionAddScenarioConditionRfBinding((ConstraintLayout) rootView,
        ListView1);
  }
}
