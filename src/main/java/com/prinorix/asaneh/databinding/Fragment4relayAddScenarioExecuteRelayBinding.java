/*
 * Turns the fragment_4relay_add_scenario_execute_relay layout into a holder object whose eighteen
 * public final fields point at that layout's child views, plus a private root. Callers either
 * inflate a new tree, and both inflate overloads end in bind, or pass an existing tree straight to
 * bind. bind looks up every id in a fixed order. It then either builds the holder in one
 * constructor call or throws an exception naming the first id it could not find, so no instance
 * exists with a view missing. After construction nothing is reassigned; the holder only keeps
 * references into the tree.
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
 * The constructor is private, so bind is the only way to get an instance, and every field points
 * at a view found under the same root.
 */
public final class Fragment4relayAddScenarioExecuteRelayBinding implements ViewBinding {
  /**
   * This is the view bind received, returned by getRoot. bind casts it to ConstraintLayout, so a
   * layout with another root type fails with ClassCastException, not with the missing-view error.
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
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  @NonNull
  public final ConstraintLayout Layout3;

  @NonNull
  public final ConstraintLayout Layout4;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  /**
   * tpTextView is a project view type. The generic lookup in bind casts to it at the assignment,
   * so a view of another class under R.id.TextViewClose fails with ClassCastException instead of
   * reaching the null check.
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
   * This only stores references; bind is the sole caller and has already checked every argument
   * for null.
   */
  private Fragment4relayAddScenarioExecuteRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull ConstraintLayout Layout1, @NonNull ConstraintLayout Layout2,
      @NonNull ConstraintLayout Layout3, @NonNull ConstraintLayout Layout4,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextView3,
      @NonNull TextView TextView4, @NonNull tpTextView TextViewClose,
      @NonNull tpTextView TextViewDoNothing, @NonNull tpTextView TextViewOpen,
      @NonNull TextView TextViewTips, @NonNull tpTextView TextViewToggle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.Layout3 = Layout3;
    this.Layout4 = Layout4;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextViewClose = TextViewClose;
    this.TextViewDoNothing = TextViewDoNothing;
    this.TextViewOpen = TextViewOpen;
    this.TextViewTips = TextViewTips;
    this.TextViewToggle = TextViewToggle;
  }

  /**
   * This narrows the ViewBinding return type from View to ConstraintLayout, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static Fragment4relayAddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so its LayoutParams shape the root. The inflater is
   * never allowed to attach it, and addView does that by hand when attachToParent is true. That
   * case needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static Fragment4relayAddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Returns a holder only when all eighteen ids are found beneath rootView. Otherwise it throws a
   * NullPointerException naming the first absent id, checked in the order below.
   */
  @NonNull
  public static Fragment4relayAddScenarioExecuteRelayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so when a break fires it still holds the id that
      // failed.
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

      // Example: if Button1 through Layout4 are present but TextView1 is absent, the break here
      // leaves id equal to R.id.TextView1. The message then names TextView1, and TextView2 onward
      // are never checked.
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

      // This is reached only when every lookup succeeded. The root cast is outside the missing-id
      // path and can still throw ClassCastException.
      return new Fragment4relayAddScenarioExecuteRelayBinding((ConstraintLayout) rootView,
          Button1, ImageView1, ImageView2, ImageView3, ImageView4, Layout1, Layout2, Layout3,
          Layout4, TextView1, TextView2, TextView3, TextView4, TextViewClose, TextViewDoNothing,
          TextViewOpen, TextViewTips, TextViewToggle);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message reads
    // "Missing required view with ID: <package>:id/TextView1" for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not declare it; it surfaces during inflate or
    // bind, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
