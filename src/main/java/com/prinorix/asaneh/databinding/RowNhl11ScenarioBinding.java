/*
 * Holds typed references to the views of the row_nhl11_scenario layout, using the ConditionView
 * and ExecuteView classes from the module_nhl11 package. inflate builds the tree with the inflater
 * and then calls bind. bind finds eight required descendants by id, in declaration order, and
 * wraps them together with the ConstraintLayout root. If any view is missing, bind stops at the
 * first one and throws with its resource name, so a returned binding never holds a null view.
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
import com.prinorix.asaneh.module_nhl11.ConditionView;
import com.prinorix.asaneh.module_nhl11.ExecuteView;
import com.prinorix.asaneh.tpTextView;

public final class RowNhl11ScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module_nhl11 ConditionView. The view with this id in the layout must be of that
   * class, or the lookup assignment in bind throws ClassCastException.
   */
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

  private RowNhl11ScenarioBinding(@NonNull ConstraintLayout rootView,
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
  public static RowNhl11ScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is not attached and the root's layout_ attributes yield no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNhl11ScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root instead of the parent, which is
    // what bind expects. The addView below then throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.row_nhl11_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNhl11ScenarioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before searching, so a break leaves id at the failed lookup. If
    // only TextViewDelay is missing, six lookups succeed and the message names TextViewDelay.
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
      // The view with id SwitchEnabled must be a tpTextView, the type this local and its field are
      // declared with.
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

      // Reached only when all eight views were found. The cast requires a ConstraintLayout root.
      return new RowNhl11ScenarioBinding((ConstraintLayout) rootView, ConditionView1, ExecuteView1,
          ImageViewPlay, LayoutOptions, SwitchEnabled, TextView1, TextViewDelay, TextViewName);
    }
    // getResourceName yields the full name of the failing id, which is appended to the fixed
    // prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
