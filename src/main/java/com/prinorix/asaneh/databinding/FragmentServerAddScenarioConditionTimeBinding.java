/*
 * Holds typed references to nine children of the fragment_server_add_scenario_condition_time
 * layout, whose root is a ConstraintLayout. These are a Button, seven plain TextViews for the
 * weekdays and a TimePicker. inflate builds the tree and calls bind. bind looks each child up in
 * turn and either builds the holder or throws a NullPointerException naming the first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentServerAddScenarioConditionTimeBinding implements ViewBinding {
  /**
   * Root of the layout as cast in bind; getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonNext;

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

  @NonNull
  public final TextView TextViewTuesday;

  @NonNull
  public final TextView TextViewWednesday;

  /**
   * Held as TimePicker so callers can read or set the time on it without a cast.
   */
  @NonNull
  public final TimePicker TimePicker1;

  /**
   * Private and reached only from bind once every lookup has found its view, so none of the nine
   * fields is null.
   */
  private FragmentServerAddScenarioConditionTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonNext, @NonNull TextView TextViewFriday,
      @NonNull TextView TextViewMonday, @NonNull TextView TextViewSaturday,
      @NonNull TextView TextViewSunday, @NonNull TextView TextViewThursday,
      @NonNull TextView TextViewTuesday, @NonNull TextView TextViewWednesday,
      @NonNull TimePicker TimePicker1) {
    this.rootView = rootView;
    this.ButtonNext = ButtonNext;
    this.TextViewFriday = TextViewFriday;
    this.TextViewMonday = TextViewMonday;
    this.TextViewSaturday = TextViewSaturday;
    this.TextViewSunday = TextViewSunday;
    this.TextViewThursday = TextViewThursday;
    this.TextViewTuesday = TextViewTuesday;
    this.TextViewWednesday = TextViewWednesday;
    this.TimePicker1 = TimePicker1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerAddScenarioConditionTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerAddScenarioConditionTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that the inflated root, not parent, comes back and goes to bind;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_server_add_scenario_condition_time, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerAddScenarioConditionTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookup order is fixed; if several views are missing, the message names the first in this
    // order. For example, if TextViewSunday and TimePicker1 are both absent, it names
    // TextViewSunday.
    missingId: {
      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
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

      id = R.id.TimePicker1;
      // The last lookup; if it fails, id still equals R.id.TimePicker1 at the break and the error
      // names it.
      TimePicker TimePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (TimePicker1 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentServerAddScenarioConditionTimeBinding((ConstraintLayout) rootView,
          ButtonNext, TextViewFriday, TextViewMonday, TextViewSaturday, TextViewSunday,
          TextViewThursday, TextViewTuesday, TextViewWednesday, TimePicker1);
    }
    // getResourceName maps the failed id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
