/*
 * Binds the activity_asapack_main layout: a LinearLayout named LayoutBar, a CustomViewPager and
 * four tpTextView labels under a ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind checks the six ids in a fixed order and constructs the binding only when all are
 * present; otherwise it throws with the name of the first missing one.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.CustomViewPager;
import com.prinorix.asaneh.tpTextView;

public final class ActivityAsapackMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LayoutBar;

  /**
   * Declared as the app's CustomViewPager, so the layout must use that class at this id. Otherwise
   * bind's assignment of the lookup result fails with ClassCastException.
   */
  @NonNull
  public final CustomViewPager Pager1;

  @NonNull
  public final tpTextView TextViewAutomation;

  @NonNull
  public final tpTextView TextViewDevices;

  @NonNull
  public final tpTextView TextViewMain;

  @NonNull
  public final tpTextView TextViewRelays;

  /**
   * Private; bind is the only caller and has checked every argument for null first.
   */
  private ActivityAsapackMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LayoutBar, @NonNull CustomViewPager Pager1,
      @NonNull tpTextView TextViewAutomation, @NonNull tpTextView TextViewDevices,
      @NonNull tpTextView TextViewMain, @NonNull tpTextView TextViewRelays) {
    this.rootView = rootView;
    this.LayoutBar = LayoutBar;
    this.Pager1 = Pager1;
    this.TextViewAutomation = TextViewAutomation;
    this.TextViewDevices = TextViewDevices;
    this.TextViewMain = TextViewMain;
    this.TextViewRelays = TextViewRelays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsapackMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsapackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the returned value the
    // layout's root, which bind needs. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_asapack_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsapackMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // Lookups search below rootView only. If LayoutBar is missing, the method stops here and the
      // remaining five ids are never checked.
      id = R.id.LayoutBar;
      LinearLayout LayoutBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.TextViewDevices;
      tpTextView TextViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDevices == null) {
        break missingId;
      }

      id = R.id.TextViewMain;
      tpTextView TextViewMain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMain == null) {
        break missingId;
      }

      id = R.id.TextViewRelays;
      tpTextView TextViewRelays = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRelays == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the bound tree's root
      // has another type.
      return new ActivityAsapackMainBinding((ConstraintLayout) rootView, LayoutBar, Pager1,
          TextViewAutomation, TextViewDevices, TextViewMain, TextViewRelays);
    }
    // Only reachable through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
