/*
 * Binds the view_2relay_execute_circulate_relay layout: a root ConstraintLayout holding four
 * ImageViews and two nested ConstraintLayouts, all exposed as final fields. The inflate overloads
 * inflate unattached, add the root to the parent only on request, and pass it to bind. bind
 * resolves the six ids in field order, stopping at the first absent one to throw a
 * NullPointerException with its resource name. Otherwise it passes all six views to the private
 * constructor.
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

public final class View2relayExecuteCirculateRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageView1, ImageView2, ImageView21 and ImageView22 are four separate ids. Each is searched
   * anywhere below the root, so none needs to be a direct child of it.
   */
  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView21;

  @NonNull
  public final ImageView ImageView22;

  /**
   * Layout1 and Layout2 are nested ConstraintLayouts distinct from rootView, since
   * findChildViewById never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  /**
   * Four ImageView and two ConstraintLayout parameters share types, so the argument order must
   * match the field order. A swap compiles but attaches views to the wrong fields.
   */
  private View2relayExecuteCirculateRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull ImageView ImageView21,
      @NonNull ImageView ImageView22, @NonNull ConstraintLayout Layout1,
      @NonNull ConstraintLayout Layout2) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView21 = ImageView21;
    this.ImageView22 = ImageView22;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static View2relayExecuteCirculateRelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View2relayExecuteCirculateRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root ConstraintLayout. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_2relay_execute_circulate_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View2relayExecuteCirculateRelayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      // Example: with ImageView1 and ImageView2 present but ImageView21 absent, id is
      // R.id.ImageView21 at the break. The message then names com.prinorix.asaneh:id/ImageView21,
      // and the last three lookups never run.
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

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout2;
      ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout.
      return new View2relayExecuteCirculateRelayBinding((ConstraintLayout) rootView, ImageView1,
          ImageView2, ImageView21, ImageView22, Layout1, Layout2);
    }
    // The label missingId and this local share a name without clashing, because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
