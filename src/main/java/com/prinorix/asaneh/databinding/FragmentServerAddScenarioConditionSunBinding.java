/*
 * Holds typed references to thirteen children of the fragment_server_add_scenario_condition_sun
 * layout. These are two Buttons, the nested ConstraintLayout LayoutDays, an osmdroid MapView,
 * seven plain TextViews for the weekdays, the tpTextView TextViewSun and the plain View
 * ViewCenter. inflate builds the tree and calls bind. bind looks the children up in a fixed order
 * and builds the holder only if every one exists; otherwise it throws a NullPointerException
 * naming the first id missing in that order.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import org.osmdroid.views.MapView;

public final class FragmentServerAddScenarioConditionSunBinding implements ViewBinding {
  /**
   * The root view, which bind casts to ConstraintLayout; it is the same object getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final Button ButtonNext;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView; both are held as
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout LayoutDays;

  /**
   * Held as osmdroid's MapView rather than View, so callers reach the map API without a cast.
   */
  @NonNull
  public final MapView OSM1;

  @NonNull
  public final TextView TextViewFriday;

  @NonNull
  public final TextView TextViewMonday;

  @NonNull
  public final TextView TextViewSaturday;

  /**
   * The only day-related field typed as tpTextView; the seven weekday fields are plain TextView.
   */
  @NonNull
  public final tpTextView TextViewSun;

  @NonNull
  public final TextView TextViewSunday;

  @NonNull
  public final TextView TextViewThursday;

  @NonNull
  public final TextView TextViewTuesday;

  @NonNull
  public final TextView TextViewWednesday;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ViewCenter;

  /**
   * Private and called only from bind after all thirteen lookups succeeded, so no field is null.
   */
  private FragmentServerAddScenarioConditionSunBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull Button ButtonNext, @NonNull ConstraintLayout LayoutDays,
      @NonNull MapView OSM1, @NonNull TextView TextViewFriday, @NonNull TextView TextViewMonday,
      @NonNull TextView TextViewSaturday, @NonNull tpTextView TextViewSun,
      @NonNull TextView TextViewSunday, @NonNull TextView TextViewThursday,
      @NonNull TextView TextViewTuesday, @NonNull TextView TextViewWednesday,
      @NonNull View ViewCenter) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ButtonNext = ButtonNext;
    this.LayoutDays = LayoutDays;
    this.OSM1 = OSM1;
    this.TextViewFriday = TextViewFriday;
    this.TextViewMonday = TextViewMonday;
    this.TextViewSaturday = TextViewSaturday;
    this.TextViewSun = TextViewSun;
    this.TextViewSunday = TextViewSunday;
    this.TextViewThursday = TextViewThursday;
    this.TextViewTuesday = TextViewTuesday;
    this.TextViewWednesday = TextViewWednesday;
    this.ViewCenter = ViewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerAddScenarioConditionSunBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerAddScenarioConditionSunBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so that inflate returns the layout root itself, which bind needs; when
    // attaching is requested, addView below does it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_server_add_scenario_condition_sun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerAddScenarioConditionSunBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookup order fixes which id is reported. For example, if TextViewMonday and ViewCenter
    // are both absent, the break after TextViewMonday runs first and the message names
    // TextViewMonday.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.LayoutDays;
      ConstraintLayout LayoutDays = ViewBindings.findChildViewById(rootView, id);
      if (LayoutDays == null) {
        break missingId;
      }

      id = R.id.OSM1;
      MapView OSM1 = ViewBindings.findChildViewById(rootView, id);
      if (OSM1 == null) {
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

      id = R.id.TextViewSun;
      // Looked up as tpTextView; the generic findChildViewById returns the type of the receiving
      // variable, so a view of another class under this id would fail with ClassCastException, not
      // a null.
      tpTextView TextViewSun = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSun == null) {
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

      id = R.id.ViewCenter;
      View ViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (ViewCenter == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded; the cast then needs the root to be a
      // ConstraintLayout.
      return new FragmentServerAddScenarioConditionSunBinding((ConstraintLayout) rootView, Button1,
          ButtonNext, LayoutDays, OSM1, TextViewFriday, TextViewMonday, TextViewSaturday,
          TextViewSun, TextViewSunday, TextViewThursday, TextViewTuesday, TextViewWednesday,
          ViewCenter);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
