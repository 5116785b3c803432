/*
 * Collects thirty required child views of one inflated layout into public final fields next to its
 * root: a button, eight image views, eight constraint layouts, five plain text views and four
 * views of type tpTextView. inflate creates the tree and forwards it to bind. bind looks up each
 * child by id in the order the fields are declared, and either passes all of them to the private
 * constructor or throws a NullPointerException naming the first absent id. Callers therefore only
 * ever hold a binding whose every field is set.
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
 * Only bind can build an instance; after that, the thirty references stay fixed.
 */
@SuppressWarnings("ALL")
public final class FragmentSmartrelayAddScenarioExecuteRelayBinding implements ViewBinding {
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
  public final ImageView ImageView7;

  @NonNull
  public final ImageView ImageView8;

  /**
   * Layout1 to Layout8 are child ConstraintLayouts found by id. They are separate objects from the
   * root even though they share its type, and getRoot never returns one of them.
   */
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
  public final ConstraintLayout Layout7;

  @NonNull
  public final ConstraintLayout Layout8;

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

  @NonNull
  public final TextView TextView7;

  @NonNull
  public final TextView TextView8;

  /**
   * Four fields use the type tpTextView. The lookup in bind casts to it, so the layout must hold a
   * view of that type, or a subclass of it, under each of those ids.
   */
  @NonNull
  public final tpTextView TextViewClose;

  @NonNull
  public final tpTextView TextViewDoNothing;

  @NonNull
  public final tpTextView TextViewOpen;

  /**
   * TextViewTips is typed as a plain TextView even though it is declared among the tpTextView
   * fields, so any TextView under its id satisfies the lookup.
   */
  @NonNull
  public final TextView TextViewTips;

  @NonNull
  public final tpTextView TextViewToggle;

  /**
   * The parameter list mirrors the field order and the single call in bind. With eight ImageView,
   * eight ConstraintLayout and five TextView parameters, a transposed argument would still compile
   * and point a field at the wrong view.
   */
  private FragmentSmartrelayAddScenarioExecuteRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4, @NonNull ImageView ImageView5,
      @NonNull ImageView ImageView6, @NonNull ImageView ImageView7, @NonNull ImageView ImageView8,
      @NonNull ConstraintLayout Layout1, @NonNull ConstraintLayout Layout2,
      @NonNull ConstraintLayout Layout3, @NonNull ConstraintLayout Layout4,
      @NonNull ConstraintLayout Layout5, @NonNull ConstraintLayout Layout6,
      @NonNull ConstraintLayout Layout7, @NonNull ConstraintLayout Layout8, @NonNull TextView TextView1,
      @NonNull TextView TextView2, @NonNull TextView TextView3, @NonNull TextView TextView4,
      @NonNull TextView TextView5, @NonNull TextView TextView6, @NonNull TextView TextView7,
      @NonNull TextView TextView8, @NonNull tpTextView TextViewClose,
      @NonNull tpTextView TextViewDoNothing, @NonNull tpTextView TextViewOpen,
      @NonNull TextView TextViewTips, @NonNull tpTextView TextViewToggle) {
    // Assignments only; nothing is checked here.
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.ImageView6 = ImageView6;
    this.ImageView7 = ImageView7;
    this.ImageView8 = ImageView8;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.Layout3 = Layout3;
    this.Layout4 = Layout4;
    this.Layout5 = Layout5;
    this.Layout6 = Layout6;
    this.Layout7 = Layout7;
    this.Layout8 = Layout8;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextView5 = TextView5;
    this.TextView6 = TextView6;
    this.TextView7 = TextView7;
    this.TextView8 = TextView8;
    this.TextViewClose = TextViewClose;
    this.TextViewDoNothing = TextViewDoNothing;
    this.TextViewOpen = TextViewOpen;
    this.TextViewTips = TextViewTips;
    this.TextViewToggle = TextViewToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed into bind, not any of the Layout fields.
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment; the caller adds the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the return value is the new root.
    // bind needs this, because it searches for children under the view it receives.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_relay, parent, false);
    // A true flag with a null parent fails here with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteRelayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirty lookups run in field order, and the first null ends the block. For example, if
    // TextView3 and TextViewOpen are both missing, lookups stop at TextView3, the twentieth, and
    // the later TextViewOpen is never checked, so only TextView3's id is reported.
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

      id = R.id.Layout7;
      ConstraintLayout Layout7 = ViewBindings.findChildViewById(rootView, id);
      if (Layout7 == null) {
        break missingId;
      }

      id = R.id.Layout8;
      ConstraintLayout Layout8 = ViewBindings.findChildViewById(rootView, id);
      if (Layout8 == null) {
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

      id = R.id.TextView7;
      TextView TextView7 = ViewBindings.findChildViewById(rootView, id);
      if (TextView7 == null) {
        break missingId;
      }

      id = R.id.TextView8;
      TextView TextView8 = ViewBindings.findChildViewById(rootView, id);
      if (TextView8 == null) {
        break missingId;
      }

      id = R.id.TextViewClose;
      // The generic result is cast to tpTextView here. If the view under this id has another type,
      // a ClassCastException is thrown instead of the missing-view exception.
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

      // TextViewTips is looked up between TextViewOpen and TextViewToggle, matching field order,
      // so it is the one reported when both it and TextViewToggle are missing.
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

      // The root is cast only after all thirty children are found, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException at this point.
      return new FragmentSmartrelayAddScenarioExecuteRelayBinding((ConstraintLayout) rootView,
          Button1, ImageView1, ImageView2, ImageView3, ImageView4, ImageView5, ImageView6,
          ImageView7, ImageView8, Layout1, Layout2, Layout3, Layout4, Layout5, Layout6, Layout7,
          Layout8, TextView1, TextView2, TextView3, TextView4, TextView5, TextView6, TextView7,
          TextView8, TextViewClose, TextViewDoNothing, TextViewOpen, TextViewTips, TextViewToggle);
    }
    // Converts the failing numeric id into its full resource name for the message; this call
    // itself throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with a NullPointerException, so callers that catch other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
