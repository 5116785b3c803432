/*
 * Wraps the action_bar_4gang layout, keeping its ConstraintLayout root and three TextViews looked
 * up by id. Callers use either inflate overload, and both end in bind. bind walks the ids in field
 * order and throws at the first missing one, so a returned binding always holds all three views.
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

public final class ActionBar4gangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDay;

  @NonNull
  public final TextView TextViewTime;

  private ActionBar4gangBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView1,
      @NonNull TextView TextViewDay, @NonNull TextView TextViewTime) {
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
  public static ActionBar4gangBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBar4gangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_bar_4gang, parent, false);
    // Adding the view after inflation, rather than passing attachToRoot true, keeps root as the
    // layout's top view. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBar4gangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.TextView1;
      // A null result means no view with this id was found. A view of a non-TextView class fails
      // at this assignment with ClassCastException.
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewDay;
      TextView TextViewDay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDay == null) {
        break missingId;
      }

      id = R.id.TextViewTime;
      TextView TextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActionBar4gangBinding((ConstraintLayout) rootView, TextView1, TextViewDay,
          TextViewTime);
    }
    // The message gives the full resource name of the first missing view, such as
    // "com.prinorix.asaneh:id/TextViewTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
