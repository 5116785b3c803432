/*
 * Binds the row_smartrelay_scenario layout. It exposes the root ConstraintLayout and eight child
 * views, including ConditionView and ExecuteView from the module_smartrelay package, a nested
 * ConstraintLayout and two tpTextView instances. Either inflate overload inflates the layout
 * unattached, adds it to the parent only on request, and passes the root to bind. bind resolves
 * the eight ids in field order with findChildViewById. It stops at the first absent one and throws
 * a NullPointerException with its resource name; otherwise it hands all references to the private
 * constructor.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_smartrelay.ConditionView;
import com.prinorix.asaneh.module_smartrelay.ExecuteView;
import com.prinorix.asaneh.tpTextView;

public final class RowSmartrelayScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConditionView ConditionView1;

  @NonNull
  public final ExecuteView ExecuteView1;

  @NonNull
  public final ImageView ImageViewPlay;

  /**
   * A nested ConstraintLayout found by id below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout LayoutOptions;

  /**
   * Typed as tpTextView despite its id, so the view under R.id.SwitchEnabled must be a tpTextView
   * for bind to succeed.
   */
  @NonNull
  public final tpTextView SwitchEnabled;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDelay;

  @NonNull
  public final tpTextView TextViewName;

  /**
   * The arguments are positional and must arrive in field order. TextView1 and TextViewDelay share
   * a type, as do SwitchEnabled and TextViewName, so a swap would still compile.
   */
  private RowSmartrelayScenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConditionView ConditionView1, @NonNull ExecuteView ExecuteView1,
      @NonNull ImageView ImageViewPlay, @NonNull ConstraintLayout LayoutOptions,
      @NonNull tpTextView SwitchEnabled, @NonNull TextView TextView1,
      @NonNull TextView TextViewDelay, @NonNull tpTextView TextViewName) {
    this.rootView = rootView;
    this.ConditionView1 = ConditionView1;
    this.ExecuteView1 = ExecuteView1;
    this.ImageViewPlay = ImageViewPlay;
    this.LayoutOptions = LayoutOptions;
    this.SwitchEnabled = SwitchEnabled;
    this.TextView1 = TextView1;
    this.TextViewDelay = TextViewDelay;
    this.TextViewName = TextViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSmartrelayScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSmartrelayScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the scenario row itself, which bind then casts to
    // ConstraintLayout. The parent, if given, only supplies layout params until addView.
    View root = inflater.inflate(R.layout.row_smartrelay_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSmartrelayScenarioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ConditionView1;
      // The generic lookup casts to ConditionView at this assignment. A different view class under
      // R.id.ConditionView1 throws ClassCastException instead of breaking out.
      ConditionView ConditionView1 = ViewBindings.findChildViewById(rootView, id);
      if (ConditionView1 == null) {
        break missingId;
      }

      id = R.id.ExecuteView1;
      ExecuteView ExecuteView1 = ViewBindings.findChildViewById(rootView, id);
      if (ExecuteView1 == null) {
        break missingId;
      }

      id = R.id.ImageViewPlay;
      ImageView ImageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlay == null) {
        break missingId;
      }

      id = R.id.LayoutOptions;
      // findChildViewById searches only below the root, so this always finds an inner view, never
      // rootView itself.
      ConstraintLayout LayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (LayoutOptions == null) {
        break missingId;
      }

      id = R.id.SwitchEnabled;
      tpTextView SwitchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (SwitchEnabled == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewDelay;
      TextView TextViewDelay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDelay == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      tpTextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      return new RowSmartrelayScenarioBinding((ConstraintLayout) rootView, ConditionView1,
          ExecuteView1, ImageViewPlay, LayoutOptions, SwitchEnabled, TextView1, TextViewDelay,
          TextViewName);
    }
    // id still holds whichever lookup failed. For example, if only TextViewDelay is absent, the
    // message ends with com.prinorix.asaneh:id/TextViewDelay and TextViewName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
