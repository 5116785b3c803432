/*
 * Wraps the circulate-plug layout resource, which has a ConstraintLayout root, and exposes one
 * button, twelve image views and two nested constraint layouts as final fields. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order. It then either builds
 * an instance through the private constructor or throws a NullPointerException naming the first id
 * it could not find. Nothing changes after construction, so callers can read the fields at any
 * time without further setup.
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

/**
 * The class is final and its constructor is private, so bind, called directly or through either
 * inflate overload, is the only way to get an instance.
 */
@SuppressWarnings("AnnotateVisibilityMismatch")
public final class FragmentPowerprotectionAddScenarioExecuteCirculatePlugBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, and bind obtains it by casting the view it receives.
   * Because it is typed as ConstraintLayout, getRoot returns that subtype without a cast at the
   * call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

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

  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  /**
   * Views are matched to parameters purely by position, and twelve of the parameters are
   * ImageView. The argument list in bind must therefore follow this order exactly; a swap would
   * still compile but would wire fields to the wrong views.
   */
  private FragmentPowerprotectionAddScenarioExecuteCirculatePlugBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button Button1, @NonNull ImageView ImageView1,
      @NonNull ImageView ImageView2, @NonNull ImageView ImageView21,
      @NonNull ImageView ImageView22, @NonNull ImageView ImageView23,
      @NonNull ImageView ImageView24, @NonNull ImageView ImageView25,
      @NonNull ImageView ImageView26, @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull ImageView ImageView5, @NonNull ImageView ImageView6,
      @NonNull ConstraintLayout Layout1, @NonNull ConstraintLayout Layout2) {
    this.rootView = rootView;
    this.Button1 = Button1;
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
    return rootView;
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioExecuteCirculatePlugBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioExecuteCirculatePlugBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflating with true would
    // return the parent instead of the layout root. The parent still supplies layout params, and
    // the addView below does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_execute_circulate_plug, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioExecuteCirculatePlugBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the id that returned null. For
    // example, if only ImageView21 is absent, Button1, ImageView1 and ImageView2 are found, the
    // block is left at ImageView21, and the views after it are never looked up.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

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

      // This is reached only when all fifteen lookups succeed. If the given root is not a
      // ConstraintLayout, the cast throws a ClassCastException instead of the missing-view error.
      return new FragmentPowerprotectionAddScenarioExecuteCirculatePlugBinding((ConstraintLayout) rootView,
          Button1, ImageView1, ImageView2, ImageView21, ImageView22, ImageView23, ImageView24,
          ImageView25, ImageView26, ImageView3, ImageView4, ImageView5, ImageView6, Layout1,
          Layout2);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // exception text names the absent child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
