/*
 * Exposes the views of the activity_nmr22 layout through final typed fields: a timer image, a bar
 * layout, a CustomViewPager and three tpTextViews. bind looks up each of the six by id in order
 * and throws a NullPointerException naming the first one missing. The two inflate overloads only
 * create the tree and delegate to bind.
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

public final class ActivityNmr22Binding implements ViewBinding {
  /**
   * Root of the layout. This class has no separate main field for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewTimer;

  /**
   * A ConstraintLayout found by id under the root. It is a different view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout LayoutBar;

  /**
   * Typed as the app's CustomViewPager, so the layout must declare that exact class under
   * R.id.Pager1 for the assignment in bind to work.
   */
  @NonNull
  public final CustomViewPager Pager1;

  @NonNull
  public final tpTextView TextViewAutomation;

  @NonNull
  public final tpTextView TextViewMain;

  @NonNull
  public final tpTextView TextViewRF;

  private ActivityNmr22Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNmr22Binding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent. The caller adds the returned root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNmr22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the inflater returns the layout root rather than parent. It is
    // attached by hand below only if asked.
    View root = inflater.inflate(R.layout.activity_nmr22, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNmr22Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A null result jumps past the return, leaving id set to the
    // failed view's id for the error message.
    missingId: {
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

      // The root is cast without any earlier check. A layout root of another type would throw a
      // ClassCastException here.
      return new ActivityNmr22Binding((ConstraintLayout) rootView, ImageViewTimer, LayoutBar, Pager1,
          TextViewAutomation, TextViewMain, TextViewRF);
    }
    // Builds the message from the resource name. A missing Pager1, for example, reports "Missing
    // required view with ID: com.prinorix.asaneh:id/Pager1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
