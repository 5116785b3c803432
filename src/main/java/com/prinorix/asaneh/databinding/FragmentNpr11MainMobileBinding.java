/*
 * Holds typed references to the views of the fragment_npr11_main_mobile layout, whose root is a
 * SwipeRefreshLayout. Callers either inflate the layout through an inflate method or pass an
 * already inflated view to bind. Both inflate methods end in bind, which looks up each required
 * child by id and builds an instance only if all are present. The fields are final, so one
 * instance stays tied to one view tree.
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

public final class FragmentNpr11MainMobileBinding implements ViewBinding {
  /**
   * Same object as SwipeRefreshLayout1; kept private and exposed through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final tpTextView TPRelaySetting;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentNpr11MainMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageViewKey1, @NonNull ConstraintLayout MainLayout,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout1, @NonNull tpTextView TPRelaySetting) {
    this.rootView = rootView;
    this.ImageViewKey1 = ImageViewKey1;
    this.MainLayout = MainLayout;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TPRelaySetting = TPRelaySetting;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpr11MainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentNpr11MainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attachment, if asked for, happens below.
    View root = inflater.inflate(R.layout.fragment_npr11_main_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpr11MainMobileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ImageViewKey1;
      ImageView ImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey1 == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // The root itself is this view, so there is no lookup; the cast throws ClassCastException if
      // rootView is any other type.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TPRelaySetting;
      tpTextView TPRelaySetting = ViewBindings.findChildViewById(rootView, id);
      if (TPRelaySetting == null) {
        break missingId;
      }

      return new FragmentNpr11MainMobileBinding((SwipeRefreshLayout) rootView, ImageViewKey1,
          MainLayout, SwipeRefreshLayout1, TPRelaySetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
