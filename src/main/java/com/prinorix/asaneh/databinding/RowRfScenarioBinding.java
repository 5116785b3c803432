/*
 * Binds the row_rf_scenario layout. The inflate methods create the row and pass it to bind, which
 * resolves eight child views by id and stores them with the ConstraintLayout root in one object
 * whose fields never change. Its ConditionView and ExecuteView are the module_nsg12 versions,
 * which keeps this row separate from the power-protection and server scenario rows even though the
 * field names match. Callers fill the row through the public fields and add getRoot to their
 * container.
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
import com.prinorix.asaneh.module_nsg12.ConditionView;
import com.prinorix.asaneh.module_nsg12.ExecuteView;
import com.prinorix.asaneh.tpTextView;

public final class RowRfScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConditionView ConditionView1;

  @NonNull
  public final ExecuteView ExecuteView1;

  @NonNull
  public final ImageView ImageViewPlay;

  /**
   * A ConstraintLayout nested inside the root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout LayoutOptions;

  /**
   * Typed tpTextView even though it is named like a switch; code using it sees only tpTextView's
   * API.
   */
  @NonNull
  public final tpTextView SwitchEnabled;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDelay;

  @NonNull
  public final tpTextView TextViewName;

  private RowRfScenarioBinding(@NonNull ConstraintLayout rootView,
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
  public static RowRfScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRfScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // kind, and the manual addView keeps the returned binding tied to the row itself. A null
    // parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.row_rf_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRfScenarioBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Each step records id before searching, and the first null stops the chain, so with several
      // views missing only the earliest in this order is reported.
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
      // A view with this id that is not a ConstraintLayout fails with ClassCastException on
      // assignment, before the null check.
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

      // Constructed only after all eight lookups have succeeded.
      return new RowRfScenarioBinding((ConstraintLayout) rootView, ConditionView1, ExecuteView1,
          ImageViewPlay, LayoutOptions, SwitchEnabled, TextView1, TextViewDelay, TextViewName);
    }
    // Example: if ConditionView1 through SwitchEnabled are found but TextViewDelay is not, the
    // break leaves id at R.id.TextViewDelay, reported as com.prinorix.asaneh:id/TextViewDelay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
