/*
 * Links the action_bar_cooler_main layout to code through fields for its ConstraintLayout root and
 * three TextViews. Both inflate overloads create the hierarchy and call bind. bind finds every
 * view by id and throws a NullPointerException naming the first missing id. Otherwise it returns a
 * binding whose fields are all non-null.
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

public final class ActionBarCoolerMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDay;

  @NonNull
  public final TextView TextViewTime;

  private ActionBarCoolerMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextViewDay, @NonNull TextView TextViewTime) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextViewDay = TextViewDay;
    this.TextViewTime = TextViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarCoolerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarCoolerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only for layout parameters. With attachToRoot false the call
    // returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.action_bar_cooler_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarCoolerMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewDay;
      // The cast to TextView happens at this assignment, so a view of the wrong class with this id
      // throws ClassCastException.
      TextView TextViewDay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDay == null) {
        break missingId;
      }

      id = R.id.TextViewTime;
      TextView TextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTime == null) {
        break missingId;
      }

      return new ActionBarCoolerMainBinding((ConstraintLayout) rootView, TextView1, TextViewDay,
          TextViewTime);
    }
    // Lookups run in field order, so only the first missing view is named, such as
    // "com.prinorix.asaneh:id/TextView1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
