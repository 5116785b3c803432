/*
 * Holds typed references to the dialog_4gang_buttons layout: one Button, four key images and a
 * LinearLayout beneath a ConstraintLayout root. Both inflate overloads funnel into bind, which can
 * also be called directly on an already inflated root. bind checks the six ids in field order. It
 * returns a fully filled binding, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class Dialog4gangButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey2;

  @NonNull
  public final ImageView ImageViewKey3;

  @NonNull
  public final ImageView ImageViewKey4;

  @NonNull
  public final LinearLayout Layout1;

  /**
   * Reached only from bind, so every field is non-null once set. The four ImageView parameters
   * share a type, so their order in the call decides which key image lands in which field.
   */
  private Dialog4gangButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ImageView ImageViewKey1, @NonNull ImageView ImageViewKey2,
      @NonNull ImageView ImageViewKey3, @NonNull ImageView ImageViewKey4,
      @NonNull LinearLayout Layout1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey2 = ImageViewKey2;
    this.ImageViewKey3 = ImageViewKey3;
    this.ImageViewKey4 = ImageViewKey4;
    this.Layout1 = Layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog4gangButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog4gangButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, if the inflater attached the view, inflate would return
    // parent rather than the layout root, and bind would then receive the wrong view; the addView
    // below does the attaching instead.
    View root = inflater.inflate(R.layout.dialog_4gang_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog4gangButtonsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.Button1;
      // A view with this id but of another class fails the implicit cast with ClassCastException,
      // rather than taking the missing-view path.
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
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

      id = R.id.Layout1;
      LinearLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      return new Dialog4gangButtonsBinding((ConstraintLayout) rootView, Button1, ImageViewKey1,
          ImageViewKey2, ImageViewKey3, ImageViewKey4, Layout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first absent id, e.g. "com.prinorix.asaneh:id/ImageViewKey4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
