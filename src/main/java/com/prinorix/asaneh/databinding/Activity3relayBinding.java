/*
 * Binds the activity_3relay layout to a LinearLayout bar, a CustomViewPager and three tpTextView
 * fields under a ConstraintLayout root. Both inflate overloads end in bind, which searches the
 * root for each id in the order LayoutBar, Pager1, TextViewAutomatic, TextViewMain,
 * TextViewSetting. Only a complete set reaches the private constructor; the first id not found
 * instead becomes a NullPointerException message.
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

public final class Activity3relayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LayoutBar;

  @NonNull
  public final CustomViewPager Pager1;

  @NonNull
  public final tpTextView TextViewAutomatic;

  @NonNull
  public final tpTextView TextViewMain;

  @NonNull
  public final tpTextView TextViewSetting;

  private Activity3relayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LayoutBar, @NonNull CustomViewPager Pager1,
      @NonNull tpTextView TextViewAutomatic, @NonNull tpTextView TextViewMain,
      @NonNull tpTextView TextViewSetting) {
    this.rootView = rootView;
    this.LayoutBar = LayoutBar;
    this.Pager1 = Pager1;
    this.TextViewAutomatic = TextViewAutomatic;
    this.TextViewMain = TextViewMain;
    this.TextViewSetting = TextViewSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity3relayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent to build its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity3relayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate returns the layout root rather
    // than parent, and bind always receives that root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_3relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity3relayBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any null result leave the block at once; the code after it runs only on that
    // failure path.
    missingId: {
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

      id = R.id.TextViewAutomatic;
      tpTextView TextViewAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAutomatic == null) {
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

      // The cast expects the layout's top-level view to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new Activity3relayBinding((ConstraintLayout) rootView, LayoutBar, Pager1,
          TextViewAutomatic, TextViewMain, TextViewSetting);
    }
    // For example, if TextViewSetting alone is absent, the four earlier lookups succeed and the
    // message ends with the resource name of R.id.TextViewSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
