/*
 * Binds the fragment_nhl11_add_scenario_execute_lamp layout to final typed fields: a button, an
 * image, a plain TextView and four tpTextView views under a ConstraintLayout root. Both inflate
 * overloads end in bind, and bind also accepts a root inflated elsewhere. The private constructor
 * fills the fields once, after bind has found every view, so none is null. Any view absent from
 * the layout makes bind throw a NullPointerException that names it.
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
import com.prinorix.asaneh.tpTextView;

public final class FragmentNhl11AddScenarioExecuteLampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final tpTextView TextViewClose;

  @NonNull
  public final tpTextView TextViewDoNothing;

  @NonNull
  public final tpTextView TextViewOpen;

  @NonNull
  public final TextView TextViewTips;

  @NonNull
  public final tpTextView TextViewToggle;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of these arguments can
   * be null.
   */
  private FragmentNhl11AddScenarioExecuteLampBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull tpTextView TextViewClose,
      @NonNull tpTextView TextViewDoNothing, @NonNull tpTextView TextViewOpen,
      @NonNull TextView TextViewTips, @NonNull tpTextView TextViewToggle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.TextViewClose = TextViewClose;
    this.TextViewDoNothing = TextViewDoNothing;
    this.TextViewOpen = TextViewOpen;
    this.TextViewTips = TextViewTips;
    this.TextViewToggle = TextViewToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNhl11AddScenarioExecuteLampBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNhl11AddScenarioExecuteLampBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; when attachToParent is
    // true the root is added to the parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNhl11AddScenarioExecuteLampBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id is updated before each one so that a break leaves it naming
    // the first view that is missing.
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

      id = R.id.TextViewClose;
      tpTextView TextViewClose = ViewBindings.findChildViewById(rootView, id);
      if (TextViewClose == null) {
        break missingId;
      }

      id = R.id.TextViewDoNothing;
      tpTextView TextViewDoNothing = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDoNothing == null) {
        break missingId;
      }

      id = R.id.TextViewOpen;
      tpTextView TextViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOpen == null) {
        break missingId;
      }

      id = R.id.TextViewTips;
      TextView TextViewTips = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTips == null) {
        break missingId;
      }

      id = R.id.TextViewToggle;
      tpTextView TextViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewToggle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new FragmentNhl11AddScenarioExecuteLampBinding((ConstraintLayout) rootView, Button1,
          ImageView1, TextViewClose, TextViewDoNothing, TextViewOpen, TextViewTips, TextViewToggle);
    }
    // Example: if TextViewOpen is absent, Button1, ImageView1, TextViewClose and TextViewDoNothing
    // were found and id holds R.id.TextViewOpen, so the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
