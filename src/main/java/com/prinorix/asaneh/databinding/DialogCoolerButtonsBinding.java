/*
 * Maps the views of the dialog_cooler_buttons layout onto typed public fields: a Button, three
 * ImageViews, three TextViews and three plain Views. inflate builds the tree and hands its root to
 * bind. bind looks up all ten ids under that root in a set order and throws, naming the first one
 * missing; otherwise it fills the private constructor. Fields are final and set once.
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

/**
 * Built only by bind, so every field refers to a view found in the inflated tree.
 */
public final class DialogCoolerButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageViewFan;

  @NonNull
  public final ImageView ImageViewSpeed;

  @NonNull
  public final ImageView ImageViewWater;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  /**
   * View1 to View3 are typed as plain View, so any element type under these ids satisfies the
   * lookup and cannot raise ClassCastException.
   */
  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  @NonNull
  public final View View3;

  private DialogCoolerButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ImageView ImageViewFan, @NonNull ImageView ImageViewSpeed,
      @NonNull ImageView ImageViewWater, @NonNull TextView TextView1, @NonNull TextView TextView2,
      @NonNull TextView TextView3, @NonNull View View1, @NonNull View View2, @NonNull View View3) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageViewFan = ImageViewFan;
    this.ImageViewSpeed = ImageViewSpeed;
    this.ImageViewWater = ImageViewWater;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.View1 = View1;
    this.View2 = View2;
    this.View3 = View3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoolerButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoolerButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind needs; a non-null
    // parent still shapes the root's layout params before the optional addView below.
    View root = inflater.inflate(R.layout.dialog_cooler_buttons, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoolerButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // The order is Button1, the three ImageViews, the TextViews, then View1 to View3; with
    // ImageViewWater and View2 both absent, ImageViewWater is reported.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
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

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.View3;
      View View3 = ViewBindings.findChildViewById(rootView, id);
      if (View3 == null) {
        break missingId;
      }

      // Every one of the ten lookups succeeded to get here; the root cast fails with
      // ClassCastException unless the root is a ConstraintLayout.
      return new DialogCoolerButtonsBinding((ConstraintLayout) rootView, Button1, ImageViewFan,
          ImageViewSpeed, ImageViewWater, TextView1, TextView2, TextView3, View1, View2, View3);
    }
    // Converts the failed id into its resource name, so the message identifies the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
