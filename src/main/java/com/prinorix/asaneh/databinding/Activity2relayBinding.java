/*
 * Binds the activity_2relay layout to an ImageView, a ConstraintLayout bar, a CustomViewPager and
 * three tpTextView fields, all under a ConstraintLayout root. inflate produces the tree, and bind
 * looks up the six views by id in declaration order. bind then hands them, with the root, to the
 * private constructor. getRoot returns that same root for the caller to place in a hierarchy.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.CustomViewPager;
import com.prinorix.asaneh.tpTextView;

public final class Activity2relayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewTimer;

  @NonNull
  public final ConstraintLayout LayoutBar;

  @NonNull
  public final CustomViewPager Pager1;

  @NonNull
  public final tpTextView TextViewAutomation;

  @NonNull
  public final tpTextView TextViewMain;

  @NonNull
  public final tpTextView TextViewRF;

  private Activity2relayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewTimer, @NonNull ConstraintLayout LayoutBar,
      @NonNull CustomViewPager Pager1, @NonNull tpTextView TextViewAutomation,
      @NonNull tpTextView TextViewMain, @NonNull tpTextView TextViewRF) {
    this.rootView = rootView;
    this.ImageViewTimer = ImageViewTimer;
    this.LayoutBar = LayoutBar;
    this.Pager1 = Pager1;
    this.TextViewAutomation = TextViewAutomation;
    this.TextViewMain = TextViewMain;
    this.TextViewRF = TextViewRF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity2relayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity2relayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does so only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_2relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity2relayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ImageViewTimer;
      // The lookup's return type follows the local variable's type, so a view with this id of
      // another class fails with ClassCastException rather than returning null.
      ImageView ImageViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTimer == null) {
        break missingId;
      }

      id = R.id.LayoutBar;
      ConstraintLayout LayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBar == null) {
        break missingId;
      }

      // A null at any step skips the remaining lookups; for example, if Pager1 is absent, the
      // error names Pager1 and the three tpTextView ids are never searched.
      id = R.id.Pager1;
      CustomViewPager Pager1 = ViewBindings.findChildViewById(rootView, id);
      if (Pager1 == null) {
        break missingId;
      }

      id = R.id.TextViewAutomation;
      tpTextView TextViewAutomation = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAutomation == null) {
        break missingId;
      }

      id = R.id.TextViewMain;
      tpTextView TextViewMain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMain == null) {
        break missingId;
      }

      id = R.id.TextViewRF;
      tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed, so every field of the result is non-null.
      return new Activity2relayBinding((ConstraintLayout) rootView, ImageViewTimer, LayoutBar,
          Pager1, TextViewAutomation, TextViewMain, TextViewRF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
