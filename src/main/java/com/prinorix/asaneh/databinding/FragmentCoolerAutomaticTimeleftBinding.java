/*
 * Ties the views of the fragment_cooler_automatic_timeleft layout to typed fields: an apply
 * button, three ImageViews, a nested ConstraintLayout, hour and minute NumberPickers and three
 * text views, one of them a tpTextView. inflate builds the tree and hands its root to bind. bind
 * looks up each child by id in field order and constructs the object only when none is missing;
 * otherwise it throws with the name of the first absent id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentCoolerAutomaticTimeleftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonTimeLeftApply;

  @NonNull
  public final ImageView ImageViewFan;

  @NonNull
  public final ImageView ImageViewSpeed;

  @NonNull
  public final ImageView ImageViewWater;

  /**
   * A ConstraintLayout found by id inside the tree, separate from rootView, which is the layout's
   * root itself.
   */
  @NonNull
  public final ConstraintLayout LayoutButtons;

  @NonNull
  public final NumberPicker NumberPickerHour;

  @NonNull
  public final NumberPicker NumberPickerMinute;

  @NonNull
  public final TextView TextView1;

  /**
   * Declared as tpTextView, so the layout must put a view of that class, or a subclass, under
   * TextViewCounter, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final tpTextView TextViewCounter;

  @NonNull
  public final TextView TextViewTimeLeftReset;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentCoolerAutomaticTimeleftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonTimeLeftApply, @NonNull ImageView ImageViewFan,
      @NonNull ImageView ImageViewSpeed, @NonNull ImageView ImageViewWater,
      @NonNull ConstraintLayout LayoutButtons, @NonNull NumberPicker NumberPickerHour,
      @NonNull NumberPicker NumberPickerMinute, @NonNull TextView TextView1,
      @NonNull tpTextView TextViewCounter, @NonNull TextView TextViewTimeLeftReset) {
    this.rootView = rootView;
    this.ButtonTimeLeftApply = ButtonTimeLeftApply;
    this.ImageViewFan = ImageViewFan;
    this.ImageViewSpeed = ImageViewSpeed;
    this.ImageViewWater = ImageViewWater;
    this.LayoutButtons = LayoutButtons;
    this.NumberPickerHour = NumberPickerHour;
    this.NumberPickerMinute = NumberPickerMinute;
    this.TextView1 = TextView1;
    this.TextViewCounter = TextViewCounter;
    this.TextViewTimeLeftReset = TextViewTimeLeftReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoolerAutomaticTimeleftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root carries no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoolerAutomaticTimeleftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; attaching, if asked
    // for, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cooler_automatic_timeleft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoolerAutomaticTimeleftBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind for the report
    // after the block.
    missingId: {
      id = R.id.ButtonTimeLeftApply;
      Button ButtonTimeLeftApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTimeLeftApply == null) {
        break missingId;
      }

      id = R.id.ImageViewFan;
      ImageView ImageViewFan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan == null) {
        break missingId;
      }

      id = R.id.ImageViewSpeed;
      ImageView ImageViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSpeed == null) {
        break missingId;
      }

      id = R.id.ImageViewWater;
      ImageView ImageViewWater = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewWater == null) {
        break missingId;
      }

      id = R.id.LayoutButtons;
      ConstraintLayout LayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (LayoutButtons == null) {
        break missingId;
      }

      id = R.id.NumberPickerHour;
      NumberPicker NumberPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (NumberPickerHour == null) {
        break missingId;
      }

      id = R.id.NumberPickerMinute;
      NumberPicker NumberPickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (NumberPickerMinute == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewCounter;
      // When a view exists under this id but is not a tpTextView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      tpTextView TextViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCounter == null) {
        break missingId;
      }

      id = R.id.TextViewTimeLeftReset;
      TextView TextViewTimeLeftReset = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimeLeftReset == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new FragmentCoolerAutomaticTimeleftBinding((ConstraintLayout) rootView,
          ButtonTimeLeftApply, ImageViewFan, ImageViewSpeed, ImageViewWater, LayoutButtons,
          NumberPickerHour, NumberPickerMinute, TextView1, TextViewCounter, TextViewTimeLeftReset);
    }
    // Example: if only NumberPickerMinute is absent, the first six checks pass, the seventh
    // breaks, and the message names NumberPickerMinute in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
