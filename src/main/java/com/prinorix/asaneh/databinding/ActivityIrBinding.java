/*
 * Inflates or wraps the activity_ir layout and gives typed, non-null handles to six of its child
 * views, including a CustomViewPager and three tpTextView items. inflate leads to bind. bind finds
 * each id under the root in order and builds the binding only when all six views are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityIrBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind's cast means the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewTimer;

  @NonNull
  public final ConstraintLayout LayoutBar;

  @NonNull
  public final CustomViewPager Pager1;

  @NonNull
  public final tpTextView TextViewIR;

  @NonNull
  public final tpTextView TextViewRF;

  @NonNull
  public final tpTextView TextViewTimer;

  /**
   * Only bind calls this, passing views already confirmed non-null.
   */
  private ActivityIrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewTimer, @NonNull ConstraintLayout LayoutBar,
      @NonNull CustomViewPager Pager1, @NonNull tpTextView TextViewIR,
      @NonNull tpTextView TextViewRF, @NonNull tpTextView TextViewTimer) {
    this.rootView = rootView;
    this.ImageViewTimer = ImageViewTimer;
    this.LayoutBar = LayoutBar;
    this.Pager1 = Pager1;
    this.TextViewIR = TextViewIR;
    this.TextViewRF = TextViewRF;
    this.TextViewTimer = TextViewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root instead of parent. parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ir, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // First of six lookups. Their order decides which id is reported when more than one view is
      // missing.
      id = R.id.ImageViewTimer;
      ImageView ImageViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTimer == null) {
        break missingId;
      }

      id = R.id.LayoutBar;
      ConstraintLayout LayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBar == null) {
        break missingId;
      }

      id = R.id.Pager1;
      // The lookup result is cast to CustomViewPager on assignment, so the layout must declare
      // that class under Pager1.
      CustomViewPager Pager1 = ViewBindings.findChildViewById(rootView, id);
      if (Pager1 == null) {
        break missingId;
      }

      id = R.id.TextViewIR;
      tpTextView TextViewIR = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIR == null) {
        break missingId;
      }

      id = R.id.TextViewRF;
      tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF == null) {
        break missingId;
      }

      id = R.id.TextViewTimer;
      tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimer == null) {
        break missingId;
      }

      // Reached only after every lookup found a view, so each field holds a non-null view as
      // annotated.
      return new ActivityIrBinding((ConstraintLayout) rootView, ImageViewTimer, LayoutBar, Pager1,
          TextViewIR, TextViewRF, TextViewTimer);
    }
    // Produces a name such as "com.prinorix.asaneh:id/Pager1" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
