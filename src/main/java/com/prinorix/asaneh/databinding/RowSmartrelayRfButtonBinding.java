/*
 * Binds the row_smartrelay_rf_button layout: a root ConstraintLayout holding a CheckBox, two
 * ImageViews and a TextView, each exposed as a final field. The inflate overloads inflate without
 * attaching, add the root to the parent only on request, and pass it to bind. bind looks up the
 * four children in field order. It then either builds the binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * The constructor is private, so inflate and bind are the only ways to obtain an instance. Every
 * field of a returned instance is non-null.
 */
public final class RowSmartrelayRfButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CheckBox1;

  @NonNull
  public final ImageView ImageViewMenu;

  @NonNull
  public final ImageView ImageViewTransmit;

  /**
   * Typed as the platform TextView, so any view under R.id.TextView1 that is a TextView or a
   * subclass of it binds here.
   */
  @NonNull
  public final TextView TextView1;

  private RowSmartrelayRfButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CheckBox1, @NonNull ImageView ImageViewMenu,
      @NonNull ImageView ImageViewTransmit, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.CheckBox1 = CheckBox1;
    this.ImageViewMenu = ImageViewMenu;
    this.ImageViewTransmit = ImageViewTransmit;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSmartrelayRfButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSmartrelayRfButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the row root while still taking layout
    // params from parent when one is given. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSmartrelayRfButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Example: if CheckBox1 is present but ImageViewMenu is not, id is R.id.ImageViewMenu at the
      // break. ImageViewTransmit and TextView1 are then never searched.
      id = R.id.CheckBox1;
      CheckBox CheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (CheckBox1 == null) {
        break missingId;
      }

      id = R.id.ImageViewMenu;
      ImageView ImageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMenu == null) {
        break missingId;
      }

      id = R.id.ImageViewTransmit;
      ImageView ImageViewTransmit = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTransmit == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout.
      return new RowSmartrelayRfButtonBinding((ConstraintLayout) rootView, CheckBox1, ImageViewMenu,
          ImageViewTransmit, TextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
