/*
 * Binds the view_4relay_execute_circulate_relay layout: eight ImageViews and two nested
 * ConstraintLayouts besides the root. inflate creates the tree and calls bind, which resolves all
 * ten ids one by one; any absent id stops the lookups and raises an exception, so a binding is
 * returned only when every reference is present. Callers then reach the views through the public
 * final fields, which never change after construction.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class View4relayExecuteCirculateRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView21;

  @NonNull
  public final ImageView ImageView22;

  @NonNull
  public final ImageView ImageView23;

  @NonNull
  public final ImageView ImageView24;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  /**
   * Layout1 and Layout2 are ConstraintLayouts distinct from the root returned by getRoot; both
   * must exist under that root for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  private View4relayExecuteCirculateRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView21, @NonNull ImageView ImageView22,
      @NonNull ImageView ImageView23, @NonNull ImageView ImageView24,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull ConstraintLayout Layout1, @NonNull ConstraintLayout Layout2) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView21 = ImageView21;
    this.ImageView22 = ImageView22;
    this.ImageView23 = ImageView23;
    this.ImageView24 = ImageView24;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view tree; the caller must add getRoot() to a container before it is
   * shown.
   */
  @NonNull
  public static View4relayExecuteCirculateRelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View4relayExecuteCirculateRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; whether it becomes the root's
    // parent is decided by the branch that follows.
    View root = inflater.inflate(R.layout.view_4relay_execute_circulate_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View4relayExecuteCirculateRelayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookup order is ImageView1, ImageView2, ImageView21 to ImageView24, ImageView3, ImageView4,
    // Layout1, Layout2, and it decides which id is named when several are missing. For example,
    // with ImageView3 and Layout2 both absent, the exception names ImageView3.
    missingId: {
      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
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

      id = R.id.ImageView3;
      ImageView ImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView3 == null) {
        break missingId;
      }

      id = R.id.ImageView4;
      ImageView ImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView4 == null) {
        break missingId;
      }

      id = R.id.Layout1;
      // findChildViewById searches the views below rootView, so Layout1 is found at any depth as
      // long as it sits under the root.
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout2;
      ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

      // rootView is cast only after all ten lookups pass, so a root of another class with complete
      // children ends in ClassCastException rather than the missing-view message.
      return new View4relayExecuteCirculateRelayBinding((ConstraintLayout) rootView, ImageView1,
          ImageView2, ImageView21, ImageView22, ImageView23, ImageView24, ImageView3, ImageView4,
          Layout1, Layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
