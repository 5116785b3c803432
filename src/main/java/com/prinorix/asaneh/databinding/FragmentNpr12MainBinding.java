/*
 * Binds the fragment_npr12_main layout, rooted at a SwipeRefreshLayout, to an object holding its
 * image view and two tpTextView children. Both inflate overloads funnel into bind, which checks
 * the children in field order and throws at the first one it cannot find. A returned instance
 * therefore has every field set.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNpr12MainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewKey1;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final tpTextView tpLock;

  @NonNull
  public final tpTextView tpSettings;

  private FragmentNpr12MainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageViewKey1, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull tpTextView tpLock, @NonNull tpTextView tpSettings) {
    this.rootView = rootView;
    this.ImageViewKey1 = ImageViewKey1;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.tpLock = tpLock;
    this.tpSettings = tpSettings;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpr12MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are created for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpr12MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_npr12_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpr12MainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ImageViewKey1;
      ImageView ImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey1 == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.tpLock;
      tpTextView tpLock = ViewBindings.findChildViewById(rootView, id);
      if (tpLock == null) {
        break missingId;
      }

      id = R.id.tpSettings;
      tpTextView tpSettings = ViewBindings.findChildViewById(rootView, id);
      if (tpSettings == null) {
        break missingId;
      }

      return new FragmentNpr12MainBinding((SwipeRefreshLayout) rootView, ImageViewKey1,
          SwipeRefreshLayout1, tpLock, tpSettings);
    }
    // Reached only through a break. For example, if tpSettings is absent, id still holds
    // R.id.tpSettings, and the message names that resource in its package:id/tpSettings form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
