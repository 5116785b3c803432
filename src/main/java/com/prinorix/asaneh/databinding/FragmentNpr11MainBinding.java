/*
 * Binds the fragment_npr11_main layout, whose SwipeRefreshLayout root holds an ImageView, the
 * ConstraintLayout MainLayout and a tpTextView. inflate creates the tree and passes it to bind,
 * which finds the three children by id and stores the root twice, as rootView and as
 * SwipeRefreshLayout1. A missing child ends binding with a NullPointerException naming its id.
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

public final class FragmentNpr11MainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ConstraintLayout MainLayout;

  /**
   * Same instance as rootView, taken by a cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final tpTextView TPRelaySetting;

  private FragmentNpr11MainBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentNpr11MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpr11MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the SwipeRefreshLayout itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_npr11_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpr11MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // The root is cast here, between the lookups, because findChildViewById searches only below
      // the root. id is not changed, so a root of another type throws ClassCastException before
      // TPRelaySetting is checked.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TPRelaySetting;
      tpTextView TPRelaySetting = ViewBindings.findChildViewById(rootView, id);
      if (TPRelaySetting == null) {
        break missingId;
      }

      return new FragmentNpr11MainBinding((SwipeRefreshLayout) rootView, ImageViewKey1, MainLayout,
          SwipeRefreshLayout1, TPRelaySetting);
    }
    // id holds the last lookup attempted; for example, it is R.id.TPRelaySetting when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
