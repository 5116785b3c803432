/*
 * Binds Java code to the layout `R.layout.activity_nsrf1`, a screen made of a bar with four text
 * views and a pager. `inflate` creates the view tree and passes its root to `bind`, which finds
 * each required child by id and builds an instance holding them in final fields. The root is
 * exposed twice, through `getRoot` and through the public field `main`. An instance exists only
 * when every lookup succeeds.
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

@SuppressWarnings("unchecked")
public final class ActivityNsrf1Binding implements ViewBinding {
  /**
   * The outer view of the layout, returned by `getRoot`.
   */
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
  public final tpTextView TextViewSettings;

  /**
   * Refers to the same object as `rootView`, so changes made through `main` affect the view
   * `getRoot` returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private so the only way to get an instance is `bind`, after all lookups succeed.
   */
  private ActivityNsrf1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutBar, @NonNull CustomViewPager Pager1,
      @NonNull tpTextView TextViewAutomation, @NonNull tpTextView TextViewMain,
      @NonNull tpTextView TextViewRF, @NonNull tpTextView TextViewSettings,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.LayoutBar = LayoutBar;
    this.Pager1 = Pager1;
    this.TextViewAutomation = TextViewAutomation;
    this.TextViewMain = TextViewMain;
    this.TextViewRF = TextViewRF;
    this.TextViewSettings = TextViewSettings;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNsrf1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNsrf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so `root` is always the layout's own root and
    // `bind` receives it directly. If `attachToParent` is true, `parent` must not be null, or
    // `addView` throws `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_nsrf1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNsrf1Binding bind(@NonNull View rootView) {
    // Set just before each lookup in the fixed order below. Only the first absent child is named,
    // even if later ones are also missing.
    int id;
    // Any missing child view leaves the block with its id still set
    missingId: {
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

      id = R.id.TextViewSettings;
      tpTextView TextViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSettings == null) {
        break missingId;
      }

      // No lookup is needed because `main` is the root itself. The cast throws
      // `ClassCastException` if the root passed to `bind` is some other view type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityNsrf1Binding((ConstraintLayout) rootView, LayoutBar, Pager1,
          TextViewAutomation, TextViewMain, TextViewRF, TextViewSettings, main);
    }
    // Example: if `TextViewRF` is absent, the break leaves `id` equal to `R.id.TextViewRF`.
    // `getResourceName` then expands it to the package:type/entry form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
