/*
 * Maps the views of the activity_nhl11 layout to typed public fields. The inflate overloads create
 * the view tree and pass its root to bind. bind looks up seven required children by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. When all are found,
 * they go to the private constructor together with the root, which must be a ConstraintLayout and
 * is also exposed as the field main.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.CustomViewPager;
import com.prinorix.asaneh.tpTextView;

/**
 * Each field is assigned once in the private constructor, which bind calls only after every lookup
 * succeeded.
 */
public final class ActivityNhl11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final tpTextView TextViewRGB;

  @NonNull
  public final tpTextView TextViewSettings;

  /**
   * Holds the root itself rather than a looked-up child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityNhl11Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutBar, @NonNull CustomViewPager Pager1,
      @NonNull tpTextView TextViewAutomation, @NonNull tpTextView TextViewMain,
      @NonNull tpTextView TextViewRF, @NonNull tpTextView TextViewRGB,
      @NonNull tpTextView TextViewSettings, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.LayoutBar = LayoutBar;
    this.Pager1 = Pager1;
    this.TextViewAutomation = TextViewAutomation;
    this.TextViewMain = TextViewMain;
    this.TextViewRF = TextViewRF;
    this.TextViewRGB = TextViewRGB;
    this.TextViewSettings = TextViewSettings;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNhl11Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; adding getRoot() to a hierarchy is
    // then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNhl11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The root is added below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nhl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNhl11Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.LayoutBar;
      // findChildViewById's result takes the declared type of the variable. A view that has this
      // id but a different class raises ClassCastException instead of the missing-view error.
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

      id = R.id.TextViewRGB;
      tpTextView TextViewRGB = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRGB == null) {
        break missingId;
      }

      id = R.id.TextViewSettings;
      tpTextView TextViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSettings == null) {
        break missingId;
      }

      // The root cast comes only after all seven lookups succeed. A missing child is therefore
      // reported before any ClassCastException from a root that is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityNhl11Binding((ConstraintLayout) rootView, LayoutBar, Pager1,
          TextViewAutomation, TextViewMain, TextViewRF, TextViewRGB, TextViewSettings, main);
    }
    // getResourceName turns the numeric id into its full resource name. If TextViewRF is the first
    // absent view, the message ends with a name ending in id/TextViewRF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
