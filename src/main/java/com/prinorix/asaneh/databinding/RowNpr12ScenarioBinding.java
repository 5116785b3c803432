/*
 * Wraps the row_npr12_scenario layout in a holder with one final field for each required child
 * view. Both inflate overloads inflate the layout and pass its root to bind. Bind looks up eight
 * child views by id in a fixed order and gives them, with the root, to the private constructor. If
 * any lookup fails, bind throws and no holder is built, so callers only ever receive a holder in
 * which every child was found.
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
import com.prinorix.asaneh.module_npr12.ConditionView;
import com.prinorix.asaneh.module_npr12.ExecuteView;
import com.prinorix.asaneh.tpTextView;

public final class RowNpr12ScenarioBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConditionView ConditionView1;

  @NonNull
  public final ExecuteView ExecuteView1;

  @NonNull
  public final ImageView ImageViewPlay;

  @NonNull
  public final ConstraintLayout LayoutOptions;

  @NonNull
  public final tpTextView SwitchEnabled;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDelay;

  @NonNull
  public final tpTextView TextViewName;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private RowNpr12ScenarioBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static RowNpr12ScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNpr12ScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is always false here and is done by addView below.
    View root = inflater.inflate(R.layout.row_npr12_scenario, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNpr12ScenarioBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ConditionView1;
      ConditionView ConditionView1 = ViewBindings.findChildViewById(rootView, id);
      if (ConditionView1 == null) {
        break missingId;
      }

      // Lookup order decides what is reported. If ConditionView1 is found but ExecuteView1 is not,
      // id still equals R.id.ExecuteView1 at the break, and the six later ids are never looked up.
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

      // The root passed to bind must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new RowNpr12ScenarioBinding((ConstraintLayout) rootView, ConditionView1,
          ExecuteView1, ImageViewPlay, LayoutOptions, SwitchEnabled, TextView1, TextViewDelay,
          TextViewName);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
