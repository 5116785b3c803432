/*
 * Binds the view_asapack_condition_schedule layout: a nested ConstraintLayout, one plain TextView,
 * seven TextViews whose ids name the days of the week, and two tpTextView instances. Both inflate
 * paths create the tree and defer to bind, which resolves the eleven ids in alphabetical order and
 * throws on the first absent one, so a returned binding always holds all eleven views. The fields
 * are public and final, letting callers read or change the views but never swap the references.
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

public final class ViewAsapackConditionScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final TextView TextView1;

  /**
   * TextViewEndTime and TextViewStartTime are declared as tpTextView, so the layout must use that
   * class or a subclass for both ids.
   */
  @NonNull
  public final tpTextView TextViewEndTime;

  /**
   * The day fields follow name order, not weekday order: Friday, Monday, Saturday, Sunday,
   * Thursday, Tuesday, Wednesday; the constructor and bind use the same order.
   */
  @NonNull
  public final TextView TextViewFriday;

  @NonNull
  public final TextView TextViewMonday;

  @NonNull
  public final TextView TextViewSaturday;

  @NonNull
  public final tpTextView TextViewStartTime;

  @NonNull
  public final TextView TextViewSunday;

  @NonNull
  public final TextView TextViewThursday;

  @NonNull
  public final TextView TextViewTuesday;

  @NonNull
  public final TextView TextViewWednesday;

  /**
   * Parameter order matches bind's lookup order; swapping two TextView arguments would still
   * compile, so this list must stay in step with the call in bind.
   */
  private ViewAsapackConditionScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Layout1, @NonNull TextView TextView1,
      @NonNull tpTextView TextViewEndTime, @NonNull TextView TextViewFriday,
      @NonNull TextView TextViewMonday, @NonNull TextView TextViewSaturday,
      @NonNull tpTextView TextViewStartTime, @NonNull TextView TextViewSunday,
      @NonNull TextView TextViewThursday, @NonNull TextView TextViewTuesday,
      @NonNull TextView TextViewWednesday) {
    this.rootView = rootView;
    this.Layout1 = Layout1;
    this.TextView1 = TextView1;
    this.TextViewEndTime = TextViewEndTime;
    this.TextViewFriday = TextViewFriday;
    this.TextViewMonday = TextViewMonday;
    this.TextViewSaturday = TextViewSaturday;
    this.TextViewStartTime = TextViewStartTime;
    this.TextViewSunday = TextViewSunday;
    this.TextViewThursday = TextViewThursday;
    this.TextViewTuesday = TextViewTuesday;
    this.TextViewWednesday = TextViewWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, inflate has no container to build the root's layout params from.
   */
  @NonNull
  public static ViewAsapackConditionScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAsapackConditionScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; returning the inflated root, not parent, is what
    // lets bind search this layout.
    View root = inflater.inflate(R.layout.view_asapack_condition_schedule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsapackConditionScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Layout1 is checked first, so a layout missing both it and any TextView reports Layout1.
      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewEndTime;
      // A view with this id that is a plain TextView rather than a tpTextView makes this
      // assignment throw ClassCastException.
      tpTextView TextViewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewEndTime == null) {
        break missingId;
      }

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

      id = R.id.TextViewStartTime;
      tpTextView TextViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStartTime == null) {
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

      // Reached only when all eleven lookups succeed; the cast then requires the root itself to be
      // a ConstraintLayout.
      return new ViewAsapackConditionScheduleBinding((ConstraintLayout) rootView, Layout1, TextView1,
          TextViewEndTime, TextViewFriday, TextViewMonday, TextViewSaturday, TextViewStartTime,
          TextViewSunday, TextViewThursday, TextViewTuesday, TextViewWednesday);
    }
    // id still holds the failed lookup. If only TextViewMonday is absent, the message ends in
    // com.prinorix.asaneh:id/TextViewMonday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
