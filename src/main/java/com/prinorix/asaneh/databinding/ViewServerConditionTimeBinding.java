/*
 * Binds a layout that holds a nested ConstraintLayout, seven weekday TextViews and a tpTextView,
 * TextViewTime, under a ConstraintLayout root. Its fields match those of the sun-condition
 * binding, but it inflates its own layout resource, so the ids here are checked against that
 * layout alone. bind finds the nine children in alphabetical id order and creates the binding only
 * if every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * id.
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
import com.prinorix.asaneh.tpTextView;

public final class ViewServerConditionTimeBinding implements ViewBinding {
  /**
   * Root view, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layout1 is a nested container found below the root; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final TextView TextViewFriday;

  @NonNull
  public final TextView TextViewMonday;

  @NonNull
  public final TextView TextViewSaturday;

  @NonNull
  public final TextView TextViewSunday;

  @NonNull
  public final TextView TextViewThursday;

  /**
   * Must be a tpTextView in the layout; assigning the lookup result fails with ClassCastException
   * for any other view type.
   */
  @NonNull
  public final tpTextView TextViewTime;

  @NonNull
  public final TextView TextViewTuesday;

  @NonNull
  public final TextView TextViewWednesday;

  /**
   * Private, so every binding comes from a bind call in which all nine lookups succeeded.
   */
  private ViewServerConditionTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Layout1, @NonNull TextView TextViewFriday,
      @NonNull TextView TextViewMonday, @NonNull TextView TextViewSaturday,
      @NonNull TextView TextViewSunday, @NonNull TextView TextViewThursday,
      @NonNull tpTextView TextViewTime, @NonNull TextView TextViewTuesday,
      @NonNull TextView TextViewWednesday) {
    this.rootView = rootView;
    this.Layout1 = Layout1;
    this.TextViewFriday = TextViewFriday;
    this.TextViewMonday = TextViewMonday;
    this.TextViewSaturday = TextViewSaturday;
    this.TextViewSunday = TextViewSunday;
    this.TextViewThursday = TextViewThursday;
    this.TextViewTime = TextViewTime;
    this.TextViewTuesday = TextViewTuesday;
    this.TextViewWednesday = TextViewWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServerConditionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServerConditionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's top view is returned, and a non-null parent only
    // lends it layout params.
    View root = inflater.inflate(R.layout.view_server_condition_time, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServerConditionTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks to the throw with id naming it; otherwise the block returns.
    missingId: {
      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      // Days are looked up alphabetically, so with TextViewFriday and TextViewWednesday both
      // missing, TextViewFriday is reported.
      id = R.id.TextViewFriday;
      TextView TextViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFriday == null) {
        break missingId;
      }

      id = R.id.TextViewMonday;
      TextView TextViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMonday == null) {
        break missingId;
      }

      id = R.id.TextViewSaturday;
      TextView TextViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSaturday == null) {
        break missingId;
      }

      id = R.id.TextViewSunday;
      TextView TextViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSunday == null) {
        break missingId;
      }

      id = R.id.TextViewThursday;
      TextView TextViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewThursday == null) {
        break missingId;
      }

      // TextViewTime sits between TextViewThursday and TextViewTuesday in the lookup order.
      id = R.id.TextViewTime;
      tpTextView TextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTime == null) {
        break missingId;
      }

      id = R.id.TextViewTuesday;
      TextView TextViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTuesday == null) {
        break missingId;
      }

      id = R.id.TextViewWednesday;
      TextView TextViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWednesday == null) {
        break missingId;
      }

      // The cast requires that the inflated root be a ConstraintLayout.
      return new ViewServerConditionTimeBinding((ConstraintLayout) rootView, Layout1,
          TextViewFriday, TextViewMonday, TextViewSaturday, TextViewSunday, TextViewThursday,
          TextViewTime, TextViewTuesday, TextViewWednesday);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
