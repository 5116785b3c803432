/*
 * Gives typed access to the dialog_3key_buttons layout: a Button, three key images and a
 * LinearLayout under a ConstraintLayout root. The inflate overloads inflate without attaching,
 * optionally add the root to parent, and then finish in bind, the only caller of the private
 * constructor. bind resolves the five ids in field order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException that names the first absent id.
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

public final class Dialog3keyButtonsBinding implements ViewBinding {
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

  /**
   * Layout1 is a LinearLayout here, while Dialog4valveButtonsBinding declares its Layout1 as a
   * ConstraintLayout, so code shared between the dialogs cannot treat Layout1 as one type.
   */
  @NonNull
  public final LinearLayout Layout1;

  private Dialog3keyButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ImageView ImageViewKey1, @NonNull ImageView ImageViewKey2,
      @NonNull ImageView ImageViewKey3, @NonNull LinearLayout Layout1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey2 = ImageViewKey2;
    this.ImageViewKey3 = ImageViewKey3;
    this.Layout1 = Layout1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog3keyButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog3keyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; the root joins it solely
    // through the addView below.
    View root = inflater.inflate(R.layout.dialog_3key_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog3keyButtonsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.Button1;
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

      id = R.id.Layout1;
      LinearLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      return new Dialog3keyButtonsBinding((ConstraintLayout) rootView, Button1, ImageViewKey1,
          ImageViewKey2, ImageViewKey3, Layout1);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
