/*
 * Binds the views of the fragment_nmr32_main_mobile layout to final, typed fields so callers skip
 * repeated id lookups. Both inflate overloads end in bind, which finds each required child by id
 * in a fixed order. It builds the binding only when every child is present, and otherwise throws a
 * NullPointerException naming the first absent id. The root must be a SwipeRefreshLayout and is
 * exposed both by getRoot and as SwipeRefreshLayout1, so the two refer to the same object.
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

public final class FragmentNmr32MainMobileBinding implements ViewBinding {
  /**
   * Root of the bound tree; SwipeRefreshLayout1 holds the same object, so changing refresh state
   * through either affects both.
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
   * Private, so instances come only from bind, after every view argument has been found non-null.
   */
  private FragmentNmr32MainMobileBinding(@NonNull SwipeRefreshLayout rootView,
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

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentNmr32MainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNmr32MainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout root itself. Parent is
    // still passed so the root gets layout params that fit it. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nmr32_main_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmr32MainMobileBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means the view with the current id was not found.
    int id;
    // id holds the id of the lookup in progress, so after a break it names exactly which view was
    // missing; when several are absent, the first miss in this order is the one reported.
    missingId: {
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

      // The root is taken by cast, not lookup. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, but only after the four lookups above have passed.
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

      return new FragmentNmr32MainMobileBinding((SwipeRefreshLayout) rootView, ImageViewKey1,
          ImageViewKey2, ImageViewKey3, MainLayout, SwipeRefreshLayout1, TextViewKey1, TextViewKey2,
          TextViewKey3);
    }
    // If TextViewKey2 was the missing view, this yields a name of the form
    // package:id/TextViewKey2, which is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
