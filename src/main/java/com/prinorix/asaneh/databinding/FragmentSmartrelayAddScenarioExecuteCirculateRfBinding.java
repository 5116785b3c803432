/*
 * Holds typed references to eight required child views of one inflated layout, plus its root.
 * inflate builds the tree and passes it to bind, which finds the children by id in field order and
 * either constructs the binding with all of them or throws, naming the first id that was not
 * found.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * Built only through bind, because the constructor is private.
 */
@SuppressWarnings("ALL")
public final class FragmentSmartrelayAddScenarioExecuteCirculateRfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from bind's lookup of the matching id and never reassigned; bind guarantees it is
   * non-null.
   */
  @NonNull
  public final Button ButtonNext;

  @NonNull
  public final LinearLayout Layout1;

  @NonNull
  public final LinearLayout Layout2;

  /**
   * ListView1 is only located here; no adapter or items are set, so filling it is left to whoever
   * uses the binding.
   */
  @NonNull
  public final ListView ListView1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextViewLoop1;

  @NonNull
  public final TextView TextViewLoop2;

  /**
   * Argument order must match the call in bind; TextView1, TextView2, TextViewLoop1 and
   * TextViewLoop2 share a type, so a swap there would not be caught at compile time.
   */
  private FragmentSmartrelayAddScenarioExecuteCirculateRfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonNext, @NonNull LinearLayout Layout1, @NonNull LinearLayout Layout2,
      @NonNull ListView ListView1, @NonNull TextView TextView1, @NonNull TextView TextView2,
      @NonNull TextView TextViewLoop1, @NonNull TextView TextViewLoop2) {
    this.rootView = rootView;
    this.ButtonNext = ButtonNext;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.ListView1 = ListView1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewLoop1 = TextViewLoop1;
    this.TextViewLoop2 = TextViewLoop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteCirculateRfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteCirculateRfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent, when given, only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_circulate_rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteCirculateRfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several are missing. With both Layout2 and
    // ListView1 absent, the block breaks at Layout2 and the message names only that one.
    missingId: {
      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.Layout1;
      LinearLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout2;
      LinearLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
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

      id = R.id.TextViewLoop1;
      TextView TextViewLoop1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLoop1 == null) {
        break missingId;
      }

      id = R.id.TextViewLoop2;
      TextView TextViewLoop2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLoop2 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only when all eight children exist.
      return new FragmentSmartrelayAddScenarioExecuteCirculateRfBinding((ConstraintLayout) rootView,
          ButtonNext, Layout1, Layout2, ListView1, TextView1, TextView2, TextViewLoop1,
          TextViewLoop2);
    }
    // Reached only by a break, when id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
