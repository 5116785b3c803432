/*
 * Binds the fragment_nmr22_main_mobile layout: a SwipeRefreshLayout root containing a
 * ConstraintLayout named MainLayout, a LayoutCurrent group, three image views, a TextView and two
 * tpTextView labels. Callers inflate through either inflate overload or pass an existing tree to
 * bind, and bind alone builds the binding. It checks eight child ids in a fixed order and throws
 * on the first missing one, so no field of a returned binding is null. The root appears both as
 * getRoot and as SwipeRefreshLayout1.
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

public final class FragmentNmr22MainMobileBinding implements ViewBinding {
  /**
   * The root view bind received; SwipeRefreshLayout1 refers to the same object.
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
   * Private, so instances exist only through bind after all lookups succeed.
   */
  private FragmentNmr22MainMobileBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentNmr22MainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params from the XML are dropped until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNmr22MainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflated root, not the parent, reaches bind; the parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.fragment_nmr22_main_mobile, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmr22MainMobileBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // ImageViewCurrent is checked first and TextViewKey2 last; with several views missing, the
      // earliest in this order is named.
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

      // Not a lookup: the root itself is the swipe layout, and a root of any other type throws a
      // ClassCastException here before the remaining text views are looked up.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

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

      // Repeats the root cast already done above, so it cannot fail at this point.
      return new FragmentNmr22MainMobileBinding((SwipeRefreshLayout) rootView, ImageViewCurrent,
          ImageViewKey1, ImageViewKey2, LayoutCurrent, MainLayout, SwipeRefreshLayout1,
          TextViewCurrent, TextViewKey1, TextViewKey2);
    }
    // getResourceName yields package:id/entry, so a missing MainLayout gives a message ending in
    // id/MainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
