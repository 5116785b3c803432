/*
 * Binds the row_server_scenario layout. The inflate methods create the row and pass it to bind,
 * which resolves seven child views by id and keeps them with the ConstraintLayout root in one
 * object whose fields never change. Unlike the RF and power-protection scenario rows, this one
 * uses the server package ConditionView, a real SwitchCompat for SwitchEnabled, and a LinearLayout
 * named LayoutExecutes in place of a single ExecuteView. Callers fill the row through the public
 * fields and add getRoot to a container.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.server.ConditionView;

public final class RowServerScenarioBinding implements ViewBinding {
  /**
   * The row's top view; bind casts its argument to ConstraintLayout, so the layout must have one
   * at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConditionView ConditionView1;

  /**
   * A LinearLayout the caller can add views to, unlike the fixed single ExecuteView field in the
   * other scenario rows.
   */
  @NonNull
  public final LinearLayout LayoutExecutes;

  @NonNull
  public final ConstraintLayout LayoutOptions;

  /**
   * A SwitchCompat, so callers get checked-state handling here, unlike the tpTextView of the same
   * name in the other scenario rows.
   */
  @NonNull
  public final SwitchCompat SwitchEnabled;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDelay;

  @NonNull
  public final TextView TextViewName;

  private RowServerScenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConditionView ConditionView1, @NonNull LinearLayout LayoutExecutes,
      @NonNull ConstraintLayout LayoutOptions, @NonNull SwitchCompat SwitchEnabled,
      @NonNull TextView TextView1, @NonNull TextView TextViewDelay,
      @NonNull TextView TextViewName) {
    this.rootView = rootView;
    this.ConditionView1 = ConditionView1;
    this.LayoutExecutes = LayoutExecutes;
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
  public static RowServerScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServerScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below does the attaching, so the return value is
    // always the row, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_server_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServerScenarioBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Checks run in constructor order and stop at the first miss, so only the earliest missing
      // view of the seven is reported.
      id = R.id.ConditionView1;
      ConditionView ConditionView1 = ViewBindings.findChildViewById(rootView, id);
      if (ConditionView1 == null) {
        break missingId;
      }

      id = R.id.LayoutExecutes;
      LinearLayout LayoutExecutes = ViewBindings.findChildViewById(rootView, id);
      if (LayoutExecutes == null) {
        break missingId;
      }

      id = R.id.LayoutOptions;
      ConstraintLayout LayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (LayoutOptions == null) {
        break missingId;
      }

      id = R.id.SwitchEnabled;
      // The declared type takes effect on assignment: a view with this id that is not a
      // SwitchCompat throws ClassCastException before the null check.
      SwitchCompat SwitchEnabled = ViewBindings.findChildViewById(rootView, id);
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
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      // Reached only after all seven views are found.
      return new RowServerScenarioBinding((ConstraintLayout) rootView, ConditionView1,
          LayoutExecutes, LayoutOptions, SwitchEnabled, TextView1, TextViewDelay, TextViewName);
    }
    // Example: if every view up to SwitchEnabled is found and TextView1 is missing, id is
    // R.id.TextView1 and the message names com.prinorix.asaneh:id/TextView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
