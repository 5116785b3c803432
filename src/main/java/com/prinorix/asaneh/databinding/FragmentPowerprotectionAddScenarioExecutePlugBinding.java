/*
 * Wraps the execute-plug layout resource, which has a ConstraintLayout root, and exposes
 * twenty-four descendant views as final fields. These are one button, six image views, six nested
 * constraint layouts, six plain text views, four tpTextView instances and one more plain text
 * view. Both inflate overloads delegate to bind. bind checks every id in a fixed order, then
 * builds the object through the private constructor or throws on the first absent id. Fields never
 * change after construction.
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
 * The class is final and its only constructor is private, so instances come solely from bind.
 */
@SuppressWarnings("AnnotateVisibilityMismatch")
public final class FragmentPowerprotectionAddScenarioExecutePlugBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as ConstraintLayout. bind fills it by casting the view
   * handed to it, not by a child lookup.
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

  @NonNull
  public final ConstraintLayout Layout3;

  @NonNull
  public final ConstraintLayout Layout4;

  @NonNull
  public final ConstraintLayout Layout5;

  @NonNull
  public final ConstraintLayout Layout6;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView TextView5;

  @NonNull
  public final TextView TextView6;

  /**
   * Declared as tpTextView, as are TextViewDoNothing, TextViewOpen and TextViewToggle, while
   * TextViewTips is a plain TextView. Changing the view type in the layout requires changing the
   * declared type here, in the constructor and in bind together.
   */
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
   * All twenty-four views are passed by position, and ImageView, ConstraintLayout and TextView
   * each fill six slots. A reordering within one of those types would compile silently and attach
   * fields to the wrong views, so this list, the field assignments and the argument list in bind
   * must stay in the same order.
   */
  private FragmentPowerprotectionAddScenarioExecutePlugBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4, @NonNull ImageView ImageView5,
      @NonNull ImageView ImageView6, @NonNull ConstraintLayout Layout1,
      @NonNull ConstraintLayout Layout2, @NonNull ConstraintLayout Layout3,
      @NonNull ConstraintLayout Layout4, @NonNull ConstraintLayout Layout5,
      @NonNull ConstraintLayout Layout6, @NonNull TextView TextView1, @NonNull TextView TextView2,
      @NonNull TextView TextView3, @NonNull TextView TextView4, @NonNull TextView TextView5,
      @NonNull TextView TextView6, @NonNull tpTextView TextViewClose,
      @NonNull tpTextView TextViewDoNothing, @NonNull tpTextView TextViewOpen,
      @NonNull TextView TextViewTips, @NonNull tpTextView TextViewToggle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.ImageView6 = ImageView6;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.Layout3 = Layout3;
    this.Layout4 = Layout4;
    this.Layout5 = Layout5;
    this.Layout6 = Layout6;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextView5 = TextView5;
    this.TextView6 = TextView6;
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
  public static FragmentPowerprotectionAddScenarioExecutePlugBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating against a null parent leaves the root without layout params from any container
    // until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioExecutePlugBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which is what bind needs. Attaching, when asked, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_execute_plug, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioExecutePlugBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is updated before every lookup so that a break leaves it holding the failing id. For
    // example, if Layout3 is absent, Button1, ImageView1 to ImageView6, Layout1 and Layout2 are
    // found first, the message names Layout3, and the later text views are never checked.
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

      id = R.id.Layout5;
      ConstraintLayout Layout5 = ViewBindings.findChildViewById(rootView, id);
      if (Layout5 == null) {
        break missingId;
      }

      id = R.id.Layout6;
      ConstraintLayout Layout6 = ViewBindings.findChildViewById(rootView, id);
      if (Layout6 == null) {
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

      id = R.id.TextView5;
      TextView TextView5 = ViewBindings.findChildViewById(rootView, id);
      if (TextView5 == null) {
        break missingId;
      }

      id = R.id.TextView6;
      TextView TextView6 = ViewBindings.findChildViewById(rootView, id);
      if (TextView6 == null) {
        break missingId;
      }

      id = R.id.TextViewClose;
      // findChildViewById returns whatever type the receiving variable declares. If the view with
      // this id is not a tpTextView, the assignment throws a ClassCastException instead of
      // reaching the missing-view path.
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
      // TextViewTips is the only text view in this run assigned to a plain TextView, so it accepts
      // any TextView subclass with that id.
      TextView TextViewTips = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTips == null) {
        break missingId;
      }

      id = R.id.TextViewToggle;
      tpTextView TextViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewToggle == null) {
        break missingId;
      }

      // This runs only after all twenty-four lookups return non-null. The root cast throws a
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentPowerprotectionAddScenarioExecutePlugBinding((ConstraintLayout) rootView,
          Button1, ImageView1, ImageView2, ImageView3, ImageView4, ImageView5, ImageView6, Layout1,
          Layout2, Layout3, Layout4, Layout5, Layout6, TextView1, TextView2, TextView3, TextView4,
          TextView5, TextView6, TextViewClose, TextViewDoNothing, TextViewOpen, TextViewTips,
          TextViewToggle);
    }
    // getResourceName gives the full package:id/entry name, which makes the exception message
    // identify the absent view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
