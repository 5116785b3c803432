/*
 * Binds the activity_npt51 layout, offering a frame, a bar layout and three tpTextView labels as
 * typed fields. inflate builds the tree and calls bind, which finds each view under the root in a
 * fixed order and either returns a filled binding or throws an exception naming the first id it
 * did not find.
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

public final class ActivityNpt51Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final LinearLayout LayoutBar;

  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewMain;

  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewSetting;

  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewTimer;

  /**
   * Only bind calls this, after every lookup has succeeded, so all five child fields are non-null.
   */
  private ActivityNpt51Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull LinearLayout LayoutBar,
      @NonNull com.prinorix.asaneh.tpTextView TextViewMain,
      @NonNull com.prinorix.asaneh.tpTextView TextViewSetting,
      @NonNull com.prinorix.asaneh.tpTextView TextViewTimer) {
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
  public static ActivityNpt51Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpt51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root; it is added to parent
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_npt51, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpt51Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if FrameLayout1 is missing the message names it even when other ids are
      // also absent.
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
      com.prinorix.asaneh.tpTextView TextViewMain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMain == null) {
        break missingId;
      }

      id = R.id.TextViewSetting;
      com.prinorix.asaneh.tpTextView TextViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSetting == null) {
        break missingId;
      }

      id = R.id.TextViewTimer;
      com.prinorix.asaneh.tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityNpt51Binding((ConstraintLayout) rootView, FrameLayout1, LayoutBar,
          TextViewMain, TextViewSetting, TextViewTimer);
    }
    // The numeric id is mapped back to its qualified resource name, so the NullPointerException
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
