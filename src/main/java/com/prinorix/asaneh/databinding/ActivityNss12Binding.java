/*
 * Collects the views of the activity_nss12 layout into one object. inflate creates the layout and
 * hands its root to bind, which finds each required child by id and only then calls the private
 * constructor. A missing child ends bind with a NullPointerException naming that id, and the root
 * is cast to ConstraintLayout for getRoot.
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

public final class ActivityNss12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LayoutBar;

  /**
   * Declared with the app's CustomViewPager type, so the view behind the Pager1 id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager Pager1;

  @NonNull
  public final tpTextView TextViewAutomation;

  @NonNull
  public final tpTextView TextViewMain;

  @NonNull
  public final tpTextView TextViewRelays;

  @NonNull
  public final tpTextView TextViewZones;

  private ActivityNss12Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LayoutBar, @NonNull CustomViewPager Pager1,
      @NonNull tpTextView TextViewAutomation, @NonNull tpTextView TextViewMain,
      @NonNull tpTextView TextViewRelays, @NonNull tpTextView TextViewZones) {
    this.rootView = rootView;
    this.LayoutBar = LayoutBar;
    this.Pager1 = Pager1;
    this.TextViewAutomation = TextViewAutomation;
    this.TextViewMain = TextViewMain;
    this.TextViewRelays = TextViewRelays;
    this.TextViewZones = TextViewZones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNss12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNss12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater makes it return the new root rather than parent; attaching,
    // if asked for, is done by the addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nss12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNss12Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it identifies the missing view; lookups run in
    // the order listed and the first absent one is reported.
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

      id = R.id.TextViewRelays;
      tpTextView TextViewRelays = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRelays == null) {
        break missingId;
      }

      id = R.id.TextViewZones;
      tpTextView TextViewZones = ViewBindings.findChildViewById(rootView, id);
      if (TextViewZones == null) {
        break missingId;
      }

      // No public field holds the root in this binding; it is reachable only through getRoot, and
      // the cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityNss12Binding((ConstraintLayout) rootView, LayoutBar, Pager1,
          TextViewAutomation, TextViewMain, TextViewRelays, TextViewZones);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
