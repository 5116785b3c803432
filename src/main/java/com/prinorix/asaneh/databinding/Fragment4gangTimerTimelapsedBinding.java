/*
 * Wraps the inflated fragment_4gang_timer_timelapsed layout in an object whose fields point at its
 * twelve named views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child id in turn, and only when all are found does it cast the root to
 * ConstraintLayout and hand everything to the private constructor. The first id with no view ends
 * the process in a NullPointerException naming that id, so no instance is ever made with a field
 * left empty.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.NumberPickerHour;
import com.prinorix.asaneh.tpTextView;

public final class Fragment4gangTimerTimelapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonStartStop;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey2;

  @NonNull
  public final ImageView ImageViewKey3;

  @NonNull
  public final ImageView ImageViewKey4;

  @NonNull
  public final ConstraintLayout LayoutButtons;

  @NonNull
  public final NumberPickerHour NumberPickerHour;

  @NonNull
  public final NumberPickerHour NumberPickerMinute;

  @NonNull
  public final NumberPickerHour NumberPickerSecond;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final tpTextView TextViewCounter;

  /**
   * Private, so bind is the only caller; it receives views that bind has already checked for null
   * and just stores them in final fields.
   */
  private Fragment4gangTimerTimelapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonStartStop, @NonNull ImageView ImageViewKey1,
      @NonNull ImageView ImageViewKey2, @NonNull ImageView ImageViewKey3,
      @NonNull ImageView ImageViewKey4, @NonNull ConstraintLayout LayoutButtons,
      @NonNull NumberPickerHour NumberPickerHour, @NonNull NumberPickerHour NumberPickerMinute,
      @NonNull NumberPickerHour NumberPickerSecond, @NonNull TextView TextView1,
      @NonNull TextView TextView2, @NonNull tpTextView TextViewCounter) {
    this.rootView = rootView;
    this.ButtonStartStop = ButtonStartStop;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey2 = ImageViewKey2;
    this.ImageViewKey3 = ImageViewKey3;
    this.ImageViewKey4 = ImageViewKey4;
    this.LayoutButtons = LayoutButtons;
    this.NumberPickerHour = NumberPickerHour;
    this.NumberPickerMinute = NumberPickerMinute;
    this.NumberPickerSecond = NumberPickerSecond;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewCounter = TextViewCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment4gangTimerTimelapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the root comes back detached and without layout
    // parameters from any container; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment4gangTimerTimelapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // instead of parent, while a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_4gang_timer_timelapsed, parent, false);
    if (attachToParent) {
      // Attaching happens by hand here; attachToParent true with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception leaves root already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static Fragment4gangTimerTimelapsedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first gap: with ImageViewKey2 and TextView1 both
    // absent, the break at ImageViewKey2 comes first, so only that id is reported.
    missingId: {
      id = R.id.ButtonStartStop;
      // The generic result is cast at the assignment, so a view of another class under this id
      // would throw ClassCastException here rather than count as missing.
      Button ButtonStartStop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonStartStop == null) {
        break missingId;
      }

      id = R.id.ImageViewKey1;
      ImageView ImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey1 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey2;
      ImageView ImageViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey2 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey3;
      ImageView ImageViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey3 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey4;
      ImageView ImageViewKey4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey4 == null) {
        break missingId;
      }

      id = R.id.LayoutButtons;
      ConstraintLayout LayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (LayoutButtons == null) {
        break missingId;
      }

      id = R.id.NumberPickerHour;
      NumberPickerHour NumberPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (NumberPickerHour == null) {
        break missingId;
      }

      id = R.id.NumberPickerMinute;
      // The local named NumberPickerHour above does not hide the type, because Java reads a name
      // in a type position as a type; the minute and second pickers use that same class.
      NumberPickerHour NumberPickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (NumberPickerMinute == null) {
        break missingId;
      }

      id = R.id.NumberPickerSecond;
      NumberPickerHour NumberPickerSecond = ViewBindings.findChildViewById(rootView, id);
      if (NumberPickerSecond == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextViewCounter;
      tpTextView TextViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCounter == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a layout root of any other class would make
      // this cast throw ClassCastException.
      return new Fragment4gangTimerTimelapsedBinding((ConstraintLayout) rootView, ButtonStartStop,
          ImageViewKey1, ImageViewKey2, ImageViewKey3, ImageViewKey4, LayoutButtons,
          NumberPickerHour, NumberPickerMinute, NumberPickerSecond, TextView1, TextView2,
          TextViewCounter);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into the
    // package:type/entry form, for example one ending in :id/TextViewCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
