/*
 * Gives typed field access to the views of the activity_main_tablet layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up the six required
 * children by id in a fixed order and throws a NullPointerException naming the first one absent;
 * otherwise it passes them all to the private constructor. The root must be a ConstraintLayout. It
 * is both what getRoot returns and the MainView field, so those two are the same object.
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
 * Only bind creates instances, because the constructor is private, so every public field is
 * non-null on any object a caller receives.
 */
public final class ActivityMainTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutBar;

  /**
   * Not found by id: bind fills this with the root view itself.
   */
  @NonNull
  public final ConstraintLayout MainView;

  @NonNull
  public final CustomViewPager Pager1;

  @NonNull
  public final tpTextView TextViewHome;

  @NonNull
  public final tpTextView TextViewMe;

  @NonNull
  public final tpTextView TextViewSmart;

  @NonNull
  public final View ViewBlurred;

  @NonNull
  public final View ViewCircleRed;

  private ActivityMainTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutBar, @NonNull ConstraintLayout MainView,
      @NonNull CustomViewPager Pager1, @NonNull tpTextView TextViewHome,
      @NonNull tpTextView TextViewMe, @NonNull tpTextView TextViewSmart,
      @NonNull View ViewBlurred, @NonNull View ViewCircleRed) {
    this.rootView = rootView;
    this.LayoutBar = LayoutBar;
    this.MainView = MainView;
    this.Pager1 = Pager1;
    this.TextViewHome = TextViewHome;
    this.TextViewMe = TextViewMe;
    this.TextViewSmart = TextViewSmart;
    this.ViewBlurred = ViewBlurred;
    this.ViewCircleRed = ViewCircleRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // supplies the root's layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_main_tablet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabletBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.LayoutBar;
      ConstraintLayout LayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBar == null) {
        break missingId;
      }

      // This cast runs after LayoutBar is found but before Pager1 is looked up. A root that is not
      // a ConstraintLayout therefore throws ClassCastException here, not the missing-view error.
      ConstraintLayout MainView = (ConstraintLayout) rootView;

      id = R.id.Pager1;
      CustomViewPager Pager1 = ViewBindings.findChildViewById(rootView, id);
      if (Pager1 == null) {
        break missingId;
      }

      id = R.id.TextViewHome;
      tpTextView TextViewHome = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHome == null) {
        break missingId;
      }

      id = R.id.TextViewMe;
      tpTextView TextViewMe = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMe == null) {
        break missingId;
      }

      id = R.id.TextViewSmart;
      tpTextView TextViewSmart = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSmart == null) {
        break missingId;
      }

      id = R.id.ViewBlurred;
      View ViewBlurred = ViewBindings.findChildViewById(rootView, id);
      if (ViewBlurred == null) {
        break missingId;
      }

      id = R.id.ViewCircleRed;
      View ViewCircleRed = ViewBindings.findChildViewById(rootView, id);
      if (ViewCircleRed == null) {
        break missingId;
      }

      return new ActivityMainTabletBinding((ConstraintLayout) rootView, LayoutBar, MainView, Pager1,
          TextViewHome, TextViewMe, TextViewSmart, ViewBlurred, ViewCircleRed);
    }
    // id still holds the value set just before the lookup that failed. If several views are
    // absent, the message names the earliest in this order: a layout lacking both Pager1 and
    // TextViewMe reports Pager1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
