/*
 * Binds the five child views of the activity_cooler layout, a FrameLayout, a LinearLayout bar and
 * three tpTextView labels, to final fields under a ConstraintLayout root. Inflating through either
 * overload ends in bind, which finds each child by id in order and constructs the holder only when
 * all five exist, otherwise throwing and naming the first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivityCoolerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is non-null once the instance exists, as bind checks every lookup before
   * construction.
   */
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final LinearLayout LayoutBar;

  @NonNull
  public final tpTextView TextViewMain;

  @NonNull
  public final tpTextView TextViewSetting;

  @NonNull
  public final tpTextView TextViewTimer;

  private ActivityCoolerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull LinearLayout LayoutBar,
      @NonNull tpTextView TextViewMain, @NonNull tpTextView TextViewSetting,
      @NonNull tpTextView TextViewTimer) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.LayoutBar = LayoutBar;
    this.TextViewMain = TextViewMain;
    this.TextViewSetting = TextViewSetting;
    this.TextViewTimer = TextViewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoolerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_cooler, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoolerBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The first missing id in this order is the one reported; later lookups are skipped.
      id = R.id.FrameLayout1;
      FrameLayout FrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      id = R.id.LayoutBar;
      LinearLayout LayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBar == null) {
        break missingId;
      }

      id = R.id.TextViewMain;
      tpTextView TextViewMain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMain == null) {
        break missingId;
      }

      id = R.id.TextViewSetting;
      tpTextView TextViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSetting == null) {
        break missingId;
      }

      id = R.id.TextViewTimer;
      tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityCoolerBinding((ConstraintLayout) rootView, FrameLayout1, LayoutBar,
          TextViewMain, TextViewSetting, TextViewTimer);
    }
    // id names the view that was not found, since each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
