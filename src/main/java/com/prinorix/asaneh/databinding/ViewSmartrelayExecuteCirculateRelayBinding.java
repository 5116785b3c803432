/*
 * Wraps the view_smartrelay_execute_circulate_relay layout, which holds sixteen ImageViews and two
 * ConstraintLayouts found under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind, which looks up all eighteen by ID one at a time and returns a binding only if
 * every one is present. The public final fields keep those references for the binding's lifetime,
 * and getRoot returns the root stored alongside them.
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

public final class ViewSmartrelayExecuteCirculateRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views are held as separate fields rather than an array, so code that walks all of them
   * must name each one.
   */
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
  public final ImageView ImageView25;

  @NonNull
  public final ImageView ImageView26;

  @NonNull
  public final ImageView ImageView27;

  @NonNull
  public final ImageView ImageView28;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageView5;

  @NonNull
  public final ImageView ImageView6;

  @NonNull
  public final ImageView ImageView7;

  @NonNull
  public final ImageView ImageView8;

  /**
   * Layout1 and Layout2 are looked up by ID like the images but as ConstraintLayout; a view with
   * either ID that is of another type makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  /**
   * Takes eighteen views by position after the root; the sixteen ImageView parameters share a
   * type, so the compiler cannot catch arguments passed in the wrong order, and the call in bind
   * must list them in this exact sequence.
   */
  private ViewSmartrelayExecuteCirculateRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull ImageView ImageView21,
      @NonNull ImageView ImageView22, @NonNull ImageView ImageView23,
      @NonNull ImageView ImageView24, @NonNull ImageView ImageView25,
      @NonNull ImageView ImageView26, @NonNull ImageView ImageView27,
      @NonNull ImageView ImageView28, @NonNull ImageView ImageView3,
      @NonNull ImageView ImageView4, @NonNull ImageView ImageView5, @NonNull ImageView ImageView6,
      @NonNull ImageView ImageView7, @NonNull ImageView ImageView8,
      @NonNull ConstraintLayout Layout1, @NonNull ConstraintLayout Layout2) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView21 = ImageView21;
    this.ImageView22 = ImageView22;
    this.ImageView23 = ImageView23;
    this.ImageView24 = ImageView24;
    this.ImageView25 = ImageView25;
    this.ImageView26 = ImageView26;
    this.ImageView27 = ImageView27;
    this.ImageView28 = ImageView28;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.ImageView6 = ImageView6;
    this.ImageView7 = ImageView7;
    this.ImageView8 = ImageView8;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartrelayExecuteCirculateRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached root whose layout
    // params it must supply when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartrelayExecuteCirculateRelayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root for bind; the root is
    // attached by addView instead, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.view_smartrelay_execute_circulate_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmartrelayExecuteCirculateRelayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order ImageView1, ImageView2, ImageView21 to ImageView28, ImageView3 to
      // ImageView8, then Layout1 and Layout2, and the first miss ends the search; for example,
      // with ImageView22 and ImageView5 both absent, id is R.id.ImageView22 at the break and only
      // that view is named.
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

      id = R.id.ImageView25;
      ImageView ImageView25 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView25 == null) {
        break missingId;
      }

      id = R.id.ImageView26;
      ImageView ImageView26 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView26 == null) {
        break missingId;
      }

      id = R.id.ImageView27;
      ImageView ImageView27 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView27 == null) {
        break missingId;
      }

      id = R.id.ImageView28;
      ImageView ImageView28 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView28 == null) {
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

      id = R.id.ImageView5;
      ImageView ImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView5 == null) {
        break missingId;
      }

      id = R.id.ImageView6;
      ImageView ImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView6 == null) {
        break missingId;
      }

      id = R.id.ImageView7;
      ImageView ImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView7 == null) {
        break missingId;
      }

      id = R.id.ImageView8;
      ImageView ImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView8 == null) {
        break missingId;
      }

      // The two layouts are checked after all sixteen images, so a missing image is reported ahead
      // of a missing layout.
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

      // Reached only after all eighteen lookups succeed; the argument order matches the
      // constructor's parameter order, with ImageView3 to ImageView8 coming after ImageView28.
      return new ViewSmartrelayExecuteCirculateRelayBinding((ConstraintLayout) rootView, ImageView1,
          ImageView2, ImageView21, ImageView22, ImageView23, ImageView24, ImageView25, ImageView26,
          ImageView27, ImageView28, ImageView3, ImageView4, ImageView5, ImageView6, ImageView7,
          ImageView8, Layout1, Layout2);
    }
    // This is the shared failure path for all eighteen lookups: id is the last ID assigned before
    // the break, and getResourceName turns it into the name shown in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
