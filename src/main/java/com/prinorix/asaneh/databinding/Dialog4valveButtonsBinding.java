/*
 * Gives typed access to the dialog_4valve_buttons layout: a Button, four valve images and a nested
 * ConstraintLayout under a ConstraintLayout root. inflate inflates without attaching, adds the
 * root to parent only when asked, and hands it to bind. bind looks up the six ids in field order.
 * It either returns a binding holding all of them or throws a NullPointerException naming the
 * earliest absent id.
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

public final class Dialog4valveButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageViewValve1;

  @NonNull
  public final ImageView ImageViewValve2;

  @NonNull
  public final ImageView ImageViewValve3;

  @NonNull
  public final ImageView ImageViewValve4;

  /**
   * Layout1 is a ConstraintLayout of its own, a separate view from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout Layout1;

  /**
   * Private, so bind is the only way to get an instance. The four valve images share a type, so
   * their order in the call maps each image to its field.
   */
  private Dialog4valveButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ImageView ImageViewValve1, @NonNull ImageView ImageViewValve2,
      @NonNull ImageView ImageViewValve3, @NonNull ImageView ImageViewValve4,
      @NonNull ConstraintLayout Layout1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageViewValve1 = ImageViewValve1;
    this.ImageViewValve2 = ImageViewValve2;
    this.ImageViewValve3 = ImageViewValve3;
    this.ImageViewValve4 = ImageViewValve4;
    this.Layout1 = Layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog4valveButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes cannot be turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog4valveButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_4valve_buttons, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a child is missing, the root is already in parent when bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog4valveButtonsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ImageViewValve1;
      ImageView ImageViewValve1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewValve1 == null) {
        break missingId;
      }

      id = R.id.ImageViewValve2;
      ImageView ImageViewValve2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewValve2 == null) {
        break missingId;
      }

      id = R.id.ImageViewValve3;
      ImageView ImageViewValve3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewValve3 == null) {
        break missingId;
      }

      id = R.id.ImageViewValve4;
      ImageView ImageViewValve4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewValve4 == null) {
        break missingId;
      }

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only after all six lookups succeed, so a wrong
      // root type fails here with ClassCastException.
      return new Dialog4valveButtonsBinding((ConstraintLayout) rootView, Button1, ImageViewValve1,
          ImageViewValve2, ImageViewValve3, ImageViewValve4, Layout1);
    }
    // e.g. "com.prinorix.asaneh:id/ImageViewValve3" when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
