/*
 * Binds the thirteen views of the fragment_4relay_add_scenario_execute_circulate_relays layout: a
 * button, two nested ConstraintLayouts, eight ImageViews and two TextViews under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks each id
 * up in field order. bind constructs the binding only after every lookup has found a view. The
 * first missing id ends bind with a NullPointerException that names it.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class Fragment4relayAddScenarioExecuteCirculateRelaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ConstraintLayout ConstraintLayout1;

  @NonNull
  public final ConstraintLayout ConstraintLayout2;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  /**
   * ImageView21 to ImageView24 are declared, and looked up, between ImageView2 and ImageView3, so
   * that is also the order in which their absence is detected.
   */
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

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Private and only called from bind, with every argument already checked for null.
   */
  private Fragment4relayAddScenarioExecuteCirculateRelaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ConstraintLayout ConstraintLayout1,
      @NonNull ConstraintLayout ConstraintLayout2, @NonNull ImageView ImageView1,
      @NonNull ImageView ImageView2, @NonNull ImageView ImageView21,
      @NonNull ImageView ImageView22, @NonNull ImageView ImageView23,
      @NonNull ImageView ImageView24, @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull TextView TextView1, @NonNull TextView TextView2) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ConstraintLayout1 = ConstraintLayout1;
    this.ConstraintLayout2 = ConstraintLayout2;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView21 = ImageView21;
    this.ImageView22 = ImageView22;
    this.ImageView23 = ImageView23;
    this.ImageView24 = ImageView24;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment4relayAddScenarioExecuteCirculateRelaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment4relayAddScenarioExecuteCirculateRelaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than parent, while
    // parent still determines the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_circulate_relays, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind follows addView, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static Fragment4relayAddScenarioExecuteCirculateRelaysBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks stop at the first gap: if ImageView21 and ImageView3 are both missing, the
    // ImageView21 check breaks first and ImageView3 is never looked up.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout1;
      // Nested ConstraintLayouts are found by id like any other child; only the root is cast
      // without a lookup.
      ConstraintLayout ConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout2;
      ConstraintLayout ConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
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

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new Fragment4relayAddScenarioExecuteCirculateRelaysBinding((ConstraintLayout) rootView,
          Button1, ConstraintLayout1, ConstraintLayout2, ImageView1, ImageView2, ImageView21,
          ImageView22, ImageView23, ImageView24, ImageView3, ImageView4, TextView1, TextView2);
    }
    // id still holds the value of the failed check, which getResourceName turns into
    // package:id/name, for example ending in :id/ImageView21.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
