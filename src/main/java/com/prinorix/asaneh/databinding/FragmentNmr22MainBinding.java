/*
 * Binds the fragment_nmr22_main layout, whose root is a SwipeRefreshLayout holding a
 * ConstraintLayout named MainLayout, a nested LayoutCurrent group, three image views and three
 * text views. Both inflate overloads end in bind, which looks up eight child ids in a fixed order
 * and throws, naming the first one absent. The root is exposed twice, through getRoot and as the
 * SwipeRefreshLayout1 field. All fields are final and set once in the private constructor.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNmr22MainBinding implements ViewBinding {
  /**
   * Same object as SwipeRefreshLayout1: both are the root view bind was given.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewCurrent;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey2;

  @NonNull
  public final ConstraintLayout LayoutCurrent;

  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final TextView TextViewCurrent;

  @NonNull
  public final tpTextView TextViewKey1;

  @NonNull
  public final tpTextView TextViewKey2;

  /**
   * Private; only bind builds an instance, after every lookup has succeeded.
   */
  private FragmentNmr22MainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageViewCurrent, @NonNull ImageView ImageViewKey1,
      @NonNull ImageView ImageViewKey2, @NonNull ConstraintLayout LayoutCurrent,
      @NonNull ConstraintLayout MainLayout, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull TextView TextViewCurrent, @NonNull tpTextView TextViewKey1,
      @NonNull tpTextView TextViewKey2) {
    this.rootView = rootView;
    this.ImageViewCurrent = ImageViewCurrent;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey2 = ImageViewKey2;
    this.LayoutCurrent = LayoutCurrent;
    this.MainLayout = MainLayout;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewCurrent = TextViewCurrent;
    this.TextViewKey1 = TextViewKey1;
    this.TextViewKey2 = TextViewKey2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmr22MainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNmr22MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's own root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_nmr22_main, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmr22MainBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order fixes what is reported: if ImageViewKey2 and TextViewKey1 are both missing,
      // the message names ImageViewKey2.
      id = R.id.ImageViewCurrent;
      ImageView ImageViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCurrent == null) {
        break missingId;
      }

      id = R.id.ImageViewKey1;
      ImageView ImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey1 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey2;
      ImageView ImageViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey2 == null) {
        break missingId;
      }

      id = R.id.LayoutCurrent;
      ConstraintLayout LayoutCurrent = ViewBindings.findChildViewById(rootView, id);
      if (LayoutCurrent == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it is cast rather than looked up; a root of
      // another type throws a ClassCastException here, before the three text views are checked.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      // A plain TextView, unlike the two key labels below, which are tpTextView; each assignment
      // casts to its own declared type.
      id = R.id.TextViewCurrent;
      TextView TextViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCurrent == null) {
        break missingId;
      }

      id = R.id.TextViewKey1;
      tpTextView TextViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey1 == null) {
        break missingId;
      }

      id = R.id.TextViewKey2;
      tpTextView TextViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey2 == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once execution reaches here.
      return new FragmentNmr22MainBinding((SwipeRefreshLayout) rootView, ImageViewCurrent,
          ImageViewKey1, ImageViewKey2, LayoutCurrent, MainLayout, SwipeRefreshLayout1,
          TextViewCurrent, TextViewKey1, TextViewKey2);
    }
    // Resolves the id to its package:id/entry name, so a missing LayoutCurrent gives a message
    // ending in id/LayoutCurrent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
