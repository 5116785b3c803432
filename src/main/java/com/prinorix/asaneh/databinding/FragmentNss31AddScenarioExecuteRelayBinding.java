/*
 * Gives typed access to the views of the fragment_nss31_add_scenario_execute_relay layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up eight required
 * children by id and hands them, with the ConstraintLayout root, to the private constructor.
 * Callers then use the public final fields for the children and getRoot for the tree. Because bind
 * throws before construction when any lookup fails, an instance never exists with a null view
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
import com.prinorix.asaneh.tpTextView;

/**
 * Instances hold no state beyond the references set at construction, and no method changes them
 * afterward.
 */
public final class FragmentNss31AddScenarioExecuteRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final TextView TextView1;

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
   * Private so that bind is the single entry point, which guarantees every argument was found in
   * the same tree as rootView.
   */
  private FragmentNss31AddScenarioExecuteRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull TextView TextView1,
      @NonNull tpTextView TextViewClose, @NonNull tpTextView TextViewDoNothing,
      @NonNull tpTextView TextViewOpen, @NonNull TextView TextViewTips,
      @NonNull tpTextView TextViewToggle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.TextView1 = TextView1;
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
  public static FragmentNss31AddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNss31AddScenarioExecuteRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because otherwise inflate would return the
    // parent rather than the layout root that bind needs. A non-null parent here only supplies
    // layout params. Attaching is done by hand, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_nss31_add_scenario_execute_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNss31AddScenarioExecuteRelayBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, which names the missing view.
    int id;
    // Lookups run in field order, so when several views are missing the first in that order is
    // reported; with both TextViewClose and TextViewOpen absent, the message names TextViewClose.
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

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // fails here with ClassCastException.
      return new FragmentNss31AddScenarioExecuteRelayBinding((ConstraintLayout) rootView, Button1,
          ImageView1, TextView1, TextViewClose, TextViewDoNothing, TextViewOpen, TextViewTips,
          TextViewToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
