/*
 * Binds the fragment_cooler_automatic_schedule layout to its two typed children, a floating action
 * button and a list. inflate builds the tree and calls bind. bind finds both children, or throws
 * naming the first that is missing.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCoolerAutomaticScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its type's simple name. Inside this class, an expression such as
   * FloatingActionButton.something refers to the field, not the class.
   */
  @NonNull
  public final FloatingActionButton FloatingActionButton;

  @NonNull
  public final ListView ListView1;

  private FragmentCoolerAutomaticScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton FloatingActionButton, @NonNull ListView ListView1) {
    this.rootView = rootView;
    this.FloatingActionButton = FloatingActionButton;
    this.ListView1 = ListView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoolerAutomaticScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoolerAutomaticScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cooler_automatic_schedule, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoolerAutomaticScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after a break the message names the failed view. The
    // button is checked before the list.
    missingId: {
      id = R.id.FloatingActionButton;
      FloatingActionButton FloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (FloatingActionButton == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // Runs only when both views were found. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new FragmentCoolerAutomaticScheduleBinding((ConstraintLayout) rootView,
          FloatingActionButton, ListView1);
    }
    // For example, an absent ListView1 yields a resource name ending in id/ListView1 in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
