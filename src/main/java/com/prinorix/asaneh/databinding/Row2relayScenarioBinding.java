/*
 * Binds one row_2relay_scenario view tree and gives typed fields for its ConditionView and
 * ExecuteView children from module_2relay, a play image, a nested ConstraintLayout named
 * LayoutOptions, two tpTextView children and two plain TextView children. A row comes from
 * inflate, which inflates the layout and forwards the root to bind, or from bind on an existing
 * row view. bind checks all eight ids in field-name order and calls the private constructor only
 * after every lookup succeeds, so each field of an instance is non-null. The first id not found is
 * named in a NullPointerException.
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
import com.prinorix.asaneh.module_2relay.ConditionView;
import com.prinorix.asaneh.module_2relay.ExecuteView;
import com.prinorix.asaneh.tpTextView;

public final class Row2relayScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConditionView ConditionView1;

  @NonNull
  public final ExecuteView ExecuteView1;

  @NonNull
  public final ImageView ImageViewPlay;

  /**
   * A child container separate from rootView; both are ConstraintLayout, but getRoot returns only
   * rootView.
   */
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
   * Private and called only from bind, which has already null-checked every argument.
   */
  private Row2relayScenarioBinding(@NonNull ConstraintLayout rootView,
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
  public static Row2relayScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Row2relayScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_2relay_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Row2relayScenarioBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The custom view types are checked as well: the generic result of findChildViewById is
    // assigned to ConditionView and ExecuteView variables, so a view with the right id but another
    // class throws ClassCastException at that assignment.
    missingId: {
      id = R.id.ConditionView1;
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

      // The root cast to ConstraintLayout is separate from the LayoutOptions lookup; it throws
      // ClassCastException if the row's root is another type.
      return new Row2relayScenarioBinding((ConstraintLayout) rootView, ConditionView1, ExecuteView1,
          ImageViewPlay, LayoutOptions, SwitchEnabled, TextView1, TextViewDelay, TextViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
