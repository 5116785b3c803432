/*
 * Binds the fragment_nmr32_main layout, whose SwipeRefreshLayout root holds a ConstraintLayout
 * named MainLayout with three key image views and three key tpTextView labels. Both inflate
 * overloads lead to bind, which looks up seven child ids in a fixed order and either returns a
 * full binding or throws, naming the first missing id. The root is exposed both by getRoot and as
 * SwipeRefreshLayout1, and every field is final.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNmr32MainBinding implements ViewBinding {
  /**
   * Same object as SwipeRefreshLayout1, namely the view handed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey2;

  @NonNull
  public final ImageView ImageViewKey3;

  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final tpTextView TextViewKey1;

  @NonNull
  public final tpTextView TextViewKey2;

  @NonNull
  public final tpTextView TextViewKey3;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private FragmentNmr32MainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageViewKey1, @NonNull ImageView ImageViewKey2,
      @NonNull ImageView ImageViewKey3, @NonNull ConstraintLayout MainLayout,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout1, @NonNull tpTextView TextViewKey1,
      @NonNull tpTextView TextViewKey2, @NonNull tpTextView TextViewKey3) {
    this.rootView = rootView;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey2 = ImageViewKey2;
    this.ImageViewKey3 = ImageViewKey3;
    this.MainLayout = MainLayout;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewKey1 = TextViewKey1;
    this.TextViewKey2 = TextViewKey2;
    this.TextViewKey3 = TextViewKey3;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmr32MainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNmr32MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the layout's own root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_nmr32_main, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmr32MainBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id: if ImageViewKey3 and TextViewKey1 are both absent,
      // the message names ImageViewKey3.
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

      id = R.id.ImageViewKey3;
      ImageView ImageViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey3 == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // The root is the swipe layout itself, so it is cast, not looked up; a root of another type
      // throws a ClassCastException here, before the three labels are checked.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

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

      id = R.id.TextViewKey3;
      tpTextView TextViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey3 == null) {
        break missingId;
      }

      // This cast was already done above and cannot fail here.
      return new FragmentNmr32MainBinding((SwipeRefreshLayout) rootView, ImageViewKey1,
          ImageViewKey2, ImageViewKey3, MainLayout, SwipeRefreshLayout1, TextViewKey1, TextViewKey2,
          TextViewKey3);
    }
    // Gives the id's package:id/entry name, so a missing TextViewKey3 produces a message ending in
    // id/TextViewKey3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
