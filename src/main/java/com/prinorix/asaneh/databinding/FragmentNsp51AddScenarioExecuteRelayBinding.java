/*
 * Holds typed references to the 23 views of the fragment_nsp51_add_scenario_execute_relay layout
 * under a ConstraintLayout root. These are a button, five image views, five nested
 * ConstraintLayouts, six TextViews, four tpTextView labels and two plain Views. Both inflate
 * methods hand the inflated tree to bind, which finds every child by id in a fixed order and only
 * then calls the private constructor, so each public field is non-null for the binding's life. A
 * missing child stops bind with an exception naming that id, and a root of another type fails the
 * final cast.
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

/**
 * Fields are final and set once by the constructor, so a binding always refers to the one tree
 * passed to bind. Binding a newly inflated tree needs a new instance.
 */
public final class FragmentNsp51AddScenarioExecuteRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageViewMain;

  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  @NonNull
  public final ConstraintLayout Layout3;

  @NonNull
  public final ConstraintLayout Layout4;

  @NonNull
  public final ConstraintLayout LayoutMain;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final tpTextView TextViewClose;

  @NonNull
  public final tpTextView TextViewDoNothing;

  @NonNull
  public final TextView TextViewMain;

  @NonNull
  public final tpTextView TextViewOpen;

  @NonNull
  public final TextView TextViewTips;

  @NonNull
  public final tpTextView TextViewToggle;

  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  /**
   * Arguments must arrive in the same order as the fields. Many share the same few types, so a
   * swapped pair of ImageView or TextView arguments would still compile.
   */
  private FragmentNsp51AddScenarioExecuteRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull ImageView ImageViewMain, @NonNull ConstraintLayout Layout1,
      @NonNull ConstraintLayout Layout2, @NonNull ConstraintLayout Layout3,
      @NonNull ConstraintLayout Layout4, @NonNull ConstraintLayout LayoutMain,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextView3,
      @NonNull TextView TextView4, @NonNull tpTextView TextViewClose,
      @NonNull tpTextView TextViewDoNothing, @NonNull TextView TextViewMain,
      @NonNull tpTextView TextViewOpen, @NonNull TextView TextViewTips,
      @NonNull tpTextView TextViewToggle, @NonNull View View1, @NonNull View View2) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageViewMain = ImageViewMain;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.Layout3 = Layout3;
    this.Layout4 = Layout4;
    this.LayoutMain = LayoutMain;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextViewClose = TextViewClose;
    this.TextViewDoNothing = TextViewDoNothing;
    this.TextViewMain = TextViewMain;
    this.TextViewOpen = TextViewOpen;
    this.TextViewTips = TextViewTips;
    this.TextViewToggle = TextViewToggle;
    this.View1 = View1;
    this.View2 = View2;
  }

  /**
   * Gives back the root with its ConstraintLayout type, the same object bind was given, so callers
   * need no cast to use it as a layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root has no parent layout params until a
   * container adds it.
   */
  @NonNull
  public static FragmentNsp51AddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsp51AddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself; passing the parent
    // still lets the inflater create layout params of the parent's type. When attachToParent is
    // true a non-null parent is required, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_nsp51_add_scenario_execute_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNsp51AddScenarioExecuteRelayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // Each step sets id before its lookup, so when a find returns null the break leaves id naming
    // exactly that view. For example, if Layout3 is missing, the button, the five image views,
    // Layout1 and Layout2 are found, id becomes R.id.Layout3, and the fourteen lookups after it
    // never run.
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

      id = R.id.ImageViewMain;
      ImageView ImageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMain == null) {
        break missingId;
      }

      // findChildViewById returns a generic type. If the view with this id is not a
      // ConstraintLayout, the assignment throws ClassCastException instead of breaking to the
      // missing-id message.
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

      id = R.id.Layout3;
      ConstraintLayout Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (Layout3 == null) {
        break missingId;
      }

      id = R.id.Layout4;
      ConstraintLayout Layout4 = ViewBindings.findChildViewById(rootView, id);
      if (Layout4 == null) {
        break missingId;
      }

      id = R.id.LayoutMain;
      ConstraintLayout LayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (LayoutMain == null) {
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

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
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

      id = R.id.TextViewMain;
      TextView TextViewMain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMain == null) {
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

      // View1 and View2 are bound as plain View, so any view type with these ids satisfies the
      // lookup.
      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      // The root cast runs only after all 23 children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentNsp51AddScenarioExecuteRelayBinding((ConstraintLayout) rootView, Button1,
          ImageView1, ImageView2, ImageView3, ImageView4, ImageViewMain, Layout1, Layout2, Layout3,
          Layout4, LayoutMain, TextView1, TextView2, TextView3, TextView4, TextViewClose,
          TextViewDoNothing, TextViewMain, TextViewOpen, TextViewTips, TextViewToggle, View1, View2);
    }
    // Reached only through a break; id is resolved to its resource name so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
