/*
 * Binds the dialog_npt51_items layout, which has four image views below a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind finds ImageView1 through ImageView4 by id,
 * in that order, and builds the binding only when all four exist.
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

public final class DialogNpt51ItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  /**
   * Private and reached only after bind has found all four images, so no field is ever null.
   */
  private DialogNpt51ItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull ImageView ImageView3,
      @NonNull ImageView ImageView4) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNpt51ItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNpt51ItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. Any attaching happens
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_npt51_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNpt51ItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run from ImageView1 to ImageView4. If both ImageView2 and ImageView4 are absent, id
    // stops at ImageView2 and only that one is reported.
    missingId: {
      id = R.id.ImageView1;
      // Assignment to ImageView checks the found view's class, so another widget type under this
      // id throws ClassCastException.
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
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

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new DialogNpt51ItemsBinding((ConstraintLayout) rootView, ImageView1, ImageView2,
          ImageView3, ImageView4);
    }
    // The exception carries the full resource name of the absent view, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
