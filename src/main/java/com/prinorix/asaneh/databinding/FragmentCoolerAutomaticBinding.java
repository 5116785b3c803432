/*
 * Binds the fragment_cooler_automatic layout to eight typed child-view fields behind a
 * ConstraintLayout root. inflate builds the tree and defers to bind. bind resolves each child in a
 * fixed order and either returns a complete binding or throws for the first ID it cannot find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentCoolerAutomaticBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout Frame1;

  @NonNull
  public final ConstraintLayout LayoutTitle;

  @NonNull
  public final TextView TextViewPeriod;

  @NonNull
  public final TextView TextViewSchedule;

  @NonNull
  public final TextView TextViewThermostat;

  @NonNull
  public final TextView TextViewTimeLeft;

  /**
   * Declared as plain View, so any widget type carrying this ID is accepted without a cast
   * failure. The same holds for ViewHighLight.
   */
  @NonNull
  public final View View1;

  @NonNull
  public final View ViewHighLight;

  /**
   * Only bind calls this, after confirming all eight views exist.
   */
  private FragmentCoolerAutomaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout Frame1, @NonNull ConstraintLayout LayoutTitle,
      @NonNull TextView TextViewPeriod, @NonNull TextView TextViewSchedule,
      @NonNull TextView TextViewThermostat, @NonNull TextView TextViewTimeLeft, @NonNull View View1,
      @NonNull View ViewHighLight) {
    this.rootView = rootView;
    this.Frame1 = Frame1;
    this.LayoutTitle = LayoutTitle;
    this.TextViewPeriod = TextViewPeriod;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewThermostat = TextViewThermostat;
    this.TextViewTimeLeft = TextViewTimeLeft;
    this.View1 = View1;
    this.ViewHighLight = ViewHighLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoolerAutomaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoolerAutomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params only. Inflating with attachToRoot false keeps root
    // as the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_cooler_automatic, parent, false);
    // Callers passing true must also pass a parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoolerAutomaticBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error path while id still
    // holds the failing ID.
    missingId: {
      id = R.id.Frame1;
      // A child with this ID of a type other than FrameLayout fails the assignment cast with
      // ClassCastException, not with the missing-view error.
      FrameLayout Frame1 = ViewBindings.findChildViewById(rootView, id);
      if (Frame1 == null) {
        break missingId;
      }

      id = R.id.LayoutTitle;
      ConstraintLayout LayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (LayoutTitle == null) {
        break missingId;
      }

      id = R.id.TextViewPeriod;
      TextView TextViewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPeriod == null) {
        break missingId;
      }

      id = R.id.TextViewSchedule;
      TextView TextViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSchedule == null) {
        break missingId;
      }

      id = R.id.TextViewThermostat;
      TextView TextViewThermostat = ViewBindings.findChildViewById(rootView, id);
      if (TextViewThermostat == null) {
        break missingId;
      }

      id = R.id.TextViewTimeLeft;
      TextView TextViewTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimeLeft == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.ViewHighLight;
      View ViewHighLight = ViewBindings.findChildViewById(rootView, id);
      if (ViewHighLight == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. The root cast fails with
      // ClassCastException if the root is some other ViewGroup.
      return new FragmentCoolerAutomaticBinding((ConstraintLayout) rootView, Frame1, LayoutTitle,
          TextViewPeriod, TextViewSchedule, TextViewThermostat, TextViewTimeLeft, View1,
          ViewHighLight);
    }
    // Converts the last attempted ID to its resource name. For example, an absent TextViewTimeLeft
    // yields a name ending in id/TextViewTimeLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
