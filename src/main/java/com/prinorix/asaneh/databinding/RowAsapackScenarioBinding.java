/*
 * Holds typed references to the views of the row_asapack_scenario layout, so callers need no
 * findViewById lookups. The inflate overloads build the view tree and pass it to bind, which finds
 * eight required descendants by id and wraps them together with the root. A caller that already
 * has an inflated row can call bind directly. Every field is final and set once in the private
 * constructor, so a binding always refers to the one tree it was built from.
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
import com.prinorix.asaneh.module_asapack.ConditionView;
import com.prinorix.asaneh.module_asapack.ExecuteView;
import com.prinorix.asaneh.tpTextView;

public final class RowAsapackScenarioBinding implements ViewBinding {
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

  private RowAsapackScenarioBinding(@NonNull ConstraintLayout rootView,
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
  public static RowAsapackScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the XML root are dropped. Use the other overload with a parent when they
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAsapackScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams that fit it, but addView does the
    // attaching, never the inflater. This way bind always receives the layout root rather than the
    // parent. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_asapack_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAsapackScenarioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so on a break id names the first missing view in
    // this order. A later missing view is not reported until the earlier ones exist.
    missingId: {
      id = R.id.ConditionView1;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing has the id.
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

      // Reached only when all eight views were found, so no field of the binding is null.
      return new RowAsapackScenarioBinding((ConstraintLayout) rootView, ConditionView1,
          ExecuteView1, ImageViewPlay, LayoutOptions, SwitchEnabled, TextView1, TextViewDelay,
          TextViewName);
    }
    // getResourceName turns the int id into its full resource name for the message. The exception
    // type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
