/*
 * Binds the activity_nsp51 layout: a bar ConstraintLayout, a CustomViewPager, three tpTextView
 * fields, one ImageView and the root itself. inflate creates the tree and passes its root to bind.
 * bind requires six child views by id, then takes the root as main, so main and getRoot return the
 * same ConstraintLayout. A missing child stops binding with a NullPointerException that names its
 * id.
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

public final class ActivityNsp51Binding implements ViewBinding {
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

  /**
   * Typed ImageView, so TextView methods are not available through this field without a cast.
   */
  @NonNull
  public final ImageView TextViewSettings;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityNsp51Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutBar, @NonNull CustomViewPager Pager1,
      @NonNull tpTextView TextViewAutomation, @NonNull tpTextView TextViewMain,
      @NonNull tpTextView TextViewRF, @NonNull ImageView TextViewSettings,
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
  public static ActivityNsp51Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNsp51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind casts; parent, if
    // given, only supplies layout parameters. The optional addView below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_nsp51, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNsp51Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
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
      ImageView TextViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSettings == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken directly by cast, and
      // main needs no null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityNsp51Binding((ConstraintLayout) rootView, LayoutBar, Pager1,
          TextViewAutomation, TextViewMain, TextViewRF, TextViewSettings, main);
    }
    // id is the first of the six ids not found; for example, a layout lacking only Pager1 gives
    // "Missing required view with ID: com.prinorix.asaneh:id/Pager1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
