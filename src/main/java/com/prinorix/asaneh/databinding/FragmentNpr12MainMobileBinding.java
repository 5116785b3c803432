/*
 * Gives typed access to the views of fragment_npr12_main_mobile, the same set of children as the
 * npr12 main binding but from a different layout resource. inflate creates the view tree and
 * passes it to bind. bind may also be called directly on a tree inflated elsewhere, and it throws
 * rather than return a partly filled object.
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

public final class FragmentNpr12MainMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final tpTextView tpLock;

  @NonNull
  public final tpTextView tpSettings;

  private FragmentNpr12MainMobileBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentNpr12MainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpr12MainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attachment to the check below, so a null parent works when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_npr12_main_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpr12MainMobileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in the order ImageViewKey1, tpLock, tpSettings, so when several views are absent
    // only the first in that order is reported.
    missingId: {
      id = R.id.ImageViewKey1;
      ImageView ImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey1 == null) {
        break missingId;
      }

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

      // The same root is passed twice, once as rootView and once as SwipeRefreshLayout1.
      return new FragmentNpr12MainMobileBinding((SwipeRefreshLayout) rootView, ImageViewKey1,
          SwipeRefreshLayout1, tpLock, tpSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
