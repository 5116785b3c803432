/*
 * Wraps one inflated layout that holds twelve ImageViews and two nested ConstraintLayouts, and
 * gives typed, non-null access to each of them. Either inflate overload leads into bind, which
 * looks up every child by id under the root and only then calls the private constructor. An
 * instance therefore exists only when all fourteen children were found. It keeps nothing but these
 * final references to views that the hierarchy itself owns. If any child is absent, bind throws a
 * NullPointerException that names the first missing id.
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

public final class ViewPowerprotectionExecuteCirculatePlugBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot; bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once from the matching lookup in bind, so callers can
   * use it without null checks for as long as they hold the binding.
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
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageView5;

  @NonNull
  public final ImageView ImageView6;

  /**
   * Layout1 and Layout2 are nested containers that are looked up below the root, just as the
   * images are, and are distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * the arguments are stored unchanged.
   */
  private ViewPowerprotectionExecuteCirculatePlugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView21, @NonNull ImageView ImageView22,
      @NonNull ImageView ImageView23, @NonNull ImageView ImageView24,
      @NonNull ImageView ImageView25, @NonNull ImageView ImageView26,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull ImageView ImageView5, @NonNull ImageView ImageView6,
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
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.ImageView6 = ImageView6;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewPowerprotectionExecuteCirculatePlugBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerprotectionExecuteCirculatePlugBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view rather
    // than parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.view_powerprotection_execute_circulate_plug, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewPowerprotectionExecuteCirculatePlugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the block itself
    // ends in a return, so control reaches the throw only through a break.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the view that was
      // not found.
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

      // Lookups follow lexical id order, so ImageView21 to ImageView26 are checked before
      // ImageView3; if both ImageView22 and ImageView4 are missing, the error names ImageView22.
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

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout, even after every child was found.
      return new ViewPowerprotectionExecuteCirculatePlugBinding((ConstraintLayout) rootView,
          ImageView1, ImageView2, ImageView21, ImageView22, ImageView23, ImageView24, ImageView25,
          ImageView26, ImageView3, ImageView4, ImageView5, ImageView6, Layout1, Layout2);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/ImageView21
    // when that view was missing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
