/*
 * Ties the view tree of the fragment_nsp51_scenario_execute_circulate_relays layout to typed final
 * fields, so calling code can use its button, containers, images and labels directly. Either
 * inflate overload builds the tree from the layout and passes its root to bind. bind looks up each
 * required child by id and only then calls the private constructor. If any child is absent, bind
 * throws a NullPointerException naming that resource, so an instance never exists with a null
 * field.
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

/**
 * getRoot narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get
 * the root's real type without a cast.
 */
public final class FragmentNsp51ScenarioExecuteCirculateRelaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read these public fields directly; each holds the view that bind found under the id
   * with the same name.
   */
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
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageView5;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check when
   * it runs.
   */
  private FragmentNsp51ScenarioExecuteCirculateRelaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ConstraintLayout ConstraintLayout1,
      @NonNull ConstraintLayout ConstraintLayout2, @NonNull ImageView ImageView1,
      @NonNull ImageView ImageView2, @NonNull ImageView ImageView21,
      @NonNull ImageView ImageView22, @NonNull ImageView ImageView23,
      @NonNull ImageView ImageView24, @NonNull ImageView ImageView25,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull ImageView ImageView5, @NonNull TextView TextView1, @NonNull TextView TextView2) {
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
    this.ImageView25 = ImageView25;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentNsp51ScenarioExecuteCirculateRelaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView runs without a
   * guard and would throw a NullPointerException.
   */
  @NonNull
  public static FragmentNsp51ScenarioExecuteCirculateRelaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than parent,
    // which is the view bind needs; parent, when given, still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_nsp51_scenario_execute_circulate_relays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Lookups search rootView's children, not rootView itself.
   */
  @NonNull
  public static FragmentNsp51ScenarioExecuteCirculateRelaysBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label scopes a block, not a loop: break missingId skips the return and jumps to the
    // error path with id still holding the value of the failed lookup.
    missingId: {
      // Lookups run in field order, so with several views absent only the first in this order is
      // reported; if ImageView3 and ImageView21 are both absent, the message names ImageView21,
      // because it is checked earlier.
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout1;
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

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentNsp51ScenarioExecuteCirculateRelaysBinding((ConstraintLayout) rootView,
          Button1, ConstraintLayout1, ConstraintLayout2, ImageView1, ImageView2, ImageView21,
          ImageView22, ImageView23, ImageView24, ImageView25, ImageView3, ImageView4, ImageView5,
          TextView1, TextView2);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
