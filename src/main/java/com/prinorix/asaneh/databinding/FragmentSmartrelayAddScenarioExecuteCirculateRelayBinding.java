/*
 * Wraps one inflated layout tree and exposes its twenty-one required child views as typed,
 * non-null fields beside the root. inflate creates the tree from the layout resource and hands it
 * to bind, which looks up every child by id in a fixed order and stops at the first absent one.
 * Only when all are found does bind cast the root and call the private constructor. A binding is
 * therefore either complete or never built, and the caller gets an exception naming the missing
 * id.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and set once.
 */
@SuppressWarnings("ALL")
public final class FragmentSmartrelayAddScenarioExecuteCirculateRelayBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the id of the same name; none can be null,
   * because bind throws before construction if a lookup fails.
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

  /**
   * ImageView21 to ImageView28 are looked up right after ImageView2 and before ImageView3, in the
   * same order as these fields, and that order decides which id is reported when several are
   * missing.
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

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Arguments arrive by position from the single call in bind; sixteen of them share the type
   * ImageView, so swapping two there would still compile and point a field at the wrong view.
   */
  private FragmentSmartrelayAddScenarioExecuteCirculateRelayBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ConstraintLayout ConstraintLayout1, @NonNull ConstraintLayout ConstraintLayout2,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView21, @NonNull ImageView ImageView22,
      @NonNull ImageView ImageView23, @NonNull ImageView ImageView24,
      @NonNull ImageView ImageView25, @NonNull ImageView ImageView26,
      @NonNull ImageView ImageView27, @NonNull ImageView ImageView28,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull ImageView ImageView5, @NonNull ImageView ImageView6,
      @NonNull ImageView ImageView7, @NonNull ImageView ImageView8, @NonNull TextView TextView1,
      @NonNull TextView TextView2) {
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
    this.ImageView26 = ImageView26;
    this.ImageView27 = ImageView27;
    this.ImageView28 = ImageView28;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.ImageView6 = ImageView6;
    this.ImageView7 = ImageView7;
    this.ImageView8 = ImageView8;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteCirculateRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteCirculateRelayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters suited to parent
    // while still returning the new root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_circulate_relay, parent, false);
    // With attachToParent true, parent must not be null or addView throws; with it false, a null
    // parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteCirculateRelayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out with id still holding the id that failed, and reaching the
    // return inside the block is the only way to skip the throw. If the first nineteen views exist
    // but TextView1 does not, id equals the TextView1 id on exit.
    missingId: {
      id = R.id.Button1;
      // findChildViewById is generic, so the result is cast to Button at this assignment; a view
      // of another type under this id throws ClassCastException instead of giving null.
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

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentSmartrelayAddScenarioExecuteCirculateRelayBinding((ConstraintLayout) rootView,
          Button1, ConstraintLayout1, ConstraintLayout2, ImageView1, ImageView2, ImageView21,
          ImageView22, ImageView23, ImageView24, ImageView25, ImageView26, ImageView27,
          ImageView28, ImageView3, ImageView4, ImageView5, ImageView6, ImageView7, ImageView8,
          TextView1, TextView2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
