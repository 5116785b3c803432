/*
 * Maps the views of the dialog_cooler_timer_add layout onto typed public fields, among them two
 * TimeWheel instances, a nested ConstraintLayout and a LinearLayout. inflate produces the tree and
 * passes its root to bind. bind checks the eleven ids in a fixed order and throws with the name of
 * the first absent one; otherwise it creates the binding through the private constructor. The
 * binding stores the root plus these references and nothing more.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.TimeWheel;

/**
 * Any instance has passed all eleven lookups in bind, so no field needs a null check.
 */
public final class DialogCoolerTimerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageAutomaticFrom;

  @NonNull
  public final ImageView ImageFanFrom;

  @NonNull
  public final ImageView ImageSpeedFrom;

  @NonNull
  public final ImageView ImageWaterFrom;

  /**
   * Found by searching beneath rootView, so this is a ConstraintLayout inside the root, distinct
   * from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final LinearLayout LayoutFrom;

  @NonNull
  public final TextView TextViewFrom;

  @NonNull
  public final TextView TextViewTo;

  /**
   * TimeWheelFrom and TimeWheelTo must be TimeWheel elements in the layout; a different type under
   * either id makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final TimeWheel TimeWheelFrom;

  @NonNull
  public final TimeWheel TimeWheelTo;

  private DialogCoolerTimerAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ImageView ImageAutomaticFrom, @NonNull ImageView ImageFanFrom,
      @NonNull ImageView ImageSpeedFrom, @NonNull ImageView ImageWaterFrom,
      @NonNull ConstraintLayout Layout1, @NonNull LinearLayout LayoutFrom,
      @NonNull TextView TextViewFrom, @NonNull TextView TextViewTo,
      @NonNull TimeWheel TimeWheelFrom, @NonNull TimeWheel TimeWheelTo) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageAutomaticFrom = ImageAutomaticFrom;
    this.ImageFanFrom = ImageFanFrom;
    this.ImageSpeedFrom = ImageSpeedFrom;
    this.ImageWaterFrom = ImageWaterFrom;
    this.Layout1 = Layout1;
    this.LayoutFrom = LayoutFrom;
    this.TextViewFrom = TextViewFrom;
    this.TextViewTo = TextViewTo;
    this.TimeWheelFrom = TimeWheelFrom;
    this.TimeWheelTo = TimeWheelTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoolerTimerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoolerTimerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; when a parent is given,
    // it only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_cooler_timer_add, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoolerTimerAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Lookups run from Button1 to TimeWheelTo as written; if LayoutFrom and TimeWheelFrom are both
    // absent, the message names LayoutFrom.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ImageAutomaticFrom;
      ImageView ImageAutomaticFrom = ViewBindings.findChildViewById(rootView, id);
      if (ImageAutomaticFrom == null) {
        break missingId;
      }

      id = R.id.ImageFanFrom;
      ImageView ImageFanFrom = ViewBindings.findChildViewById(rootView, id);
      if (ImageFanFrom == null) {
        break missingId;
      }

      id = R.id.ImageSpeedFrom;
      ImageView ImageSpeedFrom = ViewBindings.findChildViewById(rootView, id);
      if (ImageSpeedFrom == null) {
        break missingId;
      }

      id = R.id.ImageWaterFrom;
      ImageView ImageWaterFrom = ViewBindings.findChildViewById(rootView, id);
      if (ImageWaterFrom == null) {
        break missingId;
      }

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.LayoutFrom;
      LinearLayout LayoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (LayoutFrom == null) {
        break missingId;
      }

      id = R.id.TextViewFrom;
      TextView TextViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFrom == null) {
        break missingId;
      }

      id = R.id.TextViewTo;
      TextView TextViewTo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTo == null) {
        break missingId;
      }

      id = R.id.TimeWheelFrom;
      TimeWheel TimeWheelFrom = ViewBindings.findChildViewById(rootView, id);
      if (TimeWheelFrom == null) {
        break missingId;
      }

      id = R.id.TimeWheelTo;
      TimeWheel TimeWheelTo = ViewBindings.findChildViewById(rootView, id);
      if (TimeWheelTo == null) {
        break missingId;
      }

      // All eleven lookups succeeded; casting rootView throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new DialogCoolerTimerAddBinding((ConstraintLayout) rootView, Button1,
          ImageAutomaticFrom, ImageFanFrom, ImageSpeedFrom, ImageWaterFrom, Layout1, LayoutFrom,
          TextViewFrom, TextViewTo, TimeWheelFrom, TimeWheelTo);
    }
    // Builds the message from the resource name of whichever id failed, so it reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
