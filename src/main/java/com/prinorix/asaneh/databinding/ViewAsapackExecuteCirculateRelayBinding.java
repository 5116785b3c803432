/*
 * Holds typed references into the view_asapack_execute_circulate_relay layout: a ConstraintLayout
 * root, eight ImageViews named 11 to 14 and 21 to 24, and two TextViews. inflate creates the tree
 * and delegates to bind, which checks all ten child IDs one by one. It constructs the binding only
 * after every lookup succeeds; otherwise it throws with the resource name of the first ID that
 * failed.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * Its fields never change after construction, and the only way to obtain an instance is bind,
 * directly or through inflate.
 */
public final class ViewAsapackExecuteCirculateRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView11;

  @NonNull
  public final ImageView ImageView12;

  @NonNull
  public final ImageView ImageView13;

  @NonNull
  public final ImageView ImageView14;

  @NonNull
  public final ImageView ImageView21;

  @NonNull
  public final ImageView ImageView22;

  @NonNull
  public final ImageView ImageView23;

  @NonNull
  public final ImageView ImageView24;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * The constructor just stores what bind found; it does no checks of its own, relying on bind to
   * pass only non-null views.
   */
  private ViewAsapackExecuteCirculateRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView11, @NonNull ImageView ImageView12,
      @NonNull ImageView ImageView13, @NonNull ImageView ImageView14,
      @NonNull ImageView ImageView21, @NonNull ImageView ImageView22,
      @NonNull ImageView ImageView23, @NonNull ImageView ImageView24, @NonNull TextView TextView1,
      @NonNull TextView TextView2) {
    this.rootView = rootView;
    this.ImageView11 = ImageView11;
    this.ImageView12 = ImageView12;
    this.ImageView13 = ImageView13;
    this.ImageView14 = ImageView14;
    this.ImageView21 = ImageView21;
    this.ImageView22 = ImageView22;
    this.ImageView23 = ImageView23;
    this.ImageView24 = ImageView24;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAsapackExecuteCirculateRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached, and the root's layout_*
    // attributes left without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAsapackExecuteCirculateRelayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_asapack_execute_circulate_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsapackExecuteCirculateRelayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Lookup order matters only for the error: the ImageViews are checked before the TextViews, so
    // a layout missing ImageView24 and TextView1 reports ImageView24.
    missingId: {
      id = R.id.ImageView11;
      ImageView ImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView11 == null) {
        break missingId;
      }

      id = R.id.ImageView12;
      ImageView ImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView12 == null) {
        break missingId;
      }

      id = R.id.ImageView13;
      ImageView ImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView13 == null) {
        break missingId;
      }

      id = R.id.ImageView14;
      ImageView ImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView14 == null) {
        break missingId;
      }

      id = R.id.ImageView21;
      ImageView ImageView21 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView21 == null) {
        break missingId;
      }

      id = R.id.ImageView22;
      ImageView ImageView22 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView22 == null) {
        break missingId;
      }

      id = R.id.ImageView23;
      ImageView ImageView23 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView23 == null) {
        break missingId;
      }

      id = R.id.ImageView24;
      ImageView ImageView24 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView24 == null) {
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

      // Argument order must match the constructor's parameter list; the eight ImageViews share one
      // type and the two TextViews another, so a swap within a group would compile but bind the
      // wrong views.
      return new ViewAsapackExecuteCirculateRelayBinding((ConstraintLayout) rootView, ImageView11,
          ImageView12, ImageView13, ImageView14, ImageView21, ImageView22, ImageView23, ImageView24,
          TextView1, TextView2);
    }
    // The exception is a NullPointerException carrying the full resource name, for example one
    // ending in id/ImageView13 when that is the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
