/*
 * Binds the fragment_npc21_main_mobile layout with the same field names and types as
 * FragmentNpc21MainBinding: four ImageViews, the ConstraintLayout MainLayout and the
 * SwipeRefreshLayout root. The root is held both as rootView and as SwiperRefreshLayout1. The two
 * classes share no type beyond ViewBinding, so code that picks one layout or the other handles
 * each class separately. inflate creates the tree and hands it to bind, which resolves the five
 * children in order and throws a NullPointerException naming the first missing id.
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

public final class FragmentNpc21MainMobileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageViewClose;

  @NonNull
  public final ImageView ImageViewOpen;

  @NonNull
  public final ImageView ImageViewStop;

  @NonNull
  public final ConstraintLayout MainLayout;

  /**
   * Set to the same instance as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  private FragmentNpc21MainMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageViewClose,
      @NonNull ImageView ImageViewOpen, @NonNull ImageView ImageViewStop,
      @NonNull ConstraintLayout MainLayout,
      @NonNull SwipeRefreshLayout SwiperRefreshLayout1) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageViewClose = ImageViewClose;
    this.ImageViewOpen = ImageViewOpen;
    this.ImageViewStop = ImageViewStop;
    this.MainLayout = MainLayout;
    this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpc21MainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpc21MainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; adding it afterwards needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_npc21_main_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpc21MainMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several views are absent: ImageView1
      // is checked first and MainLayout last.
      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageViewClose;
      ImageView ImageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewClose == null) {
        break missingId;
      }

      id = R.id.ImageViewOpen;
      ImageView ImageViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewOpen == null) {
        break missingId;
      }

      id = R.id.ImageViewStop;
      ImageView ImageViewStop = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewStop == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // Taken by casting because the child search in findChildViewById does not include the root;
      // a root that is not a SwipeRefreshLayout throws ClassCastException.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      return new FragmentNpc21MainMobileBinding((SwipeRefreshLayout) rootView, ImageView1,
          ImageViewClose, ImageViewOpen, ImageViewStop, MainLayout, SwiperRefreshLayout1);
    }
    // getResourceName expands the int id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
