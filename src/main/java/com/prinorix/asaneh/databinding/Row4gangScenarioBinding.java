/*
 * Wraps an inflated 4gang scenario row: a ConstraintLayout root plus eight child views, including
 * the module_4gang ConditionView and ExecuteView, two tpTextViews, two TextViews, an ImageView and
 * a nested ConstraintLayout. Callers either inflate the row layout or pass an existing root to
 * bind. bind resolves every child id once and calls the private constructor, and the final fields
 * never change after that. An instance exists only when all eight ids were found, so holders can
 * use any field without a null check.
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
import com.prinorix.asaneh.module_4gang.ConditionView;
import com.prinorix.asaneh.module_4gang.ExecuteView;
import com.prinorix.asaneh.tpTextView;

/**
 * A view binding class for the row_4gang_scenario layout file.
 *
 * <p>Handles binding data from the row_4gang_scenario.xml file to the variables in the layout.
 */
public final class Row4gangScenarioBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view bind received, cast to ConstraintLayout.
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
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private Row4gangScenarioBinding(@NonNull ConstraintLayout rootView,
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
   * Delegates with no parent and no attachment, so the caller gets a detached root and must place
   * it in a hierarchy itself.
   */
  @NonNull
  public static Row4gangScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Row4gangScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater.inflate would otherwise return parent
    // rather than the new row, and bind needs the row's own root; parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_4gang_scenario, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Row4gangScenarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup. For example, if ConditionView1 and ExecuteView1 resolve
    // but ImageViewPlay does not, the break leaves id equal to R.id.ImageViewPlay and the last
    // five lookups never run.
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

      // Reached only when all eight lookups succeeded; the cast requires the layout's top element
      // to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new Row4gangScenarioBinding((ConstraintLayout) rootView, ConditionView1, ExecuteView1,
          ImageViewPlay, LayoutOptions, SwitchEnabled, TextView1, TextViewDelay, TextViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
