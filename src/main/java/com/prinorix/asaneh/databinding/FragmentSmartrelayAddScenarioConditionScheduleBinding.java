/*
 * Binds the fragment_smartrelay_add_scenario_condition_schedule layout to typed fields: a next
 * button, one CheckBox, seven weekday TextViews and two tpTextViews, plus the ConstraintLayout
 * root. inflate builds the views from the layout and passes the root to bind. bind resolves the
 * ids alphabetically, which is not weekday order. The instance is created only if every lookup
 * succeeds, and the fields are never reassigned afterwards.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentSmartrelayAddScenarioConditionScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonNext;

  /**
   * CheckBox1 is the one view here with checked state; the binding neither reads nor changes it.
   */
  @NonNull
  public final CheckBox CheckBox1;

  /**
   * The seven weekday fields are plain TextView. Their declaration order is alphabetical, so
   * Friday comes before Monday and Saturday before Sunday; code that iterates the days must not
   * rely on this order.
   */
  @NonNull
  public final TextView TextViewFriday;

  /**
   * TextViewFrom and TextViewTo are typed tpTextView; if the layout put another widget type under
   * these ids, bind's assignment would fail with ClassCastException.
   */
  @NonNull
  public final tpTextView TextViewFrom;

  @NonNull
  public final TextView TextViewMonday;

  @NonNull
  public final TextView TextViewSaturday;

  @NonNull
  public final TextView TextViewSunday;

  @NonNull
  public final TextView TextViewThursday;

  @NonNull
  public final tpTextView TextViewTo;

  @NonNull
  public final TextView TextViewTuesday;

  @NonNull
  public final TextView TextViewWednesday;

  private FragmentSmartrelayAddScenarioConditionScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonNext, @NonNull CheckBox CheckBox1, @NonNull TextView TextViewFriday,
      @NonNull tpTextView TextViewFrom, @NonNull TextView TextViewMonday,
      @NonNull TextView TextViewSaturday, @NonNull TextView TextViewSunday,
      @NonNull TextView TextViewThursday, @NonNull tpTextView TextViewTo,
      @NonNull TextView TextViewTuesday, @NonNull TextView TextViewWednesday) {
    this.rootView = rootView;
    this.ButtonNext = ButtonNext;
    this.CheckBox1 = CheckBox1;
    this.TextViewFriday = TextViewFriday;
    this.TextViewFrom = TextViewFrom;
    this.TextViewMonday = TextViewMonday;
    this.TextViewSaturday = TextViewSaturday;
    this.TextViewSunday = TextViewSunday;
    this.TextViewThursday = TextViewThursday;
    this.TextViewTo = TextViewTo;
    this.TextViewTuesday = TextViewTuesday;
    this.TextViewWednesday = TextViewWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflation only borrows the parent's layout
    // parameters; whether to attach is decided by the check that follows.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_schedule, parent, false);
    if (attachToParent) {
      // Executed only when attaching was requested, which needs a non-null parent or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a view is missing the break leaves id on that view
    // and the error below names it. Because the checks run alphabetically, if TextViewSunday and
    // TextViewTuesday were both absent, the message would name TextViewSunday, not a weekday that
    // comes earlier in the week.
    missingId: {
      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.CheckBox1;
      CheckBox CheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (CheckBox1 == null) {
        break missingId;
      }

      id = R.id.TextViewFriday;
      TextView TextViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFriday == null) {
        break missingId;
      }

      id = R.id.TextViewFrom;
      tpTextView TextViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFrom == null) {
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

      id = R.id.TextViewTo;
      tpTextView TextViewTo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTo == null) {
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

      // Reached only with all eleven views found; nine arguments share the TextView or tpTextView
      // types, so their order must follow the constructor exactly, since a swap would still
      // compile.
      return new FragmentSmartrelayAddScenarioConditionScheduleBinding((ConstraintLayout) rootView,
          ButtonNext, CheckBox1, TextViewFriday, TextViewFrom, TextViewMonday, TextViewSaturday,
          TextViewSunday, TextViewThursday, TextViewTo, TextViewTuesday, TextViewWednesday);
    }
    // Converts the numeric id into a name such as com.prinorix.asaneh:id/TextViewMonday for the
    // exception message; ids not known to the resources make getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
