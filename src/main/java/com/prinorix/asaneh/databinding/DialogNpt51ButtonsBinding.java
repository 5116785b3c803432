/*
 * Binds the dialog_npt51_buttons layout: one button and five image views whose ids name a
 * compressor, three fans and an off state. inflate creates the tree and calls bind. bind fetches
 * the six children by id in declaration order and stops at the first absent one. Only a full match
 * produces a binding, whose final fields then give callers direct access to each view.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class DialogNpt51ButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageViewCompressor;

  @NonNull
  public final ImageView ImageViewFan1;

  @NonNull
  public final ImageView ImageViewFan2;

  @NonNull
  public final ImageView ImageViewFan3;

  @NonNull
  public final ImageView ImageViewOFF;

  private DialogNpt51ButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ImageView ImageViewCompressor, @NonNull ImageView ImageViewFan1,
      @NonNull ImageView ImageViewFan2, @NonNull ImageView ImageViewFan3,
      @NonNull ImageView ImageViewOFF) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageViewCompressor = ImageViewCompressor;
    this.ImageViewFan1 = ImageViewFan1;
    this.ImageViewFan2 = ImageViewFan2;
    this.ImageViewFan3 = ImageViewFan3;
    this.ImageViewOFF = ImageViewOFF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNpt51ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNpt51ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of the parent,
    // and bind receives the right view. Attaching afterwards by hand requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_npt51_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNpt51ButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing view breaks out with id still set to that view's id. If ImageViewFan2 is absent,
    // the three lookups after it never run and the error names ImageViewFan2.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ImageViewCompressor;
      // The generic lookup is checked against ImageView on assignment, so a non-image view with
      // this id throws ClassCastException.
      ImageView ImageViewCompressor = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCompressor == null) {
        break missingId;
      }

      id = R.id.ImageViewFan1;
      ImageView ImageViewFan1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan1 == null) {
        break missingId;
      }

      id = R.id.ImageViewFan2;
      ImageView ImageViewFan2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan2 == null) {
        break missingId;
      }

      id = R.id.ImageViewFan3;
      ImageView ImageViewFan3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan3 == null) {
        break missingId;
      }

      id = R.id.ImageViewOFF;
      ImageView ImageViewOFF = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewOFF == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's root is not a ConstraintLayout.
      return new DialogNpt51ButtonsBinding((ConstraintLayout) rootView, Button1, ImageViewCompressor,
          ImageViewFan1, ImageViewFan2, ImageViewFan3, ImageViewOFF);
    }
    // Converts the integer id into its readable resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
